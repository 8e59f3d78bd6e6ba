/*
 * Renders a recommended-feed card for an official module, made of an author header, a title, a
 * description and an optional top image. isForViewType claims items whose module matches the
 * official delegate type, onCreateViewHolder inflates the card layout into a
 * RecUserDelegateViewHolder that looks up its child views once, and onBindViewHolder fills those
 * views from the item's official module, handing the header to bindUserInfo. Each method first
 * asks the patch proxy and returns the patched result instead of running its own body when the
 * proxy reports the call as supported. Clicks, follow changes and live-icon sizing go to listener
 * objects that receive this delegate and the data they act on.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecOfficialModuleVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.platform.image.config.ImageSizeConfig;
import app.ui.text.TimeAgoFormatter;
import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.FollowStatusListener;
import app.community.home.listener.LiveIconSizeListener2;
import app.community.home.listener.LiveUrlClickListener3;
import app.community.home.listener.OfficialItemClickListener;
import app.community.home.listener.RecOfficialUserClickListener;

import java.util.List;

/**
 * 功能描述：实现官方推荐流布局
 */
public class CyHomeRecOfficialDelegate extends BaseHomeListAdapter {
    // Robust hot-patch entry point
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Decides whether this delegate draws the item at this list position; the module-type
     * comparison itself is done by isModuleMatch in the base adapter.
     */
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        // The proxy is asked twice, first with the untyped signature and then with the typed one,
        // and either answer can end the method early.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53271, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Items reaching this delegate must be CyHomeRecommendItemVo; any other type fails this
        // cast with a ClassCastException.
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 53265, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return ((Boolean) typedResult.result).booleanValue();
        }
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_OFFICIAL);
    }

    /**
     * Creates one holder per inflated card; RecyclerView recycles these holders across items, so
     * every bind must reset all the state it touches.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53270, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53266, new Class[]{ViewGroup.class}, RecUserDelegateViewHolder.class);
        if (typedResult.isSupported) {
            return (RecUserDelegateViewHolder) typedResult.result;
        }
        // The parent is passed so the root gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the item view itself.
        return new CyHomeRecOfficialDelegate.RecUserDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_delegate_rec_official, parent, false));
    }

    /**
     * Binds one item to a recycled holder, setting content and visibility for every view so no
     * state is left over from the item the holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53269, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        RecUserDelegateViewHolder vh = (RecUserDelegateViewHolder) holder;
        // A null holder also ends the bind here, before any view is touched.
        if (PatchProxy.proxy(new Object[]{itemVo, vh, items, new Integer(position)}, this, changeQuickRedirect, false, 53267, new Class[]{CyHomeRecommendItemVo.class, RecUserDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported || vh == null) {
            return;
        }
        // A missing item or official module hides the whole card instead of showing an empty
        // frame.
        if (itemVo == null || itemVo.getOfficialModule() == null) {
            vh.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored on every bind, since a recycled holder may have been hidden by an
        // earlier item that had no module.
        vh.itemView.setVisibility(View.VISIBLE);

        CyHomeRecOfficialModuleVo officialModule = itemVo.getOfficialModule();
        CyPostContentUserVo user = officialModule.getUser();
        bindUserInfo(vh, user);
        vh.tvTitle.setText(officialModule.getTitle());
        // The title view is hidden when the string utility reports the title null or empty, so an
        // absent title takes no space in the card.
        vh.tvTitle.setVisibility(UtilRegistry.stringUtil().isNullOrEmpty(officialModule.getTitle(), true) ? View.GONE : View.VISIBLE);
        vh.tvDesc.setText(officialModule.getDesc());
        vh.tvDesc.setVisibility(UtilRegistry.stringUtil().isNullOrEmpty(officialModule.getDesc(), true) ? View.GONE : View.VISIBLE);
        // Only a non-empty image URL is loaded, at the large size from ImageSizeConfig; otherwise
        // the view is hidden so a recycled holder does not show the previous item's image.
        if (!UtilRegistry.stringUtil().isNullOrEmpty(officialModule.getImgUrl(), true)) {
            UIImageUtils.loadImageNoAutoPlay(vh.sdvTopImage,
                    UIImageUtils.getImageUrl(officialModule.getImgUrl(), ImageSizeConfig.largeSizePx));
            vh.sdvTopImage.setVisibility(View.VISIBLE);
        } else {
            vh.sdvTopImage.setVisibility(View.GONE);
        }
        // The listener keeps the module and the adapter position as they were at bind time, and a
        // later bind of this holder replaces it.
        vh.itemView.setOnClickListener(new OfficialItemClickListener(this, officialModule,position));
    }


    /**
     * Fills the author header. Hides the header views and clears its click handler when user is null.
     */
    private void bindUserInfo(RecUserDelegateViewHolder vh, CyPostContentUserVo user) {
        // A supported patch replaces the whole header binding.
        if (PatchProxy.proxy(new Object[]{vh, user}, this, changeQuickRedirect, false, 53268, new Class[]{RecUserDelegateViewHolder.class, CyPostContentUserVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (user == null) {
            vh.tvUserName.setVisibility(View.GONE);
            vh.lplUserPortrait.setVisibility(View.GONE);
            vh.sdvLiveIcon.setVisibility(View.GONE);
            vh.userImageView.setVisibility(View.GONE);
            vh.tvUserCertify.setVisibility(View.GONE);
            vh.tvUserLastTime.setVisibility(View.GONE);
            vh.layoutUserInfo.setOnClickListener(null);
            return;
        }
        // Only the name, portrait and follow button are shown unconditionally; the certify text,
        // last-time text and live icon each get their own visibility check below.
        vh.tvUserName.setVisibility(View.VISIBLE);
        vh.lplUserPortrait.setVisibility(View.VISIBLE);
        vh.userImageView.setVisibility(View.VISIBLE);
        vh.tvUserName.setText(user.getNickname());
        vh.tvUserCertify.setText(user.getIdentity());
        // The raw publish-time string is parsed with 0L as the second argument and formatted as a
        // relative time; the text is set even for an empty string, but the check below hides the
        // view in that case.
        long publicTime = UtilRegistry.parseUtil().parseLong(user.getPublicTime(), 0L);
        vh.tvUserLastTime.setText(TimeAgoFormatter.formatTimeAgo(publicTime));
        vh.tvUserCertify.setVisibility(UtilRegistry.stringUtil().isNullOrEmpty(user.getIdentity(), true) ? View.GONE : View.VISIBLE);
        vh.tvUserLastTime.setVisibility(UtilRegistry.stringUtil().isNullOrEmpty(user.getPublicTime(), true) ? View.GONE : View.VISIBLE);

        // 头像
        PhotoLabelController lplController = LabelControllerFactory.createWithPhoto(vh.lplUserPortrait)
                .setImageUri(UIImageUtils.getMiddleImageUrl(user.getPortrait()));
        // The controller's fields are set first and show() is called last, so it draws with the
        // corner size and labels already in place.
        PhotoLabelController controller = lplController;
        controller.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        // With no label position on the user, null labels are passed.
        controller.labelNames = (user.getLabelPosition() == null) ? null : user.getLabelPosition().getHeadIdLabels();
        controller.show();

        // 直播icon
        if (!UtilRegistry.stringUtil().isNullOrEmpty(user.getLiveIcon(), true)) {
            // The live icon is loaded with 0 as the size argument, and a listener that holds this
            // holder is attached to the load; the icon click opens the user's live link through
            // its own listener.
            UIImageUtils.loadUriWithListener(vh.sdvLiveIcon, Uri.parse(UIImageUtils.getImageUrl(user.getLiveIcon(), 0)), new LiveIconSizeListener2(this, vh));
            vh.sdvLiveIcon.setOnClickListener(new LiveUrlClickListener3(this,user));
            vh.sdvLiveIcon.setVisibility(View.VISIBLE);
        } else {
            // Hiding the icon on an empty URL also covers a recycled holder that showed a live
            // icon before.
            vh.sdvLiveIcon.setVisibility(View.GONE);
        }
        // 关注按钮
        vh.userImageView.setFollowData(new CyFollowBtnVo(user.getFollowStatus(), user.getJumpUrl(), user.getUid(), loginInfo),
                new FollowStatusListener(this, user));

        // Clicking the header area runs a listener tied to this user, and the null-user branch
        // above clears it so a recycled holder keeps no stale handler.
        vh.layoutUserInfo.setOnClickListener(new RecOfficialUserClickListener(this, user));
    }

    /**
     * Inner class, so each holder keeps a reference to its delegate; all child views are looked up
     * once here and reused across binds.
     */
    public class RecUserDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ConstraintLayout layoutUserInfo;
        private ZZLabelWithPhotoLayout lplUserPortrait;
        private ZZTextView tvUserName;
        public ZZSimpleDraweeView sdvLiveIcon;
        private CyFollowUserTextView userImageView;
        private ZZTextView tvUserCertify;
        private ZZTextView tvUserLastTime;
        private ZZTextView tvTitle;
        private ZZTextView tvDesc;
        private ZZSimpleDraweeView sdvTopImage;

        public RecUserDelegateViewHolder(View itemView) {
            super(itemView);
            layoutUserInfo = itemView.findViewById(ViewIds.layout_user_info);
            lplUserPortrait = itemView.findViewById(ViewIds.lpl_user_portrait);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            sdvLiveIcon = itemView.findViewById(ViewIds.sdv_live_icon);
            // The follow button is a CyFollowUserTextView found under the iv_fellow_status id.
            userImageView = itemView.findViewById(ViewIds.iv_fellow_status);
            tvUserCertify = itemView.findViewById(ViewIds.tv_user_certify);
            tvUserLastTime = itemView.findViewById(ViewIds.tv_user_last_time);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvDesc = itemView.findViewById(ViewIds.tv_desc);
            sdvTopImage = itemView.findViewById(ViewIds.sdv_top_image);
        }
    }
}
