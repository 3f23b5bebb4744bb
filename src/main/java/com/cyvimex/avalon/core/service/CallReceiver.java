/*
 * Pauses the current recording when a phone-call broadcast reports the ringing state. The pause
 * goes to whichever RecorderFragment was last passed to setRecorderFragment. Until that setter has
 * run, ringing broadcasts are dropped, and all other call states do nothing.
 */
package com.cyvimex.avalon.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallReceiver extends BroadcastReceiver {

    private RecorderFragment recorderFragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null state, which never equals the ringing constant, so the
        // broadcast is ignored.
        String state = intent != null ? intent.getStringExtra("state") : null;
        if (Intrinsics.areEqual(TelephonyManager.EXTRA_STATE_RINGING, state)) {
            RecorderFragment fragment = this.recorderFragment;
            if (fragment != null) {
                fragment.pauseRecordingDueToCall();
            }
        }

    }

    public final void setRecorderFragment(RecorderFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.recorderFragment = fragment;
    }
}
