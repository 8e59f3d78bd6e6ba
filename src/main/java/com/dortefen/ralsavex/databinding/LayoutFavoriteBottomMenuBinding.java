/*
 * Wraps an inflated bottom menu layout whose root is a ZZLinearLayout and exposes its eight
 * required child views as final fields. Callers get an instance in one of two ways: from inflate,
 * which inflates the layout and passes the root to bind, or from bind called directly on an
 * existing view. bind looks up every child, and the private constructor only stores what bind
 * found. Each public entry point except getRootLayout first asks the Robust PatchProxy whether a
 * loaded patch handles the call, and returns the patch's result if it does.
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
import com.dortefen.ralsavex.components.view.CollectView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutFavoriteBottomMenuBinding implements ViewBinding {
  /**
   * Robust patch hook shared by all instances and all static methods below. While no patch is set
   * here, PatchProxy reports each call as unsupported and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView infoCountInFavorite;

  @NonNull
  public final ZZTextView infoDetailBottomBuyCarTv;

  @NonNull
  public final ZZTextView infoDetailBottomChat;

  @NonNull
  public final ZZRelativeLayout infoDetailBottomCollect;

  @NonNull
  public final CollectView infoDetailBottomCollectIv;

  @NonNull
  public final ZZRelativeLayout infoDetailBottomFavorite;

  @NonNull
  public final ZZImageView infoDetailBottomFavoriteIv;

  @NonNull
  public final ZZTextView infoDetailBuy;

  /**
   * This is the root itself, not a child found by id. bind casts rootView and stores it here as
   * well as in rootView.
   */
  @NonNull
  public final ZZLinearLayout layoutBottomMenuBuyer;

  /**
   * Only stores references and checks nothing. Every argument must already be a found, non-null
   * view, which bind guarantees before calling.
   */
  private LayoutFavoriteBottomMenuBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView infoCountInFavorite, @NonNull ZZTextView infoDetailBottomBuyCarTv,
      @NonNull ZZTextView infoDetailBottomChat, @NonNull ZZRelativeLayout infoDetailBottomCollect,
      @NonNull CollectView infoDetailBottomCollectIv,
      @NonNull ZZRelativeLayout infoDetailBottomFavorite,
      @NonNull ZZImageView infoDetailBottomFavoriteIv, @NonNull ZZTextView infoDetailBuy,
      @NonNull ZZLinearLayout layoutBottomMenuBuyer) {
    this.rootView = rootView;
    this.infoCountInFavorite = infoCountInFavorite;
    this.infoDetailBottomBuyCarTv = infoDetailBottomBuyCarTv;
    this.infoDetailBottomChat = infoDetailBottomChat;
    this.infoDetailBottomCollect = infoDetailBottomCollect;
    this.infoDetailBottomCollectIv = infoDetailBottomCollectIv;
    this.infoDetailBottomFavorite = infoDetailBottomFavorite;
    this.infoDetailBottomFavoriteIv = infoDetailBottomFavoriteIv;
    this.infoDetailBuy = infoDetailBuy;
    this.layoutBottomMenuBuyer = layoutBottomMenuBuyer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A patch that handles getRoot supplies the View. Otherwise the same root comes back through
    // getRootLayout, only typed here as plain View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        9823, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a patch this is inflate(inflater, null, false). The layout is inflated with no
    // parent, so the root's layout attributes are not resolved against any container and nothing
    // is attached.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 9820, new Class[]{LayoutInflater.class}, LayoutFavoriteBottomMenuBinding.class);
    if (result.isSupported) {
      return (LayoutFavoriteBottomMenuBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the parameter type
    // list names Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 9821,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        LayoutFavoriteBottomMenuBinding.class);
    if (result.isSupported) {
      return (LayoutFavoriteBottomMenuBinding) result.result;
    }
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view. Attaching is then done only by the explicit addView below.
    View root = inflater.inflate(R.layout.aj3, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteBottomMenuBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 9822, new Class[]{View.class}, LayoutFavoriteBottomMenuBinding.class);
    if (result.isSupported) {
      return (LayoutFavoriteBottomMenuBinding) result.result;
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still naming that view. The
    // code after the block turns that id into the exception, so reaching the return inside means
    // all eight children were found.
    missingId: {
      id = R.id.bfd;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with this id.
      ZZTextView infoCountInFavorite = rootView.findViewById(R.id.bfd);
      if (infoCountInFavorite == null) {
        break missingId;
      }

      id = R.id.bfi;
      ZZTextView infoDetailBottomBuyCarTv = rootView.findViewById(R.id.bfi);
      if (infoDetailBottomBuyCarTv == null) {
        break missingId;
      }

      id = R.id.bfj;
      ZZTextView infoDetailBottomChat = rootView.findViewById(R.id.bfj);
      if (infoDetailBottomChat == null) {
        break missingId;
      }

      id = R.id.bfl;
      ZZRelativeLayout infoDetailBottomCollect = rootView.findViewById(R.id.bfl);
      if (infoDetailBottomCollect == null) {
        break missingId;
      }

      id = R.id.bfm;
      CollectView infoDetailBottomCollectIv = rootView.findViewById(R.id.bfm);
      if (infoDetailBottomCollectIv == null) {
        break missingId;
      }

      id = R.id.bfq;
      ZZRelativeLayout infoDetailBottomFavorite = rootView.findViewById(R.id.bfq);
      if (infoDetailBottomFavorite == null) {
        break missingId;
      }

      id = R.id.bfr;
      ZZImageView infoDetailBottomFavoriteIv = rootView.findViewById(R.id.bfr);
      if (infoDetailBottomFavoriteIv == null) {
        break missingId;
      }

      id = R.id.bfz;
      ZZTextView infoDetailBuy = rootView.findViewById(R.id.bfz);
      if (infoDetailBuy == null) {
        break missingId;
      }

      // No lookup happens for this view; the root is cast directly. A root that is not a
      // ZZLinearLayout therefore throws ClassCastException, not the missing-view exception.
      ZZLinearLayout layoutBottomMenuBuyer = (ZZLinearLayout) rootView;

      return new LayoutFavoriteBottomMenuBinding((ZZLinearLayout) rootView, infoCountInFavorite,
          infoDetailBottomBuyCarTv, infoDetailBottomChat, infoDetailBottomCollect,
          infoDetailBottomCollectIv, infoDetailBottomFavorite, infoDetailBottomFavoriteIv,
          infoDetailBuy, layoutBottomMenuBuyer);
    }
    // For example, if the chat view is absent, id equals R.id.bfj when the block breaks.
    // getResourceName turns it into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
