/*
 * Declares the typed view fields of the guide bubble layout R.layout.aiu for the data binding
 * library. The class is abstract; instances come from ViewDataBinding.bind and inflateInternal,
 * which build the binding belonging to R.layout.aiu. The three non-deprecated factories first
 * consult the static patch hook and otherwise forward to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads do the
 * actual binding or inflation and are never routed through the patch hook.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CommonViewSwitcher;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.maintab.view.RotateSwitcher;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutCommonGuideBubbleBinding extends ViewDataBinding {
  /**
   * Patch hook for the three public non-deprecated factories, which use indexes 9796 to 9798.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final ConstraintLayout bubbleRoot;
  
  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references.
   */
  @NonNull
  public final Group groupShowDelay;
  
  @NonNull
  public final FrameLayout keepFlSubtitle;
  
  /**
   * This and the five other Guideline fields are invisible positioning anchors that other children
   * of the ConstraintLayout can be constrained to.
   */
  @NonNull
  public final Guideline keepGuideLineEnd;
  
  @NonNull
  public final Guideline keepGuideLineIconBgEnd;
  
  @NonNull
  public final Guideline keepGuideLineIconBottom;
  
  @NonNull
  public final Guideline keepGuideLineIconStart;
  
  @NonNull
  public final Guideline keepGuideLineIconTop;
  
  @NonNull
  public final Guideline keepGuideLineStart;
  
  @NonNull
  public final Guideline keepGuideLineTop;
  
  @NonNull
  public final ImageView keepIvClose;
  
  @NonNull
  public final RotateSwitcher keepSwitcherIcon;
  
  @NonNull
  public final ExcludeFontPaddingTextView keepTvTitle;
  
  @NonNull
  public final ZZSimpleDraweeView sdvBubbleBg;
  
  @NonNull
  public final ZZSimpleDraweeView sdvIconBg;
  
  @NonNull
  public final CommonViewSwitcher switcherSubtitle;
  
  /**
   * localFieldCount is passed to ViewDataBinding, which sizes its table of observed variables with
   * it; the remaining arguments are stored as they are, with no null checks here.
   */
  public LayoutCommonGuideBubbleBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bubbleRoot, Group groupShowDelay, FrameLayout keepFlSubtitle, Guideline keepGuideLineEnd, Guideline keepGuideLineIconBgEnd, Guideline keepGuideLineIconBottom, Guideline keepGuideLineIconStart, Guideline keepGuideLineIconTop, Guideline keepGuideLineStart, Guideline keepGuideLineTop, ImageView keepIvClose, RotateSwitcher keepSwitcherIcon, ExcludeFontPaddingTextView keepTvTitle, ZZSimpleDraweeView sdvBubbleBg, ZZSimpleDraweeView sdvIconBg, CommonViewSwitcher switcherSubtitle) {
    super(bindingComponent, root, localFieldCount);
    this.bubbleRoot = bubbleRoot;
    this.groupShowDelay = groupShowDelay;
    this.keepFlSubtitle = keepFlSubtitle;
    this.keepGuideLineEnd = keepGuideLineEnd;
    this.keepGuideLineIconBgEnd = keepGuideLineIconBgEnd;
    this.keepGuideLineIconBottom = keepGuideLineIconBottom;
    this.keepGuideLineIconStart = keepGuideLineIconStart;
    this.keepGuideLineIconTop = keepGuideLineIconTop;
    this.keepGuideLineStart = keepGuideLineStart;
    this.keepGuideLineTop = keepGuideLineTop;
    this.keepIvClose = keepIvClose;
    this.keepSwitcherIcon = keepSwitcherIcon;
    this.keepTvTitle = keepTvTitle;
    this.sdvBubbleBg = sdvBubbleBg;
    this.sdvIconBg = sdvIconBg;
    this.switcherSubtitle = switcherSubtitle;
  }
  
  public static LayoutCommonGuideBubbleBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9798, new Class[] { View.class }, LayoutCommonGuideBubbleBinding.class);
    // Without a patch, binds with the process-wide default component, the one last set through
    // DataBindingUtil.setDefaultComponent.
    return patchProxyResult.isSupported ? (LayoutCommonGuideBubbleBinding)patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutCommonGuideBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (LayoutCommonGuideBubbleBinding)ViewDataBinding.bind(component, view, R.layout.aiu);
  }
  
  @NonNull
  public static LayoutCommonGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9797, new Class[] { LayoutInflater.class }, LayoutCommonGuideBubbleBinding.class);
    // Routes to the two-argument deprecated inflate, which inflates with no root and no
    // attachment.
    return patchProxyResult.isSupported ? (LayoutCommonGuideBubbleBinding)patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static LayoutCommonGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9796, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutCommonGuideBubbleBinding.class);
    // Same forwarding as above, but it keeps the caller's root and attach flag.
    return patchProxyResult.isSupported ? (LayoutCommonGuideBubbleBinding)patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LayoutCommonGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated view gets no layout parameters from a parent, so the caller
    // supplies them when adding it to a hierarchy.
    return (LayoutCommonGuideBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aiu, null, false, component);
  }
  
  @Deprecated
  @NonNull
  public static LayoutCommonGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call; root and attachToRoot keep their
    // LayoutInflater meaning.
    return (LayoutCommonGuideBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aiu, root, attachToRoot, component);
  }
}
