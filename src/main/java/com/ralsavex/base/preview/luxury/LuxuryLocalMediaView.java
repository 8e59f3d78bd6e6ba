/*
 * Shows a full-screen pager of local images and videos on top of the activity content view, tracks
 * which page is current, reports how long each video page stays on screen, and lets the user save
 * the long-pressed image. Callers configure it through setters. Each setter stores its value and
 * forwards it to the pager when one exists, and createView pushes all stored values into the pager
 * when the view is built. show adds the fragment to the back stack. dismiss reports the current
 * item to the close callback, pauses and releases the current player, then pops the fragment.
 * Saving goes from the long-press dialog through a storage permission request to either a file
 * copy on an RxJava io thread or a Fresco bitmap fetch written as PNG on a new thread, and each
 * outcome ends as a message to a main-looper ImageSaveHandler. Most methods first call
 * PatchProxy.proxy with changeQuickRedirect and return early, with the proxy's result if any, when
 * it reports isSupported.
 */
package com.ralsavex.base.preview.luxury;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.imagepreviewer.common.MediaViewStatusBarHandler;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.base.preview.VideoCacheView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.text.StringUtils2;
import lib.core.preview.R;
import app.media2.FilePaths;
import lib.core.preview.media.EventTracker;
import common.core.media.result.LocalMediaResult;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.imagepipeline.ImageSaveHandler;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.common.base.text.StringChecks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 本地图片/视频选择器
 */
@NBSInstrumented
public class LuxuryLocalMediaView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
    /**
     * Passed to the PatchProxy.proxy call at the top of this class's own methods; the anonymous
     * classes below declare their own field of the same name and pass that one instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 名称
    public static final String NAME = "LuxuryLocalMediaView";
    /**
     * Starts true so the first show call can add the fragment. show and onViewCreated set it
     * false, and dismiss and onDestroyView set it back to true, so it guards against double adds
     * in show and repeated work in dismiss.
     */
    private boolean mDismissed = true;
    /**
     * Page to open on; read by createView and onViewCreated, so it only matters if set before the
     * view is built.
     */
    private int mInitPosition = 0;
    // 视频设置的起播点
    private long mInitVideoPosition = 0;
    /**
     * setMediaList always replaces this with a fresh ArrayList copy, so later changes to the
     * caller's list do not reach it; restoreParams instead clears and refills it in place.
     * mCurrentPosition indexes into it.
     */
    private List<MediaVo> mMediaList = new ArrayList<>();
    /**
     * Filled only by the three-argument setMediaList and by restoreParams, and written out by
     * saveParams; this class does not otherwise read it.
     */
    private List<MediaVo> mSelectedList = new ArrayList<>();
    /**
     * Saved under the key "size" and restored with a default of 1 when the key is absent.
     */
    private int mTotalSize = 0;
    /**
     * Comes from the inflated layout in createView, or is built directly in changeToPosition when
     * still null. dismiss sets it to null, after which the setters only store their values and
     * pauseVideo and releaseVideo skip the player.
     */
    private LuxuryLocalMediaPager mMediaPager;
    /**
     * Receives one LocalMediaResult per effective dismiss call; a null value means nothing is
     * reported.
     */
    private IResult<LocalMediaResult> closePageCallback;
    /**
     * Has no setter in this class; it is only written to and read back from the saved-state bundle
     * under "from".
     */
    private String mFromWhere;
    //当前展示tab列表
    private List<LuxuryTabItemVo> mTabList;

    //媒体描述
    private List<String> mMediaDescriptionList;
    /**
     * Kept so createView can apply it to a pager built after the setter ran.
     */
    private boolean mTransparentHeader;
    /**
     * Root view of the page; onDestroyView fades it out and hide later detaches it from its
     * parent.
     */
    private View mView;
    /**
     * Created lazily by getSaveImageHandler on the main looper and dropped in onDestroyView; a
     * save callback that finishes afterwards makes a new one.
     */
    private ImageSaveHandler mSaveImageHandler;
    //页面模式
    private String mMode = "SELECT_MODE";
    /**
     * True once setMediaVolume has run; only then do onStart and pauseVideo change the system
     * music volume.
     */
    private boolean hasSettingVolume;
    /**
     * Volume to use while the page is visible. pauseVideo overwrites it with the current stream
     * volume, so a change the user makes while viewing survives the next onStart. Example: music
     * at 7, setMediaVolume(3), onStart sets 3, the user raises it to 5, onStop stores 5 and sets 7
     * again, and the next onStart sets 5.
     */
    private int mSettingVolume;
    /**
     * Music-stream volume read when setMediaVolume ran; pauseVideo restores it.
     */
    private int mMusicVolume;
    /**
     * Index of the shown page in both mMediaList and the pager's item view list. Set by the page
     * listener and setCurrentPosition, and read by the close callback, the show-time report,
     * pauseVideo and releaseVideo.
     */
    private int mCurrentPosition;

    /**
     * Item that was long-pressed; read after the permission request completes to find the image to
     * save.
     */
    private MediaVo mCurrentTouchMedia;

    /**
     * The flag is not stored in a field, so it only takes effect when the pager already exists.
     */
    public void setSupportLongPress(boolean supportLongPress) {
        if (PatchProxy.proxy(new Object[]{new Byte(supportLongPress ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 38283, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            mMediaPager.setSupportLongPress(supportLongPress);
        }

    }

    /**
     * Carries the source path, destination path and copy result from the io thread to the
     * main-thread subscriber in copyFile. The constructor is private, so only this class creates
     * instances.
     */
    public static class FileIOHandleVo {
        /**
         * Status returned by copyFileToFile; copyFile forwards it unchanged as the handler
         * message's what.
         */
        public int result;
        public String path;
        public String copyToPath;
        public String copyFromPath;

        private FileIOHandleVo() {
        }
    }

    /**
     * A null list becomes an empty list. The mode is set before the media so the pager builds its
     * pages in the right mode. mSelectedList and mTotalSize are left unchanged.
     */
    public void setMediaList(List<MediaVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 38280, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MediaVo> allData = new ArrayList<>();
        if (list != null) {
            allData.addAll(list);
        }
        // Only the reference is swapped here; the pager is updated below only when it already
        // exists, and createView picks up the new list otherwise.
        mMediaList = allData;
        if (mMediaPager != null) {
            //设置展示模式
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList);
        }
    }

    /**
     * Same as the one-argument version, but also replaces the selected list (null gives an empty
     * list) and the total size.
     */
    public void setMediaList(List<MediaVo> list, List<MediaVo> selectedMediaList, int totalSize) {
        if (PatchProxy.proxy(new Object[]{list, selectedMediaList, new Integer(totalSize)}, this, changeQuickRedirect, false, 38279, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = totalSize;
        List<MediaVo> allData = new ArrayList<>();
        if (list != null) {
            allData.addAll(list);
        }
        List<MediaVo> selList = new ArrayList<>();
        if (selectedMediaList != null) {
            selList.addAll(selectedMediaList);
        }
        mMediaList = allData;
        mSelectedList = selList;
        if (mMediaPager != null) {
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList);
        }
    }

    /**
     * Plain setter; the callback is only invoked from closePageCallback during dismiss.
     */
    public void setClosePageCallback(IResult<LocalMediaResult> closePageCallback) {
        this.closePageCallback = closePageCallback;
    }

    /**
     * Checks the index against mMediaList as it is at call time, so setMediaList has to run first.
     * Example: with 3 items, 2 is kept and 5 becomes 0; with an empty list, any value becomes 0.
     */
    public void setInitPosition(int initPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(initPosition)}, this, changeQuickRedirect, false, 38294, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (initPosition >= 0 && initPosition < mMediaList.size()) {
            mInitPosition = initPosition;
        } else {
            mInitPosition = 0;
        }
    }

    /**
     * Not forwarded to an existing pager; see mInitVideoPosition.
     */
    public void setInitVideoPosition(long initPosition) {
        mInitVideoPosition = initPosition;
    }

    /**
     * Stored for createView and also forwarded at once when the pager exists.
     */
    public void setTransparentHeadBar(boolean transparentHeader) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparentHeader ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 38282, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTransparentHeader = transparentHeader;
        if (mMediaPager != null) {
            mMediaPager.setTransparentHeader(transparentHeader);
        }
    }

    /**
     * The caller's list reference is kept as given, not copied.
     */
    public void setLuxuryTabVo(List<LuxuryTabItemVo> tabList) {
        if (PatchProxy.proxy(new Object[]{tabList}, this, changeQuickRedirect, false, 38312, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mTabList = tabList;
        if (mMediaPager != null) {
            mMediaPager.setLuxuryTabVo(mTabList);
        }
    }

    /**
     * Kept by reference like the tab list and forwarded to a live pager at once.
     */
    public void setMediaDescriptionList(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 38281, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mMediaDescriptionList = list;
        if (mMediaPager != null) {
            mMediaPager.setMediaDescription(list);
        }
    }

    /**
     * True before show, and again after dismiss or onDestroyView.
     */
    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * Builds the result from the item at mCurrentPosition. Video content supplies both videoUrl
     * and picUrl, and String content supplies picUrl. Any other content type still reports the
     * position with both URLs unset. If no callback is set or the lookup yields null, nothing is
     * reported.
     */
    private void closePageCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //关闭页面回调
        MediaVo mediaVo = UtilRegistry.getCollectionUtil().getItem(mMediaList, mCurrentPosition);
        if (closePageCallback != null && mediaVo != null) {
            LocalMediaResult localMediaResult = new LocalMediaResult();
            localMediaResult.position = mCurrentPosition;
            if (mediaVo.getContent() instanceof VideoVo) {
                VideoVo videoVo = (VideoVo) mediaVo.getContent();
                localMediaResult.videoUrl = videoVo.getVideoUrl();
                localMediaResult.picUrl = videoVo.getPicUrl();
            } else if (mediaVo.getContent() instanceof String) {
                localMediaResult.picUrl = (String) mediaVo.getContent();
            }
            closePageCallback.onComplete(localMediaResult);
        }
    }

    /**
     * Entry point for the back click (through onClick) and the pager's own dismiss listener.
     */
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Order matters: closePageCallback reads mCurrentPosition and pauseVideo and releaseVideo
        // need mMediaPager, so all run before the pager reference is cleared. The mDismissed guard
        // makes repeated calls, from back click and pager dismiss alike, do nothing after the
        // first.
        if (!mDismissed) {
            closePageCallback();
            pauseVideo();
            releaseVideo();
            mDismissed = true;
            mMediaPager = null;
            try {
                // Pops the top back stack entry, which is the one show added as long as nothing
                // was pushed after it.
                getFragmentManager().popBackStack();
            } catch (IllegalStateException e) {
                ZLog.info(e.toString());
                // Fallback when popping is not allowed, for example after the activity state was
                // saved: the fragment is removed directly with commitAllowingStateLoss, and a
                // second failure is only logged.
                try {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commitAllowingStateLoss();
                } catch (Exception e1) {
                    ZLog.info(e1.toString());
                }

            }
        }
    }

    /**
     * Does nothing when fm is null or the page is already showing. The fragment is added into
     * android.R.id.content so it covers the activity's content, and it is put on the back stack so
     * the back key pops it. commitAllowingStateLoss keeps the commit from throwing after the state
     * has been saved.
     */
    public void show(@Nullable FragmentManager fm) {
        if (PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 38275, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fm != null && mDismissed) {
            mDismissed = false;
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, this);
            transaction.addToBackStack(NAME);
            transaction.commitAllowingStateLoss();
        }
    }

    private boolean mIsNeedSetPaddingTopStatusBarHeight;

    public void isNeedSetPaddingTopStatusBarHeight(boolean is) {
        mIsNeedSetPaddingTopStatusBarHeight = is;
    }

    /**
     * Wall-clock milliseconds. The start time is reset in onStart and after each page change, and
     * the end time is taken in onPageSelected and onStop.
     */
    private long startVideoShowTime;
    private long endVideoShowTime;
    /**
     * Default listener given to the pager in createView. Replacing it through
     * setOnPageChangeListener before the view is built removes the show-time reports and the
     * mCurrentPosition updates. Replacing it afterwards has no effect on the pager.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Only page selection matters here; scroll progress and scroll state are ignored.
        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int position, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 38321, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // mCurrentPosition is updated after the report, so sendVideoShowTimeLego looks up the
            // page that is leaving. The time since startVideoShowTime is reported and the timer
            // then restarts for the next page.
            //视频播放时长
            endVideoShowTime = Calendar.getInstance().getTimeInMillis();
            // Example: a video page shown from 10000 ms to 14000 ms and then swiped away reports
            // showTime "4000" for that video, and timing starts again at 14000 ms for the new
            // page.
            sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
            mCurrentPosition = position;
            startVideoShowTime = Calendar.getInstance().getTimeInMillis();
        }
    };

    /**
     * Lets a caller align the index without a page-change event; the pager itself is not moved.
     */
    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    /**
     * Reports only when the current item is a video. Image pages and missing items produce no
     * event. The duration is sent as a decimal string.
     */
    private void sendVideoShowTimeLego(long showTime) {
        if (PatchProxy.proxy(new Object[]{new Long(showTime)}, this, changeQuickRedirect, false, 38274, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MediaVo mediaVo = UtilRegistry.getCollectionUtil().getItem(mMediaList, mCurrentPosition);
        if (mediaVo != null) {
            // Both checks are needed: the type code must be 1 and the content must actually be a
            // VideoVo before the cast.
            if (mediaVo.getType() == 1 && mediaVo.getContent() instanceof VideoVo) {
                VideoVo vo = (VideoVo) mediaVo.getContent();
                EventTracker.track("pageVideoPre", "videoShowTime", "videoUrl", vo.getVideoUrl(), "showTime", String.valueOf(showTime));
            }
        }

    }

    /**
     * Only affects the pager if called before createView runs.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * Reads the current music volume as the value to restore later. Calling this again overwrites
     * that saved value with whatever the stream is at then.
     */
    public void setMediaVolume(int appVolume) {
        if (PatchProxy.proxy(new Object[]{new Integer(appVolume)}, this, changeQuickRedirect, false, 38304, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasSettingVolume = true;
        mSettingVolume = appVolume;
        mMusicVolume = getMediaVolume();
    }

    /**
     * Not forwarded to a live pager; it takes effect on the next setMediaList call or when the
     * view is built.
     */
    public void setMode(String mode) {
        mMode = mode;
    }

    /**
     * Wraps the super call between the NBS resume begin and end calls; no page logic runs here.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Registers MediaViewStatusBarHandler as a lifecycle observer, so it follows this fragment's
     * lifecycle events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38284, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MediaViewStatusBarHandler());
        ZLog.traceMessage("LuxuryLocalMediaViewEmbedded onCreate");
    }

    /**
     * Saved state is restored before createView so the pager receives the restored list and mode.
     * hideKeyboard closes a soft keyboard left open by the screen underneath.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 38286, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        if (savedInstanceState != null) {
            restoreParams(savedInstanceState);
        }
        hideKeyboard();
        mView = createView(inflater, container);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    /**
     * Marks the page as showing whether or not show ran, then opens the initial page and fades the
     * view in.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 38285, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        mDismissed = false;
        mView = view;
        // The pager already exists from createView here, so this only sets its position.
        changeToPosition(mInitPosition);

        mView.startAnimation(createAlphaInAnimation());
        // Repeats the status bar padding from createView using the height from UtilExport,
        // replacing the padding set there.
        if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
            mMediaPager.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Builds a pager from the activity only if none exists, seeding its first position from
     * mInitPosition, then moves it to the given index.
     */
    public void changeToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 38293, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager == null) {
            mMediaPager = new LuxuryLocalMediaPager(getActivity());
            mMediaPager.setFirstPosition(mInitPosition);
        }

        mMediaPager.setImagePosition(position);
    }

    /**
     * A null list is ignored, and an out-of-range position becomes 0 (4 items with position 4
     * gives 0). The pager is told to refresh at that page before the list is replaced, then moved
     * to it. When no pager exists, nothing is stored either.
     */
    public void onMediaRefresh(List<MediaVo> list, int position) {
        if (PatchProxy.proxy(new Object[]{list, new Integer(position)}, this, changeQuickRedirect, false, 38295, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (list == null) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            position = 0;
        }
        if (mMediaPager != null) {
            mMediaPager.setRefreshPage(position);
            setMediaList(list);
            mMediaPager.setImagePosition(position);
        }
    }

    /**
     * An empty list closes the page. This both pops the back stack and removes the fragment
     * directly, and it skips the close callback and the video pause and release that dismiss
     * performs; mDismissed becomes true later in onDestroyView.
     */
    public void onMediaDelete(List<MediaVo> list, int position) {
        if (PatchProxy.proxy(new Object[]{list, new Integer(position)}, this, changeQuickRedirect, false, 38296, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (list.size() == 0) {
            // 全部删除后关闭页面
            if (getFragmentManager() == null) {
                return;
            }
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            return;
        }
        // A position equal to the new size means the last item was deleted, so it steps back one.
        // Example: 5 items, the last deleted, the list now has 4 and position 4 becomes 3.
        // Negative or larger values become 0.
        if (position >= 0 && position <= list.size()) {
            if (position == list.size()) {
                position--;
            }
        } else {
            position = 0;
        }
        if (mMediaPager != null) {
            // The pager is told to wipe its pages before the shorter list is set, then moved to
            // the adjusted index.
            mMediaPager.setWipePage();
            setMediaList(list);
            mMediaPager.setImagePosition(position);
        }
    }

    /**
     * Writes the lists and settings into the bundle so onCreateView can restore them.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 38313, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        saveParams(outState);
    }

    /**
     * Applies the chosen volume each time the page becomes visible and starts timing the current
     * page.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        initVideoAudio();
        startVideoShowTime = Calendar.getInstance().getTimeInMillis();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Pauses playback (which also restores the music volume) and reports the time spent on the
     * current page. pauseVideo is skipped when the pager is already null after dismiss, which has
     * already paused it.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        if (mMediaPager != null) {
            pauseVideo();
        }
        endVideoShowTime = Calendar.getInstance().getTimeInMillis();
        //切换后台 视频播放记录打点
        sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
    }

    /**
     * Only acts after setMediaVolume has been called.
     */
    private void initVideoAudio() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * The volume swap runs even without a pager. Only the player of the page at mCurrentPosition
     * is paused, by finding its PlayerView in that page's cached view and turning off
     * playWhenReady.
     */
    private void pauseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }
        if (mMediaPager != null) {
            VideoCacheView videoCacheView = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (videoCacheView != null) {
                PlayerView playerView = videoCacheView.getView().findViewById(R.id.video_player_view);
                if (playerView != null && playerView.getPlayer() instanceof SimpleExoPlayer) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Unlike pauseVideo, this frees the player with release, and again only for the page at
     * mCurrentPosition. With a null pager, as after dismiss, it does nothing.
     */
    private void releaseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38311, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            VideoCacheView videoCacheView = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (videoCacheView != null) {
                PlayerView playerView = videoCacheView.getView().findViewById(R.id.video_player_view);
                if (playerView != null && playerView.getPlayer() instanceof SimpleExoPlayer) {
                    ((SimpleExoPlayer) playerView.getPlayer()).release();
                }
            }
        }
    }

    /**
     * Reads the keys written by saveParams, with defaults 1, "" and "SELECT_MODE". Each stored
     * string is parsed back into a MediaVo with Gson. Any exception is only printed, leaving the
     * lists with whatever was parsed before it; for example, a bad third entry leaves two items.
     */
    private void restoreParams(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 38314, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = bundle.getInt("size", 1);
        mFromWhere = bundle.getString("from", "");
        mMode = bundle.getString("mode", "SELECT_MODE");
        try {
            Gson gson = new Gson();
            {
                // Cleared in place, so a missing "allData" key leaves the list empty.
                mMediaList.clear();
                ArrayList<String> StoredTempFileList = bundle.getStringArrayList("allData");
                if (StoredTempFileList != null) {
                    for (String temp : StoredTempFileList) {
                        MediaVo mediaVo = gson.fromJson(temp, MediaVo.class);
                        mMediaList.add(mediaVo);
                    }
                }
            }

            {
                mSelectedList.clear();
                ArrayList<String> StoredTempFileList = bundle.getStringArrayList("selData");
                if (StoredTempFileList != null) {
                    for (String temp : StoredTempFileList) {
                        MediaVo mediaVo = gson.fromJson(temp, MediaVo.class);
                        mSelectedList.add(mediaVo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only items whose content is a String or a VideoVo are written; other content types, such as
     * PicInfoVo, are dropped. The restored list can therefore be shorter and shift indexes: saving
     * [String, PicInfoVo, VideoVo] stores two entries, and the video moves from index 2 to 1.
     */
    private void saveParams(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 38315, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        bundle.putInt("size", mTotalSize);
        bundle.putString("from", mFromWhere);
        bundle.putString("mode", mMode);
        Gson gson = new Gson();
        try {
            if (mMediaList != null) {
                ArrayList<String> StoredTempFileList = new ArrayList<>();
                for (MediaVo fileBean : mMediaList) {
                    // 只序列化图片地址和视频
                    if (fileBean != null && (fileBean.getContent() instanceof String || fileBean.getContent() instanceof VideoVo)) {
                        String json = gson.toJson(fileBean);
                        StoredTempFileList.add(json);
                    }
                }
                bundle.putStringArrayList("allData", StoredTempFileList);
            }

            if (mSelectedList != null) {
                ArrayList<String> StoredTempFileList = new ArrayList<>();
                for (MediaVo fileBean : mSelectedList) {
                    if (fileBean != null && (fileBean.getContent() instanceof String || fileBean.getContent() instanceof VideoVo)) {
                        String json = gson.toJson(fileBean);
                        StoredTempFileList.add(json);
                    }
                }
                bundle.putStringArrayList("selData", StoredTempFileList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts back the immersive status bar when the host BaseActivity wants it, starts the fade-out,
     * and detaches the view after 300 ms, the same length as the fade.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops the handler; pending save callbacks create a new one if they finish later.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.isNeedImmersionStatusBar()) {
                StatusBarHelper.setImmersionStatusBar(activity);
            }
        }

        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38323, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                hide();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 300);
        // Set so a later show call can add this fragment again.
        mDismissed = true;
        super.onDestroyView();
    }

    /**
     * Releases the current player, then detaches the root view if it still has a parent. With a
     * null pager, as after dismiss, only the detach happens.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //隐藏播放视频
        releaseVideo();
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    /**
     * Acts only while the activity is alive and some view has focus, and uses that view's window
     * token to hide the keyboard.
     */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            View focusView = activity.getCurrentFocus();

            if (focusView != null) {
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null && manager.isActive()) {
                    manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Reads the music stream volume; the service is looked up by the name "audio", which is the
     * value of Context.AUDIO_SERVICE.
     */
    private int getMediaVolume() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38306, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName("audio");
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the music stream volume; FLAG_PLAY_SOUND asks the system to play its volume-change
     * sound.
     */
    private void setVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{new Integer(volume)}, this, changeQuickRedirect, false, 38305, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName("audio");
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 300 ms fade from fully transparent to opaque, started in onViewCreated.
     */
    private Animation createAlphaInAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38291, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaIn = new AlphaAnimation(0, 1);
        alphaIn.setDuration(300);
        return alphaIn;
    }

    /**
     * 300 ms fade to transparent; setFillAfter keeps the view invisible after the animation until
     * hide removes it.
     */
    private Animation createAlphaOutAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38292, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaOut = new AlphaAnimation(1, 0);
        alphaOut.setDuration(300);
        alphaOut.setFillAfter(true);

        return alphaOut;
    }

    /**
     * Inflates without attaching to the container, then pushes every stored setting into the
     * pager. The first position and initial video position are set before setMedia so they apply
     * to the pages being built. The back button and the pager's own dismiss both route to dismiss.
     */
    private View createView(@NonNull LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 38287, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(R.layout.base_page_view_luxury_local_media, container, false);
        FrameLayout frameLayout = (FrameLayout) view;
        // Opaque black in ARGB, so the content underneath does not show through.
        frameLayout.setBackgroundColor(0xFF000000);
        mMediaPager = view.findViewById(R.id.luxury_local_media_pager);
        mMediaPager.setFirstPosition(mInitPosition);
        mMediaPager.setInitVideoPosition(mInitVideoPosition);
        if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
            //会有状态栏
            mMediaPager.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        //设置展示模式
        mMediaPager.setMode(mMode);
        mMediaPager.setMedia(mMediaList);

        mMediaPager.setLuxuryTabVo(mTabList);
        mMediaPager.setMediaDescription(mMediaDescriptionList);
        mMediaPager.setTransparentHeader(mTransparentHeader);
        mMediaPager.setOnBackClickListener(this);
        mMediaPager.setOnDismissListener(new LuxuryLocalMediaPager.PageDismissLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38322, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        mMediaPager.setImageLongClickListener(this);
        // Hands over whichever listener is stored at this moment.
        mMediaPager.setOnPageChangeListener(mOnPageChangeListener);
        return view;
    }

    /**
     * Every click routed here comes from the pager's back click listener, and each one dismisses
     * the page.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 38297, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Records the pressed item, then opens a bottom single-choice menu through DialogLauncher,
     * keyed by the token string. The dialog can be cancelled by touching outside it.
     */
    @Override
    public void onImageLongClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 38298, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(position);
        }

        // A single menu entry, so the dialog reports index 0 when it is chosen.
        String[] picPublishResultDialogCommonData;
        picPublishResultDialogCommonData = new String[]{
                "保存图片"
        };

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder argsBuilder;
        argsBuilder = new ArgsBuilder();
        argsBuilder.data = picPublishResultDialogCommonData;
        launcher.params = argsBuilder;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 38324, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result, such as from a cancelled dialog, does nothing.
                if (result == null) {
                    return;
                }
                switch (result.code) {
                    case 0: //保存图片
                        handlePicSave(getActivity());
                        break;
                    case 1:
                        handlePicPublishOrCheckUrl();
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());

    }

    private void handlePicPublishOrCheckUrl() {
    }

    /**
     * Returns early when the dialog fires after the fragment has no activity. Otherwise it
     * requests the external storage write permission with a usage text for this scene. If it is
     * granted, the image is saved; if not, a short toast is shown.
     */
    private void handlePicSave(FragmentActivity fragmentActivity) {
        if (PatchProxy.proxy(new Object[]{fragmentActivity}, this, changeQuickRedirect, false, 38299, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragmentActivity == null) {
            return;
        }

        final FragmentActivity activity = fragmentActivity;
        RequestParams requestParams = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.browseImages).addPermission(new PermissionInfo2(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PermissionTextBuilder.describeUsage(
                        ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label,
                        "浏览图片"
                )
        ));
        SystemPermissionChecker.instance.requestPermissions(activity, requestParams, allGranted -> {
            if (PatchProxy.proxy(new Object[]{activity, allGranted}, this, changeQuickRedirect, false, 38316, new Class[]{FragmentActivity.class, Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (allGranted) {
                handlePicSaveWithoutPermissionCheck();
            } else {
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Takes the path from String content or from PicInfoVo.pic; any other content leaves it empty,
     * and then nothing is saved. A URL whose file is already in the Fresco disk cache is copied
     * from there, an uncached URL is downloaded by saveImage, and any other non-empty string is
     * treated as a local file path and copied.
     */
    private void handlePicSaveWithoutPermissionCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String picUrl = "";
        if (mCurrentTouchMedia.getContent() instanceof String) {
            picUrl = (String) mCurrentTouchMedia.getContent();
        } else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
            picUrl = ((PicInfoVo) mCurrentTouchMedia.getContent()).pic;
        }
        boolean isUrl = checkIsUrl(picUrl);
        if (isUrl) {
            // fresco图片缓存来源
            if (UIImageUtils.getDiskCachePathByString(picUrl) != null && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(picUrl))) {
                // The name comes from the URL's hash. Example: a hash of -12345 gives "12345.png".
                String savePicName = Math.abs(picUrl.hashCode()) + ".png";
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (publicDir != null) {
                    // Destination is the DCIM public directory, then "/sampleapp", then the
                    // separator and the file name, for example ".../DCIM/sampleapp/12345.png".
                    String picPath = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(publicDir.getAbsolutePath()).append("/sampleapp"), File.separator, savePicName);
                    FileIOHandleVo ioHandleVo = new FileIOHandleVo();
                    ioHandleVo.copyFromPath = UIImageUtils.getDiskCachePathByString(picUrl);
                    ioHandleVo.copyToPath = picPath;
                    copyFile(ioHandleVo);
                }
            } else {
                saveImage(picUrl);
            }
        } else {
            if (!StringChecks.isEmpty(picUrl)) {
                // For local paths the name comes from the MediaVo's hash, not from the path
                // string, so the same file reached through another MediaVo object can get another
                // name.
                String savePicName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (publicDir != null) {
                    String picPath = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(publicDir.getAbsolutePath()).append("/sampleapp"), File.separator, savePicName);
                    FileIOHandleVo ioHandleVo = new FileIOHandleVo();
                    ioHandleVo.copyFromPath = picUrl;
                    ioHandleVo.copyToPath = picPath;
                    copyFile(ioHandleVo);
                }
            }
        }
    }

    /**
     * The map step runs the copy on the io scheduler and the subscribers run on the main thread.
     * On success the handler gets the copy result as what and the destination path as obj. On
     * error it gets -1 with no path.
     */
    private void copyFile(FileIOHandleVo ioHandleVo) {
        if (PatchProxy.proxy(new Object[]{ioHandleVo}, this, changeQuickRedirect, false, 38301, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 后台线程复制文件，主线程通知结果
        Observable.just(ioHandleVo)
                .map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FileIOHandleVo call(FileIOHandleVo vo) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 38329, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
                        if (proxyResult.isSupported) {
                            return (FileIOHandleVo) proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        vo.result = UtilRegistry.getFileUtil().copyFileToFile(vo.copyFromPath, vo.copyToPath);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return vo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FileIOHandleVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void call(FileIOHandleVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 38325, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Message msg = getSaveImageHandler().obtainMessage();
                        msg.what = vo.result;
                        msg.obj = vo.copyToPath;
                        getSaveImageHandler().sendMessage(msg);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 38327, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Message msg = getSaveImageHandler().obtainMessage();
                        msg.what = -1;
                        getSaveImageHandler().sendMessage(msg);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * Empty or null input is false without calling the URI utility; otherwise the result is
     * whatever that utility's isUrl returns.
     */
    private boolean checkIsUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 38303, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result;
        result = UtilRegistry.getUriUtil().isUrl(url);
        if (result) {
            return true;
        }
        return false;
    }

    /**
     * 保存图片
     */
    public void saveImage(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 38302, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Downloads the image through Fresco and writes it as a PNG into DCIM/sampleapp. Non-URLs
        // are ignored without a message to the handler.
        if (!checkIsUrl(url)) {
            return;
        }
        // The request and the file name both use the URL returned for the argument 800, not the
        // original. The same image can therefore get a different name here than through the disk
        // cache copy, which hashes the original URL.
        final String imageUrl = UIImageUtils.getImageUrl(url, 800);
        ImageRequest ir = ImageRequest.fromUri(imageUrl);
        BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Runs on the thread started by the executor below, so writing the file happens off
            // the main thread. msg.obj holds the directory path. what ends as 0 when compression
            // succeeds and -1 when it fails or the bitmap is null or recycled. It is 1 when the
            // file already exists, -1 for FileNotFoundException, -2 for another IOException and -3
            // for any other throwable, and -4 when closing the stream fails on an error path.
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38331, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                FileOutputStream fos = null;
                Message msg = getSaveImageHandler().obtainMessage();
                try {
                    if (null != bitmap && !bitmap.isRecycled()) {
                        File dir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM);
                        String dirPath = dir.getAbsolutePath() + "/sampleapp";
                        msg.obj = dirPath;
                        //图片名字
                        String fileName = Math.abs(imageUrl.hashCode()) + ".png";
                        Logger.debug("jdoe", "fileName:" + fileName + "----" + "dirPath:" + dirPath);
                        //如果父目录不存在，创建父目录
                        File parent = new File(dirPath);
                        // Creates DCIM/sampleapp and any missing parent on first save.
                        if (!parent.exists()) {
                            parent.mkdirs();
                        }
                        File file = new File(dirPath, fileName);
                        // An existing file of the same name is kept rather than rewritten, and the
                        // handler gets what = 1.
                        if (file.exists()) {
                            msg.what = 1;
                            getSaveImageHandler().sendMessage(msg);
                            return;
                        }
                        file.createNewFile();
                        // 生成输出流对象
                        fos = new FileOutputStream(file);
                        // 压缩图片
                        boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                                fos);
                        // PNG compression ignores the quality argument of 100, since PNG is
                        // lossless.
                        msg.what = compress ? 0 : -1;
                        fos.flush();
                        fos.close();

                    } else {
                        msg.what = -1;
                    }
                    getSaveImageHandler().sendMessage(msg);

                } catch (FileNotFoundException e) {
                    // Each error path closes the stream if it was opened, then still sends exactly
                    // one message.
                    msg.what = -1;
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            msg.what = -4;
                            e1.printStackTrace();
                        }
                    }
                    getSaveImageHandler().sendMessage(msg);
                } catch (IOException e) {
                    msg.what = -2;
                    e.printStackTrace();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            msg.what = -4;
                            e1.printStackTrace();
                        }
                    }
                    getSaveImageHandler().sendMessage(msg);
                } catch (Throwable th) {
                    msg.what = -3;
                    th.printStackTrace();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            msg.what = -4;
                            e1.printStackTrace();
                        }
                    }
                    getSaveImageHandler().sendMessage(msg);
                }
            }

            // Closes the result reference and the data source, then sends what = -1 with no path.
            public void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 38332, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                    return;
                }
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }
        };
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(ir, UtilRegistry.getAppUtil());
        // Each delivery from the data source runs on a newly started thread; results reach the UI
        // only through the main-looper handler.
        dataSource.subscribe(subscriber, new Executor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void execute(@Nullable Runnable command) {
                if (PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 38333, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (command != null) {
                    new Thread(command).start();
                }
            }
        });
    }

    /**
     * Builds the handler on the main looper, so messages sent from io or worker threads are
     * handled on the main thread.
     */
    private ImageSaveHandler getSaveImageHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38288, new Class[0], ImageSaveHandler.class);
        if (proxyResult.isSupported) {
            return (ImageSaveHandler) proxyResult.result;
        }
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

}
