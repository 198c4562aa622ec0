/*
 * Shows a DatePicker dialog whose allowed range depends on the "children" argument, with a header
 * that follows the current choice. Callers build it with newInstance, call setListener, then show
 * it. onCreateView inflates the binding that onViewCreated and setSelectedDate rely on.
 * onViewCreated picks the start date from selected_date or the upper bound, wires the header and
 * sets the bounds. Tapping OK sends the picked day, at the current time of day, to the listener as
 * epoch millis and dismisses the dialog.
 */
package com.qualavio.senior.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.qualavio.senior.databinding.LayoutDatePickerBinding
import com.qualavio.senior.utilities.returnFormattedDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

class CustomDatePicker() : DialogFragment() {

    private lateinit var binding: LayoutDatePickerBinding

    /**
     * Unset until setListener runs; because it is lateinit, tapping OK before that throws.
     */
    private lateinit var listener: DatePickerListener

    companion object {
        val TAG = "date_picker"
        private const val SELECTED_DATE = "selected_date"

        /**
         * selectedDate is read as dd-MM-yyyy; the empty default makes the picker open on the
         * latest allowed date.
         */
        fun newInstance(isChildren: Boolean, selectedDate: String = ""): CustomDatePicker {
            val fragment = CustomDatePicker()
            val args = Bundle()
            args.putBoolean("children", isChildren)
            args.putString(SELECTED_DATE, selectedDate)
            fragment.arguments = args
            return fragment
        }
    }

    fun setListener(listener: DatePickerListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the picker's child views, such as its editable number fields, from taking focus.
        binding.datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS

        //region MIN AGE / MAX AGE
        val isChildren = if (this.arguments != null) this.arguments!!.getBoolean(
            "children",
            false
        ) else false
        // For example, isChildren true gives a latest date 18 years before now and an earliest
        // date 54 (18 + 36) years before now; otherwise the limits are 55 and 155 years.
        val minAge: Int = if (isChildren) 18 else 55
        val maxAge: Int = if (isChildren) 36 else 100
        //endregion
        var maxDateTime: DateTime = DateTime.now().minusYears(minAge);

        // region MAX DATE ADJUSTMENT (results are not kept, DateTime is immutable)
        var noOfDaysInMonth =
            maxDateTime.dayOfMonth().withMaximumValue().dayOfMonth - (DateTime.now().dayOfMonth - 1)
        maxDateTime.minusDays(noOfDaysInMonth)
        maxDateTime.withTimeAtStartOfDay()
        //endregion

        Timber.d("SELECTED_DATE ::::::  " + this.arguments?.getString(SELECTED_DATE))

        // region SETTING PREVIOUSLY SELECTED DATE
        if (arguments?.getString(SELECTED_DATE)?.trim()!!.isBlank()) {
            // IF DATE IS NOT SELECTED, SET THE MAX DATE
            setSelectedDate(maxDateTime);
            // DatePicker months are 0-based and Joda months are 1-based, hence the minus one here
            // and the plus one in the callback; Joda month 3 is picker month 2.
            binding.datePicker.init(
                maxDateTime.year,
                maxDateTime.monthOfYear - 1,
                maxDateTime.dayOfMonth
            ) { view, year, monthOfYear, dayOfMonth ->
                val localDate = LocalDate(year, monthOfYear + 1, dayOfMonth)
                // The change callback only refreshes the header; OK reads the date from the picker
                // again.
                val dateTimeAtCurrentTime: DateTime = localDate.toDateTimeAtCurrentTime()
                setSelectedDate(dateTimeAtCurrentTime);
            }
        } else {
            // GETTING SELECTED DATE FROM ARGUMENTS
            val format = "dd-MM-yyyy"
            val selectedDate = this.arguments?.getString(SELECTED_DATE).toString()
            val simpleDateFormat = SimpleDateFormat(format)
            var d = Date()
            try {
                // If parsing fails, d keeps its initial value, so the picker opens on the current
                // date.
                d = simpleDateFormat.parse(selectedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val selectDate = DateTime(d)

            Timber.d("year ::::::  " + selectDate.year)
            Timber.d("month ::::::  " + (selectDate.monthOfYear - 1))
            Timber.d("day ::::::  " + selectDate.dayOfMonth)
            setSelectedDate(selectDate);

            binding.datePicker.init(
                    selectDate.year,
                    selectDate.monthOfYear - 1,
                    selectDate.dayOfMonth
            ) { view, year, monthOfYear, dayOfMonth ->
                Timber.d("month ::::::  " + monthOfYear)
                val localDate = LocalDate(year, monthOfYear + 1, dayOfMonth)
                val dateTimeAtCurrentTime: DateTime = localDate.toDateTimeAtCurrentTime()
                setSelectedDate(dateTimeAtCurrentTime);
            }
        }
        //endregion SETTING PREVIOUSLY SELECTED DATE


        // region MIN AND MAX DATE SETTING
        val minDate = maxDateTime.minusYears(maxAge).withTimeAtStartOfDay()
        // Bounds are set after init; maxDateTime keeps the current time of day, while minDate is
        // cut to midnight.
        binding.datePicker.maxDate = maxDateTime.millis
        binding.datePicker.minDate = minDate.millis
        //endregion

        binding.tvOK.setOnClickListener {

            val year = binding.datePicker.year
            val month = binding.datePicker.month
            val day = binding.datePicker.dayOfMonth

            // LocalDate drops the time, and toDateTimeAtCurrentTime adds the current time of day
            // in the default zone.
            val localDate = LocalDate(year, month + 1, day)
            val dateTimeAtCurrentTime: DateTime = localDate.toDateTimeAtCurrentTime()

            listener.onSelected(dateTimeAtCurrentTime.millis)
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    interface DatePickerListener {
        fun onSelected(selectedDate: Long)
    }

    /**
     * Writes the year and an "EEE, MMM d" rendering into the header, so binding must already be
     * inflated.
     */
    private fun setSelectedDate(localDate: DateTime) {
        binding.tvYear.text = localDate.year.toString()
        val dateTime = returnFormattedDate("EEE, MMM d", localDate.millis)
        binding.tvDayMonth.text = dateTime
        Timber.d("tvDayMonth ::::::  " + returnFormattedDate("EEE, MMM d", localDate.millis))
    }
}
