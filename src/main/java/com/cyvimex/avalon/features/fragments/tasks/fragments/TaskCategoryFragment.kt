/*
 * loadTasks asks TasksViewModel for the current page, the response observer merges that page into
 * mTasks and gives the whole list to the adapter, and a scroll listener raises page to fetch more.
 * The page, mTasks, isLastPageVisible and isLoadingPage fields are shared by the listener, the
 * observer and the swipe-refresh handler. A refresh resets them before it reloads page one. The
 * category key and the title come from the arguments that newInstance sets.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.Content
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.PaginationScrollListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentTaskAssignedCategoryBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.tasks.adapters.TaskAssignedByMeAdapter
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import unnamed.BaseFragmentKeyListener

/**
 * The tasks assigned to the signed-in user in one category of My Tasks (Today, Overdue, High
 * Priority, ...), paged 25 at a time from api/Avalon/Task/User/AssignedToMe/{category}. A tapped
 * task opens its details; swipe refreshes; back returns to My Tasks.
 */
class TaskCategoryFragment : BaseFragment(), OnItemClickListener {

    private lateinit var binding: FragmentTaskAssignedCategoryBinding
    private lateinit var mTaskViewModel: TasksViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mAdapter: TaskAssignedByMeAdapter? = null
    /**
     * This is null until a page arrives and again after a refresh. The first non-empty page
     * becomes this list, and later pages are appended to it.
     */
    private var mTasks: ArrayList<Content>? = null
    private var category: String = ""
    private var categoryName: String = ""
    /**
     * Pages are one-based. Page 1 shows the shimmer, and higher pages show the progress bar.
     */
    private var page = 1
    private val perPage = 25
    /**
     * This is set once a reply has null content or fewer than perPage tasks. Only a swipe refresh
     * clears it.
     */
    private var isLastPageVisible = false
    /**
     * It is raised by loadTasks and lowered by the response observer, and it is reported to the
     * scroll listener through isLoading.
     */
    private var isLoadingPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance gets empty strings, so an empty category is sent
        // to the server.
        category = arguments?.getString(ARG_CATEGORY).orEmpty()
        categoryName = arguments?.getString(ARG_CATEGORY_NAME).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_assigned_category, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because viewModelFactory is used on the next lines.
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mTaskViewModel = ViewModelProvider(this, viewModelFactory)[TasksViewModel::class.java]
        showToolBar(categoryName)
        setAdapter()
        observeTasks()
        binding.tasksCategorySwipeRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the page-one shimmer in loadTasks shows the
            // loading instead.
            binding.tasksCategorySwipeRefresh.isRefreshing = false
            page = 1
            // Clearing mTasks makes the observer take the next response as the whole list rather
            // than append it.
            mTasks = null
            isLastPageVisible = false
            loadTasks()
        }
        // The root takes focus so the back key reaches its key listener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(BaseFragmentKeyListener(this, 12))
        loadTasks()
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvTasksAssignedByCategory.layoutManager = layoutManager
        mAdapter = TaskAssignedByMeAdapter(
            requireContext(),
            false,
            androidApplication.userProfileModel?.formattedUserName.toString()
        )
        mAdapter?.registerCallback(this)
        binding.rvTasksAssignedByCategory.adapter = mAdapter
        binding.rvTasksAssignedByCategory.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean = isLastPageVisible
            override fun isLoading(): Boolean = isLoadingPage

            override fun loadMoreItems() {
                // Another page is requested only when at least perPage tasks are loaded. Example:
                // if page 1 returned 10 tasks, scrolling to the end requests nothing.
                if ((mTasks?.size ?: 0) >= perPage) {
                    page += 1
                    loadTasks()
                }
            }
        })
    }

    private fun loadTasks() {
        isLoadingPage = true
        // Only page 1 shows the full shimmer. For later pages, the state observer shows the
        // progress bar.
        if (page == 1) showShimmer(binding.shimmerViewTaskCategory)
        // A trailing chargecapture/restservices is cut off the stored base URL, so
        // "host/chargecapture/restservices" gives "host/". A missing stored value becomes the text
        // "null" through toString.
        mTaskViewModel.getTaskAssignedToMe(
            mSharedPreference.getValueString("KEY_BASE_URL")?.removeSuffix("chargecapture/restservices").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString(),
            page.toString(),
            perPage.toString(),
            category
        )
    }

    private fun observeTasks() {
        // The progress bar is visible only while a page after the first is loading.
        mTaskViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state == State.LOADING && page > 1) View.VISIBLE else View.GONE
        }
        mTaskViewModel.mTaskAssignedByMeResponse.observe(viewLifecycleOwner) { response ->
            val content = response.content
            if (content != null) {
                // With perPage 25, a reply of 12 tasks marks the last page. A full reply of 25
                // does not, so the next request may come back empty, and that also ends paging.
                if (content.size < perPage) isLastPageVisible = true
                // A page is appended unless Content equality finds all of its items already
                // present, so a repeated reply is not added twice. A page that shares only some
                // items is appended whole.
                if (mTasks.isNullOrEmpty()) mTasks = content
                else if (mTasks?.containsAll(content) == false) mTasks?.addAll(content)
            } else {
                // Null content ends paging, just as a short page does.
                isLastPageVisible = true
            }
            // The loading flag is cleared after every reply, including one with null content, so
            // paging is never left blocked.
            isLoadingPage = false
            pauseShimmer(binding.shimmerViewTaskCategory)
            mAdapter?.setResults(mTasks)
            // This message also appears when a refresh returns no tasks.
            if (mTasks.isNullOrEmpty()) notify("No task present in $categoryName category")
        }
    }

    override fun onItemClick(position: Int, itemView: View, anyObject: Any) {
        // The tapped item must be a Content. Its taskId is passed as text to the task details
        // screen.
        runGeneralFragmentActivity(
            TaskDetailsFragment.Companion::class.java.name,
            "Task", (anyObject as Content).taskId.toString(),
            true
        )
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId(): Int = R.layout.fragment_task_assigned_category

    companion object {
        private const val ARG_CATEGORY = "ARG_CATEGORY"
        private const val ARG_CATEGORY_NAME = "ARG_CATEGORY_NAME"

        /** category: the key sent to the server ("HighPriority"); categoryName: the title shown. */
        @JvmStatic
        fun newInstance(category: String, categoryName: String) = TaskCategoryFragment().apply {
            // The category and name are kept in the arguments bundle, so onCreate reads them back
            // even after the fragment is recreated.
            arguments = Bundle().apply {
                putString(ARG_CATEGORY, category)
                putString(ARG_CATEGORY_NAME, categoryName)
            }
        }

        /** Back key (at key-down): returns to My Tasks. */
        @JvmStatic
        fun handleKeyEvent(fragment: TaskCategoryFragment, view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Key-up events and any key other than back return false, which leaves them to the
            // default handling.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN) return false
            fragment.parentFragmentManager.popBackStack()
            return true
        }
    }
}
