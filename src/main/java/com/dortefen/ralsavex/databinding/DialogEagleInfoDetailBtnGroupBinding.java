/*
 * Binds the three children of layout R.layout.tb (a ZZLinearLayout, a ZZTextView and a ZZView
 * under a ConstraintLayout root) to public final fields. inflate calls bind, and bind searches
 * each ID in turn, building the binding only if all three exist and otherwise throwing with the
 * name of the first missing ID. Each public method first routes its arguments through
 * PatchProxy.proxy with the static changeQuickRedirect, returning the proxied result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * 布局 R.layout.tb 的视图绑定类
 */
public final class DialogEagleInfoDetailBtnGroupBinding implements ViewBinding {
    /**
     * Shared static redirect passed to every PatchProxy.proxy call in this class, from both the
     * static factories and getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed as ConstraintLayout by getRootView and as View by getRoot; both return this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout buttonGroup;

    @NonNull
    public final ZZTextView cancelBtn;

    @NonNull
    public final ZZView line;

    private DialogEagleInfoDetailBtnGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZLinearLayout buttonGroup, @NonNull ZZTextView cancelBtn,
            @NonNull ZZView line) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.cancelBtn = cancelBtn;
        this.line = line;
    }

    /**
     * 绑定布局 R.layout.tb 中的视图，缺少任一必需视图时抛出异常
     */
    @NonNull
    public static DialogEagleInfoDetailBtnGroupBinding bind(@NonNull View rootView) {
            // A supported proxy result is returned directly and skips all three lookups.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,6767, new Class[]{View.class}, DialogEagleInfoDetailBtnGroupBinding.class);
            if (proxyResult.isSupported) {
                return (DialogEagleInfoDetailBtnGroupBinding) proxyResult.result;
            }
                // Lives outside the labelled block so the failing ID is still available to the
                // throw after a break.
                int id;
        // Three lookups in a fixed order; the first null breaks out, so if R.id.uh is missing,
        // R.id.c2s is never searched and the constructor is never reached.
        missingId: {
      id = R.id.tf;
      ZZLinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.uh;
      ZZTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.c2s;
      ZZView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of another type throws
      // ClassCastException even though all children were found.
      return new DialogEagleInfoDetailBtnGroupBinding((ConstraintLayout) rootView, buttonGroup,
          cancelBtn, line);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEagleInfoDetailBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,6765, new Class[]{LayoutInflater.class}, DialogEagleInfoDetailBtnGroupBinding.class);
        if (proxyResult.isSupported) {
            return (DialogEagleInfoDetailBtnGroupBinding) proxyResult.result;
        }
            // Delegates with no parent and no attachment, so the root carries no parent-derived
            // layout params.
            return inflate(inflater, null, false);
            }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,6768, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
            // Delegates to getRootView, so any patch of that method also changes what getRoot
            // returns.
            return getRootView();
            }

    /**
     * 创建视图绑定类实例 <br>
     * 布局 R.layout.tb 会被 inflated 并绑定到该函数返回的绑定类的实例中
     */
    @NonNull
    public static DialogEagleInfoDetailBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true,6766, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogEagleInfoDetailBtnGroupBinding.class);
        if (proxyResult.isSupported) {
            return (DialogEagleInfoDetailBtnGroupBinding) proxyResult.result;
        }
            // The inflater is always told not to attach; attachment, if requested, is done by the
            // addView below, which needs a non-null parent.
            View root = inflater.inflate(R.layout.tb, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding follows the attach, so on a missing child the exception comes after the root has
      // already been added to parent.
      return bind(root);
            }

    /**
     * 布局 R.layout.tb 的根视图
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
