/*
 * Lists current medications and returns the tapped one to the caller. The Companion factory stores
 * the medication result and a selection listener directly on the new fragment. onCreateView binds
 * the list and shows the progress bar, and onViewCreated builds the adapter, hands it the
 * medication list and hides the bar again. A tap arrives through onItemClick, which passes the
 * item to the listener and pops this fragment off the back stack.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillMedicationsAdapter;
import com.cyvimex.avalon.features.fragments.refillRequest.callbacks.OnSelectItemListener;


public final class RefillMedicationsFragment extends BaseFragment implements OnItemClickListener {
   public static final RefillMedicationsFragment.Companion Companion = new RefillMedicationsFragment.Companion(null);
   private RecyclerView rvRefillMedications;
   /**
    * Set only by the factory and not kept in the arguments; when it is null, a tap just pops the
    * screen.
    */
   private OnSelectItemListener mOnSelectItemListener;
   private GetCurrentMedicationResultModel mCurrentMedicationResult;
   private RefillMedicationsAdapter mRefillMedicationsAdapter;
   private View mView;
   private ProgressBar mProgressBar;

   /**
    * Creates a fresh adapter on each call and registers this fragment as its click callback, which
    * is how taps reach onItemClick; requireContext throws if the fragment is detached.
    */
   private final void setReasonsAdapter() {
      RecyclerView recyclerView = this.rvRefillMedications;
      if (recyclerView != null) {
         recyclerView.setVisibility(View.VISIBLE);
      }

      recyclerView = this.rvRefillMedications;
      if (recyclerView != null) {
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         this.mRefillMedicationsAdapter = new RefillMedicationsAdapter(context);
         RefillMedicationsAdapter adapter = this.mRefillMedicationsAdapter;
         if (adapter != null) {
            adapter.registerCallback(this);
         }

         recyclerView.setAdapter(this.mRefillMedicationsAdapter);
      }

   }

   private final void showToolbars() {
      this.displayBottomNavBar();
      this.showToolBar(R.string.title_medications);
      this.getToolBar().hideBackButton();
      this.getToolBar().hideRightButton();
      this.getToolBar().hideRight1Button();
      this.getToolBar().hideLeftText();
      this.getToolBar().hideRightText();
   }

   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.mView = inflater.inflate(R.layout.fragment_refill_medications, container, false);
      // Injection runs here, once per view creation, before the view lookups.
      this.getAppComponent().inject(this);
      View rootView = this.mView;
      this.rvRefillMedications = rootView != null ? (RecyclerView)rootView.findViewById(R.id.rvRefillMedications) : null;
      rootView = this.mView;
      this.mProgressBar = rootView != null ? (ProgressBar)rootView.findViewById(R.id.mProgressBar) : null;
      ProgressBar progressBar = this.mProgressBar;
      if (progressBar != null) {
         // Shown while the view is built; onViewCreated hides it again once the in-memory data is
         // in the adapter.
         progressBar.setVisibility(View.VISIBLE);
      }

      return this.mView;
   }

   @Override
   public void onItemClick(int position, View view, Object any) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(any, "any");
      OnSelectItemListener listener = this.mOnSelectItemListener;
      if (listener != null) {
         // The source tag is the Companion class's name, which ends in "$Companion", not the
         // fragment's; a listener that tells sources apart must compare against that string.
         listener.onItemSelect(any, RefillMedicationsFragment.Companion.getClass().getName());
      }

      // Pops only after the listener has received the item, returning to the previous screen.
      this.getParentFragmentManager().popBackStack();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.showToolbars();
      // The adapter must exist before data is set; if the RecyclerView was not found it stays null
      // and no data is shown.
      this.setReasonsAdapter();
      RefillMedicationsAdapter adapter = this.mRefillMedicationsAdapter;
      if (adapter != null) {
         // A null medication model passes null to setDataResults.
         adapter.setDataResults(this.mCurrentMedicationResult != null ? this.mCurrentMedicationResult.getGetCurrentMedicationResult() : null);
      }

      ProgressBar progressBar = this.mProgressBar;
      if (progressBar != null) {
         progressBar.setVisibility(View.GONE);
      }

   }

   @Override
   public BaseFragment fragment() {
      return this;
   }

   @Override
   public int layoutId() {
      return R.layout.fragment_refill_medications;
   }

   public static final RefillMedicationsFragment newInstance(GetCurrentMedicationResultModel currentMedicationResult, OnSelectItemListener onSelectItemListener) {
      return RefillMedicationsFragment.Companion.newInstance(currentMedicationResult, onSelectItemListener);
   }

   public static final class Companion {
      /**
       * The model and listener are stored only in fields of this instance, not in an arguments
       * Bundle; Intrinsics throws if either is null.
       */
      public final RefillMedicationsFragment newInstance(GetCurrentMedicationResultModel currentMedicationResult, OnSelectItemListener onSelectItemListener) {
         Intrinsics.checkNotNullParameter(currentMedicationResult, "currentMedicationResult");
         Intrinsics.checkNotNullParameter(onSelectItemListener, "onSelectItemListener");
         RefillMedicationsFragment fragment = new RefillMedicationsFragment();
         fragment.mCurrentMedicationResult = currentMedicationResult;
         fragment.mOnSelectItemListener = onSelectItemListener;
         return fragment;
      }

      private Companion() {
      }

      /**
       * Called only by the static Companion field, which passes null; the marker is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
