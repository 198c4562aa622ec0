/*
 * Declares the Retrofit calls for the event backend: listing events page by page, fetching one
 * event and its enrolled users, enrolling, marking an event complete, and requesting a Zoom token.
 * Each call is a suspend function that returns the raw Response, so callers check the status code
 * and body themselves. Most paths start with "/", so they resolve from the host root of the base
 * URL.
 */
package com.qualavio.core.events

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val EVENT_ID = "event_id"
private const val CURRENT_TIME = "current_time"
private const val PAGE_SIZE = "pageSize"
private const val PAGE = "page"
private const val API_SINGLE_EVENT = "/api/v1/event/{eventID}"
private const val API_EVENT_USERS = "/api/v1/event_user/event/{eventID}"
private const val API_COMPLETE_EVENT = "/api/v1/event/event_completion_notification"
/**
 * Without a leading slash, this path is resolved relative to the path of the base URL, unlike the
 * other endpoints.
 */
private const val API_ALL_EVENTS = "api/v1/event"
private const val API_ENROLL_USER = "/api/v1/event_user/enrol_user"
private const val API_ZOOM_AUTHORIZATION = "/api/v1/event/zoom_authorization"

interface EventApi {
    /**
     * The "tags[]" query defaults to "app-listed", so this call filters by that tag unless the
     * caller passes another one.
     */
    @GET(API_ALL_EVENTS)
    suspend fun getAllEvents(
        @Query(CURRENT_TIME) dateTime: String,
        @Query(PAGE_SIZE) pageSize: Int,
        @Query(PAGE) page: Int,
        @Query("tags[]") tags:String= "app-listed"
    ): Response<Events>

    @GET(API_SINGLE_EVENT)
    suspend fun getEvent(
        @Path("eventID") eventID: String
    ): Response<EventEntityItem>

    /**
     * By default only the first 50 users are returned; callers needing more must request further
     * pages.
     */
    @GET(API_EVENT_USERS)
    suspend fun getEventUsers(
        @Path("eventID") eventID: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50
    ): Response<EventsUsers>

    /**
     * FormUrlEncoded sends event_id as a form field in the POST body, not as a query or JSON.
     */
    @POST(API_COMPLETE_EVENT)
    @FormUrlEncoded
    suspend fun completeEvent(
        @Field(EVENT_ID) eventID: String
    ): Response<ResponseBody>

    @POST(API_ENROLL_USER)
    suspend fun enrollEvent(@Body data: EnrollEventRequest): Response<ResponseBody>

    @POST(API_ZOOM_AUTHORIZATION)
    suspend fun generateZoomToken(): Response<ZoomTokenResponse>
}
