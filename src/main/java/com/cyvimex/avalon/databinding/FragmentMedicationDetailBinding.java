/*
 * Holds typed references to the eighteen required child views of the fragment_medication_detail
 * layout, with a RelativeLayout as the root. inflate builds the view tree from that layout and
 * passes it to bind. bind searches below the root for each id in declaration order, casting each
 * result to the field's type. If any lookup returns null, bind stops and throws a
 * NullPointerException carrying that id's resource name. A successful binding fixes all nineteen
 * references, the root included, in final fields that later calls cannot reassign.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentMedicationDetailBinding {
    /**
     * Not public; getRoot and getRootView hand it out, the first typed as RelativeLayout and the
     * second as View.
     */
    private final RelativeLayout rootView;
    public final TextView addDiagnosis;
    /**
     * Bound with a cast to AvalonPrimaryButton, so the layout must declare that class, or a
     * subclass of it, under btnSave.
     */
    public final AvalonPrimaryButton btnSave;
    public final ConstraintLayout clSaveAllergy;
    public final ImageView error;
    public final EditText etPatientIns;
    public final EditText etPharmacyIns;
    public final LinearLayout llCoverage;
    public final LinearLayout llInteraction;
    public final LinearLayout llPrescription;
    public final ProgressBar mProgressBar;
    public final TextView medicationTitle;
    public final ProgressBar pbInteraction;
    public final RecyclerView rvDiagnosis;
    public final Spinner spCoverage;
    public final TextView tvDate;
    public final TextView tvInteractionStatus;
    public final TextView tvSig;
    public final View viewProcedure;

    /**
     * Arguments arrive in the same order in which bind looks the views up, and none of them is
     * null by the time bind calls this.
     */
    private FragmentMedicationDetailBinding(RelativeLayout rootView, TextView addDiagnosis, AvalonPrimaryButton btnSave, ConstraintLayout clSaveAllergy, ImageView error, EditText etPatientIns, EditText etPharmacyIns, LinearLayout llCoverage, LinearLayout llInteraction, LinearLayout llPrescription, ProgressBar mProgressBar, TextView medicationTitle, ProgressBar pbInteraction, RecyclerView rvDiagnosis, Spinner spCoverage, TextView tvDate, TextView tvInteractionStatus, TextView tvSig, View viewProcedure) {
        this.rootView = rootView;
        this.addDiagnosis = addDiagnosis;
        this.btnSave = btnSave;
        this.clSaveAllergy = clSaveAllergy;
        this.error = error;
        this.etPatientIns = etPatientIns;
        this.etPharmacyIns = etPharmacyIns;
        this.llCoverage = llCoverage;
        this.llInteraction = llInteraction;
        this.llPrescription = llPrescription;
        this.mProgressBar = mProgressBar;
        this.medicationTitle = medicationTitle;
        this.pbInteraction = pbInteraction;
        this.rvDiagnosis = rvDiagnosis;
        this.spCoverage = spCoverage;
        this.tvDate = tvDate;
        this.tvInteractionStatus = tvInteractionStatus;
        this.tvSig = tvSig;
        this.viewProcedure = viewProcedure;
    }

    /**
     * A missing or mistyped view fails here, when the binding is made, and not later when a field
     * is first used. The passed view is cast to RelativeLayout at the end, so a tree with another
     * root type throws ClassCastException even when all eighteen children are found.
     */
    public static FragmentMedicationDetailBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.addDiagnosis;
        // Casting happens before the null test, which is harmless because a null result stays
        // null; a view of another class under this id would throw ClassCastException here.
        TextView addDiagnosis = (TextView) ViewBindings.findChildViewById(view, id);
        if (addDiagnosis != null) {
            id = R.id.btnSave;
            AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.clSaveAllergy;
                ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (clSaveAllergy != null) {
                    id = R.id.error;
                    // The id named error is bound as an ImageView, so the layout must declare an
                    // ImageView, or a subclass, under that id.
                    ImageView error = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (error != null) {
                        id = R.id.etPatientIns;
                        EditText etPatientIns = (EditText) ViewBindings.findChildViewById(view, id);
                        if (etPatientIns != null) {
                            id = R.id.etPharmacyIns;
                            EditText etPharmacyIns = (EditText) ViewBindings.findChildViewById(view, id);
                            if (etPharmacyIns != null) {
                                id = R.id.llCoverage;
                                LinearLayout llCoverage = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llCoverage != null) {
                                    id = R.id.llInteraction;
                                    LinearLayout llInteraction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llInteraction != null) {
                                        id = R.id.llPrescription;
                                        LinearLayout llPrescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llPrescription != null) {
                                            id = R.id.mProgressBar;
                                            // mProgressBar and pbInteraction are two separate
                                            // ProgressBar lookups, each with its own id, and both
                                            // must be present.
                                            ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                            if (mProgressBar != null) {
                                                id = R.id.medicationTitle;
                                                TextView medicationTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (medicationTitle != null) {
                                                    id = R.id.pbInteraction;
                                                    ProgressBar pbInteraction = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (pbInteraction != null) {
                                                        id = R.id.rvDiagnosis;
                                                        RecyclerView rvDiagnosis = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (rvDiagnosis != null) {
                                                            id = R.id.spCoverage;
                                                            Spinner spCoverage = (Spinner) ViewBindings.findChildViewById(view, id);
                                                            if (spCoverage != null) {
                                                                id = R.id.tvDate;
                                                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvDate != null) {
                                                                    id = R.id.tvInteractionStatus;
                                                                    TextView tvInteractionStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvInteractionStatus != null) {
                                                                        id = R.id.tvSig;
                                                                        TextView tvSig = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvSig != null) {
                                                                            // The id resource is view_procedure while the field
                                                                            // is viewProcedure, so a failure at this step
                                                                            // reports view_procedure in the message, not the
                                                                            // field name.
                                                                            id = R.id.view_procedure;
                                                                            // No cast is applied because the field is typed as
                                                                            // plain View, so any view class under this id is
                                                                            // accepted.
                                                                            View viewProcedure = ViewBindings.findChildViewById(view, id);
                                                                            if (viewProcedure != null) {
                                                                                // Only reached when all eighteen lookups succeeded,
                                                                                // from addDiagnosis through viewProcedure.
                                                                                return new FragmentMedicationDetailBinding((RelativeLayout)view, addDiagnosis, btnSave, clSaveAllergy, error, etPatientIns, etPharmacyIns, llCoverage, llInteraction, llPrescription, mProgressBar, medicationTitle, pbInteraction, rvDiagnosis, spCoverage, tvDate, tvInteractionStatus, tvSig, viewProcedure);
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
                }
            }
        }
        // Because the chain stops at the first null, only one missing view is reported per call.
        // Example: with both etPatientIns and tvSig absent, the message names etPatientIns, and
        // tvSig shows up only once etPatientIns is restored.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMedicationDetailBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload: no parent and no attach, leaving the caller to place the returned
        // root.
        return FragmentMedicationDetailBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentMedicationDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it supplies layout params only;
        // attaching is left to the addView call below. When attachToParent is true, viewGroup must
        // not be null.
        View view = layoutInflater.inflate(R.layout.fragment_medication_detail, viewGroup, false);
        if (attachToParent) {
            // Attaching comes before bind, so a bind failure throws after the root has already
            // been added to viewGroup.
            viewGroup.addView(view);
        }
        return FragmentMedicationDetailBinding.bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public View getRootView() {
        // Same object as getRoot, returned as a plain View.
        return this.getRoot();
    }
}
