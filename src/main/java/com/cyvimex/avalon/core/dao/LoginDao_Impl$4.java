/*
 * Binds an AuthenticateUser into a ten-column INSERT OR REPLACE on the AuthenticateUser table,
 * binding each null field as NULL. Room calls the Object-typed bind, which casts and forwards to
 * the typed one. LoginDao_Impl$14 clears the same table.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

class LoginDao_Impl$4 extends EntityInsertionAdapter {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$4(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        // A null database is rejected with an exception before the owner is stored.
        Intrinsics.checkNotNullParameter(database, "database");
        this.this$0 = loginDao_Impl;
    }

    /**
     * Positions 1 to 10 must follow the column order in createQuery; only PracticeId is numeric,
     * and the rest bind as text.
     */
    public void bind(SupportSQLiteStatement statement, AuthenticateUser entity) {
        if (entity.getPracticeId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) entity.getPracticeId().intValue());
        }
        if (entity.getDatabaseName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDatabaseName());
        }
        if (entity.getPassword() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getPassword());
        }
        if (entity.getUserName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getUserName());
        }
        if (entity.getServerName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getServerName());
        }
        if (entity.getMachineName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getMachineName());
        }
        if (entity.getSessionID() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSessionID());
        }
        // UserId is a string in this entity, so it binds as text, whereas UserProfileModel binds
        // its UserId as an integer.
        if (entity.getUserId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getUserId());
        }
        if (entity.getTimeZoneOffSet() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTimeZoneOffSet());
        }
        if (entity.getClientIP() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getClientIP());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE removes a row that clashes on a primary key or unique constraint before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `AuthenticateUser` (`PracticeId`,`DatabaseName`,`Password`,`UserName`,`ServerName`,`MachineName`,`SessionID`,`UserId`,`TimeZoneOffSet`,`ClientIP`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // A non-AuthenticateUser argument fails here with ClassCastException.
        bind(statement, (AuthenticateUser) obj);
    }
}
