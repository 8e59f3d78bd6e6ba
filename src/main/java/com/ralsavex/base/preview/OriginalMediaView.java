/*
 * Shows a full-screen, black-backed media previewer as a fragment placed over the activity's
 * content view, wrapping an OriginalImagePager that pages through a copied list of MediaVo items.
 * Callers set images, mode, origin, start positions, menu flags, volume and callbacks before
 * show(), because createView reads those fields once when the view is built; later setImages calls
 * are pushed straight into the pager. A long press opens a bottom menu that can save the picture
 * under the public DCIM directory, try QR decoding on it, or route to a publish page, and save
 * outcomes reach a main-looper handler as message codes. Closing runs through dismiss(), which
 * reports the current item to an optional callback and pops the back stack; onDestroyView then
 * fades the view out and detaches it 300 ms later, while onStart and onStop swap the music-stream
 * volume and pause the current video.
 */
package com.ralsavex.base.preview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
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
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.zxing.Result;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.ralsavex.base.imagepreviewer.common.MediaViewStatusBarHandler;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import shared.framework.android.system.SystemServices;
import app.log.ZLog;
import app.ui.text.StatusBarHelper;
import app.media.view.MediaHolder;
import app.scan.decode.ImageDecoder;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.imagepipeline.ImageSaveHandler;
import loader.ImageLoaderHolder;
import fresco.FrescoImageLoader;
import shared.app.util.export.UtilProvider;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import shared.app.preview.R;
import shared.app.preview.common.EventTracker;
import common.core.media.result.LocalMediaResult;
import app.media2.FilePaths;
import app.router.RouteHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The fragment is its own back-click, long-press and preview-click listener for the pager, so a
 * back click or a tap on the picture ends in dismiss() and a long press opens the menu.
 */
public class OriginalMediaView extends BaseFragment implements View.OnClickListener,
        IImageLongClickListener, OriginalImagePager.OnPreviewImageClickListener {

    /**
     * true:已经没有显示在界面上了  false:显示在界面上
     */
    private boolean mDismissed = true;
    /**
     * Root from createView, replaced by the view handed to onViewCreated; hide() later detaches it
     * from whatever parent holds it.
     */
    private View mView;
    /**
     * Always a private copy made in setImages, so caller lists are never mutated here; indexes
     * from the pager are looked up in this list.
     */
    private List<MediaVo> mMediaList = new ArrayList<>();
    private List<MediaVo> mSelectedList = new ArrayList<>();
    /**
     * Clamped against the list size at the time setInitPosition runs, so images must be set first
     * or every non-zero position falls back to 0.
     */
    private int mInitPosition = 0;
    /**
     * Forwarded to the pager only in createView; a value set after the view exists has no effect.
     */
    private long mInitVideoPosition = 0;
    /**
     * Upper limit on resources, forwarded unchanged to the pager together with both lists.
     */
    private int mTotalSize = 0;
    /**
     * Forwarded to the pager by createView and by both setImages variants.
     */
    private String mMode = "SELECT_MODE";
    private String mFromWhere;
    private boolean hasSettingVolume;// 用于判断是否设置过音量。如果设置过，得在onStart恢复音量
    /**
     * Volume applied while this page is in front; pauseVideo overwrites it with the live volume so
     * a change made during playback is reapplied at the next onStart.
     */
    private int mSettingVolume;
    /**
     * Music-stream volume captured by setMediaVolume and put back in pauseVideo when the page
     * stops.
     */
    private int mMusicVolume;

    /**
     * Optional; gets the position and URLs of the item on screen when dismiss() runs.
     */
    private IResult<LocalMediaResult> closePageCallback;

    /**
     * 根据路径判断是否是url
     *
     * @param imageUrl 图片路径
     * @return 是否是url
     */
    private boolean checkIsUrl(String imageUrl) {
        // Null or empty input answers false before the URL test is reached.
        if (UtilProvider.string().isNullOrEmpty(imageUrl, false)) {
            return false;
        } else {
            if (UtilProvider.uri().isUrl(imageUrl)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 300 ms fade-in, started from onViewCreated after the pager is moved to the start position.
     */
    private Animation createAlphaInAnimation() {

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);

        return alphaAnimation;
    }

    /**
     * setFillAfter keeps the view fully transparent once the 300 ms fade ends, until hide()
     * removes it on the matching 300 ms delay in onDestroyView.
     */
    private Animation createAlphaOutAnimation() {

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);


        return alphaAnimation;
    }


    /**
     * Reads every configured field once; listeners are captured as they are at this moment, so a
     * later setOnPageChangeListener or setRefreshListener does not reach a pager already built
     * here.
     */
    private View createView() {
        FrameLayout.LayoutParams rootViewLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setLayoutParams(rootViewLayoutParams);

        frameLayout.setBackgroundColor(Color.BLACK);

        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A new pager always replaces any instance made earlier by changeToPosition, so only
        // settings applied here survive.
        mImagePager = new OriginalImagePager(getActivity());
        mImagePager.setFirstPosition(mInitPosition);
        mImagePager.setInitVideoPosition(mInitVideoPosition);
        mImagePager.setLayoutParams(imageLayoutParams);
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
        mImagePager.setOnBackClickListener(this);
        mImagePager.setRefreshListener(mRefreshListener);
        mImagePager.setImageLongClickListener(this);
        mImagePager.setOnPageChangeListener(mOnPageChangeListener);
        mImagePager.setOnPreviewImageClickListener(this);

        frameLayout.addView(mImagePager);

        return frameLayout;
    }

    private OriginalImagePager.IImageRefresh mRefreshListener;

    /**
     * Returns null when the bitmap cannot be decoded, including any throwable from the decoder,
     * which is swallowed, or when the bitmap has a zero side.
     */
    private Result decodeImage(String path) {
        Result scanResult = null;
        Bitmap bitmap = null;
        try {
            // Requests a sample near 256 by 256, keeping the bitmap and YUV buffer small before QR
            // decoding.
            bitmap = ImageDecoder.decodeSampledBitmap(path, 256, 256);
        } catch (Throwable e1) {
        }

        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                byte[] rawData = null;
                // The QR decoder takes raw YUV bytes, so the bitmap is converted at its own width
                // and height, which are passed on unchanged.
                rawData = ImageDecoder.toYuv420(width, height, bitmap);
                scanResult = ImageDecoder.decodeQRCode(rawData, width, height);
            }
        }
        return scanResult;
    }

    /**
     * Receives decoded QR text in onMenuCheckQRCode; it must be set through setZZCommandController
     * before that menu entry is used.
     */
    private ZZCommandController mZZCommandController;

    /**
     * Needs an attached activity; nothing happens when the input method is inactive or no view
     * holds focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * 第一次开启时的初始position
     *
     * @param position 第一次开启时的初始position
     */
    public void setInitPosition(int position) {
        // Example with five items: position 5 or -1 becomes 0, position 4 stays 4; with an empty
        // list every value becomes 0.
        if (position < 0 || position >= mMediaList.size()) {
            mInitPosition = 0;
        } else {
            mInitPosition = position;
        }
    }


    /**
     * When both menu flags are set, the check-URL menu wins, because onImageLongClick tests it
     * first.
     */
    private boolean mShowCheckUrlMenu;

    public void setShowCheckUrlMenu(boolean show) {
        mShowCheckUrlMenu = show;
    }

    private boolean mShowAdd2PublishMenu;

    public void setShowAdd2PublishMenu(boolean show) {
        mShowAdd2PublishMenu = show;
    }

    /**
     * Item under the last long press, read later from the dialog callback rather than captured per
     * call.
     */
    private MediaVo mCurrentTouchMedia;

    /**
     * A null manager is ignored, and the mDismissed guard keeps the fragment from being added
     * twice; the flag turns false before the transaction so a second call in the same frame also
     * returns early.
     */
    public void show(@Nullable FragmentManager manager) {

        if (null == manager) {
            return;
        }

        if (!mDismissed) {

            return;
        } else {

            mDismissed = false;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // Added over the activity content and onto the back stack so system back pops it;
        // commitAllowingStateLoss lets show() run after state is saved without throwing.
        transaction.add(android.R.id.content, this);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Reapplies the page volume when a volume was set through setMediaVolume.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        initVideoAudio();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Puts the music volume back and pauses the video on the current page.
     */
    @Override
    public void onStop() {
        super.onStop();
        pauseVideo();
    }

    /**
     * mDismissed is not changed here; it turns true in onDestroyView, so repeated calls before
     * that run the callback and pop again.
     */
    public void dismiss() {

        if (mDismissed) return;

        // Runs before popping so mCurrentPosition and mMediaList still describe the page the user
        // left.
        closePageCallback();
        try {
            getFragmentManager().popBackStack();

        } catch (IllegalStateException e) {
            ZLog.info(e.toString());
            // When popping throws IllegalStateException, the fragment is removed directly and the
            // video released here instead.
            try {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
                releaseVideo();
            } catch (Exception e2) {
                ZLog.info(e2.toString());
            }
        }
    }

    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * Called 300 ms after onDestroyView starts the fade; it releases the current video before
     * detaching the root view.
     */
    public void hide() {
        releaseVideo();
        ViewGroup parentView = (ViewGroup) mView.getParent();
        if (parentView != null) {
            parentView.removeView(mView);

        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private OriginalImagePager mImagePager;
    /**
     * Updated only by the default page listener or setCurrentPosition; releaseVideo, pauseVideo
     * and closePageCallback all read it.
     */
    private int mCurrentPosition;
    /**
     * The default listener records the page and fires a tracking event when a type-2 picture has
     * neither a local file nor a disk-cache entry for its online path.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            mCurrentPosition = arg0;
            // An empty list skips the lookup, so mMediaList.get never runs on it.
            if (UtilProvider.collection().isEmpty(mMediaList)) {
                return;
            }

            MediaVo media = mMediaList.get(arg0);
            if (media.getType() == 2) {
                // Type-2 items carry OriginalPicVo content; the cast relies on that pairing.
                OriginalPicVo picVo = (OriginalPicVo) media.getContent();
                if (!FilePaths.isExistingFile(picVo.getLocalPath())
                        && UIImageUtils.getDiskCachePathByString(picVo.getOnlinePath()) == null) {
                    // 如果本地图片不存在，并且也未从网上拉下来
                    EventTracker.trace("pagePhotoAlbumChoose", "originalImageViewButtonAppear");
                }
            }
        }

    };

    /**
     * 切换到指定position
     *
     * @param position 指定position
     */
    public void changeToPosition(int position) {

        // Before the view exists this builds a bare pager just to hold the position; createView
        // replaces it if it runs afterwards.
        if (mImagePager == null) {
            mImagePager = new OriginalImagePager(getActivity());
            mImagePager.setFirstPosition(mInitPosition);
        }
        mImagePager.setImagePosition(position);
    }

    /**
     * The keyboard is hidden first so it does not cover the preview.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        hideKeyboard();
        ZLog.traceMessage("asdf -> 大图预览组件创建");

        // 初始化图片加载器
        FrescoImageLoader imageLoader = FrescoImageLoader.getInstance(UtilProvider.app().getApplicationContext());
        // Each view creation installs a Fresco-backed loader into the static
        // ImageLoaderHolder.instance, which is shared global state.
        ImageLoaderHolder.instance = new ImageLoaderHolder(imageLoader);
        mView = createView();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status-bar handler follows this fragment's lifecycle from creation onward.
        getLifecycle().addObserver(new MediaViewStatusBarHandler());
        ZLog.traceMessage("OriginalMdeiaView onCreate");
    }

    @Override
    public void onDestroyView() {

        // 销毁处理句柄
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }

        // Hosts that are BaseActivity and want an immersive status bar get it applied again once
        // the preview leaves.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.isNeedImmersionStatusBar()) {
                StatusBarHelper.setImmersionStatusBar(baseActivity);
            }
        }

        ZLog.traceMessage("asdf -> 大图预览组件销毁");
        mView.startAnimation(createAlphaOutAnimation());
        // The 300 ms delay matches the fade-out length, so the view disappears only after it has
        // turned transparent.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 300);
        // Resetting the flag here is what lets show() add the fragment again later.
        mDismissed = true;
        super.onDestroyView();
    }

    /**
     * 设置要显示的资源集合
     *
     * @param mediaList    所有资源
     * @param selectedList 选中的资源
     * @param totalSize    资源上限数
     */
    public void setImages(List<MediaVo> mediaList, List<MediaVo> selectedList, int totalSize) {
        ZLog.traceMessage("asdf -> LocalImageView setImages:arg[3]");
        // Null lists become empty copies; if the pager is not built yet the lists wait for
        // createView.
        mTotalSize = totalSize;
        List<MediaVo> tmpMediaList = new ArrayList<>();
        if (mediaList != null) {
            tmpMediaList.addAll(mediaList);
        }
        List<MediaVo> tmpSelectedList = new ArrayList<>();
        if (selectedList != null) {
            tmpSelectedList.addAll(selectedList);
        }
        mMediaList = tmpMediaList;
        mSelectedList = tmpSelectedList;

        if (null == mImagePager) {
            return;
        }
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
    }

    /**
     * This variant keeps the selected list and total size and does not forward mFromWhere; only
     * the media list is replaced.
     */
    public void setImages(List<MediaVo> mediaList) {
        List<MediaVo> tmpMediaList = new ArrayList<>();
        if (mediaList != null) {
            tmpMediaList.addAll(mediaList);
        }
        mMediaList = tmpMediaList;

        if (null == mImagePager) {
            return;
        }
        mImagePager.setMode(mMode);
        mImagePager.setImages(mMediaList);
    }

    /**
     * Sent as the infoId route parameter by onMenuAppendToGoods; 0 when never set.
     */
    private long mGoodsId;

    public void setGoodsId(long infoId) {
        mGoodsId = infoId;
    }

    /**
     * 保存bitmap到本地相册,以后在File图库中可以看到
     *
     * @param imageUrl 图片url
     */
    public void saveImage(String imageUrl) {

        // 如果不是url直接返回
        if (!checkIsUrl(imageUrl)) return;

        // Non-URL input returns before any work; the URL is rewritten with 800 as the size
        // argument, and that rewritten URL names the file.
        String showImageUrl = UIImageUtils.getImageUrl(imageUrl, 800);
        final ImageRequest imageRequest = ImageRequest.fromUri(showImageUrl);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ZLog.traceMessage("asdf -> 最终的url: " + showImageUrl);
        // The decoded bitmap comes through the Fresco pipeline; the subscriber below gets the
        // result on the executor passed at the end.
        DataSource<CloseableReference<CloseableImage>> ds = imagePipeline.fetchDecodedImage(imageRequest, UtilProvider.app().getApplicationContext());


        ds.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // what codes: 0 written, 1 file already there, -1 missing or recycled bitmap,
                // failed compress or file not found, -2 other IOException, -3 any other throwable,
                // -4 failed close.
                Message message = getSaveImageHandler().obtainMessage();
                File targetFile = null;
                if (bitmap == null || bitmap.isRecycled()) {
                    message.what = -1;
                } else {

                    FileOutputStream b = null;
                    try {
                        String targetFilePath = Environment.getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DCIM).getAbsolutePath() + "/ralsavex";
                        message.obj = targetFilePath;

                        // 使用url的哈希值作为文件名
                        String filename = Math.abs(showImageUrl.hashCode()) + ".png";

                        ZLog.traceMessage("asdf -> fileName:" + filename + "----dirPath:" +
                                targetFilePath);

                        File targetDir = new File(targetFilePath);
                        if (!targetDir.exists()) {
                            targetDir.mkdirs();
                        }
                        targetFile = new File(targetFilePath, filename);
                        // An existing file is not overwritten or compared; code 1 is reported
                        // straight away.
                        if (targetFile.exists()) {
                            message.what = 1;
                        } else {
                            targetFile.createNewFile();
                            b = new FileOutputStream(targetFile);
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, b)) {
                                message.what = 0;
                            } else {
                                message.what = -1;
                            }
                            // The stream is flushed and closed here and closed again in finally; a
                            // second close on a FileOutputStream is harmless.
                            b.flush();
                            b.close();
                        }


                    } catch (FileNotFoundException e) {
                        ZLog.traceMessage("asdf -> 文件未找到:" + e.getMessage());
                        message.what = -1;
                    } catch (IOException e) {
                        ZLog.traceMessage("asdf -> 文件创建错误:" + e.getMessage());
                        e.printStackTrace();
                        message.what = -2;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        message.what = -3;
                    } finally {
                        // A close failure overwrites whatever code was set before with -4.
                        try {
                            if (b != null) {
                                b.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            message.what = -4;
                        }
                    }
                }

                // The result message goes out before the media scan broadcast, which is sent
                // whenever a target File was built, including when it already existed.
                getSaveImageHandler().sendMessage(message);
                // 只有在targetFile不为空的情况下才去执行广播方法
                if (targetFile != null) {
                    // 通知媒体库扫描该文件
                    UtilProvider.app().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                }
            }

            // Closes the result and the data source so the pipeline reference is freed, then
            // reports -1 with no directory in obj.
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }
        }, new Executor() {
            @Override
            public void execute(@Nullable Runnable command) {
                if (command != null) {
                    new Thread(command).start();
                }
            }
        });
    }

    /**
     * 用于保存下载下来的资源
     */
    private ImageSaveHandler mSaveImageHandler;

    /**
     * Created lazily on the main looper, so messages sent from worker threads are handled on the
     * UI thread.
     */
    private ImageSaveHandler getSaveImageHandler() {
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    /**
     * These masks are only combined into popFlag and tracking events; the menu action is chosen
     * from mShowCheckUrlMenu and mShowAdd2PublishMenu instead.
     */
    public static final int POPUP_MENU_COPY_MASK = 0x00000001;
    public static final int POPUP_MENU_ADDTEXT_MASK = 0x00000010;
    public static final int POPUP_MENU_ADDPICS_MASK = 0x00000100;
    public static final int POPUP_MENU_TEXTURL_MASK = 0x00001000;
    public static final int POPUP_MENU_QRURL_MASK = 0x00010000;
    public static final int POPUP_MENU_SAVEPIC_MASK = 0x00100000;
    public static final int POPUP_MENU_ADDVIDEO_MASK = 0x01000000;
    public static final int POPUP_MENU_REPORT_MASK = 0x01000000;

    @Override
    public void onImageLongClick(final int index) {
        if (getActivity() == null) return;
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(index);
        }
        ZLog.traceMessage("asdf -> LocalImageView." + "OnImageLongClick:" + mCurrentTouchMedia);
        String[] items;
        int popFlag;
        if (mShowCheckUrlMenu) {
            popFlag = POPUP_MENU_QRURL_MASK | POPUP_MENU_SAVEPIC_MASK;
            items = new String[]{"保存图片", "识别假冒二维码"};
        } else if (mShowAdd2PublishMenu) {
            popFlag = POPUP_MENU_ADDPICS_MASK | POPUP_MENU_SAVEPIC_MASK;
            items = new String[]{"保存图片", "补充至宝贝信息"};
        } else {
            popFlag = POPUP_MENU_SAVEPIC_MASK;
            items = new String[]{"保存图片"};
        }
        EventTracker.trace("PAGECHAT", "POPMENUSHOWFROMBIGIMAGE", "items", String.valueOf(popFlag));
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.items = items;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Type-2 items give their online path; every other type is cast to String as its
                // content.
                String path;
                if (mCurrentTouchMedia.getType() == 2) {
                    OriginalPicVo picVo = (OriginalPicVo) mCurrentTouchMedia.getContent();
                    path = picVo.getOnlinePath();
                } else {
                    path = (String) mCurrentTouchMedia.getContent();
                }
                // Code 1 acts on whichever second item the flags put in the menu, testing them in
                // the same order as when it was built.
                switch (result.code) {
                    case 0:
                        onMenuSavePic(getActivity(), path);
                        break;
                    case 1:
                        if (mShowCheckUrlMenu) {
                            onMenuCheckQRCode(path);
                        } else if (mShowAdd2PublishMenu) {
                            onMenuAppendToGoods(path);
                        }
                        break;
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE under the browse-images scene; a grant saves, a refusal
     * shows a failure toast on the same activity.
     */
    private void onMenuSavePic(FragmentActivity fragmentActivity, final String path) {
        if (fragmentActivity == null) {
            return;
        }
        SystemPermissionChecker.INSTANCE.requestPermissions(
                fragmentActivity,
                RequestParams.obtain()
                        .setUsageScene(ZZPermissions.Scenes.browseImages)
                        .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.title, "浏览图片")
                        )),
                aBoolean -> {
                    if (aBoolean) {
                        onMenuSavePicWithoutPermissionCheck(path);
                    } else {
                        Toast.makeText(fragmentActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Three routes: a URL without a usable disk-cache file downloads through saveImage, a cached
     * URL is copied on the calling thread, and a local path is copied on a new thread; tracking
     * fires at once in every case.
     */
    private void onMenuSavePicWithoutPermissionCheck(final String path) {
        // url优先从磁盘缓存复制,没有缓存则下载保存;本地路径直接复制
        if (checkIsUrl(path)) {
            if (!(UIImageUtils.getDiskCachePathByString(path) != null
                    && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(path)))) {
                saveImage(path);
            } else {

                // Named from the hash of the original URL, not the size-800 URL saveImage uses, so
                // the two routes can give one image different file names.
                String filename = Math.abs(path.hashCode()) + ".png";

                File file = Environment.getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DCIM);
                if (file != null) {
                    String s = file.getAbsolutePath() + "/ralsavex";
                    // 保存地址
                    String finalPath = s + File.separator + filename;

                    // The copy call's return value goes straight into message.what, so the handler
                    // sees the same code that copyFileToFile returns.
                    int type = UtilProvider.file().copyFileToFile(UIImageUtils.getDiskCachePathByString(path),
                            finalPath);
                    Message message = getSaveImageHandler().obtainMessage();
                    // obj is the DCIM directory here, while saveImage passes DCIM/ralsavex.
                    message.obj = file.getAbsolutePath();
                    message.what = type;
                    getSaveImageHandler().sendMessage(message);

                    // The media scan is asked for only when the copied file exists at the final
                    // path.
                    if (new File(finalPath).exists()) {
                        UtilProvider.app().getApplicationContext().sendBroadcast(new Intent(Intent
                                .ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + finalPath)));
                    }
                }
            }
        } else {
            new Thread() {
                @Override
                public void run() {
                    super.run();


                    // -1 remains, with a null obj, when the path is empty or the DCIM directory is
                    // null.
                    int type = -1;
                    Message message = getSaveImageHandler().obtainMessage();
                    String finalPathStr = null;
                    if (!UtilProvider.string().isNullOrEmpty(path, false)) {

                        // The name comes from the hash of the touched MediaVo, not the path; the
                        // thread reads the field when it runs, so a newer long press can change
                        // it.
                        String filename = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
                        File file = Environment.getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DCIM);
                        if (file != null) {
                            String s = file.getAbsolutePath() + "/ralsavex";
                            // 保存地址
                            finalPathStr = s + File.separator + filename;
                            type = UtilProvider.file().copyFileToFile(path, finalPathStr);
                            message.obj = file.getAbsolutePath();
                            ZLog.traceMessage("asdf -> LocalImageView.最终路径:" + finalPathStr + "------name:" + filename);
                        }
                    }
                    message.what = type;
                    getSaveImageHandler().sendMessage(message);

                    // The broadcast is sent only when the saved file is there.
                    if (finalPathStr != null && new File(finalPathStr).exists()) {
                        UtilProvider.app().getApplicationContext().sendBroadcast(new Intent(Intent
                                .ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + finalPathStr)));
                    }
                }
            }.start();
        }

        EventTracker.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf
                (POPUP_MENU_SAVEPIC_MASK));
    }

    /**
     * mImagePager is already built here because createView ran in onCreateView; the start position
     * is applied before the fade-in begins.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDismissed = false;
        if (view != null) {
            mView = view;
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
        }
        // With a translucent status bar, the pager is padded down by its height so content starts
        // below it.
        if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
            mImagePager.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * An empty list pops and then removes the fragment directly, without running
     * closePageCallback; mDismissed turns true later in onDestroyView.
     */
    public void onImageDelete(List<MediaVo> mediaList, int currentIndex) {
        if (mediaList.size() == 0) {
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

        // Example with three items left: index 3, the old last slot, becomes 2; index 5 or -1
        // becomes 0; 0 to 2 stay.
        if (currentIndex < 0 || currentIndex > mediaList.size()) {
            currentIndex = 0;
        } else {
            if (currentIndex == mediaList.size()) {
                currentIndex -= 1;
            }
        }

        // The wipe flag is set before the list changes so the pager rebuilds its pages, then the
        // position is applied.
        if (mImagePager != null) {
            mImagePager.setWipePage();
            setImages(mediaList);
            mImagePager.setImagePosition(currentIndex);
        }
    }

    /**
     * Null lists are ignored; an index outside the list becomes 0, and the refresh page is marked
     * before the new list is pushed.
     */
    public void onImageRefresh(List<MediaVo> mediaList, int postion) {
        if (mediaList == null) {
            return;
        }
        if (postion < 0 || postion >= mediaList.size()) {
            postion = 0;
        }

        if (mImagePager != null) {
            mImagePager.setRefreshPage(postion);
            setImages(mediaList);
            mImagePager.setImagePosition(postion);
        }

    }

    /**
     * Only read by createView, so it must be set before the view is built.
     */
    public void setRefreshListener(OriginalImagePager.IImageRefresh listener) {
        mRefreshListener = listener;
    }


    @Override
    public void onPreviewImageClick() {
        ZLog.traceMessage("asdf -> 点击大图预览C");
        dismiss();
    }

    /* 小图的补录信息 */
    private void onMenuAppendToGoods(String path) {
        EventTracker.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(POPUP_MENU_ADDPICS_MASK));
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("publish")
                .setAction("jump")
                .setParam("goodSupplyPic", path)
                .setParam("infoId", String.valueOf(mGoodsId))
                .navigate(getActivity());
    }

    /* 识别二维码 */
    private void onMenuCheckQRCode(String path) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        EventTracker.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(POPUP_MENU_QRURL_MASK));

        String imagePath = path;
        if (UtilProvider.uri().isUrl(path)) {
            imagePath = UIImageUtils.getDiskCachePathByString(path);
        }

        Result result = decodeImage(imagePath);
        if (result != null) {
            // Successful decodes hand the QR text to the command controller with the two fixed
            // arguments shown.
            mZZCommandController.recognize(result.getText(), 1, 4);
        } else {
            EventTracker.trace("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "4");
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "scanQRDialogUnrecognize";
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = false;
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
            };
            launcher.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Forwarded only when the pager exists; mSelectedList is not updated, so a later createView
     * still uses the earlier selection.
     */
    public void setSelectedChange(List<MediaVo> selectedList) {
        if (mImagePager != null) {
            mImagePager.setSelectedChange(selectedList);
        }
    }

    public void setMode(String mode) {
        mMode = mode;
    }

    /**
     * 设置从哪里跳转过来
     *
     * @param fromWhere
     */
    public void setFromWhere(String fromWhere) {
        mFromWhere = fromWhere;
    }

    /**
     * Replaces the default listener, which is the only code that updates mCurrentPosition, so
     * video and close handling then rely on setCurrentPosition; it works only before createView.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener mOnPageChangeListener) {
        this.mOnPageChangeListener = mOnPageChangeListener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    public void setZZCommandController(ZZCommandController zzCommand) {
        mZZCommandController = zzCommand;
    }

    /**
     * A result is built only when a callback is set and an item exists at mCurrentPosition;
     * VideoVo content gives video and picture URLs, String content the picture URL, anything else
     * only the position.
     */
    private void closePageCallback() {
        MediaVo media = UtilProvider.collection().getItem(mMediaList, mCurrentPosition);
        if (closePageCallback != null && media != null) {
            LocalMediaResult result = new LocalMediaResult();
            result.position = mCurrentPosition;

            if (media.getContent() instanceof VideoVo) {
                VideoVo video = (VideoVo) media.getContent();
                result.videoUrl = video.getVideoUrl();
                result.picUrl = video.getPicUrl();
            } else if (media.getContent() instanceof String) {
                result.picUrl = (String) media.getContent();
            }

            closePageCallback.onComplete(result);
        }
    }

    public void setClosePageCallback(IResult<LocalMediaResult> callback) {
        closePageCallback = callback;
    }

    public void setInitVideoPosition(long position) {
        mInitVideoPosition = position;
    }

    /**
     * Releases the player inside the current page's holder when that page's view has a video
     * player; other pages are left alone.
     */
    private void releaseVideo() {
        if (mImagePager != null) {
            MediaHolder holder = (MediaHolder) mImagePager.getItemViewList().get(mCurrentPosition);
            if (holder != null) {
                ZZVideoPlayer player = holder.view.findViewById(R.id.video_player_view);
                if (player != null) {
                    player.release();
                }
            }
        }
    }

    /**
     * Example: setMediaVolume(3) with music at 8 sets 3 on start; raising it to 5 then stopping
     * saves 5 and restores 8, and the next start sets 5.
     */
    private void pauseVideo() {
        if (hasSettingVolume) {
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }

        if (mImagePager != null) {
            MediaHolder holder = (MediaHolder) mImagePager.getItemViewList().get(mCurrentPosition);
            if (holder != null) {
                ZZVideoPlayer player = holder.view.findViewById(R.id.video_player_view);
                if (player != null) {
                    player.pause();
                }
            }
        }
    }

    private void initVideoAudio() {
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * Only records volumes; the page volume is applied at the next onStart, and the music volume
     * captured now is what onStop puts back.
     */
    public void setMediaVolume(int volume) {
        hasSettingVolume = true;
        mSettingVolume = volume;
        mMusicVolume = getMediaVolume();
    }

    private int getMediaVolume() {
        AudioManager audioManager = (AudioManager) SystemServices.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * FLAG_PLAY_SOUND makes the system play its feedback sound on each change.
     */
    private void setVolume(int volume) {
        AudioManager audioManager = (AudioManager) SystemServices.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

}
