/*
 * Wraps one inflated item layout and keeps direct references to five child views, so callers skip
 * repeated findViewById lookups. Both inflate overloads lead into bind: the one-argument form
 * passes a null parent without attaching, and the three-argument form inflates the layout,
 * optionally adds it to the parent, then calls bind. bind resolves each child by ID and builds the
 * instance through the private constructor, or throws if a child is absent. Each public method
 * first lets a loaded Robust patch supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public final class SelectPicAdapterPicShowItemBinding implements ViewBinding {
  // Robust hot-fix hook; when a patch is loaded, proxied calls are redirected to it.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final View adapterPicSelectedStateSdv;

  @NonNull
  public final FrameLayout adapterPicSelectedStateSdvLayout;

  @NonNull
  public final SquareDraweeView adapterPicShowSdv;

  @NonNull
  public final ZZTextView duringTime;

  @NonNull
  public final ImageView videoPlayerIcon;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null, so all fields
   * are set when a binding leaves the unpatched path.
   */
  private SelectPicAdapterPicShowItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull View adapterPicSelectedStateSdv,
      @NonNull FrameLayout adapterPicSelectedStateSdvLayout,
      @NonNull SquareDraweeView adapterPicShowSdv, @NonNull ZZTextView duringTime,
      @NonNull ImageView videoPlayerIcon) {
    this.rootView = rootView;
    this.adapterPicSelectedStateSdv = adapterPicSelectedStateSdv;
    this.adapterPicSelectedStateSdvLayout = adapterPicSelectedStateSdvLayout;
    this.adapterPicShowSdv = adapterPicShowSdv;
    this.duringTime = duringTime;
    this.videoPlayerIcon = videoPlayerIcon;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root as getRootView, typed as plain
   * View, unless a patch handles the call.
   */
  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11254,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  /**
   * Typed accessor with no patch check, so it returns the stored root directly.
   */
  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectPicAdapterPicShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11251,
        new Class[]{LayoutInflater.class}, SelectPicAdapterPicShowItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterPicShowItemBinding) result.result;
    }
    // With a null parent the root gets no layout params from a container, and there is nothing to
    // attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPicAdapterPicShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 11252,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectPicAdapterPicShowItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterPicShowItemBinding) result.result;
    }
    // Inflating with attachToRoot false lets the parent supply layout params while the addView
    // below decides attaching; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.b6g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPicAdapterPicShowItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11253,
        new Class[]{View.class}, SelectPicAdapterPicShowItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterPicShowItemBinding) result.result;
    }
    // id always holds the ID of the lookup in progress, so after a break the exception names
    // exactly that view; lookups run in field order and the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.dk;
      // findViewById is generic, so a view of a different type carrying this ID throws
      // ClassCastException at the assignment rather than breaking out.
      View adapterPicSelectedStateSdv = rootView.findViewById(id);
      if (adapterPicSelectedStateSdv == null) {
        break missingId;
      }

      id = R.id.dl;
      FrameLayout adapterPicSelectedStateSdvLayout = rootView.findViewById(id);
      if (adapterPicSelectedStateSdvLayout == null) {
        break missingId;
      }

      id = R.id.dm;
      SquareDraweeView adapterPicShowSdv = rootView.findViewById(id);
      if (adapterPicShowSdv == null) {
        break missingId;
      }

      id = R.id.agf;
      ZZTextView duringTime = rootView.findViewById(id);
      if (duringTime == null) {
        break missingId;
      }

      id = R.id.fsi;
      ImageView videoPlayerIcon = rootView.findViewById(id);
      if (videoPlayerIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ZZRelativeLayout, even when
      // every child was found.
      return new SelectPicAdapterPicShowItemBinding((ZZRelativeLayout) rootView,
          adapterPicSelectedStateSdv, adapterPicSelectedStateSdvLayout, adapterPicShowSdv,
          duringTime, videoPlayerIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
