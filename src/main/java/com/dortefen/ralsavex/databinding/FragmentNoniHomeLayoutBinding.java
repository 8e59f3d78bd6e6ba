/*
 * Declares the data-binding holder for layout R.layout.a1o, an abstract ViewDataBinding. Its final
 * fields reference the home screen's containers, first-level tab layout, search bar,
 * pull-to-refresh frame, ViewPager2, guide masks and three ViewStubProxy slots. The public inflate
 * and bind entry points consult the Robust PatchProxy first. If no patch takes over, they fetch
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Those helpers
 * produce the instance, whose constructor here passes the component, root and local field count on
 * to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.ptr.PtrNestedLottieAnimationFrameLayout;
import com.ralsavex.home.noni.scroll.NoniNestedConstraintLayout;
import com.ralsavex.home.noni.view.NoniFirstLevelTabLayout;
import com.ralsavex.home.noni.view.NoniSearchBar;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentNoniHomeLayoutBinding extends ViewDataBinding {
  /**
   * Static hook handed to the PatchProxy.proxy calls in the public entry points; the deprecated
   * overloads never read it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout clFixedContainer;

  @NonNull
  public final NoniNestedConstraintLayout clRoot;

  @NonNull
  public final View firstViewShadow;

  @NonNull
  public final NoniFirstLevelTabLayout noniFirstLevelTabLayout;

  @NonNull
  public final NoniSearchBar noniSearchBar;

  @NonNull
  public final ConstraintLayout noniTabContentContainer;

  @NonNull
  public final PtrNestedLottieAnimationFrameLayout ptrFrameLayout;

  @NonNull
  public final SimpleDraweeView sdvBigSaleTopImg;

  @NonNull
  public final Space spaceSearchBarAnchor;

  @NonNull
  public final ExcludeFontPaddingTextView tvNewUserGuideSkip;

  @NonNull
  public final View viewNewUserGuideTabTouchMask;

  @NonNull
  public final View viewNewUserGuideTouchMask;

  @NonNull
  public final ViewPager2 viewPagerFirstLevel;

  @NonNull
  public final View viewPlaceHolderTarget;

  /**
   * ViewStubProxy wraps a view stub that stays uninflated until something inflates it. The views
   * behind vsLoginGuideBar, vsNewUserGuideLottie and vsNewUserGuideStrip may therefore not exist
   * yet, even though the proxies themselves are non-null.
   */
  @NonNull
  public final ViewStubProxy vsLoginGuideBar;

  @NonNull
  public final ViewStubProxy vsNewUserGuideLottie;

  @NonNull
  public final ViewStubProxy vsNewUserGuideStrip;

  /**
   * Public, but callable only through a subclass since the class is abstract. It stores
   * already-located views, while the superclass receives the component, root and the count of
   * local observable fields it tracks.
   */
  public FragmentNoniHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFixedContainer, NoniNestedConstraintLayout clRoot, View firstViewShadow,
      NoniFirstLevelTabLayout noniFirstLevelTabLayout, NoniSearchBar noniSearchBar,
      ConstraintLayout noniTabContentContainer, PtrNestedLottieAnimationFrameLayout ptrFrameLayout,
      SimpleDraweeView sdvBigSaleTopImg, Space spaceSearchBarAnchor,
      ExcludeFontPaddingTextView tvNewUserGuideSkip, View viewNewUserGuideTabTouchMask,
      View viewNewUserGuideTouchMask, ViewPager2 viewPagerFirstLevel, View viewPlaceHolderTarget,
      ViewStubProxy vsLoginGuideBar, ViewStubProxy vsNewUserGuideLottie,
      ViewStubProxy vsNewUserGuideStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFixedContainer = clFixedContainer;
    this.clRoot = clRoot;
    this.firstViewShadow = firstViewShadow;
    this.noniFirstLevelTabLayout = noniFirstLevelTabLayout;
    this.noniSearchBar = noniSearchBar;
    this.noniTabContentContainer = noniTabContentContainer;
    this.ptrFrameLayout = ptrFrameLayout;
    this.sdvBigSaleTopImg = sdvBigSaleTopImg;
    this.spaceSearchBarAnchor = spaceSearchBarAnchor;
    this.tvNewUserGuideSkip = tvNewUserGuideSkip;
    this.viewNewUserGuideTabTouchMask = viewNewUserGuideTabTouchMask;
    this.viewNewUserGuideTouchMask = viewNewUserGuideTouchMask;
    this.viewPagerFirstLevel = viewPagerFirstLevel;
    this.viewPlaceHolderTarget = viewPlaceHolderTarget;
    this.vsLoginGuideBar = vsLoginGuideBar;
    this.vsNewUserGuideLottie = vsNewUserGuideLottie;
    this.vsNewUserGuideStrip = vsNewUserGuideStrip;
  }

  @NonNull
  public static FragmentNoniHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7767, new Class[]{LayoutInflater.class}, FragmentNoniHomeLayoutBinding.class);
    if(result.isSupported) {
      return (FragmentNoniHomeLayoutBinding)result.result;
    }
    // Uses whatever default component DataBindingUtil holds, which may be null when none was set;
    // inflation then happens with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoniHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same patch check as the single-argument inflate, with attachToRoot boxed as a Byte 1 or 0 to
    // match the Boolean.TYPE slot.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7766, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNoniHomeLayoutBinding.class);
    if(result.isSupported) {
      return (FragmentNoniHomeLayoutBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads skip the PatchProxy check and go straight to ViewDataBinding. A patch
   * on the public entry points therefore does not cover direct callers of these.
   */
  @Deprecated
  @NonNull
  public static FragmentNoniHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a1o under the optional root and binds it in one step; the
    // explicit type argument types the returned binding.
    return ViewDataBinding.<FragmentNoniHomeLayoutBinding>inflateInternal(inflater, R.layout.a1o, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoniHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoniHomeLayoutBinding>inflateInternal(inflater, R.layout.a1o, null, false, component);
  }

  /**
   * Binds an existing view tree, which must come from R.layout.a1o, because bind below passes that
   * layout id to the binding layer.
   */
  public static FragmentNoniHomeLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7768, new Class[]{View.class}, FragmentNoniHomeLayoutBinding.class);
    if(result.isSupported) {
      return (FragmentNoniHomeLayoutBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoniHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind(component, view, layoutId) returns a plain ViewDataBinding,
    // hence the downcast to this type.
    return (FragmentNoniHomeLayoutBinding)bind(component, view, R.layout.a1o);
  }
}
