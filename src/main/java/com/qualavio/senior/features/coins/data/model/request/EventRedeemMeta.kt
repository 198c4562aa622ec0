package com.qualavio.senior.features.coins.data.model.request

/** meta of an event redemption: the kind of event (game, session, ...). */
data class EventRedeemMeta(val type: String)
