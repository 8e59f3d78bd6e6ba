/*
 * Wraps one inflated item layout and gives typed access to its five required child views, so
 * callers need no findViewById calls of their own. Each public method first calls PatchProxy.proxy
 * and returns that result when isSupported is true. Otherwise inflate builds the view tree,
 * attaches it if asked, and hands it to bind. bind looks up every child in a fixed order and
 * either builds the immutable binding or throws, naming the first missing view.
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
import com.dortefen.ralsavex.view.SquareDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class SelectedPicShowAdapterItemBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class and shared by all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZImageView adapterPicSelectedStateSdv;

  @NonNull
  public final SquareDraweeView adapterPicShowSdv;

  @NonNull
  public final View icCloseClickSpace;

  @NonNull
  public final ZZTextView tvFirstPage;

  @NonNull
  public final ZZImageView videoPlayerIcon;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded; all
   * fields are final and are set once here.
   */
  private SelectedPicShowAdapterItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZImageView adapterPicSelectedStateSdv,
      @NonNull SquareDraweeView adapterPicShowSdv, @NonNull View icCloseClickSpace,
      @NonNull ZZTextView tvFirstPage, @NonNull ZZImageView videoPlayerIcon) {
    this.rootView = rootView;
    this.adapterPicSelectedStateSdv = adapterPicSelectedStateSdv;
    this.adapterPicShowSdv = adapterPicShowSdv;
    this.icCloseClickSpace = icCloseClickSpace;
    this.tvFirstPage = tvFirstPage;
    this.videoPlayerIcon = videoPlayerIcon;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // When isSupported is true, the proxy result is cast to ZZRelativeLayout and returned in place
    // of rootView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11294, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZRelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SelectedPicShowAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11291, new Class[]{android.view.LayoutInflater.class}, SelectedPicShowAdapterItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectedPicShowAdapterItemBinding) proxyResult.result;
    }
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPicShowAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11292, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, SelectedPicShowAdapterItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectedPicShowAdapterItemBinding) proxyResult.result;
    }
    // Passing false means the call returns the layout's own root rather than parent, and bind
    // needs that root; a non-null parent is used only for layout params.
    View root = inflater.inflate(R.layout.b6q, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPicShowAdapterItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11293, new Class[]{android.view.View.class}, SelectedPicShowAdapterItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectedPicShowAdapterItemBinding) proxyResult.result;
    }
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A break jumps past the constructor call to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.dk;
      // Lookups run in this order, so only the first missing view is reported: if R.id.dk is found
      // but R.id.dm is not, the break at the second check leaves id as R.id.dm and the message
      // names it.
      ZZImageView adapterPicSelectedStateSdv = (ZZImageView) rootView.findViewById(id);
      if (adapterPicSelectedStateSdv == null) {
        break missingId;
      }

      id = R.id.dm;
      SquareDraweeView adapterPicShowSdv = (SquareDraweeView) rootView.findViewById(id);
      if (adapterPicShowSdv == null) {
        break missingId;
      }

      id = R.id.b86;
      // Fetched as a plain View with no cast, so a view of any type under this id satisfies bind.
      View icCloseClickSpace = rootView.findViewById(id);
      if (icCloseClickSpace == null) {
        break missingId;
      }

      id = R.id.exg;
      ZZTextView tvFirstPage = (ZZTextView) rootView.findViewById(id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.fsi;
      ZZImageView videoPlayerIcon = (ZZImageView) rootView.findViewById(id);
      if (videoPlayerIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ZZRelativeLayout.
      return new SelectedPicShowAdapterItemBinding((ZZRelativeLayout) rootView,
          adapterPicSelectedStateSdv, adapterPicShowSdv, icCloseClickSpace, tvFirstPage,
          videoPlayerIcon);
    }
    // getResourceName turns the int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
