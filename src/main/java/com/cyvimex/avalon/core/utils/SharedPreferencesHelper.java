package com.cyvimex.avalon.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import unnamed.cx1;
import unnamed.d5;
import unnamed.de0;
import unnamed.ee0;
import unnamed.fe0;
import unnamed.n7;
import unnamed.o7;
import unnamed.p4;
import unnamed.q4;
import unnamed.t80;
import unnamed.u80;
import unnamed.vj;
import unnamed.w80;
import unnamed.z81;

/**
 * Wraps a SharedPreferences file whose entry names and values are encrypted with a master key kept
 * in the Android keystore.
 */
public final class SharedPreferencesHelper {
    private final String PREFS_NAME;
    private final SharedPreferences sharedPref;

    private final Context context;

    private String masterKeyAlias;

    public SharedPreferencesHelper(Context context) {
        try {
            this.context = context;
            PREFS_NAME = "kotlincodes";
            // Validate the master key spec and create the key in the Android keystore if it is missing
            KeyGenParameterSpec keySpec = z81.a;
            // The spec checks run before any keystore access. A spec that fails one throws
            // IllegalArgumentException, which leaves the constructor through sneakyThrow.
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keySpec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2), so a key limited to only
            // one of them is rejected.
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            // When user authentication is required, the validity window must be at least one
            // second. Values below one are rejected.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = keySpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, with no input stream, before containsAlias can
            // be used.
            keyStore.load(null);
            // The key is generated only when the alias is absent, so later constructions reuse the
            // existing key instead of replacing it.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(keySpec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
            String alias = keySpec.getKeystoreAlias();
            masterKeyAlias = alias;
            // Register the primitives, then build the encrypted preferences:
            // keys are encrypted with AES256-SIV, values with AES256-GCM
            de0 keyScheme = de0.AES256_SIV;
            ee0 valueScheme = ee0.AES256_GCM;
            // Reading the field makes sure its class is initialized
            int initState = u80.a;
            cx1.e(new d5(9), true);
            cx1.f(new w80());
            q4.a();
            Context applicationContext = context.getApplicationContext();
            n7 keyBuilder = new n7(0);
            keyBuilder.f = keyScheme.d;
            keyBuilder.g(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            // Both keysets refer to the alias ensured above, so key generation must stay before
            // this point.
            keyBuilder.f("android-keystore://".concat(alias));
            o7 keyManager = keyBuilder.a();
            vj keyKeyset;
            synchronized (keyManager) {
                keyKeyset = keyManager.a.l();
            }
            n7 valueBuilder = new n7(0);
            valueBuilder.f = valueScheme.d;
            valueBuilder.g(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            valueBuilder.f("android-keystore://".concat(alias));
            vj valueKeyset = valueBuilder.a().a();
            t80 keyAead = (t80) keyKeyset.q(t80.class);
            p4 valueAead = (p4) valueKeyset.q(p4.class);
            // Arguments pass the value primitive before the key primitive. The file name equals
            // PREFS_NAME, and mode 0 is Context.MODE_PRIVATE.
            this.sharedPref = new fe0(applicationContext.getSharedPreferences("kotlincodes", 0), valueAead, keyAead);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes every entry, the stored credentials included. commit writes before returning.
     */
    public final void clearSharedPreference() {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * Each getDecrypted getter turns a missing entry into "", so absence and a stored empty string
     * look the same.
     */
    public final String getDecryptedClientId() {
        String valueString = getValueString("CLIENT_ID");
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
     * A missing entry returns 0, which looks the same as a stored 0. getValueLong does the same
     * with 0L.
     */
    public final int getValueInt(String keyName) {
        return this.sharedPref.getInt(keyName, 0);
    }

    public final long getValueLong(String keyName) {
        return this.sharedPref.getLong(keyName, 0L);
    }

    /**
     * Unlike the getDecrypted getters, this returns null for a missing entry.
     */
    public final String getValueString(String keyName) {
        return this.sharedPref.getString(keyName, null);
    }

    public final void removeValue(String keyName) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.remove(keyName);
        edit.commit();
    }

    /**
     * Each save commits its own edit before returning, so storeEncryptedCredentials performs six
     * separate writes.
     */
    public final void save(String keyName, String text) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(keyName, text);
        edit.commit();
    }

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

    /**
     * Changing the alias does not rebind sharedPref, which keeps the keysets built from the alias
     * used at construction.
     */
    public final void setMasterKeyAlias(String str) {
        masterKeyAlias = str;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
