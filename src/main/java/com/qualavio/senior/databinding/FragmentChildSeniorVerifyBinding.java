/*
 * Ties the views of the fragment_child_senior_verify layout to typed fields, so callers reach each
 * view without looking it up themselves. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind can also be called on a tree that already exists. bind looks up
 * fifteen required child IDs in a fixed order and builds the object only when each one is found,
 * so a returned binding never holds a null view field. The first absent ID stops the lookups and
 * becomes a NullPointerException naming that resource. The root is cast to ConstraintLayout, so a
 * layout with a different root type fails inside bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * FragmentChildSeniorVerifyBinding — ViewBindingクラス。
 */
public final class FragmentChildSeniorVerifyBinding implements ViewBinding {
    /**
     * Private root of the bound tree, exposed through getRoot; it is the same View object that was
     * passed to bind, not a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup in bind that must
     * have succeeded, so it stays non-null and points into rootView's tree for the life of the
     * binding.
     */
    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final MaterialButton buttonSaveAndContinue;

    /**
     * The edit fields and the TextInputLayout fields are found under their own separate IDs; bind
     * does not check which layout, if any, each edit field sits inside.
     */
    @NonNull
    public final TextInputEditText etFullName;

    @NonNull
    public final TextInputEditText etPanNumber;

    @NonNull
    public final TextInputLayout inputAddress;

    @NonNull
    public final TextInputLayout inputDate;

    @NonNull
    public final TextInputEditText inputFieldAddress;

    @NonNull
    public final TextInputEditText inputFieldDate;

    @NonNull
    public final TextInputLayout inputName;

    @NonNull
    public final TextInputLayout inputPanNumber;

    @NonNull
    public final MaterialTextView label1;

    @NonNull
    public final MaterialTextView label4;

    @NonNull
    public final MaterialTextView label5;

    @NonNull
    public final MaterialTextView label6;

    @NonNull
    public final MaterialTextView labelName;

    /**
     * Private, so instances come only from bind. The argument order at that call must follow this
     * parameter list: many neighbours share a type, so a swap would still compile but would bind
     * the wrong view.
     */
    private FragmentChildSeniorVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonSaveAndContinue,
            @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etPanNumber,
            @NonNull TextInputLayout inputAddress, @NonNull TextInputLayout inputDate,
            @NonNull TextInputEditText inputFieldAddress, @NonNull TextInputEditText inputFieldDate,
            @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPanNumber,
            @NonNull MaterialTextView label1, @NonNull MaterialTextView label4,
            @NonNull MaterialTextView label5, @NonNull MaterialTextView label6,
            @NonNull MaterialTextView labelName) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.buttonSaveAndContinue = buttonSaveAndContinue;
        this.etFullName = etFullName;
        this.etPanNumber = etPanNumber;
        this.inputAddress = inputAddress;
        this.inputDate = inputDate;
        this.inputFieldAddress = inputFieldAddress;
        this.inputFieldDate = inputFieldDate;
        this.inputName = inputName;
        this.inputPanNumber = inputPanNumber;
        this.label1 = label1;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.labelName = labelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root as the narrower ConstraintLayout type, which the ViewBinding
        // interface allows as a covariant return, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentChildSeniorVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to generate layout params from, so the XML
        // root's layout_* attributes are not applied until something adds the view with its own
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildSeniorVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout params are generated for that parent type,
        // while false keeps the inflater from attaching; attaching, when requested, is done in the
        // next step.
        View root = inflater.inflate(R.layout.fragment_child_senior_verify, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException,
            // so callers who ask to attach must supply a parent.
            parent.addView(root);
        }
        // A freshly inflated root goes through the same checks as a view supplied from outside, so
        // a layout missing one of the IDs fails here, at inflation time.
        return bind(root);
    }

    @NonNull
    public static FragmentChildSeniorVerifyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.app_toolbar;
            // ViewBindings.findChildViewById searches only below rootView, so the root's own ID
            // never counts as a match for any of these lookups.
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.button_save_and_continue;
            MaterialButton buttonSaveAndContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveAndContinue == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.et_pan_number;
            TextInputEditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPanNumber == null) {
                break missingId;
            }

            id = R.id.input_address;
            TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            id = R.id.input_date;
            TextInputLayout inputDate = ViewBindings.findChildViewById(rootView, id);
            if (inputDate == null) {
                break missingId;
            }

            id = R.id.input_field_address;
            TextInputEditText inputFieldAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldAddress == null) {
                break missingId;
            }

            id = R.id.input_field_date;
            TextInputEditText inputFieldDate = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldDate == null) {
                break missingId;
            }

            id = R.id.input_name;
            TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.input_pan_number;
            TextInputLayout inputPanNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputPanNumber == null) {
                break missingId;
            }

            id = R.id.label_1;
            MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label_4;
            MaterialTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.label_5;
            MaterialTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label_6;
            MaterialTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.label_name;
            MaterialTextView labelName = ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentChildSeniorVerifyBinding((ConstraintLayout) rootView, appToolbar,
                    buttonSaveAndContinue, etFullName, etPanNumber, inputAddress, inputDate,
                    inputFieldAddress, inputFieldDate, inputName, inputPanNumber, label1, label4,
                    label5, label6, labelName);
        }
        // getResourceName gives the package:type/entry form, e.g.
        // "com.qualavio.senior:id/input_pan_number", which becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the value assigned just before the break, which is the first ID that
        // failed in lookup order; later views are not reported even if they are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
