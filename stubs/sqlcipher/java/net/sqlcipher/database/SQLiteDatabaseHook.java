/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabaseHook. Under the stand-in there is
 * no key: SupportFactory calls preKey then postKey each time the plain SQLite database is opened.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
  void preKey(SQLiteDatabase database);

  void postKey(SQLiteDatabase database);
}
