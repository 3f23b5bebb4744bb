package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.fragments

import android.os.Bundle
import android.view.View
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.databinding.FragmentPullDownBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity

/**
 * The chart header (fragment_pull_down) as a screen of its own. The chart itself shows the same
 * layout as an include of ClinicalOverviewActivity and fills it there; here it shows the chart's
 * patient name.
 */
class PullDownFragment : BaseFragment() {

    private var fragmentPullDownBinding: FragmentPullDownBinding? = null

    override fun layoutId(): Int = R.layout.fragment_pull_down

    override fun fragment(): BaseFragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        fragmentPullDownBinding = FragmentPullDownBinding.bind(view)
        val patient = (activity as? ClinicalOverviewActivity)?.getSearchPatient()
        if (patient != null) {
            fragmentPullDownBinding?.tvPatientNamePullDown?.text =
                listOfNotNull(patient.firstName, patient.lastName).joinToString(" ")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentPullDownBinding = null
    }
}
