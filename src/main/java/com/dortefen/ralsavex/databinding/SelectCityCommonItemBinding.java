/*
 * Wraps R.layout.b6a, a FrameLayout root with one TextView, and gives typed access to that text
 * view. inflate builds the view and hands it to bind, which finds the text view by id or throws a
 * NullPointerException naming it. Each public method first routes through PatchProxy with
 * changeQuickRedirect and returns the proxied result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SelectCityCommonItemBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView itemTvName;

  private SelectCityCommonItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The unproxied path returns the FrameLayout given to the constructor.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
        false, 11242, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (FrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SelectCityCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 11239, new Class[]{LayoutInflater.class},
        SelectCityCommonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCityCommonItemBinding) proxyResult.result;
    }
    // Delegates with a null parent and attaching off, which leaves it to the caller to add the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 11240,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectCityCommonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCityCommonItemBinding) proxyResult.result;
    }
    // Inflates without attaching so the returned view is the item root itself; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.b6a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityCommonItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 11241, new Class[]{View.class},
        SelectCityCommonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCityCommonItemBinding) proxyResult.result;
    }
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw below, with id
    // still holding R.id.bkm.
    missingId: {
      id = R.id.bkm;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new SelectCityCommonItemBinding((FrameLayout) rootView, itemTvName);
    }
    // The message names the missing id by its resource name, taken from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
