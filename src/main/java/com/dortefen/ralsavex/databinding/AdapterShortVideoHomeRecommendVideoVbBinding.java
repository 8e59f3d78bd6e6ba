/*
 * Binds an item layout with a ConstraintLayout root to seven child views of mixed image and text
 * types, including custom drawee and text view subclasses. Control runs from either inflate
 * overload into bind. bind resolves the children in a fixed order and builds the binding only when
 * all seven exist; otherwise it throws with the resource name of the first absent id. Each static
 * factory and getRoot first asks the shared changeQuickRedirect hook, and returns the patched
 * result whenever it is marked supported.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.shortvideo.view.HomeRoundSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterShortVideoHomeRecommendVideoVbBinding implements ViewBinding {

  /**
   * Static and shared: a patch placed here affects every instance and both factories at once, not
   * one binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeRoundSimpleDraweeView shortVideoHomeItemCover;

  @NonNull
  public final TextView shortVideoHomeItemDesc;

  @NonNull
  public final TextView shortVideoHomeItemPraiseCount;

  @NonNull
  public final SimpleDraweeView shortVideoHomeItemUserIcon;

  @NonNull
  public final TextView shortVideoHomeItemUserName;

  @NonNull
  public final ImageView shortVideoHomePlayIcon;

  @NonNull
  public final ZZTextView tvRmb;

  private AdapterShortVideoHomeRecommendVideoVbBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRoundSimpleDraweeView shortVideoHomeItemCover,
      @NonNull TextView shortVideoHomeItemDesc, @NonNull TextView shortVideoHomeItemPraiseCount,
      @NonNull SimpleDraweeView shortVideoHomeItemUserIcon,
      @NonNull TextView shortVideoHomeItemUserName, @NonNull ImageView shortVideoHomePlayIcon,
      @NonNull ZZTextView tvRmb) {
    this.rootView = rootView;
    this.shortVideoHomeItemCover = shortVideoHomeItemCover;
    this.shortVideoHomeItemDesc = shortVideoHomeItemDesc;
    this.shortVideoHomeItemPraiseCount = shortVideoHomeItemPraiseCount;
    this.shortVideoHomeItemUserIcon = shortVideoHomeItemUserIcon;
    this.shortVideoHomeItemUserName = shortVideoHomeItemUserName;
    this.shortVideoHomePlayIcon = shortVideoHomePlayIcon;
    this.tvRmb = tvRmb;
  }

  @NonNull
  public static AdapterShortVideoHomeRecommendVideoVbBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The patch check comes before any inflation, so a supported patch result replaces the whole
    // factory, including the layout lookup.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6237, new Class[]{LayoutInflater.class}, AdapterShortVideoHomeRecommendVideoVbBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterShortVideoHomeRecommendVideoVbBinding) proxyResult.result;
    }
    // Passing a null parent means no container supplies layout params, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortVideoHomeRecommendVideoVbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6238, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterShortVideoHomeRecommendVideoVbBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterShortVideoHomeRecommendVideoVbBinding) proxyResult.result;
    }
    // The third argument is fixed to false so attaching is decided only by attachToParent below,
    // after inflation has succeeded.
    View root = inflater.inflate(R.layout.k6, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, because
      // the parent is used without a check.
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing any of the seven ids fails at
    // creation time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static AdapterShortVideoHomeRecommendVideoVbBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6239, new Class[]{View.class}, AdapterShortVideoHomeRecommendVideoVbBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterShortVideoHomeRecommendVideoVbBinding) proxyResult.result;
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    // The lookups run in declaration order and stop at the first miss. If every view except tvRmb
    // is found, id still holds R.id.fev when control leaves the block, so that name goes into the
    // message.
    missingId: {
      id = R.id.e3i;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of reaching the
      // missing-view branch.
      HomeRoundSimpleDraweeView shortVideoHomeItemCover = rootView.findViewById(id);
      if (shortVideoHomeItemCover == null) {
        break missingId;
      }

      id = R.id.e3j;
      TextView shortVideoHomeItemDesc = rootView.findViewById(id);
      if (shortVideoHomeItemDesc == null) {
        break missingId;
      }

      id = R.id.e3m;
      TextView shortVideoHomeItemPraiseCount = rootView.findViewById(id);
      if (shortVideoHomeItemPraiseCount == null) {
        break missingId;
      }

      id = R.id.e3q;
      SimpleDraweeView shortVideoHomeItemUserIcon = rootView.findViewById(id);
      if (shortVideoHomeItemUserIcon == null) {
        break missingId;
      }

      id = R.id.e3r;
      TextView shortVideoHomeItemUserName = rootView.findViewById(id);
      if (shortVideoHomeItemUserName == null) {
        break missingId;
      }

      id = R.id.e42;
      ImageView shortVideoHomePlayIcon = rootView.findViewById(id);
      if (shortVideoHomePlayIcon == null) {
        break missingId;
      }

      id = R.id.fev;
      ZZTextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after every child was found.
      return new AdapterShortVideoHomeRecommendVideoVbBinding((ConstraintLayout) rootView, shortVideoHomeItemCover, shortVideoHomeItemDesc, shortVideoHomeItemPraiseCount, shortVideoHomeItemUserIcon, shortVideoHomeItemUserName, shortVideoHomePlayIcon, tvRmb);
    }
    // getResourceName turns the numeric id back into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6240, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // The narrower getRootLayout returns the same object without consulting the patch hook.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

}
