package com.cyvimex.avalon.core.dao;

import unnamed.h02;
import unnamed.s62;

class LoginDao_Impl$13 extends s62 {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$13(LoginDao_Impl loginDao_Impl, h02 database) {
        super(database);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UserRecentPatientSearch";
    }
}
