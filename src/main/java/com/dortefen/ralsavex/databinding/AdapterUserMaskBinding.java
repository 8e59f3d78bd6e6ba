/*
 * Wraps the layout R.layout.kv, whose root is a RelativeLayout, and holds a cancel text, a head
 * picture view and a name text. inflate inflates the layout, optionally attaches it to the parent,
 * and passes the root to bind. bind looks up the three children by id and throws
 * NullPointerException naming the first one it cannot find. Every public method first lets
 * PatchProxy.proxy return a result in place of its own.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterUserMaskBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call; static, so all instances and the static factories share
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ZZSimpleDraweeView headPicIv;

  @NonNull
  public final TextView nameTv;

  private AdapterUserMaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ZZSimpleDraweeView headPicIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.headPicIv = headPicIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result is returned in place of the stored root.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6296,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterUserMaskBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6293, new Class[]{LayoutInflater.class}, AdapterUserMaskBinding.class);
    if (result.isSupported) {
      return (AdapterUserMaskBinding) result.result;
    }
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6294,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterUserMaskBinding.class);
    if (result.isSupported) {
      return (AdapterUserMaskBinding) result.result;
    }
    // The inflater never attaches here; attachment happens only through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.kv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserMaskBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6295, new Class[]{View.class}, AdapterUserMaskBinding.class);
    if (result.isSupported) {
      return (AdapterUserMaskBinding) result.result;
    }
    // Tracks the id being looked up, so the message below names the one that failed.
    int id;
    missingId: {
      id = R.id.uh;
      // Here the cancel control is cast to TextView, not to a button type; any other view type at
      // this id throws ClassCastException.
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.b20;
      ZZSimpleDraweeView headPicIv = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (headPicIv == null) {
        break missingId;
      }

      id = R.id.clb;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AdapterUserMaskBinding((RelativeLayout) rootView, cancelBtn, headPicIv, nameTv);
    }
    // Resolves the failed id to its resource name for the message; if R.id.uh is found but
    // R.id.b20 is not, the message names R.id.b20 and R.id.clb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
