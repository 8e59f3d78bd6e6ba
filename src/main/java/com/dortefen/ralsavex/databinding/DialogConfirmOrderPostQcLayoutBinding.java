/*
 * Binds the layout R.layout.sy, a RoundConstraintLayout root holding a close image, a plain
 * ImageView, a ZZScrollView and a ZZTextView title. inflate(inflater) calls inflate(inflater,
 * null, false), which inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first id it does not find. Each public method first offers the call to PatchProxy via the static
 * changeQuickRedirect and returns the proxied result if it is supported. Only bind creates
 * instances, so every field is non-null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * Unlike the other dialog bindings here, the view under R.id.title is read as a ZZTextView, so the
 * layout must hold that type under that id.
 */
public final class DialogConfirmOrderPostQcLayoutBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    /**
     * Declared as a plain ImageView, so any ImageView subclass under R.id.dnk satisfies bind.
     */
    @NonNull
    public final ImageView sdvContent;

    @NonNull
    public final ZZScrollView slContent;

    @NonNull
    public final ZZTextView title;

    /**
     * Private; bind calls it only after all four lookups are non-null.
     */
    private DialogConfirmOrderPostQcLayoutBinding(@NonNull RoundConstraintLayout rootView,
                                                  @NonNull ZZImageView close,
                                                  @NonNull ImageView sdvContent,
                                                  @NonNull ZZScrollView slContent,
                                                  @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.sdvContent = sdvContent;
        this.slContent = slContent;
        this.title = title;
    }

    /**
     * Returns a supported proxy result cast to RoundConstraintLayout, otherwise the stored root.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6712, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * A null parent means the root gets no LayoutParams from a parent and is not attached.
     */
    @NonNull
    public static DialogConfirmOrderPostQcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6709, new Class[]{LayoutInflater.class}, DialogConfirmOrderPostQcLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPostQcLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static DialogConfirmOrderPostQcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6710, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmOrderPostQcLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPostQcLayoutBinding) proxyResult.result;
        }
        // attachToRoot is false so the layout root itself is returned for bind; the addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.sy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a RoundConstraintLayout with these ids; any other root type
     * fails the cast with a ClassCastException.
     */
    @NonNull
    public static DialogConfirmOrderPostQcLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6711, new Class[]{View.class}, DialogConfirmOrderPostQcLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPostQcLayoutBinding) proxyResult.result;
        }

        // id is set before each lookup, so a null result leaves it naming the missing view once
        // control exits the labeled block.
        int id;
        missingId:
        {
            // For example, if R.id.a3r and R.id.dnk are found but R.id.e5_ is not, id stays at
            // R.id.e5_ and title is never looked up.
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close != null) {
                id = R.id.dnk;
                ImageView sdvContent = rootView.findViewById(R.id.dnk);
                if (sdvContent != null) {
                    id = R.id.e5_;
                    ZZScrollView slContent = rootView.findViewById(R.id.e5_);
                    if (slContent != null) {
                        id = R.id.title;
                        ZZTextView title = rootView.findViewById(R.id.title);
                        if (title != null) {
                            // Reached only when all four lookups returned views.
                            return new DialogConfirmOrderPostQcLayoutBinding((RoundConstraintLayout) rootView, close, sdvContent, slContent, title);
                        }
                    }
                }
            }
        }
        // Builds the exception message from the failing id's full resource name; getResourceName
        // throws Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
