/*
 * Collects a date of birth during card registration through year, month and day dropdowns, shows
 * the resulting age, and passes the date to the address step. Year and month edits clear the day
 * field and rebuild its choices through getDates. Day edits recompute the age and enable Continue
 * only at 55 or over. monthNumber is state shared by the month watcher, which writes it, and the
 * day watcher and Continue handler, which read it. Continue copies the padded parts and a
 * dd/MM/yyyy string into the user from the navigation arguments, navigates, then logs an analytics
 * event.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardEnterDobBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.clear
import com.qualavio.senior.utilities.disableCopyPaste
import com.qualavio.senior.utilities.getAge
import com.qualavio.senior.utilities.getDateList
import com.qualavio.senior.utilities.getYearList
import com.qualavio.senior.utilities.setEnable
import org.joda.time.DateTime
import org.json.JSONObject

class CardEnterDobFragment : BaseFragment() {
    private var _binding: FragmentCardEnterDobBinding? = null
    internal val mBinding: FragmentCardEnterDobBinding
        get() = _binding!!

    private val args: CardEnterDobFragmentArgs by navArgs()
    /**
     * One-based month (January is 1), seeded from the stored birth date and updated when the month
     * text matches an entry in month_list.
     */
    internal var monthNumber: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCardEnterDobBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userInfo = DataStore.userInfo
        mBinding.appToolbar.setup(requireActivity() as AppCompatActivity, "", true, false)
        mBinding.appToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_onboarding))
        // Joda's DateTime takes milliseconds, so the stored dob is scaled from seconds.
        val dobDateTime = DateTime(userInfo.dob * 1000)
        // This seed stays in use until month text matching month_list is entered, so a date can be
        // built without picking a month.
        monthNumber = dobDateTime.monthOfYear

        getYearAndMonths()

        clickListeners()

        AnalyticsHelper.trackEvent("card.registration.dob.screen.visit")

        // Starts disabled; only the day watcher turns it on.
        mBinding.btnContinue.setEnable(false)
    }

    /**
     * Returns the day watcher, although onViewCreated ignores the result.
     */
    private fun getYearAndMonths(): TextWatcher {
        val years = ArrayAdapter(requireContext(), R.layout.list_item_dropdown_year, getYearList())
        mBinding.dropDownYear.setAdapter(years)

        val months = resources.getStringArray(R.array.month_list)
        val monthsAdapter = ArrayAdapter(requireContext(), R.layout.list_item_dropdown_year, months)
        mBinding.dropDownMonth.setAdapter(monthsAdapter)

        mBinding.dropDownYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A new year can change the valid days, so the day is cleared. That fires the day
                // watcher, which skips blank text.
                mBinding.dropDownDate.clear()
                getDates()
                if (!mBinding.dropDownYear.text.isNullOrBlank()) {
                    // With only a year known, the age is computed from the year alone.
                    val age = getAge(mBinding.dropDownYear.text.toString().toInt())
                    mBinding.labelAgeInfo.text = "Your age is $age years."
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.dropDownMonth.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text not found in month_list leaves monthNumber unchanged. For example, "March"
                // at index 2 sets it to 3.
                if (months.indexOf(s.toString()) >= 0) {
                    monthNumber = months.indexOf(s.toString()) + 1
                }

                // Full month names are shortened to their three-letter form
                if (s.toString().length > 3) {
                    // setText re-enters this watcher with the shortened text, which takes the else
                    // branch. The day field is therefore cleared and rebuilt once, after
                    // shortening.
                    mBinding.dropDownMonth.setText(s.toString().substring(0, 3))
                } else {
                    mBinding.dropDownDate.clear()
                    getDates()
                    if (!mBinding.dropDownMonth.text.isNullOrBlank() && !mBinding.dropDownYear.text.isNullOrBlank()) {
                        // The first of the month stands in for the day until a day is chosen.
                        val age = getAge(mBinding.dropDownYear.text.toString().toInt(), monthNumber, 1)
                        mBinding.labelAgeInfo.text = "Your age is $age years."
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        val dateWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Guards against the clear() calls made by the year and month watchers, which
                // leave this field blank.
                if (!mBinding.dropDownDate.text.isNullOrBlank()) {
                    val age = getAge(
                        mBinding.dropDownYear.text.toString().toInt(),
                        monthNumber,
                        mBinding.dropDownDate.text.toString().toInt()
                    )
                    // Only users aged 55 or over may continue
                    mBinding.btnContinue.setEnable(age >= 55)
                    mBinding.labelAgeInfo.text = "Your age is $age years."
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        mBinding.dropDownDate.addTextChangedListener(dateWatcher)
        return dateWatcher
    }

    private fun clickListeners() {
        // Limits the fields to values picked from their dropdown lists.
        mBinding.dropDownYear.disableCopyPaste()
        mBinding.dropDownDate.disableCopyPaste()
        mBinding.dropDownMonth.disableCopyPaste()
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.dropDownYear.setOnClickListener {
            mBinding.dropDownYear.showDropDown()
        }
        mBinding.dropDownDate.setOnClickListener {
            mBinding.dropDownDate.showDropDown()
            // The day list is rebuilt after the dropdown is shown, so it reflects the current year
            // and month.
            getDates()
        }

        mBinding.btnContinue.setOnClickListener {
            if (!mBinding.dropDownYear.text.isNullOrBlank() && !mBinding.dropDownMonth.text.isNullOrBlank() && !mBinding.dropDownDate.text.isNullOrBlank()
            ) {
                val user = args.user
                // Pads single-digit days to two digits, for example "7" becomes "07". birthMonth
                // is padded the same way.
                user.birthDate = mBinding.dropDownDate.text.toString().padStart(length = 2, padChar = '0')
                user.birthMonth = monthNumber.toString().padStart(length = 2, padChar = '0')
                user.birthYear = mBinding.dropDownYear.text.toString()

                // Hour and minute are zero. Joda rejects a day that does not exist in the chosen
                // month.
                val myDOB = DateTime(
                    user.birthYear.toInt(),
                    user.birthMonth.toInt(), user.birthDate.toInt(),
                    0,
                    0
                )
                // For example, 7 March 1950 becomes "07/03/1950".
                user.dob = myDOB.toString("dd/MM/yyyy")
                // Navigation happens before the analytics event, so the event is logged even as
                // the screen is leaving.
                findNavController().navigate(
                    CardEnterDobFragmentDirections.actionCardEnterDobFragmentToEnterAddressFragment(user)
                )
                val dobValues = JSONObject()
                // The logged value is year/month/day, for example "1950/03/07", unlike the
                // dd/MM/yyyy order stored in user.dob.
                dobValues.put("dob", "${user.birthYear}/${user.birthMonth}/${user.birthDate}")
                AnalyticsHelper.trackEvent("card.registration.dob.screen.continue.button.tap", dobValues)
            } else {
                // Reached when any of the three fields is blank.
                showMessage(getString(R.string.please_enter_a_valid_date_of_birth))
            }
        }
    }

    /**
     * Runs only when both year and month are filled; otherwise the day adapter keeps its previous
     * list. The month text passed here may be the three-letter form.
     */
    internal fun getDates() {
        if (!mBinding.dropDownYear.text.isNullOrBlank() && !mBinding.dropDownMonth.text.isNullOrBlank()) {
            val dateList = getDateList(
                mBinding.dropDownMonth.text.toString(),
                mBinding.dropDownYear.text.toString().toInt()
            )
            mBinding.dropDownDate.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.list_item_dropdown_year,
                    dateList
                )
            )
        }
    }
}
