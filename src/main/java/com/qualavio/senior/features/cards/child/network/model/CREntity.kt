/*
 * Wraps one meta object, reusing the Meta type nested in VerifyUserEntity.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.qualavio.senior.features.auth.data.VerifyUserEntity

data class CREntity(
    val meta: VerifyUserEntity.Meta,
)
