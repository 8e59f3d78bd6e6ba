/*
 * Binds the two children of a small ConstraintLayout-rooted layout: an image view of the uilib
 * ZZSimpleDraweeView type and a TextSwitcher. inflate hands the new root to bind. bind checks the
 * image first and the switcher second, and throws naming whichever is missing first. getRoot, both
 * inflate methods and bind first offer each call to the PatchProxy hot-patch hook and run their
 * own body only when it declines.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemParallelSwitcherBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView imgHomeJetCardMarqueeHeader;

    /**
     * A plain android.widget.TextSwitcher rather than a uilib class; bind needs that type, or a
     * subclass, at its id.
     */
    @NonNull
    public final TextSwitcher textSwitcherHomeJetCardMarqueeHeader;

    /**
     * Private; bind is the only caller and supplies both views after checking each for null.
     */
    private ItemParallelSwitcherBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZSimpleDraweeView imgHomeJetCardMarqueeHeader,
        @NonNull TextSwitcher textSwitcherHomeJetCardMarqueeHeader) {
        this.rootView = rootView;
        this.imgHomeJetCardMarqueeHeader = imgHomeJetCardMarqueeHeader;
        this.textSwitcherHomeJetCardMarqueeHeader = textSwitcherHomeJetCardMarqueeHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9467, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemParallelSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9464, new Class[]{LayoutInflater.class}, ItemParallelSwitcherBinding.class);
        if (result.isSupported) {
            return (ItemParallelSwitcherBinding)result.result;
        }
        // Same as passing a null parent and false, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParallelSwitcherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9465, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemParallelSwitcherBinding.class);
        if (result.isSupported) {
            return (ItemParallelSwitcherBinding)result.result;
        }
        // Inflated against parent without attaching, so the return value is the layout root and
        // its layout parameters match the parent's type.
        View root = inflater.inflate(R.layout.afq, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParallelSwitcherBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9466, new Class[]{View.class}, ItemParallelSwitcherBinding.class);
        if (result.isSupported) {
            return (ItemParallelSwitcherBinding)result.result;
        }
        // Only two lookups. If the image view is missing, id stays at R.id.bc1 and the switcher is
        // never searched; if only the switcher is missing, id ends at R.id.edu.
        int id;
        id = R.id.bc1;
        ZZSimpleDraweeView imgHomeJetCardMarqueeHeader = rootView.findViewById(R.id.bc1);
        if (imgHomeJetCardMarqueeHeader != null) {
            id = R.id.edu;
            TextSwitcher textSwitcherHomeJetCardMarqueeHeader = rootView.findViewById(R.id.edu);
            if (textSwitcherHomeJetCardMarqueeHeader != null) {
                // The root must itself be a ConstraintLayout, since it is cast here.
                return new ItemParallelSwitcherBinding((ConstraintLayout)rootView, imgHomeJetCardMarqueeHeader, textSwitcherHomeJetCardMarqueeHeader);
            }

        }
        // getResourceName gives the failing id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
