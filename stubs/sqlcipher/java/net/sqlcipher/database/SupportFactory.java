/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (the Room open-helper factory of
 * net.zetetic:android-database-sqlcipher). It opens the database with androidx sqlite-framework
 * over Android's plain SQLite: the passphrase is taken and not used, so there is NO encryption.
 * The hook is called (preKey, then postKey) when the database is configured on opening, where
 * SQLCipher would key it.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  private final byte[] passphrase;
  private final SQLiteDatabaseHook hook;

  public SupportFactory(byte[] passphrase) {
    this(passphrase, null);
  }

  public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook) {
    this.passphrase = passphrase;
    this.hook = hook;
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
    SupportSQLiteOpenHelper.Callback hooked = new SupportSQLiteOpenHelper.Callback(callback.version) {
      @Override
      public void onConfigure(SupportSQLiteDatabase db) {
        if (hook != null) {
          SQLiteDatabase database = new SQLiteDatabase(db);
          hook.preKey(database);
          hook.postKey(database);
        }
        callback.onConfigure(db);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        callback.onCreate(db);
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
      }

      @Override
      public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(db, oldVersion, newVersion);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        callback.onOpen(db);
      }

      @Override
      public void onCorruption(SupportSQLiteDatabase db) {
        callback.onCorruption(db);
      }
    };
    SupportSQLiteOpenHelper.Configuration plain = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(hooked)
        .noBackupDirectory(configuration.useNoBackupDirectory)
        .allowDataLossOnRecovery(configuration.allowDataLossOnRecovery)
        .build();
    return new FrameworkSQLiteOpenHelperFactory().create(plain);
  }
}
