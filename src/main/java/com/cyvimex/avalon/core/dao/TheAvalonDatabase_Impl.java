/*
 * Defines the concrete Room database for the app: it creates, validates, clears and tracks nine
 * entity tables and hands out the two DAO implementations. createOpenHelper wraps a RoomOpenHelper
 * delegate in the SQLite helper that the configured factory builds. That delegate's
 * createAllTables, dropAllTables, onOpen and onValidateSchema are then called by Room as the
 * database file is created, migrated or opened. The nine table names recur in the CREATE, DROP,
 * validation, invalidation-tracker and DELETE code, so adding or renaming a table means editing
 * each of those places and the schema version together. Each DAO is built lazily once per database
 * object and shares this instance.
 */
package com.cyvimex.avalon.core.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete TheAvalonDatabase that Room instantiates; everything schema-specific lives in the
 * anonymous RoomOpenHelper.Delegate below, while the lazy DAO getters and clearAllTables use the
 * open helper this class creates.
 */
public final class TheAvalonDatabase_Impl extends TheAvalonDatabase {
  /**
   * Cached LoginDao, null until loginDao() first runs; volatile so a thread reading it outside the
   * lock sees a fully constructed instance.
   */
  private volatile LoginDao _loginDao;

  /**
   * Cached DocumentsDao with the same lazy, volatile, lock-guarded rules as _loginDao, filled by
   * documentDao().
   */
  private volatile DocumentsDao _documentsDao;

  /**
   * Builds the SQLite open helper: the Room delegate carries the schema logic, and
   * config.sqliteOpenHelperFactory decides which SQLite helper implementation actually opens the
   * file named in config.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 6 passed to the delegate is the schema version; when the file on disk has a different
    // version, RoomOpenHelper runs migrations, or drops and recreates the tables through
    // dropAllTables and createAllTables when the configuration allows destructive fallback.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs on a new database file; every statement uses IF NOT EXISTS, so a table that is
        // already present is left as it is rather than causing an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GetPracticeDetailsResult` (`userId` INTEGER, `applicationEndPoint` TEXT, `compatibilityMessage` TEXT, `dataBaseName` TEXT, `dbServerName` TEXT, `isLoggerEnabled` INTEGER, `lastUpdatedOn` TEXT, `nativeCameraComponentEnabled` TEXT, `nativeDocumentComponentEnabled` TEXT, `nativePictureComponentEnabled` TEXT, `practiceId` INTEGER, `practiceName` TEXT, `serviceEndPoint` TEXT, `userName` TEXT, `accessToken` TEXT, `Token` TEXT, PRIMARY KEY(`userId`))");
        // PracticeDetailsResult keeps a single TEXT column beside its integer key idKey, which,
        // unlike the other integer keys here, is declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeDetailsResult` (`idKey` INTEGER NOT NULL, `getPracticeDetailsResult` TEXT, PRIMARY KEY(`idKey`))");
        // `check` is the only NOT NULL column in this table. Its TableInfo.Column is the only entry in
        // this table's map built with true as the third argument.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileModel` (`id` INTEGER, `UserId` INTEGER, `BrowserDetail` TEXT, `ClientIP` TEXT, `CreateDate` TEXT, `DatabaseName` TEXT, `Email` TEXT, `FirstName` TEXT, `LastName` TEXT, `LoginFailedReason` INTEGER, `MachineName` TEXT, `Password` TEXT, `Permissions` TEXT, `PracticeId` INTEGER, `PracticeName` TEXT, `PracticeState` TEXT, `PracticeTimeStamp` TEXT, `SecurityAnswer` TEXT, `SecurityQuestion` TEXT, `SecurityQuestionId` INTEGER, `ServerName` TEXT, `SessionID` TEXT, `SpecialtyName` TEXT, `ThirdPartyLocationId` TEXT, `ThirdPartyPracticeId` TEXT, `ThirdPartyUserId` TEXT, `TimeOffset` TEXT, `TimeStamp` TEXT, `TimeZoneOffSet` TEXT, `UserName` TEXT, `UserRoleRightsDc` TEXT, `UserStatus` INTEGER, `UserTime` TEXT, `isFirstLogin` INTEGER, `check` INTEGER NOT NULL, `selectedPracticeId` INTEGER, `selectedPracticeDbServerName` TEXT, `selectedPracticeUserId` INTEGER, `selectedPracticeDataBaseName` TEXT, `isBiometricEnable` INTEGER, `biometricAuthType` TEXT, `FormattedUserName` TEXT, PRIMARY KEY(`id`))");
        // The columns of each CREATE statement must match, name for name, type for type and
        // nullability for nullability, the TableInfo.Column map built for the same table in
        // onValidateSchema, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRoleRightsDc` (`Id` INTEGER, `RightDesc` TEXT, `Value` INTEGER, `isEnforcePermission` INTEGER, `roleId` INTEGER, `roleName` TEXT, `userCount` INTEGER, `userType` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationInfo` (`Id` INTEGER, `IsActive` INTEGER, `Name` TEXT, `LocationTimeZone` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProviderInfo` (`Id` INTEGER, `IsActive` INTEGER, `Name` TEXT, `FormattedName` TEXT, `title` TEXT, `timeZone` TEXT, `isSelected` INTEGER, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRecentPatientSearch` (`Id` INTEGER, `AccountNo` TEXT, `FirstName` TEXT, `LastName` TEXT, `GenderDesc` TEXT, `DOB` TEXT, `LocationInfo` TEXT, `ProviderInfo` TEXT, `ResourceInfo` TEXT, `Contact` TEXT, `RenderingProviderInfo` TEXT, `ServerName` TEXT, `UserId` INTEGER, `DbName` TEXT, `PracticeId` INTEGER, `PatientId` INTEGER, `UpdatedTime` TEXT, PRIMARY KEY(`Id`))");
        // AuthenticateUser is keyed by PracticeId, so it holds at most one row per practice id;
        // its UserId column is TEXT, whereas the other tables that have a UserId store it as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthenticateUser` (`PracticeId` INTEGER, `DatabaseName` TEXT, `Password` TEXT, `UserName` TEXT, `ServerName` TEXT, `MachineName` TEXT, `SessionID` TEXT, `UserId` TEXT, `TimeZoneOffSet` TEXT, `ClientIP` TEXT, PRIMARY KEY(`PracticeId`))");
        // fileUniqueId is a TEXT primary key; SQLite lets non-INTEGER primary keys hold NULL
        // unless NOT NULL is declared, so the NOT NULL here guarantees every document row has a
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentTable` (`fileUniqueId` TEXT NOT NULL, `fileId` TEXT, `fileName` TEXT, `filePath` TEXT, PRIMARY KEY(`fileUniqueId`))");
        // room_master_table is Room's own bookkeeping table; it is not one of the nine entity
        // tables and is left out of dropAllTables, the invalidation tracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash; the same string is passed as the first hash to
        // RoomOpenHelper, and Room compares the two on open to detect a schema that differs from
        // the one this class expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1186050153e8f9b9d34f74424e02a6f6')");
      }

      // Drops the nine entity tables in the order they are created; none of the CREATE statements
      // declare foreign keys, so that order carries no dependency.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `GetPracticeDetailsResult`");
        db.execSQL("DROP TABLE IF EXISTS `PracticeDetailsResult`");
        db.execSQL("DROP TABLE IF EXISTS `UserProfileModel`");
        db.execSQL("DROP TABLE IF EXISTS `UserRoleRightsDc`");
        db.execSQL("DROP TABLE IF EXISTS `LocationInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProviderInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UserRecentPatientSearch`");
        db.execSQL("DROP TABLE IF EXISTS `AuthenticateUser`");
        db.execSQL("DROP TABLE IF EXISTS `DocumentTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks have no work to do on destructive migration.
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks have no work to do on create.
          }
        }
      }

      // Runs each time the database is opened, after creation, migration and validation have
      // completed.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised and before any callback runs, so
        // code reached from those steps already sees the opened database.
        mDatabase = db;
        // Room sets up its table-change tracking on this connection here; the invalidation tracker
        // built in createInvalidationTracker depends on this step to learn about writes to the
        // nine tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Before any migration runs, Room's DBUtil removes FTS sync triggers, so the migration steps
      // do not run into them while altering tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table from constants and compares it with what
      // TableInfo.read finds in the actual file. Tables are checked in a fixed order and the
      // method returns at the first mismatch, so a failure message names only the first bad table,
      // with its entity class and both the expected and found descriptions. Only when all nine
      // match does it return a successful result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // In every TableInfo.Column below, the third argument is true exactly where the CREATE
        // statement says NOT NULL (idKey, check, fileUniqueId). The fourth is 1 exactly on the
        // primary key column. For example, userId is a nullable INTEGER primary key, so it reads
        // false, 1. Each map's capacity equals its column count, 16 here.
        final HashMap<String, TableInfo.Column> _columnsGetPracticeDetailsResult = new HashMap<String, TableInfo.Column>(16);
        // The fifth argument, the default value, is null for every column because no CREATE
        // statement has a DEFAULT clause; the sixth marks the column as declared by an entity.
        _columnsGetPracticeDetailsResult.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, 1));
        _columnsGetPracticeDetailsResult.put("applicationEndPoint", new TableInfo.Column("applicationEndPoint", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("compatibilityMessage", new TableInfo.Column("compatibilityMessage", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("dataBaseName", new TableInfo.Column("dataBaseName", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("dbServerName", new TableInfo.Column("dbServerName", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("isLoggerEnabled", new TableInfo.Column("isLoggerEnabled", "INTEGER", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("nativeCameraComponentEnabled", new TableInfo.Column("nativeCameraComponentEnabled", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("nativeDocumentComponentEnabled", new TableInfo.Column("nativeDocumentComponentEnabled", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("nativePictureComponentEnabled", new TableInfo.Column("nativePictureComponentEnabled", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("practiceId", new TableInfo.Column("practiceId", "INTEGER", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("practiceName", new TableInfo.Column("practiceName", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("serviceEndPoint", new TableInfo.Column("serviceEndPoint", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsGetPracticeDetailsResult.put("Token", new TableInfo.Column("Token", "TEXT", false, 0, null, 1));
        // Both sets are empty because the entity declares no foreign keys or indices; a foreign
        // key or index added to the table without updating these sets makes the comparison fail.
        final HashSet _foreignKeysGetPracticeDetailsResult = new HashSet<>(0);
        final HashSet _indicesGetPracticeDetailsResult = new HashSet<>(0);
        final TableInfo _infoGetPracticeDetailsResult = new TableInfo("GetPracticeDetailsResult", _columnsGetPracticeDetailsResult, _foreignKeysGetPracticeDetailsResult, _indicesGetPracticeDetailsResult);
        // TableInfo.read reads the live column, foreign-key and index definitions of the named
        // table from the open database, so this comparison reflects the file as it is, not as it
        // was created.
        final TableInfo _existingGetPracticeDetailsResult = TableInfo.read(db, "GetPracticeDetailsResult");
        // Any difference, for example a column that became nullable or a missing column, returns a
        // failed ValidationResult instead of throwing, and Room turns that result into its schema
        // error on open.
        if (!_infoGetPracticeDetailsResult.equals(_existingGetPracticeDetailsResult)) {
          return new RoomOpenHelper.ValidationResult(false, "GetPracticeDetailsResult(com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult).\n"
                  + " Expected:\n" + _infoGetPracticeDetailsResult + "\n"
                  + " Found:\n" + _existingGetPracticeDetailsResult);
        }
        // Two columns: idKey as the NOT NULL primary key (true, 1) and one nullable TEXT column
        // (false, 0).
        final HashMap<String, TableInfo.Column> _columnsPracticeDetailsResult = new HashMap<String, TableInfo.Column>(2);
        _columnsPracticeDetailsResult.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, 1));
        _columnsPracticeDetailsResult.put("getPracticeDetailsResult", new TableInfo.Column("getPracticeDetailsResult", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPracticeDetailsResult = new HashSet<>(0);
        final HashSet _indicesPracticeDetailsResult = new HashSet<>(0);
        final TableInfo _infoPracticeDetailsResult = new TableInfo("PracticeDetailsResult", _columnsPracticeDetailsResult, _foreignKeysPracticeDetailsResult, _indicesPracticeDetailsResult);
        final TableInfo _existingPracticeDetailsResult = TableInfo.read(db, "PracticeDetailsResult");
        if (!_infoPracticeDetailsResult.equals(_existingPracticeDetailsResult)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeDetailsResult(com.cyvimex.avalon.core.models.login.PracticeDetailsResult).\n"
                  + " Expected:\n" + _infoPracticeDetailsResult + "\n"
                  + " Found:\n" + _existingPracticeDetailsResult);
        }
        // UserProfileModel has the largest map, 42 columns, with id at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsUserProfileModel = new HashMap<String, TableInfo.Column>(42);
        _columnsUserProfileModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserProfileModel.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("BrowserDetail", new TableInfo.Column("BrowserDetail", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("ClientIP", new TableInfo.Column("ClientIP", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("DatabaseName", new TableInfo.Column("DatabaseName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("LoginFailedReason", new TableInfo.Column("LoginFailedReason", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("MachineName", new TableInfo.Column("MachineName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("Permissions", new TableInfo.Column("Permissions", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("PracticeId", new TableInfo.Column("PracticeId", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("PracticeName", new TableInfo.Column("PracticeName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("PracticeState", new TableInfo.Column("PracticeState", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("PracticeTimeStamp", new TableInfo.Column("PracticeTimeStamp", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("SecurityAnswer", new TableInfo.Column("SecurityAnswer", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("SecurityQuestion", new TableInfo.Column("SecurityQuestion", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("SecurityQuestionId", new TableInfo.Column("SecurityQuestionId", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("ServerName", new TableInfo.Column("ServerName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("SessionID", new TableInfo.Column("SessionID", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("SpecialtyName", new TableInfo.Column("SpecialtyName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("ThirdPartyLocationId", new TableInfo.Column("ThirdPartyLocationId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("ThirdPartyPracticeId", new TableInfo.Column("ThirdPartyPracticeId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("ThirdPartyUserId", new TableInfo.Column("ThirdPartyUserId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("TimeOffset", new TableInfo.Column("TimeOffset", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("TimeStamp", new TableInfo.Column("TimeStamp", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("TimeZoneOffSet", new TableInfo.Column("TimeZoneOffSet", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("UserRoleRightsDc", new TableInfo.Column("UserRoleRightsDc", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("UserStatus", new TableInfo.Column("UserStatus", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("UserTime", new TableInfo.Column("UserTime", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("isFirstLogin", new TableInfo.Column("isFirstLogin", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("selectedPracticeId", new TableInfo.Column("selectedPracticeId", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("selectedPracticeDbServerName", new TableInfo.Column("selectedPracticeDbServerName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("selectedPracticeUserId", new TableInfo.Column("selectedPracticeUserId", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("selectedPracticeDataBaseName", new TableInfo.Column("selectedPracticeDataBaseName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("isBiometricEnable", new TableInfo.Column("isBiometricEnable", "INTEGER", false, 0, null, 1));
        _columnsUserProfileModel.put("biometricAuthType", new TableInfo.Column("biometricAuthType", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("FormattedUserName", new TableInfo.Column("FormattedUserName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserProfileModel = new HashSet<>(0);
        final HashSet _indicesUserProfileModel = new HashSet<>(0);
        final TableInfo _infoUserProfileModel = new TableInfo("UserProfileModel", _columnsUserProfileModel, _foreignKeysUserProfileModel, _indicesUserProfileModel);
        final TableInfo _existingUserProfileModel = TableInfo.read(db, "UserProfileModel");
        if (!_infoUserProfileModel.equals(_existingUserProfileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfileModel(com.cyvimex.avalon.core.models.login.authUser.UserProfileModel).\n"
                  + " Expected:\n" + _infoUserProfileModel + "\n"
                  + " Found:\n" + _existingUserProfileModel);
        }
        // UserRoleRightsDc, LocationInfo and ProviderInfo follow the same layout: a nullable
        // INTEGER Id at primary-key position 1 and every other column nullable.
        final HashMap<String, TableInfo.Column> _columnsUserRoleRightsDc = new HashMap<String, TableInfo.Column>(8);
        _columnsUserRoleRightsDc.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        _columnsUserRoleRightsDc.put("RightDesc", new TableInfo.Column("RightDesc", "TEXT", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("Value", new TableInfo.Column("Value", "INTEGER", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("isEnforcePermission", new TableInfo.Column("isEnforcePermission", "INTEGER", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("roleId", new TableInfo.Column("roleId", "INTEGER", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("userCount", new TableInfo.Column("userCount", "INTEGER", false, 0, null, 1));
        _columnsUserRoleRightsDc.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserRoleRightsDc = new HashSet<>(0);
        final HashSet _indicesUserRoleRightsDc = new HashSet<>(0);
        final TableInfo _infoUserRoleRightsDc = new TableInfo("UserRoleRightsDc", _columnsUserRoleRightsDc, _foreignKeysUserRoleRightsDc, _indicesUserRoleRightsDc);
        final TableInfo _existingUserRoleRightsDc = TableInfo.read(db, "UserRoleRightsDc");
        if (!_infoUserRoleRightsDc.equals(_existingUserRoleRightsDc)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRoleRightsDc(com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc).\n"
                  + " Expected:\n" + _infoUserRoleRightsDc + "\n"
                  + " Found:\n" + _existingUserRoleRightsDc);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationInfo.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        _columnsLocationInfo.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", false, 0, null, 1));
        _columnsLocationInfo.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsLocationInfo.put("LocationTimeZone", new TableInfo.Column("LocationTimeZone", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLocationInfo = new HashSet<>(0);
        final HashSet _indicesLocationInfo = new HashSet<>(0);
        final TableInfo _infoLocationInfo = new TableInfo("LocationInfo", _columnsLocationInfo, _foreignKeysLocationInfo, _indicesLocationInfo);
        final TableInfo _existingLocationInfo = TableInfo.read(db, "LocationInfo");
        if (!_infoLocationInfo.equals(_existingLocationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationInfo(com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo).\n"
                  + " Expected:\n" + _infoLocationInfo + "\n"
                  + " Found:\n" + _existingLocationInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsProviderInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsProviderInfo.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        _columnsProviderInfo.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", false, 0, null, 1));
        _columnsProviderInfo.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsProviderInfo.put("FormattedName", new TableInfo.Column("FormattedName", "TEXT", false, 0, null, 1));
        _columnsProviderInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsProviderInfo.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsProviderInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysProviderInfo = new HashSet<>(0);
        final HashSet _indicesProviderInfo = new HashSet<>(0);
        final TableInfo _infoProviderInfo = new TableInfo("ProviderInfo", _columnsProviderInfo, _foreignKeysProviderInfo, _indicesProviderInfo);
        final TableInfo _existingProviderInfo = TableInfo.read(db, "ProviderInfo");
        if (!_infoProviderInfo.equals(_existingProviderInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProviderInfo(com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo).\n"
                  + " Expected:\n" + _infoProviderInfo + "\n"
                  + " Found:\n" + _existingProviderInfo);
        }
        // UserRecentPatientSearch keeps LocationInfo, ProviderInfo, ResourceInfo, Contact and
        // RenderingProviderInfo as plain TEXT columns, so validation only checks that they are
        // TEXT, not what they contain.
        final HashMap<String, TableInfo.Column> _columnsUserRecentPatientSearch = new HashMap<String, TableInfo.Column>(17);
        _columnsUserRecentPatientSearch.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        _columnsUserRecentPatientSearch.put("AccountNo", new TableInfo.Column("AccountNo", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("GenderDesc", new TableInfo.Column("GenderDesc", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("DOB", new TableInfo.Column("DOB", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("LocationInfo", new TableInfo.Column("LocationInfo", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("ProviderInfo", new TableInfo.Column("ProviderInfo", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("ResourceInfo", new TableInfo.Column("ResourceInfo", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("Contact", new TableInfo.Column("Contact", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("RenderingProviderInfo", new TableInfo.Column("RenderingProviderInfo", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("ServerName", new TableInfo.Column("ServerName", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("DbName", new TableInfo.Column("DbName", "TEXT", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("PracticeId", new TableInfo.Column("PracticeId", "INTEGER", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("PatientId", new TableInfo.Column("PatientId", "INTEGER", false, 0, null, 1));
        _columnsUserRecentPatientSearch.put("UpdatedTime", new TableInfo.Column("UpdatedTime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserRecentPatientSearch = new HashSet<>(0);
        final HashSet _indicesUserRecentPatientSearch = new HashSet<>(0);
        final TableInfo _infoUserRecentPatientSearch = new TableInfo("UserRecentPatientSearch", _columnsUserRecentPatientSearch, _foreignKeysUserRecentPatientSearch, _indicesUserRecentPatientSearch);
        final TableInfo _existingUserRecentPatientSearch = TableInfo.read(db, "UserRecentPatientSearch");
        if (!_infoUserRecentPatientSearch.equals(_existingUserRecentPatientSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRecentPatientSearch(com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch).\n"
                  + " Expected:\n" + _infoUserRecentPatientSearch + "\n"
                  + " Found:\n" + _existingUserRecentPatientSearch);
        }
        // AuthenticateUser's key column is PracticeId; UserId is expected as TEXT, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAuthenticateUser = new HashMap<String, TableInfo.Column>(10);
        _columnsAuthenticateUser.put("PracticeId", new TableInfo.Column("PracticeId", "INTEGER", false, 1, null, 1));
        _columnsAuthenticateUser.put("DatabaseName", new TableInfo.Column("DatabaseName", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("ServerName", new TableInfo.Column("ServerName", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("MachineName", new TableInfo.Column("MachineName", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("SessionID", new TableInfo.Column("SessionID", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("TimeZoneOffSet", new TableInfo.Column("TimeZoneOffSet", "TEXT", false, 0, null, 1));
        _columnsAuthenticateUser.put("ClientIP", new TableInfo.Column("ClientIP", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAuthenticateUser = new HashSet<>(0);
        final HashSet _indicesAuthenticateUser = new HashSet<>(0);
        final TableInfo _infoAuthenticateUser = new TableInfo("AuthenticateUser", _columnsAuthenticateUser, _foreignKeysAuthenticateUser, _indicesAuthenticateUser);
        final TableInfo _existingAuthenticateUser = TableInfo.read(db, "AuthenticateUser");
        if (!_infoAuthenticateUser.equals(_existingAuthenticateUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthenticateUser(com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser).\n"
                  + " Expected:\n" + _infoAuthenticateUser + "\n"
                  + " Found:\n" + _existingAuthenticateUser);
        }
        // fileUniqueId is expected as TEXT with notNull true and primary-key position 1, matching
        // the NOT NULL in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDocumentTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentTable.put("fileUniqueId", new TableInfo.Column("fileUniqueId", "TEXT", true, 1, null, 1));
        _columnsDocumentTable.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDocumentTable = new HashSet<>(0);
        final HashSet _indicesDocumentTable = new HashSet<>(0);
        final TableInfo _infoDocumentTable = new TableInfo("DocumentTable", _columnsDocumentTable, _foreignKeysDocumentTable, _indicesDocumentTable);
        final TableInfo _existingDocumentTable = TableInfo.read(db, "DocumentTable");
        if (!_infoDocumentTable.equals(_existingDocumentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentTable(com.cyvimex.avalon.core.models.documents.DocumentFileModel).\n"
                  + " Expected:\n" + _infoDocumentTable + "\n"
                  + " Found:\n" + _existingDocumentTable);
        }
        // Reached only after all nine comparisons pass; a null message accompanies a successful
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1186050153e8f9b9d34f74424e02a6f6", "bd75f929a21ee37e640eb05c957364d8");
    // The Configuration carries the app context, the database name from config and the
    // RoomOpenHelper built above, whose callbacks therefore drive every create, upgrade and open
    // of this file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory from the Room configuration chooses the concrete SupportSQLiteOpenHelper, so
    // this class never constructs a helper type directly.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker Room uses to notify observers when any of the nine tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no entity is an FTS table that would need a shadow content table mapped to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database defines no views, so no view has to be mapped onto the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each observable table must be listed here by its exact name; a table left out would never
    // trigger invalidation for queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GetPracticeDetailsResult","PracticeDetailsResult","UserProfileModel","UserRoleRightsDc","LocationInfo","ProviderInfo","UserRecentPatientSearch","AuthenticateUser","DocumentTable");
  }

  /**
   * Deletes every row from the nine entity tables in one transaction, keeping the tables
   * themselves, and then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GetPracticeDetailsResult`");
      _db.execSQL("DELETE FROM `PracticeDetailsResult`");
      _db.execSQL("DELETE FROM `UserProfileModel`");
      _db.execSQL("DELETE FROM `UserRoleRightsDc`");
      _db.execSQL("DELETE FROM `LocationInfo`");
      _db.execSQL("DELETE FROM `ProviderInfo`");
      _db.execSQL("DELETE FROM `UserRecentPatientSearch`");
      _db.execSQL("DELETE FROM `AuthenticateUser`");
      _db.execSQL("DELETE FROM `DocumentTable`");
      // Marking success only after the last DELETE means a partial clear is never committed.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success or failure: it commits if setTransactionSuccessful was reached and rolls
      // back otherwise, and the checkpoint and VACUUM below also run in both cases.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main database file, so the
      // following VACUUM works on the pages the deletes freed; the cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so when the caller had already opened
      // an outer transaction this step is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns an empty list, so this database registers no automatic migrations and any version
   * change depends on migrations or fallback set up in the builder configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Empty, so Room needs no AutoMigrationSpec instances to be supplied when the database is built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares, so Room can
   * check at build time that those converters were provided.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter lists come from static methods on the DAO implementation classes, so this
    // works before any DAO instance exists.
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Lazy, double-checked creation: the fast path returns the cached DAO without locking, and the
   * lock on this database object makes concurrent first calls build exactly one LoginDao_Impl.
   */
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have created the
        // DAO between the unlocked check and acquiring the lock.
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  /**
   * Same double-checked pattern as loginDao, building one DocumentsDao_Impl bound to this database
   * and caching it in _documentsDao.
   */
  @Override
  public DocumentsDao documentDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock for the same reason as in loginDao; both getters lock this
        // object, so a first call to one briefly blocks a first call to the other.
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }
}
