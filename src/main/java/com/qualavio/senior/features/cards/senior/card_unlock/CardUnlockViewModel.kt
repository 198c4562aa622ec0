/*
 * Sends a card unlock request through CardRepository on the IO dispatcher and publishes each stage
 * as an Event on cardUpdate. With no network it posts only an internet error. Otherwise it posts
 * loading, then either success with the response body on HTTP 200, or error on an IOException or
 * any other status code.
 */
package com.qualavio.senior.features.cards.senior.card_unlock

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateRequest
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateResponse
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection

class CardUnlockViewModel(
    private val repo: CardRepository
) : ViewModel() {


    var cardIsLocked: Boolean = false

    private val _cardUpdate by lazy { MutableLiveData<Event<Resource<CardUpdateResponse>>>() }
    val cardUpdate = _cardUpdate


    fun unlockCard(context: Context, reason: String = "") {
        // Runs off the main thread, which is why every update uses postValue rather than setting
        // value directly.
        viewModelScope.launch(Dispatchers.IO) {

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _cardUpdate.postValue(Event(Resource.internetError()))
            } else {
                _cardUpdate.postValue(Event(Resource.loading()))

                // "UL" is the unlock request type
                val request = CardUpdateRequest("UL", reason)
                val response = try {
                    repo.updateCard(request)
                } catch (e: IOException) {
                    // Loading was already posted, so this error post is what ends the loading
                    // state; only IOException is caught here.
                    _cardUpdate.postValue(Event(Resource.error()))
                    return@launch
                }
                // Only exactly 200 counts as success; a 201 or 204, though within the 2xx range,
                // posts error.
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        if (response.isSuccessful) {
                            _cardUpdate.postValue(Event(Resource.success(response.body())))
                        }
                    }
                    else -> _cardUpdate.postValue(Event(Resource.error()))
                }
            }
        }

    }


}
