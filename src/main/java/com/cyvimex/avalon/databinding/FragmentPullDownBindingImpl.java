/*
 * Fills the pull-down patient header from two bound variables, a PatientProfile and a
 * ClinicaloverviewSingleton, turning their nested and often null values into text, drawables and
 * visibility states. The setters and the address-text listener each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object's lock, then
 * recomputes each group whose mask overlaps them. Within that pass, branch outcomes are ORed into
 * the local flag copy as extra high bits, and later steps test those bits to choose between
 * trimmed text and empty fallbacks. A full invalidation also installs a text watcher on
 * tvPatientAddress, so text written there comes back as another dirty bit that re-evaluates the
 * address icon.
 */
package com.cyvimex.avalon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Lab;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PatientAllBalance;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Radiology;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.CalculateAge;

import java.util.ArrayList;

/**
 * Extends FragmentPullDownBinding. The private constructor fills that type's view fields, and the
 * setters assign its mPatientData and mCoSingleton.
 */
public class FragmentPullDownBindingImpl extends FragmentPullDownBinding  {

    /**
     * Null because no included layouts are mapped into the binding array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the views that have no bound expressions, found by id, to slots 28 to 63 of the array
     * mapBindings returns. Slots 0 to 27 hold the views the executeBindings pass writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 28);
        sViewsWithIds.put(R.id.clPatientInfo, 29);
        sViewsWithIds.put(R.id.clPatientImage, 30);
        sViewsWithIds.put(R.id.ivPatientImageFrame, 31);
        sViewsWithIds.put(R.id.ivPatientImage, 32);
        sViewsWithIds.put(R.id.clPullDownInfo, 33);
        sViewsWithIds.put(R.id.tvTitleQuickTask, 34);
        sViewsWithIds.put(R.id.rlQuickTask, 35);
        sViewsWithIds.put(R.id.ivAddTaskIcon, 36);
        sViewsWithIds.put(R.id.tvAddTaskTitle, 37);
        sViewsWithIds.put(R.id.llCareTeam, 38);
        sViewsWithIds.put(R.id.tvTitleCareTeam, 39);
        sViewsWithIds.put(R.id.llInsurance, 40);
        sViewsWithIds.put(R.id.tvTitleInsurance, 41);
        sViewsWithIds.put(R.id.rlInsurance, 42);
        sViewsWithIds.put(R.id.ivInsuranceIcon, 43);
        sViewsWithIds.put(R.id.tvCopayTitle, 44);
        sViewsWithIds.put(R.id.llBillingInfoMain, 45);
        sViewsWithIds.put(R.id.tvTitleBillingInfo, 46);
        sViewsWithIds.put(R.id.svBillingInfo, 47);
        sViewsWithIds.put(R.id.llBillingInfo, 48);
        sViewsWithIds.put(R.id.rlPatientBalance, 49);
        sViewsWithIds.put(R.id.ivPatientBalanceIcon, 50);
        sViewsWithIds.put(R.id.tvPatientBalanceTitle, 51);
        sViewsWithIds.put(R.id.rlPlanBalance, 52);
        sViewsWithIds.put(R.id.ivPlanBalanceIcon, 53);
        sViewsWithIds.put(R.id.tvPlanBalanceTitle, 54);
        sViewsWithIds.put(R.id.llAllergies, 55);
        sViewsWithIds.put(R.id.tvAllergiesTitle, 56);
        sViewsWithIds.put(R.id.tvTitlePreferLab, 57);
        sViewsWithIds.put(R.id.svPreferredLabs, 58);
        sViewsWithIds.put(R.id.clPreferredLab, 59);
        sViewsWithIds.put(R.id.tvTitlePreferPharmacy, 60);
        sViewsWithIds.put(R.id.ivAddPharmacyIcon, 61);
        sViewsWithIds.put(R.id.tvAddPharmacyTitle, 62);
        sViewsWithIds.put(R.id.ivPullDownIcon, 63);
    }
    // views
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPatientAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of tvPatientAddress once executeBindings has attached the
        // watcher. Bit 0x4 only falls inside the 0xc mask, so the next pass recomputes the address
        // icon alone and leaves the patient and singleton groups untouched.
        @Override
        public void onChange() {
            // the address text changed: mark it dirty and rebind
            synchronized (FragmentPullDownBindingImpl.this) {
                // This holds the same monitor the setters and executeBindings lock, so this
                // read-modify-write of the flags cannot interleave with theirs.
                FragmentPullDownBindingImpl binding = FragmentPullDownBindingImpl.this;
                setDirtyFlags(binding, getDirtyFlags(binding) | 0x4L);
            }
            // Called after the lock is released, the same order the setters use.
            FragmentPullDownBindingImpl.this.requestRebind();
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * A second flag word. It starts at -1 like the first, is zeroed by invalidateAll and
     * executeBindings, and keeps hasPendingBindings true while it is nonzero.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * The public entry point; it resolves every view first and then hands the array to the private
     * constructor.
     */
    public FragmentPullDownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 64 slots. Each slot's index is
        // the one the private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete view type for the superclass fields. The 0 passed to super
     * is the number of observable fields, which is why onFieldChange has nothing to watch.
     */
    private FragmentPullDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[47]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[34]
            );
        // Clearing the tags that mapBindings used to locate these views returns them to untagged
        // views for the rest of the app.
        this.clAddLab.setTag(null);
        this.clAddRadiology.setTag(null);
        this.ivAddLabIcon.setTag(null);
        this.ivAddRadiologyIcon.setTag(null);
        this.ivAddressIcon.setTag(null);
        this.ivPregnant.setTag(null);
        this.ivRedFlag.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no public field, so it is kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPreferredPharmacy.setTag(null);
        this.rvAllergies.setTag(null);
        this.rvCareTeamMembers.setTag(null);
        this.rvPreferredPharmacies.setTag(null);
        this.svInsurance.setTag(null);
        this.tvAddLabSubTitle.setTag(null);
        this.tvAddLabTitle.setTag(null);
        this.tvAddRadiologySubTitle.setTag(null);
        this.tvAddRadiologyTitle.setTag(null);
        this.tvCopayValue.setTag(null);
        this.tvInsuranceName.setTag(null);
        this.tvInsuranceType.setTag(null);
        this.tvNoAllergiesFound.setTag(null);
        this.tvNoCareTeamFound.setTag(null);
        this.tvNoInsuranceFound.setTag(null);
        this.tvPatientAddress.setTag(null);
        this.tvPatientBalance.setTag(null);
        this.tvPatientBio.setTag(null);
        this.tvPatientNamePullDown.setTag(null);
        this.tvPlanBalance.setTag(null);
        // Links the root view to this binding so that it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it, nothing would be written until a setter ran.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means patient data was set, 0x2 the singleton was set, 0x4 the
     * address text changed, and 0x8 a full invalidation. The masks 9, 0xa and 0xc each pair one
     * source with 0x8.
     */
    public static long getDirtyFlags(FragmentPullDownBindingImpl binding) {
        return binding.mDirtyFlags;
    }

    /**
     * Replaces the whole word rather than ORing into it. Callers must OR in the current value and
     * hold the binding's lock, as the address listener does.
     */
    public static void setDirtyFlags(FragmentPullDownBindingImpl binding, long dirtyFlags) {
        binding.mDirtyFlags = dirtyFlags;
    }

    /**
     * Invalidates every bound value at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of ORing is enough, because 0x8 lies inside every mask (9,
                // 0xa, 0xc and 8). The next pass therefore recomputes all groups and re-attaches
                // the address watcher.
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set, meaning executeBindings has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning the field before taking the lock means the value is already in place when
     * executeBindings reads it after seeing bit 0x1.
     */
    @Override
    public void setPatientData(PatientProfile PatientData) {
        this.mPatientData = PatientData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the one setVariable routes to this setter, so observers of the binding hear
        // about this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same pattern as setPatientData, but bit 0x2 selects the insurance, billing, allergy, care
     * team, pharmacy, lab and radiology group through mask 0xa.
     */
    @Override
    public void setCoSingleton(ClinicaloverviewSingleton CoSingleton) {
        this.mCoSingleton = CoSingleton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 3 or 1, telling the caller this layout has no such
     * variable. A value of the wrong type for a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPatientData((PatientProfile) variable);
        } else if (1 == variableId) {
            setCoSingleton((ClinicaloverviewSingleton) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields were registered with the superclass, so no field change can require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in phases: the address icon from the current address text, then patient demographics,
     * then singleton-derived data, then string fallbacks picked by recorded bits, and finally view
     * writes gated by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Bits set during this pass, for example by the address
        // watcher reacting to setText below, survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // The variables are read once after the snapshot, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        PatientProfile patientData = mPatientData;
        ClinicaloverviewSingleton coSingleton = mCoSingleton;

        // address icon is hidden while the address text is empty
        long addressTextDirty = dirtyFlags & 0xcL;
        int addressIconVisibility;
        if (addressTextDirty != 0L) {
            CharSequence addressText = this.tvPatientAddress.getText();
            String addressString = addressText != null ? addressText.toString() : null;
            // Null text counts as not empty, so the icon stays visible. Only an empty string hides
            // it.
            boolean addressEmpty = addressString != null ? addressString.isEmpty() : false;
            if (addressTextDirty != 0L) {
                dirtyFlags |= addressEmpty ? 536870912L : 268435456L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, here and in every visibility below. Example:
            // an address text of "" gives 8.
            addressIconVisibility = addressEmpty ? 8 : 0;
        } else {
            // The default is never shown, because the icon is only written under the same 0xc
            // mask.
            addressIconVisibility = 0;
        }

        // patient demographics
        long patientDirty = dirtyFlags & 9L;
        String formattedDOB;
        String formattedName;
        String accountNo;
        boolean dobMissing;
        int genderId;
        String age;
        boolean nameMissing;
        boolean hasAccountNo;
        String city;
        String address1;
        String state;
        boolean isMale;
        boolean hasAge;
        boolean zipMissing;
        boolean cityEmpty;
        boolean address1Empty;
        boolean stateEmpty;
        int pregnantVisibility;
        int redFlagVisibility;
        String zipCode;
        // Runs on bit 0x1 or 0x8. A null profile or null patient details leaves every value below
        // null, which the later steps turn into empty text.
        if (patientDirty != 0L) {
            GetPatientDetailsByIdResult patientDetails = patientData != null ? patientData.getGetPatientDetailsByIdResult() : null;
            Boolean pregnant;
            Integer genderIdValue;
            Boolean patientFlag;
            Address address;
            String dob;
            if (patientDetails != null) {
                formattedDOB = patientDetails.getFormattedDOB();
                pregnant = patientDetails.isPregnant();
                genderIdValue = patientDetails.getGenderId();
                dob = patientDetails.getDob();
                patientFlag = patientDetails.getPatientFlag();
                formattedName = patientDetails.getFormattedName();
                address = patientDetails.getAddress();
                accountNo = patientDetails.getAccountNo();
            } else {
                accountNo = null;
                dob = null;
                formattedDOB = null;
                pregnant = null;
                genderIdValue = null;
                patientFlag = null;
                formattedName = null;
                address = null;
            }
            dobMissing = formattedDOB == null;
            // safeUnbox turns a null Boolean into false and a null Integer into 0. A missing
            // gender id therefore becomes 0 and is later shown as " Unknown - ".
            boolean isPregnant = ViewDataBinding.safeUnbox(pregnant);
            genderId = ViewDataBinding.safeUnbox(genderIdValue);
            age = CalculateAge.INSTANCE.getAge(dob);
            boolean isFlagged = ViewDataBinding.safeUnbox(patientFlag);
            nameMissing = formattedName == null;
            hasAccountNo = accountNo != null;
            // Each outcome ORs one of two bits into the local flags, and the text-building steps
            // later test those bits. The guard repeats the group test and always holds inside this
            // branch.
            if (patientDirty != 0L) {
                dirtyFlags |= dobMissing ? 8192L : 4096L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isFlagged ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= nameMissing ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasAccountNo ? 0x80000L : 0x40000L;
            }
            if (address != null) {
                zipCode = address.getZipCode();
                city = address.getCity();
                address1 = address.getAddress1();
                state = address.getState();
            } else {
                zipCode = null;
                city = null;
                state = null;
                address1 = null;
            }
            // The pregnancy and red-flag icons show only when the unboxed flag is true; a null
            // flag hides them.
            pregnantVisibility = isPregnant ? 0 : 8;
            // Gender id 1 is male. Any other value sets bit 0x40, which the gender step uses to
            // choose between Female and Unknown.
            isMale = genderId == 1;
            hasAge = age != null;
            redFlagVisibility = isFlagged ? 0 : 8;
            zipMissing = zipCode == null;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isMale ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasAge ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= zipMissing ? 2097152L : 1048576L;
            }
            // A null city counts as not empty, like the address text above. Only "" selects the
            // empty-city bit.
            cityEmpty = city != null ? city.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= cityEmpty ? 0x8000000000000L : 0x4000000000000L;
            }
            address1Empty = address1 != null ? address1.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= address1Empty ? 0x80000000L : 0x40000000L;
            }
            stateEmpty = state != null ? state.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= stateEmpty ? 0x800000000000L : 0x400000000000L;
            }
        } else {
            accountNo = null;
            age = null;
            redFlagVisibility = 0;
            pregnantVisibility = 0;
            nameMissing = false;
            genderId = 0;
            zipCode = null;
            formattedDOB = null;
            hasAccountNo = false;
            city = null;
            formattedName = null;
            state = null;
            dobMissing = false;
            address1 = null;
            isMale = false;
            hasAge = false;
            zipMissing = false;
            cityEmpty = false;
            address1Empty = false;
            stateEmpty = false;
        }

        // insurance, billing, allergies, care team, pharmacies, lab and radiology
        long coSingletonDirty = dirtyFlags & 0xaL;
        boolean copayMissing;
        boolean patientBalanceMissing;
        boolean planBalanceMissing;
        boolean payerNameMissing;
        boolean priorityNameMissing;
        boolean labNameMissing;
        boolean radiologyNameMissing;
        int noAllergiesVisibility;
        Drawable radiologyBackground;
        Drawable labBackground;
        int noInsuranceVisibility;
        String priorityName;
        String payerName;
        Drawable labIcon;
        int addPharmacyVisibility;
        int noCareTeamVisibility;
        Drawable radiologyIcon;
        int insuranceVisibility;
        int pharmaciesVisibility;
        int allergiesVisibility;
        int careTeamVisibility;
        String copay;
        String patientBalanceText;
        String planBalanceText;
        String radiologyName;
        String labName;
        // Runs on bit 0x2 or 0x8. A null singleton makes every source below null, which produces
        // the empty state: no insurance, zero counts, balances "0.0" and the add-lab and
        // add-radiology placeholders.
        if (coSingletonDirty != 0L) {
            GetInsurancesDetailedResult primaryInsurance;
            ArrayList<PatientPharmacyItem> patientPharmacyList;
            PatientAllBalance patientBalance;
            ArrayList<GetPatientAllergyListResult> patientAllergyList;
            PreferredLabAndRadiology preferredLabAndRadiology;
            ArrayList<OtherInfoResponse> patientCareTeam;
            if (coSingleton != null) {
                primaryInsurance = coSingleton.getPrimaryInsurance();
                patientPharmacyList = coSingleton.getPatientPharmacyList();
                patientBalance = coSingleton.getPatientBalance();
                patientAllergyList = coSingleton.getPatientAllergyList();
                preferredLabAndRadiology = coSingleton.getPreferredLabAndRadiology();
                patientCareTeam = coSingleton.getPatientCareTeam();
            } else {
                patientCareTeam = null;
                primaryInsurance = null;
                patientPharmacyList = null;
                patientBalance = null;
                patientAllergyList = null;
                preferredLabAndRadiology = null;
            }
            boolean noInsurance = primaryInsurance == null;
            if (coSingletonDirty != 0L) {
                dirtyFlags |= noInsurance ? 598134325510144L : 299067162755072L;
            }
            Payer payer;
            OtherInfoResponse priorityInfo;
            if (primaryInsurance != null) {
                payer = primaryInsurance.getPayer();
                copay = primaryInsurance.getCopay();
                priorityInfo = primaryInsurance.getPriorityInfo();
            } else {
                payer = null;
                priorityInfo = null;
                copay = null;
            }
            // A null list and an empty list both give a count of 0, so both show the "none found"
            // state.
            int pharmacyCount = patientPharmacyList != null ? patientPharmacyList.size() : 0;
            double patientAmount;
            double planAmount;
            // A missing balance object is shown as zero for both the patient and the plan amounts.
            if (patientBalance != null) {
                patientAmount = patientBalance.getPatient();
                planAmount = patientBalance.getPlan();
            } else {
                patientAmount = 0.0;
                planAmount = 0.0;
            }
            int allergyCount = patientAllergyList != null ? patientAllergyList.size() : 0;
            Lab lab;
            Radiology radiology;
            if (preferredLabAndRadiology != null) {
                lab = preferredLabAndRadiology.getLab();
                radiology = preferredLabAndRadiology.getRadiology();
            } else {
                lab = null;
                radiology = null;
            }
            int careTeamCount = patientCareTeam != null ? patientCareTeam.size() : 0;
            // The two visibilities are complementary, so exactly one of the insurance scroller and
            // the "no insurance" label is shown.
            insuranceVisibility = noInsurance ? 8 : 0;
            noInsuranceVisibility = noInsurance ? 0 : 8;
            copayMissing = copay == null;
            boolean noPharmacies = pharmacyCount == 0;
            // Double.toString gives, for example, "12.5" for 12.5 and "0.0" for a missing balance.
            patientBalanceText = Double.toString(patientAmount);
            planBalanceText = Double.toString(planAmount);
            boolean noAllergies = allergyCount == 0;
            boolean noLab = lab == null;
            boolean noRadiology = radiology == null;
            boolean noCareTeam = careTeamCount == 0;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= copayMissing ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noPharmacies ? 36029346774777856L : 18014673387388928L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noAllergies ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noLab ? 144115188075855904L : 72057594037927952L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noRadiology ? 2305843009247248384L : 1152921504623624192L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noCareTeam ? 8589967360L : 4294983680L;
            }
            payerName = payer != null ? payer.getPayerName() : null;
            priorityName = priorityInfo != null ? priorityInfo.getName() : null;
            labName = lab != null ? lab.getLaboratoryName() : null;
            radiologyName = radiology != null ? radiology.getLaboratoryName() : null;
            // With no pharmacies, the add-pharmacy tile shows and the pharmacy list hides;
            // otherwise the reverse.
            addPharmacyVisibility = noPharmacies ? 0 : 8;
            pharmaciesVisibility = noPharmacies ? 8 : 0;
            patientBalanceMissing = patientBalanceText == null;
            planBalanceMissing = planBalanceText == null;
            noAllergiesVisibility = noAllergies ? 0 : 8;
            allergiesVisibility = noAllergies ? 8 : 0;
            // With no preferred lab, the tile shows the blue add icon and a dotted border; with a
            // lab, it shows the lab icon and a rounded bordered background. Radiology follows the
            // same rule below.
            labIcon = AppCompatResources.getDrawable(ivAddLabIcon.getContext(), noLab ? R.drawable.ic_add_blue : R.drawable.ic_lab_pulldown);
            if (noLab) {
                labBackground = AppCompatResources.getDrawable(clAddLab.getContext(), R.drawable.dotted_border_pulldown);
            } else {
                labBackground = AppCompatResources.getDrawable(clAddLab.getContext(), R.drawable.round_corner_with_border);
            }
            radiologyIcon = AppCompatResources.getDrawable(ivAddRadiologyIcon.getContext(),
                    noRadiology ? R.drawable.ic_add_blue : R.drawable.ic_radiology_pulldown);
            if (noRadiology) {
                radiologyBackground = AppCompatResources.getDrawable(clAddRadiology.getContext(), R.drawable.dotted_border_pulldown);
            } else {
                radiologyBackground = AppCompatResources.getDrawable(clAddRadiology.getContext(), R.drawable.round_corner_with_border);
            }
            careTeamVisibility = noCareTeam ? 8 : 0;
            noCareTeamVisibility = noCareTeam ? 0 : 8;
            payerNameMissing = payerName == null;
            priorityNameMissing = priorityName == null;
            labNameMissing = labName == null;
            radiologyNameMissing = radiologyName == null;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= patientBalanceMissing ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= planBalanceMissing ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= payerNameMissing ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= labNameMissing ? 137438953472L : 68719476736L;
            }
        } else {
            // These defaults are never applied, because every view that uses them is written only
            // under the 0xa mask.
            labBackground = null;
            radiologyBackground = null;
            radiologyIcon = null;
            pharmaciesVisibility = 0;
            insuranceVisibility = 0;
            allergiesVisibility = 0;
            addPharmacyVisibility = 0;
            labIcon = null;
            careTeamVisibility = 0;
            payerName = null;
            priorityName = null;
            labName = null;
            radiologyName = null;
            copay = null;
            patientBalanceText = null;
            planBalanceText = null;
            payerNameMissing = false;
            noInsuranceVisibility = 0;
            copayMissing = false;
            noCareTeamVisibility = 0;
            patientBalanceMissing = false;
            planBalanceMissing = false;
            priorityNameMissing = false;
            labNameMissing = false;
            radiologyNameMissing = false;
            noAllergiesVisibility = 0;
        }

        String cityText;
        // Built only when the city-not-empty bit was set in the demographics step. For example, "
        // B " becomes "B, ". An empty city is replaced by "" when the address is assembled.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            String cityTrimmed = city != null ? city.trim() : null;
            String cityWithComma = cityTrimmed + ",";
            cityText = cityWithComma + " ";
        } else {
            cityText = null;
        }

        long labelsDirty = dirtyFlags & 0xaL;
        String insuranceType;
        int radiologySubTitleVisibility;
        int labSubTitleVisibility;
        if (labelsDirty != 0L) {
            // Fallbacks for the singleton group: a missing copay becomes "0.0", a missing payer
            // name becomes "", and a missing lab or radiology name becomes its placeholder title.
            if (patientBalanceMissing) {
                patientBalanceText = Double.toString(0.0);
            }
            if (copayMissing) {
                copay = "0.0";
            }
            if (labNameMissing) {
                labName = "Add Lab";
            }
            if (planBalanceMissing) {
                planBalanceText = Double.toString(0.0);
            }
            if (payerNameMissing) {
                payerName = "";
            }
            // With priority "Primary", insuranceType becomes "Primary | ". With no priority name,
            // it becomes " |  | ".
            String priorityText = priorityNameMissing ? " | " : priorityName;
            if (radiologyNameMissing) {
                radiologyName = "Add Radiology";
            }
            String labTitle = labName != null ? labName : null;
            insuranceType = priorityText + " | ";
            String radiologyTitle = radiologyName != null ? radiologyName : null;
            // the placeholder titles mean no lab or radiology has been chosen yet
            boolean labNotAdded = labTitle == "Add Lab";
            boolean radiologyNotAdded = radiologyTitle == "Add Radiology";
            if (labelsDirty != 0L) {
                dirtyFlags |= labNotAdded ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= radiologyNotAdded ? 131072L : 65536L;
            }
            // A placeholder title hides the subtitle (8). A real lab or radiology name shows it.
            labSubTitleVisibility = labNotAdded ? 8 : 0;
            radiologySubTitleVisibility = radiologyNotAdded ? 8 : 0;
        } else {
            // Null defaults that are never written, since the views that use them update only
            // under 0xa.
            labSubTitleVisibility = 0;
            labName = null;
            radiologySubTitleVisibility = 0;
            radiologyName = null;
            insuranceType = null;
            payerName = null;
            copay = null;
            patientBalanceText = null;
            planBalanceText = null;
        }

        String ageText;
        // Set only when getAge returned non-null. For example, "34 " becomes "34 -". Otherwise
        // ageText is replaced by "" during assembly.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            String ageTrimmed = age != null ? age.trim() : null;
            ageText = ageTrimmed + " -";
        } else {
            ageText = null;
        }

        String zipText;
        String dobText;
        String nameText;
        if ((dirtyFlags & 9L) != 0L) {
            // A missing zip or DOB becomes "". A missing name becomes a single space rather than
            // "".
            zipText = zipMissing ? "" : zipCode;
            dobText = dobMissing ? "" : formattedDOB;
            nameText = nameMissing ? " " : formattedName;
        } else {
            nameText = null;
            dobText = null;
            zipText = null;
        }

        String stateText;
        // Same pattern as the city. A non-empty state " C " becomes "C, ", and an empty state
        // becomes "" during assembly.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            String stateTrimmed = state != null ? state.trim() : null;
            String stateWithComma = stateTrimmed + ",";
            stateText = stateWithComma + " ";
        } else {
            stateText = null;
        }

        // Bit 0x40 means the gender id was not 1. Id 2 gives " Female - ", and any other id,
        // including a null id unboxed to 0, gives " Unknown - ". Male is filled in during
        // assembly.
        long genderDirty = dirtyFlags & 0x40L;
        String genderText;
        if (genderDirty != 0L) {
            boolean isFemale = genderId == 2;
            if (genderDirty != 0L) {
                dirtyFlags |= isFemale ? 2048L : 1024L;
            }
            genderText = isFemale ? " Female - " : " Unknown - ";
        } else {
            genderText = null;
        }

        // With an account number A100, this gives " - A100". Without one, it is replaced by ""
        // during assembly.
        String accountText = (dirtyFlags & 0x80000L) != 0L ? " - " + accountNo : null;

        String address1Text;
        // Built only when the address line was not empty. For example, " A " becomes "A, ".
        if ((dirtyFlags & 0x40000000L) != 0L) {
            String address1WithComma = (address1 != null ? address1.trim() : null) + ",";
            address1Text = address1WithComma + " ";
        } else {
            address1Text = null;
        }

        // Assembly happens only on a patient pass (bit 0x1 or 0x8). Every null placeholder from
        // the bit-gated steps is swapped for its fallback here before the strings are joined.
        boolean patientChanged = (dirtyFlags & 9L) != 0L;
        String bioText;
        String addressLine;
        if (patientChanged) {
            if (isMale) {
                genderText = " Male - ";
            }
            if (!hasAccountNo) {
                accountText = "";
            }
            if (!hasAge) {
                ageText = "";
            }
            if (address1Empty) {
                address1Text = "";
            }
            if (stateEmpty) {
                stateText = "";
            }
            if (cityEmpty) {
                cityText = "";
            }
            String ageAndGender = ageText + genderText;
            String streetAndCity = address1Text + cityText;
            String ageGenderAndDob = ageAndGender + dobText;
            String streetCityAndState = streetAndCity + stateText;
            // Example: age "34", gender id 2, formatted DOB F and account A100 give "34 - Female -
            // F - A100". With no age and no account, the result is " Female - F".
            bioText = ageGenderAndDob + accountText;
            // Example: address line " A ", city "B", state "C" and zip "9" give "A, B, C, 9". A
            // missing zip leaves "A, B, C, ".
            addressLine = streetCityAndState + zipText;
        } else {
            bioText = null;
            addressLine = null;
        }

        // Applies everything computed from the singleton in one block, so a patient-only pass
        // leaves these views untouched.
        if ((dirtyFlags & 0xaL) != 0L) {
            clAddLab.setBackground(labBackground);
            clAddRadiology.setBackground(radiologyBackground);
            ivAddLabIcon.setImageDrawable(labIcon);
            ivAddRadiologyIcon.setImageDrawable(radiologyIcon);
            rlPreferredPharmacy.setVisibility(addPharmacyVisibility);
            rvAllergies.setVisibility(allergiesVisibility);
            rvCareTeamMembers.setVisibility(careTeamVisibility);
            rvPreferredPharmacies.setVisibility(pharmaciesVisibility);
            svInsurance.setVisibility(insuranceVisibility);
            tvAddLabSubTitle.setVisibility(labSubTitleVisibility);
            TextViewBindingAdapter.setText(tvAddLabTitle, labName);
            tvAddRadiologySubTitle.setVisibility(radiologySubTitleVisibility);
            TextViewBindingAdapter.setText(tvAddRadiologyTitle, radiologyName);
            TextViewBindingAdapter.setText(tvCopayValue, copay);
            TextViewBindingAdapter.setText(tvInsuranceName, payerName);
            TextViewBindingAdapter.setText(tvInsuranceType, insuranceType);
            tvNoAllergiesFound.setVisibility(noAllergiesVisibility);
            tvNoCareTeamFound.setVisibility(noCareTeamVisibility);
            tvNoInsuranceFound.setVisibility(noInsuranceVisibility);
            TextViewBindingAdapter.setText(tvPatientBalance, patientBalanceText);
            TextViewBindingAdapter.setText(tvPlanBalance, planBalanceText);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // On a pass triggered only by the address watcher, this is the single view that
            // changes.
            ivAddressIcon.setVisibility(addressIconVisibility);
        }
        if (patientChanged) {
            ivPregnant.setVisibility(pregnantVisibility);
            ivRedFlag.setVisibility(redFlagVisibility);
            // Once the watcher is attached, writing new text here reports back through the address
            // listener. That sets bit 0x4, and the following pass recomputes the icon from this
            // new text.
            TextViewBindingAdapter.setText(this.tvPatientAddress, addressLine);
            TextViewBindingAdapter.setText(tvPatientBio, bioText);
            TextViewBindingAdapter.setText(tvPatientNamePullDown, nameText);
        }
        // Bit 8 is set only by invalidateAll, so the watcher is attached on full passes such as
        // the one the constructor schedules, and not on passes caused by setters or by the watcher
        // itself.
        if ((dirtyFlags & 8L) != 0L) {
            // swap the text watcher that reports address text changes
            TextViewBindingAdapter.setTextWatcher(this.tvPatientAddress, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.tvPatientAddressandroidTextAttrChanged);
        }
    }
}
