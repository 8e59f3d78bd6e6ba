/*
 * Renders a recommended-users card: a title, an optional subtitle link and a horizontal nested
 * list of user cards. The outer delegate matches items by the rec-user module type, inflates the
 * common recommend layout and on bind feeds the module's recommend list into an
 * InnerUserCardAdapter on the holder's nested RecyclerView, reusing the adapter already attached
 * to a recycled holder. setData stores the list, a computed card width and the outer card's
 * position, and the inner bind reads all three to size each card, draw the avatar, route and track
 * clicks, and write follow changes back to the item. Each method first asks the patch proxy and
 * skips its own body when the proxy reports the call as supported.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyRecUserItemVo;
import com.ralsavex.module.community.business.home.vo.CyRecommendUserModuleVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.RecUserClickListener;
import app.router.RouteHelper;

import java.util.List;

/**
 * 功能描述：推荐用户
 *
 */
public class CyHomeRecUserDelegate extends BaseHomeListAdapter {
    // Robust hot-patch entry point
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Claims items whose module matches the rec-user delegate type; the comparison itself is done
     * by isModuleMatch in the base adapter, after two proxy checks with the untyped and the typed
     * signature.
     */
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53283, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Items reaching this delegate must be CyHomeRecommendItemVo; any other type fails this
        // cast.
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 53278, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return ((Boolean) typedResult.result).booleanValue();
        }
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_REC_USER);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53282, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53279, new Class[]{ViewGroup.class}, RecUserDelegateViewHolder.class);
        if (typedResult.isSupported) {
            return (RecUserDelegateViewHolder) typedResult.result;
        }
        // Inflates the shared common-recommend layout, which must contain tv_title, tv_sub_title
        // and recycler_view for the holder lookups to succeed.
        return new CyHomeRecUserDelegate.RecUserDelegateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.cy_adapter_delegate_common_recommend, parent, false));
    }

    /**
     * Binds the outer card; each view's content and visibility is set on every bind because
     * holders are recycled across items.
     */
    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53281, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        RecUserDelegateViewHolder vh = (RecUserDelegateViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{itemVo, vh, items, new Integer(position)}, this, changeQuickRedirect, false, 53280, new Class[]{CyHomeRecommendItemVo.class, RecUserDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported || vh == null) {
            return;
        }
        // A missing item or recommend-user module hides the card, and the next line restores
        // visibility for a recycled holder.
        if (itemVo == null || itemVo.getRecommendUserModuleVO() == null) {
            vh.itemView.setVisibility(View.GONE);
            return;
        }
        vh.itemView.setVisibility(View.VISIBLE);

        CyRecommendUserModuleVo recUserModuleVo = itemVo.getRecommendUserModuleVO();
        vh.tvTitle.setText(recUserModuleVo.getTitle());
        vh.tvSubTitle.setText(recUserModuleVo.getAll());
        // The subtitle shows the module's "all" text and is hidden when that text is null or
        // empty.
        vh.tvSubTitle.setVisibility(UtilRegistry.stringUtil().isNullOrEmpty(recUserModuleVo.getAll(), true) ? View.GONE : View.VISIBLE);
        // The subtitle click listener keeps the module and this card's adapter position as they
        // were at bind time.
        vh.tvSubTitle.setOnClickListener(new RecUserClickListener(this,recUserModuleVo,position));

        List<CyRecUserItemVo> usersList = recUserModuleVo.getRecommendList();
        // An empty or absent recommend list hides the nested list rather than leaving an empty
        // strip.
        if (!UtilRegistry.listUtil().isEmpty(usersList)) {
            vh.recyclerView.setVisibility(View.VISIBLE);
            // The nested list is made non-focusable, and a new horizontal LinearLayoutManager is
            // set on every bind that has users.
            vh.recyclerView.setFocusable(false);
            vh.recyclerView.setLayoutManager(new LinearLayoutManager(vh.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            RecyclerView.Adapter adapter = vh.recyclerView.getAdapter();
            // A recycled holder already carries the adapter this method set earlier, so only its
            // data is swapped; this cast relies on no other adapter ever being put on this
            // RecyclerView.
            if (adapter != null) {
                ((InnerUserCardAdapter)adapter).setData(usersList,position);
            } else {
                // First bind of this holder: the inner adapter gets its data before it is
                // attached, so its first layout already sees the users.
                InnerUserCardAdapter innerUserCardAdapter = new InnerUserCardAdapter();
                innerUserCardAdapter.setData(usersList,position);
                vh.recyclerView.setAdapter(innerUserCardAdapter);
            }
        } else {
            // Only the nested list is hidden; the title and subtitle stay bound.
            vh.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner holder class that caches the title, subtitle and nested list views once.
     */
    public class RecUserDelegateViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView tvTitle;
        private ZZTextView tvSubTitle;
        private ZZRecyclerView recyclerView;

        public RecUserDelegateViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvSubTitle = itemView.findViewById(ViewIds.tv_sub_title);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
        }
    }

    /**
     * Adapter for the horizontal user cards inside one outer card; its three fields are written
     * together by setData and read during binding.
     */
    @NBSInstrumented
    public class InnerUserCardAdapter extends RecyclerView.Adapter<InnerUserViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Shared with the caller, not copied; setting the follow status in the item objects
         * updates this same list.
         */
        public List<CyRecUserItemVo> recommendListData;
        public int itemWidth;
        /**
         * Adapter position of the outer card, used in click tracking.
         */
        public int outPosition;


        @NonNull
        @Override
        public InnerUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53286, new Class[]{ViewGroup.class, Integer.TYPE}, InnerUserViewHolder.class);
            if (result.isSupported) {
                return (InnerUserViewHolder) result.result;
            }
            return new InnerUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_inner_adapter_rec_user, parent, false));
        }

        /**
         * Replaces the data, recomputes the card width from the current display width and requests
         * a full rebind.
         */
        public void setData(List<CyRecUserItemVo> users,int position) {
            if (PatchProxy.proxy(new Object[]{users,new Integer(position)}, this, changeQuickRedirect, false, 53285, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Two dp12 margins are taken off the display width; for example, a 1080 px display
            // with dp12 resolving to 36 px leaves 1080 − 72 = 1008 px, so itemWidth = (int) (1008
            // / 3.5) = 288 px.
            float horizontalMargin = UtilRegistry.appUtil().getDimension(ResourceIds.dp12) * 2;
            float displayWidth = UtilRegistry.deviceUtil().getDisplayWidth() - horizontalMargin;
            // three and a half cards fit across the screen
            itemWidth = (int) (displayWidth / 3.5);
            recommendListData = users;
            outPosition = position;
            // Every visible card is rebound, because the list, the width and the outer position
            // may all have changed.
            notifyDataSetChanged();
        }

        /**
         * Binds one user card; the instrumentation row tag is set before the proxy check, so it
         * runs even when a patch replaces the rest.
         */
        @Override
        public void onBindViewHolder(@NonNull InnerUserViewHolder holder, int position) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53287, new Class[]{InnerUserViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            final CyRecUserItemVo userItem = UtilRegistry.listUtil().getItem(recommendListData, position);
            // A null item at this position hides the card instead of showing stale content from a
            // recycled holder.
            if (userItem == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);

            // The width is written into the existing layout params object, which comes from
            // inflating with the parent, so every card gets the computed width.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;

            // 头像
            PhotoLabelController labelController = LabelControllerFactory
                    .createWithPhoto(holder.sdvUserIcon)
                    .setImageUri(UIImageUtils.getMiddleImageUrl(userItem.getPortrait()));
            labelController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
            labelController.labelNames = (userItem.getLabelPosition() == null) ? null : userItem.getLabelPosition().getHeadIdLabels();
            labelController.show();

            // 身份
            holder.tvUserAuth.setVisibility(View.GONE);

            // 用户名
            holder.tvUserName.setText(userItem.getNickname());

            // A new listener is set on each bind; it captures this card's item, so a recycled
            // holder never opens the previous user.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53291, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation enter and exit calls bracket the click, with auto-track,
                    // navigation and the event logging in between.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Navigation goes to the route parsed from the user's jump URL, using the
                    // clicked view's context.
                    RouteHelper.parseRouteBusFromString(userItem.getJumpUrl()).navigate(v.getContext());
                    // The tracked position is 1-based and belongs to the outer card, not the user
                    // card; an outer position of 4 is logged as "5".
                    trackEvent(pageName, "recUserItemClick", "type", "item", "position", String.valueOf(outPosition + 1));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            holder.ivFellowStatus.setFollowData(new CyFollowBtnVo(userItem.getFollowStatus(), userItem.getJumpUrl(), userItem.getUid(), loginInfo),
                    new CyFollowUserTextView.IFollowStatusChangeListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFollowStatusChange(String followStatus) {
                            if (PatchProxy.proxy(new Object[]{followStatus}, this, changeQuickRedirect, false, 53292, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Writing the new status back into the item means a later rebind of
                            // this card, after scrolling away and back, shows the current follow
                            // state.
                            userItem.setFollowStatus(followStatus);
                        }
                    });
        }

        /**
         * The count comes from the list utility's size of the stored list, which is whatever
         * setData last stored.
         */
        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53288, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return UtilRegistry.listUtil().getSize(recommendListData);
        }

    }

    /**
     * Holder for one user card; the views are looked up once and reused across binds.
     */
    public class InnerUserViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZLabelWithPhotoLayout sdvUserIcon;
        private ZZTextView tvUserAuth;
        private ZZTextView tvUserName;
        private CyFollowUserTextView ivFellowStatus;

        public InnerUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // The follow button is found under the iv_fellow_status id, the same id the official
            // card's follow button uses.
            ivFellowStatus = itemView.findViewById(ViewIds.iv_fellow_status);;
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvUserAuth = itemView.findViewById(ViewIds.tv_user_auth);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
        }

    }
}
