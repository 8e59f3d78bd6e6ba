/*
 * Declares the data-binding class for layout a87 as nine public view fields that a concrete
 * subclass supplies from the inflated hierarchy; the score container is a FlexBoxLayoutMaxLines.
 * The short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding's static
 * inflateInternal or bind, which produce the concrete binding. Each overload that adds the
 * component first asks the PatchProxy redirect and returns its result when the redirect reports
 * support.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateOcdQuestionnaireStarCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
  public final ZZImageView close;

    @NonNull
  public final ExcludeFontPaddingTextView desc1;

    @NonNull
  public final ExcludeFontPaddingTextView desc2;

    @NonNull
  public final ExcludeFontPaddingTextView desc3;

    /**
     * Typed as FlexBoxLayoutMaxLines, so the view in the layout under this id must be that class
     * or a subclass for the cast that fills this field to succeed.
     */
    @NonNull
  public final FlexBoxLayoutMaxLines flScore;

    @NonNull
  public final SimpleDraweeView icon;

    @NonNull
  public final ExcludeFontPaddingTextView label;

    @NonNull
  public final LinearLayoutCompat llDesc;

    @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Takes every view already located; a subclass finds them before calling super. _localFieldCount
   * goes to ViewDataBinding and sets how many observable local fields it tracks, and each field is
   * final and assigned once.
   */
  public HomeAdapterDelegateOcdQuestionnaireStarCardBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ZZImageView close, ExcludeFontPaddingTextView desc1,
                                                         ExcludeFontPaddingTextView desc2, ExcludeFontPaddingTextView desc3,
                                                         FlexBoxLayoutMaxLines flScore, SimpleDraweeView icon,
                                                         ExcludeFontPaddingTextView label, LinearLayoutCompat llDesc,
                                                         ExcludeFontPaddingTextView title) {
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
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding inflate(
      @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8463, new Class[]{LayoutInflater.class}, HomeAdapterDelegateOcdQuestionnaireStarCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireStarCardBinding) result.result;
      }
      // Resolves to the overload taking a LayoutInflater and an Object component, giving no parent
      // and no attachment.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Boolean.TYPE is the same Class object as boolean.class, so the signature matches the
      // primitive parameter.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8462, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeAdapterDelegateOcdQuestionnaireStarCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireStarCardBinding) result.result;
      }
      // Adds DataBindingUtil's default component, which is null unless one has been set, and
      // forwards unchanged.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Runs without a proxy check; inflateInternal inflates layout a87 and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<HomeAdapterDelegateOcdQuestionnaireStarCardBinding>inflateInternal(inflater, R.layout.a87, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<HomeAdapterDelegateOcdQuestionnaireStarCardBinding>inflateInternal(inflater, R.layout.a87, null, false, component);
  }

  /**
   * For a view already inflated from layout a87; adds the default component and forwards.
   */
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8464, new Class[]{View.class}, HomeAdapterDelegateOcdQuestionnaireStarCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireStarCardBinding) result.result;
      }
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterDelegateOcdQuestionnaireStarCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to the static ViewDataBinding.bind so the library picks the matching
    // concrete class; the cast assumes the result is of this type.
    return (HomeAdapterDelegateOcdQuestionnaireStarCardBinding)bind(component, view, R.layout.a87);
  }
}
