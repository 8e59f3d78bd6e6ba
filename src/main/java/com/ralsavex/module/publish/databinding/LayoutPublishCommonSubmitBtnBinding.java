/*
 * Binds the single submit button of layout_publish_common_submit_btn, using the view handed to
 * bind as the root. inflate adds the layout's views to a required parent and binds that parent, so
 * parent is the root and the button is found beneath it. Each static method yields to an installed
 * PatchProxy patch when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZPublishSubmitButton;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

public final class LayoutPublishCommonSubmitBtnBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZPublishSubmitButton button;

  private LayoutPublishCommonSubmitBtnBinding(@NonNull View rootView,
      @NonNull ZZPublishSubmitButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishCommonSubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect,
        true, 68451, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutPublishCommonSubmitBtnBinding.class);
    if (result.isSupported) {
      return (LayoutPublishCommonSubmitBtnBinding) result.result;
    }
    // A null parent fails here with a NullPointerException reading parent, before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.layout_publish_common_submit_btn, parent);
    // findViewById returns the first match under parent, and that includes views that were already
    // there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutPublishCommonSubmitBtnBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68452, new Class[]{View.class}, LayoutPublishCommonSubmitBtnBinding.class);
    if (result.isSupported) {
      return (LayoutPublishCommonSubmitBtnBinding) result.result;
    }
    // Looks up the required child; a missing id is reported.
    int id;
    missingId: {
      id = ViewIds.button;
      ZZPublishSubmitButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root here.
      return new LayoutPublishCommonSubmitBtnBinding(rootView, button);
    }
    // Only reached when the button is absent. id is ViewIds.button, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
