/*
 * Builds a pharmacy search request from six free-text fields in a bottom sheet, hands it to the
 * listener and then closes. The view binding is created in onCreateView. onViewCreated uses it to
 * set the titles, fill the type spinner and wire the buttons, and onDestroyView drops it. The
 * search handler is given the binding as an argument instead of reading the field.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.medication.pharmacy.SearchPharmacyRequest
import com.cyvimex.avalon.databinding.SearchPharmacyBottomSheetBinding
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Advanced pharmacy search of PharmacyListingFragment ("Select another pharmacy"): name, address,
 * city, state, zip and phone go into a SearchPharmacyRequest's pharmacy info, which is handed to
 * the listener's onSubmitListener (the fragment then pages through ERX/SearchPharmacy with it).
 * The cross closes the sheet without a search.
 */
class PharmacySearchBottomSheet(private val listener: OnAppointmentCancelClick) : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: SearchPharmacyBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val searchBinding = SearchPharmacyBottomSheetBinding.inflate(inflater, container, false)
        binding = searchBinding
        return searchBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early on a null binding instead of forcing it with !!.
        val searchBinding = binding ?: return
        searchBinding.tvTitle.text = getString(R.string.advance_search)
        searchBinding.btnSearch.setTitle(getString(R.string.search))
        searchBinding.spType.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.pharmacy_type)
        )
        searchBinding.ivCross.setOnClickListener { dismiss() }
        searchBinding.llCross.setOnClickListener { dismiss() }
        searchBinding.btnSearch.setOnButtonClickListener { onSearchClick(searchBinding) }
    }

    private fun onSearchClick(searchBinding: SearchPharmacyBottomSheetBinding) {
        val request = SearchPharmacyRequest()
        // Each input is written only when its nested object exists. If pharmacyInfo, its address
        // info or its contact info is null, those inputs are left out and the request is still
        // sent.
        request.pharmacyInfo?.let { info ->
            info.pharmacyName = searchBinding.etName.text.toString().trim()
            info.pharmacyAddressInfo?.let { address ->
                address.address1 = searchBinding.etAddress.text.toString().trim()
                // trim() removes surrounding spaces, so a field of only spaces is sent as an empty
                // string.
                address.city = searchBinding.etCity.text.toString().trim()
                address.state = searchBinding.etState.text.toString().trim()
                address.zipCode = searchBinding.etZip.text.toString().trim()
            }
            info.contactInfo?.officePhone = searchBinding.etPhone.text.toString().trim()
        }
        // The listener receives the request first; dismiss runs after it returns.
        listener.onSubmitListener(request)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
