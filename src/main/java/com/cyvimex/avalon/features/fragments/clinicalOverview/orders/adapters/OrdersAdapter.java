/*
 * Lists orders, one row per OrdersListResponseItem, showing the joined test names, a stat badge,
 * the order date with the ordering provider, a status label and a separator. The isFromClinical
 * flag given to the constructor chooses what the status label shows: the order type, or the order
 * status colored by comparison with the title_signed and title_darf strings. onCreateViewHolder
 * records the status label's original colors from the first inflated row, so that onBindViewHolder
 * can restore them for any other status. Taps go through handleOrderClick to the
 * OnOrderClickListener set by registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.OrderDetail;
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;


public final class OrdersAdapter extends RecyclerView.Adapter<DiagnosesViewHolder> {
    /**
     * Fixed at 9 by the constructor and sent as the first argument of every order click, in place
     * of the row position.
     */
    private final int itemViewOrder;
    private final boolean isFromClinical;
    private final Context context;
    private ArrayList<OrdersListResponseItem> mOrdersListResponseItem = new ArrayList<>();
    private OnOrderClickListener mOnItemClickListener;
    /**
     * Null until the first row is inflated, after which it holds that row's status text colors as
     * the layout defined them.
     */
    private ColorStateList mDefaultStatusColors;
    /**
     * True while a further page of orders is being fetched for a paged orders list, so scrolling
     * to the end does not ask again.
     */
    public static boolean mFetchingStatusFlag;

    public OrdersAdapter(Context context, boolean isFromClinical) {
        this.context = context;
        this.isFromClinical = isFromClinical;
        this.itemViewOrder = 9;
    }

    /**
     * Zero until setDataResults supplies a list.
     */
    @Override
    public int getItemCount() {
        ArrayList<OrdersListResponseItem> arrayList = this.mOrdersListResponseItem;
        Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        Objects.requireNonNull(valueOf);
        return valueOf.intValue();
    }

    /**
     * Replaces the list reference and rebinds all rows. Passing null makes getItemCount throw.
     */
    public final void setDataResults(ArrayList<OrdersListResponseItem> arrayList) {
        this.mOrdersListResponseItem = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no listener is registered. Otherwise requireNonNull throws if the row was
     * bound without an item.
     */
    public static final void handleOrderClick(OrdersAdapter ordersAdapter, OrdersListResponseItem item, View view) {
        OnOrderClickListener onOrderClickListener = ordersAdapter.mOnItemClickListener;
        if (onOrderClickListener != null) {
            int i = ordersAdapter.itemViewOrder;
            Objects.requireNonNull(item);
            onOrderClickListener.onOrderClickListener(i, item);
        }
    }

    @Override
    public void onBindViewHolder(DiagnosesViewHolder diagnosesViewHolder, int i) {
        ArrayList<OrdersListResponseItem> arrayList = this.mOrdersListResponseItem;
        OrdersListResponseItem item = arrayList != null ? arrayList.get(i) : null;
        // Starts empty, so an item with no details leaves the order-name view hidden.
        String str = "";
        boolean isStat = false;
        if (item != null) {
            Iterable orderDetails = item.getOrderDetails();
            if (orderDetails != null) {
                // Joins the test names and flags the order when any test is urgent ("stat").
                for (OrderDetail detail : (Iterable<OrderDetail>) orderDetails) {
                    // Every test name gets a trailing ", ", so details CBC and BMP build "CBC,
                    // BMP, " before the string is passed to PatientUtil.removeLastCharacter.
                    String appended = str + detail.getTestName() + ", ";
                    if (!TextUtils.isEmpty(detail.getVUrgency())) {
                        String vUrgency = detail.getVUrgency();
                        String lowerUrgency = null;
                        if (vUrgency != null) {
                            // Locale.ROOT keeps case mapping independent of the device language,
                            // so "STAT" lowers to "stat". Any matching detail sets the badge, and
                            // later details never clear it.
                            lowerUrgency = vUrgency.toLowerCase(Locale.ROOT);
                        }
                        if ("stat".equals(lowerUrgency)) {
                            isStat = true;
                        }
                    }
                    str = appended;
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            diagnosesViewHolder.getTvOrderName().setVisibility(View.VISIBLE);
            String removeLastCharacter = PatientUtil.INSTANCE.removeLastCharacter(str);
            diagnosesViewHolder.getTvOrderName().setText(removeLastCharacter);
        } else {
            diagnosesViewHolder.getTvOrderName().setVisibility(View.GONE);
        }
        if (isStat) {
            diagnosesViewHolder.getTvOrderStat().setVisibility(View.VISIBLE);
        } else {
            diagnosesViewHolder.getTvOrderStat().setVisibility(View.GONE);
        }
        String vOName = item != null ? item.getVOName() : null;
        // String concatenation writes a missing item, date or provider as the text "null".
        diagnosesViewHolder.getTvOrderDateAndInfo().setText((item != null ? item.getFormattedOrderDate() : null) + " | Ordering Provider: " + vOName);
        // In clinical mode the label shows the order type and its text color is not set here.
        // Otherwise the label shows the status and colors it.
        if (this.isFromClinical) {
            if (item == null || TextUtils.isEmpty(item.getVOrderType())) {
                diagnosesViewHolder.getTvOrderStatus().setVisibility(View.GONE);
            } else {
                diagnosesViewHolder.getTvOrderStatus().setVisibility(View.VISIBLE);
                diagnosesViewHolder.getTvOrderStatus().setText(item.getVOrderType());
            }
        } else if (item == null || TextUtils.isEmpty(item.getVStatus())) {
            diagnosesViewHolder.getTvOrderStatus().setVisibility(View.GONE);
        } else {
            diagnosesViewHolder.getTvOrderStatus().setVisibility(View.VISIBLE);
            diagnosesViewHolder.getTvOrderStatus().setText(item.getVStatus());
            String vStatus = item.getVStatus();
            // The status must equal the resource text exactly, case included, to get green or
            // orange.
            if (Objects.equals(vStatus, this.context.getString(R.string.title_signed))) {
                diagnosesViewHolder.getTvOrderStatus().setTextColor(ContextCompat.getColor(this.context, R.color.colorGreen));
            } else if (Objects.equals(vStatus, this.context.getString(R.string.title_darf))) {
                diagnosesViewHolder.getTvOrderStatus().setTextColor(ContextCompat.getColor(this.context, R.color.colorOrange25));
            } else if (this.mDefaultStatusColors != null) {
                diagnosesViewHolder.getTvOrderStatus().setTextColor(this.mDefaultStatusColors);
            }
        }
        // Captures the bound item. The listener receives itemViewOrder rather than i.
        diagnosesViewHolder.itemView.setOnClickListener(v -> handleOrderClick(this, item, v));
        // Only the last row hides its separator; the other rows show it, so a recycled last row
        // gets it back.
        if (i == getItemCount() - 1) {
            diagnosesViewHolder.getViewSeparator().setVisibility(View.GONE);
        } else {
            diagnosesViewHolder.getViewSeparator().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DiagnosesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_orders_item, viewGroup, false);
        DiagnosesViewHolder holder = new DiagnosesViewHolder(inflate);
        // Reads the colors before any bind has changed them, so they are the layout's defaults.
        // Later holders come from the same layout and skip this step.
        if (this.mDefaultStatusColors == null) {
            this.mDefaultStatusColors = holder.getTvOrderStatus().getTextColors();
        }
        return holder;
    }

    public final void registerCallback(OnOrderClickListener onOrderClickListenerItemClickListener) {
        this.mOnItemClickListener = onOrderClickListenerItemClickListener;
    }
}
