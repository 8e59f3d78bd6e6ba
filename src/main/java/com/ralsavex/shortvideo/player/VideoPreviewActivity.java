/*
 * Shows a full-screen looping preview of a short video, with its cover image visible until
 * playback begins. onCreate loads the cover, turns on the busy state and starts a
 * TencentVideoPlayer on the layout's video view. The player's listener clears the busy state when
 * playback begins or fails, and hides the cover only when it begins. The lifecycle callbacks
 * pause, resume and stop that one player, and a touch that reaches the activity closes it with a
 * closing animation. Every method first offers the call to PatchProxy with changeQuickRedirect and
 * skips its own body when the result reports isSupported.
 */
package com.ralsavex.shortvideo.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.res2.AnimRes;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import com.ralsavex.shortvideo.player.VideoPlayListener;
import com.ralsavex.shortvideo.player.TencentVideoPlayer;
import app.shortvideo.util.TimeFormatUtil;
import app.ui.text.StatusBarHelper;

@NBSInstrumented
@RouteParam
public class VideoPreviewActivity extends BaseActivity {
	/**
	 * Shared by every method of this class; when the redirect held here handles a call,
	 * PatchProxy.proxy returns isSupported and the method returns at once, using the proxied
	 * result where it has a return value.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Route parameter that is read only in onCreate, where it is handed to startPlay.
	 */
	@RouteParam(name = "videoPath")
	private String videoPath;
	/**
	 * Route parameter for the cover image, which may be a local file path or a remote image
	 * reference; onCreate rewrites it in place to the URI it actually loads.
	 */
	@RouteParam(name = "coverPath")
	private String coverPath;
	/**
	 * Created in onCreate and stays null if the onCreate body is skipped, which is why every
	 * lifecycle method checks it before use.
	 */
	private TencentVideoPlayer player;

	private ZZSimpleDraweeView mCoverView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88371, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		StatusBarHelper.initStatusBarTranslated(this, false);
		setContentView(LayoutIds.fragment_video_preview);
		mCoverView = (ZZSimpleDraweeView) findViewById(ResourceIds.cover_view);
		if(!TextUtils.isEmpty(coverPath)){
			coverPath=TimeFormatUtil.isLocalFilePath(coverPath)?StringUtils2.newBuilderWithString("file://").append(coverPath).toString():UIImageUtils.getImageUrl(coverPath, 250);
			mCoverView.setImageURI(coverPath);
		}
		// The busy state stays on until the listener reports that playback began or failed.
		setOnBusy(true);
		final ZZVideoView videoView = (ZZVideoView) findViewById(ResourceIds.video_view);
		player = new TencentVideoPlayer(this, new VideoPlayListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onPlayBegin(TXVodPlayer txVodPlayer, Bundle bundle) {
				if (PatchProxy.proxy(new Object[]{txVodPlayer, bundle}, this, changeQuickRedirect, false, 88377, new Class[]{TXVodPlayer.class, Bundle.class}, Void.TYPE).isSupported) {
					return;
				}
				setOnBusy(false);
				// The cover is hidden only on begin, so after a playback error it stays visible.
				if (mCoverView != null)
					mCoverView.setVisibility(View.GONE);
			}

			@Override
			public void onPlayError(TXVodPlayer txVodPlayer, Bundle bundle) {
				if (PatchProxy.proxy(new Object[]{txVodPlayer, bundle}, this, changeQuickRedirect, false, 88378, new Class[]{TXVodPlayer.class, Bundle.class}, Void.TYPE).isSupported) {
					return;
				}
				setOnBusy(false);
			}
		});
		player.setPlayerView2(videoView);
		player.startPlay(videoPath);
		player.setLoop(true);
		player.setAutoPlay2(true);
		player.setRenderMode(1);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 88372, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// Activity.onTouchEvent only sees events that no view consumed, so a down press on any
		// unhandled area dismisses the preview.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			finish();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void finish() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88373, new Class[0], Void.TYPE).isSupported)
			return;
		super.finish();
		// An enter animation of 0 means none for the screen being returned to, while the leaving
		// screen plays the close animation; putting this in finish gives the same exit to every
		// close path, including the touch dismissal.
		overridePendingTransition(0, AnimRes.activity_close);
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88375, new Class[0], Void.TYPE).isSupported)
			return;
		super.onPause();
		if (player != null)
			player.pause();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88374, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		if (player != null)
			player.resume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88376, new Class[0], Void.TYPE).isSupported)
			return;
		super.onDestroy();
		// Playback is stopped once the activity is destroyed, whether or not onPause already
		// paused it.
		if (player != null)
			player.stop(true);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 88367, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// Reports the event to the monitoring agent before normal dispatch, which may later reach
		// onTouchEvent.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 88369, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88370, new Class[0], Void.TYPE).isSupported)
			return;
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88368, new Class[0], Void.TYPE).isSupported)
			return;
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88366, new Class[0], Void.TYPE).isSupported)
			return;
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
