/*
 * Shows a full-screen, black-backed image pager as a fragment whose view is attached directly to
 * the activity's decor view. The view fades in when it is created and fades out when it is
 * destroyed. Callers set the images, selection, mode, origin and menu flags before show().
 * createView copies these values into a new LocalImagePager, and setters called later forward to
 * the pager only if it exists. A long press opens a bottom menu to save the image, scan it for a
 * QR code, or route it to the publish page. Saving runs on worker threads and reports a result
 * code to a main-looper SaveImageHandler, then asks the media scanner to index the file.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.bus.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.SaveImageHandler;
import com.ralsavex.uilib.zxing.decode.ZxingDecoder;
import com.ralsavex.uilib.zzcommand.ZZCommandController;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocalImageView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {

    /**
     * setImages stores fresh copies here, so later edits to the caller's own lists are not seen
     * through these fields.
     */
    private List<String> mImageList = new ArrayList<>();
    private List<String> mSelectedImageList = new ArrayList<>();
    /**
     * This is the page shown once the view exists. setInitPosition validates it against
     * mImageList, so images must be set before the position.
     */
    private int mInitPosition = 0;
    private int mTotalSize = 0;
    /**
     * Starts true so that the first show() adds the fragment. show and dismiss flip it to avoid
     * adding or removing twice, and onViewCreated and onDestroyView keep it in step with the
     * view's lifetime.
     */
    private boolean mDismissed = true;
    /**
     * Built by createView, or bare by changeToPosition. dismiss sets it to null, after which the
     * forwarding setters skip it.
     */
    private LocalImagePager mImagePager;

    /**
     * Passed to the pager when it is built and again on each setImages call.
     */
    private String mMode = "SELECT_MODE";

    private String mFromWhere;

    private View mView;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private LocalImagePager.IImageRefresh mRefreshListener;

    /**
     * These two flags pick the long-press menu. When both are true the QR item wins, because
     * onImageLongClick and handlePicPublishOrCheckUrl both test mShowCheckUrlMenu first.
     */
    private boolean mShowCheckUrlMenu;
    private boolean mShowAdd2PublishMenu;
    private long mGoodsId;
    /**
     * The menu callbacks and the save thread read this field when they run rather than receiving
     * the path, so they act on the most recently long-pressed image.
     */
    private String mCurrentTouchImagePath;
    /**
     * Receives decoded QR text. When it is null, the QR menu action does nothing.
     */
    private ZZCommandController mZZCommandController;

    //保存图片的Handler.
    private SaveImageHandler mSaveImageHandler;

    private Animation createAlphaInAnimation() {
        // Each method in this class starts with this pattern: when WormholeHelper.isEnabled
        // returns true for its number, a trace string is recorded. The method body runs either
        // way.
        if (WormholeHelper.isEnabled(1917989122)) {
            WormholeHelper.trace("c9eee230748eda8bbeaa517a053c3d02");
        }
        Animation aniAlphaIn = new AlphaAnimation(0f, 1.0f);
        aniAlphaIn.setDuration(300);
        return aniAlphaIn;
    }

    /**
     * setFillAfter keeps the view transparent after the 300 ms fade ends instead of snapping back
     * to opaque while hide() is still pending.
     */
    private Animation createAlphaOutAnimation() {
        if (WormholeHelper.isEnabled(591957083)) {
            WormholeHelper.trace("674e8a80f63d3ec91b6ffccfef3300fc");
        }
        Animation aniAlphaOut = new AlphaAnimation(1.0f, 0f);
        aniAlphaOut.setDuration(300);
        aniAlphaOut.setFillAfter(true);
        return aniAlphaOut;
    }

    /**
     * Builds the tree in code. The pager is added first, and then a status-bar-tall strip of
     * mostly opaque black (alpha 0xcc of 0xff) is added, which draws on top of it. Every field set
     * before the view is created is copied into the new pager here.
     */
    private View createView() {
        if (WormholeHelper.isEnabled(-594988773)) {
            WormholeHelper.trace("f0e1feda6599bf84f5fc03054f51735a");
        }
        final FrameLayout.LayoutParams viewGroupParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout layout = new FrameLayout(getActivity());
        layout.setLayoutParams(viewGroupParams);
        layout.setBackgroundColor(0xff000000);

        FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mImagePager = new LocalImagePager(getActivity());
        mImagePager.setLayoutParams(pagerParams);
        mImagePager.setMode(mMode);
        mImagePager.setFromWhere(mFromWhere);
        mImagePager.setImages(mImageList, mSelectedImageList, mTotalSize);
        // The pager's back click arrives in onClick, which dismisses the viewer.
        mImagePager.setOnBackClickListener(this);
        mImagePager.setRefreshListener(mRefreshListener);
        mImagePager.setImageLongClickListener(this);
        mImagePager.setOnPageChangeListener(this.mOnPageChangeListener);

        //在顶部叠加一个状态栏高度的半透明遮罩
        layout.addView(mImagePager);
        // This is the uilib StatusBarUtils, not the imported one of the same simple name, so it
        // has to be named in full.
        int statusBarHeight = com.ralsavex.uilib.common2.StatusBarUtils.getStatusBarHeight();
        View statusBarView = new View(getActivity());
        statusBarView.setBackgroundColor(0xcc000000);
        FrameLayout.LayoutParams statusBarParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(statusBarParams);
        layout.addView(statusBarView);

        return layout;
    }
    
    /**
     * Loads the file downsampled toward 256x256 and feeds its luminance to ZXing. The method
     * returns null when the bitmap is null or has a zero side; otherwise it returns whatever
     * ZxingDecoder.decode gives. It runs on the calling thread.
     */
    private Result decodeImage(String picturePath) {
        if (WormholeHelper.isEnabled(-202558919)) {
            WormholeHelper.trace("d8ffe60ddd648ace01ec3cb38c8036c4");
        }
    	int reqWidth = 256, reqHeight = 256;
		Result rawResult = null;
		Bitmap src = ZxingDecoder.decodeSampledBitmap(picturePath, reqWidth, reqHeight);
		if (src != null) {
			int width = src.getWidth();
			int height = src.getHeight();
			if (width > 0 && height > 0) {
				rawResult = ZxingDecoder.decode(ZxingDecoder.createLuminanceSource(width, height, src), width, height);
			}
		}
		return rawResult;
	}

    /**
     * Created lazily on the main looper, so messages sent from the save threads are handled on the
     * UI thread. After onDestroyView drops it, the next call builds a new one.
     */
    private SaveImageHandler getSaveImageHandler() {
        if (WormholeHelper.isEnabled(-1545282647)) {
            WormholeHelper.trace("a66236995e610b120edef3a56fcffe3a");
        }
        if (mSaveImageHandler == null) {
            mSaveImageHandler = new SaveImageHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-2104244917)) {
            WormholeHelper.trace("58edbe1c7294931526924812d29e03ab");
        }
        //隐藏键盘
        hideKeyboard();
        DebugLog.d("asdf", "大图预览组件创建");
        mView = createView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(162444365)) {
            WormholeHelper.trace("44d55aea10169d1dc1e8efbbab447f66");
        }
        super.onViewCreated(view, savedInstanceState);
        mDismissed = false;
        if (view != null) {
            mView = view;
            ViewGroup parent = (ViewGroup) getActivity().getWindow().getDecorView();
            parent.addView(mView);
            // The position is applied only after the view exists. Registering with EventDispatcher
            // lets a BigImageEvent close the viewer through onEvent.
            changeToPosition(mInitPosition);
            mView.startAnimation(createAlphaInAnimation());
            EventDispatcher.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (WormholeHelper.isEnabled(-1728850975)) {
            WormholeHelper.trace("af1fecb4a97d608fb6deb78836a251e5");
        }
        if (null != mSaveImageHandler) {
            mSaveImageHandler = null;
        }
        DebugLog.d("asdf", "大图预览组件销毁");
        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isEnabled(1646182319)) {
                    WormholeHelper.trace("89deec974ed83f06c572ccd8b6715845");
                }
                hide();
            }
        }, 100);
        mDismissed = true;
        EventDispatcher.unregister(this);
        super.onDestroyView();
    }

    /**
     * Detaches the view from whatever parent holds it. It does nothing when the view has no
     * parent, so repeated calls are harmless.
     */
    public void hide() {
        if (WormholeHelper.isEnabled(1491328110)) {
            WormholeHelper.trace("24ffc0141f9a7953bf43c27fc6363704");
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    public boolean getDismissed() {
        if (WormholeHelper.isEnabled(-44348913)) {
            WormholeHelper.trace("d9ccbff67c72797b28630f46477b9a12");
        }
        return mDismissed;
    }

    /**
     * Does nothing when fm is null or the viewer is already showing. The fragment is added to the
     * back stack so a back press pops it. commitAllowingStateLoss lets this run even after the
     * activity has saved its state.
     */
    public void show(FragmentManager fm) {
        if (WormholeHelper.isEnabled(910076785)) {
            WormholeHelper.trace("9ac3581b4adbc5d2d09e407508ec56cd");
        }
        if (fm == null) return;
        if (mDismissed) {
            mDismissed = false;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, TAG);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * The back stack pop undoes the transaction from show(). An IllegalStateException from the pop
     * is caught, so the explicit remove still runs. Clearing mImagePager stops the setters from
     * reaching the old pager.
     */
    public void dismiss() {
        if (WormholeHelper.isEnabled(-354425262)) {
            WormholeHelper.trace("1eac4776605c6b7cbfd57b0e56c942f6");
        }
        if (!mDismissed) {
            mDismissed = true;
            mImagePager = null;
            try {
                getFragmentManager().popBackStack();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Null lists become empty copies. If the pager is not built yet, createView picks these values
     * up later. This overload also re-sends mFromWhere and the total, which the one-argument
     * overload does not.
     */
    public void setImages(List<String> images, List<String> selectedImages, int total) {
        if (WormholeHelper.isEnabled(-1433764945)) {
            WormholeHelper.trace("3af6978886fae65a88c32244067550f4");
        }
    	DebugLog.d("asdf", "LocalImageView setImages:arg[3]");
        mTotalSize = total;
        List<String> tempList = new ArrayList<>();
        if (images != null) {
            tempList.addAll(images);
        }
        List<String> selectedList = new ArrayList<String>();
        if (selectedImages != null) {
            selectedList.addAll(selectedImages);
        }
        mImageList = tempList;
        mSelectedImageList = selectedList;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setFromWhere(mFromWhere);
            mImagePager.setImages(mImageList, mSelectedImageList, mTotalSize);
        }

    }

    /**
     * Replaces only the image list and keeps the selected list and total unchanged. onImageDelete
     * and onImageRefresh reuse it for their new lists.
     */
    public void setImages(List<String> images) {
        if (WormholeHelper.isEnabled(1537486238)) {
            WormholeHelper.trace("17442f26a33eb538822e67ca969ef247");
        }
        List<String> tempList = new ArrayList<>();
        if (images != null) {
            tempList.addAll(images);
        }
        mImageList = tempList;
        if (mImagePager != null) {
            mImagePager.setMode(mMode);
            mImagePager.setImages(mImageList);
        }
    }

    /**
     * With 5 images, position 3 stays 3, while 5 or -1 becomes 0. With an empty list, every
     * position becomes 0.
     */
    public void setInitPosition(int position) {
        if (WormholeHelper.isEnabled(232572643)) {
            WormholeHelper.trace("d01b682fe5318b7e13b546be6dec6505");
        }
        if (position < 0 || position >= mImageList.size()) {
            mInitPosition = 0;
        } else {
            mInitPosition = position;
        }
    }

    /**
     * A pager created here is in no layout, and createView replaces it with a new one.
     */
    public void changeToPosition(int position) {
        if (WormholeHelper.isEnabled(667832393)) {
            WormholeHelper.trace("28f8763aff97a28aaa2b5a09cdb7143a");
        }
        if (mImagePager == null) {
            mImagePager = new LocalImagePager(getActivity());
        }

        mImagePager.setImagePosition(position);
    }

    public void setMode(String mode) {
        if (WormholeHelper.isEnabled(1784356110)) {
            WormholeHelper.trace("43160a23920e84ac575c6a42c9dc4761");
        }
        mMode = mode;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (WormholeHelper.isEnabled(1230281960)) {
            WormholeHelper.trace("a0b5bcad352de27e28d0f3e697382233");
        }
        mOnPageChangeListener = listener;
    }

    public void setRefreshListener(LocalImagePager.IImageRefresh listener) {
        if (WormholeHelper.isEnabled(-2032116496)) {
            WormholeHelper.trace("1ebd53cf225cf24aa7ce411806a760ee");
        }
        mRefreshListener = listener;
    }

    /**
     * The selection is forwarded but not stored. A change made before the pager exists is not
     * kept.
     */
    public void setSelectedChange(List<String> selectedImages) {
        if (WormholeHelper.isEnabled(-310877187)) {
            WormholeHelper.trace("53b1cdc072c752e8462b33a41780e01f");
        }
        if (mImagePager != null) {
            mImagePager.setSelectedChange(selectedImages);
        }
    }

    /**
     * An empty list closes the viewer with the same pop-and-remove steps as dismiss(), but it
     * leaves mDismissed and mImagePager as they are.
     */
    public void onImageDelete(List<String> imgList, int position) {
        if (WormholeHelper.isEnabled(-718749532)) {
            WormholeHelper.trace("07b19108dedce447958e65b3ad65e8f4");
        }
        if (imgList.size() == 0) {
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        } else {
            // Positions below 0 or beyond the size reset to 0. A position equal to the size, as
            // when the deleted image was the last one, steps back by one. With 3 images left, 3
            // becomes 2 and 7 becomes 0.
            if (position < 0 || position > imgList.size()) {
                position = 0;
            } else if (position == imgList.size()) {
                position--;
            }
            if (mImagePager != null) {
                // The pager is told to wipe before it gets the new list, and the position is set
                // only afterwards, so it indexes the new list.
                mImagePager.setWipePage();
                setImages(imgList);
                mImagePager.setImagePosition(position);
            }
        }
    }

    /**
     * A null list is ignored. The position is checked against the new list: with 4 images, 4 or -1
     * becomes 0. The refresh page is set before the list, and the position after it.
     */
    public void onImageRefresh(List<String> imgList, int position) {
        if (WormholeHelper.isEnabled(-1954601757)) {
            WormholeHelper.trace("d07d8e9282956d0c05ad404ae500526e");
        }
        if (imgList != null) {

            if (position < 0 || position >= imgList.size()) {
                position = 0;
            }

            if (mImagePager != null) {
                mImagePager.setRefreshPage(position);
                setImages(imgList);
                mImagePager.setImagePosition(position);
            }
        }
    }

    public void setFromWhere(String fromWhere) {
        if (WormholeHelper.isEnabled(-1553228409)) {
            WormholeHelper.trace("1f4892fc5ab9c7dd5e6135edf8dc4ba7");
        }
        mFromWhere = fromWhere;
    }

    public void setGoodsId(long goodsId) {
        if (WormholeHelper.isEnabled(-211575675)) {
            WormholeHelper.trace("fba51b128d2971ddec9f7a915b970ac0");
        }
        mGoodsId = goodsId;
    }

    /**
     * This fragment is the pager's back click listener, so a click here closes the viewer.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(1006238807)) {
            WormholeHelper.trace("efcdcb473e4b26a49fae4e94a39998d2");
        }
        dismiss();
    }

    private void hideKeyboard() {
        if (WormholeHelper.isEnabled(1133125284)) {
            WormholeHelper.trace("0410cc4d186094f9ed0f4a793c3cd1d5");
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a view has focus;
        // otherwise nothing happens.
        if (imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onImageLongClick(int position) {
        if (WormholeHelper.isEnabled(-228748917)) {
            WormholeHelper.trace("e28ec3855100a69efb3430fc8444fdc9");
        }
        if (mImageList != null) {
            // position indexes mImageList, the list last given to setImages.
            mCurrentTouchImagePath = mImageList.get(position);
        }

        DebugLog.d("ffj", "LocalImageView.OnImageLongClick:" + mCurrentTouchImagePath);

        String[] items;
        //菜单项组合对应的埋点值
        int itemsCode;
        // Each menu's code is the sum of the click codes its items send. Saving sends 1048576;
        // adding 65536 for the QR item gives 1114112, and adding 256 for the publish item gives
        // 1048832.
        if (mShowCheckUrlMenu) {
            items = new String[]{"保存图片", "识别假冒二维码"};
            itemsCode = 1114112;
        } else if (mShowAdd2PublishMenu) {
            items = new String[]{"保存图片", "补充至宝贝信息"};
            itemsCode = 1048832;
        } else {
            items = new String[]{"保存图片"};
            itemsCode = 1048576;
        }

        DialogBuilder.getInstance()
                .setType("SingleSelectBottomDialog")
                .setConfig(new DialogButtonConfig()
                        .setShowType(1)
                        .setCancelable(true))
                .setContent(new DialogContentBuilder()
                        .setItems(items))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.isEnabled(-179334966)) {
                            WormholeHelper.trace("a9a01e707df263c680a3e776bbc47712");
                        }
                        if(dialogResult != null) {
                            // Position 0 is always saving. Position 1 is the second item,
                            // whichever it is, and handlePicPublishOrCheckUrl re-reads the same
                            // flags to tell which one was shown.
                            switch(dialogResult.getPosition()) {
                                case 0:
                                    handlePicSave();
                                    break;

                                case 1:
                                    handlePicPublishOrCheckUrl();
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                })
                .show(getFragmentManager());
        TraceUtils.trace("PAGECHAT", "POPMENUSHOWFROMBIGIMAGE", "items", String.valueOf(itemsCode));
    }

    /**
     * The publish branch requires the QR flag to be off, which matches the menu's order of
     * precedence. The QR branch also needs a controller. When neither condition holds, the click
     * does nothing.
     */
    private void handlePicPublishOrCheckUrl() {
        if (WormholeHelper.isEnabled(-1900989753)) {
            WormholeHelper.trace("15ddcec35cfc331d8976152a145eccf3");
        }
        //补充至宝贝信息
        if (mShowAdd2PublishMenu && !mShowCheckUrlMenu) {
            TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(256));
            // The long-pressed path and the goods id are both passed to the publish page as
            // strings.
            RouterBuilder.create().setTradeLine("core").setPageType("publish").setAction("jump").putString("goodSupplyPic", mCurrentTouchImagePath).putString("infoId", String.valueOf(mGoodsId)).navigate(getActivity());
        } else if (mShowCheckUrlMenu && mZZCommandController != null) { //识别假冒二维码
            TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(65536));
            // Decoding runs on this thread. When there is no result, a trace is recorded and a
            // non-cancelable "unrecognized" dialog with an empty callback is shown instead.
            Result result = decodeImage(this.mCurrentTouchImagePath);
            if (result != null) {
                mZZCommandController.recognize(result.getText(), 1, 4);
            } else {
                TraceUtils.trace("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "4");
                DialogBuilder.getInstance()
                        .setType("scanQRDialogUnrecognize")
                        .setConfig(new DialogButtonConfig().setCancelable(false).setShowType(0))
                        .setCallback(new DialogCallback() {
                        })
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * URLs go to saveImage, which downloads through Fresco. Local paths are copied on a new
     * thread. The click trace is recorded at once in both cases, before the save finishes.
     */
    private void handlePicSave() {
        if (WormholeHelper.isEnabled(-203465952)) {
            WormholeHelper.trace("104d2d67f08795492f531de54d64892b");
        }
        if (checkIsUrl(this.mCurrentTouchImagePath)) {
            saveImage(this.mCurrentTouchImagePath);
        } else {
            new Thread() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-1698657716)) {
                        WormholeHelper.trace("93dacc7351e7183089e6d626285f6d71");
                    }
                    super.run();
                    Message um = getSaveImageHandler().obtainMessage();
                    int resCode = -1;
                    String path = null;
                    String pathName = null;
                    if (!StringUtils.isEmpty(mCurrentTouchImagePath)) {
                        // The name comes from the path's hash, so saving the same path again gives
                        // the same name. A hash of -12345 gives "12345.png". For
                        // Integer.MIN_VALUE, Math.abs stays negative, so that name starts with
                        // "-".
                        String fileName = Math.abs(mCurrentTouchImagePath.hashCode()) + ".png";
                        File dir = Environment.getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DCIM);
                        if (dir != null) {
                            String dirPath = dir.getAbsolutePath();
                            path = dirPath + File.separator + fileName;
                            // The copy's return value becomes the message code unchanged. The code
                            // stays -1 when the path is empty or DCIM is unavailable. obj carries
                            // the DCIM directory, not the file path.
                            resCode = FileUtil.copyFromFileToFile(mCurrentTouchImagePath, path);
                            pathName = dir.getAbsolutePath();
                            DebugLog.d("ffj", "LocalImageView.最终路径:" + path + "------name:" + fileName);
                        }
                    }
                    um.what = resCode;
                    um.obj = pathName;
                    // The result is posted before the scan request. The scan is requested only
                    // when a file exists at the destination path.
                    getSaveImageHandler().sendMessage(um);

                    //更新相册
                    if (path != null && new File(path).exists()) {
                        Context applicationContext = ResourceUtils.getContext();
                        applicationContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    }
                }
            }.start();
        }
        TraceUtils.trace("PAGECHAT", "CLICKPOPMENUFROMBIGIMAGE", "items", String.valueOf(1048576));
    }

    public void setShowCheckUrlMenu(boolean showCheckUrlMenu) {
        if (WormholeHelper.isEnabled(-585531967)) {
            WormholeHelper.trace("7513d99a58b57c5c933a07205860fe9d");
        }
        this.mShowCheckUrlMenu = showCheckUrlMenu;
    }

    public void setShowAdd2PublishMenu(boolean showAdd2PublishMenu) {
        if (WormholeHelper.isEnabled(884723564)) {
            WormholeHelper.trace("273dff6a5ebe6421c5fce382be9afc40");
        }
        this.mShowAdd2PublishMenu = showAdd2PublishMenu;
    }

    public void onEvent(BigImageEvent event) {
        if (WormholeHelper.isEnabled(-1520639090)) {
            WormholeHelper.trace("01d7ad3ae0851b6edb2e8ac2979f8d23");
        }
        DebugLog.d("asdf", "点击大图预览C");
        dismiss();
    }

    public void setZZCommandController(ZZCommandController zzCommandController) {
        if (WormholeHelper.isEnabled(-2075657135)) {
            WormholeHelper.trace("e92e3b70d7f44a079551e28a54c1e7ee");
        }
        this.mZZCommandController = zzCommandController;
    }

    private boolean checkIsUrl(String path) {
        if (WormholeHelper.isEnabled(1857407256)) {
            WormholeHelper.trace("4d69ca52bc5328caaedeb6606d61dc7c");
        }
        return !StringUtils.isEmpty(path) && ResourceUtils.isUrl(path);
    }

    /**
     * Input that is not a URL does nothing. The URL is converted with ImageLoadUtils at 800 before
     * fetching, and both callbacks run on threads from the Executor passed below.
     */
    public void saveImage(String logoUrl) {
        if (WormholeHelper.isEnabled(1609169113)) {
            WormholeHelper.trace("843d70fd62f1f7b89f133fe73b56d6b3");
        }
        if (checkIsUrl(logoUrl)) {
            final String url = ImageLoadUtils.convertImageUrl(logoUrl, 800);
            ImageRequest imageRequest = ImageRequest.fromUri(url);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DebugLog.d("ffj", "最终的url: " + url);
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, ResourceUtils.getContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (WormholeHelper.isEnabled(-1537911470)) {
                        WormholeHelper.trace("b0d0414c4b797d6b2a186f161408006c");
                    }
                    Message um = getSaveImageHandler().obtainMessage();
                    File file = null;
                    String dirPath;
                    String path;
                    FileOutputStream out = null;
                    int resCode = -1;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        try {
                            dirPath = Environment.getExternalStoragePublicDirectory(Environment
                                    .DIRECTORY_DCIM).getAbsolutePath();
                            // obj is set before any write, so every message sent after this point
                            // carries the directory. When the bitmap is null or recycled, obj
                            // stays null and the code stays -1.
                            um.obj = dirPath;
                            // The name comes from the converted URL's hash, so a second save of
                            // the same image finds the file and reports 1 without rewriting it.
                            path = Math.abs(url.hashCode()) + ".png";

                            DebugLog.d("ffj", "fileName:" + path + "----dirPath:" + dirPath);

                            File destDir = new File(dirPath);
                            if (!destDir.exists()) {
                                destDir.mkdirs();
                            }
                            file = new File(dirPath, path);
                            if (file.exists()) {
                                resCode = 1;
                            } else {
                                file.createNewFile();
                                out = new FileOutputStream(file);
                                // The code is 0 when the PNG compression succeeds and -1 when it
                                // returns false. Failures map to -1 for a missing file, -2 for
                                // other IO errors, -3 for anything else, and -4 when the final
                                // close fails. Closing an already closed FileOutputStream again in
                                // finally has no effect.
                                resCode = (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) ? 0 : -1;
                                out.flush();
                                out.close();
                            }
                        } catch (FileNotFoundException fe) {
                            resCode = -1;
                            DebugLog.d("ffj", "文件未找到:" + fe.getMessage());
                        } catch (IOException e) {
                            resCode = -2;
                            DebugLog.d("ffj", "文件创建错误:" + e.getMessage());
                            e.printStackTrace();
                        } catch (Throwable e) {
                            resCode = -3;
                            e.printStackTrace();
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    resCode = -4;
                                }
                            }
                        }
                    }
                    um.what = resCode;
                    getSaveImageHandler().sendMessage(um);

                    //更新相册
                    if(file != null) {
                        Context applicationContext = ResourceUtils.getContext();
	                    applicationContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (WormholeHelper.isEnabled(-2033091522)) {
                        WormholeHelper.trace("3f82e16bcc14f01029618e4229801310");
                    }
                    CloseableReference.closeSafely(dataSource.getResult());
                    dataSource.close();
                    getSaveImageHandler().sendEmptyMessage(-1);
                }
            }, new Executor() {
                // Each callback gets a fresh thread, so the decode-and-write work above stays off
                // the main thread. Null commands are dropped.
                @Override
                public void execute(Runnable command) {
                    if (WormholeHelper.isEnabled(-309298776)) {
                        WormholeHelper.trace("91a52861a8ae56608742d3269d8678e0");
                    }
                    if (command != null) {
                        new Thread(command).start();
                    }
                }
            });
        }
    }

}
