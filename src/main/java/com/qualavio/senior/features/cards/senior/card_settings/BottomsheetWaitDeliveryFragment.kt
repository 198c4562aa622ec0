/*
 * Shows a bottom sheet dialog whose content is inflated from its binding and has no behavior of
 * its own. After the view is created, it gives the dialog window a transparent-colored background.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentBottomsheetWaitDeliveryBinding

class BottomsheetWaitDeliveryFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: FragmentBottomsheetWaitDeliveryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBottomsheetWaitDeliveryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls skip this when the fragment has no dialog or window.
        dialog?.window?.setBackgroundDrawableResource(R.color.black_transparent)

    }

    /**
     * Returns the parent's theme unchanged.
     */
    override fun getTheme() = super.getTheme()
}
