package com.cyvimex.avalon.core.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory
import com.cyvimex.avalon.core.models.superbill.VerifyCptModel
import com.cyvimex.avalon.core.models.superbill.request.verifyCPTRequest
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel

/**
 * Verifies one CPT of a superbill. verifyCptCode starts the view model's verification chain
 * (verify, associated modifiers, amount, program) for the CPT held in verifyCptModel. The chain
 * runs in the activity's SuperbillViewModel, the same instance the superbill screens observe, so
 * its outcome arrives on mSuperbillCpt as an Event<VerifyCptModel> with isVerified set. Location,
 * provider and patient are kept with the process; the chain itself reads them from the
 * superbill held by the view model, which the caller fills before starting.
 */
class CptVerificationProcess(
    val verifyCptModel: VerifyCptModel,
    val application: AndroidApplication,
    val context: Context,
    val viewModelFactory: ViewModelFactory,
    val activity: FragmentActivity,
    val planId: String,
    val providerId: String,
    val patientId: String,
    val locationId: String
) {

    fun verifyCptCode() {
        val superbillViewModel = ViewModelProvider(activity, viewModelFactory).get(SuperbillViewModel::class.java)
        val sharedPreference = SharedPreferencesHelper(context)
        val baseUrl = sharedPreference.getValueString("KEY_BASE_URL").toString()
        val accessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val request = verifyCPTRequest().apply {
            loggedInUser = application.loggedInUser
            cptCode = verifyCptModel.cptInfo?.procedure?.procedureCode
        }
        superbillViewModel.verifyCptRequestService(baseUrl, accessToken, request, planId, verifyCptModel.cptInfo)
    }
}
