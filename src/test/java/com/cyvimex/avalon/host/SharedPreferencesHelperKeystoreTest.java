package com.cyvimex.avalon.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** SharedPreferencesHelper's EncryptedSharedPreferences work under Robolectric with the host keystore. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPreferencesHelperKeystoreTest {
    private Context context;

    @Before
    public void setUp() {
        AndroidKeyStoreHost.install();
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void savesAndReadsBackEncrypted() {
        SharedPreferencesHelper helper = new SharedPreferencesHelper(context);
        helper.save("KEY_BASE_URL", "https://example.test/charge/restservices");
        helper.save("EXPIRED_IN", 1234L);
        assertNull(helper.getValueString("missing"));

        // A second helper (same master key, same file) reads what the first wrote.
        SharedPreferencesHelper again = new SharedPreferencesHelper(context);
        assertEquals("https://example.test/charge/restservices", again.getValueString("KEY_BASE_URL"));
        assertEquals(1234L, again.getValueLong("EXPIRED_IN"));

        // On disk, neither the entry name nor the value is in clear text.
        SharedPreferences raw = context.getSharedPreferences("kotlincodes", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : raw.getAll().entrySet()) {
            assertNotEquals("KEY_BASE_URL", e.getKey());
            assertNotEquals("https://example.test/charge/restservices", e.getValue());
        }
    }
}
