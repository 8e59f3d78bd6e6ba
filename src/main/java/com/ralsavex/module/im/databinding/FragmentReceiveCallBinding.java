/*
 * Binds the ten child views of the fragment_receive_call layout, from the accept and refuse
 * buttons to the goods and user views, to final fields rooted at a ConstraintLayout. inflate
 * inflates the layout and passes its root to bind. bind resolves every id in a fixed order inside
 * a labeled block and either constructs the binding or throws a NullPointerException that names
 * the first id it could not find. getRoot, both inflate overloads and bind each consult PatchProxy
 * with the static changeQuickRedirect first, and return a patched result when one is reported as
 * supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class FragmentReceiveCallBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot. It is the same view passed to bind, so it also contains goodsLayout and
     * every other bound child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView acceptButton;

    /**
     * A Guideline only positions other views, but bind still requires it, so removing center_guide
     * from the layout makes bind throw.
     */
    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ZZTextView goodsDesc;

    @NonNull
    public final SimpleDraweeView goodsImage;

    /**
     * A ConstraintLayout nested inside the root. Its children are looked up from rootView, not
     * from this layout, and findViewById searches the whole tree, so they may sit at any depth.
     */
    @NonNull
    public final ConstraintLayout goodsLayout;

    @NonNull
    public final ZZTextView goodsPrice;

    @NonNull
    public final ZZTextView inviteTip;

    @NonNull
    public final ZZImageView refuseButton;

    @NonNull
    public final ZZSimpleDraweeView userIcon;

    @NonNull
    public final ZZTextView userName;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private FragmentReceiveCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView acceptButton, @NonNull Guideline centerGuide,
            @NonNull ZZTextView goodsDesc, @NonNull SimpleDraweeView goodsImage,
            @NonNull ConstraintLayout goodsLayout, @NonNull ZZTextView goodsPrice,
            @NonNull ZZTextView inviteTip, @NonNull ZZImageView refuseButton,
            @NonNull ZZSimpleDraweeView userIcon, @NonNull ZZTextView userName) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.centerGuide = centerGuide;
        this.goodsDesc = goodsDesc;
        this.goodsImage = goodsImage;
        this.goodsLayout = goodsLayout;
        this.goodsPrice = goodsPrice;
        this.inviteTip = inviteTip;
        this.refuseButton = refuseButton;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61575,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that delegates to the full overload with a null parent and attachToParent
        // false, so the caller must add getRoot() to a container itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61572,
                new Class[]{LayoutInflater.class}, FragmentReceiveCallBinding.class);
        if (result.isSupported) {
            return (FragmentReceiveCallBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels through the proxy's argument array as a Byte holding 1 or 0, with
        // boolean.class declared as its parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61573,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentReceiveCallBinding.class);
        if (result.isSupported) {
            return (FragmentReceiveCallBinding) result.result;
        }
        // parent, when given, only provides layout params here; attaching is left to the next
        // step.
        View root = inflater.inflate(LayoutRes2.fragment_receive_call, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveCallBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61574,
                new Class[]{View.class}, FragmentReceiveCallBinding.class);
        if (result.isSupported) {
            return (FragmentReceiveCallBinding) result.result;
        }
        // Updated before each lookup so the throw below reports the id that failed.
        int id;
        // Lookups run in field order, and the first null breaks out of the block. For example, if
        // accept_button, center_guide and goods_desc resolve but goods_image does not, the break
        // leaves id set to ViewIds.goods_image and the six remaining lookups never run.
        missingId: {
            id = ViewIds.accept_button;
            ZZImageView acceptButton = rootView.findViewById(id);
            if (acceptButton == null) {
                break missingId;
            }

            id = ViewIds.center_guide;
            Guideline centerGuide = rootView.findViewById(id);
            if (centerGuide == null) {
                break missingId;
            }

            id = ViewIds.goods_desc;
            ZZTextView goodsDesc = rootView.findViewById(id);
            if (goodsDesc == null) {
                break missingId;
            }

            id = ViewIds.goods_image;
            // The result of findViewById is cast to the declared local type on assignment, so a
            // view of an incompatible class under this id throws ClassCastException here rather
            // than being reported as missing.
            SimpleDraweeView goodsImage = rootView.findViewById(id);
            if (goodsImage == null) {
                break missingId;
            }

            id = ViewIds.goods_layout;
            ConstraintLayout goodsLayout = rootView.findViewById(id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = ViewIds.goods_price;
            ZZTextView goodsPrice = rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = ViewIds.invite_tip;
            ZZTextView inviteTip = rootView.findViewById(id);
            if (inviteTip == null) {
                break missingId;
            }

            id = ViewIds.refuse_button;
            ZZImageView refuseButton = rootView.findViewById(id);
            if (refuseButton == null) {
                break missingId;
            }

            id = ViewIds.user_icon;
            ZZSimpleDraweeView userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = ViewIds.user_name;
            ZZTextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all ten lookups found views; the root is cast to ConstraintLayout
            // at this point.
            return new FragmentReceiveCallBinding((ConstraintLayout) rootView, acceptButton,
                    centerGuide, goodsDesc, goodsImage, goodsLayout, goodsPrice, inviteTip,
                    refuseButton, userIcon, userName);
        }
        // getResourceName converts the failing id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
