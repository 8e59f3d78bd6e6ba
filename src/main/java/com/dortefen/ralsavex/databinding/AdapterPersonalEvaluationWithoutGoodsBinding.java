/*
 * Binds an evaluation-row layout whose root is a ZZRelativeLayout. The root is exposed twice,
 * privately as rootView and publicly as layoutEvaluate, along with nine child views looked up by
 * id. The inflate overloads lead into bind, which finds each child in a fixed order and throws a
 * NullPointerException naming the first absent id. Proxied methods first consult PatchProxy
 * through the shared static changeQuickRedirect hook and return its result when it is marked
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

public final class AdapterPersonalEvaluationWithoutGoodsBinding implements ViewBinding {

  /**
   * Static patch hook passed to every PatchProxy.proxy call below; the method bodies run only when
   * the returned result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as layoutEvaluate; getRoot and getRootLayout both return it.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  /**
   * {@link R.id#a6p}
   */
  @NonNull
  public final ZZLinearLayout containerEvaluateImage;

  /**
   * {@link R.id#aka}
   */
  @NonNull
  public final ZZTextView evaluateImageCount;

  /**
   * {@link R.id#ap9}
   */
  @NonNull
  public final FlexboxLayout flScoreLabels;

  /**
   * The root view itself.
   */
  @NonNull
  public final ZZRelativeLayout layoutEvaluate;

  /**
   * {@link R.id#due}
   */
  @NonNull
  public final ZZLabelWithPhotoLayout sdvUserIcon;

  /**
   * {@link R.id#ew6}
   */
  @NonNull
  public final ZZTextView tvEvaluateContent;

  /**
   * {@link R.id#ew8}
   */
  @NonNull
  public final ZZTextView tvEvaluateGrade;

  /**
   * {@link R.id#ew9}
   */
  @NonNull
  public final ZZTextView tvEvaluateIdentity;

  /**
   * {@link R.id#fm0}
   */
  @NonNull
  public final ZZLabelsWithNameLayout tvUserLabel;

  /**
   * {@link R.id#ftt}
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes the root twice, as rootView and as layoutEvaluate; bind passes the same reference in
   * both positions.
   */
  private AdapterPersonalEvaluationWithoutGoodsBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZLinearLayout containerEvaluateImage, @NonNull ZZTextView evaluateImageCount,
      @NonNull FlexboxLayout flScoreLabels, @NonNull ZZRelativeLayout layoutEvaluate,
      @NonNull ZZLabelWithPhotoLayout sdvUserIcon, @NonNull ZZTextView tvEvaluateContent,
      @NonNull ZZTextView tvEvaluateGrade, @NonNull ZZTextView tvEvaluateIdentity,
      @NonNull ZZLabelsWithNameLayout tvUserLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.containerEvaluateImage = containerEvaluateImage;
    this.evaluateImageCount = evaluateImageCount;
    this.flScoreLabels = flScoreLabels;
    this.layoutEvaluate = layoutEvaluate;
    this.sdvUserIcon = sdvUserIcon;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateGrade = tvEvaluateGrade;
    this.tvEvaluateIdentity = tvEvaluateIdentity;
    this.tvUserLabel = tvUserLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6141, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Falls through to the unproxied typed getter, so both accessors agree whenever the hook does
    // not take over.
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalEvaluationWithoutGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6138, new Class[]{LayoutInflater.class}, AdapterPersonalEvaluationWithoutGoodsBinding.class);
    if (result.isSupported) {
      return (AdapterPersonalEvaluationWithoutGoodsBinding) result.result;
    }
    // No parent and no attach, the same as passing null and false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalEvaluationWithoutGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6139, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterPersonalEvaluationWithoutGoodsBinding.class);
    if (result.isSupported) {
      return (AdapterPersonalEvaluationWithoutGoodsBinding) result.result;
    }
    // Never lets the inflater attach; attaching is done by hand below, and attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.j4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalEvaluationWithoutGoodsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6140, new Class[]{View.class}, AdapterPersonalEvaluationWithoutGoodsBinding.class);
    if (result.isSupported) {
      return (AdapterPersonalEvaluationWithoutGoodsBinding) result.result;
    }
    // Set before each lookup, so when a break occurs it names the view that was not found.
    int id;
    missingId: {
      id = R.id.a6p;
      ZZLinearLayout containerEvaluateImage = rootView.findViewById(R.id.a6p);
      if (containerEvaluateImage == null) {
        break missingId;
      }

      id = R.id.aka;
      ZZTextView evaluateImageCount = rootView.findViewById(R.id.aka);
      if (evaluateImageCount == null) {
        break missingId;
      }

      id = R.id.ap9;
      FlexboxLayout flScoreLabels = rootView.findViewById(R.id.ap9);
      if (flScoreLabels == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated and no missing-view check
      // applies; a root that is not a ZZRelativeLayout throws ClassCastException before the
      // remaining six lookups run.
      ZZRelativeLayout layoutEvaluate = (ZZRelativeLayout) rootView;

      id = R.id.due;
      ZZLabelWithPhotoLayout sdvUserIcon = rootView.findViewById(R.id.due);
      if (sdvUserIcon == null) {
        break missingId;
      }

      id = R.id.ew6;
      ZZTextView tvEvaluateContent = rootView.findViewById(R.id.ew6);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.ew8;
      ZZTextView tvEvaluateGrade = rootView.findViewById(R.id.ew8);
      if (tvEvaluateGrade == null) {
        break missingId;
      }

      id = R.id.ew9;
      ZZTextView tvEvaluateIdentity = rootView.findViewById(R.id.ew9);
      if (tvEvaluateIdentity == null) {
        break missingId;
      }

      id = R.id.fm0;
      ZZLabelsWithNameLayout tvUserLabel = rootView.findViewById(R.id.fm0);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.ftt;
      // viewDivider is typed as plain View, so any view class under ftt passes this lookup.
      View viewDivider = rootView.findViewById(R.id.ftt);
      if (viewDivider == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and layoutEvaluate positions, so those two
      // fields always refer to one view.
      return new AdapterPersonalEvaluationWithoutGoodsBinding(layoutEvaluate, containerEvaluateImage, evaluateImageCount, flScoreLabels, layoutEvaluate, sdvUserIcon, tvEvaluateContent, tvEvaluateGrade, tvEvaluateIdentity, tvUserLabel, viewDivider);
    }
    // Example: if the first three lookups succeed but due is missing, id was last set to R.id.due,
    // because the root cast in between leaves it unchanged, so the message names due.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
