/*
 * Writes a GetPracticeDetailsResult back to its Room table with one UPDATE matched by userId. Room
 * compiles createQuery once and calls bind for each entity, filling seventeen placeholders:
 * sixteen SET columns in declared order, then userId again for the WHERE clause. Most values bind
 * directly, and the Boolean is stored as 0 or 1. The Token object is turned into text through the
 * enclosing DAO's type converter, which is why this adapter keeps a reference to that DAO.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PracticeDetailsUpdateAdapter extends EntityDeletionOrUpdateAdapter<GetPracticeDetailsResult> {
    /**
     * Enclosing DAO, read in bind to reach its auth token type converter.
     */
    final /* synthetic */ LoginDao_Impl this$0;

    public PracticeDetailsUpdateAdapter(LoginDao_Impl loginDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = loginDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail with an error and undo this statement's
        // changes, leaving the row as it was. Placeholder positions here must match the indexes
        // used in bind.
        return "UPDATE OR ABORT `GetPracticeDetailsResult` SET `userId` = ?,`applicationEndPoint` = ?,`compatibilityMessage` = ?,`dataBaseName` = ?,`dbServerName` = ?,`isLoggerEnabled` = ?,`lastUpdatedOn` = ?,`nativeCameraComponentEnabled` = ?,`nativeDocumentComponentEnabled` = ?,`nativePictureComponentEnabled` = ?,`practiceId` = ?,`practiceName` = ?,`serviceEndPoint` = ?,`userName` = ?,`accessToken` = ?,`Token` = ? WHERE `userId` = ?";
    }

    /**
     * Null fields bind as SQL NULL, so a partly filled result still writes every column and clears
     * any old value held there.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, GetPracticeDetailsResult getPracticeDetailsResult) {
        if (getPracticeDetailsResult.getUserId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The Integer userId is unboxed and widened to long for bindLong.
            supportSQLiteStatement.bindLong(1, getPracticeDetailsResult.getUserId().intValue());
        }
        if (getPracticeDetailsResult.getApplicationEndPoint() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, getPracticeDetailsResult.getApplicationEndPoint());
        }
        if (getPracticeDetailsResult.getCompatibilityMessage() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, getPracticeDetailsResult.getCompatibilityMessage());
        }
        if (getPracticeDetailsResult.getDataBaseName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, getPracticeDetailsResult.getDataBaseName());
        }
        if (getPracticeDetailsResult.getDbServerName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, getPracticeDetailsResult.getDbServerName());
        }
        // SQLite has no boolean type, so the Boolean is first mapped to an Integer: TRUE gives 1,
        // FALSE gives 0, and null stays null so it goes to bindNull.
        Integer valueOf = getPracticeDetailsResult.isLoggerEnabled() == null ? null : Integer.valueOf(getPracticeDetailsResult.isLoggerEnabled().booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, valueOf.intValue());
        }
        if (getPracticeDetailsResult.getLastUpdatedOn() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, getPracticeDetailsResult.getLastUpdatedOn());
        }
        if (getPracticeDetailsResult.getNativeCameraComponentEnabled() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, getPracticeDetailsResult.getNativeCameraComponentEnabled());
        }
        if (getPracticeDetailsResult.getNativeDocumentComponentEnabled() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, getPracticeDetailsResult.getNativeDocumentComponentEnabled());
        }
        if (getPracticeDetailsResult.getNativePictureComponentEnabled() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, getPracticeDetailsResult.getNativePictureComponentEnabled());
        }
        if (getPracticeDetailsResult.getPracticeId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            // Here practiceId is an ordinary column and not the key; only userId selects the row.
            supportSQLiteStatement.bindLong(11, getPracticeDetailsResult.getPracticeId().intValue());
        }
        if (getPracticeDetailsResult.getPracticeName() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, getPracticeDetailsResult.getPracticeName());
        }
        if (getPracticeDetailsResult.getServiceEndPoint() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, getPracticeDetailsResult.getServiceEndPoint());
        }
        if (getPracticeDetailsResult.getUserName() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, getPracticeDetailsResult.getUserName());
        }
        if (getPracticeDetailsResult.getAccessToken() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, getPracticeDetailsResult.getAccessToken());
        }
        // The synthetic accessor reaches the converter field of LoginDao_Impl. The converter's
        // string form of Token is what gets stored, and a null result binds NULL.
        String appToString = LoginDao_Impl.access$getAuthTokenTypeConverter$p(this.this$0).appToString(getPracticeDetailsResult.getToken());
        if (appToString == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, appToString);
        }
        // userId is bound again for the WHERE clause. When it is null, the comparison userId =
        // NULL is never true and no row changes.
        if (getPracticeDetailsResult.getUserId() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, getPracticeDetailsResult.getUserId().intValue());
        }
    }
}
