/*
 * Binds a settings row layout whose LinearLayout root holds four required children: an arrow
 * ImageView, a nested RelativeLayout and two TextViews. inflate creates the tree from R.layout.b6s
 * and passes it to bind, which looks up the children one by one and builds the binding only when
 * all four exist. Each public method first asks PatchProxy.proxy and returns that result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SettingsItemBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so every instance passes through bind's null checks first; the fields are final and
   * never reassigned.
   */
  private SettingsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemArrow,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemSubTitle,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11302, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11299, new Class[]{android.view.LayoutInflater.class}, SettingsItemBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemBinding) proxyResult.result;
    }
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11300, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, SettingsItemBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false keeps the returned view as the row root that bind expects,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.b6s, parent, false);
    // A null parent combined with true here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11301, new Class[]{android.view.View.class}, SettingsItemBinding.class);
    if (proxyResult.isSupported) {
      return (SettingsItemBinding) proxyResult.result;
    }
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the first missing id
    // in order is reported.
    missingId: {
      id = R.id.bj9;
      // Order is R.id.bj9, R.id.bjw, R.id.bkg, then R.id.bkk; for example, if the first three are
      // found and R.id.bkk is not, id ends as R.id.bkk and the message names it.
      ImageView itemArrow = (ImageView) rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.bjw;
      RelativeLayout itemLayout = (RelativeLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.bkg;
      TextView itemSubTitle = (TextView) rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.bkk;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SettingsItemBinding((LinearLayout) rootView, itemArrow, itemLayout, itemSubTitle,
          itemTitle);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
