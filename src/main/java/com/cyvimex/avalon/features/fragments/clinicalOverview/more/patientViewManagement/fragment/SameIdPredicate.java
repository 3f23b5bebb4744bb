/*
 * A Kotlin one-argument predicate that is true when a row's id equals the captured row's id, using
 * null-safe equality so two null ids match. onItemClick passes it to removeAll to drop that row
 * from the selection.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameIdPredicate extends Lambda implements Function1 {
    final OtherInfoResponse selectedUser;

    @Override
    public Object invoke(Object item) {
        return this.invoke((OtherInfoResponse) item);
    }

    public final Boolean invoke(OtherInfoResponse it) {
        return Intrinsics.areEqual(it.getId(), selectedUser.getId());
    }

    SameIdPredicate(OtherInfoResponse selected) {
        super(1);
        selectedUser = selected;
    }
}
