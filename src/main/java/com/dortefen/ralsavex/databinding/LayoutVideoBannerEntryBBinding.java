/*
 * Binds a layout inflated directly into a required parent, exposing an icon, two text views, two
 * separator views and a ZZLinearLayout container. inflate attaches the content to parent and hands
 * parent itself to bind, so parent becomes the binding's root. bind looks up the six children in a
 * fixed order and throws on the first one that is absent. inflate and bind let PatchProxy supply a
 * replacement result first, while getRoot simply returns the stored root.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class LayoutVideoBannerEntryBBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final TextView more;

  /**
   * separate1 and separate2 are typed as plain View, so a view of any class under those IDs is
   * accepted.
   */
  @NonNull
  public final View separate1;

  @NonNull
  public final View separate2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ZZLinearLayout videoContainer;

  private LayoutVideoBannerEntryBBinding(@NonNull View rootView, @NonNull ZZSimpleDraweeView icon,
      @NonNull TextView more, @NonNull View separate1, @NonNull View separate2,
      @NonNull TextView title, @NonNull ZZLinearLayout videoContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.more = more;
    this.separate1 = separate1;
    this.separate2 = separate2;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBannerEntryBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10313, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutVideoBannerEntryBBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoBannerEntryBBinding) proxyResult.result;
      }
    // A missing parent fails with a NullPointerException carrying the message "parent", before
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the content to that parent, which the bind
    // call below depends on.
    inflater.inflate(R.layout.apu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoBannerEntryBBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10314, new Class[]{View.class}, LayoutVideoBannerEntryBBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoBannerEntryBBinding) proxyResult.result;
      }
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order (b8e, cj1, e0f, e0g, title, frs), so when several views are
    // absent the exception names the earliest one in that order.
    missingId: {
      id = R.id.b8e;
      ZZSimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cj1;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.e0f;
      View separate1 = rootView.findViewById(id);
      if (separate1 == null) {
        break missingId;
      }

      id = R.id.e0g;
      View separate2 = rootView.findViewById(id);
      if (separate2 == null) {
        break missingId;
      }

      // Because rootView is the caller's parent, this search covers every descendant of that
      // parent, not only the views inflated here.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.frs;
      ZZLinearLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two View-typed separators
      // could be swapped without a compile error.
      return new LayoutVideoBannerEntryBBinding(rootView, icon, more, separate1, separate2, title,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
