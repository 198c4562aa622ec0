/*
 * Retrofit interface for the events feature: member events, home banners, paged event lists, event
 * details, registered users, rewards, a Zoom token, event completion, enrollment and tambola
 * tickets. Retrofit builds the implementation, and each suspend call runs one HTTP request. Most
 * calls return Response, so callers check the status and body themselves. completeEvent instead
 * returns the converted body, so a non-2xx reply surfaces as an exception. Paths shared by several
 * annotations live as compile-time constants in the companion object.
 */
package com.qualavio.senior.features.events.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.events.data.reward.RewardByIdResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApi {
    @GET("/qualavio/api/events/{memberID}")
    suspend fun getMemberEvents(@Path("memberID") memberID: Int): Response<EventsEntity>


    @GET(HOME_BANNER_API)
    suspend fun getBanners(
        @Query("type") appType: String
    ): Response<HomeBanners>

    @GET(EVENT_API)
    suspend fun getAllEvents(
        @Query("current_time") dateTime: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("tags[]") tags: String = "app-listed"
    ): Response<Events>

    @GET("$EVENT_API/{eventID}")
    suspend fun getEventDetails(
        @Path("eventID") eventID: String
    ): Response<EventsEntity.EventEntityItem>

    /**
     * With the defaults, one call fetches only the first 50 registered users; callers walk further
     * pages via the page argument.
     */
    @GET("/api/v1/event_user/event/{eventID}")
    suspend fun getEventUsers(
        @Path("eventID") eventID: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
    ): Response<EventsUsers>

    @GET("/api/v1/reward")
    suspend fun getRewardsByEventId(
        @Query("event_id") eventId: String
    ): Response<RewardByIdResponse>

    @POST("/api/v1/event/zoom_authorization")
    suspend fun generateZoomToken(): Response<ZoomTokenResponse>

    /**
     * Posts to the same endpoint as completeEvent but keeps the raw body and status, so failures
     * come back as a Response, not an exception.
     */
    @FormUrlEncoded
    @POST(EVENT_COMPLETION_NOTIFICATION)
    suspend fun completeEventNew(
        @Field("event_id") eventID: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST(EVENT_COMPLETION_NOTIFICATION)
    suspend fun completeEvent(
        @Field("event_id") eventID: String,
    ): ApiResponse


    /**
     * Gson sends PostData as JSON with the keys "event" and "user".
     */
    @POST("/api/v1/event_user/enrol_user")
    suspend fun enrollEvent(
        @Body postData: PostData,
    ): Response<Any>

    @GET(TAMBOLA_TICKET_API)
    suspend fun getTambolaTicket(
        @Query("mobile") phoneNumber: String,
        @Query("event") eventId: String
    ): Response<TambolaTicketEntity>

    /**
     * Constants must stay const for the Retrofit annotations above to reference them.
     */
    @JvmSuppressWildcards
    companion object {
        const val HOME_BANNER_API = "/api/v1/home_banner"

        const val EVENT_API = "/api/v1/event"

        const val TAMBOLA_TICKET_API = "/api/v1/tambola/ticket/get_by_mobile_and_event"

        const val EVENT_ID = "event_id"

        const val EVENT_COMPLETION_NOTIFICATION = "/api/v1/event/event_completion_notification"
    }

    data class PostData(
        @SerializedName("event")
        val event_id: String,
        @SerializedName("user")
        val member_id: String
    )
}
