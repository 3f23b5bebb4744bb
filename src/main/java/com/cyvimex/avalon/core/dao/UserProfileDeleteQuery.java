/*
 * Holds one reusable Room statement that deletes all rows of UserProfileModel; Room compiles
 * createQuery once and runs the shared statement on each call.
 */
package com.cyvimex.avalon.core.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserProfileDeleteQuery extends SharedSQLiteStatement {
    final /* synthetic */ LoginDao_Impl this$0;

    public UserProfileDeleteQuery(LoginDao_Impl loginDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = loginDao_Impl;
    }

    @Override // unnamed.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM UserProfileModel";
    }
}
