/*
 * Wraps the calls of the event API in Kotlin Result values, so callers get either a decoded body
 * or an exception and never a raw HTTP response. Every public method runs the same three stages in
 * the same order: a connectivity check through NetworkManager, the suspend call on EventApi with
 * any thrown exception captured, and a mapping of the Retrofit response into success or one of
 * several failure types. No state is shared between calls beyond the two injected collaborators,
 * so the methods can be called in any order.
 */
package com.qualavio.core.events

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.DateTimeUtils
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class EventRepository(
    private val networkManager: NetworkManager,
    private val apiService: EventApi
) {
    companion object {
        /**
         * Builds a new repository from the shared core singletons. Each call also creates a fresh
         * Retrofit proxy for EventApi, so callers that keep one instance avoid repeating that
         * work.
         */
        fun get(): EventRepository {
            val networkManager = QualavioCore.networkManager
            val apiService:EventApi = QualavioCore.retrofit.create(EventApi::class.java)
            return EventRepository(
                networkManager,
                apiService
            )
        }
    }

    suspend fun getAllEvents(pageSize: Int, page: Int): Result<Events> {
        // Check if there is an active network connection before making the call
        if (!networkManager.isNetworkAvailable()) {
            // An offline device fails fast with InternetError, and no request is attempted.
            return Result.failure(InternetError())
        }

        // Make the API call
        val response = try {
            // The current UTC time is sent as the first argument. The parameter order here is
            // pageSize then page, the reverse of getEventUsers, so callers passing positional
            // arguments must not swap them.
            apiService.getAllEvents(DateTimeUtils.getCurrentUtcTime(), pageSize, page)
        } catch (e: Exception) {
            // This return exits getAllEvents itself rather than the try expression, so a transport
            // failure such as a timeout skips the response mapping.
            return Result.failure(e)
        }

        // Return the result depending on the API response
        return try {
            // The outer try exists because reading the error body can throw an IOException, and
            // that is turned into a failure as well.
            if (response.isSuccessful) {
                val events = response.body()
                if (events != null) {
                    Result.success(events)
                } else {
                    // A successful status with an empty or undecodable-to-null body is treated as
                    // a failure, not as a success with no data.
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                // Use the server's error body when there is one
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    // For example, a 404 with body "not found" yields ServerError(404, "not
                    // found"). string() consumes the body stream, so it is read only once here.
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    // For example, a 500 with no error body yields an Exception whose message is
                    // "Server error: 500".
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Follows the same offline, transport and response handling as getAllEvents, for a single
     * event looked up by its id.
     */
    suspend fun getEvent(id: String): Result<EventEntityItem> {
        // Check if there is an active network connection before making the call
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        // Make the API call
        val response = try {
            apiService.getEvent(id)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Return the result depending on the API response
        return try {
            if (response.isSuccessful) {
                val event = response.body()
                if (event != null) {
                    Result.success(event)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                // Use the server's error body when there is one
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * With the defaults, getEventUsers("e1") requests page 1 with 50 users per page; page is
     * passed before pageSize to the API.
     */
    suspend fun getEventUsers(eventId: String, page: Int = 1, pageSize: Int = 50): Result<EventsUsers> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        val response = try {
            apiService.getEventUsers(eventId, page, pageSize)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return try {
            if (response.isSuccessful) {
                val eventsUsers = response.body()
                if (eventsUsers != null) {
                    Result.success(eventsUsers)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Takes no arguments, so any identity needed for the token is not supplied by this method.
     */
    suspend fun generateZoomToken(): Result<ZoomTokenResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        val response = try {
            apiService.generateZoomToken()
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return try {
            if (response.isSuccessful) {
                val zoomResponse = response.body()
                if (zoomResponse != null) {
                    Result.success(zoomResponse)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * The content of the response body is discarded. Any non-null body on a successful status maps
     * to success(true), so a success value is never false, and every problem arrives as a failure
     * instead.
     */
    suspend fun enrollEvent(data: EnrollEventRequest): Result<Boolean> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        val response = try {
            apiService.enrollEvent(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return try {
            if (response.isSuccessful) {
                val successfull = response.body()
                if (successfull != null) {
                    // Callers should check isSuccess rather than the Boolean, since the Boolean
                    // carries no extra information.
                    Result.success(true)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Uses the same true-or-failure convention as enrollEvent, keyed only by the event id.
     */
    suspend fun completeEvent(eventID: String): Result<Boolean> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        val response = try {
            apiService.completeEvent(eventID)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return try {
            if (response.isSuccessful) {
                val successfull = response.body()
                if (successfull != null) {
                    Result.success(true)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } else {
                    // A non-successful status without an error body ends here, with only the
                    // status code in the message.
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
