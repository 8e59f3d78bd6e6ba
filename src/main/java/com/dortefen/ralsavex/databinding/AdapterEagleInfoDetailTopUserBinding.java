/*
 * Gives typed access to the views of layout R.layout.g5 through public fields, so callers need no
 * id lookups of their own. Either inflate overload creates the layout and passes the new root to
 * bind, or a caller hands an already inflated root to bind directly. bind resolves eight children
 * by id in a fixed order and throws on the first one that is absent, so a constructed binding has
 * every field set. Each public method first offers its call to the Robust PatchProxy and returns
 * the proxy's result instead whenever it reports isSupported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterEagleInfoDetailTopUserBinding implements ViewBinding {
    /**
     * Shared by the PatchProxy calls of all four methods here; being public and static, it can be
     * assigned from outside without an instance and then applies to every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same object as goodsDetailHeaderUser, because bind passes the root for both
     * arguments; getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never looked up by id: bind casts the root view itself into this field, so it and getRoot
     * refer to one view.
     */
    @NonNull
    public final ConstraintLayout goodsDetailHeaderUser;

    @NonNull
    public final ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon;

    @NonNull
    public final ZZSimpleDraweeView goodsDetailHeaderUserLevelImage;

    @NonNull
    public final ZZTextView goodsDetailHeaderUserName;

    @NonNull
    public final ZZTextView goodsDetailHeaderUserTime;

    @NonNull
    public final ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels;

    @NonNull
    public final ConstraintLayout layoutLabels;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoDetailWxBtn;

    private AdapterEagleInfoDetailTopUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout goodsDetailHeaderUser,
            @NonNull ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon,
            @NonNull ZZSimpleDraweeView goodsDetailHeaderUserLevelImage,
            @NonNull ZZTextView goodsDetailHeaderUserName,
            @NonNull ZZTextView goodsDetailHeaderUserTime,
            @NonNull ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels,
            @NonNull ConstraintLayout layoutLabels, @NonNull LinearLayout layoutTitle,
            @NonNull ZZSimpleDraweeView sdvInfoDetailWxBtn) {
        this.rootView = rootView;
        this.goodsDetailHeaderUser = goodsDetailHeaderUser;
        this.goodsDetailHeaderUserIcon = goodsDetailHeaderUserIcon;
        this.goodsDetailHeaderUserLevelImage = goodsDetailHeaderUserLevelImage;
        this.goodsDetailHeaderUserName = goodsDetailHeaderUserName;
        this.goodsDetailHeaderUserTime = goodsDetailHeaderUserTime;
        this.labItemDeerInfoDetailTopUserLabels = labItemDeerInfoDetailTopUserLabels;
        this.layoutLabels = layoutLabels;
        this.layoutTitle = layoutTitle;
        this.sdvInfoDetailWxBtn = sdvInfoDetailWxBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy gets an empty argument array, this instance, the static hook, false to mark an
        // instance method, a constant distinct from the other methods' constants, and the
        // parameter and return types; a supported result replaces rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5704, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (ConstraintLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailTopUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5701, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailTopUserBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopUserBinding) proxyResult.result;
        // Delegates with no parent and attaching off, so the new root gets no layout params from a
        // parent and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailTopUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 5702, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailTopUserBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopUserBinding) proxyResult.result;
        // Inflates with attachToRoot false even when attaching is requested, so parent only
        // supplies layout params; LayoutInflater would otherwise return the parent, not the
        // inflated view that bind needs.
        View root = inflater.inflate(R.layout.g5, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEagleInfoDetailTopUserBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5703, new Class[]{View.class}, AdapterEagleInfoDetailTopUserBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopUserBinding) proxyResult.result;
        // Each step stores its id here before calling findViewById, so a break leaves the id of
        // the view that was not found for the error message.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below it; only the path on
        // which all eight lookups succeed returns from inside.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout goodsDetailHeaderUser = (ConstraintLayout) rootView;
            id = R.id.av7;
            ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon = rootView.findViewById(R.id.av7);
            if (goodsDetailHeaderUserIcon == null) {
                break missingId;
            }
            id = R.id.av8;
            ZZSimpleDraweeView goodsDetailHeaderUserLevelImage = rootView.findViewById(R.id.av8);
            if (goodsDetailHeaderUserLevelImage == null) {
                break missingId;
            }
            id = R.id.av9;
            ZZTextView goodsDetailHeaderUserName = rootView.findViewById(R.id.av9);
            if (goodsDetailHeaderUserName == null) {
                break missingId;
            }
            id = R.id.av_;
            ZZTextView goodsDetailHeaderUserTime = rootView.findViewById(R.id.av_);
            if (goodsDetailHeaderUserTime == null) {
                break missingId;
            }
            id = R.id.bum;
            ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels = rootView.findViewById(R.id.bum);
            if (labItemDeerInfoDetailTopUserLabels == null) {
                break missingId;
            }
            id = R.id.byc;
            ConstraintLayout layoutLabels = rootView.findViewById(R.id.byc);
            if (layoutLabels == null) {
                break missingId;
            }
            id = R.id.c15;
            LinearLayout layoutTitle = rootView.findViewById(R.id.c15);
            if (layoutTitle == null) {
                break missingId;
            }
            id = R.id.dpq;
            ZZSimpleDraweeView sdvInfoDetailWxBtn = rootView.findViewById(R.id.dpq);
            if (sdvInfoDetailWxBtn == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as goodsDetailHeaderUser.
            return new AdapterEagleInfoDetailTopUserBinding((ConstraintLayout) rootView,
                    goodsDetailHeaderUser, goodsDetailHeaderUserIcon, goodsDetailHeaderUserLevelImage,
                    goodsDetailHeaderUserName, goodsDetailHeaderUserTime,
                    labItemDeerInfoDetailTopUserLabels, layoutLabels, layoutTitle, sdvInfoDetailWxBtn);
        }
        // getResourceName turns the int id into its full resource name; for example, if both av8
        // and bum are absent, the lookups stop at av8 and only that id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
