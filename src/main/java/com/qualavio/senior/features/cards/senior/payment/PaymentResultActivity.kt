/*
 * Hosts the outcome screen after a money load. The launching intent carries a success flag under
 * EXTRA_RESULT and an amount under ADD_MONEY. On success it plays a sound, gives haptic feedback
 * and shows ReceivedCoinFragment for senior citizens, passing the amount, or
 * PaymentSuccessFragment for everyone else. On failure it shows PaymentFailFragment. The fragments
 * finish this activity with codes 2, 3 or 4, and the back button and the up button both return 3.
 */
package com.qualavio.senior.features.cards.senior.payment

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MenuItem

import com.qualavio.senior.R
import com.qualavio.senior.databinding.ActivityPaymentResultBinding
import com.qualavio.senior.features.cards.senior.load_money.ReceivedCoinFragment
import com.qualavio.senior.ui.common.BaseActivity
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.playSound

import timber.log.Timber

class PaymentResultActivity : BaseActivity() {
    private lateinit var mBinding: ActivityPaymentResultBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPaymentResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val loadStatus = intent.getBooleanExtra(EXTRA_RESULT, false)
        // The double is truncated toward zero: 150.75 becomes "150", and a missing extra gives
        // "0".
        val amount = intent.getDoubleExtra(ADD_MONEY, 0.0).toInt().toString()


        val bundle = Bundle()
        bundle.putString("money", amount)
        val receivedCoinFragment = ReceivedCoinFragment()
        receivedCoinFragment.arguments = bundle

        // Runs only on first creation, so after a rotation the restored fragment is kept and the
        // sound and haptic feedback do not replay.
        if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, if (loadStatus) {
                    playSound(mBinding.root.rootView, R.raw.add_money_success)
                    // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices
                    // fall back to VIRTUAL_KEY.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        hapticFeedBack(mBinding.root.rootView, HapticFeedbackConstants.CONFIRM)
                    } else {
                        hapticFeedBack(mBinding.root.rootView, HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    if (UserUtils.isSeniorCitizen()) receivedCoinFragment else PaymentSuccessFragment()
                } else {
                    PaymentFailFragment()
                }
            ).commit()
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)
        Timber.d("PaymentResultActivity::::  ")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            setResult(3)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The result must be set before the activity finishes, or the caller would not receive
        // code 3.
        setResult(3)
        super.onBackPressed()
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "extra_result"
        const val ADD_MONEY = "add_money_amount"
    }
}
