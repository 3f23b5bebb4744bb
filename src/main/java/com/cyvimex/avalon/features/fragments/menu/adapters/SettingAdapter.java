/*
 * Fills a RecyclerView list of settings rows from SettingModel items. Each row gets its title and
 * an optional icon drawable, and clicks go to the supplied listener's onSettingRowClick with the
 * position, view and model. Unlike the other adapters it is typed to SettingViewHolder, so it
 * needs no casting overload.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.documents.SettingModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnSettingRvItemClickListener;

import java.util.ArrayList;

import unnamed.ListItems;

public final class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    private final Context context;
    private final ArrayList<SettingModel> items;
    private OnSettingRvItemClickListener onItemClickListener;

    public SettingAdapter(Context context, ArrayList<SettingModel> items, OnSettingRvItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Called from the click lambda with the model and position captured when the row was bound.
     */
    private static final void handleSettingItemClick(SettingAdapter adapter, SettingModel $menuItem, int $position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter((Object) $menuItem, "$menuItem");
        OnSettingRvItemClickListener onItemClickListener = adapter.onItemClickListener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        onItemClickListener.onSettingRowClick($position, it, $menuItem);
    }

    public void onBindViewHolder(SettingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingModel model = ListItems.getNonNull(this.items, position, "items!![position]");
        holder.getTvTitle().setText(model.getTitle());
        ImageView icon = holder.getIcon();
        Number iconRes = model.getIcon();
        // Stays null when the model has no icon. setImageDrawable(null) then clears any drawable a
        // recycled holder still shows.
        Drawable drawable = null;
        if (iconRes != null) {
            int it = iconRes.intValue();
            // Context.getDrawable resolves the resource ID against this context's theme and throws
            // Resources.NotFoundException for an ID that names no drawable.
            drawable = this.context.getDrawable(it);
        }

        icon.setImageDrawable(drawable);
        holder.itemView.setOnClickListener(view -> handleSettingItemClick(this, model, position, view));
    }

    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated from setting_item with attachToRoot false. The parent supplies only layout
        // parameters, and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.setting_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…ting_item, parent, false)");
        return new SettingViewHolder(view);
    }
}
