/*
 * Shows a confirmation screen after a card invite is sent to a relative. The message is built from
 * the relation passed in navigation arguments, with pronouns chosen from that relation. A button
 * returns to the family screen, and each visit and button tap is logged as an analytics event.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentChildCongratulationsBinding
import java.util.Locale

class ChildCongratulationsFragment : Fragment() {
    private var _binding: FragmentChildCongratulationsBinding? = null
    /**
     * This accessor is only valid between onCreateView and onDestroyView, and it throws outside
     * that window.
     */
    private val mBinding get() = _binding!!

    private val args: ChildCongratulationsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentChildCongratulationsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The relation is trimmed and lowercased only for pronoun choice. The message itself
        // inserts the raw argument.
        val relation = args.relation.trim().lowercase(Locale.ROOT)

        // Only dad, grandfather and uncle give "him" and "his", so "Uncle " normalises to "uncle"
        // and gives "him". Every other value, including unknown ones, gives "her".
        val heshe = if (!relation.contentEquals("dad")
                && !relation.contentEquals("grandfather")
                && !relation.contentEquals("uncle")
        ) "her" else "him"

        val hisher = if (relation.contentEquals("dad")
                || relation.contentEquals("grandfather")
                || relation.contentEquals("uncle")
        ) "his" else "her"

        mBinding.apply {
            labelInfo.text = "You have successfully sent the Qualavio card invite to your ${args.relation}. " +
                    "Please call and help $heshe complete $hisher KYC. " +
                    "If you need any assistance, please call us at:"

            // Tapping navigates to the family screen, then logs the tap.
            goToHome.setOnClickListener {
                Navigation.findNavController(it).navigate(R.id.yourFamilyFragment)
                AnalyticsHelper.trackEvent("card.registersenior.success.cardhome.button.tap")
            }
        }

        AnalyticsHelper.trackEvent("card.registersenior.success.screen.visit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no view references after its view is
        // destroyed.
        _binding = null
    }
}
