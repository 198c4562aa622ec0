/*
 * Wraps the events API behind three calling styles. Thin suspend methods return the raw Retrofit
 * Response and leave status and error handling to the caller. Flow methods check connectivity, run
 * the call through safeApiCallV1, emit the body once or pass an error string to onError, and
 * bracket the work with the onStart and onCompletion callbacks. The withContext(Dispatchers.IO)
 * methods return a ResponseResult from safeApiCall. completeEvent and generateZoomTokenNew also
 * write their successful results into DataStore for later readers.
 */
package com.qualavio.senior.features.events.data

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.events.data.reward.RewardByIdResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getCurrentDateTimeUTC
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class EventRepository(
    val eventsApi: EventsApi,
    private val networkManager: NetworkManager,
    private val userManager: UserManager
) : BaseRepository() {
    /**
     * Passes the current UTC time with the paging values. There is no connectivity check, so a
     * failed call reaches the caller directly.
     */
    suspend fun getAllEventsNew(pageSize :Int, page :Int): Response<Events> {
        val currentDate = getCurrentDateTimeUTC()
        return eventsApi.getAllEvents(currentDate, pageSize, page)
    }
    /**
     * The flow is cold, so nothing runs until it is collected. Because onStart and onCompletion
     * sit upstream of flowOn, both callbacks run on the IO dispatcher, so callers must switch
     * threads before touching UI.
     */
    fun getEvents(page :Int, onStart: () -> Unit, onCompletion: () -> Unit, onError: (String) -> Unit): Flow<Events> = flow {
        // When offline, onError fires and the flow completes without emitting; onCompletion still
        // runs afterwards.
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        val currentDate = getCurrentDateTimeUTC()
        // The page size is fixed at 50 here, unlike getAllEventsNew, which takes it from the
        // caller.
        val response = safeApiCallV1 { eventsApi.getAllEvents(currentDate, 50, page) }
        // On success the payload is cast to Events and emitted at most once per collection.
        when (response) {
            is Result.Success -> { emit(response.data as Events); Timber.d("Success::::::$response") }
            is Result.Error -> { Timber.d("onError1::::::$response"); onError(response.error) }
        }
    }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)

    /**
     * Follows the same connectivity check, callback and dispatcher rules as getEvents.
     */
    fun getTambolaTicket(phoneNumber: String, eventId: String,onStart: () -> Unit, onCompletion: () -> Unit, onError: (String) -> Unit): Flow<TambolaTicketEntity> = flow {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        // Only the plus sign is removed, so "+441234" is sent as "441234"; spaces and dashes are
        // kept.
        val response = safeApiCallV1 { eventsApi.getTambolaTicket(phoneNumber.replace("+", ""), eventId) }
        when (response) {
            is Result.Success -> { response.data.let { emit(it as TambolaTicketEntity) }; Timber.d("Success::::::$response") }
            is Result.Error -> { Timber.d("onError1::::::$response"); onError(response.error) }
        }
    }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)

    suspend fun enroll(data: EventsApi.PostData): Boolean {
        val result = safeApiCall {
            eventsApi.enrollEvent(data)
        }
        // Only success or failure is kept; error details are dropped. The call returns its
        // Response, so a refused enrolment (4xx) arrives as Success and its status decides.
        return result is ResponseResult.Success && result.data.isSuccessful
    }

    /**
     * On Success, an empty HomeBannersEntity is filled from the body's rows. A null body or null
     * rows gives an empty entity rather than null, and null is returned only for a non-Success
     * result.
     */
    suspend fun getGetHomeBanners(appType: String): HomeBannersEntity? {
        val response = safeApiCall { eventsApi.getBanners(appType) }
        return if (response is ResponseResult.Success) HomeBannersEntity().apply { addAll(response.data.body()?.rows ?: arrayOf()) } else null
    }
    suspend fun getHomeBannersApiCall(appType: String): Response<HomeBanners> {
        return  eventsApi.getBanners(appType)
    }
    suspend fun getTambolaTicketNew(
        phoneNumber: String,
        eventId: String
    ): Response<TambolaTicketEntity> {
        return eventsApi.getTambolaTicket(phoneNumber.replace("+", ""), eventId)
    }

    /**
     * Unlike the flow overload, this one reads the phone number from userManager instead of taking
     * it as an argument.
     */
    suspend fun getTambolaTicket(eventId: String): ResponseResult<TambolaTicketEntity> = withContext(Dispatchers.IO) {
        if(!networkManager.isNetworkConnected()) return@withContext ResponseResult.Error(NetworkException())
        val phoneNumber = userManager.getUserMobile()
        return@withContext safeApiCall { eventsApi.getTambolaTicket(phoneNumber.replace("+", ""), eventId).body() }
    }

    /**
     * Returns null both when the call fails and when the response has no body, so callers cannot
     * tell the two apart.
     */
    suspend fun getEventUsers(eventId: String): EventsUsers? {
        val result = safeApiCall { eventsApi.getEventUsers(eventId) }
        return if (result is ResponseResult.Success) result.data.body() else null
    }

    suspend fun getEventDetailsApiCall(
        eventId: String
    ): Response<EventsEntity.EventEntityItem> {
        return  eventsApi.getEventDetails(eventId)
    }

    /**
     * Every path records an analytics event. Only the offline failure adds an "error" field to it.
     */
    suspend fun completeEvent(eventId: String): ResponseResult<ResponseBody?>  = withContext(
        Dispatchers.IO) {
        if (!networkManager.isNetworkConnected()) {
            AnalyticsHelper.trackEvent("event.zoom.meeting.completed.api.failed", JSONObject().put("event-id", eventId).put("error", "No Internet"))
            return@withContext ResponseResult.Error(NetworkException())
        }
        val result = safeApiCall { eventsApi.completeEventNew(eventId).body() }
        if(result is ResponseResult.Success){
            AnalyticsHelper.trackEvent("event.zoom.meeting.completed", JSONObject().put("event-id", eventId))
            // The completed flag is set only on Success, so failed or offline attempts leave any
            // earlier value unchanged.
            DataStore.setEventCompleted(true)
        }else{
            AnalyticsHelper.trackEvent("event.zoom.meeting.completed.api.failed", JSONObject().put("event-id", eventId))
        }
        return@withContext result
    }

    suspend fun getRewardsByEventId(eventID: String): Response<RewardByIdResponse> {
        // With the REWARDS feature off, no request is made. A successful Response with a null body
        // is returned instead, so callers must handle a null body.
        if (!UserUtils.isFeatureEnabled(Features.REWARDS)) {
            return Response.success(null)
        }
        return eventsApi.getRewardsByEventId(eventID)
    }

    suspend fun generateZoomToken(): Response<ZoomTokenResponse> {
        return eventsApi.generateZoomToken()
    }

    /**
     * Flow counterpart of generateZoomToken. It follows the same offline, callback and
     * IO-dispatcher behaviour as getEvents.
     */
    fun generateZoomToken(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String) -> Unit): Flow<ZoomTokenResponse> = flow {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        val response = safeApiCallV1 { eventsApi.generateZoomToken() }
        when (response) {
            is Result.Success -> { response.data.let { emit(it as ZoomTokenResponse) }; Timber.d("Success::::::$response") }
            is Result.Error -> { Timber.d("onError1::::::$response"); onError(response.error) }
        }
    }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)

    /**
     * On success, the token and its expiry are cached in DataStore before the result is returned.
     */
    suspend fun generateZoomTokenNew(): ResponseResult<ZoomTokenResponse> = withContext(Dispatchers.IO) {
        if(!networkManager.isNetworkConnected()) return@withContext ResponseResult.Error(NetworkException())
        val zoomToken: ResponseResult<ZoomTokenResponse> = safeApiCall { eventsApi.generateZoomToken().body() }
        if(zoomToken is ResponseResult.Success){
            // A missing exp is stored as 0L. The token is stored even when it is null, overwriting
            // any earlier value.
            DataStore.setZoomTokenExpiry(zoomToken.data?.exp ?: 0L)
            DataStore.setZoomToken(zoomToken.data?.token)
        }
        return@withContext zoomToken
    }
}
