/*
 * Stores and reads the app's login state in SQLite through Room: practice details, user profiles,
 * the authenticated user's login fields and recent patient searches, each in its own table. The
 * constructor builds one adapter or shared statement per write and compiles nothing yet. Each
 * write method runs its statement inside a transaction that rolls back if the statement throws.
 * Each read runs a SELECT, copies the cursor column by column into model objects and closes the
 * cursor. Nested objects (auth token, role-rights list, location, provider, resource, contact) are
 * stored as strings through six converter fields shared by all writers and readers, and every
 * direct database call is blocking and refused inside a suspending transaction.
 */
package com.cyvimex.avalon.core.dao;

import android.database.Cursor;

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC;
import com.cyvimex.avalon.core.models.login.AuthToken;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch;
import com.cyvimex.avalon.core.typeConvertors.AuthTokenTypeConverter;
import com.cyvimex.avalon.core.typeConvertors.ContactTypeConverter;
import com.cyvimex.avalon.core.typeConvertors.LocationTypeConverter;
import com.cyvimex.avalon.core.typeConvertors.ProviderTypeConverter;
import com.cyvimex.avalon.core.typeConvertors.ResourceTypeConverter;
import com.cyvimex.avalon.core.typeConvertors.UserRoleRightsDcTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements LoginDao over the RoomDatabase passed to the constructor. Adapters, shared statements
 * and converters are final fields built once per instance, so a single instance serves every call
 * made on it. The converters are ordinary fields created here rather than handed in from outside,
 * which is why getRequiredConverters at the end reports none.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // The database behind every call. The adapters and shared statements built in the constructor
  // capture this same handle, so they share its transactions. A write made while a caller already
  // holds a transaction on this database therefore nests inside it and is committed only when the
  // outer transaction is.
  private final RoomDatabase __db;

  // Writer for practice-detail rows, used only by insertSelectedPracticeDetailsResult. Its SQL is
  // INSERT OR REPLACE, so an insert whose key collides with a stored row overwrites that row
  // instead of throwing a constraint error.
  private final EntityInsertionAdapter<GetPracticeDetailsResult> __insertionAdapterOfGetPracticeDetailsResult;

  // Writer for profile rows, also insert-or-replace. It binds 42 positional parameters, one per
  // column named in its SQL, and is used by insertUserProfileModelResult.
  private final EntityInsertionAdapter<UserProfileModel> __insertionAdapterOfUserProfileModel;

  // Writer for recent patient searches, insert-or-replace with 17 parameters. Five of those
  // parameters hold nested objects that the converters turn into strings before binding.
  private final EntityInsertionAdapter<UserRecentPatientSearch> __insertionAdapterOfUserRecentPatientSearch;

  // Writer for the authenticated user's stored login fields, insert-or-replace with 10 parameters,
  // used by insertAuthenticatedUser.
  private final EntityInsertionAdapter<AuthenticateUser> __insertionAdapterOfAuthenticateUser;

  // Deletes a single profile chosen by the id column alone. Every other field of the object passed
  // to deleteUserProfile is ignored when the row is matched.
  private final EntityDeletionOrUpdateAdapter<UserProfileModel> __deletionAdapterOfUserProfileModel;

  // Rewrites all 16 columns of a practice-detail row. The row is found by userId and practiceName
  // read from the same object that supplies the new values, so this adapter cannot move a row to a
  // different userId or practiceName.
  private final EntityDeletionOrUpdateAdapter<GetPracticeDetailsResult> __updateAdapterOfGetPracticeDetailsResult;

  // Rewrites an authenticated-user row found by PracticeId. OR ABORT makes a constraint clash fail
  // the statement with an exception, and the transaction opened in updateAuthenticatedUser then
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<AuthenticateUser> __updateAdapterOfAuthenticateUser;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. acquire() hands it out and
  // marks it taken, and release() must follow. Otherwise every later acquire compiles a fresh
  // statement, because the cached one still counts as taken. The seven fields from here down all
  // follow that acquire, execute, release cycle.
  private final SharedSQLiteStatement __preparedStmtOfDeletePracticeDetailsResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfileModelResult;

  // Deletes profiles whose UserName, PracticeName and ServerName all equal the three bound values.
  // getDeleteUserProfileModel is the only user.
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteUserProfileModel;

  // Ten-placeholder update used by the nine-argument updateUserProfileModel overload. The _1 field
  // below serves the three-argument overload. Both rewrite matched profile rows in place and leave
  // every column outside their SET lists as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileModel;

  // Four placeholders: the new UserId and PracticeName, then id and PracticeName as the match
  // keys.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileModel_1;

  // Empties the recent patient search table in one statement. It is the only delete on that table
  // here, so searches are never removed one at a time by this class.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromRecentSearch;

  // Empties the authenticated-user table. This class has no statement that removes a single
  // authenticated user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthenticateUser;

  // Converter instances are created by field initialisers, which run before the constructor body,
  // and are shared by every adapter and reader of this instance. This one turns the AuthToken
  // object into the string kept in the Token column, and turns that string back into an AuthToken
  // on read.
  private final AuthTokenTypeConverter __authTokenTypeConverter = new AuthTokenTypeConverter();

  // Turns the list of role rights into the single string stored in the UserRoleRightsDc column,
  // and parses that string back into a list whenever profiles are read.
  private final UserRoleRightsDcTypeConverter __userRoleRightsDcTypeConverter = new UserRoleRightsDcTypeConverter();

  // The location, resource and contact converters each serve one column of the recent search
  // table, on both the write and the read path.
  private final LocationTypeConverter __locationTypeConverter = new LocationTypeConverter();

  // The provider converter serves two columns, ProviderInfo and RenderingProviderInfo, so both
  // hold strings in one format. A change to that format affects rows in both columns and every
  // stored search at once.
  private final ProviderTypeConverter __providerTypeConverter = new ProviderTypeConverter();

  private final ResourceTypeConverter __resourceTypeConverter = new ResourceTypeConverter();

  private final ContactTypeConverter __contactTypeConverter = new ContactTypeConverter();

  // Builds every adapter and shared statement over __db. No SQL is compiled here, because
  // createQuery is only called when a statement is first acquired. Construction therefore does no
  // database work, and a malformed SQL string would surface at the first call that uses it, not
  // here.
  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Practice-detail insert adapter. bind() fills parameters by position, so its slot numbers
    // must follow the column order written in createQuery. insert() acquires the statement, calls
    // bind with the object, executes the insert and releases the statement.
    this.__insertionAdapterOfGetPracticeDetailsResult = new EntityInsertionAdapter<GetPracticeDetailsResult>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders. Adding a column means adding a placeholder
        // here and a bind slot below in the same position. Otherwise values are written into the
        // wrong columns, or the statement fails on a placeholder that is never bound.
        return "INSERT OR REPLACE INTO `GetPracticeDetailsResult` (`userId`,`applicationEndPoint`,`compatibilityMessage`,`dataBaseName`,`dbServerName`,`isLoggerEnabled`,`lastUpdatedOn`,`nativeCameraComponentEnabled`,`nativeDocumentComponentEnabled`,`nativePictureComponentEnabled`,`practiceId`,`practiceName`,`serviceEndPoint`,`userName`,`accessToken`,`Token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GetPracticeDetailsResult value) {
        // Nullable fields all follow one pattern: a null getter result binds SQL NULL, and any
        // other value binds as an integer or as text. Example: userId 42 binds 42 at slot 1, while
        // a null userId stores NULL in that column.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getApplicationEndPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationEndPoint());
        }
        if (value.getCompatibilityMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompatibilityMessage());
        }
        if (value.getDataBaseName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataBaseName());
        }
        if (value.getDbServerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDbServerName());
        }
        // isLoggerEnabled is a nullable Boolean stored as an integer with three states: null
        // stores NULL, true stores 1, false stores 0. The readers further down turn NULL back into
        // null and any non-zero value into true, so the round trip keeps all three states.
        final Integer _tmp = value.isLoggerEnabled() == null ? null : (value.isLoggerEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getLastUpdatedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastUpdatedOn());
        }
        // These three component flags are strings in the model and are stored as text exactly as
        // given. They are not converted to 0 or 1 the way isLoggerEnabled is.
        if (value.getNativeCameraComponentEnabled() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNativeCameraComponentEnabled());
        }
        if (value.getNativeDocumentComponentEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNativeDocumentComponentEnabled());
        }
        if (value.getNativePictureComponentEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNativePictureComponentEnabled());
        }
        // practiceId binds as an integer. Together with userId, userName, practiceName,
        // dbServerName and dataBaseName, it is one of the six values
        // getItemByIdFromSelectedPractice matches on.
        if (value.getPracticeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPracticeId());
        }
        if (value.getPracticeName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPracticeName());
        }
        if (value.getServiceEndPoint() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceEndPoint());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        // accessToken is a plain text column kept beside Token, which holds the converted
        // AuthToken. The two are bound independently from their own getters, and nothing in this
        // class keeps them in step.
        if (value.getAccessToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessToken());
        }
        // The Token column holds the AuthToken flattened to a string by the shared converter. When
        // the converter returns null, slot 16 gets NULL.
        final String _tmp_1 = __authTokenTypeConverter.appToString(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    // Profile insert adapter with 42 slots. It follows the practice adapter's pattern: absent
    // nullable values bind NULL, booleans become integers, and the role-rights list becomes one
    // string.
    this.__insertionAdapterOfUserProfileModel = new EntityInsertionAdapter<UserProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the slot numbers used in bind(): id is slot 1, UserRoleRightsDc is
        // 31, check is 35 and FormattedUserName is 42. The list and the bind calls must change
        // together, and the three readers of this table resolve these same names.
        return "INSERT OR REPLACE INTO `UserProfileModel` (`id`,`UserId`,`BrowserDetail`,`ClientIP`,`CreateDate`,`DatabaseName`,`Email`,`FirstName`,`LastName`,`LoginFailedReason`,`MachineName`,`Password`,`Permissions`,`PracticeId`,`PracticeName`,`PracticeState`,`PracticeTimeStamp`,`SecurityAnswer`,`SecurityQuestion`,`SecurityQuestionId`,`ServerName`,`SessionID`,`SpecialtyName`,`ThirdPartyLocationId`,`ThirdPartyPracticeId`,`ThirdPartyUserId`,`TimeOffset`,`TimeStamp`,`TimeZoneOffSet`,`UserName`,`UserRoleRightsDc`,`UserStatus`,`UserTime`,`isFirstLogin`,`check`,`selectedPracticeId`,`selectedPracticeDbServerName`,`selectedPracticeUserId`,`selectedPracticeDataBaseName`,`isBiometricEnable`,`biometricAuthType`,`FormattedUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileModel value) {
        // id is bound like any nullable integer, so a null id stores NULL in the id column. The
        // deletion adapter later matches profiles by this column alone.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getBrowserDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrowserDetail());
        }
        if (value.getClientIP() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientIP());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDate());
        }
        if (value.getDatabaseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatabaseName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getLoginFailedCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLoginFailedCount());
        }
        if (value.getMachineName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMachineName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPermissions());
        }
        if (value.getPracticeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPracticeId());
        }
        if (value.getPracticeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPracticeName());
        }
        if (value.getPracticeState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPracticeState());
        }
        if (value.getPracticeTimeStamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPracticeTimeStamp());
        }
        if (value.getSecurityAnswer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSecurityAnswer());
        }
        if (value.getSecurityQuestion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecurityQuestion());
        }
        if (value.getSecurityQuestionID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSecurityQuestionID());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getServerName());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSessionID());
        }
        if (value.getSpecialtyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpecialtyName());
        }
        if (value.getThirdPartyLocationId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getThirdPartyLocationId());
        }
        if (value.getThirdPartyPracticeId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getThirdPartyPracticeId());
        }
        if (value.getThirdPartyUserId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getThirdPartyUserId());
        }
        if (value.getTimeOffset() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimeOffset());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeStamp());
        }
        if (value.getTimeZoneOffSet() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTimeZoneOffSet());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserName());
        }
        // The role-rights list is written as one string produced by the converter, and a null
        // result stores NULL at slot 31. Both getUserProfileModelById overloads and
        // getAllUserProfileModel turn the string back into a list through the same converter
        // instance.
        final String _tmp = __userRoleRightsDcTypeConverter.practiceDetailsObjectListToString(value.getUserRoleRightsDc());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        // UserStatus is a nullable integer, stored as NULL when absent and read back with an
        // isNull test, so an absent status stays null rather than becoming 0.
        if (value.getUserStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getUserStatus());
        }
        if (value.getUserTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUserTime());
        }
        // isFirstLogin is nullable, so the column keeps three states, NULL, 1 or 0, with the same
        // mapping used for isLoggerEnabled.
        final Integer _tmp_1 = value.isFirstLogin() == null ? null : (value.isFirstLogin() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_1);
        }
        // getCheck() returns a primitive boolean, so slot 35 is never NULL: true binds 1 and false
        // binds 0. The readers rely on this and read the column without an isNull test.
        final int _tmp_2 = value.getCheck() ? 1 : 0;
        stmt.bindLong(35, _tmp_2);
        // selectedPracticeId, selectedPracticeDbServerName, selectedPracticeUserId and
        // selectedPracticeDataBaseName are written here. The five-argument getUserProfileModelById
        // filters on the server and database names among them.
        if (value.getSelectedPracticeId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getSelectedPracticeId());
        }
        if (value.getSelectedPracticeDbServerName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSelectedPracticeDbServerName());
        }
        if (value.getSelectedPracticeUserId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSelectedPracticeUserId());
        }
        if (value.getSelectedPracticeDataBaseName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSelectedPracticeDataBaseName());
        }
        // isBiometricEnable is nullable here, so a profile inserted without a choice stores NULL.
        // The nine-argument updateUserProfileModel takes a primitive and always writes 1 or 0 to
        // that same column.
        final Integer _tmp_3 = value.isBiometricEnable() == null ? null : (value.isBiometricEnable() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_3);
        }
        if (value.getBiometricAuthType() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBiometricAuthType());
        }
        if (value.getFormattedUserName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFormattedUserName());
        }
      }
    };
    // Recent patient search insert adapter with 17 slots. Slots 7 to 11 hold nested objects that
    // are converted to strings before binding, and the rest are plain integers or text.
    this.__insertionAdapterOfUserRecentPatientSearch = new EntityInsertionAdapter<UserRecentPatientSearch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserRecentPatientSearch` (`Id`,`AccountNo`,`FirstName`,`LastName`,`GenderDesc`,`DOB`,`LocationInfo`,`ProviderInfo`,`ResourceInfo`,`Contact`,`RenderingProviderInfo`,`ServerName`,`UserId`,`DbName`,`PracticeId`,`PatientId`,`UpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRecentPatientSearch value) {
        // Id is nullable, and a null binds NULL in the Id column, as for every other nullable
        // field in this adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccountNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNo());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getGenderDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenderDesc());
        }
        if (value.getDOB() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDOB());
        }
        // Each nested object is converted to a string first, and that string is bound. A null from
        // the converter stores NULL. Slots 7 to 11 are filled this way for location, provider,
        // resource, contact and rendering provider, in that order.
        final String _tmp = __locationTypeConverter.appToString(value.getLocationInfo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __providerTypeConverter.appToString(value.getProviderInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __resourceTypeConverter.appToString(value.getResourceInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __contactTypeConverter.appToString(value.getContact());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // The rendering provider goes through the same converter instance as the provider at slot
        // 8. Both columns therefore hold strings in one format and are read back by that same
        // converter.
        final String _tmp_4 = __providerTypeConverter.appToString(value.getRenderingProviderInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getServerName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerName());
        }
        // UserId, ServerName, PracticeId and DbName, bound in this adapter at slots 13, 12, 15 and
        // 14, are the four values getUserPatientSearchResult filters on. A row stored with any of
        // them NULL can never be returned by those queries.
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserId());
        }
        if (value.getDbName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDbName());
        }
        if (value.getPracticeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPracticeId());
        }
        // PatientId binds as an integer when present and NULL when absent. Neither search query
        // filters on it.
        if (value.getPatientId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPatientId());
        }
        // UpdatedTime is stored as text exactly as given. Neither search query orders by it, so it
        // does not decide the order of returned searches.
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdatedTime());
        }
      }
    };
    // Authenticated-user insert adapter with 10 slots, one per column listed in its SQL, bound in
    // the same order as the update adapter's first ten slots.
    this.__insertionAdapterOfAuthenticateUser = new EntityInsertionAdapter<AuthenticateUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthenticateUser` (`PracticeId`,`DatabaseName`,`Password`,`UserName`,`ServerName`,`MachineName`,`SessionID`,`UserId`,`TimeZoneOffSet`,`ClientIP`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthenticateUser value) {
        // PracticeId at slot 1 is the value the update adapter later uses as its only match key.
        if (value.getPracticeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPracticeId());
        }
        if (value.getDatabaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatabaseName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerName());
        }
        if (value.getMachineName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineName());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSessionID());
        }
        // UserId in this table is a string in the model and binds as text. The practice, profile
        // and search tables use integer user ids instead.
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getTimeZoneOffSet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeZoneOffSet());
        }
        if (value.getClientIP() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientIP());
        }
      }
    };
    // Deletion adapter for profiles. handle() binds the object's id into the single placeholder
    // and runs the DELETE, returning how many rows were removed.
    this.__deletionAdapterOfUserProfileModel = new EntityDeletionOrUpdateAdapter<UserProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched. A null id binds NULL, and `id` = NULL is never true in SQL, so such
        // an object deletes nothing and handle() reports 0.
        return "DELETE FROM `UserProfileModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Practice-detail update adapter with 18 slots: the 16 new values in column order, followed by
    // the two match keys.
    this.__updateAdapterOfGetPracticeDetailsResult = new EntityDeletionOrUpdateAdapter<GetPracticeDetailsResult>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on an UPDATE means that if the new values would clash with another row on a
        // uniqueness constraint, SQLite deletes that other row and completes the update instead of
        // throwing.
        return "UPDATE OR REPLACE `GetPracticeDetailsResult` SET `userId` = ?,`applicationEndPoint` = ?,`compatibilityMessage` = ?,`dataBaseName` = ?,`dbServerName` = ?,`isLoggerEnabled` = ?,`lastUpdatedOn` = ?,`nativeCameraComponentEnabled` = ?,`nativeDocumentComponentEnabled` = ?,`nativePictureComponentEnabled` = ?,`practiceId` = ?,`practiceName` = ?,`serviceEndPoint` = ?,`userName` = ?,`accessToken` = ?,`Token` = ? WHERE `userId` = ? AND `practiceName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GetPracticeDetailsResult value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getApplicationEndPoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationEndPoint());
        }
        if (value.getCompatibilityMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompatibilityMessage());
        }
        if (value.getDataBaseName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataBaseName());
        }
        if (value.getDbServerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDbServerName());
        }
        // Same three-state Boolean encoding as the insert adapter, so an update carrying a null
        // flag resets the column to NULL.
        final Integer _tmp = value.isLoggerEnabled() == null ? null : (value.isLoggerEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getLastUpdatedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastUpdatedOn());
        }
        if (value.getNativeCameraComponentEnabled() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNativeCameraComponentEnabled());
        }
        if (value.getNativeDocumentComponentEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNativeDocumentComponentEnabled());
        }
        if (value.getNativePictureComponentEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNativePictureComponentEnabled());
        }
        if (value.getPracticeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPracticeId());
        }
        if (value.getPracticeName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPracticeName());
        }
        if (value.getServiceEndPoint() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceEndPoint());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessToken());
        }
        // Token is converted exactly as on insert, so inserted and updated rows hold the same
        // string form and the readers decode both alike.
        final String _tmp_1 = __authTokenTypeConverter.appToString(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // Slots 17 and 18 repeat userId and practiceName as the WHERE keys. Example: an object
        // with userId 7 and practiceName P rewrites only the row already stored with 7 and P, and
        // leaves those two columns as they were. A null in either key matches no row, so the
        // update does nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserId());
        }
        if (value.getPracticeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPracticeName());
        }
      }
    };
    // Authenticated-user update adapter: ten new values in column order, then PracticeId again as
    // the match key in slot 11.
    this.__updateAdapterOfAuthenticateUser = new EntityDeletionOrUpdateAdapter<AuthenticateUser>(__db) {
      @Override
      public String createQuery() {
        // Rows whose PracticeId differs from the object's are never touched. With a null
        // PracticeId the WHERE compares against NULL and updates nothing, without an error.
        return "UPDATE OR ABORT `AuthenticateUser` SET `PracticeId` = ?,`DatabaseName` = ?,`Password` = ?,`UserName` = ?,`ServerName` = ?,`MachineName` = ?,`SessionID` = ?,`UserId` = ?,`TimeZoneOffSet` = ?,`ClientIP` = ? WHERE `PracticeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthenticateUser value) {
        if (value.getPracticeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPracticeId());
        }
        if (value.getDatabaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatabaseName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerName());
        }
        if (value.getMachineName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineName());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSessionID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getTimeZoneOffSet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeZoneOffSet());
        }
        if (value.getClientIP() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientIP());
        }
        // Slot 11 reuses getPracticeId(), the same value as slot 1. The practice id of a matched
        // row is therefore written back unchanged.
        if (value.getPracticeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPracticeId());
        }
      }
    };
    // Statements without arguments: each deletes every row of its table when executed, and none
    // needs binding before use.
    this.__preparedStmtOfDeletePracticeDetailsResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GetPracticeDetailsResult";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserProfileModelResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProfileModel";
        return _query;
      }
    };
    // Three-placeholder delete. getDeleteUserProfileModel binds user name, practice name and
    // server name in that order.
    this.__preparedStmtOfGetDeleteUserProfileModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProfileModel WHERE UserName=? AND PracticeName=? AND ServerName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProfileModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: eight SET values, then UserId and PracticeName as the match (the
        // LoginDao declaration's order). PracticeName appears in both the SET list and the WHERE.
        final String _query = "UPDATE UserProfileModel SET FirstName=? , LastName=?, PracticeId=? , Password=? , PracticeName=?, isBiometricEnable=?, biometricAuthType=?, formattedUserName=? WHERE UserId=? AND PracticeName=?";
        return _query;
      }
    };
    // Update statement for the three-argument overload. PracticeName appears both in SET and in
    // WHERE, and the method binds one argument into both places.
    this.__preparedStmtOfUpdateUserProfileModel_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserProfileModel SET UserId = ? , PracticeName = ?  WHERE id = ? AND PracticeName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserRecentPatientSearch";
        return _query;
      }
    };
    // Clears every stored authenticated user with no filter.
    this.__preparedStmtOfDeleteAuthenticateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AuthenticateUser";
        return _query;
      }
    };
  }

  // Runs one insert in its own transaction. If insert() throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back, so a partly bound row is never stored. If the
  // caller already holds a transaction on __db, this one nests inside it and commits only with the
  // outer one.
  @Override
  public void insertSelectedPracticeDetailsResult(final GetPracticeDetailsResult result) {
    // Fails fast when called from within a suspending transaction, which this blocking path cannot
    // join. The same check opens every method here that runs SQL itself.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert() acquires the adapter's shared statement, binds result, executes it and releases
      // the statement again, so this method has no release of its own.
      __insertionAdapterOfGetPracticeDetailsResult.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-insert transaction as above, for a profile. A profile whose key collides with a
  // stored one replaces that row.
  @Override
  public void insertUserProfileModelResult(final UserProfileModel result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileModel.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one recent patient search. The five nested objects are converted to strings inside the
  // adapter's bind(), within this transaction.
  @Override
  public void insertUserPatientSearchResult(final UserRecentPatientSearch result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRecentPatientSearch.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the authenticated user's fields in one transaction. A row colliding on a key is
  // replaced by the new one rather than raising an error.
  @Override
  public void insertAuthenticatedUser(final AuthenticateUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthenticateUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The following delegate to the interface's default implementations.
  @Override
  public void insertOrUpdate(final UserProfileModel model) {
    // Hands this DAO and the model to LoginDao.DefaultImpls.insertOrUpdate. At this level no
    // transaction is opened and no suspending-transaction check runs.
    LoginDao.DefaultImpls.insertOrUpdate(this, model);
  }

  @Override
  public void insertOrUpdateForBiometrics(final UserProfileModel model) {
    // Delegates with this instance as the receiver, like insertOrUpdate above, and adds no
    // transaction or check of its own.
    LoginDao.DefaultImpls.insertOrUpdateForBiometrics(this, model);
  }

  @Override
  public void insertOrUpdateSelectedPractice(final GetPracticeDetailsResult result) {
    // Delegates the practice details together with this DAO to LoginDao.DefaultImpls, as the
    // profile variants above do.
    LoginDao.DefaultImpls.insertOrUpdateSelectedPractice(this, result);
  }

  @Override
  public void insertPatientSearch(final UserRecentPatientSearch search) {
    // Delegates the search record together with this DAO to LoginDao.DefaultImpls.
    LoginDao.DefaultImpls.insertPatientSearch(this, search);
  }

  // Deletes the profile whose id equals results.getId(), inside one transaction. handle() returns
  // how many rows went, and that count is dropped, so a caller cannot tell a miss from a hit.
  @Override
  public void deleteUserProfile(final UserProfileModel results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProfileModel.handle(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to each element in turn inside one transaction, so if any update
  // throws, none of them is kept. An empty array executes nothing and commits an empty
  // transaction.
  @Override
  public void updateSelectedPracticeDetailsResult(final GetPracticeDetailsResult... result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the statement once per element. Each element finds its row
      // by its own userId and practiceName, so two elements with the same keys hit the same row
      // and the later one wins.
      __updateAdapterOfGetPracticeDetailsResult.handleMultiple(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the stored user whose PracticeId equals that of results. An OR ABORT failure
  // propagates as an exception after endTransaction has rolled the change back.
  @Override
  public void updateAuthenticatedUser(final AuthenticateUser results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthenticateUser.handle(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears all practice details. The shared statement is acquired before the transaction and
  // released in the outer finally, after endTransaction, so it is handed back even if
  // beginTransaction or the delete throws.
  @Override
  public void deletePracticeDetailsResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePracticeDetailsResult.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows. The number is not used, and an
        // already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePracticeDetailsResult.release(_stmt);
    }
  }

  // Clears every profile with the same acquire, transaction and release sequence as
  // deletePracticeDetailsResult.
  @Override
  public void deleteUserProfileModelResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfileModelResult.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserProfileModelResult.release(_stmt);
    }
  }

  // Deletes profiles matching all three names. The arguments are bound before the transaction
  // opens. A null argument binds NULL, which no column value equals, so such a call deletes
  // nothing.
  @Override
  public void getDeleteUserProfileModel(final String userName, final String practiceName,
      final String serverName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteUserProfileModel.acquire();
    // _argIndex is set to a literal slot before each bind, so the slots follow the placeholder
    // order of the SQL: 1 user name, 2 practice name, 3 server name.
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (practiceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, practiceName);
    }
    _argIndex = 3;
    if (serverName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverName);
    }
    // Release sits in the outer finally, so the statement returns to its holder whether the delete
    // succeeds or throws, and the next call can reuse the compiled form.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfGetDeleteUserProfileModel.release(_stmt);
    }
  }

  // Three-argument update through the _1 statement. practiceName is bound twice, at slots 2 and 4,
  // so only rows whose PracticeName already equals the argument change, and their PracticeName is
  // written back unchanged. A null practiceName binds NULL in the WHERE slot and updates nothing.
  @Override
  public void updateUserProfileModel(final int id, final int practiceId,
      final String practiceName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileModel_1.acquire();
    int _argIndex = 1;
    // The int arguments are primitives, so their slots are bound with bindLong and can never be
    // NULL.
    _stmt.bindLong(_argIndex, practiceId);
    _argIndex = 2;
    if (practiceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, practiceName);
    }
    _argIndex = 3;
    // id fills slot 3, the WHERE id match. An id with no stored row makes the whole update a no-op
    // without any error.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 4;
    if (practiceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, practiceName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserProfileModel_1.release(_stmt);
    }
  }

  // Removes every recent patient search for all users, since the DELETE has no WHERE, in one
  // transaction.
  @Override
  public void deleteFromRecentSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromRecentSearch.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFromRecentSearch.release(_stmt);
    }
  }

  // Removes every stored authenticated user in one statement and one transaction, with the
  // statement released afterwards in the outer finally.
  @Override
  public void deleteAuthenticateUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthenticateUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAuthenticateUser.release(_stmt);
    }
  }

  // Nine-argument update through the ten-placeholder statement. All ten slots are bound before the
  // transaction opens. String arguments bind NULL when null, and the primitive int and boolean
  // arguments are bound directly, with no null case.
  @Override
  public void updateUserProfileModel(final int id, final String userName,
      final String practiceName, final int practiceId, final String databaseName,
      final String serverName, final boolean isBiometricEnable, final String biometricAuthType,
      final String formattedUserName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileModel.acquire();
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (practiceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, practiceName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, practiceId);
    _argIndex = 4;
    if (databaseName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, databaseName);
    }
    _argIndex = 5;
    if (serverName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverName);
    }
    _argIndex = 6;
    // isBiometricEnable is a primitive in this overload, so slot 6 always stores 1 or 0 and can
    // never reset the column to NULL, unlike the nullable slot 40 of the insert adapter.
    final int _tmp = isBiometricEnable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    if (biometricAuthType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, biometricAuthType);
    }
    _argIndex = 8;
    if (formattedUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formattedUserName);
    }
    _argIndex = 9;
    // id fills slot 9, the first WHERE key. Together with slot 10 it decides which rows are
    // rewritten, and if no row matches both, nothing changes.
    _stmt.bindLong(_argIndex, id);
    // The sixth argument (the practice name in LoginDao's order) fills both the SET PracticeName
    // slot and the WHERE PracticeName slot. The update therefore only reaches a row already stored
    // with that practice, and leaves its PracticeName unchanged. A null binds NULL in the WHERE
    // slot and matches no row, so nothing is updated.
    _argIndex = 10;
    if (serverName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverName);
    }
    try {
      __db.beginTransaction();
      try {
        // The update count is discarded, so a call that matches no row returns normally, just like
        // one that matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserProfileModel.release(_stmt);
    }
  }

  // Reads every stored profile with no filter and no ORDER BY. An empty table gives an empty list,
  // never null.
  @Override
  public List<UserProfileModel> getAllUserProfileModel() {
    // SELECT * returns columns in table order, so the code below looks up each index by name
    // rather than assuming positions.
    final String _sql = "SELECT * FROM UserProfileModel";
    // RoomSQLiteQuery objects come from a shared pool keyed by argument count, 0 here. release()
    // in the finally block hands this one back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned as opened rather than copied into memory first, so rows
    // are read while it stays open. The null argument means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop. getColumnIndexOrThrow throws
      // if the table lacks the column, so a renamed or dropped column fails here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBrowserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "BrowserDetail");
      final int _cursorIndexOfClientIP = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientIP");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfLoginFailedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginFailedReason");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "Permissions");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfPracticeName = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeName");
      final int _cursorIndexOfPracticeState = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeState");
      final int _cursorIndexOfPracticeTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeTimeStamp");
      final int _cursorIndexOfSecurityAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityAnswer");
      final int _cursorIndexOfSecurityQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestion");
      final int _cursorIndexOfSecurityQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestionId");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SessionID");
      final int _cursorIndexOfSpecialtyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialtyName");
      final int _cursorIndexOfThirdPartyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyLocationId");
      final int _cursorIndexOfThirdPartyPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyPracticeId");
      final int _cursorIndexOfThirdPartyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyUserId");
      final int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOffset");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfTimeZoneOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffSet");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfUserRoleRightsDc = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoleRightsDc");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UserTime");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
      // check is looked up like every other column, even though its value is later read without an
      // isNull test.
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfSelectedPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeId");
      final int _cursorIndexOfSelectedPracticeDbServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDbServerName");
      final int _cursorIndexOfSelectedPracticeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeUserId");
      final int _cursorIndexOfSelectedPracticeDataBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDataBaseName");
      final int _cursorIndexOfBiometricEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiometricEnable");
      final int _cursorIndexOfBiometricAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "biometricAuthType");
      final int _cursorIndexOfFormattedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "FormattedUserName");
      // Presized to the cursor's row count, so adding rows never grows the list.
      final List<UserProfileModel> _result = new ArrayList<UserProfileModel>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false after the last, so an
      // empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final UserProfileModel _item;
        final Integer _tmpId;
        // isNull is tested before getInt because getInt returns a primitive and could not express
        // a missing value. With the test, NULL columns come back as null fields.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpBrowserDetail;
        if (_cursor.isNull(_cursorIndexOfBrowserDetail)) {
          _tmpBrowserDetail = null;
        } else {
          _tmpBrowserDetail = _cursor.getString(_cursorIndexOfBrowserDetail);
        }
        final String _tmpClientIP;
        if (_cursor.isNull(_cursorIndexOfClientIP)) {
          _tmpClientIP = null;
        } else {
          _tmpClientIP = _cursor.getString(_cursorIndexOfClientIP);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpDatabaseName;
        if (_cursor.isNull(_cursorIndexOfDatabaseName)) {
          _tmpDatabaseName = null;
        } else {
          _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final Integer _tmpLoginFailedCount;
        if (_cursor.isNull(_cursorIndexOfLoginFailedCount)) {
          _tmpLoginFailedCount = null;
        } else {
          _tmpLoginFailedCount = _cursor.getInt(_cursorIndexOfLoginFailedCount);
        }
        final String _tmpMachineName;
        if (_cursor.isNull(_cursorIndexOfMachineName)) {
          _tmpMachineName = null;
        } else {
          _tmpMachineName = _cursor.getString(_cursorIndexOfMachineName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpPracticeName;
        if (_cursor.isNull(_cursorIndexOfPracticeName)) {
          _tmpPracticeName = null;
        } else {
          _tmpPracticeName = _cursor.getString(_cursorIndexOfPracticeName);
        }
        final String _tmpPracticeState;
        if (_cursor.isNull(_cursorIndexOfPracticeState)) {
          _tmpPracticeState = null;
        } else {
          _tmpPracticeState = _cursor.getString(_cursorIndexOfPracticeState);
        }
        final String _tmpPracticeTimeStamp;
        if (_cursor.isNull(_cursorIndexOfPracticeTimeStamp)) {
          _tmpPracticeTimeStamp = null;
        } else {
          _tmpPracticeTimeStamp = _cursor.getString(_cursorIndexOfPracticeTimeStamp);
        }
        final String _tmpSecurityAnswer;
        if (_cursor.isNull(_cursorIndexOfSecurityAnswer)) {
          _tmpSecurityAnswer = null;
        } else {
          _tmpSecurityAnswer = _cursor.getString(_cursorIndexOfSecurityAnswer);
        }
        final String _tmpSecurityQuestion;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestion)) {
          _tmpSecurityQuestion = null;
        } else {
          _tmpSecurityQuestion = _cursor.getString(_cursorIndexOfSecurityQuestion);
        }
        final Integer _tmpSecurityQuestionID;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestionID)) {
          _tmpSecurityQuestionID = null;
        } else {
          _tmpSecurityQuestionID = _cursor.getInt(_cursorIndexOfSecurityQuestionID);
        }
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpSpecialtyName;
        if (_cursor.isNull(_cursorIndexOfSpecialtyName)) {
          _tmpSpecialtyName = null;
        } else {
          _tmpSpecialtyName = _cursor.getString(_cursorIndexOfSpecialtyName);
        }
        final String _tmpThirdPartyLocationId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyLocationId)) {
          _tmpThirdPartyLocationId = null;
        } else {
          _tmpThirdPartyLocationId = _cursor.getString(_cursorIndexOfThirdPartyLocationId);
        }
        final String _tmpThirdPartyPracticeId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyPracticeId)) {
          _tmpThirdPartyPracticeId = null;
        } else {
          _tmpThirdPartyPracticeId = _cursor.getString(_cursorIndexOfThirdPartyPracticeId);
        }
        final String _tmpThirdPartyUserId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyUserId)) {
          _tmpThirdPartyUserId = null;
        } else {
          _tmpThirdPartyUserId = _cursor.getString(_cursorIndexOfThirdPartyUserId);
        }
        final String _tmpTimeOffset;
        if (_cursor.isNull(_cursorIndexOfTimeOffset)) {
          _tmpTimeOffset = null;
        } else {
          _tmpTimeOffset = _cursor.getString(_cursorIndexOfTimeOffset);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpTimeZoneOffSet;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffSet)) {
          _tmpTimeZoneOffSet = null;
        } else {
          _tmpTimeZoneOffSet = _cursor.getString(_cursorIndexOfTimeZoneOffSet);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final List<UserRoleRightsDc> _tmpUserRoleRightsDc;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserRoleRightsDc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserRoleRightsDc);
        }
        // The converter is called even for a NULL column, and then receives null. Whatever it
        // returns is stored as the role-rights list unchanged.
        _tmpUserRoleRightsDc = __userRoleRightsDcTypeConverter.stringToPracticeDetailsObjectList(_tmp);
        final Integer _tmpUserStatus;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpUserStatus = null;
        } else {
          _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        }
        final String _tmpUserTime;
        if (_cursor.isNull(_cursorIndexOfUserTime)) {
          _tmpUserTime = null;
        } else {
          _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
        }
        final Boolean _tmpFirstLogin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        // NULL maps to null, and any non-zero value maps to true. Example: a stored 1 gives true,
        // 0 gives false, and a stored 5 would also give true.
        _tmpFirstLogin = _tmp_1 == null ? null : _tmp_1 != 0;
        final boolean _tmpCheck;
        final int _tmp_2;
        // No isNull test precedes this read. The model field is a primitive boolean, and the
        // insert adapter always writes 0 or 1 here, so rows written through this class hold a
        // value in this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp_2 != 0;
        final Integer _tmpSelectedPracticeId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeId)) {
          _tmpSelectedPracticeId = null;
        } else {
          _tmpSelectedPracticeId = _cursor.getInt(_cursorIndexOfSelectedPracticeId);
        }
        final String _tmpSelectedPracticeDbServerName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDbServerName)) {
          _tmpSelectedPracticeDbServerName = null;
        } else {
          _tmpSelectedPracticeDbServerName = _cursor.getString(_cursorIndexOfSelectedPracticeDbServerName);
        }
        final Integer _tmpSelectedPracticeUserId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeUserId)) {
          _tmpSelectedPracticeUserId = null;
        } else {
          _tmpSelectedPracticeUserId = _cursor.getInt(_cursorIndexOfSelectedPracticeUserId);
        }
        final String _tmpSelectedPracticeDataBaseName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDataBaseName)) {
          _tmpSelectedPracticeDataBaseName = null;
        } else {
          _tmpSelectedPracticeDataBaseName = _cursor.getString(_cursorIndexOfSelectedPracticeDataBaseName);
        }
        final Boolean _tmpBiometricEnable;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBiometricEnable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBiometricEnable);
        }
        // Same three-state mapping as isFirstLogin: NULL leaves the biometric choice unset, 1
        // reads as true and 0 as false.
        _tmpBiometricEnable = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpBiometricAuthType;
        if (_cursor.isNull(_cursorIndexOfBiometricAuthType)) {
          _tmpBiometricAuthType = null;
        } else {
          _tmpBiometricAuthType = _cursor.getString(_cursorIndexOfBiometricAuthType);
        }
        final String _tmpFormattedUserName;
        if (_cursor.isNull(_cursorIndexOfFormattedUserName)) {
          _tmpFormattedUserName = null;
        } else {
          _tmpFormattedUserName = _cursor.getString(_cursorIndexOfFormattedUserName);
        }
        // Arguments are passed by position in the model constructor's order. Many neighbours share
        // a type, with long runs of Strings and several Integers, so a swapped pair would still
        // compile but fill the wrong fields.
        _item = new UserProfileModel(_tmpId,_tmpUserId,_tmpBrowserDetail,_tmpClientIP,_tmpCreateDate,_tmpDatabaseName,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLoginFailedCount,_tmpMachineName,_tmpPassword,_tmpPermissions,_tmpPracticeId,_tmpPracticeName,_tmpPracticeState,_tmpPracticeTimeStamp,_tmpSecurityAnswer,_tmpSecurityQuestion,_tmpSecurityQuestionID,_tmpServerName,_tmpSessionID,_tmpSpecialtyName,_tmpThirdPartyLocationId,_tmpThirdPartyPracticeId,_tmpThirdPartyUserId,_tmpTimeOffset,_tmpTimeStamp,_tmpTimeZoneOffSet,_tmpUserName,_tmpUserRoleRightsDc,_tmpUserStatus,_tmpUserTime,_tmpFirstLogin,_tmpCheck,_tmpSelectedPracticeId,_tmpSelectedPracticeDbServerName,_tmpSelectedPracticeUserId,_tmpSelectedPracticeDataBaseName,_tmpBiometricEnable,_tmpBiometricAuthType,_tmpFormattedUserName);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the cursor is closed only after
      // every row has been copied into model objects.
      return _result;
    } finally {
      // The cursor is closed in finally, so an exception while building a row still closes it.
      // _statement.release() follows on the same path, after the close.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every practice-detail row with no filter and no ORDER BY. Callers get an empty list when
  // nothing is stored, and row order is whatever SQLite returns.
  @Override
  public List<GetPracticeDetailsResult> getSelectedPracticesDetail() {
    final String _sql = "SELECT * FROM GetPracticeDetailsResult";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same sixteen names the insert adapter writes. Each index is resolved once
      // before the loop, as in the profile readers.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfApplicationEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEndPoint");
      final int _cursorIndexOfCompatibilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibilityMessage");
      final int _cursorIndexOfDataBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseName");
      final int _cursorIndexOfDbServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbServerName");
      final int _cursorIndexOfLoggerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggerEnabled");
      final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
      final int _cursorIndexOfNativeCameraComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeCameraComponentEnabled");
      final int _cursorIndexOfNativeDocumentComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeDocumentComponentEnabled");
      final int _cursorIndexOfNativePictureComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativePictureComponentEnabled");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final int _cursorIndexOfPracticeName = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceName");
      final int _cursorIndexOfServiceEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndPoint");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final List<GetPracticeDetailsResult> _result = new ArrayList<GetPracticeDetailsResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetPracticeDetailsResult _item;
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpApplicationEndPoint;
        if (_cursor.isNull(_cursorIndexOfApplicationEndPoint)) {
          _tmpApplicationEndPoint = null;
        } else {
          _tmpApplicationEndPoint = _cursor.getString(_cursorIndexOfApplicationEndPoint);
        }
        final String _tmpCompatibilityMessage;
        if (_cursor.isNull(_cursorIndexOfCompatibilityMessage)) {
          _tmpCompatibilityMessage = null;
        } else {
          _tmpCompatibilityMessage = _cursor.getString(_cursorIndexOfCompatibilityMessage);
        }
        final String _tmpDataBaseName;
        if (_cursor.isNull(_cursorIndexOfDataBaseName)) {
          _tmpDataBaseName = null;
        } else {
          _tmpDataBaseName = _cursor.getString(_cursorIndexOfDataBaseName);
        }
        final String _tmpDbServerName;
        if (_cursor.isNull(_cursorIndexOfDbServerName)) {
          _tmpDbServerName = null;
        } else {
          _tmpDbServerName = _cursor.getString(_cursorIndexOfDbServerName);
        }
        final Boolean _tmpIsLoggerEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLoggerEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLoggerEnabled);
        }
        // The logger flag is decoded with the same NULL, zero and non-zero mapping used for the
        // profile booleans.
        _tmpIsLoggerEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpLastUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedOn)) {
          _tmpLastUpdatedOn = null;
        } else {
          _tmpLastUpdatedOn = _cursor.getString(_cursorIndexOfLastUpdatedOn);
        }
        final String _tmpNativeCameraComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativeCameraComponentEnabled)) {
          _tmpNativeCameraComponentEnabled = null;
        } else {
          _tmpNativeCameraComponentEnabled = _cursor.getString(_cursorIndexOfNativeCameraComponentEnabled);
        }
        final String _tmpNativeDocumentComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativeDocumentComponentEnabled)) {
          _tmpNativeDocumentComponentEnabled = null;
        } else {
          _tmpNativeDocumentComponentEnabled = _cursor.getString(_cursorIndexOfNativeDocumentComponentEnabled);
        }
        final String _tmpNativePictureComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativePictureComponentEnabled)) {
          _tmpNativePictureComponentEnabled = null;
        } else {
          _tmpNativePictureComponentEnabled = _cursor.getString(_cursorIndexOfNativePictureComponentEnabled);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpPracticeName;
        if (_cursor.isNull(_cursorIndexOfPracticeName)) {
          _tmpPracticeName = null;
        } else {
          _tmpPracticeName = _cursor.getString(_cursorIndexOfPracticeName);
        }
        final String _tmpServiceEndPoint;
        if (_cursor.isNull(_cursorIndexOfServiceEndPoint)) {
          _tmpServiceEndPoint = null;
        } else {
          _tmpServiceEndPoint = _cursor.getString(_cursorIndexOfServiceEndPoint);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final AuthToken _tmpToken;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToken);
        }
        // The Token string, or null for a NULL column, is passed to the converter, and whatever it
        // returns becomes the model's token.
        _tmpToken = __authTokenTypeConverter.stringToApp(_tmp_1);
        // Sixteen positional arguments in constructor order. The column lookups above and this
        // call must change together when a field is added.
        _item = new GetPracticeDetailsResult(_tmpUserId,_tmpApplicationEndPoint,_tmpCompatibilityMessage,_tmpDataBaseName,_tmpDbServerName,_tmpIsLoggerEnabled,_tmpLastUpdatedOn,_tmpNativeCameraComponentEnabled,_tmpNativeDocumentComponentEnabled,_tmpNativePictureComponentEnabled,_tmpPracticeId,_tmpPracticeName,_tmpServiceEndPoint,_tmpUserName,_tmpAccessToken,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads all stored authenticated users with no filter. The result is a list, so several stored
  // rows come back as several elements, in no guaranteed order.
  @Override
  public List<AuthenticateUser> getAuthenticatedUserDetail() {
    final String _sql = "SELECT * FROM AuthenticateUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineName");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SessionID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfTimeZoneOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffSet");
      final int _cursorIndexOfClientIP = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientIP");
      final List<AuthenticateUser> _result = new ArrayList<AuthenticateUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuthenticateUser _item;
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpDatabaseName;
        if (_cursor.isNull(_cursorIndexOfDatabaseName)) {
          _tmpDatabaseName = null;
        } else {
          _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpMachineName;
        if (_cursor.isNull(_cursorIndexOfMachineName)) {
          _tmpMachineName = null;
        } else {
          _tmpMachineName = _cursor.getString(_cursorIndexOfMachineName);
        }
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // UserId is read with getString, matching the text binding used when this table is
          // written.
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTimeZoneOffSet;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffSet)) {
          _tmpTimeZoneOffSet = null;
        } else {
          _tmpTimeZoneOffSet = _cursor.getString(_cursorIndexOfTimeZoneOffSet);
        }
        final String _tmpClientIP;
        if (_cursor.isNull(_cursorIndexOfClientIP)) {
          _tmpClientIP = null;
        } else {
          _tmpClientIP = _cursor.getString(_cursorIndexOfClientIP);
        }
        // Ten positional arguments in the model constructor's order, the same order in which the
        // insert adapter binds them.
        _item = new AuthenticateUser(_tmpPracticeId,_tmpDatabaseName,_tmpPassword,_tmpUserName,_tmpServerName,_tmpMachineName,_tmpSessionID,_tmpUserId,_tmpTimeZoneOffSet,_tmpClientIP);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds practice-detail rows that match all six values at once. Every condition is an equality,
  // so a null string argument, bound as NULL, makes that condition unknown and the result empty.
  @Override
  public List<GetPracticeDetailsResult> getItemByIdFromSelectedPractice(final int UserId,
      final String userName, final int PracticeId, final String PracticeName,
      final String DbServerName, final String DataBaseName) {
    // The SQL spells the columns with different capitals from the table's column list (UserId,
    // DbServerName). SQLite resolves column names without regard to case, so they still refer to
    // the same columns.
    final String _sql = "SELECT * FROM GetPracticeDetailsResult WHERE UserId=? AND UserName=? AND PracticeId=? AND PracticeName=? AND DbServerName=? AND DataBaseName=?";
    // The pooled query is taken with room for six arguments before binding starts. The count must
    // equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // UserId and PracticeId are primitives, so they are bound with bindLong and are never NULL.
    // The four strings follow the null-or-text pattern.
    _statement.bindLong(_argIndex, UserId);
    _argIndex = 2;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, PracticeId);
    _argIndex = 4;
    if (PracticeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PracticeName);
    }
    _argIndex = 5;
    if (DbServerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DbServerName);
    }
    _argIndex = 6;
    if (DataBaseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DataBaseName);
    }
    // The suspending-transaction check comes after binding. Binding only touches the pooled query
    // object, not the database, so nothing has run yet.
    __db.assertNotSuspendingTransaction();
    // The cursor holds only rows that passed all six equalities. Zero matches leave it empty, and
    // the method returns an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfApplicationEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEndPoint");
      final int _cursorIndexOfCompatibilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibilityMessage");
      final int _cursorIndexOfDataBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseName");
      final int _cursorIndexOfDbServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbServerName");
      final int _cursorIndexOfLoggerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggerEnabled");
      final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
      final int _cursorIndexOfNativeCameraComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeCameraComponentEnabled");
      final int _cursorIndexOfNativeDocumentComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeDocumentComponentEnabled");
      final int _cursorIndexOfNativePictureComponentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "nativePictureComponentEnabled");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final int _cursorIndexOfPracticeName = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceName");
      final int _cursorIndexOfServiceEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEndPoint");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final List<GetPracticeDetailsResult> _result = new ArrayList<GetPracticeDetailsResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetPracticeDetailsResult _item;
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpApplicationEndPoint;
        if (_cursor.isNull(_cursorIndexOfApplicationEndPoint)) {
          _tmpApplicationEndPoint = null;
        } else {
          _tmpApplicationEndPoint = _cursor.getString(_cursorIndexOfApplicationEndPoint);
        }
        final String _tmpCompatibilityMessage;
        if (_cursor.isNull(_cursorIndexOfCompatibilityMessage)) {
          _tmpCompatibilityMessage = null;
        } else {
          _tmpCompatibilityMessage = _cursor.getString(_cursorIndexOfCompatibilityMessage);
        }
        final String _tmpDataBaseName;
        if (_cursor.isNull(_cursorIndexOfDataBaseName)) {
          _tmpDataBaseName = null;
        } else {
          _tmpDataBaseName = _cursor.getString(_cursorIndexOfDataBaseName);
        }
        final String _tmpDbServerName;
        if (_cursor.isNull(_cursorIndexOfDbServerName)) {
          _tmpDbServerName = null;
        } else {
          _tmpDbServerName = _cursor.getString(_cursorIndexOfDbServerName);
        }
        final Boolean _tmpIsLoggerEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLoggerEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLoggerEnabled);
        }
        // Same NULL-aware Boolean decoding as in getSelectedPracticesDetail, so a NULL logger flag
        // stays null.
        _tmpIsLoggerEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpLastUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedOn)) {
          _tmpLastUpdatedOn = null;
        } else {
          _tmpLastUpdatedOn = _cursor.getString(_cursorIndexOfLastUpdatedOn);
        }
        final String _tmpNativeCameraComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativeCameraComponentEnabled)) {
          _tmpNativeCameraComponentEnabled = null;
        } else {
          _tmpNativeCameraComponentEnabled = _cursor.getString(_cursorIndexOfNativeCameraComponentEnabled);
        }
        final String _tmpNativeDocumentComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativeDocumentComponentEnabled)) {
          _tmpNativeDocumentComponentEnabled = null;
        } else {
          _tmpNativeDocumentComponentEnabled = _cursor.getString(_cursorIndexOfNativeDocumentComponentEnabled);
        }
        final String _tmpNativePictureComponentEnabled;
        if (_cursor.isNull(_cursorIndexOfNativePictureComponentEnabled)) {
          _tmpNativePictureComponentEnabled = null;
        } else {
          _tmpNativePictureComponentEnabled = _cursor.getString(_cursorIndexOfNativePictureComponentEnabled);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpPracticeName;
        if (_cursor.isNull(_cursorIndexOfPracticeName)) {
          _tmpPracticeName = null;
        } else {
          _tmpPracticeName = _cursor.getString(_cursorIndexOfPracticeName);
        }
        final String _tmpServiceEndPoint;
        if (_cursor.isNull(_cursorIndexOfServiceEndPoint)) {
          _tmpServiceEndPoint = null;
        } else {
          _tmpServiceEndPoint = _cursor.getString(_cursorIndexOfServiceEndPoint);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final AuthToken _tmpToken;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfToken);
        }
        // Token is rebuilt through the same converter instance that wrote the string, so both
        // directions share one format.
        _tmpToken = __authTokenTypeConverter.stringToApp(_tmp_1);
        _item = new GetPracticeDetailsResult(_tmpUserId,_tmpApplicationEndPoint,_tmpCompatibilityMessage,_tmpDataBaseName,_tmpDbServerName,_tmpIsLoggerEnabled,_tmpLastUpdatedOn,_tmpNativeCameraComponentEnabled,_tmpNativeDocumentComponentEnabled,_tmpNativePictureComponentEnabled,_tmpPracticeId,_tmpPracticeName,_tmpServiceEndPoint,_tmpUserName,_tmpAccessToken,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Three-argument profile lookup: rows must match UserId, PracticeId and PracticeName. Both ints
  // are primitives and bind directly. A null PracticeName binds NULL and matches nothing, so the
  // list is empty.
  @Override
  public List<UserProfileModel> getUserProfileModelById(final int UserId, final int PracticeId,
      final String PracticeName) {
    final String _sql = "SELECT * FROM UserProfileModel WHERE UserId=? AND PracticeId=? AND PracticeName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, PracticeId);
    _argIndex = 3;
    if (PracticeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PracticeName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 42 column indexes as in getAllUserProfileModel. All three profile readers must stay
      // in step with the insert adapter's column list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBrowserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "BrowserDetail");
      final int _cursorIndexOfClientIP = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientIP");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfLoginFailedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginFailedReason");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "Permissions");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfPracticeName = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeName");
      final int _cursorIndexOfPracticeState = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeState");
      final int _cursorIndexOfPracticeTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeTimeStamp");
      final int _cursorIndexOfSecurityAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityAnswer");
      final int _cursorIndexOfSecurityQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestion");
      final int _cursorIndexOfSecurityQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestionId");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SessionID");
      final int _cursorIndexOfSpecialtyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialtyName");
      final int _cursorIndexOfThirdPartyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyLocationId");
      final int _cursorIndexOfThirdPartyPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyPracticeId");
      final int _cursorIndexOfThirdPartyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyUserId");
      final int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOffset");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfTimeZoneOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffSet");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfUserRoleRightsDc = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoleRightsDc");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UserTime");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfSelectedPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeId");
      final int _cursorIndexOfSelectedPracticeDbServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDbServerName");
      final int _cursorIndexOfSelectedPracticeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeUserId");
      final int _cursorIndexOfSelectedPracticeDataBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDataBaseName");
      final int _cursorIndexOfBiometricEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiometricEnable");
      final int _cursorIndexOfBiometricAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "biometricAuthType");
      final int _cursorIndexOfFormattedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "FormattedUserName");
      final List<UserProfileModel> _result = new ArrayList<UserProfileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfileModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpBrowserDetail;
        if (_cursor.isNull(_cursorIndexOfBrowserDetail)) {
          _tmpBrowserDetail = null;
        } else {
          _tmpBrowserDetail = _cursor.getString(_cursorIndexOfBrowserDetail);
        }
        final String _tmpClientIP;
        if (_cursor.isNull(_cursorIndexOfClientIP)) {
          _tmpClientIP = null;
        } else {
          _tmpClientIP = _cursor.getString(_cursorIndexOfClientIP);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpDatabaseName;
        if (_cursor.isNull(_cursorIndexOfDatabaseName)) {
          _tmpDatabaseName = null;
        } else {
          _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final Integer _tmpLoginFailedCount;
        if (_cursor.isNull(_cursorIndexOfLoginFailedCount)) {
          _tmpLoginFailedCount = null;
        } else {
          _tmpLoginFailedCount = _cursor.getInt(_cursorIndexOfLoginFailedCount);
        }
        final String _tmpMachineName;
        if (_cursor.isNull(_cursorIndexOfMachineName)) {
          _tmpMachineName = null;
        } else {
          _tmpMachineName = _cursor.getString(_cursorIndexOfMachineName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpPracticeName;
        if (_cursor.isNull(_cursorIndexOfPracticeName)) {
          _tmpPracticeName = null;
        } else {
          _tmpPracticeName = _cursor.getString(_cursorIndexOfPracticeName);
        }
        final String _tmpPracticeState;
        if (_cursor.isNull(_cursorIndexOfPracticeState)) {
          _tmpPracticeState = null;
        } else {
          _tmpPracticeState = _cursor.getString(_cursorIndexOfPracticeState);
        }
        final String _tmpPracticeTimeStamp;
        if (_cursor.isNull(_cursorIndexOfPracticeTimeStamp)) {
          _tmpPracticeTimeStamp = null;
        } else {
          _tmpPracticeTimeStamp = _cursor.getString(_cursorIndexOfPracticeTimeStamp);
        }
        final String _tmpSecurityAnswer;
        if (_cursor.isNull(_cursorIndexOfSecurityAnswer)) {
          _tmpSecurityAnswer = null;
        } else {
          _tmpSecurityAnswer = _cursor.getString(_cursorIndexOfSecurityAnswer);
        }
        final String _tmpSecurityQuestion;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestion)) {
          _tmpSecurityQuestion = null;
        } else {
          _tmpSecurityQuestion = _cursor.getString(_cursorIndexOfSecurityQuestion);
        }
        final Integer _tmpSecurityQuestionID;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestionID)) {
          _tmpSecurityQuestionID = null;
        } else {
          _tmpSecurityQuestionID = _cursor.getInt(_cursorIndexOfSecurityQuestionID);
        }
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpSpecialtyName;
        if (_cursor.isNull(_cursorIndexOfSpecialtyName)) {
          _tmpSpecialtyName = null;
        } else {
          _tmpSpecialtyName = _cursor.getString(_cursorIndexOfSpecialtyName);
        }
        final String _tmpThirdPartyLocationId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyLocationId)) {
          _tmpThirdPartyLocationId = null;
        } else {
          _tmpThirdPartyLocationId = _cursor.getString(_cursorIndexOfThirdPartyLocationId);
        }
        final String _tmpThirdPartyPracticeId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyPracticeId)) {
          _tmpThirdPartyPracticeId = null;
        } else {
          _tmpThirdPartyPracticeId = _cursor.getString(_cursorIndexOfThirdPartyPracticeId);
        }
        final String _tmpThirdPartyUserId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyUserId)) {
          _tmpThirdPartyUserId = null;
        } else {
          _tmpThirdPartyUserId = _cursor.getString(_cursorIndexOfThirdPartyUserId);
        }
        final String _tmpTimeOffset;
        if (_cursor.isNull(_cursorIndexOfTimeOffset)) {
          _tmpTimeOffset = null;
        } else {
          _tmpTimeOffset = _cursor.getString(_cursorIndexOfTimeOffset);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpTimeZoneOffSet;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffSet)) {
          _tmpTimeZoneOffSet = null;
        } else {
          _tmpTimeZoneOffSet = _cursor.getString(_cursorIndexOfTimeZoneOffSet);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final List<UserRoleRightsDc> _tmpUserRoleRightsDc;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserRoleRightsDc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserRoleRightsDc);
        }
        // Role rights are parsed back to a list by the converter, which receives null when the
        // column is NULL.
        _tmpUserRoleRightsDc = __userRoleRightsDcTypeConverter.stringToPracticeDetailsObjectList(_tmp);
        final Integer _tmpUserStatus;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpUserStatus = null;
        } else {
          _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        }
        final String _tmpUserTime;
        if (_cursor.isNull(_cursorIndexOfUserTime)) {
          _tmpUserTime = null;
        } else {
          _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
        }
        final Boolean _tmpFirstLogin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _tmpFirstLogin = _tmp_1 == null ? null : _tmp_1 != 0;
        final boolean _tmpCheck;
        final int _tmp_2;
        // check is read without an isNull test, as in getAllUserProfileModel, and any non-zero
        // value gives true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp_2 != 0;
        final Integer _tmpSelectedPracticeId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeId)) {
          _tmpSelectedPracticeId = null;
        } else {
          _tmpSelectedPracticeId = _cursor.getInt(_cursorIndexOfSelectedPracticeId);
        }
        final String _tmpSelectedPracticeDbServerName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDbServerName)) {
          _tmpSelectedPracticeDbServerName = null;
        } else {
          _tmpSelectedPracticeDbServerName = _cursor.getString(_cursorIndexOfSelectedPracticeDbServerName);
        }
        final Integer _tmpSelectedPracticeUserId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeUserId)) {
          _tmpSelectedPracticeUserId = null;
        } else {
          _tmpSelectedPracticeUserId = _cursor.getInt(_cursorIndexOfSelectedPracticeUserId);
        }
        final String _tmpSelectedPracticeDataBaseName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDataBaseName)) {
          _tmpSelectedPracticeDataBaseName = null;
        } else {
          _tmpSelectedPracticeDataBaseName = _cursor.getString(_cursorIndexOfSelectedPracticeDataBaseName);
        }
        final Boolean _tmpBiometricEnable;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBiometricEnable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBiometricEnable);
        }
        _tmpBiometricEnable = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpBiometricAuthType;
        if (_cursor.isNull(_cursorIndexOfBiometricAuthType)) {
          _tmpBiometricAuthType = null;
        } else {
          _tmpBiometricAuthType = _cursor.getString(_cursorIndexOfBiometricAuthType);
        }
        final String _tmpFormattedUserName;
        if (_cursor.isNull(_cursorIndexOfFormattedUserName)) {
          _tmpFormattedUserName = null;
        } else {
          _tmpFormattedUserName = _cursor.getString(_cursorIndexOfFormattedUserName);
        }
        // Builds each profile with the same argument order as getAllUserProfileModel, so a change
        // to the model's constructor must be repeated in all three profile readers.
        _item = new UserProfileModel(_tmpId,_tmpUserId,_tmpBrowserDetail,_tmpClientIP,_tmpCreateDate,_tmpDatabaseName,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLoginFailedCount,_tmpMachineName,_tmpPassword,_tmpPermissions,_tmpPracticeId,_tmpPracticeName,_tmpPracticeState,_tmpPracticeTimeStamp,_tmpSecurityAnswer,_tmpSecurityQuestion,_tmpSecurityQuestionID,_tmpServerName,_tmpSessionID,_tmpSpecialtyName,_tmpThirdPartyLocationId,_tmpThirdPartyPracticeId,_tmpThirdPartyUserId,_tmpTimeOffset,_tmpTimeStamp,_tmpTimeZoneOffSet,_tmpUserName,_tmpUserRoleRightsDc,_tmpUserStatus,_tmpUserTime,_tmpFirstLogin,_tmpCheck,_tmpSelectedPracticeId,_tmpSelectedPracticeDbServerName,_tmpSelectedPracticeUserId,_tmpSelectedPracticeDataBaseName,_tmpBiometricEnable,_tmpBiometricAuthType,_tmpFormattedUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Five-argument overload. Besides UserId, PracticeId and PracticeName, it matches
  // selectedPracticeDataBaseName and selectedPracticeDbServerName, not the DatabaseName and
  // ServerName columns.
  @Override
  public List<UserProfileModel> getUserProfileModelById(final int userId, final int practiceId,
      final String practiceName, final String dbName, final String dbServerName) {
    final String _sql = "SELECT * FROM UserProfileModel WHERE UserId=? AND PracticeId=? AND PracticeName=? AND selectedPracticeDataBaseName=? AND selectedPracticeDbServerName=?";
    // Five pooled argument slots. The two ints bind directly, the three strings bind NULL when
    // null, and any NULL leaves the result empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, practiceId);
    _argIndex = 3;
    if (practiceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practiceName);
    }
    _argIndex = 4;
    if (dbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbName);
    }
    _argIndex = 5;
    if (dbServerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbServerName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBrowserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "BrowserDetail");
      final int _cursorIndexOfClientIP = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientIP");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfLoginFailedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginFailedReason");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "Permissions");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfPracticeName = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeName");
      final int _cursorIndexOfPracticeState = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeState");
      final int _cursorIndexOfPracticeTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeTimeStamp");
      final int _cursorIndexOfSecurityAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityAnswer");
      final int _cursorIndexOfSecurityQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestion");
      final int _cursorIndexOfSecurityQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SecurityQuestionId");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SessionID");
      final int _cursorIndexOfSpecialtyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialtyName");
      final int _cursorIndexOfThirdPartyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyLocationId");
      final int _cursorIndexOfThirdPartyPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyPracticeId");
      final int _cursorIndexOfThirdPartyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ThirdPartyUserId");
      final int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOffset");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfTimeZoneOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffSet");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfUserRoleRightsDc = CursorUtil.getColumnIndexOrThrow(_cursor, "UserRoleRightsDc");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UserTime");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfSelectedPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeId");
      final int _cursorIndexOfSelectedPracticeDbServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDbServerName");
      final int _cursorIndexOfSelectedPracticeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeUserId");
      final int _cursorIndexOfSelectedPracticeDataBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPracticeDataBaseName");
      final int _cursorIndexOfBiometricEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiometricEnable");
      final int _cursorIndexOfBiometricAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "biometricAuthType");
      final int _cursorIndexOfFormattedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "FormattedUserName");
      final List<UserProfileModel> _result = new ArrayList<UserProfileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfileModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpBrowserDetail;
        if (_cursor.isNull(_cursorIndexOfBrowserDetail)) {
          _tmpBrowserDetail = null;
        } else {
          _tmpBrowserDetail = _cursor.getString(_cursorIndexOfBrowserDetail);
        }
        final String _tmpClientIP;
        if (_cursor.isNull(_cursorIndexOfClientIP)) {
          _tmpClientIP = null;
        } else {
          _tmpClientIP = _cursor.getString(_cursorIndexOfClientIP);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpDatabaseName;
        if (_cursor.isNull(_cursorIndexOfDatabaseName)) {
          _tmpDatabaseName = null;
        } else {
          _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final Integer _tmpLoginFailedCount;
        if (_cursor.isNull(_cursorIndexOfLoginFailedCount)) {
          _tmpLoginFailedCount = null;
        } else {
          _tmpLoginFailedCount = _cursor.getInt(_cursorIndexOfLoginFailedCount);
        }
        final String _tmpMachineName;
        if (_cursor.isNull(_cursorIndexOfMachineName)) {
          _tmpMachineName = null;
        } else {
          _tmpMachineName = _cursor.getString(_cursorIndexOfMachineName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpPracticeName;
        if (_cursor.isNull(_cursorIndexOfPracticeName)) {
          _tmpPracticeName = null;
        } else {
          _tmpPracticeName = _cursor.getString(_cursorIndexOfPracticeName);
        }
        final String _tmpPracticeState;
        if (_cursor.isNull(_cursorIndexOfPracticeState)) {
          _tmpPracticeState = null;
        } else {
          _tmpPracticeState = _cursor.getString(_cursorIndexOfPracticeState);
        }
        final String _tmpPracticeTimeStamp;
        if (_cursor.isNull(_cursorIndexOfPracticeTimeStamp)) {
          _tmpPracticeTimeStamp = null;
        } else {
          _tmpPracticeTimeStamp = _cursor.getString(_cursorIndexOfPracticeTimeStamp);
        }
        final String _tmpSecurityAnswer;
        if (_cursor.isNull(_cursorIndexOfSecurityAnswer)) {
          _tmpSecurityAnswer = null;
        } else {
          _tmpSecurityAnswer = _cursor.getString(_cursorIndexOfSecurityAnswer);
        }
        final String _tmpSecurityQuestion;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestion)) {
          _tmpSecurityQuestion = null;
        } else {
          _tmpSecurityQuestion = _cursor.getString(_cursorIndexOfSecurityQuestion);
        }
        final Integer _tmpSecurityQuestionID;
        if (_cursor.isNull(_cursorIndexOfSecurityQuestionID)) {
          _tmpSecurityQuestionID = null;
        } else {
          _tmpSecurityQuestionID = _cursor.getInt(_cursorIndexOfSecurityQuestionID);
        }
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpSpecialtyName;
        if (_cursor.isNull(_cursorIndexOfSpecialtyName)) {
          _tmpSpecialtyName = null;
        } else {
          _tmpSpecialtyName = _cursor.getString(_cursorIndexOfSpecialtyName);
        }
        final String _tmpThirdPartyLocationId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyLocationId)) {
          _tmpThirdPartyLocationId = null;
        } else {
          _tmpThirdPartyLocationId = _cursor.getString(_cursorIndexOfThirdPartyLocationId);
        }
        final String _tmpThirdPartyPracticeId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyPracticeId)) {
          _tmpThirdPartyPracticeId = null;
        } else {
          _tmpThirdPartyPracticeId = _cursor.getString(_cursorIndexOfThirdPartyPracticeId);
        }
        final String _tmpThirdPartyUserId;
        if (_cursor.isNull(_cursorIndexOfThirdPartyUserId)) {
          _tmpThirdPartyUserId = null;
        } else {
          _tmpThirdPartyUserId = _cursor.getString(_cursorIndexOfThirdPartyUserId);
        }
        final String _tmpTimeOffset;
        if (_cursor.isNull(_cursorIndexOfTimeOffset)) {
          _tmpTimeOffset = null;
        } else {
          _tmpTimeOffset = _cursor.getString(_cursorIndexOfTimeOffset);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpTimeZoneOffSet;
        if (_cursor.isNull(_cursorIndexOfTimeZoneOffSet)) {
          _tmpTimeZoneOffSet = null;
        } else {
          _tmpTimeZoneOffSet = _cursor.getString(_cursorIndexOfTimeZoneOffSet);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final List<UserRoleRightsDc> _tmpUserRoleRightsDc;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserRoleRightsDc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserRoleRightsDc);
        }
        // Role rights decoded through the shared converter, exactly as in the other two profile
        // readers.
        _tmpUserRoleRightsDc = __userRoleRightsDcTypeConverter.stringToPracticeDetailsObjectList(_tmp);
        final Integer _tmpUserStatus;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpUserStatus = null;
        } else {
          _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        }
        final String _tmpUserTime;
        if (_cursor.isNull(_cursorIndexOfUserTime)) {
          _tmpUserTime = null;
        } else {
          _tmpUserTime = _cursor.getString(_cursorIndexOfUserTime);
        }
        final Boolean _tmpFirstLogin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _tmpFirstLogin = _tmp_1 == null ? null : _tmp_1 != 0;
        final boolean _tmpCheck;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheck);
        // check is again taken straight from getInt, with non-zero meaning true.
        _tmpCheck = _tmp_2 != 0;
        final Integer _tmpSelectedPracticeId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeId)) {
          _tmpSelectedPracticeId = null;
        } else {
          _tmpSelectedPracticeId = _cursor.getInt(_cursorIndexOfSelectedPracticeId);
        }
        final String _tmpSelectedPracticeDbServerName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDbServerName)) {
          _tmpSelectedPracticeDbServerName = null;
        } else {
          _tmpSelectedPracticeDbServerName = _cursor.getString(_cursorIndexOfSelectedPracticeDbServerName);
        }
        final Integer _tmpSelectedPracticeUserId;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeUserId)) {
          _tmpSelectedPracticeUserId = null;
        } else {
          _tmpSelectedPracticeUserId = _cursor.getInt(_cursorIndexOfSelectedPracticeUserId);
        }
        final String _tmpSelectedPracticeDataBaseName;
        if (_cursor.isNull(_cursorIndexOfSelectedPracticeDataBaseName)) {
          _tmpSelectedPracticeDataBaseName = null;
        } else {
          _tmpSelectedPracticeDataBaseName = _cursor.getString(_cursorIndexOfSelectedPracticeDataBaseName);
        }
        final Boolean _tmpBiometricEnable;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBiometricEnable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBiometricEnable);
        }
        // Biometric flag decoded with the NULL-aware mapping, so an unset choice stays null.
        _tmpBiometricEnable = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpBiometricAuthType;
        if (_cursor.isNull(_cursorIndexOfBiometricAuthType)) {
          _tmpBiometricAuthType = null;
        } else {
          _tmpBiometricAuthType = _cursor.getString(_cursorIndexOfBiometricAuthType);
        }
        final String _tmpFormattedUserName;
        if (_cursor.isNull(_cursorIndexOfFormattedUserName)) {
          _tmpFormattedUserName = null;
        } else {
          _tmpFormattedUserName = _cursor.getString(_cursorIndexOfFormattedUserName);
        }
        _item = new UserProfileModel(_tmpId,_tmpUserId,_tmpBrowserDetail,_tmpClientIP,_tmpCreateDate,_tmpDatabaseName,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLoginFailedCount,_tmpMachineName,_tmpPassword,_tmpPermissions,_tmpPracticeId,_tmpPracticeName,_tmpPracticeState,_tmpPracticeTimeStamp,_tmpSecurityAnswer,_tmpSecurityQuestion,_tmpSecurityQuestionID,_tmpServerName,_tmpSessionID,_tmpSpecialtyName,_tmpThirdPartyLocationId,_tmpThirdPartyPracticeId,_tmpThirdPartyUserId,_tmpTimeOffset,_tmpTimeStamp,_tmpTimeZoneOffSet,_tmpUserName,_tmpUserRoleRightsDc,_tmpUserStatus,_tmpUserTime,_tmpFirstLogin,_tmpCheck,_tmpSelectedPracticeId,_tmpSelectedPracticeDbServerName,_tmpSelectedPracticeUserId,_tmpSelectedPracticeDataBaseName,_tmpBiometricEnable,_tmpBiometricAuthType,_tmpFormattedUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns recent searches for one user on one server, practice and database. Rows stored for
  // other users or practices are never returned. The SQL has no ORDER BY, so UpdatedTime does not
  // decide the order.
  @Override
  public List<UserRecentPatientSearch> getUserPatientSearchResult(final int UserId,
      final String ServerName, final int PracticeId, final String DbName) {
    final String _sql = "SELECT * FROM UserRecentPatientSearch WHERE UserId=? AND ServerName=? AND PracticeId=? AND DbName=?";
    // Four pooled argument slots. UserId and PracticeId are primitives, while ServerName and
    // DbName bind NULL when null, which yields an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserId);
    _argIndex = 2;
    if (ServerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ServerName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, PracticeId);
    _argIndex = 4;
    if (DbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DbName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Seventeen indexes matching the insert adapter's columns, each resolved once by name before
      // the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNo");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfGenderDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "GenderDesc");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationInfo");
      final int _cursorIndexOfProviderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderInfo");
      final int _cursorIndexOfResourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ResourceInfo");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
      final int _cursorIndexOfRenderingProviderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "RenderingProviderInfo");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "DbName");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatientId");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedTime");
      final List<UserRecentPatientSearch> _result = new ArrayList<UserRecentPatientSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRecentPatientSearch _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAccountNo;
        if (_cursor.isNull(_cursorIndexOfAccountNo)) {
          _tmpAccountNo = null;
        } else {
          _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpGenderDesc;
        if (_cursor.isNull(_cursorIndexOfGenderDesc)) {
          _tmpGenderDesc = null;
        } else {
          _tmpGenderDesc = _cursor.getString(_cursorIndexOfGenderDesc);
        }
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        // Each nested column is read as a string, or null for NULL, and handed to its converter.
        // The converter's result, whatever it gives for null, is stored in the model.
        final LocationInfo _tmpLocationInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        _tmpLocationInfo = __locationTypeConverter.stringToApp(_tmp);
        final ProviderInfo _tmpProviderInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProviderInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProviderInfo);
        }
        _tmpProviderInfo = __providerTypeConverter.stringToApp(_tmp_1);
        final ResourceInfoDC _tmpResourceInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResourceInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResourceInfo);
        }
        _tmpResourceInfo = __resourceTypeConverter.stringToApp(_tmp_2);
        final Contact _tmpContact;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContact);
        }
        _tmpContact = __contactTypeConverter.stringToApp(_tmp_3);
        // The rendering provider is decoded by the same provider converter as ProviderInfo,
        // mirroring how it was written at slot 11.
        final ProviderInfo _tmpRenderingProviderInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRenderingProviderInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRenderingProviderInfo);
        }
        _tmpRenderingProviderInfo = __providerTypeConverter.stringToApp(_tmp_4);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDbName;
        if (_cursor.isNull(_cursorIndexOfDbName)) {
          _tmpDbName = null;
        } else {
          _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final Integer _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        }
        final String _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
        }
        // Seventeen positional arguments in constructor order, matching the insert adapter's
        // column order.
        _item = new UserRecentPatientSearch(_tmpId,_tmpAccountNo,_tmpFirstName,_tmpLastName,_tmpGenderDesc,_tmpDOB,_tmpLocationInfo,_tmpProviderInfo,_tmpResourceInfo,_tmpContact,_tmpRenderingProviderInfo,_tmpServerName,_tmpUserId,_tmpDbName,_tmpPracticeId,_tmpPatientId,_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Five-argument overload that adds AccountNo to the four filters, narrowing the result to
  // searches for one account. A null AccountNo binds NULL and returns nothing.
  @Override
  public List<UserRecentPatientSearch> getUserPatientSearchResult(final int UserId,
      final String ServerName, final int PracticeId, final String DbName,
      final String AccountNo) {
    final String _sql = "SELECT * FROM UserRecentPatientSearch WHERE UserId=? AND ServerName=? AND PracticeId=? AND DbName=? AND AccountNo=?";
    // Five pooled argument slots, bound in placeholder order: UserId, ServerName, PracticeId,
    // DbName, AccountNo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, UserId);
    _argIndex = 2;
    if (ServerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ServerName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, PracticeId);
    _argIndex = 4;
    if (DbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DbName);
    }
    _argIndex = 5;
    if (AccountNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, AccountNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountNo");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfGenderDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "GenderDesc");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationInfo");
      final int _cursorIndexOfProviderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderInfo");
      final int _cursorIndexOfResourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ResourceInfo");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
      final int _cursorIndexOfRenderingProviderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "RenderingProviderInfo");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "DbName");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PracticeId");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "PatientId");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedTime");
      final List<UserRecentPatientSearch> _result = new ArrayList<UserRecentPatientSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRecentPatientSearch _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAccountNo;
        if (_cursor.isNull(_cursorIndexOfAccountNo)) {
          _tmpAccountNo = null;
        } else {
          _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpGenderDesc;
        if (_cursor.isNull(_cursorIndexOfGenderDesc)) {
          _tmpGenderDesc = null;
        } else {
          _tmpGenderDesc = _cursor.getString(_cursorIndexOfGenderDesc);
        }
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        final LocationInfo _tmpLocationInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        // Nested columns are decoded exactly as in the four-argument overload, by the same
        // converter instances.
        _tmpLocationInfo = __locationTypeConverter.stringToApp(_tmp);
        final ProviderInfo _tmpProviderInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProviderInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProviderInfo);
        }
        _tmpProviderInfo = __providerTypeConverter.stringToApp(_tmp_1);
        final ResourceInfoDC _tmpResourceInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResourceInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResourceInfo);
        }
        _tmpResourceInfo = __resourceTypeConverter.stringToApp(_tmp_2);
        final Contact _tmpContact;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContact);
        }
        _tmpContact = __contactTypeConverter.stringToApp(_tmp_3);
        final ProviderInfo _tmpRenderingProviderInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRenderingProviderInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRenderingProviderInfo);
        }
        _tmpRenderingProviderInfo = __providerTypeConverter.stringToApp(_tmp_4);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpDbName;
        if (_cursor.isNull(_cursorIndexOfDbName)) {
          _tmpDbName = null;
        } else {
          _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
        }
        final Integer _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final Integer _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        }
        final String _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
        }
        // Rows are built the same way as in the four-argument overload, so a change to the model's
        // constructor must be made in both search readers.
        _item = new UserRecentPatientSearch(_tmpId,_tmpAccountNo,_tmpFirstName,_tmpLastName,_tmpGenderDesc,_tmpDOB,_tmpLocationInfo,_tmpProviderInfo,_tmpResourceInfo,_tmpContact,_tmpRenderingProviderInfo,_tmpServerName,_tmpUserId,_tmpDbName,_tmpPracticeId,_tmpPatientId,_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list: all six converters are created inside this class, so none has
  // to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Converter accessors for the binding classes beside this one (LoginDao_Impl$N,
  // PracticeDetailsUpdateAdapter), which bind through this DAO's converters.
  static AuthTokenTypeConverter getAuthTokenTypeConverter(LoginDao_Impl dao) {
    // Returns the AuthToken converter instance of the given DAO, the same one its adapters and
    // readers use, so text written on one path is read on the other in one format.
    return dao.__authTokenTypeConverter;
  }

  // Returns the same field as getAuthTokenTypeConverter.
  static AuthTokenTypeConverter access$getAuthTokenTypeConverter$p(LoginDao_Impl dao) {
    return dao.__authTokenTypeConverter;
  }

  // Returns the role-rights converter of the given DAO; no new instance is created.
  static UserRoleRightsDcTypeConverter getUserRoleRightsDcTypeConverter(LoginDao_Impl dao) {
    return dao.__userRoleRightsDcTypeConverter;
  }

  static LocationTypeConverter getLocationTypeConverter(LoginDao_Impl dao) {
    return dao.__locationTypeConverter;
  }

  // Returns the single provider converter that serves both provider columns.
  static ProviderTypeConverter getProviderTypeConverter(LoginDao_Impl dao) {
    return dao.__providerTypeConverter;
  }

  // Returns the resource converter field of the given DAO unchanged.
  static ResourceTypeConverter getResourceTypeConverter(LoginDao_Impl dao) {
    return dao.__resourceTypeConverter;
  }

  // Returns the contact converter field of the given DAO unchanged.
  static ContactTypeConverter getContactTypeConverter(LoginDao_Impl dao) {
    return dao.__contactTypeConverter;
  }
}
