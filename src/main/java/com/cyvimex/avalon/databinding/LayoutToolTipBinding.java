/*
 * Builds a typed holder for the views of the tooltip layout: inflate turns
 * R.layout.layout_tool_tip into a view tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up each expected child by resource ID in a fixed order, stops at the first one
 * it can't find and throws a NullPointerException naming it; otherwise it passes every found view
 * to the private constructor, which stores them in final public fields. The root is kept privately
 * for getRoot and is also exposed as llTooltipRootView, and the header view is wrapped in its own
 * PatientProfileHeaderBinding. Fields are never reassigned, so they keep pointing at the views of
 * that one inflation.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the tooltip layout's views so callers read fields instead of
 * searching the tree; instances come only from bind, because the constructor is private.
 */
public final class LayoutToolTipBinding implements ViewBinding {
    /**
     * The outermost LinearLayout of the inflated layout; getRoot returns it, and bind passes the
     * very same object as llTooltipRootView, so both name one view.
     */
    private final LinearLayout rootView;

    /**
     * The ConstraintLayout fields below are found by ID under the root; each is set once in the
     * constructor, and bind never builds a binding with one of them null.
     */
    public final ConstraintLayout clAddress;

    public final ConstraintLayout clClinicalOverview;

    public final ConstraintLayout clEmail;

    public final ConstraintLayout clHome;

    public final ConstraintLayout clHomePhone;

    public final ConstraintLayout clMobile;

    public final ConstraintLayout clMobilePhone;

    public final ConstraintLayout clOfficePhExt;

    public final ConstraintLayout clOfficePhone;

    public final ConstraintLayout clVideoCall;

    public final CardView cvHomePhone;

    public final CardView cvTooltipView;

    /**
     * bind requires each guideline like any other view: if the layout has no view with one of
     * these IDs, bind throws instead of leaving the field null.
     */
    public final Guideline guideline3;

    public final Guideline guideline4;

    public final Guideline guideline5;

    public final Guideline guideline6;

    public final Guideline guidelineAddress;

    /**
     * Not a view but the binding of the header layout, built in bind from the view with ID header.
     */
    public final PatientProfileHeaderBinding header;

    public final ImageView icEmail;

    public final ImageView ivDialerIcon;

    public final ImageView ivDialerMobileIcon;

    public final ImageView ivVideoCallIcon;

    public final LinearLayout llApptDetails;

    public final LinearLayout llEmail;

    public final LinearLayout llEmailView;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
     * getRoot returns and can never cause the missing-view error.
     */
    public final LinearLayout llTooltipRootView;

    public final TextView tvAddress;

    public final TextView tvAddressValue;

    public final TextView tvClinicalOverview;

    public final TextView tvHomePhone;

    public final TextView tvHomePhoneValue;

    public final TextView tvMobilePhone;

    public final TextView tvMobilePhoneValue;

    public final TextView tvOfficePhExt;

    public final TextView tvOfficePhone;

    public final TextView tvReason;

    public final TextView tvStatus;

    public final TextView tvUserEmail;

    public final TextView tvUserEmailView;

    public final TextView tvUserHomePhone;

    public final TextView tvUserMobilePhone;

    public final TextView tvVideoCall;

    /**
     * These separator fields have the plain View type, so bind does not cast them and accepts
     * whatever view class it finds under each ID.
     */
    public final View viewSeparator;

    public final View viewSeparator1;

    public final View viewSeparator11;

    public final View viewSeparator2;

    public final View viewSeparator21;

    public final View viewSeparator3;

    public final View viewSeparator31;

    public final View viewSeparator4;

    public final View viewSeparator5;

    public final View viewSeparatorAddress;

    /**
     * Only stores its arguments; bind has already checked each for null, so there are no checks
     * here. The argument order must match the call in bind exactly, and since many parameters
     * share a type, a swapped pair would still compile.
     */
    private LayoutToolTipBinding(LinearLayout rootView,
            ConstraintLayout clAddress, ConstraintLayout clClinicalOverview,
            ConstraintLayout clEmail, ConstraintLayout clHome,
            ConstraintLayout clHomePhone, ConstraintLayout clMobile,
            ConstraintLayout clMobilePhone, ConstraintLayout clOfficePhExt,
            ConstraintLayout clOfficePhone, ConstraintLayout clVideoCall,
            CardView cvHomePhone, CardView cvTooltipView,
            Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6,
            Guideline guidelineAddress, PatientProfileHeaderBinding header,
            ImageView icEmail, ImageView ivDialerIcon,
            ImageView ivDialerMobileIcon, ImageView ivVideoCallIcon,
            LinearLayout llApptDetails, LinearLayout llEmail,
            LinearLayout llEmailView, LinearLayout llTooltipRootView,
            TextView tvAddress, TextView tvAddressValue,
            TextView tvClinicalOverview, TextView tvHomePhone,
            TextView tvHomePhoneValue, TextView tvMobilePhone,
            TextView tvMobilePhoneValue, TextView tvOfficePhExt,
            TextView tvOfficePhone, TextView tvReason, TextView tvStatus,
            TextView tvUserEmail, TextView tvUserEmailView,
            TextView tvUserHomePhone, TextView tvUserMobilePhone,
            TextView tvVideoCall, View viewSeparator,
            View viewSeparator1, View viewSeparator11,
            View viewSeparator2, View viewSeparator21,
            View viewSeparator3, View viewSeparator31,
            View viewSeparator4, View viewSeparator5,
            View viewSeparatorAddress) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clClinicalOverview = clClinicalOverview;
        this.clEmail = clEmail;
        this.clHome = clHome;
        this.clHomePhone = clHomePhone;
        this.clMobile = clMobile;
        this.clMobilePhone = clMobilePhone;
        this.clOfficePhExt = clOfficePhExt;
        this.clOfficePhone = clOfficePhone;
        this.clVideoCall = clVideoCall;
        this.cvHomePhone = cvHomePhone;
        this.cvTooltipView = cvTooltipView;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guidelineAddress = guidelineAddress;
        this.header = header;
        this.icEmail = icEmail;
        this.ivDialerIcon = ivDialerIcon;
        this.ivDialerMobileIcon = ivDialerMobileIcon;
        this.ivVideoCallIcon = ivVideoCallIcon;
        this.llApptDetails = llApptDetails;
        this.llEmail = llEmail;
        this.llEmailView = llEmailView;
        this.llTooltipRootView = llTooltipRootView;
        this.tvAddress = tvAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvClinicalOverview = tvClinicalOverview;
        this.tvHomePhone = tvHomePhone;
        this.tvHomePhoneValue = tvHomePhoneValue;
        this.tvMobilePhone = tvMobilePhone;
        this.tvMobilePhoneValue = tvMobilePhoneValue;
        this.tvOfficePhExt = tvOfficePhExt;
        this.tvOfficePhone = tvOfficePhone;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvUserEmail = tvUserEmail;
        this.tvUserEmailView = tvUserEmailView;
        this.tvUserHomePhone = tvUserHomePhone;
        this.tvUserMobilePhone = tvUserMobilePhone;
        this.tvVideoCall = tvVideoCall;
        this.viewSeparator = viewSeparator;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator11 = viewSeparator11;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator21 = viewSeparator21;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator31 = viewSeparator31;
        this.viewSeparator4 = viewSeparator4;
        this.viewSeparator5 = viewSeparator5;
        this.viewSeparatorAddress = viewSeparatorAddress;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, which Java allows
     * as a covariant return, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the inflater then has no parent to build LayoutParams for the root,
     * and the caller must add getRoot() to a hierarchy itself.
     */
    public static LayoutToolTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called on it.
     */
    public static LayoutToolTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false to the inflater: parent lets the inflater give the root
        // LayoutParams of the parent's type, while false makes inflate return the layout's own
        // root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_tool_tip, parent, false);
        // Attaching is done by hand here instead, after the root has its layout params and before
        // its views are bound; bind works the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required ID under rootView before building anything, so the result is either a
     * binding with no null field or an exception. rootView must be the LinearLayout root of this
     * layout; otherwise the first ID not found under it makes bind throw, or the LinearLayout cast
     * throws ClassCastException.
     */
    public static LayoutToolTipBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // view that was not found.
        int id;
        // Labeled block: each failed lookup does break missingId, which jumps past the return to
        // the error code after the block; the block ends only by return or break.
        missingId: {
            // Lookups run in the order of the fields, and the first absent ID is the one reported:
            // if clAddress is found but clClinicalOverview is not, id is R.id.clClinicalOverview
            // at the break and the later lookups never run.
            id = R.id.clAddress;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the ID; the cast then fixes the type, so a view with the right ID but
            // another class throws ClassCastException rather than the missing-view error.
            ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.clClinicalOverview;
            ConstraintLayout clClinicalOverview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clClinicalOverview == null) {
                break missingId;
            }

            id = R.id.clEmail;
            ConstraintLayout clEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.clHome;
            ConstraintLayout clHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHome == null) {
                break missingId;
            }

            id = R.id.clHomePhone;
            ConstraintLayout clHomePhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHomePhone == null) {
                break missingId;
            }

            id = R.id.clMobile;
            ConstraintLayout clMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMobile == null) {
                break missingId;
            }

            id = R.id.clMobilePhone;
            ConstraintLayout clMobilePhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMobilePhone == null) {
                break missingId;
            }

            id = R.id.clOfficePhExt;
            ConstraintLayout clOfficePhExt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOfficePhExt == null) {
                break missingId;
            }

            id = R.id.clOfficePhone;
            ConstraintLayout clOfficePhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOfficePhone == null) {
                break missingId;
            }

            id = R.id.clVideoCall;
            ConstraintLayout clVideoCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clVideoCall == null) {
                break missingId;
            }

            id = R.id.cvHomePhone;
            CardView cvHomePhone = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvHomePhone == null) {
                break missingId;
            }

            id = R.id.cvTooltipView;
            CardView cvTooltipView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTooltipView == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guidelineAddress;
            Guideline guidelineAddress = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineAddress == null) {
                break missingId;
            }

            id = R.id.header;
            // The header is looked up as a plain View and checked for null before it is handed on,
            // so the nested bind below is never given null.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Wraps the header view in its own binding; anything PatientProfileHeaderBinding.bind
            // throws passes out of this bind unchanged.
            PatientProfileHeaderBinding headerBinding = PatientProfileHeaderBinding.bind(header);

            id = R.id.icEmail;
            ImageView icEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icEmail == null) {
                break missingId;
            }

            id = R.id.ivDialerIcon;
            ImageView ivDialerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialerIcon == null) {
                break missingId;
            }

            id = R.id.ivDialerMobileIcon;
            ImageView ivDialerMobileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialerMobileIcon == null) {
                break missingId;
            }

            id = R.id.ivVideoCallIcon;
            ImageView ivVideoCallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCallIcon == null) {
                break missingId;
            }

            id = R.id.llApptDetails;
            LinearLayout llApptDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llApptDetails == null) {
                break missingId;
            }

            id = R.id.llEmail;
            LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.llEmailView;
            LinearLayout llEmailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmailView == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly, which throws
            // ClassCastException before the remaining lookups if the root is not a LinearLayout.
            LinearLayout llTooltipRootView = (LinearLayout) rootView;

            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressValue;
            TextView tvAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressValue == null) {
                break missingId;
            }

            id = R.id.tvClinicalOverview;
            TextView tvClinicalOverview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClinicalOverview == null) {
                break missingId;
            }

            id = R.id.tvHomePhone;
            TextView tvHomePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomePhone == null) {
                break missingId;
            }

            id = R.id.tvHomePhoneValue;
            TextView tvHomePhoneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomePhoneValue == null) {
                break missingId;
            }

            id = R.id.tvMobilePhone;
            TextView tvMobilePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMobilePhone == null) {
                break missingId;
            }

            id = R.id.tvMobilePhoneValue;
            TextView tvMobilePhoneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMobilePhoneValue == null) {
                break missingId;
            }

            id = R.id.tvOfficePhExt;
            TextView tvOfficePhExt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficePhExt == null) {
                break missingId;
            }

            id = R.id.tvOfficePhone;
            TextView tvOfficePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficePhone == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvUserEmail;
            TextView tvUserEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = R.id.tvUserEmailView;
            TextView tvUserEmailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmailView == null) {
                break missingId;
            }

            id = R.id.tvUserHomePhone;
            TextView tvUserHomePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserHomePhone == null) {
                break missingId;
            }

            id = R.id.tvUserMobilePhone;
            TextView tvUserMobilePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobilePhone == null) {
                break missingId;
            }

            id = R.id.tvVideoCall;
            TextView tvVideoCall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCall == null) {
                break missingId;
            }

            // From here on the lookups keep the View type with no cast, so only a missing ID, not
            // a mismatched class, can end bind early.
            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            id = R.id.viewSeparator1;
            View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator1 == null) {
                break missingId;
            }

            id = R.id.viewSeparator1;
            View viewSeparator11 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator11 == null) {
                break missingId;
            }

            id = R.id.viewSeparator2;
            View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator2 == null) {
                break missingId;
            }

            id = R.id.viewSeparator2;
            View viewSeparator21 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator21 == null) {
                break missingId;
            }

            id = R.id.viewSeparator3;
            View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator3 == null) {
                break missingId;
            }

            id = R.id.viewSeparator3;
            View viewSeparator31 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator31 == null) {
                break missingId;
            }

            id = R.id.viewSeparator4;
            View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator4 == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator5 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator5 == null) {
                break missingId;
            }

            id = R.id.viewSeparatorAddress;
            View viewSeparatorAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorAddress == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The arguments follow the
            // constructor's parameter order, with headerBinding in the place of the header field
            // and rootView cast to LinearLayout for getRoot.
            return new LayoutToolTipBinding((LinearLayout) rootView, clAddress, clClinicalOverview,
                    clEmail, clHome, clHomePhone, clMobile, clMobilePhone, clOfficePhExt,
                    clOfficePhone, clVideoCall, cvHomePhone, cvTooltipView, guideline3, guideline4,
                    guideline5, guideline6, guidelineAddress, headerBinding, icEmail, ivDialerIcon,
                    ivDialerMobileIcon, ivVideoCallIcon, llApptDetails, llEmail, llEmailView,
                    llTooltipRootView, tvAddress, tvAddressValue, tvClinicalOverview, tvHomePhone,
                    tvHomePhoneValue, tvMobilePhone, tvMobilePhoneValue, tvOfficePhExt,
                    tvOfficePhone, tvReason, tvStatus, tvUserEmail, tvUserEmailView,
                    tvUserHomePhone, tvUserMobilePhone, tvVideoCall, viewSeparator, viewSeparator1,
                    viewSeparator11, viewSeparator2, viewSeparator21, viewSeparator3, viewSeparator31,
                    viewSeparator4, viewSeparator5, viewSeparatorAddress);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name,
        // for example "com.cyvimex.avalon:id/tvReason". It throws Resources.NotFoundException if
        // the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the full resource name, e.g. "Missing required view
        // with ID: com.cyvimex.avalon:id/tvReason"; the exception is unchecked, so bind and
        // inflate declare no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
