/*
 * Binds the layout of one goods card, which holds 21 required child views: images, text fields, a
 * video surface inside a rounded frame, and several containers and plain views. inflate builds the
 * tree from a layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * fetches every child by id in a fixed order and either returns a holder with every field set or
 * throws naming the first id it could not find. The getters and factories each defer to the Robust
 * PatchProxy hook first, so a loaded patch can replace any of them. The holder keeps no other
 * state.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * One instance per inflated card; every field is final and non-null once construction finishes.
 */
public final class BestChoiceAdapterDelegateGoodsBinding implements ViewBinding {
    // Robust hotfix hook: when a patch is loaded, PatchProxy may supply a method's result instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clBottomContainer;

    @NonNull
    public final RoundFrameLayout flBestChoiceBookShop;

    @NonNull
    public final RoundFrameLayout frmHomeEelFeedGoodsVideoContainer;

    @NonNull
    public final ZZTextView homeEelFeedGoodsCity;

    @NonNull
    public final DraweeTextView homeEelFeedGoodsDescription;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedGoodsPic;

    @NonNull
    public final ZZTextView homeEelFeedGoodsPrice;

    @NonNull
    public final ZZImageView homeEelFeedGoodsSellOut;

    @NonNull
    public final ZZTextView homeEelFeedGoodsSymbolPrice;

    @NonNull
    public final SimpleDraweeView homeEelFeedGoodsUserIcon;

    @NonNull
    public final VideoTextureView homeEelFeedGoodsVideo;

    /**
     * Declared as a plain View, so any view type with this id is accepted without a cast failure.
     */
    @NonNull
    public final View homeEelFeedGoodsVideoPlayIcon;

    @NonNull
    public final ZZImageView ivUserStatus;

    @NonNull
    public final MelteVioElementAct layoutGoodsAct;

    @NonNull
    public final LinearLayout llLabelsContainer;

    @NonNull
    public final ZZSimpleDraweeView sdvBestChoiceBookShop;

    @NonNull
    public final ZZTextView tvBrandName;

    @NonNull
    public final ZZTextView tvExtraLinePriceInfo;

    @NonNull
    public final ZZTextView tvTimeRealPriceInfo;

    /**
     * Like the other View-typed fields, this one accepts any view type with its id.
     */
    @NonNull
    public final View viewBestChoiceBorder;

    @NonNull
    public final View viewBottomContainerPadding;

    /**
     * Root of the card, exposed as View through getRoot and with its concrete type through
     * getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, with 22 parameters. Its only caller is bind, which passes the views in exactly this
     * order, so reordering parameters means reordering that call too.
     */
    private BestChoiceAdapterDelegateGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomContainer,
            @NonNull RoundFrameLayout flBestChoiceBookShop,
            @NonNull RoundFrameLayout frmHomeEelFeedGoodsVideoContainer,
            @NonNull ZZTextView homeEelFeedGoodsCity,
            @NonNull DraweeTextView homeEelFeedGoodsDescription,
            @NonNull ZZListPicSimpleDraweeView homeEelFeedGoodsPic,
            @NonNull ZZTextView homeEelFeedGoodsPrice,
            @NonNull ZZImageView homeEelFeedGoodsSellOut,
            @NonNull ZZTextView homeEelFeedGoodsSymbolPrice,
            @NonNull SimpleDraweeView homeEelFeedGoodsUserIcon,
            @NonNull VideoTextureView homeEelFeedGoodsVideo,
            @NonNull View homeEelFeedGoodsVideoPlayIcon, @NonNull ZZImageView ivUserStatus,
            @NonNull MelteVioElementAct layoutGoodsAct, @NonNull LinearLayout llLabelsContainer,
            @NonNull ZZSimpleDraweeView sdvBestChoiceBookShop, @NonNull ZZTextView tvBrandName,
            @NonNull ZZTextView tvExtraLinePriceInfo, @NonNull ZZTextView tvTimeRealPriceInfo,
            @NonNull View viewBestChoiceBorder, @NonNull View viewBottomContainerPadding) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, which rejects
        // any missing view before it gets here.
        this.rootView = rootView;
        this.clBottomContainer = clBottomContainer;
        this.flBestChoiceBookShop = flBestChoiceBookShop;
        this.frmHomeEelFeedGoodsVideoContainer = frmHomeEelFeedGoodsVideoContainer;
        this.homeEelFeedGoodsCity = homeEelFeedGoodsCity;
        this.homeEelFeedGoodsDescription = homeEelFeedGoodsDescription;
        this.homeEelFeedGoodsPic = homeEelFeedGoodsPic;
        this.homeEelFeedGoodsPrice = homeEelFeedGoodsPrice;
        this.homeEelFeedGoodsSellOut = homeEelFeedGoodsSellOut;
        this.homeEelFeedGoodsSymbolPrice = homeEelFeedGoodsSymbolPrice;
        this.homeEelFeedGoodsUserIcon = homeEelFeedGoodsUserIcon;
        this.homeEelFeedGoodsVideo = homeEelFeedGoodsVideo;
        this.homeEelFeedGoodsVideoPlayIcon = homeEelFeedGoodsVideoPlayIcon;
        this.ivUserStatus = ivUserStatus;
        this.layoutGoodsAct = layoutGoodsAct;
        this.llLabelsContainer = llLabelsContainer;
        this.sdvBestChoiceBookShop = sdvBestChoiceBookShop;
        this.tvBrandName = tvBrandName;
        this.tvExtraLinePriceInfo = tvExtraLinePriceInfo;
        this.tvTimeRealPriceInfo = tvTimeRealPriceInfo;
        this.viewBestChoiceBorder = viewBestChoiceBorder;
        this.viewBottomContainerPadding = viewBottomContainerPadding;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This instance method sends this and false to the hook. If the patch result is supported,
        // it is cast to View and returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6396, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Bypasses the patch hook and returns the stored root directly.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BestChoiceAdapterDelegateGoodsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static methods give the hook null and true; without a patch, this delegates with no
        // parent and no attachment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6393,
                new Class[]{LayoutInflater.class}, BestChoiceAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (BestChoiceAdapterDelegateGoodsBinding) result.result;
        }
        // Equivalent to inflating detached: the card gets no parent layout params and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BestChoiceAdapterDelegateGoodsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 because the argument array holds only
        // objects; the type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6394,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                BestChoiceAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (BestChoiceAdapterDelegateGoodsBinding) result.result;
        }
        // attachToRoot is false here even when attaching is wanted. Passing true would make
        // LayoutInflater return the parent, and bind would then search from the wrong root.
        View root = inflater.inflate(R.layout.lv, parent, false);
        // Calling with true and a null parent throws at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes to bind, which may throw if the layout lacks any of the
        // expected ids.
        return bind(root);
    }

    @NonNull
    public static BestChoiceAdapterDelegateGoodsBinding bind(@NonNull View rootView) {
        // A supported patch result is returned as the binding, and no lookups are performed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6395,
                new Class[]{View.class}, BestChoiceAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (BestChoiceAdapterDelegateGoodsBinding) result.result;
        }
        // Set just before each lookup; after a failure, it keeps the id of the first view that was
        // not found.
        int id;
        // The 21 lookups are nested so that each runs only after the previous one succeeded, and
        // the first null breaks out of the labeled block.
        missingId: {
            // findViewById searches the root and its descendants and returns the first view whose
            // id matches.
            id = R.id.ym;
            ConstraintLayout clBottomContainer = rootView.findViewById(id);
            if (clBottomContainer != null) {
                id = R.id.anv;
                RoundFrameLayout flBestChoiceBookShop = rootView.findViewById(id);
                if (flBestChoiceBookShop != null) {
                    id = R.id.as4;
                    RoundFrameLayout frmHomeEelFeedGoodsVideoContainer = rootView.findViewById(id);
                    if (frmHomeEelFeedGoodsVideoContainer != null) {
                        id = R.id.b3g;
                        ZZTextView homeEelFeedGoodsCity = rootView.findViewById(id);
                        if (homeEelFeedGoodsCity != null) {
                            id = R.id.b3i;
                            DraweeTextView homeEelFeedGoodsDescription = rootView.findViewById(id);
                            if (homeEelFeedGoodsDescription != null) {
                                id = R.id.b3m;
                                // findViewById is generic, so a view with this id but of a
                                // different class throws ClassCastException at this assignment
                                // rather than returning null.
                                ZZListPicSimpleDraweeView homeEelFeedGoodsPic = rootView.findViewById(id);
                                if (homeEelFeedGoodsPic != null) {
                                    id = R.id.b3n;
                                    ZZTextView homeEelFeedGoodsPrice = rootView.findViewById(id);
                                    if (homeEelFeedGoodsPrice != null) {
                                        id = R.id.b3o;
                                        ZZImageView homeEelFeedGoodsSellOut = rootView.findViewById(id);
                                        if (homeEelFeedGoodsSellOut != null) {
                                            id = R.id.b3p;
                                            ZZTextView homeEelFeedGoodsSymbolPrice = rootView.findViewById(id);
                                            if (homeEelFeedGoodsSymbolPrice != null) {
                                                id = R.id.b3r;
                                                SimpleDraweeView homeEelFeedGoodsUserIcon = rootView.findViewById(id);
                                                if (homeEelFeedGoodsUserIcon != null) {
                                                    id = R.id.b3s;
                                                    VideoTextureView homeEelFeedGoodsVideo = rootView.findViewById(id);
                                                    if (homeEelFeedGoodsVideo != null) {
                                                        id = R.id.b3t;
                                                        // Typed as View, so only absence can fail here; any
                                                        // view class matches.
                                                        View homeEelFeedGoodsVideoPlayIcon = rootView.findViewById(id);
                                                        if (homeEelFeedGoodsVideoPlayIcon != null) {
                                                            id = R.id.btj;
                                                            ZZImageView ivUserStatus = rootView.findViewById(id);
                                                            if (ivUserStatus != null) {
                                                                id = R.id.bxp;
                                                                // Lookups follow the field order of the class; only
                                                                // the missing view reached first is reported.
                                                                MelteVioElementAct layoutGoodsAct = rootView.findViewById(id);
                                                                if (layoutGoodsAct != null) {
                                                                    id = R.id.c75;
                                                                    LinearLayout llLabelsContainer = rootView.findViewById(id);
                                                                    if (llLabelsContainer != null) {
                                                                        id = R.id.dma;
                                                                        ZZSimpleDraweeView sdvBestChoiceBookShop = rootView.findViewById(id);
                                                                        if (sdvBestChoiceBookShop != null) {
                                                                            id = R.id.epx;
                                                                            ZZTextView tvBrandName = rootView.findViewById(id);
                                                                            if (tvBrandName != null) {
                                                                                id = R.id.ewu;
                                                                                ZZTextView tvExtraLinePriceInfo = rootView.findViewById(id);
                                                                                if (tvExtraLinePriceInfo != null) {
                                                                                    id = R.id.fjq;
                                                                                    ZZTextView tvTimeRealPriceInfo = rootView.findViewById(id);
                                                                                    if (tvTimeRealPriceInfo != null) {
                                                                                        id = R.id.ft9;
                                                                                        View viewBestChoiceBorder = rootView.findViewById(id);
                                                                                        if (viewBestChoiceBorder != null) {
                                                                                            id = R.id.ftg;
                                                                                            // Last lookup; reaching the constructor requires all
                                                                                            // 21 views plus a ConstraintLayout root.
                                                                                            View viewBottomContainerPadding = rootView.findViewById(id);
                                                                                            if (viewBottomContainerPadding != null) {
                                                                                                // Arguments follow the constructor's parameter
                                                                                                // order. The cast throws ClassCastException if the
                                                                                                // root is not a ConstraintLayout.
                                                                                                return new BestChoiceAdapterDelegateGoodsBinding((ConstraintLayout) rootView, clBottomContainer, flBestChoiceBookShop, frmHomeEelFeedGoodsVideoContainer, homeEelFeedGoodsCity, homeEelFeedGoodsDescription, homeEelFeedGoodsPic, homeEelFeedGoodsPrice, homeEelFeedGoodsSellOut, homeEelFeedGoodsSymbolPrice, homeEelFeedGoodsUserIcon, homeEelFeedGoodsVideo, homeEelFeedGoodsVideoPlayIcon, ivUserStatus, layoutGoodsAct, llLabelsContainer, sdvBestChoiceBookShop, tvBrandName, tvExtraLinePriceInfo, tvTimeRealPriceInfo, viewBestChoiceBorder, viewBottomContainerPadding);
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
            }
            // Reached only when a lookup returned null; control passes to the error path with id
            // still set.
            break missingId;
        }
        // If, say, the first 14 views resolve but llLabelsContainer does not, id is R.id.c75 and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the resource name, not
        // as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
