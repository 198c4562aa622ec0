/*
 * Shows a greeting built from the stored user's first name and prepares the card registration data
 * from DataStore.userInfo. A document number is taken from the fragment arguments or, failing
 * that, the KYC profile. Email, address and document number are worked out once when the view is
 * created, and the listener captures them. On Continue, the listener also reads the name, mobile,
 * gender and date of birth from the same userInfo object, builds CardRegisterData and navigates to
 * the name-entry screen. System back is swallowed while the view exists, and Later goes to the
 * home destination.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentHelloBinding
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.getDOBDate
import com.qualavio.senior.utilities.getDOBMonth
import com.qualavio.senior.utilities.getDOBYear
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.StringHelper
import org.joda.time.DateTime

class HelloFragment : BaseFragment() {
    private var _binding: FragmentHelloBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelloBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserName()

        setupListeners()

        // Registered against viewLifecycleOwner and enabled with an empty body, so back presses do
        // nothing for as long as this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //does nothing
            }
        })

        mBinding.tvEmoji.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shaking))
        AnalyticsHelper.trackEvent ( "card.registration.initial.screen.visit" )
    }

    private fun getUserName() {
        // Keeps only the first word of the trimmed name before title-casing it: "  alex  morgan"
        // becomes "alex  morgan", and substringBefore(" ") then gives "alex".
        val name = String.format(
            resources.getString(R.string.et_name_text), StringHelper.toTitleCase(DataStore.userInfo.name.trim().toString().substringBefore(" "))
        )
        mBinding.etName.setText(name)
    }

    private fun setupListeners() {
        val userInfo = DataStore.userInfo
        // An email is treated as empty when it is blank or when it equals the mobile number, minus
        // Config.COUNTRY_CODE, joined to the fixed domain suffix.
        val email = if(userInfo.email.toString().isNotBlank()) {
            if(userInfo.email.toString() == userInfo.mobile?.replace(Config.COUNTRY_CODE, "")+"@mail.example") "" else userInfo.email.toString()
        }else ""

        // A non-blank city decides whether the stored address is used; a blank street becomes "",
        // and without a city every field is empty and the pincode is 0.
        val address = if(userInfo.city.isNullOrBlank().not()) {
            CardStepsViewModel.AddressLocal(userInfo.city, userInfo.house, userInfo.street?.takeIf { it.isNotBlank() } ?: "", userInfo.pincode, userInfo.state)
        } else CardStepsViewModel.AddressLocal("","","",0,"")

        // Precedence: non-blank DOC_NUMBER argument, then the first KYC document number if
        // non-blank, else "".
        val docNumber = arguments?.getString(DOC_NUMBER)?.takeIf { it.isNotBlank() } ?:
            UserUtils.userProfile()?.kycDetails?.firstOrNull()?.document_no?.takeIf { it.isNotBlank() } ?:
            ""

        mBinding.btnContinue.setOnClickListener {
            val registerData = CardRegisterData(
                mobileNumber = userInfo.mobile.toString(),
                name = userInfo.name,
                isMale = "MALE".contentEquals(userInfo.gender?.uppercase() ?: "'"),
                email = email,
                birthYear = getDOBYear(userInfo.dob),
                birthMonth = getDOBMonth(userInfo.dob),
                birthDate = getDOBDate(userInfo.dob),
                address = address,
                pan = docNumber,
                fromInvite = false,
                isSenior = userInfo.isSeniorCitizen
            )

            // toInt throws NumberFormatException if any date part is not numeric, and DateTime
            // throws if the day or month is out of range.
            val birthYear = registerData.birthYear.toInt()
            val birthMon = registerData.birthMonth.toInt()
            val birthDay = registerData.birthDate.toInt()
            val birthDateTime = DateTime(birthYear, birthMon, birthDay, 0, 0)
            // For example, year 1950, month 7 and day 4 produce "04/07/1950".
            registerData.dob = birthDateTime.toString("dd/MM/yyyy")

            AnalyticsHelper.trackEvent ( "card.registration.initial.screen.continue.button.tap" )
            findNavController().navigate(HelloFragmentDirections.actionHelloFragmentToCardEnterNameFragment(registerData))
        }

        mBinding.btnLater.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
        }
    }


    companion object {
        /**
         * Keys for the argument bundle that newInstance fills.
         */
        const val DOC_NUMBER = "DOC_NUMBER"
        const val FROM_INVITE = "FROM_INVITE"

        /**
         * The default empty docNumber counts as blank at the lookup above, so the KYC document
         * number is used instead.
         */
        fun newInstance(fromInvite: Boolean = false, docNumber: String = "") = HelloFragment().apply {
            arguments = Bundle().apply {
                putString(DOC_NUMBER, docNumber)
                putBoolean(FROM_INVITE, fromInvite)
            }
        }
    }
}
