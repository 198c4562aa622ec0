/*
 * Middle level of the nesting ChangeRequestMeta, then CRMeta, then CREntity.
 */
package com.qualavio.senior.features.cards.child.network.model

data class CRMeta(
    val entity: CREntity,
)
