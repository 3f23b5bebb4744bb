/*
 * Supplies the rows of a RecyclerView list of lab and radiology order results, one row per result
 * object. The caller creates it, hands over data with setDataResults and a click callback with
 * registerCallback, and RecyclerView then calls onCreateViewHolder and onBindViewHolder to fill
 * LabRadiologyViewHolder rows from the shared result list. Binding shows the patient line, the
 * first test name with a count of further tests, status, date, attachment badge, review icon and a
 * coloured status strip. A row tap reports the result object to the registered listener with a
 * code that depends on its order type.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.StringKt;
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;


public final class LabRadiologyAdapter extends RecyclerView.Adapter<LabRadiologyViewHolder> {
    private final Context context;
    /**
     * When true the list shows at most two rows and appends the order type in bold to the patient
     * line.
     */
    private final boolean isFromDashboard;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared by getItemCount, onBindViewHolder and addDecoratorViews; it starts as an empty list
     * so the adapter can report zero rows before any data arrives.
     */
    private ArrayList<GetOrderResultsv1Result> mSearchResultsResult;
    private RecyclerView mRecyclerView;


    public LabRadiologyAdapter(Context context, boolean isFromDashboard) {
        this.context = context;
        this.isFromDashboard = isFromDashboard;
        this.mSearchResultsResult = new ArrayList<>();
    }


    public int getItemCount() {
        // In dashboard mode the count is capped, e.g. 5 results give 2 rows and 1 result gives 1
        // row; otherwise every result gets a row.
        if (isFromDashboard && mSearchResultsResult.size() >= 2) {
            return 2;
        } else {
            return mSearchResultsResult.size();
        }
    }

    public final ArrayList<GetOrderResultsv1Result> getList() {
        // Returns the stored list itself when it has items, otherwise a new empty list, so a
        // caller that adds to an empty result does not change the adapter's data.
        return mSearchResultsResult != null && !mSearchResultsResult.isEmpty() ?
                this.mSearchResultsResult
                : new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(LabRadiologyViewHolder holder, int position) {
        GetOrderResultsv1Result item = mSearchResultsResult.get(position);
        holder.getTvTitle().setText(String.valueOf(item.getPatientName()));
        // The line is built as HTML so the dashboard-only order type suffix can be bold, e.g. "40
        // - M - 01/02/1984 | 123 | <b>Radiology</b>" renders the last part in bold.
        String titleText = item.getAge() + " - " + item.getGender() + " - " + item.getPatientDOB() + " | "
                + item.getPatientAccountNo();

        titleText += isFromDashboard ? " | <b>" + item.getOrderType() + "</b>" : "";
        holder.getTvTitleWithAge().setText(HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_LEGACY));

        String testNameList = item.getTestNameList();
        // The first comma-separated test name is shown; if splitting gives no parts, or the list
        // is null, the raw value is passed through unchanged.
        List<String> testNames = testNameList != null ? StringKt.splitString(testNameList, ',') : null;
        holder.getTvResultNames().setText(
                testNames != null ?
                        (testNames.size() != 0 ?
                                testNames.get(0)
                                : testNameList)
                        : testNameList);
        holder.getTvResultNames().setVisibility(View.VISIBLE);
        holder.getTvMoreResults().setText(setTestItemCount(item));
        holder.getTvStatus().setVisibility(View.VISIBLE);
        holder.getTvStatus().setText(String.valueOf(item.getOrderStatus()));
        // Each branch sets visibility explicitly because rows are recycled; without the GONE
        // branch a row would keep the date shown for an earlier item.
        if (item.getResultDateString() != null) {
            String date = String.valueOf(item.getResultDateString());
            holder.getTvDate().setVisibility(View.VISIBLE);
            holder.getTvDate().setText(date);
        } else {
            holder.getTvDate().setVisibility(View.GONE);
        }
        // A null or zero attachment count hides both the paper clip and the badge; any other count
        // shows both with the number.
        if (item.getAttachedFilesCount() != null && item.getAttachedFilesCount() != 0) {
            holder.getIvPaperClip().setVisibility(View.VISIBLE);
            holder.getTvItemCount().setVisibility(View.VISIBLE);
            holder.getTvItemCount().setText(String.valueOf(item.getAttachedFilesCount()));
        } else {
            holder.getIvPaperClip().setVisibility(View.GONE);
            holder.getTvItemCount().setVisibility(View.GONE);
        }
        if (item.getReviewCount() > 0) {
            holder.getLlCounts().setVisibility(View.VISIBLE);
        } else {
            holder.getLlCounts().setVisibility(View.GONE);
        }

        // Status strip colour is chosen after the text fields, from the same position's critical
        // and advisory flags.
        addDecoratorViews(holder, position);
        /* Item Click */
        holder.itemView.setOnClickListener(view -> {
            // An order type equal to the lab results title string reports -3 to the listener;
            // every other order type reports -4.
            if (context.getString(R.string.title_lab_results).equals(item.getOrderType())) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(-3, view, item);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(-4, view, item);
                }
            }

        });


    }

    private String getStringFirstItem(GetOrderResultsv1Result item) {

        List<String> splitString = item.getTestNameList() != null ?
                StringKt.splitString(item.getTestNameList(), ',') : null;
        Integer size = splitString != null ? splitString.size() : null;
        if (size == null || size == 0 || (size != null && size == 1)) {
            return String.valueOf(item.getTestNameList());
        }

        return splitString.get(0);
    }

    private String setTestItemCount(GetOrderResultsv1Result item) {
        if (item.getTestCount() != null && item.getTestCount() > 1) {
            // For more than one test the suffix counts the tests beyond the first shown name, e.g.
            // a test count of 3 gives "...+2more"; a null count or a count of 1 or less gives an
            // empty string.
            return "...+" + (item.getTestCount() - 1) + "more";
        }
        return "";
    }

    public final void setDataResults(ArrayList<GetOrderResultsv1Result> data) {
        // The given list is stored by reference, not copied, and the full refresh makes
        // RecyclerView rebind every visible row.
        this.mSearchResultsResult = data;
        notifyDataSetChanged();
    }

    @Override
    public LabRadiologyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lab_radiology_item, parent, false);
        return new LabRadiologyViewHolder(v);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    private void addDecoratorViews(LabRadiologyViewHolder holder, int position) {
        // Critical takes priority over advisory, and a null flag counts as false through
        // Boolean.TRUE.equals; with neither flag set the strip is green, so the strip is shown in
        // all three cases.
        if (Boolean.TRUE.equals(mSearchResultsResult.get(position).getIsCritical())) {
            holder.getDecoratorView().setVisibility(View.VISIBLE);
            holder.getDecoratorView().setBackground(ContextCompat.getDrawable(context,
                    R.drawable.drawable_result_status));
        } else if (Boolean.TRUE.equals(mSearchResultsResult.get(position).getIsAdvisory())) {
            holder.getDecoratorView().setVisibility(View.VISIBLE);
            holder.getDecoratorView().setBackground(ContextCompat.getDrawable(context,
                    R.drawable.drawable_result_status_orange));
        } else {
            holder.getDecoratorView().setVisibility(View.VISIBLE);
            holder.getDecoratorView().setBackground(ContextCompat.getDrawable(context,
                    R.drawable.drawable_result_status_green));
        }

    }


}
