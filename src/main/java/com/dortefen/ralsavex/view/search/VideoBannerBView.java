/*
 * Shows a white banner with a title, a "more" text, an optional square icon and a row of three or
 * four equal square cells, one per picture URL from a VideoBannerBVo. setVideoBannerBVo rebuilds
 * the cells and resets the shared state: drawables, play counts and cells in three SparseArrays
 * keyed by cell index. Each cell loads its picture on its own and reports back through
 * onGifLoadFinished. The first non-null animation to arrive starts a loop that plays one animation
 * at a time. After five full plays, VideoBannerAnimationListener stops it and starts the next
 * loaded animation, wrapping round.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.VideoBannerBVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;
import app.imagepipeline.ImageSizeConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 简单视频Banner-b
 *
 */
public class VideoBannerBView extends ConstraintLayout implements VideoCellView.GifLoadListener {

    /**
     * Each method first asks PatchProxy with this hook and a fixed id; when the answer is
     * supported, the method returns at once, or returns the supplied result, without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 每个gif连续播放的最大次数
     */
    private static final int MAX_REPEAT_COUNT = 5;

    /**
     * Source-only annotation, so lint can flag other values but nothing checks them at run time;
     * the count also caps how many pictures get cells and decides which separators show.
     */
    @IntDef({COUNT_SHORT, COUNT_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Count {
    }

    /**
     * 3个view
     */
    public static final int COUNT_SHORT = 3;

    /**
     * 4个view
     */
    public static final int COUNT_LONG = 4;

    public VideoBannerBView(Context context) {
        this(context, null);
    }

    public VideoBannerBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * true就重置状态
     */
    private boolean isFirst = true;

    /**
     * 使用中的Banner数据
     */
    private VideoBannerBVo mVideoBannerBVo;

    /**
     * key：index，value：animatedDrawable2
     */
    private SparseArray<AnimatedDrawable2> mAnimatedDrawable2Array;

    /**
     * 每个index位置当前循环了多少次
     */
    private SparseArray<Integer> mGifPlayCountArray;

    /**
     * key：index，value：视频gif区域的view
     */
    private SparseArray<VideoCellView> mVideoCellViewArray;

    /**
     * The shorter constructors both chain here, so init runs exactly once whichever one the
     * inflater or caller uses.
     */
    public VideoBannerBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dp9;

    private View separate1;
    private View separate2;
    private TextView title;
    private TextView more;
    private ZZSimpleDraweeView icon;
    private LinearLayout videoContainer;

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32517, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_video_banner_b, this);
        setBackgroundColor(Color.WHITE);

        // Converted once here; it is the left margin given to every cell after the first.
        dp9 = DisplayUtils.dpToPx(9.0F);

        separate1 = findViewById(R.id.separate_1);
        separate2 = findViewById(R.id.separate_2);
        title = findViewById(R.id.title);
        more = findViewById(R.id.more);
        icon = findViewById(R.id.icon);
        videoContainer = findViewById(R.id.video_container);

        // Keys are cell indexes 0 to count-1: cells are stored by setVideoBannerBVo, drawables by
        // onGifLoadFinished, which may store null, and play counts by playIndex and the animation
        // listener.
        mAnimatedDrawable2Array = new SparseArray<>();
        mGifPlayCountArray = new SparseArray<>();
        mVideoCellViewArray = new SparseArray<>();
    }

    /**
     * 设置banner数据
     *
     * @param position     位置，COUNT_LONG时为0则隐藏separate1
     * @param vo           Banner数据
     * @param count        内部view的个数，传入Count修饰过的int，只接受常量COUNT_SHORT和COUNT_LONG
     * @param itemWidth    单个view的宽度
     * @param iconWithSize icon的宽高，等值
     */
    public void setVideoBannerBVo(int position, VideoBannerBVo vo, @Count int count, int itemWidth, int iconWithSize) {
        if (PatchProxy.proxy(new Object[]{position, vo, count, itemWidth, iconWithSize}, this, changeQuickRedirect, false, 32518, new Class[]{int.class, VideoBannerBVo.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored even when null, so the check further down skips the text and icon for a null vo.
        this.mVideoBannerBVo = vo;
        if (vo != null) {
            // 如果返回的数据为空，隐藏自己
            List<String> pics = vo.getPics();
            if (!ListUtils.isEmpty(pics)) {
                setVisibility(VISIBLE);
                // For example, five URLs with COUNT_LONG keep only the first four, so at most
                // count cells are built.
                if (pics.size() > count) {
                    pics = pics.subList(0, count);
                }

                // Running drawables are stopped before the arrays are cleared, since after clear()
                // they can no longer be reached; isFirst is re-armed so the first new animation to
                // load starts the loop.
                stopLoop();
                mAnimatedDrawable2Array.clear();
                mGifPlayCountArray.clear();
                mVideoCellViewArray.clear();
                isFirst = true;

                videoContainer.removeAllViews();
                for (int i = 0; i < ListUtils.getSize(pics); i++) {
                    String cell = ListUtils.getItem(pics, i);

                    // 构建单个cell的view
                    VideoCellView videoCellView = new VideoCellView(getContext());
                    // Each listener keeps its own index, so play counts are kept apart per cell.
                    VideoBannerAnimationListener animationListener = new VideoBannerAnimationListener(i);
                    // Loading is asynchronous: the drawable for cell i arrives later through
                    // onGifLoadFinished with the same index.
                    videoCellView.prepareGifUrl(UIImageUtils.getSizedImageUrl(cell, ImageSizeConstants.mediumSize), i, animationListener, this);

                    // 加入container内部
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    // With four cells of width w the row takes 4*w plus 3*dp9, since only the gaps
                    // between cells get a margin.
                    if (i >= 1) {
                        layoutParams2.leftMargin = dp9;
                    }
                    videoContainer.addView(videoCellView, layoutParams2);

                    mVideoCellViewArray.put(i, videoCellView);
                }
            } else {
                setVisibility(GONE);
            }
        }

        // In four-cell mode only separate1 changes, hidden for position 0 and shown otherwise;
        // separate2 keeps whatever state it had. In three-cell mode both are hidden.
        if (count == COUNT_LONG) {
            if (position == 0) {
                separate1.setVisibility(GONE);
            } else {
                separate1.setVisibility(VISIBLE);
            }
        } else {
            separate1.setVisibility(GONE);
            separate2.setVisibility(GONE);
        }

        // With a null vo, visibility and cells are left as they were and only the separators above
        // are updated.
        if (mVideoBannerBVo == null) {
            return;
        }
        title.setText(mVideoBannerBVo.getTitle());
        more.setText(mVideoBannerBVo.getMore());
        String iconUrl = mVideoBannerBVo.getIconUrl();
        // The icon's layout params are resized before loading, so the square size comes from the
        // caller and not from the layout file.
        if (TextUtils.isEmpty(iconUrl)) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
            icon.getLayoutParams().width = iconWithSize;
            icon.getLayoutParams().height = iconWithSize;
            UIImageUtils.setImageUri(icon, Uri.parse(iconUrl));
        }
    }

    /**
     * 从指定位置的下一个开始循环查找已加载动画的位置，指定位置本身最后检查
     *
     * @return 如果没找到，返回-1
     */
    private int findNextAvailableGifIndex(int index) {
        // Keys are first turned into positions, then positions after the start are searched, then
        // those before it, and the start itself last; only keys holding a non-null drawable count.
        // With keys 0, 1 and 2 and key 1 null, a start at 0 returns 2 and a start at 2 wraps round
        // to 0. If only key 2 is non-null, a start at 2 returns 2.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32519, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 将key转换为在数组中的位置
        index = mAnimatedDrawable2Array.indexOfKey(index);
        // index不合规的情况（例如-1或越界），从头开始找
        if (index < 0 || index >= mAnimatedDrawable2Array.size()) {
            // An absent key, such as the -1 from startLoop, makes indexOfKey negative, so this
            // branch returns the lowest key that has a drawable.
            for (int i = 0; i < mAnimatedDrawable2Array.size(); i++) {
                int key = mAnimatedDrawable2Array.keyAt(i);
                if (mAnimatedDrawable2Array.get(key) != null) {
                    return key;
                }
            }
            return -1;
        }

        // 正常检索
        for (int i = index + 1; i < mAnimatedDrawable2Array.size(); i++) {
            int key = mAnimatedDrawable2Array.keyAt(i);
            if (mAnimatedDrawable2Array.get(key) != null) {
                return key;
            }
        }
        for (int i = 0; i < index; i++) {
            int key = mAnimatedDrawable2Array.keyAt(i);
            if (mAnimatedDrawable2Array.get(key) != null) {
                return key;
            }
        }
        // index 位置最后检索
        int key = mAnimatedDrawable2Array.keyAt(index);
        // Reached only when every other position is null, so a single loaded animation keeps
        // replaying itself.
        if (mAnimatedDrawable2Array.get(key) != null) {
            return key;
        }
        return -1;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 32520, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        // 切换回来了，才重置状态
        if (visibility == VISIBLE) {
            // Re-arms the start, so the next non-null animation that loads begins the loop again.
            isFirst = true;
        }
    }

    /**
     * 加载GIF结束
     */
    @Override
    public void onGifLoadFinished(@NonNull VideoCellView videoCellView, int index, AnimatedDrawable2 animatedDrawable2) {
        if (PatchProxy.proxy(new Object[]{videoCellView, new Integer(index), animatedDrawable2}, this, changeQuickRedirect, false, 32524, new Class[]{VideoCellView.class, Integer.TYPE, AnimatedDrawable2.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failed or non-animated cells are stored as null, so the search can skip them while the
        // key still exists.
        mAnimatedDrawable2Array.put(index, animatedDrawable2);
        // 第一个动画加载完成时开始循环播放
        if (animatedDrawable2 != null && isFirst) {
            // Cleared at once, so later loads only fill the array and do not restart the loop
            // already running.
            isFirst = false;
            startLoop();
        }
    }

    /**
     * 循环播放
     */
    private void startLoop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopping first means at most one animation runs; the -1 start picks the lowest loaded
        // index.
        stopLoop();
        int index = findNextAvailableGifIndex(-1);
        playIndex(index);
    }

    /**
     * 指定位置播放动画
     */
    private void playIndex(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32522, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 means nothing is loaded, so nothing plays; otherwise the count is reset to 0, so the
        // listener counts five fresh plays for this index.
        if (index != -1) {
            // 播放次数置零
            mGifPlayCountArray.put(index, 0);
            AnimatedDrawable2 animatedDrawable2 = mAnimatedDrawable2Array.get(index);
            if (animatedDrawable2 != null) {
                animatedDrawable2.start();
            }
            // 播放的cell，去掉播放按钮
            VideoCellView videoCellView = mVideoCellViewArray.get(index);
            if (videoCellView != null) {
                videoCellView.setPlayIconVisibility(false);
            }
        }
    }

    /**
     * 停止循环播放
     */
    private void stopLoop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Goes by position with valueAt, so it reaches every stored drawable; null entries and
        // stopped drawables are skipped.
        for (int i = 0; i < mAnimatedDrawable2Array.size(); i++) {
            AnimatedDrawable2 animatedDrawable2 = mAnimatedDrawable2Array.valueAt(i);
            if (animatedDrawable2 != null && animatedDrawable2.isRunning()) {
                animatedDrawable2.stop();
            }
        }
    }

    /**
     * Non-static, so it can read and change the banner's arrays and call its loop methods
     * directly.
     */
    public class VideoBannerAnimationListener extends BaseAnimationListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        private int index;

        public VideoBannerAnimationListener(int index) {
            this.index = index;
        }

        @Override
        public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
            if (PatchProxy.proxy(new Object[]{drawable, new Integer(frameNumber)}, this, changeQuickRedirect, false, 32528, new Class[]{AnimatedDrawable2.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onAnimationFrame(drawable, frameNumber);
            // 动画播放结束
            if (frameNumber == drawable.getFrameCount() - 1) {
                // Runs on the last frame of each pass. Starting from 0, passes one to four raise
                // the count to 4, and the fifth pass fails the test below, so each animation plays
                // five times before handing over.
                Integer times = mGifPlayCountArray.get(index);
                if (times < MAX_REPEAT_COUNT - 1) {
                    // 播放次数+1
                    mGifPlayCountArray.put(index, times + 1);
                } else {
                    // 达到最大循环次数，结束此循环并走下一个循环
                    drawable.stop();
                    // 停止其它动画
                    stopLoop();
                    // 找到index的下一个启动
                    int nextIndex = findNextAvailableGifIndex(index);
                    // The loop uses i as a key, which matches the cells because they were stored
                    // under keys 0 to n-1 without gaps.
                    if (nextIndex != -1) {
                        // 播放的view隐藏播放按钮，其它显示
                        for (int i = 0; i < mVideoCellViewArray.size(); i++) {
                            VideoCellView videoCellView = mVideoCellViewArray.get(i);
                            if (videoCellView != null) {
                                videoCellView.setPlayIconVisibility(i != nextIndex);
                            }
                        }
                        // 播放
                        playIndex(nextIndex);
                    }
                }
            }
        }
    }
}
