/*
 * Sends a card lock or block request and publishes its progress and outcome as Event-wrapped
 * Resource values on cardUpdate. lockCard checks connectivity first, then posts a loading state,
 * calls the repository, and posts success or error. cardIsLocked is a flag stored here for the
 * fragments that share this model.
 */
package com.qualavio.senior.features.cards.senior.card_lock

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

class CardLockModel(val repo: CardRepository) : ViewModel() {


    /**
     * Starts false. The fragment sets it after a successful request, and nothing in this class
     * reads it.
     */
    var cardIsLocked = false

    /**
     * Created lazily on first access. cardUpdate exposes the same instance.
     */
    private val _cardUpdate by lazy { MutableLiveData<Event<Resource<CardUpdateResponse?>>>() }
    val cardUpdate = _cardUpdate

    /* Lock Card */
    fun lockCard(context: Context, permanentBlock: Boolean) {
        // The work runs on the IO dispatcher, so every update uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // When offline, this posts an internet error and returns before the loading state is
            // posted or any request is sent.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _cardUpdate.postValue(
                    Event(
                        Resource.internetError()
                    )
                )
                return@launch
            }
            _cardUpdate.postValue(
                Event(
                    Resource.loading()
                )
            )
            // Example: permanentBlock true sends "BL", and false sends "L".
            val lockCard = if (permanentBlock) {
                "BL"
            } else {
                "L"
            }
            // Only IOException is caught and turned into an error event. Other exceptions escape
            // the coroutine.
            val response = try {
                repo.updateCard(CardUpdateRequest(lockCard, ""))
            } catch (e: IOException) {
                _cardUpdate.postValue(
                    Event(
                        Resource.error()
                    )
                )
                return@launch
            }
            // Only HTTP 200 counts as success, with a body that may be null. Any other code, such
            // as 204, posts an error.
            if (response.code() == 200) {
                if (response.isSuccessful)
                    _cardUpdate.postValue(
                        Event(
                            Resource.success(response.body())
                        )
                    )
            } else {
                _cardUpdate.postValue(
                    Event(
                        Resource.error()
                    )
                )
            }


        }
    }
}
