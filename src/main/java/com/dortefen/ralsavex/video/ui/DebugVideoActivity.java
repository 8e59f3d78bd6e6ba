/*
 * Runs a test screen with a single record button: it checks free storage through
 * RecordConfiguration, registers this activity as both the data-point and the guide callback
 * through static setters on WBVideoRecordActivity, and then starts that recorder for a result. The
 * recorder gets a 9000 time value, type 2 and the working video folder as its output path. When
 * the recorder replies under RECORD_REQUEST_CODE with data, the video path, cover path and record
 * time are read back and only logged. Every callback parses its event id as an integer, and both
 * guide queries answer true.
 */
package com.dortefen.ralsavex.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.video.WBVideoUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.video.DataPointInterface;
import com.dortefen.ralsavex.video.GuideInterface;

/**
 * 调试用的
 */
public class DebugVideoActivity extends Activity implements DataPointInterface, GuideInterface {

    /**
     * Tags the recorder launch so that onActivityResult can pick out that reply from any other
     * result.
     */
    public static final int RECORD_REQUEST_CODE = 0x6f;
    private static final String TAG = DebugVideoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When Wormhole.check returns true for this method's number, the arguments go to
        // Wormhole.hook first, and the method then carries on as normal; the same pattern opens
        // every method in both files.
        if (Wormhole.check(-2083373684)) {
            Wormhole.hook("47ca11f2369101efc7fcae6db9faf366", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_video);
        findViewById(R.id.record_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1195842164)) {
                    Wormhole.hook("334326011cb3a8e3a8da0135acd0abac", v);
                }
                RecordConfiguration recordConfiguration = RecordConfiguration.getInstance(DebugVideoActivity.this);
                // With too little storage, a toast is shown and no recorder is launched.
                if (!recordConfiguration.hasStorageToRecord(DebugVideoActivity.this)) {
                    Toast.makeText(DebugVideoActivity.this, "存储空间不足，无法使用此功能", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Both callbacks are set on the recorder class through static setters before
                    // the intent below is started.
                    WBVideoRecordActivity.setDataPointInterface(DebugVideoActivity.this);
                    WBVideoRecordActivity.setGuideInterface(DebugVideoActivity.this);
                    Intent intent = new Intent(DebugVideoActivity.this, WBVideoRecordActivity.class);
                    Bundle args = new Bundle();
                    // The recorder reads these extras by key, so the keys must stay spelled
                    // exactly as written here; the values pass through unchanged.
                    args.putInt("recprd_time", 9000);
                    args.putInt("recprd_type", 2);
                    args.putString("result_path",
                            RecordConfiguration.getInstance(DebugVideoActivity.this).workingVideoFolder);
                    intent.putExtras(args);
                    // The reply comes back through onActivityResult carrying RECORD_REQUEST_CODE.
                    startActivityForResult(intent, RECORD_REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(309553599)) {
            Wormhole.hook("2bd31cc31cb7c935664c074619b6956e", requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked. Any reply under this request code that carries data is read,
        // while a reply with null data is skipped.
        if (RECORD_REQUEST_CODE == requestCode && null != data) {

            String videoPath = data.getStringExtra(WBVideoUtils.FileNameArg);
            String videoCoverPicPath = data.getStringExtra("videoCoverPicPath");
            // A missing extra gives null for each string and 0 for the time.
            int  recordVideoTime = data.getIntExtra("recordVideoTime", 0);

            // The cover path and the time are joined with no separator, so "/a.jpg" and 9000 log
            // as "/a.jpg9000".
            ZLog.v(TAG, "onActivityResult--->requestCode:" + requestCode
                                    + ",resultCode:" + resultCode + "\n,videoPath:" + videoPath
                                    + "\n,videoCoverPic:" + videoCoverPicPath + recordVideoTime);
        }
    }

    /***
     *
     * 此方法为视频相关埋点打不打的接口。
     *  视频使用方需要根据eventId 根据自己的逻辑进行对应的埋点处理
     *
     * @param eventId
     */
    @Override
    public void onPostEventID(String eventId) {
        if (Wormhole.check(-948827815)) {
            Wormhole.hook("a376690d3923d4369eec355af9534a89", eventId);
        }
        ZLog.v(TAG, "onPostEventID eventId = " + eventId);
        // The id must be a decimal integer string; anything else, null included, makes
        // Integer.valueOf throw NumberFormatException before the switch.
        int  pageType = Integer.valueOf(eventId);
        switch (pageType) {
            default:
                break;
        }
    }


    @Override
    public void onPostEventID(String eventId, String duration) {
        if (Wormhole.check(431909519)) {
            Wormhole.hook("fb2a9f68a77d2468b40ce8ebcc1d83f1", eventId, duration);
        }
        long beautifyBarDuration;
        String recorderBack;
        int indexValue = Integer.valueOf(eventId);
        // Only ids 4, 5 and 10 have cases. Any other id leaves the switch with no action.
        switch (indexValue) {

            case 4:
                recorderBack = duration;
                if ("0".equalsIgnoreCase(recorderBack)) {
                } else if ("1".equalsIgnoreCase(recorderBack)){
                }
                break;

            case 5:
                recorderBack = duration;
                if ("0".equalsIgnoreCase(recorderBack)) {
                } else if ("1".equalsIgnoreCase(recorderBack)){
                }
                break;

            case 10:
                // For id 10 the duration must parse as a long, so a value like "1.5" throws
                // NumberFormatException.
                beautifyBarDuration = Long.valueOf(duration);
                break;

        }
    }

    /***
     *
     * 此方法为视频相关埋点打点的接口.
     */
    @Override
    public void onEvent(String eventId, String label, String category) {
        if (Wormhole.check(1804564785)) {
            Wormhole.hook("a57acdfedbe3d01775048f356ac05dea", eventId, label, category);
        }
        // A non-numeric eventId throws NumberFormatException here.
        int indexValue = Integer.valueOf(eventId);
    }

    /**
     * 外面的使用询问是否需要出最小时间弹窗
     * @return
     */
    @Override
    public boolean showMinGuide() {
        if (Wormhole.check(-1761758205)) {
            Wormhole.hook("1916ef49e9fa3f115146cc6d425b7d8b");
        }
        // Always answers true.
        return true;
    }

    /**
     * 是否需要到出最大时间的弹窗。
     * @return
     */
    @Override
    public boolean showRecordGuide() {
        if (Wormhole.check(-523809646)) {
            Wormhole.hook("3507277f9bb0c65d0228f47b7f831ddb");
        }
        // Always answers true.
        return true;
    }

}
