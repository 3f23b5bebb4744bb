/*
 * Binds a GetPracticeDetailsResult into a sixteen-column INSERT OR REPLACE on the
 * GetPracticeDetailsResult table. Room compiles the SQL from createQuery and calls the
 * Object-typed bind, which casts and forwards to the typed bind for each entity. Null fields
 * become SQL NULL and the Boolean logger flag is stored as 0 or 1. The token object is turned into
 * text by a converter reached through the enclosing LoginDao_Impl.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

class LoginDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * Owning DAO, read during binding only to reach its token converter.
     */
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$1(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        // A null database is rejected here with an exception before the owner is stored.
        Intrinsics.checkNotNullParameter(database, "database");
        this.this$0 = loginDao_Impl;
    }

    /**
     * Placeholder numbers start at 1 and must follow the column order in createQuery. Each getter
     * is null-checked first, so a missing value binds NULL instead of failing when an Integer is
     * unboxed.
     */
    public void bind(SupportSQLiteStatement statement, GetPracticeDetailsResult entity) {
        Integer loggerEnabled;
        if (entity.getUserId() == null) {
            statement.bindNull(1);
        } else {
            // SupportSQLiteStatement binds every integer as a long, so a userId of 42 binds 42 at
            // position 1.
            statement.bindLong(1, (long) entity.getUserId().intValue());
        }
        if (entity.getApplicationEndPoint() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getApplicationEndPoint());
        }
        if (entity.getCompatibilityMessage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCompatibilityMessage());
        }
        if (entity.getDataBaseName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDataBaseName());
        }
        if (entity.getDbServerName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getDbServerName());
        }
        // Three states: null stays NULL, TRUE binds 1 and FALSE binds 0 at position 6.
        if (entity.isLoggerEnabled() == null) {
            loggerEnabled = null;
        } else {
            loggerEnabled = Integer.valueOf(entity.isLoggerEnabled().booleanValue() ? 1 : 0);
        }
        if (loggerEnabled == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) loggerEnabled.intValue());
        }
        if (entity.getLastUpdatedOn() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getLastUpdatedOn());
        }
        // The native component switches are strings, so they are stored as text rather than as 0
        // or 1.
        if (entity.getNativeCameraComponentEnabled() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getNativeCameraComponentEnabled());
        }
        if (entity.getNativeDocumentComponentEnabled() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getNativeDocumentComponentEnabled());
        }
        if (entity.getNativePictureComponentEnabled() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getNativePictureComponentEnabled());
        }
        if (entity.getPracticeId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) entity.getPracticeId().intValue());
        }
        if (entity.getPracticeName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPracticeName());
        }
        if (entity.getServiceEndPoint() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getServiceEndPoint());
        }
        if (entity.getUserName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getUserName());
        }
        if (entity.getAccessToken() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getAccessToken());
        }
        // A null result from the converter binds NULL in the `Token` column, position 16.
        String appToString = LoginDao_Impl.getAuthTokenTypeConverter(this.this$0).appToString(entity.getToken());
        if (appToString == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, appToString);
        }
    }

    @Override
    public String createQuery() {
        // A row that clashes on a primary key or unique constraint is deleted and this one
        // inserted, so saving the same key twice leaves one row.
        return "INSERT OR REPLACE INTO `GetPracticeDetailsResult` (`userId`,`applicationEndPoint`,`compatibilityMessage`,`dataBaseName`,`dbServerName`,`isLoggerEnabled`,`lastUpdatedOn`,`nativeCameraComponentEnabled`,`nativeDocumentComponentEnabled`,`nativePictureComponentEnabled`,`practiceId`,`practiceName`,`serviceEndPoint`,`userName`,`accessToken`,`Token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Called through the untyped Room base class; any other entity type fails with
        // ClassCastException.
        bind(statement, (GetPracticeDetailsResult) obj);
    }
}
