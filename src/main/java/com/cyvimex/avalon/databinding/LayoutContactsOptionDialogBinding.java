/*
 * Holds typed references to the views of the contacts option dialog layout, whose root is a
 * LinearLayout. Both inflate overloads inflate R.layout.layout_contacts_option_dialog and hand the
 * result to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor, so a built instance never holds a null view. If any lookup fails, bind
 * stops at the first miss and throws a NullPointerException naming that id's resource. The
 * instance keeps no state beyond the final view references set once in the constructor.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutContactsOptionDialogBinding {
    /**
     * Kept private and exposed through getRoot so callers get the root typed as LinearLayout; bind
     * casts the passed view to that type.
     */
    private final LinearLayout rootView;
    /**
     * Row containers for the title and each contact entry; every one must be present in the layout
     * or bind throws.
     */
    public final ConstraintLayout clEmail;
    public final ConstraintLayout clHomePhone;
    public final ConstraintLayout clMobilePhone;
    public final ConstraintLayout clOfficePhExt;
    public final ConstraintLayout clOfficePhone;
    public final ConstraintLayout clTitle;
    /**
     * These guidelines are looked up and required by bind like the other views, so removing one
     * from the layout breaks binding even if no caller reads the field.
     */
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final Guideline guideline7;
    /**
     * Each contact entry has a label view and a matching Value view, alongside tvHeadingTitle.
     */
    public final TextView tvEmail;
    public final TextView tvEmailValue;
    public final TextView tvHeadingTitle;
    public final TextView tvHomePhone;
    public final TextView tvHomePhoneValue;
    public final TextView tvMobilePhone;
    public final TextView tvMobilePhoneValue;
    public final TextView tvOfficePhExt;
    public final TextView tvOfficePhExtValue;
    public final TextView tvOfficePhone;
    public final TextView tvOfficePhoneValue;
    /**
     * Separators are looked up as plain View, so bind casts nothing for them and a view of any
     * class with these ids is accepted.
     */
    public final View viewSeparator;
    public final View viewSeparator1;
    public final View viewSeparator2;
    public final View viewSeparator3;
    public final View viewSeparator4;
    public final View viewSeparator5;

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is non-null; argument
     * order must match the field list exactly, since most arguments share a type and a swap would
     * still compile.
     */
    private LayoutContactsOptionDialogBinding(LinearLayout rootView,
            ConstraintLayout clEmail, ConstraintLayout clHomePhone,
            ConstraintLayout clMobilePhone, ConstraintLayout clOfficePhExt,
            ConstraintLayout clOfficePhone, ConstraintLayout clTitle,
            Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6,
            Guideline guideline7, TextView tvEmail, TextView tvEmailValue,
            TextView tvHeadingTitle, TextView tvHomePhone,
            TextView tvHomePhoneValue, TextView tvMobilePhone,
            TextView tvMobilePhoneValue, TextView tvOfficePhExt,
            TextView tvOfficePhExtValue, TextView tvOfficePhone,
            TextView tvOfficePhoneValue, View viewSeparator,
            View viewSeparator1, View viewSeparator2, View viewSeparator3,
            View viewSeparator4, View viewSeparator5) {
        this.rootView = rootView;
        this.clEmail = clEmail;
        this.clHomePhone = clHomePhone;
        this.clMobilePhone = clMobilePhone;
        this.clOfficePhExt = clOfficePhExt;
        this.clOfficePhone = clOfficePhone;
        this.clTitle = clTitle;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.tvEmail = tvEmail;
        this.tvEmailValue = tvEmailValue;
        this.tvHeadingTitle = tvHeadingTitle;
        this.tvHomePhone = tvHomePhone;
        this.tvHomePhoneValue = tvHomePhoneValue;
        this.tvMobilePhone = tvMobilePhone;
        this.tvMobilePhoneValue = tvMobilePhoneValue;
        this.tvOfficePhExt = tvOfficePhExt;
        this.tvOfficePhExtValue = tvOfficePhExtValue;
        this.tvOfficePhone = tvOfficePhone;
        this.tvOfficePhoneValue = tvOfficePhoneValue;
        this.viewSeparator = viewSeparator;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator4 = viewSeparator4;
        this.viewSeparator5 = viewSeparator5;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root are not resolved
     * against any container; use the three-argument form when a parent is known.
     */
    public static LayoutContactsOptionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the parent to the inflater only to build matching layout params, always with
     * attachToRoot false, then attaches by hand with addView when asked; this way root is always
     * the inflated layout itself rather than the parent, which the inflater would return if it
     * attached.
     */
    public static LayoutContactsOptionDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_contacts_option_dialog, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose children carry these ids, not only one produced by inflate, but the
     * view must itself be a LinearLayout or the final cast throws ClassCastException.
     */
    public static LayoutContactsOptionDialogBinding bind(View rootView) {
        // Holds the id being searched, updated before each lookup so that after a break it names
        // exactly the view that was missing.
        int id;
        // Labeled block used as a single exit for every failed lookup: each break jumps past the
        // return to the error code below, so the success path and the error path never overlap.
        missingId: {
            // ViewBindings.findChildViewById searches rootView's children, not rootView itself,
            // and returns null when the id is absent; a view with this id but of another class
            // makes the cast throw ClassCastException instead of the missing-view error.
            id = R.id.clEmail;
            ConstraintLayout clEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.clHomePhone;
            ConstraintLayout clHomePhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHomePhone == null) {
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

            id = R.id.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // Lookup order only decides which id is reported: with guideline3 and guideline5 both
            // absent, the break at guideline3 leaves id set to R.id.guideline3, and the message
            // names that one alone.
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

            id = R.id.guideline7;
            Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvEmailValue;
            TextView tvEmailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmailValue == null) {
                break missingId;
            }

            id = R.id.tvHeadingTitle;
            TextView tvHeadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingTitle == null) {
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

            id = R.id.tvOfficePhExtValue;
            TextView tvOfficePhExtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficePhExtValue == null) {
                break missingId;
            }

            id = R.id.tvOfficePhone;
            TextView tvOfficePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficePhone == null) {
                break missingId;
            }

            id = R.id.tvOfficePhoneValue;
            TextView tvOfficePhoneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficePhoneValue == null) {
                break missingId;
            }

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

            id = R.id.viewSeparator2;
            View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator2 == null) {
                break missingId;
            }

            id = R.id.viewSeparator3;
            View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator3 == null) {
                break missingId;
            }

            id = R.id.viewSeparator4;
            View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator4 == null) {
                break missingId;
            }

            id = R.id.viewSeparator5;
            View viewSeparator5 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator5 == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned views; the LinearLayout cast is
            // the last check and throws ClassCastException for any other root type.
            return new LayoutContactsOptionDialogBinding((LinearLayout) rootView, clEmail,
                    clHomePhone, clMobilePhone, clOfficePhExt, clOfficePhone, clTitle, guideline3,
                    guideline4, guideline5, guideline6, guideline7, tvEmail, tvEmailValue,
                    tvHeadingTitle, tvHomePhone, tvHomePhoneValue, tvMobilePhone, tvMobilePhoneValue,
                    tvOfficePhExt, tvOfficePhExtValue, tvOfficePhone, tvOfficePhoneValue,
                    viewSeparator, viewSeparator1, viewSeparator2, viewSeparator3, viewSeparator4,
                    viewSeparator5);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance
        // and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same LinearLayout as getRoot, typed as plain View.
     */
    public View getRootView() {
        return getRoot();
    }
}
