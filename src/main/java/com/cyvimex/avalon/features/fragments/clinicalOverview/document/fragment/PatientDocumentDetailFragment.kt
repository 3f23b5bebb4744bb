package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter.DocumentSubListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel

/**
 * One document folder, opened in GeneralFragmentActivity from the folder list: the folder's name
 * and its files, listed with DocumentSubListAdapter. The folder is the one the activity holds in
 * getDocumentDetail(). uri is a file the caller picked for upload; it is kept with the screen.
 */
class PatientDocumentDetailFragment : BaseFragment() {

    private var uri: Uri? = null

    override fun layoutId(): Int = R.layout.fragment_document_detail

    override fun fragment(): BaseFragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val folder = generalFragmentActivity.getDocumentDetail()
        view.findViewById<TextView>(R.id.documentName)?.text = folder.folderName

        val sharedPreference = SharedPreferencesHelper(requireContext())
        val documentViewModel = ViewModelProvider(this, viewModelFactory)[DocumentViewModel::class.java]
        val adapter = DocumentSubListAdapter(
            requireContext(),
            null,
            documentViewModel,
            sharedPreference.getValueString("KEY_BASE_URL").toString(),
            sharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            requireActivity(),
            androidApplication.loggedInUser,
            true,
            androidApplication,
            generalFragmentActivity.getSearchPatient().patientId.toString(),
            sharedPreference
        )
        val files = ArrayList(folder.folderFileList ?: emptyList())
        adapter.setResults(files)
        view.findViewById<RecyclerView>(R.id.rvDocSubList)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // The empty message shows only when the folder has no files.
        view.findViewById<View>(R.id.rlNoDataFoundMessage)?.visibility =
            if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(uri: Uri?): PatientDocumentDetailFragment {
            val fragment = PatientDocumentDetailFragment()
            fragment.uri = uri
            return fragment
        }
    }
}
