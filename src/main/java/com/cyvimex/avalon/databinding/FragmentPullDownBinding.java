/*
 * Defines the data-binding contract for the fragment_pull_down layout. Final fields hold the
 * layout's views, two protected fields hold the bound variables, and static factories create
 * instances. Every inflate or bind path ends in a ViewDataBinding call given
 * R.layout.fragment_pull_down, and the result is cast to this type. The variable setters are
 * abstract, so a concrete subclass decides how a new ClinicaloverviewSingleton or PatientProfile
 * reaches the views. The getters here only read the protected fields back.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, this type is never constructed directly. The factories below return whatever
 * concrete binding the data-binding runtime creates for the layout, and each cast succeeds only if
 * that object is assignable to this type.
 */
public abstract class FragmentPullDownBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clAddLab;

	@NonNull
	public final ConstraintLayout clAddRadiology;

	@NonNull
	public final ConstraintLayout clPatientImage;

	@NonNull
	public final ConstraintLayout clPatientInfo;

	@NonNull
	public final ConstraintLayout clPreferredLab;

	@NonNull
	public final ConstraintLayout clPullDownInfo;

	@NonNull
	public final ImageView ivAddLabIcon;

	@NonNull
	public final ImageView ivAddPharmacyIcon;

	@NonNull
	public final ImageView ivAddRadiologyIcon;

	@NonNull
	public final ImageView ivAddTaskIcon;

	@NonNull
	public final ImageView ivAddressIcon;

	@NonNull
	public final ImageView ivInsuranceIcon;

	@NonNull
	public final ImageView ivPatientBalanceIcon;

	@NonNull
	public final CircleImageView ivPatientImage;

	@NonNull
	public final ImageView ivPatientImageFrame;

	@NonNull
	public final ImageView ivPlanBalanceIcon;

	@NonNull
	public final ImageView ivPregnant;

	@NonNull
	public final ImageView ivPullDownIcon;

	@NonNull
	public final ImageView ivRedFlag;

	@NonNull
	public final LinearLayout llAllergies;

	@NonNull
	public final LinearLayout llBillingInfo;

	@NonNull
	public final LinearLayout llBillingInfoMain;

	@NonNull
	public final LinearLayout llCareTeam;

	@NonNull
	public final LinearLayout llInsurance;

	@NonNull
	public final RelativeLayout rlInsurance;

	@NonNull
	public final RelativeLayout rlPatientBalance;

	@NonNull
	public final RelativeLayout rlPlanBalance;

	@NonNull
	public final RelativeLayout rlPreferredPharmacy;

	@NonNull
	public final RelativeLayout rlQuickTask;

	@NonNull
	public final RecyclerView rvAllergies;

	@NonNull
	public final RecyclerView rvCareTeamMembers;

	@NonNull
	public final RecyclerView rvPreferredPharmacies;

	@NonNull
	public final HorizontalScrollView svBillingInfo;

	@NonNull
	public final HorizontalScrollView svInsurance;

	@NonNull
	public final NestedScrollView svMain;

	@NonNull
	public final HorizontalScrollView svPreferredLabs;

	@NonNull
	public final TextView tvAddLabSubTitle;

	@NonNull
	public final TextView tvAddLabTitle;

	@NonNull
	public final TextView tvAddPharmacyTitle;

	@NonNull
	public final TextView tvAddRadiologySubTitle;

	@NonNull
	public final TextView tvAddRadiologyTitle;

	@NonNull
	public final TextView tvAddTaskTitle;

	@NonNull
	public final TextView tvAllergiesTitle;

	@NonNull
	public final TextView tvCopayTitle;

	@NonNull
	public final TextView tvCopayValue;

	@NonNull
	public final TextView tvInsuranceName;

	@NonNull
	public final TextView tvInsuranceType;

	@NonNull
	public final TextView tvNoAllergiesFound;

	@NonNull
	public final TextView tvNoCareTeamFound;

	@NonNull
	public final TextView tvNoInsuranceFound;

	@NonNull
	public final TextView tvPatientAddress;

	@NonNull
	public final TextView tvPatientBalance;

	@NonNull
	public final TextView tvPatientBalanceTitle;

	@NonNull
	public final TextView tvPatientBio;

	@NonNull
	public final TextView tvPatientNamePullDown;

	@NonNull
	public final TextView tvPlanBalance;

	@NonNull
	public final TextView tvPlanBalanceTitle;

	@NonNull
	public final TextView tvTitleBillingInfo;

	@NonNull
	public final TextView tvTitleCareTeam;

	@NonNull
	public final TextView tvTitleInsurance;

	@NonNull
	public final TextView tvTitlePreferLab;

	@NonNull
	public final TextView tvTitlePreferPharmacy;

	@NonNull
	public final TextView tvTitleQuickTask;

	/**
	 * Backing store for the ClinicaloverviewSingleton variable. Nothing in this class assigns it,
	 * so getCoSingleton returns null until a subclass writes to it.
	 */
	protected ClinicaloverviewSingleton mCoSingleton;

	/**
	 * Backing store for the PatientProfile variable. This class never assigns it, so
	 * getPatientData reads null until a subclass stores a value.
	 */
	protected PatientProfile mPatientData;

	/**
	 * Parameters are positional and each view argument is copied into the field of the same name.
	 * Adding a view to the layout therefore needs a new field, a new parameter and a new
	 * assignment, and every caller's argument list must change to match.
	 */
	public FragmentPullDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clAddLab, ConstraintLayout clAddRadiology, ConstraintLayout clPatientImage,
			ConstraintLayout clPatientInfo, ConstraintLayout clPreferredLab, ConstraintLayout clPullDownInfo,
			ImageView ivAddLabIcon, ImageView ivAddPharmacyIcon, ImageView ivAddRadiologyIcon, ImageView ivAddTaskIcon,
			ImageView ivAddressIcon, ImageView ivInsuranceIcon, ImageView ivPatientBalanceIcon,
			CircleImageView ivPatientImage, ImageView ivPatientImageFrame, ImageView ivPlanBalanceIcon,
			ImageView ivPregnant, ImageView ivPullDownIcon, ImageView ivRedFlag, LinearLayout llAllergies,
			LinearLayout llBillingInfo, LinearLayout llBillingInfoMain, LinearLayout llCareTeam,
			LinearLayout llInsurance, RelativeLayout rlInsurance, RelativeLayout rlPatientBalance,
			RelativeLayout rlPlanBalance, RelativeLayout rlPreferredPharmacy, RelativeLayout rlQuickTask,
			RecyclerView rvAllergies, RecyclerView rvCareTeamMembers, RecyclerView rvPreferredPharmacies,
			HorizontalScrollView svBillingInfo, HorizontalScrollView svInsurance, NestedScrollView svMain,
			HorizontalScrollView svPreferredLabs, TextView tvAddLabSubTitle, TextView tvAddLabTitle,
			TextView tvAddPharmacyTitle, TextView tvAddRadiologySubTitle, TextView tvAddRadiologyTitle,
			TextView tvAddTaskTitle, TextView tvAllergiesTitle, TextView tvCopayTitle, TextView tvCopayValue,
			TextView tvInsuranceName, TextView tvInsuranceType, TextView tvNoAllergiesFound, TextView tvNoCareTeamFound,
			TextView tvNoInsuranceFound, TextView tvPatientAddress, TextView tvPatientBalance,
			TextView tvPatientBalanceTitle, TextView tvPatientBio, TextView tvPatientNamePullDown,
			TextView tvPlanBalance, TextView tvPlanBalanceTitle, TextView tvTitleBillingInfo, TextView tvTitleCareTeam,
			TextView tvTitleInsurance, TextView tvTitlePreferLab, TextView tvTitlePreferPharmacy,
			TextView tvTitleQuickTask) {
		// The super call must come first in Java. It hands the binding component, the root view
		// and the count of observable local fields to the base class, which uses them for change
		// tracking.
		super(_bindingComponent, _root, _localFieldCount);
		this.clAddLab = clAddLab;
		this.clAddRadiology = clAddRadiology;
		this.clPatientImage = clPatientImage;
		this.clPatientInfo = clPatientInfo;
		this.clPreferredLab = clPreferredLab;
		this.clPullDownInfo = clPullDownInfo;
		this.ivAddLabIcon = ivAddLabIcon;
		this.ivAddPharmacyIcon = ivAddPharmacyIcon;
		this.ivAddRadiologyIcon = ivAddRadiologyIcon;
		this.ivAddTaskIcon = ivAddTaskIcon;
		this.ivAddressIcon = ivAddressIcon;
		this.ivInsuranceIcon = ivInsuranceIcon;
		this.ivPatientBalanceIcon = ivPatientBalanceIcon;
		this.ivPatientImage = ivPatientImage;
		this.ivPatientImageFrame = ivPatientImageFrame;
		this.ivPlanBalanceIcon = ivPlanBalanceIcon;
		this.ivPregnant = ivPregnant;
		this.ivPullDownIcon = ivPullDownIcon;
		this.ivRedFlag = ivRedFlag;
		this.llAllergies = llAllergies;
		this.llBillingInfo = llBillingInfo;
		this.llBillingInfoMain = llBillingInfoMain;
		this.llCareTeam = llCareTeam;
		this.llInsurance = llInsurance;
		this.rlInsurance = rlInsurance;
		this.rlPatientBalance = rlPatientBalance;
		this.rlPlanBalance = rlPlanBalance;
		this.rlPreferredPharmacy = rlPreferredPharmacy;
		this.rlQuickTask = rlQuickTask;
		this.rvAllergies = rvAllergies;
		this.rvCareTeamMembers = rvCareTeamMembers;
		this.rvPreferredPharmacies = rvPreferredPharmacies;
		this.svBillingInfo = svBillingInfo;
		this.svInsurance = svInsurance;
		this.svMain = svMain;
		this.svPreferredLabs = svPreferredLabs;
		this.tvAddLabSubTitle = tvAddLabSubTitle;
		this.tvAddLabTitle = tvAddLabTitle;
		this.tvAddPharmacyTitle = tvAddPharmacyTitle;
		this.tvAddRadiologySubTitle = tvAddRadiologySubTitle;
		this.tvAddRadiologyTitle = tvAddRadiologyTitle;
		this.tvAddTaskTitle = tvAddTaskTitle;
		this.tvAllergiesTitle = tvAllergiesTitle;
		this.tvCopayTitle = tvCopayTitle;
		this.tvCopayValue = tvCopayValue;
		this.tvInsuranceName = tvInsuranceName;
		this.tvInsuranceType = tvInsuranceType;
		this.tvNoAllergiesFound = tvNoAllergiesFound;
		this.tvNoCareTeamFound = tvNoCareTeamFound;
		this.tvNoInsuranceFound = tvNoInsuranceFound;
		this.tvPatientAddress = tvPatientAddress;
		this.tvPatientBalance = tvPatientBalance;
		this.tvPatientBalanceTitle = tvPatientBalanceTitle;
		this.tvPatientBio = tvPatientBio;
		this.tvPatientNamePullDown = tvPatientNamePullDown;
		this.tvPlanBalance = tvPlanBalance;
		this.tvPlanBalanceTitle = tvPlanBalanceTitle;
		this.tvTitleBillingInfo = tvTitleBillingInfo;
		this.tvTitleCareTeam = tvTitleCareTeam;
		this.tvTitleInsurance = tvTitleInsurance;
		this.tvTitlePreferLab = tvTitlePreferLab;
		this.tvTitlePreferPharmacy = tvTitlePreferPharmacy;
		this.tvTitleQuickTask = tvTitleQuickTask;
	}

	/**
	 * A concrete subclass implements this, and whether the value lands in mCoSingleton depends on
	 * that implementation. Null is an accepted argument, as the annotation states.
	 */
	public abstract void setCoSingleton(@Nullable ClinicaloverviewSingleton coSingleton);

	/**
	 * Reads mCoSingleton directly, with no side effects and no refresh of the views. It reflects
	 * only what was last stored in the field.
	 */
	@Nullable
	public ClinicaloverviewSingleton getCoSingleton() {
		return this.mCoSingleton;
	}

	/**
	 * Abstract like setCoSingleton, so storage in mPatientData and any view update are left to the
	 * implementing subclass.
	 */
	public abstract void setPatientData(@Nullable PatientProfile patientData);

	@Nullable
	public PatientProfile getPatientData() {
		return this.mPatientData;
	}

	/**
	 * This is the non-deprecated entry point. It fetches the default component registered with
	 * DataBindingUtil and forwards root and attachToRoot unchanged to the four-argument overload.
	 */
	@NonNull
	public static FragmentPullDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentPullDownBinding inflate(@NonNull LayoutInflater inflater) {
		// Read for the same reason as in the three-argument overload.
		// With no parent, the root's layout attributes have nothing to be resolved against, and
		// the view is left unattached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With a non-null root and attachToRoot false, root supplies the layout parameters while the
	 * inflated view stays unattached. With attachToRoot true, the view is also added to root.
	 */
	@Deprecated
	@NonNull
	public static FragmentPullDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The cast relies on inflateInternal returning the binding created for
		// R.layout.fragment_pull_down. Any other binding type would raise ClassCastException here.
		return (FragmentPullDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pull_down, root,
				attachToRoot, component);
	}

	/**
	 * Reached from the single-argument inflate. The component the caller passes goes to
	 * inflateInternal unchanged, so a null component is forwarded as null.
	 */
	@Deprecated
	@NonNull
	public static FragmentPullDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentPullDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pull_down, null,
				false, component);
	}

	/**
	 * Binds a view that is already inflated instead of creating a new tree. The view is expected
	 * to be the root of a fragment_pull_down layout, and the default component is supplied as in
	 * the inflate overloads.
	 */
	public static FragmentPullDownBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentPullDownBinding bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind resolves the binding for this layout id and view, and the cast
		// assumes the result is this type.
		return (FragmentPullDownBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pull_down);
	}
}
