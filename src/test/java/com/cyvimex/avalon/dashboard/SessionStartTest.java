package com.cyvimex.avalon.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;

/** MainActivity's start-up loads fill the session singleton that later screens read. */
@RunWith(AppRunner.class)
public class SessionStartTest {

    @Test
    public void startUpLoadsFillTheSession() throws Exception {
        AppHost.signIn();
        DashboardSingleton session = DashboardSingleton.INSTANCE;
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
}
