/*
 * Helpers that bind LiveData observation to a LifecycleOwner. observe and failure register the
 * body function through a LifecycleObserverAdapter, so it runs on each delivered value while the
 * owner is active and is removed when the owner is destroyed. observeOnce wraps a caller's
 * Observer so it detaches itself after one delivery.
 */
package com.cyvimex.avalon.core.extension;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LifecycleKt {
   public static final <T, L extends LiveData> void observe(LifecycleOwner $this$observe, L liveData, Function1 body) {
      Intrinsics.checkNotNullParameter($this$observe, "<this>");
      Intrinsics.checkNotNullParameter(liveData, "liveData");
      Intrinsics.checkNotNullParameter(body, "body");
      // Each call makes a new adapter; adapters wrapping the same function compare equal, since
      // equals and hashCode follow the function.
      Observer observer = new LifecycleObserverAdapter(body);
      liveData.observe($this$observe, observer);
   }

   // Delivers the first value to the observer and then stops observing.
   public static final <T> void observeOnce(final LiveData $this$observeOnce, LifecycleOwner lifecycleOwner, final Observer observer) {
      Intrinsics.checkNotNullParameter($this$observeOnce, "<this>");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      $this$observeOnce.observe(lifecycleOwner, new Observer() {
         @Override
         public void onChanged(Object value) {
            observer.onChanged(value);
            // Removal comes after delivery, so the caller sees one value, which is the current one
            // if the LiveData already holds it. this is the anonymous wrapper that was registered,
            // not the caller's observer.
            $this$observeOnce.removeObserver(this);
         }
      });
   }

   public static final <L extends LiveData> void failure(LifecycleOwner $this$failure, L liveData, Function1 body) {
      Intrinsics.checkNotNullParameter($this$failure, "<this>");
      Intrinsics.checkNotNullParameter(liveData, "liveData");
      Intrinsics.checkNotNullParameter(body, "body");
      // Registers exactly as observe does; only the method name differs.
      Observer observer = new LifecycleObserverAdapter(body);
      liveData.observe($this$failure, observer);
   }
}
