/*
 * Collects either a sign-off or an addendum for one note and sends it through
 * ClinicalOverviewViewModel. The note id, its old text and whether it is already signed arrive as
 * arguments and are read in onCreate. That flag picks the title, hides the reason row for addenda
 * and decides which request signOff() builds. The reason is picked on a separate screen and comes
 * back as a fragment result, which is kept in mReason. One sign time, taken when the instance is
 * made, feeds both the shown date and time and the values sent; observe() closes the screen when
 * an UpdateSignOffTextResult arrives.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.AppendSignNoteBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.AppendText
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetSignOffReasonsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SignOffText
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SignOffTextBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.UpdateSignOffTextResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentSignOffBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Signs a provider note (PNM/UpdateSignOffText) or, for a note already signed, appends an
 * addendum (PNM/UpdateAppendText). The reason comes from SignOffReasonsFragment through the
 * "REASON_REQUEST_KEY" result. On success it reports "SignOffFragment" on "requestKey" and pops.
 */
class SignOffFragment : BaseFragment() {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_sign_off

    private var binding: FragmentSignOffBinding? = null
    private lateinit var mViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mNoteId: String? = null
    private var mOldText: String? = null
    private var mIsSigned = false
    private var mReason: GetSignOffReasonsResult? = null
    /**
     * Taken once when the instance is created, not when the button is pressed, so the shown and
     * sent times match. A recreated fragment gets a new time.
     */
    private val mSignDate = Date()

    companion object {
        private const val ARG_NOTE_ID = "noteId"
        private const val ARG_OLD_TEXT = "oldText"
        private const val ARG_IS_SIGNED = "isSigned"

        @JvmStatic
        fun newInstance(noteId: String?, oldText: String?, isSigned: Boolean) =
            SignOffFragment().apply {
                // Arguments live in the bundle and survive recreation, unlike mReason, which is a
                // plain field.
                arguments = bundleOf(
                    ARG_NOTE_ID to noteId, ARG_OLD_TEXT to oldText, ARG_IS_SIGNED to isSigned
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: a null id and text, and mIsSigned
        // false, which selects sign-off mode.
        arguments?.let {
            mNoteId = it.getString(ARG_NOTE_ID)
            mOldText = it.getString(ARG_OLD_TEXT)
            mIsSigned = it.getBoolean(ARG_IS_SIGNED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentSignOffBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showToolBar(if (mIsSigned) R.string.title_addendum else R.string.title_sign_off)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
        val b = binding!!
        // The display uses 12-hour time, so 15:05 shows as "03:05 PM". The date sent in signOff
        // uses 24-hour HH instead.
        b.tvDate.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(mSignDate)
        b.tvTime.text = SimpleDateFormat("hh:mm a", Locale.US).format(mSignDate)
        // Signing needs a reason; an addendum needs text instead.
        b.clReasonLabel.visibility = if (mIsSigned) View.GONE else View.VISIBLE
        b.clReason.visibility = if (mIsSigned) View.GONE else View.VISIBLE
        // Opens the reasons screen in place of this one; the pick comes back through the listener
        // below.
        b.clReason.setOnClickListener { replaceFragmentUtil(SignOffReasonsFragment()) }
        b.btnSignOff.setTitle(getString(if (mIsSigned) R.string.title_addendum else R.string.title_sign_off))
        b.btnSignOff.setOnButtonClickListener(View.OnClickListener { signOff() })
        // Registered on each view creation under this fragment's lifecycle. If the bundle holds no
        // "SIGN_OFF_REASON", mReason becomes null and the reason field is cleared.
        setFragmentResultListener("REASON_REQUEST_KEY") { _, bundle ->
            mReason = bundle.getParcelable("SIGN_OFF_REASON")
            binding?.etReason?.text = mReason?.name
        }
        observe()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    private fun signOff() {
        // A tap after the view is gone does nothing.
        val b = binding ?: return
        val text = b.etAddendum.text.toString()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(mSignDate)
        // dateString joins the shown date and time with a space, so it carries the 12-hour text,
        // while date carries the 24-hour form.
        val dateString = "${b.tvDate.text} ${b.tvTime.text}"
        if (mIsSigned) {
            // For an addendum, blank or whitespace-only text is rejected with an error on the
            // field, and nothing is sent.
            if (text.isBlank()) {
                b.etAddendum.error = getString(R.string.title_addendum)
                return
            }
            val appendText = AppendText()
            appendText.noteId = mNoteId
            appendText.oldText = mOldText
            appendText.text = text
            // The same typed text fills the plain and formatted fields. Below, dateString fills
            // both date string fields.
            appendText.plainSoapText = text
            appendText.formattedText = text
            appendText.signDateTime = date
            appendText.signedDateString = dateString
            appendText.signDateTimeString = dateString
            val body = AppendSignNoteBody()
            body.loggedInUser = androidApplication.loggedInUser
            body.appendText = appendText
            mViewModel.appendSignOffTextService(baseUrl, token, body)
        } else {
            // A sign-off needs a picked reason; without one a toast shows and nothing is sent.
            if (mReason == null) {
                Toast.makeText(requireContext(), R.string.title_sign_off, Toast.LENGTH_SHORT).show()
                return
            }
            val signOffText = SignOffText()
            signOffText.noteId = mNoteId
            signOffText.oldText = mOldText
            // The reason name comes first, and the typed text follows on a new line only if it is
            // not blank. Reason "A" with text "B" gives "A\nB"; with blank text it gives just "A".
            signOffText.text = listOfNotNull(mReason?.name, text.ifBlank { null }).joinToString("\n")
            signOffText.formattedText = signOffText.text
            signOffText.signDateTime = date
            signOffText.signDateTimeString = dateString
            val body = SignOffTextBody()
            body.loggedInUser = androidApplication.loggedInUser
            body.signOffText = signOffText
            mViewModel.updateSignOffTextService(baseUrl, token, body)
        }
    }

    private fun observe() {
        // Shared by both result observers. It closes the screen only for an
        // UpdateSignOffTextResult value and ignores null or any other type.
        val done: (Any?) -> Unit = {
            if (it is UpdateSignOffTextResult) {
                // The result is reported before popping, so the listener beneath can act on
                // "SignOffFragment" when it resumes.
                setFragmentResult("requestKey", bundleOf("bundleKey" to "SignOffFragment"))
                parentFragmentManager.popBackStack()
            }
        }
        mViewModel.mUpdateSignOffTextResult.observe(viewLifecycleOwner, done)
        mViewModel.mAppendSignOffTextResult.observe(viewLifecycleOwner, done)
        mViewModel.state.observe(viewLifecycleOwner) {
            binding?.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        // On error the progress bar hides and the error's toString() shows as a toast; a null
        // error shows no toast.
        mViewModel.errorService.observe(viewLifecycleOwner) {
            binding?.mProgressBar?.visibility = View.GONE
            it?.toString()?.let { m -> Toast.makeText(requireContext(), m, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
