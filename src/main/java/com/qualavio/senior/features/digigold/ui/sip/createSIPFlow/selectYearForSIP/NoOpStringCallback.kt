/*
 * String callback that ignores its argument, for slots needing a handler but no action.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

internal object NoOpStringCallback : (String) -> Unit {

    override fun invoke(it: String) = Unit
}
