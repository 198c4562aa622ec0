/*
 * Gson meta data: entity, requestor, status and vcip_link, all nullable vars.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

/**
 * Entity and Requestor default to empty objects, not null.
 */
data class Meta(
    @SerializedName("entity") var entity: Entity? = Entity(),
    @SerializedName("requestor") var requestor: Requestor? = Requestor(),
    @SerializedName("status") var status: String? = null,
    @SerializedName("vcip_link") var vcip_link: String? = null
    )
    {}
