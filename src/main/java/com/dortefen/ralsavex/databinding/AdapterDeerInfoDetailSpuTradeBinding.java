/*
 * Holds direct references to the three text views of one row layout, so callers can fill in price,
 * time and title without searching the view tree again. A caller either inflates the layout
 * through one of the inflate methods, which end in bind, or calls bind on a view it already has.
 * bind looks each child up by id and throws naming the first one it cannot find. Every method
 * except getRootLayout first offers its call to PatchProxy, and a result the patch supports
 * replaces the local body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailSpuTradeBinding implements ViewBinding {
  /**
   * Static, so one value is shared by all instances; it is handed to every PatchProxy.proxy call
   * in this class together with that method's own number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZTextView tvPrice;

  @NonNull
  public final ZZTextView tvTime;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AdapterDeerInfoDetailSpuTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvTime, @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5603,
        new Class[0], View.class);
    // A supported patch result is returned as is and the local body is skipped; otherwise the
    // typed root from getRootLayout is returned.
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailSpuTradeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        5600, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSpuTradeBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailSpuTradeBinding) result.result;
    }
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailSpuTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5601,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailSpuTradeBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailSpuTradeBinding) result.result;
    }
    // Inflating with attachToRoot set to true would return the parent rather than the new root,
    // which bind needs, so attaching is done by hand below; attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailSpuTradeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        5602, new Class[]{View.class}, AdapterDeerInfoDetailSpuTradeBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailSpuTradeBinding) result.result;
    }
    // id is assigned before each lookup so that, when a lookup fails and the labeled block is
    // left, it still holds the id of the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.fbg;
      ZZTextView tvPrice = (ZZTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.fjp;
      ZZTextView tvTime = (ZZTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type fails here
      // with ClassCastException, not with the missing-view message.
      return new AdapterDeerInfoDetailSpuTradeBinding((RelativeLayout) rootView, tvPrice, tvTime,
          tvTitle);
    }
    // Example: if tvPrice is found but tvTime is not, id is still R.id.fjp, and getResourceName
    // turns it into the readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
