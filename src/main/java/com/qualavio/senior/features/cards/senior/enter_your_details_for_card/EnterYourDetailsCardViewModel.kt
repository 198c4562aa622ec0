/*
 * Holds the address a user enters for a card and runs a PAN details lookup. storeAddressState
 * publishes an address through sharedAddressState and copies its fields into the shared UserInfo
 * object, and getAddress later rebuilds an AddressNew from those stored fields. getPanDetails
 * checks connectivity, posts a loading state, calls the repository and posts either success or an
 * error, each wrapped in an Event on getPanDetailsLiveData.
 */
package com.qualavio.senior.features.cards.senior.enter_your_details_for_card

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsApi
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsRepository
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanDetailsResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserInfo
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import java.io.IOException

class EnterYourDetailsCardViewModel : ViewModel() {

    private val _sharedAddressState by lazy {
        MutableLiveData<AuthApi.PostUserForRegistration.AddressNew>()
    }

    /**
     * Because of distinctUntilChanged, observers are notified only when a stored address is not
     * equal to the previous one.
     */
    val sharedAddressState :
            LiveData<AuthApi.PostUserForRegistration.AddressNew> =
        _sharedAddressState.distinctUntilChanged()

    fun storeAddressState(data: AuthApi.PostUserForRegistration.AddressNew) {
        // Setting value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        viewModelScope.launch {
            _sharedAddressState.value = data
            userInfo.state = data.state
            userInfo.city = data.city
            userInfo.street = data.address2
            userInfo.pincode = data.pincode
            userInfo.house = data.house

        }
    }

    /**
     * Builds the address only from the fields stored on userInfo, so it reflects the last
     * storeAddressState call or whatever DataStore already held, tagged with the given type and a
     * fixed "IN" value.
     */
    fun getAddress(type: String) : AuthApi.PostUserForRegistration.AddressNew{
       return AuthApi.PostUserForRegistration.AddressNew(
                userInfo.city,
                userInfo.house,
                userInfo.house,
                userInfo.pincode,
                userInfo.pincode.toString(),
                userInfo.state,
                userInfo.street,
                type,
                "IN")
    }

    /**
     * Refers to the object DataStore.userInfo held at construction, so storeAddressState's writes
     * change that shared object.
     */
    var userInfo: UserInfo = DataStore.userInfo
    var addressLocal: CardStepsViewModel.AddressLocal = CardStepsViewModel.AddressLocal("","","",0,"")
    var dobApi: String = ""
    val repo by lazy { CardStepsRepository(Retrofit.getResource(CardStepsApi::class.java)) }

    internal val _getPanDetailsMutableLiveData by lazy { MutableLiveData<Event<Resource<PanDetailsResponse>>>() }
    val getPanDetailsLiveData:LiveData<Event<Resource<PanDetailsResponse>>> = _getPanDetailsMutableLiveData.distinctUntilChanged()

    fun getPanDetails(context: Context,panNumber : String , name :String){

        viewModelScope.launch {
            // When offline, the call returns early with an internet error and no loading state is
            // posted.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getPanDetailsMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            _getPanDetailsMutableLiveData.postValue(Event(Resource.loading()))
            val result = try {
                repo.getPanDetailsNew(panNumber,name)
            } catch (e: IOException) {
                _getPanDetailsMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            // Only HTTP 200 posts success; any other code, for example 404, posts
            // Resource(Status.ERROR, null, 404, message).
            if (result.code()==200){
                if (result.isSuccessful){
                    _getPanDetailsMutableLiveData.postValue(Event(Resource.success(result.body())))
                }
            }else{
                _getPanDetailsMutableLiveData.postValue(Event(Resource(Status.ERROR,null,result.code(),result.message())))
            }
        }

    }

}
