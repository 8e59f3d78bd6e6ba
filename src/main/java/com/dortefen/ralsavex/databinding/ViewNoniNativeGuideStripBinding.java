/*
 * Holds typed references to the nine child views of the native guide strip layout, which is
 * inflated straight into a parent supplied by the caller rather than under a new root. inflate
 * adds the layout's views to that parent and then passes the same parent to bind, so the parent
 * itself becomes the root that getRoot returns. bind looks up each child by resource id in a fixed
 * order and stops at the first one that is absent, so a binding exists only when all nine views
 * are found. Each static entry point first lets PatchProxy return a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.view.ArrowBubbleBackgroundView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

/**
 * 首页 noni icon 原生引导条视图。
 */
public final class ViewNoniNativeGuideStripBinding implements ViewBinding {
    /**
     * Shared by the PatchProxy.proxy calls in inflate and bind, which pass it on every call so the
     * patch library can decide whether a replacement body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view given to bind; after inflate this is the caller's parent, not a view that the
     * layout created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout groupNativeGuideContent;

    @NonNull
    public final ImageView ivNativeGuideCenter;

    @NonNull
    public final ImageView ivNativeGuideLeft;

    @NonNull
    public final ImageView ivNativeGuideRight;

    @NonNull
    public final LinearLayout layoutNativeGuideIcons;

    @NonNull
    public final ExcludeFontPaddingTextView tvNativeGuideText;

    @NonNull
    public final ArrowBubbleBackgroundView vNativeGuideBubbleBg;

    @NonNull
    public final FrameLayout vNativeGuideCard;

    @NonNull
    public final FrameLayout vNativeGuideContent;

    /**
     * Only bind calls this, and only after it has confirmed that every argument is non-null, which
     * is what lets each field be marked NonNull.
     */
    private ViewNoniNativeGuideStripBinding(@NonNull View rootView,
                                            @NonNull ConstraintLayout groupNativeGuideContent,
                                            @NonNull ImageView ivNativeGuideCenter,
                                            @NonNull ImageView ivNativeGuideLeft,
                                            @NonNull ImageView ivNativeGuideRight,
                                            @NonNull LinearLayout layoutNativeGuideIcons,
                                            @NonNull ExcludeFontPaddingTextView tvNativeGuideText,
                                            @NonNull ArrowBubbleBackgroundView vNativeGuideBubbleBg,
                                            @NonNull FrameLayout vNativeGuideCard,
                                            @NonNull FrameLayout vNativeGuideContent) {
        this.rootView = rootView;
        this.groupNativeGuideContent = groupNativeGuideContent;
        this.ivNativeGuideCenter = ivNativeGuideCenter;
        this.ivNativeGuideLeft = ivNativeGuideLeft;
        this.ivNativeGuideRight = ivNativeGuideRight;
        this.layoutNativeGuideIcons = layoutNativeGuideIcons;
        this.tvNativeGuideText = tvNativeGuideText;
        this.vNativeGuideBubbleBg = vNativeGuideBubbleBg;
        this.vNativeGuideCard = vNativeGuideCard;
        this.vNativeGuideContent = vNativeGuideContent;
    }

    /**
     * Returns the field directly with no PatchProxy check, unlike inflate and bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Needs a non-null parent, because the layout's views are attached to it and bind then
     * searches that parent for the children.
     */
    @NonNull
    public static ViewNoniNativeGuideStripBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11513, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewNoniNativeGuideStripBinding.class);
        // A supported result means a patch has produced the binding, so the null check and the
        // inflation below are skipped.
        if (result.isSupported) {
            return (ViewNoniNativeGuideStripBinding) result.result;
        }
        // This check comes after the patch hook, so a patch can still receive a null parent; on
        // the normal path a null parent fails here with the message "parent" before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument form attaches to parent, so the layout's children are added there; its
        // return value is ignored because bind searches parent directly.
        inflater.inflate(R.layout.b_2, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewNoniNativeGuideStripBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11514, new Class[]{View.class}, ViewNoniNativeGuideStripBinding.class);
        if (result.isSupported) {
            return (ViewNoniNativeGuideStripBinding) result.result;
        }
            // id always holds the resource currently being looked up, so when a lookup returns
            // null the code falls out of the nested ifs with id naming that view; for example, if
            // the group and center views are found but the left icon is not, id is R.id.bpo when
            // the exception below is built.
            int id = R.id.ay8;
            ConstraintLayout groupNativeGuideContent = rootView.findViewById(R.id.ay8);
            if (groupNativeGuideContent != null) {
                id = R.id.bpn;
                ImageView ivNativeGuideCenter = rootView.findViewById(R.id.bpn);
                if (ivNativeGuideCenter != null) {
                    id = R.id.bpo;
                    ImageView ivNativeGuideLeft = rootView.findViewById(R.id.bpo);
                    if (ivNativeGuideLeft != null) {
                        id = R.id.bpp;
                        ImageView ivNativeGuideRight = rootView.findViewById(R.id.bpp);
                        if (ivNativeGuideRight != null) {
                            id = R.id.byw;
                            LinearLayout layoutNativeGuideIcons = rootView.findViewById(R.id.byw);
                            if (layoutNativeGuideIcons != null) {
                                id = R.id.f7h;
                                ExcludeFontPaddingTextView tvNativeGuideText = rootView.findViewById(R.id.f7h);
                                if (tvNativeGuideText != null) {
                                    id = R.id.fr3;
                                    ArrowBubbleBackgroundView vNativeGuideBubbleBg = rootView.findViewById(R.id.fr3);
                                    if (vNativeGuideBubbleBg != null) {
                                        id = R.id.fr4;
                                        FrameLayout vNativeGuideCard = rootView.findViewById(R.id.fr4);
                                        if (vNativeGuideCard != null) {
                                            id = R.id.fr5;
                                            FrameLayout vNativeGuideContent = rootView.findViewById(R.id.fr5);
                                            if (vNativeGuideContent != null) {
                                                // Reached only when all nine lookups have returned
                                                // non-null views.
                                                return new ViewNoniNativeGuideStripBinding(rootView, groupNativeGuideContent,
                                                    ivNativeGuideCenter, ivNativeGuideLeft, ivNativeGuideRight, layoutNativeGuideIcons,
                                                    tvNativeGuideText, vNativeGuideBubbleBg, vNativeGuideCard, vNativeGuideContent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the int id into its package:type/entry form so the message
            // identifies the missing view; it throws Resources.NotFoundException itself if the id
            // is unknown to these resources.
            String missingId = rootView.getResources().getResourceName(id);
            // Throwing instead of returning null means a caller never receives a partly bound
            // object.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
