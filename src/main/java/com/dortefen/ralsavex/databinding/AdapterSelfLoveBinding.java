/*
 * Binds a layout whose FrameLayout root contains a single BorderTextView, exposed as a public
 * final field. Both inflate overloads finish in bind, which throws if that view is absent and
 * otherwise builds the binding. Each public method except getRootLayout first lets PatchProxy
 * supply a result, and runs its own body only when that result is not marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.BorderTextView;

public final class AdapterSelfLoveBinding implements ViewBinding {
  /**
   * Static and shared; every PatchProxy.proxy call in this class passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BorderTextView selfLoveBtn;

  /**
   * Private, so bind, after finding the button, is the only creator.
   */
  private AdapterSelfLoveBinding(@NonNull FrameLayout rootView,
      @NonNull BorderTextView selfLoveBtn) {
    this.rootView = rootView;
    this.selfLoveBtn = selfLoveBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The instance call passes this and false; the static factories pass null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6228, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Yields the same FrameLayout that getRootLayout returns.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterSelfLoveBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6225, new Class[]{LayoutInflater.class}, AdapterSelfLoveBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSelfLoveBinding)proxyResult.result;
    }
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelfLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6226, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSelfLoveBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSelfLoveBinding)proxyResult.result;
    }
    // Inflated with attachToRoot false so that the parent, if given, only supplies layout params.
    // Attaching on request needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.jr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelfLoveBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6227, new Class[]{View.class}, AdapterSelfLoveBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSelfLoveBinding)proxyResult.result;
    }
    // Holds the id being looked up, so the message after the block can name it.
    int id;
    missingId: {
      // With only one required child, a missing dz6 always produces an exception naming R.id.dz6.
      id = R.id.dz6;
      BorderTextView selfLoveBtn = rootView.findViewById(id);
      if (selfLoveBtn == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new AdapterSelfLoveBinding((FrameLayout) rootView, selfLoveBtn);
    }
    // getResourceName renders the id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
