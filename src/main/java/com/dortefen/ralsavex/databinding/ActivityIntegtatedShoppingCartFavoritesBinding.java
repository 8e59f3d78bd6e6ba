/*
 * Binds layout R.layout.aq, rooted in a ZZLinearLayout, to typed fields: a head bar with left and
 * right images and right text, two tab buttons with matching indicator views, a button container
 * and a fragment container. inflate creates the root and then calls bind. bind performs ten
 * required lookups in a fixed order and calls the private constructor only if every one succeeds.
 * As in the other bindings, each public method first asks PatchProxy.proxy and returns a patched
 * result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivityIntegtatedShoppingCartFavoritesBinding implements ViewBinding {

    /**
     * Read by every proxy call below; each call pairs it with that method's own constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout buttonContainer;

    @NonNull
    public final ZZFrameLayout fragmentContainer;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZImageView imgHeadBarRight;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    /**
     * tabBtn0 and tabBtn1 come from IDs ear and eas, and tabIndicator0 and tabIndicator1 from eax
     * and eay. The binding only stores them; any link between a button and its indicator lies
     * outside this class.
     */
    @NonNull
    public final ZZTextView tabBtn0;

    @NonNull
    public final ZZTextView tabBtn1;

    @NonNull
    public final ZZView tabIndicator0;

    @NonNull
    public final ZZView tabIndicator1;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    private ActivityIntegtatedShoppingCartFavoritesBinding(
        @NonNull ZZLinearLayout rootView,
        @NonNull ZZLinearLayout buttonContainer,
        @NonNull ZZFrameLayout fragmentContainer,
        @NonNull ZZImageView imgHeadBarLeft,
        @NonNull ZZImageView imgHeadBarRight,
        @NonNull ZZRelativeLayout layoutHeadBar,
        @NonNull ZZTextView tabBtn0,
        @NonNull ZZTextView tabBtn1,
        @NonNull ZZView tabIndicator0,
        @NonNull ZZView tabIndicator1,
        @NonNull ZZTextView tvHeadBarRight
    ) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.fragmentContainer = fragmentContainer;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.imgHeadBarRight = imgHeadBarRight;
        this.layoutHeadBar = layoutHeadBar;
        this.tabBtn0 = tabBtn0;
        this.tabBtn1 = tabBtn1;
        this.tabIndicator0 = tabIndicator0;
        this.tabIndicator1 = tabIndicator1;
        this.tvHeadBarRight = tvHeadBarRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Non-static proxy call carrying this. Without a patch, the root comes from getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5169, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootLayout();
        }
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegtatedShoppingCartFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the three-argument overload with a null parent and false, so nothing is attached
        // and no parent layout params apply.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5166, new Class[]{LayoutInflater.class}, ActivityIntegtatedShoppingCartFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIntegtatedShoppingCartFavoritesBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityIntegtatedShoppingCartFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy, while Boolean.TYPE records
        // its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5167, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityIntegtatedShoppingCartFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIntegtatedShoppingCartFavoritesBinding) proxyResult.result;
        } else {
            // Passing false makes the inflater return the layout root, which is what bind must
            // receive; parent, if given, only shapes its layout params.
            View root = inflater.inflate(R.layout.aq, parent, false);
            if (attachToParent) {
                // The root is attached only here, once. A null parent with attachToParent true
                // makes this throw NullPointerException.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityIntegtatedShoppingCartFavoritesBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5168, new Class[]{View.class}, ActivityIntegtatedShoppingCartFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIntegtatedShoppingCartFavoritesBinding) proxyResult.result;
        } else {
            // Each lookup first stores its ID in id, then checks for null. For example, if
            // buttonContainer through tabIndicator1 are all found but eze is missing, id is
            // R.id.eze when control falls to the throw, so the message names the last view.
            int id = R.id.td;
            ZZLinearLayout buttonContainer = rootView.findViewById(R.id.td);
            if (buttonContainer != null) {
                id = R.id.ar3;
                ZZFrameLayout fragmentContainer = rootView.findViewById(R.id.ar3);
                if (fragmentContainer != null) {
                    id = R.id.bbh;
                    ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
                    if (imgHeadBarLeft != null) {
                        id = R.id.bbm;
                        ZZImageView imgHeadBarRight = rootView.findViewById(R.id.bbm);
                        if (imgHeadBarRight != null) {
                            id = R.id.bxu;
                            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
                            if (layoutHeadBar != null) {
                                id = R.id.ear;
                                ZZTextView tabBtn0 = rootView.findViewById(R.id.ear);
                                if (tabBtn0 != null) {
                                    id = R.id.eas;
                                    ZZTextView tabBtn1 = rootView.findViewById(R.id.eas);
                                    if (tabBtn1 != null) {
                                        id = R.id.eax;
                                        ZZView tabIndicator0 = rootView.findViewById(R.id.eax);
                                        if (tabIndicator0 != null) {
                                            id = R.id.eay;
                                            ZZView tabIndicator1 = rootView.findViewById(R.id.eay);
                                            if (tabIndicator1 != null) {
                                                id = R.id.eze;
                                                ZZTextView tvHeadBarRight = rootView.findViewById(R.id.eze);
                                                if (tvHeadBarRight != null) {
                                                    // Reached only when all ten lookups are non-null.
                                                    // The root cast throws ClassCastException if the
                                                    // layout root is not a ZZLinearLayout.
                                                    return new ActivityIntegtatedShoppingCartFavoritesBinding((ZZLinearLayout) rootView, buttonContainer, fragmentContainer, imgHeadBarLeft, imgHeadBarRight, layoutHeadBar, tabBtn0, tabBtn1, tabIndicator0, tabIndicator1, tvHeadBarRight);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed lookup ends here, and the message names just the first missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
