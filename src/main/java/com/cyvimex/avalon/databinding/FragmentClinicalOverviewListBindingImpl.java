/*
 * Gives typed access to every view of the clinical overview list screen and keeps the binding's
 * only state, a dirty flag. The static table assigns each view id a slot in an array of 143
 * entries. ViewDataBinding.mapBindings fills that array by walking the inflated root, and the
 * private constructor casts each slot to its widget type and passes them on. The root
 * RelativeLayout sits in slot 0 and is kept in mboundView0. The binding has no variables or
 * observed fields, so invalidateAll sets the flag and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it, all under the lock on this.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

/**
 * Holds the wiring for one inflated view tree; instances can be built only through the public
 * constructor, which receives a root that is already inflated.
 */
public class FragmentClinicalOverviewListBindingImpl extends FragmentClinicalOverviewListBinding {

    /**
     * Stays null, so mapBindings treats no child of the tree as an included layout with its own
     * nested binding.
     */
    @Nullable
    private static final IncludedLayouts includes;
    /**
     * Maps a view's android:id to its slot in the bindings array; a view met during the tree walk
     * whose id is a key here is stored in that slot, and a view with no entry is not captured.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots run from 1 to 142 with no gaps; slot 0 is not in this table, yet the constructor
        // reads the root from it.
        viewsWithIds = new SparseIntArray();
        // Entries come in one group per screen section, most with a header, icon, heading,
        // subtitle, add icon, list, show-all row and shimmer list; the provider note group, for
        // example, spans slots 3 to 15, after the swipe refresh (1) and scroll view (2).
        viewsWithIds.put(R.id.clinicalSwipeRefresh, 1);
        viewsWithIds.put(R.id.scrollview, 2);
        viewsWithIds.put(R.id.rlClinicalHeaderProviderNoteHeader, 3);
        viewsWithIds.put(R.id.rlClinicalHeaderProviderNote, 4);
        viewsWithIds.put(R.id.ivItemIconProviderNote, 5);
        viewsWithIds.put(R.id.headingProviderNote, 6);
        viewsWithIds.put(R.id.headingSubtitleProviderNote, 7);
        viewsWithIds.put(R.id.rlAddIconProviderNote, 8);
        viewsWithIds.put(R.id.ivAddIconProviderNote, 9);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesProviderNote, 10);
        viewsWithIds.put(R.id.rlShowAllViewProviderNotes, 11);
        viewsWithIds.put(R.id.viewSeparator1, 12);
        viewsWithIds.put(R.id.llChildTitles1, 13);
        viewsWithIds.put(R.id.tvShowAll, 14);
        viewsWithIds.put(R.id.shimmer_view_pn, 15);
        viewsWithIds.put(R.id.rlClinicalHeaderVitalsHeader, 16);
        viewsWithIds.put(R.id.rlClinicalHeaderVitals, 17);
        viewsWithIds.put(R.id.ivItemIconVitals, 18);
        viewsWithIds.put(R.id.headingVitals, 19);
        viewsWithIds.put(R.id.headingSubtitleVitals, 20);
        viewsWithIds.put(R.id.ivAddIconVitals, 21);
        viewsWithIds.put(R.id.llClinicalSubCategoriesVitals, 22);
        // The vitals group (16 to 55) differs from the rest: it adds a row of column titles with
        // separators (slots 23 to 42) and left and right arrow containers around its list (43 to
        // 50).
        viewsWithIds.put(R.id.llVitalHeaders, 23);
        viewsWithIds.put(R.id.dateViewSeparator, 24);
        viewsWithIds.put(R.id.tvDate, 25);
        viewsWithIds.put(R.id.verticalViewDate, 26);
        viewsWithIds.put(R.id.tvBP, 27);
        viewsWithIds.put(R.id.verticalViewBP, 28);
        viewsWithIds.put(R.id.tvTemp, 29);
        viewsWithIds.put(R.id.verticalViewTemp, 30);
        viewsWithIds.put(R.id.tvPulse, 31);
        viewsWithIds.put(R.id.verticalViewPulse, 32);
        viewsWithIds.put(R.id.tvResp, 33);
        viewsWithIds.put(R.id.verticalViewResp, 34);
        viewsWithIds.put(R.id.tvWeight, 35);
        viewsWithIds.put(R.id.verticalViewWeight, 36);
        viewsWithIds.put(R.id.tvBMI, 37);
        viewsWithIds.put(R.id.verticalViewBMI, 38);
        viewsWithIds.put(R.id.tvHeight, 39);
        viewsWithIds.put(R.id.verticalViewHeight, 40);
        viewsWithIds.put(R.id.tvSaturation, 41);
        viewsWithIds.put(R.id.verticalViewSaturation, 42);
        viewsWithIds.put(R.id.llVitalHeadersArrow, 43);
        viewsWithIds.put(R.id.llArrowLeft, 44);
        viewsWithIds.put(R.id.ivArrowLeft, 45);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesVitals, 46);
        viewsWithIds.put(R.id.mProgressBarVitals, 47);
        viewsWithIds.put(R.id.llArrowRight, 48);
        viewsWithIds.put(R.id.llIvArrowRight, 49);
        viewsWithIds.put(R.id.ivArrowRight, 50);
        viewsWithIds.put(R.id.rlShowAllViewVitals, 51);
        viewsWithIds.put(R.id.viewSeparatorVitals, 52);
        viewsWithIds.put(R.id.llChildTitlesVitals, 53);
        viewsWithIds.put(R.id.tvShowAllVitals, 54);
        viewsWithIds.put(R.id.shimmerViewVitals, 55);
        viewsWithIds.put(R.id.rlClinicalHeaderAllergyHeader, 56);
        viewsWithIds.put(R.id.rlClinicalHeaderAllergy, 57);
        viewsWithIds.put(R.id.ivItemIconAllergy, 58);
        viewsWithIds.put(R.id.headingAllergy, 59);
        viewsWithIds.put(R.id.headingSubtitleAllergy, 60);
        viewsWithIds.put(R.id.rlAddIconAllergy, 61);
        viewsWithIds.put(R.id.ivAddIconAllergy, 62);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesAllergy, 63);
        viewsWithIds.put(R.id.rlShowAllViewAllergy, 64);
        viewsWithIds.put(R.id.viewSeparatorAllergy, 65);
        viewsWithIds.put(R.id.llChildTitlesAllergy, 66);
        viewsWithIds.put(R.id.tvShowAllAllergy, 67);
        viewsWithIds.put(R.id.shimmer_view_allergies, 68);
        viewsWithIds.put(R.id.rlClinicalHeaderDiagnosesHeader, 69);
        viewsWithIds.put(R.id.rlClinicalHeaderDiagnoses, 70);
        viewsWithIds.put(R.id.ivItemIconDiagnoses, 71);
        viewsWithIds.put(R.id.headingDiagnoses, 72);
        viewsWithIds.put(R.id.headingSubtitleDiagnoses, 73);
        viewsWithIds.put(R.id.rlAddIconDiagnoses, 74);
        viewsWithIds.put(R.id.ivAddIconDiagnoses, 75);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesDiagnoses, 76);
        viewsWithIds.put(R.id.rlShowAllViewDiagnoses, 77);
        viewsWithIds.put(R.id.viewSeparatorDiagnoses, 78);
        viewsWithIds.put(R.id.llChildTitlesDiagnoses, 79);
        viewsWithIds.put(R.id.tvShowAllDiagnoses, 80);
        viewsWithIds.put(R.id.shimmer_view_diagnoses, 81);
        viewsWithIds.put(R.id.rlClinicalHeaderMedicationsHeader, 82);
        viewsWithIds.put(R.id.rlClinicalHeaderMedications, 83);
        viewsWithIds.put(R.id.ivItemIconMedications, 84);
        viewsWithIds.put(R.id.headingMedications, 85);
        viewsWithIds.put(R.id.headingSubtitleMedications, 86);
        viewsWithIds.put(R.id.rlAddIconMed, 87);
        viewsWithIds.put(R.id.ivAddIconMedications, 88);
        viewsWithIds.put(R.id.viewSeparatorMedicationRv, 89);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesMedications, 90);
        viewsWithIds.put(R.id.rlShowAllViewMedications, 91);
        viewsWithIds.put(R.id.viewSeparatorMedications, 92);
        viewsWithIds.put(R.id.llChildTitlesMedications, 93);
        viewsWithIds.put(R.id.tvShowAllMedications, 94);
        viewsWithIds.put(R.id.shimmer_view_med, 95);
        viewsWithIds.put(R.id.rlClinicalHeaderLabResultsHeader, 96);
        viewsWithIds.put(R.id.rlClinicalHeaderLabResults, 97);
        viewsWithIds.put(R.id.ivItemIconLabResults, 98);
        viewsWithIds.put(R.id.headingLabResults, 99);
        viewsWithIds.put(R.id.headingSubtitleLabResults, 100);
        viewsWithIds.put(R.id.ivAddIconLabResults, 101);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesLabResults, 102);
        viewsWithIds.put(R.id.rlShowAllViewLabResults, 103);
        viewsWithIds.put(R.id.viewSeparatorLabResults, 104);
        viewsWithIds.put(R.id.llChildTitlesLabResults, 105);
        viewsWithIds.put(R.id.tvShowAllLabResults, 106);
        viewsWithIds.put(R.id.shimmer_view_labs, 107);
        viewsWithIds.put(R.id.rlClinicalHeaderRadiologyHeader, 108);
        viewsWithIds.put(R.id.rlClinicalHeaderRadiology, 109);
        viewsWithIds.put(R.id.ivItemIconRadiology, 110);
        viewsWithIds.put(R.id.headingRadiology, 111);
        viewsWithIds.put(R.id.headingSubtitleRadiology, 112);
        viewsWithIds.put(R.id.ivAddIconRadiology, 113);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesRadiology, 114);
        viewsWithIds.put(R.id.rlShowAllViewRadiology, 115);
        viewsWithIds.put(R.id.viewSeparatorRadiology, 116);
        viewsWithIds.put(R.id.llChildTitlesRadiology, 117);
        viewsWithIds.put(R.id.tvShowAllRadiology, 118);
        viewsWithIds.put(R.id.shimmer_view_radiology, 119);
        viewsWithIds.put(R.id.rlClinicalHeaderOrderHeader, 120);
        viewsWithIds.put(R.id.rlClinicalHeaderOrder, 121);
        viewsWithIds.put(R.id.ivItemIconOrder, 122);
        viewsWithIds.put(R.id.headingOrder, 123);
        viewsWithIds.put(R.id.headingSubtitleOrder, 124);
        viewsWithIds.put(R.id.rlAddIconOrder, 125);
        viewsWithIds.put(R.id.ivAddIconOrder, 126);
        viewsWithIds.put(R.id.viewSeparatorOrdersRv, 127);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesOrder, 128);
        viewsWithIds.put(R.id.rlShowAllViewOrder, 129);
        viewsWithIds.put(R.id.viewSeparatorOrder, 130);
        viewsWithIds.put(R.id.llChildTitlesOrder, 131);
        viewsWithIds.put(R.id.tvShowAllOrder, 132);
        viewsWithIds.put(R.id.shimmer_view_orders, 133);
        // The history group (134 to 141) ends with its list and shimmer list and has no show-all
        // row or separator, unlike the groups before it.
        viewsWithIds.put(R.id.rlClinicalHeaderHistoryHeader, 134);
        viewsWithIds.put(R.id.rlClinicalHeaderHistory, 135);
        viewsWithIds.put(R.id.ivItemIconHistory, 136);
        viewsWithIds.put(R.id.headingHistory, 137);
        viewsWithIds.put(R.id.headingSubtitleHistory, 138);
        viewsWithIds.put(R.id.ivAddIconHistory, 139);
        viewsWithIds.put(R.id.rvClinicalSubCategoriesHistory, 140);
        viewsWithIds.put(R.id.shimmer_view_history, 141);
        // Highest slot; the size 143 passed to mapBindings is this value plus one, so a new entry
        // takes the next free slot and needs that count raised to match.
        viewsWithIds.put(R.id.progressBar, 142);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array in which slot n holds the view whose id
     * maps to n in viewsWithIds, or null where no such view was met.
     */
    public FragmentClinicalOverviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 143, includes, viewsWithIds));
    }
    /**
     * Takes the filled array; being private, it only ever receives an array built from
     * viewsWithIds by the public constructor.
     */
    private FragmentClinicalOverviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields this binding watches, which fits
        // onFieldChange never reporting a change. The casts follow the superclass constructor's
        // parameter order, not slot order: slot 59, headingAllergy, is the third argument and slot
        // 6, headingProviderNote, the ninth. A slot cast to the wrong widget type throws
        // ClassCastException as soon as the binding is built, so any reordering must keep each
        // type at its position.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[142]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[140]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[128]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[68]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[81]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[141]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[107]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[95]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[133]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[15]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[119]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[52]
            );
        // Slot 0 is the root view itself, so this field and the view passed as root refer to the
        // same tree top.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker mapBindings used while
        // walking; once slot 0 is filled the marker has no further use.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding from the view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it marks the binding dirty and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly bit 0 instead of adding to them, which is enough here
     * because no other flag bit is ever used.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes the lock on this, the same lock hasPendingBindings and
        // executeBindings take, so callers on different threads see a consistent value.
        synchronized(this) {
                // mDirtyFlags starts with every bit set from its field initializer, which runs
                // before the constructor body; the call from the constructor then narrows it to 1.
                mDirtyFlags = 0x1l;
        }
        // Called outside the lock; it queues the rebind for the next frame rather than running
        // executeBindings at once.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, such as the all-ones initial value or the 1 written by
     * invalidateAll, and false once executeBindings has cleared it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; every variableId, known or not, yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, given the 0 passed to super, so no field change ever
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write into the views, so the pass only
     * clears the flags.
     */
    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll means a rebind requested before this point
        // is treated as handled, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
