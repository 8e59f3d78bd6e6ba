package com.ralsavex.base.imagepreviewer.luxury;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsavex.base.R;
import com.ralsavex.base.imagepreviewer.common.LuxuryImageData;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.base.preview.VideoCacheView;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.subsamplingscaleimageview.ZZSubsamplingScaleImageView;
import com.ralsavex.module.subsamplingscaleimageview.download.ImageDownloadManager;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import app.platform.base.preview.VideoPlayManager;
import app.router.RouteHelper;
import lib.core.module.filetransfer.callback.DownloadCallback;
import lib.core.utils.getter.AppUtils;

/**
 * Pager of the luxury image previewer: images (shown with a subsampling view so very large images
 * can be zoomed) and videos, a header with back button and tab bar that groups the pages, and per
 * page the tab label, bottom tips, the tab's top tip, its feedback area and the AI flaw button.
 */
public class LuxuryLocalMediaPager extends FrameLayout implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener,
        LuxuryTabView.OnTabChangedListener {

    public List<MediaVo> mediaList;
    public List<MediaVo> selectedList;
    public int selectedTotal;
    public ConstraintLayout headLayout;
    public ZZImageView backButton;
    public List<String> mediaDescriptions;
    public boolean transparentHeader;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /** 空间图片张数tab导航的tab列表 */
    public List<LuxuryTabItemVo> tabItems;
    public LuxuryTabView tabView;
    /** 当前ViewPager第几页，startPosition为0 */
    public int currentPosition;
    public MediaPagerAdapterV2 adapter;
    public HackyViewPager viewPager;
    public LayoutInflater inflater;
    public MediaVo currentMedia;
    /** -1 never set (the mode decides), 0 off, 1 on. */
    public int supportLongPress = -1;
    public String mode = "SELECT_MODE";
    public List<Integer> refreshPositions;
    public PageDismissLister dismissListener;
    public IImageLongClickListener imageLongClickListener;

    public String pageId;
    public String goodsAddress;
    public String goodsNumber;
    /** "1" shows the top image strip (the header then leaves the tag area alone). */
    public String topUiType;
    /** "1" is the luxury template. */
    public String templateType;
    /** "1" shows the page index under the image. */
    public String indexUiType;
    public Float imageZoomMin;
    public Float imageZoomMax;

    public boolean feedbackEnabled;
    public int feedbackRequestCode;
    public WeakReference<Fragment> feedbackJumpFragmentRef;
    /** The fragment that starts the feedback page for a result when no jump fragment is set. */
    public Fragment activityResultLauncher;
    public OnFeedBackListener feedBackListener;
    public OnImageTopTipListener imageTopTipListener;
    public OnAIFlawButtonListener aiFlawButtonListener;

    /** Video pages by position, while the page exists; every lookup handles null. */
    public final HashMap<Integer, VideoCacheView> videoViews = new HashMap<>();
    public final HashMap<Integer, VideoPlayManager> videoPlayers = new HashMap<>();

    public LuxuryLocalMediaPager(Context context) {
        this(context, null);
    }

    public LuxuryLocalMediaPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuxuryLocalMediaPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.luxury_local_image_pager, this);
        viewPager = findViewById(R.id.image_pager_viewpager);
        adapter = new MediaPagerAdapterV2();
        adapter.clickListener = this;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(adapter);
        }
        headLayout = findViewById(R.id.image_pager_headlayout);
        if (headLayout != null) {
            headLayout.setOnClickListener(this);
        }
        backButton = findViewById(R.id.back_btn);
        tabView = findViewById(R.id.tab_view);
        if (tabView != null) {
            tabView.tabTextSelColor = Color.WHITE;
            tabView.tabTextUnSelColor = Color.parseColor("#80FFFFFF");
            tabView.tabTextSelSize = 16;
            tabView.tabTextUnSelSize = 16;
            tabView.setBold(false);
            tabView.setTabPadding(AppUtils.dimenUtil().dp2px(12.0f));
            tabView.onTabChangedListener = this;
        }
    }

    /** 非空且不是网络地址时视为本地文件路径 */
    public static boolean isLocalFilePath(String content) {
        return !TextUtils.isEmpty(content) && !AppUtils.urlUtil().isUrl(content);
    }

    public boolean isLuxuryTemplate() {
        return "1".equals(templateType);
    }

    public boolean isIndexUiType() {
        return "1".equals(indexUiType);
    }

    // ---- setters called by the previewer ----

    public void setActivityResultLauncher(Fragment fragment) {
        activityResultLauncher = fragment;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setGoodsInfo(String address, String number) {
        goodsAddress = address;
        goodsNumber = number;
    }

    public void setTopUiType(String type) {
        topUiType = type;
    }

    public void setTemplateType(String type) {
        templateType = type;
    }

    public void setIndexUIType(String type) {
        indexUiType = type;
    }

    /** Applies to pages built after the call; null keeps the view's own limit. */
    public void setImageZoom(Float min, Float max) {
        imageZoomMin = min;
        imageZoomMax = max;
    }

    public void enableFeedback(boolean enable) {
        feedbackEnabled = enable;
    }

    public void setFeedbackRequestCode(int requestCode) {
        feedbackRequestCode = requestCode;
    }

    public void setFeedbackJumpFragment(WeakReference<Fragment> fragmentRef) {
        feedbackJumpFragmentRef = fragmentRef;
    }

    public void setOnFeedBackListener(OnFeedBackListener listener) {
        feedBackListener = listener;
    }

    public void setOnImageTopTipListener(OnImageTopTipListener listener) {
        imageTopTipListener = listener;
    }

    public void setOnAIFlawButtonListener(OnAIFlawButtonListener listener) {
        aiFlawButtonListener = listener;
    }

    public void setFirstPosition(int position) {
        adapter.firstPosition = position;
    }

    public void setImageLongClickListener(IImageLongClickListener listener) {
        imageLongClickListener = listener;
    }

    public void setSupportLongPress(boolean support) {
        supportLongPress = support ? 1 : 0;
    }

    public void setMediaDescription(List<String> descriptions) {
        mediaDescriptions = descriptions;
    }

    public void setMode(String mode) {
        this.mode = mode;
        updateBackButtonVisibility();
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        if (backButton != null) {
            backButton.setOnClickListener(listener);
        }
    }

    public void setOnDismissListener(PageDismissLister listener) {
        dismissListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setTransparentHeader(boolean transparent) {
        transparentHeader = transparent;
        if (viewPager != null && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            // Without a rule anchor the pager extends under the header.
            params.addRule(RelativeLayout.BELOW, transparent ? 0 : R.id.image_pager_headlayout);
            viewPager.requestLayout();
        }
    }

    /** The tab bar shows only with more than one tab; the tabs still label the pages. */
    public void setLuxuryTabVo(List<LuxuryTabItemVo> tabs) {
        tabItems = tabs;
        if (tabView == null) {
            return;
        }
        if (AppUtils.listUtil().getSize(tabs) > 1) {
            tabView.setTabs(tabs, null);
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }
    }

    public void setMedia(List<MediaVo> mediaVos) {
        mediaList = mediaVos;
        adapter.update(mediaVos);
    }

    /** The selection and the total already selected elsewhere travel with the media list. */
    public void setMedia(List<MediaVo> mediaVos, List<MediaVo> selected, int total) {
        selectedList = selected;
        selectedTotal = total;
        setMedia(mediaVos);
    }

    public List<MediaVo> getImages() {
        return mediaList;
    }

    public void setRefreshPage(int position) {
        if (refreshPositions == null) {
            refreshPositions = new ArrayList<>();
        } else {
            refreshPositions.clear();
        }
        refreshPositions.add(position);
    }

    public void setRefreshPage(List<Integer> positions) {
        if (refreshPositions == null) {
            refreshPositions = new ArrayList<>();
        } else {
            refreshPositions.clear();
        }
        if (positions != null) {
            refreshPositions.addAll(positions);
        }
    }

    /** Drops every page built so far (after a delete): the next setMedia builds all pages again. */
    public void setWipePage() {
        if (refreshPositions != null) {
            refreshPositions.clear();
        }
        releaseVideo();
        int firstPosition = adapter.firstPosition;
        adapter = new MediaPagerAdapterV2();
        adapter.clickListener = this;
        adapter.firstPosition = firstPosition;
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
    }

    /** Out-of-range positions are ignored; the jump is instant. */
    public void setImagePosition(int position) {
        if (mediaList == null || position < 0 || position >= mediaList.size() || viewPager == null) {
            return;
        }
        currentMedia = mediaList.get(position);
        viewPager.setCurrentItem(position, false);
        updateTabForPosition(position);
    }

    // ---- video ----

    /** The video data of the page at position with its play state now, or null for no video page. */
    @Nullable
    public LuxuryMediaData getCurrentVideo(int position) {
        VideoCacheView cacheView = videoViews.get(position);
        if (cacheView == null || cacheView.getMediaVo() == null) {
            return null;
        }
        Object content = cacheView.getMediaVo().getContent();
        if (!(content instanceof VideoVo) || !(((VideoVo) content).getAttachment() instanceof LuxuryMediaData)) {
            return null;
        }
        LuxuryMediaData data = (LuxuryMediaData) ((VideoVo) content).getAttachment();
        SimpleExoPlayer player = playerAt(position);
        if (player != null) {
            data.setVideoCurrentTime(player.getCurrentPosition());
            data.setVideoPlaying(player.getPlayWhenReady());
        } else {
            data.setVideoCurrentTime(cacheView.getPosition());
        }
        return data;
    }

    /** Pauses the current page's video, keeps its position, and returns its data (null if none). */
    @Nullable
    public LuxuryMediaData pauseVideoAndSaveState() {
        LuxuryMediaData data = getCurrentVideo(currentPosition);
        pauseVideo(currentPosition);
        if (data != null) {
            data.setVideoPlaying(false);
        }
        return data;
    }

    public void onStart() {
        // Nothing restarts by itself: the user resumes a paused video.
    }

    public void onStop() {
        pauseVideo(currentPosition);
    }

    public void releaseVideo() {
        for (VideoPlayManager manager : new ArrayList<>(videoPlayers.values())) {
            if (manager != null && manager.player != null) {
                manager.player.release();
            }
        }
        videoPlayers.clear();
    }

    @Nullable
    private SimpleExoPlayer playerAt(int position) {
        VideoCacheView cacheView = videoViews.get(position);
        if (cacheView == null || cacheView.getView() == null) {
            return null;
        }
        PlayerView playerView = cacheView.getView().findViewById(R.id.video_player_view);
        if (playerView != null && playerView.getPlayer() instanceof SimpleExoPlayer) {
            return (SimpleExoPlayer) playerView.getPlayer();
        }
        return null;
    }

    private void pauseVideo(int position) {
        SimpleExoPlayer player = playerAt(position);
        VideoCacheView cacheView = videoViews.get(position);
        if (player != null) {
            player.setPlayWhenReady(false);
            if (cacheView != null) {
                cacheView.setPosition(player.getCurrentPosition());
            }
        }
    }

    // ---- paging, tabs, header ----

    public final void updateTabForPosition(int position) {
        currentPosition = position;
        if (tabView == null || tabView.getTabCount() <= 0 || tabItems == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < tabItems.size(); i++) {
            count += tabItems.get(i).getImageCount();
            if (position < count) {
                tabView.setSelectTab(i);
                return;
            }
        }
    }

    public final void updateBackButtonVisibility() {
        if (backButton != null) {
            backButton.setVisibility("REVIEW_ONLY_MEDIA_MODE".equals(mode) ? View.GONE : View.VISIBLE);
        }
    }

    /** The tab of the page at position and the page's index inside it, or null past all tabs. */
    @Nullable
    final LuxuryTabItemVo tabAt(int position, int[] indexInTab) {
        if (tabItems == null) {
            return null;
        }
        int index = position;
        for (LuxuryTabItemVo tab : tabItems) {
            int size = tab.getImageCount();
            if (index < size) {
                indexInTab[0] = index;
                return tab;
            }
            index -= size;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Taps on the image close the previewer only in the review modes.
        if (v instanceof ZZSubsamplingScaleImageView
                && ("REVIEW_MODE".equals(mode) || "REVIEW_ONLY_MEDIA_MODE".equals(mode))
                && dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mediaList == null || position < 0 || position >= mediaList.size()) {
            return;
        }
        int oldPosition = currentPosition;
        if (oldPosition != position) {
            pauseVideo(oldPosition);
        }
        currentMedia = mediaList.get(position);
        updateTabForPosition(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /** Tab发生改变，跳转到对应tab的第一张大图 */
    @Override
    public void onTabChanged(View tabItemView, int index) {
        if (tabItems == null) {
            return;
        }
        int target = 0;
        for (int i = 0; i < Math.min(tabItems.size(), index); i++) {
            target += tabItems.get(i).getImageCount();
        }
        if (target != currentPosition) {
            setImagePosition(target);
        }
    }

    /** Opens the feedback page: from the jump fragment if set, else from the previewer, for a result. */
    final void openFeedback(String jumpUrl) {
        if (feedBackListener != null) {
            feedBackListener.onClickJump();
        }
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        RouteBus routeBus = RouteHelper.parseRouteBusFromString(jumpUrl);
        if (routeBus == null) {
            return;
        }
        Fragment fragment = feedbackJumpFragmentRef == null ? null : feedbackJumpFragmentRef.get();
        if (fragment == null) {
            fragment = activityResultLauncher;
        }
        if (fragment != null && fragment.isAdded()) {
            routeBus.setRequestCode(feedbackRequestCode).navigation(fragment);
        } else {
            routeBus.navigation(getContext());
        }
    }

    public interface PageDismissLister {
        void onDismiss();
    }

    /**
     * Builds the pages. The bottom margins are measured by LayoutAdjustAction once an image's size
     * is known, and reused for the overlays of the following pages.
     */
    public class MediaPagerAdapterV2 extends PagerAdapter implements View.OnClickListener {
        public final LuxuryLocalMediaPager pager = LuxuryLocalMediaPager.this;
        public List<MediaVo> mediaList;
        public View.OnClickListener clickListener;
        public int firstPosition;
        public boolean firstVideoPending = true;
        public int defaultBottomMargin;
        public int luxuryBottomMargin;

        void update(List<MediaVo> data) {
            if (mediaList == null) {
                mediaList = new ArrayList<>();
            } else {
                mediaList.clear();
            }
            if (data != null) {
                mediaList.addAll(data);
            }
            notifyDataSetChanged();
            if (refreshPositions != null) {
                refreshPositions.clear();
            }
            onPageSelected(firstPosition);
        }

        @Override
        public int getCount() {
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Object tag = ((View) object).getTag();
            if (tag instanceof Integer && refreshPositions != null && refreshPositions.contains(tag)) {
                // 需要刷新的页面返回POSITION_NONE，促使ViewPager重建
                refreshPositions.remove(tag);
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            videoViews.remove(position);
            videoPlayers.remove(position);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MediaVo mediaVo = mediaList.get(position);
            View view;
            if (mediaVo.getType() == 1 && mediaVo.getContent() instanceof VideoVo) {
                view = inflater.inflate(R.layout.video_play_while_download_pager_item, container, false);
                bindVideo(view, mediaVo, position);
            } else {
                view = inflater.inflate(R.layout.luxury_image_pager_item, container, false);
                bindImage(view, mediaVo, position);
            }
            view.setTag(position);
            container.addView(view, 0);
            return view;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }

        private void bindVideo(View view, MediaVo mediaVo, int position) {
            VideoCacheView cacheView = new VideoCacheView(view);
            cacheView.setMediaVo(mediaVo);
            videoViews.put(position, cacheView);
            VideoVo videoVo = (VideoVo) mediaVo.getContent();
            // 仅首次展示且为起始页的视频自动播放
            boolean autoPlay = firstVideoPending && position == firstPosition;
            firstVideoPending = false;
            VideoPlayManager manager = new VideoPlayManager(view, videoVo, autoPlay, backButton);
            videoPlayers.put(position, manager);
            if (manager.player != null && videoVo.getAttachment() instanceof LuxuryMediaData) {
                LuxuryMediaData data = (LuxuryMediaData) videoVo.getAttachment();
                if (data.getVideoCurrentTime() > 0) {
                    manager.player.seekTo(data.getVideoCurrentTime());
                }
                manager.player.setVolume(data.isVideoMute() ? 0f : 1f);
            }
        }

        /**
         * The layout's photo view is replaced by a subsampling view when it is of another type, so
         * one item layout serves both previewers.
         */
        private ZZSubsamplingScaleImageView imageViewOf(View item) {
            View photo = item.findViewById(R.id.image_pager_item_photoview);
            if (photo instanceof ZZSubsamplingScaleImageView) {
                return (ZZSubsamplingScaleImageView) photo;
            }
            ZZSubsamplingScaleImageView imageView = new ZZSubsamplingScaleImageView(item.getContext());
            imageView.setId(R.id.image_pager_item_photoview);
            if (photo != null && photo.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) photo.getParent();
                int index = parent.indexOfChild(photo);
                ViewGroup.LayoutParams params = photo.getLayoutParams();
                parent.removeView(photo);
                parent.addView(imageView, index, params);
            } else if (item instanceof ViewGroup) {
                ((ViewGroup) item).addView(imageView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return imageView;
        }

        private void bindImage(View view, MediaVo mediaVo, final int position) {
            int[] indexInTab = new int[1];
            final LuxuryTabItemVo tab = tabAt(position, indexInTab);
            String description = AppUtils.listUtil().getItem(mediaDescriptions, position);

            ZZTextView sourceView = view.findViewById(R.id.image_source);
            if (sourceView != null) {
                sourceView.setText(tab == null ? "" : tab.getTitleWithPageNum(indexInTab[0] + 1));
            }
            ZZTextView captionView = view.findViewById(R.id.image_pager_item_description);
            if (captionView != null) {
                captionView.setText("");
                captionView.setVisibility(View.GONE);
            }
            ZZTextView indexView = view.findViewById(R.id.tv_index);
            if (indexView != null) {
                indexView.setVisibility(isIndexUiType() ? View.VISIBLE : View.GONE);
                indexView.setText((position + 1) + "/" + getCount());
            }
            ZZTextView bottomTextView = view.findViewById(R.id.bottom_text);
            ZZTextView tipView1 = view.findViewById(R.id.tv_tip);
            ZZTextView tipView2 = view.findViewById(R.id.tv_bottom_tip);
            bindBottomTips(tab, bottomTextView, tipView1, tipView2);
            bindGoodsInfo(view);
            ConstraintLayout bottomLayout = view.findViewById(R.id.cl_feedback);
            bindFeedback(tab, bottomLayout, view);
            ConstraintLayout tagLayout = view.findViewById(R.id.layout_img_top_tip);
            bindTopTip(tab, tagLayout, view);
            View extraView = view.findViewById(R.id.image_source_flaw_btn);
            bindFlawButton(mediaVo, extraView, view);

            final ZZSubsamplingScaleImageView imageView = imageViewOf(view);
            if (imageZoomMax != null) {
                imageView.setMaxScale(imageZoomMax);
            }
            if (imageZoomMin != null) {
                imageView.setMinScale(imageZoomMin);
            }
            imageView.setOnClickListener(this);
            if ((supportLongPress == -1 && "REVIEW_MODE".equals(mode)) || supportLongPress == 1
                    || "REVIEW_ONLY_MEDIA_MODE".equals(mode)) {
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (imageLongClickListener != null) {
                            imageLongClickListener.onImageLongClick(position);
                        }
                        return true;
                    }
                });
            }

            final ProgressWheel progressWheel = view.findViewById(R.id.progress_wheel);
            ImageEventHandler handler = new ImageEventHandler(this, progressWheel, description, captionView, imageView,
                    bottomTextView, bottomLayout, tipView1, tipView2, tagLayout, extraView);
            imageView.setOnImageEventListener(handler);

            Object content = mediaVo.getContent();
            String url = content instanceof LuxuryImageData ? ((LuxuryImageData) content).getUrl()
                    : (content instanceof String ? (String) content : null);
            if (TextUtils.isEmpty(url)) {
                progressWheel.setVisibility(View.GONE);
                return;
            }
            final ZZSubsamplingScaleImageView.LoadTask loadTask = new ZZSubsamplingScaleImageView.LoadTask(url);
            imageView.setImageLoadTask(loadTask);
            if (isLocalFilePath(url)) {
                progressWheel.setVisibility(View.GONE);
                loadTask.setImageFilePath(url);
                imageView.setImage(ImageSource.uri(Uri.fromFile(new File(url))));
                return;
            }
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
            final File cacheFile = ImageDownloadManager.get().getCacheManager().getCacheFile(url);
            ImageDownloadManager.get().download(url, new DownloadCallback() {
                @Override
                public void onDownloading(LaunchDownloadModel model) {
                    if (model != null && model.totalSize > 0) {
                        int percent = (int) (model.soFarSize * 100 / model.totalSize);
                        progressWheel.setProgress(percent * 360 / 100);
                        progressWheel.setText(percent + "%");
                    }
                }

                @Override
                public void onComplete(LaunchDownloadModel model) {
                    // A recycled view now shows another image: leave it alone.
                    if (imageView.getImageLoadTask() != loadTask) {
                        return;
                    }
                    loadTask.setImageFilePath(cacheFile.getAbsolutePath());
                    imageView.setImage(ImageSource.uri(Uri.fromFile(cacheFile)));
                }

                @Override
                public void onError(LaunchDownloadModel model, Exception error, int errorCode) {
                    progressWheel.setVisibility(View.GONE);
                }
            });
        }

        /** Bottom tips of the tab: the first as the bottom text, the next two as the tip lines. */
        private void bindBottomTips(@Nullable LuxuryTabItemVo tab, ZZTextView bottomTextView, ZZTextView tipView1, ZZTextView tipView2) {
            List<LuxuryTabItemVo.BottomTip> tips = tab == null ? null : tab.bottomTips;
            ZZTextView[] views = {bottomTextView, tipView1, tipView2};
            for (int i = 0; i < views.length; i++) {
                if (views[i] == null) {
                    continue;
                }
                LuxuryTabItemVo.BottomTip tip = tips != null && i < tips.size() ? tips.get(i) : null;
                if (tip == null || TextUtils.isEmpty(tip.text)) {
                    views[i].setVisibility(View.GONE);
                } else {
                    views[i].setText(tip.text);
                    views[i].getPaint().setFakeBoldText(tip.isBold());
                    views[i].setVisibility(View.VISIBLE);
                }
            }
        }

        /** The goods' address and number, in the goods row when either is known. */
        private void bindGoodsInfo(View item) {
            View goodsLayout = item.findViewById(R.id.layout_goods_info);
            ZZTextView locationView = item.findViewById(R.id.tv_goods_location);
            if (goodsLayout == null || locationView == null) {
                return;
            }
            String address = goodsAddress == null ? "" : goodsAddress;
            String number = goodsNumber == null ? "" : goodsNumber;
            if (address.isEmpty() && number.isEmpty()) {
                goodsLayout.setVisibility(View.GONE);
                return;
            }
            locationView.setText(number.isEmpty() ? address : (address.isEmpty() ? number : address + "  " + number));
            goodsLayout.setVisibility(View.VISIBLE);
        }

        private void bindFeedback(@Nullable final LuxuryTabItemVo tab, ConstraintLayout feedbackLayout, View item) {
            if (feedbackLayout == null) {
                return;
            }
            final LuxuryTabItemVo.FeedBackVo feedBack = tab == null ? null : tab.feedBack;
            if (!feedbackEnabled || feedBack == null || TextUtils.isEmpty(feedBack.getText())) {
                feedbackLayout.setVisibility(View.GONE);
                return;
            }
            feedbackLayout.setVisibility(View.VISIBLE);
            ZZTextView textView = item.findViewById(R.id.tv_feedback_text);
            if (textView != null) {
                textView.setText(feedBack.getText());
            }
            ZZTextView button = item.findViewById(R.id.tv_feedback_btn);
            if (button != null) {
                button.setText(feedBack.getBtnText());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFeedback(feedBack.getJumpUrl());
                    }
                });
            }
            final View closeView = item.findViewById(R.id.iv_feedback_close);
            if (closeView != null) {
                final ConstraintLayout layout = feedbackLayout;
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing hides the area for the rest of this preview.
                        feedbackEnabled = false;
                        layout.setVisibility(View.GONE);
                        if (feedBackListener != null) {
                            feedBackListener.onClickClose();
                        }
                    }
                });
            }
        }

        /**
         * The tab's top tip. The layout is tagged when it has a tip, and LayoutAdjustAction then
         * shows it in the band above the image.
         */
        private void bindTopTip(@Nullable LuxuryTabItemVo tab, final ConstraintLayout tipLayout, View item) {
            if (tipLayout == null) {
                return;
            }
            String tip = tab == null ? null : tab.imgTopTip;
            tipLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(tip)) {
                tipLayout.setTag(null);
                return;
            }
            tipLayout.setTag(tip);
            ZZTextView textView = item.findViewById(R.id.tv_img_top_tip);
            if (textView != null) {
                textView.setText(tip);
            }
            View closeView = item.findViewById(R.id.iv_img_top_tip_close);
            if (closeView != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipLayout.setTag(null);
                        tipLayout.setVisibility(View.GONE);
                        if (imageTopTipListener != null) {
                            imageTopTipListener.onClickClose();
                        }
                    }
                });
            }
        }

        /** The AI flaw button shows on images that carry a flaw image; a tap reports its title. */
        private void bindFlawButton(MediaVo mediaVo, View flawButton, View item) {
            if (flawButton == null) {
                return;
            }
            Object content = mediaVo.getContent();
            final LuxuryMediaData data = content instanceof LuxuryMediaData ? (LuxuryMediaData) content : null;
            if (data == null || !data.hasFlawUrl()) {
                flawButton.setVisibility(View.GONE);
                return;
            }
            flawButton.setVisibility(View.VISIBLE);
            ZZTextView textView = item.findViewById(R.id.image_source_flaw_btn_text);
            if (textView != null && !TextUtils.isEmpty(data.getFlawImageTitle())) {
                textView.setText(data.getFlawImageTitle());
            }
            flawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (aiFlawButtonListener != null) {
                        aiFlawButtonListener.OnClickChange(data.getFlawImageTitle() == null ? "" : data.getFlawImageTitle());
                    }
                }
            });
        }
    }
}
