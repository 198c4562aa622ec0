/*
 * Object whose each invoke returns a new, empty MutableLiveData for an Event wrapping a Resource
 * of the plan response, with no value set.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource

internal object FetchPlansLiveDataInit : () -> MutableLiveData<Event<Resource<FetchPlansResponse>>> {
    override fun invoke(): MutableLiveData<Event<Resource<FetchPlansResponse>>> = MutableLiveData()
}
