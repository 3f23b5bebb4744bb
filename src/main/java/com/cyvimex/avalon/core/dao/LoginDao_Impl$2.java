/*
 * Binds a UserProfileModel into a forty-two-column INSERT OR REPLACE on the UserProfileModel
 * table. Room compiles the SQL from createQuery and calls the Object-typed bind, which casts and
 * forwards to the typed bind. That method walks the entity's getters in column order: Integer
 * fields become integers, strings become text and nullable Booleans become 0, 1 or NULL. The
 * role-rights list is turned into text by a converter held by the enclosing LoginDao_Impl. Rows
 * written here are later removed by id in LoginDao_Impl$5 and edited in place by the UserId and
 * PracticeName updates.
 */
package com.cyvimex.avalon.core.dao;

import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

class LoginDao_Impl$2 extends EntityInsertionAdapter {
    /**
     * Owning DAO, used only to fetch the role-rights converter while binding.
     */
    final /* synthetic */ LoginDao_Impl this$0;

    public LoginDao_Impl$2(LoginDao_Impl loginDao_Impl, RoomDatabase database) {
        super(database);
        // A null database is rejected with an exception before the owner is stored.
        Intrinsics.checkNotNullParameter(database, "database");
        this.this$0 = loginDao_Impl;
    }

    /**
     * Each placeholder number, counting from 1, must match the same-numbered column in
     * createQuery. Adding or reordering a column means changing both places, or values land in the
     * wrong columns.
     */
    public void bind(SupportSQLiteStatement statement, UserProfileModel entity) {
        // Hold the 0, 1 or null forms of the two nullable Boolean flags before binding.
        Integer firstLogin;
        Integer biometricEnable;
        // Every nullable getter is checked before unboxing, so a null Integer binds NULL rather
        // than throwing; a null id binds NULL at position 1.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) entity.getId().intValue());
        }
        if (entity.getUserId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) entity.getUserId().intValue());
        }
        if (entity.getBrowserDetail() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getBrowserDetail());
        }
        if (entity.getClientIP() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getClientIP());
        }
        // Dates and timestamps such as CreateDate are stored as text exactly as the getters return
        // them, with no parsing.
        if (entity.getCreateDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getCreateDate());
        }
        if (entity.getDatabaseName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDatabaseName());
        }
        if (entity.getEmail() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLastName());
        }
        if (entity.getLoginFailedCount() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) entity.getLoginFailedCount().intValue());
        }
        if (entity.getMachineName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getMachineName());
        }
        if (entity.getPassword() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPassword());
        }
        if (entity.getPermissions() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getPermissions());
        }
        if (entity.getPracticeId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) entity.getPracticeId().intValue());
        }
        if (entity.getPracticeName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getPracticeName());
        }
        if (entity.getPracticeState() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getPracticeState());
        }
        if (entity.getPracticeTimeStamp() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getPracticeTimeStamp());
        }
        if (entity.getSecurityAnswer() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getSecurityAnswer());
        }
        if (entity.getSecurityQuestion() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getSecurityQuestion());
        }
        if (entity.getSecurityQuestionID() == null) {
            statement.bindNull(20);
        } else {
            // SecurityQuestionID is numeric and binds as an integer at position 20, while the
            // question and answer beside it bind as text.
            statement.bindLong(20, (long) entity.getSecurityQuestionID().intValue());
        }
        if (entity.getServerName() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getServerName());
        }
        if (entity.getSessionID() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entity.getSessionID());
        }
        if (entity.getSpecialtyName() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.getSpecialtyName());
        }
        // The three third-party identifiers at positions 24 to 26 are strings and bind as text,
        // unlike the integer UserId at position 2.
        if (entity.getThirdPartyLocationId() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.getThirdPartyLocationId());
        }
        if (entity.getThirdPartyPracticeId() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getThirdPartyPracticeId());
        }
        if (entity.getThirdPartyUserId() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getThirdPartyUserId());
        }
        if (entity.getTimeOffset() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getTimeOffset());
        }
        if (entity.getTimeStamp() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.getTimeStamp());
        }
        if (entity.getTimeZoneOffSet() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entity.getTimeZoneOffSet());
        }
        if (entity.getUserName() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, entity.getUserName());
        }
        // The role-rights list is serialized by the owning DAO's converter; when the converter
        // returns null, position 31 binds NULL.
        String practiceDetailsObjectListToString = LoginDao_Impl.getUserRoleRightsDcTypeConverter(this.this$0).practiceDetailsObjectListToString(entity.getUserRoleRightsDc());
        if (practiceDetailsObjectListToString == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, practiceDetailsObjectListToString);
        }
        // UserStatus binds as an integer at position 32, between the converted role rights and the
        // UserTime text.
        if (entity.getUserStatus() == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, (long) entity.getUserStatus().intValue());
        }
        if (entity.getUserTime() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, entity.getUserTime());
        }
        // Three states: null stays NULL, TRUE becomes 1 and FALSE becomes 0, so a first-time user
        // binds 1 at position 34.
        if (entity.isFirstLogin() == null) {
            firstLogin = null;
        } else {
            firstLogin = Integer.valueOf(entity.isFirstLogin().booleanValue() ? 1 : 0);
        }
        if (firstLogin == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, (long) firstLogin.intValue());
        }
        // getCheck returns a primitive boolean, so position 35 always receives 0 or 1 and never
        // NULL.
        statement.bindLong(35, (long) (entity.getCheck() ? 1 : 0));
        // Positions 36 to 39 record the selected practice: its id and user id bind as integers,
        // and its server and database names bind as text.
        if (entity.getSelectedPracticeId() == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, (long) entity.getSelectedPracticeId().intValue());
        }
        if (entity.getSelectedPracticeDbServerName() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, entity.getSelectedPracticeDbServerName());
        }
        if (entity.getSelectedPracticeUserId() == null) {
            statement.bindNull(38);
        } else {
            statement.bindLong(38, (long) entity.getSelectedPracticeUserId().intValue());
        }
        if (entity.getSelectedPracticeDataBaseName() == null) {
            statement.bindNull(39);
        } else {
            statement.bindString(39, entity.getSelectedPracticeDataBaseName());
        }
        // Same three-state mapping as the first-login flag: a FALSE setting binds 0 at position 40
        // and an unset one binds NULL.
        if (entity.isBiometricEnable() == null) {
            biometricEnable = null;
        } else {
            biometricEnable = Integer.valueOf(entity.isBiometricEnable().booleanValue() ? 1 : 0);
        }
        if (biometricEnable == null) {
            statement.bindNull(40);
        } else {
            statement.bindLong(40, (long) biometricEnable.intValue());
        }
        if (entity.getBiometricAuthType() == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, entity.getBiometricAuthType());
        }
        // Position 42 is the last placeholder; createQuery lists exactly forty-two columns and
        // forty-two question marks.
        if (entity.getFormattedUserName() == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, entity.getFormattedUserName());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes any row that clashes on a primary key or unique constraint before
        // inserting, so re-saving a profile with the same key replaces it.
        return "INSERT OR REPLACE INTO `UserProfileModel` (`id`,`UserId`,`BrowserDetail`,`ClientIP`,`CreateDate`,`DatabaseName`,`Email`,`FirstName`,`LastName`,`LoginFailedReason`,`MachineName`,`Password`,`Permissions`,`PracticeId`,`PracticeName`,`PracticeState`,`PracticeTimeStamp`,`SecurityAnswer`,`SecurityQuestion`,`SecurityQuestionId`,`ServerName`,`SessionID`,`SpecialtyName`,`ThirdPartyLocationId`,`ThirdPartyPracticeId`,`ThirdPartyUserId`,`TimeOffset`,`TimeStamp`,`TimeZoneOffSet`,`UserName`,`UserRoleRightsDc`,`UserStatus`,`UserTime`,`isFirstLogin`,`check`,`selectedPracticeId`,`selectedPracticeDbServerName`,`selectedPracticeUserId`,`selectedPracticeDataBaseName`,`isBiometricEnable`,`biometricAuthType`,`FormattedUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // Called through the untyped Room base class; a non-UserProfileModel argument fails with
        // ClassCastException.
        bind(statement, (UserProfileModel) obj);
    }
}
