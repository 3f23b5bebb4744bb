package com.cyvimex.avalon.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvimex.avalon.core.utils.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** RemoteConfigManager over the firebase-config stand-in: defaults are served, refresh completes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteConfigStandInTest {
    @Test
    public void defaultsAreServedAndRefreshCompletes() {
        Map<?, ?> tips = RemoteConfigManager.INSTANCE.getJsonValue("quick_tips", Map.class);
        assertEquals("Quick Tips", tips.get("heading"));
        assertEquals(3, ((List<?>) tips.get("messages")).size());
        assertNull(RemoteConfigManager.INSTANCE.getJsonValue("no_such_key", Map.class));

        AtomicReference<Object> delivered = new AtomicReference<>();
        RemoteConfigManager.INSTANCE.refreshConfig("quick_tips", Map.class, value -> {
            delivered.set(value);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Quick Tips", ((Map<?, ?>) delivered.get()).get("heading"));
    }
}
