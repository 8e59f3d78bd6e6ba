/*
 * Renders one card in the community home recommend feed for items that carry either post content
 * or a single live broadcast. onCreateViewHolder inflates the card and PostDelegateViewHolder
 * looks up its views once. onBindViewHolder hands each item to bindRecommendItem, which fills the
 * sections in a fixed order: user header, group line, comments, text and topics, action bar, media
 * (video, live or images), then live status. Later sections can overwrite earlier ones; a live
 * item replaces the text and card click set by the content section. Attach and detach keep the
 * holders list in step with on-screen cards, and detach also hides the video area. Nearly every
 * method starts with a PatchProxy guard: when the patch reports isSupported, its result is used
 * and the body is skipped.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.detail.adapter.CyDetailRecPostTitleDelegate;
import com.ralsavex.module.community.business.detail.adapter.CyPostDetailAdapter;
import com.ralsavex.module.community.business.detail.adapter.PostCommentAdapter;
import com.ralsavex.module.community.business.detail.interf.OnLikeDoubleClickListener;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentGroupVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyPostImagesItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;
import com.ralsavex.module.community.common.adatperdelegates.CyChildFallbackAdapterDelegate;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;
import com.ralsavex.module.community.common.view.CyPostLikeTextView;
import com.ralsavex.module.community.common.view.CyRoundLiveVideoView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelControllerFactory;
import app.image.PhotoLabelController;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import shared.app.module.community.Colors;
import shared.app.module.community.Dimens;
import shared.app.module.community.Drawables;
import shared.app.module.community.Ids;
import shared.app.module.community.Layouts;
import app.community.home.listener.PostCardClickListener;
import app.community.home.listener.RecommendPostClickListener;
import app.community.home.listener.RecommendPostContentClick;
import shared.app.module.community.business.home.adapter.ContentTouchableSpan;
import app.community.home.listener.FollowStatusListener2;
import app.community.home.listener.UserClickListener;
import app.community.home.listener.GradeIconSizeListener;
import app.community.home.listener.RecommendGroupSpan;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.LikeStatusListener;
import app.community.home.listener.RecommendPostContentClickListener;
import app.community.home.listener.LiveUrlClickListener2;
import app.community.home.listener.LiveIconSizeListener;
import app.community.home.listener.RecommendPostItemClickListener;
import app.community.home.listener.RecommendLiveClickListener;
import app.community.home.listener.SingleLiveClickListener;
import app.community.home.listener.RecommendPostItemClick;
import app.community.home.listener.HotTopicItemClick;
import app.community.home.listener.PostItemClickListener2;
import app.community.home.listener.PostVideoClickListener;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import com.ralsavex.module.community.common.preview.CyMediaPreviewUtil;
import shared.app.module.community.common.view.ViewHolderHelper;
import com.ralsavex.uilib.util.DateUtil;
import shared.app.utils.core.UtilProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区首页推荐帖子内容的Delegate
 */

public class CyNewHomePostRecommendContentDelegate extends BaseHomeListAdapter {

    /**
     * Patch hook that every PatchProxy.proxy guard in this class reads; a guard runs the normal
     * body unless the patch reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 帖子列表Item的宽度
    public int contentWidth;
    // 话题的padding
    public int topicPaddingPx;
    // 话题的高度
    public int topicItemHeightPx;
    // 用于计算Drawable的宽和高
    public int iconSizePx;
    // 设置Drawable的 pad
    public int drawablePaddingPx;
    /**
     * Detail adapter whose delegate manager gets a title delegate for view type 8000 registered
     * during binding.
     */
    public CyPostDetailAdapter postDetailAdapter;
    public OnLikeDoubleClickListener likeDoubleClickListener;
    /**
     * Passed unchanged to CyMediaPreviewUtil.show2 when a post image is tapped; stays false unless
     * other code sets it.
     */
    public boolean isFirstLoad = false;
    /**
     * Holders currently attached to the window. Entries are added on attach and removed on detach,
     * so the list holds on-screen cards only.
     */
    public List<PostDelegateViewHolder> holders = new ArrayList<>();
    /**
     * When false, the comment section of bindRecommendItem is skipped entirely and the comment
     * list keeps whatever state it already had.
     */
    public boolean showComments;

    /**
     * The size fields are filled only when the patch guard does not take over; otherwise they stay
     * 0. The adapter, flag and listener are always stored.
     */
    public CyNewHomePostRecommendContentDelegate(@NonNull CyPostDetailAdapter adapter, boolean showComments, @NonNull OnLikeDoubleClickListener likeDoubleClickListener) {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38352, new Class[0], Void.TYPE).isSupported) {
            // init param
            contentWidth = (int) (0.5F * (int) (UtilProvider.device().getDisplayWidth() - UtilProvider.app().getDimension(Dimens.dp12) * 4.0F));
            // Pixel sizes for topic chips: 8dp side padding, 22dp height, a 15dp square topic icon
            // and a 1dp gap between the icon and the text. At density 3 these are 24, 66, 45 and 3
            // px.
            topicPaddingPx = UtilProvider.math().dp2px(8.0F);
            topicItemHeightPx = UtilProvider.math().dp2px(22.0F);
            iconSizePx = UtilProvider.math().dp2px(15.0F);
            drawablePaddingPx = UtilProvider.math().dp2px(1.0F);
        }

        if (UtilProvider.device().getDisplayWidth() != 0) {
            float val = (float) UtilProvider.device().getDisplayHeight() / UtilProvider.device().getDisplayWidth();
        }
        // These assignments run whether or not the patch guard above took over.
        this.showComments = showComments;
        postDetailAdapter = adapter;
        this.likeDoubleClickListener = likeDoubleClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Two guards in turn: the first can replace the whole method, and the second can replace
        // only the holder creation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 38382, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 38354, new Class[]{ViewGroup.class}, PostDelegateViewHolder.class);
        // Inflates getLayoutId() with attachToRoot false, because RecyclerView attaches item views
        // itself.
        return holderResult.isSupported ? (PostDelegateViewHolder) holderResult.result
                : new PostDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 38376, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only this delegate's holder type is tracked; other holders passing through are ignored.
        if (holder instanceof PostDelegateViewHolder) {
            // No duplicate check. RecyclerView pairs attach with detach, so a holder is normally
            // added once per attach.
            holders.add((PostDelegateViewHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 38377, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof PostDelegateViewHolder) {
            // remove(Object) drops the first matching entry, so one detach undoes one attach.
            if (holders.contains(holder)) {
                holders.remove(holder);
            }
            PostDelegateViewHolder viewHolder = (PostDelegateViewHolder) holder;
            // 停止视频区域的展示
            if (!PatchProxy.proxy(new Object[]{viewHolder}, null, PostDelegateViewHolder.changeQuickRedirect, true, 38418, new Class[]{PostDelegateViewHolder.class}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[0], viewHolder, PostDelegateViewHolder.changeQuickRedirect, false, 38416, new Class[0], Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, viewHolder, PostDelegateViewHolder.changeQuickRedirect, false, 38417, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                // Hides the play or live type icon.
                viewHolder.videoTypeIcon.setVisibility(View.GONE);
                Object tag = viewHolder.liveVideoView.getTag(viewHolder.tagKey);
                if (tag instanceof Boolean && (Boolean) tag) {
                }
                // Resets the video view's tag under tagKey to FALSE and hides the view, so a
                // reused holder starts with the video area off.
                viewHolder.liveVideoView.setTag(viewHolder.tagKey, Boolean.FALSE);
                viewHolder.liveVideoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        // Precondition: items handed to this delegate are CyHomeRecommendItemVo; any other type
        // fails the cast below with ClassCastException.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 38383, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return matchesContentOrLive((CyHomeRecommendItemVo) item, items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List list, int position) {
        if (!PatchProxy.proxy(new Object[]{item, holder, list, new Integer(position)}, this, changeQuickRedirect, false, 38381, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The holder cast holds because onCreateViewHolder always returns a
            // PostDelegateViewHolder unless a patch supplied one.
            bindRecommendItem((CyHomeRecommendItemVo) item, (PostDelegateViewHolder) holder, list, position);
        }
    }

    /**
     * onCreateViewHolder inflates whatever this returns, so a different layout must still contain
     * every id that PostDelegateViewHolder looks up.
     */
    public int getLayoutId() {
        return Layouts.cy_adapter_new_delegate_post_recommend_content;
    }

    /**
     * Hides the first image and the image count, found by id on the item view.
     */
    public void hidePostImages(@NonNull PostDelegateViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 38358, new Class[]{PostDelegateViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewHolderHelper viewHolderHelper = new ViewHolderHelper(holder.itemView);
        viewHolderHelper.setVisible(Ids.img_post_pic, false);
        viewHolderHelper.setVisible(Ids.tv_post_pics_num, false);
    }

    /**
     * Accepts an item when the inherited isModuleMatch reports either the post-content or the
     * post-live delegate type.
     */
    public boolean matchesContentOrLive(@NonNull CyHomeRecommendItemVo item, @NonNull List<CyHomeRecommendItemVo> items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 38353, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT)
                || isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE);
    }

    /**
     * True only for post-content items whose post is non-null and has a video; a live item or a
     * null post gives false.
     */
    public boolean isVideoPost(@NonNull CyHomeRecommendItemVo item, CyPostContentVo contentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, contentVo}, this, changeQuickRedirect, false, 38361, new Class[]{CyHomeRecommendItemVo.class, CyPostContentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT) && contentVo != null && contentVo.getVideo() != null;
    }

    /**
     * 绑定帖子推荐条目：用户信息、群组、评论区、帖子内容、操作信息区、图文/视频/直播以及直播状态
     */
    public void bindRecommendItem(@NonNull CyHomeRecommendItemVo homeItemVo, @NonNull PostDelegateViewHolder holder, @NonNull List<Object> payloadList, int position) {
        // A supported patch replaces the whole bind.
        if (PatchProxy.proxy(new Object[]{homeItemVo, holder, payloadList, new Integer(position)}, this, changeQuickRedirect, false, 38357, new Class[]{CyHomeRecommendItemVo.class, PostDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item hides the card, so the recycled view shows nothing stale.
        if (homeItemVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // The group line and its separator are reset on every bind; only the group section turns
        // them back on, so a recycled card does not keep an earlier group.
        holder.lastTimeView.setVisibility(View.GONE);
        holder.separatorView.setVisibility(View.GONE);
        CyPostContentModuleVo moduleVo = null;

        // When both modules are present, the post-content module wins over the single-live module.
        if (homeItemVo.getPostContentModule() != null) {
            moduleVo = homeItemVo.getPostContentModule();
        } else if (homeItemVo.getSingleLiveModule() != null) {
            moduleVo = homeItemVo.getSingleLiveModule();
        }

        // An item with neither module also hides the card.
        if (moduleVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);


        // Runs on every bind but registers CyDetailRecPostTitleDelegate for view type 8000 only
        // when no delegate exists for it or only the fallback delegate does.
        AdapterDelegate<List<CyHomeRecommendItemVo>> adapterDelegate = postDetailAdapter.getDelegatesManager().getDelegateForViewType(8000);
        if (adapterDelegate == null || adapterDelegate instanceof CyChildFallbackAdapterDelegate) {
            postDetailAdapter.getDelegatesManager().addDelegate(8000, new CyDetailRecPostTitleDelegate());
        }
        // 用户信息
        CyPostContentUserVo userInfoVo = moduleVo.getUser();
        // The header is filled only when the user is non-null; with a null user the header views
        // keep whatever a previous bind wrote.
        if (!PatchProxy.proxy(new Object[]{holder, userInfoVo, new Integer(position)}, this, changeQuickRedirect, false, 38373, new Class[]{PostDelegateViewHolder.class, CyPostContentUserVo.class, Integer.TYPE}, Void.TYPE).isSupported && userInfoVo != null) {
            // 昵称
            holder.nicknameView.setText(userInfoVo.getNickname());

            // 标签
            holder.labelView.setText(userInfoVo.getIdentity());
            // Fan count is parsed from a string. Example: "1200" gives 1200 and shows "1200粉丝".
            // Zero, a negative value or whatever parseInt returns for bad input at or below 0
            // hides the view.
            int fansNum = UtilProvider.parse().parseInt(userInfoVo.getFansNum());
            if (fansNum > 0) {
                holder.fansNumView.setVisibility(View.VISIBLE);
                holder.fansNumView.setText(String.format("%s粉丝", fansNum));
            } else {
                holder.fansNumView.setVisibility(View.GONE);
            }
            // 发布时间
            holder.contentTimeView.setText(DateUtil.formatPublishTime(UtilProvider.parse().parseLong(userInfoVo.getPublicTime(), 0L)));
            holder.contentTimeView.setVisibility(UtilProvider.string().isNullOrEmpty(userInfoVo.getPublicTime(), true) ? View.GONE : View.VISIBLE);
            holder.detailSeparatorView.setVisibility(UtilProvider.string().isNullOrEmpty(userInfoVo.getPublicTime(), true) ? View.GONE : View.VISIBLE);
            // 头像
            PhotoLabelController photoRequest = LabelControllerFactory.createWithPhoto(holder.portraitLayout)
                    .setImageUri(UIImageUtils.getMiddleImageUrl(userInfoVo.getPortrait()));
            // Labels come from the user's label position. When that is absent, no labels are
            // passed.
            // 传入标签
            photoRequest.labelNames = userInfoVo.getLabelPosition() == null ? null : userInfoVo.getLabelPosition().getHeadIdLabels();
            photoRequest.show();

            // 直播标签
            if (!UtilProvider.string().isNullOrEmpty(userInfoVo.getLiveIcon(), true)) {
                UIImageUtils.loadUriWithListener(
                        holder.liveIconView,
                        Uri.parse(UIImageUtils.convertImageUrl(userInfoVo.getLiveIcon(), 0)),
                        new LiveIconSizeListener(this, holder));
                holder.liveIconView.setOnClickListener(new LiveUrlClickListener2(this, userInfoVo));
                holder.liveIconView.setVisibility(View.VISIBLE);
            } else {
                holder.liveIconView.setVisibility(View.GONE);
            }

            // 身份等级标签
            if (!UtilProvider.string().isNullOrEmpty(userInfoVo.getIdentifyLiteGradeLabel(), true)) {
                UIImageUtils.loadUriWithListener(
                        holder.identifyGradeIconView,
                        Uri.parse(UIImageUtils.convertImageUrl(userInfoVo.getIdentifyLiteGradeLabel(), 0)),
                        new GradeIconSizeListener(this, holder));
                holder.identifyGradeIconView.setOnClickListener(new UserClickListener(this, userInfoVo));
                holder.identifyGradeIconView.setVisibility(View.VISIBLE);
            } else {
                holder.identifyGradeIconView.setVisibility(View.GONE);
            }

            // 关注状态
            holder.followUserView.setFollowData(
                    new CyFollowBtnVo(userInfoVo.getFollowStatus(), userInfoVo.getJumpUrl(), userInfoVo.getUid(), loginInfo)
                            .setPageType(pageType)
                            .setTabId(tabId)
                            .setActionType("postItemClick")
                            .setPosition(String.valueOf(position + 1)),
                    new FollowStatusListener2(this, userInfoVo));
            holder.userInfoLayout.setOnClickListener(new PostItemClickListener2(this, userInfoVo, position));
        }
        // 群组信息
        if (!PatchProxy.proxy(new Object[]{holder, moduleVo, new Integer(position)}, this, changeQuickRedirect, false, 38374, new Class[]{PostDelegateViewHolder.class, CyPostContentModuleVo.class, Integer.TYPE}, Void.TYPE).isSupported && moduleVo.getGroup() != null) {
            trackEvent("pageShareOrder", "weChatGroupViewShow", "groupId", moduleVo.getGroup().getGroupId());
            CyPostContentGroupVo group = moduleVo.getGroup();
            // Re-shows the group line that was hidden at the start of the bind.
            holder.lastTimeView.setVisibility(View.VISIBLE);
            // The separator appears only when the fan count is shown, using the same
            // greater-than-zero test as the header.
            if (moduleVo.getUser() != null && UtilExport.PARSE.parseInt(moduleVo.getUser().getFansNum()) > 0) {
                holder.separatorView.setVisibility(View.VISIBLE);
            } else {
                // 粉丝数不足，不需显示分割线
                holder.separatorView.setVisibility(View.GONE);
                // The margin is set only when the layout params support margins.
                if (holder.separatorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) holder.separatorView.getLayoutParams()).leftMargin = UtilExport.MATH.dp2px(8.0F);
                }
            }
            // Builds "在" plus the title and makes only the title part clickable. Example: title
            // "abc" gives "在abc", with the span from 1 to 4. indexOf finds the first occurrence of
            // the title in the text.
            if (!UtilExport.STRING.isEmpty(group.getTitle())) {
                String textStr = StringUtils2.newBuilder("在").append(group.getTitle()).toString();
                String key = group.getTitle();
                int start = textStr.indexOf(key);
                int end = start + key.length();
                SpannableString spannableString = new SpannableString(textStr);
                spannableString.setSpan(new RecommendGroupSpan(this, group, moduleVo), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod makes the TextView pass taps on to the span.
                holder.lastTimeView.setMovementMethod(LinkMovementMethod.getInstance());
                holder.lastTimeView.setText(spannableString);
            }
        }

        // 评论区
        if (showComments && !PatchProxy.proxy(new Object[]{holder, moduleVo, new Integer(position)}, this, changeQuickRedirect, false, 38359, new Class[]{PostDelegateViewHolder.class, CyPostContentModuleVo.class, Integer.TYPE}, Void.TYPE).isSupported && holder.commentRecyclerView != null) {
            // The list is hidden unless the item has both a comment block and a post, and the
            // comment list is non-empty.
            if (moduleVo.getComment() != null && moduleVo.getPost() != null) {
                holder.commentRecyclerView.setVisibility(View.VISIBLE);
                List<CyCommentFirstItemVo> comments = moduleVo.getComment().getComments();
                if (!UtilProvider.array().isEmpty(comments)) {
                    // A reused holder keeps its adapter and only gets new data. The cast expects
                    // the adapter that this method installs.
                    RecyclerView.Adapter adapter = holder.commentRecyclerView.getAdapter();
                    if (adapter != null) {
                        ((PostCommentAdapter) adapter).setData(comments);
                    } else {
                        // First-time setup. setFocusable(false) keeps the nested list from taking
                        // focus inside the outer feed.
                        holder.commentRecyclerView.setFocusable(false);
                        holder.commentRecyclerView.setLayoutManager(new LinearLayoutManager(holder.commentRecyclerView.getContext()));
                        // The post id and click listener are fixed when the adapter is created.
                        // Later binds on the same holder replace only the data.
                        PostCommentAdapter commentAdapter = new PostCommentAdapter(moduleVo.getPost().getPostId(),
                                new PostCardClickListener(this, moduleVo, position));
                        holder.commentRecyclerView.setAdapter(commentAdapter);
                        commentAdapter.setData(comments);
                    }
                    holder.commentRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    holder.commentRecyclerView.setVisibility(View.GONE);
                }
            } else {
                holder.commentRecyclerView.setVisibility(View.GONE);
            }
        }

        // 帖子内容
        CyPostContentVo contentVo = moduleVo.getPost();
        if (!PatchProxy.proxy(new Object[]{holder, contentVo, new Integer(position)}, this, changeQuickRedirect, false, 38363, new Class[]{PostDelegateViewHolder.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // With no post, both the text and the topic row are hidden.
            if (contentVo == null) {
                holder.contentView.setVisibility(View.GONE);
                holder.topicContainer.setVisibility(View.GONE);
            } else {
                // Joins the title and content with one space. Example: "Hi" and "there" give "Hi
                // there". With content alone the text starts with a space. The view is hidden when
                // the result is null or empty by isNullOrEmpty.
                StringBuffer full = new StringBuffer();
                if (!UtilProvider.string().isNullOrEmpty(contentVo.getTitle(), true)) {
                    full.append(contentVo.getTitle());
                }
                if (!UtilProvider.string().isNullOrEmpty(contentVo.getContent(), true)) {
                    full.append(" ");
                    full.append(contentVo.getContent());
                }
                // 文字内容
                holder.contentView.setMaxLinesOnShrink(4);
                holder.contentView.setTouchableSpan(new ContentTouchableSpan(this, holder.contentView));
                holder.contentView.setOnClickListener(new RecommendPostContentClick(this, contentVo, position));
                holder.contentView.setText(full);
                holder.contentView.setVisibility(UtilProvider.string().isNullOrEmpty(String.valueOf(full), true) ? View.GONE : View.VISIBLE);
                // 点击事件
                holder.itemView.setOnClickListener(new RecommendPostItemClick(this, contentVo, position));
                // 话题
                if (!PatchProxy.proxy(new Object[]{holder, contentVo, new Integer(position)}, this, changeQuickRedirect, false, 38364, new Class[]{PostDelegateViewHolder.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Topic chips are pooled. Views are added only while fewer than the topic
                    // count exist, and extra views are hidden rather than removed. Example: 3
                    // existing chips and 2 topics hide the third; 5 topics add 2 new chips.
                    List<CyHotTopicItemVo> topicList = contentVo.getTopicList();
                    if (!UtilProvider.array().isEmpty(topicList)) {
                        int size = UtilProvider.array().getSize(topicList);
                        // 话题View不足时补齐
                        while (holder.topicContainer.getChildCount() < size) {
                            // Chip height is fixed at topicItemHeightPx, and width wraps the text.
                            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topicItemHeightPx);
                            FlexboxLayout container = holder.topicContainer;
                            PatchProxyResult topicViewResult = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 38365, new Class[]{FlexboxLayout.class}, View.class);
                            View topicView;
                            if (topicViewResult.isSupported) {
                                topicView = (View) topicViewResult.result;
                            } else {
                                // Builds a single-line, centred chip that ellipsizes at the end
                                // and shows a leading topic icon.
                                ZZTextView textView = new ZZTextView(container.getContext());
                                topicView = textView;
                                textView.setTextColor(UtilProvider.app().getColorById(Colors.colorMain));
                                textView.setPadding(topicPaddingPx, 0, topicPaddingPx, 0);
                                textView.setSingleLine(true);
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setGravity(Gravity.CENTER);
                                Drawable drawable = ContextCompat.getDrawable(container.getContext(), Drawables.cy_publish_ic_topic);
                                // setCompoundDrawables draws using the drawable's bounds, so they
                                // must be set first. The icon is iconSizePx square.
                                drawable.setBounds(0, 0, iconSizePx, iconSizePx);
                                textView.setCompoundDrawables(drawable, null, null, null);
                                textView.setCompoundDrawablePadding(drawablePaddingPx);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                                textView.setBackground(UtilProvider.app().getDrawable(Drawables.shape_post_detail_pink_corners));
                            }
                            container.addView(topicView, params);
                        }
                        int childCount = holder.topicContainer.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            // The cast expects every child of the topic container to be a chip
                            // added by the loop above.
                            TextView topicView = (ZZTextView) holder.topicContainer.getChildAt(index);
                            if (index < size) {
                                CyHotTopicItemVo topic = UtilProvider.array().getItem(topicList, index);
                                topicView.setText(topic.getTitle());
                                ((FlexboxLayout.LayoutParams) topicView.getLayoutParams()).leftMargin = index == 0 ? 0 : topicPaddingPx;
                                // Each chip's click carries its own topic and the card position.
                                topicView.setOnClickListener(new HotTopicItemClick(this, topic, position));
                                topicView.setVisibility(View.VISIBLE);
                            } else {
                                topicView.setVisibility(View.GONE);
                            }
                        }
                        holder.topicContainer.setVisibility(View.VISIBLE);
                    } else {
                        holder.topicContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
        // 操作信息区
        CyPostContentHandleVo handleVo = moduleVo.getHandle();
        CyPostContentVo handlePostVo = moduleVo.getPost();
        if (!PatchProxy.proxy(new Object[]{holder, handleVo, handlePostVo, new Integer(position)}, this, changeQuickRedirect, false, 38362, new Class[]{PostDelegateViewHolder.class, CyPostContentHandleVo.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The action bar is touched only when the layout has both the comment and like views.
            if (holder.commentView != null && holder.likeView != null) {
                if (handleVo != null && handlePostVo != null) {
                    holder.readCountView.setText(handleVo.getViewNum());
                    holder.commentView.setText(handleVo.getCommentNum());
                    holder.commentView.setOnClickListener(new RecommendPostClickListener(this, handlePostVo, position));
                    // Like state is bound with page type, tab id and a 1-based position.
                    // LikeStatusListener gets the handle object so it can update it.
                    holder.likeView.bind(
                            new CyLikeBtnVo(handlePostVo.getPostId(), "1", handleVo.getLikeStatus(), handleVo.getLikeNum())
                                    .setPageType(pageType)
                                    .setActionType("postItemClick")
                                    .setTabId(tabId)
                                    .setPosition(String.valueOf(position + 1)),
                            new LikeStatusListener(this, handleVo));
                    // Comment and like views are hidden when their count string is null or empty
                    // by isNullOrEmpty.
                    holder.commentView.setVisibility(UtilProvider.string().isNullOrEmpty(handleVo.getCommentNum(), true) ? View.GONE : View.VISIBLE);
                    holder.likeView.setVisibility(UtilProvider.string().isNullOrEmpty(handleVo.getLikeNum(), true) ? View.GONE : View.VISIBLE);
                } else {
                    holder.commentView.setVisibility(View.GONE);
                    holder.likeView.setVisibility(View.GONE);
                }
            }
        }
        // 图文和视频
        CyPostContentVo postContentVo = moduleVo.getPost();
        // Media is shown for a post with a video, or for a live item that has live data. The video
        // test is checked first.
        boolean showMedia = isVideoPost(homeItemVo, postContentVo);
        if (!showMedia) {
            PatchProxyResult liveResult = PatchProxy.proxy(new Object[]{homeItemVo, moduleVo}, this, changeQuickRedirect, false, 38360, new Class[]{CyHomeRecommendItemVo.class, CyPostContentModuleVo.class}, Boolean.TYPE);
            showMedia = liveResult.isSupported ? (Boolean) liveResult.result
                    : isModuleMatch(homeItemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_LIVE) && moduleVo.getLive() != null;
        }
        // Video takes precedence over live, because isVideoPost is tested again here.
        if (showMedia) {
            if (isVideoPost(homeItemVo, postContentVo)) {
                CyPostVideoInfoVo videoVo = postContentVo.getVideo();
                String postId = postContentVo.getPostId();
                if (!PatchProxy.proxy(new Object[]{holder, videoVo, postId, new Integer(position)}, this, changeQuickRedirect, false, 38367, new Class[]{PostDelegateViewHolder.class, CyPostVideoInfoVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    if (videoVo == null) {
                        holder.videoCoverView.setVisibility(View.GONE);
                        holder.liveVideoView.setVisibility(View.GONE);
                    } else {
                        holder.videoCoverView.setVisibility(View.VISIBLE);
                        holder.liveVideoView.setVisibility(View.VISIBLE);
                        // 视频封面
                        UIImageUtils.setImageUrl(holder.videoCoverView, videoVo.getPicUrl());
                        holder.videoTypeIcon.setImageResource(Drawables.sv_icon_play);
                        View.OnClickListener listener = new PostVideoClickListener(this, videoVo, position, postId);
                        holder.videoCoverView.setOnClickListener(listener);
                        holder.liveVideoView.setOnClickListener(listener);
                    }
                }
            } else {
                // For live items this overwrites the text, card click and media clicks set by the
                // content section with the live title and live listeners.
                CySingleLiveVo liveVo = moduleVo.getLive();
                if (!PatchProxy.proxy(new Object[]{holder, liveVo, new Integer(position)}, this, changeQuickRedirect, false, 38369, new Class[]{PostDelegateViewHolder.class, CySingleLiveVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    if (liveVo == null) {
                        holder.videoCoverView.setVisibility(View.GONE);
                        holder.liveVideoView.setVisibility(View.GONE);
                    } else {
                        holder.videoCoverView.setVisibility(View.VISIBLE);
                        holder.liveVideoView.setVisibility(View.VISIBLE);
                        holder.contentView.setText(liveVo.getTitle());
                        holder.contentView.setVisibility(UtilProvider.string().isNullOrEmpty(liveVo.getTitle(), true) ? View.GONE : View.VISIBLE);
                        holder.contentView.setOnClickListener(new RecommendLiveClickListener(this, liveVo, position));
                        UIImageUtils.setImageUrl(holder.videoCoverView, liveVo.getCover());
                        holder.itemView.setOnClickListener(new RecommendPostItemClickListener(this, liveVo, position));
                        holder.videoCoverView.setOnClickListener(new RecommendPostContentClickListener(this, liveVo, position));
                        holder.liveVideoView.setOnClickListener(new SingleLiveClickListener(this, liveVo, position));
                        holder.videoTypeIcon.setImageResource(Drawables.cy_icon_post_live);
                    }
                }
            }
            // With media shown, the image thumbnail and count are hidden and the type icon is
            // turned on.
            hidePostImages(holder);
            holder.videoTypeIcon.setVisibility(View.VISIBLE);
        } else {
            // Without media, the images are bound and the whole video area, including its icon, is
            // hidden.
            bindPostImages(holder, postContentVo, position);
            holder.videoCoverView.setVisibility(View.GONE);
            holder.liveVideoView.setVisibility(View.GONE);
            holder.videoTypeIcon.setVisibility(View.GONE);
        }
        // 直播状态
        CySingleLiveVo statusLiveVo = moduleVo.getLive();
        if (!PatchProxy.proxy(new Object[]{holder, statusLiveVo}, this, changeQuickRedirect, false, 38371, new Class[]{PostDelegateViewHolder.class, CySingleLiveVo.class}, Void.TYPE).isSupported) {
            // The live status block is touched only when the layout has all three status views.
            if (holder.viewNumberView != null && holder.liveStatusIcon != null && holder.liveStatusContainer != null) {
                if (statusLiveVo == null) {
                    holder.liveStatusContainer.setVisibility(View.GONE);
                } else {
                    holder.viewNumberView.setText(statusLiveVo.getStatusContent());
                    // The icon is drawn from the converted URL. The container is hidden only when
                    // both the raw status text and the raw icon value are null or empty.
                    String statusIconUrl = UIImageUtils.convertImageUrl(statusLiveVo.getStatusIcon(), 0);
                    if (!UtilProvider.string().isNullOrEmpty(statusIconUrl, true)) {
                        UIImageUtils.setImageUri(holder.liveStatusIcon, Uri.parse(statusIconUrl));
                        holder.liveStatusIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.liveStatusIcon.setVisibility(View.GONE);
                    }
                    if (UtilProvider.string().isNullOrEmpty(statusLiveVo.getStatusContent(), true)
                            && UtilProvider.string().isNullOrEmpty(statusLiveVo.getStatusIcon(), true)) {
                        holder.liveStatusContainer.setVisibility(View.GONE);
                    } else {
                        holder.liveStatusContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Stores the bound module on the item view as its tag.
        holder.itemView.setTag(moduleVo);
    }

    /**
     * 当postContent为null时不展示图片信息
     */
    public void bindPostImages(@NonNull PostDelegateViewHolder holder, CyPostContentVo postContentVo, int position) {
        // Shows the first image as a thumbnail with the total count. Example: 3 images give "3图".
        // A null post or an empty list hides both views.
        if (PatchProxy.proxy(new Object[]{holder, postContentVo, new Integer(position)}, this, changeQuickRedirect, false, 38372, new Class[]{PostDelegateViewHolder.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewHolderHelper viewHolderHelper = new ViewHolderHelper(holder.itemView);
        List<CyPostImagesItemVo> imageList = postContentVo == null ? null : postContentVo.getImageList();
        if (postContentVo != null && !UtilProvider.array().isEmpty(imageList)) {
            viewHolderHelper.setVisible(Ids.img_post_pic, true); //图片显示
            viewHolderHelper.setVisible(Ids.tv_post_pics_num, true); // 图片数值显示
            viewHolderHelper.setImageUrl(Ids.img_post_pic, imageList.get(0).getPicUrl());
            viewHolderHelper.setText(Ids.tv_post_pics_num, imageList.size() + "图");
            // The listener captures this bind's post and position. It is replaced on each bind, so
            // taps always use the latest item.
            viewHolderHelper.setOnClickListener(Ids.img_post_pic, new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38393, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation and auto-track calls bracket the click handling, with
                    // onClickEventExit as the closing step.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Preview opens only from a BaseActivity, because it needs a support
                    // FragmentManager. Other contexts do nothing and report no tracking event.
                    if (v.getContext() instanceof BaseActivity) {
                        // Opens the post's media list at index 0. The trailing key joins page type
                        // and tab id with "-".
                        CyMediaPreviewUtil.show2(((BaseActivity) v.getContext()).getSupportFragmentManager(), CyMediaPreviewUtil.toMediaList(postContentVo.getImageListStr()), postContentVo.getPostId(), 0, 0L, isFirstLoad, pageType + "-" + tabId);
                        trackEvent(pageType, "postItemClick", "type", "postImg", "position", String.valueOf(position + 1));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            viewHolderHelper.setVisible(Ids.img_post_pic, false);
            viewHolderHelper.setVisible(Ids.tv_post_pics_num, false);
        }
    }

    /**
     * Looks up every card view once by id. Layouts without some views leave those fields null,
     * which is why the comment, action bar and live status sections check for null first.
     */
    public class PostDelegateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        public ConstraintLayout userInfoLayout;

        /*头像*/
        public ZZLabelWithPhotoLayout portraitLayout;
        /**
         * 昵称
         */
        public ZZTextView nicknameView;
        /**
         * 直播标签
         */
        public ZZSimpleDraweeView liveIconView;
        /**
         * 身份等级标签
         */
        public ZZSimpleDraweeView identifyGradeIconView;
        /**
         * 关注状态
         */
        public CyFollowUserTextView followUserView;
        /**
         * 浏览数
         */
        public ZZTextView readCountView;
        /**
         * 群组信息
         */
        public ZZTextView lastTimeView;
        /**
         * Divider between the fan count and the group line; shown only when both are present.
         */
        public View separatorView;
        /**
         * 粉丝数
         */
        public ZZTextView fansNumView;
        /**
         * 身份标签
         */
        public ZZTextView labelView;
        /**
         * 帖子文字内容
         */
        public ExpandableTextView contentView;
        /**
         * 视频封面图
         */
        public ZZSimpleDraweeView videoCoverView;
        /**
         * 帖子内容的父容器
         */
        public ConstraintLayout contentContainer;
        /**
         * 话题
         */
        public FlexboxLayout topicContainer;
        /**
         * 评论区列表
         */
        public ZZRecyclerView commentRecyclerView;
        /**
         * 点赞
         */
        public CyPostLikeTextView likeView;
        /**
         * 评论数
         */
        public ZZTextView commentView;
        /**
         * 视频播放区
         */
        public CyRoundLiveVideoView liveVideoView;
        /**
         * 视频播放区视频类型
         */
        public ZZImageView videoTypeIcon;

        /**
         * Tag key for the video view's showing flag. A resource id is used because
         * View.setTag(int, Object) requires one.
         */
        public int tagKey;
        public ZZSimpleDraweeView liveStatusIcon;
        public ZZTextView viewNumberView;
        public ZZLinearLayout liveStatusContainer;
        public ZZTextView contentTimeView;
        public ZZTextView detailSeparatorView;

        public PostDelegateViewHolder(View itemView) {
            super(itemView);
            userInfoLayout = itemView.findViewById(Ids.layout_user_info);
            portraitLayout = itemView.findViewById(Ids.lpl_user_portrait);
            nicknameView = itemView.findViewById(Ids.tv_user_name);
            liveIconView = itemView.findViewById(Ids.sdv_live_icon);
            identifyGradeIconView = itemView.findViewById(Ids.sdv_identify_grade_icon);
            followUserView = itemView.findViewById(Ids.iv_fellow_status);
            ZZTextView certifyView = itemView.findViewById(Ids.tv_user_certify);
            readCountView = itemView.findViewById(Ids.tv_user_read_count);
            lastTimeView = itemView.findViewById(Ids.tv_user_last_time);
            separatorView = itemView.findViewById(Ids.img_post_detail_separator);
            fansNumView = itemView.findViewById(Ids.tv_post_detail_fans_num);
            labelView = itemView.findViewById(Ids.tv_post_detail_label);
            contentView = itemView.findViewById(Ids.tv_post_content);
            ConstraintLayout picOrVideoContainer = itemView.findViewById(Ids.cl_post_pic_or_video_container);
            contentContainer = itemView.findViewById(Ids.cl_post_detail_adapter_content_container);
            topicContainer = itemView.findViewById(Ids.fl_topic_container);
            commentRecyclerView = itemView.findViewById(Ids.rv_comment);
            likeView = itemView.findViewById(Ids.tv_topic_like);
            commentView = itemView.findViewById(Ids.tv_topic_comment);
            videoCoverView = itemView.findViewById(Ids.sdv_video_cover);
            liveVideoView = itemView.findViewById(Ids.tx_cloud_video_view);
            videoTypeIcon = itemView.findViewById(Ids.iv_video_type);
            tagKey = Ids.tx_cloud_video_view;
            liveStatusIcon = itemView.findViewById(Ids.sdv_live_status_motion);
            liveStatusContainer = itemView.findViewById(Ids.ll_live_status_container);
            viewNumberView = itemView.findViewById(Ids.tv_view_number);

            contentTimeView = itemView.findViewById(Ids.tv_post_content_time);
            detailSeparatorView = itemView.findViewById(Ids.tv_post_detail_separator);
        }
    }

    /**
     * Static, with the delegate passed in. The first guard covers the static call, and the second
     * is an instance guard on the delegate.
     */
    public static void jumpToPostDetail(CyNewHomePostRecommendContentDelegate postRecommendContentDelegate, View view, CyPostContentVo cyPostContentVo, int position) {
        Object[] args = {postRecommendContentDelegate, view, cyPostContentVo, new Integer(position)};
        ChangeQuickRedirect changeQuickRedirect = CyNewHomePostRecommendContentDelegate.changeQuickRedirect;
        Class[] parameterTypes = {CyNewHomePostRecommendContentDelegate.class, View.class, CyPostContentVo.class, Integer.TYPE};
        if (PatchProxy.proxy(args, null, changeQuickRedirect, true, 38384, parameterTypes, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the view or the post is null. Otherwise it navigates with the route
        // parsed from the post's jump URL and then reports a jumpDetail click with a 1-based
        // position.
        if (!PatchProxy.proxy(new Object[]{view, cyPostContentVo, new Integer(position)}, postRecommendContentDelegate, CyNewHomePostRecommendContentDelegate.changeQuickRedirect, false, 38366, new Class[]{View.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported && view != null && cyPostContentVo != null) {
            RouteHelper.parseRouteBusFromString(cyPostContentVo.getJumpUrl()).navigate(view.getContext());
            postRecommendContentDelegate.trackEvent(postRecommendContentDelegate.pageType, "postItemClick", "type", "jumpDetail", "position", String.valueOf(position + 1));
        }
    }

    /**
     * Same two-guard shape as jumpToPostDetail, but for a live broadcast.
     */
    public static void jumpToLive(CyNewHomePostRecommendContentDelegate postRecommendContentDelegate, View view, CySingleLiveVo cySingleLiveVo, int position) {
        Object[] args = {postRecommendContentDelegate, view, cySingleLiveVo, new Integer(position)};
        ChangeQuickRedirect changeQuickRedirect = CyNewHomePostRecommendContentDelegate.changeQuickRedirect;
        Class[] parameterTypes = {CyNewHomePostRecommendContentDelegate.class, View.class, CySingleLiveVo.class, Integer.TYPE};
        if (PatchProxy.proxy(args, null, changeQuickRedirect, true, 38386, parameterTypes, Void.TYPE).isSupported) {
            return;
        }
        // With a non-null view and live item, it routes to the live jump URL and reports a
        // liveVideo click with a 1-based position.
        if (!PatchProxy.proxy(new Object[]{view, cySingleLiveVo, new Integer(position)}, postRecommendContentDelegate, CyNewHomePostRecommendContentDelegate.changeQuickRedirect, false, 38370, new Class[]{View.class, CySingleLiveVo.class, Integer.TYPE}, Void.TYPE).isSupported && view != null && cySingleLiveVo != null) {
            RouteHelper.parseRouteBusFromString(cySingleLiveVo.getJumpUrl()).navigate(view.getContext());
            postRecommendContentDelegate.trackEvent(postRecommendContentDelegate.pageType, "postItemClick", "type", "liveVideo", "position", String.valueOf(position + 1));
        }
    }
}
