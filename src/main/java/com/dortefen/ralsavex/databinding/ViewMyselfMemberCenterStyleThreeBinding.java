/*
 * Binds the views of a member center layout to typed final fields so callers can reach each child
 * without repeated lookups. inflate adds the layout into a given parent and hands that parent to
 * bind. bind finds eighteen child views by id, stops at the first one that is missing and throws,
 * and otherwise passes all of them to the private constructor. Both static methods first ask
 * PatchProxy whether a redirect held in changeQuickRedirect replaces them, and return that result
 * when it does. getRoot returns whatever view bind received.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

import java.util.Objects;

public final class ViewMyselfMemberCenterStyleThreeBinding implements ViewBinding {

    /**
     * Static redirect that both static methods pass to PatchProxy.proxy, each together with its
     * own method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View activityRedDot;

    @NonNull
    public final SimpleDraweeView bgImg;

    @NonNull
    public final SimpleDraweeView bgVipImg;

    @NonNull
    public final TextView button;

    @NonNull
    public final ConstraintLayout clActivityEnter;

    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final View line;

    @NonNull
    public final LottieAnimationView lvMemberCenter;

    @NonNull
    public final ZZSimpleDraweeView sdvActivityBg;

    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon;

    @NonNull
    public final ZZSimpleDraweeView svdActivityIcon;

    @NonNull
    public final SimpleDraweeView tipLogo;

    @NonNull
    public final ViewFlipper title;

    @NonNull
    public final TextView tvActivityDesc01;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final SimpleDraweeView vipHeadLabel;

    /**
     * Holds the view given to bind; when the binding comes from inflate, this is the parent group
     * rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;
    private ViewMyselfMemberCenterStyleThreeBinding(
        @NonNull View rootView,
        @NonNull View activityRedDot,
        @NonNull SimpleDraweeView bgImg,
        @NonNull SimpleDraweeView bgVipImg,
        @NonNull TextView button,
        @NonNull ConstraintLayout clActivityEnter,
        @NonNull ConstraintLayout clVip,
        @NonNull Guideline guideEnd,
        @NonNull SimpleDraweeView icon,
        @NonNull View line,
        @NonNull LottieAnimationView lvMemberCenter,
        @NonNull ZZSimpleDraweeView sdvActivityBg,
        @NonNull ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon,
        @NonNull ZZSimpleDraweeView svdActivityIcon,
        @NonNull SimpleDraweeView tipLogo,
        @NonNull ViewFlipper title,
        @NonNull TextView tvActivityDesc01,
        @NonNull TextView tvUserName,
        @NonNull SimpleDraweeView vipHeadLabel) {
        this.rootView = rootView;
        this.activityRedDot = activityRedDot;
        this.bgImg = bgImg;
        this.bgVipImg = bgVipImg;
        this.button = button;
        this.clActivityEnter = clActivityEnter;
        this.clVip = clVip;
        this.guideEnd = guideEnd;
        this.icon = icon;
        this.line = line;
        this.lvMemberCenter = lvMemberCenter;
        this.sdvActivityBg = sdvActivityBg;
        this.sdvMemberCenterUserIcon = sdvMemberCenterUserIcon;
        this.svdActivityIcon = svdActivityIcon;
        this.tipLogo = tipLogo;
        this.title = title;
        this.tvActivityDesc01 = tvActivityDesc01;
        this.tvUserName = tvUserName;
        this.vipHeadLabel = vipHeadLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyselfMemberCenterStyleThreeBinding bind(@NonNull View rootView) {
        // When the redirect reports support for this call, its result is returned as the binding
        // and none of the lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11504, new Class[]{View.class}, ViewMyselfMemberCenterStyleThreeBinding.class);
        if (result.isSupported){
            return (ViewMyselfMemberCenterStyleThreeBinding) result.result;
        }
        // id is declared outside the labeled block so that after any break it still holds the id
        // whose lookup returned null, and the message after the block can name it.
        int id;
        // Lookups run in field order, and the first null leaves the block early. For example, if
        // activityRedDot and bgImg are found but bgVipImg is not, id is R.id.ma at the break and
        // the exception names that resource.
        missingId: {
            id = R.id.df;
            View activityRedDot = rootView.findViewById(id);
            if (activityRedDot == null) {
                break missingId;
            }

            id = R.id.m4;
            // findViewById searches rootView and its descendants. If a view of another class sits
            // under this id, the cast throws ClassCastException instead of the missing-view error.
            SimpleDraweeView bgImg = (SimpleDraweeView) rootView.findViewById(id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.ma;
            SimpleDraweeView bgVipImg = (SimpleDraweeView) rootView.findViewById(id);
            if (bgVipImg == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView button = (TextView) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.yb;
            ConstraintLayout clActivityEnter = (ConstraintLayout) rootView.findViewById(id);
            if (clActivityEnter == null) {
                break missingId;
            }

            id = R.id.a34;
            ConstraintLayout clVip = (ConstraintLayout) rootView.findViewById(id);
            if (clVip == null) {
                break missingId;
            }

            id = R.id.ayy;
            Guideline guideEnd = (Guideline) rootView.findViewById(id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.b8e;
            SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.c2s;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.cdd;
            LottieAnimationView lvMemberCenter = (LottieAnimationView) rootView.findViewById(id);
            if (lvMemberCenter == null) {
                break missingId;
            }

            id = R.id.dlw;
            ZZSimpleDraweeView sdvActivityBg = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvActivityBg == null) {
                break missingId;
            }

            id = R.id.dlp;
            ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon = (ZZPhotoWithConnerAndBorderLayout) rootView.findViewById(id);
            if (sdvMemberCenterUserIcon == null) {
                break missingId;
            }

            id = R.id.e_u;
            ZZSimpleDraweeView svdActivityIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (svdActivityIcon == null) {
                break missingId;
            }

            id = R.id.ef4;
            SimpleDraweeView tipLogo = (SimpleDraweeView) rootView.findViewById(id);
            if (tipLogo == null) {
                break missingId;
            }

            id = R.id.title;
            ViewFlipper title = (ViewFlipper) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.en_;
            TextView tvActivityDesc01 = (TextView) rootView.findViewById(id);
            if (tvActivityDesc01 == null) {
                break missingId;
            }

            id = R.id.emx;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.fxb;
            SimpleDraweeView vipHeadLabel = (SimpleDraweeView) rootView.findViewById(id);
            if (vipHeadLabel == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded.
            return new ViewMyselfMemberCenterStyleThreeBinding(rootView, activityRedDot, bgImg, bgVipImg,
                    button, clActivityEnter, clVip, guideEnd, icon, line, lvMemberCenter, sdvActivityBg,
                    sdvMemberCenterUserIcon, svdActivityIcon, tipLogo, title, tvActivityDesc01, tvUserName,
                    vipHeadLabel);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMyselfMemberCenterStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Same redirect check as in bind, under this method's own number.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11503, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewMyselfMemberCenterStyleThreeBinding.class);
        if (result.isSupported){
            return (ViewMyselfMemberCenterStyleThreeBinding) result.result;
        }
        // Fails early with a NullPointerException that names parent, because the layout is
        // attached into parent and parent then becomes the binding root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new hierarchy to parent, so bind searches parent
        // and all of its children. findViewById returns the first match it finds, so a view
        // already in parent with one of these ids could be bound in place of the new one.
        inflater.inflate(R.layout.b9y, parent);
        return bind(parent);
    }
}
