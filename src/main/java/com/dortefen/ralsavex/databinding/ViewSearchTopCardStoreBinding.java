/*
 * Gives typed access to the views of the R.layout.b_p layout through eight final fields, plus
 * static bind and inflate factories for it. The three non-deprecated factories first pass the call
 * to PatchProxy with changeQuickRedirect and return the redirect's result when it is supported.
 * Otherwise each factory adds the app-wide default component and calls its deprecated overload,
 * which passes R.layout.b_p to the ViewDataBinding base. ViewSearchTopCardStoreBindingImpl finds
 * the views and hands them to the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ViewSearchTopCardStoreBinding extends ViewDataBinding {
  /**
   * Static redirect hook given to the PatchProxy.proxy calls in bind(View) and the two inflate
   * methods without a component; the deprecated overloads never read it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each view field is final and is assigned only in the constructor. A view added here needs a
   * matching constructor parameter, and the Impl class must pass it in the same position.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerSubTitle;

  @NonNull
  public final MelteVioElementLabel elementLabelDesc;

  @NonNull
  public final ImageView ivSubArrow;

  @NonNull
  public final ZZSimpleDraweeView sdvImage;

  @NonNull
  public final ExcludeFontPaddingTextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  public ViewSearchTopCardStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout containerSubTitle,
      MelteVioElementLabel elementLabelDesc, ImageView ivSubArrow, ZZSimpleDraweeView sdvImage,
      ExcludeFontPaddingTextView tvDesc, TextView tvSubTitle, ExcludeFontPaddingTextView tvTitle) {
    // The base stores the root view and the count of observed local fields; the Impl subclass
    // always passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerSubTitle = containerSubTitle;
    this.elementLabelDesc = elementLabelDesc;
    this.ivSubArrow = ivSubArrow;
    this.sdvImage = sdvImage;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static ViewSearchTopCardStoreBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11593, new Class[]{View.class}, ViewSearchTopCardStoreBinding.class);
    // isSupported means the redirect handled bind, so its result is cast and returned and the
    // default path below is skipped.
    if (result.isSupported) {
      return (ViewSearchTopCardStoreBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchTopCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array still
    // declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11591, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchTopCardStoreBinding.class);
    if (result.isSupported) {
      return (ViewSearchTopCardStoreBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchTopCardStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // R.layout.b_p tells the base bind which layout's binding to build for the view, and the cast
    // relies on that binding being this type.
    return (ViewSearchTopCardStoreBinding)bind(component, view, R.layout.b_p);
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSearchTopCardStoreBinding)inflateInternal(inflater, R.layout.b_p, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchTopCardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11592, new Class[]{LayoutInflater.class}, ViewSearchTopCardStoreBinding.class);
    if (result.isSupported) {
      return (ViewSearchTopCardStoreBinding) result.result;
    }
    // The two-argument overload inflates with a null parent and attachToRoot false, so the new
    // view starts out detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSearchTopCardStoreBinding)inflateInternal(inflater, R.layout.b_p, null, false, component);
  }
}
