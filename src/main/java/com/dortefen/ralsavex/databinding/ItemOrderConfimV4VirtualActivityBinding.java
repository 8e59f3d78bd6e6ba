/*
 * Exposes six views of one item layout, among them a nested ConstraintLayout, an image icon, a
 * selection ImageView and three text views, through final fields filled by the constructor. Static
 * factories inflate the layout or bind an existing view of it. The overloads without a component
 * consult PatchProxy first and return a redirect's result when one applies; otherwise they
 * delegate to the overload taking a component, supplying DataBindingUtil's default. The component
 * overloads pass the fixed layout resource to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class ItemOrderConfimV4VirtualActivityBinding extends ViewDataBinding {
	/**
	 * Shared static redirect handle that each PatchProxy call below reads to decide whether the
	 * normal body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView activityIcon;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ExcludeFontPaddingTextView price;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ExcludeFontPaddingTextView subTitle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Receives the views in the order the concrete subclass resolved them; swapping two arguments of
   * the same type, such as the three text views, would compile yet bind the wrong views.
   */
  public ItemOrderConfimV4VirtualActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView activityIcon, ConstraintLayout clItem,
      ExcludeFontPaddingTextView price, ImageView selectIcon, ExcludeFontPaddingTextView subTitle,
      ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.clItem = clItem;
    this.price = price;
    this.selectIcon = selectIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static ItemOrderConfimV4VirtualActivityBinding bind(@NonNull View view) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9414, new Class[]{View.class}, ItemOrderConfimV4VirtualActivityBinding.class);
		// If the redirect supports this call, its result replaces the default-component bind
		// below.
		if (proxy.isSupported) {
			return (ItemOrderConfimV4VirtualActivityBinding) proxy.result;
		}
			return bind(view, DataBindingUtil.getDefaultComponent());
		}

  @NonNull
  public static ItemOrderConfimV4VirtualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean flag is packed as a Byte, 1 or 0, inside the argument array, while the parameter
    // type array lists boolean.class.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot ? (byte)1 : (byte)0))}, null, changeQuickRedirect, true, 9412, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemOrderConfimV4VirtualActivityBinding.class);
		if (proxy.isSupported) {
			return (ItemOrderConfimV4VirtualActivityBinding) proxy.result;
		}
			return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  public static ItemOrderConfimV4VirtualActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding succeeds only for a view inflated from this same layout resource; ViewDataBinding
    // resolves the binding class from it.
    return (ItemOrderConfimV4VirtualActivityBinding)bind(component, view, R.layout.afc);
  }

  @Deprecated
  @NonNull
  public static ItemOrderConfimV4VirtualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemOrderConfimV4VirtualActivityBinding>inflateInternal(inflater, R.layout.afc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderConfimV4VirtualActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Redirect check for the one-argument overload, identified by its LayoutInflater-only
		// parameter list.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9413, new Class[]{LayoutInflater.class}, ItemOrderConfimV4VirtualActivityBinding.class);
		if (proxy.isSupported) {
			return (ItemOrderConfimV4VirtualActivityBinding) proxy.result;
		}
			return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  @NonNull
  public static ItemOrderConfimV4VirtualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemOrderConfimV4VirtualActivityBinding>inflateInternal(inflater, R.layout.afc, null, false, component);
  }
}
