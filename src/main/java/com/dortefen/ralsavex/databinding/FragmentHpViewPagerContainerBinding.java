/*
 * Binds a layout with a ZZLinearLayout root and three required children: a LinearLayout, a
 * HomeInnerViewPager and a HorizontalScrollView. The inflate methods create the tree and funnel
 * into bind. bind resolves the children one at a time and fails on the first one missing. Each
 * public method first returns any supported result from PatchProxy.proxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentHpViewPagerContainerBinding implements ViewBinding {
  /**
   * PatchProxy.proxy reads this static field in every method, so it affects all bindings of this
   * class together.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final HomeInnerViewPager pageCateContentViewpager;

  @NonNull
  public final HorizontalScrollView scrollTabLayout;

  private FragmentHpViewPagerContainerBinding(@NonNull ZZLinearLayout rootView,
      @NonNull LinearLayout llTabView,
      @NonNull HomeInnerViewPager pageCateContentViewpager,
      @NonNull HorizontalScrollView scrollTabLayout) {
    this.rootView = rootView;
    this.llTabView = llTabView;
    this.pageCateContentViewpager = pageCateContentViewpager;
    this.scrollTabLayout = scrollTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result short-circuits the method. Otherwise the stored root is returned.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7485, new Class[0], View.class);

    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHpViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7482, new Class[]{LayoutInflater.class}, FragmentHpViewPagerContainerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpViewPagerContainerBinding)proxyResult.result;
    }
    // A null parent with false keeps the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7483, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentHpViewPagerContainerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpViewPagerContainerBinding)proxyResult.result;
    }
    // Inflating with attach set to false makes the call return the layout root, not the parent,
    // which bind requires. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpViewPagerContainerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7484, new Class[]{View.class}, FragmentHpViewPagerContainerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentHpViewPagerContainerBinding)proxyResult.result;
    }
    // Before each lookup, id is set to the resource being searched, so a break leaves it pointing
    // at the child that failed.
    int id;
    missingId: {
      // The lookups run in the order c_a, cuw, then dki. Example: if both cuw and dki are absent,
      // only cuw is reported, because the block exits at the first null.
      id = R.id.c_a;
      LinearLayout llTabView = rootView.findViewById(R.id.c_a);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.cuw;
      HomeInnerViewPager pageCateContentViewpager = rootView.findViewById(R.id.cuw);
      if (pageCateContentViewpager == null) {
        break missingId;
      }

      id = R.id.dki;
      // findViewById searches the whole subtree, so these children may sit at any depth under the
      // root.
      HorizontalScrollView scrollTabLayout = rootView.findViewById(R.id.dki);
      if (scrollTabLayout == null) {
        break missingId;
      }

      // This cast is not checked. A root that is not a ZZLinearLayout throws ClassCastException
      // even when all three children were found.
      return new FragmentHpViewPagerContainerBinding((ZZLinearLayout) rootView, llTabView,
          pageCateContentViewpager, scrollTabLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Lookups
    // that succeed never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
