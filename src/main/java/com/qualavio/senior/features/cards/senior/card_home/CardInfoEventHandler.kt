/*
 * Applies a card-info response to the card screen once per event. On success it records the
 * waybill number, fills the account detail views from the first virtual account and builds the
 * shareable text in vanData, or hides the account card when no details arrive. On error it shows a
 * no-internet snackbar or an error dialog and hides the account card. Each success or error
 * releases one ongoing request on the view model, while loading does nothing.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.view.View

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.features.cards.senior.network.model.cardInfo.CardInfoResponseNew
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.StringHelper

import timber.log.Timber

suspend fun CardFragment.handleCardInfoEvent(
    event: Event<Resource<CardInfoResponseNew>>,
    model: CardViewModel
) {
    // A null from getContentIfNotHandled skips the whole event, including the request count.
    event.getContentIfNotHandled()?.let { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // awbNumber keeps its old value when the response has no waybill.
                resource.data?.meta?.waybill?.value?.let {
                    awbNumber = it
                }

                if (resource.data?.virtual_account_details != null) {
                    Timber.d("fetchBalanceLiveDataResponse1")
                    resource.data?.virtual_account_details?.let {
                        // An empty list leaves the views unchanged and the account card visible,
                        // because only the null case hides it.
                        it.getOrNull(0)?.let { account ->
                            mBinding.tvAccoutnName.text =
                                StringHelper.toTitleCase(account.account_name)
                            mBinding.tvAccountType.text = StringHelper.toTitleCase(account.type)
                            mBinding.tvAccountNumber.text = account.van.let { van ->
                                return@let van!!.uppercase()
                            }
                            mBinding.tvIfscCode.text = account.ifsc_code.let { ifsc_code ->
                                return@let ifsc_code!!.uppercase()
                            }

                            val accountName = StringHelper.toTitleCase(account.account_name)
                            val accountNumber = account.van.let { van ->
                                return@let van!!.uppercase()
                            }
                            val ifscCode = account.ifsc_code.let { ifsc_code ->
                                return@let ifsc_code!!.uppercase()
                            }

                            // Uses the same fields as the views, joined as message text;
                            // trimIndent strips the shared leading spaces so each line starts
                            // flush.
                            vanData = """
                                                    Hi, Here are my Qualavio Card Account details:
                                                    Name - $accountName
                                                    Account Number - $accountNumber
                                                    IFSC Code - $ifscCode
                                                    Type - ${StringHelper.toTitleCase(account.type)}
                                                """.trimIndent()
                        }

                    }
                } else {
                    mBinding.cvAccountDetails.visibility = View.GONE
                }
                model.decrementOngoingRequests()
            }

            Status.ERROR -> {
                Timber.d("ERROR :::::: 01")
                // A statusCode of -1 is treated as no connection; any other error code gets the
                // dialog.
                if (resource.statusCode == -1) {
                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                        R.string.msg_no_internet
                    )
                } else {
                    showErrorDialog()
                }
                mBinding.cvAccountDetails.visibility = View.GONE
                model.decrementOngoingRequests()
            }

            Status.LOADING -> {
            }
        }
    }
}
