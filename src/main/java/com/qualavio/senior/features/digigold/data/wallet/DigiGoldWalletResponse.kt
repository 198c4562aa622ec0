/*
 * Carries a customer's gold wallet figures, decoded from JSON by Gson and made Parcelable so it
 * can be passed through Android bundles.
 */
package com.qualavio.senior.features.digigold.data.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Quantities and amounts are kept as strings; growth is the only numeric figure, read from the
 * snake_case key.
 */
@Parcelize
data class DigiGoldWalletResponse(
    val customerId: String?,
    val distributorId: String?,
    val distributorName: String?,
    val kycCompleted: Boolean?,
    val redeemableQuantity: String?,
    val sellableQuantity: String?,
    val totalQuantity: String? = "0.00",
    val gold_historical_prices_url: String?,

    val invested_amount: String? ="0",
    @SerializedName("growth_percentage_decimal")
    val growthPercentageDecimal: Float? = 0.0f,

) :Parcelable
