/*
 * Holds typed references to layout R.layout.xi. Its root ZZLinearLayout is exposed both as the
 * root and as layoutLoadMore, and one ZZTextView is found by id. Either inflate method ends in
 * bind, which casts the root, looks up the text view and throws NullPointerException naming its id
 * if it is absent. Every method but getRootLayout lets PatchProxy, keyed by the shared static
 * changeQuickRedirect, supply the result first; the normal body runs only when that result is
 * unsupported.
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
 * 买家骆驼智能提示底部栏布局
 */
public final class FragmentCamelQuickHintFooterBuyerBinding implements ViewBinding {
    /**
     * Static and shared by every instance; passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * container
     */
    @NonNull
    private final ZZLinearLayout rootView;

    
    /**
     * Not looked up by id. bind assigns the root itself, so this field and the private root field
     * hold the same object.
     */
    @NonNull
    public final ZZLinearLayout layoutLoadMore;

    @NonNull
    public final ZZTextView tvLoadMore;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private FragmentCamelQuickHintFooterBuyerBinding(@NonNull ZZLinearLayout rootView,
                                                     @NonNull ZZLinearLayout layoutLoadMore,
                                                     @NonNull ZZTextView tvLoadMore) {
        this.rootView = rootView;
        this.layoutLoadMore = layoutLoadMore;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy result is supported, it replaces the root that getRootLayout would
        // return.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7228,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root typed as ZZLinearLayout and skips the PatchProxy check.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentCamelQuickHintFooterBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                7225, new Class[]{LayoutInflater.class}, FragmentCamelQuickHintFooterBuyerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterBuyerBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelQuickHintFooterBuyerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7226,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCamelQuickHintFooterBuyerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterBuyerBinding) proxyResult.result;
        }
        // Inflated without attaching so the returned view is the layout root that bind expects;
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.xi, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamelQuickHintFooterBuyerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                7227, new Class[]{View.class}, FragmentCamelQuickHintFooterBuyerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterBuyerBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root doubles as layoutLoadMore. This cast comes before any lookup, so a root of
            // the wrong type throws ClassCastException rather than the missing-view error.
            ZZLinearLayout layoutLoadMore = (ZZLinearLayout) rootView;

            id = R.id.f4y;
            // findViewById searches the root and all its descendants, so the text view may sit at
            // any depth below the root.
            ZZTextView tvLoadMore = rootView.findViewById(id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // The root is passed twice: once as the root and once as layoutLoadMore.
            return new FragmentCamelQuickHintFooterBuyerBinding((ZZLinearLayout) rootView, layoutLoadMore, tvLoadMore);
        }
        // The only lookup that can break is tvLoadMore, so this message always names the resource
        // for R.id.f4y.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
