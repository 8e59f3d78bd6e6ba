/*
 * Renders home-feed cards for product items in a RecyclerView, using adapter-delegate hooks from
 * BaseHomeListAdapter to decide which items it handles, inflate the card and bind it. Binding
 * fills in the cover image or video cover, title, price, a sale countdown label, a short-lived
 * prompt and the author block. One shared Handler runs two kinds of delayed work: it hides the
 * prompt after 2 seconds, and it hides the countdown when the countdown ends, using the holder as
 * the message token. The nested holder gives a texture view and a video URL to a shared player and
 * listens to it. When the player is ready, the holder hides the cover and starts a once-a-second
 * remaining-time label. On end, idle or error it stops that label and shows the cover again. Most
 * methods first ask Robust's PatchProxy whether a hot patch replaces them.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeProductVo;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.ExoPlayerHolder;
import app.community.home.listener.ProductPromptHideTask;
import app.community.home.listener.ProductDetailClickListener;
import app.community.home.listener.ProductCountDownHideTask;
import app.community.home.listener.ProductAvatarClickListener;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CyHomeProductDelegate extends BaseHomeListAdapter {

    /**
     * Hot-patch hook read by the PatchProxy.proxy calls in the outer class; a patch installed here
     * can supply a method's result, and the normal body is then skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 视频时长字符串格式化 builder
     */
    public static StringBuilder timeBuilder;
    /**
     * Writes into timeBuilder, so formatDuration must clear that builder before each use. Both
     * fields are static and are replaced on every constructor call. The holder's updateTimeAction
     * also uses them.
     */
    public static Formatter timeFormatter;
    /**
     * Built with the no-arg constructor, so it uses the looper of the thread that creates the
     * delegate. It carries the single prompt-hide task and the countdown tasks, which are tagged
     * with their holder.
     */
    public Handler handler = new Handler();

    public Fragment fragment;
    public ICyHomeEnterDetail enterDetail;

    /**
     * 商品提示视图隐藏任务
     */
    public Runnable hidePromptAction;

    /**
     * 商品卡片提示显示的position
     */
    public int promptPosition;
    /**
     * 商品卡片提示显示文字
     */
    public String promptText;

    /**
     * 封面尺寸
     */
    public final int imageSize;
    /**
     * 头像尺寸
     */
    public final int avatarSize;

    /**
     * Works out the pixel sizes once so that every bind reuses them and does not query display
     * metrics again.
     */
    public CyHomeProductDelegate(Fragment fragment, ICyHomeEnterDetail enterDetail) {
        super();
        this.fragment = fragment;
        this.enterDetail = enterDetail;

        // Gives the static builder and formatter fresh instances; any earlier delegate's pair is
        // dropped.
        timeBuilder = new StringBuilder();
        timeFormatter = new Formatter(timeBuilder, Locale.getDefault());

        // The cover side is (display width minus dp24) times 213/351. Example: a width of 1080 px
        // and a dp24 of 72 px give 1008 * 213 / 351 ≈ 611.7, which the next line truncates to 611.
        float imageWidth = (UtilRegistry.displayUtil().getDisplayWidth() - UtilRegistry.resourceUtil().getDimension(ResourceIds.dp24)) * 213 * 1f / 351;
        imageSize = (int) imageWidth;
        avatarSize = (int) UtilRegistry.resourceUtil().getDimension(ResourceIds.dp32);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The first patch check is typed to the base ViewHolder and the second to
        // CyHomeProductViewHolder; either one can short-circuit inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53237, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53232, new Class[]{ViewGroup.class}, CyHomeProductViewHolder.class);
        if (holderResult.isSupported) {
            return (CyHomeProductViewHolder) holderResult.result;
        }
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is still passed so the layout params resolve.
        return new CyHomeProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_product, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The prompt hide task is cancelled only when the recycled card is showing the prompt.
        // Because hidePromptAction is one shared field, this cancels the task posted for whichever
        // holder received the prompt last. Countdown tasks are not removed here; the next bind of
        // this holder removes them by token.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53234, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof CyHomeProductViewHolder
                && ((CyHomeProductViewHolder) holder).mTvItemHomeFeedProductPrompt.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(hidePromptAction);
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53238, new Class[]{Object.class, List.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Casts to CyHomeFeedItemVo and passes the list and position on to the typed overload
        // unchanged.
        return isForViewType((CyHomeFeedItemVo) item, items, position);
    }

    private boolean isForViewType(CyHomeFeedItemVo itemBean, List payloads, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemBean, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53230, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Both conditions must hold: the base-class module check has to accept the code "4004",
        // and the item has to carry a product module.
        return isModuleMatch(itemBean, "4004")
                && (isProductModule(itemBean));
    }

    /**
     * 是否为商品模块
     *
     * @param itemBean 数据
     * @return true-商品模块
     */
    protected boolean isProductModule(CyHomeFeedItemVo itemBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemBean}, this, changeQuickRedirect, false, 53231, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null item is never claimed by this delegate.
        if (itemBean == null) {
            return false;
        }
        return itemBean.getProductModule() != null;
    }

    @Override
    public void bindViewHolder(@NonNull Object itemBean, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{itemBean, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53236, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindViewHolder((CyHomeFeedItemVo) itemBean, (CyHomeProductViewHolder) holder, items, position);
    }

    /**
     * Assumes getProductModule() is non-null, since isForViewType only accepts items that have
     * one. The product block and the user block are bound independently, and each is skipped when
     * its data is null.
     */
    private void bindViewHolder(CyHomeFeedItemVo itemBean, CyHomeProductViewHolder holder, List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{itemBean, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53233, new Class[]{CyHomeFeedItemVo.class, CyHomeProductViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeProductVo moduleVO = itemBean.getProductModule();
        CyHomeProductVo.CyProductInfo productInfo = moduleVO.getProductInfo();
        CyHomeUserInfo userInfo = moduleVO.getUserInfo();
        // The prompt shows only at the stored promptPosition and only when promptText is
        // non-empty. Any earlier hide task is cancelled first so that only one is pending, then a
        // new one hides the prompt after 2000 ms.
        if (promptPosition == position && !UtilRegistry.stringUtil().isEmpty(promptText)) {
            holder.mTvItemHomeFeedProductPrompt.setVisibility(View.VISIBLE);
            holder.mTvItemHomeFeedProductPrompt.setText(promptText);
            handler.removeCallbacks(hidePromptAction);
            hidePromptAction = new ProductPromptHideTask(this, holder);
            handler.postDelayed(hidePromptAction, 2000);
        } else {
            // Holders are reused, so a prompt left visible by a previous bind has to be hidden
            // explicitly.
            holder.mTvItemHomeFeedProductPrompt.setVisibility(View.GONE);
        }
        if (productInfo != null) {
            String imageUrl = productInfo.getImage();
            CyPostVideoInfoVo video = productInfo.getVideo();

            // split takes a regex, so the bar is escaped. Example: "a.jpg|b.jpg|c.jpg" gives three
            // entries; the first becomes the cover and the counter reads "3图".
            String[] images = imageUrl.split("\\|");
            // Forces a square cover, imageSize on each side, whatever size the layout file
            // declares.
            ViewGroup.LayoutParams layoutParams = holder.sdvProduct.getLayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            holder.sdvProduct.setLayoutParams(layoutParams);
            // 设置封面图片
            if (!UtilRegistry.arrayUtil().isEmpty(images)) {
                // The first image is loaded as the cover only when there is no video or the
                // video's jump URL is empty. Otherwise the video branch below sets the cover.
                if (video == null || UtilRegistry.stringUtil().isEmpty(video.getJumpUrl())) {
                    UIImageUtils.loadImageNoAutoPlay(holder.sdvProduct, UIImageUtils.getImageUrl(images[0], imageSize));
                    holder.tvPicNum.setVisibility(View.VISIBLE);
                    holder.tvPicNum.setText(String.format("%s图", images.length));
                }
            } else {
                // Hides the picture counter when the split yields no entries.
                holder.tvPicNum.setVisibility(View.GONE);
            }

            // 设置商品视图
            ProductDetailClickListener listener = new ProductDetailClickListener(this, itemBean, productInfo);
            holder.tvTitle.setText(productInfo.getTitle());
            // Formats the price from productInfo.getNowPrice() through priceUtil.
            holder.tvPrice.setText(UtilRegistry.priceUtil().getPriceByFenIgnoreInt(productInfo.getNowPrice(), 10, 17));
            // Tapping anywhere on the card opens the product details through the listener built
            // from this delegate, the item and productInfo.
            holder.itemView.setOnClickListener(listener);


            // A present video overrides the picture counter and the cover with the video's picture
            // URL, even when the image cover was already loaded above.
            if (video != null) {
                holder.tvPicNum.setVisibility(View.GONE);
                UIImageUtils.loadImageNoAutoPlay(holder.sdvProduct, UIImageUtils.getImageUrl(video.getPicUrl(), imageSize));
                // A null videoUrl is what getVideoUrl reports to the player side when the card has
                // nothing to play; it also clears a URL left by an earlier bind.
                if (UtilRegistry.stringUtil().isEmpty(video.getVideoUrl())) {
                    holder.videoUrl = null;
                    holder.tvVideoTime.setVisibility(View.GONE);
                } else {
                    holder.tvVideoTime.setVisibility(View.VISIBLE);
                    // recordTime is read as milliseconds by formatDuration. If parsing fails, the
                    // error is logged, the label keeps its earlier text and videoUrl is still set
                    // below.
                    try {
                        long recordTime = Long.parseLong(video.getRecordTime());
                        holder.tvVideoTime.setText(formatDuration(timeBuilder, timeFormatter, recordTime));
                    } catch (Exception e) {
                        ZLog.infoFormat("cyhome video recordTime error %s", e.getMessage());
                    }
                    holder.videoUrl = video.getVideoUrl();
                }
            } else {
                holder.videoUrl = null;
                holder.tvVideoTime.setVisibility(View.GONE);
            }

            // countDownTime is remainTime minus the time elapsed since updateTime, measured on
            // elapsedRealtime. Example: a remaining time of 60000 ms fetched 15000 ms ago leaves
            // 45000 ms. If updateTime is 0 or less, the value stays 0 and the label is hidden.
            long countDownTime = 0;
            long remainTime = UtilExport.PARSE.parseLong(productInfo.getRemainTime(), 0);
            long updateTime = itemBean.getUpdateTime();
            if (updateTime > 0) {
                countDownTime = remainTime - (SystemClock.elapsedRealtime() - updateTime);
            }
            // Removes any countdown task posted for this holder by an earlier bind, so a reused
            // holder is not hidden on another item's schedule.
            handler.removeCallbacksAndMessages(holder);
            if (countDownTime > 0 && !UtilExport.STRING.isEmpty(productInfo.getStartSaleTimeDesc())) {
                handler.postAtTime(new ProductCountDownHideTask(this, holder), holder, SystemClock.uptimeMillis() + countDownTime);
                holder.tvCountDown.setVisibility(View.VISIBLE);
                holder.tvCountDown.setText(productInfo.getStartSaleTimeDesc());
            } else {
                holder.tvCountDown.setVisibility(View.GONE);
            }
        }

        // 设置用户信息
        if (userInfo != null) {
            ProductAvatarClickListener avatarListener = new ProductAvatarClickListener(this, itemBean, userInfo);
            UIImageUtils.loadImageNoAutoPlay(holder.sdvAvatar, UIImageUtils.getImageUrl(userInfo.getPortrait(), avatarSize));
            // The statement is made visible first and then hidden only in the last branch, so each
            // bind ends in a known state.
            holder.tvStatement.setVisibility(View.VISIBLE);
            // Example: a fan count of "120" with introduction "x" gives "120粉丝｜x"; a fan count
            // alone gives "120粉丝"; an introduction alone is shown as it is.
            if (!UtilRegistry.stringUtil().isEmpty(userInfo.getFansNum()) && !UtilRegistry.stringUtil().isEmpty(userInfo.getIntroduction())) {
                holder.tvStatement.setText(String.format("%s粉丝｜%s", userInfo.getFansNum(), userInfo.getIntroduction()));
            } else if (!UtilRegistry.stringUtil().isEmpty(userInfo.getFansNum())) {
                holder.tvStatement.setText(String.format("%s粉丝", userInfo.getFansNum()));
            } else if (!UtilRegistry.stringUtil().isEmpty(userInfo.getIntroduction())) {
                holder.tvStatement.setText(userInfo.getIntroduction());
            } else {
                holder.tvStatement.setVisibility(View.GONE);
            }
            holder.tvName.setText(userInfo.getNickname());
            holder.tvLabel.setText(userInfo.getIdentity());
            // The statement, name, label and avatar share one listener, so a tap on any of them
            // has the same effect.
            holder.tvStatement.setOnClickListener(avatarListener);
            holder.tvName.setOnClickListener(avatarListener);
            holder.tvLabel.setOnClickListener(avatarListener);
            holder.sdvAvatar.setOnClickListener(avatarListener);

            // 设置明星标签及头像装饰
            if (!UtilRegistry.stringUtil().isEmpty(userInfo.getSuperStarFlag())) {
                holder.sdvLabelStar.setVisibility(View.VISIBLE);
                UIImageUtils.setImageByString(holder.sdvLabelStar, UIImageUtils.getImageUrl(userInfo.getSuperStarFlag(), 0));
                Drawable drawable = UtilRegistry.resourceUtil().getDrawable(DrawableIds.decor_avatar);
                holder.flAvatar.setBackground(drawable);
            } else {
                holder.sdvLabelStar.setVisibility(View.GONE);
                holder.flAvatar.setBackground(null);
            }
        }
    }

    /**
     * 将毫秒时长格式化为 mm:ss 或 h:mm:ss
     */
    public static String formatDuration(StringBuilder builder, Formatter formatter, long timeMs) {
        // This is a static method, so the proxy call passes null as the target.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder, formatter, new Long(timeMs)}, null, changeQuickRedirect, true, 53235, new Class[]{StringBuilder.class, Formatter.class, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The player's unset-time marker is shown as zero.
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        // Adding 500 rounds to the nearest second. Example: 3,725,400 ms becomes 3725 s, which is
        // 1 h, 2 min and 5 s, and returns "1:02:05". 59,499 ms becomes 59 s and returns "00:59".
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The Formatter appends to its builder, so the builder is emptied first or the new text
        // would follow the old.
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Exposes the texture view and the video URL through ICyVideoHolder. getEventListener and
     * getVideoListener return the holder itself, so the player side can register it for state and
     * size callbacks.
     */
    public static class CyHomeProductViewHolder extends RecyclerView.ViewHolder implements
            ICyVideoHolder, com.google.android.exoplayer2.video.VideoListener, Player.EventListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ZZTextView mTvItemHomeFeedProductPrompt;
        private final ZZSimpleDraweeView sdvProduct;
        private final ZZTextView tvPicNum;
        private final ZZTextView tvVideoTime;
        private final ZZTextView tvTitle;
        private final ZZTextView tvPrice;
        private final ZZSimpleDraweeView sdvAvatar;
        private final FrameLayout flAvatar;
        public final ZZTextView tvCountDown;
        private final ZZTextView tvName;
        private final ZZTextView tvLabel;
        private final ZZSimpleDraweeView sdvLabelStar;
        private final ZZTextView tvStatement;
        private final CenterCropTextureView videoView;
        /**
         * This per-holder handler drives only the remaining-time ticks, so setStopVideoView can
         * clear all of its callbacks without touching the delegate's prompt and countdown tasks.
         */
        private final Handler handler;
        private String videoUrl;

        public CyHomeProductViewHolder(View itemView) {
            super(itemView);
            mTvItemHomeFeedProductPrompt = itemView.findViewById(ViewIds.tv_item_home_feed_product_prompt);
            sdvProduct = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_product);
            tvPicNum = (ZZTextView) itemView.findViewById(ViewIds.tv_pic_num);
            tvVideoTime = (ZZTextView) itemView.findViewById(ViewIds.tv_video_time);
            tvTitle = (ZZTextView) itemView.findViewById(ViewIds.tv_title);
            tvPrice = (ZZTextView) itemView.findViewById(ViewIds.tv_price);
            sdvAvatar = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_avatar);
            flAvatar = itemView.findViewById(ViewIds.fl_avatar);
            tvName = (ZZTextView) itemView.findViewById(ViewIds.tv_name);
            tvLabel = (ZZTextView) itemView.findViewById(ViewIds.tv_label);
            sdvLabelStar = (ZZSimpleDraweeView) itemView.findViewById(ViewIds.sdv_label_star);
            tvStatement = (ZZTextView) itemView.findViewById(ViewIds.tv_statement);
            videoView = itemView.findViewById(ViewIds.video_view);
            tvCountDown = (ZZTextView) itemView.findViewById(ViewIds.tv_count_down);
            handler = new Handler();
        }

        /**
         * Reads the shared player for this item's context and shows the duration minus the current
         * position, then reposts itself every 1000 ms until setStopVideoView clears the handler.
         * Example: a duration of 30000 ms at position 12400 ms leaves 17600 ms, shown as "00:18".
         */
        public Runnable updateTimeAction = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53249, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                long duration = ExoPlayerHolder.getPlayer(itemView.getContext()).getDuration();
                long currentPosition = ExoPlayerHolder.getPlayer(itemView.getContext()).getCurrentPosition();
                long timeMs = duration - currentPosition;
                tvVideoTime.setText(formatDuration(timeBuilder, timeFormatter, timeMs));
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
            }
        };

        /**
         * Starts the tick loop immediately. The cover is set to INVISIBLE rather than GONE so it
         * keeps its layout space.
         */
        private void setStartVideoView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53247, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (handler != null) {
                handler.post(updateTimeAction);
            }
            sdvProduct.setVisibility(View.INVISIBLE);
        }

        /**
         * Passing null removes every pending callback on this holder's handler, which ends the
         * tick loop; the cover then becomes visible again.
         */
        private void setStopVideoView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53246, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            sdvProduct.setVisibility(View.VISIBLE);
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public boolean isLive() {
            // Product videos are always reported as not live.
            return false;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 53248, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
                return;
            }
            // Logs the player error, then returns the card to its stopped state with the cover
            // visible.
            ZLog.traceFormat("CyHomeProductDelegate ->%s", new StringBuilder("onPlayerError e =").append(error.getLocalizedMessage()).toString());
            setStopVideoView();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 53245, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Only the ended, idle and ready states change the view. Buffering and any other state
            // leave the ticking and the cover as they are.
            switch (playbackState) {
                case Player.STATE_ENDED:
                case Player.STATE_IDLE: {
                    setStopVideoView();
                    break;
                }
                case Player.STATE_READY: {
                    setStartVideoView();
                    break;
                }

            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(unappliedRotationDegrees), new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 53243, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Passes the decoded frame size to the texture view so it can center-crop the frame.
            videoView.applyCenterCrop(width, height);
        }

        @Override
        public void stopVideo() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53244, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Returns the card to its stopped look: ticking ends and the cover is shown.
            if (handler != null) {
                setStopVideoView();
            }
        }

        @Override
        public Player.EventListener getEventListener() {
            // The holder registers itself for player state and error callbacks.
            return this;
        }

        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            // The holder registers itself for video size callbacks.
            return this;
        }
    }

}
