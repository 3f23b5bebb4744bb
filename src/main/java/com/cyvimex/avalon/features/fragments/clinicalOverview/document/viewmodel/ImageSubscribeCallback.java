/*
 * Subscribe hook for the thumbnail request that ignores the Disposable and does nothing; one
 * shared instance serves every request.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel;

import io.reactivex.disposables.Disposable;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ImageSubscribeCallback implements Function1<Disposable,Unit> {
   public static final ImageSubscribeCallback INSTANCE = new ImageSubscribeCallback();

   @Override
   public Unit invoke(Disposable it) {
      return Unit.INSTANCE;
   }
}
