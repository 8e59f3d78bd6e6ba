/*
 * Holds direct references to the views of R.layout.b4j: a ConstraintLayout root with an icon, a
 * text view and a background view. The inflate overloads lead into bind, which looks up each child
 * by id and builds the holder. If a child is missing, bind throws a NullPointerException that
 * names the first id it could not find. Every public method first offers its call to PatchProxy
 * through the shared changeQuickRedirect field and returns that result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchfilterItemFilterAllGroupFeedbackBinding implements ViewBinding {

  /**
   * Static redirect passed to PatchProxy from each method; the proxied result replaces the body
   * only when isSupported is set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAsk;
  @NonNull
  public final View viewBg;

  private SearchfilterItemFilterAllGroupFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAsk, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAsk = tvAsk;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Otherwise returns the root stored by the constructor, which bind set from the inflated view.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
        false, 11238, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SearchfilterItemFilterAllGroupFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 11235, new Class[]{LayoutInflater.class},
        SearchfilterItemFilterAllGroupFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (SearchfilterItemFilterAllGroupFeedbackBinding) proxyResult.result;
    }
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchfilterItemFilterAllGroupFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 11236,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SearchfilterItemFilterAllGroupFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (SearchfilterItemFilterAllGroupFeedbackBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root; attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.b4j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchfilterItemFilterAllGroupFeedbackBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 11237, new Class[]{View.class},
        SearchfilterItemFilterAllGroupFeedbackBinding.class);
    if (proxyResult.isSupported) {
      return (SearchfilterItemFilterAllGroupFeedbackBinding) proxyResult.result;
    }
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id set
    // to the missing view; for example, if the icon and text are found but the background is not,
    // id holds R.id.ft_.
    missingId: {
      id = R.id.boj;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.eoi;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.ft_;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SearchfilterItemFilterAllGroupFeedbackBinding((ConstraintLayout) rootView, ivIcon,
          tvAsk, viewBg);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
