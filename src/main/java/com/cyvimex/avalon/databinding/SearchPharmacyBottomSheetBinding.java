/*
 * Binds the search_pharmacy_bottom_sheet layout: it inflates the layout, finds 21 named child
 * views under a ConstraintLayout root and holds them as typed, non-null fields. Callers get an
 * instance only through inflate or bind. inflate builds the view tree and hands it to bind, which
 * checks every required id in a fixed order before the private constructor stores the views. If
 * any view is absent, no binding is returned and a NullPointerException names the id. If a view
 * has the wrong type, a ClassCastException is thrown. Either way the fields are never half filled.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance refers to the views of exactly one inflated tree. Inflating again yields a
 * separate instance with different views, so references kept from an older binding do not touch
 * the newer views.
 */
public final class SearchPharmacyBottomSheetBinding implements ViewBinding {
    @NonNull
    public final AvalonPrimaryButton btnSearch;
    @NonNull
    public final ConstraintLayout clTopbar;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etName;
    /**
     * etPhone and etZip are typed as MaskedEditText rather than plain EditText, so the layout must
     * declare them with that class (or a subclass). A plain EditText under either id makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final MaskedEditText etPhone;
    @NonNull
    public final EditText etState;
    @NonNull
    public final MaskedEditText etZip;
    /**
     * Found under the id ic_calendar, not icCalendar. A layout edit must keep that exact id, or
     * bind reports it missing.
     */
    @NonNull
    public final ImageView icCalendar;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llCross;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llReasonDetailView;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final LinearLayout llZip;
    @NonNull
    public final Spinner spType;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned by getRoot as a ConstraintLayout, which is why bind casts the passed view to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup succeeded. Arguments are positional and many share a type (nine LinearLayouts, four
     * EditTexts). Swapping two of the same type in the call still compiles but wires fields to the
     * wrong views.
     */
    private SearchPharmacyBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvalonPrimaryButton btnSearch, @NonNull ConstraintLayout clTopbar,
            @NonNull EditText etAddress, @NonNull EditText etCity, @NonNull EditText etName,
            @NonNull MaskedEditText etPhone, @NonNull EditText etState,
            @NonNull MaskedEditText etZip, @NonNull ImageView icCalendar,
            @NonNull ImageView ivCross, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llCall, @NonNull LinearLayout llCity,
            @NonNull LinearLayout llCross, @NonNull LinearLayout llName,
            @NonNull LinearLayout llReasonDetailView, @NonNull LinearLayout llState,
            @NonNull LinearLayout llType, @NonNull LinearLayout llZip, @NonNull Spinner spType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.clTopbar = clTopbar;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etState = etState;
        this.etZip = etZip;
        this.icCalendar = icCalendar;
        this.ivCross = ivCross;
        this.llAddress = llAddress;
        this.llCall = llCall;
        this.llCity = llCity;
        this.llCross = llCross;
        this.llName = llName;
        this.llReasonDetailView = llReasonDetailView;
        this.llState = llState;
        this.llType = llType;
        this.llZip = llZip;
        this.spType = spType;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     * Use the three-argument form when the sheet goes inside a known parent.
     */
    @NonNull
    public static SearchPharmacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPharmacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The
        // attach flag is false here, and any attaching happens below, after inflation.
        View root = inflater.inflate(R.layout.search_pharmacy_bottom_sheet, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException. The view is attached before bind runs, so if bind then throws, the
        // view is still left in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all 21 ids, including one inflated without inflate.
     * rootView itself must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static SearchPharmacyBottomSheetBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below. The block
        // ends in a return, so the code after it runs only after a break.
        missingId: {
            // Lookups run in field order and stop at the first miss. When several ids are absent,
            // the message names only the earliest, e.g. btnSearch is reported before clTopbar.
            id = R.id.btnSearch;
            AvalonPrimaryButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.clTopbar;
            ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
            if (clTopbar == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etCity;
            EditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            MaskedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etState;
            EditText etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etZip;
            MaskedEditText etZip = ViewBindings.findChildViewById(rootView, id);
            if (etZip == null) {
                break missingId;
            }

            id = R.id.ic_calendar;
            ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
            if (icCalendar == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llCall;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.llCity;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.llCross;
            LinearLayout llCross = ViewBindings.findChildViewById(rootView, id);
            if (llCross == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llReasonDetailView;
            LinearLayout llReasonDetailView = ViewBindings.findChildViewById(rootView, id);
            if (llReasonDetailView == null) {
                break missingId;
            }

            id = R.id.llState;
            LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.llZip;
            LinearLayout llZip = ViewBindings.findChildViewById(rootView, id);
            if (llZip == null) {
                break missingId;
            }

            id = R.id.spType;
            Spinner spType = ViewBindings.findChildViewById(rootView, id);
            if (spType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null views.
            return new SearchPharmacyBottomSheetBinding((ConstraintLayout) rootView, btnSearch,
                    clTopbar, etAddress, etCity, etName, etPhone, etState, etZip, icCalendar,
                    ivCross, llAddress, llCall, llCity, llCross, llName, llReasonDetailView,
                    llState, llType, llZip, spType, tvTitle);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // shows which layout id is gone.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
        // result. Callers that must survive a missing view have to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
