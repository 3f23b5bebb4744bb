/*
 * Lets the user type a visit reason or fill the field by tapping one of the reasons loaded for the
 * provider held in ProviderNoteSingleton. The edit field alone decides what is saved: a tapped row
 * only writes its name into the field, and the text watcher keeps mSelectedReason only while the
 * field still equals that name, so the row's id goes with the text only if the text was not
 * edited. Next is enabled only while the field holds non-blank text, and next() fills both
 * singleton reason fields before moving on. Back clears them again, so a later pass never starts
 * with a reason from an abandoned one.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetVisitReasonsResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.ProviderNoteReasonResponse
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.NotesInputParamDC
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.ProviderReasonRequest
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentAddVisitReasonBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ProviderNoteReasonsAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

/**
 * Visit-reason step for users with the IsShowVisitReason right set to 1: the reason may be typed,
 * or picked from the provider's visit reasons (PNM/GetVisitReasons) to fill the field. "Next"
 * stores it in ProviderNoteSingleton (visitreason, visitReasonName) and opens
 * CreateProviderNoteFragment.
 */
class AddVisitReasonFragment : BaseFragment(), OnItemClickListener {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_add_visit_reason

    /**
     * Nullable because onDestroyView clears it; callbacks that arrive after that use safe calls
     * and do nothing.
     */
    private var binding: FragmentAddVisitReasonBinding? = null
    private lateinit var mViewModel: ProviderNotesViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Last tapped row. Its reasonId is sent only while etEnterReason shows exactly its reasonName:
     * pick "Back pain", then type "Back pain 2", and the watcher drops it, so the saved reason has
     * a null id.
     */
    private var mSelectedReason: GetVisitReasonsResult? = null

    companion object {
        @JvmStatic
        fun newInstance() = AddVisitReasonFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection runs before onViewCreated builds the view model from viewModelFactory.
        appComponent.inject(this)
        binding = FragmentAddVisitReasonBinding.inflate(inflater, container, false)
        // Binds the back-key handler to the root view, which must hold focus to receive key events
        // (see onBackPressed).
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the reasons result is not shared with other steps of the
        // flow.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ProviderNotesViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showToolBar(R.string.title_add_reason)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
        val b = binding!!
        b.rvSelectReason.layoutManager = LinearLayoutManager(requireContext())
        b.clNextFromReason.visibility = View.VISIBLE
        b.btnNextFromReason.setTitle(getString(R.string.title_next))
        b.btnNextFromReason.setOnButtonClickListener(View.OnClickListener { next() })
        b.etEnterReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires for the setText in onItemClick; the text then equals the row's name, so
            // the pick is kept and Next is enabled.
            override fun afterTextChanged(s: Editable?) {
                // A typed change drops a picked reason whose name no longer matches.
                if (s.toString() != mSelectedReason?.reasonName) mSelectedReason = null
                enableNext()
            }
        })
        // Sets the button for the field's starting text, because the watcher reacts only to later
        // changes.
        enableNext()
        // Loads the reasons for the provider chosen earlier; the result arrives through
        // mProviderReasonsResult.
        mViewModel.getProviderNoteReasons(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            "/Notes/ProviderNotesManagement.svc/GetVisitReasons",
            ProviderReasonRequest().apply {
                loggedInUser = androidApplication.loggedInUser
                notesInputParamDC = NotesInputParamDC().apply {
                    // Provider picked in an earlier step; if none was picked, providerId stays
                    // null.
                    providerId = ProviderNoteSingleton.provider?.id?.toInt()
                }
            }
        )
        // The request creates the result holder, so it is observed after it.
        mViewModel.mProviderReasonsResult.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter over the latest list; a null result hands the
            // adapter a null list.
            val reasons = it?.getVisitReasonsResult
            binding?.rvSelectReason?.adapter =
                ProviderNoteReasonsAdapter(reasons, requireContext(), this)
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        // The header exists only in ClinicalOverviewActivity, so other hosts skip this.
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // The adapter passes the GetVisitReasonsResult row as entity; setText then runs the
        // watcher, which keeps this pick.
        mSelectedReason = entity as GetVisitReasonsResult
        binding?.etEnterReason?.setText(mSelectedReason?.reasonName)
    }

    private fun enableNext() {
        // isNullOrBlank means a field holding only spaces keeps Next disabled.
        val hasText = !binding?.etEnterReason?.text.isNullOrBlank()
        if (hasText) {
            binding?.btnNextFromReason?.enableClick()
            binding?.btnNextFromReason?.showAsEnableButton()
        } else {
            binding?.btnNextFromReason?.disableClick()
            binding?.btnNextFromReason?.showAsDisableButton()
        }
    }

    private fun next() {
        // Trimmed, so "  Cough " is stored as "Cough"; an empty result stops here and nothing is
        // stored.
        val text = binding?.etEnterReason?.text?.toString()?.trim()
        if (text.isNullOrEmpty()) return
        ProviderNoteSingleton.visitReasonName = text
        // For typed text, mSelectedReason is null, so the id is null and only the name is set.
        ProviderNoteSingleton.visitreason = OtherInfoResponse().apply {
            id = mSelectedReason?.reasonId
            name = text
        }
        replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
    }

    /** Back reports "AddVisitReasonFragment" on "requestKey", clears the reason and pops. */
    private fun onBackPressed(root: View) {
        root.isFocusableInTouchMode = true
        // A view receives key events only while it has focus, so the root must be focusable and
        // take focus.
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                setFragmentResult("requestKey", bundleOf("bundleKey" to "AddVisitReasonFragment"))
                ProviderNoteSingleton.visitreason = null
                ProviderNoteSingleton.visitReasonName = null
                parentFragmentManager.popBackStack()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
