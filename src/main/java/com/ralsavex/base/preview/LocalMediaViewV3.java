/*
 * Shows a list of local or remote media full screen in a fragment that hosts one LocalMediaPagerV2
 * on a black root view. Callers set lists, mode, positions and volume through the setters, then
 * call show, which adds the fragment to the back stack; state is written to and read back from a
 * Bundle as Gson JSON. On start, on stop and on each page change, the time the current page was
 * shown is logged for video items. A long press opens a one-item menu that saves the touched image
 * after a storage permission request, either by copying a cached or local file or by downloading
 * and PNG-encoding it, and every outcome reaches ImageSaveHandler as a message code. dismiss
 * pauses and releases the current player, restores volume and pops the back stack, and
 * onDestroyView fades the root out and detaches it after 300 ms.
 */
package com.ralsavex.base.preview;

import android.Manifest;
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
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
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
import com.ralsavex.base.imagepreviewer.common.MediaViewStatusBarHandler;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.ui.text.StatusBarHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.imagepipeline.ImageSaveHandler;
import app.util.impl.UtilRegistry;
import app.dialog.builder.DialogLauncher;
import app.media2.FilePaths;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.permission.SystemPermissionChecker;
import app.permission.PermissionInfo2;
import location.permission.request.detail.PermissionTextBuilder;
import app.core.common.R;
import app.core.common.track.EventTracker;
import app.util.text.StringUtils2;
import app.common.base.text.StringChecks;
import app.log.ZLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * mDismissed controls the visible state: it starts true, show runs only while it is true and
 * clears it, onViewCreated clears it again, and dismiss and onDestroyView set it, so a second show
 * while visible and a second dismiss are both ignored.
 */
@NBSInstrumented
public class LocalMediaViewV3 extends DialogFragmentV2 implements View.OnClickListener, IImageLongClickListener {

	/**
	 * Back-stack entry name passed to addToBackStack in show.
	 */
	public static String NAME = "LocalMediaView";

	/**
	 * Created lazily on the main looper by getSaveImageHandler and cleared in onDestroyView; each
	 * save path sends it a message whose what is the result code and whose obj, when set, is a
	 * path.
	 */
	private ImageSaveHandler mSaveImageHandler;

	/**
	 * Wall-clock milliseconds; onStart and onPageSelected reset the start, and onStop and
	 * onPageSelected log end minus start for the page at mCurrentPosition.
	 */
	private long startVideoShowTime;
	private long endVideoShowTime;

	/**
	 * Carries one copy request through the Rx chain in copyFile: the source and destination paths
	 * go in, and the code returned by copyFileToFile comes back in result.
	 */
	public class FileIOHandleVo {
		public String path;
		public String copyFromPath;
		public String copyToPath;
		public int result;

		private FileIOHandleVo() {
		}
	}

	/**
	 * Reads the STREAM_MUSIC level from the service found under the "audio" name, the value behind
	 * Context.AUDIO_SERVICE.
	 */
	private int getMediaVolume() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38002, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName("audio");
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * FLAG_PLAY_SOUND makes the system play its feedback tone at the new level.
	 */
	private void setVolume(int volume) {
		if (PatchProxy.proxy(new Object[]{volume}, this, changeQuickRedirect, false, 38001, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		AudioManager audioManager = (AudioManager) StringUtils2.getSystemServiceByName("audio");
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
				AudioManager.FLAG_PLAY_SOUND);
	}

	/**
	 * Volume swap state: after setMediaVolume(8) with the device at 5, mSettingVolume is 8 and
	 * mMusicVolume is 5; onStart applies 8, and pauseVideo stores whatever level is current (say
	 * 10) into mSettingVolume and restores 5, so the next onStart applies 10.
	 */
	private boolean hasSettingVolume;
	private int mSettingVolume;
	private int mMusicVolume;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each method opens with PatchProxy.proxy; when it reports isSupported, the proxy has
		// handled the call and the rest of the body is skipped, with proxyResult.result as the
		// return value where there is one.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37980, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// The observer follows this fragment's lifecycle, so it is registered once per fragment
		// instance.
		getLifecycle().addObserver(new MediaViewStatusBarHandler());
		ZLog.debug("LocalMediaViewV3 onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37982, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// Restoring comes before createView so the new pager is built from the restored lists,
		// mode and size, not from the field defaults.
		if (savedInstanceState != null) {
			restoreParams(savedInstanceState);
		}
		hideKeyboard();
		// mView is kept because onViewCreated, onDestroyView and hide animate and detach this root
		// later.
		View view = mView = createView();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	private void hideKeyboard() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37986, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// "input_method" is the value of Context.INPUT_METHOD_SERVICE; only the focused view's
		// window has the keyboard dismissed, and with no focused view nothing happens.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
		if (imm != null && imm.isActive()) {
			View currentFocus = getActivity().getCurrentFocus();
			if (currentFocus != null) {
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
		}
	}

	private View createView() {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37985, new Class[0], View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		// The root fills the screen in black, while the pager spans the full width with
		// wrap-content height.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		FrameLayout rootView = new FrameLayout(getActivity());
		rootView.setLayoutParams(params);
		rootView.setBackgroundColor(Color.BLACK);

		FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mMediaPager = new LocalMediaPagerV2(getActivity());
		// Every pager setting is copied from fields set earlier by the setters or by
		// restoreParams, so setters called after this point only take effect where they forward to
		// mMediaPager.
		mMediaPager.setFirstPosition(mInitPosition);
		mMediaPager.setInitVideoPosition(mInitVideoPosition);
		mMediaPager.setLayoutParams(pagerParams);
		// onViewCreated may apply this same top padding again when the status bar is translucent.
		if (mIsNeedSetPaddingTopStatusBarHeight) {
			mMediaPager.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
		}
		mMediaPager.setMode(mMode);
		mMediaPager.setFromWhere(mFromWhere);
		mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
		mMediaPager.setMediaDescription(mMediaDescriptionList);
		mMediaPager.setTransparentHeader(mTransparentHeader);
		mMediaPager.setOnBackClickListener(this);
		// A dismiss from inside the pager takes the same route as the back button, through
		// onBackPressDeal to dismiss.
		mMediaPager.setOnDismissListener(new LocalMediaPagerV2.PageDismissLister() {
			@Override
			public void onDismiss() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38019, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				onBackPressDeal();
			}
		});
		mMediaPager.setRefreshListener(mRefreshListener);
		mMediaPager.setImageLongClickListener(this);
		mMediaPager.setOnPageChangeListener(mOnPageChangeListener);

		rootView.addView(mMediaPager);

		return rootView;
	}

	private void restoreParams(Bundle inState) {
		if (PatchProxy.proxy(new Object[]{inState}, this, changeQuickRedirect, false, 38009, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Missing keys fall back to a size of 1, an empty source and "SELECT_MODE", which matches
		// the mMode field default.
		mTotalSize = inState.getInt("size", 1);
		mFromWhere = inState.getString("from", "");
		mMode = inState.getString("mode", "SELECT_MODE");
		// Both lists are cleared and refilled in place; if one JSON entry fails to parse, the
		// catch stops the loop, so the list keeps the entries read before it and selData is not
		// read at all.
		try {
			Gson gson = new Gson();
			mMediaList.clear();
			ArrayList<String> allDatas = inState.getStringArrayList("allData");
			if (allDatas != null) {
				for (String all : allDatas) {
					MediaVo vo = gson.fromJson(all, MediaVo.class);
					mMediaList.add(vo);
				}
			}
			mSelectedList.clear();
			ArrayList<String> selDatas = inState.getStringArrayList("selData");
			if (selDatas != null) {
				for (String sel : selDatas) {
					MediaVo vo = gson.fromJson(sel, MediaVo.class);
					mSelectedList.add(vo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the same keys restoreParams reads; each MediaVo is stored as a Gson JSON string.
	 */
	private void saveParams(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 38010, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		outState.putInt("size", mTotalSize);
		outState.putString("from", mFromWhere);
		outState.putString("mode", mMode);

		Gson gson = new Gson();
		try {

			if (mMediaList != null) {
				ArrayList<String> list = new ArrayList<>();
				for (MediaVo vo : mMediaList) {
					// Only items whose content is a String or a VideoVo are saved, so after a
					// restore any other content type, such as PicInfoVo, is gone from both lists.
					if (vo != null && (vo.getContent() instanceof String || vo.getContent() instanceof VideoVo)) {
						String jsonStr = gson.toJson(vo);
						list.add(jsonStr);
					}
				}
				outState.putStringArrayList("allData", list);
			}

			if (mSelectedList != null) {
				ArrayList<String> list = new ArrayList<>();
				for (MediaVo vo : mSelectedList) {
					if (vo != null && (vo.getContent() instanceof String || vo.getContent() instanceof VideoVo)) {
						String jsonStr = gson.toJson(vo);
						list.add(jsonStr);
					}
				}
				outState.putStringArrayList("selData", list);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Built on demand, so a message sent after onDestroyView has cleared the field creates a new
	 * handler on the main looper.
	 */
	private ImageSaveHandler getSaveImageHandler() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37983, new Class[0], ImageSaveHandler.class);
		if (proxyResult.isSupported) {
			return (ImageSaveHandler) proxyResult.result;
		}
		if (mSaveImageHandler == null) {
			mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
		}
		return mSaveImageHandler;
	}

	private void handlePicPublishOrCheckUrl() {
	}

	/**
	 * Asks for WRITE_EXTERNAL_STORAGE in the browseImages scene with a usage text for image
	 * browsing; when it is granted the save runs, and when it is refused a short "save failed"
	 * toast appears; a null activity does nothing.
	 */
	private void handlePicSave(FragmentActivity activity) {

		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 37995, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
			return;
		}

		if (activity == null) {
			return;
		}

		RequestParams permissionParam = RequestParams.obtain()
				.setUsageScene(ZZPermissions.Scenes.browseImages)
				.addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
						PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "浏览图片")
				));

		SystemPermissionChecker.INSTANCE.requestPermissions(activity, permissionParam, permissionGranted -> {
			if (PatchProxy.proxy(new Object[]{activity, permissionGranted}, this, changeQuickRedirect, false, 38012, new Class[]{FragmentActivity.class, Boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			if (permissionGranted) {
				handlePicSaveWithoutPermissionCheck();
			} else {
				Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Saves mCurrentTouchMedia, which onImageLongClick sets first. The image string comes from
	 * String content or from PicInfoVo.pic, and three cases follow: a URL with a file in the image
	 * disk cache is copied, a URL without one is downloaded by saveImage, and any other non-empty
	 * string is treated as a local file path and copied.
	 */
	private void handlePicSaveWithoutPermissionCheck() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37996, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		String imgUrl = "";
		if (mCurrentTouchMedia.getContent() instanceof String) {
			imgUrl = (String) mCurrentTouchMedia.getContent();
		} else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
			imgUrl = ((PicInfoVo) mCurrentTouchMedia.getContent()).pic;
		}
		//检查网络图片地址
		if (checkIsUrl(imgUrl)) {
			// The disk cache path is looked up a second time for the copy source below; when it is
			// null or the file is gone, the download path is taken.
			if (UIImageUtils.getDiskCachePathByString(imgUrl) != null && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(imgUrl))) {

				// The name depends only on the URL string, so saving the same URL twice targets
				// the same file.
				String fileName = Math.abs(imgUrl.hashCode()) + ".png";
				// Files go to DCIM/ralsavex/<hash>.png. The copy keeps the cached bytes as they
				// are; only the name ends in .png.
				File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
				String mPicPath;
				// With no DCIM directory, nothing is copied and no message reaches the handler.
				if (path != null) {
					mPicPath = StringUtils2.appendTwoStringsBuild(
							new StringBuilder().append(path.getAbsolutePath()).append("/ralsavex"), File.separator, fileName);

					FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
					fileIOHandleVo.copyFromPath = UIImageUtils.getDiskCachePathByString(imgUrl);
					fileIOHandleVo.copyToPath = mPicPath;

					copyFile(fileIOHandleVo);

				}

			} else {
				saveImage(imgUrl);
			}
		} else { // 检查相册
			// An empty string, for example content that is neither a String nor a PicInfoVo, ends
			// the save without any message.
			if (!StringChecks.isEmpty(imgUrl)) {

				// Here the name comes from the MediaVo's hashCode, not from the path string as in
				// the URL branch.
				String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";

				File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
				String mPicPath;
				if (path != null) {
					mPicPath = StringUtils2.appendTwoStringsBuild(
							new StringBuilder().append(path.getAbsolutePath()).append("/ralsavex"), File.separator, fileName);

					FileIOHandleVo fileIOHandleVo = new FileIOHandleVo();
					fileIOHandleVo.copyFromPath = imgUrl;
					fileIOHandleVo.copyToPath = mPicPath;

					copyFile(fileIOHandleVo);
				}
			}
		}
	}

	/**
	 * Runs the copy on the Rx io scheduler and reports on the main thread: success posts what =
	 * the copy result and obj = the destination path, and any thrown error posts what = -1 with no
	 * obj.
	 */
	private void copyFile(FileIOHandleVo fileIOHandleVo) {
		if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 37997, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
			return;
		}

		Observable.just(fileIOHandleVo).
				map(new Func1<FileIOHandleVo, FileIOHandleVo>() {
					@Override
					public FileIOHandleVo call(FileIOHandleVo fileIOHandleVo) {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 38025, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
						if (proxyResult.isSupported) {
							return (FileIOHandleVo) proxyResult.result;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// Whatever code copyFileToFile returns is passed to the handler unchanged
						// as msg.what.
						fileIOHandleVo.result = UtilRegistry.getFileUtil().copyFileToFile(fileIOHandleVo.copyFromPath, fileIOHandleVo.copyToPath);
						NBSRunnableInstrumentation.sufRunMethod(this);
						return fileIOHandleVo;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Action1<FileIOHandleVo>() {
					@Override
					public void call(FileIOHandleVo fileIOHandleVo) {
						if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 38021, new Class[]{FileIOHandleVo.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						Message msg = getSaveImageHandler().obtainMessage();
						msg.what = fileIOHandleVo.result;
						msg.obj = fileIOHandleVo.copyToPath;
						getSaveImageHandler().sendMessage(msg);
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 38023, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						Message msg = getSaveImageHandler().obtainMessage();
						msg.what = -1;
						getSaveImageHandler().sendMessage(msg);
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
	}

	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37981, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onViewCreated(view, savedInstanceState);
		// Clearing the flag here too lets dismiss work for a fragment that was attached without
		// going through show.
		mDismissed = false;
		if (null != view) {
			mView = view;
			// Moves the pager to mInitPosition, which setInitPosition has already clamped into the
			// list range.
			changeToPosition(mInitPosition);
			mView.startAnimation(createAlphaInAnimation());
		}

		// A second top padding, applied only when the status bar is translucent, on top of any
		// padding set in createView.
		if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
			mMediaPager.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
		}
	}

	/**
	 * Applies the viewing volume only after setMediaVolume has been called.
	 */
	private void initVideoAudio() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38005, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (hasSettingVolume) {
			setVolume(mSettingVolume);
		}
	}

	/**
	 * Swaps the volume back before pausing; only the player on the page at mCurrentPosition is
	 * paused, through setPlayWhenReady(false), and a page without a PlayerView or with a
	 * non-SimpleExoPlayer player is left as it is.
	 */
	private void pauseVideo() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38006, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (hasSettingVolume) {
			mSettingVolume = getMediaVolume();
			setVolume(mMusicVolume);
		}
		if (mMediaPager != null) {
			VideoCacheView videoCacheView = mMediaPager.getItemViewList().get(mCurrentPosition);
			if (videoCacheView != null) {
				PlayerView playerView = videoCacheView.getView().findViewById(R.id.video_player_view);
				if (playerView == null) {
					return;
				}
				if (playerView.getPlayer() instanceof SimpleExoPlayer) {
					((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
				}
			}
		}
	}

	/**
	 * Releases only the current page's SimpleExoPlayer; players on other pages are not touched
	 * here.
	 */
	private void releaseVideo() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38007, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mMediaPager != null) {
			VideoCacheView videoCacheView = mMediaPager.getItemViewList().get(mCurrentPosition);
			if (videoCacheView != null) {
				PlayerView playerView = videoCacheView.getView().findViewById(R.id.video_player_view);
				if (playerView == null) {
					return;
				}
				if (playerView.getPlayer() instanceof SimpleExoPlayer) {
					((SimpleExoPlayer) playerView.getPlayer()).release();
				}
			}
		}
	}


	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37968, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * Volume is applied before the timer starts, so the timed span covers playback at the viewing
	 * volume.
	 */
	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38003, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		initVideoAudio();
		startVideoShowTime = Calendar.getInstance().getTimeInMillis();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * After dismiss has cleared mMediaPager, pauseVideo is skipped here, because dismiss already
	 * paused and released.
	 */
	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38004, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onStop();
		if (mMediaPager != null) {
			pauseVideo();
		}
		endVideoShowTime = Calendar.getInstance().getTimeInMillis();
		// Logs the time the page at mCurrentPosition was on screen since onStart or the last page
		// change.
		long showTime = endVideoShowTime - startVideoShowTime;
		sendVideoShowTimeLego(showTime);
	}

	/**
	 * Registered as the pager's back-click listener, so any click routed here closes the viewer.
	 */
	@Override
	public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37993, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		onBackPressDeal();
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * super runs first, then dismiss, whose mDismissed guard makes a repeated back press harmless.
	 */
	@Override
	public void onBackPressDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38011, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onBackPressDeal();
		dismiss();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 38008, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onSaveInstanceState(outState);
		// Custom keys are written after super so they sit beside the base class state in the same
		// Bundle.
		saveParams(outState);
	}

	/**
	 * An out-of-range index is reset: with 3 items and current 5, page 0 is shown. A null list is
	 * ignored, and when no pager exists nothing is stored, not even the list.
	 */
	public void onMediaRefresh(List<MediaVo> medias, int current) {
		if (PatchProxy.proxy(new Object[]{medias, new Integer(current)}, this, changeQuickRedirect, false, 37991, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (medias == null) {
			return;
		}
		int curPos = current;
		if (curPos < 0 || curPos >= medias.size()) {
			curPos = 0;
		}
		if (mMediaPager != null) {
			mMediaPager.setRefreshPage(curPos);
			setMediaList(medias);
			mMediaPager.setImagePosition(curPos);
		}
	}

	/**
	 * An empty list closes the viewer by popping the back stack and removing this fragment;
	 * otherwise the pager is wiped, given the copied list and moved to the adjusted index.
	 */
	public void onMediaDelete(List<MediaVo> medias, int current) {
		if (PatchProxy.proxy(new Object[]{medias, new Integer(current)}, this, changeQuickRedirect, false, 37992, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (medias.size() == 0) {
			if (null == getFragmentManager()) {
				return;
			}
			try {
				getFragmentManager().popBackStack();
			} catch (Exception e) {
				e.printStackTrace();
			}
			final FragmentTransaction ft = getFragmentManager().beginTransaction();
			ft.remove(this);
			ft.commitAllowingStateLoss();
		} else {
			// With 3 items left, current 3 (the deleted last item) becomes 2, while current 4 or
			// -1 becomes 0; the equality case is checked only after the greater-than case.
			if (current < 0 || current > medias.size()) {
				current = 0;
			} else if (current == medias.size()) {
				current = current - 1;
			}
			if (mMediaPager != null) {
				mMediaPager.setWipePage();
				setMediaList(medias);
				mMediaPager.setImagePosition(current);
			}
		}
	}

	/**
	 * Records the touched item by position and opens a bottom single-select menu holding one "save
	 * image" entry, shown through DialogLauncher with cancel-on-touch enabled.
	 */
	@Override
	public void onImageLongClick(int position) {
		if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 37994, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		List<MediaVo> mediaVos = this.mMediaList;
		if (mediaVos != null) {
			// If mMediaList were null, mCurrentTouchMedia would keep the item from the previous
			// long press.
			mCurrentTouchMedia = mediaVos.get(position);
		}

		// 展示长按后弹出的菜单
		String[] menuItems = {"保存图片"};
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "BottomSingleSelectMenuDialog";
		ArgsBuilder args = new ArgsBuilder<>();
		args.data = menuItems;
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.canceledOnTouch = true;
		config.type = 1;
		launcher.config = config;
		launcher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 38020, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				if (result == null) {
					return;
				}
				// Code 0 starts the permission request and save; code 1 calls
				// handlePicPublishOrCheckUrl, and any other code or a null result does nothing.
				switch (result.code) {
					case 0:
						handlePicSave(getActivity());
						break;
					case 1:
						handlePicPublishOrCheckUrl();
						break;
				}
			}
		};
		launcher.show(getFragmentManager());
	}

	/**
	 * Sets the index used by pauseVideo, releaseVideo and the show-time log; the page change
	 * listener also sets it.
	 */
	public void setCurrentPosition(int currentPosition) {
		mCurrentPosition = currentPosition;
	}

	public void setFromWhere(String fromWhere) {
		this.mFromWhere = fromWhere;
	}

	public void setMode(String mode) {
		this.mMode = mode;
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		this.mOnPageChangeListener = onPageChangeListener;
	}

	public void setRefreshListener(LocalMediaPagerV2.IMediaRefresh refreshListener) {
		this.mRefreshListener = refreshListener;
	}

	/**
	 * Checked against the current mMediaList, so call it after setMediaList: with an empty list,
	 * any position becomes 0.
	 */
	public void setInitPosition(int currentPosition) {
		if (PatchProxy.proxy(new Object[]{new Integer(currentPosition)}, this, changeQuickRedirect, false, 37990, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (currentPosition < 0 || currentPosition >= mMediaList.size()) {
			mInitPosition = 0;
		} else {
			mInitPosition = currentPosition;
		}
	}

	/**
	 * Read only in createView, so it must be set before the view is built.
	 */
	public void setInitVideoPosition(long mInitVideoPosition) {
		this.mInitVideoPosition = mInitVideoPosition;
	}

	/**
	 * Stored for createView and forwarded to a pager that already exists.
	 */
	public void setMediaDescriptionList(List<String> mediaDescriptionList) {
		if (PatchProxy.proxy(new Object[]{mediaDescriptionList}, this, changeQuickRedirect, false, 37976, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mMediaDescriptionList = mediaDescriptionList;
		if (mMediaPager != null) {
			mMediaPager.setMediaDescription(mediaDescriptionList);
		}
	}

	/**
	 * Copies both lists into new ArrayLists, turning a null list into an empty one, so later
	 * changes to the caller's lists do not reach the pager; mode and source are pushed again with
	 * the media.
	 */
	public void setMediaList(List<MediaVo> list, List<MediaVo> selectedList, int totalSize) {
		if (PatchProxy.proxy(new Object[]{list, selectedList, new Integer(totalSize)}, this, changeQuickRedirect, false, 37973, new Class[]{List.class, List.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		mTotalSize = totalSize;
		ArrayList<MediaVo> mediaList = new ArrayList<>();
		if (list != null) {
			mediaList.addAll(list);
		}
		ArrayList<MediaVo> selectedMediaList = new ArrayList<>();
		if (selectedList != null) {
			selectedMediaList.addAll(selectedList);
		}
		mMediaList = mediaList;
		mSelectedList = selectedMediaList;
		if (mMediaPager != null) {
			mMediaPager.setMode(mMode);
			mMediaPager.setFromWhere(mFromWhere);
			mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
		}
	}

	/**
	 * Keeps the caller's list itself, not a copy, and sets mTotalSize to its size; a null list is
	 * ignored, and mSelectedList stays unchanged.
	 */
	public void setMediaList(List<MediaVo> list, List<String> descriptionList) {
		if (PatchProxy.proxy(new Object[]{list, descriptionList}, this, changeQuickRedirect, false, 37974, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (list == null) {
			return;
		}
		mTotalSize = list.size();
		mMediaList = list;
		mMediaDescriptionList = descriptionList;
		if (mMediaPager != null) {
			mMediaPager.setMode(mMode);
			mMediaPager.setFromWhere(mFromWhere);
			mMediaPager.setMediaDescription(descriptionList);
			mMediaPager.setMedia(mMediaList, mSelectedList, mTotalSize);
		}
	}

	/**
	 * Copies the list but leaves mTotalSize and mSelectedList unchanged, and uses the pager's
	 * one-argument setMedia; onMediaRefresh and onMediaDelete use this form.
	 */
	public void setMediaList(List<MediaVo> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 37975, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		ArrayList<MediaVo> mediaList = new ArrayList<>();
		if (list != null) {
			mediaList.addAll(list);
		}
		mMediaList = mediaList;
		if (mMediaPager != null) {
			mMediaPager.setMode(mMode);
			mMediaPager.setMedia(mMediaList);
		}
	}

	/**
	 * Only forwarded and not stored, so a call made before the pager exists is lost.
	 */
	public void setSelectedMediaChange(List<MediaVo> selectedList) {
		if (PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 37979, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mMediaPager != null) {
			mMediaPager.setSelectedChange(selectedList);
		}
	}

	/**
	 * Remembers the level to apply while viewing and captures the current level for pauseVideo to
	 * restore.
	 */
	public void setMediaVolume(int streamVolume) {
		if (PatchProxy.proxy(new Object[]{new Integer(streamVolume)}, this, changeQuickRedirect, false, 38000, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		hasSettingVolume = true;
		mSettingVolume = streamVolume;
		mMusicVolume = getMediaVolume();
	}

	/**
	 * Not stored either: the setting reaches the pager only if one already exists.
	 */
	public void setSupportLongPress(boolean isSupport) {
		if (PatchProxy.proxy(new Object[]{new Byte(isSupport ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37978, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mMediaPager != null) {
			mMediaPager.setSupportLongPress(isSupport);
		}
	}

	/**
	 * Stored so createView can apply it, and forwarded at once when a pager exists.
	 */
	public void setTransparentHeadbar(boolean transparent) {
		if (PatchProxy.proxy(new Object[]{new Byte(transparent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37977, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		mTransparentHeader = transparent;
		if (mMediaPager != null) {
			mMediaPager.setTransparentHeader(transparent);
		}
	}

	/**
	 * With no pager yet, one is created with mInitPosition as its first page, so the call always
	 * has a pager to move.
	 */
	public void changeToPosition(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37989, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mMediaPager == null) {
			mMediaPager = new LocalMediaPagerV2(getActivity());
			mMediaPager.setFirstPosition(mInitPosition);
		}
		mMediaPager.setImagePosition(position);
	}

	//保存图片
	public void saveImage(final String picUrl) {
		// Downloads the image through Fresco at the size-800 URL from getImageUrl and writes it as
		// a PNG under DCIM, reporting a code to the handler: 0 written, 1 file already present, -1
		// failed fetch, bitmap or compress, -2 IOException, -3 any other error, -4 close failure.
		if (PatchProxy.proxy(new Object[]{picUrl}, this, changeQuickRedirect, false, 37998, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		if (!checkIsUrl(picUrl)) {
			return;
		}
		final String realUrl = UIImageUtils.getImageUrl(picUrl, 800);
		final ImageRequest imageRequest = ImageRequest.fromUri(realUrl);

		DataSource<CloseableReference<CloseableImage>> dataSource =
				Fresco.getImagePipeline().fetchDecodedImage(imageRequest, UtilRegistry.getAppUtil());
		dataSource.subscribe(new BaseBitmapDataSubscriber() {
			@Override
			public void onNewResultImpl(final Bitmap bitmap) {
				if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38027, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
					return;
				}

				Message msg = getSaveImageHandler().obtainMessage();
				if (bitmap == null || bitmap.isRecycled()) {
					msg.what = -1;
					getSaveImageHandler().sendMessage(msg);
					return;
				}

				int result = -1;
				String filePath = null;
				String fileName = null;
				FileOutputStream outStream = null;
				try {
					// msg.obj holds the directory path, not the file path, unlike copyFile, which
					// sends the full destination.
					filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/ralsavex";
					msg.obj = filePath;
					// Hashes the sized URL, so a download and a cache copy of the same image can
					// get different file names.
					fileName = Math.abs(realUrl.hashCode()) + ".png";
					Logger.debug("ffj", "fileName:" + fileName + "----dirPath:" + filePath);
					File dirFile = new File(filePath);
					if (!dirFile.exists()) {
						dirFile.mkdirs();
					}
					File file = new File(filePath, fileName);
					// An existing file is never overwritten; the save reports 1 instead.
					if (!file.exists()) {
						file.createNewFile();
						outStream = new FileOutputStream(file);
						// PNG is lossless, so the quality value of 100 has no effect on the
						// output.
						boolean jpgResult = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
						outStream.flush();
						outStream.close();
						result = jpgResult ? 0 : -1;    //成功失败;
					} else {
						result = 1;        //重复保存;
					}
				} catch (FileNotFoundException e) {
					result = -1;
				} catch (IOException e) {
					e.printStackTrace();
					result = -2;
				} catch (Throwable e) {
					e.printStackTrace();
					result = -3;
				} finally {
					// A failing close in finally replaces any earlier code with -4.
					if (outStream != null) {
						try {
							outStream.close();
						} catch (IOException e) {
							e.printStackTrace();
							result = -4;
						}
					}
				}
				msg.what = result;
				getSaveImageHandler().sendMessage(msg);
			}

			@Override
			public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 38028, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
					return;
				}
				// Frees any partial result and the data source before reporting -1.
				CloseableReference.closeSafely(dataSource.getResult());
				dataSource.close();
				getSaveImageHandler().sendEmptyMessage(-1);
			}
		}, new Executor() {
			@Override
			public void execute(@Nullable Runnable command) {
				if (PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 38029, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
					return;
				}
				if (command != null) {
					new Thread(command).start();
				}
			}
		});
	}

	/**
	 * An empty or null string is never a URL; otherwise the answer comes from UtilRegistry's URI
	 * helper.
	 */
	private boolean checkIsUrl(String imgUrl) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imgUrl}, this, changeQuickRedirect, false, 37999, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}

		if (TextUtils.isEmpty(imgUrl)) {
			return false;
		}
		if (UtilRegistry.getUriUtil().isUrl(imgUrl)) {
			return true;
		}
		return false;
	}

	/**
	 * Read only in createView, so it has no effect once the view exists.
	 */
	public void isNeedSetPaddingTopStatusBarHeight(boolean isNeedSetPaddingTopStatusBarHeight) {
		this.mIsNeedSetPaddingTopStatusBarHeight = isNeedSetPaddingTopStatusBarHeight;
	}

	/**
	 * Drops the handler, restores the immersion status bar when the activity wants one, fades the
	 * root out over 300 ms and then calls hide to release the player and detach the view.
	 */
	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37984, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mSaveImageHandler != null) {
			mSaveImageHandler = null;
		}

		if (getActivity() instanceof BaseActivity
				&& ((BaseActivity) getActivity()).isNeedImmersionStatusBar()) {
			StatusBarHelper.setImmersionStatusBar((BaseActivity) getActivity());
		}

		mView.startAnimation(createAlphaOutAnimation());
		mView.postDelayed(new Runnable() {
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38018, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				hide();
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 300);
		mDismissed = true;
		super.onDestroyView();
	}

	/**
	 * Ignored without a manager or while already showing; the fragment is added with tag
	 * "localMediaView3" and a back-stack entry named NAME, and state loss is allowed so it can be
	 * called after the state is saved.
	 */
	public void show(@Nullable FragmentManager manager) {
		if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 37970, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null == manager || !mDismissed) {
			return;
		}
		mDismissed = false;
		final FragmentTransaction ft = manager.beginTransaction();
		ft.add(LocalMediaViewV3.this, "localMediaView3");
		ft.addToBackStack(NAME);
		ft.commitAllowingStateLoss();
	}

	/**
	 * 释放播放器并把根视图从父容器中移除
	 */
	public void hide() {
		// Runs 300 ms after onDestroyView, once the fade-out has finished.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37972, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		releaseVideo();

		final ViewGroup vp = (ViewGroup) mView.getParent();
		if (null != vp) {
			vp.removeView(mView);
		}
	}

	/**
	 * Runs once per showing: pausing comes before release so the volume is restored, and clearing
	 * mMediaPager makes onStop and the setters skip the pager afterwards.
	 */
	@Override
	public void dismiss() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37971, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mDismissed) {
			return;
		}
		pauseVideo();
		releaseVideo();
		mDismissed = true;
		mMediaPager = null;
		try {
			getFragmentManager().popBackStack();
		} catch (final IllegalStateException e) {
			ZLog.info(e.toString());
			try {
				final FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.remove(LocalMediaViewV3.this);
				ft.commitAllowingStateLoss();
			} catch (Exception ex) {
				ZLog.info(ex.toString());
			}
		}
	}

	private Animation createAlphaInAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37987, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		}
		// The 300 ms duration matches the fade-out and the delay before hide.
		AlphaAnimation al = new AlphaAnimation(0, 1);
		al.setDuration(300);
		return al;
	}

	private Animation createAlphaOutAnimation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37988, new Class[0], Animation.class);
		if (proxyResult.isSupported) {
			return (Animation) proxyResult.result;
		}
		AlphaAnimation al = new AlphaAnimation(1, 0);
		al.setDuration(300);
		// fillAfter keeps the view transparent until hide detaches it.
		al.setFillAfter(true);
		return al;
	}

	/**
	 * 获取是否已经dis
	 */
	public boolean getDismissed() {
		return mDismissed;
	}

	private long mInitVideoPosition = 0;
	private int mInitPosition = 0;
	/**
	 * Starts true so the first show is accepted.
	 */
	private boolean mDismissed = true;
	private List<MediaVo> mMediaList = new ArrayList<>();
	private List<MediaVo> mSelectedList = new ArrayList<>();
	private int mTotalSize = 0;
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set by onImageLongClick and read by handlePicSaveWithoutPermissionCheck.
	 */
	private MediaVo mCurrentTouchMedia;
	/**
	 * On each page change, the time of the page that was showing is logged first, while
	 * mCurrentPosition still points at it, then the index is updated and the timer restarted.
	 */
	private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 38017, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			endVideoShowTime = Calendar.getInstance().getTimeInMillis();
			long showTime = endVideoShowTime - startVideoShowTime;
			sendVideoShowTimeLego(showTime);
			mCurrentPosition = position;
			startVideoShowTime = Calendar.getInstance().getTimeInMillis();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	/**
	 * Same default as restoreParams uses when the key is missing.
	 */
	private String mMode = "SELECT_MODE";
	private boolean mIsNeedSetPaddingTopStatusBarHeight;
	/**
	 * Index of the page treated as current by pauseVideo, releaseVideo and sendVideoShowTimeLego.
	 */
	private int mCurrentPosition;
	private LocalMediaPagerV2.IMediaRefresh mRefreshListener;
	private View mView;
	private LocalMediaPagerV2 mMediaPager;
	private boolean mTransparentHeader;
	private String mFromWhere;
	private List<String> mMediaDescriptionList;

	/**
	 * The parameter holds the elapsed milliseconds, not a start time; an event is sent only when
	 * the current item has type 1 and VideoVo content, carrying its video URL and the duration as
	 * a string.
	 */
	private void sendVideoShowTimeLego(long startVideoShowTime) {

		if (PatchProxy.proxy(new Object[]{new Long(startVideoShowTime)}, this, changeQuickRedirect, false, 37969, new Class[]{long.class}, Void.TYPE).isSupported) {
			return;
		}
		MediaVo vo = UtilRegistry.getCollectionUtil().getItem(mMediaList, mCurrentPosition);
		if (vo != null && vo.getType() == 1 && vo.getContent() instanceof VideoVo) {
			EventTracker.trace("pageVideoPre", "videoShowTime", "videoUrl", ((VideoVo) vo.getContent()).getVideoUrl(), "showTime", String.valueOf(startVideoShowTime));
		}
	}
}
