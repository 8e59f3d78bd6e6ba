/*
 * Binds the service text label layout, whose root is a LinearLayout holding a decoration view and
 * a text view, both looked up by id. inflate(inflater) delegates to the three-argument inflate,
 * which inflates the layout and hands the result to bind. bind returns the binding or throws
 * naming the missing view. Each public method lets Robust's PatchProxy supply the result first
 * when a patch reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class ViewServiceTextLabelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View textLabelDecoration;

    @NonNull
    public final ZZTextView textLabelTv;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private ViewServiceTextLabelBinding(@NonNull LinearLayout rootView,
        @NonNull View textLabelDecoration, @NonNull ZZTextView textLabelTv) {
        this.rootView = rootView;
        this.textLabelDecoration = textLabelDecoration;
        this.textLabelTv = textLabelTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      // The proxy's declared return class is View, while a patched result is cast to LinearLayout.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11610, new Class[]{}, View.class);
      if (proxyResult.isSupported) {
        return (LinearLayout) proxyResult.result;
      }
        return rootView;
    }

    @NonNull
    public static ViewServiceTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11607, new Class[]{LayoutInflater.class}, ViewServiceTextLabelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewServiceTextLabelBinding) proxyResult.result;
      }
        // Shortcut with no parent, so the view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceTextLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11608, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewServiceTextLabelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewServiceTextLabelBinding) proxyResult.result;
      }
        // The returned view is the new layout root, not parent, because attaching is left to the
        // next step. attachToParent true with a null parent throws NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.b_t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceTextLabelBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11609, new Class[]{View.class}, ViewServiceTextLabelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewServiceTextLabelBinding) proxyResult.result;
      }
        // On a missing view, id names it in the exception below.
        int id;
        missingId: {
            // Lookups run in field order, decoration first, so when both views are absent the
            // exception names R.id.edl.
            id = R.id.edl;
            View textLabelDecoration = rootView.findViewById(R.id.edl);
            if (textLabelDecoration == null) {
                break missingId;
            }

            id = R.id.edm;
            ZZTextView textLabelTv = rootView.findViewById(R.id.edm);
            if (textLabelTv == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another root type throws ClassCastException
            // here.
            return new ViewServiceTextLabelBinding((LinearLayout) rootView, textLabelDecoration,
                textLabelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
