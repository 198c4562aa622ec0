/*
 * Holds the fields gathered across the card signup steps in one mutable Parcelable that can be
 * passed between screens. Every field except address has a default, so the address must be given
 * when constructing it.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

import android.os.Parcelable
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardRegisterData(
  var mobileNumber: String = "",
  var name: String = "",
  var isMale: Boolean = false,
  var email: String = "",
  var birthYear: String = "",
  var birthMonth: String = "",
  var birthDate: String = "",
  var address: CardStepsViewModel.AddressLocal,
  var pan: String = "",
  var fromInvite: Boolean = false,
  var isSenior: Boolean = true,
  var dob: String = "",
) : Parcelable
