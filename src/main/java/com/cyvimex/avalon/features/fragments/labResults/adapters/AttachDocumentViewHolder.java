/*
 * Caches the views of one attached-document row: a type icon, the document name and a share
 * button. Each view is found by id once, at construction, and AttachedDocumentsAdapter reads them
 * through the getters on every bind.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AttachDocumentViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivDocIcon;
    private final TextView tvDocName;
    private final ImageView shareDoc;

    public final ImageView getIvDocIcon() {
        return this.ivDocIcon;
    }

    public final TextView getTvDocName() {
        return this.tvDocName;
    }

    public final ImageView getShareDoc() {
        return this.shareDoc;
    }

    /**
     * Each cast assumes the layout's view with that id has the matching type. A missing id leaves
     * the field null.
     */
    public AttachDocumentViewHolder(View view) {
        super(view);

        View child = view.findViewById(R.id.ivDocIcon);
        this.ivDocIcon = (ImageView) child;
        child = view.findViewById(R.id.tvDocName);
        this.tvDocName = (TextView) child;
        child = view.findViewById(R.id.shareDoc);
        this.shareDoc = (ImageView) child;
    }
}
