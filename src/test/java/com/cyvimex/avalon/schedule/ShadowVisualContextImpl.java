package com.cyvimex.avalon.schedule;

import android.os.Build;
import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

/**
 * A device's activity context is a visual one and has a display; Robolectric's activities get a
 * plain ContextImpl, whose getDisplay() throws. With this shadow every ContextImpl answers with the
 * default display (Robolectric's ShadowContextImpl does the rest). For the schedule's patient card,
 * which sizes itself from activity?.display.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowVisualContextImpl extends ShadowContextImpl {
    @Implementation(minSdk = Build.VERSION_CODES.R)
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }
}
