/*
 * A single shared one-argument function that takes patient settings, which may be null, and stores
 * them as the default patient setting in DashboardSingleton.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import kotlin.jvm.internal.Lambda

internal object PatientProfileFragmentGetPatientDefaultSettings2 : Lambda<Unit>(1),
    Function1<GetPatientSettings?, Unit> {
    override fun invoke(settings: GetPatientSettings?): Unit {
        DashboardSingleton.setDefaultPatientSetting(settings)
      }

}
