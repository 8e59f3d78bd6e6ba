package com.ralsavex.base.preview;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.text.StringUtils2;
import app.log.ZLog;
import lib.modules.media.IdRes2;
import app.media2.FilePaths;
import lib.modules.media.tracking.EventTracker;
import common.core.media.result.LocalMediaResult;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.imagepipeline.ImageSaveHandler;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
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
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Serves as the pager's back-click listener and its long-press listener, so both of those actions
 * are handled in this fragment.
 */
@NBSInstrumented
public class LocalMediaViewV2 extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
    /**
     * Back-stack entry name used by show(); dismiss() calls popBackStack() with no name, which
     * pops whatever entry is on top.
     */
    public static String NAME = "LocalMediaView";
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LocalMediaPagerV2 mMediaPager;
    /**
     * Starts true so the first show() is allowed, and is false while the page is on screen. show()
     * and onViewCreated clear it; dismiss() and onDestroyView set it.
     */
    private boolean mDismissed = true;
    private List<String> mMediaDescriptionList;
    /**
     * Index the pager opens on. setInitPosition clamps it against mMediaList, so it is 0 whenever
     * that list was too short at the time.
     */
    private int mInitPosition = 0;
    /**
     * Passed unchanged to the pager's setInitVideoPosition in createView.
     */
    private long mInitVideoPosition = 0;
    /**
     * These two are private copies: the setters copy the caller's lists into new ArrayLists, and
     * restoreParams clears and refills these same instances.
     */
    private List<MediaVo> mMediaList = new ArrayList<MediaVo>();
    private List<MediaVo> mSelectedList = new ArrayList<MediaVo>();
    /**
     * Passed to the pager together with both lists; restoreParams falls back to 1 when the key is
     * absent.
     */
    private int mTotalSize = 0;
    /**
     * Sent to the pager on build and on each setMediaList call, and saved and restored with the
     * instance state.
     */
    private String mMode = "SELECT_MODE";
    /**
     * Read only in createView, where it adds a top padding of the status-bar height; onViewCreated
     * may later replace that padding.
     */
    private boolean mIsNeedSetPaddingTopStatusBarHeight;

    /**
     * Index of the page on screen, kept up to date by mOnPageChangeListener. It picks the item for
     * closePageCallback, the show-time report, and the player that pauseVideo and releaseVideo act
     * on.
     */
    private int mCurrentPosition;
    private String mFromWhere;
    /**
     * Default listener handed to the pager in createView; it splits the viewing time at each page
     * change.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPageSelected(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37955, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // mCurrentPosition is updated after the report, and sendVideoShowTimeLego reads
            // mCurrentPosition, so the elapsed span is reported against the item just viewed.
            // The timer then restarts for the next span.
            endVideoShowTime = Calendar.getInstance().getTimeInMillis();
            sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
            mCurrentPosition = position;
            startVideoShowTime = Calendar.getInstance().getTimeInMillis();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };
    /**
     * Read only in createView, so it must be set before the view is built.
     */
    private LocalMediaPagerV2.IMediaRefresh mRefreshListener;
    private View mView;
    private boolean mTransparentHeader;

    /**
     * Set by setMediaVolume; while it is false, onStart and pauseVideo leave the music stream
     * alone.
     */
    private boolean hasSettingVolume;
    /**
     * Epoch milliseconds at which the current viewing span began; reset in onStart and at each
     * page change.
     */
    private long startVideoShowTime;
    private long endVideoShowTime;
    /**
     * Item last long-pressed; the save path reads its content later, after the dialog and the
     * permission prompt.
     */
    private MediaVo mCurrentTouchMedia;
    /**
     * mSettingVolume is the stream level to use while this page is visible; mMusicVolume is the
     * level to restore when the page stops.
     */
    private int mSettingVolume;
    private int mMusicVolume;
    /**
     * Created lazily by getSaveImageHandler on the main looper and dropped in onDestroyView.
     */
    private ImageSaveHandler mSaveImageHandler;
    /**
     * Receives the current item when dismiss() runs; see closePageCallback.
     */
    private IResult<LocalMediaResult> closePageCallback;

    public void setClosePageCallback(IResult<LocalMediaResult> callback) {
        closePageCallback = callback;
    }

    /**
     * Builds a LocalMediaResult for the item at mCurrentPosition. Video content fills both the
     * video URL and the cover URL, String content fills only the picture URL, and any other
     * content carries only the position. Nothing is sent when no callback is set or the lookup
     * returns null.
     */
    private void closePageCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MediaVo mediaVo = UtilRegistry.getCollectionUtil().getItem(mMediaList, mCurrentPosition);
        if (closePageCallback != null && mediaVo != null) {
            LocalMediaResult result = new LocalMediaResult();
            result.position = mCurrentPosition;
            if (mediaVo.getContent() instanceof VideoVo) {
                VideoVo videoVo = (VideoVo) mediaVo.getContent();
                result.videoUrl = videoVo.getVideoUrl();
                result.picUrl = videoVo.getPicUrl();
            } else if (mediaVo.getContent() instanceof String) {
                result.picUrl = (String) mediaVo.getContent();
            }
            closePageCallback.onComplete(result);
        }
    }

    /**
     * 重新定位
     */
    public void changeToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 37928, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // On this path no pager exists yet, so one is made with the start index; it is not added
        // to any view here.
        if (null == mMediaPager) {
            mMediaPager = new LocalMediaPagerV2(getActivity());
            mMediaPager.setFirstPosition(mInitPosition);
        }
        mMediaPager.setImagePosition(position);
    }

    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second call, or a call before show(), returns without doing anything because
        // mDismissed is still true.
        if (mDismissed) {
            return;
        } else {
            closePageCallback();
            pauseVideo();
            releaseVideo();
        }
        // mDismissed and show() form a pair: show() only adds the fragment while mDismissed is
        // true, and dismiss() only acts while it is false. closePageCallback(), pauseVideo() and
        // releaseVideo() run above this line because all read mMediaPager, which is cleared next.
        mDismissed = true;
        mMediaPager = null;
        // popBackStack throws IllegalStateException once the host state has been saved. The
        // fallback removes the fragment with commitAllowingStateLoss; the player was already
        // released above, since the delayed hide() from onDestroyView may never run on this path.
        try {
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            ZLog.info(e.toString());
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
            } catch (Exception e1) {
                ZLog.info(e1.toString());
            }
        }
    }

    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * 首次动态显示大图
     */
    public void show(@Nullable FragmentManager mgr) {
        if (PatchProxy.proxy(new Object[]{mgr}, this, changeQuickRedirect, false, 37909, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null manager is ignored and mDismissed is left unchanged, so a later show() can still
        // succeed.
        if (null == mgr) {
            return;
        }
        // Already shown: adding the same fragment instance twice makes the FragmentManager throw,
        // so the call returns instead.
        if (false == mDismissed) {
            return;
        }
        mDismissed = false;
        FragmentTransaction ft = mgr.beginTransaction();

        // Placed over the activity's whole content area, android.R.id.content, rather than into a
        // container chosen by the caller.
        ft.add(android.R.id.content, this);

        ft.addToBackStack(NAME);
        // The commit is allowed even after the host state has been saved. The back-stack entry
        // added above lets the system back key and dismiss() remove the fragment.
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs 300 ms after onDestroyView through postDelayed, which matches the fade-out length. It
     * releases the player and detaches mView from its parent.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        releaseVideo();
        ViewGroup parentView = (ViewGroup) mView.getParent();
        if (null != parentView) {
            parentView.removeView(mView);
        }
    }

    /**
     * Fade-in lasting 300 ms, started in onViewCreated.
     */
    private Animation createAlphaInAnimation() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37926, new Class[0], Animation.class);
        if (patchResult.isSupported) {
            return (Animation) patchResult.result;
        }
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setDuration(300);
        return anim;
    }

    /**
     * Fade-out lasting 300 ms, started in onDestroyView; fillAfter keeps the view fully
     * transparent until hide() removes it 300 ms later.
     */
    private Animation createAlphaOutAnimation() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37927, new Class[0], Animation.class);
        if (patchResult.isSupported) {
            return (Animation) patchResult.result;
        }
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Builds a black, full-size FrameLayout holding a new LocalMediaPagerV2 configured from the
     * fields, so every setter value stored before this point takes effect here. It replaces any
     * pager made earlier by changeToPosition.
     */
    private View createView() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37924, new Class[0], View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        FrameLayout.LayoutParams containerParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout container = new FrameLayout(getActivity());
        container.setLayoutParams(containerParam);
        container.setBackgroundColor(0xff000000);
        // The pager spans the full width but is only as tall as its content.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mMediaPager = new LocalMediaPagerV2(getActivity());
        mMediaPager.setFirstPosition(mInitPosition);
        mMediaPager.setInitVideoPosition(mInitVideoPosition);
        mMediaPager.setLayoutParams(param);
        if (mIsNeedSetPaddingTopStatusBarHeight) {
            mMediaPager.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        mMediaPager.setMode(mMode);
        mMediaPager.setFromWhere(mFromWhere);
        mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        mMediaPager.setMediaDescription(mMediaDescriptionList);
        mMediaPager.setTransparentHeader(mTransparentHeader);
        mMediaPager.setOnBackClickListener(this);
        // A dismiss request from the pager itself goes through dismiss(), so it gets the same
        // callback, pause and release as a back click.
        mMediaPager.setOnDismissListener(new LocalMediaPagerV2.PageDismissLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37957, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        mMediaPager.setRefreshListener(mRefreshListener);
        mMediaPager.setImageLongClickListener(this);
        mMediaPager.setOnPageChangeListener(mOnPageChangeListener);


        container.addView(mMediaPager);

        return container;
    }

    /**
     * Clamps against the current mMediaList, so call it after setMediaList. With 3 items, both 5
     * and -1 become 0, while 2 stays 2.
     */
    public void setInitPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37929, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position < 0 || position >= mMediaList.size()) {
            mInitPosition = 0;
        } else {
            mInitPosition = position;
        }
    }

    public void setInitVideoPosition(long position) {
        mInitVideoPosition = position;
    }

    /**
     * Stored for createView and, once a pager exists, also pushed to it right away.
     */
    public void setMediaDescriptionList(List<String> mediaDescription) {
        if (PatchProxy.proxy(new Object[]{mediaDescription}, this, changeQuickRedirect, false, 37915, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mMediaDescriptionList = mediaDescription;
        if (mMediaPager != null) {
            mMediaPager.setMediaDescription(mediaDescription);
        }
    }

    /**
     * Follows the same store-then-forward pattern as setMediaDescriptionList.
     */
    public void setTransparentHeadbar(boolean transparent) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37916, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTransparentHeader = transparent;
        if (mMediaPager != null) {
            mMediaPager.setTransparentHeader(transparent);
        }
    }

    /**
     * Copies the list, turning null into an empty list. When a pager exists it re-sends the mode
     * and calls the single-list setMedia.
     */
    public void setMediaList(List<MediaVo> mediaList) {
        if (PatchProxy.proxy(new Object[]{mediaList}, this, changeQuickRedirect, false, 37914, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MediaVo> mediaVos = new ArrayList<MediaVo>();
        if (mediaList != null) {
            mediaVos.addAll(mediaList);
        }
        mMediaList = mediaVos;
        if (null != mMediaPager) {
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList);
        }
    }

    /**
     * Copies both lists (null gives an empty list) and stores totalSize as given. A live pager
     * receives the mode, the origin and all three values.
     */
    public void setMediaList(List<MediaVo> allDatas, List<MediaVo> selDatas, int totalSize) {
        if (PatchProxy.proxy(new Object[]{allDatas, selDatas, new Integer(totalSize)}, this, changeQuickRedirect, false, 37913, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = totalSize;
        List<MediaVo> cacheAllDatas = new ArrayList<MediaVo>();
        if (allDatas != null) {
            cacheAllDatas.addAll(allDatas);
        }
        List<MediaVo> cacheSelDatas = new ArrayList<MediaVo>();
        if (selDatas != null) {
            cacheSelDatas.addAll(selDatas);
        }

        mMediaList = cacheAllDatas;
        mSelectedList = cacheSelDatas;
        if (null != mMediaPager) {
            mMediaPager.setMode(mMode);
            mMediaPager.setFromWhere(mFromWhere);
            mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        }
    }

    /**
     * Takes effect only once the pager exists, because the flag is not kept in a field.
     */
    public void setSupportLongPress(boolean support) {
        if (PatchProxy.proxy(new Object[]{new Byte(support ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37917, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mMediaPager) {
            mMediaPager.setSupportLongPress(support);
        }
    }

    /**
     * Forwards the new selection to an existing pager; nothing is kept when there is no pager.
     */
    public void setSelectedMediaChange(List<MediaVo> all) {
        if (PatchProxy.proxy(new Object[]{all}, this, changeQuickRedirect, false, 37918, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mMediaPager) {
            mMediaPager.setSelectedChange(all);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37919, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // MediaViewStatusBarHandler follows this fragment's lifecycle from onCreate onward.
        getLifecycle().addObserver(new MediaViewStatusBarHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37921, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // After re-creation, the lists, size, origin and mode are read back from the Bundle before
        // createView uses them. The start position and the callbacks are not part of the saved
        // state.
        if (null != savedInstanceState) {
            restoreParams(savedInstanceState);
        }
        // Hides any soft keyboard left open by the page underneath before the viewer covers it.
        hideKeyboard();
        mView = createView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37920, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // A fragment re-created by the FragmentManager reaches this point without show(), so the
        // flag is cleared here too; otherwise dismiss() would return at once.
        mDismissed = false;

        if (null != view) {
            mView = view;
            // Moves the pager to the start index once its view has been created.
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
        }
        // If the activity draws under a translucent status bar, the pager gets a top padding of
        // that height, replacing the padding set in createView.
        StatusBarUtil statusBarUtil = UtilExport.STATUS_BAR;
        if (statusBarUtil.isStatusBarTranslucent(getActivity())) {
            mMediaPager.setPadding(0, statusBarUtil.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dropping the handler means the next getSaveImageHandler call creates a new one.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }

        // Restores the host activity's immersive status bar when that activity asks for one.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.isNeedImmersionStatusBar()) {
                StatusBarHelper.setImmersionStatusBar(activity);
            }
        }

        // The view fades out, and hide() runs after the same 300 ms.
        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37956, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                hide();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 300);
        // Marks the page as gone, so a later dismiss() does nothing and show() may add it again.
        mDismissed = true;
        super.onDestroyView();
    }

    /**
     * Registered as the pager's back-click listener; any click it receives dismisses the page.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37932, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onImageLongClick(final int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37933, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The pressed item is stored now because the save only runs after the dialog and the
        // permission prompt.
        if (null != mMediaList) {
            mCurrentTouchMedia = mMediaList.get(position);
        }
        String[] menuItems = new String[]{"保存图片"};
        // The bottom menu is looked up by its token and receives the item array through
        // ArgsBuilder; it can be closed by touching outside.
        DialogLauncher host = DialogLauncher.create();
        host.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder<String[]> argsBuilder = new ArgsBuilder<>();
        argsBuilder.data = menuItems;
        host.params = argsBuilder;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        host.config = config;
        host.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 37958, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result does nothing, and so does any code other than 0 and 1.
                if (result == null) {
                    return;
                }
                switch (result.code) {
                    case 0:
                        // Code 0 starts the permission-gated save using the current activity.
                        handlePicSave(getActivity());
                        break;
                    case 1:
                        handlePicPublishOrCheckUrl();
                        break;
                }
            }
        };
        host.show(getFragmentManager());
    }

    private void handlePicPublishOrCheckUrl() {
    }

    /**
     * Returns false for null or empty input; any other string is judged by the shared URI util.
     */
    private boolean checkIsUrl(String imgPath) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 37938, new Class[]{String.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }
        String s = imgPath.toString();
        if (UtilRegistry.getUriUtil().isUrl(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE under the image-browsing scene, with a usage text. The
     * lambda saves the image when permission is granted and shows a short failure toast when it is
     * refused. A detached fragment has no activity, so the method returns early.
     */
    private void handlePicSave(FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 37934, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if(activity == null){
            return;
        }

        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.browseImages)
                .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label,"浏览图片")));

        SystemPermissionChecker.instance.requestPermissions(activity, requestParams, (granted->{
            if (PatchProxy.proxy(new Object[]{activity, granted}, this, changeQuickRedirect, false, 37950, new Class[]{FragmentActivity.class, Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (granted) {
                handlePicSaveWithoutPermissionCheck();
            }else{
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }));

    }

     /**
      * Picks the source from the pressed item: String content is used as is, PicInfoVo content
      * gives its pic field, and any other content, such as VideoVo, leaves the empty string, which
      * matches neither branch below, so nothing is saved.
      */
     private void handlePicSaveWithoutPermissionCheck() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37935, new Class[0], Void.TYPE).isSupported) {
             return;
         }

         String url = "";
         if (mCurrentTouchMedia.getContent() instanceof String) {
             url = (String) mCurrentTouchMedia.getContent();
         } else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
             url = ((PicInfoVo) mCurrentTouchMedia.getContent()).pic;
         }

         // For a remote URL, if the image util finds a disk-cache file for it, that file is
         // copied; otherwise saveImage fetches and encodes the image anew.
         if (checkIsUrl(url)) {
             if (UIImageUtils.getDiskCachePathByString(url) != null && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(url))) {
                 // The name comes from the URL's hash, so saving the same URL twice targets the
                 // same file; a hash of -12345 gives 12345.png.
                 String fileName = Math.abs(url.hashCode()) + ".png";
                 // The destination is the ralsavex folder under the public DCIM directory.
                 File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                 if (externalStoragePublicDirectory != null) {
                     String filePath = externalStoragePublicDirectory.getAbsolutePath() + "/ralsavex" + File.separator + fileName;
                     final FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
                     fileIOHandleVo.copyFromPath = UIImageUtils.getDiskCachePathByString(url);
                     fileIOHandleVo.copyToPath = filePath;
                     copyFile(fileIOHandleVo);
                 }
             } else {
                 saveImage(url);
             }
         } else if(!StringChecks.isEmpty(url)){
             // Here the file name comes from the MediaVo object's hashCode rather than from the
             // path.
             String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
             File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
             if (externalStoragePublicDirectory != null) {
                 String filePath = externalStoragePublicDirectory.getAbsolutePath() + "/ralsavex" + File.separator + fileName;
                 final FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
                 fileIOHandleVo.copyFromPath = url;
                 fileIOHandleVo.copyToPath = filePath;
                 copyFile(fileIOHandleVo);
             }
         }
     }

    /**
     * Runs the copy on the RxJava io scheduler and delivers the result on the main thread as a
     * Message to the save handler. what holds the copy util's result code and obj the destination
     * path; an error instead posts what = -1 with no path.
     */
    private void copyFile(FileIOHandleVo fileIOHandleVo) {
        if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 37936, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A scalar observable emits this single item, so map and subscribe each run once.
        Observable<FileIOHandleVo> observable = ScalarSynchronousObservable.create(fileIOHandleVo);
        observable.map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public FileIOHandleVo call(FileIOHandleVo handleVo) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{handleVo}, this, changeQuickRedirect, false, 37963, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
                if (patchResult.isSupported) {
                    return (FileIOHandleVo) patchResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                handleVo.result = UtilRegistry.getFileUtil().copyFileToFile(handleVo.copyFromPath, handleVo.copyToPath);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return handleVo;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<FileIOHandleVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void call(FileIOHandleVo fileIOHandleVo) {
                        if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 37959, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Message msg = getSaveImageHandler().obtainMessage();
                        msg.what = fileIOHandleVo.result;
                        msg.obj = fileIOHandleVo.copyToPath;
                        getSaveImageHandler().sendMessage(msg);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 37961, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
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
     * Carries one copy job through the Rx chain: result is written by the map on the io thread and
     * read on the main thread.
     */
    public class FileIOHandleVo {
        public String path;
        public int result;
        public String copyFromPath;
        public String copyToPath;

        private FileIOHandleVo() {
        }
    }

    /**
     * Because creation is lazy, the first save after onDestroyView builds a new handler.
     */
    private ImageSaveHandler getSaveImageHandler() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37922, new Class[0], ImageSaveHandler.class);
        if (patchResult.isSupported) {
            return (ImageSaveHandler) patchResult.result;
        }
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Fetches a decoded bitmap through the Fresco image pipeline for the URL returned by
     * UIImageUtils.getImageUrl(url, 800), writes it as a PNG into DCIM/ralsavex and reports a code
     * to the save handler. Input that is not a URL returns at once.
     */
    public void saveImage(final String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 37937, new Class[]{String.class}, Void.TYPE).isSupported || checkIsUrl(url) == false) {
            return;
        }

        final String imageUrl = UIImageUtils.getImageUrl(url, 800);
        final ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, UtilRegistry.getAppUtil());
        // Subscriber callbacks run on the executor given below, which starts a new thread for each
        // task, so the file work happens off the main thread and only the Message is posted back
        // to it.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 37965, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Codes sent in what: 0 written; 1 file already present and left untouched; -1
                // null or recycled bitmap, failed compress, or file not found; -2 other IO error;
                // -3 any other throwable; -4 a failed close in finally, which overrides the
                // earlier code.
                Message msg = getSaveImageHandler().obtainMessage();
                FileOutputStream fOut = null;
                int result = -1;
                if (bitmap != null && !bitmap.isRecycled()) {
                    try {
                        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/ralsavex";
                        // obj carries the folder here, whereas copyFile sends the full file path.
                        msg.obj = dirPath;
                        // This hashes the rewritten imageUrl, not the original url, so the name
                        // can differ from the one a disk-cache copy of the same picture would get.
                        String fileName = Math.abs(imageUrl.hashCode()) + ".png";

                        /*** For debug ***/
                        Logger.debug("dvx", "fileName:" + fileName + "----dirPath:" + dirPath);
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        File file = new File(dirPath, fileName);
                        // An existing file is kept and reported as 1, so repeated saves of the
                        // same image write the file only once.
                        if (!file.exists()) {
                            file.createNewFile();
                            fOut = new FileOutputStream(file);
                            result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut) ? 0 : -1;
                            fOut.flush();
                            fOut.close();
                        } else {
                            result = 1;
                        }
                    } catch (FileNotFoundException e) {
                        result = -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = -2;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        result = -3;
                    } finally {
                        // Closes the stream in every case where it was opened, including when the
                        // try block left early; a failed close sets -4.
                        if (fOut != null) {
                            try {
                                fOut.close();
                            } catch (IOException closeException) {
                                closeException.printStackTrace();
                                result = -4;
                            }
                        }
                    }
                }
                msg.what = result;
                getSaveImageHandler().sendMessage(msg);
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 37966, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Releases any partial result and the data source, then posts -1 with no obj.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }
        }, new Executor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void execute(@Nullable Runnable runnable) {
                if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 37967, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each task gets its own new thread; a null runnable is ignored.
                if (runnable != null) {
                    Thread t = new Thread(runnable);
                    t.start();
                }
            }
        });

    }

    /**
     * Hides the soft keyboard only when the input method is active and some view holds focus,
     * using that view's window token.
     */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (null != imm && imm.isActive()) {
            View focusView = getActivity().getCurrentFocus();
            if (null != focusView) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Saves the base-class state first, then this page's own fields.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 37947, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        saveParams(outState);
    }

    /**
     * Stores the total size, origin and mode as plain values, and each list as an ArrayList of
     * Gson JSON strings. Only items with String or VideoVo content are written, so other items and
     * null items are absent after restore, and indices can differ. An exception stops the
     * remaining writes after its stack trace is printed.
     */
    private void saveParams(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 37949, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        outState.putInt("size", mTotalSize);
        outState.putString("from", mFromWhere);
        outState.putString("mode", mMode);
        Gson gson = new Gson();
        try {
            if (mMediaList != null) {
                ArrayList<String> strings = new ArrayList<String>();
                for (MediaVo mediaVo : mMediaList) {
                    if (mediaVo != null && (mediaVo.getContent() instanceof String || mediaVo.getContent() instanceof VideoVo)) {
                        String json = gson.toJson(mediaVo);
                        strings.add(json);
                    }
                }
                outState.putStringArrayList("allData", strings);
            }

            if (mSelectedList != null) {
                ArrayList<String> strings = new ArrayList<String>();
                for (MediaVo mediaVo : mSelectedList) {
                    if (mediaVo != null && (mediaVo.getContent() instanceof String || mediaVo.getContent() instanceof VideoVo)) {
                        String json = gson.toJson(mediaVo);
                        strings.add(json);
                    }
                }
                outState.putStringArrayList("selData", strings);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses saveParams into the existing list instances, with defaults of size 1, empty origin
     * and SELECT_MODE when keys are absent. A parse error stops filling the lists partway through.
     */
    private void restoreParams(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37948, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mTotalSize = savedInstanceState.getInt("size", 1);
        mFromWhere = savedInstanceState.getString("from", "");
        mMode = savedInstanceState.getString("mode", "SELECT_MODE");
        try {
            Gson gson = new Gson();

            mMediaList.clear();
            ArrayList<String> array = savedInstanceState.getStringArrayList("allData");
            if (array != null) {
                for (String item : array) {
                    MediaVo mediaVo = gson.fromJson(item, MediaVo.class);
                    mMediaList.add(mediaVo);
                }
            }

            mSelectedList.clear();
            array = savedInstanceState.getStringArrayList("selData");
            if (array != null) {
                for (String item : array) {
                    MediaVo mediaVo = gson.fromJson(item, MediaVo.class);
                    mSelectedList.add(mediaVo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only replaces the field. createView hands the field to the pager, so a listener set after
     * the view is built never reaches the existing pager, and a replacement set earlier takes over
     * the show-time split done by the default listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public void setFromWhere(String mFromWhere) {
        this.mFromWhere = mFromWhere;
    }

    /**
     * Lets a caller set the index used by the close callback, the show-time report and the player
     * lookup without a page change.
     */
    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public void setRefreshListener(LocalMediaPagerV2.IMediaRefresh refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Null input is ignored, and an out-of-range index becomes 0, for example index 4 with 3
     * items. With a pager, it marks the refresh page, replaces the list and moves to the index;
     * without a pager, nothing is stored.
     */
    public void onMediaRefresh(List<MediaVo> newMedias, int currentPosition) {
        if (PatchProxy.proxy(new Object[]{newMedias, new Integer(currentPosition)}, this, changeQuickRedirect, false, 37930, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (newMedias == null) {
            return;
        }
        if (currentPosition < 0 || currentPosition >= newMedias.size()) {
            currentPosition = 0;
        }
        if (null != mMediaPager) {
            mMediaPager.setRefreshPage(currentPosition);
            setMediaList(newMedias);
            mMediaPager.setImagePosition(currentPosition);
        }
    }

    /**
     * An empty list closes the page by popping the back stack and also removing the fragment
     * directly. Otherwise the index is adjusted: below 0 or beyond the size it becomes 0, and
     * exactly the size, as after deleting the last of four items (new size 3, index 3), it moves
     * back to 2.
     */
    public void onMediaDelete(List<MediaVo> newMedias, int currentPosition) {
        if (PatchProxy.proxy(new Object[]{newMedias, new Integer(currentPosition)}, this, changeQuickRedirect, false, 37931, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (newMedias.size() == 0) {
            if (getFragmentManager() == null) {
                return;
            }
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The removal runs whether or not the pop above threw, with a commit that is allowed
            // after the state has been saved.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
            return;
        }
        if (currentPosition < 0 || currentPosition > newMedias.size()) {
            currentPosition = 0;
        } else if (currentPosition == newMedias.size()) {
            currentPosition = currentPosition - 1;
        }
        if (null != mMediaPager) {
            mMediaPager.setWipePage();
            setMediaList(newMedias);
            mMediaPager.setImagePosition(currentPosition);
        }
    }

    /**
     * On start, switches the music stream to the requested level, but only if setMediaVolume was
     * called.
     */
    private void initVideoAudio() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * Pauses the player and closes the viewing span; onStart opens the next one.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        if (mMediaPager != null) {
            pauseVideo();
        }
        endVideoShowTime = Calendar.getInstance().getTimeInMillis();
        sendVideoShowTimeLego(endVideoShowTime - startVideoShowTime);
    }

    /**
     * Reads back the current stream level as the level to use next time, then restores the level
     * saved by setMediaVolume. It then stops playback, without freeing the player, for the
     * ExoPlayer in the current page's item view, found by its video_player_view id.
     */
    private void pauseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasSettingVolume) {
            mSettingVolume = getMediaVolume();

            setVolume(mMusicVolume);
        }
        if (mMediaPager != null) {
            // The item view list is indexed by mCurrentPosition, and a null entry is skipped.
            VideoCacheView mCurrentVideoView = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (mCurrentVideoView != null) {
                PlayerView mPlayerView = (PlayerView) mCurrentVideoView.getView().findViewById(IdRes2.video_player_view);
                if (mPlayerView != null && mPlayerView.getPlayer() instanceof SimpleExoPlayer) {
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) mPlayerView.getPlayer();
                    simpleExoPlayer.setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Uses the same lookup as pauseVideo but frees the player; only the current page's player is
     * released here.
     */
    private void releaseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            VideoCacheView mCurrentVideoView = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (mCurrentVideoView != null) {
                PlayerView mPlayerView = (PlayerView) mCurrentVideoView.getView().findViewById(IdRes2.video_player_view);
                if (mPlayerView != null && mPlayerView.getPlayer() instanceof SimpleExoPlayer) {
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) mPlayerView.getPlayer();
                    simpleExoPlayer.release();
                }
            }
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // The volume is applied before the timer starts for the new viewing span.
        initVideoAudio();
        startVideoShowTime = Calendar.getInstance().getTimeInMillis();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Sets the music stream level with FLAG_PLAY_SOUND, so the system plays its volume-change
     * sound.
     */
    private void setVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{new Integer(volume)}, this, changeQuickRedirect, false, 37940, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Records the level to use while the page is visible and remembers the present music level for
     * restoring. Example: music is at 5 and setMediaVolume(10) is called; onStart sets 10; the
     * user turns it to 8; onStop saves 8 and sets 5; the next onStart sets 8.
     */
    public void setMediaVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{new Integer(volume)}, this, changeQuickRedirect, false, 37939, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasSettingVolume = true;
        mSettingVolume = volume;

        mMusicVolume = getMediaVolume();
    }

    /**
     * Reads the current music stream level through the shared system-service lookup.
     */
    private int getMediaVolume() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37941, new Class[0], Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        return ((AudioManager) StringUtils2.getSystemServiceByName(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);

    }

    /**
     * Only stored; it reaches the pager at build time or on the next setMediaList call.
     */
    public void setMode(String mode) {
        mMode = mode;
    }

    /**
     * Reports the span only when the item at mCurrentPosition has type 1 and VideoVo content,
     * sending its video URL and the span in milliseconds as text; for example, a start of 1000 and
     * an end of 6500 send 5500.
     */
    private void sendVideoShowTimeLego(long showTime) {
        if (PatchProxy.proxy(new Object[]{new Long(showTime)}, this, changeQuickRedirect, false, 37908, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MediaVo mediaVo = UtilRegistry.getCollectionUtil().getItem(mMediaList, mCurrentPosition);
        if (mediaVo != null && mediaVo.getType() == 1 && mediaVo.getContent() instanceof VideoVo) {
            EventTracker.track("pageVideoPre", "videoShowTime", "videoUrl", ((VideoVo) mediaVo.getContent()).getVideoUrl(), "showTime", String.valueOf(showTime));
        }
    }

    /**
     * Must be called before the view is built, since only createView reads it.
     */
    public void isNeedSetPaddingTopStatusBarHeight(boolean isNeedSetPaddingTopStatusBarHeight) {
        this.mIsNeedSetPaddingTopStatusBarHeight = isNeedSetPaddingTopStatusBarHeight;
    }
}
