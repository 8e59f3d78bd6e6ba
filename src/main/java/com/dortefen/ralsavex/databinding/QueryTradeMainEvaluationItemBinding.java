/*
 * Holds the seven child views of layout R.layout.b1b under a root of type
 * QueryTradeEvaluationItemView, set once through the private constructor. The one-argument inflate
 * delegates to the three-argument one, which inflates detached, optionally adds the root to the
 * parent, and passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Each public method first asks
 * PatchProxy, through the shared static changeQuickRedirect, whether to return a substitute result
 * instead of running its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.querytrade.QueryTradeEvaluationItemView;

public final class QueryTradeMainEvaluationItemBinding implements ViewBinding {
  /**
   * Static, so one assignment redirects calls for all instances and for the static factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Typed as QueryTradeEvaluationItemView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final QueryTradeEvaluationItemView rootView;

  @NonNull
  public final TextView queryTradeMainEvaluationItemContent;

  @NonNull
  public final ImageView queryTradeMainEvaluationItemDecorate;

  @NonNull
  public final TextView queryTradeMainEvaluationItemDesc;

  @NonNull
  public final TextView queryTradeMainEvaluationItemEva;

  @NonNull
  public final ZZHeaderSimpleDraweeView queryTradeMainEvaluationItemIcon;

  /**
   * Typed as plain View, so bind accepts any view class carrying R.id.d68.
   */
  @NonNull
  public final View queryTradeMainEvaluationItemLine;

  @NonNull
  public final TextView queryTradeMainEvaluationItemName;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private QueryTradeMainEvaluationItemBinding(@NonNull QueryTradeEvaluationItemView rootView,
      @NonNull TextView queryTradeMainEvaluationItemContent,
      @NonNull ImageView queryTradeMainEvaluationItemDecorate,
      @NonNull TextView queryTradeMainEvaluationItemDesc,
      @NonNull TextView queryTradeMainEvaluationItemEva,
      @NonNull ZZHeaderSimpleDraweeView queryTradeMainEvaluationItemIcon,
      @NonNull View queryTradeMainEvaluationItemLine,
      @NonNull TextView queryTradeMainEvaluationItemName) {
    this.rootView = rootView;
    this.queryTradeMainEvaluationItemContent = queryTradeMainEvaluationItemContent;
    this.queryTradeMainEvaluationItemDecorate = queryTradeMainEvaluationItemDecorate;
    this.queryTradeMainEvaluationItemDesc = queryTradeMainEvaluationItemDesc;
    this.queryTradeMainEvaluationItemEva = queryTradeMainEvaluationItemEva;
    this.queryTradeMainEvaluationItemIcon = queryTradeMainEvaluationItemIcon;
    this.queryTradeMainEvaluationItemLine = queryTradeMainEvaluationItemLine;
    this.queryTradeMainEvaluationItemName = queryTradeMainEvaluationItemName;
  }

  @Override
  @NonNull
  public QueryTradeEvaluationItemView getRoot() {
    // new Object[0] and new Class[0] describe the empty parameter list; the proxy is told the
    // return type is View, so a redirected result is cast and must be a
    // QueryTradeEvaluationItemView.
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[0], this, changeQuickRedirect, false, 10942, new Class[0], View.class
    );
    if (proxyResult.isSupported) {
      return (QueryTradeEvaluationItemView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static QueryTradeMainEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater}, null, changeQuickRedirect, true, 10939,
        new Class[]{LayoutInflater.class}, QueryTradeMainEvaluationItemBinding.class
    );
    if (proxyResult.isSupported) {
      return (QueryTradeMainEvaluationItemBinding) proxyResult.result;
    }
    // Uses a null parent and false, so the root is returned detached with no parent to build its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryTradeMainEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true or 0 for false, while the type array lists
    // boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 10940,
        new Class[]{LayoutInflater.class, ViewGroup.class,
            boolean.class}, QueryTradeMainEvaluationItemBinding.class
    );
    if (proxyResult.isSupported) {
      return (QueryTradeMainEvaluationItemBinding) proxyResult.result;
    }
    // false here with a non-null parent lets the parent build layout parameters while the call
    // returns the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.b1b, parent, false);
    // When true, parent must be non-null because addView is called on it; attaching after
    // inflation keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the seven ids below, but the final cast also requires the
   * root itself to be a QueryTradeEvaluationItemView.
   */
  @NonNull
  public static QueryTradeMainEvaluationItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{rootView}, null, changeQuickRedirect, true, 10941,
        new Class[]{View.class}, QueryTradeMainEvaluationItemBinding.class
    );
    if (proxyResult.isSupported) {
      return (QueryTradeMainEvaluationItemBinding) proxyResult.result;
    }

    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves this labeled block past the return, and id still holds the failed lookup. For
    // example, if R.id.d65 is missing, the message names its resource even when later ids are also
    // missing, because lookups stop at the first failure.
    missingId: {
      id = R.id.d63;
      TextView queryTradeMainEvaluationItemContent = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemContent == null) {
        break missingId;
      }

      id = R.id.d64;
      ImageView queryTradeMainEvaluationItemDecorate = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemDecorate == null) {
        break missingId;
      }

      id = R.id.d65;
      TextView queryTradeMainEvaluationItemDesc = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemDesc == null) {
        break missingId;
      }

      id = R.id.d66;
      TextView queryTradeMainEvaluationItemEva = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemEva == null) {
        break missingId;
      }

      id = R.id.d67;
      ZZHeaderSimpleDraweeView queryTradeMainEvaluationItemIcon = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemIcon == null) {
        break missingId;
      }

      id = R.id.d68;
      View queryTradeMainEvaluationItemLine = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemLine == null) {
        break missingId;
      }

      id = R.id.d69;
      TextView queryTradeMainEvaluationItemName = rootView.findViewById(id);
      if (queryTradeMainEvaluationItemName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast throws ClassCastException if
      // rootView is some other view type.
      return new QueryTradeMainEvaluationItemBinding((QueryTradeEvaluationItemView) rootView,
          queryTradeMainEvaluationItemContent, queryTradeMainEvaluationItemDecorate,
          queryTradeMainEvaluationItemDesc, queryTradeMainEvaluationItemEva,
          queryTradeMainEvaluationItemIcon, queryTradeMainEvaluationItemLine,
          queryTradeMainEvaluationItemName);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
