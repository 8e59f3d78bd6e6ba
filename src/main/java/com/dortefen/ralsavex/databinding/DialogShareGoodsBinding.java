/*
 * Binds the goods-share dialog layout: it checks and stores the root plus nineteen descendant
 * views, looked up by id, in public final fields. Callers use inflate(inflater), which delegates
 * to inflate(inflater, null, false), which inflates and then calls bind. Every public method first
 * offers its call to PatchProxy.proxy through the shared changeQuickRedirect, and a supported
 * result short-circuits the body. Lookups run in a fixed order, and the first one that returns
 * null ends binding with a NullPointerException that names that id.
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
import com.ralsavex.module.community.business.detail.view.CyRoundSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

/**
 * 商品分享 弹窗 binding
 */
public final class DialogShareGoodsBinding implements ViewBinding {
    /**
     * Static and shared by all instances and factories; every method passes it to
     * PatchProxy.proxy, and the returned isSupported flag decides whether the method's own code
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same object as clShareDialogLayoutContainer, since bind passes the cast root view for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: this is the root view itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clShareDialogLayoutContainer;

    /**
     * Found by id anywhere under the root, so it may be nested more deeply than a direct child.
     */
    @NonNull
    public final ConstraintLayout clShareDialogLayoutPosterContainer;

    /**
     * One of two fields typed CyRoundSimpleDraweeView; a view under this id with an incompatible
     * class would fail the cast inside bind.
     */
    @NonNull
    public final CyRoundSimpleDraweeView imgShareDialogLayoutPosterBottomPic;

    @NonNull
    public final CyRoundSimpleDraweeView imgShareDialogLayoutPosterHeader;

    /**
     * Typed ZZSimpleDraweeView, like sdvDetailGoodsShareGuide and the three tv-prefixed picture
     * fields below.
     */
    @NonNull
    public final ZZSimpleDraweeView imgShareDialogLayoutPosterQrCode;

    /**
     * The only ZZLabelsWithNameLayout in the binding; it sits apart from
     * tvShareDialogLayoutPosterLabel, which is a ZZTextView under its own id.
     */
    @NonNull
    public final ZZLabelsWithNameLayout labShareDialogLayoutPosterLabel;

    /**
     * Stored as a ZZRecyclerView; the binding only holds the reference and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final ZZRecyclerView recShareDialogLayoutChannelContainer;

    @NonNull
    public final ZZSimpleDraweeView sdvDetailGoodsShareGuide;

    /**
     * One of the nine fields typed ZZTextView.
     */
    @NonNull
    public final ZZTextView tvShareDialogLayoutCancel;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterContent;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterIntro;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterLabel;

    /**
     * Despite its tv prefix, this field is a ZZSimpleDraweeView, as are the two RightBottom and
     * RightTop picture fields.
     */
    @NonNull
    public final ZZSimpleDraweeView tvShareDialogLayoutPosterLargePic;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterName;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterOriginalPrice;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterPrice;

    @NonNull
    public final ZZTextView tvShareDialogLayoutPosterQrCodePrompt;

    @NonNull
    public final ZZSimpleDraweeView tvShareDialogLayoutPosterRightBottomPic;

    @NonNull
    public final ZZSimpleDraweeView tvShareDialogLayoutPosterRightTopPic;

    /**
     * Declared as plain View, so a view of any class under this id satisfies the binding.
     */
    @NonNull
    public final View vwShareDialogLayoutSpace;

    /**
     * Private and reached only from bind, after all nineteen lookups have succeeded, so every
     * field is non-null.
     */
    private DialogShareGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clShareDialogLayoutContainer, @NonNull ConstraintLayout clShareDialogLayoutPosterContainer, @NonNull CyRoundSimpleDraweeView imgShareDialogLayoutPosterBottomPic, @NonNull CyRoundSimpleDraweeView imgShareDialogLayoutPosterHeader, @NonNull ZZSimpleDraweeView imgShareDialogLayoutPosterQrCode, @NonNull ZZLabelsWithNameLayout labShareDialogLayoutPosterLabel, @NonNull ZZRecyclerView recShareDialogLayoutChannelContainer, @NonNull ZZSimpleDraweeView sdvDetailGoodsShareGuide, @NonNull ZZTextView tvShareDialogLayoutCancel, @NonNull ZZTextView tvShareDialogLayoutPosterContent, @NonNull ZZTextView tvShareDialogLayoutPosterIntro, @NonNull ZZTextView tvShareDialogLayoutPosterLabel, @NonNull ZZSimpleDraweeView tvShareDialogLayoutPosterLargePic, @NonNull ZZTextView tvShareDialogLayoutPosterName, @NonNull ZZTextView tvShareDialogLayoutPosterOriginalPrice, @NonNull ZZTextView tvShareDialogLayoutPosterPrice, @NonNull ZZTextView tvShareDialogLayoutPosterQrCodePrompt, @NonNull ZZSimpleDraweeView tvShareDialogLayoutPosterRightBottomPic, @NonNull ZZSimpleDraweeView tvShareDialogLayoutPosterRightTopPic, @NonNull View vwShareDialogLayoutSpace) {
        this.rootView = rootView;
        this.clShareDialogLayoutContainer = clShareDialogLayoutContainer;
        this.clShareDialogLayoutPosterContainer = clShareDialogLayoutPosterContainer;
        this.imgShareDialogLayoutPosterBottomPic = imgShareDialogLayoutPosterBottomPic;
        this.imgShareDialogLayoutPosterHeader = imgShareDialogLayoutPosterHeader;
        this.imgShareDialogLayoutPosterQrCode = imgShareDialogLayoutPosterQrCode;
        this.labShareDialogLayoutPosterLabel = labShareDialogLayoutPosterLabel;
        this.recShareDialogLayoutChannelContainer = recShareDialogLayoutChannelContainer;
        this.sdvDetailGoodsShareGuide = sdvDetailGoodsShareGuide;
        this.tvShareDialogLayoutCancel = tvShareDialogLayoutCancel;
        this.tvShareDialogLayoutPosterContent = tvShareDialogLayoutPosterContent;
        this.tvShareDialogLayoutPosterIntro = tvShareDialogLayoutPosterIntro;
        this.tvShareDialogLayoutPosterLabel = tvShareDialogLayoutPosterLabel;
        this.tvShareDialogLayoutPosterLargePic = tvShareDialogLayoutPosterLargePic;
        this.tvShareDialogLayoutPosterName = tvShareDialogLayoutPosterName;
        this.tvShareDialogLayoutPosterOriginalPrice = tvShareDialogLayoutPosterOriginalPrice;
        this.tvShareDialogLayoutPosterPrice = tvShareDialogLayoutPosterPrice;
        this.tvShareDialogLayoutPosterQrCodePrompt = tvShareDialogLayoutPosterQrCodePrompt;
        this.tvShareDialogLayoutPosterRightBottomPic = tvShareDialogLayoutPosterRightBottomPic;
        this.tvShareDialogLayoutPosterRightTopPic = tvShareDialogLayoutPosterRightTopPic;
        this.vwShareDialogLayoutSpace = vwShareDialogLayoutSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Instance call: it passes this, the static flag false and no arguments; the proxy
        // declares View.class as its return type, and the result is cast back to ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7044, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }

        // Returns the stored root, the same reference as clShareDialogLayoutContainer.
        return rootView;
    }

    @NonNull
    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so the target is null and the static flag is true, with the inflater as the
        // only argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7041, new Class[]{LayoutInflater.class}, DialogShareGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShareGoodsBinding) proxyResult.result;
        }

        // A null parent with attachToParent false gives a detached root whose XML layout
        // attributes have no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels as a Byte of 1 or 0 inside the Object[], while the declared
        // parameter class stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7042, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogShareGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShareGoodsBinding) proxyResult.result;
        }

        // Always inflates with attach set to false, so the call returns the layout root rather
        // than parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.vm, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // The inflated view is checked here just like a view passed straight to bind.
        return bind(root);
    }

    @NonNull
    public static DialogShareGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7043, new Class[]{View.class}, DialogShareGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShareGoodsBinding) proxyResult.result;
        }

        // Updated before each lookup, so on failure it holds exactly the id whose view was null.
        int id;
        // Any break out of this block skips the constructor call and lands on the exception code
        // after it.
        missingId:
        {
            // The cast happens before any lookup, so a root of another class throws
            // ClassCastException, not the missing-view exception.
            ConstraintLayout clShareDialogLayoutContainer = (ConstraintLayout) rootView;

            id = R.id.a2c;
            // findViewById searches the whole subtree, including the root itself, and the generic
            // result is typed to match the local variable.
            ConstraintLayout clShareDialogLayoutPosterContainer = rootView.findViewById(id);
            if (clShareDialogLayoutPosterContainer == null) {
                // Lookups run top to bottom, so if several ids are absent, only the first absent
                // one in this order is reported.
                break missingId;
            }

            id = R.id.be9;
            CyRoundSimpleDraweeView imgShareDialogLayoutPosterBottomPic = rootView.findViewById(id);
            if (imgShareDialogLayoutPosterBottomPic == null) {
                break missingId;
            }

            id = R.id.be_;
            CyRoundSimpleDraweeView imgShareDialogLayoutPosterHeader = rootView.findViewById(id);
            if (imgShareDialogLayoutPosterHeader == null) {
                break missingId;
            }

            id = R.id.bea;
            ZZSimpleDraweeView imgShareDialogLayoutPosterQrCode = rootView.findViewById(id);
            if (imgShareDialogLayoutPosterQrCode == null) {
                break missingId;
            }

            id = R.id.bup;
            // A view found under this id must be a ZZLabelsWithNameLayout, or the implicit cast
            // from findViewById throws.
            ZZLabelsWithNameLayout labShareDialogLayoutPosterLabel = rootView.findViewById(id);
            if (labShareDialogLayoutPosterLabel == null) {
                break missingId;
            }

            id = R.id.d8g;
            // The recycler view is only located here; it is not configured.
            ZZRecyclerView recShareDialogLayoutChannelContainer = rootView.findViewById(id);
            if (recShareDialogLayoutChannelContainer == null) {
                break missingId;
            }

            id = R.id.dnv;
            ZZSimpleDraweeView sdvDetailGoodsShareGuide = rootView.findViewById(id);
            if (sdvDetailGoodsShareGuide == null) {
                break missingId;
            }

            id = R.id.fht;
            // From here through R.id.fi3 the ids run in order, and each view is checked for null
            // just like the ones above.
            ZZTextView tvShareDialogLayoutCancel = rootView.findViewById(id);
            if (tvShareDialogLayoutCancel == null) {
                break missingId;
            }

            id = R.id.fhu;
            ZZTextView tvShareDialogLayoutPosterContent = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterContent == null) {
                break missingId;
            }

            id = R.id.fhv;
            ZZTextView tvShareDialogLayoutPosterIntro = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterIntro == null) {
                break missingId;
            }

            id = R.id.fhw;
            ZZTextView tvShareDialogLayoutPosterLabel = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterLabel == null) {
                break missingId;
            }

            id = R.id.fhx;
            // This lookup stores a ZZSimpleDraweeView even though the variable has a tv prefix;
            // the local type decides the cast.
            ZZSimpleDraweeView tvShareDialogLayoutPosterLargePic = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterLargePic == null) {
                break missingId;
            }

            id = R.id.fhy;
            ZZTextView tvShareDialogLayoutPosterName = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterName == null) {
                break missingId;
            }

            id = R.id.fhz;
            ZZTextView tvShareDialogLayoutPosterOriginalPrice = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterOriginalPrice == null) {
                break missingId;
            }

            id = R.id.fi0;
            ZZTextView tvShareDialogLayoutPosterPrice = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterPrice == null) {
                break missingId;
            }

            id = R.id.fi1;
            ZZTextView tvShareDialogLayoutPosterQrCodePrompt = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterQrCodePrompt == null) {
                break missingId;
            }

            id = R.id.fi2;
            ZZSimpleDraweeView tvShareDialogLayoutPosterRightBottomPic = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterRightBottomPic == null) {
                break missingId;
            }

            id = R.id.fi3;
            ZZSimpleDraweeView tvShareDialogLayoutPosterRightTopPic = rootView.findViewById(id);
            if (tvShareDialogLayoutPosterRightTopPic == null) {
                break missingId;
            }

            id = R.id.fz7;
            // Typed as View, so this lookup can fail only when the id is absent, never through a
            // cast.
            View vwShareDialogLayoutSpace = rootView.findViewById(id);
            if (vwShareDialogLayoutSpace == null) {
                break missingId;
            }

            // The root appears twice, once as rootView and once as clShareDialogLayoutContainer,
            // followed by the nineteen looked-up views in declaration order.
            return new DialogShareGoodsBinding((ConstraintLayout) rootView, clShareDialogLayoutContainer, clShareDialogLayoutPosterContainer, imgShareDialogLayoutPosterBottomPic, imgShareDialogLayoutPosterHeader, imgShareDialogLayoutPosterQrCode, labShareDialogLayoutPosterLabel, recShareDialogLayoutChannelContainer, sdvDetailGoodsShareGuide, tvShareDialogLayoutCancel, tvShareDialogLayoutPosterContent, tvShareDialogLayoutPosterIntro, tvShareDialogLayoutPosterLabel, tvShareDialogLayoutPosterLargePic, tvShareDialogLayoutPosterName, tvShareDialogLayoutPosterOriginalPrice, tvShareDialogLayoutPosterPrice, tvShareDialogLayoutPosterQrCodePrompt, tvShareDialogLayoutPosterRightBottomPic, tvShareDialogLayoutPosterRightTopPic, vwShareDialogLayoutSpace);
        }
        // getResourceName turns the failing int id into its full resource name; for example, if
        // every lookup up to R.id.fz7 succeeds, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
