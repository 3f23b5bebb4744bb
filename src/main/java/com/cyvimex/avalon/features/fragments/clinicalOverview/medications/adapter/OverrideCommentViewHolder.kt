/*
 * Holds an override-reason row's reason text and check-mark image, and throws at construction if
 * the layout lacks either view.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

class OverrideCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvReason: TextView = view.findViewById(R.id.tvReason)!!
    val ivCheckMark: ImageView = view.findViewById(R.id.ivCheckMark)!!
}
