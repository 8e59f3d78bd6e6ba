/*
 * Binds a layout whose views are inflated straight into a caller's parent, so the binding's root
 * is that parent and not a new view. inflate requires the parent, inflates into it and calls bind
 * on it; bind finds eight required views by id, in a fixed order, and throws on the first one
 * absent. Both static methods first offer the call to PatchProxy with the static
 * changeQuickRedirect and return the patched value when it is supported, while getRoot is not
 * proxied.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class LayoutIntroduceVideoGuideBinding implements ViewBinding {
    /**
     * Static hook read by the two proxied static methods; with no patch present their own bodies
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as plain View because it is whatever parent inflate was given, not a layout created
     * here.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZTextView desc;

    @NonNull
    public final ZZTextView jumpTitle;

    @NonNull
    public final ZZSimpleDraweeView pic;

    @NonNull
    public final ZZTextView pullTip;

    @NonNull
    public final ZZTextView subJumpTitle;

    @NonNull
    public final ZZTextView title;

    @NonNull
    public final ZZSimpleDraweeView videoCover;

    private LayoutIntroduceVideoGuideBinding(@NonNull View rootView, @NonNull ZZImageView close,
            @NonNull ZZTextView desc, @NonNull ZZTextView jumpTitle,
            @NonNull ZZSimpleDraweeView pic, @NonNull ZZTextView pullTip,
            @NonNull ZZTextView subJumpTitle, @NonNull ZZTextView title,
            @NonNull ZZSimpleDraweeView videoCover) {
        this.rootView = rootView;
        this.close = close;
        this.desc = desc;
        this.jumpTitle = jumpTitle;
        this.pic = pic;
        this.pullTip = pullTip;
        this.subJumpTitle = subJumpTitle;
        this.title = title;
        this.videoCover = videoCover;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent the layout was inflated into, which may hold other children besides
        // these views.
        return rootView;
    }

    @NonNull
    public static LayoutIntroduceVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The proxy runs before the null check below, so a patch receives parent even when it is
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                9960, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutIntroduceVideoGuideBinding.class);
        if (result.isSupported) {
            return (LayoutIntroduceVideoGuideBinding) result.result;
        }
        // Rejects a null parent with a NullPointerException whose message is "parent", since this
        // layout can only be inflated into an existing container.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, inflate attaches the new views to parent; its
        // return value is the parent, so it is not kept.
        inflater.inflate(R.layout.ak8, parent);
        // Binding the parent means lookups search its whole subtree, including any children it
        // held before this call.
        return bind(parent);
    }

    @NonNull
    public static LayoutIntroduceVideoGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9961,
                new Class[]{View.class}, LayoutIntroduceVideoGuideBinding.class);
        if (result.isSupported) {
            return (LayoutIntroduceVideoGuideBinding) result.result;
        }
        int id;
        missingId: {
            // id is overwritten before each lookup so that a null result leaves the missing view's
            // id for the message.
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close != null) {
                id = R.id.aba;
                ZZTextView desc = rootView.findViewById(R.id.aba);
                if (desc != null) {
                    id = R.id.bu7;
                    ZZTextView jumpTitle = rootView.findViewById(R.id.bu7);
                    if (jumpTitle != null) {
                        id = R.id.cxo;
                        ZZSimpleDraweeView pic = rootView.findViewById(R.id.cxo);
                        if (pic != null) {
                            id = R.id.d4x;
                            ZZTextView pullTip = rootView.findViewById(R.id.d4x);
                            if (pullTip != null) {
                                id = R.id.e8z;
                                ZZTextView subJumpTitle = rootView.findViewById(R.id.e8z);
                                if (subJumpTitle != null) {
                                    // Unlike the other lookups this one uses R.id.title; the same
                                    // set-then-find rule applies.
                                    id = R.id.title;
                                    ZZTextView title = rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        id = R.id.frt;
                                        ZZSimpleDraweeView videoCover = rootView.findViewById(R.id.frt);
                                        if (videoCover != null) {
                                            // Reached only when all eight lookups succeed; no cast
                                            // is done, so any View works as root.
                                            return new LayoutIntroduceVideoGuideBinding(rootView, close, desc, jumpTitle, pic, pullTip, subJumpTitle, title, videoCover);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the stored id to its resource name; for instance, a missing pull tip leaves id
        // as R.id.d4x and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
