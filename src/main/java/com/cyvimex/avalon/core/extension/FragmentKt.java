/*
 * Fragment helpers that work through the fragment's FragmentManager or host activity: popping the
 * back stack, getting the application Context, and building and committing a transaction in one
 * call.
 */
package com.cyvimex.avalon.core.extension;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvimex.avalon.core.platform.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {
   public static final Unit close(BaseFragment $this$close) {
      Intrinsics.checkNotNullParameter($this$close, "<this>");
      // The result is Unit when a pop was requested and null when the fragment has no
      // FragmentManager, for example when detached. popBackStack only queues the pop and does not
      // run it at once.
      FragmentManager fm = $this$close.getFragmentManager();
      Unit result;
      if (fm != null) {
         fm.popBackStack();
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   public static final Context getAppContext(BaseFragment $this$appContext) {
      Intrinsics.checkNotNullParameter($this$appContext, "<this>");
      Context activity = $this$appContext.getActivity();
      Context applicationContext = activity != null ? activity.getApplicationContext() : null;
      // Throws when the fragment is not attached, because getActivity() then returns null.
      Intrinsics.checkNotNull(applicationContext);
      return applicationContext;
   }

   public static final FragmentTransaction inTransaction(FragmentManager $this$inTransaction, Function1 func) {
      Intrinsics.checkNotNullParameter($this$inTransaction, "<this>");
      Intrinsics.checkNotNullParameter(func, "func");
      // func gets the new transaction and must return a FragmentTransaction, normally the same one
      // after adding operations; any other return value fails the cast.
      FragmentTransaction transaction = (FragmentTransaction) func.invoke($this$inTransaction.beginTransaction());
      // commitAllowingStateLoss lets the commit go ahead even after the host saved its state, at
      // the cost that this change can be lost if that state is later restored.
      transaction.commitAllowingStateLoss();
      return transaction;
   }
}
