/*
 * Collects the user's name as one step of card registration onboarding, taking a user object from
 * the navigation arguments and passing it on to the gender selection screen. onCreateView inflates
 * the binding, and onViewCreated then wires the listeners and the toolbar and logs a screen visit.
 * Each keystroke updates a character counter. Continue accepts the name only if it passes
 * setValidation; it then writes the name onto the user, navigates with it and logs the tap.
 * Otherwise it shows a prompt.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardEnterNameBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.setName
import org.json.JSONObject

class CardEnterNameFragment : BaseFragment() {


    private var _binding: FragmentCardEnterNameBinding? = null
    /**
     * Only valid between onCreateView assigning _binding and any later clearing; reading it while
     * _binding is null throws a NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * Supplies the user object built by earlier steps; this screen sets its name and forwards the
     * same reference.
     */
    private val args: CardEnterNameFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCardEnterNameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because the listeners reach views through
        // mBinding, which exists only after inflation.
        setupListeners()

        mBinding.appToolbar.apply {
            setup(activity as AppCompatActivity, "", true, false)
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_onboarding))
        }

        AnalyticsHelper.trackEvent("card.registration.name.screen.visit")

        // Registered after setup(...) because a Toolbar keeps a single navigation listener, so any
        // listener that setup installs is replaced by this back-stack pop.
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

    }

    private fun setData() {
        mBinding.etName.setName(DataStore.getUserInfo().name)
    }

    private fun setupListeners() {
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // The count uses the raw length, spaces included, so "Ann " shows 4/20 even though
            // validation trims it to 3.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Character counter shown under the name field
                mBinding.limitFieldPincode.setText("${text.toString().length}/20")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.btnContinue.setOnClickListener {
            // A false result leaves the user object untouched and stays on this screen.
            if (setValidation()) {

                val user = args.user
                // Stores the untrimmed text, so surrounding spaces that validation ignored are
                // kept in the name passed on.
                user.name = mBinding.etName.text.toString()

                val action = CardEnterNameFragmentDirections.actionCardEnterNameFragmentToCardSelectGenderFragment(
                    user = user
                )
                findNavController().navigate(action)

                // Logged after navigate, so the event records the name exactly as it was
                // forwarded.
                AnalyticsHelper.trackEvent(
                    "card.registration.name.contn.btn.tap", JSONObject().apply {
                        put("name", user.name)
                    })

            } else {
                showMessage(R.string.please_enter_your_name)
            }
        }
    }

    // Valid when the trimmed name has more than two characters
    private fun setValidation(): Boolean {
        val name = mBinding.etName.text.toString().trim()
        // For input " Al ", the trimmed "Al" has length 2 and fails; "Ann" has length 3 and
        // passes. The length check alone already implies isNotEmpty.
        return if (name.isNotEmpty() && name.length > 2) {
            name
            true
        } else {
            false
        }
    }

}
