package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import unnamed.h02;
import unnamed.ke0;
import unnamed.t52;
import unnamed.yc2;

class LoginDao_Impl$5 extends ke0 {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$5(LoginDao_Impl loginDao_Impl, h02 database) {
        super(database);
        t52.m(database, "database");
        this.this$0 = loginDao_Impl;
    }

    public void bind(yc2 statement, UserProfileModel entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) entity.getId().intValue());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UserProfileModel` WHERE `id` = ?";
    }

    @Override
    public void bind(yc2 statement, Object obj) {
        bind(statement, (UserProfileModel) obj);
    }
}
