/*
 * Shows two tabs of tasks: a summary of task counts by category, and a paged list of tasks
 * assigned by the user, both loaded through TasksViewModel. onCreateView inflates the binding and
 * then runs setInitialData, which builds the tabs, adapters and LiveData observers before firing
 * the first requests. The count response rebuilds the category rows, and each assigned-by-me
 * response is merged into taskAssignedByMe page by page. offsetList, isLastPageVisible, isLoading
 * and isApiCalled are shared by the observers, the scroll listener and the reload paths.
 * Swipe-to-refresh, fragment results and activity results all reset paging to page 1 and call
 * callApis again.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.tasks.MyTasksModel
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.Content
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.PaginationScrollListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentMyTasksBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.fragments.tasks.adapters.MyTasksAdapter
import com.cyvimex.avalon.features.fragments.tasks.adapters.TaskAssignedByMeAdapter
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import com.google.android.material.tabs.TabLayout

class MyTasksFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mTaskViewModel: TasksViewModel
    private lateinit var myTasksBinding: FragmentMyTasksBinding
    /**
     * Holds the assigned-by-me pages merged so far. It stays null until the first response, then
     * it is the response's own list, so later pages are added into that same list.
     */
    private var taskAssignedByMe: ArrayList<Content>? = null
    /**
     * Rebuilt with eight category rows on every count response.
     */
    private val myTasksList = arrayListOf<MyTasksModel>()
    private var myTaskAdapter: MyTasksAdapter? = null
    private var myAssignedTaskAdapter: TaskAssignedByMeAdapter? = null
    /**
     * 1-based page number sent as the offset argument. It goes up by one for each page the scroll
     * listener requests.
     */
    private var offsetList: Int = 1
    /**
     * Page size sent with each request. A response with fewer items than this marks the last page.
     */
    private val perPageValue: Int = 25
    private var isLastPageVisible: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Set by onActivityResult so that the next assigned-by-me response replaces the list instead
     * of being appended to it.
     */
    private var isFromCreateTask = false
    private var taskCount: com.cyvimex.avalon.core.models.tasks.taskCountResponse.Content? = null
    private var mView: View? = null
    /**
     * True from the first load until the count list is built or an assigned-by-me response
     * arrives. Tab switches read it to decide whether a shimmer is still needed.
     */
    private var isApiCalled = false

    private fun addOnTabSelectedListener() {
        myTasksBinding.tasksTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reads selectedTabPosition rather than the tab argument, and rebinds the cached data
            // to the adapter for the tab now shown.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (myTasksBinding.tasksTabLayout.selectedTabPosition) {
                    0 -> {
                        myTasksBinding.rvTasksAssignedByMe.visibility = View.GONE
                        myTasksBinding.rvTasks.visibility = View.VISIBLE
                        myTaskAdapter?.setResults(myTasksList)
                        // A shimmer is shown only while a request is still in flight, and the
                        // hidden tab's shimmer is paused, so only the visible list shows a
                        // placeholder.
                        if (isApiCalled || isLoading) {
                            showShimmer(myTasksBinding.shimmerViewMyTask)
                            pauseShimmer(myTasksBinding.shimmerViewTaskAssigned)
                        }
                    }

                    1 -> {
                        myTasksBinding.rvTasks.visibility = View.GONE
                        myTasksBinding.rvTasksAssignedByMe.visibility = View.VISIBLE
                        myAssignedTaskAdapter?.setResults(taskAssignedByMe)
                        if (isApiCalled || isLoading) {
                            pauseShimmer(myTasksBinding.shimmerViewMyTask)
                            showShimmer(myTasksBinding.shimmerViewTaskAssigned)
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Shows the shimmer for the current tab, then requests both the counts and the assigned-by-me
     * page for the current offsetList. The reset paths set offsetList to 1 before calling this.
     */
    private fun callApis() {
        if (myTasksBinding.tasksTabLayout.selectedTabPosition == 0) {
            showShimmer(myTasksBinding.shimmerViewMyTask)
        } else {
            showShimmer(myTasksBinding.shimmerViewTaskAssigned)
        }
        callTaskCountApi()
        callAssignedByMeTasks(offsetList.toString(), perPageValue.toString())

    }

    private fun callAssignedByMeTasks(offset: String, perPage: String) {
        // The stored base URL has its trailing service path removed before it is passed on. The
        // list is always requested with the "All" filter.
        mTaskViewModel.getTaskAssignedByMe(
            mSharedPreference.getValueString("KEY_BASE_URL")
                ?.removeSuffix("chargecapture/restservices").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString(),
            offset,
            perPage,
            "All"
        )
    }

    private fun callTaskCountApi() {
        mTaskViewModel.getTaskCount(
            mSharedPreference.getValueString("KEY_BASE_URL")
                ?.removeSuffix("chargecapture/restservices").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                .toString()
        )

    }

    private fun observeLoaderState() {
        // The progress bar is visible only in LOADING. ERROR also notifies the user, and any other
        // state leaves the bar hidden.
        mTaskViewModel.state.observe(viewLifecycleOwner) { state ->
            myTasksBinding.progressBar.visibility =
                if (state == State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> {
                    myTasksBinding.progressBar.visibility = View.VISIBLE
                }

                State.DONE -> {
                    myTasksBinding.progressBar.visibility = View.GONE
                }

                State.ERROR -> {
                    notify("Something went wrong")
                    myTasksBinding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun observerTaskAssignedResponse() {
        mTaskViewModel.mTaskAssignedByMeResponse.observe(
            viewLifecycleOwner
        ) { taskAssignedResponse ->
            if (taskAssignedResponse.content != null) {
                // Example: a page of 25 items keeps paging open, but a following page of 10 items
                // sets the last-page flag and stops further loads.
                if ((taskAssignedResponse.content?.size ?: 0) < perPageValue) {
                    isLastPageVisible = true
                }
                // The first page becomes the list as-is. A later page is appended unless every one
                // of its items is already held, so a page delivered twice is not added twice.
                if (taskAssignedByMe.isNullOrEmpty()) {
                    taskAssignedByMe = taskAssignedResponse.content
                } else {
                    taskAssignedResponse.content?.let { contents ->
                        if (taskAssignedByMe?.containsAll(contents) == false) {
                            taskAssignedByMe?.addAll(contents)
                        }
                    }
                }
                // After a task is created, the fresh first page replaces whatever the merge above
                // produced.
                if (isFromCreateTask) {
                    taskAssignedByMe = taskAssignedResponse.content
                    isFromCreateTask = false
                }
            }
            // These flags are cleared even when content is null, so the scroll listener can ask
            // for another page.
            isLoading = false
            isApiCalled = false
            pauseShimmer(myTasksBinding.shimmerViewTaskAssigned)
            myAssignedTaskAdapter?.setResults(taskAssignedByMe)
        }
    }

    private fun observerTaskCountResponse() {
        // Each count response rebuilds the category rows and stops the My Tasks shimmer.
        mTaskViewModel.mTaskCountResponse.observe(viewLifecycleOwner) { taskCountResponse ->
            taskCount = taskCountResponse.content
            setTasksList()
            pauseShimmer(myTasksBinding.shimmerViewMyTask)
        }
    }

    private fun setAdaptersAndApis() {
        // Adapters must exist before the observers call setResults, and the observers must be
        // registered before callApis so that no response is missed.
        setMyTasksAdapter()
        setMyAssignedTasksAdapter()
        observeLoaderState()
        observerTaskCountResponse()
        observerTaskAssignedResponse()
        isApiCalled = true
        callApis()
        // This replaces the layout manager set in setMyAssignedTasksAdapter with the one the
        // scroll listener tracks.
        setPaginationForTasksAdapter()
        setFragmentResultListener()
    }

    private fun setClickListeners() {
        with(myTasksBinding) {
            btnCreateTask.title = resources.getString(R.string.create_task)
            btnCreateTask.setOnButtonClickListener {
                runGeneralFragmentActivity(
                    TaskDetailsFragment.Companion::class.java.name,
                    "Create Task",
                    "",
                    false
                )
            }
        }

    }

    private fun setFragmentResultListener() {
        // Results from the task details or categories screens trigger a full reload from page 1.
        // The toolbar is restored for any result received here.
        setFragmentResultListener("requestKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "TaskDetailsFragment", "TaskCategoriesFragment" -> {
                    offsetList = 1
                    taskAssignedByMe?.clear()
                    isLastPageVisible = false
                    callApis()
                }

            }
            setToolbar()
        }
    }


    private fun setInitialData() {
        // Injection must come first because ViewModelProvider uses viewModelFactory. The tabs must
        // be added before setAdaptersAndApis, because callApis reads selectedTabPosition.
        appComponent.inject(this)
        mTaskViewModel = ViewModelProvider(this, viewModelFactory)[TasksViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        setToolbar()
        addOnTabSelectedListener()
        setViewPagerAdapter()
        setAdaptersAndApis()
        setSwipeToRefresh()
        setClickListeners()

    }

    private fun setMyAssignedTasksAdapter() {
        myTasksBinding.rvTasksAssignedByMe.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            myAssignedTaskAdapter = TaskAssignedByMeAdapter(
                requireContext(),
                true,
                androidApplication.userProfileModel?.formattedUserName.toString()
            )
            adapter = myAssignedTaskAdapter
            myAssignedTaskAdapter?.registerCallback(this@MyTasksFragment)
        }
    }

    private fun setMyTasksAdapter() {
        myTasksBinding.rvTasks.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            myTaskAdapter = MyTasksAdapter(requireContext())
            adapter = myTaskAdapter
            myTaskAdapter?.registerCallback(this@MyTasksFragment)
        }
    }

    /**
     * Attaches paging only to the assigned-by-me list. The category list is not paged.
     */
    private fun setPaginationForTasksAdapter() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        myTasksBinding.rvTasksAssignedByMe.layoutManager = linearLayoutManager
        myTasksBinding.rvTasksAssignedByMe.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean = isLastPageVisible
            override fun isLoading(): Boolean = this@MyTasksFragment.isLoading

            override fun loadMoreItems() {
                // More pages are loaded only once at least one full page is held. Example: with 25
                // items offsetList becomes 2. Counts are refreshed alongside each page, and
                // LOADING shows the progress bar.
                if ((taskAssignedByMe?.size ?: 0) >= perPageValue) {
                    this@MyTasksFragment.isLoading = true
                    offsetList += 1
                    mTaskViewModel.updateState(State.LOADING)
                    callTaskCountApi()
                    callAssignedByMeTasks(offsetList.toString(), perPageValue.toString())
                }
            }
        })
    }

    private fun setSwipeToRefresh() {
        // The refresh spinner is cleared right away, and loading is then shown by the shimmer
        // instead.
        myTasksBinding.tasksSwipeRefresh.setOnRefreshListener {
            offsetList = 1
            taskAssignedByMe?.clear()
            isLastPageVisible = false
            callApis()
            myTasksBinding.tasksSwipeRefresh.isRefreshing = false
        }
    }

    private fun setTasksList() {
        // Eight rows in a fixed order, each title ending in " - ". onItemClick relies on that
        // suffix. The counts are null until a count response has content.
        myTasksList.clear()
        with(myTasksList) {
            add(MyTasksModel("All - ", taskCount?.all, R.drawable.ic_task_all))
            add(MyTasksModel("Today - ", taskCount?.today, R.drawable.ic_task_today))
            add(MyTasksModel("Scheduled - ", taskCount?.scheduled, R.drawable.ic_task_scheduled))
            add(
                MyTasksModel(
                    "High Priority - ",
                    taskCount?.highPriority,
                    R.drawable.ic_task_high_priority
                )
            )
            add(
                MyTasksModel(
                    "Not Started - ",
                    taskCount?.notStarted,
                    R.drawable.ic_task_not_started
                )
            )
            add(
                MyTasksModel(
                    "In Progress - ",
                    taskCount?.inProgress,
                    R.drawable.ic_task_in_progress
                )
            )
            add(MyTasksModel("Completed - ", taskCount?.completed, R.drawable.ic_task_completed))
            add(MyTasksModel("Other - ", taskCount?.other, R.drawable.ic_task_other))
        }
        myTaskAdapter?.setResults(myTasksList)
        // Clearing the flag here means later tab switches stop showing the My Tasks shimmer.
        isApiCalled = false

    }

    private fun setToolbar() {
        if (activity is MainActivity) {
            hideBottomNavBar()
        }
        showToolBar(R.string.title_task)
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    private fun setViewPagerAdapter() {
        try {
            // The two tabs are added only when fewer than two exist. They are added unselected,
            // and tab 0 is then selected explicitly so that the listener registered earlier fires
            // and shows the My Tasks list. Any exception is only logged.
            if (myTasksBinding.tasksTabLayout.tabCount < 2) {
                myTasksBinding.tasksTabLayout.addTab(
                    myTasksBinding.tasksTabLayout.newTab().setText("My Tasks"), false
                )
                myTasksBinding.tasksTabLayout.addTab(
                    myTasksBinding.tasksTabLayout.newTab().setText("Assigned Tasks"),
                    false
                )
                wrapTabIndicatorToTitle(myTasksBinding.tasksTabLayout, 50, 50)
                myTasksBinding.tasksTabLayout.getTabAt(0)?.select()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun settingMarginToTab(
        layoutParams: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    ) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
    }

    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        // The tab strip is taken as the TabLayout's first child. If it is not a ViewGroup, nothing
        // changes.
        val tabStrip = tabLayout.getChildAt(0)

        if (tabStrip is ViewGroup) {
            val tabCount = tabStrip.childCount

            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                // Removing the minimum width lets each tab shrink to its title. The padding call
                // passes back the existing values, so the padding stays the same.
                tabView.minimumWidth = 0
                tabView.setPadding(
                    tabView.paddingLeft,
                    tabView.paddingTop,
                    tabView.paddingRight,
                    tabView.paddingBottom
                )

                // Outer edges of the first and last tab get the external margin, all other edges the internal one
                val layoutParams = tabView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    when (i) {
                        0 -> settingMarginToTab(layoutParams, externalMargin, internalMargin)
                        tabCount - 1 -> settingMarginToTab(
                            layoutParams,
                            internalMargin,
                            externalMargin
                        )

                        else -> settingMarginToTab(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            // Applies the changed margins.
            tabLayout.requestLayout()
        }
    }

    /**
     * No default extras are supplied. The ViewModel is built through the factory from
     * viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Only resultCode is checked. RESULT_OK reloads from page 1 and marks the next response as a
     * replacement, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK) {
            isFromCreateTask   = true
            offsetList = 1
            taskAssignedByMe?.clear()
            isLastPageVisible = false
            callApis()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before setInitialData, which uses it throughout.
        myTasksBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_tasks,
            container,
            false
        )
        mView = myTasksBinding.root
        setInitialData()
        return mView
    }

    override fun onItemClick(position: Int, itemView: View, anyObject: Any) {
        if (anyObject is MyTasksModel) {
            // A row with no count, a zero count or no title only shows a message. dropLast(3)
            // turns "All - " into "All".
            if (anyObject.count == 0 || anyObject.count == null || anyObject.title.isNullOrEmpty()) {
                notify("No task present in ${anyObject.title?.dropLast(3)} category")
            } else {
                with(
                    if (anyObject.title?.contains(" ") == true) anyObject.title?.replace(
                        " ",
                        ""
                    ) else anyObject.title
                ) {
                    // Example: "High Priority - " loses its spaces to become "HighPriority-", and
                    // dropLast(1) gives "HighPriority" as the first argument. "High Priority" is
                    // the second, and the category fragment is added to the child container.
                    if ((this?.length ?: 0) > 0) {
                        this?.dropLast(1)?.let {
                            anyObject.title?.let { t ->
                                TaskCategoryFragment.newInstance(
                                    it,
                                    t.dropLast(3)
                                )
                            }
                        }?.let { addFragmentToChildManager(it, R.id.fragmentContainer) }
                    }
                }
            }
        } else {
            // Any non-category row is cast to Content, and its task details open with the taskId.
            runGeneralFragmentActivity(
                TaskDetailsFragment.Companion::class.java.name,
                "Task", (anyObject as Content).taskId.toString(),
                true
            )
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * The same layout is inflated in onCreateView.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_my_tasks
    }

}
