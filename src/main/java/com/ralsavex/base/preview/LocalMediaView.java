/*
 * Full-screen fragment that previews a list of local or remote media in a pager, with selection
 * support, and saves the long-pressed image to the public DCIM folder. Callers set the list,
 * positions, mode and flags, then call show(), which adds the fragment over the activity content.
 * createView() hands those stored values to a LocalMediaPager, and the pager reports back through
 * back-click, dismiss, long-click and page-change callbacks. Saving checks the write-storage
 * permission, then copies a cached or local file or downloads and encodes a bitmap, and posts a
 * result code to a main-thread handler. Video playback and music-stream volume are paused and
 * restored around the fragment's start, stop and dismissal.
 */
package com.ralsavex.base.preview;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.base.imagepreviewer.common.MediaViewStatusBarHandler;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.ui.text.StatusBarHelper;
import app.dialog.config.ArgsBuilder;
import app.imagepipeline.ImageSaveHandler;
import app.util.impl.UtilRegistry;
import app.permission.PermissionInfo2;
import app.media2.FilePaths;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.privacy.PrivacyInitializer;
import app.util.text.StringUtils2;
import app.common.base.text.StringChecks;
import app.log.ZLog;
import app.core.media.IdRes2;
import location.permission.request.detail.PermissionTextBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Describe: 多媒体预览fragment
 */
@NBSInstrumented
public class LocalMediaView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
    /**
     * Back-stack entry name used by show(); it is a public, non-final static.
     */
    public static String NAME = "LocalMediaView";
    private View mView;
    /**
     * Starts true so the first show() is accepted; it is false while the preview is attached and
     * guards show() and dismiss() against running twice.
     */
    private boolean mDismissed = true;
    /**
     * When set before the view is built, the pager gets a top padding equal to the status bar
     * height.
     */
    private boolean mIsNeedSetPaddingTopStatusBarHeight;
    private List<MediaVo> mMediaList;
    private int mInitPosition = 0;
    /**
     * Playback offset handed to the pager once, when the view is built, so a video can resume
     * where the caller left it.
     */
    private long mInitVideoPosition = 0;

    /**
     * Copy of the caller's selection; it goes to the pager with the media list and total size.
     */
    private List<MediaVo> mSelectedList;
    /**
     * Passed to the pager with the media list; restored as 1 when the saved state has no value.
     */
    private int mTotalSize;
    private String mMode;
    private String mFromWhere;
    private LocalMediaPager.IMediaRefresh mRefreshListener;
    private LocalMediaPager mMediaPager;
    private List<String> mMediaDescriptionList;
    /**
     * Index of the page now shown; pauseVideo() and releaseVideo() use it to find the active video
     * view.
     */
    private int mCurrentPosition;
    private boolean mTransparentHeader;
    /**
     * Item of the last long-press; the save path reads its content to find what to write.
     */
    private MediaVo mCurrentTouchMedia;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Created lazily on the main looper by getSaveImageHandler() and dropped in onDestroyView().
     */
    private ImageSaveHandler mSaveImageHandler;

    /**
     * These three fields are used only when setMediaVolume() has been called: the volume to use
     * while previewing, and the music-stream volume to restore afterwards.
     */
    private boolean hasSettingVolume;
    private int mSettingVolume;
    private int mMusicVolume;

    public LocalMediaView() {
        mMediaList = new ArrayList<>();
        mSelectedList = new ArrayList<>();
        mMode = "SELECT_MODE";
        mTotalSize = 0;
        // Default listener that only tracks the current page; setOnPageChangeListener() replaces
        // it, and the new listener must then keep mCurrentPosition up to date itself, or through
        // setCurrentPosition(), for video pause and release to find the right page.
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A lifecycle observer takes care of status bar changes while the preview is shown.
        getLifecycle().addObserver(new MediaViewStatusBarHandler());
        ZLog.traceMessage("LocalMediaView onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // After process death the list, selection and mode come back from the bundle written by
        // saveParams(), before createView() reads them.
        if (savedInstanceState != null) {
            restoreParams(savedInstanceState);
        }
        // Closes any soft keyboard left open by the screen underneath, so it does not cover the
        // preview.
        hideKeyboard();
        mView = createView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here as well as in show(), so a fragment recreated from saved state, which never
        // went through show(), still counts as shown.
        mDismissed = false;
        if (view != null) {
            mView = view;
            // Jumps the pager to the start page that setInitPosition() checked.
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
        }

        // With a translucent status bar the pager is pushed down by the bar height so its header
        // is not drawn under the bar.
        if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
            mMediaPager.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
        }
    }

    @Override public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroyView() {
        // Dropping the handler means a later save result makes getSaveImageHandler() build a new
        // one.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }
        if (getActivity() instanceof BaseActivity) {
            BaseActivity b = (BaseActivity) getActivity();
            if (b.isNeedImmersionStatusBar()) {
                StatusBarHelper.setImmersionStatusBar(b);
            }
        }
        // The fade-out lasts 300 ms and keeps its last frame, so hide() is posted with the same
        // delay and removes the view only after it has faded.
        mView.startAnimation(createAlphaOutAnimation());
        final int animationDuration = 300;
        mView.postDelayed(new Runnable() {
            public void run() {
                hide();
            }
        }, animationDuration);
        // Also covers removal by the system back stack, where dismiss() is not called, so a later
        // show() is accepted again.
        mDismissed = true;
        super.onDestroyView();
    }

    /**
     * A null manager, or a preview that is already showing, is ignored. The fragment is added over
     * the whole activity content and pushed on the back stack, so Back closes it.
     */
    public void show(@Nullable FragmentManager manager) {
        if (manager == null || !mDismissed) {
            return;
        }
        mDismissed = false;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(android.R.id.content, this);
        transaction.addToBackStack(NAME);
        // Allows the add to go through even after the activity has saved its state; the
        // transaction is lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        // Pauses the video and puts the music volume back before the fragment is taken down.
        pauseVideo();
        mDismissed = true;
        // The normal way out is to pop the back-stack entry made by show(). popBackStack throws
        // IllegalStateException once the state is saved, so the fallback removes the fragment
        // directly and releases the video at once.
        try {
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            ZLog.info(e.toString());
            try {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
                releaseVideo();
                mMediaPager = null;
            } catch (Exception e1) {
                ZLog.info(e1.toString());
            }
        }
    }

    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * Releases the video player of the current page, drops the pager and detaches the root view
     * from its parent. It runs 300 ms after onDestroyView() so the fade-out can finish first.
     */
    public void hide() {
        releaseVideo();
        mMediaPager = null;
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    /**
     * Both lists are copied into new ArrayLists, so later changes by the caller do not reach the
     * pager; null lists become empty ones. Before the view exists the values are only stored, and
     * createView() applies them later.
     */
    public void setMediaList(List<MediaVo> mediaList, List<MediaVo> selectedList, int totalSize) {
        this.mTotalSize = totalSize;
        List<MediaVo> medias = new ArrayList<>();
        if (mediaList != null) {
            medias.addAll(mediaList);
        }
        List<MediaVo> selected = new ArrayList<>();
        if (selectedList != null) {
            selected.addAll(selectedList);
        }
        mMediaList = medias;
        mSelectedList = selected;
        if (mMediaPager != null) {
            mMediaPager.setMode(mMode);
            mMediaPager.setFromWhere(mFromWhere);
            mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        }
    }

    public void setMediaDescriptionList(List<String> mediaDescriptionList) {
        this.mMediaDescriptionList = mediaDescriptionList;
        if (mMediaPager != null) {
            mMediaPager.setMediaDescription(mediaDescriptionList);
        }
    }

    /**
     * Checks the index against the media list as it is now, so setMediaList() must be called
     * first. For example, with 5 items an index of 4 is kept, while 7 or -1 becomes 0; called
     * before any list is set, every index becomes 0.
     */
    public void setInitPosition(int initPosition) {

        if (initPosition >= 0 && initPosition < mMediaList.size()) {
            this.mInitPosition = initPosition;
        } else {
            this.mInitPosition = 0;
        }

    }

    /**
     * Only read in createView(), so calling it after the view is built has no effect.
     */
    public void setInitVideoPosition(long videoPosition) {
        this.mInitVideoPosition = videoPosition;
    }

    /**
     * The pager is created lazily here because hide() and dismiss() set it to null and onViewCreated may
     * call this again.
     */
    public void changeToPosition(int position) {
        if (null == mMediaPager) {
            mMediaPager = new LocalMediaPager(getActivity());
            mMediaPager.setFirstPosition(mInitPosition);
        }
        mMediaPager.setImagePosition(position);
    }

    /**
     * Passed to the pager when it is built, in createView() or by a later setMediaList(); on its
     * own it does not update a pager that already exists.
     */
    public void setMode(String mode) {
        mMode = mode;
    }

    public void isNeedSetPaddingTopStatusBarHeight(boolean isNeedSetPaddingTopStatusBarHeight) {
        mIsNeedSetPaddingTopStatusBarHeight = isNeedSetPaddingTopStatusBarHeight;
    }

    public void setFromWhere(String fromWhere) {
        mFromWhere = fromWhere;
    }

    public void setRefreshListener(LocalMediaPager.IMediaRefresh listener) {
        mRefreshListener = listener;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(300);
        return anim;
    }

    /**
     * setFillAfter keeps the view fully transparent after the animation, so it does not show again
     * during the delay before hide().
     */
    private Animation createAlphaOutAnimation() {
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Builds a black full-screen frame holding one pager that fills the width and wraps its
     * height. Every value set before show() is applied to the pager here, and the fragment
     * registers itself as the back-click and long-click listener.
     */
    private View createView() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout lpl = new FrameLayout(getActivity());
        lpl.setLayoutParams(lp);
        lpl.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A new pager is built for each view, so any pager made earlier by changeToPosition() is
        // replaced.
        mMediaPager = new LocalMediaPager(getActivity());
        mMediaPager.setFirstPosition(mInitPosition);
        mMediaPager.setInitVideoPosition(mInitVideoPosition);
        mMediaPager.setLayoutParams(lp1);
        if (mIsNeedSetPaddingTopStatusBarHeight) {
            mMediaPager.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        mMediaPager.setMode(mMode);
        mMediaPager.setFromWhere(mFromWhere);
        mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
        mMediaPager.setMediaDescription(mMediaDescriptionList);
        mMediaPager.setTransparentHeader(mTransparentHeader);
        // The pager's back button calls onClick(), which dismisses the preview.
        mMediaPager.setOnBackClickListener(this);
        // The pager can ask to close itself, for example once it has no pages left; that goes
        // through dismiss() so the video is paused and the back stack popped.
        mMediaPager.setOnDismissListener(new LocalMediaPager.PageDismissLister() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        mMediaPager.setRefreshListener(mRefreshListener);
        mMediaPager.setImageLongClickListener(this);
        mMediaPager.setOnPageChangeListener(mOnPageChangeListener);
        lpl.addView(mMediaPager);
        return lpl;
    }

    /**
     * Only forwards to a pager that exists and is not stored, so it must be called after the view
     * has been created to take effect.
     */
    public void setSupportLongPress(boolean supportLongPress) {
        if (mMediaPager != null) {
            mMediaPager.setSupportLongPress(supportLongPress);
        }
    }

    public void setTransparentHeadbar(boolean transparentHeader) {
        mTransparentHeader = transparentHeader;
        if (mMediaPager != null) {
            mMediaPager.setTransparentHeader(transparentHeader);
        }
    }

    /**
     * Forwards a new selection to a live pager; it is not stored in mSelectedList, so it is not
     * written to the saved state.
     */
    public void setSelectedMediaChange(List<MediaVo> medias) {
        if (mMediaPager != null) {
            mMediaPager.setSelectedChange(medias);
        }
    }

    /**
     * Replaces only the media list, copying it as the other overload does; the selection, total
     * size and from-where value sent earlier stay as they were.
     */
    public void setMediaList(List<MediaVo> mediaList) {
        List<MediaVo> medias = new ArrayList<>();
        if (mediaList != null) {
            medias.addAll(mediaList);
        }
        mMediaList = medias;
        if (mMediaPager != null) {
            mMediaPager.setMode(mMode);
            mMediaPager.setMedia(mMediaList);
        }
    }

    /**
     * The pager reports the long-pressed index. The item is remembered first, because the save
     * runs later, after the menu choice and the permission prompt.
     */
    @Override
    public void onImageLongClick(final int position) {
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(position);
        }
        // One-entry bottom menu; choosing that entry gives result code 0, which starts the save.
        String text[] = {"保存图片"};

        DialogLauncher launch = DialogLauncher.create();
        launch.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder params = new ArgsBuilder();
        params.data = text;
        launch.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launch.config = config;

        launch.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult data) {
                if (data == null) {
                    return;
                }
                // A null result, for example when the menu is cancelled, does nothing.
                switch (data.code) {
                    case 0:
                        //保存图片
                        handlePicSave(getActivity());
                        break;
                    case 1:
                        handlePicPublishOrCheckUrl();
                        break;
                }
            }
        };
        launch.show(getFragmentManager());
    }

    private void handlePicPublishOrCheckUrl() {
    }

    /**
     * Saving waits for the write-storage permission, requested with a usage text for the
     * image-browsing scene. If it is refused, a "save failed" toast is shown and nothing is
     * written.
     */
    private void handlePicSave(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        RequestParams params = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.browseImages)
                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "浏览图片")));
        PrivacyInitializer.instance.requestPermissions(activity, params, granted -> {
            if (granted) {
                handlePicSaveWithoutPermissionCheck();
            } else {
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The path comes from the long-pressed item's content, either a plain string or a picture
     * value object; any other content leaves it empty, and nothing is saved.
     */
    private void handlePicSaveWithoutPermissionCheck() {
        String path = "";
        if (mCurrentTouchMedia.getContent() instanceof String) {
            path = (String) mCurrentTouchMedia.getContent();
        } else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
            PicInfoVo vo = (PicInfoVo) mCurrentTouchMedia.getContent();
            path = vo.pic;
        }
        // For a URL, a copy already in the image disk cache is copied straight into
        // DCIM/saved_images; otherwise the image is downloaded again through saveImage().
        if (checkIsUrl(path)) {
            if (UIImageUtils.getDiskCachePathByString(path) != null && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(path))) {
                // The file name comes from the absolute hash code of the URL, so saving the same
                // URL again targets the same file.
                final String filename = Math.abs(path.hashCode()) + ".png";
                final File picFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (null != picFileDir) {
                    String result = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(picFileDir.getAbsolutePath()).append("/saved_images"), File.separator, filename);
                    FileIOHandleVo vo = new FileIOHandleVo();
                    vo.copyFromPath = UIImageUtils.getDiskCachePathByString(path);
                    vo.copyToPath = result;
                    copyFile(vo);
                }
            } else {
                //不是有效的本地存储路径
                saveImage(path);
            }
        } else {
            //非有效url
            if (!StringChecks.isEmpty(path)) {
                // A non-URL path is taken as a local file; its copy is named after the media
                // object's hash code rather than the path.
                final String filename = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
                final File picFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (null != picFileDir) {
                    String result = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(picFileDir.getAbsolutePath()).append("/saved_images"), File.separator, filename);
                    FileIOHandleVo vo = new FileIOHandleVo();
                    vo.copyFromPath = path;
                    vo.copyToPath = result;
                    copyFile(vo);
                }
            }
        }

    }

    /**
     * Empty or null text is never a URL; otherwise the result comes from the registered URI
     * helper.
     */
    private boolean checkIsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (UtilRegistry.getUriUtil().isUrl(url)) {
            return true;
        }
        return false;
    }

    /**
     * Fetches the decoded bitmap through the Fresco pipeline and writes it as PNG into
     * DCIM/saved_images. The result goes to the save handler as msg.what: 0 written, 1 file
     * already there, -1 no bitmap, compress failure or fetch failure, -2 I/O error, -3 other
     * error, -4 close error.
     */
    public void saveImage(String url) {
        if (!checkIsUrl(url)) {
            return;
        }
        // The URL is rewritten by the image helper with 800 before the request is built.
        final String imageUrl = UIImageUtils.getImageUrl(url, 800);
        ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, UtilRegistry.getAppUtil());
        // The callbacks run on the executor given below, so the file work happens off the main
        // thread, and the handler brings the result back to it.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // The directory path is placed in msg.obj before writing, so the handler receives
                // it with any result code.
                Message msg = getSaveImageHandler().obtainMessage();
                if (bitmap != null && !bitmap.isRecycled()) {
                    FileOutputStream fos = null;
                    try {
                        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/saved_images";
                        msg.obj = dirPath;
                        String filename = Math.abs(imageUrl.hashCode()) + ".png";
                        Logger.debug("SaveImage", "fileName:" + filename + "----dirPath:" + dirPath);
                        File file = new File(dirPath);
                        // Creates the saved_images folder on the first save.
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        File file2 = new File(dirPath, filename);
                        // An existing file with the same name is left as it is and reported with
                        // code 1 instead of being overwritten.
                        if (!file2.exists()) {
                            file2.createNewFile();
                            fos = new FileOutputStream(file2);
                            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            msg.what = isSuccess ? 0 : -1;
                            fos.flush();
                            fos.close();
                        } else {
                            msg.what = 1;
                        }
                    } catch (FileNotFoundException e) {
                        msg.what = -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        msg.what = -2;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        msg.what = -3;
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            msg.what = -4;
                        }
                    }
                } else {
                    msg.what = -1;
                }
                // Exactly one message is sent for each successful fetch, whatever the outcome.
                getSaveImageHandler().sendMessage(msg);
            }

            // On failure the pipeline's result reference and the data source are closed before
            // reporting -1.
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                CloseableReference.closeSafely(imageReference);
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }
        }, new Executor() {
            @Override
            public void execute(@Nullable Runnable runnable) {
                if (runnable != null) {
                    new Thread(runnable).start();
                }
            }
        });
    }

    /**
     * Does nothing when the input method is inactive or no view has focus.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Called after items are deleted. When none are left, the preview closes by popping the back
     * stack and also removing the fragment directly.
     */
    public void onMediaDelete(List<MediaVo> medias, int position) {
        if (medias.size() == 0) {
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
        } else {
            // Keeps the page index valid for the shorter list. With 3 items left, 1 stays 1, 3
            // (the deleted last page) becomes 2, and 4 or -1 becomes 0.
            if (position < 0 || position > medias.size()) {
                position = 0;
            } else {
                if (position == medias.size()) {
                    position--;
                }
            }

            // The pager is told a page was removed before the new list is applied, and only then
            // moves to the index.
            if (null != mMediaPager) {
                mMediaPager.setWipePage();
                setMediaList(medias);
                mMediaPager.setImagePosition(position);
            }
        }
    }

    /**
     * A null list is ignored; an index outside 0 to size-1 becomes 0, so with 3 items an index of
     * 3 opens the first page.
     */
    public void onMediaRefresh(List<MediaVo> medias, int position) {
        if (null == medias) {
            return;
        }
        if (position < 0 || position >= medias.size()) {
            position = 0;
        }
        if (null != mMediaPager) {
            mMediaPager.setRefreshPage(position);
            setMediaList(medias);
            mMediaPager.setImagePosition(position);
        }

    }

    /**
     * Only registered as the pager's back-click listener, so any click closes the preview.
     */
    @Override public void onClick(View v) {
        dismiss();
    }

    /**
     * Built on the main looper, so results posted from the download thread or the RxJava callbacks
     * are handled on the UI thread.
     */
    private ImageSaveHandler getSaveImageHandler() {
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveParams(outState);
    }

    /**
     * Defaults used when keys are missing: total size 1, from-where empty, mode SELECT_MODE.
     */
    private void restoreParams(Bundle savedInstanceState) {
        mTotalSize = savedInstanceState.getInt("size", 1);
        mFromWhere = savedInstanceState.getString("from", "");
        mMode = savedInstanceState.getString("mode", "SELECT_MODE");

        // Each list entry is a JSON MediaVo written by saveParams(). A parse error stops the loop,
        // keeping the entries already read.
        try {
            Gson gson = new Gson();
            mMediaList.clear();
            ArrayList<String> allList = savedInstanceState.getStringArrayList("allData");
            if (allList != null && allList.size() >= 0) {
                for (String str : allList) {
                    MediaVo vo = gson.fromJson(str, MediaVo.class);
                    mMediaList.add(vo);
                }
            }
            mSelectedList.clear();
            ArrayList<String> selList = savedInstanceState.getStringArrayList("selData");
            if (selList != null && selList.size() >= 0) {
                for (String str : selList) {
                    MediaVo vo = gson.fromJson(str, MediaVo.class);
                    mSelectedList.add(vo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the counts, mode and lists as JSON strings so restoreParams() can rebuild them after
     * the fragment is recreated.
     */
    private void saveParams(Bundle outState) {
        outState.putInt("size", mTotalSize);
        outState.putString("from", mFromWhere);
        outState.putString("mode", mMode);

        Gson gson = new Gson();
        try {
            if (mMediaList != null) {
                ArrayList<String> list = new ArrayList<>();
                for (MediaVo vo : mMediaList) {
                    // Only items whose content is a string or a VideoVo are stored; items with
                    // other content, such as picture value objects, are missing after a restore.
                    if (vo != null && (vo.getContent() instanceof String||vo.getContent() instanceof VideoVo)) {
                        list.add(gson.toJson(vo));
                    }
                }
                outState.putStringArrayList("allData", list);
            }
            if (mSelectedList != null) {
                ArrayList<String> list1 = new ArrayList<>();
                for (MediaVo vo : mSelectedList) {
                    if (vo != null && (vo.getContent() instanceof String||vo.getContent() instanceof VideoVo)) {
                        list1.add(gson.toJson(vo));
                    }
                }
                outState.putStringArrayList("selData", list1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the file copy on the RxJava I/O scheduler and reports on the main thread. msg.what
     * carries the copy helper's int result and msg.obj the target path; an error inside the chain
     * sends -1 with no path.
     */
    private void copyFile(final FileIOHandleVo vo) {
        Observable.just(vo).map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
            @Override
            public FileIOHandleVo call(FileIOHandleVo outputStringResultVo) {
                outputStringResultVo.result = UtilRegistry.getFileUtil().copyFileToFile(outputStringResultVo.copyFromPath, outputStringResultVo.copyToPath);
                return outputStringResultVo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FileIOHandleVo>() {
            @Override
            public void call(FileIOHandleVo outputStringResultVo) {
                Message msg = getSaveImageHandler().obtainMessage();

                msg.what = outputStringResultVo.result;
                msg.obj = outputStringResultVo.copyToPath;
                getSaveImageHandler().sendMessage(msg);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Message msg = getSaveImageHandler().obtainMessage();
                msg.what = -1;
                getSaveImageHandler().sendMessage(msg);
            }
        });
    }

    /**
     * Carries the source and target paths into the copy step and its int result back out; the
     * private constructor limits creation to this fragment.
     */
    public class FileIOHandleVo {
        public String copyFromPath;
        public String copyToPath;
        public String path;
        public int result;
        private FileIOHandleVo() {
        }

    }

    /**
     * Lets a caller that replaced the page-change listener keep the index used by video pause and
     * release current.
     */
    public void setCurrentPosition(int currentPosition){
        mCurrentPosition = currentPosition;
    }

    /**
     * Only used when the view is built, so it must be called before show() to replace the default
     * listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * 设置页面视频音量
     */
    public void setMediaVolume(int volume) {
        // The current music volume is kept so it can be put back when the video pauses. The
        // requested volume itself is applied in onStart().
        hasSettingVolume = true;
        mSettingVolume = volume;
        mMusicVolume = getMediaVolume();
    }

    /**
     * Applies the requested volume each time the fragment starts.
     */
    private void initVideoAudio() {
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * The volume in use now is saved as the requested one before the music volume is put back, so
     * a change made during the preview is kept for the next onStart().
     */
    private void pauseVideo() {
        if (hasSettingVolume) {
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }
        if (mMediaPager != null){
            // Looks up the current page's item view by index, then its player by view id, and
            // pauses it if one is present.
            VideoCacheView view = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (view != null) {
                ZZVideoPlayer videoPlayerView = view.getView().findViewById(IdRes2.video_player_view);
                if (videoPlayerView != null) {
                    videoPlayerView.pause();
                }
            }
        }
    }

    /**
     * Frees the current page's player; hide() and the dismiss fallback call it before dropping the
     * pager.
     */
    private void releaseVideo() {
        if (mMediaPager != null){
            VideoCacheView view = mMediaPager.getItemViewList().get(mCurrentPosition);
            if (view != null) {
                ZZVideoPlayer videoPlayerView = view.getView().findViewById(IdRes2.video_player_view);
                if (videoPlayerView != null) {
                    videoPlayerView.release();
                }
            }
        }
    }

    @Override public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Volume is applied after super.onStart(), so it is set again each time the preview
        // returns to the foreground.
        initVideoAudio();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override public void onStop() {
        super.onStop();
        // Once dismissed, dismiss() has already paused the video and put the volume back, so it is
        // not done twice.
        if (!mDismissed) {
            pauseVideo();
        }
    }

    /**
     * Reads the current music-stream volume from the audio system service.
     */
    private int getMediaVolume() {
        AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName(Context.AUDIO_SERVICE);
        int value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return value;
    }

    /**
     * Sets the music-stream volume; FLAG_PLAY_SOUND makes the system play a short sound at the new
     * level.
     */
    private void setVolume(int value) {
        AudioManager mAudioManager = (AudioManager) StringUtils2.getSystemServiceByName(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_PLAY_SOUND);
    }
}
