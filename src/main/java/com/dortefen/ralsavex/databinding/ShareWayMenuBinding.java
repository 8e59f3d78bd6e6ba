/*
 * Binds a menu layout with seven required children under a ZZRelativeLayout root: a close label, a
 * title, a spacer view, and the pengyouquan and weixin pairs, each a LinearLayout with a
 * ZZTextView. inflate creates the tree from R.layout.b6v and hands it to bind, which fetches the
 * children in a fixed order and builds the binding only when all seven exist. PatchProxy.proxy is
 * called at the start of every public method, and a result marked isSupported is returned in place
 * of the method's own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ShareWayMenuBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView closeIcon;

  @NonNull
  public final LinearLayout pengyouquanIcon;

  @NonNull
  public final ZZTextView pengyouquanText;

  @NonNull
  public final ZZTextView shareDialogTitle;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final LinearLayout weixinIcon;

  @NonNull
  public final ZZTextView weixinText;

  /**
   * Reached only from bind after all seven lookups succeed, so every public field is non-null once
   * an instance exists.
   */
  private ShareWayMenuBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView closeIcon,
      @NonNull LinearLayout pengyouquanIcon, @NonNull ZZTextView pengyouquanText,
      @NonNull ZZTextView shareDialogTitle, @NonNull View vwSpace,
      @NonNull LinearLayout weixinIcon, @NonNull ZZTextView weixinText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.pengyouquanIcon = pengyouquanIcon;
    this.pengyouquanText = pengyouquanText;
    this.shareDialogTitle = shareDialogTitle;
    this.vwSpace = vwSpace;
    this.weixinIcon = weixinIcon;
    this.weixinText = weixinText;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11310, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZRelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ShareWayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11307, new Class[]{android.view.LayoutInflater.class}, ShareWayMenuBinding.class);
    if (proxyResult.isSupported) {
      return (ShareWayMenuBinding) proxyResult.result;
    }
    // Convenience overload that passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11308, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ShareWayMenuBinding.class);
    if (proxyResult.isSupported) {
      return (ShareWayMenuBinding) proxyResult.result;
    }
    // attachToRoot false returns the menu root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.b6v, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWayMenuBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11309, new Class[]{android.view.View.class}, ShareWayMenuBinding.class);
    if (proxyResult.isSupported) {
      return (ShareWayMenuBinding) proxyResult.result;
    }
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The first null lookup breaks out of this block, skipping construction and reaching the throw
    // with id naming that view.
    missingId: {
      id = R.id.a3v;
      // Lookups go R.id.a3v, R.id.cwm, R.id.cwn, R.id.e2b, R.id.fz8, R.id.g29, R.id.g2a; for
      // example, if the first four succeed and R.id.fz8 is missing, the message names R.id.fz8 and
      // the later ones are never checked.
      ZZTextView closeIcon = (ZZTextView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.cwm;
      LinearLayout pengyouquanIcon = (LinearLayout) rootView.findViewById(id);
      if (pengyouquanIcon == null) {
        break missingId;
      }

      id = R.id.cwn;
      ZZTextView pengyouquanText = (ZZTextView) rootView.findViewById(id);
      if (pengyouquanText == null) {
        break missingId;
      }

      id = R.id.e2b;
      ZZTextView shareDialogTitle = (ZZTextView) rootView.findViewById(id);
      if (shareDialogTitle == null) {
        break missingId;
      }

      id = R.id.fz8;
      // Fetched as a plain View with no cast, so a view of any type under this id is accepted.
      View vwSpace = rootView.findViewById(id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.g29;
      LinearLayout weixinIcon = (LinearLayout) rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      id = R.id.g2a;
      ZZTextView weixinText = (ZZTextView) rootView.findViewById(id);
      if (weixinText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ZZRelativeLayout.
      return new ShareWayMenuBinding((ZZRelativeLayout) rootView, closeIcon, pengyouquanIcon,
          pengyouquanText, shareDialogTitle, vwSpace, weixinIcon, weixinText);
    }
    // Resolves the failing int id to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
