/*
 * Full-screen fragment that previews a list of media items in a CyLocalMediaPager on a black root,
 * and lets a long-press save the shown picture to the public DCIM folder. The public setters
 * configure it, and setInitPosition must follow setMediaList because it checks the list size. show
 * adds the fragment over android.R.id.content on the back stack, and dismiss pops it.
 * onViewCreated records the window flags and status bar colour and turns the bar black;
 * onDestroyView restores them, fades out and detaches the view. Saving runs off the main thread,
 * by an Rx file copy or a Fresco bitmap fetch, and each path posts a result code to a main-looper
 * ImageSaveHandler.
 */
package com.ralsavex.module.community.common.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.media2.FilePaths;
import app.community.request.PostDetailRequest;
import publish.callback.PublishErrorMessages;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.imagepipeline.ImageSaveHandler;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.log.ZLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 多媒体预览view
 *
 */
@NBSInstrumented
public class CyLocalMediaView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
	/**
	 * Passed to the PatchProxy.proxy guards at the top of most methods; when a guard reports
	 * isSupported, the method returns the proxy's result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Used as the name of the back stack entry added in show.
	 */
	public static String NAME = "CyLocalMediaView";
	/**
	 * 是否需要下移statusBar的高度
	 */
	private boolean mIsNeedSetPaddingTopStatusBarHeight;
	/**
	 * 是否dismiss，默认true
	 */
	private boolean mDismissed = true;
	/**
	 * 进入视图
	 */
	private View mView;
	/**
	 * 初始化位置
	 */
	private int mInitPosition = 0;
	/**
	 * 视频初始播放位置
	 */
	private long mInitVideoPosition = 0;
	/**
	 * 多媒体预览Pager对象
	 */
	private CyLocalMediaPager mMediaPager;
	/**
	 * 多媒体列表
	 */
	private List<MediaVo> mMediaList = new ArrayList<>();
	/**
	 * 已选中的多媒体列表
	 */
	private List<MediaVo> mSelectedList = new ArrayList<>();
	/**
	 * 图片保存结果Handler
	 */
	private ImageSaveHandler mSaveImageHandler;
	/**
	 * 预览来源页面
	 */
	private String mFromWhere;
	/**
	 * 进入时的窗口标识位
	 */
	private int mComeInWindowsFlags;
	/**
	 * 来源状态栏颜色
	 */
	private int mComeInStatusBarColor = -1;
	/**
	 * 是否已保存来源状态栏颜色
	 */
	private boolean mHasComeInStatusBarColor;
	/**
	 * 图片总数
	 */
	private int mTotalSize = 0;
	/**
	 * Item under the last long-press, taken from mMediaList in onImageLongClick and read by
	 * handlePicSave; null until the first long-press.
	 */
	private MediaVo mCurrentTouchMedia;

	/**
	 * 拷贝图片文件
	 *
	 * @param fileIOHandleVo
	 */
	private void copyFile(FileIOHandleVo fileIOHandleVo) {
		if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 55030, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
			return;
		}

		// Wraps the single request in an Observable so the copy runs in map on the io scheduler
		// and the outcome is handled on the main thread.
		Observable<FileIOHandleVo> observable = ScalarSynchronousObservable.create(fileIOHandleVo);
		observable.map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public FileIOHandleVo call(FileIOHandleVo fileVo) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileVo}, this, changeQuickRedirect, false, 55051, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
				if (proxyResult.isSupported) {
					return (FileIOHandleVo) proxyResult.result;
				}

				NBSRunnableInstrumentation.preRunMethod(this);
				// Stores the copy utility's return value as the result code; the subscriber
				// forwards it unchanged as message.what for ImageSaveHandler to interpret.
				fileVo.result = UtilRegistry.getFileUtil().copyFileToFile(fileVo.copyFromPath, fileVo.copyToPath);
				NBSRunnableInstrumentation.sufRunMethod(this);
				return fileVo;
			}
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<FileIOHandleVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void call(FileIOHandleVo fileVo) {
				if (PatchProxy.proxy(new Object[]{fileVo}, this, changeQuickRedirect, false, 55047, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
					return;
				}

				NBSRunnableInstrumentation.preRunMethod(this);
				// Success path: what carries the copy result and obj the destination path.
				Message message = CyLocalMediaView.this.getSaveImageHandler().obtainMessage();
				message.what = fileVo.result;
				message.obj = fileVo.copyToPath;
				CyLocalMediaView.this.getSaveImageHandler().sendMessage(message);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, new Action1<Throwable>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void call(Throwable throwable) {
				if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 55049, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
					return;
				}

				NBSRunnableInstrumentation.preRunMethod(this);
				Message message = CyLocalMediaView.this.getSaveImageHandler().obtainMessage();
				// Any exception in the chain is reported as code -1, with no path in obj.
				message.what = -1;
				CyLocalMediaView.this.getSaveImageHandler().sendMessage(message);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		});

	}

	/**
	 * Returns true only for a non-empty string that the URI utility accepts as a URL; null and
	 * empty input both give false, so such values take the local-file branch of handlePicSave.
	 */
	private boolean checkIsUrl(String src) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src}, this, changeQuickRedirect, false, 55032, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}

		if (TextUtils.isEmpty(src)) {
			return false;
		}

		if (UtilRegistry.getUriUtil().isUrl(src)) {
			return true;
		}

		return false;
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 55033, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		// The base class writes its state first, then this view adds its fields under the keys
		// that restoreParams reads back.
		super.onSaveInstanceState(outState);
		saveParams(outState);
	}

	/**
	 * 保存界面参数
	 *
	 * @param outState
	 */
	private void saveParams(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 55035, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		// These four scalar keys must match the ones read in restoreParams;
		// mHasComeInStatusBarColor is not stored.
		outState.putInt("size", mTotalSize);
		outState.putString("from", mFromWhere);
		outState.putInt("comeInWindowsFlags", mComeInWindowsFlags);
		outState.putInt("comeInStatusBarColor", mComeInStatusBarColor);
		Gson gson = new Gson();
		try {
			if (mMediaList != null) {
				ArrayList<String> mediaJsonArray = new ArrayList<>();
				for (MediaVo imgItem : mMediaList) {
					// Only items whose content is a String or a VideoVo are serialised with Gson;
					// other content types are dropped. For example, items [String, other, VideoVo]
					// save as two entries, so restored positions can shift.
					if (imgItem != null && (imgItem.getContent() instanceof String || imgItem.getContent() instanceof VideoVo)) {
						mediaJsonArray.add(gson.toJson(imgItem));
					}
				}
				outState.putStringArrayList("allData", mediaJsonArray);
			}
			if (mSelectedList != null) {
				ArrayList<String> selectedJsonArray = new ArrayList<>();
				for (MediaVo imgItem : mSelectedList) {
					if (imgItem != null && (imgItem.getContent() instanceof String || imgItem.getContent() instanceof VideoVo)) {
						selectedJsonArray.add(gson.toJson(imgItem));
					}
				}
				outState.putStringArrayList("selData", selectedJsonArray);
			}
		} catch (Exception e) {
			// A serialisation failure only prints the trace; keys already put stay in the bundle
			// and a list key may be missing.
			e.printStackTrace();
		}
	}

	/**
	 * 恢复界面参数
	 *
	 * @param savedInstanceState
	 */
	private void restoreParams(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 55034, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		// Missing keys fall back to size 1, an empty source, flags 0 and colour -1.
		mTotalSize = savedInstanceState.getInt("size", 1);
		mFromWhere = savedInstanceState.getString("from", "");//从哪个页面进入的
		mComeInWindowsFlags = savedInstanceState.getInt("comeInWindowsFlags", 0);
		mComeInStatusBarColor = savedInstanceState.getInt("comeInStatusBarColor", -1);
		try {
			Gson gson = new Gson();
			// Each list is cleared before refilling, so a restore replaces rather than appends; a
			// string that fails to parse ends the loop, leaving the lists partly filled.
			mMediaList.clear();
			ArrayList<String> mediaJsonArray = savedInstanceState.getStringArrayList("allData");
			if (mediaJsonArray != null) {
				for (String layoutJsonString : mediaJsonArray) {
					MediaVo layoutItem = gson.fromJson(layoutJsonString, MediaVo.class);
					mMediaList.add(layoutItem);
				}
			}
			mSelectedList.clear();
			ArrayList<String> layoutJsonArray = savedInstanceState.getStringArrayList("selData");
			if (layoutJsonArray != null) {
				for (String selectedJsonString : layoutJsonArray) {
					MediaVo selectedItem = gson.fromJson(selectedJsonString, MediaVo.class);
					mSelectedList.add(selectedItem);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the view tree in code: a black full-screen FrameLayout holding a pager that is full
	 * width and wraps its height. The pager receives the start page, video start time, source and
	 * lists before it is added to the root.
	 */
	private View createView() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55021, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}

		FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout rootView = new FrameLayout(getActivity());
		rootView.setLayoutParams(rootParams);
		rootView.setBackgroundColor(Color.BLACK);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		mMediaPager = new CyLocalMediaPager(getActivity());
		mMediaPager.setFirstPosition(mInitPosition);
		mMediaPager.setInitVideoPosition(mInitVideoPosition);
		mMediaPager.setLayoutParams(params);
		// Top padding equal to the status bar height keeps the pager below the bar when requested
		// through isNeedSetPaddingTopStatusBarHeight.
		if (mIsNeedSetPaddingTopStatusBarHeight) {
			mMediaPager.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
		}
		mMediaPager.setFromWhere(mFromWhere);
		mMediaPager.setMediaList(mMediaList, mSelectedList, mTotalSize);
		// The back control reaches dismiss through onClick, and the pager's own dismiss callback
		// calls it directly.
		mMediaPager.setOnBackClickListener(this);
		mMediaPager.setOnDismissListener(new CyLocalMediaPager.PageDismissLister() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onDismiss() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55045, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				CyLocalMediaView.this.dismiss();
			}
		});
		// Long-presses come back to onImageLongClick with the index of the shown item.
		mMediaPager.setImageLongClickListener(this);
		mMediaPager.setOnPageChangeListener(mOnPageChangeListener);
		rootView.addView(mMediaPager);
		return rootView;
	}

	/**
	 * 页面切换监听
	 */
	private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	/**
	 * 获取保存图片结果Handler，运行在主线程
	 *
	 * @return
	 */
	private ImageSaveHandler getSaveImageHandler() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55019, new Class[0], ImageSaveHandler.class);
		if (proxyResult.isSupported) {
			return (ImageSaveHandler) proxyResult.result;
		}

		// Created lazily on the main looper, so messages sent from the Rx io thread or the Fresco
		// worker thread are handled on the UI thread. onDestroyView clears the field, and the next
		// call builds a fresh handler.
		if (mSaveImageHandler == null) {
			mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
		}
		return mSaveImageHandler;
	}

	/**
	 * 创建显示动画
	 *
	 * @return
	 */
	private Animation createAlphaInAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55023, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		}

		// Fades from transparent to opaque over 300 ms; started on the root in onViewCreated.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setDuration(300);
		return alphaAnimation;
	}

	/**
	 * 创建隐藏动画
	 *
	 * @return
	 */
	private Animation createAlphaOutAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55024, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		}

		// The 300 ms fade-out keeps its final transparent state through fillAfter, so the view
		// stays invisible until hide removes it after the matching 300 ms delay in onDestroyView.
		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
		alphaAnimation.setDuration(300);
		alphaAnimation.setFillAfter(true);
		return alphaAnimation;
	}

	private void handlePicSave() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55029, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Requires mCurrentTouchMedia to have been set by onImageLongClick and to hold a String.
		String src = (String) mCurrentTouchMedia.getContent();
		if (checkIsUrl(src)) {
			//如果url有对应的磁盘文件则直接拷贝返回，否则重新下载保存
			if (UIImageUtils.getDiskCachePathByString(src) == null || !FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(src))) {
				saveImage(src);
			} else {
				// The name is the absolute hash of the URL plus .png, e.g. a hash of -42 gives
				// 42.png, so the same URL always targets the same file. saveImage hashes the
				// resized URL instead, so the two branches can name one picture differently.
				String fileName = Math.abs(src.hashCode()) + ".png";
				File dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
				// If the public DCIM directory is null, nothing is copied and no result message is
				// sent.
				if (dirPath != null) {
					String copyFilePathTo = dirPath.getAbsolutePath() + File.separator + fileName;
					FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
					fileIOHandleVo.copyFromPath = UIImageUtils.getDiskCachePathByString(src);
					fileIOHandleVo.copyToPath = copyFilePathTo;
					copyFile(fileIOHandleVo);
				}
			}
		} else {
			// Non-URL strings are treated as local file paths; an empty one does nothing.
			if (!StringUtils2.isEmpty(src)) {
				// 本地图片直接拷贝到相册目录
				String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
				File dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
				if (dirPath != null) {
					String copyFilePathTo = dirPath.getAbsolutePath() + File.separator + fileName;
					FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
					fileIOHandleVo.copyFromPath = src;
					fileIOHandleVo.copyToPath = copyFilePathTo;
					copyFile(fileIOHandleVo);
				}
			}
		}
	}

	private void handlePicPublishOrCheckUrl() {

	}


	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55022, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Needs an attached activity; it is called from onCreateView. With an inactive input
		// method or no focused view, nothing is hidden.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			View curFocus = getActivity().getCurrentFocus();
			if (curFocus != null) {
				imm.hideSoftInputFromWindow(curFocus.getWindowToken(), 0);
			}
		}
	}

	/**
	 * 进入界面不管来源是用什么方式，只要调用了该方法，
	 * dismiss->最后走的都是onViewDestroy然后进入hide
	 */
	public void show(@Nullable FragmentManager fm) {
		if (PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 55011, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
			return;
		}

		// Runs only with a manager and while dismissed, so repeated calls while shown add nothing.
		// mDismissed is cleared before the commit, which makes a second call ignored as well.
		// commitAllowingStateLoss allows the commit after the host has saved its state.
		if (fm != null && mDismissed) {
			mDismissed = false;
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(android.R.id.content, this);
			// The back stack entry lets the back key pop this fragment and lets dismiss use
			// popBackStack.
			ft.addToBackStack(NAME);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * 关闭预览页面
	 */
	public void dismiss() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55012, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Makes repeated calls run once, e.g. when both the back click and the pager's dismiss
		// listener fire.
		if (mDismissed) {
			return;
		}

		mDismissed = true;
		// With the reference dropped, later setCyPostDetailVo calls are ignored, and
		// changeToPosition builds a new, unattached pager.
		mMediaPager = null;
		try {
			// popBackStack can throw IllegalStateException, e.g. after the host saved its state;
			// the fallback removes this fragment directly while allowing state loss, and logs any
			// further failure.
			getFragmentManager().popBackStack();
		} catch (IllegalStateException e) {
			ZLog.info(e.toString());
			try {
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.remove(this);
				transaction.commitAllowingStateLoss();
			} catch (Exception e1) {
				ZLog.info(e1.toString());
			}

		}
	}

	/**
	 * 隐藏视图
	 */
	public void hide() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55013, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Detaches the root from its parent; called 300 ms after onDestroyView starts the
		// fade-out. Requires mView, which onCreateView sets.
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (parent != null) {
			parent.removeView(mView);
		}
	}

	/**
	 * 设置是否需要下移到statusBar下方
	 */
	public void isNeedSetPaddingTopStatusBarHeight(boolean isNeedSetPaddingTopStatusBarHeight) {
		// Read only once, in createView, so it must be set before the view is created.
		this.mIsNeedSetPaddingTopStatusBarHeight = isNeedSetPaddingTopStatusBarHeight;
	}

	/**
	 * 设置要预览的图片列表 以及用户已选中图片列表
	 *
	 * @param mediaList    预览图列表
	 * @param selectedList 选中图片列表
	 */
	public void setMediaList(List<MediaVo> mediaList, List<MediaVo> selectedList, int totalSize) {
		if (PatchProxy.proxy(new Object[]{mediaList, selectedList, totalSize}, this, changeQuickRedirect, false, 55014, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Copies both lists into new ArrayLists so later adds or removes on the caller's lists do
		// not reach this view; the items themselves are shared. Null lists become empty ones.
		this.mTotalSize = totalSize;
		List<MediaVo> imgListCopy = new ArrayList<>();
		if (mediaList != null) {
			imgListCopy.addAll(mediaList);
		}
		List<MediaVo> selectedListCopy = new ArrayList<>();
		if (selectedList != null) {
			selectedListCopy.addAll(selectedList);
		}
		this.mMediaList = imgListCopy;
		this.mSelectedList = selectedListCopy;
		// An existing pager is refreshed at once; otherwise createView hands these values over
		// later.
		if (mMediaPager != null) {
			mMediaPager.setFromWhere(mFromWhere);
			mMediaPager.setMediaList(mMediaList, mSelectedList, mTotalSize);
		}
	}

	/**
	 * 设置帖子信息
	 */
	public void setCyPostDetailVo(CyPostDetailVo cyPostDetailVo) {
		if (PatchProxy.proxy(new Object[]{cyPostDetailVo}, this, changeQuickRedirect, false, 55017, new Class[]{CyPostDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}

		// Post details go only to a live pager; with none, the value is dropped.
		if (this.mMediaPager != null) {
			this.mMediaPager.setCyPostDetailVo(cyPostDetailVo);
		}
	}

	/**
	 * 请求帖子信息
	 */
	public void setPostId(String postId) {
		if (PatchProxy.proxy(new Object[]{postId}, this, changeQuickRedirect, false, 55016, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}


		// An empty id sends no request; otherwise a PostDetailRequest is sent with
		// getCancellable() from the base fragment and the callback below.
		if(UtilRegistry.getStringUtil().isEmpty(postId)) {
			return;
		}

		HttpRequestBuilder.create()
				.createDefiner(PostDetailRequest.class)
				.setPostId(postId)
				.send(getCancellable(), new IReqWithEntityCaller<CyPostDetailVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(@Nullable CyPostDetailVo entity, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 55040, new Class[]{CyPostDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}

						// A success with no body leaves the pager's post data unchanged.
						if (entity == null) {
							return;
						}

						setCyPostDetailVo(entity);
					}

					@Override
					public void onFail(HttpResponse2 response, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 55041, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}

						// A failed response clears the post data and shows the failure message,
						// while onError only shows a network message and keeps the existing data.
						setCyPostDetailVo(null);
						Toaster.makeWithStyle(PublishErrorMessages.getFailMessage(response), ToastStyle.ERROR).isShowing();
					}

					@Override
					public void onError(ReqError error, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 55042, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}

						Toaster.makeWithStyle(PublishErrorMessages.getNetErrorMessage(error), ToastStyle.ERROR).isShowing();
					}
				});
	}

	/**
	 * 设置来源页面
	 *
	 * @param fromWhere 来源
	 */
	public void setFromWhere(String fromWhere) {
		this.mFromWhere = fromWhere;
	}

	/**
	 * 初始页面位置
	 *
	 * @param position 位置
	 */
	public void setInitPosition(int position) {
		if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 55026, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Out-of-range positions fall back to 0. The check uses the current mMediaList: with 5
		// items, 3 is kept and 7 becomes 0, and before any list is set every position becomes 0.
		if (position >= 0 && position < mMediaList.size()) {
			this.mInitPosition = position;
		} else {
			this.mInitPosition = 0;
		}
	}

	/**
	 * 设置视频初始播放位置
	 *
	 * @param position
	 */
	public void setInitVideoPosition(long position) {
		// Handed to the pager only in createView.
		this.mInitVideoPosition = position;
	}

	public void changeToPosition(int position) {
		if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 55025, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// In onViewCreated the pager already exists from createView. After dismiss has cleared it,
		// a new pager is built with the first position and source but no lists, and it is not
		// added to any view.
		if (mMediaPager == null) {
			mMediaPager = new CyLocalMediaPager(getActivity());
			mMediaPager.setFirstPosition(mInitPosition);
			mMediaPager.setFromWhere(mFromWhere);
		}
		mMediaPager.setImagePosition(position);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 55018, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// Restoring before createView lets the rebuilt pager receive the saved lists, size, source
		// and window state.
		if (savedInstanceState != null) {
			restoreParams(savedInstanceState);
		}
		hideKeyboard();
		mView = createView();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mView;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55020, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Later save callbacks then create a new handler on demand.
		if (mSaveImageHandler != null) {
			mSaveImageHandler = null;
		}

		//透明状态栏
		if (getActivity() instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) getActivity();
			StatusBarHelper.setImmersionStatusBar(activity);

			Window window = activity.getWindow();
			// A mask of -1 replaces every flag bit with the saved value, so flags added while the
			// preview was open are cleared as well.
			window.setFlags(mComeInWindowsFlags, -1);//恢复进入时的窗口flags
			// If no colour was captured, the current status bar colour is left as it is.
			if (mHasComeInStatusBarColor) {
				window.setStatusBarColor(mComeInStatusBarColor);
			}
		}

		// The fade-out plays while the view is being destroyed; the delayed runnable removes the
		// root from its parent after 300 ms, matching the animation.
		mView.startAnimation(createAlphaOutAnimation());
		mView.postDelayed(new Runnable() {
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55044, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				CyLocalMediaView.this.hide();
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 300);
		// Marks the view dismissed even when the back key popped it without dismiss(), so show can
		// add it again.
		mDismissed = true;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 55015, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		super.onViewCreated(view, savedInstanceState);
		mDismissed = false;
		if (view != null) {
			this.mView = view;
			// Moves the pager to the start page chosen by setInitPosition.
			changeToPosition(mInitPosition);
			mView.startAnimation(createAlphaInAnimation());

			if (getActivity() instanceof BaseActivity) {
				BaseActivity activity = (BaseActivity) getActivity();
				Window window = activity.getWindow();
				// Flags and colour are read before the bar turns black, so onDestroyView restores
				// the host's state rather than the preview's. The separate presence flag is needed
				// because -1, the unset value, is also a valid colour (opaque white).
				mComeInWindowsFlags = window.getAttributes().flags;//保存进入时的窗口flags
				mComeInStatusBarColor = window.getStatusBarColor();
				mHasComeInStatusBarColor = true;
				//状态栏设置为黑色
				StatusBarHelper.setImmersionStatusBarColorAndMode(activity, Color.BLACK, false);
			}
		}
	}

	/**
	 * 保存图片到相册
	 *
	 * @param pic 图片url
	 */
	public void saveImage(String pic) {
		if (PatchProxy.proxy(new Object[]{pic}, this, changeQuickRedirect, false, 55031, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		// Only URLs are fetched; anything else returns without sending a result.
		if (!checkIsUrl(pic)) {
			return;
		}

		// The URL is rewritten through UIImageUtils.getImageUrl with 800 before fetching, and the
		// rewritten URL names the file.
		final String newUrl = UIImageUtils.getImageUrl(pic, 800);
		ImageRequest imageRequest = ImageRequest.fromUri(newUrl);
		DataSource<CloseableReference<CloseableImage>> dataSource =
				Fresco.getImagePipeline().fetchDecodedImage(imageRequest, UtilRegistry.getAppUtil());

		// The executor below starts a new thread for each callback, so the file writing runs off
		// the main thread and then posts its code to the main-looper handler.
		dataSource.subscribe(new BaseBitmapDataSubscriber() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onNewResultImpl(Bitmap bitmap) {
				if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 55053, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
					return;
				}

				// Codes sent as message.what: 1 file already there, 0 written, -1 no usable
				// bitmap, file not found or compression failed, -2 other I/O error, -3 any other
				// throwable, -4 failure while closing; obj holds the DCIM path once it is
				// resolved.
				Message message = CyLocalMediaView.this.getSaveImageHandler().obtainMessage();
				FileOutputStream fos = null;
				int result = -1;

				if (bitmap != null && !bitmap.isRecycled()) {
					try {
						String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
						message.obj = dirPath;
						//照片的路径

						String fileName = Math.abs(newUrl.hashCode()) + ".png";
						Logger.debug("CyLocalMediaView", "fileName:" + fileName + "----dirPath:" + dirPath);

						File f = new File(dirPath);
						if (!f.exists()) {
							f.mkdirs();
						}
						f = new File(dirPath, fileName);

						// 文件已存在时不再写入
						if (f.exists()) {
							result = 1;
						} else {
							f.createNewFile();

							fos = new FileOutputStream(f);

							// PNG at quality 100; a false return from compress maps to -1.
							result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos) ? 0 : -1;

							// 刷新文件流
							fos.flush();
							// 关闭文件流
							fos.close();
						}
					} catch (FileNotFoundException e) {
						result = -1;
					} catch (IOException e) {
						result = -2;
						e.printStackTrace();
					} catch (Throwable ex) {
						result = -3;
						ex.printStackTrace();
					} finally {
						// The stream is closed again here if it was opened; a failure at this
						// point overrides any earlier code with -4.
						if (fos != null) {
							try {
								fos.close();
							} catch (IOException e) {
								result = -4;
								e.printStackTrace();
							}
						}
					}
				}

				message.what = result;
				CyLocalMediaView.this.getSaveImageHandler().sendMessage(message);
			}

			@Override
			public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 55054, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
					return;
				}

				// On fetch failure the result reference and the data source are released before -1
				// is reported.
				CloseableReference.closeSafely(dataSource.getResult());
				dataSource.close();
				CyLocalMediaView.this.getSaveImageHandler().sendEmptyMessage(-1);
			}
		}, new Executor() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void execute(@Nullable Runnable runnable) {
				if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 55039, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
					return;
				}

				// A null runnable is ignored.
				if (runnable != null) {
					new Thread(runnable).start();
				}
			}
		});
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55010, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// The NBSFragmentSession begin and end markers bracket the super call, as in onStart and
		// onCreateView.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55009, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * 点击后关闭
	 *
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 55027, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		// Records the click for tracking, then closes. The only click listener set here is the
		// pager's back control.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		dismiss();
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onImageLongClick(int currentShowPosition) {
		if (PatchProxy.proxy(new Object[]{currentShowPosition}, this, changeQuickRedirect, false, 55028, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		if (null != mMediaList) {
			// Records the pressed item so the dialog callback knows what to save; the pager's
			// index is used directly on mMediaList.
			mCurrentTouchMedia = mMediaList.get(currentShowPosition);
		}
		// A bottom single-select menu with one entry is opened through DialogLauncher;
		// canceledOnTouch lets a tap outside close it.
		String[] menu = new String[]{"保存图片"};
		DialogLauncher dialogLauncher = DialogLauncher.create();
		dialogLauncher.token = "BottomSingleSelectMenuDialog";
		ArgsBuilder<String[]> argsBuilder = new ArgsBuilder<>();
		argsBuilder.data = menu;
		dialogLauncher.params = argsBuilder;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.canceledOnTouch = true;
		dialogConfig.type = 1;
		dialogLauncher.config = dialogConfig;
		dialogLauncher.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 55046, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}

				if (null == result) {
					return;
				}
				// Code 0 is the first menu entry and triggers handlePicSave; code 1 calls
				// handlePicPublishOrCheckUrl, and a null result or any other code does nothing.
				switch (result.code) {
					case 0:
						//保存图片
						handlePicSave();
						break;

					case 1:
						handlePicPublishOrCheckUrl();
						break;

					default:
						break;
				}
            }
        };

        // Shown with this fragment's manager.
        dialogLauncher.show(getFragmentManager());
    }

    /**
     * Carrier for the copy chain: copyFromPath and copyToPath go in, and result comes back from
     * the copy utility. As an inner class, each instance holds a reference to the enclosing view,
     * and the private constructor limits creation to this file.
     */
    public class FileIOHandleVo {
        public String path;
        /**
         * Set by the io-thread map step and read on the main thread as message.what.
         */
        public int result;
        public String copyFromPath;
        public String copyToPath;

        private FileIOHandleVo() {
        }
    }
}
