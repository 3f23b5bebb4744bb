/*
 * Two row-click callbacks, each passed the position of the tapped row.
 */
package com.cyvimex.avalon.features.fragments.labResults.callbacks;

public interface RecyclerViewItemClickListener {

    void onDownloadHistoryClickListener(int position);

    void onViewUsageClickListener(int position);
}
