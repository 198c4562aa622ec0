/*
 * Holds the user's three policy agreement flags, each false until set.
 */
package com.qualavio.core.user.login

data class TermsConditions(
    var agreed_terms_of_service: Boolean=false,
    var agreed_refund_policy: Boolean=false,
    var agreed_cancellation_policy:Boolean=false,
)
