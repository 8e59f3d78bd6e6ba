/*
 * Plays back a recorded video file, named by the launching intent, in a loop on a surface. A
 * NativeMediaController overlay is laid out by generateMediaController and driven through the
 * MediaPlayerControl methods at the end of the class. The player is built and prepared once the
 * surface exists, and onPrepared starts it and seeks to mCurrentPosition. onPause saves that
 * position and stops the player, onResume prepares it again, and the saved bundle keeps the
 * position across recreation. Confirming grabs a frame on an RxJava io thread, saves it as a JPEG
 * cover and posts a VideoVo to the main-thread handler, which returns it with result code 11 and
 * finishes.
 */
package com.dortefen.ralsavex.video.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.dortefen.cache.util.FileUtils;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.video.WBVideoUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.BitmapUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.video.BaseMediaControllerHolder;
import com.dortefen.ralsavex.video.view.AdaptiveSurfaceView;
import com.dortefen.ralsavex.video.view.NativeMediaController;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 此类主要是以下功能
 *  1.点击一次显示和隐藏播放条
 *  2.点击返回进行ui回收工作和进行视频的播放回收工作
 */
public class VideoPlayActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        SurfaceHolder.Callback, View.OnClickListener, NativeMediaController.MediaControllerGenerator,
        NativeMediaController.MediaPlayerControl {

    private final String tag = getClass().getSimpleName();
    /**
     * 录制完成的视频vo的key，用于buffer传递
     */
    public static final String KEY_FOR_RECORD_VIDEO = "recordVideoVo";
    private AdaptiveSurfaceView videoView;
    protected MediaPlayer mPlayer;
    private SurfaceHolder mVideoHolder;
    protected NativeMediaController mController;

    /**
     * This field is static, so every instance shares it and the latest onCreate overwrites it.
     * surfaceCreated and the background cover task both read it.
     */
    private static String fileName = null;

    /**
     * Playback position in milliseconds. It is written by onPause and by state restore, and
     * onPrepared seeks to it.
     */
    private int mCurrentPosition = 0;
    /**
     * Recorded length taken from the intent (0 when absent), copied into the VideoVo as a string.
     */
    private int recordTime;

    /**
     * 视频缩略图Key
     */
    public static final String VIDEO_COVER_PIC = "videoCoverPicPath";

    /**
     * A Handler built without a Looper binds to the creating thread's looper, which is the main
     * thread here, so the io-thread result is handled on the UI thread. Only a message with a
     * non-null obj does anything.
     */
    private Handler handler =new Handler(){
    	@Override
    	public void handleMessage(android.os.Message msg) {
    		if (Wormhole.check(-667147804)) {
    			Wormhole.hook("4e06de5929588466078a414f36023a3c", msg);
    		}
    		super.handleMessage(msg);
    		if(msg.obj != null){
    			// Clears the busy state that getVideoCoverPicPath set before the background work
    			// began.
    			setOnBusy(false);
    			VideoVo videoVo = (VideoVo) msg.obj;
                ZLog.v(tag, "getVideoCoverPicPath:" + videoVo);
    			postVideoCatchBugly(videoVo);
                Intent intent = new Intent(VideoPlayActivity.this, WBVideoRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_FOR_RECORD_VIDEO, videoVo);
                intent.putExtras(bundle);
                // setResult hands the bundle back to the starter's onActivityResult with code 11.
                // The component class set on the intent does not start anything.
                setResult(11, intent);
                finish();
    		}
    	};
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1726793354)) {
            Wormhole.hook("f1d4eba6b96d83cbeb5c3addfe5d6ea5", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        LegoUtils.trace("pageVideoPreview","pageVideoPreview");

        // Missing extras leave fileName null and recordTime 0.
        if (getIntent() != null) {
        	fileName = getIntent().getStringExtra(WBVideoUtils.FileNameArg);
            recordTime = getIntent().getIntExtra("recordVideoTime", 0);
        }
        // The saved position exists only after recreation; on a fresh start it stays 0, so
        // playback begins at the start.
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt("videoPosition", 0);
        }
        videoView = (AdaptiveSurfaceView) findViewById(R.id.videoView);

        mVideoHolder = videoView.getHolder();
        // Registering this callback leads to surfaceCreated, which builds and prepares the player.
        mVideoHolder.addCallback(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.bestow_video).setOnClickListener(this);
        
        mController = new NativeMediaController(this);
        // The player control is attached to the controller only later, in onPrepared, once the
        // media is ready.
        mController.setUIGenerator(this);
    }


    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1509343616)) {
            Wormhole.hook("6a2b85f858bb6e3e39991792fb37114a", v);
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_iv:
                LegoUtils.trace("pageVideoPreview","backButtonClick");
                finish();
                break;
            case R.id.bestow_video:
                LegoUtils.trace("pageVideoPreview","confirmButtonClick");
                // This only starts the asynchronous cover save; the activity finishes later, when
                // the handler receives the result.
                getVideoCoverPicPath();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.check(1548375728)) {
            Wormhole.hook("469b0fd8f909cb9b1d0c878b729c1455");
        }
        super.onBackPressed();
        // The trace still runs after super, because finishing does not stop the rest of this
        // method.
        LegoUtils.trace("pageVideoPreview","backButtonClick");
    }

    public void getVideoCoverPicPath() {
    	if (Wormhole.check(151811974)) {
    		Wormhole.hook("e73e52c3ffbf7aea38844713f520460f");
    	}
    	// Busy stays on until the handler clears it, just before finishing.
    	setOnBusy(true);
    	
    	// Observable.just emits the current fileName, and subscribeOn moves the frame grab and the
    	// file writing onto an io thread, away from the UI.
    	rx.Observable.just(fileName).subscribeOn(Schedulers.io()).subscribe(new Action1() {
			@Override
			public void call(Object arg0) {
				saveCoverAndNotify((String) arg0);
			}
			
			public void saveCoverAndNotify(String videoPath){
				if (Wormhole.check(-1543288488)) {
					Wormhole.hook("2884b9f8c18d6f2eb66ea67c71b05911", videoPath);
				}
				// Takes the frame at time value 1 from fileName and saves it in the working video
				// folder under the current milliseconds plus "_video_cover.jpg", for example
				// "1234_video_cover.jpg".
				String videoCoverPicPath = BitmapUtils.saveBitmapFile(
                		VideoFileUtil.getFrameAtTime(fileName, 1L), RecordConfiguration.getInstance(VideoPlayActivity.this).workingVideoFolder,System.currentTimeMillis() + "_video_cover.jpg");
				
				Message msg = new Message();
				VideoVo videoVo = new VideoVo();
                // Size and record time are stored as strings, so a recordTime of 9000 becomes
                // "9000".
                videoVo.setVideoSize(String.valueOf(FileUtils.getFileSize(fileName)));
                videoVo.setVideoLocalPath(fileName);
                videoVo.setPicLocalPath(videoCoverPicPath);
                videoVo.setRecordTime(String.valueOf(recordTime));
				msg.obj = videoVo;
				// obj is always set here, so the handler goes on to return the result and finish.
				handler.sendMessage(msg);
			};	
		})
    	;
    }
    
    private void postVideoCatchBugly(VideoVo videoVo) {
 	   if (Wormhole.check(2099225265)) {
 		   Wormhole.hook("a7c126a72355b6175faa8d41529302af", videoVo);
 	   }
 	   // Reports the VideoVo when it is null or when either path is empty, for example when the
 	   // cover save gave back an empty path.
 	   if(videoVo == null || StringUtils.isEmpty(videoVo.getVideoLocalPath()) || StringUtils.isEmpty(videoVo.getPicLocalPath())) {
 		   AndroidUtil.postCatchException("buglyVideo", videoVo == null ? "videoVo==null" : videoVo.toString());
 	   } 
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Wormhole.check(-1996806407)) {
            Wormhole.hook("7eac1829f32ff7caabb7a4bb2663f32f", ev);
        }
        // Any touch that reaches the activity shows the controller. Returning false leaves the
        // event unconsumed.
        mController.show();
        return false;
    }

    @Override
    protected void onPause() {
        if (Wormhole.check(-1188907716)) {
            Wormhole.hook("cc95c7295ac24c2fa0e3804c385bb256");
        }
        super.onPause();
        // The position is read before stop, so that onPrepared can seek back to it after resume.
        mCurrentPosition = getCurrentPosition();
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-941551509)) {
            Wormhole.hook("7a48e4c1c9646b477eff5cafb12ecc60");
        }
        super.onResume();

        // Before the first surface exists, mPlayer is still null, so only surfaceCreated does the
        // first prepare.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            try {
                // onPause stopped the player, so it is prepared again and onPrepared restarts it.
                mPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        if (Wormhole.check(517905770)) {
            Wormhole.hook("8f392434a593e9764debf8bc6524bae7");
        }
        super.onDestroy();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (Wormhole.check(-10877262)) {
            Wormhole.hook("0d72ab4015eaa629ab55d91429d38bd5");
        }
        if (mPlayer != null) {
            // Setting mPlayer to null after release turns every control method below into a no-op
            // or a 0 return.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        if (mVideoHolder != null) {
            // Removing the callback stops any further surface events from reaching this finished
            // activity.
            mVideoHolder.removeCallback(this);
            mVideoHolder = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (Wormhole.check(1122042176)) {
            Wormhole.hook("7cdc3f14ac0c50c4ab9b55e646c21d32", outState);
        }
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putInt("videoPosition", mCurrentPosition);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (Wormhole.check(2007393468)) {
            Wormhole.hook("b90503637621ed2a29c0ce674e186209", mp);
        }
        // Passes the video's own width and height to the view.
        videoView.setPreviewSize(mp.getVideoWidth(), mp.getVideoHeight());
        // The controller gets player control only now that the media is prepared.
        mController.setMediaPlayer(this);
        mController.setAnchorView((FrameLayout) this.findViewById(R.id.video_surface_container));

        mController.show();

        mPlayer.start();
        // Seeking after start resumes at the saved position, or at 0 on the first play.
        seekTo(mCurrentPosition);
        mController.updatePausePlay();// mController此时不为空
    }

    @Override
    public void surfaceCreated(SurfaceHolder mVideoHolder) {
        if (Wormhole.check(-889616952)) {
            Wormhole.hook("3098787f3d9925178408fb9aefd22c71", mVideoHolder);
        }
        try {
            this.mVideoHolder = mVideoHolder;
            if (mPlayer == null){
                mPlayer = new MediaPlayer();
            }
            // reset puts a reused player back in the idle state, so setDataSource is valid whether
            // the player is new or kept from an earlier surface.
            mPlayer.reset();
            mPlayer.setDataSource(fileName);
            mPlayer.setDisplay(mVideoHolder);// 设置将视频画面输出到mVideoHolder
            mPlayer.setOnPreparedListener(this);
            // Prepares synchronously. Any failure here is caught and printed, which leaves the
            // screen without playback.
            mPlayer.prepare();
            mPlayer.setLooping(true);// 设置可以重复播放

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (Wormhole.check(-592355171)) {
            Wormhole.hook("5b80f14da1429e4fccf8f7547dfe3ec4", holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (Wormhole.check(63555398)) {
            Wormhole.hook("6361ad0da111364b1a88dbed39f82b23", holder);
        }
        if (mPlayer != null) {
            // The display is detached because the surface is gone. The player itself is kept, so
            // that onResume and the next surfaceCreated can reuse it.
            mPlayer.setDisplay(null);
        }
        mVideoHolder = null;
    }

    @Override
    public BaseMediaControllerHolder generateMediaController() {
        if (Wormhole.check(595289352)) {
            Wormhole.hook("4c39d2602962903d464a899edba31dbc");
        }
        // Inflated without a parent; the controller decides where the view is attached.
        View view = LayoutInflater.from(this).inflate(R.layout.video_native_media_controler_custom,null);
        BaseMediaControllerHolder layout = new BaseMediaControllerHolder();
        layout.parentLayout = view;
        layout.seekbar = (SeekBar) view.findViewById(R.id.video_native_media_controller_custom_seekbar);
        layout.seekbar.setSecondaryProgress(1000);

        // Dragging is disabled, in line with canSeekBackward and canSeekForward both returning
        // false.
        layout.setSeekbarEnabled(false);
        
        return layout;
    }


    /*******************************************************************************************
     ***********************************************************************************************
     *
     * 下面是媒体播放控制器的相关方法实现
     *
     ***********************************************************************************************
     * ********************************************************************************************
     */
    @Override
    public void start() {
        if (Wormhole.check(1901596974)) {
            Wormhole.hook("fa33dbec2eb7f78d33c24cc88c2baf87");
        }
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (Wormhole.check(761167968)) {
            Wormhole.hook("03ec76b855b20152680159de2c963713");
        }
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public int getDuration() {
        if (Wormhole.check(235485649)) {
            Wormhole.hook("72aa9c7887cec0506ea75d5649271048");
        }
        // Returns 0 while no player exists.
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        if (Wormhole.check(1047375322)) {
            Wormhole.hook("bb8e0afd1365450b8671f2928dddc1f9");
        }
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pNewSeekTime) {
        if (Wormhole.check(-1597881219)) {
            Wormhole.hook("fb0a809be59c514b02bdf47f4886c70d", pNewSeekTime);
        }
        if (mPlayer != null) {
            mPlayer.seekTo(pNewSeekTime);
        }
    }

    @Override
    public boolean isPlaying() {
        if (Wormhole.check(118925289)) {
            Wormhole.hook("bc44fcae2d15d54f28bb927aa56323d7");
        }
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        if (Wormhole.check(-1339392337)) {
            Wormhole.hook("1e727bf9e2a108d2e073cff68eb15493");
        }
        // Always reports 0 buffering.
        return 0;
    }

    @Override
    public boolean canPause() {
        if (Wormhole.check(-1506551920)) {
            Wormhole.hook("dff07a23028b3ca3657f057418b57db6");
        }
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        if (Wormhole.check(1950750464)) {
            Wormhole.hook("bf1ea1013cb9f28fa42cebca55ce9075");
        }
        // Both seek directions report false for the controller, yet seekTo still moves the player,
        // as onPrepared relies on.
        return false;
    }

    @Override
    public boolean canSeekForward() {
        if (Wormhole.check(-444373162)) {
            Wormhole.hook("5194aee6aeedd686209d367994752bbb");
        }
        return false;
    }

    @Override
    public boolean isFullScreen() {
        if (Wormhole.check(487640492)) {
            Wormhole.hook("4f66b91c6407aa19d010904c2b476039");
        }
        // Full screen is never reported, and toggleFullScreen does nothing beyond the hook.
        return false;
    }

    @Override
    public void toggleFullScreen() {
        if (Wormhole.check(1544695481)) {
            Wormhole.hook("f5ebcbd75cca922d037efbc00ee5ee16");
        }
    }


}
