/*
 * Binds a layout that has no looked-up children and exposes only its LinearLayout root. inflate
 * builds R.layout.b6t and passes the result to bind, which checks the root itself and wraps it.
 * With no child ids to search, bind has no missing-view error keyed by resource name. Each public
 * method defers first to PatchProxy.proxy and uses its result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SettingsItemDividerLineBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  private SettingsItemDividerLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11306, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SettingsItemDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11303, new Class[]{android.view.LayoutInflater.class}, SettingsItemDividerLineBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemDividerLineBinding) proxyResult.result;
    }
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11304, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, SettingsItemDividerLineBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemDividerLineBinding) proxyResult.result;
    }
    // Not attached here, so the layout's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.b6t, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemDividerLineBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11305, new Class[]{android.view.View.class}, SettingsItemDividerLineBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemDividerLineBinding) proxyResult.result;
    }
    // With no child lookups, this is the only check; a null rootView throws NullPointerException
    // whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SettingsItemDividerLineBinding((LinearLayout) rootView);
  }
}
