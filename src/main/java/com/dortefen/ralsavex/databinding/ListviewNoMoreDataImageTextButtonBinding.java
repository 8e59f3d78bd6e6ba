/*
 * Binds a layout that holds a button, an image and a text under a ZZLinearLayout root, exposing
 * each as a typed field. inflate(inflater) forwards to the three-argument inflate, which inflates
 * the layout detached, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up the three children by id and builds the instance, or throws when one is absent. Apart
 * from getRootView, each public method first asks PatchProxy whether the static
 * changeQuickRedirect hook supplies a replacement result, and returns that instead of running its
 * own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ListviewNoMoreDataImageTextButtonBinding implements ViewBinding {
    /**
     * Static hook read by the proxied methods below; while it does not claim a method, that method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final CommonStyleButton btnEmptyButton;

  @NonNull
  public final ZZImageView ivEmptyPrompt;

  @NonNull
  public final ZZTextView tvEmptyPrompt;

  private ListviewNoMoreDataImageTextButtonBinding(@NonNull ZZLinearLayout rootView,
      @NonNull CommonStyleButton btnEmptyButton, @NonNull ZZImageView ivEmptyPrompt,
      @NonNull ZZTextView tvEmptyPrompt) {
    this.rootView = rootView;
    this.btnEmptyButton = btnEmptyButton;
    this.ivEmptyPrompt = ivEmptyPrompt;
    this.tvEmptyPrompt = tvEmptyPrompt;
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ListviewNoMoreDataImageTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
      // When the hook claims this call its result is returned as is; otherwise the call falls
      // through to the normal delegation.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10402, new Class[]{LayoutInflater.class}, ListviewNoMoreDataImageTextButtonBinding.class);
      if (proxyResult.isSupported) {
          return (ListviewNoMoreDataImageTextButtonBinding) proxyResult.result;
      }
    // A null parent with false leaves the view detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNoMoreDataImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10403, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ListviewNoMoreDataImageTextButtonBinding.class);
      if (proxyResult.isSupported) {
          return (ListviewNoMoreDataImageTextButtonBinding) proxyResult.result;
      }
    // Inflating with false even when attaching keeps the return value the layout root rather than
    // the parent, which bind needs; the attach is then done by hand.
    View root = inflater.inflate(R.layout.aqr, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNoMoreDataImageTextButtonBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10404, new Class[]{View.class}, ListviewNoMoreDataImageTextButtonBinding.class);
      if (proxyResult.isSupported) {
          return (ListviewNoMoreDataImageTextButtonBinding) proxyResult.result;
      }
    int id;
    // A null lookup breaks out of this block to the throw below with id still holding the
    // identifier that failed, so if the button is found but the image is not, the message names
    // R.id.bnk.
    missingId: {
      id = R.id.qm;
      // The assignment casts the found view, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      CommonStyleButton btnEmptyButton = rootView.findViewById(id);
      if (btnEmptyButton == null) {
        break missingId;
      }

      id = R.id.bnk;
      ZZImageView ivEmptyPrompt = rootView.findViewById(id);
      if (ivEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.evz;
      ZZTextView tvEmptyPrompt = rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // Requires rootView itself to be a ZZLinearLayout; any other root throws ClassCastException
      // even if all three children were found.
      return new ListviewNoMoreDataImageTextButtonBinding((ZZLinearLayout) rootView, btnEmptyButton,
          ivEmptyPrompt, tvEmptyPrompt);
    }
    // Converts the failing numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10405, new Class[0], View.class);
      if (proxyResult.isSupported) {
          return (View) proxyResult.result;
      }
      return rootView;
  }
}
