/*
 * Hides the dialog, then either submits the prepared add request when no nominee was given or
 * builds an edited nominee from the state holders and submits that. State holders are read when
 * invoked; the add request is fixed at construction.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.ui.date.MONTHS_LIST

class SaveNomineeAction(
    private val nominee: Nominee?,
    private val viewModel: NomineeDetailsViewModel,
    private val data: AddNomineeRequest,
    private val showDialog: MutableState<DialogState>,
    private val selectedYear: MutableState<String>,
    private val selectedMonth: MutableState<String>,
    private val selectedDay: MutableState<String>,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val phoneNumber: MutableState<String>,
    private val relationship: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = showDialog.value.copy(false)
        if (nominee == null) {
            viewModel.addNominee(data)
        } else {
            // Rebuilds the date as year-month-day with a one-based unpadded month; a month at
            // MONTHS_LIST index 2 yields "3", and one not in the list yields "0".
            val dobFromPicker =
                "${selectedYear.value}-${MONTHS_LIST.indexOf(selectedMonth.value) + 1}-${
                    selectedDay.value
                }"

            // Id, timestamps and edit count come from the original nominee.
            val editedNominee = Nominee(
                nominee.id,
                nominee.createdAt,
                dobFromPicker,
                nominee.editCount,
                firstName.value,
                lastName.value,
                phoneNumber.value,
                relationship.value,
                nominee.updatedAt,
                true
            )
            viewModel.editNominee(editedNominee)
        }
    }
}
