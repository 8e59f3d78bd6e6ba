/*
 * Holds typed references to layout R.layout.xj. Its root ZZLinearLayout is exposed both as the
 * root and as layoutEditFaq, and one ZZTextView is found by id. Either inflate method ends in
 * bind, which casts the root, looks up the text view and throws NullPointerException naming its id
 * when it is absent. Every method but getRootLayout first hands the call to PatchProxy, keyed by
 * the shared static changeQuickRedirect, and uses its result when supported.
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
 * 卖家智能提示底部栏专用布局
 */
public final class FragmentCamelQuickHintFooterSellerBinding implements ViewBinding {
    /**
     * Static and shared by all instances; passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * container
     */
    @NonNull
    private final ZZLinearLayout rootView;

    
    /**
     * Not looked up by id. bind assigns the root itself here, so this field and the private root
     * field are the same object.
     */
    @NonNull
    public final ZZLinearLayout layoutEditFaq;

    @NonNull
    public final ZZTextView tvEditFqa;

    /**
     * Private; instances come only from bind, after the single lookup has succeeded.
     */
    private FragmentCamelQuickHintFooterSellerBinding(@NonNull ZZLinearLayout rootView,
                                                      @NonNull ZZLinearLayout layoutEditFaq,
                                                      @NonNull ZZTextView tvEditFqa) {
        this.rootView = rootView;
        this.layoutEditFaq = layoutEditFaq;
        this.tvEditFqa = tvEditFqa;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call passes this and false. A supported proxy result is returned instead of
        // the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7232,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Typed root access with no PatchProxy check.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentCamelQuickHintFooterSellerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                7229, new Class[]{LayoutInflater.class}, FragmentCamelQuickHintFooterSellerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterSellerBinding) proxyResult.result;
        }
        // A null parent with no attach yields a detached root that has no parent-supplied layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelQuickHintFooterSellerBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7230,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCamelQuickHintFooterSellerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterSellerBinding) proxyResult.result;
        }
        // Attach is always false here so the returned view is the layout root. parent, when given,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.xj, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamelQuickHintFooterSellerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                7231, new Class[]{View.class}, FragmentCamelQuickHintFooterSellerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintFooterSellerBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // This cast precedes every lookup, so a root that is not a ZZLinearLayout throws
            // ClassCastException instead of the missing-view error.
            ZZLinearLayout layoutEditFaq = (ZZLinearLayout) rootView;

            id = R.id.evu;
            // The search covers the root and its descendants.
            ZZTextView tvEditFqa = rootView.findViewById(id);
            if (tvEditFqa == null) {
                break missingId;
            }

            // The root is passed twice, filling both the root and layoutEditFaq.
            return new FragmentCamelQuickHintFooterSellerBinding((ZZLinearLayout) rootView, layoutEditFaq, tvEditFqa);
        }
        // Only the tvEditFqa lookup can break, so the message always names the resource for
        // R.id.evu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
