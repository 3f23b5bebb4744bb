/*
 * Keeps app settings and credentials in EncryptedSharedPreferences. The constructor checks the
 * standard AES256-GCM master key spec, creates that key in the Android keystore on first use, then
 * opens the encrypted file. Any failure during this is rethrown unchecked through sneakyThrow.
 * Each write opens its own editor and commits synchronously. Reads return 0, null or a caller
 * default when a key is absent. storeEncryptedCredentials writes values under the fixed key names
 * that the getDecrypted getters read back.
 */
package com.cyvimex.avalon.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class SharedPreferencesHelper {
    private final String PREFS_NAME;
    private final SharedPreferences sharedPref;

    private final Context context;

    /**
     * Holds the keystore alias found in the constructor. The setter changes only this field, so
     * the already-built sharedPref keeps using the alias it was created with.
     */
    private String masterKeyAlias;

    public SharedPreferencesHelper(Context context) {
        try {
            this.context = context;
            PREFS_NAME = "kotlincodes";
            // Validate the master key spec and create the key in the Android keystore if it is missing
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            // Each check below requires an exact match. A spec that differs in key size, mode,
            // purposes or padding stops construction before the keystore is touched.
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keySpec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2). A spec that adds any other purpose
            // flag fails this exact comparison.
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            // A key that needs user authentication must stay valid for at least 1 second after it.
            // A validity below 1 second means authenticating before every single operation, and
            // that is refused here.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = keySpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no stream or password, so load(null) only prepares it for
            // the alias lookup.
            keyStore.load(null);
            // The key is generated only when the alias is missing. Later instances reuse the same
            // key, so values written earlier can still be decrypted.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(keySpec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // ProviderException is unchecked. Wrapping it keeps key-generation failures in
                    // the GeneralSecurityException family before the outer catch rethrows them.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
            String alias = keySpec.getKeystoreAlias();
            masterKeyAlias = alias;
            // Build the encrypted preferences: keys are encrypted with AES256-SIV, values with
            // AES256-GCM, both keysets under the master key alias ensured above, so key generation
            // must stay before this point. The file name equals PREFS_NAME.
            this.sharedPref = EncryptedSharedPreferences.create("kotlincodes", alias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // The original exception escapes with its own type, including checked ones such as
            // GeneralSecurityException or IOException. It is written as a throw so the compiler
            // treats the final fields as definitely assigned.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearSharedPreference() {
        // commit() blocks until the data is written. Its boolean result is ignored here and in
        // every save overload, so a failed write raises no error.
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.clear();
        edit.commit();
    }

    public final String getDecryptedClientId() {
        String valueString = getValueString("CLIENT_ID");
        // A missing entry yields an empty string, never null. The same holds for the four getters
        // below.
        return valueString == null ? "" : valueString;
    }

    public final String getDecryptedClientIdCore() {
        String valueString = getValueString("CLIENT_ID_CORE");
        return valueString == null ? "" : valueString;
    }

    public final String getDecryptedClientSecret() {
        String valueString = getValueString("CLIENT_SECRET");
        return valueString == null ? "" : valueString;
    }

    public final String getDecryptedClientSecretCore() {
        String valueString = getValueString("CLIENT_SECRET_CORE");
        return valueString == null ? "" : valueString;
    }

    public final String getDecryptedMixpanelToken() {
        String valueString = getValueString("MIXPANEL_TOKEN");
        return valueString == null ? "" : valueString;
    }

    public final boolean getValueBoolien(String keyName, boolean defaultValue) {
        return this.sharedPref.getBoolean(keyName, defaultValue);
    }

    /**
     * Absent keys give 0, so a stored 0 cannot be told apart from a missing entry. getValueLong
     * behaves the same way.
     */
    public final int getValueInt(String keyName) {
        return this.sharedPref.getInt(keyName, 0);
    }

    public final long getValueLong(String keyName) {
        return this.sharedPref.getLong(keyName, 0L);
    }

    public final String getValueString(String keyName) {
        return this.sharedPref.getString(keyName, null);
    }

    public final void removeValue(String keyName) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.remove(keyName);
        edit.commit();
    }

    public final void save(String keyName, String text) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(keyName, text);
        edit.commit();
    }

    /**
     * Overwrites six fixed keys with whatever DataValues returns. ELASTIC_TOKEN has no dedicated
     * getter here and is read back only through getValueString.
     */
    public final void storeEncryptedCredentials() {
        DataValues dataValues = new DataValues();
        save("CLIENT_ID", dataValues.getClientId());
        save("CLIENT_ID_CORE", dataValues.getClientIdCore());
        save("CLIENT_SECRET", dataValues.getClientSecret());
        save("CLIENT_SECRET_CORE", dataValues.getClientSecretCore());
        save("MIXPANEL_TOKEN", dataValues.getMixPanel());
        save("ELASTIC_TOKEN", dataValues.getElasticCloud());
    }

    public final void save(String keyName, int value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putInt(keyName, value);
        edit.commit();
    }

    public final void save(String keyName, long value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putLong(keyName, value);
        edit.commit();
    }

    public final void save(String keyName, boolean value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putBoolean(keyName, value);
        edit.commit();
    }

    public final Context getContext() {
        return context;
    }

    public final String getMasterKeyAlias() {
        return masterKeyAlias;
    }

    public final void setMasterKeyAlias(String str) {
        masterKeyAlias = str;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged. The method
        // never actually returns.
        throw (T) thrown;
    }
}
