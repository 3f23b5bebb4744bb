/*
 * Swaps between the app's adapter and layout manager and its own placeholder ones; the overridden
 * setters record any adapter or layout manager other than the placeholder ones, so
 * hideShimmerAdapter can put the app's back. Unlike the library, which reads its shimmer
 * attributes (demo child count, demo layout, layout manager type) from XML, the constructors here
 * only pass the attributes to RecyclerView, so the row count and look stay fixed.
 */
package com.cooltechworks.views.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.cooltechworks:shimmerrecyclerview's ShimmerRecyclerView (not served by the
 * registries here). A RecyclerView that, while showShimmerAdapter() is in effect, shows a list of
 * grey pulsing placeholder rows in place of its own adapter and layout manager;
 * hideShimmerAdapter() puts the app's adapter and layout manager back. Otherwise it is a plain
 * RecyclerView. The placeholder rows are built in code (the library's demo layout is a resource
 * of the library).
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int DEMO_CHILD_COUNT = 10;
    private static final int DEMO_ROW_HEIGHT_DP = 64;

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private LayoutManager shimmerLayoutManager;
    private LayoutManager actualLayoutManager;
    private Adapter actualAdapter;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Swaps in the placeholder rows; the app's adapter and layout manager are kept for later. */
    public void showShimmerAdapter() {
        if (shimmerLayoutManager == null) {
            shimmerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        setLayoutManager(shimmerLayoutManager);
        setAdapter(shimmerAdapter);
    }

    /** Restores the adapter and layout manager the app set. */
    public void hideShimmerAdapter() {
        setLayoutManager(actualLayoutManager);
        setAdapter(actualAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout == null) {
            actualLayoutManager = null;
        } else if (layout != shimmerLayoutManager) {
            actualLayoutManager = layout;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            actualAdapter = null;
        } else if (adapter != shimmerAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    /** The app's own adapter, also while the placeholder rows are showing. */
    public Adapter getActualAdapter() {
        return actualAdapter;
    }

    private static final class ShimmerAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
        @NonNull
        @Override
        public ShimmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (DEMO_ROW_HEIGHT_DP * density)));
            row.addView(bar(context, density, ViewGroup.LayoutParams.MATCH_PARENT));
            row.addView(bar(context, density, (int) (160 * density)));
            return new ShimmerViewHolder(row);
        }

        private static View bar(Context context, float density, int width) {
            View bar = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
            shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    context.getResources().getDisplayMetrics()));
            bar.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (12 * density));
            lp.bottomMargin = (int) (8 * density);
            bar.setLayoutParams(lp);
            return bar;
        }

        @Override
        public void onBindViewHolder(@NonNull ShimmerViewHolder holder, int position) {
            holder.startShimmer();
        }

        @Override
        public void onViewRecycled(@NonNull ShimmerViewHolder holder) {
            holder.stopShimmer();
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }

    private static final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        private ObjectAnimator animator;

        ShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void startShimmer() {
            if (animator == null) {
                animator = ObjectAnimator.ofFloat(itemView, View.ALPHA, 1f, 0.4f);
                animator.setDuration(800);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (!animator.isStarted()) {
                animator.start();
            }
        }

        void stopShimmer() {
            if (animator != null) {
                animator.cancel();
            }
            itemView.setAlpha(1f);
        }
    }
}
