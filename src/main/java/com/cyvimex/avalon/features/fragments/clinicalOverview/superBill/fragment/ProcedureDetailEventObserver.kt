/*
 * Reads the content of a superbill-by-note event through peekContent when the object is invoked
 * like a function.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import com.cyvimex.avalon.core.models.superbill.SuperBillByNoteIdResponse
import com.cyvimex.avalon.core.platform.Event

object ProcedureDetailEventObserver {
    operator fun invoke(event: Event<SuperBillByNoteIdResponse>) {
        val result = event.peekContent()
    }
}
