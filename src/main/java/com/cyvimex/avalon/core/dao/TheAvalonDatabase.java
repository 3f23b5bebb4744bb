/*
 * Builds and hands out one process-wide Room database, encrypted with SQLCipher, that exposes the
 * document and login DAOs. The first call to getDatabaseInstance loads or picks the passphrase
 * through SharedPreferencesHelper, wires it into a SupportFactory and builds the database. Later
 * calls return the cached static instance.
 */
package com.cyvimex.avalon.core.dao;

import android.content.Context;
import android.util.Base64;

import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import java.security.SecureRandom;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SupportFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Reflection;

public abstract class TheAvalonDatabase extends RoomDatabase {
    /**
     * Used both as the Room file name and for the file-exists check on first run. Changing it
     * points Room at a new, empty file.
     */
    private static final String DATABASE_NAME = "the_avalon_database_en";
    /**
     * Preference key under which the chosen passphrase is stored. It must stay the same so that
     * later launches find the saved value.
     */
    private static final String KEY_DATABASE_PASSPHRASE = "KEY_DATABASE_PASSPHRASE";
    private TheAvalonDatabase mInstance;
    private static TheAvalonDatabase INSTANCE = null;
    public static final Companion Companion = new Companion();

    public abstract DocumentsDao documentDao();

    public abstract LoginDao loginDao();

    public final void destroyInstance() {
        this.mInstance = null;
    }

    /**
     * Static form of Companion.getDatabaseInstance, for the Kotlin callers.
     */
    public static TheAvalonDatabase getDatabaseInstance(Context context) {
        return Companion.getDatabaseInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Locks on both Companion and the class object, so only one thread builds the database.
         * The null test skips both the build and the passphrase work once INSTANCE is set.
         */
        public final synchronized TheAvalonDatabase getDatabaseInstance(Context context) {
            if (TheAvalonDatabase.INSTANCE == null) {
                synchronized (Reflection.getOrCreateKotlinClass(TheAvalonDatabase.class)) {
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder<TheAvalonDatabase> builder = Room.databaseBuilder(applicationContext, TheAvalonDatabase.class, TheAvalonDatabase.DATABASE_NAME);
                    // Without this call, Room throws when a query runs on the main thread; it
                    // lifts that check for every DAO.
                    builder.allowMainThreadQueries();
                    // The passphrase is made at random once per install and kept in the
                    // keystore-encrypted preferences. A database file made before that was keyed
                    // with the old fixed passphrase, and keeps it so that it still opens.
                    SharedPreferencesHelper securePreferences = new SharedPreferencesHelper(applicationContext);
                    String passphrase = securePreferences.getValueString(KEY_DATABASE_PASSPHRASE);
                    if (passphrase == null) {
                        byte[] random = new byte[32];
                        new SecureRandom().nextBytes(random);
                        // For example, on a fresh install no file exists, so the 32 random bytes
                        // become a 44-character Base64 string, which NO_WRAP keeps on one line.
                        // Saving it at once means the next launch reads the same key.
                        passphrase = applicationContext.getDatabasePath(TheAvalonDatabase.DATABASE_NAME).exists()
                                ? "YOUR_DATABASE_PASSPHRASE" : Base64.encodeToString(random, Base64.NO_WRAP);
                        securePreferences.save(KEY_DATABASE_PASSPHRASE, passphrase);
                    }
                    char[] charArray = passphrase.toCharArray();
                    // SupportFactory takes the key as bytes, so the char array is converted
                    // through SQLCipher's helper.
                    byte[] bytes = SQLiteDatabase.getBytes(charArray);
                    // Encrypted SQLCipher database; memory security is turned off once the key is set
                    builder.openHelperFactory(new SupportFactory(bytes, new SQLiteDatabaseHook() {
                        @Override // net.sqlcipher.database.SQLiteDatabaseHook
                        public void preKey(SQLiteDatabase database) {
                        }

                        @Override // net.sqlcipher.database.SQLiteDatabaseHook
                        public void postKey(SQLiteDatabase database) {
                            if (database != null) {
                                database.rawExecSQL("PRAGMA cipher_memory_security = OFF");
                            }
                        }
                    }));
                    TheAvalonDatabase.INSTANCE = builder.build();
                }
            }
            return TheAvalonDatabase.INSTANCE;
        }
    }
}
