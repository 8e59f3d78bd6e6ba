/*
 * Exposes eight views of one item layout through final fields, with the root ConstraintLayout
 * itself held as clFinanceItem, plus an image icon, two ImageViews, a plain TextView for price and
 * three font-padding text views. Static factories either inflate the layout or bind an existing
 * view of it. Overloads lacking a component argument first let PatchProxy handle the call,
 * returning its result when it does; otherwise they pass DataBindingUtil's default component to
 * the component overload. Those overloads give ViewDataBinding the fixed layout resource, and it
 * creates the concrete subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4FinanceBinding extends ViewDataBinding {
	/**
	 * Static redirect handle consulted by every PatchProxy call here to decide whether a method
	 * body is bypassed.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clFinanceItem;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView jumpIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final ExcludeFontPaddingTextView reductionTag;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final ExcludeFontPaddingTextView subTitle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Arguments arrive in the order the concrete subclass built them; two ImageViews and three
   * font-padding text views share types, so a swapped argument would still compile.
   */
  public ItemOrderConfirmV4FinanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinanceItem, SimpleDraweeView icon,
      ImageView jumpIcon, TextView price, ExcludeFontPaddingTextView reductionTag,
      ImageView selectionIcon, ExcludeFontPaddingTextView subTitle,
      ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinanceItem = clFinanceItem;
    this.icon = icon;
    this.jumpIcon = jumpIcon;
    this.price = price;
    this.reductionTag = reductionTag;
    this.selectionIcon = selectionIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static ItemOrderConfirmV4FinanceBinding bind(@NonNull View view) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9418, new Class[]{View.class}, ItemOrderConfirmV4FinanceBinding.class);
		// A handled redirect returns its result directly and skips the default-component bind.
		if (proxy.isSupported) {
			return (ItemOrderConfirmV4FinanceBinding) proxy.result;
		}
			return bind(view, DataBindingUtil.getDefaultComponent());
		}

  @NonNull
  public static ItemOrderConfirmV4FinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is carried as a Byte, 1 or 0, in the argument array, while the type array still
    // declares boolean.class.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot ? (byte)1 : (byte)0))}, null, changeQuickRedirect, true, 9416, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemOrderConfirmV4FinanceBinding.class);
		if (proxy.isSupported) {
			return (ItemOrderConfirmV4FinanceBinding) proxy.result;
		}
			return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  public static ItemOrderConfirmV4FinanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this same layout resource, since ViewDataBinding
    // resolves the binding class from it.
    return (ItemOrderConfirmV4FinanceBinding)bind(component, view, R.layout.afd);
  }

  @Deprecated
  @NonNull
  public static ItemOrderConfirmV4FinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view itself.
    return ViewDataBinding.<ItemOrderConfirmV4FinanceBinding>inflateInternal(inflater, R.layout.afd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderConfirmV4FinanceBinding inflate(@NonNull LayoutInflater inflater) {
		// Redirect check keyed on the LayoutInflater-only parameter list.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9417, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4FinanceBinding.class);
		if (proxy.isSupported) {
			return (ItemOrderConfirmV4FinanceBinding) proxy.result;
		}
			return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  @NonNull
  public static ItemOrderConfirmV4FinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is unattached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemOrderConfirmV4FinanceBinding>inflateInternal(inflater, R.layout.afd, null, false, component);
  }
}
