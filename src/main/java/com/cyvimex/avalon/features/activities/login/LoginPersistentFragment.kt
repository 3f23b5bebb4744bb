/*
 * Lists the user profiles stored in the local database and lets the user either pick one to sign
 * in as or mark several for deletion. onViewCreated loads the profiles once, hands a mutable copy
 * to the adapter and wires the add, remove-mode, remove and cancel buttons. Row taps come back
 * through onItemClick, and confirming the removal sheet comes back through onAddItemClick, which
 * deletes every checked profile. userLogin runs after loading and after each deletion, so the
 * screen moves to the login destination once no profile is left.
 */
package com.cyvimex.avalon.features.activities.login

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.dao.TheAvalonDatabase
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.features.activities.login.adapters.UsersPersistentAdapter
import com.cyvimex.avalon.features.activities.login.bottomsheets.RemoveUsersBottomSheet
import com.cyvimex.avalon.features.activities.login.interfaces.AddOrCancelClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener

class LoginPersistentFragment : BaseFragment(), OnItemClickListener, AddOrCancelClickListener {
    private lateinit var mView: View
    private  val TAG = "RemoveUsersBottomSheet"
    private lateinit var mTheAvalonDatabase: TheAvalonDatabase
    /**
     * Snapshot of the stored profiles taken at view creation; deletion and cancel iterate this
     * list, not the adapter's.
     */
    private lateinit var mAllUserProfileModel: List<UserProfileModel>
    private lateinit var mUserProfiles: ArrayList<UserProfileModel>
    private lateinit var mUsersPersistentAdapter: UsersPersistentAdapter
    private lateinit var mRemoveUsersBottomSheet: RemoveUsersBottomSheet

    override fun layoutId(): Int = R.layout.fragment_login_persistant

    override fun fragment(): BaseFragment = this

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        mTheAvalonDatabase = TheAvalonDatabase.getDatabaseInstance(requireContext())!!
        // The sheet receives this fragment as its AddOrCancelClickListener, so its buttons call
        // onAddItemClick and onCancelItemClick.
        mRemoveUsersBottomSheet = RemoveUsersBottomSheet(this)
        mAllUserProfileModel = mTheAvalonDatabase.loginDao().getAllUserProfileModel()
        // Mutable copy of the loaded profiles; adapter positions index this list, while
        // check flags live on the shared profile objects.
        mUserProfiles = ArrayList(mAllUserProfileModel)
        mUsersPersistentAdapter = UsersPersistentAdapter(mUserProfiles, requireContext(), this, false)
        view.findViewById<RecyclerView>(R.id.rvPersistUsers).adapter = mUsersPersistentAdapter
        view.findViewById<View>(R.id.tvAddUser).setOnClickListener { it.findNavController().navigate(R.id.action_loginPersistantFragment_to_loginFragment, null) }
        // Only switches the adapter into removal mode and redraws the list; nothing is deleted
        // until the bottom sheet is confirmed.
        view.findViewById<View>(R.id.tvRemoveUser).setOnClickListener { mUsersPersistentAdapter.removeUsers(true); mUsersPersistentAdapter.notifyDataSetChanged() }
        view.findViewById<View>(R.id.tvRemove).setOnClickListener { mRemoveUsersBottomSheet.show(childFragmentManager, TAG) }
        // Clears every check flag on the shared profile objects, so rows marked during removal
        // mode show as unmarked again.
        view.findViewById<View>(R.id.tvCancel).setOnClickListener { mUsersPersistentAdapter.removeUsers(false); mAllUserProfileModel.forEach { it.check = false }; mUsersPersistentAdapter.notifyDataSetChanged() }
        // Runs after the listeners are set, so an empty database sends the user straight on to the
        // login destination.
        userLogin()

    }

    // Goes back to the login screen once no stored user profiles remain
    private fun userLogin() {
        val userProfileModelList = mTheAvalonDatabase.loginDao().getAllUserProfileModel()
        if (userProfileModelList.isEmpty()) {
            mView.findNavController().navigate(R.id.action_loginPersistantFragment_to_loginFragment, null)

        }
    }

    override fun onItemClick(position: Int, view: View, any: Any) {
        // Flips the profile's check flag (and redraws its row) before testing removal mode, so in
        // removal mode a tap only marks or unmarks it for deletion.
        mUserProfiles[position].check = !mUserProfiles[position].check
        mUsersPersistentAdapter.notifyItemChanged(position)
        if (mUsersPersistentAdapter.removeUser)
            return
        val mBundle = Bundle()
        // Passes the tapped position, which indexes mUserProfiles, along with the
        // access_user flag.
        mBundle.putBoolean("access_user", true)
        mBundle.putInt("position", position)
        view.findNavController().navigate(R.id.action_loginPersistantFragment_to_loginFragment, mBundle)
    }

    /**
     * Walks the loaded snapshot rather than the adapter list, so removing from the adapter inside
     * the loop does not disturb the iterator; each checked profile is deleted from the database,
     * then from the adapter's items, followed by a full redraw.
     */
    override fun onAddItemClick(anyObject: Any?) {
        val view = anyObject as View
        val profiles = mAllUserProfileModel.iterator()
        while (profiles.hasNext()) {
            val userPersistentModel = profiles.next()
            if (userPersistentModel.check) {
                mTheAvalonDatabase.loginDao().deleteUserProfile(userPersistentModel)
                // Checked after every deletion, so removing the last stored profile navigates to
                // the login destination as soon as the table is empty.
                userLogin()
                mUsersPersistentAdapter.items.remove(userPersistentModel)
                mUsersPersistentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Cancelling the sheet leaves removal mode and the check flags unchanged and only redraws the
     * list.
     */
    override fun onCancelItemClick(anyObject: Any?) {
        mUsersPersistentAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTheAvalonDatabase.destroyInstance()
    }
}
