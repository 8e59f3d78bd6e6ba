/*
 * Binds a layout whose root is a ZZLinearLayout containing a TableLayout and a title text view.
 * Either inflate overload builds the tree and passes it to bind, which casts the root first and
 * then looks up the two children by ID, throwing an exception naming the first ID not found. The
 * root is both the binding's root and one of its public views, so rootLayout and rootView hold the
 * same object. Each method except getRootView first hands the call to PatchProxy via the static
 * changeQuickRedirect, and returns the proxy's result whenever it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentGoodsDetailVerticalTypeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Backs getRoot and getRootView; named rootLayout because rootView is taken by the public field
   * below.
   */
  @NonNull
  private final ZZLinearLayout rootLayout;

  /**
   * The public view named rootView; bind sets it to the same instance as rootLayout.
   */
  @NonNull
  public final ZZLinearLayout rootView;

  @NonNull
  public final TableLayout tbVerticalType;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * The first two parameters receive the same view from bind.
   */
  private FragmentGoodsDetailVerticalTypeBinding(@NonNull ZZLinearLayout rootLayout,
      @NonNull ZZLinearLayout rootView, @NonNull TableLayout tbVerticalType,
      @NonNull ZZTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tbVerticalType = tbVerticalType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If the proxy does not support the call, the private rootLayout is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    // Returns rootLayout, which is the same object as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static FragmentGoodsDetailVerticalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7418, new Class[]{LayoutInflater.class}, FragmentGoodsDetailVerticalTypeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailVerticalTypeBinding) result.result;
    }
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailVerticalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy gets the arguments in an Object array, with the boolean boxed as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 7419, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsDetailVerticalTypeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailVerticalTypeBinding) result.result;
    }
    // Inflating with false keeps the layout root as the return value, which bind needs for its
    // cast; any attaching is done on the next line.
    View root = inflater.inflate(R.layout.z2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailVerticalTypeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7420, new Class[]{View.class}, FragmentGoodsDetailVerticalTypeBinding.class);
    if (result.isSupported) {
      return (FragmentGoodsDetailVerticalTypeBinding) result.result;
    }

    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ZZLinearLayout throws
      // ClassCastException before any missing ID is reported.
      ZZLinearLayout rootView1 = (ZZLinearLayout) rootView;

      id = R.id.eci;
      TableLayout tbVerticalType = rootView.findViewById(R.id.eci);
      if (tbVerticalType == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the cast root and rootView1 are passed, so the private and public root fields refer
      // to one view.
      return new FragmentGoodsDetailVerticalTypeBinding((ZZLinearLayout) rootView, rootView1, tbVerticalType, tvTitle);
    }
    // Reached only after a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
