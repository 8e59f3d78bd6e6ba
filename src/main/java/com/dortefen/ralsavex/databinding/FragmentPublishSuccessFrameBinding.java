/*
 * Wraps the FrameLayout root of layout R.layout.a3o together with ten child views: a LinearLayout,
 * a FrameLayout, two ImageViews, two ZZSimpleDraweeViews and four TextViews. Creation flows from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind, or starts at bind for an
 * already inflated view, and only bind calls the private constructor. bind requires every id to be
 * present and of the declared type, and either returns the filled binding or throws
 * NullPointerException for the first missing id. Apart from getRootLayout, every public method
 * checks PatchProxy.proxy before doing its own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 成功发布提示框。
 */
public final class FragmentPublishSuccessFrameBinding implements ViewBinding {
    /**
     * Redirect hook shared by all static and instance methods here; each proxy call receives it
     * together with that method's arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Plain android.widget.FrameLayout, unlike the ZZ root types used by the other bindings; bind
     * casts to exactly this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Declared as FrameLayout, so the view with id R.id.bmr must be a FrameLayout or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final FrameLayout ivClose;

    @NonNull
    public final ImageView ivPyq;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final TextView shareTip;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Receives the root and ten children in the order bind found them; all are final and set once
     * here.
     */
    private FragmentPublishSuccessFrameBinding(@NonNull FrameLayout rootView,
                                               @NonNull LinearLayout contentLayout, @NonNull FrameLayout ivClose,
                                               @NonNull ImageView ivPyq, @NonNull ImageView ivWx,
                                               @NonNull ZZSimpleDraweeView sdvGoodsImage,
                                               @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull TextView shareTip,
                                               @NonNull TextView tvPrice, @NonNull TextView tvTitle,
                                               @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.ivPyq = ivPyq;
        this.ivWx = ivWx;
        this.sdvGoodsImage = sdvGoodsImage;
        this.sdvUserIcon = sdvUserIcon;
        this.shareTip = shareTip;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy supports the call, its result is returned as the root instead of the
        // stored field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8052,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Same object that getRoot returns when no redirect applies, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishSuccessFrameBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8049,
                new Class[]{LayoutInflater.class},
                FragmentPublishSuccessFrameBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSuccessFrameBinding) result.result;
        }
        // Uses a null parent and no attach; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishSuccessFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8050,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentPublishSuccessFrameBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSuccessFrameBinding) result.result;
        }
        // attachToRoot is false here so that inflate returns the root of R.layout.a3o, which bind
        // expects to be a FrameLayout.
        View view = inflater.inflate(R.layout.a3o, parent, false);
        // Attaching after inflation needs a non-null parent; a null parent with true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPublishSuccessFrameBinding bind(@NonNull View rootView) {

        // Runs before any lookup; a supported redirect returns its own binding and rootView is not
        // searched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8051,
                new Class[]{View.class},
                FragmentPublishSuccessFrameBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSuccessFrameBinding) result.result;
        }
        // Kept outside the block so its last value survives a break and names the missing view.
        int id;
        // Breaking out of this block is the only way to reach the throw; completing all ten
        // lookups returns from inside it.
        missingId:
        {
            id = R.id.a7_;
            // Searches rootView and its subtree; the generic result is cast to LinearLayout on
            // assignment, so a mismatched type throws ClassCastException.
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Each check runs only if every earlier one passed, so with R.id.a7_ and R.id.bmr both
            // absent, R.id.a7_ is the one reported.
            id = R.id.bmr;
            FrameLayout ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.brf;
            ImageView ivPyq = rootView.findViewById(id);
            if (ivPyq == null) {
                break missingId;
            }

            id = R.id.bty;
            ImageView ivWx = rootView.findViewById(id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.don;
            ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.due;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.e2d;
            TextView shareTip = rootView.findViewById(id);
            if (shareTip == null) {
                break missingId;
            }

            id = R.id.fbg;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // R.id.fjz is also looked up by FragmentRealCertificationBinding, which needs a
            // ZZTextView under it; here a TextView is enough.
            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fm3;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast to FrameLayout runs after the lookups, so a wrong root type surfaces as
            // ClassCastException rather than a missing id.
            return new FragmentPublishSuccessFrameBinding((FrameLayout) rootView, contentLayout,
                    ivClose, ivPyq, ivWx, sdvGoodsImage, sdvUserIcon, shareTip, tvPrice,
                    tvTitle, tvUserName);
        }
        // getResourceName yields the resource name for the message, and itself throws
        // Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
