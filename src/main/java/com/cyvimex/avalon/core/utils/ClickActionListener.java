/*
 * Routes a view click to one of two static handlers and passes along three objects captured when
 * the listener was built. With actionType 0 they go to ChildListAdapter.onItemClick in the order
 * view holder, child adapter, parent adapter. With any other value they go to
 * ImageUtil.onDocumentChosen in the order intent holder, dialog listener, dialog.
 */
package com.cyvimex.avalon.core.utils;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

// Click listener that dispatches to one of two handlers, chosen by actionType
public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ClickActionListener(int actionType, Object firstArg, Object secondArg, Object thirdArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        int type = this.actionType;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // The casts are not checked until a click arrives. Arguments that don't fit the selected
        // branch fail with a ClassCastException only at that moment.
        switch (type) {
            case 0:
                ExpandableRecyclerViewAdapter.ChildListAdapter.onItemClick((ExpandableRecyclerViewAdapter.ExpandedViewHolder) first,
                        (ExpandableRecyclerViewAdapter.ChildListAdapter) second, (ExpandableRecyclerViewAdapter) third, view);
                return;
            default:
                ImageUtil.onDocumentChosen((Ref.ObjectRef<android.content.Intent>) first, (DialogActionListener) second, (AlertDialog) third, view);
                return;
        }
    }
}
