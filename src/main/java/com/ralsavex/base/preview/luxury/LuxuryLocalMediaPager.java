/*
 * A full-screen pager view that shows a list of MediaVo items as swipeable pages: type 0 items
 * become zoomable image pages loaded through Fresco, and type 1 items become video pages driven by
 * VideoPlayManager. Callers pass the list to setMedia or setMediaData, which keep it in mediaList
 * and hand a converted copy to the inner MediaPagerAdapterV2. The adapter builds pages by reading
 * the outer instance's fields (mediaList, mediaDescriptions, tabItems, mode, supportLongPress,
 * refreshPositions, videoViews). Page changes flow through onPageSelected and onPageScrolled,
 * which sync the current item and tab bar, pause video pages being swiped away, and forward events
 * to an optional listener. An optional tab bar groups consecutive pages by image counts, so a tab
 * tap jumps to the first page of its group and a page change selects the matching tab. Most
 * methods first ask PatchProxy whether a patch handles the call and, if so, return its result
 * without running the body.
 */
package com.ralsavex.base.preview.luxury;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.R;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabView;
import com.ralsavex.base.preview.VideoCacheView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.platform.base.preview.TraceHelper;
import app.platform.base.preview.ImageLoadListener;
import app.platform.base.preview.PhotoLongClickListener;
import app.media.preview.DownloadClickListener;
import app.platform.base.preview.PhotoTapListener;
import app.platform.base.preview.ProgressWheelDrawable;
import lib.core.base.helper.preview.ScaleChangeListener;
import app.platform.base.preview.VideoPlayManager;
import app.platform.base.preview.ViewTapListener;
import lib.core.utils.getter.AppUtils;
import lib.platform.debug.log.api.impl.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.HashMap;

/**
 * The view is its own page-change, click and tab-change listener; the two-argument constructor
 * wires all three into the ViewPager, adapter and tab view.
 */
@NBSInstrumented
public class LuxuryLocalMediaPager extends FrameLayout implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener,
        LuxuryTabView.OnTabChangedListener {
    /**
     * Passed to every PatchProxy.proxy call of the outer class, including the static helpers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by position in instantiateItem, onPageSelected and setImagePosition; the adapter keeps
     * its own list holding the same MediaVo objects, so both have the same size after setMedia or
     * setMediaData.
     */
    public List<MediaVo> mediaList;
    public ConstraintLayout headLayout;
    public ZZImageView backButton;
    /**
     * Looked up by page position in instantiateItem and handed to ImageLoadListener for the
     * description view.
     */
    public List<String> mediaDescriptions;
    /**
     * When true the pager is laid out under the header instead of below it; only
     * setTransparentHeader applies the layout rule.
     */
    public boolean transparentHeader;
    /**
     * Receives every scroll, state and selection event after this view has handled it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /** 空间图片张数tab导航的tab列表 */
    public List<LuxuryTabItemVo> tabItems;
    public LuxuryTabView tabView;
    /**
     * 当前ViewPager第几页，startPosition为0
     */
    public int currentPosition;

    /**
     * Replaced by setWipePage, which discards every page built by the previous adapter.
     */
    public MediaPagerAdapterV2 adapter;
    public HackyViewPager viewPager;
    public int screenWidth;
    public int screenHeight;

    public LayoutInflater inflater;
    public MediaVo currentMedia = null;

    /**
     * Three-state flag: -1 means not set, so long press depends on mode; 1 enables it and 0
     * disables it, except that REVIEW_ONLY_MEDIA_MODE enables it regardless.
     */
    public int supportLongPress = -1;
    /**
     * Compared with equals in onClick and updateBackButtonVisibility, so it is expected to be set
     * through setMode before pages are shown or clicked.
     */
    public String mode;
    /**
     * Page positions whose views must be rebuilt; getItemPosition consumes each entry once, and
     * update clears what is left after notifyDataSetChanged.
     */
    public List<Integer> refreshPositions;
    /**
     * Called from onClick when the photo view is tapped in REVIEW_MODE or REVIEW_ONLY_MEDIA_MODE.
     */
    public PageDismissLister dismissListener;
    public IImageLongClickListener imageLongClickListener;

    /**
     * Keyed by page position and filled when a video page is built; a lookup for a page that is
     * not a video gives null.
     */
    public final HashMap<Integer, VideoCacheView> videoViews = new HashMap<>();

    /**
     * Delegates to the two-argument constructor, which inflates the layout and sets up the pager,
     * adapter and tab view.
     */
    public LuxuryLocalMediaPager(Context context) {
        this(context, null);
    }

    /**
     * Only calls super: no layout is inflated, so viewPager, adapter, tabView, backButton and
     * headLayout stay null and the setters that use them depend on the other constructors.
     */
    public LuxuryLocalMediaPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 非空且不是网络地址时视为本地文件路径
     */
    public static boolean isLocalFilePath(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 36603, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 36601, new Class[]{String.class}, Boolean.TYPE);
        if (innerResult.isSupported) {
            return (Boolean) innerResult.result;
        }
        // An empty or null string is never treated as local; anything that urlUtil recognises as a
        // URL is not local either.
        return !TextUtils.isEmpty(content) && !AppUtils.urlUtil().isUrl(content);
    }

    /**
     * 供ScaleType为tiny的大图，强制转换为big
     */
    private List<MediaVo> getConvertMediaVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36593, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<MediaVo> list = this.mediaList;
        // A null list gives null, which update treats as an empty page set.
        if (list == null) {
            return null;
        }
        // The returned list is new, but it holds the same MediaVo objects, so setContent below
        // also changes the entries seen through mediaList.
        List<MediaVo> mediaVos = new ArrayList<>();
        for (MediaVo mediaVo : list) {
            // Only image items (type 0) whose content is a URL are rewritten, every occurrence
            // being replaced; for example ".../tiny/a.jpg" becomes ".../big/a.jpg". Video items
            // are added unchanged.
            if (mediaVo.getType() == 0) {
                String content = (String) mediaVo.getContent();
                TextUtils.isEmpty(content);
                if (AppUtils.urlUtil().isUrl(content)) {
                    content = content.replace("/tiny/", "/big/");
                }
                mediaVo.setContent(content);
            }
            mediaVos.add(mediaVo);
        }
        return mediaVos;
    }

    private void setHeadBarVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36594, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reached from setPrimaryItem through setHeadBarVisibleFor; with no header in the layout
        // nothing happens.
        if (this.headLayout == null) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE; visibility is written only when it would
        // actually change.
        if (visible && this.headLayout.getVisibility() != 0) {
            this.headLayout.setVisibility(0);
        } else if (!visible && this.headLayout.getVisibility() != 8) {
            this.headLayout.setVisibility(8);
        }

    }

    public final void updateTabForPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36598, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the tab checks, even when there is no tab bar, because onTabChanged
        // compares its target against this value.
        this.currentPosition = position;
        if (this.tabView == null || this.tabView.getTabCount() <= 0) {
            return;
        }
        List<LuxuryTabItemVo> list = this.tabItems;
        if (list == null) {
            return;
        }
        int size = list.size();
        int positionCount = 0;
        // Walks tabs accumulating image counts until the running total passes the position. With
        // counts 3 and 2, position 4: tab 0 gives 0+3, not above 4, so the total becomes 3; tab 1
        // gives 3+2=5, above 4, so tab 1 is selected. A position past the last total selects
        // nothing.
        for (int i = 0; i < size; i++) {
            LuxuryTabItemVo tabItemVo = list.get(i);
            if (positionCount + tabItemVo.getImageCount() > position) {
                this.tabView.setSelectTab(i);
                return;
            }
            positionCount += tabItemVo.getImageCount();
        }
    }

    public void setMediaData(List<MediaVo> mediaVos, List<MediaVo> bijourBanners, int position) {
        if (PatchProxy.proxy(new Object[]{mediaVos, bijourBanners, new Integer(position)}, this, changeQuickRedirect, false, 36585, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaVo vo = mediaVos.get(i);
                if (vo != null && vo.getType() == 0) {
                    break;
                }
            }
        }
        this.mediaList = mediaVos;
        // When an adapter exists it receives the converted copy through update, which also clears
        // refreshPositions and reselects adapter.firstPosition.
        MediaPagerAdapterV2 adapterV2 = this.adapter;
        if (adapterV2 != null) {
            MediaPagerAdapterV2.updateAdapterData(adapterV2, getConvertMediaVos());
        }
    }

    public final void updateBackButtonVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String temMode = this.mode;
        // Taken together the checks hide the back button only when mode is REVIEW_ONLY_MEDIA_MODE;
        // nothing here makes it visible again.
        if (!temMode.equals("SELECT_MODE") && !temMode.equals("DELETE_MODE") && !temMode.equals("EDIT_MODE")
                && !temMode.equals("REVIEW_MODE") && !temMode.equals("COVER_EDIT_MODE")
                && "REVIEW_ONLY_MEDIA_MODE".equals(temMode)) {
            this.backButton.setVisibility(8);
        }
    }

    public List<MediaVo> getImages() {
        return this.mediaList;
    }

    /**
     * Returns the live map, so callers see video pages as they are built.
     */
    public HashMap<Integer, VideoCacheView> getItemViewList() {
        return this.videoViews;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36582, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only taps on the photo view act here; clicks from the header or other views forwarded by
        // the adapter pass through without effect.
        if (v.getId() == R.id.image_pager_item_photoview) {
            if (this.mode.equals("REVIEW_MODE") || this.mode.equals("REVIEW_ONLY_MEDIA_MODE")) {
                PageDismissLister temDismissListener = this.dismissListener;
                if (temDismissListener != null) {
                    temDismissListener.onDismiss();
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 36597, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Plain forwarding; this view has no logic of its own for scroll state.
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 36595, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // 滑动过程中暂停相邻页面的视频并记录播放进度
        VideoCacheView pauseViewCache = null;
        // ViewPager passes the left-hand page as position and positionOffset as how far the next
        // page has moved in. For offsets in [0.5, 0.8) the player of page position+1 is paused,
        // for offsets in (0.2, 0.5) that of page position; elsewhere nothing is paused. Example:
        // position 2 with offset 0.6 pauses page 3, with offset 0.3 pauses page 2.
        double offset = positionOffset;
        if (offset >= 0.5d && offset < 0.8d) {
            pauseViewCache = this.videoViews.get(position + 1);
            VideoCacheView curViewCache = this.videoViews.get(position);
        }
        if (offset > 0.2d && offset < 0.5d) {
            VideoCacheView nextViewCache = this.videoViews.get(position + 1);
            pauseViewCache = this.videoViews.get(position);
        }
        // Image pages have no entry in videoViews, so the lookup is null and nothing is paused.
        if (pauseViewCache != null) {
            PlayerView playerView = pauseViewCache.getView().findViewById(R.id.video_player_view);
            if (playerView != null && playerView.getPlayer() instanceof SimpleExoPlayer) {
                SimpleExoPlayer exoPlayer = (SimpleExoPlayer) playerView.getPlayer();
                if (exoPlayer != null) {
                    if (exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                    // The playback position is saved in the VideoCacheView even when the player
                    // was already paused, so the latest position is kept for that page.
                    pauseViewCache.setPosition(exoPlayer.getCurrentPosition());
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36596, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no media the event is not forwarded to pageChangeListener either.
        if (AppUtils.listUtil().isEmpty(this.mediaList)) {
            return;
        }
        // Keeps currentMedia and the tab bar in step with swipes; setImagePosition does the same
        // for jumps.
        this.currentMedia = this.mediaList.get(position);
        updateTabForPosition(position);
        TraceHelper.trace("pageImageBrowse", "topBigPhotoSlide");
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }
        // The back-button rule is re-checked only on image pages.
        if (this.currentMedia.getType() == 0) {
            updateBackButtonVisibility();
        }
    }

    /**
     * Tab发生改变，跳转到对应的大图位置
     */
    @Override
    public void onTabChanged(View tabItemView, int index) {
        if (PatchProxy.proxy(new Object[]{tabItemView, new Integer(index)}, this, changeQuickRedirect, false, 36599, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int targetPosition = 0;
        List<LuxuryTabItemVo> list = this.tabItems;
        if (list != null) {
            // Sums the image counts of all tabs before index, clamping index to the tab count.
            // With counts 3 and 2, index 1 gives 3 and index 0 gives 0; the jump happens only when
            // that page is not already current.
            int min = Math.min(list.size(), index);
            for (int i = 0; i < min; i++) {
                targetPosition += list.get(i).getImageCount();
            }
            if (targetPosition != this.currentPosition) {
                setImagePosition(targetPosition);
            }
        }
    }

    public void setFirstPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36580, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Must be called after construction and before setMedia, because update selects this page
        // and initVideoPlayer uses it to decide autoplay; setWipePage installs an adapter whose
        // value is back to 0.
        this.adapter.firstPosition = position;
    }

    public void setImageLongClickListener(IImageLongClickListener imageLongClickListener2) {
        this.imageLongClickListener = imageLongClickListener2;
    }

    public void setImagePosition(int position) {
        // Negative positions, positions at or past the list size, a missing list or a missing
        // pager are ignored.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36584, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.viewPager == null || position < 0 || this.mediaList == null || this.mediaList.size() <= position) {
            return;
        }
        this.currentMedia = this.mediaList.get(position);
        // The jump is made without smooth scrolling; the tab bar is then synced because a jump
        // triggers no tab change of its own.
        this.viewPager.setCurrentItem(position, false);
        updateTabForPosition(position);
    }

    public void setInitVideoPosition(long position) {
        if (PatchProxy.proxy(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 36581, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MediaPagerAdapterV2 adapterV2 = this.adapter;
        if (!PatchProxy.proxy(new Object[]{adapterV2, new Long(position)}, null, MediaPagerAdapterV2.changeQuickRedirect, true, 36615, new Class[]{MediaPagerAdapterV2.class, Long.TYPE}, Void.TYPE).isSupported) {
            Objects.requireNonNull(adapterV2);
        }
    }

    public void setLuxuryTabVo(List<LuxuryTabItemVo> luxuryTabVo) {
        if (PatchProxy.proxy(new Object[]{luxuryTabVo}, this, changeQuickRedirect, false, 36579, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is stored even when the bar is hidden, so page labels and tab lookups still use
        // it.
        this.tabItems = luxuryTabVo;
        // The bar is shown only with two or more tabs; a single tab or none hides it.
        if (AppUtils.listUtil().getSize(luxuryTabVo) > 1) {
            this.tabView.setTabs(luxuryTabVo, null);
            this.tabView.setVisibility(0);
            return;
        }
        this.tabView.setVisibility(8);
    }

    public void setMedia(List<MediaVo> mediaVos) {
        if (PatchProxy.proxy(new Object[]{mediaVos}, this, changeQuickRedirect, false, 36586, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Logger.debug("asdf", "LocalImagePager setImages arg[1]");
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaVo vo = mediaVos.get(i);
                if (vo != null && vo.getType() == 0) {
                    break;
                }
            }
        }
        // Same storing and adapter refresh as setMediaData.
        this.mediaList = mediaVos;
        MediaPagerAdapterV2 adapterV2 = this.adapter;
        if (adapterV2 != null) {
            MediaPagerAdapterV2.updateAdapterData(adapterV2, getConvertMediaVos());
        }
    }

    public void setMediaDescription(List<String> mediaDescriptions2) {
        this.mediaDescriptions = mediaDescriptions2;
    }

    public void setMode(String mode2) {
        if (PatchProxy.proxy(new Object[]{mode2}, this, changeQuickRedirect, false, 36587, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Applied to the back button at once; the long-press rule reads mode only when image pages
        // are built later.
        this.mode = mode2;
        updateBackButtonVisibility();
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so the previously set listener stays on the back button.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 36583, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported || listener == null) {
            return;
        }
        this.backButton.setOnClickListener(listener);
    }

    public void setOnDismissListener(PageDismissLister dismissListener2) {
        this.dismissListener = dismissListener2;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Drops every page built so far: pending refreshes are cleared and a new adapter is set, so the
     * next setMedia builds all pages again (after a delete).
     */
    public void setWipePage() {
        if (this.refreshPositions != null) {
            this.refreshPositions.clear();
        }
        // The new adapter starts with firstPosition 0 and firstVideoPending true, so autoplay and
        // the selected start page follow those values unless setFirstPosition is called again.
        this.adapter = new MediaPagerAdapterV2();
        // Set before setAdapter so clicks from the first pages built are forwarded to this view.
        this.adapter.clickListener = this;
        this.viewPager.setAdapter(this.adapter);
    }

    public void setRefreshPage(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36590, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces any pending positions with this single one; it takes effect on the next
        // notifyDataSetChanged through getItemPosition.
        if (this.refreshPositions == null) {
            this.refreshPositions = new ArrayList<>();
        } else {
            this.refreshPositions.clear();
        }
        this.refreshPositions.add(Integer.valueOf(position));
    }

    public void setSupportLongPress(boolean support) {
        // Moves supportLongPress out of its unset -1 state; it only affects image pages built
        // afterwards.
        this.supportLongPress = support ? 1 : 0;
    }

    public void setTransparentHeader(boolean transparentHeader2) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparentHeader2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36588, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.transparentHeader = transparentHeader2;
        // Only RelativeLayout parameters are handled; with any other parent type the flag is
        // stored but the layout is left unchanged.
        if (this.viewPager != null && (this.viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.viewPager.getLayoutParams();
            if (transparentHeader2) {
                // Rule 3 is RelativeLayout.BELOW; anchoring to 0 removes it so the pager extends
                // under the header, while the other branch places it below the header layout.
                params.addRule(3, 0);
            } else {
                params.addRule(3, R.id.image_pager_headlayout);
            }
            this.viewPager.requestLayout();
        }
    }

    public void setRefreshPage(List<Integer> refreshPositions2) {
        if (PatchProxy.proxy(new Object[]{refreshPositions2}, this, changeQuickRedirect, false, 36591, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.refreshPositions == null) {
            this.refreshPositions = new ArrayList<>();
        } else {
            this.refreshPositions.clear();
        }
        // A null list leaves the pending set empty instead of keeping the old positions.
        if (refreshPositions2 != null) {
            this.refreshPositions.addAll(refreshPositions2);
        }
    }

    public LuxuryLocalMediaPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.inflater.inflate(R.layout.luxury_local_image_pager, this);
        this.viewPager = findViewById(R.id.image_pager_viewpager);
        // Registered before the adapter is set so the first page events reach this view.
        this.viewPager.setOnPageChangeListener(this);
        this.adapter = new MediaPagerAdapterV2();
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(0);
        this.adapter.clickListener = this;
        // At this point transparentHeader still holds its default false, so the rule is applied
        // later by setTransparentHeader.
        if (this.transparentHeader && (this.viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            ((RelativeLayout.LayoutParams) this.viewPager.getLayoutParams()).addRule(3, 0);
        }
        this.headLayout = findViewById(R.id.image_pager_headlayout);
        // The header gets this view as click listener, but onClick only acts on the photo view id.
        this.headLayout.setOnClickListener(this);
        this.backButton = findViewById(R.id.back_btn);
        this.tabView = findViewById(R.id.tab_view);
        int parseColor = Color.parseColor("#80FFFFFF");
        this.tabView.tabTextSelColor = -1;
        this.tabView.tabTextUnSelColor = parseColor;
        this.tabView.tabTextSelSize = 16;
        this.tabView.tabTextUnSelSize = 16;
        this.tabView.setBold(false);
        this.tabView.setTabPadding(AppUtils.dimenUtil().dp2px(12.0f));
        // Tab taps reach onTabChanged, which moves the pager to the first page of the tapped tab.
        this.tabView.onTabChangedListener = this;
        // Element 0 is the display width and element 1 the height.
        int[] wh = AppUtils.deviceUtil().getDisplayWidthAndHeight();
        this.screenWidth = wh[0];
        this.screenHeight = wh[1];
    }

    /**
     * Inner adapter that builds one view per MediaVo and reads most of its inputs through the
     * enclosing pager instance.
     */
    @NBSInstrumented
    public class MediaPagerAdapterV2 extends PagerAdapter implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Filled only by update; getCount uses it while instantiateItem reads the outer list at
         * the same position.
         */
        public List<MediaVo> mediaList;
        public View.OnClickListener clickListener;
        /**
         * The page selected after each update and the only page whose video may autoplay.
         */
        public int firstPosition;
        /**
         * Cleared after the first video page is built, whatever its position, so at most one video
         * per adapter can autoplay.
         */
        public boolean firstVideoPending = true;

        public MediaPagerAdapterV2() {
        }

        /**
         * Static entry point used by the outer setters to reach the private update.
         */
        public static void updateAdapterData(MediaPagerAdapterV2 adapterV2, List list) {
            if (PatchProxy.proxy(new Object[]{adapterV2, list}, null, changeQuickRedirect, true, 36616, new Class[]{MediaPagerAdapterV2.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            adapterV2.update(list);
        }

        @Override
        public boolean isViewFromObject(View view, @NonNull Object obj) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, obj}, this, changeQuickRedirect, false, 36610, new Class[]{View.class, Object.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Each page's object is its own root view, as returned by instantiateItem.
            return view.equals(obj);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 36604, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The matching entry in videoViews is not removed here, so it keeps the last video
            // view built for that position.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(@NonNull View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null and ignoring restoreState means page state is not saved across
            // configuration changes.
            return null;
        }

        @Override
        public void startUpdate(@NonNull View container) {
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36605, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null list gives zero pages.
            if (this.mediaList != null) {
                return this.mediaList.size();
            }
            return 0;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 36612, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // The tag is the position written in instantiateItem when the view was built.
            int tagPosition = (Integer) ((View) object).getTag();
            if (tagPosition >= 0) {
                List<Integer> positions = LuxuryLocalMediaPager.this.refreshPositions;
                // The position is removed by value, not by index, so each requested refresh
                // rebuilds its page only once.
                if (positions != null && positions.contains(tagPosition)) {
                    // 需要刷新的页面返回POSITION_NONE，促使ViewPager重建
                    LuxuryLocalMediaPager.this.refreshPositions.remove(Integer.valueOf(tagPosition));
                    return POSITION_NONE;
                }
            }
            // Pages not waiting for a refresh report POSITION_UNCHANGED through the base class and
            // keep their views.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 36607, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Content comes from the outer mediaList; descriptions may be shorter, in which case
            // getItem looks up the position in that list.
            MediaVo mediaVo = LuxuryLocalMediaPager.this.mediaList.get(position);
            String description = AppUtils.listUtil().getItem(LuxuryLocalMediaPager.this.mediaDescriptions, position);
            int type = mediaVo.getType();
            View view;
            // Type 0 builds an image page, type 1 a video page; other types get no view.
            if (type == 0) {
                view = LuxuryLocalMediaPager.this.inflater.inflate(R.layout.luxury_image_pager_item, container, false);
                initViewMedia(view, mediaVo, description, position);
            } else if (type == 1) {
                view = LuxuryLocalMediaPager.this.inflater.inflate(R.layout.video_play_while_download_pager_item, container, false);
                initVideoPlayer(view, mediaVo, position);
            } else {
                view = null;
            }
            if (view != null) {
                // The tag lets getItemPosition match this view to refreshPositions.
                view.setTag(Integer.valueOf(position));
            }
            // Inserted at index 0 of the container.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36611, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The pager sets clickListener to itself, so clicks end up in the outer onClick.
            if (this.clickListener != null) {
                this.clickListener.onClick(v);
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ExcellentDraweeView photoView;
            // Pages without a photo view, such as video pages, leave the header as it is.
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 36606, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported || (photoView = (ExcellentDraweeView) ((View) object).findViewById(R.id.image_pager_item_photoview)) == null) {
                return;
            }
            // The header is shown only while the primary image is at its unzoomed scale of 1.0;
            // any zoom hides it.
            if (photoView.getScale() == 1.0f) {
                LuxuryLocalMediaPager.setHeadBarVisibleFor(LuxuryLocalMediaPager.this, true);
            } else {
                LuxuryLocalMediaPager.setHeadBarVisibleFor(LuxuryLocalMediaPager.this, false);
            }
        }

        private void initVideoPlayer(View view, MediaVo mediaVo, int position) {
            if (PatchProxy.proxy(new Object[]{view, mediaVo, new Integer(position)}, this, changeQuickRedirect, false, 36608, new Class[]{View.class, MediaVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            VideoCacheView videoCacheView = new VideoCacheView(view);
            videoCacheView.setMediaVo(mediaVo);
            // Registered so onPageScrolled can find and pause this page's player by position.
            LuxuryLocalMediaPager.this.videoViews.put(position, videoCacheView);
            VideoVo videoVo = (VideoVo) mediaVo.getContent();
            // 仅首次展示且为起始页的视频自动播放
            boolean autoPlay = this.firstVideoPending && position == this.firstPosition;
            // Cleared on the first video page built, even when it is not firstPosition; later
            // video pages never autoplay.
            this.firstVideoPending = false;
            // The manager is given the back button as well as the page view and video data.
            new VideoPlayManager(view, videoVo, autoPlay, LuxuryLocalMediaPager.this.backButton);
        }

        private void update(List<MediaVo> data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 36613, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // The list object is reused rather than replaced, so the data is copied from the
            // caller's list.
            if (this.mediaList == null) {
                this.mediaList = new ArrayList<>();
            } else {
                this.mediaList.clear();
            }
            if (data != null) {
                this.mediaList.addAll(data);
            }
            // notifyDataSetChanged runs getItemPosition for each page, which consumes
            // refreshPositions; what is left is cleared afterwards.
            notifyDataSetChanged();
            if (LuxuryLocalMediaPager.this.refreshPositions != null) {
                LuxuryLocalMediaPager.this.refreshPositions.clear();
            }
            // Selects firstPosition so currentMedia, the tab bar and the back button match the new
            // data even though the pager raises no selection event.
            LuxuryLocalMediaPager.this.onPageSelected(this.firstPosition);
        }

        private void initViewMedia(View view, MediaVo mediaVo, String description, int position) {
            if (PatchProxy.proxy(new Object[]{view, mediaVo, description, new Integer(position)}, this, changeQuickRedirect, false, 36609, new Class[]{View.class, MediaVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // 找到当前位置所属的tab以及在该tab内的序号
            LuxuryTabItemVo tabItemVo = null;
            int indexInTab = position;
            // A null tabItems is treated as having no tabs. Here the sizes of imgList are
            // used to find the tab. With sizes 3 and 2, position 4 gives indexInTab 1 in the
            // second tab, labelled "name  2/2". Past all tabs, tabItemVo stays null and the label
            // is left untouched.
            for (LuxuryTabItemVo item : LuxuryLocalMediaPager.this.tabItems != null
                    ? LuxuryLocalMediaPager.this.tabItems : new ArrayList<LuxuryTabItemVo>()) {
                int size = item.imgList.size();
                if (indexInTab < size) {
                    tabItemVo = item;
                    break;
                }
                indexInTab -= size;
            }
            // The description is reset and hidden here; ImageLoadListener receives the text and
            // the view.
            ZZTextView descriptionView = view.findViewById(R.id.image_pager_item_description);
            descriptionView.setText("");
            descriptionView.setVisibility(8);
            ZZTextView sourceView = view.findViewById(R.id.image_source);
            if (tabItemVo != null) {
                sourceView.setText(tabItemVo.name + "  " + (indexInTab + 1) + "/" + tabItemVo.imgList.size());
            }
            String content = (String) mediaVo.getContent();
            if (LuxuryLocalMediaPager.isLocalFilePath(content)) {
                content = "file://" + content;
            }
            ExcellentDraweeView photoView = view.findViewById(R.id.image_pager_item_photoview);
            TextView loadOriginalButton = view.findViewById(R.id.bt_load_original_image);
            String imageUrl = UIImageUtils.formatImageUrl(content);
            Uri uri = Uri.parse(imageUrl);
            boolean cached = UIImageUtils.isInMemoryCache(uri);
            // An image counts as cached when it is in the memory cache or has a non-empty disk
            // cache path; the cached URL is then written back into the MediaVo and used as
            // content.
            boolean isCache = !UtilExport.STRING.isNullOrEmpty(UIImageUtils.getDiskCachePath(uri), true) | cached;
            if (isCache) {
                mediaVo.setContent(imageUrl);
                content = imageUrl;
            }
            // The load-original button appears only for a tab that allows original loading and an
            // image not yet cached.
            if (tabItemVo != null && tabItemVo.isOriginalLoadable() && !isCache) {
                loadOriginalButton.setVisibility(0);
                loadOriginalButton.setOnClickListener(new DownloadClickListener(this, loadOriginalButton, uri, mediaVo, imageUrl, photoView));
            } else {
                loadOriginalButton.setVisibility(8);
            }
            photoView.setOnPhotoTapListener(new PhotoTapListener(this, photoView));
            photoView.setOnViewTapListener(new ViewTapListener(this, photoView));
            photoView.setOnScaleChangeListener(new ScaleChangeListener(this, photoView));
            ProgressWheel progressWheel = view.findViewById(R.id.progress_wheel);
            // Local files hide the progress wheel; remote images start it at 0%.
            if (LuxuryLocalMediaPager.isLocalFilePath(content)) {
                progressWheel.setVisibility(8);
            } else {
                progressWheel.setVisibility(0);
                progressWheel.setProgress(0);
                progressWheel.setText("0%");
            }
            LuxuryLocalMediaPager pager = LuxuryLocalMediaPager.this;
            // Long press is enabled when supportLongPress is unset and mode is REVIEW_MODE, when
            // it is set to 1, or whenever mode is REVIEW_ONLY_MEDIA_MODE.
            if ((pager.supportLongPress == -1 && "REVIEW_MODE".equals(pager.mode)) || pager.supportLongPress == 1
                    || "REVIEW_ONLY_MEDIA_MODE".equals(pager.mode)) {
                photoView.setOnLongClickListener(new PhotoLongClickListener(this, position));
            }
            ImageLoadListener controllerListener = new ImageLoadListener(this, progressWheel, photoView, description, descriptionView, sourceView);
            LogUtil.info("LuxuryLocalMediaPager bindImageData isCache=%s url=%s", isCache, content);
            Uri contentUri = Uri.parse(content);
            ImageRequest request;
            // Cached images load at full size; others are decoded within 1440 by 1440 pixels.
            if (isCache) {
                request = ImageRequestBuilder.newBuilderWithSource(contentUri).build();
            } else {
                request = ImageRequestBuilder.newBuilderWithSource(contentUri)
                        .setResizeOptions(new ResizeOptions(1440, 1440)).build();
            }
            // The controller replaces the photo view's old one and has tap-to-retry off, so a
            // failed load shows the failure image.
            AbstractDraweeController controller = UriUtil.isLocalFileUri(contentUri)
                    ? Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener).setTapToRetryEnabled(false)
                    .setOldController(photoView.getController()).build()
                    : Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener).setTapToRetryEnabled(false)
                    .setOldController(photoView.getController()).build();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(LuxuryLocalMediaPager.this.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(AppUtils.resUtil().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                    .setProgressBarImage(new ProgressWheelDrawable(this, progressWheel))
                    .build();
            // An OutOfMemoryError while attaching the image is caught so building the page does
            // not crash, and a garbage collection is requested.
            try {
                photoView.setController(controller);
                photoView.setHierarchy(hierarchy);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                System.runFinalization();
                System.gc();
            }
        }
    }

    /**
     * Static helper that lets the adapter reach the private setHeadBarVisible.
     */
    public static void setHeadBarVisibleFor(LuxuryLocalMediaPager luxuryMediaPager, boolean visible) {
        if (!PatchProxy.proxy(new Object[]{luxuryMediaPager, new Byte(visible ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 36602, new Class[]{LuxuryLocalMediaPager.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            luxuryMediaPager.setHeadBarVisible(visible);
        }
    }

    /**
     * Implemented by callers to close the preview when the photo is tapped in a review mode.
     */
    public interface PageDismissLister {
        void onDismiss();
    }
}
