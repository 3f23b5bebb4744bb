/*
 * Shared callback that copies a QuickTips model into RemoteConfigGlobalObj; a null model is
 * ignored, so any earlier value stays in place.
 */
package com.cyvimex.avalon.features.activities.main;

import com.cyvimex.avalon.core.utils.RemoteConfigGlobalObj;
import com.cyvimex.avalon.features.fragments.ambientAI.QuickTips;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class QuickTipsSetter extends Lambda implements Function1 {

    public final void invoke(QuickTips quickTipsModel) {
        // Set [quickTips] value in [RemoteConfigGlobalObj] object if [quickTipsModel] is not null 
        if (quickTipsModel != null) {
            RemoteConfigGlobalObj.INSTANCE.setQuickTips(quickTipsModel);
        }
    }

    /**
     * Casts and delegates; returning Unit.INSTANCE satisfies Function1's return type.
     */
    @Override
    public Object invoke(Object quickTipsModel) {
        this.invoke((QuickTips) quickTipsModel);
        return Unit.INSTANCE;
    }

    public QuickTipsSetter() {
        super(1);
    }

    /**
     * Single shared instance, which works because the lambda holds no state.
     */
    public static final QuickTipsSetter INSTANCE = new QuickTipsSetter();
}
