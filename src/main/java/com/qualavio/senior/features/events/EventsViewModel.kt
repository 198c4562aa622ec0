/*
 * Loads events, event details, participants, tambola tickets and a Zoom token through
 * EventRepository and publishes each result to its own LiveData, mostly wrapped as
 * Event<Resource<…>>. Most network methods share one path: check connectivity and post
 * internetError and stop when offline, otherwise post loading, call the repository, then post
 * success on HTTP 200 or an error for any other code. enroll and getEventUsers skip that check and
 * set plain values directly. A separate StateFlow holds the register button's UI state.
 */
package com.qualavio.senior.features.events

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.allevents.list.composeUI.DateSelectorViewModel
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.EventsApi
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.features.events.data.EventsUsers
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * Each request runs in viewModelScope, so any call still in flight is cancelled when the ViewModel
 * is cleared.
 */
class EventsViewModel constructor(private val repo: EventRepository, private val networkManager : NetworkManager) : ViewModel() {
    private val _getAllEventsMutableLiveData:MutableLiveData<Event<Resource<EventsEntity?>>> by lazy {
        MutableLiveData()
    }
    val getAllEventsLiveData = _getAllEventsMutableLiveData

    private val _enrollMutableLiveData:MutableLiveData< Boolean?> by lazy {
        MutableLiveData()
    }
    /**
     * Every enroll result reaches observers, including repeated identical values such as two
     * consecutive true values.
     */
    val enrollLiveData: LiveData<Boolean?> = _enrollMutableLiveData



    private val _getEventUsersMutableLiveData:MutableLiveData< EventsUsers?> by lazy {
        MutableLiveData()
    }
    val getEventUsersLiveData= _getEventUsersMutableLiveData
    var refreshEvent: Boolean = false
    private val _generateZoomTokenMutableLiveData:MutableLiveData< Event<Resource<String?>?>> by lazy {
        MutableLiveData()
    }
    /**
     * distinctUntilChanged drops an emission only when it equals the previous one by equals(), so
     * repeated tokens are filtered only as far as Event and Resource compare equal.
     */
    val generateZoomTokenLiveData = _generateZoomTokenMutableLiveData.distinctUntilChanged()
    /**
     * Latches: once set to true it stays true, even if a later call asks for an earlier page.
     */
    private var fullyLoaded = false


    /**
     * postValue hands values to the main thread, and two posts before it runs keep only the last,
     * so observers may see success without first seeing loading.
     */
    fun getAllEventsApiCall(pageSize : Int,page : Int) {
        viewModelScope.launch {

            if (!networkManager.isNetworkConnected()) {
                _getAllEventsMutableLiveData.postValue(Event(Resource.internetError()));
                return@launch;
            };

            _getAllEventsMutableLiveData.postValue(Event(Resource.loading()))
            val result = repo.getAllEventsNew(pageSize = pageSize, page = page)
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    val body = result.body()
                    if (!fullyLoaded) {
                        // Example: with totalPages 3, requesting page 3 sets the flag, while page
                        // 2 leaves it false. A null body counts as 0 pages, so only page 0 would
                        // set it.
                        fullyLoaded = page == (body?.totalPages ?: 0)
                    }

                    // Keep only events that have not ended yet; unparseable end times are kept
                    val resultFiltered = body?.rows?.filter { item ->
                        try {
                            // Compares against the device clock at the moment of filtering, so an
                            // event ending a minute from now is still kept.
                            DateTime(item.end_time_new) > DateTime()
                        } catch (_ : Exception) {
                            true
                        }
                    } ?: listOf();

                    // Filtered rows go into a fresh EventsEntity, so the posted list holds only
                    // events that have not ended.
                    val entity = EventsEntity()
                    entity.addAll(resultFiltered)
                    _getAllEventsMutableLiveData.postValue(
                        Event(Resource.success(
                            entity
                        )))
                }
            } else _getAllEventsMutableLiveData.postValue(Event(Resource.error()))
        }
    }

    var dialogIsInDisplay = false

    var enrollHandled = false
    /**
     * No connectivity check or loading state here. The repository's Boolean result is published as
     * it is.
     */
    fun enroll(data: EventsApi.PostData, props: JSONObject) {
        viewModelScope.launch {
            val result = repo.enroll(data)
            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher provides.
            _enrollMutableLiveData.value = result

            // Analytics and the date selector reset run only on a true result.
            if (result) {
                AnalyticsHelper.trackEvent("event.item.register", props)
                DateSelectorViewModel.resetLoadedEvents()
            }
        }
    }


     /**
      * Checks connectivity through NetworkStateVariable with the given context rather than the
      * injected NetworkManager.
      */
     fun getTicketApiCall(context: Context,eventId:String) {
        viewModelScope.launch {

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getTambolaTicketMutableLiveData.postValue(Event(Resource.internetError()));
                return@launch;
            };


            _getTambolaTicketMutableLiveData.postValue(Event(Resource.loading()))

            val eventObject = JSONObject().apply {
                put("eventid", eventId)
            }
            // The analytics event is sent before the request, so it is logged whether or not the
            // ticket loads.
            AnalyticsHelper.trackEvent("event.item.viewticket.api", eventObject)

            // The ticket is looked up for the mobile number stored in UserUtils together with the
            // event id.
            val result = repo.getTambolaTicketNew(UserUtils.userMobile(),eventId)
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    val body = result.body()
                    _getTambolaTicketMutableLiveData.postValue(Event(Resource.success(body)))
                }
            } else _getTambolaTicketMutableLiveData.postValue(Event(Resource.error()))
        }
    }
    /**
     * Although it is declared below getTicketApiCall, the delegate is set up during construction,
     * and lazy creates the LiveData on first access.
     */
    private val _getTambolaTicketMutableLiveData:MutableLiveData<Event< Resource<TambolaTicketEntity>>> by lazy {
        MutableLiveData()
    }
    val getTambolaTicketLiveData= _getTambolaTicketMutableLiveData.distinctUntilChanged()

    /**
     * A null users result is published as null. If users exists but its rows are null, rows
     * becomes an empty list.
     */
    fun getEventUsers(eventId : String) {
        viewModelScope.launch {
            val users = repo.getEventUsers(eventId);
            // Kotlin treats null as the smallest value, so in descending order users with a
            // profile image come before those without. Example: "b", null, "a" becomes "b", "a",
            // null.
            users?.rows =
                users?.rows?.sortedByDescending { it.profileImageUrl }?.toList() ?: listOf();

            _getEventUsersMutableLiveData.value = users;
        }
    }

    private val _getEventDetailsMutableLiveData:MutableLiveData<Event< Resource<EventsEntity.EventEntityItem?>>> by lazy {
        MutableLiveData()
    }
    val getEventDetailsLiveData = _getEventDetailsMutableLiveData.distinctUntilChanged()

    fun getEventDetailsApiCall(context: Context,eventId: String) {
        viewModelScope.launch {

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getEventDetailsMutableLiveData.postValue(Event(Resource.internetError()));
                return@launch;
            };


            this@EventsViewModel._getEventDetailsMutableLiveData.postValue(Event(Resource.loading()))
            val result = repo.getEventDetailsApiCall(eventId)

            // Unlike the events list, the error here carries the HTTP code and message, so
            // observers can tell failure kinds apart.
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    val body = result.body()
                    _getEventDetailsMutableLiveData.postValue(Event(Resource.success(body)))
                }
            } else this@EventsViewModel._getEventDetailsMutableLiveData.postValue(Event(Resource(
                Status.ERROR,
                null,
                result.code(),result.message()
            )))
        }
    }


    fun generateZoomToken(context: Context) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _generateZoomTokenMutableLiveData.postValue(Event(Resource.internetError()));
                return@launch;
            };

            _generateZoomTokenMutableLiveData.postValue(Event(Resource.loading()))

            val result = repo.generateZoomToken()
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    val body = result.body()

                    // A missing expiry is saved as 0 and a missing token as null, so stored values
                    // are replaced even when the body lacks them.
                    DataStore.setZoomTokenExpiry(body?.exp ?: 0L)
                    DataStore.setZoomToken(body?.token)
                    // Only the token string is posted, after both DataStore writes have been made.
                    _generateZoomTokenMutableLiveData.postValue(Event(Resource.success(body?.token)))
                }
            } else {
                this@EventsViewModel._generateZoomTokenMutableLiveData.postValue(Event(Resource(
                    Status.ERROR,
                    null,
                    result.code(),result.message()
                )))
            }
        }
    }


    val _uiState = MutableStateFlow(RegisterButtonState())
    /**
     * Collectors read this read-only view, and updates are written through _uiState.
     */
    val uiState: StateFlow<RegisterButtonState> = _uiState.asStateFlow()

    /**
     * Every flag defaults to false and every number to 0. As a data class it compares by value, so
     * StateFlow skips emitting a state equal to the current one, and copy() can change single
     * fields.
     */
    data class RegisterButtonState(
        val isLogin:Boolean=false,
        val isSenior: Boolean = false,
        val isRegistered: Boolean = false,
        val isEventStart: Boolean = false,
        val membershipActive: Boolean = false,
        val cardActive: Boolean = false,
        val eventIsKCC: Boolean = false,
        val coinRequired:Int = 0,
        val eventsEntity: EventsEntity.EventEntityItem? = null,
        val remainingMinutes: Long = 0L
    )

}
