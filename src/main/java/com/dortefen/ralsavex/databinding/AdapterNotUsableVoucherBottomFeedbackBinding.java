/*
 * Gives typed access to an inflated layout whose root is a FrameLayout holding an icon ImageView,
 * a ConstraintLayout and a TextView. Both inflate overloads end in bind, which looks up the three
 * children in order and throws on the first one missing, so every instance holds all four views.
 * Each public method asks PatchProxy first and runs its own body only when the proxy result is not
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * 不可用优惠券底部反馈模块Binding类
 */
public final class AdapterNotUsableVoucherBottomFeedbackBinding implements ViewBinding {

  /**
   * Redirect handle passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final TextView tvAsk;

  /**
   * Private, so the only way to get an instance is bind, after all three lookups succeed.
   */
  private AdapterNotUsableVoucherBottomFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutFeedback,
      @NonNull TextView tvAsk) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutFeedback = layoutFeedback;
    this.tvAsk = tvAsk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        6077, new Class[0], View.class);
    // Returns the proxy's result when it supports the call, else the FrameLayout captured at bind
    // time.
    return proxy.isSupported ? (FrameLayout) proxy.result : rootView;
  }

  @NonNull
  public static AdapterNotUsableVoucherBottomFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},
        null,
        changeQuickRedirect, true,
        6074,
        new Class[]{
            LayoutInflater.class
        },
        AdapterNotUsableVoucherBottomFeedbackBinding.class);
    if (proxy.isSupported) {
      return (AdapterNotUsableVoucherBottomFeedbackBinding) proxy.result;
    }
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotUsableVoucherBottomFeedbackBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as Byte 1 or 0 to fit the proxy's Object argument array.
    PatchProxyResult proxy = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null,
        changeQuickRedirect, true,
        6075,
        new Class[]{
            LayoutInflater.class, ViewGroup.class, boolean.class
        },
        AdapterNotUsableVoucherBottomFeedbackBinding.class
    );
    if (proxy.isSupported) {
      return (AdapterNotUsableVoucherBottomFeedbackBinding) proxy.result;
    }
    // Inflating with attach false keeps root as the layout's root view for bind; attaching is done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotUsableVoucherBottomFeedbackBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
        null,
        changeQuickRedirect, true,
        6076,
        new Class[]{
            View.class
        },
        AdapterNotUsableVoucherBottomFeedbackBinding.class
    );
    if (proxy.isSupported) {
      return (AdapterNotUsableVoucherBottomFeedbackBinding) proxy.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon, feedback layout, then ask text; the first null breaks out with id set to
    // that view's id, so later views are not searched.
    missingId: {
      id = R.id.boj;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.bxi;
      ConstraintLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.eoi;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AdapterNotUsableVoucherBottomFeedbackBinding((FrameLayout) rootView, ivIcon,
          layoutFeedback, tvAsk);
    }
    // Only reached after a break; the message carries the failing id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
