/*
 * Wraps the upgrade callback so it can be passed as a function.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class UpgradeClickAction(
    private val upgradeClickNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        upgradeClickNavigation()
    }
}
