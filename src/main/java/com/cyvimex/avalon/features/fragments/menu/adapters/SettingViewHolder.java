/*
 * Binds one row of a RecyclerView list. The constructor finds the row's title text view and icon
 * image view once, and the getters hand them to an adapter that fills them for each position.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class SettingViewHolder extends RecyclerView.ViewHolder {
  private final ImageView icon;
  private final TextView tvTitle;

  public SettingViewHolder(View view) {
    super(view);
    // Each lookup throws a null-check exception right away if the row layout lacks that id,
    // instead of failing later when the adapter binds data.
    Intrinsics.checkNotNullParameter(view, "view");
    View foundView = view.findViewById(R.id.text);
    Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.text)");
    this.tvTitle = (TextView)foundView;
    foundView = view.findViewById(R.id.icon);
    Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.icon)");
    this.icon = (ImageView)foundView;
  }

  public final ImageView getIcon() {
    return this.icon;
  }

  public final TextView getTvTitle() {
    return this.tvTitle;
  }
}
