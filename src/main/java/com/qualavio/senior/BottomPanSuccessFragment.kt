/*
 * Shows a bottom sheet dialog whose content comes from the inflated binding layout. Once the view
 * exists, the dialog window's background is set to a color resource.
 */
package com.qualavio.senior

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualavio.senior.databinding.FragmentBottomPanSuccessBinding

class BottomPanSuccessFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentBottomPanSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentBottomPanSuccessBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    // Theme resource resolved by the dialog fragment
    override fun getTheme(): Int = super.getTheme()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip this when no dialog or window is attached, leaving the default
        // background.
        this.dialog?.window?.setBackgroundDrawableResource(R.color.black_transparent)
    }
}
