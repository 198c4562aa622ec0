/*
 * Carries a single bucketName string, which cannot be null.
 */
package com.qualavio.core.digigold.sip

data class SipMetadata(
    val bucketName: String
)
