/*
 * Declares typed fields for a permission variant of the geo address item: a grant-permission
 * button, description text, icon and title. Static factories build the binding through the data
 * binding runtime. Each non-deprecated factory calls PatchProxy.proxy first and, if that does not
 * handle the call, forwards to a deprecated overload with DataBindingUtil.getDefaultComponent() as
 * the component. The deprecated overloads inflate or bind R.layout.acq through ViewDataBinding, so
 * their result is whatever binding the runtime has registered for that layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;

public abstract class ItemGeoAddressV2PermissionBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView btnGrantPermission;

  @NonNull
  public final ExcludeFontPaddingTextView locationDesc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ExcludeFontPaddingTextView locationTitle;

  /**
   * Called by the generated subclass with the views it has already mapped; the subclass shown
   * passes 0 for _localFieldCount because it has no observable fields.
   */
  public ItemGeoAddressV2PermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGrantPermission,
      ExcludeFontPaddingTextView locationDesc, ImageView locationIcon,
      ExcludeFontPaddingTextView locationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrantPermission = btnGrantPermission;
    this.locationDesc = locationDesc;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
  }

  @NonNull
  public static ItemGeoAddressV2PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9143, new Class[]{LayoutInflater.class}, ItemGeoAddressV2PermissionBinding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2PermissionBinding)result.result;
    }
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGeoAddressV2PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean goes into the proxy's argument array as a Byte of 1 or 0, while the Class array
    // still declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9142, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGeoAddressV2PermissionBinding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2PermissionBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGeoAddressV2PermissionBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9144, new Class[]{View.class}, ItemGeoAddressV2PermissionBinding.class);
    if (result.isSupported) {
      return (ItemGeoAddressV2PermissionBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeoAddressV2PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with attachToRoot true, root must be a real
    // container.
    return ViewDataBinding.<ItemGeoAddressV2PermissionBinding>inflateInternal(inflater, R.layout.acq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGeoAddressV2PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<ItemGeoAddressV2PermissionBinding>inflateInternal(inflater, R.layout.acq, null, false, component);
  }

  @Deprecated
  public static ItemGeoAddressV2PermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from R.layout.acq; the cast assumes the binding returned for that
    // layout is this type.
    return (ItemGeoAddressV2PermissionBinding)bind(component, view, R.layout.acq);
  }
}
