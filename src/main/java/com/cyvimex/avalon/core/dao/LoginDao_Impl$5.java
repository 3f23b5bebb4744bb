/*
 * Deletes one UserProfileModel row by its id, binding only that id; Room calls the Object-typed
 * bind, which casts and forwards to the typed one.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

class LoginDao_Impl$5 extends EntityDeletionOrUpdateAdapter {
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$5(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        this.this$0 = loginDao_Impl;
    }

    public void bind(SupportSQLiteStatement statement, UserProfileModel entity) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, such a delete
        // removes no row.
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
    public void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (UserProfileModel) obj);
    }
}
