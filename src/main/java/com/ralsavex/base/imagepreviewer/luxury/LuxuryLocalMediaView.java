/*
 * Shows a full-screen pager of images and videos as a fragment added over the activity's content
 * view, with an optional strip of grouped thumbnails above it, and saves a long-pressed image into
 * a ralsavex folder under the public DCIM directory. Callers set media lists, tab groupings and
 * options through setters before show(). onCreate hands the input data to an activity-scoped view
 * model, and createView copies the stored state into LuxuryLocalMediaPager. Page changes come back
 * through mOnPageChangeListener to timing, tracking, the thumbnail strip and closePageCallback,
 * which receives each page event as a MediaInfo tagged in its imageUrl field. A save either copies
 * a file or, when a watermark is required, downloads four images, composes them on an io thread
 * and writes a PNG; every save path reports a result code to ImageSaveHandler on the main looper.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.imagepreviewer.common.LuxuryImageData;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.base.imagepreviewer.common.MediaViewStatusBarHandler;
import com.ralsavex.base.imagepreviewer.common.PicInfoVo;
import com.ralsavex.base.imagepreviewer.common.TopImageData;
import com.ralsavex.base.imagepreviewer.common.WatermarkVo;
import com.ralsavex.base.imagepreviewer.luxury.data.LuxuryLocalMediaViewInput;
import com.ralsavex.base.imagepreviewer.luxury.data.LuxuryLocalMediaViewModel;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.subsamplingscaleimageview.download.ImageDownloadManager;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import network.callback.NetworkHolder;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import shared.base.preview.res.LayoutIds;
import shared.base.preview.res.ViewIds;
import app.imagepreview.zoom.MediaInfo;
import app.gallery.tab.DimensionUtils;
import shared.base.preview.track.EventTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.imagepipeline.ImageSaveHandler;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import shared.format.text.outline.OutlineUtils;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Serves as the pager's back-click listener, where onClick dismisses the page, and as its image
 * long-click listener, where onImageLongClick opens the save menu. Most methods first ask
 * PatchProxy whether the call is supported and, if so, return at once or return the proxy's result
 * without running their own body.
 */
@NBSInstrumented
public class LuxuryLocalMediaView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
    public static final String NAME = "LuxuryLocalMediaView";
    /**
     * Shared by the PatchProxy.proxy checks in this class's methods and in its anonymous listeners
     * and subscribers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Appended to the public DCIM path by every save in this class, giving paths such as
     * <DCIM>/ralsavex/12345.png. savePic joins it with File.separator and the file name, while
     * saveImage and saveFullProcessBitmap build the directory first and pass the name separately.
     */
    public static final String ralsavexDir = "/ralsavex";
    /**
     * Start of the current page's viewing window, reset in onStart and in each onPageSelected;
     * sendVideoShowTimeLego receives the end minus this value when the page changes or the
     * fragment stops.
     */
    private long startVideoShowTime;
    private long endVideoShowTime;
    /**
     * Built in createView only when topImgUIType is "1" and the starting tab has thumbnail data;
     * while it is null, refreshTopImgList skips the tab-switch update.
     */
    private LuxuryLocalTopImageAdapter luxuryLocalTopImageAdapter;
    private ZZRecyclerView mRvTopImg;
    /**
     * Set only by setMediaVolume; while it is false, onStart and pauseVideo leave the system music
     * volume untouched.
     */
    private boolean hasSettingVolume;
    /**
     * Volume applied while this page is visible. pauseVideo overwrites it with the level in effect
     * when the page is left, so returning to the page restores that level.
     */
    private int mSettingVolume;
    private View mView;
    /**
     * Taken from the inflated layout in createView, set to null by dismiss and recreated by
     * changeToPosition when null; most setters forward to it only while it exists.
     */
    private LuxuryLocalMediaPager mMediaPager;
    /**
     * Receives every page event this fragment reports. The close and slide events carry the
     * address in videoUrl; the feedback, tip, X-ray and video events carry only a fixed tag in
     * imageUrl plus their own fields.
     */
    private IResult<MediaInfo> closePageCallback;
    private boolean mTransparentHeader;
    /**
     * Item of the last long-press. The save path reads it after the permission and network steps,
     * so onImageLongClick must have set it first.
     */
    private MediaVo mCurrentTouchMedia;
    /**
     * True while the fragment is not shown. show() adds the fragment only when it is true,
     * dismiss() returns early when it is true, and onDestroyView sends the close event only when
     * it is false, so one close event is sent whichever path ends the page.
     */
    private boolean mDismissed = true;
    private String mFromWhere;
    /**
     * Index into mMediaList of the page on screen, updated in onPageSelected; the view timer, the
     * slide and close events and the video event all read it.
     */
    private int mCurrentPosition;
    /**
     * First page to show. setInitPosition checks it against mMediaList, so the list must be set
     * before it.
     */
    private int mInitPosition = 0;
    private List<MediaVo> mMediaList = new ArrayList<>();
    private List<MediaVo> mSelectedList = new ArrayList<>();
    /**
     * Passed to the pager; restoreParams falls back to the same "SELECT_MODE" default.
     */
    private String mMode = "SELECT_MODE";
    /**
     * Tabs whose getImageCount values split the global media index into consecutive groups; for
     * example counts 3, 5 and 2 cover positions 0–2, 3–7 and 8–9. While it is null, tracking, tab
     * names and tab lookup are skipped.
     */
    private List<LuxuryTabItemVo> mTabList;
    /**
     * Positions already reported by zpmTrack. Each position is tracked at most once per fragment
     * instance, even when the user swipes back to it.
     */
    private Set<Integer> mTrackedIndex = new HashSet<>();

    /**
     * Held weakly so this preview does not keep the target fragment reachable; it is passed to the
     * pager unchanged.
     */
    private WeakReference<Fragment> mFeedbackJumpFragmentRef;
    /**
     * Created lazily by getSaveImageHandler and cleared in onDestroyView; a save that finishes
     * later creates a new one on the main looper.
     */
    private ImageSaveHandler mSaveImageHandler;

    /**
     * Request argument for the watermark lookup, sent only when isNeedWatermark is "1".
     */
    private String paramJSON;
    private String isNeedWatermark;
    /**
     * mImageCUrl and mImageDUrl come from the watermark response; loadBitmapFromUrl compares each
     * URL against them to redraw those two images as ARGB_8888 instead of making a plain copy.
     */
    private String mImageCUrl;
    private String mImageDUrl;
    /**
     * Indexed by the same global position as mMediaList; refreshTopImgList reads each entry's
     * top-image data to highlight a thumbnail and scroll the strip to it.
     */
    private List<LuxuryMediaData> mMediaDataList = new ArrayList<>();
    /**
     * One thumbnail list per tab, indexed by the tab index from getCurrentTabIndex.
     */
    private List<ArrayList<TopImageData>> mOriginalTopImageDataList = new ArrayList<>();
    /**
     * Boxed so that both may stay null; onViewCreated passes them to the pager unchanged.
     */
    private Float imageZoomMin;
    private Float imageZoomMax;

    public static final int OVERLAY_POSITION_CENTER = 0;
    private int mMusicVolume;
    /**
     * Alpha of the paint that draws both A and the watermark B in createOverlayBitmap. At 255 both
     * are drawn opaque, and nothing in this class reassigns it.
     */
    private int mOverlayAlpha = 255;

    /**
     * Default page listener, handed to the pager in createView; setOnPageChangeListener can
     * replace it before that point.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36593, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The order makes the time and video reports describe the page being left.
            // sendVideoShowTimeLego reads mCurrentPosition before it changes; then the new
            // position restarts the timer, is reported as a slide, and gets its tracking and strip
            // refresh. videoNotVisibleCallback receives the old page's video, but by then
            // mCurrentPosition, which it writes into mediaType, already holds the new index.
            int oldPosition = mCurrentPosition;
            endVideoShowTime = Calendar.getInstance().getTimeInMillis();
            sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
            mCurrentPosition = position;
            startVideoShowTime = Calendar.getInstance().getTimeInMillis();
            slidePageCallback();
            if (mMediaPager != null) {
                videoNotVisibleCallback(mMediaPager.getCurrentVideo(oldPosition));
            }
            zpmTrack(position);
            refreshTopImgList(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private String mZpmPageId;
    private boolean mIsNeedSetPaddingTopStatusBarHeight;
    private int mTotalSize = 0;
    private List<String> mMediaDescriptionList;
    private int mFeedbackRequestCode;
    private String mGoodsAddress;
    private String mGoodsNumber;
    /**
     * Starts at -1, which matches no tab, so the first refreshTopImgList call always loads the
     * strip for the current tab.
     */
    private int mCurrentTabIndex = -1; // 当前标签索引
    /**
     * Watermark picture from the response; a blank value makes the save skip composition and store
     * the plain image.
     */
    private String mImageBUrl;
    @Nullable
    private String indexUIType;
    private String templateType;
    /**
     * For each tab and each thumbnail group, the replacement items for the strip; the click
     * handler in createView uses the first topImgList entry of the clicked group.
     */
    private List<List<LuxuryTabItemVo.NewTopImageData>> mNewTopImageData;

    @Nullable
    private String topImgUIType;
    @Nullable
    private String topImgCountType;

    @Nullable
    private LuxuryLocalMediaViewInput mInputData;

    /**
     * Obtained in onCreate from a provider scoped to the host activity.
     */
    private LuxuryLocalMediaViewModel mViewModel;


    /**
     * Reports how long the page at mCurrentPosition was shown, but only when that item is type 1
     * and holds a VideoVo; image pages and positions outside the list send nothing. Callers pass
     * end minus start, for example 12,500 − 4,000 = 8,500 ms.
     */
    private void sendVideoShowTimeLego(long time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 36517, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MediaVo mediaVo = UtilExport.ARRAY.getItem(mMediaList, mCurrentPosition);
        if (mediaVo != null && mediaVo.getType() == 1 && mediaVo.getContent() instanceof VideoVo) {
            EventTracker.trace("pageVideoPre", "videoShowTime", "videoUrl", ((VideoVo) mediaVo.getContent()).getVideoUrl(),
                    "showTime", String.valueOf(time));
        }
    }

    /**
     * Sends one picture-preview event per position when both tabs and a page id are present. The
     * item decides the video flag and the picture address, getPicName supplies the tab name, and
     * the position is sent as the picture index.
     */
    private void zpmTrack(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36510, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTabList == null) {
            return;
        }
        if (UtilExport.STRING.isEmpty(mZpmPageId)) {
            return;
        }
        // The position is marked before the item lookup, so a position with no item is marked
        // anyway and never retried.
        if (mTrackedIndex.contains(position)) {
            return;
        }
        mTrackedIndex.add(position);
        MediaVo mediaVo = UtilExport.ARRAY.getItem(mMediaList, position);

        String isVideo = "0";
        String videoUrl = "";
        String pictureUrl = null;
        if (mediaVo != null) {
            // Type 1 with a VideoVo is reported as video, and its video URL doubles as the picture
            // URL. Type 0 reports either a string address or a LuxuryImageData URL. Any other type
            // keeps isVideo "0" and a null picture URL.
            if (mediaVo.getType() == 1) {
                if (mediaVo.getContent() instanceof VideoVo) {
                    isVideo = "1";
                    videoUrl = ((VideoVo) mediaVo.getContent()).getVideoUrl();
                    pictureUrl = videoUrl;
                }
            } else if (mediaVo.getType() == 0) {
                if (mediaVo.getContent() instanceof String) {
                    pictureUrl = (String) mediaVo.getContent();
                } else if (mediaVo.getContent() instanceof LuxuryImageData) {
                    pictureUrl = ((LuxuryImageData) mediaVo.getContent()).getUrl();
                }
            }
            Map<String, String> videoDetailMap = OutlineUtils.hashMapOf("isVideo", isVideo,
                    "videoUrl", videoUrl);
            // putAll below runs after params receives "430", so this "432" is the sectionId that
            // is actually sent.
            videoDetailMap.put("sectionId", "432");
            ZpmTracker tracker = ZpmTracker.INSTANCE;
            String pictureName = getPicName(position);
            Integer pictureIndex = position;
            // When the tracker's own patch reports the call as supported, nothing more happens
            // here; otherwise the same event is assembled inline and sent through LegoTracker.
            if (!PatchProxy.proxy(new Object[]{mZpmPageId, pictureUrl, pictureName, pictureIndex, videoDetailMap}, tracker,
                    ZpmTracker.changeQuickRedirect, false, 94715,
                    new Class[]{String.class, String.class, String.class, Integer.class, Map.class}, Void.TYPE).isSupported) {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("sectionId", "430");
                params.put("sortId", "0");
                params.put("sortName", "大图预览");
                params.put("pictureUrl", pictureUrl);
                params.put("pictureName", pictureName);
                params.put("pictureIndex", pictureIndex != null ? pictureIndex.toString() : null);
                params.putAll(videoDetailMap);
                LegoTracker.INSTANCE.track("picturePreview", mZpmPageId, params);
            }
        }
    }

    /**
     * Walks the tabs, subtracting each image count until the remaining index fits inside one, and
     * returns that tab's name. With counts 3, 5 and 2, position 6 becomes 3 after the first tab,
     * which is below 5, so the second tab is chosen; position 10 falls past every tab and gives
     * null.
     */
    private String getPicName(int globalPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{globalPosition}, this, changeQuickRedirect, false, 36515, new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (mTabList == null) {
            return null;
        }
        int tempIndex = globalPosition;

        LuxuryTabItemVo currentTab = null;
        for (LuxuryTabItemVo tab : mTabList) {
            int count = tab.getImageCount();
            if (tempIndex < count) {
                currentTab = tab;
                break;
            }
            tempIndex -= count;
        }

        if (currentTab != null) {
            return currentTab.name;
        }
        return null;
    }

    /**
     * 根据当前position获取对应tab界面布局
     */
    private void refreshTopImgList(int currentGlobalPosition) {
        // Returns without touching the strip when the position has no entry in mMediaDataList, so
        // every get below stays within that list.
        if (PatchProxy.proxy(new Object[]{currentGlobalPosition}, this, changeQuickRedirect, false, 36514, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (currentGlobalPosition >= mMediaDataList.size()) {
            return;
        }
        // Tab data is reloaded only when the position crosses into another tab; within one tab
        // only the highlighted item and the scroll position change.
        int newTabIndex = getCurrentTabIndex(currentGlobalPosition);
        if (newTabIndex != mCurrentTabIndex) {
            mCurrentTabIndex = newTabIndex;
            ArrayList<TopImageData> currentTabData = getTabOriginalTopImageData(newTabIndex);
            if (luxuryLocalTopImageAdapter != null) {
                if (currentTabData != null && !currentTabData.isEmpty()) {
                    luxuryLocalTopImageAdapter.updateData(currentTabData);
                    mRvTopImg.setVisibility(View.VISIBLE);
                    // Five or more thumbnails get a 20 dp left inset and fewer are laid out flush,
                    // which is the same rule createView applies.
                    if (currentTabData.size() >= 5) {
                        mRvTopImg.setPadding(DimensionUtils.INSTANCE.dpToPxLegacy(20.0F), 0, 0, 0);
                    } else {
                        mRvTopImg.setPadding(0, 0, 0, 0);
                    }
                } else {
                    // A tab without thumbnails hides the strip and returns before the per-item
                    // highlight below.
                    mRvTopImg.setVisibility(View.GONE);
                    return;
                }
            }
        }
        // Runs on every call, not only on tab changes: a page with top-image data shows the strip,
        // highlights its item and scrolls to its group index, while a page without such data hides
        // the strip.
        if (mMediaDataList.get(currentGlobalPosition) != null && mMediaDataList.get(currentGlobalPosition).getTopImageData() != null && luxuryLocalTopImageAdapter != null) {
            mRvTopImg.setVisibility(View.VISIBLE);
            luxuryLocalTopImageAdapter.refreshItem(mMediaDataList.get(currentGlobalPosition).getTopImageData());
            mRvTopImg.scrollToPosition(mMediaDataList.get(currentGlobalPosition).getTopImageData().getGroupIndex());
        } else {
            mRvTopImg.setVisibility(View.GONE);
        }
    }

    private int getCurrentTabIndex(int globalPosition) { //根据全局索引确定当前所属的tab分组索引
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{globalPosition}, this, changeQuickRedirect, false, 36511, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Without tabs every position counts as tab 0. Positions past the last tab also give 0;
        // with counts 3, 5 and 2, position 11 becomes 8, 3 and then 1 and matches no tab.
        if (mTabList == null || mTabList.isEmpty()) return 0;

        int tmp = globalPosition;
        for (int i = 0; i < mTabList.size(); i++) { //根据全局position找到其对应的tab索引
            int count = mTabList.get(i).getImageCount();
            if (tmp < count) return i;
            tmp -= count;
        }
        return 0;
    }

    /**
     * Returns null for a negative index, including the initial -1, or for an index past the list;
     * callers treat null as "no strip".
     */
    private ArrayList<TopImageData> getTabOriginalTopImageData(int tabIndex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabIndex}, this, changeQuickRedirect, false, 36512, new Class[]{Integer.TYPE}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        if (mOriginalTopImageDataList == null || tabIndex < 0 || tabIndex >= mOriginalTopImageDataList.size()) {
            return null;
        }
        return mOriginalTopImageDataList.get(tabIndex);
    }

    /**
     * Same bounds rule as getTabOriginalTopImageData, applied to the replacement groups.
     */
    private List<LuxuryTabItemVo.NewTopImageData> getTabNewTopImageData(int tabIndex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabIndex}, this, changeQuickRedirect, false, 36513, new Class[]{Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (mNewTopImageData == null || tabIndex < 0 || tabIndex >= mNewTopImageData.size()) {
            return null;
        }
        return mNewTopImageData.get(tabIndex);
    }

    @Override
    public void onResume(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Applies the volume chosen through setMediaVolume each time the fragment starts; without a
     * setMediaVolume call the system level is left alone.
     */
    private void initVideoAudio() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // The volume is applied before the pager resumes, and the view timer restarts so that time
        // spent stopped is not counted.
        initVideoAudio();
        if (mMediaPager != null) {
            mMediaPager.onStart();
        }
        startVideoShowTime = Calendar.getInstance().getTimeInMillis();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // pauseVideo restores the volume from before entry and reports the paused video as not
        // visible before the pager stops; the timer then closes the window opened in onStart or at
        // the last page change.
        if (mMediaPager != null) {
            pauseVideo();
            mMediaPager.onStop();
        }
        endVideoShowTime = Calendar.getInstance().getTimeInMillis();
        sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 36529, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Saved state replaces the setter values only when the system recreates the fragment. The
        // restore runs before createView, so the pager receives the restored lists.
        if (savedInstanceState != null) {
            restoreParams(savedInstanceState);
        }
        hideKeyboard();
        View view = createView(inflater, container);
        mView = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36516, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // The setting is static on SubsamplingScaleImageView, so it affects every instance in the
        // process, not just this page.
        SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.ARGB_8888);

        // The status bar handler follows this fragment's lifecycle. The view model below is scoped
        // to the activity, so other fragments of that activity get the same instance. It receives
        // mInputData and closePageCallback as they stand at this moment, so both setters must run
        // before onCreate.
        getLifecycle().addObserver(new MediaViewStatusBarHandler());

        // 初始化ViewModel
        mViewModel = new ViewModelProvider(getActivity()).get(LuxuryLocalMediaViewModel.class);

        // 设置输入数据到 ViewModel
        mViewModel.setInputData(mInputData);
        // 设置关闭页面回调到 ViewModel
        mViewModel.setClosePageCallback(closePageCallback);
    }

    /**
     * Rebuilds mMediaList and mSelectedList from the JSON strings and the parallel type tags
     * written by saveParams. Gson reads object-valued content back as a LinkedTreeMap, so entries
     * tagged VideoVo or LuxuryImageData are serialised again and parsed into the right class;
     * string content comes back as a String. A missing size defaults to 1. Any exception is
     * printed and keeps the entries added before it.
     */
    private void restoreParams(Bundle savedState) {
        if (PatchProxy.proxy(new Object[]{savedState}, this, changeQuickRedirect, false, 36571, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = savedState.getInt("size", 1);
        mFromWhere = savedState.getString("from", "");
        mMode = savedState.getString("mode", "SELECT_MODE");
        try {
            Gson gson = new Gson();

            // restore all and data
            mMediaList.clear();
            ArrayList<String> list = savedState.getStringArrayList("allData");
            // 获取保存的数据类型信息
            ArrayList<String> typeList = savedState.getStringArrayList("allDataTypes");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    String jsonStr = list.get(i);
                    MediaVo mediaVo = gson.fromJson(jsonStr, MediaVo.class);
                    // 根据保存的类型信息恢复正确的数据类型
                    if (typeList != null && i < typeList.size()) {
                        String type = typeList.get(i);
                        if ("VideoVo".equals(type) && mediaVo.getContent() instanceof LinkedTreeMap) {
                            mediaVo.setContent(gson.fromJson(gson.toJson(mediaVo.getContent()), VideoVo.class));
                        } else if ("LuxuryImageData".equals(type) && mediaVo.getContent() instanceof LinkedTreeMap){
                            LuxuryMediaData data = gson.fromJson(gson.toJson(mediaVo.getContent()), LuxuryMediaData.class);
                            // A LuxuryImageData entry is rebuilt as LuxuryMediaData with the X-ray
                            // flag for type 5 items, and as LuxuryImageData otherwise.
                            if (data != null && mediaVo.getType() == 5) {
                                data.setXRayScan(true);
                                mediaVo.setContent(data);
                            } else {
                                mediaVo.setContent(gson.fromJson(gson.toJson(mediaVo.getContent()), LuxuryImageData.class));
                            }
                        }
                    }
                    mMediaList.add(mediaVo);
                }
            }

            // restore selected data
            mSelectedList.clear();
            ArrayList<String> selDataList = savedState.getStringArrayList("selData");
            // 获取保存的选中数据类型信息
            ArrayList<String> selTypeList = savedState.getStringArrayList("selDataTypes");
            if (selDataList != null) {
                for (int i = 0; i < selDataList.size(); i++) {
                    String jsonStr = selDataList.get(i);
                    MediaVo mediaVo = gson.fromJson(jsonStr, MediaVo.class);
                    // 根据保存的类型信息恢复正确的数据类型
                    if (selTypeList != null && i < selTypeList.size()) {
                        String type = selTypeList.get(i);
                        if ("VideoVo".equals(type) && mediaVo.getContent() instanceof LinkedTreeMap) {
                            mediaVo.setContent(gson.fromJson(gson.toJson(mediaVo.getContent()), VideoVo.class));
                        } else if ("LuxuryImageData".equals(type) && mediaVo.getContent() instanceof LinkedTreeMap){
                            LuxuryMediaData data = gson.fromJson(gson.toJson(mediaVo.getContent()), LuxuryMediaData.class);
                            if (data != null && mediaVo.getType() == 5) {
                                data.setXRayScan(true);
                                mediaVo.setContent(data);
                            } else {
                                mediaVo.setContent(gson.fromJson(gson.toJson(mediaVo.getContent()), LuxuryImageData.class));
                            }
                        }
                    }
                    mSelectedList.add(mediaVo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 36570, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        saveParams(outState);
    }

    /**
     * Keeps only items whose content is a String, VideoVo or LuxuryImageData; others, such as
     * PicInfoVo content, are left out of both the data list and the tag list, so the two stay the
     * same length. For example, String, PicInfoVo and VideoVo items save two entries tagged
     * "String" and "VideoVo".
     */
    private void saveParams(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 36572, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saved under the same keys that restoreParams reads.
        outState.putInt("size", mTotalSize);
        outState.putString("from", mFromWhere);
        outState.putString("mode", mMode);

        Gson gson = new Gson();
        try {
            if (mMediaList != null) {
                ArrayList<String> all = new ArrayList<>();
                ArrayList<String> typeList = new ArrayList<>();
                for (MediaVo o : mMediaList) {
                    if (o != null && (o.getContent() instanceof String || o.getContent() instanceof VideoVo || o.getContent() instanceof LuxuryImageData)) {
                        all.add(gson.toJson(o));
                        // 存储对象类型信息
                        if (o.getContent() instanceof VideoVo) {
                            typeList.add("VideoVo");
                        } else if (o.getContent() instanceof LuxuryImageData) {
                            typeList.add("LuxuryImageData");
                        } else {
                            typeList.add("String");
                        }
                    }
                }
                outState.putStringArrayList("allData", all);
                outState.putStringArrayList("allDataTypes", typeList);
            }
            if (mSelectedList != null) {
                ArrayList<String> selected = new ArrayList<>();
                ArrayList<String> selTypeList = new ArrayList<>();
                for (MediaVo o : mSelectedList) {
                    if (o != null && (o.getContent() instanceof String || o.getContent() instanceof VideoVo || o.getContent() instanceof LuxuryImageData)) {
                        selected.add(gson.toJson(o));
                        // 存储选中对象类型信息
                        if (o.getContent() instanceof VideoVo) {
                            selTypeList.add("VideoVo");
                        } else if (o.getContent() instanceof LuxuryImageData) {
                            selTypeList.add("LuxuryImageData");
                        } else {
                            selTypeList.add("String");
                        }
                    }
                }
                outState.putStringArrayList("selData", selected);
                outState.putStringArrayList("selDataTypes", selTypeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout, builds the optional thumbnail strip, then copies every stored setting
     * into the pager and attaches its callbacks. Values set before the view exists reach the pager
     * here; values set later reach it only through setters that forward while mMediaPager is
     * non-null.
     */
    private View createView(@NonNull LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 36530, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(LayoutIds.image_previewer_original_fragment, container,false);
        FrameLayout layout = (FrameLayout) view;
        layout.setBackgroundColor(Color.BLACK);
        mMediaPager = (LuxuryLocalMediaPager) layout.findViewById(ViewIds.luxury_local_media_pager);
        mRvTopImg = (ZZRecyclerView) layout.findViewById(ViewIds.rv_top_img);
        // The strip is built for the tab that holds mInitPosition. When that tab has no data the
        // adapter stays null, yet the strip is still made visible and given that null adapter.
        if ("1".equals(topImgUIType)) {
            mRvTopImg.setVisibility(View.VISIBLE);
            mCurrentTabIndex = getCurrentTabIndex(mInitPosition);
            ArrayList<TopImageData> data = getTabOriginalTopImageData(mCurrentTabIndex);
            if (data != null && !data.isEmpty()) {
                if (data.size() >= 5) {
                    mRvTopImg.setPadding(DimensionUtils.INSTANCE.dpToPxLegacy(20.0F), 0, 0, 0);
                } else {
                    mRvTopImg.setPadding(0, 0, 0, 0);
                }

                luxuryLocalTopImageAdapter = new LuxuryLocalTopImageAdapter(data, "1".equals(topImgCountType));
                luxuryLocalTopImageAdapter.setOnClickListener(new LuxuryLocalTopImageAdapter.OnClickListener() {
                             @Override
                             public void onClick(@NonNull View view, int clickIndex, @NonNull TopImageData topImageData) {
                                 if (PatchProxy.proxy(new Object[]{view, clickIndex, topImageData}, this, changeQuickRedirect, false, 36614, new Class[]{View.class, Integer.TYPE, TopImageData.class}, Void.TYPE).isSupported) {
                                     return;
                                 }
                                 // A click shows the first replacement item from the clicked
                                 // group, then moves the pager to that group's media index;
                                 // changeToPosition in turn refreshes tracking and the strip for
                                 // it.
                                 if (luxuryLocalTopImageAdapter != null) {
                                     List<LuxuryTabItemVo.NewTopImageData> newData = getTabNewTopImageData(mCurrentTabIndex);
                                     if (newData != null && newData.get(clickIndex) != null && newData.get(clickIndex).topImgList != null && !newData.get(clickIndex).topImgList.isEmpty()){
                                         luxuryLocalTopImageAdapter.refreshItem(newData.get(clickIndex).topImgList.get(0));
                                     }
                                     List<TopImageData> listData = getTabOriginalTopImageData(mCurrentTabIndex);
                                     if (listData != null && listData.get(clickIndex) != null) {
                                         changeToPosition(listData.get(clickIndex).getImgMediaDataIndex());
                                     }
                                 }
                             }
                         }
                );
            }
            mRvTopImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRvTopImg.setAdapter(luxuryLocalTopImageAdapter);
        } else {
            mRvTopImg.setVisibility(View.GONE);
        }

        // The pager receives the page id, tabs, start position, mode, lists and display options
        // held by this fragment. The lists are this fragment's own, because the setters copy
        // whatever the caller passes.
        mMediaPager.setActivityResultLauncher(this);
        mMediaPager.setPageId(mZpmPageId);
        mMediaPager.setLuxuryTabVo(mTabList);
        mMediaPager.setFirstPosition(mInitPosition);
        mMediaPager.setMode(mMode);
        mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        mMediaPager.setMediaDescription(mMediaDescriptionList);
        mMediaPager.setTransparentHeader(mTransparentHeader);
        mMediaPager.setGoodsInfo(mGoodsAddress, mGoodsNumber);
        mMediaPager.setOnBackClickListener(this);
        // A dismiss requested by the pager goes through dismiss(), so the same mDismissed guard
        // applies to it.
        mMediaPager.setOnDismissListener(new LuxuryLocalMediaPager.PageDismissLister() {
            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36622, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        mMediaPager.setImageLongClickListener(this);
        mMediaPager.setOnPageChangeListener(mOnPageChangeListener);

        // 设置反馈请求码和 Fragment 跳转
        mMediaPager.setFeedbackRequestCode(mFeedbackRequestCode);
        mMediaPager.setFeedbackJumpFragment(mFeedbackJumpFragmentRef);
        // Feedback, tip and X-ray events are not handled here. Each becomes a MediaInfo with a
        // fixed imageUrl tag passed to closePageCallback, and nothing is sent when no callback is
        // set.
        mMediaPager.setOnFeedBackListener(new OnFeedBackListener() {
            @Override
            public void onClickClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36624, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (closePageCallback != null) {
                    MediaInfo info = new MediaInfo();
                    info.imageUrl = "feedbackClickClose";
                    closePageCallback.onComplete(info);
                }
            }

            @Override
            public void onClickJump() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36623, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (closePageCallback != null) {
                    MediaInfo info = new MediaInfo();
                    info.imageUrl = "feedbackClickJump";
                    closePageCallback.onComplete(info);
                }
            }
        });

        mMediaPager.setOnImageTopTipListener(new OnImageTopTipListener() {
            @Override
            public void onClickClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36625, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Clears imgTopTip on every tab, not only the current one, before notifying.
                // mTabList must be non-null when this runs.
                for (LuxuryTabItemVo tab : mTabList) {
                    tab.imgTopTip = null;
                }
                if (closePageCallback != null) {
                    MediaInfo info = new MediaInfo();
                    info.imageUrl = "imgTopTipClose";
                    closePageCallback.onComplete(info);
                }
            }
        });

        mMediaPager.setOnAIFlawButtonListener(new OnAIFlawButtonListener() {
            @Override
            public void OnClickChange(@NonNull String xRayIndexType) {
                if (PatchProxy.proxy(new Object[]{xRayIndexType}, this, changeQuickRedirect, false, 36626, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (closePageCallback != null) {
                    MediaInfo info = new MediaInfo();
                    info.imageUrl = "AIFlawButtonClick";
                    // title carries the X-ray index type string supplied by the pager.
                    info.title = xRayIndexType;
                    closePageCallback.onComplete(info);
                }
            }
        });

        // The top-strip UI type, template type and index UI type are passed through unchanged and
        // may be null.
        mMediaPager.setTopUiType(topImgUIType);
        mMediaPager.setTemplateType(templateType);
        mMediaPager.setIndexUIType(indexUIType);
        return view;
    }

    /**
     * Hides the soft keyboard for whichever view holds focus in the activity. It does nothing when
     * the activity is gone, finishing or has no focused view.
     */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 36528, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Setting the flag here too covers a fragment added without show(), so a later dismiss or
        // onDestroyView still sends the close event.
        mDismissed = false;
        mView = view;
        // changeToPosition moves the pager to the first page and runs the same tracking and strip
        // refresh that onPageSelected runs for later pages.
        changeToPosition(mInitPosition);
        if (mMediaPager != null) {
            mMediaPager.setImageZoom(imageZoomMin, imageZoomMax);
        }
        // Fades the whole view in over 300 ms.
        Animation animation = createAlphaInAnimation();
        mView.startAnimation(animation);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dropping the handler means a save that finishes later creates a fresh one.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }
        // 添加消失动画
        Animation animation = createAlphaOutAnimation();
        // The fade-out lasts 300 ms, and the release below waits the same 300 ms on the main
        // thread. If dismiss() ran first, mMediaPager is already null and releaseVideo does
        // nothing here, because dismiss releases the pager through its own reference.
        mView.startAnimation(animation);
        // 延迟释放视频资源，等待动画完成
        ScalarSynchronousObservable.create("").delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 36627, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        releaseVideo();
                    }
                });
        // Only a destroy not preceded by dismiss(), such as a back-stack pop, sends the close
        // event here.
        if (!mDismissed) {
            closePageCallback();
        }
        mDismissed = true;
        super.onDestroyView();
    }

    /**
     * 创建淡入动画
     */
    private Animation createAlphaInAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36535, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300); // 设置动画持续时间
        return alphaAnimation;
    }

    /**
     * 创建淡出动画
     */
    private Animation createAlphaOutAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36536, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300); // 与淡入动画保持相同的持续时间
        alphaAnimation.setFillAfter(true); // 保持动画结束后的状态
        return alphaAnimation;
    }

    /**
     * Read only by createView, so it must be set before the view is created.
     */
    public void setFeedbackRequestCode(int feedbackRequestCode) {
        mFeedbackRequestCode = feedbackRequestCode;
    }

    /**
     * Read only by createView; later calls do not reach a pager that already exists.
     */
    public void setFeedbackJumpFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 36527, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        mFeedbackJumpFragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Takes effect only if set before onCreate, which passes it to the view model.
     */
    public void setInputData(LuxuryLocalMediaViewInput inputData) {
        mInputData = inputData;
    }

    /**
     * Creates a detached pager when none exists, for example after dismiss cleared it, so the
     * position call below always has a target; that pager is not placed in the layout.
     */
    public void changeToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36537, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager == null) {
            mMediaPager = new LuxuryLocalMediaPager(getActivity());
            mMediaPager.setFirstPosition(mInitPosition);
        }
        mMediaPager.setImagePosition(position);
        zpmTrack(position);
        refreshTopImgList(position);
    }

    /**
     * Stores the pressed item, then opens a bottom single-select menu whose only entry is "保存图片".
     * Result code 0 starts the save through the permission check, and a null result does nothing.
     */
    @Override
    public void onImageLongClick(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36542, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(position);
        }

        String[] strings = new String[]{"保存图片"};
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = strings;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 36629, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                switch (result.code) {
                    case 0:
                        handlePicSave(getActivity());
                        break;
                    case 1:
                        handlePicPublishOrCheckUrl();
                        break;
                    default:
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    private void handlePicPublishOrCheckUrl() {

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with a usage text for browsing images. Only a grant
     * continues to the save; a refusal shows a short "保存失败" toast. A null activity stops before
     * any request.
     */
    private void handlePicSave(FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 36543, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        RequestParams requestParams =
                RequestParams
                        .obtain()
                        .setUsageScene(ZZPermissions.Scenes.browseImages)
                        .addPermission(
                                new PermissionInfo2(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.title, "浏览图片")
                                )
                        );
        SystemPermissionChecker.INSTANCE.requestPermissions(activity,
                requestParams, isGrant -> {
                    if (PatchProxy.proxy(new Object[]{activity, isGrant}, this, changeQuickRedirect, false, 36575, new Class[]{FragmentActivity.class, Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isGrant) {
                        handlePicSaveWithoutPermissionCheck();
                    } else {
                        Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Picks the address from the touched item's content: a String as it is, the pic of a
     * PicInfoVo, or the URL of a LuxuryImageData. Any other content gives an empty string, which
     * savePic then ignores.
     */
    private void handlePicSaveWithoutPermissionCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String imageUrl;
        if (mCurrentTouchMedia.getContent() instanceof String) {
            imageUrl = (String) mCurrentTouchMedia.getContent();
        } else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
            imageUrl = ((PicInfoVo) mCurrentTouchMedia.getContent()).pic;
        } else if (mCurrentTouchMedia.getContent() instanceof LuxuryImageData){
            imageUrl =((LuxuryImageData) mCurrentTouchMedia.getContent()).getUrl();
        } else {
            imageUrl = "";
        }
        // With watermarking on, the save waits for the watermark lookup. A non-blank watermark
        // picture triggers composition, a blank one saves the plain image, and a null response
        // saves nothing. Errors and failures only show a toast.
        if ("1".equals(isNeedWatermark)) {
            NetworkHolder.client.createService(LuxuryApi.class).getWatermarkInfo(paramJSON).enqueue(new ZZCallback<WatermarkVo>() {
                @Override
                public void onError(@NonNull Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 36632, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    CustomToast.makeText(getActivity(), "网络异常，请稍后重试...", 4).show3();
                }

                @Override
                public void onFail(int errCode, @Nullable String errMsg) {
                    if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 36631, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    CustomToast.makeText(getActivity(), "网络异常，请稍后重试...", 4).show3();
                }

                @Override
                public void onSuccess(@Nullable WatermarkVo watermarkVo) {
                    if (PatchProxy.proxy(new Object[]{watermarkVo}, this, changeQuickRedirect, false, 36630, new Class[]{WatermarkVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (watermarkVo != null) {
                        if (!StringUtils2.isBlank(watermarkVo.getWatermarkPic())) {
                            mImageBUrl = watermarkVo.getWatermarkPic();
                            mImageCUrl = watermarkVo.getMiniQrCodePicUrl();
                            mImageDUrl = watermarkVo.getDescPic();
                            handleFullProcess(imageUrl, mImageBUrl, mImageCUrl, mImageDUrl);
                        }else{
                            savePic(imageUrl);
                        }
                    }
                }
            });
        } else {
            savePic(imageUrl);
        }
    }

    /**
     * Chooses by whether a file exists at the given path. For a non-empty path with no local file,
     * the downloaded copy in the image cache is copied to DCIM/ralsavex/<hash of the path>.jpg, or
     * a failure toast is shown when nothing was cached. For a path that names an existing file,
     * that file is copied under a name from the touched item's hash with .png. An empty path does
     * neither.
     */
    private void savePic(String filePath) {
        if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 36545, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (checkIsUrl(filePath) && !new File(filePath).exists()) {
            File file = ImageDownloadManager.get().getCacheManager().getCacheFile(filePath);
            if (file.exists()) {
                String name = Math.abs(filePath.hashCode()) + ".jpg";
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                String newFilePath = OutlineUtils.appendAndBuild(new StringBuilder().append(dir.getAbsolutePath()).append(ralsavexDir), File.separator, name);

                FileIOHandleVo vo = new FileIOHandleVo();
                vo.copyFromPath = file.getAbsolutePath();
                vo.copyToPath = newFilePath;
                copyFile(vo);
            } else {
                Toaster.makeWithStyle("文件不存在，图片下载失败", ToastStyle.FAIL).show();
            }
        } else if (!StringUtils2.isEmpty(filePath)) {
            String name = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (dir != null) {
                String newFilePath = OutlineUtils.appendAndBuild(new StringBuilder().append(dir.getAbsolutePath()).append(ralsavexDir), File.separator, name);
                FileIOHandleVo vo = new FileIOHandleVo();
                vo.copyFromPath = filePath;
                vo.copyToPath = newFilePath;
                copyFile(vo);
            }
        }
    }

    /**
     * Returns true for any non-empty string; the scheme is not inspected, so local file paths pass
     * as well.
     */
    private boolean checkIsUrl(String imageUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 36560, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Copies on an io thread and posts the outcome on the main thread. The handler message carries
     * the copy result as what and the destination path as obj; an exception posts -1 without a
     * path.
     */
    private void copyFile(final FileIOHandleVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 36558, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Observable observable = ScalarSynchronousObservable.create(vo);
        observable.map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
            @Override
            public FileIOHandleVo call(FileIOHandleVo vo) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 36617, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
                if (proxyResult.isSupported) {
                    return (FileIOHandleVo) proxyResult.result;
                }
                vo.result = UtilExport.FILE.copyFileToFile(vo.copyFromPath, vo.copyToPath);
                return vo;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<FileIOHandleVo>() {
                    @Override
                    public void call(FileIOHandleVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 36612, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Message message = getSaveImageHandler().obtainMessage();
                        message.what = vo.result;
                        message.obj = vo.copyToPath;
                        getSaveImageHandler().sendMessage(message);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 36615, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Message message = getSaveImageHandler().obtainMessage();
                        message.what = -1;
                        getSaveImageHandler().sendMessage(message);
                    }
                });
    }

    /**
     * Carries one copy job's source, destination and result code from the io step to the
     * main-thread step. The private constructor limits creation to this class.
     */
    public static class FileIOHandleVo {
        public String path;

        public String copyFromPath;

        public String copyToPath;

        public int result;

        private FileIOHandleVo() {
        }
    }

    /**
     * Creates the handler on the main looper the first time it is needed, so messages sent from
     * any thread are handled on the main thread.
     */
    private ImageSaveHandler getSaveImageHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36532, new Class[0], ImageSaveHandler.class);
        if (proxyResult.isSupported) {
            return (ImageSaveHandler) proxyResult.result;
        }
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    /**
     * Fetches a decoded image through Fresco for UIImageUtils.getImageUrl(savePath, 800) and
     * writes it as a PNG into DCIM/ralsavex. Codes sent to the handler: 1 when the file already
     * exists, 0 when it was written, -1 for a failed compress, a missing file, a null or recycled
     * bitmap or a pipeline failure, -2 for an IOException, -3 for any other throwable, and -4 when
     * the final close fails.
     */
    public void saveImage(String savePath) {
        if (PatchProxy.proxy(new Object[]{savePath}, this, changeQuickRedirect, false, 36559, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!checkIsUrl(savePath)) {
            return;
        }
        final String imageUrl = UIImageUtils.getImageUrl(savePath, 800);
        ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, UtilExport.APP);


        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(final Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 36619, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                Message message = getSaveImageHandler().obtainMessage();
                if (bitmap != null && !bitmap.isRecycled()) {
                    FileOutputStream outputStream = null;
                    try {
                        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        String dirPath = file.getAbsolutePath() + ralsavexDir;
                        // obj holds the directory, not the file path, whatever the outcome of the
                        // write.
                        message.obj = dirPath;
                        // The name comes from the hash of the resized URL, so saving the same
                        // image again finds the existing file and reports 1 without rewriting it.
                        String fileName = Math.abs(imageUrl.hashCode()) + ".png";
                        Logger.debug("SaveImage", "fileName:" + fileName + "----dirPath:" + dirPath);
                        File mFile = new File(dirPath);
                        if (!mFile.exists()) {
                            mFile.mkdirs();
                        }
                        File f = new File(dirPath, fileName);
                        // 文件已存在时不再写入，结果码为1
                        int resultCode = 1;
                        if (!f.exists()) {
                            f.createNewFile();
                            outputStream = new FileOutputStream(f);
                            boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            resultCode = success ? 0 : -1;
                            outputStream.flush();
                            outputStream.close();
                        }
                        message.what = resultCode;
                    } catch (FileNotFoundException e) {
                        message.what = -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        message.what = -2;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        message.what = -3;
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                message.what = -4;
                            }
                        }
                    }
                } else {
                    message.what = -1;
                }
                getSaveImageHandler().sendMessage(message);
            }

            @Override
            public void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 36620, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The failed result's reference is closed before the data source itself.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();

                getSaveImageHandler().sendEmptyMessage(-1);
            }
        }, new Executor() {
            @Override
            public void execute(@Nullable Runnable runnable) {
                if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 36621, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each delivered callback runs on a new thread, which keeps the PNG write above
                // off the main thread; a null runnable is ignored.
                if (runnable != null) {
                    new Thread(runnable).start();
                }
            }
        });

    }

    /**
     * Copies the caller's list so that later changes to it do not reach the pager, and turns null
     * into an empty list. The pager gets the list without the selected items or total size, unlike
     * the three-argument overload.
     */
    public void setMediaList(List<MediaVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36523, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MediaVo> newList = new ArrayList<>();
        if (list != null) {
            newList.addAll(list);
        }
        mMediaList = newList;
        if (mMediaPager != null) {
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList);
        }
    }

    /**
     * Stored without copying, so the tab objects are shared with the caller; the top-tip close
     * handler clears imgTopTip on these same objects.
     */
    public void setLuxuryTabVo(List<LuxuryTabItemVo> tabLis) {
        if (PatchProxy.proxy(new Object[]{tabLis}, this, changeQuickRedirect, false, 36569, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mTabList = tabLis;
        if (mMediaPager != null) {
            mMediaPager.setLuxuryTabVo(tabLis);
        }
    }

    /**
     * Replaces both lists with copies and stores the total size; null lists become empty.
     */
    public void setMediaList(List<MediaVo> list, List<MediaVo> selectedList, int totalSize) {
        if (PatchProxy.proxy(new Object[]{list, selectedList, totalSize}, this, changeQuickRedirect, false, 36522, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = totalSize;
        List<MediaVo> newList = new ArrayList<>();
        if (list != null) {
            newList.addAll(list);
        }
        List<MediaVo> selected = new ArrayList<>();
        if (selectedList != null) {
            selected.addAll(selectedList);
        }
        mMediaList = newList;
        mSelectedList = selected;
        if (mMediaPager != null) {
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        }
    }

    public void setMediaDescriptionList(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36524, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mMediaDescriptionList = list;
        if (mMediaPager != null) {
            mMediaPager.setMediaDescription(mMediaDescriptionList);
        }
    }

    /**
     * Read only in createView.
     */
    public void setGoodsInfo(String address, String goodsNumber) {
        mGoodsAddress = address;
        mGoodsNumber = goodsNumber;
    }

    /**
     * Not forwarded to an existing pager; it reaches the pager through createView or the next
     * setMediaList call.
     */
    public void setMode(String mode) {
        mMode = mode;
    }

    /**
     * Changes only the index used by timing, tracking and the events; the pager stays on its
     * current page.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    /**
     * Checked against the list stored at this moment, so setMediaList must come first. With an
     * empty list, position 3 becomes 0; with five items, 3 stays 3 and 5 becomes 0.
     */
    public void setInitPosition(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36538, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 确保 position 是一个合法的索引值
        if (position >= 0 && position < mMediaList.size()) {
            mInitPosition = position;
        } else {
            // 如果 position 不合法，设置为默认值 0
            mInitPosition = 0;
        }
    }

    public void setTransparentHeadBar(boolean transparentHeader) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparentHeader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36525, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTransparentHeader = transparentHeader;
        if (mMediaPager != null) {
            mMediaPager.setTransparentHeader(mTransparentHeader);
        }
    }

    public void isNeedSetPaddingTopStatusBarHeight(boolean need) {
        mIsNeedSetPaddingTopStatusBarHeight = need;
    }

    /**
     * An empty id turns off picture tracking. The id is read by createView for the pager and by
     * zpmTrack on each page.
     */
    public void setZPMPageId(String zpmPageId) {
        mZpmPageId = zpmPageId;
    }

    /**
     * Stored by reference and read per tab by the thumbnail click handler.
     */
    public void setGroupData(List<List<LuxuryTabItemVo.NewTopImageData>> newTopImageData) {
        mNewTopImageData = newTopImageData;
    }

    /**
     * Read in onViewCreated, so it must be set before the view is created.
     */
    public void setImageZoomMax(Float zoomMax) {
        imageZoomMax = zoomMax;
    }

    public void setImageZoomMin(Float zoomMin) {
        imageZoomMin = zoomMin;
    }

    public void setIndexUIType(String uiType) {
        indexUIType = uiType;
    }

    /**
     * Only "1" turns on the watermark path when saving.
     */
    public void setIsNeedWatermark(String needWatermark) {
        isNeedWatermark = needWatermark;
    }

    /**
     * Stored by reference; refreshTopImgList reads it by global position.
     */
    public void setMediaDataList(List<LuxuryMediaData> mediaDataList) {
        mMediaDataList = mediaDataList;
    }

    /**
     * Stored by reference; one entry per tab, read when the strip is built and whenever the tab
     * changes.
     */
    public void setOriginalTopImageDataList(List<ArrayList<TopImageData>> originalTopImageDataList) {
        mOriginalTopImageDataList = originalTopImageDataList;
    }

    public void setParamJSON(String json) {
        paramJSON = json;
    }

    public void setTemplateType(String type) {
        templateType = type;
    }

    public void setTopImgCountType(String countType) {
        topImgCountType = countType;
    }

    /**
     * Read when createView decides whether to build the strip.
     */
    public void setTopImgUIType(String uiType) {
        topImgUIType = uiType;
    }

    /**
     * Takes effect only while the pager exists, that is after createView; an earlier call does
     * nothing and the value is not kept.
     */
    public void setSupportLongPress(boolean support) {
        if (PatchProxy.proxy(new Object[]{new Byte(support ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36526, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            mMediaPager.setSupportLongPress(support);
        }
    }

    /**
     * Same rule as setSupportLongPress: before the pager exists the call is lost.
     */
    public void enableFeedback(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36531, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            mMediaPager.enableFeedback(enable);
        }
    }

    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * Must be set before onCreate for the view model to receive it. The fragment's own callbacks
     * read the field each time they fire, so a later change still affects them.
     */
    public void setClosePageCallback(IResult<MediaInfo> iresult) {
        closePageCallback = iresult;
    }

    /**
     * Takes effect only when called before createView, which passes the field to the pager. The
     * replacement then gets page changes in place of the built-in listener's timing, tracking and
     * strip updates.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * An out-of-range current item becomes 0, for example 7 with five items. The pager is told to
     * refresh before it receives the new list and then moves to the item. Without a pager nothing
     * happens, and the new list is not stored either.
     */
    public void onMediaRefresh(List<MediaVo> refreshList, int currentItem) {
        if (PatchProxy.proxy(new Object[]{refreshList, currentItem}, this, changeQuickRedirect, false, 36539, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // 确保数据有效性
        if (refreshList == null) {
            return;
        }

        int validItem = currentItem;
        if (validItem < 0 || validItem >= refreshList.size()) {
            validItem = 0;
        }

        if (mMediaPager != null) {
            mMediaPager.setRefreshPage(validItem);
            setMediaList(refreshList);
            mMediaPager.setImagePosition(validItem);
        }
    }

    /**
     * deleteList holds the items that remain. When it is empty, the back stack is popped and this
     * fragment removed. Otherwise a current item equal to the new size, meaning the last item was
     * deleted, steps back one: size 4 with 4 gives 3, 2 stays 2, and -1 or 9 give 0.
     */
    public void onMediaDelete(List<MediaVo> deleteList, int currentItem) {
        if (PatchProxy.proxy(new Object[]{deleteList, currentItem}, this, changeQuickRedirect, false, 36540, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int calculatedPosition;
        if (deleteList.size() == 0) {
            if (getFragmentManager() == null) {
                return;
            }
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } else {
            if (currentItem >= 0 && currentItem <= deleteList.size()) {
                if (currentItem == deleteList.size()) {
                    calculatedPosition = currentItem - 1;
                } else {
                    calculatedPosition = currentItem; }
            } else {
                // 如果传入的位置无效，默认设置为 0
                calculatedPosition = 0;
            }

            if (mMediaPager != null) {
                mMediaPager.setWipePage();
                setMediaList(deleteList);
                mMediaPager.setImagePosition(calculatedPosition);
            }
        }
    }

    /**
     * Adds the fragment over android.R.id.content under back-stack name NAME, allowing state loss.
     * A second call before dismissal, or a null manager, does nothing.
     */
    public void show(@Nullable FragmentManager fm) {
        if (PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 36518, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fm == null) {
            return;
        }
        if (mDismissed) {
            mDismissed = false;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(android.R.id.content, this);
            ft.addToBackStack(NAME);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Records the system music volume at the time of the call so pauseVideo can restore it. For
     * example, with the system at 8, setMediaVolume(3) makes each start set 3; if the user raises
     * it to 5, a stop saves 5 and restores 8, and the next start sets 5 again.
     */
    public void setMediaVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{volume}, this, changeQuickRedirect, false, 36561, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 视频音量
        hasSettingVolume = true;
        mSettingVolume = volume;
        mMusicVolume = getMediaVolume();
    }

    private int getMediaVolume() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36563, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return ((AudioManager) UtilExport.APP.getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the music stream; FLAG_PLAY_SOUND asks the system to play a sound with the change.
     */
    private void setVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{volume}, this, changeQuickRedirect, false, 36562, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((AudioManager) UtilExport.APP.getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Registered as the pager's back listener, so any click it forwards dismisses the page.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36541, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The current level is saved as the one to apply again before the entry level is restored. The
     * pager then pauses and returns the media whose state it saved, which is reported as not
     * visible.
     */
    private void pauseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {  //恢复进入时的音量设置
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }
        if (mMediaPager != null) {
            videoNotVisibleCallback(mMediaPager.pauseVideoAndSaveState());
        }
    }

    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDismissed) {
            return;
        }
        // The video pauses and the close event is sent while mMediaPager and the position are
        // still valid; setting mDismissed afterwards stops onDestroyView from sending the event
        // again.
        pauseVideo();
        closePageCallback();
        mDismissed = true;
        // Later calls that check mMediaPager skip it from here on. The pager is kept locally so
        // its video can still be released.
        final LuxuryLocalMediaPager pager = mMediaPager;
        mMediaPager = null;

        try {
            getFragmentManager().popBackStack();
            // The release waits 300 ms, the length of the fade-out that onDestroyView starts.
            ScalarSynchronousObservable.create("").delay(300L, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(s -> {
                        if (pager != null) {
                            pager.releaseVideo();
                        }
                    });
        } catch (IllegalStateException ex) {
            ZLog.info(ex.toString());
            // 出栈失败时直接移除当前Fragment并释放视频
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
                if (pager != null) {
                    pager.releaseVideo();
                }
            } catch (Exception ex1) {
                ZLog.info(ex1.toString());
            }
        }
    }

    /**
     * Does nothing once dismiss has cleared mMediaPager; in that case dismiss released the pager
     * through its own reference.
     */
    private void releaseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            mMediaPager.releaseVideo();
        }
    }

    /**
     * Sends a "videoNotVisible" event with mediaType set to mCurrentPosition and the given media,
     * which may be null.
     */
    private void videoNotVisibleCallback(LuxuryMediaData media) {
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 36573, new Class[]{LuxuryMediaData.class}, Void.TYPE).isSupported) {
            return;
        }
        MediaInfo info = new MediaInfo();
        info.imageUrl = "videoNotVisible";
        info.mediaType = mCurrentPosition;
        info.mediaData = media;
        if (closePageCallback != null) {
            closePageCallback.onComplete(info);
        }
    }

    /**
     * Reports the page at mCurrentPosition as "slide", with its address in videoUrl: a video's
     * URL, or its picture URL when that is empty, a string item as it is, or an image item's URL.
     * Nothing is sent for a missing item.
     */
    private void slidePageCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MediaVo media = UtilExport.ARRAY.getItem(mMediaList, mCurrentPosition);
        if (closePageCallback != null && media != null) {
            MediaInfo info = new MediaInfo();
            info.mediaType = mCurrentPosition;
            info.imageUrl = "slide";
            if (media.getContent() instanceof VideoVo) {
                VideoVo vo = (VideoVo) media.getContent();
                info.videoUrl = vo.getVideoUrl();
                if (TextUtils.isEmpty(info.videoUrl)) {
                    info.videoUrl = vo.getPicUrl();
                }
            } else if (media.getContent() instanceof String) {
                info.videoUrl = (String) media.getContent();
            } else if (media.getContent() instanceof LuxuryImageData) {
                info.videoUrl = ((LuxuryImageData) media.getContent()).getUrl();
            }
            closePageCallback.onComplete(info);
        }
    }

    /**
     * Same shape as slidePageCallback but tagged "close"; it is sent from dismiss() or from
     * onDestroyView, never from both for one showing.
     */
    private void closePageCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final MediaVo item = UtilExport.ARRAY.getItem(mMediaList, mCurrentPosition);
        if (closePageCallback != null && item != null) {
            MediaInfo info = new MediaInfo();
            info.imageUrl = "close";
            info.mediaType = mCurrentPosition;
            if (item.getContent() instanceof VideoVo) {
                VideoVo vo = (VideoVo) item.getContent();
                info.videoUrl = vo.getVideoUrl();
                if (TextUtils.isEmpty(info.videoUrl)) {
                    info.videoUrl = vo.getPicUrl();
                }
            } else if (item.getContent() instanceof String) {
                info.videoUrl = (String) item.getContent();
            } else if (item.getContent() instanceof LuxuryImageData) {
                info.videoUrl = ((LuxuryImageData) item.getContent()).getUrl();
            }
            closePageCallback.onComplete(info);
        }
    }


    /**
     * Loads the source picture and the three watermark images one after another on an io thread,
     * composes them, and passes the result to saveFullProcessBitmap on the main thread. Each load
     * can block for up to 2 seconds, so the wait can reach about 8 seconds, and an image that
     * fails arrives as null.
     */
    private void handleFullProcess(final String copyFromPath, String imageBUrl, String imageCUrl, String imageDUrl) {
        if (PatchProxy.proxy(new Object[]{copyFromPath, imageBUrl, imageCUrl, imageDUrl}, this, changeQuickRedirect, false, 36546, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The array order fixes each image's role: index 0 is the picture to save and indexes 1 to
        // 3 are the B, C and D images that createFullProcessBitmap expects.
        String[] urlArray = {copyFromPath, imageBUrl, imageCUrl, imageDUrl};
        Observable observable = ScalarSynchronousObservable.create(urlArray)
                .flatMap(new Func1<String[], Observable<Bitmap[]>>() {
                    @Override
                    public Observable<Bitmap[]> call(String[] urls) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 36600, new Class[]{String[].class}, Observable.class);
                        if (proxyResult.isSupported) {
                            return (Observable<Bitmap[]>) proxyResult.result;
                        }
                        // 依次加载各图片，一次性发出
                        return Observable.create(subscriber -> {
                            Bitmap[] bitmaps = new Bitmap[urls.length];
                            for (int i = 0; i < urls.length; i++) {
                                bitmaps[i] = loadBitmapFromUrl(urls[i]);
                            }
                            subscriber.onNext(bitmaps);
                            subscriber.onCompleted();
                        });
                    }
                });
        observable.map(new Func1<Bitmap[], Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap[] bitmaps) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmaps}, this, changeQuickRedirect, false, 36598, new Class[]{Bitmap[].class}, Bitmap.class);
                        if (proxyResult.isSupported) {
                            return (Bitmap) proxyResult.result;
                        }
                        return createFullProcessBitmap(bitmaps[0], bitmaps[1], bitmaps[2], bitmaps[3]);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap finalBitmap) {
                        if (PatchProxy.proxy(new Object[]{finalBitmap}, this, changeQuickRedirect, false, 36594, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        saveFullProcessBitmap(finalBitmap, copyFromPath);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 36596, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any exception while loading or composing ends here with a toast, and
                        // nothing is saved.
                        CustomToast.makeText(getActivity(), "网络异常，请稍后重试...", 3).show3();
                    }
                });
    }

    /**
     * 将合成后的图片保存到相册目录
     */
    private void saveFullProcessBitmap(Bitmap bitmap, String copyFromPath) {
        // Unlike saveImage, an existing file with the same name is deleted and rewritten, so
        // saving one picture again overwrites it; the name comes from the source path's hash.
        // Success posts 0 with the absolute file path, while an empty result from a failed
        // compress or any exception posts -1.
        if (PatchProxy.proxy(new Object[]{bitmap, copyFromPath}, this, changeQuickRedirect, false, 36554, new Class[]{Bitmap.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bitmap == null) {
            CustomToast.makeText(getActivity(), "网络异常，请稍后重试...", 3).show3();
            return;
        }
        Object[] params = {bitmap, copyFromPath};
        Observable observable = ScalarSynchronousObservable.create(params);
        observable.map(new Func1<Object[], String>() {
                    @Override
                    public String call(Object[] params) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 36607, new Class[]{Object[].class}, String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }
                        Bitmap finalBitmap = (Bitmap) params[0];
                        String sourcePath = (String) params[1];
                        String savedPath = "";
                        try {
                            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    .getAbsolutePath() + ralsavexDir;
                            File dir = new File(dirPath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            String fileName = Math.abs(sourcePath.hashCode()) + ".png";
                            File file = new File(dirPath, fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            FileOutputStream outputStream = new FileOutputStream(file);
                            boolean success;
                            try {
                                success = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                outputStream.flush();
                            } finally {
                                outputStream.close();
                            }
                            if (success) {
                                savedPath = file.getAbsolutePath();
                            }
                        } catch (Exception e) {
                            return savedPath;
                        }
                        return savedPath;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String savedPath) {
                        if (PatchProxy.proxy(new Object[]{savedPath}, this, changeQuickRedirect, false, 36603, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!StringUtils2.isBlank(savedPath)) {
                            Message message = getSaveImageHandler().obtainMessage();
                            message.what = 0;
                            message.obj = savedPath;
                            getSaveImageHandler().sendMessage(message);
                        } else {
                            Message message = getSaveImageHandler().obtainMessage();
                            message.what = -1;
                            getSaveImageHandler().sendMessage(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 36605, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Message message = getSaveImageHandler().obtainMessage();
                        message.what = -1;
                        getSaveImageHandler().sendMessage(message);
                    }
                });
    }

    /**
     * 加载bitmap
     */
    public final Bitmap loadBitmapFromUrl(String url) {
        // Blocks the calling thread for up to 2 seconds while the pipeline decodes, so it must not
        // run on the main thread. A timeout, a failure, an empty URL or an out-of-memory error
        // returns null, and the data source is closed in every case after the result has been
        // taken.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 36555, new Class[]{String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        if (StringUtils2.isEmpty(url)) {
            return null;
        }
        DataSource<CloseableReference<CloseableImage>> dataSource = null;
        try {
            final boolean isCUrl = url.equals(mImageCUrl);
            final boolean isDUrl = url.equals(mImageDUrl);
            ImageRequest imageRequest = ImageRequest.fromUri(UIImageUtils.getImageUrl(url, 0));
            dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, UtilExport.APP);

            final CountDownLatch latch = new CountDownLatch(1);
            final Bitmap[] result = new Bitmap[1];

            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 36609, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The pipeline holds its bitmap only until the data source is closed in
                    // finally, so a copy is kept. When copying fails, no bitmap is kept.
                    try {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            if (isCUrl || isDUrl) {
                                result[0] = optimizeImageQualityForCD(bitmap);
                            } else {
                                result[0] = bitmap.copy(bitmap.getConfig(), true);
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        result[0] = null;
                    } catch (Exception e) {
                        result[0] = null;
                    }
                    latch.countDown();
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 36610, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    latch.countDown();
                }
            }, new Executor() {
                @Override
                public void execute(@Nullable Runnable runnable) {
                    if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 36611, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (runnable != null) {
                        new Thread(runnable).start();
                    }
                }
            });

            try {
                // The wait's return value is ignored: if no callback arrived within 2 seconds,
                // result[0] is still null and null is returned.
                latch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            return result[0];
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (dataSource != null) {
                try {
                    dataSource.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 创建完整处理后的图片：
     * 1. B按透明度覆盖在A上
     * 2. 复制D得到E，并缩放到与上一步结果同宽
     * 3. C缩放为圆角图后绘制在E上，水平位置为E宽度的 86%，垂直居中
     * 4. 将上一步的结果拼接在A下方输出
     * 任一步失败时返回原图副本
     */
    private Bitmap createFullProcessBitmap(Bitmap bitmapA, Bitmap bitmapB, Bitmap bitmapC, Bitmap bitmapD) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmapA, bitmapB, bitmapC, bitmapD}, this, changeQuickRedirect, false, 36547, new Class[]{Bitmap.class, Bitmap.class, Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Without the picture there is nothing to compose, and saveFullProcessBitmap shows the
        // network toast for the null.
        if (bitmapA == null) {
            return null;
        }

        // Each intermediate is tracked so the finally block can recycle it. releaseBitmapSafely
        // skips any bitmap that is the same object as its input or already recycled, so the early
        // returns that recycle by hand do not recycle twice.
        Bitmap bAndA = null;
        Bitmap bitmapE = null;
        Bitmap scaledC = null;
        Bitmap overlaidCAndD = null;
        Bitmap scaledBAndA = null;
        Bitmap finalBitmap = null;

        try {
            // 步骤1: B带透明度覆盖A
            bAndA = createOverlayBitmap(bitmapA, bitmapB);
            // Null only when bitmapB is missing or even createOverlayBitmap's own fallback copy of
            // A failed; A is then returned without the watermark.
            if (bAndA == null) {
                return bitmapA.copy(bitmapA.getConfig(), true);
            }

            // 步骤2: 复制D得到E，并缩放到与A同宽
            bitmapE = createImageE(bitmapC, bitmapD);
            // createImageE receives C and D, returns null if either is missing, and otherwise
            // holds D's pixels; this fallback keeps the watermark overlay without the footer.
            if (bitmapE == null) {
                return bAndA.copy(bAndA.getConfig(), true);
            }
            // scaledC holds E scaled to the overlay's width, not C. For example, E at 750×150 and
            // width 1080 give 1080×216.
            scaledC = scaleImageToWidth(bitmapE, bAndA.getWidth());
            if (scaledC == null) {
                return bAndA.copy(bAndA.getConfig(), true);
            }

            // 步骤3: 按E的高度缩放C并绘制到E上
            overlaidCAndD = calculateOptimalImageCSize(scaledC, bitmapC);
            // overlaidCAndD holds the round C image sized from the footer height, and scaledBAndA
            // below is the footer with C drawn on it. On this failure the fallback is a copy of A
            // without the watermark.
            if (overlaidCAndD == null) {
                if (bAndA != bitmapA) {
                    bAndA.recycle();
                }
                if (bitmapE != bitmapD) {
                    bitmapE.recycle();
                }
                if (scaledC != bitmapE) {
                    scaledC.recycle();
                }
                return bitmapA.copy(bitmapA.getConfig(), true);
            }

            // For a 1080×216 footer, C becomes a (int)(0.64 × 216) = 138 px square, drawn at left
            // (int)(1080 × 0.86) − 69 = 859 and top (216 − 138) / 2 = 39.
            scaledBAndA = createImageEWithResizedC(overlaidCAndD, scaledC);

            if (scaledBAndA == null) {
                // 释放中间bitmap
                if (bAndA != bitmapA) {
                    bAndA.recycle();
                }
                if (bitmapE != bitmapD) {
                    bitmapE.recycle();
                }
                if (scaledC != bitmapE) {
                    scaledC.recycle();
                }
                if (overlaidCAndD != bitmapC) {
                    overlaidCAndD.recycle();
                }
                return bitmapA.copy(bitmapA.getConfig(), true);
            }

            // 步骤4: A在top，E在bottom
            finalBitmap = concatenateImagesVertically(bAndA, scaledBAndA);

            // The result is the overlaid picture above the footer; for example 1080×1920 on top of
            // 1080×216 gives 1080×2136.
            if (finalBitmap == null) {
                // 释放中间bitmap
                if (bAndA != bitmapA) {
                    bAndA.recycle();
                }
                if (bitmapE != bitmapD) {
                    bitmapE.recycle();
                }
                if (scaledC != bitmapE) {
                    scaledC.recycle();
                }
                if (overlaidCAndD != bitmapC) {
                    overlaidCAndD.recycle();
                }
                if (scaledBAndA != scaledC) {
                    scaledBAndA.recycle();
                }
                return bitmapA.copy(bitmapA.getConfig(), true);
            }

            // finalBitmap is not among the bitmaps the finally block recycles, so it outlives the
            // return, while every intermediate, bAndA included, is recycled after it has been
            // drawn.
            return finalBitmap;

        } catch (OutOfMemoryError e) {
            // On out-of-memory, as on any exception below, the intermediates are recycled and a
            // copy of A is attempted; if even that copy throws an Exception, null is returned.
            System.gc();
            // 释放所有可能的中间bitmap
            releaseBitmapSafely(bAndA, bitmapA);
            releaseBitmapSafely(bitmapE, bitmapD);
            releaseBitmapSafely(scaledC, bitmapE);
            releaseBitmapSafely(overlaidCAndD, bitmapC);
            releaseBitmapSafely(scaledBAndA, scaledC);
            try {
                finalBitmap = bitmapA.copy(bitmapA.getConfig(), true);
                return finalBitmap;
            } catch (Exception ex) {
                return null;
            }
        } catch (Exception e) {
            // 释放所有可能的中间bitmap
            releaseBitmapSafely(bAndA, bitmapA);
            releaseBitmapSafely(bitmapE, bitmapD);
            releaseBitmapSafely(scaledC, bitmapE);
            releaseBitmapSafely(overlaidCAndD, bitmapC);
            releaseBitmapSafely(scaledBAndA, scaledC);
            try {
                finalBitmap = bitmapA.copy(bitmapA.getConfig(), true);
                return finalBitmap;
            } catch (Exception ex) {
                return null;
            }
        } finally {
            // 释放中间bitmap
            releaseBitmapSafely(bAndA, bitmapA);
            releaseBitmapSafely(bitmapE, bitmapD);
            releaseBitmapSafely(scaledC, bitmapE);
            releaseBitmapSafely(overlaidCAndD, bitmapC);
            releaseBitmapSafely(scaledBAndA, scaledC);
        }
    }

    /**
     * B等比例缩放到A的宽度后按透明度绘制在A上，B高度不足时纵向平铺
     */
    private Bitmap createOverlayBitmap(Bitmap bitmapA, Bitmap bitmapB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmapA, bitmapB}, this, changeQuickRedirect, false, 36557, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // The output is a new ARGB_8888 bitmap of A's size, a copy of A on error, or null when
        // either input is missing or that copy fails.
        if (bitmapA == null || bitmapB == null) {
            return null;
        }

        Bitmap scaledB = null;
        Bitmap result = null;

        try {
            int canvasWidth = bitmapA.getWidth();
            int canvasHeight = bitmapA.getHeight();

            // 计算B图等比例缩放后的尺寸
            float scaleB = (float) canvasWidth / bitmapB.getWidth();
            // Height is rounded here. For example, A at 1080×1920 and B at 540×300 give scaleB 2.0
            // and a 1080×600 B, tiled at y = 0, 600, 1200 and 1800 with the last tile cut to 120
            // rows.
            int scaledBHeight = Math.round(bitmapB.getHeight() * scaleB);

            // 创建等比例缩放后的B图
            scaledB = Bitmap.createScaledBitmap(bitmapB, canvasWidth, scaledBHeight, true);

            // 创建结果bitmap
            result = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // The same paint, carrying mOverlayAlpha, draws both A and B.
            paint.setAlpha(this.mOverlayAlpha);
            // 先画A
            canvas.drawBitmap(bitmapA, 0, 0, paint);

            // 缩放后的B图高度不小于画布高度时，直接从顶部绘制
            if (scaledBHeight >= canvasHeight) {
                canvas.drawBitmap(scaledB, 0, 0, paint);
            } else {
                // 否则纵向平铺直到铺满画布
                for (int startY = 0; startY < canvasHeight; startY += scaledBHeight) {
                    int drawHeight = Math.min(scaledBHeight, canvasHeight - startY);
                    Rect srcRect = new Rect(0, 0, canvasWidth, drawHeight);
                    Rect destRect = new Rect(0, startY, canvasWidth, startY + drawHeight);
                    canvas.drawBitmap(scaledB, srcRect, destRect, paint);
                }
            }

            return result;

        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                result = bitmapA.copy(bitmapA.getConfig(), true);
                return result;
            } catch (Exception ex) {
                return null;
            }
        } catch (Exception e) {
            try {
                result = bitmapA.copy(bitmapA.getConfig(), true);
                return result;
            } catch (Exception ex) {
                return null;
            }
        } finally {
            // 释放中间bitmap（scaledB与原bitmapB不同）
            if (scaledB != null) {
                try {
                    if (scaledB != bitmapB) {
                        scaledB.recycle();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 创建与D等大的E图，内容为D
     */
    private Bitmap createImageE(Bitmap bitmapB, Bitmap bitmapD) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmapB, bitmapD}, this, changeQuickRedirect, false, 36549, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Returns null unless both bitmaps are present. Only D's pixels are drawn, at D's size,
        // into a fresh ARGB_8888 bitmap, so E can be recycled without touching D.
        if (bitmapB == null || bitmapD == null) {
            return null;
        }

        // 创建与D等大的画布
        Bitmap resultE = Bitmap.createBitmap(bitmapD.getWidth(), bitmapD.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawBitmap(bitmapD, 0, 0, paint);

        return resultE;
    }

    /**
     * 将C绘制到E上：水平位置为E宽度的 86%（C居中于该点），垂直居中
     */
    private Bitmap createImageEWithResizedC(Bitmap bitmapC, Bitmap scaledD) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmapC, scaledD}, this, changeQuickRedirect, false, 36550, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Draws the footer first and C over it at 86% of the width. The clamp keeps C inside near
        // the right edge: width 400 with C at 120 gives 344 − 60 = 284, limited to 280. When C is
        // larger than the footer, the upper bound is negative and max pins the position at 0.
        if (bitmapC == null || scaledD == null) {
            return null;
        }

        // 创建E的等大的画布
        Bitmap resultE = Bitmap.createBitmap(scaledD.getWidth(), scaledD.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        canvas.drawBitmap(scaledD, 0, 0, paint);

        int dWidth = scaledD.getWidth();
        int dHeight = scaledD.getHeight();
        int cWidth = bitmapC.getWidth();
        int cHeight = bitmapC.getHeight();

        // C的水平位置：D的左边缘往右 86%
        int cLeft = (int) (dWidth * 0.86f) - (cWidth / 2); // 往左偏移图片宽度的一半

        // C的垂直位置：居中
        int cTop = (dHeight - cHeight) / 2;

        // 确保C不会超出画布边界
        cLeft = Math.max(0, Math.min(cLeft, dWidth - cWidth));
        cTop = Math.max(0, Math.min(cTop, dHeight - cHeight));

        // 绘制C
        canvas.drawBitmap(bitmapC, cLeft, cTop, paint);

        return resultE;
    }

    /**
     * 垂直拼接两个图片，A在top，B在bottom
     */
    private Bitmap concatenateImagesVertically(Bitmap imageA, Bitmap imageB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageA, imageB}, this, changeQuickRedirect, false, 36553, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        if (imageA == null || imageB == null) {
            return null;
        }

        // The width is that of the wider input and each image is centred, so 1080 and 1000 wide
        // give the narrower one an offset of 40.
        int width = Math.max(imageA.getWidth(), imageB.getWidth());
        int height = imageA.getHeight() + imageB.getHeight();

        // 创建最终画布
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas finalCanvas = new Canvas(finalBitmap);

        // 居中对齐
        int aXOffset = (width - imageA.getWidth()) / 2;
        int bXOffset = (width - imageB.getWidth()) / 2;

        // 绘制A在top
        Paint paint = OutlineUtils.newPaint(true);
        finalCanvas.drawBitmap(imageA, aXOffset, 0, paint);

        // 绘制B在bottom
        finalCanvas.drawBitmap(imageB, bXOffset, imageA.getHeight(), paint);

        return finalBitmap;
    }

    /**
     * 安全释放bitmap，避免重复释放原始图片
     */
    private void releaseBitmapSafely(Bitmap bitmapToRelease, Bitmap originalBitmap) {
        if (PatchProxy.proxy(new Object[]{bitmapToRelease, originalBitmap}, this, changeQuickRedirect, false, 36548, new Class[]{Bitmap.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Exceptions from recycle are swallowed so that cleanup inside catch and finally
            // blocks cannot throw.
            if (bitmapToRelease != null && bitmapToRelease != originalBitmap && !bitmapToRelease.isRecycled()) {
                bitmapToRelease.recycle();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 将图片等比例缩放到指定宽度
     */
    private Bitmap scaleImageToWidth(Bitmap bitmap, int targetWidth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap, targetWidth}, this, changeQuickRedirect, false, 36552, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        if (bitmap == null) {
            return null;
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Height is truncated, not rounded as in createOverlayBitmap: 150 × 1.44 gives 216, and
        // 101 × 0.5 gives 50.
        float scale = (float) targetWidth / originalWidth;
        int newHeight = (int) (originalHeight * scale);

        return Bitmap.createScaledBitmap(bitmap, targetWidth, newHeight, true);
    }

    /**
     * 计算C的最佳尺寸
     */
    private Bitmap calculateOptimalImageCSize(Bitmap scaledC, Bitmap originalC) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scaledC, originalC}, this, changeQuickRedirect, false, 36551, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        if (scaledC == null || originalC == null) {
            return null;
        }
        // The side is 64% of the footer height, truncated, so 216 gives 138; C is squeezed to a
        // square of that side whatever its own proportions.
        int scale = (int) (0.64f * scaledC.getHeight());
        scaledC = Bitmap.createScaledBitmap(originalC, scale, scale, true);

        // The scaled square is recycled only when a new rounded bitmap was made; when rounding
        // fails it returns its input, which is then returned from here.
        Bitmap imageCBitmap = createRoundedCornerBitmapForImageC(scaledC);

        if (imageCBitmap != scaledC) {
            scaledC.recycle();
        }

        return imageCBitmap;
    }

    /**
     * 为图片C创建圆角效果
     */
    private Bitmap createRoundedCornerBitmapForImageC(Bitmap input) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 36574, new Class[]{Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }

        if (input == null || input.isRecycled()) {
            return null;
        }

        try {
            // For a square input, a radius of half the height turns the rounded rectangle into a
            // circle, for example 138×138 with radius 69; a wider input gets semicircular ends.
            int width = input.getWidth();
            int height = input.getHeight();

            // 计算圆角半径：高度的一半，形成两端都是半圆的效果
            float cornerRadius = height / 2.0f;

            // 创建输出bitmap，使用ARGB_8888格式以支持透明度
            Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundedBitmap);

            // 创建画笔，启用抗锯齿
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            // 创建圆角矩形路径
            RectF rect = new RectF(0, 0, width, height);
            Path path = new Path();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

            // 设置裁剪区域为圆角矩形
            canvas.clipPath(path);

            // 在裁剪区域内绘制原始图片
            canvas.drawBitmap(input, 0, 0, paint);

            return roundedBitmap;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回原始bitmap
            System.gc();
            return input;
        } catch (Exception e) {
            // 其他异常时返回原始bitmap，避免影响整体流程
            return input;
        }
    }

    /**
     * 以ARGB_8888重新绘制一份C、D图片的副本
     */
    private Bitmap optimizeImageQualityForCD(Bitmap input) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 36556, new Class[]{Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }

        // Draws the input into a new ARGB_8888 bitmap of the same size, which gives
        // loadBitmapFromUrl a copy it owns apart from the pipeline; on any error the input itself
        // is returned.
        if (input == null) {
            return null;
        }

        try {
            // 创建bitmap副本，使用ARGB_8888格式
            Bitmap optimizedBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(optimizedBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            // 直接绘制原始图片，不进行缩放
            canvas.drawBitmap(input, 0, 0, paint);

            return optimizedBitmap;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回原始bitmap
            return input;
        } catch (Exception e) {
            // 其他异常时返回原始bitmap
            return input;
        }
    }
}
