package com.cyvimex.avalon.core.platform

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.di.ApplicationComponent
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.cyvimex.avalon.core.extension.observeOnce
import com.cyvimex.avalon.core.extension.sha256
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.basic.RefreshService
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.FragmentUtil
import com.cyvimex.avalon.core.utils.RootUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.ActivityLayoutBinding
import com.cyvimex.avalon.features.activities.login.LoginActivity
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.activities.main.RootedActivity
import com.cyvimex.avalon.features.activities.main.SessionExpiredActivity
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Abstract base for the app's activities. onCreate sets up the shared layout, toolbar, network
 * watcher and preferences helper. onStart/onStop tie the EventBus subscription to the visible
 * lifecycle. The rest is fragment navigation, bottom-bar badges, analytics, token refresh and
 * logout helpers for subclasses.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate from activity_layout; its toolbar becomes the support action bar, so
     * subclasses must not call setContentView again with a different root.
     */
    private lateinit var binding: ActivityLayoutBinding
    /**
     * Created only when a refresh event arrives, through viewModelFactory; stays null until then.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * Cached on first use by getMixPanelInstance, so the token is read from preferences each call
     * but applied only on the first one.
     */
    private var mixPanelApi: MixpanelAPI? = null
    /**
     * Fetched lazily in logEvent and reused afterwards.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Assigned at the end of onCreate; any method that reads it, such as logOut,
     * getTokenFromService or setMixPanelObject, fails with an uninitialized-property error if
     * called before that.
     */
    private lateinit var sharedPreference: SharedPreferencesHelper

    /**
     * Must be assigned before a "refresh" event reaches onMessageEvent, because
     * getTokenFromService builds LoginViewModel with it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Computed once on first access; the cast fails if the application object is not an
     * AndroidApplication.
     */
    val appComponentMain: ApplicationComponent by lazy {
        (application as AndroidApplication).applicationComponentMain
    }
    val androidApplication: AndroidApplication by lazy {
        application as AndroidApplication
    }

    /**
     * Runs on every return to the foreground, so the font clamp, root check and network watcher
     * are all re-applied after each resume.
     */
    override fun onResume() {
        super.onResume()
        adjustFontScale(resources.configuration)
        // Lets screenshots and recording work while the activity is interactive; onPause sets the
        // flag again so the recents thumbnail is hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        val rootUtil = RootUtil()
        // A new RootedActivity is started on each resume while the check stays true; this activity
        // is not finished here.
        if (rootUtil.isDeviceRooted) {
            startActivity(Intent(this@BaseActivity, RootedActivity::class.java))
        }
        checkInternetConnection()
    }

    override fun onPause() {
        super.onPause()
        // Set again on pause so the content is blanked in the task switcher; the pairing with
        // onResume keeps the flag on only while the activity is not in front.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the first frame is already protected.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Font scale is clamped after the layout is set and again in onResume, because the system
        // can hand back an unclamped configuration on resume.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_layout)
        adjustFontScale(resources.configuration)
        setSupportActionBar(binding.tool.toolbar)
        checkInternetConnection()
        // Created last in onCreate, so anything above it must not read preferences.
        sharedPreference = SharedPreferencesHelper(this)
    }

    override fun onStart() {
        super.onStart()
        // Register the EventBus Receiver
        EventBus.getDefault().register(this@BaseActivity)
    }

    override fun onStop() {
        // Unregister the EventBus Receiver
        EventBus.getDefault().unregister(this@BaseActivity)
        super.onStop()
    }


    /**
     * Delivered on the main thread and only between onStart and onStop; a null event or any key
     * other than "refresh" or "logout" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // When we receive a broadcast message
        if (event?.key == "refresh") {
            // Refreshes both the regular and kiosk tokens that have stored refresh tokens;
            // responses arrive later through LiveData observers.
            getTokenFromService()

        } else if (event?.key == "logout") {
            showSessionOutDialog()
        }

    }

    /**
     * Keeps a single network watcher bound to the current activity. The old handler is stopped
     * first so two activities never run watchers at once.
     */
    fun checkInternetConnection() {
        val instance = DashboardSingleton
        // Restart the network state watcher for this activity
        if (instance.networkState == null) {
            instance.setNetworkState(this)
        } else {
            // Stopping before replacing avoids a leaked handler still posting to the previous
            // activity.
            instance.networkState?.stopHandler()
            instance.setNetworkState(this)
        }
    }

    /**
     * Removes the whole cache directory, including subfolders; called during logout so cached data
     * from the previous user is dropped.
     */
    private fun clearCache() {
        this.cacheDir.deleteRecursively()

    }

    /**
     * Caps the system font scale at 1.5 so large accessibility settings cannot overflow layouts.
     * Values at or below 1.5 leave the configuration untouched.
     */
    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.5) {
            configuration.fontScale = 1.5.toFloat()
            val metrics: DisplayMetrics = resources.displayMetrics

            val wm: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            // Example: a fontScale of 2.0 becomes 1.5, and with density 3.0 scaledDensity becomes
            // 4.5, so sp sizes render as if the user had chosen 1.5.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            // Updates the base context's resources so views inflated afterwards pick up the
            // clamped scale.
            baseContext.resources.updateConfiguration(configuration, metrics)
        }
    }

    // Java callers (compiled against the app module's mangled internal name) call notify$app_release.
    @JvmName("notify\$app_release")
    internal fun notify(message: String) {

        Toast.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the same key to Firebase and Mixpanel; event is used as both Mixpanel module and
     * route.
     */
    fun logEvent(key: String, event: String) {
        try {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
            val bundle = Bundle()
            // The bundle's only entry maps the key to itself, so Firebase receives the key as both
            // event name and parameter.
            bundle.putString(key, key)
            firebaseAnalytics?.logEvent(key, bundle)
            setMixPanelObject(key, event, event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds on top of the container without a back-stack entry, so Back does not remove this
     * fragment on its own.
     */
    fun addFragmentUtil(fragment: Fragment) {
        val ft = this@BaseActivity.supportFragmentManager.beginTransaction()
        ft.add(R.id.fragmentContainer, fragment, fragment::class.java.name)
        ft.commit()
    }

    fun addFragmentUtilToActivity(fragment: Fragment) {
        val ft = this@BaseActivity.supportFragmentManager.beginTransaction()
        ft.add(R.id.fragmentContainer, fragment, fragment::class.java.name)
        // Unlike addFragmentUtil, this records the add so Back pops the fragment and reveals the
        // one beneath.
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * Reuses an existing instance found by class-name tag. When one exists, the passed fragment
     * and its arguments are discarded.
     */
    fun replaceFragmentUtil(fragment: Fragment) {
        val manager: FragmentManager = this@BaseActivity.supportFragmentManager
        var fragmentInstance = FragmentUtil.getFragmentByTagName(manager, fragment.javaClass.name)
        if (fragmentInstance == null) {
            fragmentInstance = fragment
        }

        val ft = manager.beginTransaction()
        // An already added instance is only shown, so no back-stack entry is made and its state is
        // kept.
        if (fragmentInstance.isAdded) { // if the fragment is already in container
            ft.show(fragmentInstance)
            ft.commit()
        } else {

            ft.replace(R.id.fragmentContainer, fragmentInstance, fragmentInstance::class.java.name)
            // The back-stack entry is named after the class, so callers can pop back to it by that
            // name.
            ft.addToBackStack(fragment::class.java.name)
            ft.commit()
        }
    }

    /**
     * Same lookup and show-or-replace rule as the other overload, but into a caller-chosen
     * container and with an unnamed back-stack entry.
     */
    fun replaceFragmentUtil(fragment: Fragment, layout: Int) {
        val manager: FragmentManager = this@BaseActivity.supportFragmentManager
        var fragmentInstance = FragmentUtil.getFragmentByTagName(manager, fragment.javaClass.name)
        if (fragmentInstance == null) {
            fragmentInstance = fragment
        }

        val ft = manager.beginTransaction()
        if (fragmentInstance.isAdded) { // if the fragment is already in container
            ft.show(fragmentInstance)
            ft.commit()
        } else {
            ft.replace(layout, fragmentInstance, fragmentInstance::class.java.name)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * Tab switching: replaces without a back-stack entry, so Back leaves the screen instead of
     * stepping through earlier tabs.
     */
    fun replaceFragmentUtilForBottomBar(fragment: Fragment) {
        val manager: FragmentManager = this@BaseActivity.supportFragmentManager
        var fragmentInstance = FragmentUtil.getFragmentByTagName(manager, fragment.javaClass.name)
        if (fragmentInstance == null) {
            fragmentInstance = fragment
        }
        val ft = manager.beginTransaction()
        if (fragmentInstance.isAdded) { // if the fragment is already in container

            ft.show(fragmentInstance)
            ft.commit()
        } else {
            ft.replace(R.id.fragmentContainer, fragmentInstance, fragmentInstance::class.java.name)
            ft.commit()
        }
    }


    fun emptyBackStack() {
        if (supportFragmentManager != null) {
            // Popping with a null name and INCLUSIVE clears every entry. The pop is asynchronous
            // and runs after the current transaction queue.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }


    /**
     * Holds the most recently inflated badge so addBadgeView can detach it before adding a new
     * one.
     */
    private var notificationBadge: View? = null

    fun refreshBadgeView() {
        val data = (notificationBadge!!.visibility == View.VISIBLE)

        notificationBadge!!.visibility = if (data) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Expects the first child of the BottomNavigationView to be its menu view and index to be a
     * valid item position; otherwise the casts fail.
     */
    fun addBadgeView(context: Context, bottomNavigationView: BottomNavigationView, index: Int, badgeCount: String) {
        val bottomNavigationMenuView: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView: BottomNavigationItemView = bottomNavigationMenuView.getChildAt(index) as BottomNavigationItemView
        // The earlier badge is removed only when it sits on this same item, which avoids stacking
        // two badges there.
        if (notificationBadge?.parent == itemView) {
            itemView.removeView(notificationBadge)
        }
        // Inflated with no parent so addView below controls where it is attached.
        notificationBadge = LayoutInflater.from(context).inflate(R.layout.layout_badge_counts, null, false)

        notificationBadge!!.findViewById<TextView>(R.id.notifications_badge)!!.visibility = View.VISIBLE
        notificationBadge!!.findViewById<TextView>(R.id.notifications_badge)!!.text = badgeCount

        itemView.addView(notificationBadge)
    }

    /**
     * Clears user state in memory and preferences, then resets navigation and opens the login
     * screen. State is reset before the login screen starts, so it never sees the previous user's
     * data.
     */
    fun logOut() {
        val instance = DashboardSingleton
        // One empty filter object is shared by both the multi and single filter slots.
        val commonFiltersResult = CommonFiltersResult()
        instance.multiCommonFiltersModel = commonFiltersResult
        instance.singleCommonFiltersModel = commonFiltersResult
        androidApplication.setLocationResultModel(GetLocationResultModel())
        androidApplication.setProviderResourceListByLocation(GetProviderResourceListByLocation())

        androidApplication.userDefaultCalender = GetDefaultCalendarResultModel()
        androidApplication.loggedInUser = LoggedInUser()

        instance.defaultPatientSetting = null
        instance.userRights = null
        instance.setLoggedInUser(false)
        // Emptying the static token stops later requests from reusing the previous session's JWT.
        AndroidApplication.KEY_ACCESS_TOKEN_JWT = ""
        // The dashboard filter is reset to its default value for the next user.
        sharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_TODAY")
        setInternetCheckerSnackBar()
        // Pops the fragments before the cache is deleted and the login activity is started.
        emptyBackStack()
        clearCache()
        runActivity()
    }

    private fun runActivity() {
        try {
            val intent = Intent(this@BaseActivity, LoginActivity::class.java)
            // Tells LoginActivity it was reached by logging out rather than by a normal launch.
            intent.putExtra("isLogoutFlow", true)
            startActivity(intent)
        } catch (e: Exception) {
            val error = e.localizedMessage

        }
    }

    /**
     * Turns the internet snack bar back on and restarts the watcher, but only if it was switched
     * off.
     */
    private fun setInternetCheckerSnackBar() {
        val instance = DashboardSingleton
        if (!instance.isShowInternetSnackBar) {
            instance.isShowInternetSnackBar = true

            checkInternetConnection()

        }
    }

    /**
     * The two refreshes are independent: each runs only when its refresh token and the stored base
     * URL exist.
     */
    private fun getTokenFromService() {

        val clientId = sharedPreference.decryptedClientId
        val clientSecret = sharedPreference.decryptedClientSecret
        val clientIdCore = sharedPreference.decryptedClientIdCore
        val clientSecretCore = sharedPreference.decryptedClientSecretCore
        val refreshToken = sharedPreference.getValueString("KEY_REFRESH_TOKEN")

        var authRefreshServiceModel: RefreshService? = null
        if (refreshToken != null) {
            authRefreshServiceModel = getTokenRequestObject(clientId, clientSecret, refreshToken)
        }

        val refreshTokenKioskFlow = sharedPreference.getValueString("KEY_REFRESH_TOKEN_KIOSK")

        var authRefreshKioskServiceModel: RefreshService? = null
        if (refreshTokenKioskFlow != null) {
            authRefreshKioskServiceModel = getTokenRequestObject(clientIdCore, clientSecretCore, refreshTokenKioskFlow)
        }

        // The regular flow uses observe, so the observer stays attached for the activity's
        // lifecycle and handles every later emission of this LiveData.
        if (authRefreshServiceModel != null) {
            loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
            val observer = this@BaseActivity
            val refreshTokenObj = loginViewModel!!.getRefreshTokenFromService(authRefreshServiceModel)
            refreshTokenObj.observe(observer, Observer { it ->

                it.toString()

                // Throws if the response has no access token. The stored value gets the hash
                // suffix from createAuthToken, unlike the kiosk token, which is stored with a
                // "Bearer " prefix.
                val accessToken: String = createAuthToken(it.accessToken!!)

                sharedPreference.save("KEY_ACCESS_TOKEN", accessToken)

                val refreshToken: String? = it.refreshToken
                if (refreshToken != null) {
                    sharedPreference.save("KEY_REFRESH_TOKEN", refreshToken)
                }

                val expiresIn = it.expiresIn
                if (expiresIn != null) {
                    // Seconds are turned into an absolute expiry time in milliseconds; an
                    // expiresIn of 3600 stores now plus 3,600,000.
                    val expiresInNew = expiresIn.toInt() * 1000L + System.currentTimeMillis()
                    sharedPreference.save("EXPIRED_IN", expiresInNew.toLong())
                }
            })

        }

        // The kiosk refresh uses observeOnce, so only the first response is stored.
        if (authRefreshKioskServiceModel != null) {
            loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
            loginViewModel!!.getAuthRefreshToken(authRefreshKioskServiceModel).observeOnce(this, Observer { tokenModel ->
                sharedPreference.save("KEY_ACCESS_TOKEN_KIOSK", "Bearer ${tokenModel.accessToken}")

                val refreshToken = tokenModel.refreshToken
                if (refreshToken != null) {
                    sharedPreference.save("KEY_REFRESH_TOKEN_KIOSK", refreshToken)
                }

                val expiresIn = tokenModel.expiresIn

                if (expiresIn != null) {
                    val expiresInNew = expiresIn.toInt() * 1000L + System.currentTimeMillis()
                    sharedPreference.save("EXPIRED_IN_KIOSK", expiresInNew.toLong())
                }
            })

        }

    }

    // Appends a 10-character hash derived from the token and the machine name
    private fun createAuthToken(accessToken: String): String {

        // Example: for a token ending in ABCDEFGHIJ and machine name PC-01, the input is
        // ABCDEFGHIJPC01, and the last 10 characters of its sha256 result are appended to the full
        // token.
        return "$accessToken${sha256(accessToken.takeLast(10) + androidApplication.machineName.replace("-", "")).takeLast(10)}"
    }

    /**
     * Returns null when no base URL is stored. Otherwise clientId, clientSecret and refreshToken
     * must be non-null, or the non-null assertions throw.
     */
    private fun getTokenRequestObject(clientId: String?, clientSecret: String?, refreshToken: String?): RefreshService? {
        var authRefreshServiceModel: RefreshService? = null
        val baseURl: String? = sharedPreference.getValueString("KEY_BASE_URL")

        if (baseURl != null) {
            authRefreshServiceModel = RefreshService(baseURl, clientId!!, clientSecret!!, "refresh_token", refreshToken!!)
            return authRefreshServiceModel
        }

        return authRefreshServiceModel
    }


    /**
     * Changes the date formats in place and returns the same object; a null response or a null
     * sub-section passes through unchanged.
     */
    fun replaceMonthFromResponse(response: LocaleSettingsResponse?): LocaleSettingsResponse? {

        if (response != null) {
            if (response.userLocalizationInfo != null) {
                // In Java date patterns "mm" means minutes and "MM" months, so "dd/mm/yyyy"
                // becomes "dd/MM/yyyy". Every "mm" is replaced, including any meant as minutes.
                response.userLocalizationInfo?.dateFormat = response.userLocalizationInfo?.dateFormat?.replace("mm", "MM")
            }
            if (response.locationLocalizationInfo != null) {
                response.locationLocalizationInfo?.dateFormat = response.locationLocalizationInfo?.dateFormat?.replace("mm", "MM")
            }
            if (response.practiceLocalizationInfo != null) {
                response.practiceLocalizationInfo?.dateFormat = response.practiceLocalizationInfo?.dateFormat?.replace("mm", "MM")
            }

        }
        return response
    }

    /**
     * Opened when a "logout" event arrives; local state is not cleared here.
     */
    private fun showSessionOutDialog() {
        startActivity(Intent(this@BaseActivity, SessionExpiredActivity::class.java))
    }

    private fun setMixPanelObject(eventName: String, module: String, route: String) {

        val propertyMobileActivity = JSONObject()
        // getSelectedPracticesDetail is called three times; each property reflects the practice
        // selected at call time.
        propertyMobileActivity.put("Username", androidApplication.getSelectedPracticesDetail().userName)
        propertyMobileActivity.put("Module", module)
        propertyMobileActivity.put("Route", route)
        propertyMobileActivity.put("PracticeName", androidApplication.getSelectedPracticesDetail().practiceName)
        propertyMobileActivity.put("Server", androidApplication.getSelectedPracticesDetail().serviceEndPoint)
        propertyMobileActivity.put("UserRole", ActivityLogSingleton.userRole)
        propertyMobileActivity.put("Cellular IP Address", ActivityLogSingleton.getMobileIpAddress())
        propertyMobileActivity.put("Wifi IP Address", ActivityLogSingleton.getWifiIpAddress(this@BaseActivity))

        // Tracking is skipped silently if no Mixpanel instance is available.
        getMixPanelInstance()?.track(eventName, propertyMobileActivity)
    }

    private fun getMixPanelInstance(): MixpanelAPI? {
        val token = sharedPreference.decryptedMixpanelToken
        // Only the token read on the first call matters; later token changes are not applied to
        // the cached instance.
        if (mixPanelApi == null) mixPanelApi = MixpanelAPI.getInstance(this, token)
        return mixPanelApi
    }

}
