/*
 * Immutable address value; all fields are non-null, but address2 and address3 are typed Any, so
 * their contents are unconstrained.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class AddressInfo(val address1 : String,
                       val address2 : Any,
                       val address3 : Any,
                       val addressCategory : String,
                       val city : String,
                       val country : String,
                       val pincode : String,
                       val state : String)
