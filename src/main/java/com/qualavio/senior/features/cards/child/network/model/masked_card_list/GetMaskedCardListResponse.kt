/*
 * Gives a list of MaskedCard items its own type by extending ArrayList.
 */
package com.qualavio.senior.features.cards.child.network.model.masked_card_list

import com.qualavio.senior.features.cards.child.network.model.MaskedCard

class GetMaskedCardListResponse : ArrayList<MaskedCard>()
