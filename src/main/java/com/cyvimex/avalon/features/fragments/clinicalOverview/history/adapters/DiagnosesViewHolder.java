/*
 * Holds the title, subtitle and separator views of one medical-history row. They are looked up
 * once when the holder is built, so binding need not call findViewById again. Each lookup is
 * null-checked, so a layout missing any of the three ids fails when the holder is created rather
 * than during binding.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosesViewHolder extends RecyclerView.ViewHolder {
  private final TextView tvSubTitle;

  private final TextView tvTitle;

  private final View viewSeparator;

  /**
   * The separator is kept as a plain View because the adapter only toggles its visibility. The
   * Kotlin intrinsics throw if view is null.
   */
  public DiagnosesViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    View findViewById = view.findViewById(R.id.tvTitle);
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvTitle)");
    this.tvTitle = (TextView) findViewById;
    View tvSubTitle = view.findViewById(R.id.tvSubTitle);
    Intrinsics.checkNotNullExpressionValue(tvSubTitle, "view.findViewById(R.id.tvSubTitle)");
    this.tvSubTitle = (TextView) tvSubTitle;
    View viewSeparator = view.findViewById(R.id.viewSeparator);
    Intrinsics.checkNotNullExpressionValue(viewSeparator, "view.findViewById(R.id.viewSeparator)");
    this.viewSeparator = viewSeparator;
  }

  public final TextView getTvSubTitle() {
    return this.tvSubTitle;
  }

  public final TextView getTvTitle() {
    return this.tvTitle;
  }

  public final View getViewSeparator() {
    return this.viewSeparator;
  }
}
