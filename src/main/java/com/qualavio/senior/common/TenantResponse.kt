/*
 * Holds a tenant's config values, feature and login settings, and name.
 */
package com.qualavio.senior.common

class TenantResponse {
    val config: List<ConfigValue> = emptyList()
    var appFeatures: AppFeatures? = null
    var loginTypes: LoginTypes? = null
    val name: String = ""
}
