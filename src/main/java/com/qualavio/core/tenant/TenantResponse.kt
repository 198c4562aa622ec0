/*
 * Holds the tenant name and _id; either may be null.
 */
package com.qualavio.core.tenant

data class TenantResponse (
    val name: String? = null,
    val _id: String? = null
)
