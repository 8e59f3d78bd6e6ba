/*
 * Drives a photo editor screen that loads one image, lets the user apply sticker, crop, rotate and
 * mosaic edits one at a time, and returns the edited image as a JPEG file path. initView loads the
 * image, either by decoding a local file directly or by fetching it through the Fresco pipeline,
 * and keeps the bottom menu disabled until a bitmap is ready. onClick is the state machine: a mode
 * icon hands mBitmap to that mode's editor view, and confirm or cancel returns to normal mode. On
 * confirm, saveBitmapFromLastMode pulls the editor's output into mBitmap. Every bitmap created
 * along the way is registered in mBitmapCacheSet so onDestroy can recycle them together.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.cropper.CropImageView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.StickerAdapter;
import com.dortefen.ralsavex.components.photoedit.mosaic2.MosaicView3;
import com.dortefen.ralsavex.view.StickerView;
import com.dortefen.ralsavex.vo.StickerItemVo;
import com.dortefen.ralsavex.vo.StickersVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.data.model.ImageSticker;
import address.suggest.StickersRequest;
import app.util.LegoUtils2;
import app.util.ImageUtils;
import app.core.base.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.publish.helper.PublishUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 编辑图片
 */
@NBSInstrumented
@Route(action = "jump", pageType = "editPicture", tradeLine = "core")
@RouteParam
public class EditPictureActivity extends BaseActivity implements View.OnClickListener, StickerAdapter.StickerItemClickListener {

    /**
     * Each method first passes its arguments to PatchProxy along with this field. When the
     * returned result reports isSupported, the method returns at once and skips its own body,
     * using result.result where the method returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 1.1. 以下RouteParam参数，需外部传入 */
    public static final String FILE_PATH = "filePath";
    /**
     * Holds a local file path or a remote image reference. In the remote case initView replaces it
     * with the URL from UIImageUtils.getImageUrl before fetching.
     */
    @RouteParam(name = "PHOTO_PATH")
    private String mPhotoPath;
    /**
     * Passed unchanged as the business type of the sticker list request in tryToRequestStickers.
     */
    @RouteParam(name = "key_for_edit_business_type")
    private String mPhotoBusinessType;
    /**
     * Read only when saving, where it is echoed back in the result intent under "PHOTO_POSITION"
     * next to the saved file path.
     */
    @RouteParam(name = "PHOTO_POSITION")
    private int mPhotoPosition;

    /** 2.1. header相关 */
    private static final int ROTATE_NINETY_DEGREES = 90;
    /**
     * mHeaderLayout is hidden whenever an editor mode with its own ok and close bar is entered,
     * and shown again on confirm or cancel.
     */
    private View mHeaderBarLeft, mHeaderBarRight, mHeaderLayout;

    /** 3.1. 贴纸相关 */
    private RecyclerView mStickerRv;
    /**
     * The adapter is given the same ArrayList instance as mStickerItemList. Request callbacks
     * therefore clear and refill that list in place and then call notifyDataSetChanged, without
     * handing the adapter a new list.
     */
    private StickerAdapter mStickerAdapter;
    private List<StickerItemVo> mStickerItemList;
    /**
     * Decoded once in initView and passed to every ImageSticker, so all placed stickers share one
     * delete icon bitmap.
     */
    private Bitmap mDeleteIconBitmap;
    /**
     * Every bitmap this screen decodes, copies or receives from an editor is added here, so that
     * onDestroy can recycle them all. Because it is a HashSet, adding the same bitmap twice is
     * harmless. A null entry, such as a failed decode, is skipped by recycle.
     */
    private Set<Bitmap> mBitmapCacheSet;
    private int dp40;

    /** 4.1. RecyclerView和图片展示view相关 */
    private ImageView mNormalView;
    /**
     * The sticker, crop and mosaic views are each given mBitmap when their mode is entered. They
     * produce the edited result that saveBitmapFromLastMode reads back on confirm.
     */
    private StickerView mStickerView;
    private CropImageView mCropView;
    private MosaicView3 mMosaicView;

    /** 5.1. 底部菜单（点击进入各编辑模式，或点击右上角进行保存操作，操作时的返回键，回到该模式） */
    private View mBottomMenu, mStickerLayout;
    /**
     * These four mode icons are the only controls that enableBottomMenu toggles.
     */
    private View mStickerIcon, mCropIcon, mRotateIcon, mMosicIcon;
    /**
     * The sticker panel's ok and close icons lead to the same onClick branches as the operate
     * bar's mOkIcon and mCloseIcon.
     */
    private View mStickerCloseIcon, mStickerOkIcon;
    private View mOperateBar, mOkIcon, mCloseIcon;
    /**
     * saveBitmapFromLastMode switches on these mode values. onClick copies mode into editPage
     * before changing it, so the confirm and cancel branches know which editor was open.
     */
    private final int MODE_NORMAL = 0, MODE_STICKER = 1, MODE_CROP = 2, MODE_ROTATE = 3, MODE_MOSAIC = 4;
    /**
     * Returns to MODE_NORMAL on confirm or cancel. A rotate tap sets MODE_ROTATE and leaves it
     * set.
     */
    private int mode = MODE_NORMAL;

    /**
     * The current working image. Each confirmed edit replaces it with the editor's output, and the
     * header save button writes it to disk. It stays null until loading succeeds.
     */
    private Bitmap mBitmap;

    /**
     * Set before the request is sent and never reset, so the sticker list is fetched at most once
     * for each screen instance, even if that fetch fails.
     */
    private boolean mHasRequestStickers = false;

    /**
     * 进入本界面
     *
     * @param savedInstanceState 当前
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 611, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Must come before initView, because initView looks up every view with findViewById.
        setContentView(R.layout.aj1);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * -----------------------------     初始化相关     --------------------------------
     */

    /**
     * 初始化视图
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The delete icon goes into the cache set straight away so it is recycled with the edited
        // images in onDestroy.
        mDeleteIconBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bki);
        mBitmapCacheSet = new HashSet<>();
        mBitmapCacheSet.add(mDeleteIconBitmap);

        dp40 = DisplayUtils.dpToPx(40.0F);

        // 2.1. header相关
        mHeaderBarLeft = findViewById(R.id.ezc);
        mHeaderBarRight = findViewById(R.id.eze);
        mHeaderLayout = findViewById(R.id.bxu);

        // 4.1. RecyclerView和图片展示view相关
        mStickerLayout = findViewById(R.id.e81);
        mBottomMenu = findViewById(R.id.n6);
        mStickerRv = (RecyclerView) findViewById(R.id.e83);
        mNormalView = (ImageView) findViewById(R.id.co8);
        mStickerView = (StickerView) findViewById(R.id.e84);
        mCropView = (CropImageView) findViewById(R.id.a92);
        mMosaicView = (MosaicView3) findViewById(R.id.cjg);

        // 裁剪框不固定宽高比
        mCropView.setFixedAspectRatio(false);

        // 图片路径为空时，关闭本界面
        if (TextUtils.isEmpty(mPhotoPath)) {
            Toaster.makeWithStyle("无效的图片地址", ToastStyle.DEFAULT).show();
            // finish() only schedules the close, so the rest of initView still runs. The
            // enableBottomMenu calls that follow then return early because isFinishing() is true.
            finish();
        }

        // 5.1. 底部菜单（点击进入各编辑模式，或隐藏菜单点击右上角进行保存操作)
        mStickerIcon = findViewById(R.id.e80);
        mCropIcon = findViewById(R.id.a8y);
        mRotateIcon = findViewById(R.id.dfc);
        mMosicIcon = findViewById(R.id.cjc);
        mStickerCloseIcon = findViewById(R.id.e7z);
        mStickerOkIcon = findViewById(R.id.e82);
        mOperateBar = findViewById(R.id.cq8);
        mOkIcon = findViewById(R.id.cpq);
        mCloseIcon = findViewById(R.id.a3s);

        // 6.1. 图片加载完成前禁用底部菜单
        enableBottomMenu(false);

        // 7.1. 本地图片直接解码，否则通过Fresco加载
        if (PublishUtils.isLocalFilePath(mPhotoPath)) {
            // Decoded on the calling thread. If decoding yields null, mBitmap stays null, the null
            // is added to the set, and the menu stays disabled.
            mBitmap = ImageUtils.decodeBitmap(mPhotoPath);
            mBitmapCacheSet.add(mBitmap);
            if (mBitmap != null) {
                mNormalView.setImageBitmap(mBitmap);
                enableBottomMenu(true);
            }
        } else {
            // The remote reference is resolved to a full URL first, and the pipeline request is
            // built from that resolved string.
            mPhotoPath = UIImageUtils.getImageUrl(mPhotoPath, 0);
            final ImageRequest imageRequest = ImageRequest.fromUri(mPhotoPath);
            DataSource<CloseableReference<CloseableImage>> dataSource
                    = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
            try {
                // CallerThreadExecutor runs these callbacks on whichever thread delivers the
                // result. For that reason the view update below is posted to mNormalView rather
                // than done here.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 623, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (null != bitmap && !bitmap.isRecycled()) {
                            try {
                                // The bitmap handed to a BaseBitmapDataSubscriber is valid only
                                // during this callback, so a mutable copy is kept. RGB_565 uses 2
                                // bytes per pixel and drops alpha. For example, a 1000x1000 image
                                // takes 2,000,000 bytes instead of 4,000,000 as ARGB_8888.
                                mBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                                mBitmapCacheSet.add(mBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // If the copy threw or the bitmap was null or recycled, nothing is posted
                        // and the bottom menu stays disabled.
                        if (mBitmap != null && mNormalView != null) {
                            mNormalView.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 624, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // Checked again inside the posted task, because onDestroy may
                                    // have recycled mBitmap between posting and running.
                                    if (null != mBitmap && !mBitmap.isRecycled()) {
                                        if (null != mNormalView) {
                                            mNormalView.setImageBitmap(mBitmap);
                                        }
                                    }
                                    // 设置可点的按钮
                                    enableBottomMenu(true);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {

                    }
                }, CallerThreadExecutor.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 8.1. 关于点击事件的关注
        mHeaderBarLeft.setOnClickListener(this);
        mHeaderBarRight.setOnClickListener(this);
        mStickerIcon.setOnClickListener(this);
        mCropIcon.setOnClickListener(this);
        mRotateIcon.setOnClickListener(this);
        mMosicIcon.setOnClickListener(this);
        mStickerCloseIcon.setOnClickListener(this);
        mStickerOkIcon.setOnClickListener(this);
        mOkIcon.setOnClickListener(this);
        mCloseIcon.setOnClickListener(this);

        // 10.1. 初始化贴纸数据
        mStickerAdapter = new StickerAdapter();
        mStickerRv.setAdapter(mStickerAdapter);
        // Shows stickers in a grid of 4 columns.
        mStickerRv.setLayoutManager(new GridLayoutManager(this,4));
        mStickerAdapter.setStickerItemClickListener(this);
        //准备数据
        mStickerItemList = new ArrayList<StickerItemVo>();
        // The list starts empty. It is first filled when sticker mode is entered and
        // tryToRequestStickers gets a response.
        mStickerAdapter.setStickerItemVoList((ArrayList<StickerItemVo>) mStickerItemList);
    }

    /**
     * 设置底部菜单是否可点
     */
    private void enableBottomMenu(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 613, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against touching views after finish(), as happens in initView when the photo path
        // is empty.
        if (this.isFinishing()) {
            return;
        }
        mStickerIcon.setEnabled(enable);
        mCropIcon.setEnabled(enable);
        mRotateIcon.setEnabled(enable);
        mMosicIcon.setEnabled(enable);
    }

    /**
     * -----------------------------     贴纸编辑相关     --------------------------------
     */

    /**
     * 点击贴纸后，将其添加到贴纸视图中央
     */
    @Override
    public void onStickerItemClick(StickerItemVo stickerItemVo) {
        if (PatchProxy.proxy(new Object[]{stickerItemVo}, this, changeQuickRedirect, false, 617, new Class[]{StickerItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item or a blank icon URL is ignored before any trace is sent.
        if(null != stickerItemVo && !TextSpanUtils.isBlank(stickerItemVo.getIconUrl())){
            LegoUtils2.sendTraceWithParam("pageEditPicture","stickerItemClick","iconUrl",stickerItemVo.getIconUrl());
            // The sticker image is decoded from the image cache's disk file for its URL, not from
            // the network. If nothing decodes from that path, the click does nothing.
            String diskCachePath = UIImageUtils.getDiskCachePathByString(stickerItemVo.getIconUrl());
            Bitmap bitmap = ImageUtils.decodeBitmap(diskCachePath);
            if(null == bitmap){
                return;
            }
            // Registered so onDestroy recycles it along with the other bitmaps.
            mBitmapCacheSet.add(bitmap);
            final int bgWidth = mStickerView.getBgBmpWidthOnScreen();
            final int bgHeight = mStickerView.getBgBmpHeightOnScreen();
            // The sticker is placed at the view centre, and the on-screen background size and
            // offset are passed along with it. For example, with a 1080x1500 view and a 1080x810
            // background, the centre is (540,750) and the offsets are ((1080-1080)/2,
            // (1500-810)/2) = (0,345).
            ImageSticker imageSticker = new ImageSticker(
                    bitmap,mStickerView.getMeasuredWidth()/2,mStickerView.getMeasuredHeight()/2,mDeleteIconBitmap,
                    bgWidth,bgHeight,(mStickerView.getMeasuredWidth()-bgWidth)/2,(mStickerView.getMeasuredHeight()-bgHeight)/2);
            mStickerView.addItem(imageSticker);
        }
    }

    /**
     * -----------------------------     上报服务端，询问拥有哪些贴纸     --------------------------------
     */

    /**
     * 尝试着请求贴纸列表
     */
    private void tryToRequestStickers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because the flag is set before the request goes out, repeated sticker-mode taps while a
        // request is in flight do not send a second one.
        if (mHasRequestStickers) {
            return;
        }
        mHasRequestStickers = true;
        HttpRequestBuilder.create().createDefiner(StickersRequest.class).setBusinessType(mPhotoBusinessType).send(null, new IReqWithEntityCaller<StickersVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(StickersVo stickersVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{stickersVo, requestTask}, this, changeQuickRedirect, false, 628, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Two PatchProxy checks run in turn, the first with Object parameter types and the
                // second with StickersVo. Either one can end the callback before the list is
                // touched.
                if (PatchProxy.proxy(new Object[]{stickersVo, requestTask}, this, changeQuickRedirect, false, 625, new Class[]{StickersVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing first means a null response or a null sticker list leaves an empty grid
                // rather than stale items.
                mStickerItemList.clear();
                if (null != stickersVo) {
                    List<StickerItemVo> stickerItemVoList = stickersVo.getStickers();
                    if (null != stickerItemVoList) {
                        mStickerItemList.addAll(stickerItemVoList);
                    }
                }
                mStickerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 626, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response and a request error both empty the grid the same way.
                mStickerItemList.clear();
                mStickerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 627, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                mStickerItemList.clear();
                mStickerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * -----------------------------     基础通知渲染     --------------------------------
     */

    /**
     * 通知系统媒体库扫描该文件
     * @param fileName 保存图片的文件路径
     */
    public void notifySystemScanFile(String fileName) {
        if (PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 621, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty name is skipped, so no broadcast is sent.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(fileName, false)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName));
                AppHelper.appContext.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -----------------------------     对象回收     --------------------------------
     */

    /**
     * 释放掉bitmap
     * @param bitmap bitmap对象
     */
    public void recycle(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 620, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The isRecycled check makes this a no-op on a bitmap that is already recycled, and the
        // null check makes it a no-op on null entries from failed decodes.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 本界面关闭的时候，各bitmap进行回收
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every registered bitmap is recycled, including the delete icon, sticker images, and each
        // intermediate edit result that was replaced during the session.
        super.onDestroy();
        Iterator<Bitmap> iter = mBitmapCacheSet.iterator();
        while (iter.hasNext()) {
            Bitmap cacheBitmap = iter.next();
            recycle(cacheBitmap);
        }
    }

    /**
     * -----------------------------     余下点击事件     --------------------------------
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 614, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        // Snapshot of the mode active before this click. The confirm and cancel cases need it
        // because they reset mode to MODE_NORMAL.
        int editPage = mode;
        switch (v.getId()) {
            case R.id.cjc: // 打码
                LegoUtils2.sendPageTrace("pageEditPicture", "mosaicClick");
                mode = MODE_MOSAIC;
                // The mosaic editor starts from the current working image each time the mode is
                // entered.
                mMosaicView.setSrcBitmap(mBitmap);
                mMosaicView.setVisibility(View.VISIBLE);
                mBottomMenu.setVisibility(View.GONE);
                mNormalView.setVisibility(View.GONE);
                mCropView.setVisibility(View.GONE);
                mOperateBar.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
                // The ok icons are enabled on entering an editor mode and disabled again on
                // confirm.
                mStickerOkIcon.setEnabled(true);
                mOkIcon.setEnabled(true);
                break;

            case R.id.a8y: // 裁剪
                LegoUtils2.sendPageTrace("pageEditPicture", "cropClick");
                mode = MODE_CROP;
                mCropView.setImageBitmap(mBitmap);
                mCropView.setVisibility(View.VISIBLE);
                mBottomMenu.setVisibility(View.GONE);
                mNormalView.setVisibility(View.GONE);
                mMosaicView.setVisibility(View.GONE);
                mOperateBar.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
                mStickerOkIcon.setEnabled(true);
                mOkIcon.setEnabled(true);
                break;

            case R.id.e82: // 贴纸-确定
            // Confirm branch. The editor's output replaces mBitmap, and the previous bitmap stays
            // in the cache set until onDestroy. If the editor returns null, mBitmap becomes null.
            case R.id.cpq: { // 打码／裁剪-确定，旋转
                if (editPage == MODE_STICKER) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "stickerSave");
                } else if (editPage == MODE_CROP) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "cropSave");
                } else if (editPage == MODE_ROTATE) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "rotateSave");
                } else if (editPage == MODE_MOSAIC) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "mosaicSave");
                }
                // Uses editPage rather than mode, because mode is reset to MODE_NORMAL two lines
                // later.
                mBitmap = saveBitmapFromLastMode(editPage);
                mBitmapCacheSet.add(mBitmap);
                mode = MODE_NORMAL;
                mNormalView.setImageBitmap(mBitmap);
                mNormalView.setVisibility(View.VISIBLE);
                mBottomMenu.setVisibility(View.VISIBLE);
                mStickerView.setVisibility(View.GONE); // 贴纸
                mCropView.setVisibility(View.GONE); // 裁剪
                mMosaicView.setVisibility(View.GONE); // 打码
                mStickerLayout.setVisibility(View.GONE);
                mStickerOkIcon.setEnabled(false);
                mOkIcon.setEnabled(false);
                mHeaderLayout.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.e7z: // 贴纸-取消
            // Cancel discards whatever the open editor produced: mBitmap is left unchanged and
            // simply shown again in mNormalView.
            case R.id.a3s: { // 打码／裁剪-取消
                if (editPage == MODE_STICKER) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "stickerCancel");
                } else if (editPage == MODE_CROP) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "cropCancel");
                } else if (editPage == MODE_ROTATE) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "rotateCancel");
                } else if (editPage == MODE_MOSAIC) {
                    LegoUtils2.sendPageTrace("pageEditPicture", "mosaicCancel");
                }
                mode = MODE_NORMAL;
                mNormalView.setImageBitmap(mBitmap);
                mNormalView.setVisibility(View.VISIBLE);
                mBottomMenu.setVisibility(View.VISIBLE);
                mStickerView.setVisibility(View.GONE); // 贴纸
                mStickerLayout.setVisibility(View.GONE); // 贴纸
                mCropView.setVisibility(View.GONE); // 裁剪
                mMosaicView.setVisibility(View.GONE); // 打码
                mHeaderLayout.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.e80: // 贴纸
                LegoUtils2.sendPageTrace("pageEditPicture", "stickerClick");
                mode = MODE_STICKER;
                // The request is sent only on the first entry into sticker mode. Later entries
                // reuse the list already loaded.
                tryToRequestStickers();
                mStickerView.setBitmap(mBitmap);
                mStickerView.setVisibility(View.VISIBLE);
                mStickerLayout.setVisibility(View.VISIBLE);
                mNormalView.setVisibility(View.GONE);
                mCropView.setVisibility(View.GONE);
                mBottomMenu.setVisibility(View.GONE);
                mHeaderLayout.setVisibility(View.GONE);
                mStickerOkIcon.setEnabled(true);
                mOkIcon.setEnabled(true);
                break;

            // Rotation applies at once, with no operate bar and no confirm step. Each tap rotates
            // by another 90 degrees, so an 800x600 image becomes 600x800.
            case R.id.dfc: // 旋转
                LegoUtils2.sendPageTrace("pageEditPicture", "rotateClick");
                mode = MODE_ROTATE;
                mNormalView.setVisibility(View.VISIBLE);
                mCropView.setVisibility(View.GONE);
                mMosaicView.setVisibility(View.GONE);
                // The current bitmap is registered before mBitmap is replaced, so it is still
                // recycled in onDestroy.
                mBitmapCacheSet.add(mBitmap);
                Bitmap rotated = ImageUtils.rotateBitmap(mBitmap, ROTATE_NINETY_DEGREES, true);
                mNormalView.setImageBitmap(rotated);
                // MODE_ROTATE保存了图片
                mBitmap = saveBitmapFromLastMode(mode);
                mBitmapCacheSet.add(mBitmap);
                break;

            case R.id.ezc: // 左上角的取消键
                LegoUtils2.sendPageTrace("pageEditPicture", "cancelClick");
                // The caller receives RESULT_CANCELED with no file path.
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.eze: // 右上角保存键
                LegoUtils2.sendPageTrace("pageEditPicture", "saveClick");
                // The file name is the public DCIM path plus "/ralsavex/", then the current time
                // in milliseconds and ".jpg". Two saves in the same millisecond would share a
                // name.
                final String destFileName = StringUtils2.newBuilderWithString(StringUtils2.concatTwo(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                        "/ralsavex")).append(File.separator)
                        .append(System.currentTimeMillis()).append(".jpg").toString();
                // Written as a JPEG at quality 100.
                ImageUtils.saveJpeg(mBitmap, 100, destFileName);
                notifySystemScanFile(destFileName);
                // The launching intent is reused as the result data, so its original extras go
                // back along with FILE_PATH and PHOTO_POSITION.
                Intent intent = getIntent();
                intent.putExtra(FILE_PATH, destFileName);
                intent.putExtra("PHOTO_POSITION", mPhotoPosition);
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 退出编辑的时候，将旋转、打码、裁剪的结果保存下来
     *
     * @param editPage 编辑具体操作页面的值
     */
    private Bitmap saveBitmapFromLastMode(int editPage) {
        // Dispatches on the given mode value and returns that editor's current output.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(editPage)}, this, changeQuickRedirect, false, 616, new Class[]{Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap bitmap = null;
        switch (editPage) {
            // Normal and rotate modes both copy whatever mNormalView currently displays.
            case MODE_NORMAL: // 正常模式
                bitmap = getBitmap(mNormalView.getDrawable());
                break;
            case MODE_CROP: // 裁剪
                // Returns the region inside the crop rectangle the user set.
                bitmap = mCropView.getCroppedImage();
                break;
            case MODE_ROTATE: // 旋转
                bitmap = getBitmap(mNormalView.getDrawable());
                break;
            case MODE_MOSAIC: // 打码
                bitmap = mMosaicView.getMosaicBitmap();
                break;
            case MODE_STICKER: // 贴图
                bitmap = mStickerView.getSaveBitmap();
                break;
            default:
                break;
        }
        // Returns null for an unknown mode, or when the chosen editor yields null.
        return bitmap;
    }

    /**
     * 保存drawable为bitmap对象
     */
    private Bitmap getBitmap(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 618, new Class[]{Drawable.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // Drawables with no intrinsic size report -1 here, so in that case null is returned
        // instead of creating a bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // Uses ARGB_8888 when the drawable may have transparency, and RGB_565 otherwise. For
        // example, an opaque 400x300 drawable yields a 400x300 RGB_565 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full intrinsic size so the draw call fills the new bitmap from
        // (0,0).
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * -----------------------------     性能监控插桩相关的生命周期与事件回调     --------------------------------
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // The key code is recorded by the instrumentation before normal key handling runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(paramInt), paramKeyEvent}, this, changeQuickRedirect,
                false, 608, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            NBSActionInstrumentation.onKeyDownAction(paramInt);
            return super.onKeyDown(paramInt, paramKeyEvent);
        }
    }

    /**
     * The restart, resume and start callbacks below each wrap the super call in instrumentation
     * begin and end markers.
     */
    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 610, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
            return;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 609, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            NBSAppInstrumentation.activityResumeBeginIns(this);
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 607, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
            return;
        }
    }

    /**
     * Stop is reported to the instrumentation before the super call, with no end marker.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 605, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            NBSAppInstrumentation.activityStop(this);
            super.onStop();
            return;
        }
    }

    /**
     * Every touch is handed to the gesture instrumentation before the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect,
                false, 606, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            NBSGestureInstrument.dispatchTouchEvent(motionEvent);
            return super.dispatchTouchEvent(motionEvent);
        }
    }


}
