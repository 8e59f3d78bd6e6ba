/*
 * Binds a layout resource with a ConstraintLayout root holding a CommonStyleButton, a
 * ZZSimpleDraweeView and two ZZTextViews, exposed as final fields. Both inflate methods create the
 * view and hand it to bind. bind looks up the four children by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Each public method except getRootView starts by asking PatchProxy.proxy for a
 * replacement result, and returns that result when isSupported is true.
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

public final class QueryTradeBannerBinding implements ViewBinding {
    /**
     * Shared static value given to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonStyleButton btn;

  @NonNull
  public final ZZSimpleDraweeView sdvImg;

  @NonNull
  public final ZZTextView tvDesc;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * Private; bind reaches it only after all four lookups succeed, so btn, sdvImg, tvDesc and
   * tvTitle are never null.
   */
  private QueryTradeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStyleButton btn, @NonNull ZZSimpleDraweeView sdvImg,
      @NonNull ZZTextView tvDesc, @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.sdvImg = sdvImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static QueryTradeBannerBinding inflate(@NonNull LayoutInflater inflater) {

        // If isSupported is true, the proxy's result is cast to this type and returned, and no
        // view is inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10923, new Class[]{LayoutInflater.class}, QueryTradeBannerBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeBannerBinding) proxyResult.result;
        }
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
        // The instance is passed as the receiver here because getRoot is not static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10926, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static QueryTradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10924, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QueryTradeBannerBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeBannerBinding) proxyResult.result;
        }
    // attachToRoot is false so the inflater only borrows layout params from a non-null parent;
    // attaching is the separate step below.
    View root = inflater.inflate(R.layout.b17, parent, false);
    // With attachToParent true the caller must pass a parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes bind throw here.
    return bind(root);
  }

  @NonNull
  public static QueryTradeBannerBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10925, new Class[]{View.class}, QueryTradeBannerBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeBannerBinding) proxyResult.result;
        }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btn, sdvImg, tvDesc, tvTitle; if only tvDesc and tvTitle are missing, the
      // message names ev4 because tvDesc is checked first.
      id = R.id.pm;
      CommonStyleButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.dph;
      ZZSimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.ev4;
      ZZTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups pass.
      return new QueryTradeBannerBinding((ConstraintLayout) rootView, btn, sdvImg, tvDesc,
          tvTitle);
    }
    // Reached only via a break, with id holding the failed lookup, which getResourceName turns
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
