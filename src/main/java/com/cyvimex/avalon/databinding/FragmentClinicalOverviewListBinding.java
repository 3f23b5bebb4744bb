/*
 * Holds direct references to the views of the fragment_clinical_overview_list layout, so calling
 * code can reach each view through a field instead of looking it up by id. Instances come only
 * from the static inflate and bind factories, which pass the layout resource id and a binding
 * component to the ViewDataBinding helpers. Because this class is abstract, those helpers return a
 * concrete subclass whose construction runs the constructor here with every located view. Each
 * view is stored once into a public final field, so the references cannot change for the binding's
 * lifetime. No binding variables are declared, so the class serves view access rather than
 * expression evaluation.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

/**
 * Being abstract, this type cannot be created with new by callers; use one of the static
 * factories, and type the result as this class to keep access to every field. Every field is
 * public and final and has no setter, so code that needs a different view must inflate or bind a
 * new instance.
 */
public abstract class FragmentClinicalOverviewListBinding extends ViewDataBinding {

    /**
     * The swipe-to-refresh container; it is the first view handed to the constructor, matching the
     * first parameter after the local field count.
     */
    public final SwipeRefreshLayout clinicalSwipeRefresh;

    /**
     * A plain View rather than a TextView, so only View methods such as visibility or background
     * apply to it without a cast.
     */
    public final View dateViewSeparator;

    /**
     * The heading fields use nine suffixes: Allergy, Diagnoses, History, LabResults, Medications,
     * Order, ProviderNote, Radiology and Vitals. Most other per-section groups in this class
     * repeat these suffixes, so code that loops over sections can index them the same way.
     */
    public final TextView headingAllergy;

    public final TextView headingDiagnoses;

    public final TextView headingHistory;

    public final TextView headingLabResults;

    public final TextView headingMedications;

    public final TextView headingOrder;

    public final TextView headingProviderNote;

    public final TextView headingRadiology;

    /**
     * Subtitle text views, one for each of the same nine suffixes as the headings, declared in the
     * same alphabetical order.
     */
    public final TextView headingSubtitleAllergy;

    public final TextView headingSubtitleDiagnoses;

    public final TextView headingSubtitleHistory;

    public final TextView headingSubtitleLabResults;

    public final TextView headingSubtitleMedications;

    public final TextView headingSubtitleOrder;

    public final TextView headingSubtitleProviderNote;

    public final TextView headingSubtitleRadiology;

    public final TextView headingSubtitleVitals;

    public final TextView headingVitals;

    /**
     * Add-icon image views for all nine suffixes. Only five sections also have an rlAddIcon
     * container below, so not every icon here has a matching wrapper field.
     */
    public final ImageView ivAddIconAllergy;

    public final ImageView ivAddIconDiagnoses;

    public final ImageView ivAddIconHistory;

    public final ImageView ivAddIconLabResults;

    public final ImageView ivAddIconMedications;

    public final ImageView ivAddIconOrder;

    public final ImageView ivAddIconProviderNote;

    public final ImageView ivAddIconRadiology;

    public final ImageView ivAddIconVitals;

    /**
     * The two arrow images sit beside llArrowLeft, llArrowRight and llIvArrowRight. There are
     * three arrow containers but only two arrow images, so the containers and images do not pair
     * one to one.
     */
    public final ImageView ivArrowLeft;

    public final ImageView ivArrowRight;

    /**
     * Item-icon image views, again one for each of the nine suffixes, in the same order as the add
     * icons.
     */
    public final ImageView ivItemIconAllergy;

    public final ImageView ivItemIconDiagnoses;

    public final ImageView ivItemIconHistory;

    public final ImageView ivItemIconLabResults;

    public final ImageView ivItemIconMedications;

    public final ImageView ivItemIconOrder;

    public final ImageView ivItemIconProviderNote;

    public final ImageView ivItemIconRadiology;

    public final ImageView ivItemIconVitals;

    /**
     * Left and right arrow containers, typed LinearLayout, so LinearLayout methods such as
     * setOrientation work on them without a cast.
     */
    public final LinearLayout llArrowLeft;

    public final LinearLayout llArrowRight;

    /**
     * The only child-title container with a numeric suffix rather than a section name, so it sits
     * outside the suffixed group that follows.
     */
    public final LinearLayout llChildTitles1;

    /**
     * Child-title containers exist for seven suffixes only; History and ProviderNote have none, so
     * code that loops over all nine sections must skip those two here.
     */
    public final LinearLayout llChildTitlesAllergy;

    public final LinearLayout llChildTitlesDiagnoses;

    public final LinearLayout llChildTitlesLabResults;

    public final LinearLayout llChildTitlesMedications;

    public final LinearLayout llChildTitlesOrder;

    public final LinearLayout llChildTitlesRadiology;

    public final LinearLayout llChildTitlesVitals;

    /**
     * Despite sharing the ll prefix with the LinearLayout fields around it, this field is typed
     * ConstraintLayout. Casting it to LinearLayout throws ClassCastException, and
     * LinearLayout-only methods are not available on it.
     */
    public final ConstraintLayout llClinicalSubCategoriesVitals;

    /**
     * Another LinearLayout container related to the right arrow, separate from llArrowRight, so
     * changes meant for both must be applied to each field.
     */
    public final LinearLayout llIvArrowRight;

    /**
     * The vitals header containers; llVitalHeadersArrow is the only LinearLayout besides the arrow
     * fields whose name refers to an arrow.
     */
    public final LinearLayout llVitalHeaders;

    public final LinearLayout llVitalHeadersArrow;

    /**
     * Two independent progress bars: one named for vitals and one general. Showing or hiding one
     * has no effect on the other through this class.
     */
    public final ProgressBar mProgressBarVitals;

    public final ProgressBar progressBar;

    /**
     * Add-icon containers exist for five sections only: Allergy, Diagnoses, Med, Order and
     * ProviderNote. The medications one uses the short Med suffix, unlike the full Medications
     * suffix used by most other fields.
     */
    public final RelativeLayout rlAddIconAllergy;

    public final RelativeLayout rlAddIconDiagnoses;

    public final RelativeLayout rlAddIconMed;

    public final RelativeLayout rlAddIconOrder;

    public final RelativeLayout rlAddIconProviderNote;

    /**
     * Clinical header containers come in pairs for each of the nine suffixes: one field with the
     * plain section name and one ending in Header. Both members of a pair are separate
     * RelativeLayout references, so configuring one does not configure the other.
     */
    public final RelativeLayout rlClinicalHeaderAllergy;

    public final RelativeLayout rlClinicalHeaderAllergyHeader;

    public final RelativeLayout rlClinicalHeaderDiagnoses;

    public final RelativeLayout rlClinicalHeaderDiagnosesHeader;

    public final RelativeLayout rlClinicalHeaderHistory;

    public final RelativeLayout rlClinicalHeaderHistoryHeader;

    public final RelativeLayout rlClinicalHeaderLabResults;

    public final RelativeLayout rlClinicalHeaderLabResultsHeader;

    public final RelativeLayout rlClinicalHeaderMedications;

    public final RelativeLayout rlClinicalHeaderMedicationsHeader;

    public final RelativeLayout rlClinicalHeaderOrder;

    public final RelativeLayout rlClinicalHeaderOrderHeader;

    public final RelativeLayout rlClinicalHeaderProviderNote;

    public final RelativeLayout rlClinicalHeaderProviderNoteHeader;

    public final RelativeLayout rlClinicalHeaderRadiology;

    public final RelativeLayout rlClinicalHeaderRadiologyHeader;

    public final RelativeLayout rlClinicalHeaderVitals;

    public final RelativeLayout rlClinicalHeaderVitalsHeader;

    /**
     * Show-all containers cover eight suffixes; History has none. The provider-note one ends in
     * ProviderNotes, plural, unlike the singular ProviderNote used by the header and add-icon
     * fields.
     */
    public final RelativeLayout rlShowAllViewAllergy;

    public final RelativeLayout rlShowAllViewDiagnoses;

    public final RelativeLayout rlShowAllViewLabResults;

    public final RelativeLayout rlShowAllViewMedications;

    public final RelativeLayout rlShowAllViewOrder;

    public final RelativeLayout rlShowAllViewProviderNotes;

    public final RelativeLayout rlShowAllViewRadiology;

    public final RelativeLayout rlShowAllViewVitals;

    /**
     * RecyclerView fields exist for all nine suffixes. Each needs its own layout manager and
     * adapter, since nothing in this class sets either.
     */
    public final RecyclerView rvClinicalSubCategoriesAllergy;

    public final RecyclerView rvClinicalSubCategoriesDiagnoses;

    public final RecyclerView rvClinicalSubCategoriesHistory;

    public final RecyclerView rvClinicalSubCategoriesLabResults;

    public final RecyclerView rvClinicalSubCategoriesMedications;

    public final RecyclerView rvClinicalSubCategoriesOrder;

    public final RecyclerView rvClinicalSubCategoriesProviderNote;

    public final RecyclerView rvClinicalSubCategoriesRadiology;

    public final RecyclerView rvClinicalSubCategoriesVitals;

    /**
     * The NestedScrollView field; its name is all lowercase, unlike the camel-case names
     * elsewhere, so references must match it exactly.
     */
    public final NestedScrollView scrollview;

    /**
     * ShimmerRecyclerView fields exist for all nine sections, but their suffixes differ from the
     * other groups: Allergies, Labs, Med, Orders and Pn. Code that maps a section name to its
     * shimmer view cannot reuse the suffixes of the RecyclerView fields.
     */
    public final ShimmerRecyclerView shimmerViewAllergies;

    public final ShimmerRecyclerView shimmerViewDiagnoses;

    public final ShimmerRecyclerView shimmerViewHistory;

    public final ShimmerRecyclerView shimmerViewLabs;

    public final ShimmerRecyclerView shimmerViewMed;

    public final ShimmerRecyclerView shimmerViewOrders;

    public final ShimmerRecyclerView shimmerViewPn;

    public final ShimmerRecyclerView shimmerViewRadiology;

    public final ShimmerRecyclerView shimmerViewVitals;

    /**
     * Nine vitals text views: BMI, BP, Date, Height, Pulse, Resp, Saturation, Temp and Weight.
     * Each one has a verticalView field with the same suffix further down.
     */
    public final TextView tvBMI;

    public final TextView tvBP;

    public final TextView tvDate;

    public final TextView tvHeight;

    public final TextView tvPulse;

    public final TextView tvResp;

    public final TextView tvSaturation;

    /**
     * The only show-all text view without a section suffix, distinct from the seven suffixed ones
     * that follow.
     */
    public final TextView tvShowAll;

    /**
     * Suffixed show-all text views exist for seven sections only; History and ProviderNote have
     * none, even though rlShowAllViewProviderNotes exists. The ProviderNotes container therefore
     * has no text view field of its own here.
     */
    public final TextView tvShowAllAllergy;

    public final TextView tvShowAllDiagnoses;

    public final TextView tvShowAllLabResults;

    public final TextView tvShowAllMedications;

    public final TextView tvShowAllOrder;

    public final TextView tvShowAllRadiology;

    public final TextView tvShowAllVitals;

    public final TextView tvTemp;

    public final TextView tvWeight;

    /**
     * Vertical views, one for each of the nine vitals text view suffixes. They are typed as plain
     * View, so only View methods apply to them without a cast.
     */
    public final View verticalViewBMI;

    public final View verticalViewBP;

    public final View verticalViewDate;

    public final View verticalViewHeight;

    public final View verticalViewPulse;

    public final View verticalViewResp;

    public final View verticalViewSaturation;

    public final View verticalViewTemp;

    public final View verticalViewWeight;

    /**
     * A separator with a numeric suffix, kept apart from the section-named separators that follow.
     */
    public final View viewSeparator1;

    /**
     * Section separators cover Allergy, Diagnoses, LabResults, Medications, Order, Radiology and
     * Vitals. History and ProviderNote have none.
     */
    public final View viewSeparatorAllergy;

    public final View viewSeparatorDiagnoses;

    public final View viewSeparatorLabResults;

    /**
     * Medications and orders each have two separators: one with the plain section name and one
     * ending in Rv. Both are separate View references, so hiding a section fully means handling
     * both fields.
     */
    public final View viewSeparatorMedicationRv;

    public final View viewSeparatorMedications;

    public final View viewSeparatorOrder;

    public final View viewSeparatorOrdersRv;

    public final View viewSeparatorRadiology;

    public final View viewSeparatorVitals;

    /**
     * Public, but it is meant to be called by the data binding helpers that the factories use,
     * with views in exactly this parameter order. Many parameters share a type, so two swapped
     * TextView or View arguments would still compile and would only show up as wrong fields
     * pointing at the wrong widgets. Adding, removing or renaming a field therefore means changing
     * the field list, this parameter list and the assignments together.
     */
    public FragmentClinicalOverviewListBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            SwipeRefreshLayout clinicalSwipeRefresh,
            View dateViewSeparator,
            TextView headingAllergy,
            TextView headingDiagnoses,
            TextView headingHistory,
            TextView headingLabResults,
            TextView headingMedications,
            TextView headingOrder,
            TextView headingProviderNote,
            TextView headingRadiology,
            TextView headingSubtitleAllergy,
            TextView headingSubtitleDiagnoses,
            TextView headingSubtitleHistory,
            TextView headingSubtitleLabResults,
            TextView headingSubtitleMedications,
            TextView headingSubtitleOrder,
            TextView headingSubtitleProviderNote,
            TextView headingSubtitleRadiology,
            TextView headingSubtitleVitals,
            TextView headingVitals,
            ImageView ivAddIconAllergy,
            ImageView ivAddIconDiagnoses,
            ImageView ivAddIconHistory,
            ImageView ivAddIconLabResults,
            ImageView ivAddIconMedications,
            ImageView ivAddIconOrder,
            ImageView ivAddIconProviderNote,
            ImageView ivAddIconRadiology,
            ImageView ivAddIconVitals,
            ImageView ivArrowLeft,
            ImageView ivArrowRight,
            ImageView ivItemIconAllergy,
            ImageView ivItemIconDiagnoses,
            ImageView ivItemIconHistory,
            ImageView ivItemIconLabResults,
            ImageView ivItemIconMedications,
            ImageView ivItemIconOrder,
            ImageView ivItemIconProviderNote,
            ImageView ivItemIconRadiology,
            ImageView ivItemIconVitals,
            LinearLayout llArrowLeft,
            LinearLayout llArrowRight,
            LinearLayout llChildTitles1,
            LinearLayout llChildTitlesAllergy,
            LinearLayout llChildTitlesDiagnoses,
            LinearLayout llChildTitlesLabResults,
            LinearLayout llChildTitlesMedications,
            LinearLayout llChildTitlesOrder,
            LinearLayout llChildTitlesRadiology,
            LinearLayout llChildTitlesVitals,
            ConstraintLayout llClinicalSubCategoriesVitals,
            LinearLayout llIvArrowRight,
            LinearLayout llVitalHeaders,
            LinearLayout llVitalHeadersArrow,
            ProgressBar mProgressBarVitals,
            ProgressBar progressBar,
            RelativeLayout rlAddIconAllergy,
            RelativeLayout rlAddIconDiagnoses,
            RelativeLayout rlAddIconMed,
            RelativeLayout rlAddIconOrder,
            RelativeLayout rlAddIconProviderNote,
            RelativeLayout rlClinicalHeaderAllergy,
            RelativeLayout rlClinicalHeaderAllergyHeader,
            RelativeLayout rlClinicalHeaderDiagnoses,
            RelativeLayout rlClinicalHeaderDiagnosesHeader,
            RelativeLayout rlClinicalHeaderHistory,
            RelativeLayout rlClinicalHeaderHistoryHeader,
            RelativeLayout rlClinicalHeaderLabResults,
            RelativeLayout rlClinicalHeaderLabResultsHeader,
            RelativeLayout rlClinicalHeaderMedications,
            RelativeLayout rlClinicalHeaderMedicationsHeader,
            RelativeLayout rlClinicalHeaderOrder,
            RelativeLayout rlClinicalHeaderOrderHeader,
            RelativeLayout rlClinicalHeaderProviderNote,
            RelativeLayout rlClinicalHeaderProviderNoteHeader,
            RelativeLayout rlClinicalHeaderRadiology,
            RelativeLayout rlClinicalHeaderRadiologyHeader,
            RelativeLayout rlClinicalHeaderVitals,
            RelativeLayout rlClinicalHeaderVitalsHeader,
            RelativeLayout rlShowAllViewAllergy,
            RelativeLayout rlShowAllViewDiagnoses,
            RelativeLayout rlShowAllViewLabResults,
            RelativeLayout rlShowAllViewMedications,
            RelativeLayout rlShowAllViewOrder,
            RelativeLayout rlShowAllViewProviderNotes,
            RelativeLayout rlShowAllViewRadiology,
            RelativeLayout rlShowAllViewVitals,
            RecyclerView rvClinicalSubCategoriesAllergy,
            RecyclerView rvClinicalSubCategoriesDiagnoses,
            RecyclerView rvClinicalSubCategoriesHistory,
            RecyclerView rvClinicalSubCategoriesLabResults,
            RecyclerView rvClinicalSubCategoriesMedications,
            RecyclerView rvClinicalSubCategoriesOrder,
            RecyclerView rvClinicalSubCategoriesProviderNote,
            RecyclerView rvClinicalSubCategoriesRadiology,
            RecyclerView rvClinicalSubCategoriesVitals,
            NestedScrollView scrollview,
            ShimmerRecyclerView shimmerViewAllergies,
            ShimmerRecyclerView shimmerViewDiagnoses,
            ShimmerRecyclerView shimmerViewHistory,
            ShimmerRecyclerView shimmerViewLabs,
            ShimmerRecyclerView shimmerViewMed,
            ShimmerRecyclerView shimmerViewOrders,
            ShimmerRecyclerView shimmerViewPn,
            ShimmerRecyclerView shimmerViewRadiology,
            ShimmerRecyclerView shimmerViewVitals,
            TextView tvBMI,
            TextView tvBP,
            TextView tvDate,
            TextView tvHeight,
            TextView tvPulse,
            TextView tvResp,
            TextView tvSaturation,
            TextView tvShowAll,
            TextView tvShowAllAllergy,
            TextView tvShowAllDiagnoses,
            TextView tvShowAllLabResults,
            TextView tvShowAllMedications,
            TextView tvShowAllOrder,
            TextView tvShowAllRadiology,
            TextView tvShowAllVitals,
            TextView tvTemp,
            TextView tvWeight,
            View verticalViewBMI,
            View verticalViewBP,
            View verticalViewDate,
            View verticalViewHeight,
            View verticalViewPulse,
            View verticalViewResp,
            View verticalViewSaturation,
            View verticalViewTemp,
            View verticalViewWeight,
            View viewSeparator1,
            View viewSeparatorAllergy,
            View viewSeparatorDiagnoses,
            View viewSeparatorLabResults,
            View viewSeparatorMedicationRv,
            View viewSeparatorMedications,
            View viewSeparatorOrder,
            View viewSeparatorOrdersRv,
            View viewSeparatorRadiology,
            View viewSeparatorVitals) {
        // Passes the binding component, the root view and the local field count to
        // ViewDataBinding, which keeps them for its own bookkeeping. This call must come first
        // because Java requires the superclass constructor to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name, in the same order
        // as the declarations. Because the fields are final, this constructor is the only place
        // they can be set, and each one is assigned exactly once.
        this.clinicalSwipeRefresh = clinicalSwipeRefresh;
        this.dateViewSeparator = dateViewSeparator;
        this.headingAllergy = headingAllergy;
        this.headingDiagnoses = headingDiagnoses;
        this.headingHistory = headingHistory;
        this.headingLabResults = headingLabResults;
        this.headingMedications = headingMedications;
        this.headingOrder = headingOrder;
        this.headingProviderNote = headingProviderNote;
        this.headingRadiology = headingRadiology;
        this.headingSubtitleAllergy = headingSubtitleAllergy;
        this.headingSubtitleDiagnoses = headingSubtitleDiagnoses;
        this.headingSubtitleHistory = headingSubtitleHistory;
        this.headingSubtitleLabResults = headingSubtitleLabResults;
        this.headingSubtitleMedications = headingSubtitleMedications;
        this.headingSubtitleOrder = headingSubtitleOrder;
        this.headingSubtitleProviderNote = headingSubtitleProviderNote;
        this.headingSubtitleRadiology = headingSubtitleRadiology;
        this.headingSubtitleVitals = headingSubtitleVitals;
        this.headingVitals = headingVitals;
        this.ivAddIconAllergy = ivAddIconAllergy;
        this.ivAddIconDiagnoses = ivAddIconDiagnoses;
        this.ivAddIconHistory = ivAddIconHistory;
        this.ivAddIconLabResults = ivAddIconLabResults;
        this.ivAddIconMedications = ivAddIconMedications;
        this.ivAddIconOrder = ivAddIconOrder;
        this.ivAddIconProviderNote = ivAddIconProviderNote;
        this.ivAddIconRadiology = ivAddIconRadiology;
        this.ivAddIconVitals = ivAddIconVitals;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivItemIconAllergy = ivItemIconAllergy;
        this.ivItemIconDiagnoses = ivItemIconDiagnoses;
        this.ivItemIconHistory = ivItemIconHistory;
        this.ivItemIconLabResults = ivItemIconLabResults;
        this.ivItemIconMedications = ivItemIconMedications;
        this.ivItemIconOrder = ivItemIconOrder;
        this.ivItemIconProviderNote = ivItemIconProviderNote;
        this.ivItemIconRadiology = ivItemIconRadiology;
        this.ivItemIconVitals = ivItemIconVitals;
        this.llArrowLeft = llArrowLeft;
        this.llArrowRight = llArrowRight;
        this.llChildTitles1 = llChildTitles1;
        this.llChildTitlesAllergy = llChildTitlesAllergy;
        this.llChildTitlesDiagnoses = llChildTitlesDiagnoses;
        this.llChildTitlesLabResults = llChildTitlesLabResults;
        this.llChildTitlesMedications = llChildTitlesMedications;
        this.llChildTitlesOrder = llChildTitlesOrder;
        this.llChildTitlesRadiology = llChildTitlesRadiology;
        this.llChildTitlesVitals = llChildTitlesVitals;
        this.llClinicalSubCategoriesVitals = llClinicalSubCategoriesVitals;
        this.llIvArrowRight = llIvArrowRight;
        this.llVitalHeaders = llVitalHeaders;
        this.llVitalHeadersArrow = llVitalHeadersArrow;
        this.mProgressBarVitals = mProgressBarVitals;
        this.progressBar = progressBar;
        this.rlAddIconAllergy = rlAddIconAllergy;
        this.rlAddIconDiagnoses = rlAddIconDiagnoses;
        this.rlAddIconMed = rlAddIconMed;
        this.rlAddIconOrder = rlAddIconOrder;
        this.rlAddIconProviderNote = rlAddIconProviderNote;
        this.rlClinicalHeaderAllergy = rlClinicalHeaderAllergy;
        this.rlClinicalHeaderAllergyHeader = rlClinicalHeaderAllergyHeader;
        this.rlClinicalHeaderDiagnoses = rlClinicalHeaderDiagnoses;
        this.rlClinicalHeaderDiagnosesHeader = rlClinicalHeaderDiagnosesHeader;
        this.rlClinicalHeaderHistory = rlClinicalHeaderHistory;
        this.rlClinicalHeaderHistoryHeader = rlClinicalHeaderHistoryHeader;
        this.rlClinicalHeaderLabResults = rlClinicalHeaderLabResults;
        this.rlClinicalHeaderLabResultsHeader = rlClinicalHeaderLabResultsHeader;
        this.rlClinicalHeaderMedications = rlClinicalHeaderMedications;
        this.rlClinicalHeaderMedicationsHeader = rlClinicalHeaderMedicationsHeader;
        this.rlClinicalHeaderOrder = rlClinicalHeaderOrder;
        this.rlClinicalHeaderOrderHeader = rlClinicalHeaderOrderHeader;
        this.rlClinicalHeaderProviderNote = rlClinicalHeaderProviderNote;
        this.rlClinicalHeaderProviderNoteHeader = rlClinicalHeaderProviderNoteHeader;
        this.rlClinicalHeaderRadiology = rlClinicalHeaderRadiology;
        this.rlClinicalHeaderRadiologyHeader = rlClinicalHeaderRadiologyHeader;
        this.rlClinicalHeaderVitals = rlClinicalHeaderVitals;
        this.rlClinicalHeaderVitalsHeader = rlClinicalHeaderVitalsHeader;
        this.rlShowAllViewAllergy = rlShowAllViewAllergy;
        this.rlShowAllViewDiagnoses = rlShowAllViewDiagnoses;
        this.rlShowAllViewLabResults = rlShowAllViewLabResults;
        this.rlShowAllViewMedications = rlShowAllViewMedications;
        this.rlShowAllViewOrder = rlShowAllViewOrder;
        this.rlShowAllViewProviderNotes = rlShowAllViewProviderNotes;
        this.rlShowAllViewRadiology = rlShowAllViewRadiology;
        this.rlShowAllViewVitals = rlShowAllViewVitals;
        this.rvClinicalSubCategoriesAllergy = rvClinicalSubCategoriesAllergy;
        this.rvClinicalSubCategoriesDiagnoses = rvClinicalSubCategoriesDiagnoses;
        this.rvClinicalSubCategoriesHistory = rvClinicalSubCategoriesHistory;
        this.rvClinicalSubCategoriesLabResults = rvClinicalSubCategoriesLabResults;
        this.rvClinicalSubCategoriesMedications = rvClinicalSubCategoriesMedications;
        this.rvClinicalSubCategoriesOrder = rvClinicalSubCategoriesOrder;
        this.rvClinicalSubCategoriesProviderNote = rvClinicalSubCategoriesProviderNote;
        this.rvClinicalSubCategoriesRadiology = rvClinicalSubCategoriesRadiology;
        this.rvClinicalSubCategoriesVitals = rvClinicalSubCategoriesVitals;
        this.scrollview = scrollview;
        this.shimmerViewAllergies = shimmerViewAllergies;
        this.shimmerViewDiagnoses = shimmerViewDiagnoses;
        this.shimmerViewHistory = shimmerViewHistory;
        this.shimmerViewLabs = shimmerViewLabs;
        this.shimmerViewMed = shimmerViewMed;
        this.shimmerViewOrders = shimmerViewOrders;
        this.shimmerViewPn = shimmerViewPn;
        this.shimmerViewRadiology = shimmerViewRadiology;
        this.shimmerViewVitals = shimmerViewVitals;
        this.tvBMI = tvBMI;
        this.tvBP = tvBP;
        this.tvDate = tvDate;
        this.tvHeight = tvHeight;
        this.tvPulse = tvPulse;
        this.tvResp = tvResp;
        this.tvSaturation = tvSaturation;
        this.tvShowAll = tvShowAll;
        this.tvShowAllAllergy = tvShowAllAllergy;
        this.tvShowAllDiagnoses = tvShowAllDiagnoses;
        this.tvShowAllLabResults = tvShowAllLabResults;
        this.tvShowAllMedications = tvShowAllMedications;
        this.tvShowAllOrder = tvShowAllOrder;
        this.tvShowAllRadiology = tvShowAllRadiology;
        this.tvShowAllVitals = tvShowAllVitals;
        this.tvTemp = tvTemp;
        this.tvWeight = tvWeight;
        this.verticalViewBMI = verticalViewBMI;
        this.verticalViewBP = verticalViewBP;
        this.verticalViewDate = verticalViewDate;
        this.verticalViewHeight = verticalViewHeight;
        this.verticalViewPulse = verticalViewPulse;
        this.verticalViewResp = verticalViewResp;
        this.verticalViewSaturation = verticalViewSaturation;
        this.verticalViewTemp = verticalViewTemp;
        this.verticalViewWeight = verticalViewWeight;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparatorAllergy = viewSeparatorAllergy;
        this.viewSeparatorDiagnoses = viewSeparatorDiagnoses;
        this.viewSeparatorLabResults = viewSeparatorLabResults;
        this.viewSeparatorMedicationRv = viewSeparatorMedicationRv;
        this.viewSeparatorMedications = viewSeparatorMedications;
        this.viewSeparatorOrder = viewSeparatorOrder;
        this.viewSeparatorOrdersRv = viewSeparatorOrdersRv;
        this.viewSeparatorRadiology = viewSeparatorRadiology;
        this.viewSeparatorVitals = viewSeparatorVitals;
    }

    /**
     * Inflates with the default binding component.
     */
    public static FragmentClinicalOverviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component that DataBindingUtil
        // holds. When attachToRoot is true, the inflated layout is added to root, so root must
        // then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent view group.
     */
    public static FragmentClinicalOverviewListBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and false for attach.
        // Without a parent, LayoutInflater does not apply the layout_ attributes of the layout's
        // root element, so the caller must add the view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, such as one inflated earlier without data binding.
     */
    public static FragmentClinicalOverviewListBinding bind(View view) {
        // Uses the default component from DataBindingUtil and delegates to the two-argument bind
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component. The non-deprecated factories
     * above reach it by passing DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static FragmentClinicalOverviewListBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the base ViewDataBinding type, so the result needs a cast.
        // The layout id tells the helper which concrete binding to create; if the view was
        // inflated from a different layout, the result may not be this class, and the cast would
        // then throw ClassCastException.
        return (FragmentClinicalOverviewListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_clinical_overview_list);
    }

    /**
     * Deprecated overload that both non-deprecated three-argument forms reach. It carries the
     * caller's root and attach flag straight through.
     */
    @Deprecated
    public static FragmentClinicalOverviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic in its return type, so the return type inferred here makes a
        // cast unnecessary, unlike bind. The layout id is fixed to this binding's layout, so
        // callers cannot inflate a different layout through this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinical_overview_list, root, attachToRoot, component);
    }

    /**
     * Deprecated overload for inflating with a chosen component and no parent.
     */
    @Deprecated
    public static FragmentClinicalOverviewListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes null as the parent and false for attach. With a null parent, attaching is not
        // possible, so the returned binding's root view is left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinical_overview_list, null, false, component);
    }
}
