/*
 * Binds a brand item layout with a ConstraintLayout root. It exposes a logo and four goods images
 * (all ZZSimpleDraweeView), two ZZTextViews, and the root again under a second field. Either
 * inflate overload inflates the layout and passes it to bind. bind looks up the children in a
 * fixed order and throws with the resource name of the first id it cannot resolve. Each static
 * entry and getRoot first consult the shared patch hook, and run their own body only when no
 * supported result comes back.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterSubscriptionByBrandItemBinding implements ViewBinding {

  /**
   * Static and shared by all instances; a patch placed here can intercept any method below that
   * consults it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView imgSubscriptionBrandLogo;

  @NonNull
  public final ZZSimpleDraweeView imgSubscriptionGoods1;

  @NonNull
  public final ZZSimpleDraweeView imgSubscriptionGoods2;

  @NonNull
  public final ZZSimpleDraweeView imgSubscriptionGoods3;

  @NonNull
  public final ZZSimpleDraweeView imgSubscriptionGoods4;

  /**
   * This field holds the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final ConstraintLayout layoutSubscriptionBrandItem;

  @NonNull
  public final ZZTextView tvSubscriptionBrandName;

  @NonNull
  public final ZZTextView tvSubscriptionUpdateMsg;

  private AdapterSubscriptionByBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView imgSubscriptionBrandLogo,
      @NonNull ZZSimpleDraweeView imgSubscriptionGoods1,
      @NonNull ZZSimpleDraweeView imgSubscriptionGoods2,
      @NonNull ZZSimpleDraweeView imgSubscriptionGoods3,
      @NonNull ZZSimpleDraweeView imgSubscriptionGoods4,
      @NonNull ConstraintLayout layoutSubscriptionBrandItem,
      @NonNull ZZTextView tvSubscriptionBrandName, @NonNull ZZTextView tvSubscriptionUpdateMsg) {
    this.rootView = rootView;
    this.imgSubscriptionBrandLogo = imgSubscriptionBrandLogo;
    this.imgSubscriptionGoods1 = imgSubscriptionGoods1;
    this.imgSubscriptionGoods2 = imgSubscriptionGoods2;
    this.imgSubscriptionGoods3 = imgSubscriptionGoods3;
    this.imgSubscriptionGoods4 = imgSubscriptionGoods4;
    this.layoutSubscriptionBrandItem = layoutSubscriptionBrandItem;
    this.tvSubscriptionBrandName = tvSubscriptionBrandName;
    this.tvSubscriptionUpdateMsg = tvSubscriptionUpdateMsg;
  }

  @NonNull
  public static AdapterSubscriptionByBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6249, new Class[]{LayoutInflater.class}, AdapterSubscriptionByBrandItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSubscriptionByBrandItemBinding) proxyResult.result;
    }
    // Delegates with no parent and attachToParent false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionByBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6250, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSubscriptionByBrandItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSubscriptionByBrandItemBinding) proxyResult.result;
    }
    // attachToRoot is kept false, and attaching is done separately below only when requested.
    View root = inflater.inflate(R.layout.kd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionByBrandItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6251, new Class[]{View.class}, AdapterSubscriptionByBrandItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSubscriptionByBrandItemBinding) proxyResult.result;
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    // id is overwritten before each lookup and read only after a break. For example, if the logo
    // and the first three goods images resolve but R.id.beh does not, the exception reports the
    // name of R.id.beh.
    missingId: {
      id = R.id.bed;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws ClassCastException rather than taking the missing-view branch.
      ZZSimpleDraweeView imgSubscriptionBrandLogo = rootView.findViewById(id);
      if (imgSubscriptionBrandLogo == null) {
        break missingId;
      }

      id = R.id.bee;
      ZZSimpleDraweeView imgSubscriptionGoods1 = rootView.findViewById(id);
      if (imgSubscriptionGoods1 == null) {
        break missingId;
      }

      id = R.id.bef;
      ZZSimpleDraweeView imgSubscriptionGoods2 = rootView.findViewById(id);
      if (imgSubscriptionGoods2 == null) {
        break missingId;
      }

      id = R.id.beg;
      ZZSimpleDraweeView imgSubscriptionGoods3 = rootView.findViewById(id);
      if (imgSubscriptionGoods3 == null) {
        break missingId;
      }

      id = R.id.beh;
      ZZSimpleDraweeView imgSubscriptionGoods4 = rootView.findViewById(id);
      if (imgSubscriptionGoods4 == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. id still holds R.id.beh, and the
      // lookups that follow set it again before they can fail.
      ConstraintLayout layoutSubscriptionBrandItem = (ConstraintLayout) rootView;

      id = R.id.fiy;
      ZZTextView tvSubscriptionBrandName = rootView.findViewById(id);
      if (tvSubscriptionBrandName == null) {
        break missingId;
      }

      id = R.id.fiz;
      ZZTextView tvSubscriptionUpdateMsg = rootView.findViewById(id);
      if (tvSubscriptionUpdateMsg == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as
      // layoutSubscriptionBrandItem; a root that is not a ConstraintLayout would already have
      // failed at the earlier cast.
      return new AdapterSubscriptionByBrandItemBinding((ConstraintLayout) rootView, imgSubscriptionBrandLogo, imgSubscriptionGoods1, imgSubscriptionGoods2, imgSubscriptionGoods3, imgSubscriptionGoods4, layoutSubscriptionBrandItem, tvSubscriptionBrandName, tvSubscriptionUpdateMsg);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6252, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Unless patched, returns the same root view that layoutSubscriptionBrandItem holds.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

}
