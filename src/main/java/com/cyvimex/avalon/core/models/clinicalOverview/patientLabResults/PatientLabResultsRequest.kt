/*
 * Groups locale settings, the logged-in user and a SearchParam into one request object; each part
 * is nullable and starts as null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

data class PatientLabResultsRequest (var localizationSettings: LocalizationInfo? = null,
                                     var loggedInUser: LoggedInUser? = null,
                                     var searchParam: SearchParam? = null)
