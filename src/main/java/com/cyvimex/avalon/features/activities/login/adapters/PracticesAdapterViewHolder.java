/*
 * Keeps the view binding of one practice row so the adapter can reach tvPracticeName directly; the
 * binding's root becomes itemView, which PracticesAdapter compares by identity when highlighting.
 */
package com.cyvimex.avalon.features.activities.login.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.databinding.LayoutPracticeAdapterItemBinding;

public final class PracticesAdapterViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final LayoutPracticeAdapterItemBinding binding;

    @NonNull
    public final LayoutPracticeAdapterItemBinding getBinding() {
        return this.binding;
    }

    public PracticesAdapterViewHolder(@NonNull LayoutPracticeAdapterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
