/*
 * Binds the views of one feed goods card layout to typed fields, so callers can reach each
 * required child without looking it up again. Callers use one of the two inflate overloads, which
 * both end in bind, or they pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order inside a labeled block. The first lookup that returns null breaks
 * out to an error that names that id. Each public method first asks PatchProxy whether a patch
 * handles the call, and returns the patch result if one does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.home.view.drawee.textview.SimpleDraweeSpanTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * All fields are final and set once by the private constructor. Nothing here keeps them in step if
 * views are later replaced in or removed from the tree.
 */
public final class HomeLayoutDoveFeedGoodsBinding implements ViewBinding {
    // Robust hotfix hook; each method first offers its call to an installed patch.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot. bind also passes this same object as homeFeedGoodsMain, so both fields
     * refer to one view.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final View homeFeedGoodsBg;

    @NonNull
    public final LineView homeFeedGoodsBottomLine;

    @NonNull
    public final ZZTextView homeFeedGoodsCityLastScanTime;

    @NonNull
    public final ZZTextView homeFeedGoodsComment1;

    @NonNull
    public final ZZTextView homeFeedGoodsComment2;

    @NonNull
    public final View homeFeedGoodsCommentsLine;

    @NonNull
    public final ZZSimpleDraweeView homeFeedGoodsConnerVerifyView;

    @NonNull
    public final SimpleDraweeSpanTextView homeFeedGoodsDescription;

    @NonNull
    public final ZZTextView homeFeedGoodsFavorite;

    /**
     * A ViewStub placeholder. ViewStub.inflate removes a stub from its parent, so after inflation
     * this reference still points to the stub but the stub is no longer in the tree.
     */
    @NonNull
    public final ViewStub homeFeedGoodsGuide;

    @NonNull
    public final SpecialScrollCollisionRecyclerView homeFeedGoodsInfoPic;

    @NonNull
    public final FrameLayout homeFeedGoodsLabels;

    @NonNull
    public final ZZLabelsNormalLayout homeFeedGoodsLabelsImg;

    /**
     * Not a separate child: bind fills it with the root view itself instead of doing an id lookup.
     */
    @NonNull
    public final ZZRelativeLayout homeFeedGoodsMain;

    @NonNull
    public final ZZTextView homeFeedGoodsMessage;

    /**
     * A second ViewStub placeholder. The same removal on inflate applies as for
     * homeFeedGoodsGuide.
     */
    @NonNull
    public final ViewStub homeFeedGoodsMoreMain;

    @NonNull
    public final LinearLayout homeFeedGoodsName;

    @NonNull
    public final ZZTextView homeFeedGoodsOriginalPrice;

    @NonNull
    public final ZZLinearLayout homeFeedGoodsParam;

    @NonNull
    public final ZZTextView homeFeedGoodsPrice;

    @NonNull
    public final ZZImageView homeFeedGoodsRemove;

    @NonNull
    public final ZZImageView homeFeedGoodsSellOut;

    @NonNull
    public final ZZHeaderSimpleDraweeView homeFeedGoodsUserIcon;

    @NonNull
    public final ZZSimpleDraweeView homeFeedGoodsUserLabelFirst;

    @NonNull
    public final ZZTextView homeFeedGoodsUserName;

    @NonNull
    public final ZZSimpleDraweeView sdvRecommendUserLabelSecond;

    /**
     * Private, so instances come only from bind, which has already checked every argument except
     * the root for null. The constructor only stores them.
     */
    private HomeLayoutDoveFeedGoodsBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull View homeFeedGoodsBg, @NonNull LineView homeFeedGoodsBottomLine,
            @NonNull ZZTextView homeFeedGoodsCityLastScanTime,
            @NonNull ZZTextView homeFeedGoodsComment1, @NonNull ZZTextView homeFeedGoodsComment2,
            @NonNull View homeFeedGoodsCommentsLine,
            @NonNull ZZSimpleDraweeView homeFeedGoodsConnerVerifyView,
            @NonNull SimpleDraweeSpanTextView homeFeedGoodsDescription,
            @NonNull ZZTextView homeFeedGoodsFavorite, @NonNull ViewStub homeFeedGoodsGuide,
            @NonNull SpecialScrollCollisionRecyclerView homeFeedGoodsInfoPic,
            @NonNull FrameLayout homeFeedGoodsLabels,
            @NonNull ZZLabelsNormalLayout homeFeedGoodsLabelsImg,
            @NonNull ZZRelativeLayout homeFeedGoodsMain, @NonNull ZZTextView homeFeedGoodsMessage,
            @NonNull ViewStub homeFeedGoodsMoreMain, @NonNull LinearLayout homeFeedGoodsName,
            @NonNull ZZTextView homeFeedGoodsOriginalPrice,
            @NonNull ZZLinearLayout homeFeedGoodsParam, @NonNull ZZTextView homeFeedGoodsPrice,
            @NonNull ZZImageView homeFeedGoodsRemove, @NonNull ZZImageView homeFeedGoodsSellOut,
            @NonNull ZZHeaderSimpleDraweeView homeFeedGoodsUserIcon,
            @NonNull ZZSimpleDraweeView homeFeedGoodsUserLabelFirst,
            @NonNull ZZTextView homeFeedGoodsUserName,
            @NonNull ZZSimpleDraweeView sdvRecommendUserLabelSecond) {
        this.rootView = rootView;
        this.homeFeedGoodsBg = homeFeedGoodsBg;
        this.homeFeedGoodsBottomLine = homeFeedGoodsBottomLine;
        this.homeFeedGoodsCityLastScanTime = homeFeedGoodsCityLastScanTime;
        this.homeFeedGoodsComment1 = homeFeedGoodsComment1;
        this.homeFeedGoodsComment2 = homeFeedGoodsComment2;
        this.homeFeedGoodsCommentsLine = homeFeedGoodsCommentsLine;
        this.homeFeedGoodsConnerVerifyView = homeFeedGoodsConnerVerifyView;
        this.homeFeedGoodsDescription = homeFeedGoodsDescription;
        this.homeFeedGoodsFavorite = homeFeedGoodsFavorite;
        this.homeFeedGoodsGuide = homeFeedGoodsGuide;
        this.homeFeedGoodsInfoPic = homeFeedGoodsInfoPic;
        this.homeFeedGoodsLabels = homeFeedGoodsLabels;
        this.homeFeedGoodsLabelsImg = homeFeedGoodsLabelsImg;
        this.homeFeedGoodsMain = homeFeedGoodsMain;
        this.homeFeedGoodsMessage = homeFeedGoodsMessage;
        this.homeFeedGoodsMoreMain = homeFeedGoodsMoreMain;
        this.homeFeedGoodsName = homeFeedGoodsName;
        this.homeFeedGoodsOriginalPrice = homeFeedGoodsOriginalPrice;
        this.homeFeedGoodsParam = homeFeedGoodsParam;
        this.homeFeedGoodsPrice = homeFeedGoodsPrice;
        this.homeFeedGoodsRemove = homeFeedGoodsRemove;
        this.homeFeedGoodsSellOut = homeFeedGoodsSellOut;
        this.homeFeedGoodsUserIcon = homeFeedGoodsUserIcon;
        this.homeFeedGoodsUserLabelFirst = homeFeedGoodsUserLabelFirst;
        this.homeFeedGoodsUserName = homeFeedGoodsUserName;
        this.sdvRecommendUserLabelSecond = sdvRecommendUserLabelSecond;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // This is the instance form of the proxy call: it passes this and false, where the static
        // methods pass null and true. A supported result is cast to ZZRelativeLayout, so a patch
        // returning any other type makes the cast throw ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8635,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutDoveFeedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8632,
                new Class[]{LayoutInflater.class}, HomeLayoutDoveFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedGoodsBinding) result.result;
        }
        // Passes no parent and no attach, so the returned root has no parent, and the root's
        // layout params from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutDoveFeedGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object array, while the
        // Class array still records boolean.class for the signature.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8633,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutDoveFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedGoodsBinding) result.result;
        }
        // Inflates with attachToRoot false even when attaching. LayoutInflater then returns the
        // layout root rather than parent, and when parent is non-null it takes layout params from
        // it. The attach is done separately below.
        View root = inflater.inflate(R.layout.a9b, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because parent.addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the attach means the lookups run on the same root object whether or not it
        // was added to parent.
        return bind(root);
    }

    @NonNull
    public static HomeLayoutDoveFeedGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8634,
                new Class[]{View.class}, HomeLayoutDoveFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedGoodsBinding) result.result;
        }
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // The labeled block acts as a chain of early exits. Each failed lookup breaks to the error
        // code after the block, and only a run in which all lookups succeed reaches the return
        // inside it.
        missingId: {
            id = R.id.b43;
            // findViewById checks the root and its descendants, so each of these views may sit at
            // any depth under rootView.
            View homeFeedGoodsBg = rootView.findViewById(id);
            if (homeFeedGoodsBg == null) {
                break missingId;
            }

            id = R.id.b44;
            LineView homeFeedGoodsBottomLine = rootView.findViewById(id);
            if (homeFeedGoodsBottomLine == null) {
                break missingId;
            }

            id = R.id.b45;
            ZZTextView homeFeedGoodsCityLastScanTime = rootView.findViewById(id);
            if (homeFeedGoodsCityLastScanTime == null) {
                break missingId;
            }

            id = R.id.b46;
            ZZTextView homeFeedGoodsComment1 = rootView.findViewById(id);
            if (homeFeedGoodsComment1 == null) {
                break missingId;
            }

            id = R.id.b47;
            ZZTextView homeFeedGoodsComment2 = rootView.findViewById(id);
            if (homeFeedGoodsComment2 == null) {
                break missingId;
            }

            id = R.id.b48;
            View homeFeedGoodsCommentsLine = rootView.findViewById(id);
            if (homeFeedGoodsCommentsLine == null) {
                break missingId;
            }

            id = R.id.b49;
            ZZSimpleDraweeView homeFeedGoodsConnerVerifyView = rootView.findViewById(id);
            if (homeFeedGoodsConnerVerifyView == null) {
                break missingId;
            }

            id = R.id.b4_;
            SimpleDraweeSpanTextView homeFeedGoodsDescription = rootView.findViewById(id);
            if (homeFeedGoodsDescription == null) {
                break missingId;
            }

            id = R.id.b4a;
            ZZTextView homeFeedGoodsFavorite = rootView.findViewById(id);
            if (homeFeedGoodsFavorite == null) {
                break missingId;
            }

            id = R.id.b4c;
            ViewStub homeFeedGoodsGuide = rootView.findViewById(id);
            if (homeFeedGoodsGuide == null) {
                break missingId;
            }

            id = R.id.b4f;
            SpecialScrollCollisionRecyclerView homeFeedGoodsInfoPic = rootView.findViewById(id);
            if (homeFeedGoodsInfoPic == null) {
                break missingId;
            }

            id = R.id.b4g;
            FrameLayout homeFeedGoodsLabels = rootView.findViewById(id);
            if (homeFeedGoodsLabels == null) {
                break missingId;
            }

            id = R.id.b4h;
            ZZLabelsNormalLayout homeFeedGoodsLabelsImg = rootView.findViewById(id);
            if (homeFeedGoodsLabelsImg == null) {
                break missingId;
            }

            // Takes the root itself, with no lookup and no null check. If rootView is not a
            // ZZRelativeLayout, this cast throws ClassCastException before the remaining lookups
            // run, rather than the missing-view error.
            ZZRelativeLayout homeFeedGoodsMain = (ZZRelativeLayout) rootView;

            id = R.id.b4j;
            ZZTextView homeFeedGoodsMessage = rootView.findViewById(id);
            if (homeFeedGoodsMessage == null) {
                break missingId;
            }

            // Finds the stub only while it is still in the tree. A root whose stub was already
            // inflated and removed reaches the missing-view branch here, unless another descendant
            // carries the same id.
            id = R.id.b4k;
            ViewStub homeFeedGoodsMoreMain = rootView.findViewById(id);
            if (homeFeedGoodsMoreMain == null) {
                break missingId;
            }

            id = R.id.b4l;
            LinearLayout homeFeedGoodsName = rootView.findViewById(id);
            if (homeFeedGoodsName == null) {
                break missingId;
            }

            id = R.id.b4m;
            ZZTextView homeFeedGoodsOriginalPrice = rootView.findViewById(id);
            if (homeFeedGoodsOriginalPrice == null) {
                break missingId;
            }

            id = R.id.b4n;
            ZZLinearLayout homeFeedGoodsParam = rootView.findViewById(id);
            if (homeFeedGoodsParam == null) {
                break missingId;
            }

            id = R.id.b4o;
            ZZTextView homeFeedGoodsPrice = rootView.findViewById(id);
            if (homeFeedGoodsPrice == null) {
                break missingId;
            }

            id = R.id.b4p;
            ZZImageView homeFeedGoodsRemove = rootView.findViewById(id);
            if (homeFeedGoodsRemove == null) {
                break missingId;
            }

            id = R.id.b4q;
            ZZImageView homeFeedGoodsSellOut = rootView.findViewById(id);
            if (homeFeedGoodsSellOut == null) {
                break missingId;
            }

            id = R.id.b4r;
            ZZHeaderSimpleDraweeView homeFeedGoodsUserIcon = rootView.findViewById(id);
            if (homeFeedGoodsUserIcon == null) {
                break missingId;
            }

            id = R.id.b4s;
            ZZSimpleDraweeView homeFeedGoodsUserLabelFirst = rootView.findViewById(id);
            if (homeFeedGoodsUserLabelFirst == null) {
                break missingId;
            }

            id = R.id.b4t;
            ZZTextView homeFeedGoodsUserName = rootView.findViewById(id);
            if (homeFeedGoodsUserName == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several views are missing, because
            // the first null ends the block. For example, if R.id.b4j and R.id.dsi are both
            // absent, the message names R.id.b4j.
            id = R.id.dsi;
            ZZSimpleDraweeView sdvRecommendUserLabelSecond = rootView.findViewById(id);
            if (sdvRecommendUserLabelSecond == null) {
                break missingId;
            }

            // rootView is used twice here: once cast as the root field, and again through
            // homeFeedGoodsMain, which is the same object.
            return new HomeLayoutDoveFeedGoodsBinding((ZZRelativeLayout) rootView, homeFeedGoodsBg,
                    homeFeedGoodsBottomLine, homeFeedGoodsCityLastScanTime, homeFeedGoodsComment1,
                    homeFeedGoodsComment2, homeFeedGoodsCommentsLine,
                    homeFeedGoodsConnerVerifyView, homeFeedGoodsDescription, homeFeedGoodsFavorite,
                    homeFeedGoodsGuide, homeFeedGoodsInfoPic, homeFeedGoodsLabels,
                    homeFeedGoodsLabelsImg, homeFeedGoodsMain, homeFeedGoodsMessage,
                    homeFeedGoodsMoreMain, homeFeedGoodsName, homeFeedGoodsOriginalPrice,
                    homeFeedGoodsParam, homeFeedGoodsPrice, homeFeedGoodsRemove,
                    homeFeedGoodsSellOut, homeFeedGoodsUserIcon, homeFeedGoodsUserLabelFirst,
                    homeFeedGoodsUserName, sdvRecommendUserLabelSecond);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This makes a layout that lacks a required view fail at bind time with the view's name,
        // instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
