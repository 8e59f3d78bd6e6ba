/*
 * Binds the item layout R.layout.ahc, whose root is a LinearLayout holding a CheckBox (R.id.xb)
 * and a TextView (R.id.xc), exposed as checkItem and checkName. The inflate overloads funnel into
 * bind, which finds both children in a fixed order and throws on the first one missing, so a
 * constructed binding never holds a null view. Every public method is first offered to
 * PatchProxy.proxy, and a result that reports support is returned in place of the method's own
 * work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ItemTestVoBinding implements ViewBinding {
  /**
   * Static and shared by all instances; each PatchProxy.proxy call below reads it to decide
   * whether to replace the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkItem;

  @NonNull
  public final TextView checkName;

  private ItemTestVoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkItem,
      @NonNull TextView checkName) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.checkName = checkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9701, new Class[0], View.class);
    if (proxyResult.isSupported) return (LinearLayout)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static ItemTestVoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 9700, new Class[]{ View.class }, ItemTestVoBinding.class);
    if (proxyResult.isSupported) return (ItemTestVoBinding)proxyResult.result;
    int id;
    // Lookups run in order, checkItem first and then checkName; a break leaves id set to the
    // failing one, so with both missing only R.id.xb is reported.
    missingId: {
      id = R.id.xb;
      CheckBox checkItem = rootView.findViewById(id);
      if (checkItem == null) {
        break missingId;
      }
      id = R.id.xc;
      TextView checkName = rootView.findViewById(id);
      if (checkName == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTestVoBinding((LinearLayout) rootView, checkItem, checkName);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemTestVoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 9698, new Class[]{ LayoutInflater.class }, ItemTestVoBinding.class);
    if (proxyResult.isSupported) return (ItemTestVoBinding)proxyResult.result;
    // Delegates with no parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9699, new Class[]{ LayoutInflater.class,ViewGroup.class,Boolean.TYPE }, ItemTestVoBinding.class);
    if (proxyResult.isSupported) return (ItemTestVoBinding)proxyResult.result;
    // Passing false makes inflate return the inflated root, not the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.ahc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
