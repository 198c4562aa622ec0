/*
 * redeemed starts false and has no public setter, so only the class itself can change it.
 */
package com.qualavio.core.coins

class RedeemResponse{

    var redeemed : Boolean = false
        private set

}
