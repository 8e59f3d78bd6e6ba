/*
 * Holds typed references to a description text view and two separator views inside a
 * ZZRelativeLayout root built from R.layout.ahj. Both inflate overloads end in bind, which looks
 * up the three children by ID in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Each public method gives PatchProxy the first chance to handle the call and
 * returns its result when it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemZybookTailBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView descTv;

  @NonNull
  public final View separate;

  @NonNull
  public final View separate2;

  private ItemZybookTailBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView descTv,
      @NonNull View separate, @NonNull View separate2) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.separate = separate;
    this.separate2 = separate2;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9729, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ZZRelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemZybookTailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9726, new Class[]{LayoutInflater.class}, ItemZybookTailBinding.class);
    if (proxyResult.isSupported) {
        return (ItemZybookTailBinding) proxyResult.result;
    }
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZybookTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9727, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemZybookTailBinding.class);
    if (proxyResult.isSupported) {
        return (ItemZybookTailBinding) proxyResult.result;
    }
    // attachToRoot stays false so the parent only supplies layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.ahj, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZybookTailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9728, new Class[]{View.class}, ItemZybookTailBinding.class);
    if (proxyResult.isSupported) {
        return (ItemZybookTailBinding) proxyResult.result;
    }
    // Look up each required child; on the first missing one, report its resource ID.
    int id;
    missingId:
    {
      // Lookups run in the order abf, e0d, e0g, and id is updated before each, so the reported ID
      // is the first one missing; for example, with abf present and e0d absent, e0g is never
      // looked up.
      id = R.id.abf;
      ZZTextView descTv = rootView.findViewById(R.id.abf);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.e0d;
      View separate = rootView.findViewById(R.id.e0d);
      if (separate == null) {
        break missingId;
      }

      id = R.id.e0g;
      View separate2 = rootView.findViewById(R.id.e0g);
      if (separate2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ZZRelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemZybookTailBinding((ZZRelativeLayout) rootView, descTv, separate, separate2);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
