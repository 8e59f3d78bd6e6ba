/*
 * Wraps one list item layout, a RoundConstraintLayout root holding a single ZZSimpleDraweeView, in
 * a binding object. The inflate overloads inflate the item unattached and pass it to bind. bind
 * checks the one child and fails with a NullPointerException that names its id. bind, both inflate
 * overloads and getRoot each return a supported PatchProxy.proxy result first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class JetHomeTabPopupRecommendGoodsItemLayoutBinding
  implements ViewBinding
{
  /**
   * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RoundConstraintLayout rootView;
  @NonNull
  public final ZZSimpleDraweeView goodsImg;
  
  /**
   * Private, so instances come only from bind after goodsImg is confirmed non-null.
   */
  private JetHomeTabPopupRecommendGoodsItemLayoutBinding(@NonNull RoundConstraintLayout rootView, @NonNull ZZSimpleDraweeView goodsImg)
  {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendGoodsItemLayoutBinding bind(@NonNull View view)
  {
    // Robust hot-patch dispatch
    PatchProxyResult result = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9752, new Class[] { View.class }, JetHomeTabPopupRecommendGoodsItemLayoutBinding.class);
    // A supported proxy result is returned as is and the lookup below is skipped.
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendGoodsItemLayoutBinding)result.result;
    }
    // Only one child is required, so the missing id is named directly and no tracking variable is
    // needed.
    ZZSimpleDraweeView goodsImg = (ZZSimpleDraweeView)view.findViewById(R.id.awh);
    if (goodsImg == null) {
      String str = view.getResources().getResourceName(R.id.awh);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
    // The cast throws ClassCastException if the root view is not a RoundConstraintLayout.
    return new JetHomeTabPopupRecommendGoodsItemLayoutBinding((RoundConstraintLayout)view, goodsImg);
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9750, new Class[] { LayoutInflater.class }, JetHomeTabPopupRecommendGoodsItemLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendGoodsItemLayoutBinding)result.result;
    }
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static JetHomeTabPopupRecommendGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 9751, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, JetHomeTabPopupRecommendGoodsItemLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeTabPopupRecommendGoodsItemLayoutBinding)result.result;
    }
    // Inflated unattached so the parent only supplies layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View localView = inflater.inflate(R.layout.ahp, parent, false);
    if (attachToParent) {
      parent.addView(localView);
    }
    return bind(localView);
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    // Returns the same root as getRootView, widened to View to meet ViewBinding.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9753, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    return getRootView();
  }
  
  @NonNull
  public RoundConstraintLayout getRootView()
  {
    return rootView;
  }
}
