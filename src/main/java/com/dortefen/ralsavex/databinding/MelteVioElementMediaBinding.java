/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so that parent, not a
 * view from the layout, becomes the binding's root. inflate adds the layout's views under the
 * parent and then runs bind on the parent, which collects eight children by id and throws on the
 * first one missing. inflate and bind first consult PatchProxy and return its result whenever it
 * reports support; getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import java.util.Objects;

public final class MelteVioElementMediaBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZLabelsNormalLayout labelAd;

    @NonNull
    public final RoundFrameLayout rflVideo;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoods;

    @NonNull
    public final Space spaceBg;

    @NonNull
    public final VideoTextureView videoGoods;

    @NonNull
    public final MelteVioElementAct viewAct;

    @NonNull
    public final ImageView viewBorder;

    /**
     * Kept as plain View, so its lookup has no cast and a view of any class with that id is
     * accepted.
     */
    @NonNull
    public final View viewVideoIcon;

    /**
     * Private so instances come only from bind after every lookup succeeded.
     */
    private MelteVioElementMediaBinding(@NonNull View rootView, @NonNull ZZLabelsNormalLayout labelAd,
            @NonNull RoundFrameLayout rflVideo, @NonNull ZZListPicSimpleDraweeView sdvGoods,
            @NonNull Space spaceBg, @NonNull VideoTextureView videoGoods,
            @NonNull MelteVioElementAct viewAct, @NonNull ImageView viewBorder, @NonNull View viewVideoIcon) {
        this.rootView = rootView;
        this.labelAd = labelAd;
        this.rflVideo = rflVideo;
        this.sdvGoods = sdvGoods;
        this.spaceBg = spaceBg;
        this.videoGoods = videoGoods;
        this.viewAct = viewAct;
        this.viewBorder = viewBorder;
        this.viewVideoIcon = viewVideoIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root directly, without the PatchProxy check the other entry points
        // make.
        return rootView;
    }

    @NonNull
    public static MelteVioElementMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 8305, new Class[]{LayoutInflater.class, ViewGroup.class}, MelteVioElementMediaBinding.class);
        if (result.isSupported) {
            return (MelteVioElementMediaBinding) result.result;
        }
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent; its return value is
        // unused because bind searches from parent.
        inflater.inflate(R.layout.a6a, parent);
        // bind searches the parent's whole subtree, so any children the parent already had are
        // searched too.
        return bind(parent);
    }

    @NonNull
    public static MelteVioElementMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8306, new Class[]{View.class}, MelteVioElementMediaBinding.class);
        if (result.isSupported) {
            return (MelteVioElementMediaBinding) result.result;
        }
        // id tracks the last id tried, so the throw below names the first view that could not be
        // found; if R.id.but resolves but R.id.dbv does not, the message names R.id.dbv.
        int id = R.id.but;
        // The cast means a view with this id but a different class raises ClassCastException
        // rather than the missing-view error.
        ZZLabelsNormalLayout labelAd = (ZZLabelsNormalLayout) rootView.findViewById(id);
        if (labelAd != null) {
            id = R.id.dbv;
            RoundFrameLayout rflVideo = (RoundFrameLayout) rootView.findViewById(id);
            if (rflVideo != null) {
                id = R.id.dok;
                ZZListPicSimpleDraweeView sdvGoods = (ZZListPicSimpleDraweeView) rootView.findViewById(id);
                if (sdvGoods != null) {
                    id = R.id.e62;
                    Space spaceBg = (Space) rootView.findViewById(id);
                    if (spaceBg != null) {
                        id = R.id.fs7;
                        VideoTextureView videoGoods = (VideoTextureView) rootView.findViewById(id);
                        if (videoGoods != null) {
                            id = R.id.ft7;
                            MelteVioElementAct viewAct = (MelteVioElementAct) rootView.findViewById(id);
                            if (viewAct != null) {
                                id = R.id.fte;
                                ImageView viewBorder = (ImageView) rootView.findViewById(id);
                                if (viewBorder != null) {
                                    id = R.id.fwy;
                                    View viewVideoIcon = rootView.findViewById(id);
                                    if (viewVideoIcon != null) {
                                        // rootView is stored without a cast, so bind accepts a
                                        // root of any View type.
                                        return new MelteVioElementMediaBinding(rootView, labelAd, rflVideo, sdvGoods,
                                                spaceBg, videoGoods, viewAct, viewBorder, viewVideoIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name for the message, and the failure is
        // raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
