/*
 * Shows a bottom sheet dialog with a help label that opens a WhatsApp share when tapped. The view
 * binding is created in onCreateView. Once the view exists, onViewCreated clears the dialog window
 * background and then attaches the click listener.
 */
package com.qualavio.senior.features.cards.senior.card_in_delivery_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentBottomsheetCardTrackNeedHelpBinding
import com.qualavio.senior.utilities.shareViaWhatsApp

class BottomsheetCardTrackNeedHelp : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentBottomsheetCardTrackNeedHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBottomsheetCardTrackNeedHelpBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun getTheme(): Int {
        return super.getTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. chain skips this when the fragment has no dialog or window yet.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        clickListeners()
    }

    private fun clickListeners() {
        mBinding.labelNeedHelp.setOnClickListener { requireContext().shareViaWhatsApp("") }
    }

}
