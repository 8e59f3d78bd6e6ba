/*
 * Adapts a list of recommended community post items into full-screen video rows, each with a video
 * surface and cover, like, comment and share controls, author info, a goods list, a topic chip and
 * a title split across two lines. onBindViewHolder walks each item's post module in a fixed order:
 * it attaches or reuses a player kept as a tag on the row's video view, fills the goods list,
 * measures and splits the title, then wires handle and user actions to the presenter. Text-width
 * measurements are cached in adapter fields that every row shares and that are filled from the
 * first layout passes. Players created here are kept in a list that onDestroy stops, and every
 * row's mute icon is kept so one toggle can repaint them all.
 */
package com.ralsavex.module.community.business.postvideo.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.community.business.postvideo.contacts.ICyPostVideoDetailContract;
import com.ralsavex.module.community.business.postvideo.fragment.CyPostVideoDetailFragment;
import com.ralsavex.module.community.common.preview.CyImagePreviewGoodsAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.InnerShadowView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.detail.data.NumberFormatter;
import app.image.LabelRepository;
import app.util.impl.SharePreferenceStore;
import app.util.core.UtilExport;
import app.base.ui.ids.ColorIds;
import app.base.ui.ids.DimenIds;
import app.ui.ids2.DrawableIds;
import app.base.ui.ids.LayoutIds;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.config.LegoLogHelper;
import com.jakewharton.rxbinding.view.RxView;
import app.util.text.StringUtils2;
import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@NBSInstrumented
public class CyPostVideoDetailAdapter extends RecyclerView.Adapter<CyPostVideoDetailAdapter.DetailViewHolder> {

    private static String TAG = "ffj";

    /**
     * Payload key for partial updates; any non-empty payload list makes the three-argument
     * onBindViewHolder skip the full rebind.
     */
    public static final String PAYLOAD_RED_PACKAGE = "smallRedPackage";

    /**
     * Supplies the activity for new players, receives their VOD events as listener, and owns the
     * mute state that the icons mirror.
     */
    private CyPostVideoDetailFragment mFragment;
    /**
     * Receives every user action from the rows: like, continuous like, comment, share, follow and
     * jumps to the author's page.
     */
    private ICyPostVideoDetailContract.Presenter mPresenter;

    /**
     * Holds every player this adapter has created, including ones still tagged on live rows, so
     * onDestroy can stop them all.
     */
    private List<TXVodPlayer> mTXVodPlayerList = new ArrayList<>();

    /**
     * Backing list, replaced by reference in setData; item count and positions are read straight
     * from it.
     */
    private List<CyHomeRecommendItemVo> mVideoListData;
    /**
     * Starts false and is set by the asynchronous login callback, so a double tap before that
     * callback arrives takes the login-request path.
     */
    private boolean mIsLogined = false;
    /**
     * Base bottom margin for the row's info block; the right-side action column sits a further 80
     * dp above it.
     */
    private int mMarginBottom;
    /**
     * Chosen once in the constructor from the fragment's static black-bottom-bar flag.
     */
    private int fullScreenPaddingBottom = 0;
    /**
     * Mute icon of every holder ever created, so upDateMuteState can repaint all rows when any one
     * is tapped; cleared in onDestroy.
     */
    private List<ImageView> muteIcons = new ArrayList<>();
    /**
     * Part of the most recently split title that did not fit on the first line; shared by all
     * rows, so it reflects the last title measured.
     */
    private String secondString;

    /**
     * Compared with the author's uid so the follow button is hidden on the user's own posts.
     */
    private String mLoginedUid;
    /**
     * Cached layout widths in pixels, shared by all rows because every row uses the same layout;
     * -1 means not yet measured or derived.
     */
    private double tvContentSecondLineWidth = -1;
    private float llTopicFirstLineWidth = -1;
    private float llTopicIconWidth = -1;
    private float spaceWidth = -1;
    private float llTopicTitleWidth = -1;
    private float firstTextWidth = -1;

    /**
     * Derives the fixed margins, picks the bottom padding and starts an asynchronous login check
     * whose result later gates the double-tap like.
     */
    public CyPostVideoDetailAdapter(ICyPostVideoDetailContract.Presenter presenter
            , CyPostVideoDetailFragment fragment) {
        mPresenter = presenter;
        mMarginBottom = UtilExport.math().dp2px(28);

        // With the black bottom bar the comment bar height is taken off the 83 dp padding, so the
        // content is not pushed up twice.
        if (CyPostVideoDetailFragment.mIsNeedBlackBottomBar) {
            fullScreenPaddingBottom = UtilExport.math().dp2px(83) - (int) UtilExport.app().getDimension(DimenIds.sv_detail_bottom_comment_height);
        } else {
            fullScreenPaddingBottom = UtilExport.math().dp2px(83);
        }

        mFragment = fragment;

        // The callback only stores the flag; nothing is rebound when it arrives.
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                mIsLogined = isLogin;
            }
        });
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row inflates the same layout.
        printLog("onCreateViewHolder----->viewType: " + viewType);
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(LayoutIds.cy_adapter_post_video_detail, parent, false));
    }


    /**
     * A recycled row keeps its tagged player for reuse, but playback is stopped here so an
     * off-screen row does not keep decoding.
     */
    @Override
    public void onViewRecycled(DetailViewHolder holder) {
        super.onViewRecycled(holder);

        Object tag = holder.videoView.getTag(StringIds.video_detail_play_tag);
        if (tag instanceof TXVodPlayer) {
            TXVodPlayer txVodPlayer = (TXVodPlayer) tag;
            txVodPlayer.stopPlay(true);
            printLog("onViewRecycled ------> holder.videoView" + holder.videoView.hashCode() + "" +
                    "   txVodPlayer: " + txVodPlayer + "    mTXVodPlayerList.size(): " + mTXVodPlayerList.size());
        }
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position, List<Object> payloads) {
        // With payloads present nothing is rebound here, so payload updates leave the row's
        // player, texts and listeners untouched.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // If no item comes back for this position, the row is left as it was.
        CyHomeRecommendItemVo cyHomeRecommendItemVo = UtilExport.array().getItem(mVideoListData, position);

        if (cyHomeRecommendItemVo == null) {
            return;
        }

        if (holder == null) {
            return;
        }

        // Stored before binding so the double-tap handlers built in the holder's constructor act
        // on the item now shown.
        holder.setShortVideoItemVo(cyHomeRecommendItemVo);

        CyPostContentModuleVo postContentModuleVo = cyHomeRecommendItemVo.getPostContentModule();
        if (postContentModuleVo == null) {
            return;
        }

        // The video is bound only when a post exists, but topic and title binding below still run
        // with a null post and then hide the topic block.
        CyPostContentVo postContentVo = postContentModuleVo.getPost();
        if (postContentVo != null) {
            bindPostVideoViewHolder(holder, position, postContentVo.getVideo());
        }

        bindPostInfoList(holder, postContentModuleVo);
        // Runs before setTopicData so the first-line width listener is registered before the title
        // is split; on the very first bind the width is still unknown and the split waits for
        // layout.
        measureTopicLayout(holder.llTopicFirstLine);
        setTopicData(holder, postContentVo);
        bindPostHandleViewHolder(holder, postContentModuleVo, position, cyHomeRecommendItemVo);

        if (postContentModuleVo.getUser() != null) {
            bindUserInfoViewHolder(holder, postContentModuleVo.getUser(), position, cyHomeRecommendItemVo);
        }
    }

    /**
     * Shows the linked goods in a nested list, reusing its adapter across binds and sizing it by
     * product count.
     */
    private void bindPostInfoList(DetailViewHolder viewHolder, CyPostContentModuleVo postContentModuleVo) {
        if (postContentModuleVo == null) {
            return;
        }

        List<CyProductInfoVo> productInfoList = postContentModuleVo.getProductInfoList();
        if (!UtilExport.array().isEmpty(productInfoList)) {
            // The nested adapter is created once per holder and then fed new data, so rebinding
            // does not rebuild the goods list.
            RecyclerView.Adapter adapter = viewHolder.rvGoods.getAdapter();
            if (adapter != null) {
                CyImagePreviewGoodsAdapter goodsAdapter = (CyImagePreviewGoodsAdapter) adapter;
                goodsAdapter.setData(productInfoList);
            } else {
                CyImagePreviewGoodsAdapter goodsAdapter = new CyImagePreviewGoodsAdapter(viewHolder.rvGoods.getContext(), mPresenter.getFrom());
                viewHolder.rvGoods.setAdapter(goodsAdapter);
                viewHolder.rvGoods.setLayoutManager(new LinearLayoutManager(viewHolder.rvGoods.getContext()));
                goodsAdapter.setData(productInfoList);
            }

            // More than one product uses the dimension-resource height and shows the cover view
            // over the list; a single product gets a fixed 114 dp height with the cover hidden.
            final boolean isHaveMoreProduct = UtilExport.array().getSize(productInfoList) > 1;
            ViewGroup.LayoutParams layoutParams = viewHolder.rvGoods.getLayoutParams();
            layoutParams.height = isHaveMoreProduct ?
                    (int) UtilExport.app().getDimension(DimenIds.cy_preview_goods_rv_height) : UtilExport.math().dp2px(114);
            viewHolder.viewRvCover.setVisibility(isHaveMoreProduct ? View.VISIBLE : View.GONE);
            viewHolder.rvGoods.setVisibility(View.VISIBLE);
        } else {
            // No products hides both the list and its cover.
            viewHolder.rvGoods.setVisibility(View.GONE);
            viewHolder.viewRvCover.setVisibility(View.GONE);
        }
    }

    //---------------------------------------------------视频-------------------------------------------------
    private void bindPostVideoViewHolder(DetailViewHolder viewHolder,
                                         int position,
                                         CyPostVideoInfoVo item) {
        if (item == null) {
            return;
        }

        // Full-fill items crop the cover to fill the frame; others fit it whole inside, matching
        // how the video itself is rendered.
        GenericDraweeHierarchy hierarchy = viewHolder.sdvVideoCover.getHierarchy();
        if (hierarchy != null) {
            if (item.isRenderModeFullFillScreen()) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            } else {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }

        // The cover is shown again on every bind so the new item's image hides the previous frame
        // until the player's events replace it.
        viewHolder.sdvVideoCover.setPadding(0, 0, 0, 0);
        UIImageUtils.loadImageNoAutoPlay(viewHolder.sdvVideoCover,
                UIImageUtils.getImageUrl(item.getPicUrl(), ShortVideoConfig2.largeSizePx));
        viewHolder.sdvVideoCover.setVisibility(View.VISIBLE);
        viewHolder.followGuideView.setVisibility(View.GONE);

        // A player tagged on the video view is reused, so each holder owns at most one player
        // across all its binds.
        TXVodPlayer txVodPlayer = null;
        Object tag = viewHolder.videoView.getTag(StringIds.video_detail_play_tag);
        if (tag instanceof TXVodPlayer) {
            //复用
            txVodPlayer = (TXVodPlayer) tag;

            printLog("adapter.position: " + position + "       adaper.复用:TXVodPlayer：" + txVodPlayer
                    + "    holder.videoView：" + viewHolder.videoView.hashCode());
        } else {
            //新创建
            txVodPlayer = instantiatePlayer();
            // Only new players are listed, so the list grows with the number of holders, not with
            // the number of binds.
            mTXVodPlayerList.add(txVodPlayer);

            printLog("adapter.position: " + position + "       adaper.新创建:TXVodPlayer：" + txVodPlayer
                    + "    holder.videoView：" + viewHolder.videoView.hashCode());
            printLog("adapter.mTXVodPlayerList.size(): " + mTXVodPlayerList.size());
        }

        //禁止自动播放
        txVodPlayer.setAutoPlay(false);

        // Rewinds, attaches the row's surface and loads the item's URL; the tag below keeps the
        // link for recycle, double tap and reuse.
        txVodPlayer.seek(0);
        txVodPlayer.setPlayerView(viewHolder.videoView);
        txVodPlayer.startPlay(item.getVideoUrl());

        // This tag is the single link between a row and its player, read by onViewRecycled, the
        // double-tap handler and the next bind.
        viewHolder.videoView.setTag(StringIds.video_detail_play_tag, txVodPlayer);
        viewHolder.videoView.setClickable(true);

        //视频封面图预加载
        String coverImageUrl = UIImageUtils.getImageUrl(item.getPicUrl(), ShortVideoConfig2.largeSizePx);

        // Prefetches only when no disk-cache path is found for the URL, so already cached covers
        // cost nothing; an empty URL gives a null Uri and skips the request.
        if (UtilExport.string().isNullOrEmpty(
                UIImageUtils.getDiskCachePathByString(coverImageUrl), true)) {

            Uri uri = UtilExport.string().isNullOrEmpty(coverImageUrl, true) ? null : Uri.parse(coverImageUrl);

            if (uri != null) {
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline()
                        .prefetchToDiskCache(ImageRequest.fromUri(uri), UtilExport.app().getApplicationContext());
            }

            printLog("adapter.position: " + position + "     封面图预加载, coverImageUrl:" + coverImageUrl);
        }
    }

    /**
     * Builds a looping player bound to the fragment's activity and listener, with an on-disk cache
     * folder under the app's extended cache directory.
     */
    private TXVodPlayer instantiatePlayer() {
        TXVodPlayer mTXVodPlayer = new TXVodPlayer(mFragment.getActivity());
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(0);
        mTXVodPlayer.setVodListener(mFragment);
        mTXVodPlayer.setLoop(true);

        TXVodPlayConfig txVodPlayConfig = new TXVodPlayConfig();
        String localPath = UtilExport.app().getAppExtendCache();
        // The cache keeps at most 9 items in the short_video_cache subfolder.
        txVodPlayConfig.setMaxCacheItems(9);
        txVodPlayConfig.setCacheFolderPath(localPath + File.separator + "short_video_cache");
        mTXVodPlayer.setConfig(txVodPlayConfig);

        //禁止自动播放
        mTXVodPlayer.setAutoPlay(false);

        return mTXVodPlayer;
    }

    /**
     * 绑定数据，绑定的view时的一些处理，以及事件回调的监听
     */
    private void bindPostHandleViewHolder(final DetailViewHolder viewHolder, CyPostContentModuleVo postContentModuleVo, final int position, final CyHomeRecommendItemVo cyHomeRecommendItemVo) {
        if (postContentModuleVo == null) {
            return;
        }

        final CyPostContentHandleVo handleVo = postContentModuleVo.getHandle();
        if (handleVo == null) {
            return;
        }

        //点赞
        viewHolder.tvLikeNum.setText(NumberFormatter.formatCountWan(handleVo.getLikeNum()));
        // The module is tagged on the like count, and the handle on the thumb view, below.
        viewHolder.tvLikeNum.setTag(postContentModuleVo);
        viewHolder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" is sent when the post is already liked and "1" otherwise, read at tap
                // time so it follows the handle's current state.
                final String type = handleVo.isLike() ? "2" : "1";
                mPresenter.handleLikeClick(cyHomeRecommendItemVo, viewHolder.thumbUpView, viewHolder.tvLikeNum, position, type);
            }
        });

        // A liked post stops the pulse and resets scale; an unliked one starts the pulsing
        // invitation unless it is already running.
        if (handleVo.isLike()) {
            viewHolder.cancelLikeAnim();
        } else {
            //没有点赞则启动点赞动画
            if (!viewHolder.getAnimatorSet().isRunning()) {
                viewHolder.getAnimatorSet().start();
            }
        }

        // Sets the thumb state for the bound item; the pulse above is the only animation started
        // here.
        viewHolder.thumbUpView.setChecked(handleVo.isLike(), false);
        viewHolder.thumbUpView.setTag(handleVo);
        viewHolder.thumbUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cancelLikeAnim();
                final String type = handleVo.isLike() ? "2" : "1";
                mPresenter.handleLikeClick(cyHomeRecommendItemVo, viewHolder.thumbUpView, viewHolder.tvLikeNum, position, type);
            }
        });

        //评论
        viewHolder.tvCommentNum.setText(NumberFormatter.formatCountWan(handleVo.getCommentNum()));
        RxView.clicks(viewHolder.ivComment).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.handleCommentClick(position, cyHomeRecommendItemVo);
            }
        });

        RxView.clicks(viewHolder.tvCommentNum).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.handleCommentClick(position, cyHomeRecommendItemVo);
            }
        });

        //分享
        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleShareClick(handleVo);
            }
        });

        //静音图标
        viewHolder.ivMuteIcon.setImageResource(mFragment.getMuteState() ? DrawableIds.nsv_mute_close : DrawableIds.nsv_mute_open);

    }

    /**
     * 绑定数据，绑定的view时的一些处理，以及事件回调的监听
     */
    private void bindUserInfoViewHolder(final DetailViewHolder viewHolder, final CyPostContentUserVo item, final int position, final CyHomeRecommendItemVo cyHomeRecommendItemVo) {
        if (item == null) {
            return;
        }

        viewHolder.tvUserName.setText(item.getNickname());

        // Labels are looked up by the author's head-label ids; no label position leaves the list
        // null and the badge hidden.
        List<LabInfo> labInfoList = null;
        if (item.getLabelPosition() != null) {
            List<String> headIdLabels = item.getLabelPosition().getHeadIdLabels();
            labInfoList = LabelRepository.getInstance().loadLabels(headIdLabels, true);
        }

        // Only the first label is shown; an empty URL hides the badge as if there were none.
        LabInfo labInfo = UtilExport.array().getItem(labInfoList, 0);
        if (labInfo != null && !TextUtils.isEmpty(labInfo.getLabelUrl())) {
            viewHolder.sdvUserLabel.setImageURI(labInfo.getLabelUrl());
            viewHolder.sdvUserLabel.setVisibility(View.VISIBLE);

            // The avatar's round border turns yellow when a badge is shown and white otherwise,
            // set on the existing rounding params.
            RoundingParams roundingParams = viewHolder.sdvUserIcon.getHierarchy().getRoundingParams();
            roundingParams.setBorderColor(UtilExport.app().getColorById(ColorIds.yellow_FFD744));
            viewHolder.sdvUserIcon.getHierarchy().setRoundingParams(roundingParams);
        } else {
            viewHolder.sdvUserLabel.setVisibility(View.GONE);

            RoundingParams roundingParams = viewHolder.sdvUserIcon.getHierarchy().getRoundingParams();
            roundingParams.setBorderColor(UtilExport.app().getColorById(ColorIds.white));
            viewHolder.sdvUserIcon.getHierarchy().setRoundingParams(roundingParams);
        }


        viewHolder.tvUserName.setVisibility(View.VISIBLE);
        viewHolder.sdvUserIcon.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(viewHolder.sdvUserIcon, UIImageUtils.getMiddleImageUrl(item.getPortrait()));
        // Tapping the avatar also marks the follow guide as seen, both in the fragment's static
        // flag and in shared preferences, and hides it on this row.
        viewHolder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyPostVideoDetailFragment.isAlreadyShowFollowGuide = true;
                ((SharePreferenceStore) UtilExport.sharePreference).setBoolean(CyPostVideoDetailFragment.followGuideSpKey, true);
                if (viewHolder.followGuideView.getVisibility() != View.GONE) {
                    viewHolder.followGuideView.setVisibility(View.GONE);
                }

                mPresenter.jumpToHomePage(item);
            }
        });

        viewHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpToHomePage(item);
            }
        });

        // The follow button hides for authors already followed and for the logged-in user's own
        // posts; mLoginedUid stays null until setLoginedUid is called.
        if (item.isFollewed()
                || UtilExport.string().isEqual(mLoginedUid, item.getUid())) {//登录态下，若当前用户为自己，不显示关注按钮
            viewHolder.ivFellowStatus.setVisibility(View.GONE);
        } else {
            viewHolder.ivFellowStatus.setVisibility(View.VISIBLE);
            // The follow drawable is loaded through Fresco with animation autoplay off.
            setGifToSimpleDraweeView(viewHolder.ivFellowStatus);
        }

        // Sends the inverse of the current follow flag, so the same button both follows and
        // unfollows.
        viewHolder.ivFellowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyPostVideoDetailFragment.isAlreadyShowFollowGuide = true;
                ((SharePreferenceStore) UtilExport.sharePreference).setBoolean(CyPostVideoDetailFragment.followGuideSpKey, true);
                if (viewHolder.followGuideView.getVisibility() != View.GONE) {
                    viewHolder.followGuideView.setVisibility(View.GONE);
                }

                mPresenter.handleFellowStatus(!item.isFollewed(), cyHomeRecommendItemVo, viewHolder.ivFellowStatus, position);
            }
        });
    }

    /**
     * Shows the formatted like count when the video is liked or optimistically liked and the count
     * is non-empty and not "0"; otherwise shows the fixed placeholder text.
     */
    public static void updateCollectionView(final TextView collectionView, ShortVideoInfo mVideoInfo) {
        if (mVideoInfo == null) {
            return;
        }

        if ((mVideoInfo.isLike() || mVideoInfo.isOptLike) && !(TextUtils.isEmpty(mVideoInfo.likeCount) || "0".equals(mVideoInfo.likeCount))) {
            collectionView.setText(NumberFormatter.formatCountWan(mVideoInfo.likeCount));
        } else {
            collectionView.setText("想要");
        }
    }

    @Override
    public int getItemCount() {
        // Size of the backing list, read through the utility so a null list yields the utility's
        // size for it.
        return UtilExport.array().getSize(mVideoListData);
    }


    /**
     * 绑定数据，绑定的view时的一些处理，以及事件回调的监听，holder里包含各个控件
     */
    @NBSInstrumented
    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ZZLinearLayout llBottomVideoInfo;
        public ZZRelativeLayout rlRightOperate;
        public ZZRecyclerView rvGoods;
        public ZZView viewRvCover;

        public RelativeLayout rvUserIconLike;
        public ZZSimpleDraweeView sdvVideoCover;
        public ZZImageView ivPlayPause;
        public ZZImageView ivMuteIcon;
        public InnerShadowView grayCover;
        public ZZSimpleDraweeView sdvUserIcon;
        public SimpleDraweeView ivFellowStatus;
        public ThumbUpView thumbUpView;
        public View followGuideView;
        //左下角信息
        public ZZTextView tvUserName;
        public ZZSimpleDraweeView sdvUserLabel;

        public LinearLayout topicView;
        public ZZTextView tvContentFirstLine;
        public LinearLayout llContentSecondLine;
        public LinearLayout llTopicTitle;
        public LinearLayout llTopicFirstLine;
        public ZZTextView tvContentSecondLine;
        public ZZTextView shortVideoDetailTopicTitle;
        public SimpleDraweeView shortVideoDetailTopicIcon;
        public ImageView ivShowMoreInfo;

        //右侧点赞、评论、分享
        public ZZVideoView videoView;
        public ZZTextView tvLikeNum;
        public ZZImageView ivComment;
        public ZZTextView tvCommentNum;
        public ZZImageView ivShare;

        public View layoutCountIndicator;
        public ZZImageView imgCount0;
        public ZZImageView imgCount1;
        public ZZImageView imgCount2;

        /**
         * Built lazily by getAnimatorSet and reused across binds; cancelLikeAnim is a no-op until
         * it exists.
         */
        public AnimatorSet likeAnimatorSet;
        /**
         * The item last bound to this row, read by the tap handlers, which are created once in the
         * constructor.
         */
        private CyHomeRecommendItemVo recommendItemVo;

        /**
         * Looks up every view once, applies the adapter's bottom margins, installs the tap
         * handlers and registers the mute icon.
         */
        public DetailViewHolder(final View itemView) {
            super(itemView);

            //右侧点赞、评论、分享
            rlRightOperate = (ZZRelativeLayout) itemView.findViewById(ViewIds.rl_right_operate);

            rvGoods = (ZZRecyclerView) itemView.findViewById(ViewIds.rv_goods);
            viewRvCover = (ZZView) itemView.findViewById(ViewIds.view_rv_cover);

            // Margins are set once per holder; with the values above the action column sits
            // mMarginBottom plus 80 dp from the bottom and the info block mMarginBottom.
            ViewGroup.MarginLayoutParams rlRightOperateParams = (ViewGroup.MarginLayoutParams) rlRightOperate.getLayoutParams();
            ViewGroup.MarginLayoutParams llBottomVideoInfoParams =
                    (ViewGroup.MarginLayoutParams) (llBottomVideoInfo = (ZZLinearLayout) itemView.findViewById(ViewIds.ll_bottom_video_info)).getLayoutParams();

            rlRightOperateParams.setMargins(rlRightOperateParams.leftMargin, rlRightOperateParams.topMargin, rlRightOperateParams.rightMargin,
                    mMarginBottom + UtilExport.math().dp2px(80));
            llBottomVideoInfoParams.setMargins(llBottomVideoInfoParams.leftMargin, llBottomVideoInfoParams.topMargin,
                    llBottomVideoInfoParams.rightMargin, mMarginBottom);

            videoView = (ZZVideoView) itemView.findViewById(ViewIds.video_view);
            // One listener takes both the plain tap that pauses or resumes and the repeated tap
            // that likes.
            videoView.setOnDoubleClickListener(new ZZVideoView.OnDoubleClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without a tagged player ignores the tap.
                    Object tag = videoView.getTag(StringIds.video_detail_play_tag);
                    if (!(tag instanceof TXVodPlayer)) {
                        return;
                    }

                    CyPostContentVo postContentVo = getPostContentVo(recommendItemVo);
                    if (postContentVo == null || postContentVo.getVideo() == null) {
                        return;
                    }
                    CyPostVideoInfoVo videoInfo = postContentVo.getVideo();

                    TXVodPlayer txVodPlayer = (TXVodPlayer) tag;
                    // Pausing shows the play icon and stores playStatus 1 on the item; resuming
                    // hides it and stores 0, so the state travels with the data.
                    if (txVodPlayer.isPlaying()) {
                        //暂停
                        ivPlayPause.setVisibility(View.VISIBLE);
                        txVodPlayer.pause();
                        videoInfo.playStatus = 1;
                    } else {
                        //播放
                        ivPlayPause.setVisibility(View.GONE);
                        txVodPlayer.resume();
                        videoInfo.playStatus = 0;
                    }
                }

                @Override
                public void onContinuousClick(View view, float x, float y) {
                    // The pulse stops first so the thumb returns to full scale under the
                    // presenter's like animation.
                    cancelLikeAnim();

                    CyPostContentModuleVo postContentModule = recommendItemVo.getPostContentModule();
                    if (postContentModule == null) {
                        return;
                    }
                    CyPostContentHandleVo handleVo = postContentModule.getHandle();
                    // The presenter's continuous-like effect runs on every repeated tap at the tap
                    // position, even when the post is already liked; only the like request below
                    // is limited to unliked posts.
                    mPresenter.handleContinuousLikeClick(recommendItemVo, (ConstraintLayout) itemView, getAdapterPosition(), x, y);
                    if (handleVo != null && !handleVo.isLike()) {
                        // Unliked posts are liked at once when logged in; otherwise login is
                        // requested and the like is sent only if that login succeeds.
                        if (mIsLogined) {
                            mPresenter.handleLikeClick(recommendItemVo, thumbUpView, tvLikeNum, getAdapterPosition(), "1");
                        } else {
                            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                                @Override
                                public void onLoginResultCompleteNotify(boolean isLogin) {
                                    mIsLogined = isLogin;
                                    if (mIsLogined) {
                                        mPresenter.handleLikeClick(recommendItemVo, thumbUpView, tvLikeNum, getAdapterPosition(), "1");
                                    }
                                }
                            });
                        }
                    }
                }
            });

            //封面图
            rvUserIconLike = (RelativeLayout) itemView.findViewById(ViewIds.rvUserIconLike);
            sdvVideoCover = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_video_cover);
            ivPlayPause = (ZZImageView) itemView.findViewById(ViewIds.iv_play_pause);
            sdvUserIcon = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_user_icon);
            ivFellowStatus = (SimpleDraweeView) itemView.findViewById(ViewIds.iv_fellow_status);
            thumbUpView = (ThumbUpView) itemView.findViewById(ViewIds.thumbUpView);
            tvLikeNum = (ZZTextView) itemView.findViewById(ViewIds.tv_like_num);
            ivComment = (ZZImageView) itemView.findViewById(ViewIds.iv_comment);
            tvCommentNum = (ZZTextView) itemView.findViewById(ViewIds.tv_comment_num);
            ivShare = (ZZImageView) itemView.findViewById(ViewIds.iv_share);

            // Each holder's icon is kept in muteIcons and answers its own taps through this
            // holder's onClick.
            ivMuteIcon = (ZZImageView) itemView.findViewById(ViewIds.ivMuteIcon);
            ivMuteIcon.setOnClickListener(this);
            ivMuteIcon.setImageResource(mFragment.getMuteState() ? DrawableIds.nsv_mute_close : DrawableIds.nsv_mute_open);
            muteIcons.add(ivMuteIcon);

            // Inner shadow with a five-step colour gradient on every edge, each covering 20% of
            // that side.
            grayCover = (InnerShadowView) itemView.findViewById(ViewIds.grayCover);
            int[] shadowColors = new int[5];
            shadowColors[0] = Color.parseColor("#66000000");
            shadowColors[1] = Color.parseColor("#33000000");
            shadowColors[2] = Color.parseColor("#12000000");
            shadowColors[3] = Color.parseColor("#05000000");
            shadowColors[4] = Color.parseColor("#00FFFFFF");
            grayCover.setLeftShadow(shadowColors);
            grayCover.setLeftLengthPercent(0.2f);
            grayCover.setTopShadow(shadowColors);
            grayCover.setTopLengthPercent(0.2f);
            grayCover.setRightShadow(shadowColors);
            grayCover.setRightLengthPercent(0.2f);
            grayCover.setBottomShadow(shadowColors);
            grayCover.setBottomLengthPercent(0.2f);

            //左下角信息
            tvUserName = (ZZTextView) itemView.findViewById(ViewIds.tv_user_name);
            sdvUserLabel = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.user_label);

            topicView = (LinearLayout) itemView.findViewById(ViewIds.topic);
            tvContentFirstLine = (ZZTextView) itemView.findViewById(ViewIds.tvContentFirstLine);
            llContentSecondLine = (LinearLayout) itemView.findViewById(ViewIds.llContentSecondLine);
            llTopicTitle = (LinearLayout) itemView.findViewById(ViewIds.llTopicTitle);
            llTopicFirstLine = (LinearLayout) itemView.findViewById(ViewIds.llTopicFirstLine);
            tvContentSecondLine = (ZZTextView) itemView.findViewById(ViewIds.tvContentSecondLine);
            shortVideoDetailTopicTitle = (ZZTextView) itemView.findViewById(ViewIds.short_video_detail_topic_title);
            shortVideoDetailTopicIcon = (SimpleDraweeView) itemView.findViewById(ViewIds.short_video_detail_topic_icon);
            ivShowMoreInfo = (ImageView) itemView.findViewById(ViewIds.ivShowMoreInfo);
            // Posted so the hit rect is read after layout; it is widened by 5 dp on each side and
            // handed to the parent, since a TouchDelegate works from the parent's touch handling.
            ivShowMoreInfo.post(new Runnable() {
                @Override
                public void run() {
                    Rect r = new Rect();
                    TouchDelegate touchD;
                    ivShowMoreInfo.getHitRect(r);
                    r.left = StringUtils2.dpMinusFromInt(5f, r.left);
                    r.top = StringUtils2.dpMinusFromInt(5f, r.top);  // increase top hit area
                    r.right = StringUtils2.dpPlusInt(5f, r.right);
                    r.bottom = StringUtils2.dpPlusInt(5f, r.bottom);
                    // Must use TouchDelegate to wrap target view and its parent.
                    touchD = new TouchDelegate(r, ivShowMoreInfo);
                    llContentSecondLine.setTouchDelegate(touchD);
                }
            });

            // Toggles the title's second line between one line and twenty, swapping the arrow and
            // logging the expand or collapse event; the same toggle is wired on the second-line
            // block and the first line.
            ivShowMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvContentSecondLine.getMaxLines() == 1) {
                        //点击展开
                        LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "1");
                        ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                        tvContentSecondLine.setMaxLines(20);
                    } else {
                        //点击收起
                        LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "0");
                        ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                        tvContentSecondLine.setMaxLines(1);
                    }
                }
            });

            //关注引导
            followGuideView = itemView.findViewById(ViewIds.view_follow_guide);

            layoutCountIndicator = itemView.findViewById(ViewIds.layout_count_indicator);
            imgCount0 = (ZZImageView) itemView.findViewById(ViewIds.img_count_indicator_0);
            imgCount1 = (ZZImageView) itemView.findViewById(ViewIds.img_count_indicator_1);
            imgCount2 = (ZZImageView) itemView.findViewById(ViewIds.img_count_indicator_2);
        }

        public void setShortVideoItemVo(CyHomeRecommendItemVo postVo) {
            recommendItemVo = postVo;
        }

        private CyPostVideoInfoVo getPostVideoInfoVo() {
            return recommendItemVo.getPostContentModule().getPost().getVideo();
        }

        /**
         * Cancels the pulse and resets scale to 1 on both axes, since a cancelled animator leaves
         * the view at its last scale.
         */
        public void cancelLikeAnim() {
            if (likeAnimatorSet != null) {
                likeAnimatorSet.cancel();
                thumbUpView.setScaleX(1);
                thumbUpView.setScaleY(1);
            }
        }

        /**
         * The pulse scales the thumb 1 to 0.8 to 1 on both axes over 1000 ms, repeating without
         * end until cancelled.
         */
        public AnimatorSet getAnimatorSet() {
            if (likeAnimatorSet == null) {
                final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(thumbUpView, "scaleX", 1f, 0.8f, 1f);
                objectAnimator1.setDuration(1000);
                objectAnimator1.setInterpolator(new LinearInterpolator());
                objectAnimator1.setRepeatCount(-1);
                final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(thumbUpView, "scaleY", 1f, 0.8f, 1f);
                objectAnimator2.setDuration(1000);
                objectAnimator2.setInterpolator(new LinearInterpolator());
                objectAnimator2.setRepeatCount(-1);

                likeAnimatorSet = new AnimatorSet();
                likeAnimatorSet.playTogether(objectAnimator1, objectAnimator2);
                likeAnimatorSet.setDuration(1000);
            }

            return likeAnimatorSet;
        }

        /**
         * Flips the fragment's mute state from its current value, sets this icon to match, then
         * repaints every registered icon so all rows agree.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.ivMuteIcon) {
                if ((mFragment).getMuteState()) {
                    ivMuteIcon.setImageResource(DrawableIds.nsv_mute_open);
                    (mFragment).setMuteState(1, true);
                } else {
                    ivMuteIcon.setImageResource(DrawableIds.nsv_mute_close);
                    (mFragment).setMuteState(0, true);
                }
                upDateMuteState();
            }
        }
    }

    /**
     * Returns null for a null item or module, so callers check one value instead of two levels.
     */
    public CyPostContentVo getPostContentVo(CyHomeRecommendItemVo itemVo) {
        if (itemVo == null) {
            return null;
        }

        final CyPostContentModuleVo itemVoPostContentModuleVo = itemVo.getPostContentModule();
        if (itemVoPostContentModuleVo == null) {
            return null;
        }

        return itemVoPostContentModuleVo.getPost();
    }

    /**
     * Registers a one-shot layout listener only while the width is unknown; the listener removes
     * itself and caches the width for every row.
     */
    private void measureTopicLayout(final LinearLayout llTopicFirstLine) {
        if (llTopicFirstLineWidth < 0) {
            llTopicFirstLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    llTopicFirstLine.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    llTopicFirstLineWidth = llTopicFirstLine.getWidth();
                }
            });
        }
    }

    /**
     * Shows or hides the topic chip, derives how much width the chip leaves for the title, then
     * splits the title; a null post hides the whole topic block.
     */
    private void setTopicData(final DetailViewHolder viewHolder, CyPostContentVo postContentVo) {
        CyHotTopicItemVo cyHotTopicItemVo = null;
        if (postContentVo == null) {
            viewHolder.topicView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.topicView.setVisibility(View.VISIBLE);
            List<CyHotTopicItemVo> topicList = postContentVo.getTopicList();
            if (UtilExport.array().isEmpty(topicList)) {
                viewHolder.llTopicTitle.setVisibility(View.GONE);
                // No topic leaves the title the full first-line width.
                llTopicTitleWidth = 0;
            } else {
                final CyHotTopicItemVo topicItemVo = cyHotTopicItemVo = UtilExport.array().getItem(topicList, 0);
                // The chip is hidden first and shown only when the first topic exists.
                viewHolder.llTopicTitle.setVisibility(View.GONE);
                if (topicItemVo == null) {
                    viewHolder.llTopicTitle.setVisibility(View.GONE);
                } else {
                    viewHolder.llTopicTitle.setVisibility(View.VISIBLE);
                    LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "topicButtonShow");
                    UIImageUtils.setImageByUri(viewHolder.shortVideoDetailTopicIcon
                            , Uri.parse("res://" + UtilExport.app().getApplicationContext().getPackageName() + "/" + DrawableIds.cy_publish_ic_topic));
                    viewHolder.shortVideoDetailTopicTitle.setText(topicItemVo.getTitle());
                    viewHolder.llTopicTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(topicItemVo.getJumpUrl())) {
                                LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "topicButtonClick");
                                RouteHelper.parseRouteBusFromString(topicItemVo.getJumpUrl()).navigation(v.getContext());
                            }
                        }
                    });
                }
                // Stores the chip's width in llTopicTitleWidth for getFirstTitleWidth below.
                getllTopicTitle(viewHolder.llTopicTitle.getVisibility() == View.VISIBLE
                        , viewHolder.shortVideoDetailTopicTitle
                        , viewHolder.shortVideoDetailTopicIcon.getVisibility() == View.VISIBLE
                        , cyHotTopicItemVo.getTitle());
            }

            // Runs every bind so each row's title width reflects its own chip.
            getFirstTitleWidth();

            // An empty title hides both title lines; otherwise the second line starts hidden and
            // dealTitleInfoShow shows it if the title overflows.
            if (TextUtils.isEmpty(postContentVo.getTitle())) {
                viewHolder.tvContentFirstLine.setVisibility(View.GONE);
                viewHolder.llContentSecondLine.setVisibility(View.GONE);
            } else {
                viewHolder.tvContentFirstLine.setVisibility(View.VISIBLE);
                viewHolder.llContentSecondLine.setVisibility(View.GONE);
                setTopicContentShowType(viewHolder, postContentVo.getTitle());
            }
        }
    }

    /**
     * Title width is the first line minus the chip, floored at zero; a 300 px line with a 120 px
     * chip leaves 180 px. It keeps its old value until the line width is measured.
     */
    private void getFirstTitleWidth() {
        if (llTopicFirstLineWidth > 0) {
            firstTextWidth = llTopicFirstLineWidth - llTopicTitleWidth < 0 ? 0 : llTopicFirstLineWidth - llTopicTitleWidth;
        }
    }

    /**
     * Splits the title now if the first-line width is known, else after the first line's layout,
     * then makes sure the second-line width exists before the fold check.
     */
    private void setTopicContentShowType(final DetailViewHolder viewHolder, final String title) {
        getTvContentSecondLineWidth();
        // Only the first split ever waits for layout; later binds reuse the cached width.
        if (firstTextWidth < 0) {
            viewHolder.tvContentFirstLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewHolder.tvContentFirstLine.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    firstTextWidth = viewHolder.tvContentFirstLine.getWidth();
                    dealTitleInfoShow(viewHolder, title);
                }
            });
        } else {
            dealTitleInfoShow(viewHolder, title);
        }
        // Unknown second-line width is measured after the next frame; while the line width is
        // known, getTvContentSecondLineWidth above has already derived it.
        if (tvContentSecondLineWidth < 0) {
            viewHolder.tvContentSecondLine.post(new Runnable() {
                @Override
                public void run() {
                    tvContentSecondLineWidth = viewHolder.tvContentSecondLine.getMeasuredWidth();
                    // A zero measure, as from a row not yet laid out, falls back to a fixed 295
                    // dp.
                    if (tvContentSecondLineWidth == 0) {
                        tvContentSecondLineWidth = UtilExport.math().dp2px(295);
                    }
                    if (viewHolder.llContentSecondLine.getVisibility() == View.VISIBLE
                            && !TextUtils.isEmpty(viewHolder.tvContentSecondLine.getText())) {
                        setSecondLineView(viewHolder);
                    }
                }
            });
        } else {
            // Reuses the last split's tail as the signal that a second line exists.
            if (!TextUtils.isEmpty(secondString)) {
                setSecondLineView(viewHolder);
            }
        }
    }

    /**
     * Compares the second line's text width with the cached available width to decide whether it
     * needs the fold arrow.
     */
    private void setSecondLineView(final DetailViewHolder viewHolder) {
        double strWidth = viewHolder.tvContentSecondLine.getPaint().measureText(viewHolder.tvContentSecondLine.getText().toString());

        // Wider text shows the down arrow and makes the whole second-line block toggle expansion;
        // text that fits hides the arrow and drops the block's listener.
        if (tvContentSecondLineWidth < strWidth) {//需要折叠
            viewHolder.ivShowMoreInfo.setVisibility(View.VISIBLE);
            viewHolder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
            viewHolder.llContentSecondLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.tvContentSecondLine.getMaxLines() == 1) {
                        //点击展开
                        LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "1");
                        viewHolder.ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                        viewHolder.tvContentSecondLine.setMaxLines(20);
                    } else {
                        //点击收起
                        LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "0");
                        viewHolder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                        viewHolder.tvContentSecondLine.setMaxLines(1);
                    }
                }
            });
        } else {
            viewHolder.ivShowMoreInfo.setVisibility(View.GONE);
            viewHolder.llContentSecondLine.setOnClickListener(null);
        }
    }

    /**
     * Grows the first line one character at a time until it exceeds firstTextWidth, then sends the
     * rest to the second line.
     */
    private void dealTitleInfoShow(final DetailViewHolder viewHolder, String title) {
        try {
            char[] chars = title.toCharArray();
            StringBuilder builder = new StringBuilder();
            builder.append(chars[0]);
            // number of characters that fit on the first line, plus one
            int count = 1;
            // Example: title "abcd" where "ab" fits but "abc" does not: after "a" and "ab" pass,
            // "abc" fails at count 3, index 2 is removed, and "cd" goes to the second line.
            for (int i = 1; i <= chars.length; i++) {
                String resultStr = builder.toString();
                if (viewHolder.tvContentFirstLine.getPaint().measureText(resultStr) > firstTextWidth) {
                    builder.deleteCharAt(count - 1);
                    break;
                }
                count++;
                if (i < chars.length) {
                    builder.append(chars[i]);
                }
            }
            viewHolder.tvContentFirstLine.setText(builder.toString());
            // count exceeds chars.length only when the loop finished without breaking, meaning the
            // whole title stayed on the first line and no second line is shown.
            if (count <= chars.length) {
                // The tail starts at count - 1, just after the last character kept on the first
                // line.
                secondString = title.substring(count - 1, title.length());
                viewHolder.llContentSecondLine.setVisibility(View.VISIBLE);
                viewHolder.tvContentSecondLine.setMaxLines(1);
                viewHolder.tvContentSecondLine.setText(secondString);
                // When the title overflows, tapping the first line also toggles the second.
                viewHolder.tvContentFirstLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewHolder.tvContentSecondLine.getMaxLines() == 1) {
                            //点击展开
                            LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "1");
                            viewHolder.ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                            viewHolder.tvContentSecondLine.setMaxLines(20);
                        } else {
                            //点击收起
                            LegoLogHelper.logLegoEvent("pageCommunityPostVideoDetail", "titleExpandClick", "on", "0");
                            viewHolder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                            viewHolder.tvContentSecondLine.setMaxLines(1);
                        }
                    }
                });
            } else {
                viewHolder.llContentSecondLine.setVisibility(View.GONE);
                viewHolder.tvContentFirstLine.setOnClickListener(null);
            }
            // Fold check runs here too when the width is known, since this may run from a layout
            // callback after setTopicContentShowType returned.
            if (tvContentSecondLineWidth > 0) {
                setSecondLineView(viewHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second line gets the first line's width less 14 dp, the room left beside the fold arrow.
     */
    private void getTvContentSecondLineWidth() {
        if (llTopicFirstLineWidth > 0) {
            tvContentSecondLineWidth = llTopicFirstLineWidth - UtilExport.math().dp2px(14);
        }
    }

    /**
     * Chip width is the title text width plus spaceWidth, plus the icon width when shown; if
     * dp2px(32) gives 64 and dp2px(13) gives 26, a 60 px title makes 150.
     */
    private float getllTopicTitle(boolean isHaveTitle, ZZTextView shortVideoDetailTopicTitle, boolean isHaveImage, String title) {
        if (isHaveTitle) {
            llTopicTitleWidth = shortVideoDetailTopicTitle.getPaint().measureText(title) + getSpaceWidth()
                    + (isHaveImage ? getshortVideoDetailTopicIconwidth() : 0);
        } else {
            llTopicTitleWidth = 0;
        }
        return llTopicTitleWidth;
    }

    /**
     * Spacing for the chip's padding and gap, derived once and cached.
     */
    private float getSpaceWidth() {
        if (spaceWidth < 0) {
            spaceWidth = UtilExport.math().dp2px(32);
        }
        return spaceWidth;
    }

    /**
     * Topic icon width, derived once and cached.
     */
    private float getshortVideoDetailTopicIconwidth() {
        if (llTopicIconWidth < 0) {
            llTopicIconWidth = UtilExport.math().dp2px(13);
        }
        return llTopicIconWidth;
    }

    /**
     * Binds a resource-drawable controller with autoplay off, so the drawable shows its first
     * frame until started elsewhere.
     */
    private void setGifToSimpleDraweeView(SimpleDraweeView sdvDetailFellow) {
        final Uri uri = Uri.parse("res://" + sdvDetailFellow.getContext().getPackageName() + "/" + DrawableIds.ic_detail_follow);
        final DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .build();
        sdvDetailFellow.setController(controller);
    }

    /**
     * Clears the mute icons and stops every player this adapter created, then empties the list.
     */
    public void onDestroy() {
        muteIcons.clear();
        if (UtilExport.array().isEmpty(mTXVodPlayerList)) {
            return;
        }

        for (TXVodPlayer txVodPlayer : mTXVodPlayerList) {
            if (txVodPlayer != null) {
                txVodPlayer.stopPlay(true);
            }
        }

        mTXVodPlayerList.clear();
    }

    /**
     * Only swaps the reference; no notify call is made here.
     */
    public void setData(List<CyHomeRecommendItemVo> mVideoListData) {
        this.mVideoListData = mVideoListData;
    }

    /**
     * Sets every registered icon from the fragment's current mute state.
     */
    public void upDateMuteState() {
        for (int i = 0; i < muteIcons.size(); i++) {
            muteIcons.get(i).setImageResource(mFragment.getMuteState() ? DrawableIds.nsv_mute_close : DrawableIds.nsv_mute_open);
        }
    }

    /**
     * Read on the next bind when choosing whether to hide the follow button.
     */
    public void setLoginedUid(String loginedUid) {
        mLoginedUid = loginedUid;
    }

    private void printLog(String logText) {
    }


}
