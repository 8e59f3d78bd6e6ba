/*
 * Binds a one-view layout whose root is itself the TextView shown as content. Both inflate
 * overloads end in bind, which looks up no children and stores the root twice, so getRoot and
 * content return the same TextView. Each method first lets Robust's PatchProxy supply a patched
 * result and falls back to its own body when none is supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.pangu.publish.res.Layouts;

import java.util.Objects;

public final class PanguPublishSellWayDescItemBinding implements ViewBinding {
  /**
   * Static hook that PatchProxy reads before every method body in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private PanguPublishSellWayDescItemBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68668, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (TextView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PanguPublishSellWayDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68665, new Class[]{LayoutInflater.class}, PanguPublishSellWayDescItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayDescItemBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanguPublishSellWayDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68666, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PanguPublishSellWayDescItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayDescItemBinding) proxyResult.result;
    }
    // The root is inflated unattached so the inflater returns the TextView itself; when attaching,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(Layouts.pangu_publish_sell_way_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanguPublishSellWayDescItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68667, new Class[]{View.class}, PanguPublishSellWayDescItemBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishSellWayDescItemBinding) proxyResult.result;
    }
    // Unlike the sibling bindings, there is no child to look up here. A null root therefore fails
    // at this line with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast is unchecked, so a root that is not a TextView throws ClassCastException here.
    TextView content = (TextView) rootView;

    // The same object is passed as both rootView and content.
    return new PanguPublishSellWayDescItemBinding((TextView) rootView, content);
  }
}
