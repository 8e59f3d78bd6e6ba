/*
 * Binds layout R.layout.ama, whose ZZLinearLayout root holds two required text views. The
 * one-argument inflate delegates to the three-argument inflate, and that one inflates the layout
 * and hands the root to bind. bind builds the binding only when both children are found, and
 * otherwise throws with the missing id's name. Before its own body, each public method offers the
 * call to PatchProxy.proxy and returns the proxy's result instead whenever isSupported is true.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * ViewBinding for R.layout.ama
 */
public final class LayoutOnsellingTipBinding implements ViewBinding {
    /**
     * This class never sets this field. It is handed unchanged to every PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvGoodsDiagnoseDesc;

    @NonNull
    public final ZZTextView tvOpenGoodsDiagnose;

    private LayoutOnsellingTipBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView tvGoodsDiagnoseDesc, @NonNull ZZTextView tvOpenGoodsDiagnose) {
        this.rootView = rootView;
        this.tvGoodsDiagnoseDesc = tvGoodsDiagnoseDesc;
        this.tvOpenGoodsDiagnose = tvOpenGoodsDiagnose;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
      // The constant passed here differs from those used by inflate and bind in this class. A
      // supported result, declared as View, is cast to ZZLinearLayout.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10170, new Class[0], View.class);
      if (result.isSupported) {
        return (ZZLinearLayout) result.result;
      }
        return rootView;
    }

    @NonNull
    public static LayoutOnsellingTipBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10167, new Class[]{LayoutInflater.class}, LayoutOnsellingTipBinding.class);
      if (result.isSupported) {
        return (LayoutOnsellingTipBinding) result.result;
      }

    // This amounts to inflate(inflater, null, false): a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutOnsellingTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent travels to the proxy as a Byte of 1 or 0 because the argument list is an
      // Object[].
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10168, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutOnsellingTipBinding.class);
      if (result.isSupported) {
        return (LayoutOnsellingTipBinding) result.result;
      }

    // The inflater never attaches the view itself, so the layout root comes back for bind. An
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static LayoutOnsellingTipBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10169, new Class[]{View.class}, LayoutOnsellingTipBinding.class);
      if (result.isSupported) {
        return (LayoutOnsellingTipBinding) result.result;
      }

    int id;
    // id is assigned before each lookup so that, after a break, it names the view that failed.
    // With eym present and f8c absent, the message names R.id.f8c.
    missingId: {
      id = R.id.eym;
      ZZTextView tvGoodsDiagnoseDesc = rootView.findViewById(id);
      if (tvGoodsDiagnoseDesc == null) {
        break missingId;
      }

      id = R.id.f8c;
      ZZTextView tvOpenGoodsDiagnose = rootView.findViewById(id);
      if (tvOpenGoodsDiagnose == null) {
        break missingId;
      }

      // The root is not looked up. It is cast directly, and that fails if it is not a
      // ZZLinearLayout.
      return new LayoutOnsellingTipBinding((ZZLinearLayout) rootView, tvGoodsDiagnoseDesc,
          tvOpenGoodsDiagnose);
    }
    // Only the first missing id is reported, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
