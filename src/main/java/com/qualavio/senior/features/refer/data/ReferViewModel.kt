/*
 * Fetches the paged list of successful referrals and the referral stats through ReferRepository,
 * and publishes each request's progress as Event-wrapped Resource values on two LiveData streams.
 * Each fetch first checks connectivity and, if offline, posts an internet error and stops.
 * Otherwise it posts loading, awaits the repository in viewModelScope, and then posts success when
 * the code is 200 and a body is present, or error for any other code. Rows from successive pages
 * build up in referMutableList, which callers read alongside the list stream.
 */
package com.qualavio.senior.features.refer.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.refer.data.model.ReferralStatsResponse
import com.qualavio.senior.features.refer.data.model.SuccessfulReferResponse
import com.qualavio.senior.features.refer.data.repo.ReferRepository
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.launch

class ReferViewModel(private val repo: ReferRepository) : ViewModel() {

    companion object {
        const val ACTIVE = "active"
    }


    private val _referListMutableLiveData by lazy {
        MutableLiveData<Event<Resource<SuccessfulReferResponse>>>()
    }

    /**
     * distinctUntilChanged skips any posted value that equals the current one, so whether a
     * repeated post reaches observers depends on how Event defines equality.
     */
    val referListLiveData: LiveData<Event<Resource<SuccessfulReferResponse>>> =
        _referListMutableLiveData.distinctUntilChanged()
    /**
     * Holds the rows from every page loaded so far. It is replaced while empty and appended to
     * otherwise, so emptying it before asking for the first page starts the accumulation over.
     */
    var referMutableList: MutableList<SuccessfulReferResponse.Row> = mutableListOf()


    /**
     * page is handed to the repository unchanged and nothing removes duplicates, so loading the
     * same page twice appends its rows twice.
     */
    fun getSuccessfulReferListData(context: Context, page: Int) {
        viewModelScope.launch {

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _referListMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            _referListMutableLiveData.postValue(Event(Resource.loading()))

            val response = repo.getSuccessfulReferListData(page)

            when (response.code()) {
                200 -> {
                    if (response.isSuccessful && response.body() != null) {

                        // A null rows field becomes an empty list. For example, with 20 rows held
                        // and a page of 10 arriving, the list grows to 30.
                        val newList = response.body()?.rows ?: listOf()

                        // First page replaces the list, later pages are appended
                        if (referMutableList.isEmpty()) {
                            referMutableList = newList.toMutableList()
                        } else {
                            referMutableList.addAll(newList.toMutableList())
                        }

                        // The single page's body is posted, not the accumulated list, so observers
                        // that need every row read referMutableList.
                        _referListMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    response.body()
                                )
                            )
                        )
                    }
                }

                else -> {
                    _referListMutableLiveData.postValue(Event(Resource.error()))
                }
            }

        }
    }

    private val _getReferralStatsMutableLiveData by lazy {
        MutableLiveData<Event<Resource<ReferralStatsResponse>>>()
    }
    val referralStatsLiveData: LiveData<Event<Resource<ReferralStatsResponse>>> =
        _getReferralStatsMutableLiveData.distinctUntilChanged()

    /**
     * Follows the same check, loading and result flow as the list fetch, but stores nothing beyond
     * the posted stats.
     */
    fun getReferralStatsData(context: Context) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getReferralStatsMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            _getReferralStatsMutableLiveData.postValue(Event(Resource.loading()))

            val response = repo.getReferralStatsData()

            when (response.code()) {
                200 -> {
                    if (response.isSuccessful && response.body() != null) {
                        _getReferralStatsMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    response.body()
                                )
                            )
                        )
                    }
                }

                else -> {
                    _getReferralStatsMutableLiveData.postValue(Event(Resource.error()))
                }
            }
        }
    }

}
