/*
 * Wraps an inflated item layout (R.layout.i7) whose root is a ConstraintLayout, and holds typed
 * references to its image view, two text views and button so callers do not repeat findViewById
 * lookups. Both inflate overloads end in bind, which looks up every child once and fails at the
 * first absent view, naming its resource. Each public method except getRootLayout first offers the
 * call to PatchProxy and returns the proxy's result when it reports the call as supported.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyselfForSaleCateItemBinding implements ViewBinding {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class; when the returned result
   * has isSupported set, that result replaces the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvCate;

  @NonNull
  public final ZZTextView tvCateSubtitle;

  @NonNull
  public final ZZTextView tvCateTitle;

  @NonNull
  public final CommonStyleButton tvForSaleBtn;

  /**
   * Private, so instances come only from bind, which has already confirmed that all four views
   * exist.
   */
  private AdapterMyselfForSaleCateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView sdvCate, @NonNull ZZTextView tvCateSubtitle,
      @NonNull ZZTextView tvCateTitle, @NonNull CommonStyleButton tvForSaleBtn) {
    this.rootView = rootView;
    this.sdvCate = sdvCate;
    this.tvCateSubtitle = tvCateSubtitle;
    this.tvCateTitle = tvCateTitle;
    this.tvForSaleBtn = tvForSaleBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6001, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the same ConstraintLayout as getRootLayout, typed as View for the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterMyselfForSaleCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5998, new Class[]{LayoutInflater.class}, AdapterMyselfForSaleCateItemBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleCateItemBinding) result.result;
    }
    // Passes a null parent and false, so the view tree is inflated without parent layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyselfForSaleCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5999, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfForSaleCateItemBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleCateItemBinding) result.result;
    }
    // The inflater is always told not to attach; parent still supplies layout params, and
    // attaching is done on the next line so bind sees the same root either way.
    View root = inflater.inflate(R.layout.i7, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyselfForSaleCateItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6000, new Class[]{View.class}, AdapterMyselfForSaleCateItemBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleCateItemBinding) result.result;
    }
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dnb;
      ZZSimpleDraweeView sdvCate = rootView.findViewById(R.id.dnb);
      // Example: if R.id.er1 is absent, id already holds R.id.er1, so the break skips the
      // remaining lookups and the return, and the exception names that id.
      if (sdvCate == null) {
        break missingId;
      }

      id = R.id.er1;
      ZZTextView tvCateSubtitle = rootView.findViewById(R.id.er1);
      if (tvCateSubtitle == null) {
        break missingId;
      }

      id = R.id.er2;
      ZZTextView tvCateTitle = rootView.findViewById(R.id.er2);
      if (tvCateTitle == null) {
        break missingId;
      }

      id = R.id.exs;
      CommonStyleButton tvForSaleBtn = rootView.findViewById(R.id.exs);
      if (tvForSaleBtn == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root throws
      // ClassCastException even when all four children are found.
      return new AdapterMyselfForSaleCateItemBinding((ConstraintLayout) rootView, sdvCate,
          tvCateSubtitle, tvCateTitle, tvForSaleBtn);
    }
    // Reached only through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
