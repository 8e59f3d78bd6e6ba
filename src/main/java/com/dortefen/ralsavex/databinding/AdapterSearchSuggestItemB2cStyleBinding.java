/*
 * Binds the B2C-style search suggestion item layout: a ConstraintLayout root holding two TextViews
 * and one ImageView. The views are reached through final fields once bind has verified them. The
 * inflate overloads inflate the layout and then call bind. bind checks the children in a fixed
 * order and stops at the first one that is absent. Each method except getRootLayout gives
 * PatchProxy the chance to return its own result before the normal body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterSearchSuggestItemB2cStyleBinding implements ViewBinding {
  /**
   * One static value, shared by every method here, that is passed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final ImageView tailImg;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way in, and it calls this only after all three views were found.
   */
  private AdapterSearchSuggestItemB2cStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtext, @NonNull ImageView tailImg, @NonNull TextView text) {
    this.rootView = rootView;
    this.subtext = subtext;
    this.tailImg = tailImg;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because the instance method passes this and false, the proxy can tell it apart from the
    // static factories, which pass null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6216, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Returns the same object as getRootLayout, just typed as View to satisfy ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchSuggestItemB2cStyleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6213, new Class[]{LayoutInflater.class}, AdapterSearchSuggestItemB2cStyleBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemB2cStyleBinding)proxyResult.result;
    }
    // Shorthand for a detached inflate: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchSuggestItemB2cStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried as a Byte, 1 for true and 0 for false, inside the Object array
    // handed to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6214, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSearchSuggestItemB2cStyleBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemB2cStyleBinding)proxyResult.result;
    }
    // Inflating with attachToRoot false lets the parent provide layout params without attaching.
    // Attaching happens below only on request, and then parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static AdapterSearchSuggestItemB2cStyleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6215, new Class[]{View.class}, AdapterSearchSuggestItemB2cStyleBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemB2cStyleBinding)proxyResult.result;
    }
    // Updated before each lookup, so when the labeled block is left early it identifies the view
    // that was not found.
    int id;
    missingId: {
      // Order matters for error reporting. If e9o and ec6 resolve but ecx does not, id ends as
      // R.id.ecx and the message names it.
      id = R.id.e9o;
      TextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.ec6;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not an ImageView throws ClassCastException.
      ImageView tailImg = rootView.findViewById(id);
      if (tailImg == null) {
        break missingId;
      }

      id = R.id.ecx;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type fails with
      // ClassCastException.
      return new AdapterSearchSuggestItemB2cStyleBinding((ConstraintLayout) rootView, subtext,
          tailImg, text);
    }
    // getResourceName converts the id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
