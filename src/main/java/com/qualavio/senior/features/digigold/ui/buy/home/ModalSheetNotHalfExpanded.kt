/*
 * Predicate that is true for every ModalBottomSheetValue except HalfExpanded; for example, Hidden
 * and Expanded both give true.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.material.ModalBottomSheetValue


internal object ModalSheetNotHalfExpanded : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean =
        it != ModalBottomSheetValue.HalfExpanded
}
