/*
 * Models one response about a user's card and membership state. It bundles the verified user data,
 * the balance, the card details, the masked and active card lists, change requests and the
 * available plans.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.senior.network.model.CardInfoResponse

/**
 * The list properties default to empty, and masked_cards is the only one that may also be null.
 */
data class UserInfoResponse(
    val user: VerifyUserEntity.UserData,
    val is_card_activated: Boolean,
    var handled: Boolean,
    var masked_cards: ArrayList<MaskedCard>? = ArrayList(),
    var active_cards: ArrayList<MaskedCard> = ArrayList(),
    var balance: Balance,
    val card: CardInfoResponse,
    var change_requests: List<ChangeRequests> = emptyList(),
    var is_black_listed: Boolean,
    var is_membership_subscription_active: Boolean,
    var available_plans: ArrayList<AvailablePlans> = ArrayList()
)
