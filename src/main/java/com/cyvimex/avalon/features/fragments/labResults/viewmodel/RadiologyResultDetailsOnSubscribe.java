package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.w90;

/**
 * Stateless subscribe step that does nothing. LOADING for this call is set once, before the
 * request.
 */
final class RadiologyResultDetailsOnSubscribe extends p11 implements mn0 {
    /**
     * Has no state, so a single shared instance serves every request.
     */
    public static final RadiologyResultDetailsOnSubscribe INSTANCE = new RadiologyResultDetailsOnSubscribe();

    public final void invoke(w90 disposable) {}

    @Override
    public Object invoke(Object value) {
        invoke((w90) value);
        return hk2.a;
    }

    public RadiologyResultDetailsOnSubscribe() {
        super(1);
    }
}
