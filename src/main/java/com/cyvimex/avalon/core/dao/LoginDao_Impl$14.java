/*
 * Holds a reusable Room statement that deletes every AuthenticateUser row; nothing needs binding
 * before it runs.
 */
package com.cyvimex.avalon.core.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LoginDao_Impl$14 extends SharedSQLiteStatement {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$14(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM AuthenticateUser";
    }
}
