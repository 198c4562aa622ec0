/*
 * Fetches delivery details for an awb through the repository and publishes them as LiveData. The
 * UI calls getDeliveryDetails, and the coroutine writes the result into _getUserInfo. Observers
 * read it through getDeliveryDetailsLiveData.
 */
package com.qualavio.senior.features.cards.senior.card_in_delivery_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.senior.card_in_delivery_page.network.CardDeliveryDetailRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import kotlinx.coroutines.launch

class CardDeliveryDetailsViewModel : ViewModel() {
    /**
     * Built lazily on the first fetch, using the CardApi that Retrofit.getResource supplies.
     */
    private val repo: CardDeliveryDetailRepository by lazy {
        CardDeliveryDetailRepository(Retrofit.getResource(CardApi::class.java))
    }

    private val _getUserInfo: MutableLiveData<UserInfoResponse> by lazy {
        MutableLiveData<UserInfoResponse>()
    }
    /**
     * A consecutive result that is equal to the previous one does not notify observers again.
     */
    val getDeliveryDetailsLiveData: LiveData<UserInfoResponse> =
        _getUserInfo.distinctUntilChanged()

    fun getDeliveryDetails(awb: String) {
        // viewModelScope runs on the main dispatcher, so setting value here is allowed. It is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch { _getUserInfo.value = repo.getDeliveryDetails(awb) }
    }

}
