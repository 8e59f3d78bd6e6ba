/*
 * Binds a RelativeLayout root and three image children to typed fields. Unlike bindings that
 * inflate into a parent, inflate here creates its own root. The one-argument form delegates with
 * no parent, while the three-argument form inflates without attaching, adds the root to parent
 * only when asked, and finishes in bind. getRoot and getRootRelativeLayout return the same root,
 * the first typed as View. Every method except the constructor and getRootRelativeLayout first
 * defers to a supported PatchProxy result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewEvaluationLevelBinding implements ViewBinding {
  /**
   * Static hook shared by both the static and instance PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView ivCommunicationEvaluationBad;

  @NonNull
  public final ZZSimpleDraweeView ivCommunicationEvaluationMiddle;

  @NonNull
  public final ZZSimpleDraweeView ivCommunicationEvaluationNice;

  private ViewEvaluationLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZSimpleDraweeView ivCommunicationEvaluationBad,
      @NonNull ZZSimpleDraweeView ivCommunicationEvaluationMiddle,
      @NonNull ZZSimpleDraweeView ivCommunicationEvaluationNice) {
    this.rootView = rootView;
    this.ivCommunicationEvaluationBad = ivCommunicationEvaluationBad;
    this.ivCommunicationEvaluationMiddle = ivCommunicationEvaluationMiddle;
    this.ivCommunicationEvaluationNice = ivCommunicationEvaluationNice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this with a false static flag, unlike the static entry points, so a supported proxy
    // result can replace the returned root.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 11436, new Class[] {}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Delegates so both getters read one field; the RelativeLayout is widened to View.
    return getRootRelativeLayout();
  }

  @NonNull
  public static ViewEvaluationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 11433, new Class[] {LayoutInflater.class}, ViewEvaluationLevelBinding.class);
    if (proxyResult.isSupported) {
      return (ViewEvaluationLevelBinding)proxyResult.result;
    }
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while its declared class
    // stays Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 11434, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewEvaluationLevelBinding.class);
    if (proxyResult.isSupported) {
      return (ViewEvaluationLevelBinding)proxyResult.result;
    }
    // Inflating with attach set to false still uses a non-null parent to build the root's layout
    // params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.b9b, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind receives the new root rather than parent, so lookups are limited to the inflated
    // layout.
    return bind(root);
  }

  @NonNull
  public static ViewEvaluationLevelBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11435, new Class[] {View.class}, ViewEvaluationLevelBinding.class);
    if (proxyResult.isSupported) {
      return (ViewEvaluationLevelBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup must succeed before the next one runs; the first null jumps past the return,
      // with id naming that view.
      id = R.id.bn1;
      ZZSimpleDraweeView ivCommunicationEvaluationBad = rootView.findViewById(id);
      if (ivCommunicationEvaluationBad == null) {
        break missingId;
      }

      id = R.id.bn2;
      ZZSimpleDraweeView ivCommunicationEvaluationMiddle = rootView.findViewById(id);
      if (ivCommunicationEvaluationMiddle == null) {
        break missingId;
      }

      id = R.id.bn3;
      ZZSimpleDraweeView ivCommunicationEvaluationNice = rootView.findViewById(id);
      if (ivCommunicationEvaluationNice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // three children were found.
      return new ViewEvaluationLevelBinding((RelativeLayout) rootView,
          ivCommunicationEvaluationBad, ivCommunicationEvaluationMiddle,
          ivCommunicationEvaluationNice);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }
}
