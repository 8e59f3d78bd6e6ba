/*
 * Binds the R.layout.b3o layout, which is inflated straight into a caller-supplied parent instead
 * of producing a separate root, so the binding's root is that parent. inflate adds the layout's
 * views to parent and then runs bind on parent. bind finds seven required children by id: two
 * ZZSimpleDraweeViews, two Layers, a ZZTextView and two plain Views. Unlike the other bindings
 * here, getRoot has no PatchProxy check, and there is no inflate overload without a parent.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class SearchResultPageTabBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as View rather than as a layout class because it is whatever container the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZSimpleDraweeView keepSdvLeft;

  @NonNull
  public final ZZSimpleDraweeView keepSdvRight;

  @NonNull
  public final Layer layerSdvLeft;

  @NonNull
  public final Layer layerSdvRight;

  @NonNull
  public final ZZTextView tvTabSubText;

  @NonNull
  public final View viewLeftRedLine;

  @NonNull
  public final View viewRightRedLine;

  private SearchResultPageTabBinding(@NonNull View rootView,
      @NonNull ZZSimpleDraweeView keepSdvLeft, @NonNull ZZSimpleDraweeView keepSdvRight,
      @NonNull Layer layerSdvLeft, @NonNull Layer layerSdvRight, @NonNull ZZTextView tvTabSubText,
      @NonNull View viewLeftRedLine, @NonNull View viewRightRedLine) {
    this.rootView = rootView;
    this.keepSdvLeft = keepSdvLeft;
    this.keepSdvRight = keepSdvRight;
    this.layerSdvLeft = layerSdvLeft;
    this.layerSdvRight = layerSdvRight;
    this.tvTabSubText = tvTabSubText;
    this.viewLeftRedLine = viewLeftRedLine;
    this.viewRightRedLine = viewRightRedLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate (or the view given to bind), not a view created from the
    // layout.
    return rootView;
  }

  @NonNull
  public static SearchResultPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 11145, new Class[]{LayoutInflater.class,ViewGroup.class}, SearchResultPageTabBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultPageTabBinding) proxyResult.result;
  }
  // parent is mandatory because the layout's views have nowhere else to go; a null parent fails at
  // once with the message "parent".
  Objects.requireNonNull(parent, "parent");
  // The two-argument inflate attaches the inflated views to parent, since the root argument is
  // non-null.
  inflater.inflate(R.layout.b3o, parent);
  // Binding parent rather than the value returned by inflate means the lookups below search
  // parent's whole subtree.
  return bind(parent);
}

@NonNull
public static SearchResultPageTabBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11146, new Class[]{View.class}, SearchResultPageTabBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultPageTabBinding) proxyResult.result;
  }
  // id keeps the id of the lookup in progress, so after a break it names the first missing view.
  int id;
  missingId: {
    id = R.id.keep_sdv_left;
    ZZSimpleDraweeView keepSdvLeft = rootView.findViewById(id);
    if (keepSdvLeft == null) {
      break missingId;
    }

    id = R.id.keep_sdv_right;
    ZZSimpleDraweeView keepSdvRight = rootView.findViewById(id);
    if (keepSdvRight == null) {
      break missingId;
    }

    id = R.id.bvm;
    Layer layerSdvLeft = rootView.findViewById(id);
    if (layerSdvLeft == null) {
      break missingId;
    }

    id = R.id.bvn;
    Layer layerSdvRight = rootView.findViewById(id);
    if (layerSdvRight == null) {
      break missingId;
    }

    id = R.id.fj8;
    ZZTextView tvTabSubText = rootView.findViewById(id);
    if (tvTabSubText == null) {
      break missingId;
    }

    id = R.id.fun;
    View viewLeftRedLine = rootView.findViewById(id);
    if (viewLeftRedLine == null) {
      break missingId;
    }

    id = R.id.fvv;
    View viewRightRedLine = rootView.findViewById(id);
    if (viewRightRedLine == null) {
      break missingId;
    }

    // No cast is needed, so any View can serve as root as long as all seven ids resolve beneath
    // it.
    return new SearchResultPageTabBinding(rootView, keepSdvLeft, keepSdvRight, layerSdvLeft,
        layerSdvRight, tvTabSubText, viewLeftRedLine, viewRightRedLine);
  }
  // For example, when only R.id.fj8 is absent, the first four lookups succeed, the fifth breaks
  // out, and the message names that resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
