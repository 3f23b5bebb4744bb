/*
 * Writes an AuthenticateUser back to its Room table as one SQL UPDATE matched by PracticeId. Room
 * compiles the statement from createQuery, then calls bind for each entity to fill its eleven
 * placeholders. The first ten are the column values in the SET list, and the eleventh is the key
 * again for the WHERE clause.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AuthUserUpdateAdapter extends EntityDeletionOrUpdateAdapter<AuthenticateUser> {
    /**
     * Enclosing DAO instance that constructed this adapter.
     */
    final /* synthetic */ LoginDao_Impl this$0;

    public AuthUserUpdateAdapter(LoginDao_Impl loginDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite delete any other row that a uniqueness conflict would clash
        // with, instead of failing the update. The column order here fixes the bind indexes used
        // below.
        return "UPDATE OR REPLACE `AuthenticateUser` SET `PracticeId` = ?,`DatabaseName` = ?,`Password` = ?,`UserName` = ?,`ServerName` = ?,`MachineName` = ?,`SessionID` = ?,`UserId` = ?,`TimeZoneOffSet` = ?,`ClientIP` = ? WHERE `PracticeId` = ?";
    }

    /**
     * Each nullable getter is tested so that a null field becomes SQL NULL rather than being
     * unboxed or bound as a value. Indexes 1 to 10 follow the SET list, and 11 is the WHERE key.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, AuthenticateUser authenticateUser) {
        if (authenticateUser.getPracticeId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The Integer is unboxed and widened to long, since SQLite integers bind through
            // bindLong.
            supportSQLiteStatement.bindLong(1, authenticateUser.getPracticeId().intValue());
        }
        if (authenticateUser.getDatabaseName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, authenticateUser.getDatabaseName());
        }
        if (authenticateUser.getPassword() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, authenticateUser.getPassword());
        }
        if (authenticateUser.getUserName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, authenticateUser.getUserName());
        }
        if (authenticateUser.getServerName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, authenticateUser.getServerName());
        }
        if (authenticateUser.getMachineName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, authenticateUser.getMachineName());
        }
        if (authenticateUser.getSessionID() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, authenticateUser.getSessionID());
        }
        if (authenticateUser.getUserId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, authenticateUser.getUserId());
        }
        if (authenticateUser.getTimeZoneOffSet() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, authenticateUser.getTimeZoneOffSet());
        }
        if (authenticateUser.getClientIP() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, authenticateUser.getClientIP());
        }
        // This is the same key as index 1. With a null PracticeId the WHERE becomes PracticeId =
        // NULL, which SQL never treats as true, so no row is updated.
        if (authenticateUser.getPracticeId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, authenticateUser.getPracticeId().intValue());
        }
    }
}
