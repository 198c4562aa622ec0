/*
 * Screen shown when the invited relative already has a card. It inflates its binding, fills the
 * label with the relation from the navigation arguments and logs a visit event. Continue forwards
 * the relation, mobile number and fromHome arguments to the invite-message screen. The toolbar's
 * back arrow pops the back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.already_using_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSeniorIsAlreadyOnCardBinding
import com.qualavio.senior.ui.common.toolbar.AppToolbar

class SeniorIsAlreadyOnCardFragment : Fragment() {

    private var _binding: FragmentSeniorIsAlreadyOnCardBinding? = null
    private val args : SeniorIsAlreadyOnCardFragmentArgs by navArgs()
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding  get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = FragmentSeniorIsAlreadyOnCardBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, relation "mother" produces "Your mother already" followed by a line break,
        // then the rest of the sentence.
        mBinding.label1.text = "Your ${args.relation} already\n " +
                "has a Brightleaf card."
        setClickListener()
        AnalyticsHelper.trackEvent("card.registersenior.dialog.alreadyhascard.visit")
    }

    /**
     * The toolbar is returned from the with block, but the caller ignores it.
     */
    private fun setClickListener(): AppToolbar = with(mBinding) {
        buttonContinue.setOnClickListener {
            // The last argument is always passed as null from this screen.
            val action = SeniorIsAlreadyOnCardFragmentDirections.actionSeniorIsAlreadyOnCardFragmentToChildInviteMessageFragment(
                args.relation,args.mobileNumber,args.fromHome,null)
            findNavController().navigate(action)
            AnalyticsHelper.trackEvent("card.registersenior.dialog.alreadyhascard.continue.tap")
        }
        // The host activity is cast to AppCompatActivity, so any other host makes this throw
        // ClassCastException.
        appToolbar.setup(activity as AppCompatActivity, "", true, false)
        appToolbar.toolbar.setNavigationOnClickListener {
           findNavController().popBackStack()
        }
        appToolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

}
