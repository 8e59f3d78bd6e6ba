/*
 * Hosts one cover-picking fragment, chosen by the routed "videoFromSource" value: the static
 * fragment for "videoFromMultiPic", the dynamic one for anything else, including null. The router
 * fills videoSource and mVideoPath, and both are passed to the fragment before it is attached.
 * Finishing or pressing back then asks the fragment to stop its preview.
 */
package com.ralsavex.shortvideo.editor;

import android.os.Bundle;
import android.view.WindowManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.R;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump",pageType = "selectCover",tradeLine = "shortVideo")
@RouteParam
public class SelectCoverActivity extends BaseActivity {

    @RouteParam(name = "videoFromSource")
    private String videoSource;
    @RouteParam(name = "videoPath")
    private String mVideoPath;
    private SelectCoverBaseFragment coverFragment;

    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept on while the preview loops and frames are sampled.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtils.setDarkStatusBarIcons(this, false);
        setContentView(R.layout.activity_select_cover);

        if("videoFromMultiPic".equals(videoSource)){
            coverFragment = new SelectStaticCoverFragment();
        }else {
            coverFragment = new SelectDynamicCoverFragment();
        }
        coverFragment.setVideoSource(videoSource);
        coverFragment.setVideoPath(mVideoPath);
        getSupportFragmentManager().beginTransaction().replace(R.id.content,coverFragment).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        if(coverFragment != null){
            // The preview is stopped after super.finish so dynamic playback halts as the page
            // closes; for the static fragment this call does nothing.
            coverFragment.stopPreview();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(coverFragment != null){
            coverFragment.stopPreview();
        }
    }
}
