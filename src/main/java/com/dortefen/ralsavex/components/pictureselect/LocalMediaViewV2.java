/*
 * Full-screen pager fragment for previewing a list of local or remote images and videos, with a
 * long-press menu to save an image, decode a QR code from it, or send it to a publish page.
 * Callers configure it through the setters, then call show, which adds it over
 * android.R.id.content and onto the back stack; onCreateView then builds a black FrameLayout
 * holding a LocalMediaPagerV2 fed with the stored lists, mode and positions. dismiss pops that
 * back stack entry, and onDestroyView fades the view out before hide releases the current video
 * and detaches the view. onStart and onStop apply and restore an optional music-stream volume, and
 * image saves report a result code back through a main-looper SaveImageHandler.
 */
package com.dortefen.ralsavex.components.pictureselect;

import com.ralsavex.uilib.image.IImageLongClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.zxing.Result;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.video.BigImagePlayerView;
import com.dortefen.ralsavex.event.ClickPreviewImageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.VideoCacheView;
import com.dortefen.ralsavex.vo.info.MediaVo;
import com.dortefen.ralsavex.webview.SaveImageHandler;
import com.dortefen.ralsavex.zxing.decoding.QrUtils;
import app.router.RouteHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocalMediaViewV2 extends BaseFragment implements View.OnClickListener, IImageLongClickListener, MenuModuleCallBack {
    /**
     * Starts true so the first show call passes its guard; show and onViewCreated clear it, and
     * onDestroyView sets it again, so it reads true whenever the fragment is not on screen.
     */
    private boolean mDismissed = true;
    private View mView;
    /**
     * Both lists are replaced by fresh copies in setImages, so later changes to a caller's list
     * are not seen here until setImages is called again.
     */
    private List<MediaVo> mMediaList = new ArrayList<>();
    private List<MediaVo> mSelectedList = new ArrayList<>();
    private LocalMediaPagerV2 mImagePager;
    private String mMode;
    private int mInitPosition = 0;
    /**
     * Only handed to the pager in createView, so it must be set before the view is created to take
     * effect.
     */
    private long mInitVideoPosition = 0;
    private LocalMediaPagerV2.IImageRefresh mRefreshListener;
    private int mTotalSize = 0;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Index into the pager's item view list that pauseVideo and releaseVideo act on; kept current
     * by the default page listener or by setCurrentPosition.
     */
    private int mCurrentPosition;
    private ZZCommandController mZZCommandController;
    private String mFromWhere;
    private SaveImageHandler mSaveImageHandler;

    //视频音量控制
    private boolean hasSettingVolume;
    /**
     * Desired stream volume while the preview is started; mMusicVolume holds the volume to restore
     * when it stops.
     */
    private int mSettingVolume;
    private int mMusicVolume;

    /**
     * Set by onImageLongClick and read by the menu callback, so the menu always acts on the last
     * long-pressed item.
     */
    private MediaVo mCurrentTouchMedia;
    /**
     * When both menu flags are true, the check-URL menu wins in onImageLongClick.
     */
    private boolean mShowCheckUrlMenu;
    private boolean mShowAdd2PublishMenu;
    private long mGoodsId;

    /**
     * Defaults to "SELECT_MODE" and installs a page listener whose only job is to track the
     * selected page in mCurrentPosition.
     */
    public LocalMediaViewV2() {
        mMode = "SELECT_MODE";
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }
        };
        mTotalSize = 0;
    }

    /**
     * Called from onCreateView, so every value set before that point is pushed into the new pager
     * here in one go; the pager fills the width with wrapped height inside a black full-screen
     * frame.
     */
    private View createView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackgroundColor(0xff000000);


        FrameLayout.LayoutParams childrenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mImagePager = new LocalMediaPagerV2(getActivity());
        mImagePager.setFirstPosition(mInitPosition);
        mImagePager.setInitVideoPosition(mInitVideoPosition);
        mImagePager.setLayoutParams(childrenParams);
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
        mImagePager.setOnBackClickListener(this);
        mImagePager.setRefreshListener(mRefreshListener);
        mImagePager.setImageLongClickListener(this);
        mImagePager.setOnPageChangeListener(mOnPageChangeListener);
        frameLayout.addView(mImagePager);

        return frameLayout;
    }

    /**
     * Records the volume to use while visible and captures the current music volume to restore
     * later. For example, with music at 5, setMediaVolume(10) stores 10 and 5; onStart sets 10; if
     * the user moves it to 8, onStop saves 8 and restores 5; the next onStart sets 8 again.
     */
    public void setMediaVolume(int deviceVolume) {
        hasSettingVolume = true;
        mSettingVolume = deviceVolume;
        mMusicVolume = getMediaVolume();
    }

    private void initVideoAudio() {
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * FLAG_PLAY_SOUND makes the system play its feedback sound on the volume change.
     */
    private void setVolume(int index) {
        AudioManager audioManager = (AudioManager) AppUtils.context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_PLAY_SOUND);
    }

    private int getMediaVolume() {
        AudioManager audioManager = (AudioManager) AppUtils.context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Called from onStop; it swaps volumes first, even when the pager or player is missing and the
     * method returns early.
     */
    private void pauseVideo() {
        if (hasSettingVolume) {
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }
        if (mImagePager == null) {
            return;
        }
        // Looks up the current page's cached view by mCurrentPosition; a page without a cached
        // view or without a video player view leaves nothing to pause.
        VideoCacheView videoCacheView = mImagePager.getItemViewList().get(mCurrentPosition);
        if (videoCacheView == null) {
            return;
        }
        BigImagePlayerView playerView = (BigImagePlayerView) videoCacheView.getView().findViewById(R.id.video_player_view);
        if (playerView == null) {
            return;
        }
        playerView.pause();
    }

    /**
     * Same lookup as pauseVideo, but releases the player instead; used by hide and by the fallback
     * path in dismiss.
     */
    private void releaseVideo() {
        if (mImagePager == null) {
            return;
        }
        VideoCacheView videoCacheView = mImagePager.getItemViewList().get(mCurrentPosition);
        if (videoCacheView == null) {
            return;
        }
        BigImagePlayerView playerView = (BigImagePlayerView) videoCacheView.getView().findViewById(R.id.video_player_view);
        if (playerView == null) {
            return;
        }
        playerView.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The soft keyboard is closed before the preview covers the screen so it does not stay
        // open on top of it.
        hideKeyboard();
        Logger.d("asdf", "大图预览组件创建");
        mView = createView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also cleared here because the fragment can be added without going through show.
        mDismissed = false;
        if (view != null) {
            mView = view;
            // Moves the pager to the start index chosen by setInitPosition, then fades the view in
            // over 300 ms.
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
            // Registration lets onEvent receive ClickPreviewImageEvent only while the view exists;
            // onDestroyView unregisters it.
            EventProxy.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the handler means a later save creates a new one through getSaveImageHandler.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }

        Logger.d("asdf", "大图预览组件销毁");
        // The fade lasts 300 ms and the delayed hide runs after the same 300 ms, so the view is
        // detached only once it has faded out.
        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 300);
        mDismissed = true;
        EventProxy.unregister(this);
        super.onDestroyView();
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        return alphaAnimation;
    }

    private Animation createAlphaOutAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        // Fill-after keeps the view fully transparent after the animation ends, so it does not
        // flash back before hide removes it.
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    /**
     * Registered as the pager's back-click listener in createView, so the pager's back action
     * closes the preview.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void onEvent(ClickPreviewImageEvent event) {
        Logger.d("asdf", "点击大图预览C");
        dismiss();
    }

    /**
     * Single-list variant: it updates only the items, keeping the current selection and total
     * size, and is the one onImageRefresh and onImageDelete use.
     */
    public void setImages(List<MediaVo> images) {
        List<MediaVo> temp = new ArrayList<>();
        if (images != null) {
            temp.addAll(images);
        }
        mMediaList = temp;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setImages(mMediaList);
        }
    }

    /**
     * Stores copies for createView and, once the pager exists, pushes them into it together with
     * the current mode and source.
     */
    public void setImages(List<MediaVo> images, List<MediaVo> selected, int totalSize) {
        Logger.d("asdf", "LocalImageView setImages:arg[3]");
        mTotalSize = totalSize;
        List<MediaVo> temp = new ArrayList<>();
        if (images != null) {
            temp.addAll(images);
        }
        List<MediaVo> tempSelected = new ArrayList<>();
        if (selected != null) {
            tempSelected.addAll(selected);
        }
        mMediaList = temp;
        mSelectedList = tempSelected;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setFromWhere(mFromWhere);
            mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
        }
    }

    public void setSelectedChange(List<MediaVo> selectedImages) {
        if (mImagePager != null) {
            mImagePager.setSelectedChange(selectedImages);
        }
    }

    public void setMode(String mode) {
        mMode = mode;
    }

    public void setInitVideoPosition(long position) {
        mInitVideoPosition = position;
    }

    /**
     * Checks against the current mMediaList, so setImages must be called first; any index outside
     * 0..size-1, or any index while the list is empty, falls back to 0.
     */
    public void setInitPosition(int initPosition) {
        if (initPosition >= 0 && initPosition < mMediaList.size()) {
            mInitPosition = initPosition;
        } else {
            mInitPosition = 0;
        }
    }

    public void setRefreshListener(LocalMediaPagerV2.IImageRefresh refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * An out-of-range index is reset to 0, and the pager is told the refresh page before the new
     * list is set and the position restored; nothing happens until the pager exists.
     */
    public void onImageRefresh(List<MediaVo> images, int position) {
        if (images != null) {
            if (position < 0 || position >= images.size()) {
                position = 0;
            }
            if (mImagePager != null) {
                mImagePager.setRefreshPage(position);
                setImages(images);
                mImagePager.setImagePosition(position);
            }
        }
    }

    /**
     * An empty list closes the preview: it pops the back stack and also removes this fragment,
     * allowing state loss.
     */
    public void onImageDelete(List<MediaVo> images, int position) {
        if (images.size() == 0) {
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // Indices past the end reset to 0, while an index equal to the new size (the old last
            // item was deleted) moves back one. For example, with 3 items left, position 3 becomes
            // 2 and position 5 becomes 0.
            if (position < 0 || position > images.size()) {
                position = 0;
            } else {
                if (position == images.size()) {
                    position--;
                }
            }

            if (mImagePager != null) {
                mImagePager.setWipePage();
                setImages(images);
                mImagePager.setImagePosition(position);
            }
        }
    }

    /**
     * If the view has not been built yet, a bare pager is created that holds only the first
     * position; createView later replaces it with a fully configured one.
     */
    public void changeToPosition(int position) {
        if (mImagePager == null) {
            mImagePager = new LocalMediaPagerV2(getActivity());
            mImagePager.setFirstPosition(mInitPosition);
        }
        mImagePager.setImagePosition(position);
    }

    /**
     * Guarded by mDismissed so repeated calls while shown add nothing; the back stack entry is
     * what dismiss later pops.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null && mDismissed) {
            mDismissed = false;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, this);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    public boolean getDismissed() {
        return mDismissed;
    }

    /**
     * Acts only while shown; the pop's onStop pauses the video. Popping the back stack undoes the add
     * made in show. If popping throws IllegalStateException, it falls back to removing this
     * fragment with state loss allowed and releasing the player directly.
     */
    public void dismiss() {
        if (!mDismissed) {
            try {
                getFragmentManager().popBackStack();
            } catch (IllegalStateException exception) {
                ZLog.w(exception.toString());
                try {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commitAllowingStateLoss();

                    releaseVideo();
                } catch (Exception e) {
                    ZLog.w(e.toString());
                }
            }
        }
    }

    /**
     * Runs from the delayed task in onDestroyView; detaching mView from its parent removes the
     * faded view from the layout.
     */
    public void hide() {
        releaseVideo();
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    /**
     * Hides the keyboard only when the input method is active and some view currently holds focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocusView = getActivity().getCurrentFocus();
            if (currentFocusView != null) {
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Replacing the listener before the view is built also replaces the default one that updates
     * mCurrentPosition, which then changes only through setCurrentPosition.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    /**
     * Stores the pressed item, then shows a bottom menu whose first item is always save image. The
     * flag traced with it is the OR of the shown items' bits: check-URL gives 65536 | 1048576 =
     * 1114112, publish gives 1048576 | 256 = 1048832, and save alone gives 1048576.
     */
    @Override
    public void onImageLongClick(int position) {
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(position);
        }
        int menuItemFlag = 0;
        Logger.d("ffj", "LocalImageView.OnImageLongClick:" + mCurrentTouchMedia);
        if (mShowCheckUrlMenu) {
            menuItemFlag = 65536 | 1048576;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片", "识别假冒二维码"}, this, true);
        } else if (mShowAdd2PublishMenu) {
            menuItemFlag = 1048576 | 256;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片", "补充至宝贝信息"}, this, true);
        } else {
            menuItemFlag = 1048576;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片"}, this, true);
        }
        LegoUtils.trace("PAGECHAT", "POPMENUSHOWFROMBIGIMAGE", "items", String.valueOf(menuItemFlag));
    }

    @Override
    public void callback(MenuCallbackEntity callbackEntity) {
        // The item content is read as a String path or URL; network URLs are fetched and saved
        // through saveImage, and anything else is copied as a local file.
        String imageUrl = (String) mCurrentTouchMedia.getContent();
        switch (callbackEntity.getPosition()) {
            case 0://存图片
                if (checkIsUrl(imageUrl)) {
                    saveImage(imageUrl);
                } else {
                    // The local copy runs on a new thread so file I/O stays off the main thread,
                    // and its result is posted to the main-looper handler.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            String savePath = null;
                            Message msg = getSaveImageHandler().obtainMessage();

                            int result;
                            if (!StringUtils.isEmpty(imageUrl)) {
                                result = -1;
                                // Named from the hash of the pressed media object and written into
                                // the public DCIM directory.
                                String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                if (externalStoragePublicDirectory != null) {
                                    savePath = externalStoragePublicDirectory.getAbsolutePath() + File.separator + fileName;
                                    result = FileUtil.copyFromFileToFile(imageUrl, savePath);
                                    // The handler receives the DCIM directory path in obj and the
                                    // copy result in what; result stays -1 when the path is empty
                                    // or DCIM is unavailable.
                                    msg.obj = externalStoragePublicDirectory.getAbsolutePath();
                                    Logger.d("ffj", "LocalImageView.最终路径:" + savePath + "------name:" + fileName);
                                }
                            } else {
                                result = -1;
                            }
                            msg.what = result;
                            getSaveImageHandler().sendMessage(msg);
                            // The media scanner is asked to index the file only when it exists, so
                            // the gallery can list the saved image.
                            if (savePath != null && new File(savePath).exists()) {
                                AppUtils.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
                            }
                        }
                    }.start();
                }
                LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(1048576));
                break;
            // Item 1 opens the publish page when only that flag is set. Otherwise it decodes a QR
            // code, but only when check-URL is on and a controller was given.
            case 1:
                if (mShowAdd2PublishMenu && !mShowCheckUrlMenu) {
                    LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(256));
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publish").setAction("jump")
                            .putString("goodSupplyPic", imageUrl)
                            .putString("infoId", String.valueOf(mGoodsId))
                            .navigate(getActivity());
                } else if (mShowCheckUrlMenu && mZZCommandController != null) {
                    LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(65536));
                    // A null result means no QR code was found, and the tips dialog is shown with
                    // callbacks that do nothing.
                    Result result = decodeImage(imageUrl);
                    if (result != null) {
                        // The decoded text is passed to the command controller together with the
                        // fixed arguments 1 and 4.
                        mZZCommandController.checkUrl(result.getText(), 1, 4);
                    } else {
                        LegoUtils.trace("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "4");
                        MenuFactory.showScanQRCodeTipsDialog(getActivity(), new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity) {
                            }

                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity, int flag) {
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Created lazily on the main looper so messages sent from the save threads are handled on the
     * UI thread.
     */
    private SaveImageHandler getSaveImageHandler() {
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new SaveImageHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    /**
     * The flag variant of the menu callback is not used by this fragment.
     */
    @Override
    public void callback(MenuCallbackEntity callbackEntity, int flag) {

    }

    /**
     * Loads the file at a requested 256 by 256 sample size, converts its pixels to YUV420sp, and
     * decodes that buffer; returns null when the bitmap cannot be loaded or has no size.
     */
    private Result decodeImage(String imageUrl) {
        Bitmap scaledDecodeBitmap = QrUtils.decodeSampledBitmapFromFile(imageUrl, 256, 256);
        if (scaledDecodeBitmap != null) {
            int musWidth = scaledDecodeBitmap.getWidth();
            int musHeight = scaledDecodeBitmap.getHeight();

            if (musWidth <= 0 || musHeight <= 0) {
                return null;
            }
            return QrUtils.decodeImage(QrUtils.getYUV420sp(musWidth, musHeight, scaledDecodeBitmap), musWidth, musHeight);
        }
        return null;
    }

    /**
     * Returns at once for empty or non-network paths. The URL is passed with 800 to
     * ImageUtils.convertImageUrlSpecifiedSize, fetched as a decoded bitmap through Fresco, and
     * written as PNG into DCIM.
     */
    public void saveImage(String imageUrl) {
        if (!checkIsUrl(imageUrl)) {
            return;
        }
        String finalPath = ImageUtils.convertImageUrlSpecifiedSize(imageUrl, 800);
        ImageRequest build = ImageRequest.fromUri(finalPath);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Logger.d("ffj", "最终的url: " + finalPath);
        // The subscriber's callbacks run on the executor passed below, which starts a new thread
        // for each task, so compressing and writing never run on the main thread.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(build, AppUtils.context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                int result;
                File imageFile = null;
                Message message = getSaveImageHandler().obtainMessage();
                // Result codes sent to the handler: 1 file already exists, 0 written, -1 no
                // bitmap, failed compress or file not found, -2 I/O error, -3 any other error, -4
                // closing the stream failed.
                if (bitmap != null && !bitmap.isRecycled()) {
                    FileOutputStream fos = null;
                    try {
                        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                        message.obj = dirPath;
                        // The name comes from the hash of the sized URL, so saving the same image
                        // again finds the existing file and reports 1 without writing.
                        String fileName = Math.abs(finalPath.hashCode()) + ".png";
                        Logger.d("ffj", "fileName:" + fileName + "----dirPath:" + dirPath);
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        imageFile = new File(dirPath, fileName);
                        if (imageFile.exists()) {
                            result = 1;
                        } else {
                            imageFile.createNewFile();
                            fos = new FileOutputStream(imageFile);
                            result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos) ? 0 : -1;
                            fos.flush();
                            fos.close();
                            // Clearing fos after a normal close keeps the finally block from
                            // closing it a second time; it stays set only when an exception came
                            // before this point.
                            fos = null;
                        }
                    } catch (FileNotFoundException e) {
                        Logger.d("ffj", "文件未找到:" + e.getMessage());
                        result = -1;
                    } catch (IOException e) {
                        result = -2;
                        Logger.d("ffj", "文件创建错误:" + e.getMessage());
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                        result = -3;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                result = -4;
                            }
                        }
                    }
                } else {
                    result = -1;
                }
                message.what = result;
                getSaveImageHandler().sendMessage(message);
                // imageFile is set once the name is built, so the scan request is sent for a newly
                // written file, an existing file, or a file whose write failed.
                if (imageFile != null) {
                    AppUtils.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // On failure any partial result reference and the data source itself are closed
                // before -1 is sent to the handler.
                if (dataSource.getResult() != null) {
                    CloseableReference.closeSafely(dataSource.getResult());
                }
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }
        }, new Executor() {
            @Override
            public void execute(Runnable runnable) {
                if (runnable != null) {
                    new Thread(runnable).start();
                }
            }
        });
    }

    /**
     * True only for a non-empty string that AppUtils.isNetWorkUrl accepts; used to choose between
     * the network save and the local file copy.
     */
    private boolean checkIsUrl(String finalPath) {
        return !StringUtils.isEmpty(finalPath) && AppUtils.isNetWorkUrl(finalPath);
    }

    public void setFromWhere(String fromWhere) {
        mFromWhere = fromWhere;
    }

    public void setShowCheckUrlMenu(boolean showCheckUrlMenu) {
        mShowCheckUrlMenu = showCheckUrlMenu;
    }

    public void setZZCommandController(ZZCommandController zzCommandController) {
        mZZCommandController = zzCommandController;
    }

    /**
     * Item 1 of the long-press menu opens the publish page only when this is true and the
     * check-URL menu is off.
     */
    public void setShowAdd2PublishMenu(boolean showAdd2PublishMenu) {
        mShowAdd2PublishMenu = showAdd2PublishMenu;
    }

    /**
     * Sent as the infoId string when item 1 opens the publish page.
     */
    public void setGoodsId(long goodsId) {
        mGoodsId = goodsId;
    }

    @Override
    public void onStart() {
        super.onStart();
        initVideoAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseVideo();
    }
}
