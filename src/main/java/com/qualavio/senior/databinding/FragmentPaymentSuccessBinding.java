/*
 * Turns an inflated fragment_payment_success tree into one typed object. Either inflate overload
 * builds the tree, attaches it to a parent if asked, and passes its root to bind. bind resolves
 * twenty-three child views by resource id and hands them, with the root, to the private
 * constructor. It checks the ids in a fixed order and stops at the first one that resolves to
 * null, so a binding either exists with every field set or is not created at all. There are no
 * static fields, so no state is shared: each inflate or bind call returns a new object over the
 * tree it was given.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Immutable view binding for {@code fragment_payment_success.xml}.
 *
 * <p>Holds one final field per view that carries an {@code android:id}. {@link #bind(View)} looks the views up
 * in an inflated tree and throws if any of them is missing.
 */
public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the root it was passed,
   * so it is that same view object, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV6;

  @NonNull
  public final Guideline guidelineVImgEnd;

  @NonNull
  public final Guideline guidelineVImgStart;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelineVv5;

  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelInfo;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * checks nothing, relying on bind to have stopped before this call if any lookup came back null.
   */
  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHome, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH6, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5,
      @NonNull Guideline guidelineV6, @NonNull Guideline guidelineVImgEnd,
      @NonNull Guideline guidelineVImgStart, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull Guideline guidelineVv5,
      @NonNull ShapeableImageView imgCheck, @NonNull MaterialTextView labelCongratulations,
      @NonNull MaterialTextView labelInfo) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.guidelineV6 = guidelineV6;
    this.guidelineVImgEnd = guidelineVImgEnd;
    this.guidelineVImgStart = guidelineVImgStart;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelineVv5 = guidelineVv5;
    this.imgCheck = imgCheck;
    this.labelCongratulations = labelCongratulations;
    this.labelInfo = labelInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no container, the inflater has
   * nothing to build layout params for the root, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the parent is then
   * dereferenced to add the view. When attachToParent is false, the parent is used only while
   * inflating.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params for the new root. If attaching were
    // done by the inflater, it would return the parent instead of the inflated root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a view is missing, the exception is thrown while
    // the new root is already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one built by inflate. Each step stores its id in id
   * before searching, so a null result breaks out of the labeled block with id still naming that
   * view. Lookups run in the listed order, so only the first missing view is reported: if both
   * guidelineH3 and labelInfo were absent, the message would name guidelineH3's id.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and the
    // exception code after the block can read it.
    int id;
    // The block ends in a return, so the exception code below runs only after a break out of this
    // label.
    missingId: {
      id = R.id.btn_home;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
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

      id = R.id.guidelineV_img_end;
      Guideline guidelineVImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVImgEnd == null) {
        break missingId;
      }

      id = R.id.guidelineV_img_start;
      Guideline guidelineVImgStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVImgStart == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.guidelineVv5;
      Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv5 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      id = R.id.label_info;
      MaterialTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast requires the tree's root
      // to be a ConstraintLayout; any other root type makes this line throw ClassCastException
      // even though every child was found.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, btnHome, guidelineH1,
          guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineH6, guidelineV1, guidelineV2,
          guidelineV3, guidelineV4, guidelineV5, guidelineV6, guidelineVImgEnd, guidelineVImgStart,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, guidelineVv5, imgCheck,
          labelCongratulations, labelInfo);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries that name, and no partly
    // built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
