package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult

/**
 * Orders the list after a further page is appended: newest refillRequestDate first, requests
 * without a date last, as the first page is sorted.
 */
class AppendToListDescendingComparator : Comparator<GetRefillRequestByTypeResult> {
    override fun compare(lhs: GetRefillRequestByTypeResult, rhs: GetRefillRequestByTypeResult): Int {
        return compareValues(refillRequestMillis(rhs), refillRequestMillis(lhs))
    }
}
