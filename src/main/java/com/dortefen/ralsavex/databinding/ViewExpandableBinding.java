/*
 * Binds a RelativeLayout root and its content and header FrameLayouts to typed fields. The
 * one-argument inflate passes no parent and no attach flag to the three-argument form. That form
 * inflates a fresh root, adds it to parent only when attachToParent is true, and hands the root to
 * bind. bind resolves both containers by ID or throws naming the missing one. Each method except
 * the constructor and getRootRelativeLayout first returns a supported PatchProxy result if there
 * is one.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewExpandableBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class, whether static or instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewExpandableContentLayout;

  @NonNull
  public final FrameLayout viewExpandableHeaderLayout;

  private ViewExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewExpandableContentLayout,
      @NonNull FrameLayout viewExpandableHeaderLayout) {
    this.rootView = rootView;
    this.viewExpandableContentLayout = viewExpandableContentLayout;
    this.viewExpandableHeaderLayout = viewExpandableHeaderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance form of the proxy call (this, false); a supported result replaces the root that is
    // returned.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 11440, new Class[] {}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Returns the same RelativeLayout as getRootRelativeLayout, viewed as a plain View.
    return getRootRelativeLayout();
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 11437, new Class[] {LayoutInflater.class}, ViewExpandableBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExpandableBinding)proxyResult.result;
    }
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed into a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 11438, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpandableBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExpandableBinding)proxyResult.result;
    }
    // Attach is always false here so that adding the root is controlled only by attachToParent
    // below.
    View root = inflater.inflate(R.layout.b9c, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Binds the freshly inflated root, not parent, so the root's type must be checked in bind.
    return bind(root);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11439, new Class[] {View.class}, ViewExpandableBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExpandableBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The content container is looked up before the header, so if both are absent the exception
      // names the content ID.
      id = R.id.ftz;
      FrameLayout viewExpandableContentLayout = rootView.findViewById(id);
      if (viewExpandableContentLayout == null) {
        break missingId;
      }

      id = R.id.fu0;
      FrameLayout viewExpandableHeaderLayout = rootView.findViewById(id);
      if (viewExpandableHeaderLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after both children
      // have been found.
      return new ViewExpandableBinding((RelativeLayout) rootView, viewExpandableContentLayout,
          viewExpandableHeaderLayout);
    }
    // Only reached after a failed lookup, with id still holding that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }
}
