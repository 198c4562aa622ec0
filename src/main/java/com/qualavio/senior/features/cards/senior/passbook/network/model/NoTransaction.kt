/*
 * Memberless ITransactionItem with no data; as a plain class, instances compare by identity.
 */
package com.qualavio.senior.features.cards.senior.passbook.network.model

class NoTransaction : ITransactionItem
