/*
 * Holds a reusable Room statement that rewrites eight profile fields for rows matching both UserId
 * and PracticeName. Callers bind ten values: the eight new ones first and the two keys last.
 */
package com.cyvimex.avalon.core.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LoginDao_Impl$11 extends SharedSQLiteStatement {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$11(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        return "UPDATE UserProfileModel SET FirstName=? , LastName=?, PracticeId=? , Password=? , PracticeName=?, isBiometricEnable=?, biometricAuthType=?, formattedUserName=? WHERE UserId=? AND PracticeName=?";
    }
}
