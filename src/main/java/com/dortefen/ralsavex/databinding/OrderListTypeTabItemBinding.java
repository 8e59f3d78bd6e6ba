/*
 * Wraps one tab item of the order list's top tab bar: a RelativeLayout root with a divider view, a
 * red-dot count view and a title. inflate creates the layout, may add it to a parent, then always
 * calls bind. bind finds the three children in a fixed order, throws naming the first missing one,
 * and casts the root only once all three are found. Each public method first offers the call to
 * the Robust PatchProxy and returns the patched result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 我的订单顶部tab栏切换 ViewBinding 封装类
 */
public final class OrderListTypeTabItemBinding implements ViewBinding {
    /**
     * Shared static redirect passed to every PatchProxy.proxy call; setting it is how a patch
     * takes over these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Plain View type, so any view class with this id satisfies bind; only presence is required.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ZZRedDotView tvTipCount;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private so that every instance comes from bind with all three children found.
     */
    private OrderListTypeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
                                        @NonNull ZZRedDotView tvTipCount, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvTipCount = tvTipCount;
        this.tvTitle = tvTitle;
    }

    /**
     * 传入的view是 xxItemView对应的layout文件， 在与之对应的xxItemView bind方法持有该对象可以简化view的获取
     * @param rootView xxItemView对应的layout文件根布局
     * @return 返回xxItemView viewbinding的封装类，可以简化view的获取
     */
    @NonNull
    public static OrderListTypeTabItemBinding bind(@NonNull View rootView) {
        // Uses the proxied result when isSupported is true and skips all lookups.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10809,
            new Class[]{View.class},
                OrderListTypeTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListTypeTabItemBinding) proxyResult.result;
        } else {
            // Holds the id being searched, so the error after the block names the first missing
            // child.
            int id;
            missingId:
            {
                id = R.id.np;
                View bottomLine = rootView.findViewById(R.id.np);
                // Order is np, fju, fjz; for example, if np is found but fju is not, id is fju at
                // the throw and fjz is never searched.
                if (bottomLine != null) {
                    id = R.id.fju;
                    ZZRedDotView tvTipCount = rootView.findViewById(R.id.fju);
                    if (tvTipCount != null) {
                        id = R.id.fjz;
                        ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
                        if (tvTitle != null) {
                            // Cast only after all three children exist; a root that is not a
                            // RelativeLayout gives ClassCastException.
                            return new OrderListTypeTabItemBinding((RelativeLayout) rootView,
                                bottomLine, tvTipCount, tvTitle);
                        }
                    }
                }
            }

            // Resolves the id to its resource name for the message and reports it as a
            // NullPointerException.
            String missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
    }

    @NonNull
    public static OrderListTypeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10807,
            new Class[]{LayoutInflater.class},
                OrderListTypeTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListTypeTabItemBinding) proxyResult.result;
        } else {
            // Passes a null parent and false, so the root is returned detached and without
            // parent-derived layout params.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static OrderListTypeTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean needAddRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(needAddRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10808,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                OrderListTypeTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListTypeTabItemBinding) proxyResult.result;
        } else {
            // attachToRoot is false; a non-null parent only supplies the root's layout params.
            View root = inflater.inflate(R.layout.ay3, parent, false);
            // parent must be non-null when needAddRoot is true; adding precedes bind, so a failing
            // bind leaves the root in the parent.
            if (needAddRoot) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10810,
            new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Returns the stored RelativeLayout through getRootView, widened to View for the
            // ViewBinding interface.
            return this.getRootView();
        }

    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
