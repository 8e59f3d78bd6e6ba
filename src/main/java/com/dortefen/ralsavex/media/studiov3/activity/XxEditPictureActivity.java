/*
 * Lets the user edit one picture with sticker, crop, rotate and mosaic tools, and returns the
 * saved JPEG path to the caller. initView loads the source into mBitmap, either from a local file
 * directly or through the Fresco pipeline for a remote address. It then shows the plain preview
 * with a bottom tool menu or, when EDIT_PHOTO_MODE is 1, 2 or 4, opens that one tool straight
 * away. Each tool function sets the shared mode field and swaps which editing view is visible, and
 * onClick later asks saveBitmapFromLastMode to read the edited bitmap back out of the view that
 * matches mode. Bitmaps the screen makes are collected in mBitmapCacheSet and recycled in
 * onDestroy.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dortefen.ralsavex.components.photoedit.mosaic2.MosaicView3;
import com.dortefen.ralsavex.media.studiov3.adapter.XxStickerAdapter;
import com.dortefen.ralsavex.view.StickerView;
import com.dortefen.ralsavex.vo.StickerItemVo;
import com.dortefen.ralsavex.vo.StickersVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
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
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.publish.helper.PublishUtils;
import app.log.ZLog;
import i.n0.d.m1.common.PhotoAlbumLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives all button clicks through onClick and sticker taps through onStickerItemClick. Two
 * fields carry state between the steps: mBitmap, the current base picture, and mode, the tool that
 * is open now.
 */
@NBSInstrumented
@RouteParam
@Route(action = "jump", pageType = "editPictureXx", tradeLine = "core")
public class XxEditPictureActivity extends XxMediaBaseActivity implements View.OnClickListener, XxStickerAdapter.StickerItemClickListener {

  /**
   * Handed to the PatchProxy.proxy check at the top of most methods; when the returned result
   * reports isSupported, the method returns at once (with the proxy's result if it has one) and
   * skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * 露出哪个编辑功能
   */
  @RouteParam(name = "EDIT_PHOTO_MODE") private int mEditPhotoMode;
  /**
   * 返回结果中图片路径的 key
   */
  public static final String FILE_PATH = "filePath";
  /**
   * 图片位置
   */
  @RouteParam(name = "PHOTO_POSITION") private int mPhotoPosition;
  /**
   * 图片路径
   */
  @RouteParam(name = "PHOTO_PATH") private String mPhotoPath;

  /**
   * 业务类型，用于请求贴纸
   */
  @RouteParam(name = "key_for_edit_business_type") private String mPhotoBusinessType;

  /**
   * 发布编辑图片后使用的Bitmap
   */
  private android.graphics.Bitmap mBitmap;

  /**
   * Values of the mode field. initView opens the sticker, crop or mosaic tool directly when
   * EDIT_PHOTO_MODE is 1, 2 or 4, and onClick treats any non-zero EDIT_PHOTO_MODE as direct entry,
   * where ok saves and closes and close cancels.
   */
  public static final int MODE_NORMAL = 0;
  public static final int MODE_STICKER = 1;
  public static final int MODE_CROP = 2;
  public static final int MODE_ROTATE = 3;
  public static final int MODE_MOSAIC = 4;

  /**
   * 记录当前使用这个bitmap最新的mode
   */
  private int mode = 0;
  /**
   * header bar 左侧区域的控件
   */
  private View mHeaderBarLeft;

  /**
   * header bar 右侧区域的控件
   */
  private View mHeaderBarRight;
  /**
   * header bar
   */
  private View mHeaderLayout;
  /**
   * 贴纸区域
   */
  private View mStickerLayout;
  /**
   * 仅仅代表普通和旋转状态
   */
  private ImageView mNormalView;
  /**
   * 贴纸试图
   */
  private StickerView mStickerView;
  /**
   * 裁剪试图
   */
  private CropImageView mCropView;
  /**
   * 马赛克
   */
  private MosaicView3 mMosaicView;
  /**
   * 最外层 容器
   */
  private FrameLayout frameLayout;
  /**
   * 设置bottom menu
   */
  private View mBottomMenu;

  /**
   * 贴纸按钮
   */
  private View mStickerIcon;
  /**
   * 裁剪按钮
   */
  private View mCropIcon;

  /**
   * 旋转Icon
   */
  private View mRotateIcon;

  /**
   * 旋转icon
   */
  private ImageView ivNewRotate;

  /**
   * mosic icon 马赛克
   */
  private View mMosicIcon;
  /**
   * 贴纸 操作栏
   */
  private View mStickerCloseIcon;
  private View mStickerOkIcon;
  /**
   * 操作栏
   */
  private View mOperateBar;

  private View mOkIcon;

  private View mCloseIcon;

  private ZZTextView operateBarDesc;

  /**
   * 贴纸列表
   */
  private RecyclerView mStickerRv;

  private XxStickerAdapter mStickerAdapter;

  /**
   * Same list object handed to mStickerAdapter in initView, so the request callbacks only clear or
   * fill it and then call notifyDataSetChanged; it has to stay an ArrayList because of the cast
   * there.
   */
  private List<StickerItemVo> mStickerItemList;

  /**
   * Bitmaps to recycle in onDestroy. Because it is a set, adding the same bitmap twice has no
   * effect, and a null entry is skipped by recycle.
   */
  private Set<Bitmap> mBitmapCacheSet;

  private LinearLayoutManager linearLayoutManager;

  private int dp40;

  /**
   * Set before the sticker request is sent and never cleared, so at most one request is made per
   * activity, even when that request fails.
   */
  private boolean mHasRequestStickers = false;

  private static final int ROTATE_NINETY_DEGREES = 90;

  /**
   * Marker placed in saved file names; editPhotoModeFinish looks for it to recognise a picture
   * that an earlier edit produced.
   */
  public static final String RALSAVEX_PICTURE_IDENTIFY = "_RALSAVEX_ALBUM_IDENTIFY";

  /**
   * Delete handle drawn on each ImageSticker; it is decoded once in initView and recycled with the
   * other cached bitmaps.
   */
  private Bitmap mDeleteIconBitmap;

  /**
   * Sub-folder of the app cache dir where direct-entry edits are written.
   */
  private static final String ralsavexPictureDir = "/picture";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Sets a black immersive status bar and the layout before initView, because initView looks up
    // all its views in that layout.
    if (PatchProxy
        .proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23948,
            new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);
    UtilExport.STATUS_BAR.setImmersionStatusBar(this, Color.BLACK, false);
    setContentView(R.layout.aj2);

    initView();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Binds views, starts loading the source picture, wires the click listeners and sticker list,
   * sizes the editing area, and finally opens the tool that EDIT_PHOTO_MODE asks for.
   */
  private void initView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23949, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    // The delete icon goes into the cache set first so that it is recycled with the edited bitmaps
    // in onDestroy.
    mDeleteIconBitmap = NBSBitmapFactoryInstrumentation
        .decodeResource(getResources(), R.drawable.bki);
    mBitmapCacheSet = new HashSet<>();
    mBitmapCacheSet.add(mDeleteIconBitmap);

    dp40 = UtilExport.MATH.dp2px(40);
    mHeaderBarLeft = findViewById(R.id.ezc);
    mHeaderBarRight = findViewById(R.id.eze);
    mHeaderLayout = findViewById(R.id.bxu);
    mStickerLayout = findViewById(R.id.e81);
    mBottomMenu = findViewById(R.id.n6);
    mStickerRv = findViewById(R.id.e83);
    mNormalView = findViewById(R.id.co8);
    mStickerView = findViewById(R.id.e84);
    mCropView = findViewById(R.id.a92);
    mMosaicView = findViewById(R.id.cjg);
    // Lets the crop box take any width to height ratio.
    mCropView.setFixedAspectRatio(false);
    if (TextUtils.isEmpty(mPhotoPath)) {
      Toaster.makeText("无效的图片地址", ToastStyle.DEFAULT).show();
      finish();
    }
    mStickerIcon = findViewById(R.id.e80);
    mCropIcon = findViewById(R.id.a8y);
    mRotateIcon = findViewById(R.id.dfc);
    mMosicIcon = findViewById(R.id.cjc);
    mStickerCloseIcon = findViewById(R.id.e7z);
    mStickerOkIcon = findViewById(R.id.e82);

    mOperateBar = findViewById(R.id.cq8);
    mOkIcon = findViewById(R.id.cpq);
    mCloseIcon = findViewById(R.id.a3s);

    operateBarDesc = findViewById(R.id.cq9);

    ivNewRotate = findViewById(R.id.bpr);

    frameLayout = findViewById(R.id.arh);
    // Tool buttons stay disabled until a source bitmap is on screen; each load path below
    // re-enables them only after mBitmap is non-null.
    enableBottomMenu(false);

    // Remote addresses go through the Fresco pipeline asynchronously, while local files are
    // decoded synchronously in the else branch.
    if (!PublishUtils.isLocalFilePath(mPhotoPath)) {
      // mPhotoPath keeps this full URL form, so editPhotoModeFinish later takes its file name from
      // the URL.
      mPhotoPath = UIImageUtils.getImageUrl(mPhotoPath, 0);
      ImageRequest imageRequest = ImageRequest.fromUri(mPhotoPath);

      DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
          .fetchDecodedImage(imageRequest, this);
      try {
        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result, which is
        // why each view update below is posted to its view rather than done here.
        dataSource.subscribe(
            new BaseBitmapDataSubscriber() {
              @Override
              public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 23967,
                    new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                  return;
                }
                // The pipeline's bitmap is only lent for this callback, so a mutable RGB_565 copy
                // is kept as mBitmap. If copying throws, mBitmap stays as it was and nothing is
                // shown.
                if (bitmap != null && !bitmap.isRecycled()) {
                  try {
                    mBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                    mBitmapCacheSet.add(mBitmap);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                if (mBitmap != null && mNormalView != null) {
                  mNormalView.post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                      if (PatchProxy
                          .proxy(new Object[0], this, changeQuickRedirect, false, 23968,
                              new Class[0],
                              Void.TYPE).isSupported) {
                        return;
                      }
                      NBSRunnableInstrumentation.preRunMethod(this);
                      if (mBitmap != null && !mBitmap.isRecycled()) {
                        if (mNormalView != null) {
                          mNormalView.setImageBitmap(mBitmap);
                        }
                      }
                      // Enabled here, after the bitmap is set, so no tool can run against an empty
                      // preview.
                      enableBottomMenu(true);
                      NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                  });
                }

                // When the tool function in initView ran before this result arrived, it had no
                // bitmap to hand over, so the tool view picked by EDIT_PHOTO_MODE (1 sticker, 2
                // crop, 4 mosaic) receives it here.
                if (mBitmap != null) {
                  switch (mEditPhotoMode) {
                    case 1: {
                      if (mStickerView != null) {
                        mStickerView.post(new Runnable() {
                          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                          @Override
                          public void run() {
                            if (PatchProxy
                                .proxy(new Object[0], this, changeQuickRedirect, false, 23969,
                                    new Class[0], Void.TYPE).isSupported) {
                              return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            mStickerView
                                .setBitmap(mBitmap);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                          }
                        });
                      }
                      break;
                    }
                    case 2: {
                      if (mCropView != null) {
                        mCropView.post(new Runnable() {
                          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                          @Override
                          public void run() {
                            if (PatchProxy
                                .proxy(new Object[0], this, changeQuickRedirect, false, 23970,
                                    new Class[0], Void.TYPE).isSupported) {
                              return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            mCropView
                                .setImageBitmap(mBitmap);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                          }
                        });
                      }
                      break;
                    }
                    case 4: {
                      if (mMosaicView != null) {
                        mMosaicView.post(new Runnable() {
                          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                          @Override
                          public void run() {
                            if (PatchProxy
                                .proxy(new Object[0], this, changeQuickRedirect, false, 23971,
                                    new Class[0], Void.TYPE).isSupported) {
                              return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            mMosaicView.setSrcBitmap(mBitmap);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                          }
                        });
                      }
                      break;
                    }
                    default: {
                      break;
                    }
                  }
                }
              }

              // On failure nothing is shown and the tool buttons stay disabled.
              @Override
              public void onFailureImpl(DataSource dataSource) {
              }
            },
            CallerThreadExecutor.getInstance());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // Decoded on the calling thread. A null result still goes into the cache set, where recycle
      // skips it, and it leaves the menu disabled.
      mBitmap = ImageUtils.decodeBitmap(mPhotoPath);
      mBitmapCacheSet.add(mBitmap);
      if(mBitmap != null) {
        mNormalView.setImageBitmap(mBitmap);
        enableBottomMenu(true);
      }
    }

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

    ivNewRotate.setOnClickListener(this);

    // Horizontal sticker strip; taps on its items come back through onStickerItemClick.
    mStickerAdapter = new XxStickerAdapter();
    mStickerRv.setAdapter(mStickerAdapter);
    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mStickerRv.setLayoutManager(linearLayoutManager);

    mStickerAdapter.setStickerItemClickListener(this);

    mStickerItemList = new ArrayList<>();

    mStickerAdapter.setStickerItemVoList((ArrayList<StickerItemVo>) mStickerItemList);

    // Gives the container, the preview and the sticker view a 3:4 height before any tool is shown.
    initPictureEditHeight();

    // Opens the tool requested through EDIT_PHOTO_MODE. Crop mode also shows the extra rotate
    // button that onClick handles under R.id.bpr.
    switch (mEditPhotoMode) {
      case 2: {
        cropIconFunction();
        ivNewRotate.setVisibility(View.VISIBLE);
        break;
      }
      case 1: {
        stickerIconFunction();
        break;
      }
      case 4: {
        mosaicIconFunction();
        break;
      }
      default: {
        break;
      }
    }

  }

  @Override
  public void onDestroy() {
    // Recycles every bitmap gathered in mBitmapCacheSet, the delete icon included, once the
    // activity is torn down.
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23962, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    super.onDestroy();
    for (Bitmap bitmap : mBitmapCacheSet) {
      recycle(bitmap);
    }
  }

  /**
   * Sets a view's height to the screen width divided by 0.75, so a 1080-pixel-wide screen gives
   * 1440. Views without layout params are left unchanged.
   */
  private void setViewHeight(final View view) {
    if (PatchProxy
        .proxy(new Object[]{view}, this, changeQuickRedirect, false, 23951, new Class[]{View.class},
            Void.TYPE).isSupported) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams != null) {
      // 高度按 3:4 比例由屏幕宽度计算
      final int pictureHeight = (int) (UtilExport.DEVICE.getDisplayWidth() / 0.75);
      layoutParams.height = pictureHeight;
      view.setLayoutParams(layoutParams);
    }
  }

  /**
   * Only these three views are resized here; the crop and mosaic views are not passed to
   * setViewHeight.
   */
  private void initPictureEditHeight() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23950, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    setViewHeight(frameLayout);
    setViewHeight(mNormalView);
    setViewHeight(mStickerView);
  }

  /**
   * Enters sticker mode: it loads the sticker list on first use, gives the sticker view the
   * current bitmap, and hides the preview, crop view, bottom menu and header. Both ok buttons are
   * enabled so the edit can be confirmed.
   */
  private void stickerIconFunction() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23954, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    LegoUtils2.sendPageTrace("pageEditPicture", "stickerClick");
    mode = MODE_STICKER;
    tryToRequestStickers();
    if (mBitmap != null) {
      mStickerView.setBitmap(mBitmap);
    }
    mStickerView.setVisibility(android.view.View.VISIBLE);
    mStickerLayout.setVisibility(View.VISIBLE);
    mNormalView.setVisibility(android.view.View.GONE);
    mCropView.setVisibility(android.view.View.GONE);
    mBottomMenu.setVisibility(android.view.View.GONE);
    mHeaderLayout.setVisibility(View.GONE);
    mStickerOkIcon.setEnabled(true);
    mOkIcon.setEnabled(true);
  }

  /**
   * Enters crop mode with the current bitmap; the operate bar replaces the bottom menu and its
   * label is set to the crop title.
   */
  private void cropIconFunction() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23955, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    LegoUtils2.sendPageTrace("pageEditPicture", "cropClick");
    mode = MODE_CROP;
    if (mBitmap != null) {
      mCropView.setImageBitmap(mBitmap);
    }
    mCropView.setVisibility(View.VISIBLE);
    mBottomMenu.setVisibility(View.GONE);
    mNormalView.setVisibility(android.view.View.GONE);
    mMosaicView.setVisibility(View.GONE);
    mOperateBar.setVisibility(View.VISIBLE);

    mHeaderLayout.setVisibility(View.GONE);
    mStickerOkIcon.setEnabled(true);
    mOkIcon.setEnabled(true);
    operateBarDesc.setText("调整");
  }

  /**
   * Enters mosaic mode with the current bitmap as the mosaic source; the operate bar replaces the
   * bottom menu and its label is set to the mosaic title.
   */
  private void mosaicIconFunction() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23956, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    LegoUtils2.sendPageTrace("pageEditPicture", "mosaicClick");
    mode = MODE_MOSAIC;
    if (mBitmap != null) {
      mMosaicView.setSrcBitmap(mBitmap);
    }

    mMosaicView.setVisibility(View.VISIBLE);
    mBottomMenu.setVisibility(View.GONE);
    mNormalView.setVisibility(android.view.View.GONE);
    mCropView.setVisibility(android.view.View.GONE);
    mOperateBar.setVisibility(View.VISIBLE);

    mHeaderLayout.setVisibility(View.GONE);
    mStickerOkIcon.setEnabled(true);
    mOkIcon.setEnabled(true);
    operateBarDesc.setText("马赛克");

  }

  /**
   * Runs only from direct-entry ok. It renders the current tool's result, writes it as a
   * quality-100 JPEG under the cache picture folder, asks the media scanner to index it, and
   * returns its path and PHOTO_POSITION with RESULT_OK.
   */
  private void editPhotoModeFinish() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23957, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    // Works out the output name. A source name with no file part gets
    // "<cache>/picture/<millis>.jpg". A name already carrying the marker after at least one
    // character keeps its prefix, for example "abc_RALSAVEX_ALBUM_IDENTIFY123.jpg" becomes
    // "<cache>/picture/abc_RALSAVEX_ALBUM_IDENTIFY<millis>.jpg". Any other name keeps the text
    // before its first dot, for example "photo.png" becomes
    // "<cache>/picture/photo_RALSAVEX_ALBUM_IDENTIFY<millis>.jpg".
    String photoPath = mPhotoPath;
    String filename = "";
    File file = new File(photoPath);
    filename = file.getName();
    // Must run before saving, because it replaces mBitmap with what the active tool view holds,
    // for example the cropped region in crop mode. A null result is still added to the set.
    mBitmap = saveBitmapFromLastMode(mode);
    mBitmapCacheSet.add(mBitmap);
    String ralsavexFilePath = StringUtils2.concatTwo(getCacheDir().getAbsolutePath(), ralsavexPictureDir);
    if (UtilRegistry.getStringUtil().isEmpty(filename)) {
      filename = StringUtils2.newBuilderWithString(ralsavexFilePath).append(File.separator)
          .append(System.currentTimeMillis()).append(".jpg").toString();
    } else {
      int identifyIndex = filename.indexOf(RALSAVEX_PICTURE_IDENTIFY);
      // The test is greater than zero, not zero. A name that starts with the marker falls to the
      // split branch, so "_RALSAVEX_ALBUM_IDENTIFY5.jpg" becomes
      // "_RALSAVEX_ALBUM_IDENTIFY5_RALSAVEX_ALBUM_IDENTIFY<millis>.jpg".
      if (identifyIndex > 0) {
        // The earlier result is looked for in the cache picture folder under the same name, and
        // that file is removed before the new one is written.
        String lastFilePath = StringUtils2
            .appendTwoStringsBuild(StringUtils2.newBuilderWithString(ralsavexFilePath), File.separator, filename);
        // 删除上一次编辑图片保存地址
        UtilExport.FILE.deleteFileOrDirSys(new File(lastFilePath));
        ZLog.traceFormat("EditPictureLog --- 上一次图片地址 = %s", lastFilePath);
        filename = StringUtils2.concatThreeStrings(ralsavexFilePath, File.separator, filename.substring(0, identifyIndex) + RALSAVEX_PICTURE_IDENTIFY + System.currentTimeMillis() + ".jpg");
        // 清理fresco缓存
        Uri evictFromCacheUri = Uri.parse(filename);
        Fresco.getImagePipeline().evictFromCache(evictFromCacheUri);
        UIImageUtils.preDownload(evictFromCacheUri);
      } else {
        // A name without a dot keeps its whole text; with several dots only the part before the
        // first one is kept, so "a.b.png" gives "a".
        String[] filenames = filename.split("\\.");
        filename = StringUtils2.newBuilderWithString(ralsavexFilePath).append(File.separator).append(filenames[0]).append(RALSAVEX_PICTURE_IDENTIFY).append(System.currentTimeMillis()).append(".jpg").toString();
      }
    }

    // The returned file is only logged; the caller receives filename whether or not the write
    // produced a file.
    File resultFile = ImageUtils.saveJpeg(mBitmap, 100, filename);
    ZLog.traceFormat("EditPictureLog --- mPhotoPath = %s, resultFile = %s", mPhotoPath, resultFile);
    notifySystemScanFile(filename);
    // The launching intent is reused as the result, so its original extras travel back alongside
    // FILE_PATH and PHOTO_POSITION.
    Intent intent = getIntent();
    intent.putExtra(FILE_PATH, filename);
    intent.putExtra("PHOTO_POSITION", mPhotoPosition);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * 根据上一个mode获取编辑后的bitmap
   *
   * @param lastMode
   */
  private android.graphics.Bitmap saveBitmapFromLastMode(int lastMode) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{lastMode}, this, changeQuickRedirect, false, 23959, new Class[]{int.class},
            android.graphics.Bitmap.class);
    if (proxyResult.isSupported) {
      return (android.graphics.Bitmap) proxyResult.result;
    }
    android.graphics.Bitmap bitmap = null;
    switch (lastMode) {
      case MODE_NORMAL:
        bitmap = getBitmap(mNormalView.getDrawable());
        break;
      case MODE_MOSAIC:
        bitmap = mMosaicView.getMosaicBitmap();
        break;
      case MODE_STICKER:
        bitmap = mStickerView.getSaveBitmap();
        break;
      case MODE_ROTATE:
        bitmap = getBitmap(mNormalView.getDrawable());
        break;
      case MODE_CROP:
        bitmap = mCropView.getCroppedImage();
        break;
      default:
        break;
    }
    return bitmap;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23953, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSActionInstrumentation.onClickEventEnter(view);
    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
    super.onClick(view);
    // Snapshot of the tool that was open. It is used for logging and for reading the result after
    // this.mode is reset to MODE_NORMAL below.
    final int mode = this.mode;
    switch (view.getId()) {
      // Crop-mode rotate button: turns mBitmap by -90 degrees and reloads the crop view with it.
      // The previous mBitmap stays in the set and is recycled in onDestroy.
      case R.id.bpr: {
        mBitmapCacheSet.add(mBitmap);
        android.graphics.Bitmap bitmap = ImageUtils
            .rotateBitmap(mBitmap, -ROTATE_NINETY_DEGREES, true);
        if (bitmap != null) {
          mCropView.setImageBitmap(bitmap);
          mBitmap = bitmap;
          mBitmapCacheSet.add(bitmap);
        }
        break;
      }
      // Ok from the sticker bar and ok from the operate bar share this branch.
      case R.id.e82:
      case R.id.cpq: {
        if (mEditPhotoMode != 0) {
          // In direct-entry mode nothing is saved until a usable bitmap exists, so ok does nothing
          // while a remote load is pending or after it failed.
          if (mBitmap != null && !mBitmap.isRecycled()) {
            editPhotoModeFinish();
          }
          break;
        }

        // Logging only: the mode snapshot picks which save event is recorded, and normal mode
        // records none.
        if (mode == MODE_STICKER) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "stickerSave");
        } else if (mode == MODE_CROP) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "cropSave");
        } else if (mode == MODE_ROTATE) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "rotateSave");
        } else if (mode == MODE_MOSAIC) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "mosaicSave");
        }

        // The tool's result becomes the new base picture, so the next tool starts from it. For
        // example, a crop followed by mosaic applies the mosaic to the cropped image.
        mBitmap = saveBitmapFromLastMode(mode);
        mBitmapCacheSet.add(mBitmap);
        // 恢复编辑窗口的操作
        this.mode = XxEditPictureActivity.MODE_NORMAL;
        mNormalView.setImageBitmap(mBitmap);
        mNormalView.setVisibility(android.view.View.VISIBLE);
        mBottomMenu.setVisibility(android.view.View.VISIBLE);
        mStickerView.setVisibility(android.view.View.GONE);
        mCropView.setVisibility(android.view.View.GONE);
        mMosaicView.setVisibility(android.view.View.GONE);

        mStickerLayout.setVisibility(View.GONE);
        // Both ok buttons are disabled again; each tool function enables them when it is reopened.
        mStickerOkIcon.setEnabled(false);
        mOkIcon.setEnabled(false);
        mHeaderLayout.setVisibility(View.VISIBLE);
        break;
      }
      // Close from the operate bar and close from the sticker bar share this branch.
      case R.id.a3s:  // 返回
      case R.id.e7z: {
        if (mEditPhotoMode != 0) {
          // 点击返回,直接销毁页面
          setResult(RESULT_CANCELED);
          finish();
          // The exit hook is called here because this early return skips the one at the end of the
          // method.
          NBSActionInstrumentation.onClickEventExit();
          return;
        }

        if (mode == MODE_STICKER) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "stickerCancel");
        } else if (mode == MODE_CROP) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "cropCancel");
        } else if (mode == MODE_ROTATE) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "rotateCancel");
        } else if (mode == MODE_MOSAIC) {
          PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "mosaicCancel");
        }

        // 恢复编辑窗口的操作
        this.mode = XxEditPictureActivity.MODE_NORMAL;
        // Shows mBitmap as it was before the tool opened, so the tool's unsaved edits are dropped.
        mNormalView.setImageBitmap(mBitmap);
        mNormalView.setVisibility(android.view.View.VISIBLE);
        mBottomMenu.setVisibility(android.view.View.VISIBLE);
        mStickerView.setVisibility(android.view.View.GONE);

        mStickerLayout.setVisibility(View.GONE);
        mHeaderLayout.setVisibility(View.VISIBLE);
        break;
      }
      case R.id.cjc: {
        mosaicIconFunction();
        break;
      }
      case R.id.e80: {
        stickerIconFunction();
        break;
      }
      case R.id.a8y: {
        cropIconFunction();
        break;
      }
      // Bottom-menu rotate: turns the picture by +90 degrees in the preview, then redraws the
      // preview into a fresh bitmap that becomes mBitmap. Each tap adds another quarter turn, so
      // four taps make 360 degrees.
      case R.id.dfc: {
        LegoUtils2.sendPageTrace("pageEditPicture", "rotateClick");
        this.mode = MODE_ROTATE;
        mNormalView.setVisibility(android.view.View.VISIBLE);
        mCropView.setVisibility(android.view.View.GONE);
        mMosaicView.setVisibility(android.view.View.GONE);
        mBitmapCacheSet.add(mBitmap);
        android.graphics.Bitmap bitmap = ImageUtils
            .rotateBitmap(mBitmap, ROTATE_NINETY_DEGREES, true);
        mNormalView.setImageBitmap(bitmap);
        mBitmap = saveBitmapFromLastMode(MODE_ROTATE);
        mBitmapCacheSet.add(mBitmap);
        break;
      }
      // Header save writes mBitmap as it is, without reading any tool view; the header is hidden
      // while a tool is open, so this runs only from the preview.
      case R.id.eze: {
        LegoUtils2.sendPageTrace("pageEditPicture", "saveClick");
        // A page-level save goes to the public DCIM folder under "/ralsavex" as "<millis>.jpg",
        // not to the cache dir used by direct-entry mode.
        String filename = "";
        filename = StringUtils2
            .newBuilderWithString(StringUtils2.concatTwo(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                "/ralsavex")).append(File.separator)
            .append(System.currentTimeMillis()).append(".jpg").toString();

        ImageUtils.saveJpeg(mBitmap, 100, filename);
        notifySystemScanFile(filename);
        Intent intent = getIntent();
        intent.putExtra(FILE_PATH, filename);
        intent.putExtra("PHOTO_POSITION", mPhotoPosition);
        setResult(RESULT_OK, intent);
        finish();
        break;
      }
      // Header cancel returns RESULT_CANCELED with no data.
      case R.id.ezc: {
        LegoUtils2.sendPageTrace("pageEditPicture", "cancelClick");
        setResult(RESULT_CANCELED);
        finish();
        break;
      }
      default: break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }
  @Override
  public boolean needSlideBack() {
    return false;
  }

  @Override
  public void finish() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23965, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    super.finish();
    overridePendingTransition(0, 0);
  }

  /**
   * Draws a drawable at its intrinsic size into a new bitmap. Drawables with no intrinsic size,
   * such as a plain color, report -1 and give null. An opaque 1080x1440 drawable gets RGB_565 at 2
   * bytes per pixel, about 3 MB; one with any transparency gets ARGB_8888 at 4 bytes, about 6 MB.
   */
  private Bitmap getBitmap(Drawable drawable) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 23961,
            new Class[]{Drawable.class}, Bitmap.class);
    if (proxyResult.isSupported) {
      return (Bitmap) proxyResult.result;
    }
    if (drawable.getIntrinsicWidth() <= 0
        || drawable.getIntrinsicHeight() <= 0) {
      return null;
    }

    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE
            ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight());
    drawable.draw(canvas);

    return bitmap;
  }

  @Override
  public void onStickerItemClick(StickerItemVo item) {
    if (PatchProxy
        .proxy(new Object[]{item}, this, changeQuickRedirect, false, 23960,
            new Class[]{StickerItemVo.class}, Void.TYPE).isSupported) {
      return;
    }
    if (item == null || TextSpanUtils.isBlank(item.getIconUrl())) {
      return;
    }
    PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "stickerItemClick", "iconUrl", item.getIconUrl());
    // The icon is read from the image disk cache entry for its URL rather than downloaded here.
    String diskCachePath = UIImageUtils.getDiskCachePathByString(item.getIconUrl());
    android.graphics.Bitmap bitmap = ImageUtils.decodeBitmap(diskCachePath);
    if (bitmap == null) {
      return;
    }
    mBitmapCacheSet.add(bitmap);
    int bgBmpWidthOnScreen = mStickerView.getBgBmpWidthOnScreen();
    int bgBmpHeightOnScreen = mStickerView.getBgBmpHeightOnScreen();
    // The sticker starts at the view centre and receives the on-screen size and top-left offset of
    // the centred background. In a 1080x1440 view showing a 1080x810 picture, the offsets are (0,
    // 315).
    ImageSticker imageSticker = new ImageSticker(bitmap,
        mStickerView.getMeasuredWidth() / 2, mStickerView.getMeasuredHeight() / 2,
        mDeleteIconBitmap,
        bgBmpWidthOnScreen,
        bgBmpHeightOnScreen,
        (mStickerView.getMeasuredWidth() - bgBmpWidthOnScreen) / 2,
        (mStickerView.getMeasuredHeight() - bgBmpHeightOnScreen) / 2);
    mStickerView.addItem(imageSticker);
  }

  public void notifySystemScanFile(String path) {
    if (PatchProxy
        .proxy(new Object[]{path}, this, changeQuickRedirect, false, 23964, new Class[]{String.class},
            Void.TYPE).isSupported) {
      return;
    }
    if (!UtilRegistry.getStringUtil().isNullOrEmpty(path, false)) {
      try {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        StringBuilder stringBuilder = new StringBuilder("file://");
        stringBuilder.append(path);
        final Uri contentUri = Uri.parse(stringBuilder.toString());
        scanIntent.setData(contentUri);
        AppHelper.appContext.sendBroadcast(scanIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Null and already-recycled bitmaps are skipped, so null entries in the cache set, or a bitmap
   * recycled elsewhere, cause no second recycle.
   */
  public void recycle(android.graphics.Bitmap bitmap) {
    if (PatchProxy
        .proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 23963,
            new Class[]{android.graphics.Bitmap.class}, Void.TYPE).isSupported) {
      return;
    }
    if (bitmap != null) {
      if (!bitmap.isRecycled()) {
        bitmap.recycle();
      }
    }
  }

  /**
   * Sends the sticker request for mPhotoBusinessType. All three outcomes rewrite mStickerItemList
   * and refresh the adapter, and error and fail leave the list empty.
   */
  private void tryToRequestStickers() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23958, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }

    if (mHasRequestStickers) {
      return;
    }
    mHasRequestStickers = true;
    StickersRequest request = HttpRequestBuilder.create().createDefiner(StickersRequest.class);
    request.setBusinessType(mPhotoBusinessType).send(null, new IReqWithEntityCaller<StickersVo>() {
      @Override
      public void onSuccess(StickersVo data, RequestTask task) {
        if (PatchProxy
            .proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 23972,
                new Class[]{StickersVo.class, RequestTask.class}, Void.TYPE).isSupported) {
          return;
        }
        // Cleared first so that a response replaces the list instead of appending to it; a null
        // body or a null sticker list yields an empty strip.
        mStickerItemList.clear();
        if (data != null) {
          List<StickerItemVo> stickers = data.getStickers();
          if (stickers != null) {
            mStickerItemList.addAll(stickers);
          }
        }
        mStickerAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(ReqError error, RequestTask task) {
        if (PatchProxy
            .proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 23974,
                new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
          return;
        }
        mStickerItemList.clear();
        mStickerAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy
            .proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 23973,
                new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
          return;
        }
        mStickerItemList.clear();
        mStickerAdapter.notifyDataSetChanged();
      }
    });
  }


  /**
   * This lifecycle override and those below it only bracket the super call with the NBS
   * instrumentation hooks.
   */
  @Override
  public void onStart() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23944, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 23945, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onResume() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23946, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStop() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23942, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

  @Override
  public void onRestart() {
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 23947, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Touch events are reported to the gesture instrumentation before normal dispatch.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 23943, new Class[]{MotionEvent.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Enables or disables the four bottom tool buttons together. The isFinishing check matters
   * because the remote-load callback posts this call, and that call can run after finish() has
   * been requested.
   */
  private void enableBottomMenu(boolean enable) {
    if (PatchProxy
        .proxy(new Object[]{enable ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 23952,
            new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    if (isFinishing()) {
      return;
    }
    mStickerIcon.setEnabled(enable);
    mCropIcon.setEnabled(enable);
    mRotateIcon.setEnabled(enable);
    mMosicIcon.setEnabled(enable);
  }


}
