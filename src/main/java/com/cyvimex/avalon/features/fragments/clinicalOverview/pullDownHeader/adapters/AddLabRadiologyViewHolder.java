/*
 * Wraps a LayoutAddLabRadiologyBinding whose root becomes the row view. bind hands the model to
 * the layout's preferredLabRadiology variable so data binding fills the row, and a null model is
 * passed through as is.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;
import com.cyvimex.avalon.databinding.LayoutAddLabRadiologyBinding;

public final class AddLabRadiologyViewHolder extends RecyclerView.ViewHolder {
    private final LayoutAddLabRadiologyBinding binding;

    public AddLabRadiologyViewHolder(LayoutAddLabRadiologyBinding layoutAddLabRadiologyBinding) {
        super(layoutAddLabRadiologyBinding.getRoot());
        this.binding = layoutAddLabRadiologyBinding;
    }

    public final void bind(LabRadiologyModel labRadiologyModel) {
        this.binding.setPreferredLabRadiology(labRadiologyModel);
    }
}
