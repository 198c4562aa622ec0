/*
 * Stores a zero-based list position and a registration flag that the reward-list screens read and
 * write.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.qualavio.senior.viewmodels.repositories.UserRepository

class SharedRewardListViewModel(private val userRepository: UserRepository) : ViewModel() {

    private var currentPosition : Int = 0
    private var successfullyRegistered = false
    private val _updateRewardsListMutableLiveData : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun setUpdateItem() {
        // The flag is only set to true here, never reset, and only when the user is both logged in
        // and a senior citizen.
        if(userRepository.isUserLoggedIn() && userRepository.isSeniorCitizen()) {
            successfullyRegistered = true
        }
    }

    /**
     * The argument is a one-based string, so "3" stores 2; "0" or a negative number leaves the
     * position unchanged, and a non-numeric string throws NumberFormatException.
     */
    fun setUpdateItemPos(pos: String) {
        if(pos.toInt() > 0)
            currentPosition = pos.toInt() - 1
    }

    fun getUpdateItemPos() : Int {
        return currentPosition
    }
}
