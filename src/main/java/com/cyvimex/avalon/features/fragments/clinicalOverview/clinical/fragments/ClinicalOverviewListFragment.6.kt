package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.RelativeLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HistoriesCountResult
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.LabOrderLookupResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import java.util.stream.Collectors

class ClinicalOverviewListFragment : BaseFragment(),
    ClinicalItemClickListener,
    OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {

    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var mHistoriesCount: HistoriesCountResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mLabResultDetails: GetPatientLabResultsResponse? = null
    private var mLabOrderLookupResult: LabOrderLookupResult? = null
    private var mLabOrderLookup: GetLabOrderLookupResult? = null
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    private var shimmerViewAllergy: ShimmerRecyclerView? = null
    private var shimmerViewHistory: ShimmerRecyclerView? = null
    private var shimmerViewLab: ShimmerRecyclerView? = null
    private var rlClinicalHeaderAllergy: RelativeLayout? = null
    private var rlClinicalHeaderHistory: RelativeLayout? = null
    private var rlClinicalHeaderLabResults: RelativeLayout? = null
    private var mChildItems = ChildItemsInfo()
    private var isLabResultDone: Boolean = false
    private var isRadiologyResultDone: Boolean = false

    /**
     * Only the first provider is kept. A null or empty list leaves the earlier mERXProviderResult
     * and the singleton value as they were.
     */
    private fun handleERXProviderListResult(result: GetERXProviderListResult) {
        if (!result.getERXProviderListResult.isNullOrEmpty()) {
            val provider = result.getERXProviderListResult?.get(0)
            mERXProviderResult = provider
            if (provider != null) {
                OrdersSingleton.setERXProviderResult(provider)
            }
        }
    }

    /**
     * Same rule as the ERX handler: the first entry wins, and an empty response changes nothing.
     */
    private fun handleProviderByUserIdResult(response: ProviderByUserIDResponse) {
        if (!response.getProviderByUserIdResult.isNullOrEmpty()) {
            val provider = response.getProviderByUserIdResult?.get(0)
            if (provider != null) {
                OrdersSingleton.setProviderByUSerIDResult(provider)
            }
        }
    }

    private fun observeGetPatientAllergyListResult() {
        mClinicalOverviewViewModel.mGetPatientAllergyListResult.observe(viewLifecycleOwner) {
            if (shimmerViewAllergy != null) pauseShimmer(shimmerViewAllergy!!)
            if (rlClinicalHeaderAllergy != null) rlClinicalHeaderAllergy!!.visibility = View.VISIBLE
            mPatientAllergyList = it
            ClinicaloverviewSingleton.setPatientAllergyList(it.allergyList)
            // The cast needs allergyList to be an ArrayList at runtime. Any other list type throws
            // ClassCastException. The singleton has already been updated by this point.
            val finalList = it.allergyList as ArrayList<GetPatientAllergyListResult?>
            setClinicalAllergies(finalList)
            if (clinicalSubCategoriesAdapter != null) {
                clinicalSubCategoriesAdapter!!.setPatientAllergies(finalList)
            }
            if (clinicalSubCategoriesAdapter != null) {
                clinicalSubCategoriesAdapter!!.notifyDataSetChanged()
            }
            updateAllergiesSubtitleView(finalList)
        }
    }

    /**
     * The shimmer stops and the header shows even when the count is null, so loading always ends
     * once a value arrives.
     */
    private fun observeHistoriesCountResult() {
        mClinicalOverviewViewModel.mHistoriesCountResult?.observe(viewLifecycleOwner) {
            mHistoriesCount = it
            if (mHistoriesCount?.getHistoriesCountResult != null) {
                setClinicalHistory(mHistoriesCount!!.getHistoriesCountResult!!)
                // mChildItems is only refreshed with a non-null count, so a null result keeps the
                // earlier count.
                mChildItems.mHistoriesCount = mHistoriesCount
            }
            if (shimmerViewHistory != null) pauseShimmer(shimmerViewHistory!!)
            if (rlClinicalHeaderHistory != null) rlClinicalHeaderHistory!!.visibility = View.VISIBLE

        }
    }


    private fun observeInsuranceList() {
        mInsuranceViewModel.mGetAllInsuranceResponseList?.observe(viewLifecycleOwner) {
            ClinicaloverviewSingleton.setPatientInsuranceList(it.getInsurancesDetailedListResult)
            mBillingOptionList = getBillingOptionList()

            // setBilling must return at least one option, or [0] throws. The flag tells it whether
            // the current tab has any sorted insurances.
            mLabOrderLookup = setBilling(
                mBillingOptionList ?: ArrayList(),
                getSortedListForCurrentTab(it.getInsurancesDetailedListResult, true).isNotEmpty())[0]
            // Bill-to and the priority lists are only written when a billing code exists.
            // setInsuranceData below runs on every emission either way.
            if (mLabOrderLookup != null && mLabOrderLookup!!.code != null) {
                OrdersSingleton.setBillTo(mLabOrderLookup!!.code!!)
                val getInsurancesInfo = it.getInsurancesDetailedListResult
                // Priorities are split only when billing goes to insurance. The name match ignores
                // case, and entries with no priority name fall into no tier.
                if (mLabOrderLookup!!.code!! == "Insurance" && getInsurancesInfo != null && getInsurancesInfo.size > 0) {
                    val mPriList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("primary") }
                        .collect(Collectors.toList())
                    val mSecList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("secondary") }
                        .collect(Collectors.toList())
                    val mTerList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("tertiary") }
                        .collect(Collectors.toList())
                    // Primaries are collected twice: all of them for the orders singleton, and the
                    // active ones (status == true) only as a gate below.
                    val mPriListActive = getInsurancesInfo.stream()
                        .filter {
                            it.priorityInfo?.name?.lowercase()
                                .equals("primary") && it.status == true
                        }
                        .collect(Collectors.toList())
                    // For each tier, the first match becomes the single result and the full match
                    // list is stored too. An empty tier leaves its earlier singleton values
                    // untouched.
                    if (mPriList != null && mPriList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesPrimaryResult(mPriList[0])
                        OrdersSingleton.setInsurancesPrimaryListResult(mPriList)
                        // The clinical primary insurance is only set when at least one active
                        // primary exists, and it takes mPriList[0].
                        if (mPriListActive != null && mPriListActive.isNotEmpty()) {
                            ClinicaloverviewSingleton.setPrimaryInsurance(mPriList[0])
                        }
                    }

                    if (mSecList != null && mSecList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesSecondaryResult(mSecList[0])
                        OrdersSingleton.setInsurancesSecListResult(mSecList)
                    }

                    if (mTerList != null && mTerList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesTertiaryResult(mTerList[0])
                        OrdersSingleton.setInsurancesTerListResult(mTerList)
                    }
                }
            }
            clinicalOverviewActivity.setInsuranceData(it)

        }
    }

    private fun observeLabOrderLookup() {
        // This observer is tied to the activity lifecycle, not the view's. It keeps receiving
        // updates after this fragment's view is destroyed, and each call adds another observer.
        mOrderViewModel.mLabOrderLookupResult.observe(requireActivity()) {
            mLabOrderLookupResult = it
            getInsuranceList()
        }
    }

    private fun observeLabResultDetailsResult() {
        mClinicalOverviewViewModel.mLabResultDetailsResult?.observe(viewLifecycleOwner) {
            mLabResultDetails = it
            // The flag is set before the check, so this arrival is recorded whatever the order of
            // the two results. The lab and radiology model is only built here if the radiology
            // result has already come in.
            isLabResultDone = true
            if (isRadiologyResultDone) {
                makeCommonModelForLabRadResults()
            }
            if (shimmerViewLab != null) pauseShimmer(shimmerViewLab!!)
            if (rlClinicalHeaderLabResults != null)
                rlClinicalHeaderLabResults!!.visibility = View.VISIBLE

        }
    }

    private fun observeOrdersList() {
        // The observer comes from getOrdersNotesObserver() and is bound to the view lifecycle, so
        // it is removed when the view is destroyed.
        mClinicalOverviewViewModel.mGetLabOrderList.observe(
            viewLifecycleOwner, getOrdersNotesObserver())
    }
}
