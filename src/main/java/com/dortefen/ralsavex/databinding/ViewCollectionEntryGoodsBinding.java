/*
 * Binds three child views of a layout to typed fields so callers can use them without doing their
 * own lookups. inflate adds the layout's content into a parent supplied by the caller and then
 * hands that same parent to bind. bind finds each required child by ID and builds the binding, or
 * throws an exception naming the first ID it cannot find. Before running its own code, each static
 * entry point asks PatchProxy for a replacement result and returns it directly when the proxy
 * reports one as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class ViewCollectionEntryGoodsBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; when the returned result
   * reports isSupported, that result is used in place of the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final ZZListPicSimpleDraweeView sdvGoodsPic;

  @NonNull
  public final ZZTextView tvBottom1;

  @NonNull
  public final ZZTextView tvBottom2;

  private ViewCollectionEntryGoodsBinding(@NonNull View rootView,
      @NonNull ZZListPicSimpleDraweeView sdvGoodsPic, @NonNull ZZTextView tvBottom1,
      @NonNull ZZTextView tvBottom2) {
    this.rootView = rootView;
    this.sdvGoodsPic = sdvGoodsPic;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the parent that was passed in, because no
    // separate root view is created.
    return rootView;
  }

  @NonNull
  public static ViewCollectionEntryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent}, null, changeQuickRedirect, true, 11425, new Class[] {LayoutInflater.class, ViewGroup.class}, ViewCollectionEntryGoodsBinding.class);
    if (proxyResult.isSupported) {
      return (ViewCollectionEntryGoodsBinding)proxyResult.result;
    }
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so bind must search parent
    // rather than a newly returned child.
    inflater.inflate(R.layout.b98, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCollectionEntryGoodsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11426, new Class[] {View.class}, ViewCollectionEntryGoodsBinding.class);
    if (proxyResult.isSupported) {
      return (ViewCollectionEntryGoodsBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and break out at the first null, which leaves id set to the
    // ID of the missing view.
    missingId: {
      id = R.id.dop;
      ZZListPicSimpleDraweeView sdvGoodsPic = rootView.findViewById(id);
      if (sdvGoodsPic == null) {
        break missingId;
      }

      id = R.id.epj;
      ZZTextView tvBottom1 = rootView.findViewById(id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.epk;
      ZZTextView tvBottom2 = rootView.findViewById(id);
      if (tvBottom2 == null) {
        break missingId;
      }

      return new ViewCollectionEntryGoodsBinding(rootView, sdvGoodsPic, tvBottom1, tvBottom2);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
