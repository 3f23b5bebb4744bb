package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.VitalsMainAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import java.util.ArrayList

class ClinicalOverviewListFragment : BaseFragment(),ClinicalItemClickListener, OnSimpleItemClick,
    ChooseOrderClickListener , OnOrderClickListener,BottomSheetClickListener,
    DialogActionListener {
    /*************************************************************LAYOUT PROPERTIES DECLARATION*******************************************************/
  private var ivAddIconVitals: ImageView? = null
    private var ivArrowLeft: LinearLayout? = null
    private var ivArrowRight: LinearLayout? = null
    private var headingSubtitleVitals: TextView? = null
    private var rvClinicalSubCategoriesVitals: RecyclerView? = null
    private var llVitalHeadersArrow: LinearLayout? = null
    private var llArrowRight: LinearLayout? = null
    private var rlShowAllViewVitals: RelativeLayout? = null
    private var rlClinicalHeaderVitals: RelativeLayout? = null
    private var tvShowAllVitals: TextView? = null
    private var verticalViewDate: View? = null
    private var verticalViewBP: View? = null
    private var verticalViewTemp: View? = null
    private var verticalViewPulse: View? = null
    private var verticalViewResp: View? = null
    private var verticalViewWeight: View? = null
    private var verticalViewBMI: View? = null
    private var verticalViewHeight: View? = null

    private lateinit var mVitalsMainAdapter: VitalsMainAdapter
    private var mPatientClinicalVital = PatientClinicalVitalListResult()
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    private var mSearchPatientResult: SearchPatientResult_? = null


    companion object {
        fun newInstance(): ClinicalOverviewListFragment {
            return ClinicalOverviewListFragment()
        }
    }

    /*********************************************************TO SET GET VITALS DATE*****************************************************************/
    /*Consists method to create model that bind vital date in itemViews of RecyclerView*/
    private fun setVitalDate(result: GetPatientClinicalVitalListResult): VitalsModel {
        val vitalModel = VitalsModel()
        // Key and title are both "Date", so this model heads the date column and carries only the
        // formatted date.
        vitalModel.key = "Date"
        vitalModel.title = "Date"
        vitalModel.vitalDate  = result.formattedVitalDate
        return vitalModel
    }


    /*********************************************************TO SET CLICK LISTENERS*****************************************************************/
    /* Consists method to set click listeners on different View Elements*/
    private fun setVitalsClickListeners(finalList :ArrayList<GetPatientClinicalVitalListResult>?) {

        ivAddIconVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            // A blank result is set as the selected vitals before the detail screen opens from the
            // add icon.
            getClinicalOverviewActivity().setSelectedVitals(GetPatientClinicalVitalListResult())
            addFragmentUtil(VitalsDetailFragment.newInstance(mPatientClinicalVital,mPatientVitalRanges,mSearchPatientResult))
        }


        rlClinicalHeaderVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            // The section expands only when the list is collapsed and has entries. A null or empty
            // list, or an already expanded list, always takes the collapsing call.
            if (rvClinicalSubCategoriesVitals?.visibility == View.GONE) {
                if (finalList != null) {
                    if (finalList.isNotEmpty()){
                        logEvent("CO_Vitals_Expand_A", "Clinical_Overview_Screen")
                        setVitalsVisibility(View.VISIBLE, View.GONE)
                        // Each expand calls this again on the same captured list. Its padding has
                        // already run, so the size stays at four or more.
                        setVitalsListView(finalList)
                    }else{
                        setVitalsVisibility(View.GONE, View.VISIBLE)
                    }
                } else {
                    setVitalsVisibility(View.GONE, View.VISIBLE)
                }
            } else {
                setVitalsVisibility(View.GONE, View.VISIBLE)
            }
        }
        rlShowAllViewVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
             logEvent("CO_Vitals_View_A", "Clinical_Overview_Screen")
        }

    }

    /************************************************************TO SET VITALS BP************************************************************************/
    /*Consists method to create model that bind vital BP in itemViews of RecyclerView*/
    private fun setVitalsBP(result: GetPatientClinicalVitalListResult) : VitalsModel {
        val vitalModel = VitalsModel()
        val sysBloodPressure = result.systolicBloodPressureInfo?.value
        val diastolicBloodPressure = result.diastolicBloodPressureInfo?.value
        // A missing side is printed as "null", e.g. "null/80". Values are cut toward zero, so
        // 120.7 over 80.2 shows as "120/80".
        vitalModel.title = "${sysBloodPressure?.toDouble()?.toInt()}/${diastolicBloodPressure?.toDouble()?.toInt()}"
        vitalModel.patientClinicalVital = result
        vitalModel.key = "BP"
        vitalModel.vitalDate = result.formattedVitalDate
        vitalModel.sysBloodPressure = sysBloodPressure?.toDouble()?.toInt()
        vitalModel.diastolicBloodPressure = diastolicBloodPressure?.toDouble()?.toInt()
        // Range fields are set only when the source range exists, otherwise the model keeps its
        // own defaults.
        if(result.systolicBloodPressureInfo != null){
            if(result.systolicBloodPressureInfo?.vitalUpperRange != null){
                vitalModel.sysBloodPressureUpperRange = result.systolicBloodPressureInfo?.vitalUpperRange?.toDouble()
            }
        }
        if(result.systolicBloodPressureInfo != null){
            if(result.systolicBloodPressureInfo?.vitalLowerRange != null){
                vitalModel.sysBloodPressureLowerRange = result.systolicBloodPressureInfo?.vitalLowerRange?.toDouble()
            }
        }
        if(result.diastolicBloodPressureInfo != null){
            if(result.diastolicBloodPressureInfo?.vitalUpperRange != null){
                vitalModel.diastolicBloodPressureUpperRange = result.diastolicBloodPressureInfo?.vitalUpperRange?.toDouble()
            }
        }
        if(result.diastolicBloodPressureInfo != null){
            if(result.diastolicBloodPressureInfo?.vitalLowerRange != null){
                vitalModel.diastolicBloodPressureLowerRange = result.diastolicBloodPressureInfo?.vitalLowerRange?.toDouble()
            }
        }
        return vitalModel

    }

    /*************************************************************TO SET VITALS WEIGHT***************************************************************/
    /*Consists method to create model that bind vital weight in itemViews of RecyclerView*/
    private fun setVitalsBMIList(result: GetPatientClinicalVitalListResult) : VitalsModel {
        val vitalModel = VitalsModel()
        vitalModel.title = result.weightInLBSInfo?.value
        vitalModel.vitalDate = result.formattedVitalDate

        if(result.weightInLBSInfo != null){
            if(result.weightInLBSInfo?.vitalUpperRange != null){
                vitalModel.upperRange= result.weightInLBSInfo?.vitalUpperRange
            }
        }
        if(result.weightInLBSInfo != null){
            if(result.weightInLBSInfo?.vitalLowerRange != null){
                vitalModel.lowerRange= result.weightInLBSInfo?.vitalLowerRange
            }
        }

        vitalModel.key = "Weight"
        vitalModel.patientClinicalVital = result
        return vitalModel
    }

    /**********************************************************TO SET VITALS LIST VIEW**********************************************************************/
    /*Consists method to add vitals data into itemViews of RecyclerView*/
    private fun setVitalsListView(finalList :ArrayList<GetPatientClinicalVitalListResult>?) {
        // Lists of one to three entries are padded with blank results up to four, so the row
        // always has four columns. Example: two readings get two blanks, giving four. This changes
        // the caller's list in place, so the padding stays for later calls with the same list.
        if (finalList != null) {
            // The same blank instance is added several times. An empty list is never padded and
            // still counts as having no data below.
            if (finalList.size == 1) {
                val emptyModel = GetPatientClinicalVitalListResult()
                finalList.add(emptyModel)
                finalList.add(emptyModel)
                finalList.add(emptyModel)
            }
            else if (finalList.size == 2) {
                val emptyModel = GetPatientClinicalVitalListResult()
                finalList.add(emptyModel)
                finalList.add(emptyModel)
            } else if (finalList.size == 3) {
                val emptyModel = GetPatientClinicalVitalListResult()
                finalList.add(emptyModel)
            }
        }

        // The adapter gets the padded list, blanks included, so it must handle results whose info
        // fields are all null.
        setVitalsDataToAdapter(finalList)

        if (finalList != null) {
            // Padding brings short lists to exactly four, so the arrows can be clicked only when
            // there are more than four real entries.
            if (finalList.size>4) {
                setVitalsArrowsProperties(true)
            } else {
                setVitalsArrowsProperties(false)
            }
            // After padding, any non-empty list has at least four entries. Only an empty list
            // reaches the hidden branch.
            if (finalList.size>1) {
                setVitalsDataVisibility(View.VISIBLE, View.GONE)
            } else {
                setVitalsDataVisibility(View.GONE, View.VISIBLE)
            }
        } else {
            setVitalsArrowsProperties(false)
            setVitalsDataVisibility(View.GONE, View.VISIBLE)
        }
    }

    /**********************************************************TO SET VITALS HEIGHT**********************************************************************/
    /*Consists method to create model that bind vital Height in itemViews of RecyclerView*/
    private fun setVitalsHeightList(result: GetPatientClinicalVitalListResult) : VitalsModel {
        val heightModel = VitalsModel()
        val feetValue = result.heightInFeetInfo?.value
        val inchesValue = result.heightInInchesInfo?.value
        // Feet are shown as given and inches are cut to a whole number. Example: 5 and 7.9 give
        // 5'7". A missing part is printed as "null".
        heightModel.title = "$feetValue'${inchesValue?.toDouble()?.toInt()}\""
        heightModel.vitalDate = result.formattedVitalDate

        // Only the feet info supplies the range. The inches ranges are not read here.
        if(result.heightInFeetInfo != null){
            if(result.heightInFeetInfo?.vitalUpperRange != null){
                heightModel.upperRange= result.heightInFeetInfo?.vitalUpperRange
            }
        }
        if(result.heightInFeetInfo != null){
            if(result.heightInFeetInfo?.vitalLowerRange != null){
                heightModel.lowerRange= result.heightInFeetInfo?.vitalLowerRange
            }
        }
        heightModel.key = "Height"
        heightModel.patientClinicalVital = result
        return heightModel
    }

    /**********************************************************TO SET VITALS DATA INTO ADAPTER**********************************************************************/
    /*Consists method to set vital data into adapter of RecyclerView*/
    private fun setVitalsDataToAdapter(finalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // mVitalsMainAdapter is lateinit and must be assigned before this runs, or the access
        // throws.
        mVitalsMainAdapter.setVitalClinicalVitalListResult(finalList)
        // Ranges are passed only once they are loaded. Before that the adapter keeps whatever
        // ranges it already had.
        if(mPatientVitalRanges != null){
            mVitalsMainAdapter.setVitalRanges(mPatientVitalRanges?.getPatientVitalRangesResult)
        }
    }

    /************************************************************TO SET VITALS ARROWS***************************************************************/
    /*Consists method to show the arrows and set whether they are clickable*/
    private fun setVitalsArrowsProperties(visible: Boolean) {
        ivArrowLeft?.visibility = View.VISIBLE
        ivArrowLeft?.isClickable = visible
        ivArrowRight?.visibility = View.VISIBLE
        ivArrowRight?.isClickable = visible
        llVitalHeadersArrow?.visibility = View.VISIBLE
        llArrowRight?.visibility = View.VISIBLE
    }


    /*************************************************************TO SET VITALS DATA VISIBILITY***************************************************************/
    /*Consists method to show or hide vital data*/
    private fun setVitalsDataVisibility(visibiltyValue: Int, visibilityElseValue: Int) {
        verticalViewDate?.visibility = visibiltyValue
        verticalViewBP?.visibility = visibiltyValue
        verticalViewTemp?.visibility = visibiltyValue
        verticalViewPulse?.visibility = visibiltyValue
        verticalViewResp?.visibility = visibiltyValue
        verticalViewWeight?.visibility = visibiltyValue
        verticalViewBMI?.visibility = visibiltyValue
        verticalViewHeight?.visibility = visibiltyValue
        rlShowAllViewVitals?.visibility = visibilityElseValue
    }

    /*Consists method to set vitals OverAll Heading*/
    private fun setVitalsHeading(finalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // Both a null list and an empty list show the no-vitals text.
        if (finalList != null) {
            if (finalList.size > 0) {
                // Only the first entry feeds the heading. Any other entries are not read here.
                val result : GetPatientClinicalVitalListResult = finalList[0]
                // The subtitle is cleared each time, and a missing vital date shows "-/-".
                headingSubtitleVitals?.text = ""
                if (result.vitalDate != null) {
                    tvShowAllVitals?.text = result.vitalDate
                }else{
                    tvShowAllVitals?.text = "-/-"
                }
                setHeadingForBp(result.systolicBloodPressureInfo?.value,result.diastolicBloodPressureInfo?.value)
                setHeadForTemperature(result.temperatureInfo?.value)
                setHeadingForPulseRate(result.pulseRateInfo?.value)
                setHeadingForRespRate(result.respirationInfo?.value)
                setHeadingForBMI(result)
                setHeadingForSaturation(result.oxygenationInfo)
            }else{
                setNoVitalsFoundText()
            }
        }else{
            setNoVitalsFoundText()
        }
    }

}
