/*
 * Drives a video player overlay. init inflates the layout and caches its child views. The player
 * then reports numeric states to setControllerState, which shows or hides the cover image, loading
 * panel, error bar, start icon, playing icon and the size and duration labels. resetUI puts those
 * views back to the idle look. Callers fill the labels and cover through setFileSize, setTotalTime
 * and setPreImage, which, like every other method, need init to have run first.
 */
package com.dortefen.ralsavex.components.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.NumberParser;
import com.ralsavex.module.im.business.chat.common.util.TimeFormatter;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.video.ZZControllerProtocol;
import com.ralsavex.uilib.video.IVideoPlayer;

public class GoodsDetailController extends ZZControllerProtocol {

    /**
     * Like every view field here, this stays null until init looks it up in the inflated layout.
     */
    private TextView mVideoSize;
    private TextView mVideoTotalTime;
    private SimpleDraweeView mPlaying;


    public GoodsDetailController(Context context) {
        super(context);
    }

    public GoodsDetailController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ZZSimpleDraweeView mPreImage;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mError;
    private TextView mRetry;
    private RelativeLayout mLayoutBottom;

    private IVideoPlayer mIVideoPlayer;
    private ImageView mCenterStart;

    /**
     * Returns the playing-icon view found in init, or null if init has not run yet.
     */
    public SimpleDraweeView getPlaying() {
        if (WormholeHelper.isEnabled(827074987)) {
            WormholeHelper.dispatch("e792ead0c0d1c6067c8f16f9e618da20");
        }
        return mPlaying;
    }

    @Override
    public void init() {
        if (WormholeHelper.isEnabled(495884485)) {
            WormholeHelper.dispatch("7b91f1a79f56e748b5e4080e463dfbc2");
        }
        // Attaches the inflated layout to this view itself, so the findViewById calls below search
        // that layout; every other method dereferences these fields and so must run after this.
        LayoutInflater.from(mContext).inflate(R.layout.rs, this, true);
        //封面图片位
        mPreImage = findViewById(R.id.y0);
        //加载视频图片显示位
        mLoading = findViewById(R.id.a_s);
        //加载文字
        mLoadText = findViewById(R.id.a_t);
        //播放错误展示栏
        mError = findViewById(R.id.a_v);
        //从头播放按钮
        mRetry = findViewById(R.id.bff);
        //下方播放栏
        mLayoutBottom = findViewById(R.id.bfg);
        //视频文件大小
        mVideoSize = findViewById(R.id.y2);
        //视频总时长
        mVideoTotalTime = findViewById(R.id.y3);
        //播放中icon
        mPlaying = findViewById(R.id.y4);
        //播放触发图标
        mCenterStart = findViewById(R.id.y5);
    }

    @Override
    public void resetUI() {
        if (WormholeHelper.isEnabled(-2090524637)) {
            WormholeHelper.dispatch("f4ad0f96e59598431f1715668cccc790");
        }
        // Restores the idle look: cover, size and duration labels and start icon shown, playing
        // icon and loading panel hidden, with the error bar left as it is.
        mPreImage.setVisibility(View.VISIBLE);
        mPlaying.setVisibility(View.GONE);
        mVideoSize.setVisibility(View.VISIBLE);
        mVideoTotalTime.setVisibility(View.VISIBLE);
        mCenterStart.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void setControllerState(int action, int playerState) {
        if (WormholeHelper.isEnabled(2076936033)) {
            WormholeHelper.dispatch("28417f28c9dc9770fa4347b4ad5e4d8c");
        }
        // playerState is the numeric state reported by the video player
        switch (playerState) {
            // Each case changes only the views it names, so the screen after a call depends on
            // earlier states; for example, after state 1 then state 2, the loading panel and
            // playing icon are both visible until state 3 hides the loading panel.
            case -1:
                mPreImage.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.VISIBLE);
                // State -1 is the only one that shows the error bar, and only state 1 hides it
                // again.
                mError.setVisibility(View.VISIBLE);
                mVideoSize.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
                mPlaying.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
                break;
            case 0:
                mCenterStart.setVisibility(View.VISIBLE);
                mPlaying.setVisibility(View.GONE);
                mVideoSize.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
                break;
            case 1:
                mLoading.setVisibility(View.VISIBLE);
                mError.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                mVideoSize.setVisibility(View.GONE);
                mVideoTotalTime.setVisibility(View.GONE);
                break;
            case 2:
                mPlaying.setVisibility(View.VISIBLE);
                break;
            case 3:
                mPreImage.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
                break;
            // States 5 and 6 show the loading panel without hiding the playing icon or the cover.
            case 5:
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.GONE);
                break;
            case 6:
                mLoading.setVisibility(View.VISIBLE);
                break;
            // State 7 brings back the cover, start icon and labels and hides the playing icon, but
            // unlike resetUI it leaves the loading panel as it is.
            case 7:
                mPreImage.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.VISIBLE);
                mVideoSize.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
                mPlaying.setVisibility(View.GONE);
                break;
            // Any value without its own case, such as 4, gets the same changes as state 0.
            default:
                mCenterStart.setVisibility(View.VISIBLE);
                mPlaying.setVisibility(View.GONE);
                mVideoSize.setVisibility(View.VISIBLE);
                mVideoTotalTime.setVisibility(View.VISIBLE);
        }
    }

    public void setFileSize(String fileSize) {
        if (WormholeHelper.isEnabled(-1715926448)) {
            WormholeHelper.dispatch("8bad7efa7e29f558c76ea2f0d688acef");
        }
        // Parses the text to a long, passing 0L as the fallback value, and shows the result
        // formatted by formatFileSize.
        mVideoSize.setText(TimeFormatter.formatFileSize(NumberParser.parseLong(fileSize, 0L)));
    }

    public void setPreImage(String url) {
        if (WormholeHelper.isEnabled(469770899)) {
            WormholeHelper.dispatch("8f18647283d463dd8d2b382e559793f7");
        }
        // Loads the image at the given URL into the cover view.
        ImageLoadUtils.load(mPreImage, url);
    }

    public void setTotalTime(String totalTime) {
        if (WormholeHelper.isEnabled(971004438)) {
            WormholeHelper.dispatch("1d901b2124b1660249c2c1ce1e98342c");
        }
        // Parses the duration text to a long with 0L as the fallback and shows it through the
        // inherited formatTime.
        mVideoTotalTime.setText(formatTime(NumberParser.parseLong(totalTime, 0L)));
    }


    @Override
    public void setVideoPlayer(IVideoPlayer player) {
        if (WormholeHelper.isEnabled(-1391851934)) {
            WormholeHelper.dispatch("fca88add160f141f4117a53c727c1984");
        }
        mIVideoPlayer = player;
    }

}
