/*
 * Caches the row's tvName TextView, looked up once at construction so binding skips repeated
 * searches. The field is null if the inflated layout has no tvName.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class RefillMedicationsViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvName;

    public RefillMedicationsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        this.tvName = (TextView) findViewById;
    }

    public final TextView getTvName() {
        return this.tvName;
    }

}
