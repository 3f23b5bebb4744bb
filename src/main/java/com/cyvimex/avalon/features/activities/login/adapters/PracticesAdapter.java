/*
 * Shows a single-choice list of practices and reports the chosen one to a listener.
 * onBindViewHolder sets each row's text and shading from selectedPosition, selects the first row
 * automatically the first time it is bound, and installs a click handler. That handler records the
 * new position, notifies the listener and repaints every row bound so far through
 * changeBackgroundOnClick. The shared state is selectedPosition and itemViewList, the row views
 * that the repaint walks.
 */
package com.cyvimex.avalon.features.activities.login.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.databinding.LayoutPracticeAdapterItemBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class PracticesAdapter extends RecyclerView.Adapter<PracticesAdapterViewHolder> {
    private final List<GetPracticeDetailsResult> mPracticeDetailsResult;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Grows only when a view is bound for the first time, so it holds at most one entry per
     * created holder, whatever the item count.
     */
    private final ArrayList<View> itemViewList;
    /**
     * NO_POSITION (-1) means nothing is chosen yet, and it gates the automatic first-row
     * selection.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PracticesAdapter(@NonNull List<GetPracticeDetailsResult> mPracticeDetailsResult, @NonNull Context context, @NonNull OnItemClickListener onItemClickListener) {
        super();
        this.mPracticeDetailsResult = mPracticeDetailsResult;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.itemViewList = new ArrayList<>(mPracticeDetailsResult.size());
    }

    // Highlights the row of the given holder and clears all others.
    private final void changeBackgroundOnClick(PracticesAdapterViewHolder holder) {
        int i = 0;
        int size = this.itemViewList.size();

        // Binding each stored view again gives access to its tvPracticeName without keeping the
        // bindings; views that are off-screen are repainted too, and onBindViewHolder sets the
        // right shade when they return.
        while (i < size) {
            LayoutPracticeAdapterItemBinding binding = LayoutPracticeAdapterItemBinding.bind(this.itemViewList.get(i));
            // Only the view of the given holder keeps the highlight.
            if (this.itemViewList.get(i) == holder.itemView) {
                binding.tvPracticeName.setBackgroundResource(R.color.colorBlack12);
            } else {
                binding.tvPracticeName.setBackgroundResource(R.color.colorWhite);
            }

            ++i;
        }

    }

    @Override
    public int getItemCount() {
        return this.mPracticeDetailsResult.size();
    }


    @Override
    public void onBindViewHolder(PracticesAdapterViewHolder holder, int position) {
        // Each row view is stored once, when it is first bound.
        if (!this.itemViewList.contains(holder.itemView)) {
            this.itemViewList.add(holder.itemView);
        }
        holder.getBinding().tvPracticeName.setText(this.mPracticeDetailsResult.get(position).getPracticeName());
        // Shading is worked out on every bind because a recycled view may still carry the
        // highlight from another position.
        holder.getBinding().tvPracticeName.setBackgroundResource(position == this.selectedPosition ? R.color.colorBlack12 : R.color.colorWhite);
        // The first practice is selected by default.
        if (position == 0 && this.selectedPosition == RecyclerView.NO_POSITION) {
            this.selectedPosition = position;
            OnItemClickListener listener = this.onItemClickListener;
            View itemView = holder.itemView;
            listener.onItemClick(position, itemView, this.mPracticeDetailsResult.get(position));
            this.changeBackgroundOnClick(holder);
        }

        // selectedPosition is set before the repaint so later binds agree with it; for example,
        // after tapping row 2, a rebind shades row 2 dark and row 0 white.
        holder.itemView.setOnClickListener(view -> {
            this.selectedPosition = position;
            this.onItemClickListener.onItemClick(position, view, this.mPracticeDetailsResult.get(position));
            this.changeBackgroundOnClick(holder);
        });
    }

    @NonNull
    @Override
    public PracticesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPracticeAdapterItemBinding binding = LayoutPracticeAdapterItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new PracticesAdapterViewHolder(binding);
    }
}
