/*
 * Lists attached documents in a RecyclerView. Each row shows an icon chosen from the file
 * extension and the name underlined, plus a share button. Taps on the name or the share button go
 * to one registered OnItemClickListener, with an action code that tells download from share apart.
 * setDataResults supplies the rows and registerCallback sets the listener; either may be called
 * first.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.AttachDocument;
import com.cyvimex.avalon.core.utils.ApiErrorCodes;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.List;

import kotlin.text.StringsKt;


public final class AttachedDocumentsAdapter extends RecyclerView.Adapter<AttachDocumentViewHolder> {
    private final Context context;
    private List<AttachDocument> mDocumentsList;
    /**
     * May stay null, in which case taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public AttachedDocumentsAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AttachDocumentViewHolder holder, int position) {
        AttachDocument rowResult = mDocumentsList.get(position);
        String documentName = rowResult.getName();
        // The extension is the part after the last dot of the name.
        String fileExtension = null;
        if (documentName != null) {
            // A limit of 0 means no limit, so every dot splits. For example, "scan.v2.pdf" yields
            // "pdf", the last part.
            String[] nameParts = StringsKt.split(documentName, new String[]{"."}, false, 0).toArray(new String[0]);
            // A name with no dot yields one part, so the extension stays null. For example,
            // "report" gives ["report"]. A trailing dot gives an empty extension: "scan." splits
            // to ["scan", ""].
            if (nameParts != null && nameParts.length > 1) {
                fileExtension = nameParts[nameParts.length - 1];
            }
        }

        // String.valueOf turns a null extension into the text "null", which reaches the default
        // icon. Matching is case-sensitive and lists only all-lower or all-upper forms, so "Pdf"
        // or an empty extension also gets ic_unknown.
        switch (String.valueOf(fileExtension)) {
            case "DOC":
            case "DOCX":
            case "doc":
            case "docx":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_doc));
                break;

            case "PDF":
            case "pdf":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
                break;

            case "JPEG":
            case "jpeg":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpeg));
                break;

            case "JPG":
            case "jpg":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpg));
                break;

            case "PNG":
            case "png":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_png));
                break;

            case "TIF":
            case "tif":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tif));
                break;

            case "TXT":
            case "txt":

                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_txt));
                break;

            case "XLS":
            case "XLSX":
            case "xls":
            case "xlsx":
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xls));
                break;


            // Every branch sets visibility to VISIBLE again, so a recycled holder never keeps an
            // icon state from an earlier row.
            default:
                holder.getIvDocIcon().setVisibility(View.VISIBLE);
                holder.getIvDocIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown));
        }

        // The name is wrapped in <u> tags and parsed as HTML to draw it underlined. A null name
        // hides the label instead.
        if (rowResult.getName() != null) {
            holder.getTvDocName().setVisibility(View.VISIBLE);
            holder.getTvDocName().setText(HtmlCompat.fromHtml("<u>" + rowResult.getName() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            // GONE, not INVISIBLE, so the hidden label takes no space in the row.
            holder.getTvDocName().setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this position's rowResult, so a tap reports the document now shown.
        holder.getTvDocName().setOnClickListener(view -> onDocumentNameClicked(this, rowResult, view));
        holder.getShareDoc().setOnClickListener(view -> onShareDocumentClicked(this, rowResult, view));
    }

    /**
     * Reads the listener when the tap happens, not at bind time, so a listener registered after
     * rows were bound still receives taps.
     */
    private static void onDocumentNameClicked(AttachedDocumentsAdapter adapter, AttachDocument attachDocument, View view) {
        OnItemClickListener mOnItemClickListener = adapter.mOnItemClickListener;
        if (mOnItemClickListener != null) {
            // ON_FILE_DOWNLOAD marks a tap on the name. The same listener receives
            // ON_FILE_DOWNLOAD_SHARE from the share button, so the action code is the only way to
            // tell the two apart.
            mOnItemClickListener.onItemClick(ApiErrorCodes.ON_FILE_DOWNLOAD, view, attachDocument);
        }
    }

    private static void onShareDocumentClicked(AttachedDocumentsAdapter adapter, AttachDocument attachDocument, View view) {
        OnItemClickListener mOnItemClickListener = adapter.mOnItemClickListener;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(ApiErrorCodes.ON_FILE_DOWNLOAD_SHARE, view, attachDocument);
        }
    }

    @Override
    public AttachDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_attached_document_item, parent, false);
        return new AttachDocumentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        Integer itemCount = mDocumentsList != null ? mDocumentsList.size() : null;
        return itemCount.intValue();
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public final void setDataResults(List<AttachDocument> mDocumentsList) {
        this.mDocumentsList = mDocumentsList;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. Passing null stops click delivery.
     */
    public final void registerCallback(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
