/*
 * Holds typed references to the views of the patient document layout and builds them either by
 * inflating it or by looking up children of an existing root. Two of the fourteen members are not
 * views but nested bindings: bind finds the root view of each included layout and hands it to that
 * layout's own bind method, in the same pass as the plain view lookups. The lookups run in a fixed
 * order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException. The root must be a RelativeLayout because bind casts it.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and is set only by the private constructor, which
 * bind alone reaches.
 */
public final class FragmentPatientDocumentBinding {
    public final AvalonPrimaryButton btnAdd;

    public final ImageView btnAddDoc;

    public final CardView cardView;

    /**
     * A nested binding over the included header layout; its views are reached through this object.
     */
    public final PatientProfileHeaderBinding header;

    public final ImageView ivNoFile;

    public final SwipeRefreshLayout labSwipeRefresh;

    /**
     * Also a nested binding, wrapping the included search bar layout.
     */
    public final LayoutCustomSearchbarBinding llSearchDocuments;

    public final ProgressBar progressBar;

    /**
     * Typed as LinearLayout, and the cast in bind uses the same type, so the view with this id
     * must be a LinearLayout or bind fails at the cast.
     */
    public final LinearLayout rlNoDataFoundMessage;

    public final RecyclerView rvDocument;

    public final RecyclerView rvSearchedDocument;

    public final ShimmerRecyclerView shimmerViewPatientDocumentsGrid;

    public final ShimmerRecyclerView shimmerViewPatientDocumentsList;

    public final TextView tvNoDesc;

    /**
     * Private and returned only by getRoot.
     */
    private final RelativeLayout rootView;

    private FragmentPatientDocumentBinding(RelativeLayout rootView,
            AvalonPrimaryButton btnAdd, ImageView btnAddDoc,
            CardView cardView, PatientProfileHeaderBinding header,
            ImageView ivNoFile, SwipeRefreshLayout labSwipeRefresh,
            LayoutCustomSearchbarBinding llSearchDocuments,
            ProgressBar progressBar, LinearLayout rlNoDataFoundMessage,
            RecyclerView rvDocument, RecyclerView rvSearchedDocument,
            ShimmerRecyclerView shimmerViewPatientDocumentsGrid,
            ShimmerRecyclerView shimmerViewPatientDocumentsList,
            TextView tvNoDesc) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddDoc = btnAddDoc;
        this.cardView = cardView;
        this.header = header;
        this.ivNoFile = ivNoFile;
        this.labSwipeRefresh = labSwipeRefresh;
        this.llSearchDocuments = llSearchDocuments;
        this.progressBar = progressBar;
        this.rlNoDataFoundMessage = rlNoDataFoundMessage;
        this.rvDocument = rvDocument;
        this.rvSearchedDocument = rvSearchedDocument;
        this.shimmerViewPatientDocumentsGrid = shimmerViewPatientDocumentsGrid;
        this.shimmerViewPatientDocumentsList = shimmerViewPatientDocumentsList;
        this.tvNoDesc = tvNoDesc;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, giving a detached root.
     */
    public static FragmentPatientDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPatientDocumentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches on the next line, so bind always receives the
        // layout root itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_patient_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching, so whichever search fails leaves its own id for the
     * message after the block.
     */
    public static FragmentPatientDocumentBinding bind(View rootView) {
        // The id of each lookup is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnAdd;
            AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnAddDoc;
            ImageView btnAddDoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddDoc == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View with no cast, because the included layout's own binding
            // interprets its contents.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Bound right away, in the middle of the sequence, so the header binding exists before
            // the lookups that follow run.
            PatientProfileHeaderBinding headerBinding = PatientProfileHeaderBinding.bind(header);

            id = R.id.ivNoFile;
            ImageView ivNoFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoFile == null) {
                break missingId;
            }

            id = R.id.labSwipeRefresh;
            SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (labSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.llSearchDocuments;
            View llSearchDocuments = ViewBindings.findChildViewById(rootView, id);
            if (llSearchDocuments == null) {
                break missingId;
            }
            // Same pattern as the header: the view found is the root of the included search bar,
            // wrapped by its binding.
            LayoutCustomSearchbarBinding llSearchDocumentsBinding = LayoutCustomSearchbarBinding.bind(llSearchDocuments);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlNoDataFoundMessage;
            LinearLayout rlNoDataFoundMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataFoundMessage == null) {
                break missingId;
            }

            // From here on the resource ids are snake_case while the fields are camelCase. For
            // example, the field rvDocument is filled from R.id.rv_document, so a rename must
            // change the id here and not just the field.
            id = R.id.rv_document;
            RecyclerView rvDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDocument == null) {
                break missingId;
            }

            id = R.id.rv_searched_document;
            RecyclerView rvSearchedDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchedDocument == null) {
                break missingId;
            }

            id = R.id.shimmer_view_patient_documents_grid;
            ShimmerRecyclerView shimmerViewPatientDocumentsGrid = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewPatientDocumentsGrid == null) {
                break missingId;
            }

            id = R.id.shimmer_view_patient_documents_list;
            ShimmerRecyclerView shimmerViewPatientDocumentsList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewPatientDocumentsList == null) {
                break missingId;
            }

            id = R.id.tv_no_desc;
            TextView tvNoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoDesc == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the two nested bindings are passed
            // in place of their raw views.
            return new FragmentPatientDocumentBinding((RelativeLayout) rootView, btnAdd, btnAddDoc,
                    cardView, headerBinding, ivNoFile, labSwipeRefresh, llSearchDocumentsBinding,
                    progressBar, rlNoDataFoundMessage, rvDocument, rvSearchedDocument,
                    shimmerViewPatientDocumentsGrid, shimmerViewPatientDocumentsList, tvNoDesc);
        }
        // For example, if only rv_searched_document is absent, the ten lookups before it pass, id
        // holds R.id.rv_searched_document, and the message ends with
        // package:id/rv_searched_document.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
