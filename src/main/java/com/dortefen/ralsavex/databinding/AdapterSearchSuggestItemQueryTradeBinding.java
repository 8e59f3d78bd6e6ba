/*
 * Binds the query-trade search suggestion item layout: a LinearLayout root with two nested
 * LinearLayouts and a TextView, exposed as public final fields. The inflate overloads inflate the
 * layout and pass the result to bind. bind verifies each child by id in a fixed order and throws
 * on the first one that is missing. Each public method except getRootLayout asks PatchProxy first
 * and returns the proxy's result whenever that result is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterSearchSuggestItemQueryTradeBinding implements ViewBinding {
  /**
   * A single static redirect reference shared across all methods; each PatchProxy.proxy call
   * receives it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id c3e, held separately from the private rootView field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llGuessSearch;

  @NonNull
  public final TextView queryTradeEntry;

  /**
   * Private; bind calls it only after confirming all three child views exist.
   */
  private AdapterSearchSuggestItemQueryTradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llGuessSearch,
      @NonNull TextView queryTradeEntry) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llGuessSearch = llGuessSearch;
    this.queryTradeEntry = queryTradeEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this and false because it is an instance method, unlike the static factories, which
    // pass null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6224, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Returns the rootView object typed as View, via getRootLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchSuggestItemQueryTradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6221, new Class[]{LayoutInflater.class}, AdapterSearchSuggestItemQueryTradeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemQueryTradeBinding)proxyResult.result;
    }
    // Detached inflate: no parent supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchSuggestItemQueryTradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the proxy boxed as a Byte holding 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6222, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSearchSuggestItemQueryTradeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemQueryTradeBinding)proxyResult.result;
    }
    // The parent is used only for layout params here, since attachToRoot is false. A true
    // attachToParent requires a non-null parent, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the inflated tree makes a layout that lacks a required id fail immediately.
    return bind(root);
  }

  @NonNull
  public static AdapterSearchSuggestItemQueryTradeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6223, new Class[]{View.class}, AdapterSearchSuggestItemQueryTradeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemQueryTradeBinding)proxyResult.result;
    }
    // Holds the most recently requested id, so after an early break the exception can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.c3e;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: if c3e resolves but c6j does not, id is R.id.c6j when the block exits, and d5h is
      // never searched.
      id = R.id.c6j;
      LinearLayout llGuessSearch = rootView.findViewById(id);
      if (llGuessSearch == null) {
        break missingId;
      }

      id = R.id.d5h;
      // The assignment casts findViewById's result, so a view with this id that is not a TextView
      // throws ClassCastException.
      TextView queryTradeEntry = rootView.findViewById(id);
      if (queryTradeEntry == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new AdapterSearchSuggestItemQueryTradeBinding((LinearLayout) rootView, linearLayout,
          llGuessSearch, queryTradeEntry);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
