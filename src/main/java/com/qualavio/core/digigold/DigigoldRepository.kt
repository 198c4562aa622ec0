/*
 * Wraps each Digital Gold endpoint of DigigoldApi in a suspend method that returns a Kotlin Result
 * instead of throwing. Every method follows the same path. It asks NetworkManager for connectivity
 * and fails fast with InternetError when offline. It then awaits the Retrofit call and maps the
 * response: a successful response with a body becomes success, a successful response without a
 * body becomes a plain Exception, and a non-successful response becomes ServerError with the
 * status code and error text. Anything thrown is returned as a failure. The class holds no state
 * beyond its two injected collaborators, so its methods can be called in any order and
 * concurrently.
 */
package com.qualavio.core.digigold

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

/**
 * Repository for Digital Gold API calls.
 * Uses Retrofit for network operations and NetworkManager to check connectivity.
 */
class DigigoldRepository(
    private val networkManager: NetworkManager,
    private val apiService: DigigoldApi
) {
    companion object {
        /**
         * Factory that wires the repository to the app-wide QualavioCore dependencies instead of
         * taking them from the caller.
         */
        fun get(): DigigoldRepository {
            // Each call builds a new repository and a new Retrofit proxy from the shared retrofit
            // and networkManager, so callers wanting a single instance must keep the returned
            // object.
            return DigigoldRepository(
                networkManager = QualavioCore.networkManager,
                apiService = QualavioCore.retrofit.create(DigigoldApi::class.java)
            )
        }
    }

    // ===== KYC & Onboarding =====

    suspend fun performKyc(data: KYCRequest): Result<KYCResponse> {
        // Checked before the try, so an offline device never reaches the API, and callers see
        // InternetError rather than a low-level network exception.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        // The try is used as an expression, but the elvis returns inside it leave performKyc
        // directly, skipping the Result.success wrapper.
        return try {
            val response = apiService.performKyc(data)
            if (response.isSuccessful) {
                // Retrofit can report success with a null body, for example on a 204 reply. That
                // case becomes a plain Exception, so a success Result never holds null.
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                // errorBody()?.string() reads the whole error payload as text for ServerError. If
                // there is no error body, the method instead fails with a plain Exception carrying
                // only the code, e.g. "Server error: 500". Callers therefore cannot assume every
                // HTTP failure is a ServerError.
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            // Catches whatever the call or body conversion throws, such as IO or deserialization
            // errors, and hands it back unchanged as the failure.
            return Result.failure(e)
        }
    }

    // ===== Rate & Market Data =====

    suspend fun getRate(actionType: String): Result<RateResponse> {
        // actionType is forwarded to the API exactly as given; nothing here validates or
        // normalises it.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.getRate(actionType)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string()  ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Both date strings are passed through unparsed, so their format is whatever DigigoldApi and
     * the server accept; a bad format shows up as ServerError or an exception, not as a local
     * check.
     */
    suspend fun getBuyRateHistory(fromDate: String, toDate: String): Result<GoldRateHistoryResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.getBuyRateHistory(fromDate, toDate)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}" ))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Takes no arguments and applies the same connectivity check and response mapping as
     * performKyc.
     */
    suspend fun getWallet(): Result<WalletResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.getWallet()
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))) )
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Buy Operations =====

    suspend fun buyInitiate(data: BuyInitiateQuantityRequest): Result<BuyInitiateResponse> {
        // Quantity-based overload: Kotlin picks this or the price-based overload from the static
        // type of the request, and both share BuyInitiateResponse and the same error mapping.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.buyInitiate(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Price-based counterpart of the quantity overload above; only the request type differs.
     */
    suspend fun buyInitiate(data: BuyInitiatePriceRequest): Result<BuyInitiateResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.buyInitiate(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                // The fully qualified name is the same ServerError class imported at the top, so
                // failures here match the other methods.
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Both parameters default to zero, and that pair is the signal to call the unpaged endpoint
     * instead of the paged one.
     */
    suspend fun getTransactions(page: Int = 0, pageSize: Int = 0): Result<com.qualavio.core.digigold.TransactionsResponse>{
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // Only page == 0 and pageSize == 0 together select the unpaged call. page 0 with
            // pageSize 20, or page 2 with pageSize 0, both go to the paged call with the values as
            // given.
            val response = if (page == 0 && pageSize == 0) apiService.getTransactions() else apiService.getTransactions(page, pageSize)
            if (response.isSuccessful){
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            }else{
                Result.failure(ServerError(response.code(),response.errorBody()?.string() ?:return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        }catch (e:Exception){
            return Result.failure(e)
        }
    }

    /**
     * Sends the payment form request and returns the PaymentFormResponse under the usual
     * connectivity and response rules.
     */
    suspend fun paymentForm(data: PaymentFormRequest): Result<PaymentFormResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.paymentForm(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                // The fallback message here is built by concatenation without a space, giving e.g.
                // "Server error:404" rather than the "Server error: 404" form used elsewhere; code
                // matching on the text must allow for both.
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error:" + response.code()))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Its successful result is typed as BuyInitiateResponse, the same type buyInitiate returns.
     */
    suspend fun paymentConfirm(data: PaymentConfirmRequest): Result<BuyInitiateResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.paymentConfirm(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error:" + response.code()))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Sell Operations =====

    suspend fun sellInitiate(data: SellByQuantityRequest): Result<SellInitiateResponse> {
        // Quantity-based sell overload. As with buyInitiate, the request's static type decides
        // between this and the price-based variant.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.sellInitiate(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Price-based sell overload, sharing SellInitiateResponse and the error mapping with the
     * quantity variant.
     */
    suspend fun sellInitiate(data: SellByPriceRequest): Result<SellInitiateResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.sellInitiate(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Sends the SellConfirmRequest and returns SellConfirmResponse, mapped the same way as the
     * other calls.
     */
    suspend fun sellConfirm(data: SellConfirmRequest): Result<SellConfirmResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.sellConfirm(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * The success type is Any, so the value carries no compile-time shape, and callers must cast
     * it to read anything. An empty successful reply still fails with "Response body is null"
     * instead of succeeding.
     */
    suspend fun resendOTP(transactionId: String): Result<Any> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // transactionId is forwarded as given; no blank or format check happens before the
            // request.
            val response = apiService.resendOTP(transactionId)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))) )
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Consent & Payments =====

    suspend fun saveConsent(): Result<Any> {
        // Takes no input and, like resendOTP, returns an untyped success value. A body is still
        // required, so an empty 2xx reply is reported as failure.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.saveConsent()
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")) )
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}")) ))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Gift Operations =====

    suspend fun claimGift(data: ClaimGiftRequest): Result<ClaimGiftResponse> {
        // Sends the ClaimGiftRequest and returns ClaimGiftResponse on a successful reply that has
        // a body.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.claimGift(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Nominee Operations =====

    /**
     * Add a nominee for the user account
     */
    suspend fun addNominee(data: NomineeRequest): Result<NomineeResponse> {
        // Same offline short-circuit as every other method: no request is attempted without
        // connectivity.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.addNominee(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Edit an existing nominee using their nomineeId
     */
    suspend fun editNominee(nomineeId: String, data: NomineeRequest): Result<NomineeResponse> {
        // Both nomineeId and the request body are forwarded unchecked, so an unknown or blank id
        // surfaces only as a ServerError or thrown exception from the call.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // Unlike addNominee, the id is passed separately from the NomineeRequest, so the body
            // alone does not identify the nominee being edited.
            val response = apiService.editNominee(nomineeId, data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Invoice Operations =====

    /**
     * Get the invoice url for a specific transaction
     */
    suspend fun getInvoiceUrl(customerId: String, transactionId: String): Result<com.qualavio.core.digigold.InvoiceResponse> {
        // customerId and transactionId go to the API in that order; swapping them compiles fine,
        // since both are Strings.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // Returns InvoiceResponse rather than a bare URL string, so callers read the link out
            // of that object.
            val response = apiService.getInvoiceUrl(customerId, transactionId)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Nominee & Bank Fetch Operations =====

    /**
     * Fetch the nominee for user account
     */
    suspend fun getNominees(): Result<com.qualavio.core.digigold.GetNomineeResponse> {
        // Takes no arguments and returns GetNomineeResponse with the standard connectivity and
        // response mapping.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.getNominees()
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Fetch all saved bank accounts for a user account
     */
    suspend fun getBankAccounts(page: Int = 0, pageSize: Int = 0): Result<com.qualavio.core.digigold.BankAccountsResponse> {
        // Uses the same zero-pair rule as getTransactions: both values at their default of zero
        // pick the unpaged endpoint, and any other pair is sent to the paged one.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // With page 1 and pageSize 0, the paged call is still used and receives pageSize 0
            // unchanged.
            val response = if (page == 0 && pageSize == 0) apiService.getBankAccounts() else apiService.getBankAccounts(page, pageSize)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // ===== Bank Account Operations =====

    /**
     * Save a new bank account for the user
     */
    suspend fun saveBankAccount(data: SaveBankAccountRequest): Result<com.qualavio.core.digigold.BankAccount> {
        // On success the server's echo of the stored account is returned as a BankAccount, not the
        // request object that was sent.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            val response = apiService.saveBankAccount(data)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Disable a saved bank account by providing its id
     */
    suspend fun disableBankAccount(accountId: String): Result<com.qualavio.core.digigold.BankAccount> {
        // Also yields a BankAccount on success, the record returned by the server after the
        // disable call.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())

        return try {
            // accountId is passed straight to the API; no local check is made that it belongs to
            // one of the accounts from getBankAccounts.
            val response = apiService.disableBankAccount(accountId)
            if (response.isSuccessful) {
                Result.success(response.body() ?: return Result.failure(Exception("Response body is null")))
            } else {
                Result.failure(com.qualavio.core.common.ServerError(response.code(), response.errorBody()?.string() ?: return Result.failure(Exception("Server error: ${response.code()}"))))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

}
