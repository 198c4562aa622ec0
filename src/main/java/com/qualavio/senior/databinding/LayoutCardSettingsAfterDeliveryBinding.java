/*
 * Wraps an inflated settings-card layout whose root is a ScrollView and holds direct references to
 * its cards, guidelines, text labels, clickable row containers, dividers and four nested
 * switch-row bindings, so callers avoid repeated id lookups. The caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * root straight to bind. bind looks up each required id in a fixed order and stops at the first
 * one it cannot find, turning that id into a readable resource name for the exception. If every
 * lookup succeeds, the private constructor stores each view in a public final field. After that
 * the object only gives read access to the views.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Immutable holder for one inflated copy of the settings-card layout; every public field points
 * into the tree returned by getRoot, so a new instance is needed for each inflation and fields
 * must not be reused across different root views.
 */
public final class LayoutCardSettingsAfterDeliveryBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so the ViewBinding contract stays the single way to
     * reach the top of the tree that all other fields live under.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Set by bind to the MaterialCardView found under the id of the same name; never null once the
     * object exists.
     */
    public final MaterialCardView cv1;

    /**
     * The Guideline fields are positioning anchors inside the constraint layouts; bind requires
     * every one of them to exist, so deleting a guideline from the layout makes bind fail even if
     * nothing in code reads the field.
     */
    public final Guideline guidelineV1;

    public final Guideline guidelineV10;

    public final Guideline guidelineV11;

    public final Guideline guidelineV12;

    public final Guideline guidelineV13;

    public final Guideline guidelineV14;

    public final Guideline guidelineV2;

    public final Guideline guidelineV3;

    public final Guideline guidelineV4;

    public final Guideline guidelineV5;

    public final Guideline guidelineV6;

    public final Guideline guidelineV7;

    public final Guideline guidelineV8;

    public final Guideline guidelineV9;

    public final Guideline guidelineVv5;

    public final Guideline guidelineVv6;

    /**
     * The label fields are the MaterialTextView rows of the screen; bind treats each as required,
     * so a label must stay in the layout with its id while this class lists it.
     */
    public final MaterialTextView labelAboutUs;

    public final MaterialTextView labelCardFunctioning;

    public final MaterialTextView labelContactUs;

    public final MaterialTextView labelGrievancePolicy;

    public final MaterialTextView labelLostCardPutTemporaryLock;

    public final MaterialTextView labelPrivacyPolicy;

    public final MaterialTextView labelRaiseDispute;

    public final MaterialTextView labelResetYour4DigitCardPin;

    public final MaterialTextView labelSecurity;

    public final MaterialTextView labelSetTransactionLimit;

    public final MaterialTextView labelShippingNumber;

    public final MaterialTextView labelTNC;

    /**
     * Holds a nested binding, not a View: the view under this id is handed to
     * LayoutCardStyleSwitchesBinding.bind, so its inner switch and text views are reached through
     * this object's own fields and its root through its getRoot.
     */
    public final LayoutCardStyleSwitchesBinding layoutAtmWithdrawal;

    /**
     * The ConstraintLayout fields are the row containers that enclose the matching labels; code
     * that wants a whole row to react to taps or to be hidden works on these rather than on the
     * label alone.
     */
    public final ConstraintLayout layoutContactUs;

    public final ConstraintLayout layoutGrievancePolicy;

    public final ConstraintLayout layoutLostCardPutTemporaryLock;

    /**
     * Second nested switch-row binding, built the same way as layoutAtmWithdrawal from the view
     * under the layout_online_e_commerce id.
     */
    public final LayoutCardStyleSwitchesBinding layoutOnlineECommerce;

    /**
     * Nested switch-row binding for the view under the layout_pos id; like the other nested
     * bindings, its inner views were checked by its own bind call before this object was created.
     */
    public final LayoutCardStyleSwitchesBinding layoutPos;

    public final ConstraintLayout layoutPrivacyPolicy;

    public final ConstraintLayout layoutRaiseDispute;

    public final ConstraintLayout layoutResetYour4DigitCardPin;

    public final ConstraintLayout layoutSetTransactionLimit;

    public final ConstraintLayout layoutTNC;

    /**
     * Last of the four nested switch-row bindings, bound from the view under the layout_tap_pay
     * id.
     */
    public final LayoutCardStyleSwitchesBinding layoutTapPay;

    /**
     * The divider fields are plain separators; bind still fails if any of the five ids it checks
     * is absent from the inflated tree.
     */
    public final MaterialDivider materialDivider1;

    public final MaterialDivider materialDivider2;

    public final MaterialDivider materialDivider3;

    public final MaterialDivider materialDivider4;

    public final MaterialDivider materialDivider6;

    /**
     * Set by bind to the MaterialCardView found under the mc_2 id; never null once the object
     * exists.
     */
    public final MaterialCardView mc2;

    /**
     * Private so that bind is the only way in, which guarantees every argument has already passed
     * its null check; the parameters are positional and several share a type, so swapping two
     * Guideline or ConstraintLayout arguments would compile and silently mix up fields.
     */
    private LayoutCardSettingsAfterDeliveryBinding(@NonNull ScrollView rootView,
            @NonNull MaterialCardView cv1, @NonNull Guideline guidelineV1,
            @NonNull Guideline guidelineV10, @NonNull Guideline guidelineV11,
            @NonNull Guideline guidelineV12, @NonNull Guideline guidelineV13,
            @NonNull Guideline guidelineV14, @NonNull Guideline guidelineV2,
            @NonNull Guideline guidelineV3, @NonNull Guideline guidelineV4,
            @NonNull Guideline guidelineV5, @NonNull Guideline guidelineV6,
            @NonNull Guideline guidelineV7, @NonNull Guideline guidelineV8,
            @NonNull Guideline guidelineV9, @NonNull Guideline guidelineVv5,
            @NonNull Guideline guidelineVv6, @NonNull MaterialTextView labelAboutUs,
            @NonNull MaterialTextView labelCardFunctioning,
            @NonNull MaterialTextView labelContactUs,
            @NonNull MaterialTextView labelGrievancePolicy,
            @NonNull MaterialTextView labelLostCardPutTemporaryLock,
            @NonNull MaterialTextView labelPrivacyPolicy,
            @NonNull MaterialTextView labelRaiseDispute,
            @NonNull MaterialTextView labelResetYour4DigitCardPin,
            @NonNull MaterialTextView labelSecurity,
            @NonNull MaterialTextView labelSetTransactionLimit,
            @NonNull MaterialTextView labelShippingNumber, @NonNull MaterialTextView labelTNC,
            @NonNull LayoutCardStyleSwitchesBinding layoutAtmWithdrawal,
            @NonNull ConstraintLayout layoutContactUs,
            @NonNull ConstraintLayout layoutGrievancePolicy,
            @NonNull ConstraintLayout layoutLostCardPutTemporaryLock,
            @NonNull LayoutCardStyleSwitchesBinding layoutOnlineECommerce,
            @NonNull LayoutCardStyleSwitchesBinding layoutPos,
            @NonNull ConstraintLayout layoutPrivacyPolicy, @NonNull ConstraintLayout layoutRaiseDispute,
            @NonNull ConstraintLayout layoutResetYour4DigitCardPin,
            @NonNull ConstraintLayout layoutSetTransactionLimit,
            @NonNull ConstraintLayout layoutTNC, @NonNull LayoutCardStyleSwitchesBinding layoutTapPay,
            @NonNull MaterialDivider materialDivider1, @NonNull MaterialDivider materialDivider2,
            @NonNull MaterialDivider materialDivider3, @NonNull MaterialDivider materialDivider4,
            @NonNull MaterialDivider materialDivider6, @NonNull MaterialCardView mc2) {
        // Plain field-by-field stores with no logic; the field order matters only for readability,
        // but each right-hand name must match the parameter it came from.
        this.rootView = rootView;
        this.cv1 = cv1;
        this.guidelineV1 = guidelineV1;
        this.guidelineV10 = guidelineV10;
        this.guidelineV11 = guidelineV11;
        this.guidelineV12 = guidelineV12;
        this.guidelineV13 = guidelineV13;
        this.guidelineV14 = guidelineV14;
        this.guidelineV2 = guidelineV2;
        this.guidelineV3 = guidelineV3;
        this.guidelineV4 = guidelineV4;
        this.guidelineV5 = guidelineV5;
        this.guidelineV6 = guidelineV6;
        this.guidelineV7 = guidelineV7;
        this.guidelineV8 = guidelineV8;
        this.guidelineV9 = guidelineV9;
        this.guidelineVv5 = guidelineVv5;
        this.guidelineVv6 = guidelineVv6;
        this.labelAboutUs = labelAboutUs;
        this.labelCardFunctioning = labelCardFunctioning;
        this.labelContactUs = labelContactUs;
        this.labelGrievancePolicy = labelGrievancePolicy;
        this.labelLostCardPutTemporaryLock = labelLostCardPutTemporaryLock;
        this.labelPrivacyPolicy = labelPrivacyPolicy;
        this.labelRaiseDispute = labelRaiseDispute;
        this.labelResetYour4DigitCardPin = labelResetYour4DigitCardPin;
        this.labelSecurity = labelSecurity;
        this.labelSetTransactionLimit = labelSetTransactionLimit;
        this.labelShippingNumber = labelShippingNumber;
        this.labelTNC = labelTNC;
        this.layoutAtmWithdrawal = layoutAtmWithdrawal;
        this.layoutContactUs = layoutContactUs;
        this.layoutGrievancePolicy = layoutGrievancePolicy;
        this.layoutLostCardPutTemporaryLock = layoutLostCardPutTemporaryLock;
        this.layoutOnlineECommerce = layoutOnlineECommerce;
        this.layoutPos = layoutPos;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRaiseDispute = layoutRaiseDispute;
        this.layoutResetYour4DigitCardPin = layoutResetYour4DigitCardPin;
        this.layoutSetTransactionLimit = layoutSetTransactionLimit;
        this.layoutTNC = layoutTNC;
        this.layoutTapPay = layoutTapPay;
        this.materialDivider1 = materialDivider1;
        this.materialDivider2 = materialDivider2;
        this.materialDivider3 = materialDivider3;
        this.materialDivider4 = materialDivider4;
        this.materialDivider6 = materialDivider6;
        this.mc2 = mc2;
    }

    /**
     * Returns the ScrollView that bind cast from the view it was given; when the layout was
     * inflated with attachToParent true, this is the same view that was added to the parent.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and false, so the returned tree is detached
     * and the caller must add getRoot to a container itself; with no parent, LayoutInflater cannot
     * produce parent-specific layout params from the root's layout attributes.
     */
    @NonNull
    public static LayoutCardSettingsAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
     * because addView is called on it directly and a null parent throws a NullPointerException
     * before bind runs.
     */
    @NonNull
    public static LayoutCardSettingsAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater returns the inflated layout root rather than the
        // parent; bind needs that root because it casts it to ScrollView and searches beneath it.
        View root = inflater.inflate(R.layout.layout_card_settings_after_delivery, parent, false);
        // Attaching by hand after inflation gives the same end state as inflating with true, while
        // still leaving root as the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any required id is absent, bind throws here, and when attachToParent was true the
        // partly unusable tree has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root that was already inflated, for example by a Fragment or an adapter, and
     * builds the holder from it; the root must be a ScrollView or the final cast throws
     * ClassCastException after every lookup has passed.
     */
    @NonNull
    public static LayoutCardSettingsAfterDeliveryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out and is named in the error.
        int id;
        // The labeled block is the only exit path for a missing view: every failed check breaks
        // out of it, skipping the return and reaching the exception code with id still holding the
        // failed lookup.
        missingId: {
            // ViewBindings.findChildViewById looks the id up among rootView's descendants, so the
            // root view itself is never matched by these lookups.
            id = R.id.cv1;
            MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            // Lookups run strictly in this order and stop at the first null, so when several ids
            // are missing only the earliest one in this sequence is reported; later ones surface
            // one at a time after each is restored.
            id = R.id.guidelineV1;
            Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV1 == null) {
                break missingId;
            }

            id = R.id.guidelineV10;
            Guideline guidelineV10 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV10 == null) {
                break missingId;
            }

            id = R.id.guidelineV11;
            Guideline guidelineV11 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV11 == null) {
                break missingId;
            }

            id = R.id.guidelineV12;
            Guideline guidelineV12 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV12 == null) {
                break missingId;
            }

            id = R.id.guidelineV13;
            Guideline guidelineV13 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV13 == null) {
                break missingId;
            }

            id = R.id.guidelineV14;
            Guideline guidelineV14 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV14 == null) {
                break missingId;
            }

            id = R.id.guidelineV2;
            Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV2 == null) {
                break missingId;
            }

            id = R.id.guidelineV3;
            Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV3 == null) {
                break missingId;
            }

            id = R.id.guidelineV4;
            Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV4 == null) {
                break missingId;
            }

            id = R.id.guidelineV5;
            Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV5 == null) {
                break missingId;
            }

            id = R.id.guidelineV6;
            Guideline guidelineV6 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV6 == null) {
                break missingId;
            }

            id = R.id.guidelineV7;
            Guideline guidelineV7 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV7 == null) {
                break missingId;
            }

            id = R.id.guidelineV8;
            Guideline guidelineV8 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV8 == null) {
                break missingId;
            }

            id = R.id.guidelineV9;
            Guideline guidelineV9 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV9 == null) {
                break missingId;
            }

            id = R.id.guidelineVv5;
            Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVv5 == null) {
                break missingId;
            }

            id = R.id.guidelineVv6;
            Guideline guidelineVv6 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVv6 == null) {
                break missingId;
            }

            // Label lookups follow the same pattern; the Java names drop the underscores of the
            // resource ids, for example label_t_n_c maps to labelTNC.
            id = R.id.label_about_us;
            MaterialTextView labelAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (labelAboutUs == null) {
                break missingId;
            }

            id = R.id.label_card_functioning;
            MaterialTextView labelCardFunctioning = ViewBindings.findChildViewById(rootView, id);
            if (labelCardFunctioning == null) {
                break missingId;
            }

            id = R.id.label_contact_us;
            MaterialTextView labelContactUs = ViewBindings.findChildViewById(rootView, id);
            if (labelContactUs == null) {
                break missingId;
            }

            id = R.id.label_grievance_policy;
            MaterialTextView labelGrievancePolicy = ViewBindings.findChildViewById(rootView, id);
            if (labelGrievancePolicy == null) {
                break missingId;
            }

            id = R.id.label_lost_card_put_temporary_lock;
            MaterialTextView labelLostCardPutTemporaryLock = ViewBindings.findChildViewById(rootView, id);
            if (labelLostCardPutTemporaryLock == null) {
                break missingId;
            }

            id = R.id.label_privacy_policy;
            MaterialTextView labelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (labelPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.label_raise_dispute;
            MaterialTextView labelRaiseDispute = ViewBindings.findChildViewById(rootView, id);
            if (labelRaiseDispute == null) {
                break missingId;
            }

            id = R.id.label_reset_your_4_digit_card_pin;
            MaterialTextView labelResetYour4DigitCardPin = ViewBindings.findChildViewById(rootView, id);
            if (labelResetYour4DigitCardPin == null) {
                break missingId;
            }

            id = R.id.label_security;
            MaterialTextView labelSecurity = ViewBindings.findChildViewById(rootView, id);
            if (labelSecurity == null) {
                break missingId;
            }

            id = R.id.label_set_transaction_limit;
            MaterialTextView labelSetTransactionLimit = ViewBindings.findChildViewById(rootView, id);
            if (labelSetTransactionLimit == null) {
                break missingId;
            }

            id = R.id.label_shipping_number;
            MaterialTextView labelShippingNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelShippingNumber == null) {
                break missingId;
            }

            id = R.id.label_t_n_c;
            MaterialTextView labelTNC = ViewBindings.findChildViewById(rootView, id);
            if (labelTNC == null) {
                break missingId;
            }

            // Included rows are first fetched as a plain View, since their root type comes from
            // the included layout and this method only needs something to pass on to the nested
            // binding.
            id = R.id.layout_atm_withdrawal;
            View layoutAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (layoutAtmWithdrawal == null) {
                break missingId;
            }
            // The nested bind runs immediately, so a missing id inside the included switch layout
            // fails here, before any later lookup in this method is attempted.
            LayoutCardStyleSwitchesBinding binding_layoutAtmWithdrawal = LayoutCardStyleSwitchesBinding.bind(layoutAtmWithdrawal);

            id = R.id.layout_contact_us;
            ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactUs == null) {
                break missingId;
            }

            id = R.id.layout_grievance_policy;
            ConstraintLayout layoutGrievancePolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutGrievancePolicy == null) {
                break missingId;
            }

            id = R.id.layout_lost_card_put_temporary_lock;
            ConstraintLayout layoutLostCardPutTemporaryLock = ViewBindings.findChildViewById(rootView, id);
            if (layoutLostCardPutTemporaryLock == null) {
                break missingId;
            }

            // Same two-step pattern as layout_atm_withdrawal: fetch the included view, break if
            // absent, then bind it with LayoutCardStyleSwitchesBinding.
            id = R.id.layout_online_e_commerce;
            View layoutOnlineECommerce = ViewBindings.findChildViewById(rootView, id);
            if (layoutOnlineECommerce == null) {
                break missingId;
            }
            LayoutCardStyleSwitchesBinding binding_layoutOnlineECommerce = LayoutCardStyleSwitchesBinding.bind(layoutOnlineECommerce);

            id = R.id.layout_pos;
            View layoutPos = ViewBindings.findChildViewById(rootView, id);
            if (layoutPos == null) {
                break missingId;
            }
            LayoutCardStyleSwitchesBinding binding_layoutPos = LayoutCardStyleSwitchesBinding.bind(layoutPos);

            id = R.id.layout_privacy_policy;
            ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layout_raise_dispute;
            ConstraintLayout layoutRaiseDispute = ViewBindings.findChildViewById(rootView, id);
            if (layoutRaiseDispute == null) {
                break missingId;
            }

            id = R.id.layout_reset_your_4_digit_card_pin;
            ConstraintLayout layoutResetYour4DigitCardPin = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetYour4DigitCardPin == null) {
                break missingId;
            }

            id = R.id.layout_set_transaction_limit;
            ConstraintLayout layoutSetTransactionLimit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetTransactionLimit == null) {
                break missingId;
            }

            id = R.id.layout_t_n_c;
            ConstraintLayout layoutTNC = ViewBindings.findChildViewById(rootView, id);
            if (layoutTNC == null) {
                break missingId;
            }

            // Last included switch row; its nested bind is the last point where a failure can come
            // from the included layout rather than from this one.
            id = R.id.layout_tap_pay;
            View layoutTapPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapPay == null) {
                break missingId;
            }
            LayoutCardStyleSwitchesBinding binding_layoutTapPay = LayoutCardStyleSwitchesBinding.bind(layoutTapPay);

            // Divider ids use an underscore before the digit, so material_divider_1 in the layout
            // becomes materialDivider1 here.
            id = R.id.material_divider_1;
            MaterialDivider materialDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider1 == null) {
                break missingId;
            }

            id = R.id.material_divider_2;
            MaterialDivider materialDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider2 == null) {
                break missingId;
            }

            id = R.id.material_divider_3;
            MaterialDivider materialDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider3 == null) {
                break missingId;
            }

            id = R.id.material_divider_4;
            MaterialDivider materialDivider4 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider4 == null) {
                break missingId;
            }

            id = R.id.material_divider_6;
            MaterialDivider materialDivider6 = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider6 == null) {
                break missingId;
            }

            // Final lookup; reaching the return below means every required view in this layout,
            // and every required view checked by the four nested binds, was found.
            id = R.id.mc_2;
            MaterialCardView mc2 = ViewBindings.findChildViewById(rootView, id);
            if (mc2 == null) {
                break missingId;
            }

            // The cast is unchecked until run time; the argument list must follow the
            // constructor's parameter order exactly, with the four binding_ locals taking the
            // places typed as LayoutCardStyleSwitchesBinding.
            return new LayoutCardSettingsAfterDeliveryBinding((ScrollView) rootView, cv1,
                    guidelineV1, guidelineV10, guidelineV11, guidelineV12, guidelineV13,
                    guidelineV14, guidelineV2, guidelineV3, guidelineV4, guidelineV5,
                    guidelineV6, guidelineV7, guidelineV8, guidelineV9, guidelineVv5,
                    guidelineVv6, labelAboutUs, labelCardFunctioning, labelContactUs,
                    labelGrievancePolicy, labelLostCardPutTemporaryLock, labelPrivacyPolicy,
                    labelRaiseDispute, labelResetYour4DigitCardPin, labelSecurity,
                    labelSetTransactionLimit, labelShippingNumber, labelTNC, binding_layoutAtmWithdrawal,
                    layoutContactUs, layoutGrievancePolicy, layoutLostCardPutTemporaryLock,
                    binding_layoutOnlineECommerce, binding_layoutPos, layoutPrivacyPolicy, layoutRaiseDispute,
                    layoutResetYour4DigitCardPin, layoutSetTransactionLimit, layoutTNC,
                    binding_layoutTapPay, materialDivider1, materialDivider2, materialDivider3,
                    materialDivider4, materialDivider6, mc2);
        }
        // Only reached through a break, so id is the last value assigned before the failed check;
        // for example, if guidelineV3 is absent, id was set to R.id.guidelineV3 just before its
        // lookup, and getResourceName turns it into the full package:id/guidelineV3 name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so every caller either
        // receives a fully populated binding or an exception whose message names the first missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
