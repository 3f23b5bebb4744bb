/*
 * Supplies the doOnSubscribe callback of ProviderNotesViewModel.getNoteTimeZone, so the localized
 * note time request posts no LOADING state.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Subscribe callback of the localized note time request; does nothing.
final class NoteTimeZoneNoOp extends Lambda implements Function1 {
   public static final NoteTimeZoneNoOp INSTANCE = new NoteTimeZoneNoOp();

   public NoteTimeZoneNoOp() {
      super(1);
   }

   public final void invoke(Disposable disposable) {
   }

   @Override
   public Object invoke(Object o) {
      // Casts the argument to Disposable and returns Unit.INSTANCE, as Function1 requires.
      this.invoke((Disposable) o);
      return Unit.INSTANCE;
   }
}
