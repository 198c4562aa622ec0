/*
 * Reads the tenant name and app features from DataStore's tenant response, giving null when it is
 * absent.
 */
package com.qualavio.senior.utilities

import com.qualavio.senior.common.AppFeatures

object FeatureFlags {

    val tenantName: String?
        get() = DataStore.tenantResponse?.name

    val featureFlags: AppFeatures?
        get() = DataStore.tenantResponse?.appFeatures
}
