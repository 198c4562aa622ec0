/*
 * Shows the activity's navigation view only while the emitted home grid list is non-empty, hiding
 * it with GONE otherwise.
 */
package com.qualavio.senior

import android.view.View
import com.qualavio.senior.features.home.list.HomeGridItem
import kotlinx.coroutines.flow.FlowCollector

class NavVisibilityCollector(private val activity: MainActivity) : FlowCollector<List<HomeGridItem>> {
    override suspend fun emit(value: List<HomeGridItem>) {
        val show = value.isNotEmpty()
        activity.binding.navView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
