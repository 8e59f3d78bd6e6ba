/*
 * Binds a layout of an icon and a text view that is inflated straight into a caller's parent, then
 * finds both children under that parent. inflate adds R.layout.auc to the parent and passes the
 * parent itself to bind, so getRoot returns the parent rather than a newly created view. Both
 * static entry points first ask PatchProxy.proxy and return its result when that result reports
 * isSupported; otherwise they run their own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class JalvoNiaDetailIconButtonBinding implements ViewBinding {
  /**
   * Handed as the redirect to every PatchProxy.proxy call in this class; nothing in this class
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvIcon;

  @NonNull
  public final ZZTextView tvText;

  private JalvoNiaDetailIconButtonBinding(@NonNull View rootView,
      @NonNull ZZSimpleDraweeView sdvIcon, @NonNull ZZTextView tvText) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the layout to it;
   * Objects.requireNonNull throws a NullPointerException with the message parent when it is null.
   */
  @NonNull
  public static JalvoNiaDetailIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent},null,changeQuickRedirect,true,10590,new Class[]{LayoutInflater.class,ViewGroup.class},JalvoNiaDetailIconButtonBinding.class);
    if(proxyResult.isSupported) return (JalvoNiaDetailIconButtonBinding)proxyResult.result;
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.auc, parent);
    return bind(parent);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView may be any ancestor that holds
   * both ids; when only the icon is found, the exception names the resource R.id.fjk.
   */
  @NonNull
  public static JalvoNiaDetailIconButtonBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10591,new Class[]{View.class},JalvoNiaDetailIconButtonBinding.class);
    if(proxyResult.isSupported) return (JalvoNiaDetailIconButtonBinding)proxyResult.result;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dp_;
      ZZSimpleDraweeView sdvIcon = rootView.findViewById(R.id.dp_);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.fjk;
      ZZTextView tvText = rootView.findViewById(R.id.fjk);
      if (tvText == null) {
        break missingId;
      }

      return new JalvoNiaDetailIconButtonBinding(rootView, sdvIcon, tvText);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
