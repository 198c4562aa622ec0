/*
 * Collects a PAN typed by the user and forces it to uppercase. When Continue is tapped it checks
 * the text with StringHelper.isPANCorrect. If the check passes, the PAN is written onto the user
 * object received in the navigation arguments and the app moves to the confirm-PAN screen; if it
 * fails, an error message is shown. Both outcomes send an analytics event. The view binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentEnterPanBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.singleClick
import com.qualavio.senior.utilities.ui.StringHelper
import org.json.JSONObject
import timber.log.Timber

class EnterPanFragment : BaseFragment() {
    private var _binding: FragmentEnterPanBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * The user object from these arguments is modified in place and then passed to the next
     * destination.
     */
    val args: EnterPanFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterPanBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appToolbar.setup(activity as AppCompatActivity, "", true, false)
        mBinding.appToolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_onboarding
            )
        )
        setupListeners()
        setData()

        Timber.d("backStackEntryCount::::: " + parentFragmentManager.getBackStackEntryCount())
        Timber.d("fragments::::: " + parentFragmentManager.getFragments())

        AnalyticsHelper.trackEvent("card.registration.pan.screen.visit")
    }

    private fun setData() {
        mBinding.tvPan.run {
            isAllCaps = true
            // isAllCaps only changes how the text is displayed, while the AllCaps filter changes
            // the stored characters, so the validator and user.pan both get uppercase text; +=
            // appends to the existing filters instead of replacing ones set in the layout.
            filters += InputFilter.AllCaps()
        }
    }

    private fun setupListeners() {
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.buttonContinue.singleClick {
            // The raw field text is validated with no trimming, so surrounding spaces reach the
            // check unchanged.
            if (StringHelper.isPANCorrect(mBinding.tvPan.text.toString())) {

                val user = args.user
                user.pan = mBinding.tvPan.text.toString()

                val action = EnterPanFragmentDirections.actionEnterPanFragmentToConfirmPanFragment(user)
                findNavController().navigate(action)

                AnalyticsHelper.trackEvent("card.registration.pan.contn.btn.tap",
                    JSONObject().put("panisValid", true))
                AnalyticsHelper.bugfenderLog("EnterPanFragment",
                    "buttonContinue clicked. PAN validation success. Navigating to confirm PAN")

            } else {
                // On invalid input the user stays on this screen; the analytics event name matches
                // the success branch and only the panisValid flag differs.
                showMessage(getString(R.string.please_enter_a_valid_pan_number))
                AnalyticsHelper.trackEvent("card.registration.pan.contn.btn.tap",
                    JSONObject().put("panisValid", false))

                AnalyticsHelper.bugfenderLog("EnterPanFragment",
                    "buttonContinue clicked. PAN validation error")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because the fragment can outlive its view while it sits on
        // the back stack.
        _binding = null
    }
}
