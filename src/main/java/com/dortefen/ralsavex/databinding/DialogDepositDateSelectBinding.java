/*
 * Binds the children of layout R.layout.t_ (a DateSelectViewV2, two ZZTextViews and a ZZView under
 * a ZZRelativeLayout root) to final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order. It either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. Every public method first offers its arguments to PatchProxy.proxy with the shared static
 * changeQuickRedirect, and returns the proxy's result instead of running its own body when
 * isSupported is true.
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
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * 布局 R.layout.t_ 的视图绑定类
 */
public final class DialogDepositDateSelectBinding implements ViewBinding {
    /**
     * Static, so a single value is passed as the redirect argument by every proxied method here,
     * including the static factories that run before any instance exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and exposed twice: getRootView returns it with its concrete type, and getRoot
     * returns it as a plain View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final DateSelectViewV2 newActDatePicker;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZView titleLayout;

    @NonNull
    public final ZZTextView titleTv;

    private DialogDepositDateSelectBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull DateSelectViewV2 newActDatePicker, @NonNull ZZTextView sureBtn,
            @NonNull ZZView titleLayout, @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.newActDatePicker = newActDatePicker;
        this.sureBtn = sureBtn;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    /**
     * 绑定布局 R.layout.t_ 中的视图，缺少任一必需视图时抛出异常
     */
    @NonNull
    public static DialogDepositDateSelectBinding bind(@NonNull View rootView) {
            // When the proxy reports support, its result is returned as is and no view lookup
            // happens at all.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,6759, new Class[]{View.class}, DialogDepositDateSelectBinding.class);
            if (proxyResult.isSupported) {
                return (DialogDepositDateSelectBinding) proxyResult.result;
            }
                // Declared outside the labelled block so that after a break it still holds the ID
                // that failed, which the exception message then names.
                int id;
        // Any lookup that returns null breaks out of this block, so the return inside is reached
        // only when all four views were found. For example, if R.id.e_8 is absent the search stops
        // there, and R.id.egd and R.id.egz are never looked up.
        missingId: {
      id = R.id.cmn;
      DateSelectViewV2 newActDatePicker = rootView.findViewById(id);
      if (newActDatePicker == null) {
        break missingId;
      }

      id = R.id.e_8;
      ZZTextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.egd;
      ZZView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.egz;
      ZZTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the given root to be a ZZRelativeLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new DialogDepositDateSelectBinding((ZZRelativeLayout) rootView, newActDatePicker,
          sureBtn, titleLayout, titleTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogDepositDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,6757, new Class[]{LayoutInflater.class}, DialogDepositDateSelectBinding.class);
        if (proxyResult.isSupported) {
            return (DialogDepositDateSelectBinding) proxyResult.result;
        }
            // Inflates with no parent and no attachment by delegating to the three-argument
            // overload, so the root gets no layout params from a parent.
            return inflate(inflater, null, false);
            }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,6760, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
            // Returns the same object as getRootView, widened to View to satisfy ViewBinding.
            return getRootView();
            }

    /**
     * 创建视图绑定类实例 <br>
     * 布局 R.layout.t_ 会被 inflated 并绑定到该函数返回的绑定类的实例中
     */
    @NonNull
    public static DialogDepositDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true,6758, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogDepositDateSelectBinding.class);
        if (proxyResult.isSupported) {
            return (DialogDepositDateSelectBinding) proxyResult.result;
        }
            // Inflation itself never attaches; when a parent is given it only supplies layout
            // params, and attachment happens below. If attachToParent is true, parent must not be
            // null, or addView fails.
            View root = inflater.inflate(R.layout.t_, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after any attach, so a missing child throws while the root may already sit
      // inside parent.
      return bind(root);
            }

    /**
     * 布局 R.layout.t_ 的根视图
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }
}
