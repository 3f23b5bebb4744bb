/*
 * Shared by getSupportedUsersListService as its doOnSubscribe hook; the Object overload casts to
 * Disposable and returns Unit while the typed overload is empty, so subscribing posts no LOADING.
 */
package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class SupportedUsersListOnSubscribe extends Lambda implements Function1 {
    public static final SupportedUsersListOnSubscribe INSTANCE = new SupportedUsersListOnSubscribe();

    public final void invoke(Disposable disposable) {}

    @Override
    public Object invoke(Object value) {
        invoke((Disposable) value);
        return Unit.INSTANCE;
    }

    public SupportedUsersListOnSubscribe() {
        super(1);
    }
}
