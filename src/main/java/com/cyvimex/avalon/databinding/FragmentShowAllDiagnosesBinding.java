/*
 * Holds direct references to the views of the fragment_show_all_diagnoses layout, so callers reach
 * them without repeated id lookups. Both inflate methods end in bind, which can also be called on
 * an already inflated root. bind resolves each child id in a fixed order and throws at the first
 * one missing; the search bar child is not kept as a raw view but wrapped in its own
 * LayoutCustomSearchbarBinding, so its inner views are reached through that nested object. When
 * every lookup succeeds the private constructor stores all results in final fields, and getRoot
 * returns the root that bind received.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentShowAllDiagnosesBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so a layout whose top element has
   * another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView appBarLayout;

  @NonNull
  public final AvalonPrimaryButton btnAddDiagnose;

  @NonNull
  public final ConstraintLayout clAddDiagnose;

  @NonNull
  public final SwipeRefreshLayout diagnosesSwipeRefresh;

  @NonNull
  public final ImageView ivDiagnosisIcon;

  /**
   * A nested binding rather than a view; the search bar's own root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearchDiagnoses;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvDiagnoses;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvNoDiagnosesFound;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentShowAllDiagnosesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView appBarLayout, @NonNull AvalonPrimaryButton btnAddDiagnose,
      @NonNull ConstraintLayout clAddDiagnose, @NonNull SwipeRefreshLayout diagnosesSwipeRefresh,
      @NonNull ImageView ivDiagnosisIcon, @NonNull LayoutCustomSearchbarBinding llSearchDiagnoses,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvDiagnoses, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabsLayout, @NonNull TextView tvNoDiagnosesFound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddDiagnose = btnAddDiagnose;
    this.clAddDiagnose = clAddDiagnose;
    this.diagnosesSwipeRefresh = diagnosesSwipeRefresh;
    this.ivDiagnosisIcon = ivDiagnosisIcon;
    this.llSearchDiagnoses = llSearchDiagnoses;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvDiagnoses = rvDiagnoses;
    this.scrollView = scrollView;
    this.tabsLayout = tabsLayout;
    this.tvNoDiagnosesFound = tvNoDiagnosesFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowAllDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowAllDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind always
    // receives the same root.
    View root = inflater.inflate(R.layout.fragment_show_all_diagnoses, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException; if bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowAllDiagnosesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The order of lookups decides which id is reported: if both appBarLayout and
    // tvNoDiagnosesFound are absent, only appBarLayout is named.
    missingId: {
      id = R.id.appBarLayout;
      // Each cast assumes the element with that id has the stated class or a subclass; any other
      // type raises ClassCastException instead of the missing-view error.
      MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddDiagnose;
      AvalonPrimaryButton btnAddDiagnose = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddDiagnose == null) {
        break missingId;
      }

      id = R.id.clAddDiagnose;
      ConstraintLayout clAddDiagnose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddDiagnose == null) {
        break missingId;
      }

      id = R.id.diagnosesSwipeRefresh;
      SwipeRefreshLayout diagnosesSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (diagnosesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.ivDiagnosisIcon;
      ImageView ivDiagnosisIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosisIcon == null) {
        break missingId;
      }

      id = R.id.llSearchDiagnoses;
      // Taken as a plain View with no cast, because this step only checks that the id exists; what
      // the view must contain is left to LayoutCustomSearchbarBinding.bind.
      View llSearchDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiagnoses == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this call throws is not caught here, leaves
      // bind at once, and the ids after it are never checked.
      LayoutCustomSearchbarBinding binding_llSearchDiagnoses = LayoutCustomSearchbarBinding.bind(llSearchDiagnoses);

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvDiagnoses;
      RecyclerView rvDiagnoses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnoses == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDiagnosesFound;
      TextView tvNoDiagnosesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiagnosesFound == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, the search bar included; the nested
      // binding, not the raw view, is what gets stored.
      return new FragmentShowAllDiagnosesBinding((RelativeLayout) rootView, appBarLayout,
          btnAddDiagnose, clAddDiagnose, diagnosesSwipeRefresh, ivDiagnosisIcon,
          binding_llSearchDiagnoses, mProgressBar, rlNoDataFoundMessage, rvDiagnoses, scrollView,
          tabsLayout, tvNoDiagnosesFound);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // rvDiagnoses is reported as a name ending in id/rvDiagnoses rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
