package com.cyvimex.avalon.core.dao;

import unnamed.h02;
import unnamed.s62;

class LoginDao_Impl$12 extends s62 {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$12(LoginDao_Impl loginDao_Impl, h02 database) {
        super(database);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        return "UPDATE UserProfileModel SET PracticeId=? , PracticeName=? WHERE UserId=? AND PracticeName=?";
    }
}
