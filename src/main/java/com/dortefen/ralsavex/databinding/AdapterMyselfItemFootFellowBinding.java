/*
 * Holds typed, final references to the 4 required child views of one inflated layout whose root is
 * a ZZRelativeLayout. The two inflate methods inflate the layout and pass the root to bind; bind
 * can also be given an already inflated root. bind finds each child by ID and builds the instance
 * only when all four are present, otherwise it throws and names the first missing ID. inflate,
 * bind and getRoot each first ask PatchProxy, through the static changeQuickRedirect, for a
 * replacement result.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyselfItemFootFellowBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvItemIcon;

  /**
   * Has the same ZZRedDotView type as tvItemTip but is found under a separate ID, so the two can
   * be swapped without a compile error.
   */
  @NonNull
  public final ZZRedDotView tvItemRedPoint;

  @NonNull
  public final ZZRedDotView tvItemTip;

  @NonNull
  public final ZZTextView tvItemTitle;

  /**
   * Private, so instances come only from bind, and only after all four lookups have returned
   * non-null views.
   */
  private AdapterMyselfItemFootFellowBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZSimpleDraweeView sdvItemIcon, @NonNull ZZRedDotView tvItemRedPoint,
      @NonNull ZZRedDotView tvItemTip, @NonNull ZZTextView tvItemTitle) {
    this.rootView = rootView;
    this.sdvItemIcon = sdvItemIcon;
    this.tvItemRedPoint = tvItemRedPoint;
    this.tvItemTip = tvItemTip;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterMyselfItemFootFellowBinding inflate(@NonNull LayoutInflater inflater) {
       PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6026, new Class[]{LayoutInflater.class}, AdapterMyselfItemFootFellowBinding.class);
    if (proxy.isSupported) {
      return (AdapterMyselfItemFootFellowBinding)proxy.result;
    }
    // Delegates with a null parent and false, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyselfItemFootFellowBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6027, new  Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfItemFootFellowBinding.class);
      if(proxy.isSupported){
          return (AdapterMyselfItemFootFellowBinding)proxy.result;
      }
    // Inflates without attaching, so a non-null parent only supplies LayoutParams; the root is
    // added below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyselfItemFootFellowBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6028, new Class[]{View.class}, AdapterMyselfItemFootFellowBinding.class);
      if(proxy.isSupported){
          return (AdapterMyselfItemFootFellowBinding)proxy.result;
      }
        // id is updated before each lookup so that, on failure, it names the first child that was
        // not found. For example, a missing title leaves R.id.f3l in id.
        int id = R.id.dpz;
      ZZSimpleDraweeView sdvItemIcon = rootView.findViewById(id);
      if (sdvItemIcon != null) {
            id = R.id.f3j;
        ZZRedDotView tvItemRedPoint = rootView.findViewById(id);
        if (tvItemRedPoint != null) {
            id = R.id.f3k;
          ZZRedDotView tvItemTip = rootView.findViewById(id);
          if (tvItemTip != null) {
            id = R.id.f3l;
            ZZTextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle != null) {
              // If the root is not a ZZRelativeLayout, this cast throws ClassCastException even
              // after all four children were found.
              return new AdapterMyselfItemFootFellowBinding((ZZRelativeLayout) rootView,
                  sdvItemIcon, tvItemRedPoint, tvItemTip, tvItemTitle);
            }
          }
        }
      }
      // Reached when any lookup returns null; the exception carries the full resource name of that
      // ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6029, new Class[]{}, View.class);
      if(proxy.isSupported){
          return (View)proxy.result;
      }
    // Reached only when PatchProxy reports no replacement, and returns the same root that
    // getRootView returns.
    return getRootView();
  }
}
