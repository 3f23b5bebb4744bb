/*
 * Binds the sheet_missing_info layout: a ConstraintLayout root with 32 required child views,
 * including eleven EditText fields, sixteen LinearLayouts and a few header and action views.
 * inflate builds the tree and hands it to bind, which looks up every id in a fixed order. It stops
 * at the first one missing and throws a NullPointerException with its resource name. Only when all
 * lookups succeed does the private constructor store the views, so every public field is non-null
 * for the life of the binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * Shares several ids with the pharmacy search sheet binding (btnSearch, clTopbar, etAddress, etZip
 * and others). The two are still separate types tied to separate layouts, and a view from one is
 * never reachable through the other.
 */
public final class SheetMissingInfoBinding implements ViewBinding {
    /**
     * btnCancel is typed as a LinearLayout despite its name. The layout must declare that id on a
     * LinearLayout (or subclass), or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnCancel;
    @NonNull
    public final AvalonPrimaryButton btnSearch;
    @NonNull
    public final ConstraintLayout clTopbar;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etNpi;
    /**
     * The binding records no link between an EditText and the row of the same name. Any grouping,
     * such as etPCarrier with llPCarrier, exists only in the layout.
     */
    @NonNull
    public final EditText etPCarrier;
    @NonNull
    public final EditText etPId;
    @NonNull
    public final EditText etSCarrier;
    @NonNull
    public final EditText etSId;
    @NonNull
    public final EditText etState;
    @NonNull
    public final EditText etTCarrier;
    @NonNull
    public final EditText etTId;
    /**
     * etZip is typed as a plain EditText here, unlike the MaskedEditText under the same id in the
     * pharmacy search sheet. Code using this binding sees only EditText methods on it.
     */
    @NonNull
    public final EditText etZip;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llCross;
    @NonNull
    public final LinearLayout llInsurance;
    @NonNull
    public final LinearLayout llLab;
    @NonNull
    public final LinearLayout llNpi;
    @NonNull
    public final LinearLayout llPCarrier;
    @NonNull
    public final LinearLayout llPId;
    @NonNull
    public final LinearLayout llPatient;
    @NonNull
    public final LinearLayout llSCarrier;
    @NonNull
    public final LinearLayout llSId;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llTCarrier;
    @NonNull
    public final LinearLayout llTId;
    @NonNull
    public final LinearLayout llZip;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;
    /**
     * Exposed through getRoot; bind casts the passed view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, with 33 positional arguments, of which sixteen are LinearLayouts and eleven are
     * EditTexts. Two swapped arguments of the same type still compile and silently bind a field to
     * the wrong view. Keep this parameter list, the field list and the call in bind in the same
     * order.
     */
    private SheetMissingInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnCancel, @NonNull AvalonPrimaryButton btnSearch,
            @NonNull ConstraintLayout clTopbar, @NonNull EditText etAddress,
            @NonNull EditText etCity, @NonNull EditText etNpi, @NonNull EditText etPCarrier,
            @NonNull EditText etPId, @NonNull EditText etSCarrier, @NonNull EditText etSId,
            @NonNull EditText etState, @NonNull EditText etTCarrier, @NonNull EditText etTId,
            @NonNull EditText etZip, @NonNull ImageView ivCross, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llCity, @NonNull LinearLayout llCross,
            @NonNull LinearLayout llInsurance, @NonNull LinearLayout llLab,
            @NonNull LinearLayout llNpi, @NonNull LinearLayout llPCarrier,
            @NonNull LinearLayout llPId, @NonNull LinearLayout llPatient,
            @NonNull LinearLayout llSCarrier, @NonNull LinearLayout llSId,
            @NonNull LinearLayout llState, @NonNull LinearLayout llTCarrier,
            @NonNull LinearLayout llTId, @NonNull LinearLayout llZip, @NonNull TextView tvSkip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.clTopbar = clTopbar;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etNpi = etNpi;
        this.etPCarrier = etPCarrier;
        this.etPId = etPId;
        this.etSCarrier = etSCarrier;
        this.etSId = etSId;
        this.etState = etState;
        this.etTCarrier = etTCarrier;
        this.etTId = etTId;
        this.etZip = etZip;
        this.ivCross = ivCross;
        this.llAddress = llAddress;
        this.llCity = llCity;
        this.llCross = llCross;
        this.llInsurance = llInsurance;
        this.llLab = llLab;
        this.llNpi = llNpi;
        this.llPCarrier = llPCarrier;
        this.llPId = llPId;
        this.llPatient = llPatient;
        this.llSCarrier = llSCarrier;
        this.llSId = llSId;
        this.llState = llState;
        this.llTCarrier = llTCarrier;
        this.llTId = llTId;
        this.llZip = llZip;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root by its ConstraintLayout type so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static SheetMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so inflation alone never adds the view. The parent, if given, only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.sheet_missing_info, parent, false);
        // Attaches before bind runs, so if bind then throws, the inflated view stays in the
        // parent. A null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated by other means, provided the root is a ConstraintLayout and all 32
     * ids are present with compatible view types.
     */
    @NonNull
    public static SheetMissingInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which id failed.
        int id;
        // Each failed check breaks to the code after this block. The block ends in a return, so
        // that code runs only after a break.
        missingId: {
            // The search starts with btnCancel and follows field order. With several views absent,
            // only the first in this order appears in the message.
            id = R.id.btnCancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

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

            id = R.id.etNpi;
            EditText etNpi = ViewBindings.findChildViewById(rootView, id);
            if (etNpi == null) {
                break missingId;
            }

            id = R.id.etPCarrier;
            EditText etPCarrier = ViewBindings.findChildViewById(rootView, id);
            if (etPCarrier == null) {
                break missingId;
            }

            id = R.id.etPId;
            EditText etPId = ViewBindings.findChildViewById(rootView, id);
            if (etPId == null) {
                break missingId;
            }

            id = R.id.etSCarrier;
            EditText etSCarrier = ViewBindings.findChildViewById(rootView, id);
            if (etSCarrier == null) {
                break missingId;
            }

            id = R.id.etSId;
            EditText etSId = ViewBindings.findChildViewById(rootView, id);
            if (etSId == null) {
                break missingId;
            }

            id = R.id.etState;
            EditText etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etTCarrier;
            EditText etTCarrier = ViewBindings.findChildViewById(rootView, id);
            if (etTCarrier == null) {
                break missingId;
            }

            id = R.id.etTId;
            EditText etTId = ViewBindings.findChildViewById(rootView, id);
            if (etTId == null) {
                break missingId;
            }

            id = R.id.etZip;
            EditText etZip = ViewBindings.findChildViewById(rootView, id);
            if (etZip == null) {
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

            id = R.id.llInsurance;
            LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
            if (llInsurance == null) {
                break missingId;
            }

            id = R.id.llLab;
            LinearLayout llLab = ViewBindings.findChildViewById(rootView, id);
            if (llLab == null) {
                break missingId;
            }

            id = R.id.llNpi;
            LinearLayout llNpi = ViewBindings.findChildViewById(rootView, id);
            if (llNpi == null) {
                break missingId;
            }

            id = R.id.llPCarrier;
            LinearLayout llPCarrier = ViewBindings.findChildViewById(rootView, id);
            if (llPCarrier == null) {
                break missingId;
            }

            id = R.id.llPId;
            LinearLayout llPId = ViewBindings.findChildViewById(rootView, id);
            if (llPId == null) {
                break missingId;
            }

            id = R.id.llPatient;
            LinearLayout llPatient = ViewBindings.findChildViewById(rootView, id);
            if (llPatient == null) {
                break missingId;
            }

            id = R.id.llSCarrier;
            LinearLayout llSCarrier = ViewBindings.findChildViewById(rootView, id);
            if (llSCarrier == null) {
                break missingId;
            }

            id = R.id.llSId;
            LinearLayout llSId = ViewBindings.findChildViewById(rootView, id);
            if (llSId == null) {
                break missingId;
            }

            id = R.id.llState;
            LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.llTCarrier;
            LinearLayout llTCarrier = ViewBindings.findChildViewById(rootView, id);
            if (llTCarrier == null) {
                break missingId;
            }

            id = R.id.llTId;
            LinearLayout llTId = ViewBindings.findChildViewById(rootView, id);
            if (llTId == null) {
                break missingId;
            }

            id = R.id.llZip;
            LinearLayout llZip = ViewBindings.findChildViewById(rootView, id);
            if (llZip == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded. Argument order here must match the
            // constructor's parameter order, which the compiler checks only by type.
            return new SheetMissingInfoBinding((ConstraintLayout) rootView, btnCancel, btnSearch,
                    clTopbar, etAddress, etCity, etNpi, etPCarrier, etPId, etSCarrier, etSId,
                    etState, etTCarrier, etTId, etZip, ivCross, llAddress, llCity, llCross,
                    llInsurance, llLab, llNpi, llPCarrier, llPId, llPatient, llSCarrier, llSId,
                    llState, llTCarrier, llTId, llZip, tvSkip, tvTitle);
        }
        // Builds a readable name from the stored id. Throwing here means bind never returns null
        // or a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
