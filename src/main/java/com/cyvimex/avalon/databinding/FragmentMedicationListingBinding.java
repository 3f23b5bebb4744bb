/*
 * Holds typed references to the fifteen required child views of the fragment_medication_listing
 * layout, whose root is a RelativeLayout. The views include platform widgets, AndroidX containers,
 * Material Components views and a ShimmerRecyclerView. The inflate overloads build the tree from
 * that layout and hand it to bind, which looks up every id in a fixed order. bind builds the
 * binding only when each lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing id. Fields are final and assigned once by the private constructor.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentMedicationListingBinding {
    /**
     * Not public; getRoot exposes it typed as RelativeLayout and getRootView exposes it as View.
     */
    private final RelativeLayout rootView;
    /**
     * Despite the field name, this view is typed as a MaterialCardView, and bind casts the
     * appBarLayout id to that type.
     */
    public final MaterialCardView appBarLayout;
    public final ConstraintLayout clSaveAllergy;
    public final ImageView ivResultsIcon;
    public final SwipeRefreshLayout labSwipeRefresh;
    public final LinearLayout llAddMedication;
    public final LinearLayout llDelete;
    public final LinearLayout llDiscontinue;
    public final LinearLayout llPrescribe;
    public final ProgressBar progressBar;
    public final RelativeLayout rlNoDataFoundMessage;
    public final RecyclerView rvMedication;
    public final ShimmerRecyclerView shimmerViewLab;
    public final TabLayout tabsLayout;
    public final TextView tvNoResultFound;
    public final TextView tvPrescribe;

    /**
     * Private so that instances come only from bind, after each argument has been checked for
     * null.
     */
    private FragmentMedicationListingBinding(RelativeLayout rootView, MaterialCardView appBarLayout, ConstraintLayout clSaveAllergy, ImageView ivResultsIcon, SwipeRefreshLayout labSwipeRefresh, LinearLayout llAddMedication, LinearLayout llDelete, LinearLayout llDiscontinue, LinearLayout llPrescribe, ProgressBar progressBar, RelativeLayout rlNoDataFoundMessage, RecyclerView rvMedication, ShimmerRecyclerView shimmerViewLab, TabLayout tabsLayout, TextView tvNoResultFound, TextView tvPrescribe) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clSaveAllergy = clSaveAllergy;
        this.ivResultsIcon = ivResultsIcon;
        this.labSwipeRefresh = labSwipeRefresh;
        this.llAddMedication = llAddMedication;
        this.llDelete = llDelete;
        this.llDiscontinue = llDiscontinue;
        this.llPrescribe = llPrescribe;
        this.progressBar = progressBar;
        this.rlNoDataFoundMessage = rlNoDataFoundMessage;
        this.rvMedication = rvMedication;
        this.shimmerViewLab = shimmerViewLab;
        this.tabsLayout = tabsLayout;
        this.tvNoResultFound = tvNoResultFound;
        this.tvPrescribe = tvPrescribe;
    }

    /**
     * One nested check per field: the first null skips every later lookup and drops to the throw
     * at the end. The passed view is cast to RelativeLayout last, so a tree whose root has another
     * type throws ClassCastException after all fifteen lookups succeed.
     */
    public static FragmentMedicationListingBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.appBarLayout;
        // The layout must declare a MaterialCardView, or a subclass, under appBarLayout; any other
        // class throws ClassCastException here, before the null test.
        MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.clSaveAllergy;
            ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clSaveAllergy != null) {
                id = R.id.ivResultsIcon;
                ImageView ivResultsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivResultsIcon != null) {
                    id = R.id.labSwipeRefresh;
                    // Bound as a SwipeRefreshLayout from AndroidX, so its class in the layout must
                    // match that type.
                    SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (labSwipeRefresh != null) {
                        id = R.id.llAddMedication;
                        LinearLayout llAddMedication = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llAddMedication != null) {
                            id = R.id.llDelete;
                            LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llDelete != null) {
                                id = R.id.llDiscontinue;
                                LinearLayout llDiscontinue = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llDiscontinue != null) {
                                    id = R.id.llPrescribe;
                                    LinearLayout llPrescribe = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llPrescribe != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.rlNoDataFoundMessage;
                                            // rlNoDataFoundMessage is a RelativeLayout found below
                                            // the root, separate from the root RelativeLayout
                                            // itself, because the search does not match the passed
                                            // view.
                                            RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (rlNoDataFoundMessage != null) {
                                                id = R.id.rvMedication;
                                                RecyclerView rvMedication = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (rvMedication != null) {
                                                    // The resource id is shimmer_view_lab, in snake
                                                    // case, while the field is shimmerViewLab, so a
                                                    // failure here reports shimmer_view_lab.
                                                    id = R.id.shimmer_view_lab;
                                                    ShimmerRecyclerView shimmerViewLab = (ShimmerRecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (shimmerViewLab != null) {
                                                        id = R.id.tabsLayout;
                                                        // Typed as a Material Components TabLayout; another
                                                        // class under tabsLayout fails the cast.
                                                        TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                        if (tabsLayout != null) {
                                                            id = R.id.tvNoResultFound;
                                                            TextView tvNoResultFound = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvNoResultFound != null) {
                                                                id = R.id.tvPrescribe;
                                                                TextView tvPrescribe = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvPrescribe != null) {
                                                                    // Only reached when all fifteen lookups,
                                                                    // appBarLayout through tvPrescribe, returned
                                                                    // non-null views.
                                                                    return new FragmentMedicationListingBinding((RelativeLayout)view, appBarLayout, clSaveAllergy, ivResultsIcon, labSwipeRefresh, llAddMedication, llDelete, llDiscontinue, llPrescribe, progressBar, rlNoDataFoundMessage, rvMedication, shimmerViewLab, tabsLayout, tvNoResultFound, tvPrescribe);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is reassigned before each lookup, so it still holds the one that failed. Example: if
        // llDelete and tvPrescribe are both absent, the message names llDelete, because the chain
        // stops there and never reaches tvPrescribe.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMedicationListingBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return FragmentMedicationListingBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentMedicationListingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; the addView call
        // below does the attaching. viewGroup must be non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_medication_listing, viewGroup, false);
        if (attachToParent) {
            // The view is added to the parent before bind runs, so a missing child throws after
            // the root is already attached.
            viewGroup.addView(view);
        }
        return FragmentMedicationListingBinding.bind(view);
    }

    public RelativeLayout getRoot() {
        // Returns the same root that getRootView returns, typed here as RelativeLayout.
        return this.rootView;
    }

    public View getRootView() {
        return this.getRoot();
    }
}
