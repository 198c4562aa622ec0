/*
 * Stores five strings set from navigation arguments; reading any before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.home

import androidx.lifecycle.ViewModel

class ChildCardHomeViewModel : ViewModel() {
    lateinit var cardBalance:String
    lateinit var name:String
    lateinit var mobileNumber:String
    lateinit var relation:String
    lateinit var uId:String
}
