/*
 * Holds direct references to the three views of layout R.layout.b3d: a ZZTextView, a
 * ZZSimpleDraweeView and an ExcludeFontPaddingTextView. inflate builds the tree and passes its
 * root to bind, which looks each view up by id and fails on the first one missing. Every public
 * method first asks the Robust PatchProxy, via the static changeQuickRedirect, whether to return a
 * patched result instead of running its own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class SearchResultItemNoLessBtnBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZTextView btnSearchResultItemNoLess;
    @NonNull
    public final ZZSimpleDraweeView sdvSearchResultItemImg;
    @NonNull
    public final ExcludeFontPaddingTextView tvSearchResultItemNoLess;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private SearchResultItemNoLessBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView btnSearchResultItemNoLess,
            @NonNull ZZSimpleDraweeView sdvSearchResultItemImg,
            @NonNull ExcludeFontPaddingTextView tvSearchResultItemNoLess) {
        this.rootView = rootView;
        this.btnSearchResultItemNoLess = btnSearchResultItemNoLess;
        this.sdvSearchResultItemImg = sdvSearchResultItemImg;
        this.tvSearchResultItemNoLess = tvSearchResultItemNoLess;
    }

    /**
     * The proxy is asked for a View, so a patched result must be a ConstraintLayout for the cast
     * to succeed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11104, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout parameters declared on the root in the XML are
     * ignored.
     */
    @NonNull
    public static SearchResultItemNoLessBtnBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11101, new Class[]{LayoutInflater.class}, SearchResultItemNoLessBtnBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemNoLessBtnBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at parent.addView with a
     * NullPointerException.
     */
    @NonNull
    public static SearchResultItemNoLessBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag travels to the proxy as a Byte, 1 or 0, inside the Object[] argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11102, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemNoLessBtnBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemNoLessBtnBinding) proxyResult.result;
        }
        // false makes inflate return the inflated view rather than parent; parent is still used to
        // create the root's layout params.
        View root = inflater.inflate(R.layout.b3d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because the constructor call casts it.
     */
    @NonNull
    public static SearchResultItemNoLessBtnBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11103, new Class[]{View.class}, SearchResultItemNoLessBtnBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemNoLessBtnBinding) proxyResult.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Control leaves this block through the return only when all three lookups succeed; any
        // break lands on the throw with id still set. If R.id.rz and R.id.fga are both absent, id
        // stays R.id.rz, and the later lookups never run.
        missingId: {
            id = R.id.rz;
            ZZTextView btnSearchResultItemNoLess = rootView.findViewById(R.id.rz);
            if (btnSearchResultItemNoLess == null) {
                break missingId;
            }
            id = R.id.dt6;
            ZZSimpleDraweeView sdvSearchResultItemImg = rootView.findViewById(R.id.dt6);
            if (sdvSearchResultItemImg == null) {
                break missingId;
            }
            id = R.id.fga;
            ExcludeFontPaddingTextView tvSearchResultItemNoLess = rootView.findViewById(R.id.fga);
            if (tvSearchResultItemNoLess == null) {
                break missingId;
            }
            return new SearchResultItemNoLessBtnBinding((ConstraintLayout) rootView, btnSearchResultItemNoLess, sdvSearchResultItemImg, tvSearchResultItemNoLess);
        }
        // getResourceName gives the package:type/entry name of the first missing view, which
        // becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
