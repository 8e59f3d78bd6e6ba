/*
 * Binds the service price item layout, whose ConstraintLayout root holds two ZZTextViews exposed
 * as content and title. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds both children by id in order and throws, naming the first one it cannot find. Each public
 * method except getRootLayout first consults PatchProxy through the shared changeQuickRedirect
 * field, and returns the proxy's result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterServicePriceItemBinding implements ViewBinding {
  /**
   * Static redirect reference, passed by all PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView content;

  @NonNull
  public final ZZTextView title;

  /**
   * Private; instances exist only after bind has found both text views.
   */
  private AdapterServicePriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView content, @NonNull ZZTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this with false, whereas the static methods pass null with true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6232, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Returns the same ConstraintLayout held in rootView, as a View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterServicePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6229, new Class[]{LayoutInflater.class}, AdapterServicePriceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicePriceItemBinding)proxyResult.result;
    }
    // Inflates detached: a null parent and false, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServicePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, in the argument array sent to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6230, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterServicePriceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicePriceItemBinding)proxyResult.result;
    }
    // attachToRoot stays false so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout lacking a required id fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static AdapterServicePriceItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6231, new Class[]{View.class}, AdapterServicePriceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterServicePriceItemBinding)proxyResult.result;
    }
    // Records the id of each lookup in turn, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.a72;
      ZZTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Example: if a72 resolves but title does not, id equals R.id.title when the block exits,
      // and the message names it.
      id = R.id.title;
      // The assignment casts the found view to ZZTextView, so a view with this id of another type
      // throws ClassCastException.
      ZZTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterServicePriceItemBinding((ConstraintLayout) rootView, content, title);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
