/*
 * Binds a two-TextView item layout whose root is a LinearLayout. inflate builds the tree from
 * R.layout.b6r and passes it to bind, which fetches both text views by id and stores them in a
 * binding whose fields never change after construction. Every public method first defers to
 * PatchProxy.proxy and returns that result whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ServiceItemBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Only bind calls this, and only after both lookups succeed, so neither field is ever null.
   */
  private ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11298, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11295, new Class[]{android.view.LayoutInflater.class}, ServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (ServiceItemBinding) proxyResult.result;
    }
    // Convenience overload that passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11296, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (ServiceItemBinding) proxyResult.result;
    }
    // Not attached during inflation, so the returned view is the item root itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.b6r, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11297, new Class[]{android.view.View.class}, ServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (ServiceItemBinding) proxyResult.result;
    }
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // On a missing child, break skips the constructor and falls through to the throw, leaving id
    // set to that child.
    missingId: {
      id = R.id.emq;
      // If R.id.emq is present but R.id.emr is not, the second check breaks with id equal to
      // R.id.emr, and the message names that resource.
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.emr;
      TextView tvServiceTitle = (TextView) rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ServiceItemBinding((LinearLayout) rootView, tvServicePrice, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
