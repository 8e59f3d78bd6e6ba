/*
 * Declares typed fields for an item layout's description text, icon and title, plus static
 * factories that build the binding through the data binding runtime. Each of the three
 * non-deprecated factories calls PatchProxy.proxy first. Otherwise it forwards to a deprecated
 * overload and passes DataBindingUtil.getDefaultComponent() as the component. Those deprecated
 * overloads do the work by handing R.layout.acp to ViewDataBinding's inflateInternal or bind,
 * which return the binding generated for that layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;

public abstract class ItemGeoAddressV2Binding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ExcludeFontPaddingTextView locationDesc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ExcludeFontPaddingTextView locationTitle;

  /**
   * Called by the generated subclass after it has mapped the views; _localFieldCount is how many
   * observable fields that subclass tracks, and the subclass shown passes 0.
   */
  public ItemGeoAddressV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ExcludeFontPaddingTextView locationDesc, ImageView locationIcon,
      ExcludeFontPaddingTextView locationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDesc = locationDesc;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
  }

  @NonNull
  public static ItemGeoAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9139, new Class[]{LayoutInflater.class}, ItemGeoAddressV2Binding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2Binding)result.result;
    }
    // Inflates with no parent and no attachment, the same as calling the four-argument overload
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGeoAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean goes into the proxy's argument array as a Byte of 1 or 0, while the Class array
    // still declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9138, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGeoAddressV2Binding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2Binding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGeoAddressV2Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9140, new Class[]{View.class}, ItemGeoAddressV2Binding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2Binding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeoAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID must match the one the subclass was generated for; inflateInternal inflates
    // R.layout.acp and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGeoAddressV2Binding>inflateInternal(inflater, R.layout.acp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGeoAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeoAddressV2Binding>inflateInternal(inflater, R.layout.acp, null, false, component);
  }

  @Deprecated
  public static ItemGeoAddressV2Binding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from R.layout.acp; the cast assumes the binding returned for that
    // layout is this type.
    return (ItemGeoAddressV2Binding)bind(component, view, R.layout.acp);
  }
}
