/*
 * Declares a fragment that adds nothing of its own to BaseFragment.
 */
package com.qualavio.senior.features.auth.ui.enter_your_number

import com.qualavio.senior.ui.common.BaseFragment

class MultiSignInFragment : BaseFragment()
