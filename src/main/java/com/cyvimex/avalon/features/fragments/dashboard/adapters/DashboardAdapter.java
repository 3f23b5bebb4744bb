/*
 * Shows dashboard cards in a RecyclerView, one card per DashboardItem. onCreateViewHolder inflates
 * the same card layout for every position, and onBindViewHolder passes the position to getViews
 * only when the list type is GRID or LINEAR_HORIZONTAL. getViews fills the title, subtitle and
 * background colour, then styles the card by the item's type string (refill, errors, appointments,
 * results or radiology) and attaches a click handler. Clicks go through handleItemClick, which
 * reports the position, the clicked view and the item to the OnItemClickListener given at
 * construction or by setOnItemClickListener.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.dashboard.DashboardItem;
import com.cyvimex.avalon.core.utils.RecyclerViewType;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class DashboardAdapter extends RecyclerView.Adapter<DashboardViewHolder> {
    /**
     * Backing list shared with the caller: bind positions index straight into it and getItemCount
     * returns its size.
     */
    private final ArrayList<DashboardItem> items;
    /**
     * Used to inflate card layouts and to load icon drawables.
     */
    private final Context context;
    /**
     * Listener notified when a card is clicked
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Layout type of the list; cards are bound only for known types
     */
    private RecyclerViewType recyclerViewType;

    /**
     * Every argument is checked for null up front, so a null one throws at construction rather
     * than during binding.
     */
    public DashboardAdapter(ArrayList<DashboardItem> items, Context context, OnItemClickListener onItemClickListener, RecyclerViewType recyclerViewType) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(recyclerViewType, "recyclerViewType");
        this.items = items;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.recyclerViewType = recyclerViewType;
    }

    /**
     * Target of the click lambda set in getViews: i is the position captured at bind time and
     * items is the list bound then. The item is read from that list when the click happens, so
     * tapping the third card calls onItemClick(2, view, items.get(2)).
     */
    private static final void handleItemClick(DashboardAdapter dashboardAdapter, int i, ArrayList<DashboardItem> items, View view) {
        Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        OnItemClickListener onItemClickListener = dashboardAdapter.onItemClickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Object item = items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        onItemClickListener.onItemClick(i, view, item);
    }

    /**
     * Binds one card. Title and subtitle must be non-null or Intrinsics.checkNotNull throws
     * NullPointerException, and the colour string goes to Color.parseColor, which throws
     * IllegalArgumentException for a string it can't parse, e.g. "#FF0000" parses but "red-ish"
     * does not.
     */
    private final void getViews(ArrayList<DashboardItem> list, DashboardViewHolder dashboardViewHolder, int i) {
        TextView tvCardTitle = dashboardViewHolder.getTvCardTitle();
        String title = list.get(i).getTitle();
        Intrinsics.checkNotNull(title);
        tvCardTitle.setText(title);
        TextView tvCardSubTitle = dashboardViewHolder.getTvCardSubTitle();
        String subTitle = list.get(i).getSubTitle();
        Intrinsics.checkNotNull(subTitle);
        tvCardSubTitle.setText(subTitle);
        dashboardViewHolder.getCvDashboardCard().setCardBackgroundColor(Color.parseColor(list.get(i).getColor()));
        // The match on the type string is exact and case-sensitive; a null or unknown type leaves
        // the icon, background and visibilities as the inflated or recycled view already has them.
        String type = list.get(i).getType();
        if (type != null) {
            switch (type) {
                // Refill card: total score, title, score row and appointment details are all made
                // visible, since a recycled holder may still carry the GONE or INVISIBLE states an
                // errors or radiology card left on it.
                case "refill": {
                    dashboardViewHolder.getTvCardTotalScore().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTotalScore().setText(list.get(i).getTotalScore());
                    ImageView ivCardIcon = dashboardViewHolder.getIvCardIcon();
                    Context context = this.context;
                    int icon = R.drawable.ic_dash_refill;
                    ivCardIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
                    dashboardViewHolder.getFmCardRootView().setBackgroundResource(R.drawable.drawable_dashboard_refill_tile);
                    dashboardViewHolder.getLlCardScoreDivisions().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvAppointmentDetails().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTitle().setVisibility(View.VISIBLE);
                    break;
                }
                // Errors card: the card gets MATCH_PARENT size with pixel margins of left 5, top
                // 0, right 14, bottom 20, the mirror image of the radiology card's 14, 0, 5, 20.
                case "errors": {
                    ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins(5, 0, 14, 20);
                    dashboardViewHolder.getCvDashboardCard().setLayoutParams(params);
                    ImageView ivCardIcon = dashboardViewHolder.getIvCardIcon();
                    Context context = this.context;
                    int icon = R.drawable.ic_dash_rx_errors;
                    ivCardIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
                    dashboardViewHolder.getFmCardRootView().setBackgroundResource(R.drawable.drawable_dashboard_rx_errors_tile);
                    // The title and score row are removed from layout, while the details text only
                    // goes INVISIBLE and so still reserves its space.
                    dashboardViewHolder.getLlCardScoreDivisions().setVisibility(View.GONE);
                    dashboardViewHolder.getTvAppointmentDetails().setVisibility(View.INVISIBLE);
                    dashboardViewHolder.getTvCardTitle().setVisibility(View.GONE);
                    dashboardViewHolder.getTvCardTotalScore().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTotalScore().setText(list.get(i).getTotalScore());
                    // The subtitle aligns left once the title is hidden.
                    dashboardViewHolder.getLlSubTitleContainer().setGravity(Gravity.LEFT);
                    dashboardViewHolder.getTvCardSubTitle().setVisibility(View.VISIBLE);
                    // The subtitle carries the card's label here, split over two lines by the
                    // newline, at 17sp.
                    dashboardViewHolder.getTvCardSubTitle().setTextSize(17.0f);
                    dashboardViewHolder.getTvCardSubTitle().setText("Rx \nErrors");
                    // This literal is set after the item's total score, so the card shows 5
                    // whatever getTotalScore returns.
                    dashboardViewHolder.getTvCardTotalScore().setText("5");
                    break;
                }
                // Appointments card: three score columns, so the centre column is made visible and
                // the weight sum set to 3; the left, centre and right titles and values are
                // literal strings, not item data.
                case "appointments": {
                    ImageView ivCardIcon = dashboardViewHolder.getIvCardIcon();
                    Context context = this.context;
                    int icon = R.drawable.ic_dash_appointments;
                    ivCardIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
                    dashboardViewHolder.getFmCardRootView().setBackgroundResource(R.drawable.drawable_dashboard_app_tile);
                    dashboardViewHolder.getLlCardScoreDivisions().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvAppointmentDetails().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTitle().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getLlCardScoreDivisions().setWeightSum(3.0f);
                    dashboardViewHolder.getLlCenterScore().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTotalScore().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTotalScore().setText(list.get(i).getTotalScore());
                    dashboardViewHolder.getTvLeftScoreTitle().setText("Checked-in");
                    dashboardViewHolder.getTvCenterScoreTitle().setText("Confirmed");
                    dashboardViewHolder.getTvRightScoreTitle().setText("Scheduled");
                    dashboardViewHolder.getTvLeftScoreValue().setText("3");
                    dashboardViewHolder.getTvCenterScoreValue().setText("7");
                    dashboardViewHolder.getTvRightScoreValue().setText("5");
                    break;
                }
                // Results card: only two score columns, so the centre column is GONE and the
                // weight sum drops to 2; the centre texts are left untouched.
                case "results": {
                    ImageView ivCardIcon = dashboardViewHolder.getIvCardIcon();
                    Context context = this.context;
                    int icon = R.drawable.ic_dash_labresults;
                    ivCardIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
                    dashboardViewHolder.getFmCardRootView().setBackgroundResource(R.drawable.drawable_dashboard_lab_results_tile);
                    dashboardViewHolder.getLlCardScoreDivisions().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvAppointmentDetails().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTitle().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getLlCardScoreDivisions().setWeightSum(2.0f);
                    dashboardViewHolder.getLlCenterScore().setVisibility(View.GONE);
                    dashboardViewHolder.getTvCardTotalScore().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardTotalScore().setText(list.get(i).getTotalScore());
                    dashboardViewHolder.getTvLeftScoreTitle().setText("Critical");
                    dashboardViewHolder.getTvRightScoreTitle().setText("Advisory");
                    dashboardViewHolder.getTvLeftScoreValue().setText("2");
                    dashboardViewHolder.getTvRightScoreValue().setText("4");
                    break;
                }
                // Radiology card: laid out like the errors card but with margins left 14, right 5,
                // bottom 20, and its own icon, background and two-line subtitle.
                case "radiology": {
                    ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins(14, 0, 5, 20);
                    dashboardViewHolder.getCvDashboardCard().setLayoutParams(params);
                    ImageView ivCardIcon = dashboardViewHolder.getIvCardIcon();
                    Context context = this.context;
                    int icon = R.drawable.ic_dash_radiology;
                    ivCardIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));
                    dashboardViewHolder.getFmCardRootView().setBackgroundResource(R.drawable.drawable_dashboard_radiology_tile);
                    // This score text is replaced by the literal "9" set further down in this
                    // case.
                    dashboardViewHolder.getTvCardTotalScore().setText(list.get(i).getTotalScore());
                    dashboardViewHolder.getLlCardScoreDivisions().setVisibility(View.GONE);
                    dashboardViewHolder.getTvAppointmentDetails().setVisibility(View.INVISIBLE);
                    dashboardViewHolder.getTvCardTitle().setVisibility(View.GONE);
                    dashboardViewHolder.getLlSubTitleContainer().setGravity(Gravity.LEFT);
                    dashboardViewHolder.getTvCardSubTitle().setVisibility(View.VISIBLE);
                    dashboardViewHolder.getTvCardSubTitle().setTextSize(17.0f);
                    dashboardViewHolder.getTvCardSubTitle().setText("Radiology \nResults");
                    dashboardViewHolder.getTvCardTotalScore().setText("9");
                    break;
                }
                default:
                    break;
            }
        }
        // The listener is replaced on every bind so it captures this bind's position and list; it
        // is attached even when the type matched no case.
        dashboardViewHolder.itemView.setOnClickListener(view -> handleItemClick(this, i, list, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final Context getContext() {
        return this.context;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final RecyclerViewType getRecyclerViewType() {
        return this.recyclerViewType;
    }

    /**
     * recyclerViewType can't be null here because the constructor and setter both reject null;
     * GRID and LINEAR_HORIZONTAL bind the card the same way, and any other list type leaves the
     * holder unbound.
     */
    @Override
    public void onBindViewHolder(DashboardViewHolder dashboardViewHolder, int i) {
        Intrinsics.checkNotNullParameter(dashboardViewHolder, "holder");
        switch (this.recyclerViewType) {
            case GRID:
                getViews(this.items, dashboardViewHolder, i);
                return;
            case LINEAR_HORIZONTAL:
                getViews(this.items, dashboardViewHolder, i);
                return;
            default:
                return;
        }
    }

    /**
     * Every view type gets the same layout; attachToRoot is false because RecyclerView adds the
     * view itself, while the parent still supplies layout params.
     */
    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_dashboard_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…oard_item, parent, false)");
        return new DashboardViewHolder(inflate);
    }

    /**
     * handleItemClick reads this field at click time, so cards already bound report to the new
     * listener without a rebind.
     */
    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Changing the type triggers no rebind; it applies the next time onBindViewHolder runs.
     */
    public final void setRecyclerViewType(RecyclerViewType recyclerViewType) {
        Intrinsics.checkNotNullParameter(recyclerViewType, "<set-?>");
        this.recyclerViewType = recyclerViewType;
    }
}
