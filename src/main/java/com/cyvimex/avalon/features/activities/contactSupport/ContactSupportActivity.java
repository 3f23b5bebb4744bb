/*
 * Shows the contact support screen. onCreate inflates the view binding, titles the toolbar with
 * the contactUs string, hides the back button, and then places a new ContactSupportFragment in the
 * host container. The binding is assigned only in onCreate, so any step that reads it must run
 * after inflation or it throws. Other screens open this activity with the Intent built by
 * Companion.callingIntent.
 */
package com.cyvimex.avalon.features.activities.contactSupport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.databinding.ActivityContactSupportBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportActivity extends BaseActivity {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   /**
    * Assigned in onCreate; reading it before then throws through the uninitialized-property check.
    */
   private ActivityContactSupportBinding binding;

   /**
    * Returns null when no fragment in the support fragment manager carries the tag.
    */
   private final Fragment findFragmentByTag(String tag) {
      return this.getSupportFragmentManager().findFragmentByTag(tag);
   }

   /**
    * Reads the host container's view id from the binding, so it must run after onCreate has set
    * the binding.
    */
   private final void replaceFragment() {
      ContactSupportFragment fragment = new ContactSupportFragment();
      ActivityContactSupportBinding activityBinding = this.binding;
      if (activityBinding != null) {
         this.replaceFragmentUtil(fragment, activityBinding.contactSupportHostFragment.getId());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityContactSupportBinding activityBinding = ActivityContactSupportBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(activityBinding, "inflate(layoutInflater)");
      this.binding = activityBinding;
      this.setContentView(activityBinding.getRoot());
      activityBinding = this.binding;
      if (activityBinding != null) {
         String title = this.getResources().getString(R.string.contactUs);
         Intrinsics.checkNotNullExpressionValue(title, "this.resources.getString(R.string.contactUs)");
         activityBinding.layoutToolbar.setTitle(title);
         activityBinding = this.binding;
         if (activityBinding != null) {
            activityBinding.layoutToolbar.hideBackButton();
            // A fresh fragment is created on every onCreate, including when savedInstanceState is
            // not null.
            this.replaceFragment();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit intent for this activity with no extras; a null context is rejected
       * with an exception.
       */
      public final Intent callingIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, ContactSupportActivity.class);
      }
   }
}
