/*
 * Groups a contact number and an email, both strings, with a notification flag.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CommunicationInfo(
    val contactNo: String,
    val emailId: String,
    val notification: Boolean
)
