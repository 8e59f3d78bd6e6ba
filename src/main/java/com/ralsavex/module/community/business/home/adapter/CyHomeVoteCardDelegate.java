/*
 * Renders the vote card of the community home feed as one delegate of the home list adapter, and
 * handles the vote round trip. isForViewType claims feed items that pass the base module check and
 * carry a vote module. bindItemView then shows either two clickable options or the two results,
 * depending on the vote's voteType. The click listeners it builds receive this delegate.
 * submitVote sends the vote request under requestOwner, and updateVoteOption rewrites the vote in
 * place and asks the shared adapter to rebind that position. Each method except the constructor
 * first offers its call to the Robust PatchProxy hook and returns the patch's result when one
 * handles it.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.fragment.CyHomeCommonFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeVoteVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.module.community.common.view.CyVoteTextView;

import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.VoteCardClickListener;
import app.community.home.listener.VoteCardDetailClickListener;
import app.community.home.listener.VoteOptionClickListener;
import app.community.home.listener.VoteRequestCallback;
import community.home.api.TopicVoteApi;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;

import java.util.List;

/**
 * 投票卡片
 */
public class CyHomeVoteCardDelegate extends BaseHomeListAdapter {
    /**
     * Redirect that every PatchProxy.proxy call in this class consults; a patch registered here
     * can take over any method that passes its method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * cy请求树节点
     */
    public RequestNode requestOwner;

    public final CyHomeCommonFragment fragment;
    /**
     * cy item开启详情事件
     */
    public ICyHomeEnterDetail enterDetail;
    /**
     * Adapter that owns the list; updateVoteOption calls notifyItemChanged on it so the changed
     * card is bound again.
     */
    public CyHomeCommonAdapter adapter;


    /**
     * All collaborators are handed in here and never reassigned. The request node and enter-detail
     * callback are marked non-null because later requests and listeners rely on them.
     */
    public CyHomeVoteCardDelegate(@NonNull CyHomeCommonFragment fragment, Context context, CyHomeCommonAdapter adapter, @NonNull RequestNode node, @NonNull ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
        requestOwner = node;
        this.adapter = adapter;
        this.fragment = fragment;
        this.context = context;
    }


    /**
     * 投票模块布局
     */
    public static class CyHomeVoteCardViewHolder extends BaseViewHolder {
        public CyHomeVoteCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 构造单个模块事件
     *
     * @return 模块布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53377, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // A second patch check, under a separate method id and typed to the vote holder, can also
        // supply the holder before any layout is inflated.
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53371, new Class[]{ViewGroup.class}, CyHomeVoteCardViewHolder.class);
        if (holderResult.isSupported) {
            return (CyHomeVoteCardViewHolder) holderResult.result;
        }
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        return new CyHomeVoteCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_vote, parent, false));
    }


    /**
     * 事件匹配
     *
     * @return 是否能够匹配当前消息
     */
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List dataList, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, dataList, new Integer(position)}, this, changeQuickRedirect, false, 53378, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The list is assumed to hold only CyHomeFeedItemVo entries; any other element type would
        // throw ClassCastException on this cast.
        return isModuleMatch((CyHomeFeedItemVo) item, dataList, position);
    }

    private boolean isModuleMatch(CyHomeFeedItemVo item, List dataList, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, dataList, new Integer(position)}, this, changeQuickRedirect, false, 53370, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The base module check with this key must pass first; only then does the presence of a
        // vote module decide the match, so a matching item without vote data is left to other
        // delegates.
        if (isModuleMatch(item, "4008")) {
            return isVoteModule(item);
        }
        return false;

    }


    /**
     * 绑定模块事件
     */
    @Override
    public void bindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List dataList, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, dataList, new Integer(position)}, this, changeQuickRedirect, false, 53376, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder cast assumes the holder was created by createViewHolder of this delegate.
        bindItemView((CyHomeFeedItemVo) item, (CyHomeVoteCardViewHolder) holder, dataList, position);
    }


    /**
     * 识别是否为投票
     */
    public boolean isVoteModule(CyHomeFeedItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 53375, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null-safe on both the item and its vote module, so a feed item without vote data is
        // never claimed.
        return item != null && item.getVoteModule() != null;
    }


    private void bindItemView(CyHomeFeedItemVo item, CyHomeVoteCardViewHolder holder, List dataList, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, dataList, new Integer(position)}, this, changeQuickRedirect, false, 53372, new Class[]{CyHomeFeedItemVo.class, CyHomeVoteCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        CyHomeVoteVo voteInfo = item.getVoteModule();
        // A missing vote module leaves the recycled holder showing whatever it displayed before.
        if (null == voteInfo) {
            return;
        }

        String voteType = voteInfo.getVoteType();
        holder.setText(ViewIds.tv_item_home_feed_vote_title, voteInfo.getVoteTitle());
        holder.setText(ViewIds.tv_item_home_feed_vote_join, voteInfo.getVoteDesc());
        // voteType "-1" selects the pre-vote layout. Any other value is compared with each
        // option's type to mark the chosen side, which is the value updateVoteOption writes after
        // a vote.
        if ("-1".equals(voteType)) {
            holder.setVisibility(ViewIds.gp_home_feed_vote_before, View.VISIBLE);
            holder.setVisibility(ViewIds.cl_home_feed_vote_after_container, View.GONE);
            List<CyHomeVoteVo.VoteOptionListBean> optionList = voteInfo.getVoteOptionList();
            CyHomeVoteVo.VoteOptionListBean leftInfo = null;
            CyHomeVoteVo.VoteOptionListBean rightInfo = null;
            // Only the first two options are used, and only when at least two exist. With fewer,
            // leftInfo and rightInfo stay null and are passed as null to the option listener.
            if (null != optionList && optionList.size() >= 2) {
                for (int i = 0; i < 2; i++) {
                    CyHomeVoteVo.VoteOptionListBean option = optionList.get(i);
                    if (null != option) {
                        if (i == 0) {
                            holder.setText(ViewIds.tv_item_home_feed_vote_left_operate, option.getTitle());
                            leftInfo = option;
                        } else if (i == 1) {
                            holder.setText(ViewIds.tv_item_home_feed_vote_right_operate, option.getTitle());
                            rightInfo = option;
                        }
                    }
                }
            }

            // One listener instance gets both options, the vote and the adapter position, and is
            // attached to both option backgrounds.
            VoteOptionClickListener voteOptionClickListener = new VoteOptionClickListener(this, leftInfo, voteInfo, position, rightInfo);
            holder.setOnClickListener(ViewIds.img_home_feed_vote_left_background, voteOptionClickListener);
            holder.setOnClickListener(ViewIds.img_home_feed_vote_right_background, voteOptionClickListener);
            holder.itemView.setOnClickListener(new VoteCardClickListener(this, holder, voteInfo));

            // Fires on every bind of a pre-vote card, including rebinds of the same item.
            trackEvent("pageCommunityHome", "communtiyVoteCardShow");
        } else {
            holder.setVisibility(ViewIds.cl_home_feed_vote_after_container, View.VISIBLE);
            holder.setVisibility(ViewIds.gp_home_feed_vote_before, View.GONE);
            // Both chosen-side icons are hidden first because holders are recycled. A matching
            // option below turns exactly one back on; if both options matched voteType, the right
            // branch runs last and its icon stays.
            holder.setVisibility(ViewIds.img_item_home_feed_vote_left_result_title_icon, View.GONE);
            holder.setVisibility(ViewIds.img_item_home_feed_vote_right_result_title_icon, View.GONE);
            List<CyHomeVoteVo.VoteOptionListBean> optionList = voteInfo.getVoteOptionList();
            int leftNum = 0;
            int rightNum = 0;
            if (null != optionList && optionList.size() >= 2) {
                for (int i = 0; i < 2; i++) {
                    CyHomeVoteVo.VoteOptionListBean option = optionList.get(i);
                    if (null != option) {
                        String type = option.getType();
                        String title = option.getTitle();
                        String num = option.getValue();
                        if (i == 0) {
                            // Vote counts arrive as strings on the option value and are parsed
                            // here. For example, values "12" and "30" give leftNum 12 and rightNum
                            // 30 for setVoteResult.
                            leftNum = UtilRegistry.getParseUtil().parseInt(num);
                            if (!TextUtils.isEmpty(voteType) && voteType.equals(type)) {
                                // The chosen option's title is prefixed with the localized
                                // cy_choose string, so a chosen left option titled "A" reads as
                                // that string followed by "A".
                                title = UtilRegistry.getAppUtil().getStringById(StringIds.cy_choose) + title;
                                holder.setVisibility(ViewIds.img_item_home_feed_vote_left_result_title_icon, View.VISIBLE);
                                holder.setVisibility(ViewIds.img_item_home_feed_vote_right_result_title_icon, View.GONE);
                            }
                            holder.setText(ViewIds.tv_item_home_feed_vote_left_result_title, title);
                        } else if (i == 1) {
                            rightNum = UtilRegistry.getParseUtil().parseInt(num);
                            if (!TextUtils.isEmpty(voteType) && voteType.equals(type)) {
                                title = UtilRegistry.getAppUtil().getStringById(StringIds.cy_choose) + title;
                                holder.setVisibility(ViewIds.img_item_home_feed_vote_left_result_title_icon, View.GONE);
                                holder.setVisibility(ViewIds.img_item_home_feed_vote_right_result_title_icon, View.VISIBLE);
                            }
                            holder.setText(ViewIds.tv_item_home_feed_vote_right_result_title, title);
                        }
                    }
                }
            }
            CyVoteTextView voteTextView = holder.getView(ViewIds.tv_item_home_feed_vote_result);
            voteTextView.setVoteResult(leftNum, rightNum);
            // In the result state, the whole card opens the detail listener instead of the voting
            // card listener.
            holder.itemView.setOnClickListener(new VoteCardDetailClickListener(this, holder, voteInfo));
        }
    }

    /**
     * 点击投票
     * 成功 替换投票内容 添加投票选型
     *
     * @param position 列表位置
     * @param itemInfo 选项投票信息
     * @param option   信息绑定类
     */
    public void updateVoteOption(int position, CyHomeVoteVo itemInfo, CyHomeVoteVo.VoteOptionListBean option) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), itemInfo, option}, this, changeQuickRedirect, false, 53373, new Class[]{Integer.TYPE, CyHomeVoteVo.class, CyHomeVoteVo.VoteOptionListBean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Mutates the shared vote objects in place before notifying. The rebind then sees a
        // voteType other than "-1" and switches the card to the result layout.
        itemInfo.setVoteType(option.getType());
        int num = UtilRegistry.getParseUtil().parseInt(option.getValue());
        // Increments the chosen option's count as a string, so a value of "12" becomes "13".
        option.setValue((num + 1) + "");
        // Rebinds only this row; position must still point at the same feed item, or another row
        // is refreshed.
        adapter.notifyItemChanged(position);
    }


    /**
     * 投票请求
     *
     * @param id       话题/壁报 id
     * @param option   选项id
     * @param finalRun 投票成功后回调
     */
    public void submitVote(String id, String option, Runnable finalRun) {
        if (PatchProxy.proxy(new Object[]{id, option, finalRun}, this, changeQuickRedirect, false, 53374, new Class[]{String.class, String.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        TopicVoteApi api = HttpRequestBuilder.create()
                .createDefiner(TopicVoteApi.class);
        // A patch registered on the API class can return a preconfigured request, in which case
        // the two parameters below are not added.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id, option}, api, TopicVoteApi.changeQuickRedirect, false, 53882, new Class[]{String.class, String.class}, TopicVoteApi.class);
        if (result.isSupported) {
            api = (TopicVoteApi) result.result;
        } else {
            // The content id is sent as topicId and the chosen option as type.
            api.putParam("topicId", id);
            api.putParam("type", option);
        }
        // The request is tied to requestOwner, and the callback receives this delegate together
        // with finalRun.
        api.sendWithParams(requestOwner, new VoteRequestCallback(this, finalRun));
    }

    /**
     * 供外部点击事件调用的投票选项更新入口
     */
    public static void accessUpdateVoteOption(CyHomeVoteCardDelegate delegate, int position, CyHomeVoteVo itemInfo, CyHomeVoteVo.VoteOptionListBean option) {
        // Static patch check: the target is null and the static flag is true, unlike the instance
        // checks above.
        if (PatchProxy.proxy(new Object[]{delegate, new Integer(position), itemInfo, option}, null, changeQuickRedirect, true, 53379, new Class[]{CyHomeVoteCardDelegate.class, Integer.TYPE, CyHomeVoteVo.class, CyHomeVoteVo.VoteOptionListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null delegate throws NullPointerException here, since the call is made on it directly.
        delegate.updateVoteOption(position, itemInfo, option);
    }

    /**
     * 供外部点击事件调用的投票请求入口
     */
    public static void accessSubmitVote(CyHomeVoteCardDelegate delegate, String id, String option, Runnable finalRun) {
        if (PatchProxy.proxy(new Object[]{delegate, id, option, finalRun}, null, changeQuickRedirect, true, 53380, new Class[]{CyHomeVoteCardDelegate.class, String.class, String.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards unchanged to the instance method, which runs its own patch check as well.
        delegate.submitVote(id, option, finalRun);
    }
}
