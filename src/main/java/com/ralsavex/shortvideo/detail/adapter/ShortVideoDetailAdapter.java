/*
 * A RecyclerView adapter for full-screen short-video detail pages: each bound page gets a cover
 * image, a TXVodPlayer, like/comment/share/follow controls, a topic chip with a two-line title, an
 * ad or goods overlay, a red-package entrance and a position indicator. onBindViewHolder drives
 * everything, handing user actions to the presenter and to the fragment's mute and trace methods.
 * Each holder keeps its own player in the video view's tag: the player is created on the holder's
 * first bind, stopped on recycle, and stopped for good by onDestroy through mTXVodPlayerList.
 * Title splitting relies on pixel widths that are measured once through layout callbacks and then
 * cached in adapter fields shared by every holder. The setters for comment display and story mode
 * must run before binding, because holders read them when built or bound.
 */
package com.ralsavex.shortvideo.detail.adapter;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.jakewharton.rxbinding.view.RxView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.fragment.ShortVideoDetailFragment;
import com.ralsavex.shortvideo.detail.vo.ShortVideoAppendageVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.ShortVideoBigAppendageLayout;
import com.ralsavex.shortvideo.view.ShortVideoSmallAppendageLayout;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.shortvideo.vo.AttachGoodInfoVo;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.uilib.common.InnerShadowView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.platform.shortvideo.DimenIds;
import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.StringRes2;
import app.shortvideo.detail.data.NumberFormatter;
import app.redpacket.control.RedPacketManager;
import app.shortvideo.config.LegoLogHelper;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.util.ShortVideoTextUtil;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Holders are inner instances, so each one reads the adapter's presenter, fragment, margin and
 * flags directly rather than receiving copies.
 */
public class ShortVideoDetailAdapter extends RecyclerView.Adapter<ShortVideoDetailAdapter.DetailViewHolder> {
    private static String TAG = "ffj";
    /**
     * Receives every like, comment, share, follow and profile-jump action from bound pages;
     * assigned only in the constructor.
     */
    private IShortVideoDetailContract.Presenter mPresenter;
    /**
     * Copied into each holder during onBindViewHolder, so a listener set later reaches a holder
     * only when that holder is next bound.
     */
    private IClickDetailItemListener clickDetailItemListener;

    /**
     * Supplies the Activity for new players, is the event listener of every player, and owns the
     * mute state and the trace call used by bound pages.
     */
    private ShortVideoDetailFragment mFragment;

    /**
     * 全部播放器
     */
    private List<TXVodPlayer> mTXVodPlayerList = new ArrayList<>();
    /**
     * 当前的视频数据集合
     */
    private List<ShortVideoItemVo> mVideoListData;

    /**
     * 唯一标识用户的ID
     */
    private String mLoginedUid;

    /**
     * 是否已登录，为显示“点赞“特效作准备
     */
    private boolean mIsLogined = false;
    /**
     * Read twice: when a holder is constructed, to hide the comment views, and at bind, to wire
     * them. It must therefore be set before the first holders are created.
     */
    private boolean showComment;
    /**
     * Checked on every bind together with RedPacketManager's current activity info.
     */
    private boolean showRedPackageEntrance;
    /**
     * A 28dp base bottom margin, converted once; the holder constructor adds 80dp to it for the
     * right-hand column and 12dp for the big overlay.
     */
    private int mMarginBottom;
    private boolean fullScreen = false;

    private int fullScreenPaddingBottom = 0;
    /**
     * Collects the mute icon of every holder ever constructed, so one mute toggle can repaint all
     * pages; onDestroy empties it.
     */
    private List<ImageView> muteIcons = new ArrayList<>();
    /**
     * The remainder of the title split most recently, shared by all holders; setSecondLineView
     * measures this string, not the holder's own text.
     */
    private String secondString;
    /**
     * Width caches are shared across holders; -1 means not yet measured, which sends the title
     * code down its layout-callback path.
     */
    private double tvContentSecondLineWidth = -1;
    /**
     * Width of the topic row, taken from the first holder laid out; both title widths are derived
     * from it once it is positive.
     */
    private float llTopicFirstLineWidth = -1;
    private float llTopicIconWidth = -1;
    private float spaceWidth = -1;
    private float llTopicTitleWidth = -1;
    /**
     * Pixel budget for the first title line: the topic row width minus the topic chip, or, before
     * the row has been measured, the first-line TextView's own width.
     */
    private float firstTextWidth = -1;

    /**
     * 是否是商品流视频
     */
    private boolean isGoodsVideo;

    /**
     * 是否是用户故事的视频
     */
    private boolean userStoryVideo;

    /**
     * Login state arrives asynchronously, so mIsLogined stays false until the callback runs; a
     * double-tap like before then asks for the login result again.
     */
    public ShortVideoDetailAdapter(IShortVideoDetailContract.Presenter presenter, ShortVideoDetailFragment
            fragment) {
        mPresenter = presenter;
        mMarginBottom = UtilRegistry.getMathUtil().dp2px(28);
        fullScreenPaddingBottom = ShortVideoDetailFragment.mIsNeedBlackBottomBar ? UtilRegistry.getMathUtil().dp2px
                (83) - (int) UtilRegistry.getAppUtil()
                .getDimension(DimenIds.sv_detail_bottom_comment_height) : UtilRegistry.getMathUtil().dp2px(83);
        mFragment = fragment;
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                mIsLogined = isLogin;
            }
        });
    }

    /**
     * Splits a title into the longest prefix that fits firstTextWidth, shown on the first line,
     * and a remainder stored in secondString for the second line. Characters are added one at a
     * time and the prefix is re-measured with the first line's Paint before each addition.
     */
    private void dealTitleInfoShow(DetailViewHolder holder, String content) {
        try {
            char[] chars = content.toCharArray();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(chars[0]);
            int length = 1;
            // The loop runs one step past the last index: that extra pass measures the complete
            // string, and the i < chars.length guard stops it from appending anything more.
            for (int i = 1; i <= chars.length; i++) {
                if (holder.tvContentFirstLine.getPaint().measureText(stringBuilder.toString()) > firstTextWidth) {
                    // The last character appended made the prefix overflow, so it is removed
                    // again; length still counts that character, which is why the remainder starts
                    // at length - 1.
                    stringBuilder.deleteCharAt(length - 1);
                    break;
                } else if (i < chars.length) {
                    length++;
                    stringBuilder.append(chars[i]);
                }
            }
            holder.tvContentFirstLine.setText(stringBuilder.toString());
            // The builder holds every character only when the loop ended without overflowing. In that
            // case there is no second line, and the first line's click handler is cleared so a
            // recycled holder does not keep the old toggle.
            if (stringBuilder.length() < chars.length) {
                // Example: for "abcd" where "abc" fits but "abcd" does not, length ends at 4, the
                // first line is "abc" and the remainder is substring(3) = "d". If even the first
                // character overflows, the first line is empty and the whole title goes to the
                // second line.
                secondString = content.substring(length - 1, content.length());
                holder.llContentSecondLine.setVisibility(View.VISIBLE);
                holder.tvContentSecondLine.setMaxLines(1);
                holder.tvContentSecondLine.setText(secondString);
                // Tapping the first line toggles the second line between 1 and 20 lines, flipping
                // the arrow and logging the new state, the same as the arrow and the row do.
                holder.tvContentFirstLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.tvContentSecondLine.getMaxLines() == 1) {
                            LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "1");
                            holder.ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                            holder.tvContentSecondLine.setMaxLines(20);
                        } else {
                            LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "0");
                            holder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                            holder.tvContentSecondLine.setMaxLines(1);
                        }
                    }
                });
            } else {
                holder.llContentSecondLine.setVisibility(View.GONE);
                holder.tvContentFirstLine.setOnClickListener(null);
            }
            // The arrow decision needs the second-line width; while that width is still -1, the
            // Runnable posted in setTopicContentShowType makes the decision instead.
            if (tvContentSecondLineWidth > 0) {
                setSecondLineView(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the topic chip's width out of the topic row and clamps the result at 0. For example, a
     * 900px row with a 255px chip leaves 645px. Until the row has been measured, the previous
     * firstTextWidth is kept, which may still be -1.
     */
    private void getFirstTitleWidth() {
        if (llTopicFirstLineWidth > 0) {
            if (((llTopicFirstLineWidth - llTopicTitleWidth) < 0)) {
                firstTextWidth = 0;
            } else {
                firstTextWidth = llTopicFirstLineWidth - llTopicTitleWidth;
            }
        }
    }

    /**
     * Gap reserved beside the topic chip: 32dp, converted once and cached.
     */
    private float getSpaceWidth() {
        if (spaceWidth < 0) {
            spaceWidth = UtilRegistry.getMathUtil().dp2px(32);
        }
        return spaceWidth;
    }

    /**
     * Runs only once the topic row has been measured; until then the field keeps its old value,
     * and setTopicContentShowType may measure the TextView instead.
     */
    private void getTvContentSecondLineWidth() {
        if (llTopicFirstLineWidth > 0) {
            //用第一行的宽度，减极左间距14
            tvContentSecondLineWidth = llTopicFirstLineWidth - UtilRegistry.getMathUtil().dp2px(14);
        }
    }

    /**
     * Width the topic chip takes from the first line: the measured topic text, plus the 32dp gap,
     * plus 13dp when the icon is visible. At 3 px per dp, 120px of text with an icon gives 120 +
     * 96 + 39 = 255. A hidden chip gives 0. The result is also stored in llTopicTitleWidth for
     * getFirstTitleWidth.
     */
    private float getllTopicTitle(boolean visibility, ZZTextView shortVideoDetailTopicTitle, boolean
            shortVideoDetailTopicIconVisibilityStatus, String topic) {
        if (visibility) {
            //可显示时再获取
            llTopicTitleWidth = shortVideoDetailTopicTitle.getPaint().measureText(topic) + getSpaceWidth() + (shortVideoDetailTopicIconVisibilityStatus ? getshortVideoDetailTopicIconwidth() : 0);
        } else {
            llTopicTitleWidth = 0;
        }
        return llTopicTitleWidth;
    }

    /**
     * Topic icon width: 13dp, converted once and cached.
     */
    private float getshortVideoDetailTopicIconwidth() {
        if (llTopicIconWidth < 0) {
            llTopicIconWidth = UtilRegistry.getMathUtil().dp2px(13);
        }
        return llTopicIconWidth;
    }

    /**
     * Each new player loops, reports its events to the fragment, caches files in a
     * short_video_cache folder under the app's extended cache directory, and has auto-play off.
     */
    private TXVodPlayer instantiatePlayer() {
        TXVodPlayer txVodPlayer = new TXVodPlayer(mFragment.getActivity());
        txVodPlayer.setRenderRotation(0);
        txVodPlayer.setRenderMode(0);
        txVodPlayer.setVodListener(mFragment);// 设置事件通知

        txVodPlayer.setLoop(true);

        TXVodPlayConfig config = new TXVodPlayConfig();
        final String extendCacheFolderPath = UtilRegistry.getAppUtil().getAppExtendCache();
        // 缓存播放文件数
        config.setMaxCacheItems(9);
        final String cacheFolderPath = StringUtils2.newBuilderWithString(extendCacheFolderPath)
                .append(File.separator).append("short_video_cache").toString();
        config.setCacheFolderPath(cacheFolderPath);
        txVodPlayer.setConfig(config);
        txVodPlayer.setAutoPlay(false);
        return txVodPlayer;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Records the topic row's width after its next layout; the listener removes itself on its
     * first call, so it fires once. Once a width is known this is skipped, so only holders bound
     * before the first layout register a listener.
     */
    private void measureTopicLayout(final LinearLayout layout) {
        if (llTopicFirstLineWidth < 0) {
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    llTopicFirstLineWidth = layout.getWidth();
                }
            });
        }
    }

    /**
     * Shows the entrance only when RedPacketManager has activity info and the adapter's entrance
     * flag is on. Otherwise it is hidden, so a recycled holder does not keep an old entrance.
     */
    private void onBindSmallRedPackage(int position, @NonNull DetailViewHolder holder,
                                       @NonNull ShortVideoInfo shortVideoInfo) {
        RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
        if (activityInfo != null && isShowRedPackageEntrance()) {// 有红包活动
            holder.layoutRedPackage.setVisibility(View.VISIBLE);
            holder.layoutRedPackage.updateActivity(activityInfo);
        } else {
            holder.layoutRedPackage.setVisibility(View.GONE);
        }
    }

    /**
     * The count comes from the list passed to setData, which the adapter holds by reference.
     */
    @Override
    public int getItemCount() {
        return UtilRegistry.getCollectionUtil().getSize(mVideoListData);
    }

    /**
     * Every page uses one layout, and viewType is only logged. The holder's constructor reads
     * showComment, mMarginBottom and the fragment's mute state at this moment.
     */
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        printLog(StringUtils2.concatStringInt("onCreateViewHolder----->viewType: ", viewType));
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds
                .adapter_short_video_detail, parent, false));
    }

    /**
     * Stops the holder's player but leaves it in the view tag and in mTXVodPlayerList, so the next
     * bind of this holder reuses it instead of creating another.
     */
    @Override
    public void onViewRecycled(DetailViewHolder holder) {
        super.onViewRecycled(holder);
        Object object = holder.videoView.getTag(StringRes2.video_detail_play_tag);
        if (object instanceof TXVodPlayer) {
            TXVodPlayer txVodPlayer = (TXVodPlayer) object;
            txVodPlayer.stopPlay(true);
            StringBuilder builder = StringUtils2
                    .newBuilderWithString("onViewRecycled ------> holder.videoView")
                    .append(holder.videoView.hashCode()).append("   txVodPlayer: ").append(txVodPlayer)
                    .append("    mTXVodPlayerList.size(): ");
            printLog(StringUtils2.appendListSize(mTXVodPlayerList, builder));
        }
    }

    /**
     * Full bind of one page, in this order: cover, player, like and comment controls, mute icon,
     * topic and title, overlays, author row, follow button, cover prefetch, red package and
     * indicator. Every visibility and listener is set on both branches because holders are
     * recycled between different videos.
     */
    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        ShortVideoItemVo shortVideoItemVo = UtilRegistry.getCollectionUtil().getItem(mVideoListData, position);
        // The item is stored on the holder before the shortVideoInfo check, so the tap handlers
        // built in the constructor see this position's item even when the rest of the bind is
        // skipped.
        if (shortVideoItemVo == null || holder == null) {
            return;
        }
        holder.setShortVideoItemVo(shortVideoItemVo);
        final ShortVideoInfo shortVideoInfo = shortVideoItemVo.shortVideoInfo;
        if (shortVideoInfo == null) {
            return;
        }
        // A video that ShortVideoTextUtil reports as not normal becomes a placeholder page: no
        // playback, no topic or title, a hidden author name, and no like animation.
        final boolean isNormal = ShortVideoTextUtil.isNormal(shortVideoInfo);
        holder.setClickDetailItemListener(clickDetailItemListener);
        if (!isNormal) {
            holder.sdvVideoCover.setVisibility(View.VISIBLE);
            final GenericDraweeHierarchy hierarchy = holder.sdvVideoCover.getHierarchy();
            if (hierarchy != null) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
            int padding = UtilRegistry.getMathUtil().dp2px(120);
            holder.sdvVideoCover.setPadding(padding, 0, padding, 0);
            final String deletedUrl = StringUtils2
                    .newBuilderWithString("res://")
                    .append(UtilRegistry.getAppUtil().getApplicationContext().getPackageName())
                    .append("/")
                    .append(DrawableIds.ic_video_deleted)
                    .toString();
            UIImageUtils.setImageUrl(holder.sdvVideoCover, deletedUrl);

        } else {
            final GenericDraweeHierarchy hierarchy = holder.sdvVideoCover.getHierarchy();
            if (hierarchy != null) {
                if (shortVideoInfo.isRenderModeFullFillScreen()) {
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                } else {
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                }
            }
            // Padding is reset here because a recycled holder may still carry the placeholder's
            // 120dp padding.
            holder.sdvVideoCover.setPadding(0, 0, 0, 0);
            UIImageUtils.setImageUrl(holder.sdvVideoCover,
                    UIImageUtils.getSizedImageUrl(shortVideoInfo.picUrl, ShortVideoConfig2.largeSizePx));
            holder.sdvVideoCover.setVisibility(View.VISIBLE);
        }
        // The follow guide starts hidden on every bind; within this method only closing the big
        // overlay shows it again.
        holder.followGuideView.setVisibility(View.GONE);
        TXVodPlayer txVodPlayer;

        // The player travels with the holder in the video view's tag, so a recycled holder reuses
        // its player instead of creating a new one.
        Object txVodPlayerObject = holder.videoView.getTag(StringRes2.video_detail_play_tag);

        if (txVodPlayerObject instanceof TXVodPlayer) {
            txVodPlayer = (TXVodPlayer) txVodPlayerObject;
            printLog(StringUtils2
                    .newBuilderWithString("adapter.position: ")
                    .append(position)
                    .append("       adaper.复用:TXVodPlayer：")
                    .append(txVodPlayer)
                    .append("    holder.videoView：")
                    .append(holder.videoView.hashCode())
                    .toString());
        } else {
            // The first bind of a holder creates its player; the list keeps it reachable so
            // onDestroy can stop every player ever made.
            txVodPlayer = instantiatePlayer();

            mTXVodPlayerList.add(txVodPlayer);
            printLog("adapter.position: " + position + "       adaper.新创建:TXVodPlayer：" + txVodPlayer
                    + "    holder.videoView：" + holder.videoView.hashCode());
            printLog(StringUtils2.appendListSize(mTXVodPlayerList,
                    StringUtils2.newBuilderWithString("adapter.mTXVodPlayerList.size(): ")));
        }
        // The URL is restarted from position 0 on this holder's view, and auto-play is kept off
        // here as well.
        if (isNormal) {
            txVodPlayer.setAutoPlay(false);
            txVodPlayer.seek(0);
            txVodPlayer.setPlayerView(holder.videoView);// 进入页面播放时，设置Render
            txVodPlayer.startPlay(shortVideoInfo.videoUrl);
        } else {
            // Placeholder pages keep their player in the tag but pause it.
            txVodPlayer.pause();
        }

        // Writing the tag after use makes a freshly created player belong to this holder for later
        // binds and for onViewRecycled.
        holder.videoView.setTag(StringRes2.video_detail_play_tag, txVodPlayer);
        holder.videoView.setClickable(true);

        holder.tvLikeNum.setText(NumberFormatter.formatCountWan(shortVideoInfo.likeCount));
        holder.tvLikeNum.setTag(shortVideoInfo);
        // likeType "0" asks to remove an existing like and "1" asks to add one. isOptLike is set
        // first so updateCollectionView treats the count as touched. position is captured at bind
        // time, whereas the double-tap path reads getAdapterPosition.
        holder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shortVideoInfo.isOptLike = true;
                String likeType = shortVideoInfo.isLike() ? "0" : "1";
                mPresenter.handleLikeClick(shortVideoItemVo, holder.thumbUpView, holder.tvLikeNum, position,
                        likeType);
            }
        });

        // The pulsing like animation runs only on normal pages that are not yet liked; isRunning
        // stops a rebind from restarting it mid-cycle.
        if (shortVideoInfo.isLike()) {
            holder.cancelLikeAnim();
        } else {
            if (shortVideoItemVo.isVideoNormal()) { //正常视频才展示动画
                if (!holder.getAnimatorSet().isRunning()) {
                    holder.getAnimatorSet().start();
                }
            } else {
                holder.cancelLikeAnim();
            }
        }
        holder.thumbUpView.setChecked(shortVideoInfo.isLike(), false);
        holder.thumbUpView.setTag(shortVideoInfo);
        holder.thumbUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shortVideoInfo.isOptLike = true;
                holder.cancelLikeAnim();
                String likeType = shortVideoInfo.isLike() ? "0" : "1";
                mPresenter.handleLikeClick(shortVideoItemVo, holder.thumbUpView, holder.tvLikeNum, position,
                        likeType);
            }
        });

        // throttleFirst passes only the first click in each one-second window, so a burst of taps
        // opens comments once. When showComment is false, the holder constructor already hid these
        // views and no handlers are wired.
        if (showComment) {
            holder.tvCommentNum.setText(NumberFormatter.formatCountWan(shortVideoInfo.commentCount));
            RxView.clicks(holder.ivComment).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mPresenter.handleCommentClick(position, shortVideoInfo);
                }
            });

            RxView.clicks(holder.tvCommentNum).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mPresenter.handleCommentClick(position, shortVideoInfo);
                }
            });
        }

        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handleShareClick(shortVideoInfo);
            }
        });
        // Repainted from the fragment on every bind, because the mute state may have changed while
        // this holder was off screen.
        holder.ivMuteIcon.setImageResource(mFragment.getMuteState() ? DrawableIds
                .nsv_mute_close : DrawableIds.nsv_mute_open);

        // measureTopicLayout must come before setTopicData: once the row width is known,
        // setTopicData derives both title widths from it.
        measureTopicLayout(holder.llTopicFirstLine);
        setTopicData(holder, shortVideoInfo, isNormal);

        AttachInfoTipVo srcAttachInfoTip = shortVideoItemVo.attachInfoTip;
        // 小浮层
        showSmallAppendageLayout(srcAttachInfoTip, shortVideoInfo.adInfo, holder.layoutSmallAppendage);

        // 大浮层
        holder.layoutBigAppendage.setVisibility(View.GONE);
        // Tapping the big overlay opens its jump URL and traces the click with the info and
        // activity ids.
        holder.layoutBigAppendage.setShortVideoAppendageClick(new ShortVideoBigAppendageLayout.IShortVideoAppendageClick() {
            @Override
            public void onClickAppendageContent(View view, String infoId, String activityId, String jumpUrl) {
                // 去指定网址
                RouteHelper.parseRouteBusFromString(jumpUrl).open(view.getContext());
                // 上报 大浮层点击
                mFragment.trace("PageShortVideoDetail", "adInfoModuleClick",
                        "adType", "1", "infoId", infoId, "activityType", activityId);
            }

            @Override
            public void onCloseAppendage(View view) {
                // 关闭
                if (isNormal) {
                    holder.llBottomVideoInfo.setVisibility(View.VISIBLE);
                    holder.followGuideView.setVisibility(View.VISIBLE);
                    holder.rvUserIconLike.setVisibility(View.VISIBLE);
                }
                view.setVisibility(View.GONE);
                showSmallAppendageLayout(srcAttachInfoTip, shortVideoInfo.adInfo, holder.layoutSmallAppendage);
            }
        });

        final ShortVideoUser userInfo = shortVideoInfo.userInfo;
        // A missing user gives a null name and a null label, so the label is hidden and the border
        // is white.
        holder.tvUserName.setText(userInfo == null ? null : userInfo.nickName);

        LabInfo labInfo = (userInfo == null ? null : userInfo.getLabelInfo());
        // Existing RoundingParams are reused so the other rounding settings persist; only the
        // border colour changes, yellow when the user has a label image and white otherwise.
        RoundingParams roundingParams = holder.sdvUserIcon.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        if (labInfo == null || TextUtils.isEmpty(labInfo.getLabelUrl())) {
            holder.sdvUserLabel.setVisibility(View.GONE);
            roundingParams.setBorderColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.white));
        } else {
            holder.sdvUserLabel.setImageURI(labInfo.getLabelUrl());
            holder.sdvUserLabel.setVisibility(View.VISIBLE);
            roundingParams.setBorderColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.yellow_FFD744));
        }
        holder.sdvUserIcon.getHierarchy().setRoundingParams(roundingParams);

        // On normal pages the avatar and name link to the author's home page; without a user, the
        // image and both listeners are cleared so a recycled holder cannot open the previous
        // author.
        if (isNormal) {
            holder.tvUserName.setVisibility(View.VISIBLE);
            holder.sdvUserIcon.setVisibility(View.VISIBLE);

            if (userInfo != null) {
                String headImg = UIImageUtils.getAvatarImageUrl(userInfo.headImg);
                UIImageUtils.setImageUrl(holder.sdvUserIcon, headImg);
                holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the avatar counts as having seen the follow guide: it sets both
                        // the static flag and the stored preference, then hides the guide if it is
                        // showing.
                        ShortVideoDetailFragment.isAlreadyShowFollowGuide = true;
                        ((SharePreferenceStore) UtilRegistry.sharePreferenceUtil)
                                .setBoolean(ShortVideoDetailFragment.followGuideSpKey, true);
                        if (holder.followGuideView.getVisibility() != View.GONE) {
                            holder.followGuideView.setVisibility(View.GONE);
                        }
                        mPresenter.jumpToHomePage(userInfo);
                    }
                });
                holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.jumpToHomePage(userInfo);
                    }
                });
            } else {
                holder.sdvUserIcon.setImageURI((Uri) null);
                holder.sdvUserIcon.setOnClickListener(null);
                holder.tvUserName.setOnClickListener(null);
            }
        } else {
            holder.sdvUserLabel.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the avatar's space, so the surrounding layout does
            // not shift on placeholder pages.
            holder.sdvUserIcon.setVisibility(View.INVISIBLE);
        }

        // The follow button is hidden when the author is already followed or is the logged-in user
        // (mLoginedUid equals uid). It is shown when userInfo is null, but then taps go no further
        // than the guide step.
        if (userInfo != null && (userInfo.isFollewed() ||
                UtilRegistry.getStringUtil().isEqual(mLoginedUid, userInfo.uid))) {
            holder.ivFellowStatus.setVisibility(View.GONE);
        } else {
            holder.ivFellowStatus.setVisibility(View.VISIBLE);
            setGifToSimpleDraweeView(holder.ivFellowStatus);
        }

        // The video's state is re-checked at tap time; a placeholder page shows its remark text
        // instead of following.
        holder.ivFellowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ShortVideoTextUtil.isNormal(shortVideoInfo)) {
                    StringUtils2.runAndExitClick(ShortVideoTextUtil.getRemarkDesc(shortVideoInfo), ToastStyle
                            .DEFAULT);
                    return;
                }
                ShortVideoDetailFragment.isAlreadyShowFollowGuide = true;
                ((SharePreferenceStore) UtilRegistry.sharePreferenceUtil)
                        .setBoolean(ShortVideoDetailFragment.followGuideSpKey, true);
                if (holder.followGuideView.getVisibility() != View.GONE) {
                    holder.followGuideView.setVisibility(View.GONE);
                }
                if (userInfo != null) {
                    // !isFollewed is the requested new state: follow an author who is not
                    // followed, unfollow one who is.
                    mPresenter.handleFellowStatus(!userInfo.isFollewed(), shortVideoItemVo, holder.ivFellowStatus,
                            position);
                }
            }
        });

        // The same sized cover URL used above is prefetched into the disk cache when no cached
        // file exists, so nearby pages can show their cover quickly.
        String coverImageUrl = UIImageUtils.getSizedImageUrl(shortVideoInfo.picUrl, ShortVideoConfig2.largeSizePx);
        String localCacheFile = UIImageUtils.getDiskCachePathByString(coverImageUrl);
        if (UtilRegistry.getStringUtil().isNullOrEmpty(localCacheFile, true)) {
            Uri uri = null;
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(coverImageUrl, true)) {
                uri = Uri.parse(coverImageUrl);
            }
            if (uri != null) {
                ImageRequest imageRequest = ImageRequest.fromUri(uri);
                Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, UtilRegistry.getAppUtil()
                        .getApplicationContext());
            }
            printLog(StringUtils2.concatStringIntStringString("adapter.position: ", position, "     封面图预加载, coverImageUrl:",
                    coverImageUrl));
        }

        /************** 小红包 *******************/
        onBindSmallRedPackage(position, holder, shortVideoInfo);

        // The indicator is shown only for story videos with more than one item.
        showCountIndicator(isUserStoryVideo() && getItemCount() > 1, holder, position);
    }

    /**
     * Fills the topic chip and the title lines. The chip width is computed before the first-line
     * budget, because getFirstTitleWidth subtracts it from the row width.
     */
    private void setTopicData(final DetailViewHolder holder, final ShortVideoInfo shortVideoInfo, boolean isNormal) {
        if (!isNormal) {
            // INVISIBLE keeps the topic block's space on placeholder pages.
            holder.topicView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.topicView.setVisibility(View.VISIBLE);
        //话题
        List<ShortVideoTopic> topicInfos = shortVideoInfo.topicInfos;
        if (UtilRegistry.getCollectionUtil().isEmpty(topicInfos)) {
            // 没有发布话题
            holder.llTopicTitle.setVisibility(View.GONE);
            // Without a topic, the chip takes no width and the first line gets the whole row.
            llTopicTitleWidth = 0;
        } else {
            // Only the first topic is shown; a null entry hides the chip.
            final ShortVideoTopic topic = topicInfos.get(0);
            holder.llTopicTitle.setVisibility(View.GONE);
            if (topic == null) {
                holder.llTopicTitle.setVisibility(View.GONE);
            } else {
                holder.llTopicTitle.setVisibility(View.VISIBLE);
                LegoLogHelper.logLegoEvent("PageShortVideoDetail", "topicButtonShow");
                if (TextUtils.isEmpty(topic.getIconUrl())) {
                    holder.shortVideoDetailTopicIcon.setVisibility(View.GONE);
                } else {
                    holder.shortVideoDetailTopicIcon.setVisibility(View.VISIBLE);
                    UIImageUtils.setImageUrl(holder.shortVideoDetailTopicIcon, topic.getIconUrl());
                }
                holder.shortVideoDetailTopicTitle.setText(topic.topic);
                holder.llTopicTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(topic.jumpUrl)) {
                            LegoLogHelper.logLegoEvent("PageShortVideoDetail", "topicButtonClick");
                            RouteHelper.parseRouteBusFromString(topic.jumpUrl).open(view.getContext());
                        }
                    }
                });
            }
            // The chip width is computed from the visibility just set, and a null topic measures
            // as 0.
            getllTopicTitle(holder.llTopicTitle.getVisibility() == View.VISIBLE ? true : false, holder
                    .shortVideoDetailTopicTitle, holder.shortVideoDetailTopicIcon.getVisibility() == View
                    .VISIBLE ? true : false, topic == null ? null : topic.topic);
        }
        getFirstTitleWidth();
        if (TextUtils.isEmpty(shortVideoInfo.title)) {
            holder.tvContentFirstLine.setVisibility(View.GONE);
            holder.llContentSecondLine.setVisibility(View.GONE);
        } else {
            holder.tvContentFirstLine.setVisibility(View.VISIBLE);
            // The second line starts hidden; dealTitleInfoShow shows it only when the title
            // overflows the first line.
            holder.llContentSecondLine.setVisibility(View.GONE);
            setTopicContentShowType(holder, shortVideoInfo.title);
        }
    }

    //判断topic中title的内容展开样式
    private void setTopicContentShowType(final DetailViewHolder holder, final String title) {
        // Splits the title now if the first-line budget is known; otherwise it waits for the first
        // line's next layout and uses that TextView's width. Afterwards it sets the expand arrow,
        // posting a measurement first if the second-line width is unknown.
        getTvContentSecondLineWidth();
        if (firstTextWidth < 0) {
            holder.tvContentFirstLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.tvContentFirstLine.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    firstTextWidth = holder.tvContentFirstLine.getWidth();
                    dealTitleInfoShow(holder, title);
                }
            });
        } else {
            dealTitleInfoShow(holder, title);
        }
        // The posted Runnable runs after layout. A measured width of 0 falls back to 295dp. The
        // text is read back from this holder's own TextView, so the arrow decision uses this
        // holder's remainder.
        if (tvContentSecondLineWidth < 0) {
            holder.tvContentSecondLine.post(new Runnable() {
                @Override
                public void run() {
                    tvContentSecondLineWidth = holder.tvContentSecondLine.getMeasuredWidth();
                    if (tvContentSecondLineWidth == 0) {
                        tvContentSecondLineWidth = UtilRegistry.getMathUtil().dp2px(295);
                    }
                    if (holder.llContentSecondLine.getVisibility() == View.VISIBLE) {
                        secondString = holder.tvContentSecondLine.getText().toString();
                        setSecondLineView(holder);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(secondString)) {
            setSecondLineView(holder);
        }
    }

    /**
     * Shows the expand arrow only when the remainder is wider than one second line. For example,
     * with an 800px line and a remainder measuring 1200px, the arrow appears and tapping the row
     * toggles between 1 and 20 lines. Otherwise the arrow is hidden and the row listener cleared.
     */
    private void setSecondLineView(final DetailViewHolder holder) {
        double measureSecondTextWidth = holder.tvContentSecondLine.getPaint().measureText(secondString);
        if (tvContentSecondLineWidth < measureSecondTextWidth) {
            holder.ivShowMoreInfo.setVisibility(View.VISIBLE);
            holder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
            holder.llContentSecondLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.tvContentSecondLine.getMaxLines() == 1) {
                        LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "1");
                        holder.ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                        holder.tvContentSecondLine.setMaxLines(20);
                    } else {
                        LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "0");
                        holder.ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                        holder.tvContentSecondLine.setMaxLines(1);
                    }

                }
            });
        } else {
            holder.ivShowMoreInfo.setVisibility(View.GONE);
            holder.llContentSecondLine.setOnClickListener(null);
        }
    }

    /**
     * Builds the big overlay from the small overlay's tag, so it shows the same source: ad fields
     * for a ShortVideoAppendageVo, goods-card fields for an AttachInfoTipVo with attachInfo. Any
     * other tag, or a tip without attachInfo, hides the overlay.
     */
    private void showBigAppendageLayout(Object tag, ShortVideoBigAppendageLayout layoutBigAppendage) {
        if (tag instanceof ShortVideoAppendageVo) { // 广告
            ShortVideoAppendageVo appendageVo = (ShortVideoAppendageVo) tag;
            ShortVideoBigAppendageLayout.BigAppendageData data = new ShortVideoBigAppendageLayout.BigAppendageData();
            data.titleVos = appendageVo.bigTitle;
            data.subTitleVos = appendageVo.subTitle;
            data.displayType = appendageVo.styleType;
            data.contentText = appendageVo.content;
            data.contentExtra = appendageVo.jumpUrl;
            data.imageUrl = appendageVo.imageUrl;
            data.contentUrl = null;
            // contentId marks the source: "1" for the ad branch and "2" for the goods branch.
            data.contentId = "1";
            data.bindTo(layoutBigAppendage);
        } else if (tag instanceof AttachInfoTipVo) {
            AttachInfoTipVo attachInfoTip = (AttachInfoTipVo) tag;
            AttachGoodInfoVo attachInfo = attachInfoTip.attachInfo;
            if (attachInfo != null) {
                ShortVideoBigAppendageLayout.BigAppendageData data = new ShortVideoBigAppendageLayout.BigAppendageData();
                data.title = attachInfo.cardTitle;
                data.subTitle = attachInfo.title;
                data.contentText = attachInfo.jumpText;
                data.contentExtra = attachInfo.jumpUrl;
                data.imageUrl = attachInfo.picUrl;
                data.contentUrl = attachInfo.infoId;
                data.contentId = "2";
                data.bindTo(layoutBigAppendage);
            } else {
                layoutBigAppendage.setVisibility(View.GONE);
            }
        } else {
            layoutBigAppendage.setVisibility(View.GONE);
        }
    }

    /**
     * Marks with three dots whether this page is the first, a middle one or the last. Dot 0 is
     * selected at position 0, dot 2 at the last position, and dot 1 anywhere else; the others show
     * the unselected drawable. With five items, position 2 selects dot 1.
     */
    private void showCountIndicator(boolean shouldShow, DetailViewHolder holder, int position) {
        if (!shouldShow) {
            holder.layoutCountIndicator.setVisibility(View.GONE);
            return;
        }
        holder.layoutCountIndicator.setVisibility(View.VISIBLE);
        ZZImageView rightView = holder.imgCount0;
        ZZImageView bottomRightView= holder.imgCount1;
        ZZImageView bottomView = holder.imgCount2;
        int itemCount = getItemCount();

        // Dot 1 is hidden below three items and dot 2 below two. Nulling their variables lets the
        // loop skip them. With two items, the second page selects dot 2 and dims dot 0.
        if (itemCount >= 3) {
            bottomRightView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else if (itemCount >= 2) {
            bottomRightView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            bottomRightView = null;
        } else {
            bottomRightView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            bottomRightView = null;
            bottomView = null;
        }
        ZZImageView[] unselectedViews = new ZZImageView[2];

        if (position == 0) {
            unselectedViews[0] = bottomRightView;
            unselectedViews[1] = bottomView;
        } else if (getItemCount() - 1 == position) {
            unselectedViews[0] = rightView;
            unselectedViews[1] = bottomRightView;
            rightView = bottomView;
        } else {
            unselectedViews[0] = rightView;
            unselectedViews[1] = bottomView;
            rightView = bottomRightView;
        }
        if (rightView != null) {
            rightView.setImageResource(DrawableIds.bg_count_indicator_selected);
        }
        for (ZZImageView view : unselectedViews) {
            if (view == null) {
                continue;
            }
            view.setImageResource(DrawableIds.bg_count_indicator_unselected);
        }
    }

    /**
     * Fills the small overlay from the ad first, then from the goods tip. The tag records the
     * chosen source so showBigAppendageLayout can expand it. Returns bindTo's result, or false
     * after hiding the overlay when neither source exists.
     */
    private boolean showSmallAppendageLayout(AttachInfoTipVo srcTip, ShortVideoAppendageVo appendageVo,
                                             final ShortVideoSmallAppendageLayout layoutSmallAppendage) {
        if (appendageVo != null) {
            layoutSmallAppendage.setTag(appendageVo);
            ShortVideoSmallAppendageLayout.SmallAppendageData data = new ShortVideoSmallAppendageLayout
                    .SmallAppendageData();
            // 广告
            data.iconUrl = appendageVo.smallIcon;
            data.title = appendageVo.smallTitle;
            return data.bindTo(layoutSmallAppendage);
        }
        if (srcTip != null) {
            layoutSmallAppendage.setTag(srcTip);
            ShortVideoSmallAppendageLayout.SmallAppendageData data = new ShortVideoSmallAppendageLayout
                    .SmallAppendageData();
            data.iconUrl = srcTip.cartIcon;
            data.title = srcTip.cartMsg;
            return data.bindTo(layoutSmallAppendage);
        }
        layoutSmallAppendage.setTag(null);
        layoutSmallAppendage.setVisibility(View.GONE);
        return false;
    }

    /**
     * gif 动态图
     *
     * @param ivFellowStatus ivFellowStatus
     */
    private void setGifToSimpleDraweeView(SimpleDraweeView ivFellowStatus) {
        final String videoGuide = StringUtils2
                .newBuilderWithString("res://")
                .append(ivFellowStatus.getContext().getPackageName())
                .append("/")
                .append(DrawableIds.ic_detail_follow)
                .toString();
        Uri uri = Uri.parse(videoGuide);
        DraweeController ctrl = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(false).build();
        ivFellowStatus.setController(ctrl);
    }

    /**
     * Partial rebind: with a non-empty payload list, the full bind is skipped and only String
     * payloads are inspected, after checking that the position still has an item.
     */
    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            if (holder != null) {
                ShortVideoItemVo shortVideoItemVo = UtilRegistry.getCollectionUtil().getItem(
                        mVideoListData, position);
                if (shortVideoItemVo == null || shortVideoItemVo.shortVideoInfo == null) {
                    return;
                }
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        switch ((String) payload) {
                            case PAYLOAD_RED_PACKAGE:
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } else {
            // An empty payload list goes to the default path, which runs the full two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Shows the formatted like count only when the video is liked or the user has acted on it, and
     * the count is neither empty nor "0"; otherwise it shows the fixed placeholder text. For
     * example, a liked video whose likeCount is "0" still gets the placeholder.
     */
    public static void updateCollectionView(TextView tvCollectionNum, ShortVideoInfo shortVideoInfo) {

        if (shortVideoInfo == null) {
            return;
        }
        //为true 代表操作过，
        if ((shortVideoInfo.isLike() || shortVideoInfo.isOptLike)
                && !TextUtils.isEmpty(shortVideoInfo.likeCount)
                && !"0".equals(shortVideoInfo.likeCount)) {
            tvCollectionNum.setText(NumberFormatter.formatCountWan(shortVideoInfo.likeCount));
        } else {
            tvCollectionNum.setText("想要");
        }
    }

    /**
     * Repaints every registered mute icon from the fragment's current state, including the icons
     * of holders that are off screen.
     */
    public void upDateMuteState() {
        for (int i = 0; i < muteIcons.size(); i++) {
            muteIcons.get(i).setImageResource(mFragment.getMuteState() ? DrawableIds.nsv_mute_close :
                    DrawableIds.nsv_mute_open);
        }
    }

    /**
     * Compared with each author's uid to hide the follow button on the user's own videos; it
     * affects only pages bound after it is set.
     */
    public void setLoginedUid(String userId) {
        mLoginedUid = userId;
    }

    /**
     * Stores the list reference only and does not notify the adapter.
     */
    public void setData(List<ShortVideoItemVo> listVO) {
        mVideoListData = listVO;
    }

    /**
     * 是否显示评论
     *
     * @param showComment true 显示  false 不显示
     */
    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    /**
     * Read by onBindSmallRedPackage on every bind.
     */
    public boolean isShowRedPackageEntrance() {
        return showRedPackageEntrance;
    }

    public void setShowRedPackageEntrance(boolean showRedPackageEntrance) {
        this.showRedPackageEntrance = showRedPackageEntrance;
    }

    public void setGoodsVideo(boolean goodsVideo) {
        isGoodsVideo = goodsVideo;
    }

    public boolean isUserStoryVideo() {
        return userStoryVideo;
    }

    /**
     * Enables the position indicator, which also needs more than one item.
     */
    public void setUserStoryVideo(boolean userStoryVideo) {
        this.userStoryVideo = userStoryVideo;
    }

    /**
     * ShortVideoDetailAdapter销毁时
     */
    public void onDestroy() {
        // Clears the mute icons, then stops every player this adapter created and forgets them.
        // With no players it returns after clearing the icons.
        muteIcons.clear();
        if (UtilRegistry.getCollectionUtil().isEmpty(mTXVodPlayerList)) {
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
     * Takes effect for each holder at its next bind, when onBindViewHolder copies it in.
     */
    public void setClickDetailItemListener(IClickDetailItemListener clickDetailItemListener) {
        this.clickDetailItemListener = clickDetailItemListener;
    }

    /**
     * Inner holder: it reads mMarginBottom, showComment, mFragment and muteIcons from the adapter
     * when constructed, and registers its mute icon with the adapter.
     */
    @NBSInstrumented
    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private IClickDetailItemListener clickDetailItemListener;
        public ZZRelativeLayout rlRightOperate;
        public ZZLinearLayout llBottomVideoInfo;
        public ShortVideoBigAppendageLayout layoutBigAppendage;
        public ZZVideoView videoView;
        public RelativeLayout rvUserIconLike;
        public ZZSimpleDraweeView sdvVideoCover;
        public ZZImageView ivPlayPause;
        public ZZSimpleDraweeView sdvUserIcon;
        public SimpleDraweeView ivFellowStatus;
        public ThumbUpView thumbUpView;
        public ZZTextView tvLikeNum;
        public ZZImageView ivComment;
        public ZZTextView tvCommentNum;
        public ZZImageView ivShare;
        public ZZImageView ivMuteIcon;
        public InnerShadowView grayCover;
        public ShortVideoSmallAppendageLayout layoutSmallAppendage;
        /**
         * Set at the start of each bind; the double-tap and overlay handlers read it to know which
         * video they act on.
         */
        private ShortVideoItemVo shortVideoItemVo;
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
        public View followGuideView;
        public View layoutCountIndicator;
        public ZZImageView imgCount0;
        public ZZImageView imgCount1;
        public ZZImageView imgCount2;
        public RedPackage64Layout layoutRedPackage;
        public AnimatorSet likeAnimatorSet;

        /**
         * Looks up every view once. It also sets bottom margins from mMarginBottom: base + 80dp
         * for the right column, base for the info block, and base + 12dp with no right margin for
         * the big overlay. The layout params must be MarginLayoutParams.
         */
        public DetailViewHolder(final View itemView) {
            super(itemView);

            rlRightOperate = (ZZRelativeLayout) itemView.findViewById(ResourceIds.rl_right_operate);
            llBottomVideoInfo = itemView.findViewById(ResourceIds.ll_bottom_video_info);
            layoutBigAppendage = itemView.findViewById(ResourceIds.big_appendage_layout);
            ViewGroup.MarginLayoutParams rightoperateLayoutParams = (ViewGroup.MarginLayoutParams) rlRightOperate
                    .getLayoutParams();
            ViewGroup.MarginLayoutParams infoLayoutParams = (ViewGroup.MarginLayoutParams) llBottomVideoInfo
                    .getLayoutParams();
            ViewGroup.MarginLayoutParams layoutBigAppendageParams = (ViewGroup.MarginLayoutParams)
                    layoutBigAppendage.getLayoutParams();
            rightoperateLayoutParams.setMargins(rightoperateLayoutParams.leftMargin, rightoperateLayoutParams
                            .topMargin, rightoperateLayoutParams.rightMargin, mMarginBottom + UtilRegistry.getMathUtil()
                    .dp2px
                            (80));
            infoLayoutParams.setMargins(infoLayoutParams.leftMargin, infoLayoutParams.topMargin, infoLayoutParams
                    .rightMargin, mMarginBottom);
            layoutBigAppendageParams.setMargins(layoutBigAppendageParams.leftMargin,
                    layoutBigAppendageParams.topMargin, 0, mMarginBottom + UtilRegistry.getMathUtil().dp2px(12));

            videoView = itemView.findViewById(ResourceIds.video_view);
            // Single taps toggle pause and resume; repeated taps like the video. Both need a
            // player in the tag and a normal video.
            videoView.setOnDoubleClickListener(new ZZVideoView.OnDoubleClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = videoView.getTag(StringRes2.video_detail_play_tag);
                    if (!(tag instanceof TXVodPlayer)) {
                        return;
                    }
                    if (!ShortVideoTextUtil.isNormal(shortVideoItemVo.shortVideoInfo)) {
                        return;
                    }
                    TXVodPlayer txVodPlayer = (TXVodPlayer) tag;
                    // playStatus records the user's choice on the item, 1 after pausing and 0
                    // after resuming, and the pause icon is shown only while paused.
                    if (txVodPlayer.isPlaying()) {
                        ivPlayPause.setVisibility(View.VISIBLE);
                        txVodPlayer.pause();
                        shortVideoItemVo.playStatus = 1;
                    } else {
                        ivPlayPause.setVisibility(View.GONE);
                        txVodPlayer.resume();
                        shortVideoItemVo.playStatus = 0;
                    }
                }

                @Override
                public void onContinuousClick(View view, float rawX, float rawY) {
                    cancelLikeAnim();
                    final ShortVideoInfo shortVideoInfo = shortVideoItemVo.shortVideoInfo;
                    if (!ShortVideoTextUtil.isNormal(shortVideoInfo)) {
                        String tips = ShortVideoTextUtil.getRemarkDesc(shortVideoInfo);
                        Toaster.makeWithStyle(tips, ToastStyle.DEFAULT).show();
                        return;
                    }
                    shortVideoInfo.isOptLike = true;
                    mPresenter.handleContinuousLikeClick(shortVideoItemVo, (ConstraintLayout) itemView,
                            getAdapterPosition(), rawX, rawY);
                    if (!shortVideoInfo.isLike()) {
                        if (mIsLogined) {
                            mPresenter.handleLikeClick(shortVideoItemVo, thumbUpView, tvLikeNum, getAdapterPosition(), "1");
                        } else {
                            // When not logged in, the login result is requested again and the like
                            // is sent only if that result reports a login.
                            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                                @Override
                                public void onLoginResultCompleteNotify(boolean isLogin) {
                                    mIsLogined = isLogin;
                                    if (mIsLogined) {
                                        mPresenter.handleLikeClick(shortVideoItemVo, thumbUpView, tvLikeNum, getAdapterPosition
                                                (), "1");
                                    }
                                }
                            });
                        }
                    }
                }
            });
            rvUserIconLike = itemView.findViewById(ResourceIds.rvUserIconLike);
            sdvVideoCover = itemView.findViewById(ResourceIds.sdv_video_cover);
            ivPlayPause = itemView.findViewById(ResourceIds.iv_play_pause);
            sdvUserIcon = itemView.findViewById(ResourceIds.sdv_user_icon);
            ivFellowStatus = itemView.findViewById(ResourceIds.iv_fellow_status);
            thumbUpView = itemView.findViewById(ResourceIds.thumbUpView);
            tvLikeNum = (ZZTextView) itemView.findViewById(ResourceIds.tv_like_num);
            ivComment = itemView.findViewById(ResourceIds.iv_comment);
            tvCommentNum = (ZZTextView) itemView.findViewById(ResourceIds.tv_comment_num);
            // showComment is read at construction time, so a later change does not re-show comment
            // views on existing holders.
            if (!showComment) {
                ivComment.setVisibility(View.GONE);
                tvCommentNum.setVisibility(View.GONE);
            }
            ivShare = itemView.findViewById(ResourceIds.iv_share);
            ivMuteIcon = itemView.findViewById(ResourceIds.ivMuteIcon);
            ivMuteIcon.setOnClickListener(this);
            ivMuteIcon.setImageResource(mFragment.getMuteState() ? DrawableIds
                    .nsv_mute_close : DrawableIds.nsv_mute_open);
            // Registered so upDateMuteState and onDestroy can reach this icon.
            muteIcons.add(ivMuteIcon);
            grayCover = itemView.findViewById(ResourceIds.grayCover);
            // The same five-colour shadow array is applied to all four edges, each covering 20% of
            // the view.
            final int[] shadows = new int[]{Color.parseColor("#66000000"), Color.parseColor("#33000000"),
                    Color.parseColor("#12000000"), Color.parseColor("#05000000"), Color.parseColor("#00FFFFFF")};
            grayCover.setLeftShadow(shadows);
            grayCover.setLeftLengthPercent(0.20f);
            grayCover.setTopShadow(shadows);
            grayCover.setTopLengthPercent(0.20f);
            grayCover.setRightShadow(shadows);
            grayCover.setRightLengthPercent(0.20f);
            grayCover.setBottomShadow(shadows);
            grayCover.setBottomLengthPercent(0.20f);
            layoutSmallAppendage = itemView.findViewById(ResourceIds.small_appendage);
            layoutSmallAppendage.setOnClickListener(this);
            tvUserName = itemView.findViewById(ResourceIds.tv_user_name);
            sdvUserLabel = itemView.findViewById(ResourceIds.user_label);

            topicView = itemView.findViewById(ResourceIds.topic);
            tvContentFirstLine = itemView.findViewById(ResourceIds.tvContentFirstLine);
            llContentSecondLine = itemView.findViewById(ResourceIds.llContentSecondLine);
            llTopicTitle = itemView.findViewById(ResourceIds.llTopicTitle);
            llTopicFirstLine = itemView.findViewById(ResourceIds.llTopicFirstLine);
            tvContentSecondLine = itemView.findViewById(ResourceIds.tvContentSecondLine);
            shortVideoDetailTopicTitle = itemView.findViewById(ResourceIds.short_video_detail_topic_title);
            shortVideoDetailTopicIcon = itemView.findViewById(ResourceIds.short_video_detail_topic_icon);
            ivShowMoreInfo = itemView.findViewById(ResourceIds.ivShowMoreInfo);

            // Posted so the arrow has been laid out before its hit rectangle is read. The
            // rectangle, adjusted by 5 on each side with the StringUtils2 dp helpers, becomes a
            // TouchDelegate on the second-line row, so taps near the small arrow reach it.
            ivShowMoreInfo.post(new Runnable() {
                public void run() {
                    Rect r = new Rect();
                    ivShowMoreInfo.getHitRect(r);
                    r.left = StringUtils2.dpMinusFromInt(5, r.left);
                    r.top = StringUtils2.dpMinusFromInt(5, r.top);
                    r.right = StringUtils2.dpPlusInt(5, r.right);
                    r.bottom = StringUtils2.dpPlusInt(5, r.bottom);
                    TouchDelegate touch = new TouchDelegate(r, ivShowMoreInfo);
                    llContentSecondLine.setTouchDelegate(touch);
                }
            });

            // Same 1 ↔ 20 line toggle as the row and the first line, keeping the arrow image in
            // step with the expanded state.
            ivShowMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tvContentSecondLine.getMaxLines() == 1) {
                        LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "1");
                        ivShowMoreInfo.setImageResource(DrawableIds.video_detaill_up_arrown);
                        tvContentSecondLine.setMaxLines(20);
                    } else {
                        LegoLogHelper.logLegoEvent("PageShortVideoDetail", "titleExpandClick", "on", "0");
                        ivShowMoreInfo.setImageResource(DrawableIds.video_detail_down_arrown);
                        tvContentSecondLine.setMaxLines(1);
                    }
                }
            });
            followGuideView = itemView.findViewById(ResourceIds.view_follow_guide);

            layoutCountIndicator = itemView.findViewById(ResourceIds.layout_count_indicator);
            imgCount0 = itemView.findViewById(ResourceIds.img_count_indicator_0);
            imgCount1 = itemView.findViewById(ResourceIds.img_count_indicator_1);
            imgCount2 = itemView.findViewById(ResourceIds.img_count_indicator_2);

            layoutRedPackage = itemView.findViewById(ResourceIds.red_package_layout);
            layoutRedPackage.setVideoDetail(true);
        }

        /**
         * Cancelling can leave the view part-way through its pulse, so the scale is reset to 1;
         * nothing happens if the animation was never created.
         */
        public void cancelLikeAnim() {
            if (likeAnimatorSet != null) {
                likeAnimatorSet.cancel();
                thumbUpView.setScaleX(1.0f);
                thumbUpView.setScaleY(1.0f);
            }
        }

        /**
         * Built lazily on first use: both axes pulse 1.0 → 0.8 → 1.0 over 1000ms, linearly and
         * repeating without end, until cancelLikeAnim.
         */
        public AnimatorSet getAnimatorSet() {
            if (likeAnimatorSet == null) {
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(thumbUpView, "scaleX", 1.0f, 0.8f, 1.0f);
                scaleXAnimator.setDuration(1000);
                scaleXAnimator.setInterpolator(new LinearInterpolator());
                scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(thumbUpView, "scaleY", 1.0f, 0.8f, 1.0f);
                scaleYAnimator.setDuration(1000);
                scaleYAnimator.setInterpolator(new LinearInterpolator());
                scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                likeAnimatorSet = new AnimatorSet();
                likeAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                likeAnimatorSet.setDuration(1000);
            }
            return likeAnimatorSet;
        }

        /**
         * Handles the small overlay and the mute icon, the two views that register this holder as
         * their click listener.
         */
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (ResourceIds.small_appendage == i) { // 小浮层
                if (clickDetailItemListener != null) {
                    clickDetailItemListener.clickDetailItem("SmallAppendageByVideo", view, shortVideoItemVo);
                }
            } else if (ResourceIds.ivMuteIcon == i) {
                // Flips the fragment's mute state, passing 1 when leaving the muted state and 0
                // when entering it, then repaints every page's icon.
                if (mFragment.getMuteState()) {
                    ivMuteIcon.setImageResource(DrawableIds.nsv_mute_open);
                    mFragment.setMuteState(1, true);
                } else {
                    ivMuteIcon.setImageResource(DrawableIds.nsv_mute_close);
                    mFragment.setMuteState(0, true);
                }
                upDateMuteState();
            }
        }

        public void setShortVideoItemVo(ShortVideoItemVo item) {
            shortVideoItemVo = item;
        }

        public void setClickDetailItemListener(IClickDetailItemListener clickDetailItemListener) {
            this.clickDetailItemListener = clickDetailItemListener;
        }

        /**
         * true expands the small overlay into the big one: the bottom info is made INVISIBLE
         * (keeping its space), the guide and avatar column are hidden, and the big overlay is
         * built from the small overlay's tag. false reverses this and rebuilds the small overlay.
         * It returns early if views or item are missing.
         */
        public void showBigAppendageView(boolean status) {
            if (layoutBigAppendage == null || layoutSmallAppendage == null || tvUserName == null
                    || topicView == null || tvContentFirstLine == null) {
                return;
            }
            if (shortVideoItemVo == null || shortVideoItemVo.shortVideoInfo == null) {
                return;
            }
            final ShortVideoInfo shortVideoInfo = shortVideoItemVo.shortVideoInfo;
            if (status) {
                llBottomVideoInfo.setVisibility(View.INVISIBLE);
                followGuideView.setVisibility(View.GONE);
                rvUserIconLike.setVisibility(View.GONE);
                ShortVideoDetailAdapter.this.showBigAppendageLayout(layoutSmallAppendage.getTag(),
                        layoutBigAppendage);
                layoutSmallAppendage.setVisibility(View.GONE);
            } else {
                llBottomVideoInfo.setVisibility(View.VISIBLE);
                followGuideView.setVisibility(View.VISIBLE);
                rvUserIconLike.setVisibility(View.VISIBLE);
                layoutBigAppendage.setVisibility(View.GONE);
                showSmallAppendageLayout(shortVideoItemVo.attachInfoTip, shortVideoInfo.adInfo,
                        layoutSmallAppendage);
            }
        }
    }

    /**
     * One listener is stored on the adapter and copied into each holder at bind; the holder calls
     * it with "SmallAppendageByVideo" when the small overlay is tapped.
     */
    public interface IClickDetailItemListener {
        /**
         * 点击详情页中的控件
         *
         * @param clickType       具体按钮标识 例如：SmallAppendageByVideo
         * @param clickView       点击的View
         * @param shortVideoItemVo 当前的视频数据
         */
        void clickDetailItem(String clickType, View clickView, ShortVideoItemVo shortVideoItemVo);
    }

    private void printLog(String message) {
    }

    /**
     * Payload value checked by the three-argument onBindViewHolder.
     */
    public static final String PAYLOAD_RED_PACKAGE = "smallRedPackage";
}
