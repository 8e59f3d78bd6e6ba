/*
 * Binds R.layout.bbp, a layout with a ZZRelativeLayout root and four required children, in the
 * same way as the larger binding above. inflate inflates the layout and calls bind, and bind finds
 * each child by id or throws naming the first absent one. Every public method except getRootLayout
 * first lets PatchProxy return a replacement result.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class XmlArbitionOperatorNoAllowBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView arbitionNoAllowDescripTv;
    @NonNull
    public final ZZImageView arbitionNoAllowIv;
    @NonNull
    public final ZZTextView arbitionNoAllowTitleTv;
    @NonNull
    public final ZZView titleContentDivider;
    /**
     * Stored from bind's cast of its argument, so a root of any class other than ZZRelativeLayout
     * fails with ClassCastException once all four children are found.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    private XmlArbitionOperatorNoAllowBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView arbitionNoAllowDescripTv,
                                              @NonNull ZZImageView arbitionNoAllowIv, @NonNull ZZTextView arbitionNoAllowTitleTv,
                                              @NonNull ZZView titleContentDivider) {
        this.rootView = rootView;
        this.arbitionNoAllowDescripTv = arbitionNoAllowDescripTv;
        this.arbitionNoAllowIv = arbitionNoAllowIv;
        this.arbitionNoAllowTitleTv = arbitionNoAllowTitleTv;
        this.titleContentDivider = titleContentDivider;
    }

    @NonNull
    public static XmlArbitionOperatorNoAllowBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11667, new Class[]{View.class}, XmlArbitionOperatorNoAllowBinding.class);
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorNoAllowBinding) proxyResult.result;
        } else {
            // id tracks the lookup in progress. If R.id.hk and R.id.hl are found but R.id.hn is
            // not, id is R.id.hn, the message names it, and R.id.eg8 is never searched.
            int id = R.id.hk;
            ZZTextView arbitionNoAllowDescripTv = rootView.findViewById(R.id.hk);
            if (arbitionNoAllowDescripTv != null) {
                id = R.id.hl;
                ZZImageView arbitionNoAllowIv = rootView.findViewById(R.id.hl);
                if (arbitionNoAllowIv != null) {
                    id = R.id.hn;
                    ZZTextView arbitionNoAllowTitleTv = rootView.findViewById(R.id.hn);
                    if (arbitionNoAllowTitleTv != null) {
                        id = R.id.eg8;
                        ZZView titleContentDivider = rootView.findViewById(R.id.eg8);
                        if (titleContentDivider != null) {
                            // Constructor arguments follow the lookup order. titleContentDivider
                            // is declared as ZZView, so a view of another class under R.id.eg8
                            // fails the assignment above with ClassCastException.
                            return new XmlArbitionOperatorNoAllowBinding((ZZRelativeLayout) rootView, arbitionNoAllowDescripTv, arbitionNoAllowIv, arbitionNoAllowTitleTv, titleContentDivider);
                        }
                    }
                }
            }

            // Only reached when some lookup returned null; a supported patch result earlier skips
            // this entirely.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static XmlArbitionOperatorNoAllowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11665, new Class[]{LayoutInflater.class}, XmlArbitionOperatorNoAllowBinding.class);
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorNoAllowBinding) proxyResult.result;
        } else {
            // A null parent and false mean the root gets no parent layout params and is not
            // attached.
            return inflate(inflater, null, false);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11668, new Class[0], View.class);
        return proxyResult.isSupported ? (View) proxyResult.result : (View) this.getRootLayout();
    }

    @NonNull
    public static XmlArbitionOperatorNoAllowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for the argument array.
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11666, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XmlArbitionOperatorNoAllowBinding.class);
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorNoAllowBinding) proxyResult.result;
        } else {
            // Inflated without attaching, so bind receives the inflated root rather than parent.
            // When attachToParent is true, parent must be non-null and the root is added before
            // bind runs, so a bind failure leaves it added.
            View root = inflater.inflate(R.layout.bbp, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    /**
     * Returns the stored root directly with no patch check; getRoot returns the same object as a
     * View.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return this.rootView;
    }
}
