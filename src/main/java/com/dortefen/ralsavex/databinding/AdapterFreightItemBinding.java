/*
 * Binds the freight item layout to typed fields: two plain Views, two ZZTextViews, an ImageView, a
 * nested ConstraintLayout and a TextView under a ConstraintLayout root. inflate creates the layout
 * and passes its root to bind, which finds seven children in order and builds the holder only if
 * all exist, otherwise throwing with the missing id. Unlike the favorites bindings, the root is
 * not stored a second time in a child field; freightLayout is a separate lookup. Each public
 * method except getRootLayout first goes through PatchProxy with the shared changeQuickRedirect
 * and returns its result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 邮费item
 */
public final class AdapterFreightItemBinding implements ViewBinding {
    /**
     * Shared static hook for every PatchProxy.proxy call below; a method falls back to its own
     * body whenever the result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomLine4 and bttomView are plain Views, so bind accepts any view class under their ids.
     */
    @NonNull
    public final View bottomLine4;

    @NonNull
    public final View bttomView;

    // 快递费
    @NonNull
    public final ZZTextView deliveryFreight;

    // 快递费问号
    @NonNull
    public final ImageView deliveryQuestionIcon;

    // 预计时间
    @NonNull
    public final ZZTextView estimatedTime;

    // 邮费布局
    @NonNull
    public final ConstraintLayout freightLayout;

    @NonNull
    public final TextView tvFreightTitle;

    /**
     * Private, so construction goes only through bind, which has null-checked each argument; the
     * constructor only assigns.
     */
    private AdapterFreightItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine4, @NonNull View bttomView,
            @NonNull ZZTextView deliveryFreight, @NonNull ImageView deliveryQuestionIcon,
            @NonNull ZZTextView estimatedTime, @NonNull ConstraintLayout freightLayout,
            @NonNull TextView tvFreightTitle) {
        this.rootView = rootView;
        this.bottomLine4 = bottomLine4;
        this.bttomView = bttomView;
        this.deliveryFreight = deliveryFreight;
        this.deliveryQuestionIcon = deliveryQuestionIcon;
        this.estimatedTime = estimatedTime;
        this.freightLayout = freightLayout;
        this.tvFreightTitle = tvFreightTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5769, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Has no PatchProxy hook and always returns the stored root as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterFreightItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5768, new Class[]{View.class}, AdapterFreightItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFreightItemBinding) proxyResult.result;
        }
        // 底部分割线
        int id = R.id.nr;
        // id is updated before each lookup, so when one fails the exception names it. Example: if
        // the question icon is absent, id stays at R.id.ab6.
        View bottomLine4 = view.findViewById(R.id.nr);
        if (bottomLine4 != null) {
            // 底部间隔
            id = R.id.sp;
            View bttomView = view.findViewById(R.id.sp);
            if (bttomView != null) {
                // 快递费
                id = R.id.aat;
                ZZTextView deliveryFreight = view.findViewById(R.id.aat);
                if (deliveryFreight != null) {
                    // 快递费问号
                    id = R.id.ab6;
                    ImageView deliveryQuestionIcon = view.findViewById(R.id.ab6);
                    if (deliveryQuestionIcon != null) {
                        // 预计时间
                        id = R.id.aj1;
                        ZZTextView estimatedTime = view.findViewById(R.id.aj1);
                        if (estimatedTime != null) {
                            // 邮费布局
                            id = R.id.aro;
                            ConstraintLayout freightLayout = view.findViewById(R.id.aro);
                            if (freightLayout != null) {
                                // 邮费标题
                                id = R.id.ekz;
                                TextView tvFreightTitle = view.findViewById(R.id.ekz);
                                if (tvFreightTitle != null) {
                                    // The root is cast only here, after all seven lookups succeed,
                                    // so a root that is not a ConstraintLayout fails with
                                    // ClassCastException at construction, not earlier.
                                    return new AdapterFreightItemBinding((ConstraintLayout) view, bottomLine4,
                                            bttomView, deliveryFreight, deliveryQuestionIcon, estimatedTime,
                                            freightLayout, tvFreightTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName expands the last id tried into a
        // readable name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterFreightItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5766, new Class[]{LayoutInflater.class}, AdapterFreightItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFreightItemBinding) proxyResult.result;
        }
        // Null parent and attach false: the root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFreightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5767, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterFreightItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFreightItemBinding) proxyResult.result;
        }
        // Inflating against parent without attaching gives the root layout params from parent, and
        // the call returns the item root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.gl, parent, false);
        // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws on any missing child, so this never returns an incomplete binding.
        return bind(root);
    }
}
