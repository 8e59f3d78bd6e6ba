/*
 * Shows a full-screen image preview as a fragment that draws itself over the whole activity
 * window. show() adds the fragment to the back stack without a container. onCreateView builds a
 * black background with a centred LocalImagePagerTwo. onViewCreated puts that view on the
 * activity's decor view, fades it in and jumps to the start position. Setters called before
 * showing are kept in fields and handed to the pager when it is built; later calls are passed
 * straight to the pager. A long press offers to save the image into DCIM, and the save runs on a
 * worker thread that reports its result code to a main-looper SaveImageHandler.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.SaveImageHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocalImageViewVersionTwo extends BaseFragment implements
        View.OnClickListener, IImageLongClickListener {

    public static final String NAME = "LocalImageViewVersionTwo";
    /**
     * Starts true, meaning not on screen: show() acts only while it is true, dismiss() only while
     * it is false, onViewCreated clears it and onDestroyView sets it again, so a repeated show or
     * dismiss does nothing.
     */
    private boolean mDismissed = true;
    private View mView;
    /**
     * Always replaced by a private copy in setImages, so changes the caller makes to its own list
     * later do not reach the pager; setInitPosition checks bounds against this list, so images
     * must be set first.
     */
    private List<String> mImageList = new ArrayList<String>();
    private List<String> mSelectedImageList = new ArrayList<>();
    /**
     * Already clamped by setInitPosition; applied to the pager once the view exists.
     */
    private int mInitPosition = 0;
    private int mTotalSize = 0;
    private LocalImagePagerTwo mImagePager;
    /**
     * Defaults to "SELECT_MODE"; reaches the pager in createView and again on every setImages
     * call, not when setMode is called.
     */
    private String mMode = "SELECT_MODE";
    private LocalImagePager.IImageRefresh mRefreshListener;
    private String mFromWhere;

    /**
     * The view built here is not placed in any container, because show() adds the fragment without
     * a container id; onViewCreated attaches it by hand.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1458085905)) {
            WormholeHelper.trace("df1035a18c0482fa27abbd465d24b56b");
        }
        hideKeyboard();
        DebugLog.d("asdf", "大图预览组件创建");
        mView = createView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-127182820)) {
            WormholeHelper.trace("88c9e5c3bddd958419b6f4b7c877064f");
        }
        super.onViewCreated(view, savedInstanceState);
        mDismissed = false;
        if (null != view) {
            mView = view;
            ((ViewGroup) getActivity().getWindow().getDecorView()).addView(mView);
            // Runs after createView has built the pager, so the position from setInitPosition is
            // applied to the pager that is actually shown.
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
            // Registers this fragment so that a BigImageEvent reaches onEvent; onDestroyView
            // unregisters it.
            EventProxy.register(this);
        }
    }

    /**
     * Builds the layout from the current field values, so mode, source, lists, total size and
     * refresh listener set before show() all take effect here.
     */
    private View createView() {
        if (WormholeHelper.isEnabled(1189267946)) {
            WormholeHelper.trace("c8143a749661b6c285054b3677186fbd");
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(params);

        View bgView = new View(getActivity());
        bgView.setBackgroundColor(0xff000000);
        bgView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Full width and wrapped height, centred in the parent, so the images sit in the middle of
        // the black background.
        mImagePager = new LocalImagePagerTwo(getActivity());
        mImagePager.setLayoutParams(relativeParams);
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mImageList, mSelectedImageList, mTotalSize);
        mImagePager.setOnBackClickListener(this);
        mImagePager.setRefreshListener(mRefreshListener);
        // A back click on the pager calls onClick, which dismisses; a long press calls
        // onImageLongClick.
        mImagePager.setImageLongClickListener(LocalImageViewVersionTwo.this);

        relativeLayout.addView(bgView);
        relativeLayout.addView(mImagePager);
        return relativeLayout;
    }

    public boolean getDismissed() {
        if (WormholeHelper.isEnabled(-1891319630)) {
            WormholeHelper.trace("3ba796c88a9910df5862c3ac27423550");
        }
        return mDismissed;
    }

    private void hideKeyboard() {
        if (WormholeHelper.isEnabled(-2791448)) {
            WormholeHelper.trace("fc7f1687c3557f3f9dc4c9051292bcd8");
        }
        // Hides the soft keyboard only when the input method is active and some view in the
        // activity has focus, because the token comes from that focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Does nothing until the pager exists; selections set earlier must go through setImages
     * instead.
     */
    public void setSelectedChange(List<String> images) {
        if (WormholeHelper.isEnabled(394909915)) {
            WormholeHelper.trace("4d19d5b2c2c32c15df17254c5ab9ef1a");
        }
        if (mImagePager != null) {
            mImagePager.setSelectedChange(images);
        }
    }

    /**
     * Creates a pager when none exists so the position call never hits null.
     */
    public void changeToPosition(int pos) {
        if (WormholeHelper.isEnabled(-1455180589)) {
            WormholeHelper.trace("0cd648ef5868df68f107a4e9d5973380");
        }
        if (mImagePager == null) {
            mImagePager = new LocalImagePagerTwo(getActivity());
        }
        mImagePager.setImagePosition(pos);
    }

    /**
     * The guard makes a back click and an event that arrive together dismiss only once. Clearing
     * mImagePager stops later setters from reaching the old pager. The back stack entry added by
     * show() is popped, and an IllegalStateException from doing so after state is saved is caught.
     * The fragment is then also removed with commitAllowingStateLoss.
     */
    public void dismiss() {
        if (WormholeHelper.isEnabled(-2013738003)) {
            WormholeHelper.trace("713687049c0ab4c8715e6386de35dfcd");
        }
        if (!mDismissed) {
            mDismissed = true;
            mImagePager = null;
            try {
                getFragmentManager().popBackStack();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Detaches the manually added view from the decor view; does nothing if it is already
     * detached. It needs mView to have been created.
     */
    public void hide() {
        if (WormholeHelper.isEnabled(-953700969)) {
            WormholeHelper.trace("66cf1e7782c18c846105b02940a5ef7b");
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    /**
     * Adds the fragment with no container and names the back stack entry, so a back press or
     * dismiss() pops it; mDismissed is cleared at once, so a second show() before the view appears
     * is ignored.
     */
    public void show(FragmentManager manager) {
        if (WormholeHelper.isEnabled(1460886718)) {
            WormholeHelper.trace("911e6df6da49ab84c58bbb53912e4c89");
        }
        if (mDismissed) {
            mDismissed = false;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, TAG);
            ft.addToBackStack("LocalImageViewVersionTwo");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Only the pager's back button is wired to this listener, so any click here closes the
     * preview.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(843968182)) {
            WormholeHelper.trace("4823f90a3c9f67c192374b63ef70ca56");
        }
        dismiss();
    }

    private Animation createAlphaInAnimation() {
        if (WormholeHelper.isEnabled(971548052)) {
            WormholeHelper.trace("0fab0ecb7a54c6e4a4893ef709dde23d");
        }
        // Fades from fully transparent to opaque over 300 ms when the view appears.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        return alphaAnimation;
    }

    private Animation createAlphaOutAnimation() {
        if (WormholeHelper.isEnabled(635533617)) {
            WormholeHelper.trace("dcbb6832f3cac0812aa3f8a248bc0f78");
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(300);
        // fillAfter keeps the view transparent once the fade ends instead of snapping back to
        // opaque, until hide() takes it off the window.
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    /**
     * Because the view lives on the decor view, destroying the fragment's view does not remove it
     * from the screen, so it is faded out and detached by hand.
     */
    @Override
    public void onDestroyView() {
        if (WormholeHelper.isEnabled(1827018810)) {
            WormholeHelper.trace("53ba3f3911071b0433f0f4f1b651bc0d");
        }
        // Drops the handler reference; a save that finishes later gets a new handler from
        // getSaveImageHandler.
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }

        DebugLog.d("asdf", "大图预览组件销毁");

        mView.startAnimation(createAlphaOutAnimation());
        // Removal happens after 100 ms, so only the first third of the 300 ms fade is seen before
        // the view leaves the window.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isEnabled(-814069041)) {
                    WormholeHelper.trace("9ecca6017edcbe29555d17465bae45f3");
                }
                hide();
            }
        }, 100);
        // Marks the preview closed so show() can add it again.
        mDismissed = true;
        EventProxy.unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered through the EventProxy registration made in onViewCreated; any BigImageEvent
     * closes the preview.
     */
    public void onEvent(BigImageEvent event) {
        if (WormholeHelper.isEnabled(271355496)) {
            WormholeHelper.trace("9de2311c7f80aa23dd8e85b1fb9e47d8");
        }
        DebugLog.d("asdf", "点击大图预览C");
        dismiss();
    }

    /**
     * Null becomes an empty list. Only the image list is passed on, so the selection and total
     * size the pager already has are left alone.
     */
    public void setImages(List<String> imageList) {
        if (WormholeHelper.isEnabled(1845294429)) {
            WormholeHelper.trace("7c8187218cb71aa6a7b668a1caf033b3");
        }
        List<String> copyImageList = new ArrayList<String>();
        if (imageList != null) {
            copyImageList.addAll(imageList);
        }
        mImageList = copyImageList;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setImages(mImageList);
        }
    }

    public void setFromWhere(String where) {
        if (WormholeHelper.isEnabled(538903499)) {
            WormholeHelper.trace("27b478548c73055b90e19f41bf0d5d29");
        }
        mFromWhere = where;
    }

    /**
     * Stores the total size and private copies of both lists, with null becoming empty; the pager
     * also gets the current mode and source again, so changes made through their setters since
     * creation take effect.
     */
    public void setImages(List<String> imageList, List<String> selectedImages, int totalSize) {
        if (WormholeHelper.isEnabled(263695288)) {
            WormholeHelper.trace("fdd7829b03308bd5c9ee2755dadeb1bc");
        }
        DebugLog.d("asdf", "LocalImageView setImages:arg[3]");
        mTotalSize = totalSize;
        List<String> copyImageList = new ArrayList<String>();
        if (imageList != null) {
            copyImageList.addAll(imageList);
        }
        List<String> copySelectedImages = new ArrayList<>();
        if (selectedImages != null) {
            copySelectedImages.addAll(selectedImages);
        }
        mImageList = copyImageList;
        mSelectedImageList = copySelectedImages;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setFromWhere(mFromWhere);
            mImagePager.setImages(mImageList, mSelectedImageList, mTotalSize);
        }
    }

    /**
     * Positions outside the current list fall back to 0. With three images, 3 or -1 both give 0
     * and 2 stays 2; with an empty list every value gives 0.
     */
    public void setInitPosition(int pos) {
        if (WormholeHelper.isEnabled(1980824191)) {
            WormholeHelper.trace("4e55028e39abb1608de9387eaaa83ec6");
        }
        if (pos < 0 || pos >= mImageList.size()) {
            mInitPosition = 0;
        } else {
            mInitPosition = pos;
        }
    }

    /**
     * Stored only; it reaches the pager at creation or on the next setImages call.
     */
    public void setMode(String mode) {
        if (WormholeHelper.isEnabled(-2007514801)) {
            WormholeHelper.trace("312bdde97779bf6b075cf95f91503c10");
        }
        mMode = mode;
    }

    /**
     * Passed to the pager only in createView, so it must be set before the preview is shown.
     */
    public void setRefreshListener(LocalImagePager.IImageRefresh imageRefreshListener) {
        if (WormholeHelper.isEnabled(-234911258)) {
            WormholeHelper.trace("960ea1fbbafe76f369aa81d2293b7bc6");
        }
        mRefreshListener = imageRefreshListener;
    }

    /**保存图片结果的Handler*/
    private SaveImageHandler mSaveImageHandler;
    /**
     * Created lazily on the main looper, so results sent from the worker threads are handled on
     * the UI thread.
     */
    private SaveImageHandler getSaveImageHandler(){
        if (WormholeHelper.isEnabled(-1373032145)) {
            WormholeHelper.trace("e3df0e4bc86327614eb5e587f796b6c8");
        }
        if (mSaveImageHandler==null) mSaveImageHandler = new SaveImageHandler(Looper.getMainLooper());
        return mSaveImageHandler;
    }

    /***删除图片时图片数据的变化,需要改变ViewPager的页数~*/
    public void onImageDelete(List<String> imageList,int deletePosition) {
        if (WormholeHelper.isEnabled(-1709426761)) {
            WormholeHelper.trace("e270fe1fc8ea5d2423501962ffdcf2c3");
        }
        if (imageList.size()==0) {
            try {
                getFragmentManager().popBackStack();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            int newPosition = deletePosition;
            if (deletePosition<0||deletePosition>imageList.size()) {
                newPosition = 0;
            }
            if (deletePosition==imageList.size()) {
                newPosition = deletePosition-1;
            }
            if (mImagePager!=null) {
                mImagePager.setWipePage();
                setImages(imageList);
                mImagePager.setImagePosition(newPosition);
            }
        }
    }

    //删除或者增加图片时，需要的刷新
    public void onImageRefresh(List<String> imageList,int deletePosition) {
        if (WormholeHelper.isEnabled(1075344013)) {
            WormholeHelper.trace("3d77ffa219217dea5c925aa2cbda3b9e");
        }
        int newPosition = deletePosition;
        if (null != imageList) {
            if (deletePosition<0||deletePosition>=imageList.size()) {
                newPosition = 0;
            }
            if (null != mImagePager) {
                mImagePager.setRefreshPage(newPosition);
                setImages(imageList);
                mImagePager.setImagePosition(newPosition);
            }
        }
    }

    //当前触摸图片， 通过长按动作
    private String mCurrentTouchImagePath;
    //长按图片作用监听
    @Override
    public void onImageLongClick(int currentPosition){
        if (WormholeHelper.isEnabled(1691067853)) {
            WormholeHelper.trace("b312ccc16a8bb526c8dd53eed4ac8cd5");
        }
        if (null != mImageList) {
            mCurrentTouchImagePath = mImageList.get(currentPosition);
        }
        DebugLog.d("ffj", "LocalImageView.OnImageLongClick:" + mCurrentTouchImagePath);
        DialogBuilder.create()
                .setDialogType("SingleSelectBottomDialog")
                .setDialogConfig(new DialogButtonConfig().setShowPosition(1).setCancelable(true))
                .setContent(new DialogContentBuilder().setItems(new String[]{"保存图片"}))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.isEnabled(-1767763719)) {
                            WormholeHelper.trace("969acd52c2e00f52e5de512c9bbcdecc");
                        }
                        // A null result or any other position, such as a cancel, saves nothing.
                        if (dialogResult != null && dialogResult.getPosition() == 0) {
                            if (LocalImageViewVersionTwo.this.checkIsUrl(LocalImageViewVersionTwo.this.mCurrentTouchImagePath)) {
                                LocalImageViewVersionTwo.this.saveImage(mCurrentTouchImagePath);
                            } else {
                                // A path that is not a URL is treated as a local file and copied
                                // on its own thread so disk work stays off the UI thread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        if (WormholeHelper.isEnabled(1966354542)) {
                                            WormholeHelper.trace("d47d3732888974d44a3221e12f6e926c");
                                        }
                                        super.run();
                                        Message message = getSaveImageHandler().obtainMessage();
                                        int result = -1;
                                        if (!StringUtils.isEmpty(mCurrentTouchImagePath)) {
                                            // The name is the absolute hash of the path plus
                                            // ".png", so saving the same path twice targets the
                                            // same file name.
                                            String fileName = "" + Math.abs(mCurrentTouchImagePath.hashCode()) + ".png";
                                            //文件的公共目录
                                            File publicFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                            if (null != publicFileDir) {
                                                // 待保存的图片的路径
                                                String wallPapers = publicFileDir.getAbsolutePath() + File.separator + fileName;
                                                result = FileUtil.copyFromFileToFile(mCurrentTouchImagePath, wallPapers);
                                                // obj is set only when the DCIM directory is
                                                // available. If the path is empty or there is no
                                                // directory, what stays -1; otherwise it is
                                                // copyFromFileToFile's result.
                                                message.obj = publicFileDir.getAbsolutePath();
                                                DebugLog.d("ffj", "LocalImageView.最终路径:" + wallPapers + "------name:" + fileName);
                                            }
                                        }
                                        // The result code always goes to the handler, even when
                                        // nothing was copied.
                                        message.what = result;
                                        getSaveImageHandler().sendMessage(message);
                                    }
                                }.start();

                            }
                        }
                    }
                })
                .show(getFragmentManager());
    }

    /**验证是否是URL*/
    private boolean checkIsUrl(String originalPath) {
        if (WormholeHelper.isEnabled(-1821420157)) {
            WormholeHelper.trace("9bfc5d6b47942f7a2c1f38dc07530c37");
        }
        return !StringUtils.isEmpty(originalPath) && ResourceUtils.isUrl(originalPath);
    }


    /**
     * Anything that is not a URL is ignored. A URL is turned into an 800-sized WebP variant,
     * decoded through Fresco's image pipeline and written to DCIM as a PNG. The result code goes
     * to the save handler: 0 written, 1 file already there, -1 no bitmap, file not found, failed
     * compress or failed fetch, -2 IOException, -3 any other error, -4 failed close.
     */
    public void saveImage(String imageUrl) {
        if (WormholeHelper.isEnabled(1082457635)) {
            WormholeHelper.trace("32230a990de8774cc97362fe065accfc");
        }
        if (checkIsUrl(imageUrl)) {
            // This sized URL, not the original, is both fetched and hashed for the file name, so
            // one URL always maps to one PNG name.
            final String webpWithSize = ImageLoadUtils.toSizedWebpUrl(imageUrl, 800);
            ImageRequest imageRequest = ImageRequest.fromUri(webpWithSize);
            //图片的缓存池
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DebugLog.d("ffj", "最终的url: " + webpWithSize);
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, ResourceUtils.getContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (WormholeHelper.isEnabled(-176882313)) {
                        WormholeHelper.trace("c46047b22de8bd2b8a9a9075157d724d");
                    }
                    Message message = getSaveImageHandler().obtainMessage();
                    int result = -1;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        FileOutputStream fos = null;
                        try {
                            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            // Set before any file work, so the handler gets the folder even when
                            // the write fails.
                            message.obj = dirPath;
                            String fileName = "" + Math.abs(webpWithSize.hashCode()) + ".png";
                            DebugLog.d("ffj", "fileName:" + fileName + "----dirPath:" + dirPath);
                            File wallpaperFile = new File(dirPath);
                            if (!wallpaperFile.exists()) {
                                wallpaperFile.mkdirs();
                            }

                            File file = new File(dirPath, fileName);
                            // An existing file is never overwritten; result 1 reports that the
                            // image is already saved.
                            if (!file.exists()) {
                                file.createNewFile();
                                fos = new FileOutputStream(file);
                                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.flush();
                                // The finally block closes the stream again, which covers an
                                // exception thrown before this line; a failure there overrides the
                                // result with -4.
                                fos.close();
                                result = success ? 0 : -1;
                            } else {
                                result = 1;
                            }
                        } catch (FileNotFoundException e) {
                            DebugLog.d("ffj", "文件未找到:" + e.getMessage());
                        } catch (IOException e) {
                            result = -2;
                            DebugLog.d("ffj", "文件创建错误:" + e.getMessage());
                            e.printStackTrace();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            result = -3;
                        }finally {
                            if (null != fos) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    result = -4;
                                }
                            }
                        }
                    }
                    message.what = result;
                    getSaveImageHandler().sendMessage(message);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (WormholeHelper.isEnabled(-2082737120)) {
                        WormholeHelper.trace("c89f41fbddacf6bda81d77fde588a857");
                    }
                    // Releases any partial result and the data source, then reports -1 with no
                    // folder in obj.
                    CloseableReference.closeSafely(dataSource.getResult());
                    dataSource.close();
                    getSaveImageHandler().sendEmptyMessage(-1);
                }
            }, new Executor() {
                @Override
                public void execute(Runnable command) {
                    if (WormholeHelper.isEnabled(-1624194675)) {
                        WormholeHelper.trace("3a146e122102c17cc393d861bc22032f");
                    }
                    if (command != null) {
                        new Thread(command).start();
                    }
                }
            });
        }
    }


}
