/*
 * Wraps one list item layout, a ConstraintLayout root with a ZZSimpleDraweeView background and a
 * ZZTextView label, in a binding object. Both inflate overloads inflate the item unattached and
 * finish in bind. bind looks up the two children in order and throws a NullPointerException for
 * the first one missing. bind, both inflate overloads and getRoot each return a supported
 * PatchProxy.proxy result ahead of their own logic.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class JetHomeTabPopupRecommendLabelItemLayoutBinding
  implements ViewBinding
{
  /**
   * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ZZSimpleDraweeView background;
  @NonNull
  public final ZZTextView labelText;
  
  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private JetHomeTabPopupRecommendLabelItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView background, @NonNull ZZTextView labelText)
  {
    this.rootView = rootView;
    this.background = background;
    this.labelText = labelText;
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendLabelItemLayoutBinding bind(@NonNull View view)
  {
    // Robust hot-patch dispatch
    PatchProxyResult result = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9756, new Class[] { View.class }, JetHomeTabPopupRecommendLabelItemLayoutBinding.class);
    // When supported, the proxy's result replaces the binding built below.
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendLabelItemLayoutBinding)result.result;
    }
    // id of the view being looked up, reported if it is missing
    int id = R.id.js;
    // Example: if js returns null, id still holds js and bv2 is never searched for. If js is found
    // and bv2 is not, id has moved to bv2.
    ZZSimpleDraweeView background = (ZZSimpleDraweeView)view.findViewById(R.id.js);
    if (background != null) {
      id = R.id.bv2;
      ZZTextView labelText = (ZZTextView)view.findViewById(R.id.bv2);
      if (labelText != null) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new JetHomeTabPopupRecommendLabelItemLayoutBinding((ConstraintLayout)view, background, labelText);
      }
    }
    // Converts the recorded id to its resource name for the exception message.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9754, new Class[] { LayoutInflater.class }, JetHomeTabPopupRecommendLabelItemLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendLabelItemLayoutBinding)result.result;
    }
    // Delegates with a null parent and attachToParent false, returning a detached item.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 9755, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, JetHomeTabPopupRecommendLabelItemLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendLabelItemLayoutBinding)result.result;
    }
    // attachToParent is always false for inflate itself; attaching happens only through addView,
    // which needs a non-null parent.
    View localView = inflater.inflate(R.layout.ahq, parent, false);
    if (attachToParent) {
      parent.addView(localView);
    }
    return bind(localView);
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    // Returns the same object as getRootView, typed as View for ViewBinding.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9757, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    return getRootView();
  }
  
  @NonNull
  public ConstraintLayout getRootView()
  {
    return rootView;
  }
}
