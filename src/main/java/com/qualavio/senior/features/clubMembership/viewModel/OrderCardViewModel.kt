/*
 * Holds the state for ordering a membership card and saving profile changes. createOrderForCard
 * passes each order result from the repository into a LiveData, and the repository's callbacks
 * toggle a shared Compose loading flag. updateProfile writes fields through the auth repository,
 * copies the returned meta into the stored user meta, then emits the user to a StateFlow.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.clubMembership.network.model.create_order.CreateCardOrderRequest
import com.qualavio.senior.features.clubMembership.repository.OrderMembershipCardRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrderCardViewModel(private val repo: OrderMembershipCardRepository, private val userRepository: UserRepository, private val userAuth: UserAuthRepository) :
    ViewModel() {
    var orderId = ""

    private val _dataIsLoading = mutableStateOf(false)
    val dataIsLoading: State<Boolean> get() = _dataIsLoading

    private val _orderCardLiveData =
        MutableLiveData<ResponseResult<OrderResponse>>()
    /**
     * Observers are notified only when a posted value differs by equals from the previous one, so
     * an identical repeated result is not redelivered.
     */
    val orderCardLiveData: LiveData<ResponseResult<OrderResponse>> = _orderCardLiveData.distinctUntilChanged()

    private val _userdata = MutableStateFlow<VerifyUserEntity.UserData?>(null)
    val userData: StateFlow<VerifyUserEntity.UserData?> get() = _userdata


    fun createOrderForCard(amount: Double) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.orderCreateForCard(
                amount = amount,
                notes = CreateCardOrderRequest.Notes(true, "order card - ${amount}"),
                user = userRepository.user().uid,
                onStart = { _dataIsLoading.value = true },
                onCompletion = { _dataIsLoading.value = false },
                onError = { _dataIsLoading.value = false }).collect { response ->

                response?.let {
                    _orderCardLiveData.postValue(ResponseResult.Success(it))
                }

            }
        }
    }

    fun updateProfile(data: HashMap<String, Any>) {
        viewModelScope.launch (Dispatchers.Default){
            _dataIsLoading.value = true
            val user = userAuth.updateUserData(data)
            // Stored meta changes only when the update returns a user and local meta exists.
            if (user != null) {
                DataStore.getUserMeta().apply {
                    this?.let {
                        it.user?.meta = user.meta
                        DataStore.saveUserMeta(it)
                    }
                }
            }
            // Emits even a null user, so collectors also see a failed update.
            _userdata.emit(user)
            _dataIsLoading.value = false
        }
    }
}
