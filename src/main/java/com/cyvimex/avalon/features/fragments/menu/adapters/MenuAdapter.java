/*
 * Fills a RecyclerView list of menu entries from MenuModel items, using ProvidersChildViewHolder
 * rows inflated from layout_menu_item. Each bind shows a spacer view only above the first row and
 * hides the title and icon when either is missing. Clicks go to the supplied listener with the
 * row's position, view and model.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.MenuModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import unnamed.ListItems;

public final class MenuAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<MenuModel> items;
    private OnItemClickListener onItemClickListener;

    public MenuAdapter(Context context, ArrayList<MenuModel> items, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Unwraps the Ref box, so the listener receives the MenuModel stored when the row was bound.
     */
    private static final void handleMenuItemClick(MenuAdapter adapter, Ref.ObjectRef $menuItemRef, int $position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter((Object) $menuItemRef, "$menuItem");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.onItemClickListener.onItemClick($position, it, $menuItemRef.element);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to ProvidersChildViewHolder, the only holder type that onCreateViewHolder returns.
        onBindViewHolder((ProvidersChildViewHolder) holder, position);
    }

    public void onBindViewHolder(ProvidersChildViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Ref.ObjectRef is a mutable box captured by the click lambda. It is set once here and
        // never changed afterwards.
        Ref.ObjectRef menuItemRef = new Ref.ObjectRef();
        menuItemRef.element = ListItems.getNonNull(this.items, position, "items!![position]");
        // Only position 0 shows the spacer. Setting GONE on every other row matters because a
        // recycled holder may still be VISIBLE from an earlier first row.
        if (position == 0) {
            holder.getViewSpace().setVisibility(View.VISIBLE);
        } else {
            holder.getViewSpace().setVisibility(View.GONE);
        }

        // Title and icon must both be present. If either is null, both views are hidden; for
        // example, an item with a title but no icon shows as an empty row apart from any spacer.
        if (((MenuModel) menuItemRef.element).getMenuIcon() == null || ((MenuModel) menuItemRef.element).getMenuTitle() == null) {
            holder.getTvTitle().setVisibility(View.GONE);
            holder.getIvMenuIcon().setVisibility(View.GONE);
        } else {
            holder.getTvTitle().setVisibility(View.VISIBLE);
            holder.getIvMenuIcon().setVisibility(View.VISIBLE);
            holder.getTvTitle().setText(((MenuModel) menuItemRef.element).getMenuTitle());
            ImageView ivMenuIcon = holder.getIvMenuIcon();
            Integer menuIcon = ((MenuModel) menuItemRef.element).getMenuIcon();
            // Cannot fail, because the guard above has already checked the icon for null.
            Intrinsics.checkNotNull(menuIcon);
            ivMenuIcon.setImageResource(menuIcon);
        }

        holder.itemView.setOnClickListener(view -> handleMenuItemClick(this, menuItemRef, position, view));
    }

    @Override
    public ProvidersChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_menu_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …menu_item, parent, false)");
        return new ProvidersChildViewHolder(view);
    }

}
