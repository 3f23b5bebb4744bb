/*
 * Shows users as selectable rows and keeps each row's chosen state in the isSelected flag of the
 * model object, not in the adapter. A caller passes the list to setDataResults, may register a
 * click listener, and reads the chosen users back with getSelectedUsersList. In single-selection
 * mode, picking a row clears every other flag first, so at most one stays set; otherwise each row
 * toggles on its own.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import androidx.core.content.ContextCompat

class AssignUsersAdapter(private val context: Context, private val singleSelection: Boolean) :
    RecyclerView.Adapter<AssignUsersViewHolder>() {


    /**
     * Null until setDataResults is called; getItemCount then returns 0, so no row is bound.
     */
    private var mUsersList: List<GetUserListResult>? = null
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return mUsersList?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignUsersViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_assign_users_item, parent, false)
        return AssignUsersViewHolder(view)
    }

    private fun resetItemsSelection() {
        if (mUsersList!=null){
            mUsersList!!.forEach {
                it.isSelected = false
            }
        }
    }


    override fun onBindViewHolder(holder: AssignUsersViewHolder, position: Int) {

        // The !! depends on getItemCount returning 0 while the list is null, so binding only
        // happens once data exists.
        val  provider = mUsersList!![position]

        if (provider.text.isNullOrEmpty()) {
            holder.tvUsername.visibility = View.GONE
        } else {
            holder.tvUsername.visibility = View.VISIBLE
            holder.tvUsername.text = provider.text.toString()
        }
        // A null flag counts as unselected.
        if (provider.isSelected == true) {
            holder.ivCheckMark.visibility = View.VISIBLE
            holder.clReasons.background = ContextCompat.getDrawable(context, R.drawable.round_corner_grey_background)
        } else {
            holder.ivCheckMark.visibility = View.GONE
            holder.clReasons.background = ContextCompat.getDrawable(context, R.drawable.round_corner_white)
        }
        // The handler captures provider and position from this bind. Selecting redraws this row at
        // once and then calls notifyDataSetChanged so rows cleared by resetItemsSelection redraw
        // too; deselecting only redraws this row. The listener runs in both cases, after the flag
        // has changed.
        holder.itemView.setOnClickListener { view ->
            if (provider.isSelected != true) {
                if (singleSelection) {
                    resetItemsSelection()
                }
                holder.ivCheckMark.visibility = View.VISIBLE
                    mUsersList!![position].isSelected = true
                holder.clReasons.background = ContextCompat.getDrawable(context, R.drawable.round_corner_grey_background)
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(position, view, provider)
                    }
                notifyDataSetChanged()

            } else {
                holder.ivCheckMark.visibility = View.GONE
                    mUsersList!![position].isSelected = false
                holder.clReasons.background = ContextCompat.getDrawable(context, R.drawable.round_corner_white)

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(position, view, provider)
                    }

            }
        }
    }

    /**
     * Returns items whose flag is exactly true, in list order; the !! requires setDataResults to
     * have been given a non-null list.
     */
    fun getSelectedUsersList(): ArrayList<GetUserListResult> {
        val items :ArrayList<GetUserListResult> = ArrayList()
        mUsersList!!.forEach {
            if (it.isSelected==true){
                items.add(it)
            }
        }
        return items

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataResults(mUsersList: List<GetUserListResult>?) {
        // Stores the caller's list reference, so flag changes made here are visible through that
        // list.
        this.mUsersList = mUsersList
        notifyDataSetChanged()
    }

    /**
     * Clears every flag without notifying the adapter, so rows on screen keep their check marks
     * until rebound.
     */
    fun setListToFalse(){
        mUsersList?.forEach {
            it.isSelected = false
        }

    }



    fun registerCallback(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
