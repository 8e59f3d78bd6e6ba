/*
 * Declares the data-binding class for layout a86 as nine public view fields that a concrete
 * subclass supplies from the inflated hierarchy. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding's static inflateInternal or bind, and the library creates
 * the concrete binding. The overloads that add the component first let the PatchProxy redirect
 * answer and return its result if it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateOcdQuestionnaireNumberCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
  public final ZZImageView close;

    @NonNull
  public final ExcludeFontPaddingTextView desc1;

    @NonNull
  public final ExcludeFontPaddingTextView desc2;

    @NonNull
  public final ExcludeFontPaddingTextView desc3;

    @NonNull
  public final FlexboxLayout flScore;

    @NonNull
  public final SimpleDraweeView icon;

    @NonNull
  public final ExcludeFontPaddingTextView label;

    @NonNull
  public final LinearLayoutCompat llDesc;

    @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Receives each view already located, so a subclass must find them before calling super.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The fields
   * are final and set once here, so they cannot point at other views later.
   */
  public HomeAdapterDelegateOcdQuestionnaireNumberCardBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ZZImageView close, ExcludeFontPaddingTextView desc1,
                                                         ExcludeFontPaddingTextView desc2, ExcludeFontPaddingTextView desc3,
                                                         FlexboxLayout flScore, SimpleDraweeView icon, ExcludeFontPaddingTextView label,
                                                         LinearLayoutCompat llDesc, ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.flScore = flScore;
    this.icon = icon;
    this.label = label;
    this.llDesc = llDesc;
    this.title = title;
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding inflate(
      @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8459, new Class[]{LayoutInflater.class}, HomeAdapterDelegateOcdQuestionnaireNumberCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireNumberCardBinding) result.result;
      }
      // Resolves to the overload taking a LayoutInflater and an Object component, which inflates
      // with no parent and no attachment.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8458, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateOcdQuestionnaireNumberCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireNumberCardBinding) result.result;
      }
      // Adds the default component DataBindingUtil holds, which is null unless one has been set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the overloads above, this runs without a proxy check; inflateInternal inflates layout
    // a86 and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeAdapterDelegateOcdQuestionnaireNumberCardBinding>inflateInternal(inflater, R.layout.a86, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<HomeAdapterDelegateOcdQuestionnaireNumberCardBinding>inflateInternal(inflater, R.layout.a86, null, false, component);
  }

  /**
   * For a view already inflated from this layout; adds the default component and forwards.
   */
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8460, new Class[]{View.class}, HomeAdapterDelegateOcdQuestionnaireNumberCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireNumberCardBinding) result.result;
      }
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterDelegateOcdQuestionnaireNumberCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to the static ViewDataBinding.bind so the library can choose the
    // matching concrete class; the cast assumes the result is of this type.
    return (HomeAdapterDelegateOcdQuestionnaireNumberCardBinding)bind(component, view, R.layout.a86);
  }
}
