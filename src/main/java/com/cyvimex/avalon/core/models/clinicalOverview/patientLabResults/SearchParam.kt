/*
 * Holds a result type, an order type and a patient id, each nullable and null by default.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults

data class SearchParam (var LabResultType : String? = null,
                        var OrderType : String? = null,
                        var PatientId : Int? = null)
