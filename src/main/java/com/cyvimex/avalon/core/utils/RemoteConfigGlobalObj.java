/*
 * Holds one process-wide QuickTips object, which starts as a freshly constructed QuickTips until a
 * setter replaces it. Both getter/setter pairs read and write the same static field, so a value
 * stored through either pair is seen by both, and both setters reject null.
 */
package com.cyvimex.avalon.core.utils;

import com.cyvimex.avalon.features.fragments.ambientAI.QuickTips;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigGlobalObj {
    public static final RemoteConfigGlobalObj INSTANCE = new RemoteConfigGlobalObj();
    private static QuickTips quickTipsObj = new QuickTips();

    private RemoteConfigGlobalObj() {
    }

    public final QuickTips getQuickTips() {
        return quickTipsObj;
    }

    public final QuickTips getQuickTipsObj() {
        return quickTipsObj;
    }

    public final void setQuickTips(QuickTips quickTips) {
        Intrinsics.checkNotNullParameter(quickTips, "quickTips");
        quickTipsObj = quickTips;
    }

    public final void setQuickTipsObj(QuickTips quickTips) {
        Intrinsics.checkNotNullParameter(quickTips, "<set-?>");
        quickTipsObj = quickTips;
    }
}
