/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher),
 * whose native library does not load under Robolectric. It wraps the plain (unencrypted) SQLite
 * database that androidx sqlite-framework opens over Android's SQLite: there is NO encryption.
 * Only the members the app calls are here.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
  private final SupportSQLiteDatabase database;

  SQLiteDatabase(SupportSQLiteDatabase database) {
    this.database = database;
  }

  /** The passphrase characters as UTF-8 bytes, as SQLCipher turns them into key material. */
  public static byte[] getBytes(char[] data) {
    if (data == null || data.length == 0) {
      return data == null ? null : new byte[0];
    }
    ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
    return Arrays.copyOf(buffer.array(), buffer.limit());
  }

  /** Runs the statement on the plain database; a PRAGMA plain SQLite doesn't know does nothing. */
  public void rawExecSQL(String sql) {
    database.execSQL(sql);
  }
}
