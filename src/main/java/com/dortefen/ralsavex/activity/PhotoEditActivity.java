/*
 * Lets the user rotate, crop, beautify with GPU filters or mosaic a photo, then writes the result
 * as a JPEG and routes its path according to mActionDoneNextStep. onCreate measures the display
 * area and starts a background decode. BitmapLoadHandler then calls setNewBitmap on the main
 * thread, which scales the image into mActionBitmap (the shown, edited bitmap) and keeps an
 * RGB_565 copy in mBitmap. Each tool sets mActionType, and the shared Restore/Complete bar
 * dispatches on it. The has* flags decide whether Continue saves a new file or passes the original
 * path straight to gotoNextStep.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.photoedit.CropImageView;
import com.dortefen.ralsavex.components.photoedit.MosaicView;
import com.dortefen.ralsavex.components.photoedit.event.PhotoEditCommonEvent;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageContrastFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageFilterGroup;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageLevelsFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageSaturationFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageView;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.event2.EventProxy;
import common2.DebugLog;
import app.base.core.util.AppHelper;
import app.main.core.util.LegoUtils;
import app.util.FileUtil2;
import app.util.ImageUtils;
import app.util.TextSpanUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.eventbus.EventBus2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event.ToggleVo;
import app.eventlog.EventTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 照片编辑
 */
@Route(action = "jump", pageType = "photoEditPic", tradeLine = "core")
@RouteParam
public class PhotoEditActivity extends TempBaseActivity implements View.OnClickListener {

	/**
	 * 图片路径
	 */
	@RouteParam(name = "PHOTO_PATH")
	private String mPhotoPath;
	/**
	 * 图片位置
	 */
	@RouteParam(name = "PHOTO_POSITION")
	private int mPhotoPosition;

	/**
	 * 照片显示区域高、宽
	 */
	private float mPhotoAreaH, mPhotoAreaW;

	/**
	 * 取消按钮、完成按钮、截图标题
	 */
	private ZZTextView mCancelButt, mCompleteButt, mCutHeadTitle, mHeadTip;

	/**
	 *  继续按钮
	 */
	private ZZTextView mGoonButt;

	/**
	 * 待编辑的图片
	 */
	GPUImageView mFilterView;
	/**
	 * The rotation angle this view reports through getDegreesRotated is the only rotation state;
	 * the mosaic alignment, beautify refresh and save code all read it from here.
	 */
	private CropImageView mPhoto;
	private MosaicView mMosaicView;
	private ZZRelativeLayout mFilterViewCanvas;

	/**
	 * 编辑菜单
	 */
	private ZZRelativeLayout mActionBar;
	private ZZImageView mOverturnButt, mCutButt, mBeautifyButt, mMosaicButt;

	/**
	 * 操作按钮栏（裁剪时显示）
	 */
	private ZZRelativeLayout mActionButtBar;
	private ZZTextView mRestoreButt;

	private Intent mIntent;

	/**
	 * 编辑完成后，下一步操作
	 */
	@RouteParam(name = "NEXT_STEP_TYPE")
	String mActionDoneNextStep = null;
	/**
	 * Compared with mActionDoneNextStep in gotoNextStep; BitmapLoadHandler and setFilterView also
	 * compare against the personal and lanrotix values.
	 */
	public static final String ACTION_DONE_BACKTO_PUBLISH = "ACTION_DONE_BACKTO_PUBLISH";// 返回到发布页面
	public static final String ACTION_DONE_GOTO_PUBLISH = "ACTION_DONE_GOTO_PUBLISH";// 进入到发布页面
	public static final String ACTION_DONE_JUMP_PUBLISH = "ACTION_DONE_JUMP_PUBLISH";// 跳转到发布页面
	public static final String ACTION_DONE_GOTO_PERSONAL = "ACTION_DONE_GOTO_PERSONAL";// 跳转到个人主页

	public static final String ACTION_DONE_GOTO_LANROTIX_INFO = "ACTION_DONE_GOTO_LANROTIX_INFO";// 跳转到圈子信息页

	/**
	 * 自动马赛克结果在事件数据中的键
	 */
	public static final int AUTO_MOSAIC_OK_TYPE = 0;

	/**
	 * 返回发布页的结果码
	 */
	public static final int RESULT_CODE_PUBLISH_ACTIVITY = 2107;

	/**
	 * 图片质量
	 */
	public static final int PICTURE_QUALITY = 80;
	/**
	 * 裁剪标题
	 */
    @RouteParam(name = "CUT_TITLE")
	private String mCutTitle = AppHelper.getString4(R.string.a23);

	/**
	 * 初始可用位图
	 */
	private Bitmap mBitmap;

	/**
	 * 编辑过的可用位图
	 */
	private Bitmap mActionBitmap;

	/**
	 * 编辑操作类型
	 */
	private static final String ACTION_TYPE_OVERTURN = "ACTION_TYPE_OVERTURN";
	/**
	 * mActionType holds one of these four; only CUT and MOSAIC change what Complete and Restore
	 * do, and only MOSAIC changes how switchActionBar treats mHeadTip.
	 */
	private static final String ACTION_TYPE_CUT = "ACTION_TYPE_CUT";
	private static final String ACTION_TYPE_BEAUTIFY = "ACTION_TYPE_BEAUTIFY";
	private static final String ACTION_TYPE_MOSAIC = "ACTION_TYPE_MOSAIC";

	/**
	 * 记录当前图片编辑操作类型:旋转、裁剪、、、等
	 */

	private String mActionType = ACTION_TYPE_OVERTURN;
	/**
	 * 是否是头像编辑模式
	 */
	private boolean isHeadEditMode = false;
	/**
	 * 是否已经处理过滤效果
	 */
	private boolean isFiltered = false;
	/**
	 * Cleared on a beautify tap and set again only when the filtered bitmap arrives, the filter is
	 * toggled off, or GL ES 2.0 is missing, so taps in between are ignored.
	 */
	private boolean canClickFilter = true;

	/**
	 * 判断是否进行过编辑的标志位
	 */
	private boolean hasOverturn = false;
	/**
	 * All four are cleared in showPhoto; if any is true, Continue re-encodes the image, otherwise
	 * the untouched source path is passed on.
	 */
	private boolean hasCut = false;
	private boolean hasBeautify = false;
	private boolean hasMosaic = false;

	/**
	 * 是否正在保存图片
	 */
	private boolean isSaving = false;

	/**
	 * 保存线程的handler
	 */
	private Handler mSaveHandler;

	/**
	 * 旋转90度
	 */
	private static final int ROTATE_NINETY_DEGREES = 90;

	public Handler handler;

	public Runnable runnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bd);

		// The height leaves out the status bar and a fixed 90dp. For example, a 1920px screen with
		// a 72px status bar at density 3 gives 1920 - 72 - 270 = 1578. Both values must be set
		// before initView, because the decode it starts ends in setNewBitmap, which scales to
		// them.
		mPhotoAreaW = DisplayUtils.getScreenWidth(this);
		mPhotoAreaH = DisplayUtils.getScreenHeight(this) - DisplayUtils.getStatusBarHeight(this) - DisplayUtils.dpToPx(90.0f);

		DebugLog.info("asdf", "mPhotoPathA:"+mPhotoPath);

		initView();

		LegoUtils.sendPageTrace("PAGEEDITPHOTO", "EDITPHOTOENTER");
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// 顶部操作栏
		mCancelButt = (ZZTextView) findViewById(R.id.ui);
		mCutHeadTitle = (ZZTextView) findViewById(R.id.a_a);
		mHeadTip = (ZZTextView) findViewById(R.id.b22);
		mGoonButt = (ZZTextView) findViewById(R.id.axs);

		// 截图区域
		mFilterView = (GPUImageView) findViewById(R.id.amu);
		mPhoto = (CropImageView) findViewById(R.id.cxk);
		mMosaicView = (MosaicView) findViewById(R.id.cjg);

		// 底部菜单栏
		mActionBar = (ZZRelativeLayout) findViewById(R.id.bq);
		mOverturnButt = (ZZImageView) findViewById(R.id.cui);
		mCutButt = (ZZImageView) findViewById(R.id.a__);
		mBeautifyButt = (ZZImageView) findViewById(R.id.lf);
		mMosaicButt = (ZZImageView) findViewById(R.id.cje);

		// 裁剪操作栏
		mActionButtBar = (ZZRelativeLayout) findViewById(R.id.t3);
		mRestoreButt = (ZZTextView) findViewById(R.id.cj);
		mCompleteButt = (ZZTextView) findViewById(R.id.c5);

		// 初始化监听
		mCancelButt.setOnClickListener(this);
		mGoonButt.setOnClickListener(this);
		mPhoto.setOnClickListener(this);
		mOverturnButt.setOnClickListener(this);
		mCutButt.setOnClickListener(this);
		mBeautifyButt.setOnClickListener(this);
		mMosaicButt.setOnClickListener(this);
		mRestoreButt.setOnClickListener(this);
		mCompleteButt.setOnClickListener(this);

		AppUtil2.runGc();

		// 加载显示图片
		showPhoto();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The GPU view gets the activity's pause and resume so its rendering follows the page
		// lifecycle.
		mFilterView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mFilterView.onResume();
	}

	/**
	 * 处理底部菜单事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.axs:
			// 下一步
			if (hasOverturn || hasCut || hasBeautify || hasMosaic) {
				saveEditedPictureToDisk();
			} else {
				gotoNextStep(mPhotoPath);
			}
			AppUtil2.runGc();
			break;
		case R.id.ui://取消
			finish();

			AppUtil2.runGc();
			break;
		case R.id.cui:// 旋转
			mActionType = ACTION_TYPE_OVERTURN;
			overturnPhoto(false);

			LegoUtils.sendPageTrace("PAGEEDITPHOTO", "EDITPHOTOCLICKOVERTURN");
			break;
		case R.id.a__:// 裁剪
			mActionType = ACTION_TYPE_CUT;
			cutPhoto();

			LegoUtils.sendPageTrace("PAGEEDITPHOTO", "EDITPHOTOCLICKCUT");
			break;
		case R.id.lf:// 美化
			// The guard drops repeated taps while a filter render is pending.
			if (canClickFilter) {
				canClickFilter = false;
				mActionType = ACTION_TYPE_BEAUTIFY;
				beautifyPhoto();

				LegoUtils.sendPageTrace("PAGEEDITPHOTO", "EDITPHOTOCLICKBEAUTIFY");
			}

			break;
		case R.id.cje:// 马赛克
			mActionType = ACTION_TYPE_MOSAIC;
			mosaicPhoto();

			LegoUtils.sendPageTrace("PAGEEDITPHOTO", "EDITPHOTOCLICKMOSAIC");
			break;
		// Restore and Complete share one bar, so both act on whichever mActionType the last tool
		// set.
		case R.id.cj://裁剪模式下，还原
			restoreAction();
			break;
		case R.id.c5://裁剪模式下，完成
			completeAction();
			break;
		}
	}

	/**
	 * 返回到发布栏
	 * @param path
     */
	private void backPublish(String path){
		// The path and the position received at launch go back under RESULT_CODE_PUBLISH_ACTIVITY,
		// not RESULT_OK.
		DebugLog.info(getTag(), "完成编辑！从发布页来 返回发布页 path:" + path);
		Intent intent = new Intent();
		intent.putExtra("photo_path", path);
		intent.putExtra("photo_position", mPhotoPosition);
		setResult(RESULT_CODE_PUBLISH_ACTIVITY,intent);

		finish();
	}

	/**
	 * 进入发布栏
	 * @param path
     */
	private void enterPublish(String path){
		DebugLog.info(getTag(), "完成编辑！从相机来，进入发布页 path:" + path);
	}

	/**
	 * 进入个人信息更换图像
	 *
	 * @param path
     */
	private void enterPersonalInfo(String path){
		DebugLog.info(getTag(), "完成编辑！从个人主页来，进入个人主页 path:" + path);

		Intent intent = new Intent();
		intent.putExtra("filePath", path);
		intent.putExtra("modifyType", DetailProfileActivity.USER_PORTRAIT);

		// The same path is sent three ways: as result extras, through an EventBus2 "editImage"
		// dispatch, and as an EventTracker event with the same map.
		Map<String, Object> eventMap = new HashMap<String, Object>();
		eventMap.put("imgPath", path);
		EventBus2.getInstance().dispatch("zzcommon", "editImage", eventMap);
		EventTracker.INSTANCE.trackEvent("zzcommon", "editImage", eventMap);

		setResult(RESULT_OK, intent);

		finish();
	}

	/**
	 * 跳转到发布栏，然后再直接跳转到编辑页
	 * @param path
     */
	private void jumpPublish(String path){
		DebugLog.info(getTag(), "完成编辑！从发布页到相机再到编辑，最后跳入发布页 path:" + path);
		// No result is set; the page closes and a ToggleVo is posted through EventProxy.
		finish();

		EventProxy.postEvent(new ToggleVo());
	}

	/**
	 * 下一步先进行处理
	 *
	 * @param path
	 */
	private void gotoNextStep(String path) {
		DebugLog.info("asdf", "path gotoNextStep:" + path);

		// With no next step, isSaving is cleared and the page stays open. ACTION_DONE_GOTO_PUBLISH
		// and ACTION_DONE_GOTO_LANROTIX_INFO do nothing here, so for them isSaving stays set.
		if (TextSpanUtils.isNullOrEmptyString(mActionDoneNextStep)) {
			isSaving = false;
			return;
		}

		// A null or empty value has already returned above, so equals is safe here. A value that
		// matches none of these branches leaves the page open.
		if (mActionDoneNextStep.equals(ACTION_DONE_BACKTO_PUBLISH)) {// 返回到发布栏
			backPublish(path);
		} else if (mActionDoneNextStep.equals(ACTION_DONE_GOTO_PUBLISH)) {// 进入到发布栏
			// 不做处理
		} else if (mActionDoneNextStep.equals(ACTION_DONE_JUMP_PUBLISH)) {// 先跳转到编辑，后进入到发布栏
			jumpPublish(path);
		} else if (mActionDoneNextStep.equals(ACTION_DONE_GOTO_PERSONAL)) {// 个人信息进入的编辑
			enterPersonalInfo(path);
		}
	}

	/**
	 * 加载显示图片
	 */
	private void showPhoto() {
		final String path = mPhotoPath;
		// With no path nothing is decoded, so the page stays without an image and no edit flags
		// change.
		if (TextSpanUtils.isNullOrEmptyString(path)) {
			return;
		}

		try {
			hasOverturn = false;
			hasCut = false;
			hasBeautify = false;
			hasMosaic = false;

			// BitmapLoadHandler is built here on the main thread, so its messages are handled
			// there even though decoding runs on a plain worker thread. A decode that returns null
			// reaches the handler's failure path as message 0, while a thrown exception posts
			// message 1 with no bitmap.
			final Handler handler = new BitmapLoadHandler(this);
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					try {
						Bitmap b = ImageUtils.decodeBitmap(path);
						handler.obtainMessage(0, b).sendToTarget();
					} catch (Exception e) {
						e.printStackTrace();
						handler.obtainMessage(1).sendToTarget();
					}
				}
			};
			new Thread(runnable).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示并编辑初始化图片时候使用
	 */
	final void setNewBitmap(Bitmap originBitmap) {
		// Null or recycled input is ignored and the current image is kept.
		if (originBitmap == null) {
			return;
		}
		if (originBitmap.isRecycled()) {
			return;
		}

		boolean needOverturnPhoto = false;//是否翻转照片

		// Orientation is checked before rotateHorizontalBitmap turns a landscape bitmap by -90
		// degrees. That way the silent 90-degree view rotation at the end is applied only to
		// images that arrived wider than tall.
		if(originBitmap.getWidth()>originBitmap.getHeight()){
			needOverturnPhoto = true;
		}

		Bitmap o = rotateHorizontalBitmap(originBitmap, 1);

		// Example: a 3000x4000 bitmap in a 1080x1578 area gives min(0.36, 0.3945) = 0.36, so the
		// image is scaled to 1080x1440.
		float ratio = getRatioScale((int) mPhotoAreaW, (int) mPhotoAreaH, o.getWidth(), o.getHeight());

		Bitmap scaleBitmap = null;
		try{
			scaleBitmap = ImageUtils.scaleBitmapSafe(o, ratio, ratio);
		}catch(OutOfMemoryError e){
			Toaster.makeText("图片处理失败", ToastStyle.FAIL).show();
			finish();
			return ;
		}

		// mActionBitmap is the displayed and edited image. mBitmap is a separate mutable RGB_565
		// copy that beautify restores from and mosaic aligns with. If either allocation runs out
		// of memory, the page shows a failure toast and closes.
		mActionBitmap = scaleBitmap;
		try{
			mBitmap = mActionBitmap.copy(Bitmap.Config.RGB_565, true);
		}catch(OutOfMemoryError e){
			Toaster.makeText("图片处理失败", ToastStyle.FAIL).show();
			finish();
			return ;
		}

		mPhoto.setImageBitmap(mActionBitmap);
		// Every new bitmap starts at angle 0, including the cropped image that completeCut passes
		// in, so an earlier turn is not reapplied after a crop.
		mPhoto.setDegreesRotated(0);
		setFilterView();

		//若横屏，切换为竖屏
		if(needOverturnPhoto){
			overturnPhoto(true);
		}

		AppUtil2.runGc();
	}

	/**
	 * 锁定为编辑头像
	 */
	final void setHeadEditMode() {
		isHeadEditMode = true;
		mCutHeadTitle.setVisibility(View.VISIBLE);
		mCutHeadTitle.setText(mCutTitle);
		mRestoreButt.setText(getResources().getString(R.string.nq));

		// Posted 10 ms later on a main-thread Handler, after the image has been set. A title equal
		// to string a22 gets an 8:5 frame; any other title, including the default a23, gets 1:1.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				autoOpenCut();

				if (AppHelper.getString4(R.string.a22).equals(mCutTitle)) {
					mPhoto.setAspectRatio(8, 5);
				} else {
					mPhoto.setAspectRatio(1, 1);
				}
				mPhoto.setFixedAspectRatio(true);
			}
		}, 10);
	}

	/**
	 * 处理横向位图
	 *
	 * @param originBitmap
	 * @param numerator 分子
	 * @return
	 */
	private Bitmap rotateHorizontalBitmap(Bitmap originBitmap, float numerator) {

		// Portrait and square bitmaps are returned unchanged. If a landscape bitmap runs out of
		// memory, the call recurses with the scale multiplied by 3/4 each time (1, 0.75, 0.5625,
		// ...). Each retry starts from the untransformed input and stops at the first allocation
		// that succeeds.
		if (originBitmap.getWidth() > originBitmap.getHeight()) {
			final Matrix matrix = new Matrix();
			matrix.postRotate(-90);
			matrix.postScale(numerator, numerator);
			try{
				originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
			}catch(OutOfMemoryError e){
				DebugLog.info("asdf", "OOM:" + numerator);
				originBitmap = rotateHorizontalBitmap(originBitmap, 3*numerator/4);
			}
		}

		return originBitmap;
	}

	/**
	 * 计算缩放比例
	 *
	 * @param screenW
	 * @param screenH
	 * @param bitmapW
	 * @param bitmapH
	 * @return
	 */
	private float getRatioScale(int screenW, int screenH, int bitmapW, int bitmapH) {
		// Square images are fitted by width alone; the two other branches are identical and fit
		// inside both sides. Example: a 2000x2000 bitmap in a 1080x1578 area scales by 0.54 to
		// 1080x1080.
		if(bitmapW == bitmapH){// 正方形
			return screenW * 1f / bitmapW;
		}else if(bitmapW > bitmapH){// 宽图
			return Math.min(screenW * 1f / bitmapW, screenH * 1f / bitmapH);
		}else{//长图
			return Math.min(screenW * 1f / bitmapW, screenH * 1f / bitmapH);
		}
	}

	/**
	 * 各种滤镜组合，得到美白、美肤、美颜等效果
	 */
	private void beautifyPhoto() {
		DebugLog.info("asdf", "点击美化图片");
		// Without GL ES 2.0 the tap only shows a message and re-enables the button; no flag
		// changes.
		if(!supportsOpenGLES2()){
			Toaster.makeText("您的手机不支持此功能", ToastStyle.INFO).show();
			canClickFilter = true;
		}else {
			// 当前图片是为滤镜修改的
			if (isFiltered) {
				DebugLog.info("asdf", "还原美化后的图片 mBitmap:"+mBitmap);

				if (mBitmap != null && !mBitmap.isRecycled()) {
					mActionBitmap = mBitmap.copy(Bitmap.Config.RGB_565, true);
					mPhoto.setImageBitmap(mActionBitmap);
					DebugLog.info("asdf", "还原图片的翻转角度："+mPhoto.getDegreesRotated());
					mPhoto.rotateImage(mPhoto.getDegreesRotated(), true);

					setFilterView();
				}

				isFiltered = false;
				hasBeautify = false;
				canClickFilter = true;
				switchBeautifyButt();

				return ;
			}
			// 图像原始图片未修改过，创建新的图像滤镜
			GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(1.0f);
			saturationFilter.setSaturation(DisplayUtils.interpolate(70, 0, 2));

			GPUImageLevelsFilter levelsFilter = new GPUImageLevelsFilter();
			levelsFilter.setMin(0.0f, DisplayUtils.interpolate(120, 0, 1), 1.0f);

			GPUImageContrastFilter gpuImageContrastFilter = new GPUImageContrastFilter();
			gpuImageContrastFilter.setContrast(DisplayUtils.interpolate(60, 0, 2));

			LinkedList<GPUImageFilter> gpuImageFilterList = new LinkedList<>();
			gpuImageFilterList.add(saturationFilter);
			gpuImageFilterList.add(levelsFilter);
			gpuImageFilterList.add(gpuImageContrastFilter);

			GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup(gpuImageFilterList);

			mFilterView.setFilter(gpuImageFilterGroup);
			mFilterView.requestRender();

			final GPUImageView.OnBitmapFiltedListener bitmapFiltedListener = new GPUImageView.OnBitmapFiltedListener() {
				@Override
				public void onBitmapFilted(Bitmap filtedBitmap) {
					DebugLog.info("asdf", "图片渲染好了！"+filtedBitmap.getWidth()+" "+filtedBitmap.getHeight());
					mActionBitmap = filtedBitmap;

					mPhoto.setImageBitmap(mActionBitmap);
					mPhoto.rotateImage(mPhoto.getDegreesRotated(), true);
					isFiltered = true;
					canClickFilter = true;

					switchBeautifyButt();
				}
			};

			// The read-back is posted to the next main-loop turn, after requestRender. When it
			// arrives, the listener replaces mActionBitmap with the rendered output and sets
			// isFiltered, which completeMosaic and the next beautify tap both read.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					DebugLog.info("asdf", "开始获取美化后图片！");
					mFilterView.getFilteredBitmap(bitmapFiltedListener);
				}
			});

			// Set at once, before the filtered bitmap arrives, so Continue already counts the
			// image as edited.
			hasBeautify = true;
		}
	}

	/**
	 * 根据当前状态切换美化按钮显示
	 */
	private void switchBeautifyButt() {
		// The icon shows isFiltered, so it must be called after that flag changes.
		if (isFiltered) {
			Drawable drawable = getResources().getDrawable(
				R.drawable.bv_);
			mBeautifyButt.setImageDrawable(drawable);
		} else {
			Drawable drawable = getResources().getDrawable(
				R.drawable.bv9);
			mBeautifyButt.setImageDrawable(drawable);
		}
	}

	/**
	 * 翻转
	 *
	 * @param silent 是否静默处理 true为静默处理
	 */
	private void overturnPhoto(boolean silent) {
		// Only the view turns here; the pixels are rotated when exeScreenShot saves or when
		// completeMosaic aligns bitmaps.
		mPhoto.rotateImage(ROTATE_NINETY_DEGREES, false);

		if (silent) return;

		// A silent turn from setNewBitmap never marks an edit. Once a user turn leaves a nonzero
		// angle, the flag stays set for all later turns.
		if (!hasOverturn){
			if(mPhoto.getDegreesRotated() != 0){
				hasOverturn = true;
			}
		}
	}

	/**
	 * 裁剪
	 */
	private void cutPhoto() {
		// Only the crop frame and the bar change; nothing is cut until completeCut.
		mPhoto.showCropView(true);

		switchActionBar(false);
	}

	/**
	 * 自动跳转裁剪
	 */
	void autoOpenCut(){
		// Setting the type makes Complete and Restore treat this as a crop.
		mActionType = ACTION_TYPE_CUT;
		cutPhoto();
	}

	/**
	 * 马赛克
	 */
	private void mosaicPhoto() {
		// The mosaic view works on the image mPhoto currently shows. A missing, empty or recycled
		// image aborts before any view changes.
		Bitmap bitmap = mPhoto.getImage();
		if(bitmap == null) return;
		if(bitmap.getWidth() == 0) return;
		if(bitmap.getHeight() == 0) return;
		if(bitmap.isRecycled()) return;

		mMosaicView.setVisibility(View.VISIBLE);

		if (mMosaicView != null) {
			try {
				mMosaicView.loadBitmap(bitmap);
			} catch (Exception e) {
				DebugLog.info("asdf", "马赛克组件加载图片异常");
			}
			mMosaicView.invalidate();
			mMosaicView.requestLayout();
		}

		switchActionBar(false);
	}

	/**
	 * 裁剪等操作执行完之后，完成编辑元素，返回最终结果
	 */
	private void completeAction() {
		// The main menu returns first. For the overturn and beautify types nothing else happens.
		switchActionBar(true);
		if (mActionType.equals(ACTION_TYPE_MOSAIC)) {
			completeMosaic();
		} else if (mActionType.equals(ACTION_TYPE_CUT)) {
			completeCut();
		}
	}

	/**
	 * 完成裁剪
	 */
	private void completeCut() {
		// In head mode the crop is saved straight away. saveEditedPictureToDisk writes on the
		// calling thread, so the file exists and gotoNextStep has run before the window is hidden
		// and mBitmap is shown again. If no crop is returned, the page closes with a failure
		// toast.
		if (isHeadEditMode) {
			/*头像裁剪成功后保存*/
			Bitmap croppedImage = mPhoto.getCroppedImage();
			if (croppedImage != null && !croppedImage.isRecycled()) {
				mActionBitmap = croppedImage;

				saveEditedPictureToDisk();

				setVisible(false);
				setNewBitmap(mBitmap);

				switchActionBar(false);

				AppUtil2.runGc();
			} else {
				Toaster.makeText("图片处理失败", ToastStyle.FAIL).show();
				finish();
			}
		} else {
			/*关闭裁剪框和缩放*/
			mPhoto.showCropView(false);
			mPhoto.setCanZoom(false);

			Bitmap croppedImage = mPhoto.getCroppedImage();
			if (croppedImage != null && !croppedImage.isRecycled()) {
				// Outside head mode the crop goes through setNewBitmap. It is rescaled to the area
				// and its angle reset, and a landscape crop is turned again; hasCut is set only
				// when a crop comes back.
				setNewBitmap(croppedImage);
				hasCut = true;
			}
		}
	}

	/**
	 * 完成马赛克
	 */
	private void completeMosaic() {
		Bitmap originMosaicBitmap = mMosaicView.getBitmap();
		originMosaicBitmap.getWidth();
		int originMosaicBitmapHeight = originMosaicBitmap.getHeight();

		// 处理并拼在一起
		Matrix matrix = new Matrix();
		Matrix matrix1 = new Matrix();

		Bitmap mosaicBitmap = originMosaicBitmap;
		Bitmap filterBitmap = mBitmap;


		// At 90 or 270 degrees, the mosaic bitmap is scaled so its height equals mPhotoAreaW and
		// then turned by minus the angle. mBitmap goes the other way: scaled by the inverse ratio
		// and turned by plus the angle. Example: height 1440 with width 1080 gives 0.75, and
		// 1/0.75 = 1.33 for mBitmap.
		if(mPhoto.getDegreesRotated() == 90 || mPhoto.getDegreesRotated() == 270){
			float ratio = mPhotoAreaW / originMosaicBitmapHeight;
			Bitmap bitmap = ImageUtils.scaleBitmapSafe(originMosaicBitmap, ratio, ratio);

			matrix.postRotate(0 - mPhoto.getDegreesRotated());
			mosaicBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			bitmap.recycle();

			ratio = 1 / ratio;
			Bitmap bitmap2 = ImageUtils.scaleBitmapSafe(mBitmap, ratio, ratio);

			matrix1.postRotate(mPhoto.getDegreesRotated());

			if (bitmap2 != null) {
				filterBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix1, true);
				bitmap2.recycle();
			}
		} else if(mPhoto.getDegreesRotated() == 180){
			matrix.postRotate(0 - mPhoto.getDegreesRotated());
			mosaicBitmap = Bitmap.createBitmap(originMosaicBitmap, 0, 0, originMosaicBitmap.getWidth(), originMosaicBitmap.getHeight(), matrix, true);

			matrix1.postRotate(mPhoto.getDegreesRotated());
			filterBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
		}

		// The aligned mosaic becomes the displayed image, and the view angle is applied again so
		// the picture keeps its orientation.
		if (mosaicBitmap != null && !mosaicBitmap.isRecycled()) {
			mActionBitmap = mosaicBitmap.copy(Bitmap.Config.RGB_565, true);
		}

		mPhoto.setImageBitmap(mActionBitmap);
		mPhoto.rotateImage(mPhoto.getDegreesRotated(), true);
		setFilterView();

		//已美化时，由马赛克组件对原图自动打码
		if (isFiltered) {
			mMosaicView.autoMosaic(filterBitmap);
		} else {
			// Unfiltered, the mosaic result also becomes mBitmap, so later beautify toggles and
			// mosaics start from it. Filtered, mBitmap is updated later in onEvent from the
			// autoMosaic result.
			mBitmap = mosaicBitmap.copy(Bitmap.Config.RGB_565, true);
			mMosaicView.clear();
		}

		hasMosaic = true;

		AppUtil2.runGc();
	}

	/**
	 * 马赛克自动加到图片上处理完的回调事件
	 * @param event
     */
	public void onEvent(PhotoEditCommonEvent event) {
		DebugLog.info("asdf", "自动马赛克完成事件:onEvent");

		Map<?, ?> bitmapHashMap = (Map<?, ?>) event.getMap();
		// The map must hold a bitmap under the integer key AUTO_MOSAIC_OK_TYPE (0). Only the
		// mosaic side is aligned, as in completeMosaic, before it is copied into mBitmap and the
		// aligned bitmap is recycled.
		Bitmap mosaicBitmap = (Bitmap) bitmapHashMap.get(AUTO_MOSAIC_OK_TYPE);

		mosaicBitmap.getWidth();
		int mosaicBitmapHeight = mosaicBitmap.getHeight();

		// 处理并拼在一起
		Matrix matrix = new Matrix();

		if(mPhoto.getDegreesRotated() == 90 || mPhoto.getDegreesRotated() == 270){
			float ratio = mPhotoAreaW / mosaicBitmapHeight;
			Bitmap bitmap = ImageUtils.scaleBitmapSafe(mosaicBitmap, ratio, ratio);

			matrix.postRotate(0 - mPhoto.getDegreesRotated());
			mosaicBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			bitmap.recycle();
		} else if(mPhoto.getDegreesRotated() == 180){
			matrix.postRotate(0 - mPhoto.getDegreesRotated());
			mosaicBitmap = Bitmap.createBitmap(mosaicBitmap, 0, 0, mosaicBitmap.getWidth(), mosaicBitmap.getHeight(), matrix, true);
		}

		mBitmap = mosaicBitmap.copy(Bitmap.Config.RGB_565, true);
		mosaicBitmap.recycle();

		mMosaicView.clear();
	}

	/**
	 * 裁剪状态下，还原图片
	 */
	private void restoreAction() {
		// Restore drops the mosaic strokes. For a crop in head mode it closes the page; otherwise
		// it hides the crop frame and leaves the image unchanged.
		if (mActionType.equals(ACTION_TYPE_MOSAIC)) {
			restoreMosaic();
		} else if (mActionType.equals(ACTION_TYPE_CUT)) {
			if (isHeadEditMode) {
				finish();
				AppUtil2.runGc();
				return;//头像模式下，退出编辑
			}
			mPhoto.showCropView(false);
			mPhoto.setCanZoom(false);
		}

		switchActionBar(true);
	}

	/**
	 * 还原马赛克
	 */
	private void restoreMosaic() {
		// The mosaic view's original bitmap is copied back as the displayed image. If it is
		// missing, only the bar changes, in restoreAction.
		Bitmap oriBitmap = mMosaicView.getOriginalBitmap();
		if (oriBitmap != null && !oriBitmap.isRecycled()) {
			mActionBitmap = oriBitmap.copy(Bitmap.Config.RGB_565, true);
			mPhoto.setImageBitmap(mActionBitmap);
			setFilterView();

			mMosaicView.clear();
		}
	}

	/**
	 * 切换编辑和操作栏
	 *
	 * @param isShowActionBar
	 */
	private void switchActionBar(boolean isShowActionBar) {
		// true shows the tool menu, false shows Restore/Complete. mHeadTip is switched only under
		// the mosaic type, so a crop leaves it as it was.
		if (isShowActionBar) {
			mActionBar.setVisibility(View.VISIBLE);
			mActionButtBar.setVisibility(View.GONE);
			mBeautifyButt.setVisibility(View.VISIBLE);
			if (mActionType.equals(ACTION_TYPE_MOSAIC)) {
				mHeadTip.setVisibility(View.GONE);
			}
		} else {
			mActionBar.setVisibility(View.GONE);
			mActionButtBar.setVisibility(View.VISIBLE);
			mBeautifyButt.setVisibility(View.GONE);
			if (mActionType.equals(ACTION_TYPE_MOSAIC)) {
				mHeadTip.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 显示处理后的图片
	 */
	private void setFilterView() {
		if(!supportsOpenGLES2()){
			DebugLog.info("asdf", "手机不支持OpenGL ES 2.0 ");
			return;
		}

		// The GPU view is not fed when the next step is the personal or lanrotix page.
		if(ACTION_DONE_GOTO_PERSONAL.equals(mActionDoneNextStep) ||
			ACTION_DONE_GOTO_LANROTIX_INFO.equals(mActionDoneNextStep)) return;
		if (mActionBitmap == null || mActionBitmap.isRecycled()) {
			return;
		}

		// The GPU view is sized with the same fit ratio as setNewBitmap. Its previous image is
		// cleared before the new one is set.
		float ratio = getRatioScale((int) mPhotoAreaW, (int) mPhotoAreaH, mActionBitmap.getWidth(), mActionBitmap.getHeight());

		mFilterView.deleteImage();
		ViewGroup.LayoutParams params = mFilterView.getLayoutParams();

		params.width = (int) (mActionBitmap.getWidth() * ratio);
		params.height = (int) (mActionBitmap.getHeight() * ratio);
		mFilterView.setLayoutParams(params);
		mFilterView.setImage(mActionBitmap);
	}

	/**
	 * 存储图片到磁盘
	 */
	private void saveEditedPictureToDisk() {
		// The flag blocks a second Continue tap. It is cleared on failures in exeScreenShot and by
		// gotoNextStep when there is no next step.
		if(isSaving) return;
		isSaving = true;

		HandlerThread mHandlerThread = StringUtils2.startHandlerThread("save");
		mSaveHandler = new Handler(mHandlerThread.getLooper());

		DebugLog.info(getTag(), "开始保存到磁盘！");
		setOnBusyWithString(true, getResources().getString(R.string.abm));
		// exeScreenShot is called directly, so the file is written on the thread that called this
		// method, before the handler thread is quit.
		exeScreenShot();
		mHandlerThread.quit();

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * 执行保存到磁盘操作
	 */
	private synchronized void exeScreenShot(){
		if(mActionBitmap == null || mActionBitmap.isRecycled()){
			DebugLog.info(getTag(), "编辑图片数据为null！");
			setOnBusyWithString(false, AppHelper.appContext.getResources().getString(R.string.abm));
			isSaving = false;
			return ;
		}

		Matrix matrix = new Matrix();

		// In head mode the crop is saved as cut. Otherwise the view angle is applied to the pixels
		// so the saved file matches what was shown.
		if(!isHeadEditMode){
			matrix.postRotate(mPhoto.getDegreesRotated());
		}

		Bitmap bitmap = null;
		try{
			bitmap = Bitmap.createBitmap(mActionBitmap, 0, 0,
				mActionBitmap.getWidth(), mActionBitmap.getHeight(), matrix, true);
		}catch(Exception e){
			DebugLog.info("asdf", "保存图片异常");
			setOnBusyWithString(false, AppHelper.appContext.getResources().getString(R.string.abm));
			isSaving = false;
			return ;
		}

		FileOutputStream outputStream = null;
		long currTime = System.currentTimeMillis();
		// The name is the current time in milliseconds under the cache images folder; the file is
		// created first if missing.
		String path = AppHelper.getCacheDirPath() + "/images/" + currTime + ".jpg";
		File file = new File(path);
		if (!file.exists() || file.isDirectory())
			FileUtil2.createFile(file);
		try {
			outputStream = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, PICTURE_QUALITY, outputStream);
			DebugLog.info(getTag(), "file:  " + path);

			Intent intent2 = new Intent();
			// The media scanner broadcast uses the file URI, so the new JPEG can be picked up by
			// the media store.
			intent2.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			Uri contentUri = Uri.fromFile(new File(path));
			intent2.setData(contentUri);
			sendBroadcast(intent2);

			setOnBusyWithString(false, AppHelper.appContext.getResources().getString(R.string.abm));

			// Called inside the try, so an exception during next-step handling is caught below and
			// clears isSaving.
			gotoNextStep(path);
		} catch (Exception e) {
			DebugLog.info(getTag(), "保存到磁盘遇到异常！");
			setOnBusyWithString(false, AppHelper.appContext.getResources().getString(R.string.abm));
			isSaving = false;
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The temporary rotated bitmap is recycled whether or not the write succeeded.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
				System.gc();
			}
			DebugLog.info(getTag(), "保存到磁盘完成！");
		}
	}

	/**
	 * 判断当前机型是否有导航栏
	 *
	 * @param activity
	 * @return
	 */
	private static boolean navigationBarExist(Activity activity) {
		Display d = activity.getWindowManager().getDefaultDisplay();

		DisplayMetrics realDisplayMetrics = new DisplayMetrics();
		d.getRealMetrics(realDisplayMetrics);

		int realHeight = realDisplayMetrics.heightPixels;
		int realWidth = realDisplayMetrics.widthPixels;

		DisplayMetrics displayMetrics = new DisplayMetrics();
		d.getMetrics(displayMetrics);

		int displayHeight = displayMetrics.heightPixels;
		int displayWidth = displayMetrics.widthPixels;

		return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
	}

	@Override
	public void onDestroy() {
		// The GPU image is deleted only where setFilterView could have set one. Both bitmaps are
		// recycled after the views that show them are destroyed.
		if(supportsOpenGLES2()) {
			mFilterView.deleteImage();
		}

		mFilterView.destroy();
		mMosaicView.clear();
		mPhoto.destroy();

		if(mActionBitmap != null && !mActionBitmap.isRecycled()) {
			mActionBitmap.recycle();
		}

		if(mBitmap != null && !mBitmap.isRecycled()) {
			mBitmap.recycle();
		}
		super.onDestroy();
		AppUtil2.runGc();
	}

	/**
	 * 是否有OPENGLES2的开放特性
	 *
	 * @return 是否有opengl特性
     */
	private boolean supportsOpenGLES2() {
		ActivityManager activityManager = (ActivityManager) AppHelper.appContext.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
		// reqGlEsVersion holds the major version in its upper 16 bits, so this accepts ES 2.0 or
		// newer.
		return configurationInfo.reqGlEsVersion >= 0x20000;
	}
}
