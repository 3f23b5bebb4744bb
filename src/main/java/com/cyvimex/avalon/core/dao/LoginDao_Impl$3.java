/*
 * Binds a UserRecentPatientSearch into a seventeen-column INSERT OR REPLACE on the
 * UserRecentPatientSearch table. Room calls the Object-typed bind, which casts and forwards to the
 * typed bind. Plain fields bind directly. The location, provider, resource, contact and
 * rendering-provider objects are first turned into text by converters held by the enclosing
 * LoginDao_Impl. LoginDao_Impl$13 clears the whole table.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

class LoginDao_Impl$3 extends EntityInsertionAdapter {
    /**
     * Owning DAO, read only to reach its four converters.
     */
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$3(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        this.this$0 = loginDao_Impl;
    }

    /**
     * Positions 1 to 17 follow the column order in createQuery; null getters and null converter
     * results both bind NULL.
     */
    public void bind(SupportSQLiteStatement statement, UserRecentPatientSearch entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) entity.getId().intValue());
        }
        if (entity.getAccountNo() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getAccountNo());
        }
        if (entity.getFirstName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getLastName());
        }
        if (entity.getGenderDesc() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getGenderDesc());
        }
        // DOB is a string and is stored as text exactly as given.
        if (entity.getDOB() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDOB());
        }
        // Positions 7 to 11 hold converter output. Each result is null-checked on its own, so one
        // null object does not affect the others.
        String locationInfo = LoginDao_Impl.getLocationTypeConverter(this.this$0).appToString(entity.getLocationInfo());
        if (locationInfo == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, locationInfo);
        }
        // The provider converter serves two columns: ProviderInfo here and RenderingProviderInfo
        // at position 11.
        String providerInfo = LoginDao_Impl.getProviderTypeConverter(this.this$0).appToString(entity.getProviderInfo());
        if (providerInfo == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, providerInfo);
        }
        String resourceInfo = LoginDao_Impl.getResourceTypeConverter(this.this$0).appToString(entity.getResourceInfo());
        if (resourceInfo == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, resourceInfo);
        }
        String contact = LoginDao_Impl.getContactTypeConverter(this.this$0).appToString(entity.getContact());
        if (contact == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, contact);
        }
        String renderingProviderInfo = LoginDao_Impl.getProviderTypeConverter(this.this$0).appToString(entity.getRenderingProviderInfo());
        if (renderingProviderInfo == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, renderingProviderInfo);
        }
        // Positions 12 to 16 tie the entry to a server, user, database, practice and patient; the
        // numeric ones bind as integers.
        if (entity.getServerName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getServerName());
        }
        if (entity.getUserId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) entity.getUserId().intValue());
        }
        if (entity.getDbName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getDbName());
        }
        if (entity.getPracticeId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, (long) entity.getPracticeId().intValue());
        }
        if (entity.getPatientId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, (long) entity.getPatientId().intValue());
        }
        // UpdatedTime, the last placeholder, is stored as text.
        if (entity.getUpdatedTime() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getUpdatedTime());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes a row that clashes on a primary key or unique constraint before
        // inserting, so a repeated search entry with the same key replaces the old one.
        return "INSERT OR REPLACE INTO `UserRecentPatientSearch` (`Id`,`AccountNo`,`FirstName`,`LastName`,`GenderDesc`,`DOB`,`LocationInfo`,`ProviderInfo`,`ResourceInfo`,`Contact`,`RenderingProviderInfo`,`ServerName`,`UserId`,`DbName`,`PracticeId`,`PatientId`,`UpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Called through the untyped Room base class; any other entity type throws
        // ClassCastException.
        bind(statement, (UserRecentPatientSearch) obj);
    }
}
