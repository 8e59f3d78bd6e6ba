/*
 * Abstract data-binding base for layout R.layout.am2 that exposes a cover image, a guideline, a
 * main image and a text view as public fields, which a subclass constructor fills. The
 * non-deprecated inflate and bind overloads go through PatchProxy first and, when it does not
 * handle the call, forward with DataBindingUtil's default component. The deprecated overloads then
 * name R.layout.am2 and let ViewDataBinding inflate or bind the view, producing the concrete
 * subclass. Every path therefore ends in either inflateInternal or the library bind for the same
 * layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutNoniDiamondItemViewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView coverLayer;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ZZSimpleDraweeView img;

  @NonNull
  public final ExcludeFontPaddingTextView text;

  /**
   * Receives the four child views in the order coverLayer, guidelineText, img, text; a subclass
   * must pass them in that order, because the types alone do not tell the two image views apart.
   */
  public LayoutNoniDiamondItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZSimpleDraweeView coverLayer, Guideline guidelineText,
      ZZSimpleDraweeView img, ExcludeFontPaddingTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.guidelineText = guidelineText;
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static LayoutNoniDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 10155,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutNoniDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniDiamondItemViewBinding) result.result;
    }
    // Reads the default component when called, so plain inflate and bind use whichever component
    // DataBindingUtil holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoniDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10156,
        new Class[]{LayoutInflater.class}, LayoutNoniDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniDiamondItemViewBinding) result.result;
    }
    // Goes to the parentless overload, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoniDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.am2 through DataBindingUtil and returns the binding for
    // the new root, with root and attachToRoot handled as LayoutInflater handles them.
    return ViewDataBinding.<LayoutNoniDiamondItemViewBinding>inflateInternal(inflater, R.layout.am2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNoniDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attachment.
    return ViewDataBinding.<LayoutNoniDiamondItemViewBinding>inflateInternal(inflater, R.layout.am2, null, false, component);
  }

  public static LayoutNoniDiamondItemViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10157,
        new Class[]{View.class}, LayoutNoniDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniDiamondItemViewBinding) result.result;
    }
    // Uses the default component, so a binding made here matches one made by plain inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoniDiamondItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as layout R.layout.am2; the cast assumes the library returns this binding
    // type.
    return (LayoutNoniDiamondItemViewBinding)bind(component, view, R.layout.am2);
  }
}
