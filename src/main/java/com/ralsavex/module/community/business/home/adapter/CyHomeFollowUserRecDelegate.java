/*
 * Renders one row of the community home feed that recommends a user to follow. The row shows the
 * user's portrait, name, identity text and last-active time, optional live and grade icons, a
 * follow button, a reason line and a horizontal strip of that user's post images. The delegate
 * claims rows whose module type is the follow-recommend-user type and inflates a
 * RecUserDelegateViewHolder. On bind, onBindViewHolder handles the reason line and the strip, and
 * refreshRecUserInfo fills the user block. The strip uses one InnerUserPostImgCardAdapter per view
 * holder, created on the first bind and refilled on later ones, and it keeps the outer row
 * position so card clicks are reported against that row. Every method first asks PatchProxy.proxy
 * for a result and returns it when isSupported is true.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecPostModuleVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyRecommendPostItemVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.modules.community.core.LayoutIds;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.GradeIconImageListener;
import app.community.home.listener.PostUserProfileClickListener;
import app.community.home.listener.RecUserFollowListener;
import app.community.home.listener.RecUserItemClickListener;
import app.community.home.listener.RecommendUserClick;
import app.community.home.listener.RecommendUserImageListener;
import app.router.RouteHelper;
import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Adapter delegate for the home list; pageName, tabId, loginInfo and trackEvent are used below but
 * not declared here, so they come from BaseHomeListAdapter.
 */
public class CyHomeFollowUserRecDelegate extends BaseHomeListAdapter {
    /**
     * Static redirect handle passed into every PatchProxy.proxy call of this class, together with
     * a per-method integer id, the arguments and their types; each nested class repeats the same
     * pattern with its own handle.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // If PatchProxy reports isSupported for this signature, its result stands in for the whole
        // method; otherwise the normal path below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53033, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // A second check under the view-holder-typed signature; the row layout is inflated only
        // when both checks decline.
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53029, new Class[]{ViewGroup.class}, RecUserDelegateViewHolder.class);
        if (holderResult.isSupported) {
            return (RecUserDelegateViewHolder) holderResult.result;
        }
        // attachToRoot is false so RecyclerView can add the view itself; the layout must contain
        // every id that RecUserDelegateViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cy_adapter_delegate_follow_user_recommend, parent, false);
        return new RecUserDelegateViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List payloads, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53034, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The cast assumes the feed only hands this delegate CyHomeRecommendItemVo items; any
        // other type throws ClassCastException here.
        CyHomeRecommendItemVo model = (CyHomeRecommendItemVo) item;
        PatchProxyResult matchResult = PatchProxy.proxy(new Object[]{model, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53028, new Class[]{CyHomeRecommendItemVo.class, List.class, int.class}, boolean.class);
        if (matchResult.isSupported) {
            return ((Boolean) matchResult.result).booleanValue();
        }
        // Matching is handed to isModuleMatch with the follow-recommend-user type constant, so
        // this delegate binds only rows of that module type.
        return isModuleMatch(model,
                CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_FOLLOW_REC_USER);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53032, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeRecommendItemVo model = (CyHomeRecommendItemVo) item;
        RecUserDelegateViewHolder viewHolder = (RecUserDelegateViewHolder) holder;
        // A null holder also ends the bind, after the second PatchProxy check.
        if (PatchProxy.proxy(new Object[]{model, viewHolder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53030, new Class[]{CyHomeRecommendItemVo.class, RecUserDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported || viewHolder == null) {
            return;
        }
        // A row without a recommend-post module is hidden rather than removed, so its list
        // position keeps a slot that shows nothing.
        if (model == null || model.getRecommendPostModule() == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on every bind because a recycled holder may have been hidden by an
        // earlier empty row.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        CyHomeRecPostModuleVo data = model.getRecommendPostModule();
        CyPostContentUserVo userVo = data.getUser();
        // Fills the user block and wires its icon, follow and item listeners, passing the outer
        // position for tracking.
        refreshRecUserInfo(viewHolder, userVo, position);
        //推荐理由
        viewHolder.tvFellowReason.setText(data.getReason());
        // The reason line is hidden when the string helper finds the text null or empty, so no
        // blank gap remains.
        viewHolder.tvFellowReason.setVisibility(UtilRegistry.string().isNullOrEmpty(data.getReason(), true) ? View.GONE : View.VISIBLE);
        List<CyRecommendPostItemVo> recList = data.getRecommendPostList();
        // The post strip is shown only when the list has items; an empty or missing list hides the
        // whole strip.
        if (!UtilRegistry.collection().isEmpty(recList)) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            // The nested list is made non-focusable so it does not take focus inside the outer
            // feed.
            viewHolder.recyclerView.setFocusable(false);
            // A new horizontal, non-reversed LinearLayoutManager is set on each bind.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            RecyclerView.Adapter adapter = viewHolder.recyclerView.getAdapter();
            // An adapter already on the strip is taken to be the InnerUserPostImgCardAdapter set
            // below, so recycled rows refill it instead of creating a new one.
            if (adapter != null) {
                ((InnerUserPostImgCardAdapter) adapter).setData(recList, position);
            } else {
                InnerUserPostImgCardAdapter cardAdapter = new InnerUserPostImgCardAdapter();
                // setData runs before setAdapter, so the first layout already has the list, the
                // computed sizes and the outer position.
                cardAdapter.setData(recList, position);
                viewHolder.recyclerView.setAdapter(cardAdapter);
            }
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the user header from the user VO and attaches the icon, follow and whole-item
     * listeners; a null user returns without touching the views.
     */
    private void refreshRecUserInfo(@NonNull RecUserDelegateViewHolder viewHolder, CyPostContentUserVo postContentUserVo, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, postContentUserVo, new Integer(position)}, this, changeQuickRedirect, false, 53031, new Class[]{RecUserDelegateViewHolder.class, CyPostContentUserVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (postContentUserVo == null) {
            return;
        }
        viewHolder.tvUserName.setText(postContentUserVo.getNickname());
        viewHolder.tvUserCertify.setText(postContentUserVo.getIdentity());
        //最后活跃
        long parseLong = UtilRegistry.parse().parseLong(postContentUserVo.getPublicTime(), 0L);
        viewHolder.tvUserLastTime.setText(TimeAgoFormatter.formatTimeAgo(parseLong));
        viewHolder.tvUserCertify.setVisibility(UtilRegistry.string().isNullOrEmpty(postContentUserVo.getIdentity(), true) ? View.GONE : View.VISIBLE);
        // Visibility follows the raw publicTime string, not the parsed value; an empty string
        // parses to 0 and the view is hidden.
        viewHolder.tvUserLastTime.setVisibility(UtilRegistry.string().isNullOrEmpty(postContentUserVo.getPublicTime(), true) ? View.GONE : View.VISIBLE);
        //头像
        PhotoLabelController controller = LabelControllerFactory.createWithPhoto(viewHolder.lplUserPortrait)
                .setImageUri(UIImageUtils.getMiddleImageUrl(postContentUserVo.getPortrait()));
        // The portrait is loaded at the middle image size and the corner size comes from
        // ZZLabelWithPhotoLayout.labelPaddingPx; head labels are set only when getLabelPosition is
        // non-null, otherwise labelNames is null.
        controller.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        controller.labelNames = postContentUserVo.getLabelPosition() == null ? null : postContentUserVo.getLabelPosition().getHeadIdLabels();
        controller.show();
        // The live icon is loaded, made clickable and shown only when a live icon URL is present;
        // RecommendUserImageListener receives both this delegate and the holder.
        if (!UtilRegistry.string().isNullOrEmpty(postContentUserVo.getLiveIcon(), true)) {
            UIImageUtils.loadUriWithListener(viewHolder.sdvLiveIcon,
                    Uri.parse(UIImageUtils.getImageUrl(postContentUserVo.getLiveIcon(), 0)),
                    new RecommendUserImageListener(this, viewHolder));
            viewHolder.sdvLiveIcon.setOnClickListener(new RecommendUserClick(this, postContentUserVo));
            viewHolder.sdvLiveIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sdvLiveIcon.setVisibility(View.GONE);
        }
        //识货等级
        if (!UtilRegistry.string().isNullOrEmpty(postContentUserVo.getIdentifyLiteGradeLabel(), true)) {
            UIImageUtils.loadUriWithListener(viewHolder.sdvIdentifyGradeIcon,
                    Uri.parse(UIImageUtils.getImageUrl(postContentUserVo.getIdentifyLiteGradeLabel(), 0)),
                    new GradeIconImageListener(this, viewHolder));
            viewHolder.sdvIdentifyGradeIcon.setOnClickListener(new PostUserProfileClickListener(this, postContentUserVo));
            viewHolder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }

        //关注按钮
        String userId = postContentUserVo.getUid();
        // Follow state, jump URL, uid and login info feed the follow button, which is tagged with
        // the page, the tab, the action name userItemClick and a one-based position, so outer
        // position 0 is reported as "1".
        CyFollowBtnVo followBtnVo = new CyFollowBtnVo(postContentUserVo.getFollowStatus(), postContentUserVo.getJumpUrl(), userId, loginInfo)
                .setPageType(pageName)
                .setTabId(tabId).setActionType("userItemClick").setPosition(String.valueOf(position + 1));
        viewHolder.userImageView.setFollowData(followBtnVo, new RecUserFollowListener(this, postContentUserVo));

        //整个item可点击
        viewHolder.layoutUserInfo.setOnClickListener(new RecUserItemClickListener(this, postContentUserVo, position));
    }

    //推荐关注用户列表-数据view
    public class RecUserDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ConstraintLayout layoutUserInfo;
        private ZZLabelWithPhotoLayout lplUserPortrait;
        private ZZTextView tvUserName;
        public ZZSimpleDraweeView sdvLiveIcon; //直播间入口
        public ZZSimpleDraweeView sdvIdentifyGradeIcon;//用户识货等级
        private CyFollowUserTextView userImageView;
        private ZZTextView tvUserCertify; //用户认证
        private ZZTextView tvUserLastTime; //最后活跃
        private ZZTextView tvFellowReason;
        private ZZRecyclerView recyclerView;

        /**
         * Looks up each view once by id from the inflated row; the follow button is the view found
         * under iv_fellow_status.
         */
        public RecUserDelegateViewHolder(View itemView) {
            super(itemView);
            layoutUserInfo = itemView.findViewById(ViewIds.layout_user_info);
            lplUserPortrait = itemView.findViewById(ViewIds.lpl_user_portrait);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            sdvLiveIcon = itemView.findViewById(ViewIds.sdv_live_icon);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            userImageView = itemView.findViewById(ViewIds.iv_fellow_status);
            tvUserCertify = itemView.findViewById(ViewIds.tv_user_certify);
            tvUserLastTime = itemView.findViewById(ViewIds.tv_user_last_time);
            tvFellowReason = itemView.findViewById(ViewIds.tv_fellow_reason);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
        }
    }

    //推荐关注用户_帖子信息(图片)
    @NBSInstrumented
    public class InnerUserPostImgCardAdapter extends RecyclerView.Adapter<InnerUserViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Holds the list passed to setData as given; the count and the bind both read from it.
         */
        public List<CyRecommendPostItemVo> recommendListData;
        //user外层list所在的position
        public int outPosition;
        //图片间的间隔
        public int DP_8;
        /**
         * 12dp in pixels, used for the outer edge margins and in the width formula; like DP_8, it
         * is recomputed on each setData.
         */
        public int DP_12;
        //计算图片宽度
        public int imgItemWidth;

        /**
         * Recomputes the pixel sizes and stores the list and the outer position, then
         * notifyDataSetChanged rebinds every card.
         */
        public void setData(List<CyRecommendPostItemVo> entities, int outPosition) {
            if (PatchProxy.proxy(new Object[]{entities, new Integer(outPosition)}, this, changeQuickRedirect, false, 53043, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            DP_8 = UtilRegistry.math().dp2px(8.0F);
            DP_12 = UtilRegistry.math().dp2px(12.0F);
            // Takes three 12dp gaps off the display width and divides by 3.5, so a screen holds
            // three whole cards and part of a fourth; for a 1080px display at 3px per dp, (1080 -
            // 108) / 3.5 = 277.7, truncated to 277px.
            imgItemWidth = (int) ((UtilRegistry.device().getDisplayWidth() - DP_12 * 3) / 3.5);
            this.recommendListData = entities;
            this.outPosition = outPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53046, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // The count comes from the collection helper applied to the stored list.
            return UtilRegistry.collection().getSize(recommendListData);
        }

        @Override
        public InnerUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53044, new Class[]{ViewGroup.class, Integer.TYPE}, InnerUserViewHolder.class);
            if (result.isSupported) {
                return (InnerUserViewHolder) result.result;
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.cy_inner_adapter_follow_user_rec_post_img, parent, false);
            // Each card is a cy_inner_adapter_follow_user_rec_post_img view, whose sdv_cover is
            // looked up in InnerUserViewHolder.
            return new InnerUserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InnerUserViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53045, new Class[]{InnerUserViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The item is read through the collection helper; when it yields null, the card is
            // hidden.
            final CyRecommendPostItemVo item = UtilRegistry.collection().getItem(recommendListData, position);
            if (item == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            // The image URL is requested at the default image width, which does not depend on
            // imgItemWidth.
            int width = UIImageUtils.getDefaultImageWidth();
            UIImageUtils.loadImageNoAutoPlay(holder.sdvCover, UIImageUtils.getImageUrl(item.getImgUrl(), width));
            // The cast requires sdv_cover's parent to be a LinearLayout; its params are changed in
            // place to a square of imgItemWidth on each side.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.sdvCover.getLayoutParams();
            layoutParams.width = imgItemWidth;
            layoutParams.height = imgItemWidth;
            // The first card gets 12dp on the left and the others 8dp; the last card gets 12dp on
            // the right. For three cards this gives 12/0, 8/0 and 8/12, and a single card gets 12
            // on both sides.
            layoutParams.leftMargin = position == 0 ? DP_12 : DP_8;
            layoutParams.rightMargin = position == getItemCount() - 1 ? DP_12 : 0;
            // The anonymous listener captures item, so each card opens its own jump URL.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53049, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The NBS enter and exit calls bracket the handler; the auto-track click, the
                    // navigation and the event tracking run between them.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(v.getContext());
                    // The reported position is the outer row's one-based position, not the card
                    // index, so a card in row 0 reports "1".
                    trackEvent(pageName, "userItemClick", "type", "postClick", "position", String.valueOf(outPosition + 1));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public class InnerUserViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView sdvCover;

        public InnerUserViewHolder(View itemView) {
            super(itemView);
            sdvCover = itemView.findViewById(ViewIds.sdv_cover);
        }
    }
}
