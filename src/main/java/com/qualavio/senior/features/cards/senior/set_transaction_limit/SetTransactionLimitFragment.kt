/*
 * Shows three card limit controls (online payments, ATM withdrawal and POS), each built from the
 * same pair: a switch whose status label reads the on or off string, and a seek bar whose value is
 * mirrored into a text view. onViewCreated wires the three in turn, seeding each bar and its label
 * with a starting amount before attaching that bar's listener. The view binding exists only
 * between onCreateView and onDestroyView, and every listener reads it through the non-null getter.
 * No chosen value or switch state is stored or sent anywhere by this code.
 */
package com.qualavio.senior.features.cards.senior.set_transaction_limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentSetTransactionLimitBinding

class SetTransactionLimitFragment : Fragment() {

	/**
	 * Throws if read before onCreateView or after onDestroyView, so listeners that touch it must
	 * only run while the view exists.
	 */
	private val binding: FragmentSetTransactionLimitBinding get() = _binding!!
	private var _binding: FragmentSetTransactionLimitBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentSetTransactionLimitBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.ivBack.setOnClickListener {
			findNavController().popBackStack()
		}

		binding.layoutOnlinePayments.switchCommon.text = getText(R.string.online_payments)
		// The status label is written only on a check change event, so it follows the switch from
		// the first toggle onward.
		binding.layoutOnlinePayments.switchCommon.setOnCheckedChangeListener { _, isChecked ->

			if (isChecked) {
				binding.layoutOnlinePayments.tvSwitchStatus.text = getString(R.string.on_caps)
			} else {
				binding.layoutOnlinePayments.tvSwitchStatus.text = getString(R.string.off_caps)
			}
		}
		// Progress and label are set before the listener is attached, so no change callback runs
		// for this seed; the label is written by hand to match, e.g. 500 shown as "500".
		binding.seekBarLimitOnlinePayments.progress = 500
		binding.tvLimitOnlinePayments.text = "500"
		binding.seekBarLimitOnlinePayments.setOnSeekBarChangeListener(
			object : SeekBar.OnSeekBarChangeListener {
				override fun onProgressChanged(
					seek: SeekBar,
					progress: Int, fromUser: Boolean
				) {
					// Reads seek.progress rather than the progress argument; both hold the same
					// value here, so dragging to 1200 shows "1200".
					binding.tvLimitOnlinePayments.text = seek.progress.toString()
				}

				override fun onStartTrackingTouch(seek: SeekBar) {
				}

				override fun onStopTrackingTouch(seek: SeekBar) {
					// Writes the final position again once the drag ends.
					binding.tvLimitOnlinePayments.text = seek.progress.toString()
				}
			}
		)


		binding.layoutAtmWithdrawal.switchCommon.text = getText(R.string.atm_withdrawal)
		binding.layoutAtmWithdrawal.switchCommon.setOnCheckedChangeListener { _, isChecked ->

			if (isChecked) {
				binding.layoutAtmWithdrawal.tvSwitchStatus.text = getString(R.string.on_caps)
			} else {
				binding.layoutAtmWithdrawal.tvSwitchStatus.text = getString(R.string.off_caps)
			}
		}
		// Same seeding order as the online payments bar, starting at 5000 with its label set by
		// hand.
		binding.seekBarLimitAtmWithdrawal.progress = 5000
		binding.tvLimitAtmWithdrawal.text = "5000"
		binding.seekBarLimitAtmWithdrawal.setOnSeekBarChangeListener(
			object : SeekBar.OnSeekBarChangeListener {
				override fun onProgressChanged(
					seek: SeekBar,
					progress: Int, fromUser: Boolean
				) {
					binding.tvLimitAtmWithdrawal.text = seek.progress.toString()
				}

				override fun onStartTrackingTouch(seek: SeekBar) {
				}

				override fun onStopTrackingTouch(seek: SeekBar) {
					binding.tvLimitAtmWithdrawal.text = seek.progress.toString()
				}
			}
		)

		binding.layoutPos.switchCommon.text = getText(R.string.POS)
		binding.layoutPos.switchCommon.setOnCheckedChangeListener { _, isChecked ->

			if (isChecked) {
				binding.layoutPos.tvSwitchStatus.text = getString(R.string.on_caps)
			} else {
				binding.layoutPos.tvSwitchStatus.text = getString(R.string.off_caps)
			}
		}

		// Same seeding order again, starting at 7500.
		binding.seekBarLimitPos.progress = 7500
		binding.tvLimitPos.text = "7500"
		binding.seekBarLimitPos.setOnSeekBarChangeListener(
			object : SeekBar.OnSeekBarChangeListener {
				override fun onProgressChanged(
					seek: SeekBar,
					progress: Int, fromUser: Boolean
				) {
					binding.tvLimitPos.text = seek.progress.toString()
				}

				override fun onStartTrackingTouch(seek: SeekBar) {
				}

				override fun onStopTrackingTouch(seek: SeekBar) {
					binding.tvLimitPos.text = seek.progress.toString()
				}
			}
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment does not keep the destroyed view hierarchy; the binding getter
		// throws if read after this.
		_binding = null
	}

	companion object
}
