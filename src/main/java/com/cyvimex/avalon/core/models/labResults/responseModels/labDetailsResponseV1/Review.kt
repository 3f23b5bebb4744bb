/*
 * Holds one review entry as mutable nullable strings, each defaulting to null, so it can be built
 * empty.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

/**
 * The three date fields stay raw strings; nothing here parses or checks them.
 */
data class Review(
        var Action: String? = null,

        var Comments: String? = null,

        var Date: String? = null,

        var DateString: String? = null,

        var DateUTC: String? = null,

        var FileName: String? = null,

        var FirstName: String? = null,

        var LastName: String? = null,

        var Title: String? = null,

        var userName: String? = null,

    var postedReview: String? = null,
)
