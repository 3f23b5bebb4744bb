package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.utils.CalenderUtil

/**
 * Newest refill request first, by refillRequestDate (a .NET JSON date, "/Date(ms+zone)/").
 * Requests without a date go last.
 */
class SortByDateDescendingComparator : Comparator<GetRefillRequestByTypeResult> {
    override fun compare(lhs: GetRefillRequestByTypeResult, rhs: GetRefillRequestByTypeResult): Int {
        return compareValues(refillRequestMillis(rhs), refillRequestMillis(lhs))
    }
}

/** Milliseconds of the request's refillRequestDate, or null when it has none. */
internal fun refillRequestMillis(result: GetRefillRequestByTypeResult): Long? =
    result.refillRequestDate?.let { CalenderUtil.INSTANCE.parseDotNetTime(it)?.millis }
