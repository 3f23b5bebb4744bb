/*
 * Records consultation audio for one patient appointment with MediaRecorder, shows a running timer
 * and live waveform, and uploads the finished file as Base64 through AppointmentViewModel. The
 * record button runs checkPermissions, then handleRecordingState, which starts, pauses or resumes.
 * Pause, discard, end and back-key actions all go through pauseRecording, resumeRecording and
 * stopRecording, which share the isResume, isPause and isPauseFromRecordingBtn flags and the
 * startTime, elapsedTime and time timer values. A CallReceiver registered in onViewCreated can
 * pause recording during a phone call. The header also shows patient details and a photo fetched
 * through SearchPatientViewModel.
 */
package com.cyvimex.avalon.features.fragments.ambientAI

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.responsemodels.GenderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.service.CallReceiver
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.RemoteConfigGlobalObj.INSTANCE as RemoteConfigGlobalObj
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentRecorderBinding
import com.cyvimex.avalon.databinding.LayoutAiScribeTipsBinding
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Needs arguments built by newInstance, because onCreate reads the appointment parcel from them.
 */
class RecorderFragment : BaseFragment() {

    private val LOG_TAG = "RecorderFragment"

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * Recording starts only when both microphone and phone-state permissions are granted. On a
     * denial the rationale dialog appears only if the system still allows a rationale for the
     * denied permission, so a permanent denial shows nothing.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val audioGranted = permissions[Manifest.permission.RECORD_AUDIO] ?: false
            // A permission missing from the result map counts as denied.
            val phoneStateGranted = permissions[Manifest.permission.READ_PHONE_STATE] ?: false
            if (audioGranted && phoneStateGranted) {
                permissionToRecordAccepted = true
                handleRecordingState()
            } else {
                if (!audioGranted && shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    showPermissionRationaleDialog()
                } else if (!phoneStateGranted && shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    showPermissionRationaleDialog()
                }
            }
        }

    /**
     * Assigned only in initRecorder and later joined with fileName to locate the recorded file.
     */
    private lateinit var dirPath: String

    private lateinit var fileName: String
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Non-null once stopRecording has run. Together with isResume it tells the back key whether
     * there is anything to discard.
     */
    private var recordedFile: File? = null

    private lateinit var binding: FragmentRecorderBinding

    /**
     * Milliseconds recorded before the latest pause. startTimer subtracts it from the current time
     * so the clock continues rather than restarting.
     */
    private var elapsedTime: Long = 0
    private lateinit var handler: Handler

    override fun layoutId(): Int {
        return R.layout.fragment_recorder
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun fragment(): RecorderFragment {
        return this
    }

    /**
     * Null before recording starts and after stopRecording. Dialog "No" buttons resume only while
     * it is non-null.
     */
    private var recorder: MediaRecorder? = null
    /**
     * True from startRecording until stopRecording, that is, while a recording session exists,
     * whether paused or not.
     */
    private var isResume = false
    /**
     * True while the recorder is paused. It also ends the waveform loop in animatePlayerView.
     */
    private var isPause = false
    /**
     * True when the user paused with the button or the time limit paused the recording. Dialogs
     * then leave the recording paused on "No", and it is passed as fromBtnClick so an already
     * paused timer is not recomputed.
     */
    private var isPauseFromRecordingBtn = false

    /**
     * Milliseconds between waveform samples, about 16 samples per second.
     */
    private var refreshRate: Long = 60
    private var permissionToRecordAccepted = false

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper

    private lateinit var getPatientAppointmentList: GetPatientAppointmentList

    private var isFromPatient: Boolean = false

    private val APPOINTMENT_DATA_KEY = "APPOINTMENT_DATA_KEY"

    private val BOOLEAN_DATA_KEY = "BOOLEAN_DATA_KEY"

    /**
     * Guards startTimer so timerRunnable is never posted twice.
     */
    private var isTimerRunning = false
    private var startTime: Long = 0
    private var timerHandler: Handler? = null
    private lateinit var callReceiver: CallReceiver
    /**
     * Latest elapsed milliseconds from timerRunnable. It feeds the limit check and the uploaded
     * recording length.
     */
    private var time: Long = 0

    companion object {
        @JvmStatic
        fun newInstance(
            getPatientAppointmentList: GetPatientAppointmentList,
            isFromPatient: Boolean = false
        ): RecorderFragment {
            // The keys are instance properties, so a fresh instance is needed to read them.
            val fragment = RecorderFragment()
            val bundle = Bundle()
            bundle.putParcelable(fragment.APPOINTMENT_DATA_KEY, getPatientAppointmentList)
            bundle.putBoolean(fragment.BOOLEAN_DATA_KEY, isFromPatient)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses viewModelFactory, so it must run after appComponent.inject.
     */
    fun initViewModels() {
        mAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory)[AppointmentViewModel::class.java]
        mSearchPatientViewModel =
            ViewModelProvider(this, viewModelFactory)[SearchPatientViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The appointment must be in the arguments, or the !! throws.
            getPatientAppointmentList =
                it.getParcelable(APPOINTMENT_DATA_KEY)!!
            isFromPatient = it.getBoolean(BOOLEAN_DATA_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Recomputes elapsed time from the wall clock on each tick rather than counting ticks, so
     * delays in the handler do not add drift. For example, startTime 1000 and a current time of
     * 66000 give 65000 ms, shown as "01:05". It reposts itself before the limit check, and
     * pauseRecording's pauseTimer removes that post.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (isTimerRunning) {
                time = System.currentTimeMillis() - startTime
                binding.timerView.text = formatTime(time)
                timerHandler?.postDelayed(this, 1000)

                // Check if the recording limit is reached
                if (checkRecordingReachLimit(time)) {
                    // Marked as a user pause so dialogs do not resume past the limit.
                    isPauseFromRecordingBtn = true
                    pauseRecording()
                    DialogInterface.showMessage(
                        requireContext(),
                        "Recording Stopped",
                        "The maximum recording time of ${getMaxRecordingTime()} minutes has been reached."
                    )
                }
            }
        }
    }

    /**
     * Returns true only while the whole minutes of the elapsed time equal the
     * limit exactly. With a 10-minute limit, 600000 ms through 659999 ms match, and 660000 ms does
     * not.
     */
    fun checkRecordingReachLimit(time: Long): Boolean {
        val maxRecordingTime = getMaxRecordingTime()
        // Whole seconds, then whole minutes with truncation: 125999 ms gives 125 s, which gives 2.
        val minutes = (getTotalSeconds(time) / 60).toInt()
        return maxRecordingTime == minutes
    }

    private fun getMinutes(millis: Long): Long = millis / 60000 % 60

    /**
     * Truncates, so 1999 ms gives 1.
     */
    private fun getTotalSeconds(millis: Long): Long = millis / 1000

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: initViewModels needs the injected factory.
        appComponent.inject(this)
        setTopBar()
        registerBroadcast()
        initViewModels()
        // onViewCreated runs on the main thread, so waveform updates are posted to the main
        // looper.
        handler = Handler(Looper.myLooper()!!)
        setupUIListeners()

        // The observers are attached before getPatientImage so its result reaches the avatar.
        observerProviderImage()
        observeServicesError()
        observeLoaderState()
        // The appointment must carry a patient id, or the !! throws.
        getPatientImage(getPatientAppointmentList.patientId!!)
        if (!isFromPatient) {
            setHeaderData()
        } else {
            binding.infoCard.visibility = View.GONE
        }
        onBackPressed()
        showTips()
    }

    /**
     * The fragment instance outlives its view, so a receiver left from an earlier view is
     * unregistered before a new one is registered. The receiver holds this fragment so it can call
     * pauseRecordingDueToCall; onDestroy unregisters it.
     */
    private fun registerBroadcast() {
        if (::callReceiver.isInitialized) requireContext().unregisterReceiver(callReceiver)
        callReceiver = CallReceiver().apply {
            setRecorderFragment(this@RecorderFragment)
        }
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        requireContext().registerReceiver(callReceiver, filter)
    }

    /**
     * Entry point for CallReceiver. Any exception from pausing is printed instead of reaching the
     * receiver. It does not set isPauseFromRecordingBtn, so a later dialog "No" can resume.
     */
    fun pauseRecordingDueToCall() {
        try {
            pauseRecording()
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    private fun setHeaderData() {
        binding.tvPatientName.text = getPatientAppointmentList.formattedPatientName
        binding.tvSubtitle.text = setSubtitle()
    }

    /**
     * Produces "<age> - <gender> - <dob> - Acc. <accountNo>". An empty or null dob leaves the age
     * blank, so the text starts with " - ". genderInfo must be non-null.
     */
    private fun setSubtitle(): String {
        val gender = getPatientGender(getPatientAppointmentList.genderInfo!!)
        val age = if (getPatientAppointmentList.dob.isNullOrEmpty()) "" else CalculateAge.getAge(
            getPatientAppointmentList.dob
        )
        val dob = getPatientAppointmentList.formattedDob
        val accountNo = getPatientAppointmentList.accountNo
        return "$age - $gender - $dob - Acc. $accountNo"
    }

    /**
     * Also sets the avatar as a side effect: "M" or "Male" and "F" or "Female" are normalized, and
     * anything else gives "Unknown" with the male icon. A patient photo from observerProviderImage
     * may later replace the icon.
     */
    private fun getPatientGender(genderInfo: GenderInfo): String {
        var gender: String?
        genderInfo.name.toString().apply {
            when (this) {
                "M", "Male" -> {
                    gender = "Male"
                    binding.ivAvatar.setImageResource(R.drawable.ic_profile_male)
                }

                "F", "Female" -> {
                    gender = "Female"
                    binding.ivAvatar.setImageResource(R.drawable.ic_profile_female)
                }

                else -> {
                    gender = "Unknown"
                    binding.ivAvatar.setImageResource(R.drawable.ic_profile_male)
                }
            }
            return gender!!
        }
    }


    private fun setTopBar() {
        hideBottomNavBar()
        showToolBar(R.string.ai_scribe)
        // hideRightButton runs last, so the right button ends up hidden even though
        // showRightButton runs first.
        getToolBar().hideBackButton()
        getToolBar().showRightButton()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
        getToolBar().hideRightButton()
    }

    private fun setupUIListeners() {
        with(binding) {
            recordBtn.setOnClickListener { onRecordButtonClick(it) }
            discard.setOnClickListener { onDiscardClick(it) }
            resumePauseBtn.setOnClickListener { onResumePauseClick(it) }
            endConsultation.setOnClickListener { onEndConsultationClick(it) }
        }
    }


    private fun onRecordButtonClick(view: View) {
        // Every start, pause or resume from this button passes through the permission check.
        checkPermissions()
    }

    private fun onDiscardClick(view: View) {
        // Passing isPauseFromRecordingBtn skips pauseTimer when the user already paused. Otherwise
        // elapsedTime would be recomputed from the old startTime and would include the paused
        // interval.
        pauseRecording(isPauseFromRecordingBtn)
        showDiscardConfirmationDialog()
    }

    /**
     * "Yes" stops the recorder, deletes the file and returns to the initial layout. "No" resumes
     * only if the pause came from this dialog's caller rather than from the user or the time
     * limit.
     */
    private fun showDiscardConfirmationDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Discard Recording")
            setCancelable(false)
            setMessage("Would you like to discard this recording?")
            setPositiveButton("Yes") { _, _ ->
                logEvent("Ambient_Listener", "Discard")
                clearRecordingData()
            }
            setNegativeButton("No") { _, _ ->
                if (!isPauseFromRecordingBtn && recorder != null) resumeRecording()
            }
            show()
        }
    }

    /**
     * Same choice as showDiscardConfirmationDialog, but "Yes" also leaves the screen. The back key
     * uses it.
     */
    private fun showDiscardConfirmationDialogWithPop() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Discard Recording")
            setCancelable(false)
            setMessage("Would you like to discard this recording?")
            setPositiveButton("Yes") { _, _ ->
                logEvent("Ambient_Listener", "Discard")
                clearRecordingData()
                parentFragmentManager.popBackStack()
            }
            setNegativeButton("No") { _, _ ->
                if (!isPauseFromRecordingBtn && recorder != null) resumeRecording()
            }
            show()
        }
    }

    /**
     * Does nothing until a recording has started. It resumes only from a paused state below the
     * time limit. Every other case pauses, so a press at the limit keeps the recording paused and
     * repeats the limit message.
     */
    private fun onResumePauseClick(view: View) {
        if (isResume) {
            if (isPause && !checkRecordingReachLimit(time)) {
                isPauseFromRecordingBtn = false
                resumeRecording()
            } else {
                isPauseFromRecordingBtn = true
                pauseRecording()
                if (checkRecordingReachLimit(time))
                    DialogInterface.showMessage(
                        requireContext(),
                        "Recording Stopped",
                        "The maximum recording time of ${getMaxRecordingTime()} minutes has been reached."

                    )
            }
        }

    }

    private fun onEndConsultationClick(view: View) {
        // Pauses first, as discard does, so nothing is captured while the dialog is open.
        pauseRecording(isPauseFromRecordingBtn)
        showRecordedFileDialog()
    }

    /**
     * "Yes" stops the recorder with stopTimer false, keeping time for the uploaded length, then
     * starts the upload. "No" resumes under the same rule as the discard dialog.
     */
    private fun showRecordedFileDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setTitle("End Consultation")
            setMessage("Would you like to conclude this consultation and save the recording?")
            setPositiveButton("Yes") { _, _ ->
                logEvent("Ambient_Listener", "End_Consultation")
                stopRecording(false)
                observeProviderNoteAppointmentsResult()
            }
            setNegativeButton("No") { _, _ ->
                if (!isPauseFromRecordingBtn && recorder != null) resumeRecording()
            }
            show()
        }

    }

    /**
     * Collects both missing permissions. If the system asks for a rationale for any of them, it
     * shows the settings dialog instead of requesting and stops at the first such permission. With
     * nothing missing, it logs the start and goes straight to handleRecordingState.
     */
    private fun checkPermissions() {
        val permissionsToRequest = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (permissionsToRequest.isNotEmpty()) {
            for (permission in permissionsToRequest) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    showPermissionRationaleDialog()
                    return
                }
            }
            requestPermissionsLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            permissionToRecordAccepted = true
            logEvent("Ambient_Listener", "Recording_Initiated")
            handleRecordingState()
        }
    }

    /**
     * Only offers the app's system settings page. Nothing here re-checks permissions on return;
     * the next tap on the record button does.
     */
    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Permission Required")
            setMessage("To use this feature application requires microphone & phone permission. Please allow the permission in settings.")
            setPositiveButton("Open Settings") { _, _ -> openAppSettings() }
            setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Shows the recording controls, then acts on the current state: paused resumes, recording
     * pauses, and no session starts a new one.
     */
    private fun handleRecordingState() {
        binding.recordInitialLayout.visibility = View.GONE
        binding.tipsLayout.visibility = View.GONE
        binding.recordFinalLayout.visibility = View.VISIBLE

        when {
            isPause -> {
                resumeRecording()
            }

            isResume -> {
                pauseRecording()
            }

            else -> {
                startRecording()
            }
        }
    }

    private fun setupRecordingUI() {
        binding.resumePauseBtn.setImageResource(R.drawable.ic_pause)
        isResume = true
    }

    private fun initRecorder() {
        // The file name uses the 12-hour "hh" with no AM/PM marker.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd_hh.mm.ss", Locale.getDefault())
        val date = Date()

        dirPath = "${requireContext().externalCacheDir?.absolutePath}/"
        fileName = "voice_record_${dateFormat.format(date)}.m4a"

        // MediaRecorder needs the source set before the output format, and the format before the
        // encoder and output file, before prepare.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(dirPath + fileName)

            try {
                prepare()
            } catch (e: IOException) {
                e.printStackTrace()
                release()
                // This return leaves initRecorder before the assignment, so recorder keeps its
                // previous value, which is null after stopRecording. startRecording checks for
                // that null.
                return
            }
        }
    }

    /**
     * Samples the recorder's peak amplitude and reschedules itself every refreshRate ms. The loop
     * ends on its own once isPause is set or isResume is cleared, and resumeRecording starts it
     * again.
     */
    private fun animatePlayerView() {
        if (isResume && !isPause) {
            val amp = recorder?.maxAmplitude?.toFloat() ?: 0f
            binding.playerView.addWaveform(processAudioBuffer(amp))
            handler.postDelayed({
                animatePlayerView()
            }, refreshRate)
        }
    }

    // Converts the recorder's max amplitude to a waveform bar height
    private fun processAudioBuffer(maxAmplitude: Float): Float {
        // Worked example: amplitude 3277 gives 0.1, log10 gives -1, and dB is 20 × -1 + 50 = 30,
        // so the bar is 30 / 50 = 0.6 of the view height. Amplitude 0 gives log10 = -infinity,
        // clamped to -40, so dB is -750 and the bar falls to the 0.2 floor. Full scale gives about
        // 1.0.
        val arrayLength = maxAmplitude / 32768f
        val pow = arrayLength * arrayLength
        val amp = sqrt(pow)
        val dB = 20 * log10(amp).coerceAtLeast(-40f) + 50
        return max(0.2f, dB / 50) * binding.playerView.height
    }

    /**
     * isResume is set before the recorder exists, so a failed prepare is undone through
     * clearRecordingData. The timer is started just before recorder.start.
     */
    private fun startRecording() {
        isPauseFromRecordingBtn = false
        setupRecordingUI()
        initRecorder()
        if (recorder == null) {
            clearRecordingData()
            notify(getString(R.string.something_went_wrong_message))
            return
        }
        startTimer()
        recorder?.start()
        animatePlayerView()
    }

    private fun startTimer() {
        if (!isTimerRunning) {
            isTimerRunning = true
            // Backdating by elapsedTime continues the clock: 30000 ms already recorded makes the
            // display resume at 00:30.
            startTime = System.currentTimeMillis() - elapsedTime
            timerHandler = Handler(Looper.getMainLooper())
            timerHandler?.post(timerRunnable)
        }
    }

    private fun pauseTimer() {
        isTimerRunning = false
        timerHandler?.removeCallbacks(timerRunnable)
        // Stores the total recorded so far, including earlier segments, because startTime was
        // backdated.
        elapsedTime = System.currentTimeMillis() - startTime
    }

    /**
     * Clears the carried-over time so the next recording starts at 00:00.
     */
    private fun resetTimer() {
        isTimerRunning = false
        timerHandler?.removeCallbacks(timerRunnable)
        elapsedTime = 0
        binding.timerView.text = formatTime(elapsedTime)
    }

    private fun formatTime(millis: Long): String {
        val minutes = (millis / 1000) / 60
        val seconds = (millis / 1000) % 60
        // Minutes wrap at 60: 3665000 ms is 61 min 5 s and shows "01:05". String.format uses the
        // default locale.
        return String.format("%02d:%02d", minutes % 60, seconds)
    }

    /**
     * With fromBtnClick true, the recorder pauses but the timer is left alone. Callers pass true
     * only when the timer was already paused by an earlier user or limit pause.
     */
    private fun pauseRecording(fromBtnClick: Boolean = false) {
        isPause = true
        recorder?.pause()
        if (!fromBtnClick)
            pauseTimer()
        setResumePauseIcon()
    }

    /**
     * Restarts the timer, unless fromBtnClick, and the waveform loop that stopped when isPause was
     * set.
     */
    private fun resumeRecording(fromBtnClick: Boolean = false) {
        isPause = false
        recorder?.resume()
        if (!fromBtnClick)
            startTimer()
        setResumePauseIcon()
        animatePlayerView()
    }


    /**
     * With stopTimer false, elapsedTime, time and the waveform are kept so the upload can report
     * the length. Clearing both flags makes a later handleRecordingState start a new recording.
     */
    private fun stopRecording(stopTimer: Boolean = true) {
        isResume = false
        isPause = false

        recorder?.apply {
            stop()
            release()
        }
        if (stopTimer) {
            resetTimer()
            resetUIAfterRecording()
        }
        recorder = null

        // Points at the file the recorder just wrote, and stays non-null until clearRecordingData
        // or onDestroy.
        recordedFile = File(dirPath + fileName)
        binding.resumePauseBtn.setImageResource(R.drawable.ic_play)


    }

    private fun resetUIAfterRecording() {
        binding.playerView.reset()
    }

    /**
     * Takes the back key through a key listener on the focused root view. It consumes only
     * ACTION_DOWN of KEYCODE_BACK. With no session and no file the screen closes directly;
     * otherwise the recording is paused and discarding is confirmed first. Exceptions are
     * swallowed.
     */
    private fun onBackPressed() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                try {
                    if (!isResume && recordedFile == null) {
                        parentFragmentManager.popBackStack()
                    } else {
                        pauseRecording(isPauseFromRecordingBtn)
                        showDiscardConfirmationDialogWithPop()
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }


    /**
     * Releases any previous player first, and releases the new one when playback completes.
     */
    private fun playRecording(file: File) {
        stopPlaying()
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(file.absolutePath)
                prepare()
                start()
                setOnCompletionListener {
                    stopPlaying()
                }
            } catch (e: IOException) {
                file.name
            }
        }
    }

    /**
     * Scans the user's rights for "MaxRecordingLength". A value above 10 is used as is; a missing,
     * null or smaller value gives 10. For example, 15 gives 15 and 5 gives 10.
     */
    private fun getMaxRecordingTime(): Int? {
        DashboardSingleton.getUserRights()?.userRoleRightsDc?.forEach {
            if (it.rightDesc == "MaxRecordingLength") {
                val value = it.value?.toInt()
                if (value != null && value > 10) return value
            }
        }
        return 10
    }

    /**
     * stopRecording runs with its default, so the timer and waveform are always reset. The
     * stopTimer flag here controls only the layout reset, which the shown callers always perform.
     * The file is deleted afterwards.
     */
    private fun clearRecordingData(stopTimer: Boolean = false) {
        stopRecording()
        if (!stopTimer) {
            binding.playerView.reset()
            binding.timerView.text = "00:00"
            binding.recordFinalLayout.visibility = View.GONE
            binding.recordInitialLayout.visibility = View.VISIBLE
            binding.tipsLayout.visibility = View.VISIBLE
        }
        recordedFile?.delete()
        recordedFile = null
    }


    private fun stopPlaying() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Re-syncs the pause or play icon with isPause when the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setResumePauseIcon()
    }

    private fun setResumePauseIcon() {
        if (isPause)
            binding.resumePauseBtn.setImageResource(R.drawable.ic_play)
        else
            binding.resumePauseBtn.setImageResource(R.drawable.ic_pause)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Releases the player and recorder and unregisters the receiver from registerBroadcast.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPlaying()
        recorder?.release()
        recordedFile = null
        recorder = null
        requireContext().unregisterReceiver(callReceiver)
    }

    private fun getPatientImage(id: String) {
        // Missing preferences turn into the text "null" through toString.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSearchPatientViewModel.getImage(
            baseUrl.toString(),
            accessToken.toString(),
            prepareImageBodyRequest(id)
        )
    }

    /**
     * The parameter holds the patient id, not a file. Without a user profile, practiceId and
     * userId become "null" through toString.
     */
    private fun prepareImageBodyRequest(file: String): GetImageDetailsBody {
        val imagedetails = ImageDetails()
        val getimagedetailsbody = GetImageDetailsBody()
        val userdata = UserData()


        val userProfileModel: UserProfileModel? = androidApplication.userProfileModel

        userdata.setDbName(userProfileModel?.selectedPracticeDataBaseName)
        userdata.setPracticeId(userProfileModel?.practiceId.toString())
        userdata.setServerName(userProfileModel?.selectedPracticeDbServerName)
        userdata.setUserId(userProfileModel?.userId.toString())

        imagedetails.entityTypeString = "Patient"
        imagedetails.imageTypeString = "General"
        imagedetails.patientID = file

        getimagedetailsbody.imageDetails = imagedetails
        getimagedetailsbody.userData = userdata

        return getimagedetailsbody
    }


    private fun observeLoaderState() {
        mAppointmentViewModel.state.observe(viewLifecycleOwner) {
            // Sets the bar once for every state. The branches below repeat this, and on ERROR also
            // show a message.
            binding.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> {
                    binding.mProgressBar?.visibility = View.VISIBLE
                }

                State.DONE -> {
                    binding.mProgressBar?.visibility = View.GONE
                }

                State.ERROR -> {
                    binding.mProgressBar?.visibility = View.GONE
                    notify(getString(R.string.something_went_wrong_message))
                }

                else -> {

                }
            }
        }
    }

    private fun observeServicesError() {
        mAppointmentViewModel.errorService.observe(
            viewLifecycleOwner,
            Observer<Throwable> { onServicesError(it) })
    }

    /**
     * Notifies only when the message is null or empty. The state update then reaches
     * observeLoaderState, whose ERROR branch shows its own message.
     */
    private fun onServicesError(throwable: Throwable) {
        try {
            throwable.toString()
            if (throwable.message.isNullOrEmpty())
                notify(getString(R.string.something_went_wrong_message))
            mAppointmentViewModel.updateState(State.ERROR)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces the gender icon only when a bitmap is returned. If mImageResult is null, no
     * observer is attached.
     */
    private fun observerProviderImage() {
        mSearchPatientViewModel.mImageResult?.observe(viewLifecycleOwner) {
            val body = it

            val patientBitmap = body.getImageResult?.patientBitmap
            if (patientBitmap != null) {
                binding.ivAvatar.setImageBitmap(patientBitmap)
            }
        }
    }


    private fun observeProviderNoteAppointmentsResult() {
        var baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        // Lowercases the URL and keeps the part before the first "/charge", so "host/Charge/api"
        // becomes "host"; with no match, the whole lowercased URL stays.
        baseUrl = baseUrl?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        logEvent("Ambient_Listener", "Post_Recording")
        mAppointmentViewModel.sendAudioApi(
            baseUrl.toString(),
            AndroidApplication.KEY_ACCESS_TOKEN_JWT.toString(),
            getRecordingModelRequestBody()
        )?.observe(viewLifecycleOwner
        ) {
            // Leaves the screen only when contentIfNotHandled yields a value, after logging the
            // post.
            it.contentIfNotHandled?.let {
                logEvent("Ambient_Listener", "Recording_Posted")
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Needs a stopped recording and an appointment id, or the !! calls throw. The whole file is
     * read into memory before encoding. The length comes from time in whole seconds: 95400 ms
     * gives 95.
     */
    private fun getRecordingModelRequestBody(): RecordingModel {
        val recordingModel = RecordingModel()
        recordingModel.setAudioRecording(encodeFileToBase64(recordedFile!!))
        recordingModel.setRequestId(getPatientAppointmentList.appointmentId!!)
        recordingModel.setAudioRecordingName(fileName)
        recordingModel.setExtension(".m4a")
        recordingModel.setFileSize(recordedFile?.length()!!)
        recordingModel.setGeneratedSOAP("")
        recordingModel.setTranscriptionId(null)
        recordingModel.setAreaPath("avalon")
        recordingModel.setRequestType("appointment")
        recordingModel.setTranscriptionText("")
        recordingModel.setRecordingLength(getTotalSeconds(time).toInt())
        return recordingModel
    }

    private fun encodeFileToBase64(file: File): String {
        val fileBytes = file.readBytes()
        // java.util.Base64 is available from API 26. Below that, android.util.Base64 DEFAULT is
        // used, which inserts line breaks, so the two paths do not produce identical text.
        val b64String: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(fileBytes)
        } else {
            android.util.Base64.encodeToString(fileBytes, android.util.Base64.DEFAULT)
        }
        return b64String
    }

    /**
     * Adds one inflated row per remote-config message to tipsLayout. The left margin is 22 dp
     * converted with screen density; the other margins and the bullet's 18 top margin are raw
     * pixels.
     */
    private fun showTips() {
        val quickTips = RemoteConfigGlobalObj.getQuickTips()
        binding.quickTipHeading.text = quickTips.heading

        quickTips.messages.forEach { item ->
            val bindLayoutAiScribeTips =
                LayoutAiScribeTipsBinding.inflate(layoutInflater)
            bindLayoutAiScribeTips.quickTipPoint.text = item

            // Set margins
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    (22 * binding.root.resources.displayMetrics.density).toInt(),
                    4,
                    8,
                    2
                )
            }

            bindLayoutAiScribeTips.root.layoutParams = params

            val paramsList: ViewGroup.MarginLayoutParams =
                bindLayoutAiScribeTips.bulletIcon.layoutParams as ViewGroup.MarginLayoutParams
            paramsList.topMargin = 18
            bindLayoutAiScribeTips.bulletIcon.layoutParams = paramsList

            binding.tipsLayout.addView(bindLayoutAiScribeTips.root)

        }


    }
}
