/*
 * Plays a single video from the intent extras "videoUrl", "preImage" and "position". A
 * BigImageController shows the preview image and receives the last position before playback
 * starts. The shared player held by ZZVideoPlayerManager is released when back is pressed.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.video.ZZVideoPlayerManager;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.base.preview.BigImageController;
import com.ralsavex.uilib.video.ZZVideoPlayer;

public class TestVideoActivity extends TempBaseActivity {

    private ZZVideoPlayer videoPlayer;

    private String preImage;
    private String videoUrl;
    private int position;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.isHooked(254873616)) {
            WormholeHelper.onHooked("9d15c8239460d8779f979fe54c0f8be0");
        }

        super.onBackPressed();
        // The release happens after the default back handling has begun finishing the activity.
        ZZVideoPlayerManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(1708324268)) {
            WormholeHelper.onHooked("ee41b7b8d92f2706a563e68ab5e6d54d");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl);

        videoPlayer = (ZZVideoPlayer) findViewById(R.id.p4);

        Bundle bundle = getIntent().getExtras();
        // getInt yields 0 when "position" is absent, so playback then starts from the beginning.
        position = bundle.getInt("position");
        preImage = bundle.getString("preImage");
        videoUrl = bundle.getString("videoUrl");

        BigImageController bigImageController = new BigImageController(this);
        bigImageController.setLastPosition(position);
        bigImageController.setPreImage("", preImage);
        videoPlayer.setController(bigImageController);

        videoPlayer.setUp(videoUrl, null);
        videoPlayer.start();


        // The seek is issued only after start has been called on the player set up above.
        videoPlayer.seekTo(position);


    }
}
