/*
 * Turns each membership call on a Retrofit-created API into a Kotlin Result, so that exceptions
 * thrown by the call come back as failures. Every suspend method follows the same path. It first
 * asks the NetworkManager whether a connection exists, and if not it returns InternetError without
 * touching the API. Otherwise it awaits the API call and maps the Response. A 2xx reply with a
 * body becomes success, while a 2xx reply without a body, a non-2xx reply or a caught Exception
 * becomes failure. The repository keeps no state of its own beyond its two collaborators.
 */
package com.qualavio.core.membership

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

/**
 * Both collaborators come in through the constructor, so a fake NetworkManager and MembershipApi
 * can be passed in directly instead of going through get().
 */
class MembershipRepository(
    private val networkManager: NetworkManager,
    private val apiService: MembershipApi
) {
    companion object {
        /**
         * Each call builds a new repository and a new Retrofit proxy from the shared QualavioCore
         * instances. Nothing is cached here, so callers that want a single instance must keep
         * their own.
         */
        fun get(): MembershipRepository {
            val networkManager = QualavioCore.networkManager
            // Retrofit's create() builds a proxy whose suspend methods perform the HTTP calls
            // declared on MembershipApi, using the base URL and converters configured on the
            // shared retrofit instance.
            val apiService: MembershipApi = QualavioCore.retrofit.create(MembershipApi::class.java)
            return MembershipRepository(
                networkManager = networkManager,
                apiService = apiService,
            )
        }
    }
    
    /**
     * Shows the mapping that every later method repeats unchanged, differing only in which API
     * method is awaited and which response type is wrapped.
     */
    suspend fun getCurrentMembership(): Result<CurrentMembershipResponse> {
        // The connectivity check runs before the try block, so an offline device gets
        // InternetError at once and no request is attempted. A connection that drops after this
        // check surfaces instead as an exception caught below.
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // With a Response return type, this suspend call returns normally for any HTTP status.
            // Network and deserialisation failures are thrown and handled by the catch.
            val response = apiService.getCurrentMembership()
            // isSuccessful holds only for status codes 200 through 299. For example, a 201 reply
            // takes this branch, while a 404 or 500 reply goes to the else branch.
            if (response.isSuccessful) {
                // A 2xx reply can still carry no body, as with 204 No Content. In that case body()
                // is null, and the elvis turns it into a failure with the message "Response body
                // is null" instead of a success holding null.
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                // A non-2xx reply becomes ServerError holding the status code and the raw error
                // text. string() consumes the error body stream, so it is read only once here. If
                // errorBody() is null, the fallback is a plain Exception, e.g. "Server error: 503"
                // for a 503 reply.
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            // Anything derived from Exception is returned as a failure rather than rethrown,
            // including I/O errors from a lost connection and body parsing errors.
            Result.failure(e)
        }
    }
    
    suspend fun buyMembership(data: BuyMembershipRequest): Result<BuyMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // data is handed to the API as given; no field of the request is checked in this
            // method.
            val response = apiService.buyMembership(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Returns the same BuyMembershipResponse type as buyMembership, so paid and trial purchases
     * can share one result handler.
     */
    suspend fun buyTrialMembership(data: BuyTrialMembershipRequest): Result<BuyMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            val response = apiService.buyTrialMembership(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun buyTrialMembershipWithCode(data: BuyTrialWithCodeRequest): Result<BuyMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // The request is not checked locally. If the server rejects it with a non-2xx status,
            // the caller receives ServerError or the fallback Exception, not a null success.
            val response = apiService.buyTrialMembershipWithCode(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun buyMembershipWithCoupon(data: BuyMembershipWithCouponRequest): Result<BuyMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // Same mapping as buyMembership. Only the request type differs, and it is forwarded
            // unchanged.
            val response = apiService.buyMembershipWithCoupon(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun cancelMembership(): Result<CancelMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // If the connection fails after the request has been sent, the caught exception does
            // not show whether the server applied the cancellation, so a retry may send the cancel
            // again.
            val response = apiService.cancelMembership()
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun fetchMembershipPlans(): Result<MembershipPlansResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // Takes no input. An empty plan list still counts as success as long as the reply is
            // 2xx with a non-null body.
            val response = apiService.fetchMembershipPlans()
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * Takes the same UpgradeMembershipRequest type as membershipUpgradeConfirm but returns
     * UpgradeMembershipResponse. Nothing in this class requires this call to come before the
     * confirm step.
     */
    suspend fun upgradeMembership(data: UpgradeMembershipRequest): Result<UpgradeMembershipResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            val response = apiService.upgradeMembership(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun membershipUpgradeConfirm(data: UpgradeMembershipRequest): Result<MembershipUpgradeConfirmResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // This is a separate request from upgradeMembership, even with identical input. A
            // failure here does not undo or affect an earlier upgradeMembership result, which the
            // caller must handle itself.
            val response = apiService.membershipUpgradeConfirm(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun membershipPaymentSuccess(data: MembershipPaymentSuccessRequest): Result<MembershipPaymentSuccessResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // An offline device gets InternetError and nothing is reported. Any later retry of the
            // success report is left to the caller.
            val response = apiService.membershipPaymentSuccess(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun createOrder(data: CreateOrderRequest): Result<CreateOrderResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        
        return try {
            // Nothing here links the created order to a later membershipPaymentSuccess call, so
            // the order in which those two are made is up to the caller.
            val response = apiService.createOrder(data)
            if (response.isSuccessful) {
                response.body()?.let { membership ->
                    Result.success(membership)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                Result.failure(
                    response.errorBody()?.let { errorBody ->
                        ServerError(response.code(), errorBody.string())
                    } ?: Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
