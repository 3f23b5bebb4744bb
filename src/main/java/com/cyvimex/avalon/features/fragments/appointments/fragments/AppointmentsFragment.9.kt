package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.applandeo.materialcalendarview.CalendarView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult
import java.util.Calendar
import java.util.TimeZone

class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
    OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener {

    private var mView: View? = null
    private var rvAppointments: RecyclerView? = null
    private var tvNoAppointmentSchedule: TextView? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvCalenderDate: TextView? = null
    private var tvLocations: TextView? = null
    private var tvProviderName: TextView? = null
    private var tvChangeFilter: TextView? = null
    private var fbAddAppointment: ImageView? = null
    private var clAppointmentsHeader: ConstraintLayout? = null

    private var mAppointmentSwipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? =
        null
    private var shimmerView: ShimmerRecyclerView? = null
    private var progressBar: ProgressBar? = null

    private var loginViewModel: LoginViewModel? = null


    private val timeZone = TimeZone.getTimeZone("UTC");
    private var myCalendar: Calendar = Calendar.getInstance(timeZone)
    private var mAPICalls: Boolean? = false
    private var mOnFragmentCreate: Boolean? = false
    private var appointmentUtil: AppointmentUtil? = null

    //TopSheet Filter View
    private var mTopSheet: FrameLayout? = null
    private var mTopSheetFilterView: ConstraintLayout? = null
    private var calendarParentLayout: ConstraintLayout? = null
    private var llCalenderLeft: LinearLayout? = null
    private var llCalenderRight: LinearLayout? = null


    private lateinit var ivLocation: ImageView
    private lateinit var etLocation: EditText
    private lateinit var llLocations: LinearLayout
    private lateinit var llSelectAllLocation: LinearLayout
    private lateinit var rvLocations: RecyclerView
    private lateinit var ivArrowLocationNav: ImageView

    private lateinit var ivProvider: ImageView
    private lateinit var etProvider: EditText
    private lateinit var llProviders: LinearLayout
    private lateinit var llSelectAllProvider: LinearLayout
    private lateinit var rvProviders: RecyclerView
    private lateinit var ivArrowNavProvider: ImageView

    private lateinit var ivResource: ImageView
    private lateinit var etResource: EditText
    private lateinit var llResources: LinearLayout
    private lateinit var llSelectAllResource: LinearLayout
    private lateinit var rvResources: RecyclerView
    private lateinit var ivArrowNavResource: ImageView


    private var selectedDate: Calendar? = null
    private lateinit var tvToday: TextView
    private lateinit var btnApply: AvalonPrimaryButton
    private lateinit var mCalendarView: CalendarView


    private fun setTopBar() {
        showToolBar(R.string.bottom_nav_title_appointments)
        displayBottomNavBar()
        getToolBar().showBackButton()
        getToolBar().setBackButton(R.drawable.ic_nav_drawer)
        // Every place that swaps in ic_nav_drawer also sets the "drawer" tag, so the icon and its
        // tag always change together.
        getToolBar().setBackButtonTag("drawer")
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
        getToolBar().showRightButton()
        getToolBar().setRightButton(R.drawable.ic_calender)
        setToolBarClickListener()

        // Restores the drawer icon and its tag while the sheet slides shut. Only an explicit false
        // counts as closing, so a null isOpening leaves the toolbar unchanged.
        TopSheetBehavior.from(mTopSheet).setTopSheetCallback(object : TopSheetBehavior.TopSheetCallback() {
            override fun onSlide(topSheet: View, slideOffset: Float, isOpening: Boolean?) {

                if (isOpening == false) {
                    getToolBar().showBackButton()
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                }

            }

            override fun onStateChanged(topSheet: View, newState: Int) {
                // When the sheet settles in state 4 or 5, the drawer button is put back. This
                // covers a close that finishes without an onSlide report of isOpening == false.
                if (newState == 4 || newState == 5) {
                    getToolBar().showBackButton()
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                }
            }
        })

    }


    private fun showTopSheet() {
        // Each opening starts from a fresh UTC calendar, so nothing from an earlier visit is
        // carried over.
        myCalendar = Calendar.getInstance(timeZone)
        // This uses the default time zone, unlike myCalendar. The epoch milliseconds in milliTime
        // do not depend on the zone, so the formatted values below come from the same instant.
        val date = Calendar.getInstance()
        val milliTime: String = date.time.time.toString()
        val result = setPatientAppointmentListServiceBody()
        val model = mapAppointmentIngredients(result)
        // Start and end are both built from the same milliTime, so the existence check is made for
        // that single moment.
        model.patientAppointmentData?.appointmentDateTime =
            CalenderUtil.getCureDate(milliTime)
        model.patientAppointmentData?.startAppointmentDateTime =
            CalenderUtil.getDateInNewFormat(milliTime)
        model.patientAppointmentData?.endAppointmentDateTime =
            CalenderUtil.getDateInNewFormat(milliTime)
        checkAppointmentExistService(model)
        mCalendarView.setDate(date)

        mTopSheet?.visibility = View.VISIBLE
        val topSheetBehavior = TopSheetBehavior.from(mTopSheet)
        topSheetBehavior.state = 3

        topSheetCalenderListener()

        closeTopSheet()


        // A day is highlighted only after one has been selected. While selectedDate is null, the
        // calendar shows no highlight.
        selectedDate?.let {
            mCalendarView.setHighlightedDays(
                mutableListOf(it)
            )
        }
    }

    /**
     * Option clicks are routed by button title alone. The object and index arguments are not used.
     */
    override fun onBottomOptionClick(o: Any?, i: Int, buttonTitle: String) {
        handleOptionClickEvents(buttonTitle)
    }

    /**
     * inject runs before initViewModels and initializeApptResources, so members it fills, such as
     * viewModelFactory, are set before those calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags are set on every creation, before any view exists.
        mAPICalls = true
        appComponent.inject(this)
        mOnFragmentCreate = true
        initViewModels()
        initializeApptResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        mView = inflater.inflate(R.layout.fragment_appointments, container, false)
        setSelectedBottomNavTab(R.id.nav_appointments)
        rvAppointments = mView?.findViewById(R.id.rvAppointments)
        tvNoAppointmentSchedule = mView?.findViewById(R.id.tvNoAppointmentSchedule)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvCalenderDate = mView?.findViewById(R.id.tvCalenderDate)
        tvLocations = mView?.findViewById(R.id.tvLocations)
        tvProviderName = mView?.findViewById(R.id.tvProviderName)
        tvChangeFilter = mView?.findViewById(R.id.tvChangeFilter)
        fbAddAppointment = mView?.findViewById(R.id.fbAddAppointment)
        mAppointmentSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
        mAppointmentSwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mTopSheet = mView?.findViewById(R.id.topSheetCalenderView)
        // Casting the nullable lookup with `as` throws if the id is missing from the layout. This
        // makes the failure surface here, not at a later use of the lateinit field.
        mCalendarView = mView?.findViewById<CalendarView>(R.id.calendarView) as CalendarView
        tvToday = mView?.findViewById<TextView>(R.id.tvToday) as TextView
        calendarParentLayout = mView?.findViewById(R.id.calendarParentLayout)
        clAppointmentsHeader = mView?.findViewById(R.id.clAppointmentsHeader)

        val previousArrow: Drawable = resources.getDrawable(R.drawable.ic_arrow_button_left)
        val forwardArrow: Drawable = resources.getDrawable(R.drawable.ic_arrow_button_right)
        mCalendarView.setPreviousButtonImage(previousArrow)
        mCalendarView.setForwardButtonImage(forwardArrow)

        mTopSheetFilterView = mView?.findViewById(R.id.topSheetFilterView)
        btnApply = mView?.findViewById<AvalonPrimaryButton>(R.id.btnApply) as AvalonPrimaryButton
        // The filter sheet starts hidden, and its behavior is set to state 4 before any listener
        // is attached.
        mTopSheetFilterView?.visibility = View.GONE
        TopSheetBehavior.from(mTopSheetFilterView).state = 4

        ivLocation = mView?.findViewById<ImageView>(R.id.ivLocation) as ImageView
        etLocation = mView?.findViewById<EditText>(R.id.etLocation) as EditText
        llLocations = mView?.findViewById<LinearLayout>(R.id.llLocations) as LinearLayout
        llSelectAllLocation =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllLocation) as LinearLayout
        llCalenderLeft = mView?.findViewById(R.id.llCalenderLeft)
        llCalenderRight = mView?.findViewById(R.id.llCalenderRight)
        rvLocations = mView?.findViewById<RecyclerView>(R.id.rvLocations) as RecyclerView
        ivArrowLocationNav = mView?.findViewById<ImageView>(R.id.ivArrowLocationNav) as ImageView

        ivProvider = mView?.findViewById<ImageView>(R.id.ivProvider) as ImageView
        etProvider = mView?.findViewById<EditText>(R.id.etProvider) as EditText
        llProviders = mView?.findViewById<LinearLayout>(R.id.llProviders) as LinearLayout
        llSelectAllProvider =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllProvider) as LinearLayout
        rvProviders = mView?.findViewById<RecyclerView>(R.id.rvProviders) as RecyclerView
        ivArrowNavProvider = mView?.findViewById<ImageView>(R.id.ivArrowNavProvider) as ImageView

        ivResource = mView?.findViewById<ImageView>(R.id.ivResource) as ImageView
        etResource = mView?.findViewById<EditText>(R.id.etResource) as EditText
        llResources = mView?.findViewById<LinearLayout>(R.id.llResources) as LinearLayout
        llSelectAllResource =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllResource) as LinearLayout
        rvResources = mView?.findViewById<RecyclerView>(R.id.rvResources) as RecyclerView
        ivArrowNavResource = mView?.findViewById<ImageView>(R.id.ivArrowNavResource) as ImageView

        shimmerView = mView?.findViewById(R.id.shimmer_view_appointment)
        progressBar = mView?.findViewById(R.id.progressBar)

        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // the activity.
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        appointmentUtil = AppointmentUtil(getAndroidApplication())
        setChangeFilterListener()
        // mView was assigned by inflate above, so the non-null assertion holds here.
        return mView!!
    }


    private fun showTopSheetFilterViews() {
        // The filter screen receives a clone, not the shared DashboardSingleton model itself.
        val commonFiltersResultTemp: CommonFiltersResult =
            DashboardSingleton.commonFiltersModel.clone()
        val commonFiltersFragment =
            CommonFiltersFragment.newInstance(
                "KEY_MULTIPLE",
                commonFiltersResultTemp,
                true
            )
        replaceCommonFilterFragment(commonFiltersFragment)

    }

    private fun topSheetCalenderListener() {
        mCalendarView.visibility = View.VISIBLE
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so MONTH = 1 is February. The minimum date is 1 February
        // 1900 in the default zone, and the hour, minute and second keep the current time.
        calendar[Calendar.YEAR] = 1900
        calendar[Calendar.MONTH] = 1
        calendar[Calendar.DAY_OF_MONTH] = 1

        mCalendarView.setMinimumDate(calendar)


        setOnDayClick()
        setPreviousPageChangeListener()
        setForwardPageChangeListener()
        setTodayTextClickListener()
    }

    private fun viewAppointmentComments(appointmentData: GetPatientAppointmentList) {

        val DateTime = appointmentData.appointmentDateTime
        val DateTime2 = appointmentData.formattedStartTime
        // Any?.toString() turns null into the text "null", so a missing status, name or comment
        // shows up literally as "null" in the dialog.
        val DateTime3: String = appointmentData.appointmentStatusInfo?.name.toString()
        val str2 = appointmentData.formattedPatientName.toString()
        val comment = appointmentData.comments.toString()


        // The message is laid out as "name - status - start", then a blank line, then the comment.
        // For example, "Doe, Jane - Scheduled - 09:30" followed by the comment text.
        val msg = "$str2 - $DateTime3 - $DateTime2 \n\n$comment"

        AlertDialog.Builder(context)
            .setTitle("Appointment Comment").setMessage(msg)
            .setPositiveButton(R.string.title_close) { dialog, _ -> dialog.dismiss() }.show()
    }



}
