/*
 * Shows a list of images and videos full screen, as a fragment placed over the activity's content
 * view, around a LocalMediaPager that does the paging and the page drawing. Callers configure it
 * through the setters and then call show, which adds it to the back stack. onViewCreated fades it
 * in and registers it on EventBus, and dismiss, a back click or a BigImageEvent takes it down
 * again; onDestroyView then fades the view out and detaches it 300 ms later. A long press opens a
 * bottom menu whose choice comes back through callback, which saves the image to the public DCIM
 * folder, opens the publish page, or decodes a QR code with ZXing and passes the text to a
 * ZZCommandController. Save results travel from worker threads to a main-looper SaveImageHandler
 * as message codes, while the tracked page index chooses which video player is paused on stop or
 * released on hide.
 */
package com.dortefen.ralsavex.components.pictureselect;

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
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.MediaPageItem;
import com.ralsavex.base.util.StatusBarUtils;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.SaveImageHandler;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.zxing.decode.ZxingDecoder;
import com.ralsavex.uilib.zzcommand.ZZCommandController;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.dortefen.ralsavex.framework.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Acts as the back-click listener, the bottom-menu callback and the long-press listener for the
 * pager it creates, so all of those events land in this instance.
 */
public class LocalMediaView extends BaseFragment implements View.OnClickListener, MenuModuleCallBack, IImageLongClickListener {

    /**
     * Starts true so the first show adds the fragment. show and onViewCreated clear it and
     * onDestroyView sets it again. show does nothing while it is false, and dismiss does nothing
     * while it is true.
     */
    private boolean mDismissed = true;
    private View mView;
    private LocalMediaPager mImagePager;
    /**
     * Holds the copy made by setImages. onImageLongClick indexes it with the pager position to
     * find the pressed item.
     */
    private List<MediaVo> mMediaList = new ArrayList<MediaVo>();
    private List<MediaVo> mSelectedList = new ArrayList<MediaVo>();
    private int mInitPosition = 0;
    private long mInitVideoPosition = 0L;
    /**
     * Index of the page on screen. The page-change listener or setCurrentPosition writes it, and
     * pauseVideo and releaseVideo use it to pick the player.
     */
    private int mCurrentPosition;
    private int mTotalSize = 0;
    private String mFromWhere;
    /**
     * Passed unchanged to the pager whenever the pager is built or its images are set.
     */
    private String mMode = "SELECT_MODE";
    private SaveImageHandler mSaveImageHandler;//处理图片保存的Handler
    /**
     * Set on long press and read by callback, so the menu choice acts on the item that was last
     * long-pressed.
     */
    private MediaVo mCurrentTouchMedia;//存储当前长按的MediaVo对象
    private LocalMediaPager.IImageRefresh mRefreshListener;
    private boolean mShowAdd2PublishMenu = false;//是否展示补充商品信息菜单 true-展示
    private boolean mShowCheckUrlMenu = false;//是否展示识别二维码菜单 true-展示
    private ZZCommandController mZZCommandController;//直接控制二维码和URL的加载命令的控制器
    /**
     * Sent as the infoId string when the publish page is opened from the menu.
     */
    private long mGoodsId;

    /**
     * Set only by setMediaVolume. While it is false, onStart and onStop leave the system volume
     * alone.
     */
    private boolean hasSettingVolume;
    /**
     * Volume to apply on start. onStop overwrites it with the volume in effect at that moment, so
     * a change made while the preview was open is kept. Example: music is at 7 and
     * setMediaVolume(3) is called; start sets 3, the user raises it to 5, stop saves 5 and
     * restores 7, and the next start sets 5.
     */
    private int mSettingVolume;
    /**
     * The music stream volume read when setMediaVolume was called. Each stop restores it.
     */
    private int mMusicVolume;

    //记录当前显示的页面位置
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Like the other methods of this class, each callback begins by calling
        // WormholeHelper.track only when WormholeHelper.isTracked returns true for that method's
        // own number. Nothing after the check depends on its outcome.
        @Override
        public void onPageScrollStateChanged(int state) {
            if (WormholeHelper.isTracked(692524787)) {
                WormholeHelper.track("0425673e4e825afa94e2b949980cb630");
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (WormholeHelper.isTracked(883882590)) {
                WormholeHelper.track("c4ad261ddabe26923077c503d599034d");
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (WormholeHelper.isTracked(-1380584381)) {
                WormholeHelper.track("b8dc2a3d972bcbd1f93815023149c787");
            }
            // Only page selection changes state. The stored index decides which page's player
            // pauseVideo and releaseVideo reach.
            mCurrentPosition = position;
        }
    };

    /**
     * 检测字符串是否是url
     *
     * @param url url
     * @return 是否是url
     */
    private boolean checkIsUrl(String url){
        if (WormholeHelper.isTracked(-589745724)) {
            WormholeHelper.track("013d0b1343875f5d64bbb207d3a4a3a8");
        }
        // An empty string is rejected before ResourceUtils.isUrl is asked. callback uses the
        // answer to choose between a Fresco download and a local file copy.
        return !StringUtils.isEmpty(url) && ResourceUtils.isUrl(url);
    }

    /**
     * 创造淡入动画对象
     *
     * @return 淡入动画对象s
     */
    private Animation createAlphaInAnimation() {
        if (WormholeHelper.isTracked(1380159733)) {
            WormholeHelper.track("4bf9d00a3339774bf14af5a9b7b4a19f");
        }
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        // The 300 ms fade-in is started on the root view from onViewCreated.
        animation.setDuration(300);
        return animation;
    }

    /**
     * 创造淡出动画对象
     *
     * @return 淡出动画对象
     */
    private Animation createAlphaOutAnimation() {
        if (WormholeHelper.isTracked(-2097769505)) {
            WormholeHelper.track("b26fc55eec5a839ba358be179a328d31");
        }
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        // setFillAfter keeps the view at zero alpha after the animation ends, so it stays
        // invisible until hide removes it 300 ms later.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 创建并配置显示的view
     *
     * @return 创建好的view
     */
    private View createView() {
        if (WormholeHelper.isTracked(1260579611)) {
            WormholeHelper.track("657bc17c30ed8f8ce9ee8e66dad3232f");
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout root = new FrameLayout(getActivity());
        root.setLayoutParams(params);
        // An opaque black root that fills its parent, so the screen below is covered while the
        // pager is shown.
        root.setBackgroundColor(0xff000000);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The pager gets its start page, video start position, mode, source and data before it is
        // added. The listeners route back clicks to onClick, long presses to onImageLongClick and
        // page changes to mOnPageChangeListener.
        mImagePager = new LocalMediaPager(getActivity());
        mImagePager.setFirstPosition(mInitPosition);
        mImagePager.setInitVideoPosition(mInitVideoPosition);
        mImagePager.setLayoutParams(imageParams);
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
        mImagePager.setOnBackClickListener(this);
        mImagePager.setRefreshListener(mRefreshListener);
        mImagePager.setImageLongClickListener(this);
        mImagePager.setOnPageChangeListener(mOnPageChangeListener);

        root.addView(mImagePager);
        return root;
    }

    /**
     * 解析二维码图片
     *
     * @param path 二维码图片路径
     * @return 二维码结果
     */
    private Result decodeImage(String path) {
        if (WormholeHelper.isTracked(-161512007)) {
            WormholeHelper.track("bd95664bdc0ccdf49eb4618ac77815f7");
        }
        Result result = null;
        // The size 256 by 256 is passed to ZxingDecoder.loadBitmap. A null bitmap, or one with a
        // zero side, gives a null result, which callback treats as no QR code found.
        Bitmap bitmap = ZxingDecoder.loadBitmap(path, 256, 256);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                result = ZxingDecoder.decode(ZxingDecoder.createLuminanceSource(width, height, bitmap), width, height);
            }
        }
        return result;
    }

    /**
     * 创建处理图片保存的Handler
     *
     * @return 处理图片保存Handler
     */
    private SaveImageHandler getSaveImageHandler() {
        if (WormholeHelper.isTracked(-417480777)) {
            WormholeHelper.track("f7fb2caa7e8c716ee837d29999a069bb");
        }
        // Created lazily on the main looper, so messages sent from the worker threads in callback
        // and saveImage are handled on the UI thread. onDestroyView drops the reference, and a
        // later save builds a new handler.
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new SaveImageHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    /**
     * Hides the soft keyboard of whichever view has focus when the preview opens. It does nothing
     * when no view has focus or the input method is not active.
     */
    private void hideKeyboard() {
        if (WormholeHelper.isTracked(-547921672)) {
            WormholeHelper.track("4a6b58b35fca64582d0413a11128cd5a");
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 初始化音量
     */
    private void initVideoAudio() {
        if (WormholeHelper.isTracked(1762082070)) {
            WormholeHelper.track("5d001f1001afe4f34e273ee322ad6592");
        }
        // Applies the stored volume only after setMediaVolume has been called. This runs from
        // onStart.
        if (hasSettingVolume) {
            setVolume(mSettingVolume);
        }
    }

    /**
     * 隐藏时暂停播放视频，恢复原媒体音量
     */
    private void pauseVideo() {
        if (WormholeHelper.isTracked(-1903770192)) {
            WormholeHelper.track("28842daa3df6b4b099122d6803d4231c");
        }
        if (hasSettingVolume) {
            // The volume in effect now is saved before the original music volume is restored, so
            // these two steps must stay in this order.
            mSettingVolume = getMediaVolume();
            setVolume(mMusicVolume);
        }

        if (mImagePager != null) {
            // Looks up the page item at the current index and pauses the video player found in its
            // view. A null item or a view without that player is skipped.
            MediaPageItem mediaPageItem = mImagePager.getItemViewList().get(mCurrentPosition);
            if(mediaPageItem != null){
                ZZVideoPlayer player = (ZZVideoPlayer) mediaPageItem.getView().findViewById(R.id.cf8);
                if (player != null) {
                    player.pause();
                }
            }
        }
    }

    /**
     * 释放视频，释放占用资源
     */
    private void releaseVideo() {
        if (WormholeHelper.isTracked(1535747858)) {
            WormholeHelper.track("66268fe33ccb2491f1f89039b184ad78");
        }
        if (mImagePager != null) {
            // Same lookup as pauseVideo, but it releases the player. This runs from hide and from
            // the fallback branch of dismiss.
            MediaPageItem mediaPageItem = mImagePager.getItemViewList().get(mCurrentPosition);
            if(mediaPageItem != null){
                ZZVideoPlayer player = (ZZVideoPlayer) mediaPageItem.getView().findViewById(R.id.cf8);
                if (player != null) {
                    player.release();
                }
            }
        }
    }

    /**
     * 获取系统媒体音量
     *
     * @return 当前媒体音量
     */
    private int getMediaVolume() {
        if (WormholeHelper.isTracked(1794185506)) {
            WormholeHelper.track("fc7be1ef1daf407342946f09e77aa4fb");
        }
        AudioManager audioManager = (AudioManager) ResourceUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Reads STREAM_MUSIC, the same stream that setVolume changes.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return volume;
    }

    /**
     * 设置正在播放视频的音量
     *
     * @param volume 设置的音量
     */
    private void setVolume(int volume) {
        if (WormholeHelper.isTracked(1103993253)) {
            WormholeHelper.track("16f39c2f6a6ce014f76309e2cebd6838");
        }
        AudioManager audioManager = (AudioManager) ResourceUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        // FLAG_PLAY_SOUND makes the system play its feedback tone on the change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 切换到指定position
     *
     * @param position 要显示的index
     */
    public void changeToPosition(int position) {
        if (WormholeHelper.isTracked(951198290)) {
            WormholeHelper.track("ae660ebf3f86b20e25f671ca367588d7");
        }
        // If the view has not been created yet, a bare pager holding only the initial position is
        // made, so the call below has a pager to act on. onViewCreated calls this with
        // mInitPosition.
        if (mImagePager == null) {
            mImagePager = new LocalMediaPager(getActivity());
            mImagePager.setFirstPosition(mInitPosition);
        }
        mImagePager.setImagePosition(position);
    }

    /**
     * 关闭图片浏览
     */
    public void dismiss() {
        if (WormholeHelper.isTracked(-1814476482)) {
            WormholeHelper.track("30b19ee8b5399607acbfe5218183d331");
        }
        // popBackStack undoes the transaction added in show. It can throw IllegalStateException
        // once the activity state is saved; the fallback then removes this fragment directly with
        // a state-loss commit and releases the video. mDismissed is not changed here;
        // onDestroyView sets it.
        if (!mDismissed) {
            try {
                getFragmentManager().popBackStack();
            } catch (IllegalStateException e1) {
                Logger.w(e1.toString());
                try {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.remove(this);
                    ft.commitAllowingStateLoss();
                    releaseVideo();
                } catch (Exception e2) {
                    Logger.w(e2.toString());
                }
            }
        }
    }

    /**
     * 判定是否关闭
     *
     * @return 是否关闭
     */
    public boolean getDismissed() {
        if (WormholeHelper.isTracked(-2050354761)) {
            WormholeHelper.track("de7c61d367ea507f4b12b6ddca379250");
        }
        // True before show and again after onDestroyView.
        return mDismissed;
    }

    /**
     * 影藏视图，不从内存中释放
     */
    public void hide() {
        if (WormholeHelper.isTracked(-847463029)) {
            WormholeHelper.track("b66614e29a3345462ebe58f1b52710ab");
        }
        // Releases the current page's player and detaches the root view from its parent, leaving
        // the fragment object and its fields in place. It runs 300 ms after onDestroyView, once
        // the fade-out ends.
        releaseVideo();
        ViewGroup view = (ViewGroup) mView.getParent();
        if (view != null) {
            view.removeView(mView);
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isTracked(1614491691)) {
            WormholeHelper.track("5ab4fdb53228afdf7142bc680fb4e2ee");
        }
        // Reached through the pager's back-click listener set in createView.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(-1370869787)) {
            WormholeHelper.track("781133bea806b99400018e129bbfc449");
        }
        // The keyboard is hidden before the view is built. The returned root is passed to
        // onViewCreated, which stores it again.
        hideKeyboard();
        DebugLog.d("asdf", "大图预览组件创建");
        mView = createView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        if (WormholeHelper.isTracked(611999185)) {
            WormholeHelper.track("9c1f36f073b71daff58a6070a243e74c");
        }
        if (mSaveImageHandler != null) {
            // After this the field is null, so a save that finishes later gets a fresh handler
            // from getSaveImageHandler.
            mSaveImageHandler = null;
        }
        StatusBarUtils.resetStatusBar(getActivity());
        DebugLog.d("asdf", "大图预览组件销毁");
        // The fade-out and the delayed hide both use 300 ms, so the view is detached just as it
        // becomes fully transparent. The unregister below pairs with the register in
        // onViewCreated.
        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isTracked(-814268498)) {
                    WormholeHelper.track("c0025822c48ecacab2b09617c9bff6b9");
                }
                hide();
            }
        }, 300);
        mDismissed = true;
        EventBus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Receives BigImageEvent posts while registered on EventBus, from onViewCreated until
     * onDestroyView, and closes the preview like a back click.
     */
    public void onEvent(BigImageEvent obj) { // 响应点击事件
        if (WormholeHelper.isTracked(328937927)) {
            WormholeHelper.track("9ba70eb85c93a3f4e13c317a7d347fe9");
        }
        DebugLog.d("asdf", "点击大图预览C");
        dismiss();
    }

    public void onImageDelete(List<MediaVo> images, int toPosition) {
        if (WormholeHelper.isTracked(610175824)) {
            WormholeHelper.track("1d1bb533061bdd9e4f4c883eba47e74c");
        }
        // An empty list closes the preview. The back-stack pop is tried first, and this fragment
        // is then also removed with a state-loss commit; both steps run only while a
        // FragmentManager is attached.
        if (images.size() == 0) {
            if (getFragmentManager() != null) {
                try {
                    getFragmentManager().popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
            }
        } else {
            // Chooses the page to show after a deletion. A toPosition from 0 to size is kept, a
            // value equal to size moves to the last page, and anything outside falls back to 0.
            // Example with 3 images left: 1 stays 1, 3 becomes 2, and 5 or -1 becomes 0.
            int position = 0;
            if (toPosition >= 0 && toPosition <= images.size()) {
                position = toPosition;
                if (position == images.size()) {
                    position--;
                }
            }
            if (mImagePager != null) {
                // setWipePage is called before the new list is set, and the chosen page is shown
                // last.
                mImagePager.setWipePage();
                setImages(images);
                mImagePager.setImagePosition(position);
            }
        }
    }

    /**
     * 监听图片长按动作回调
     * @param position 当前长按图片所在ViewPager中的position
     */
    @Override
    public void onImageLongClick(int position) {
        if (WormholeHelper.isTracked(-1816496203)) {
            WormholeHelper.track("737c90465c80686ef2eed5c7d8c549bc");
        }
        if (mMediaList != null) {
            // The pressed item is looked up by the pager's position and kept for callback to use
            // once an entry is chosen.
            mCurrentTouchMedia = mMediaList.get(position);
        }
        DebugLog.d("ffj", "LocalImageView.OnImageLongClick:" + mCurrentTouchMedia);
        int items;
        // The QR entry takes priority. When both flags are true, only the save and QR entries are
        // shown, and callback applies the same priority to position 1. items is a bit set reported
        // with the trace, using the same bit values callback reports on click; save plus QR gives
        // 1114112.
        if (mShowCheckUrlMenu) {
            items = 1 << 20 | 1 << 16;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片", "识别假冒二维码"}, this, true);
        } else if (mShowAdd2PublishMenu) {
            items = 1 << 20 | 1 << 8;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片", "补充至宝贝信息"}, this, true);
        } else {
            items = 1 << 20;
            MenuFactory.showBottomSingleSelectAllMenu(getFragmentManager(), new String[]{"保存图片"}, this, true);
        }
        TraceUtils.trace("PAGECHAT", "POPMENUSHOWFROMBIGIMAGE", "items", String.valueOf(items));
    }

    /**
     * 自定义图片菜单回调
     *
     * @param entity 菜单展示实体类对象
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        if (WormholeHelper.isTracked(-538806149)) {
            WormholeHelper.track("85fc6862661235d4f5ba6bffbbf4b81c");
        }
        final String url = (String) mCurrentTouchMedia.getContent();
        // Menu positions follow the labels passed in onImageLongClick. Position 0 is the save
        // entry in each of the three menus, and 1 is the second label of whichever menu was shown.
        switch (entity.getPosition()) {
            case 0://保存图片
                // A URL is downloaded and encoded through saveImage. Anything else is treated as a
                // local file path and copied on a new thread, which keeps the file I/O off the UI
                // thread.
                if (checkIsUrl(url)) {//url图片保存
                    saveImage(url);
                } else {//本地图片保存
                    new Thread() {
                        @Override
                        public void run() {
                            if (WormholeHelper.isTracked(-831062272)) {
                                WormholeHelper.track("2cd0fd60a9a7f8cbbbd34789655da5b9");
                            }
                            super.run();
                            // The result stays -1 for an empty path or a null DCIM directory;
                            // otherwise it is whatever FileUtil.copyFromFileToFile returns. The
                            // message carries the code in what and the DCIM path in obj, the same
                            // layout saveImage uses.
                            int result = -1;
                            Message message = getSaveImageHandler().obtainMessage();
                            String targetPath = null;
                            if (!StringUtils.isEmpty(url)) {
                                // The file name comes from the item's hash code, so saving the
                                // same item object again targets the same file in DCIM.
                                String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
                                File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                if (dirFile != null) {
                                    targetPath = dirFile.getAbsolutePath() + File.separator + fileName;
                                    result = FileUtil.copyFromFileToFile(url, targetPath);//copy文件到指定目录
                                    message.obj = dirFile.getAbsolutePath();
                                    DebugLog.d("ffj", "LocalImageView.最终路径:" + targetPath + "------name:" + fileName);
                                }
                            }
                            message.what = result;
                            getSaveImageHandler().sendMessage(message);
                            // The media scanner is asked to index the copy only when the target
                            // file exists afterwards, so the picture can appear in the gallery.
                            if (targetPath != null && new File(targetPath).exists()) {
                                ResourceUtils.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + targetPath)));
                            }
                        }
                    }.start();
                }
                TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(1 << 20));
                break;
            case 1://补充至宝贝信息 或 识别假冒二维码
                // Position 1 means the publish entry only when the QR menu was not the one shown.
                // The route carries the image path or URL and mGoodsId as strings.
                if (mShowAdd2PublishMenu && !mShowCheckUrlMenu) {//补充至宝贝信息，跳转至发布
                    TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(1 << 8));
                    RouterBuilder.create().setTradeLine("core")
                            .setPageType("publish")
                            .setAction("jump")
                            .putString("goodSupplyPic", url)
                            .putString("infoId", String.valueOf(mGoodsId))
                            .navigate(getActivity());
                } else if (mShowCheckUrlMenu && mZZCommandController != null) {//识别二维码
                    // The QR branch needs a controller from setZZCommandController; without one,
                    // choosing the entry does nothing. Decoding runs on the calling thread. A
                    // found text goes to recognize with the arguments 1 and 4; no result shows the
                    // unrecognized dialog with a non-cancelable config.
                    TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(1 << 16));
                    Result qrCodeResult = decodeImage(url);
                    if (qrCodeResult != null) {
                        mZZCommandController.recognize(qrCodeResult.getText(), 1, 4);
                    } else {
                        TraceUtils.trace("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "4");
                        DialogBuilder.create().setDialogType("scanQRDialogUnrecognize")
                                .setConfig(new DialogButtonConfig()
                                        .setCancelable(false)
                                        .setPosition(0))
                                .setCallback(new DialogCallback() {
                                })
                                .show(getActivity().getSupportFragmentManager());
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int whichMenuPosition) {
        // Only the tracking check runs here. Menu choices are handled by the one-argument
        // callback.
        if (WormholeHelper.isTracked(2125736774)) {
            WormholeHelper.track("70d09b4be77a21daee288f758cadd358");
        }
    }

    @Override
    public void onStart() {
        if (WormholeHelper.isTracked(541307976)) {
            WormholeHelper.track("a177f775a1ad1edb0304a66fa9f243c8");
        }
        super.onStart();
        // Applies the caller's volume each time the fragment becomes visible, after the superclass
        // has started.
        initVideoAudio();
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isTracked(2032027605)) {
            WormholeHelper.track("14de1b781b18ae093efa1c0819c6a559");
        }
        super.onStop();
        // On each stop, the current volume is saved, the original music volume is restored and the
        // current page's player is paused.
        pauseVideo();
    }

    /**
     * 响应图片刷新
     *
     * @param images            图片数组
     * @param refreshedPosition 刷新图片的位置
     */
    public void onImageRefresh(List<MediaVo> images, int refreshedPosition) {
        if (WormholeHelper.isTracked(695259197)) {
            WormholeHelper.track("4086aadf16072b73dbeebe479e84f10b");
        }
        // A null list is ignored. The position is clamped to 0 through size-1, with 0 as the
        // fallback, so a refreshedPosition equal to size goes to the first page. Example with 4
        // images: 2 stays 2, and 4 or -1 becomes 0. setRefreshPage is called before the new list
        // is set.
        if (images != null) {
            int position = 0;
            if (refreshedPosition >= 0 && refreshedPosition < images.size()) {
                position = refreshedPosition;
            }
            if (mImagePager != null) {
                mImagePager.setRefreshPage(position);
                setImages(images);
                mImagePager.setImagePosition(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(1009766478)) {
            WormholeHelper.track("97ca5a3b1db0c549985daed2c1dfa330");
        }
        super.onViewCreated(view, savedInstanceState);
        // Marks the preview open, moves the pager to mInitPosition, fades the view in, registers
        // for BigImageEvent and turns the status bar black. onDestroyView undoes the flag, the
        // registration and the status bar.
        mDismissed = false;
        if (view != null) {
            mView = view;
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
            EventBus.register(this);
            StatusBarUtils.setStatusBarColor(this.getActivity(), Color.BLACK, false);
        }
    }

    /**
     * 保存url对应的图片
     *
     * @param url 保存图片的url
     */
    public void saveImage(final String url) {
        if (WormholeHelper.isTracked(1390497867)) {
            WormholeHelper.track("84ebaf9c01b1828768b6a9a3cab1c253");
        }
        // Input that is not a URL is ignored. The URL is first passed to ImageLoadUtils.convertUrl
        // with 800, and the decoded bitmap is fetched through the Fresco pipeline.
        if (checkIsUrl(url)) {
            String finalUrl = ImageLoadUtils.convertUrl(url, 800);
            ImageRequest imageRequest = ImageRequest.fromUri(finalUrl);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DebugLog.d("ffj", "最终的url: " + finalUrl);
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, ResourceUtils.getContext());
            // Subscriber callbacks run on the executor passed as the second argument, which starts
            // a new thread for each one, so compression and file writes happen off the UI thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (WormholeHelper.isTracked(117126710)) {
                        WormholeHelper.track("24c727fddb84e28d4aad937c5456d5cf");
                    }
                    // Codes sent to the handler: 0 written; 1 file already present; -1 bitmap
                    // missing or recycled, compress failure or file not found; -2 I/O error; -3
                    // any other throwable; -4 stream close failure in finally, which overrides any
                    // earlier code.
                    int result = -1;
                    Message message = getSaveImageHandler().obtainMessage();
                    File file = null;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        FileOutputStream fileOutputStream = null;
                        try {
                            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            message.obj = dirPath;
                            // The name is the absolute hash of the converted URL plus .png, so
                            // saving the same URL again finds the same file.
                            String fileName = Math.abs(finalUrl.hashCode()) + ".png";
                            DebugLog.d("ffj", "fileName:" + fileName + "----dirPath:" + dirPath);
                            File fileDir = new File(dirPath);
                            if (!fileDir.exists()) {
                                fileDir.mkdirs();
                            }
                            file = new File(dirPath, fileName);
                            if (file.exists()) {
                                // An existing file with the same name counts as success and is not
                                // rewritten.
                                result = 1;
                            } else {
                                file.createNewFile();
                                fileOutputStream = new FileOutputStream(file);
                                // PNG is lossless, so compress ignores the quality of 100. The
                                // stream is closed here and closed again in finally.
                                result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream) ? 0 : -1;
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                        } catch (FileNotFoundException fnfe) {
                            DebugLog.d("ffj", "文件未找到:" + fnfe.getMessage());
                        } catch (IOException ioe) {
                            result = -2;
                            DebugLog.d("ffj", "文件创建错误:" + ioe.getMessage());
                            ioe.printStackTrace();
                        } catch (Throwable t) {
                            result = -3;
                            t.printStackTrace();
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    result = -4;
                                }
                            }
                        }
                    }
                    message.what = result;
                    getSaveImageHandler().sendMessage(message);
                    // The scanner broadcast goes out whenever a file object was built, including
                    // when the file already existed.
                    if (file != null) {
                        ResourceUtils.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (WormholeHelper.isTracked(-2036660885)) {
                        WormholeHelper.track("ca66cf54fc9e5ae2720ce7f9a585b5e7");
                    }
                    // On failure, the pending result reference and the data source are both closed
                    // before the generic -1 code is sent.
                    CloseableReference.closeSafely(dataSource.getResult());
                    dataSource.close();
                    getSaveImageHandler().sendEmptyMessage(-1);
                }
            }, new Executor() {
                @Override
                public void execute(Runnable command) {
                    if (WormholeHelper.isTracked(1059627770)) {
                        WormholeHelper.track("ae48df35e013fb8fc35ca62a02af531a");
                    }
                    // Each submitted command gets its own thread, and a null command is dropped.
                    if (command != null) {
                        new Thread(command).start();
                    }
                }
            });
        }
    }

    public void setCurrentPosition(int currentImagePosition) {
        if (WormholeHelper.isTracked(-880781802)) {
            WormholeHelper.track("0138bf3c57beb38e4531b31c0e9e64a9");
        }
        // Sets the index used by pauseVideo and releaseVideo directly, for example when the
        // built-in page listener has been replaced.
        mCurrentPosition = currentImagePosition;
    }

    public void setFromWhere(String fromWhere) {
        if (WormholeHelper.isTracked(-531711321)) {
            WormholeHelper.track("be471e0342197d8c05cd82f0738e6142");
        }
        // Passed to the pager in createView and in the three-argument setImages.
        mFromWhere = fromWhere;
    }

    public void setGoodsId(long goodsId) {
        if (WormholeHelper.isTracked(1043917745)) {
            WormholeHelper.track("6705c3c5edbb41c0a69086596a3fafc2");
        }
        // Read only when the publish entry is chosen from the menu.
        mGoodsId = goodsId;
    }

    /**
     * 设置图片数组
     *
     * @param images 图片数组
     */
    public void setImages(List<MediaVo> images) {
        if (WormholeHelper.isTracked(1928598432)) {
            WormholeHelper.track("55ae12fad7e101c626266947a1988f46");
        }
        // Copies the entries into a new list so later changes to the caller's list do not reach
        // mMediaList; the MediaVo objects themselves are shared. If the pager exists, the mode and
        // list are forwarded now; otherwise createView hands them over.
        List<MediaVo> newImages = new ArrayList<MediaVo>();
        if (images != null) {
            newImages.addAll(images);
        }
        mMediaList = newImages;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setImages(mMediaList);
        }
    }

    /**
     * 设置图片数据和选中图片数据组
     *
     * @param images         图片数组
     * @param selectedImages 选中图片数组
     */
    public void setImages(List<MediaVo> images, List<MediaVo> selectedImages, int totalSize) {
        if (WormholeHelper.isTracked(-1334013146)) {
            WormholeHelper.track("92411889356eb3aac7a02dc21ddbd9fb");
        }
        DebugLog.d("asdf", "LocalImageView setImages:arg[3]");
        // Both lists are copied the same way. totalSize is forwarded to the pager unchanged, along
        // with mode and source.
        mTotalSize = totalSize;
        List<MediaVo> newImages = new ArrayList<MediaVo>();
        if (images != null) {
            newImages.addAll(images);
        }
        List<MediaVo> newSelectedImages = new ArrayList<MediaVo>();
        if (selectedImages != null) {
            newSelectedImages.addAll(selectedImages);
        }
        mMediaList = newImages;
        mSelectedList = newSelectedImages;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setFromWhere(mFromWhere);
            mImagePager.setImages(mMediaList, mSelectedList, mTotalSize);
        }
    }

    public void setInitPosition(int initPosition) {
        if (WormholeHelper.isTracked(-1937204902)) {
            WormholeHelper.track("e58601e5a23c8f59ea927be4fd616127");
        }
        // Checked against mMediaList, so setImages has to run first; with an empty list every
        // value becomes 0. Example with 5 images: 3 stays 3, and 5 or -1 becomes 0.
        if (initPosition >= 0 && initPosition < mMediaList.size()) {
            mInitPosition = initPosition;
        } else {
            mInitPosition = 0;
        }
    }

    public void setInitVideoPosition(long initVideoPosition) {
        if (WormholeHelper.isTracked(148701746)) {
            WormholeHelper.track("2a63e82327d93fe388e7d92f7d910f12");
        }
        // Forwarded to the pager only in createView, so it takes effect only if set before the
        // view is created.
        mInitVideoPosition = initVideoPosition;
    }

    /**
     * 设置视频音量
     *
     * @param volume 当前音量参数
     */
    public void setMediaVolume(int volume) {
        if (WormholeHelper.isTracked(-1202760342)) {
            WormholeHelper.track("f2b6b138be1b838249e5c32d9eb1a8ae");
        }
        // Also records the music volume at this moment, which every later onStop restores.
        hasSettingVolume = true;
        mSettingVolume = volume;
        mMusicVolume = getMediaVolume();
    }

    public void setMode(String mode) {
        if (WormholeHelper.isTracked(170696156)) {
            WormholeHelper.track("7a312f16a5db0a3114e42fc029771bc2");
        }
        // Read when the pager is built and whenever images are set. It does not update an existing
        // pager by itself.
        mMode = mode;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (WormholeHelper.isTracked(-376283267)) {
            WormholeHelper.track("86644a03970ce712f02d00b069952dd6");
        }
        // Replaces the built-in listener that keeps mCurrentPosition current. createView is the
        // only place a listener is attached, so only a pager built after this call receives it.
        // The index then changes only through setCurrentPosition.
        mOnPageChangeListener = onPageChangeListener;
    }

    public void setRefreshListener(LocalMediaPager.IImageRefresh refreshListener) {
        if (WormholeHelper.isTracked(-3863929)) {
            WormholeHelper.track("902b0fd56a8248dd8fef98629d820a4d");
        }
        // Handed to the pager only in createView.
        mRefreshListener = refreshListener;
    }

    /**
     * 设置选中图片数组和选中图片数组的改变
     *
     * @param selectedImages 选中图片数组
     */
    public void setSelectedChange(List<MediaVo> selectedImages) {
        if (WormholeHelper.isTracked(-1789280302)) {
            WormholeHelper.track("f199736c4a83753517e1cbf4d5b06273");
        }
        // Ignored before the pager exists. mSelectedList is not updated here.
        if (mImagePager != null) {
            mImagePager.setSelectedChange(selectedImages);
        }
    }

    /**
     * 设置是否显示添加至发布页面内
     *
     * @param showAdd2PublishMenu true-显示补充至宝贝信息菜单在显示对话框中
     */
    public void setShowAdd2PublishMenu(boolean showAdd2PublishMenu) {
        if (WormholeHelper.isTracked(1239017097)) {
            WormholeHelper.track("0ae6b71e444684435fd54a25676b3753");
        }
        // Read at long-press time, so a change applies from the next long press on. The QR menu
        // still wins when both flags are true.
        mShowAdd2PublishMenu = showAdd2PublishMenu;
    }

    /**
     * 设置是否显示检查二维码链接展示在按钮
     *
     * @param showCheckUrlMenu true-显示识别二维码菜单在显示对话框中
     */
    public void setShowCheckUrlMenu(boolean showCheckUrlMenu) {
        if (WormholeHelper.isTracked(-1253002519)) {
            WormholeHelper.track("d86ac7fc308ea6ec02fb0a32b7c9df45");
        }
        // Read at long-press time. When true, it takes priority over the publish entry.
        mShowCheckUrlMenu = showCheckUrlMenu;
    }

    public void setZZCommandController(ZZCommandController zzCommandController) {
        if (WormholeHelper.isTracked(-1989804939)) {
            WormholeHelper.track("e37e7784d27943f7ce865e9ea0c8ad71");
        }
        // Without a controller, the QR entry does nothing when chosen.
        mZZCommandController = zzCommandController;
    }

    public void show(FragmentManager manager) {
        if (WormholeHelper.isTracked(-2051169989)) {
            WormholeHelper.track("cb2b3692e5fe454ab9aaec5d24d7ce80");
        }
        // Adds this fragment over android.R.id.content with a back-stack entry, so the back key or
        // dismiss's popBackStack removes it. The state-loss commit also works after state is
        // saved. A null manager or an already open preview is ignored.
        if (manager != null) {
            if (mDismissed) {
                mDismissed = false;
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(android.R.id.content, this);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
            }
        }
    }
}
