/*
 * Checks what signing in loads into DashboardSingleton.INSTANCE and what the Remote Config
 * quick-tips refresh delivers. The first test polls four session fields until they are filled. It
 * then asserts that the other fields are non-null and that three lists have exact sizes. The
 * second test passes a Kotlin function as the callback, so the Java lambda must return
 * Unit.INSTANCE.
 */
package com.cyvimex.avalon.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.RemoteConfigKeys;
import com.cyvimex.avalon.core.utils.RemoteConfigManager;
import com.cyvimex.avalon.features.fragments.ambientAI.QuickTips;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;

/** MainActivity's start-up loads fill the session singleton that later screens read. */
@RunWith(AppRunner.class)
public class SessionStartTest {

    @Test
    public void startUpLoadsFillTheSession() throws Exception {
        // The returned controller is not kept, because only the start-up loads matter here.
        AppHost.signIn();
        DashboardSingleton session = DashboardSingleton.INSTANCE;
        // Only these four fields are polled, and the remaining ones are checked once this wait
        // ends.
        SignedIn.idleUntil(() -> session.getDurationCommonModel().size() > 0 && session.getLinkedProviders().size() > 0
                && session.getMedicationDropDown() != null && session.getPracticeSettings() != null);
        assertNotNull(session.getUserDefaultCalender());
        assertNotNull(session.getLocaleSettings());
        assertNotNull(session.getUserRights());
        assertNotNull(session.getUserPreference());
        assertNotNull(session.getPayerList());
        assertNotNull(session.getLanguageList());
        assertNotNull(session.getRaceList());
        assertNotNull(session.getEthnicityList());
        assertNotNull(session.getPracticeSettings());
        assertNotNull(session.getMedicationDropDown());
        // data.json: 8 appointment statuses, 6 reasons, 6 durations.
        assertEquals(8, session.getStatusCommonModel().size());
        assertEquals(6, session.getReasonCommonModel().size());
        assertEquals(6, session.getDurationCommonModel().size());
    }

    /** The quick tips that start-up refreshes come back as the bundled ones while Remote Config has none of its own. */
    @Test
    public void quickTipsRefreshGivesTheBundledTips() throws Exception {
        AppHost.signIn();
        AtomicReference<Object> delivered = new AtomicReference<>();
        // A null delivery is stored as the string "null", so the reference still becomes non-null.
        // The wait then ends, and the instanceof assertion reports what came back.
        RemoteConfigManager.INSTANCE.refreshConfig(RemoteConfigKeys.INSTANCE.getAI_SCRIBE_QUICK_TIPS(), QuickTips.class, tips -> {
            delivered.set(tips == null ? "null" : tips);
            return Unit.INSTANCE;
        });
        SignedIn.idleUntil(() -> delivered.get() != null);
        // The message carries the delivered value, so a failure shows what arrived.
        assertTrue("delivered: " + delivered.get(), delivered.get() instanceof QuickTips);
        QuickTips tips = (QuickTips) delivered.get();
        assertEquals("Quick Tips", tips.getHeading());
        // The bundled tips hold three messages.
        assertEquals(3, tips.getMessages().size());
    }
}
