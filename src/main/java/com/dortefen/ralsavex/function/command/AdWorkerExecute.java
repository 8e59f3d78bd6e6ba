/*
 * Runs on a worker thread to store a config received as a JSON string and to cache its launch
 * resources ahead of time. runWork parses the string with Gson and saves it through
 * ConfigInfoUtils. It then passes each launch ad image URL, and at most one launch video URL
 * chosen by network state, to FileUtil.cacheRemoteRes.
 */
package com.dortefen.ralsavex.function.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ConfigInfoUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;
import com.dortefen.ralsavex.vo.zone.LaunchVideoInfoVo;

import java.util.List;

/**
 * 串口任务：闪屏更新线程
 */
public class AdWorkerExecute extends WorkerExecute<Void> {

    /**
     * Bundle key whose value is read with getString and parsed as JSON, not read as a Parcelable.
     */
    public static final String KEY_PARCELABLE = "key_parcelable";

    @Override
    public Void runWork(Bundle bundle) {
        if (Wormhole.check(887325484)) {
            Wormhole.hook("a4583bc4d0e19cfe0930d305e4f4f79f");
        }
        ZLog.i("start AdWorkerExecute#onBackgroundThread");
        String configInfoStr = bundle.getString(KEY_PARCELABLE);

        ConfigInfoVo configInfo;

        // A null or empty string skips everything, so no config is saved and nothing is cached.
        if (!TextUtils.isEmpty(configInfoStr)) {
            Gson gson = new Gson();
            configInfo = gson.fromJson(configInfoStr, ConfigInfoVo.class);
            ConfigInfoUtils.saveConfigInfo(configInfo);
            List<LaunchAdVo> launchAdInfo = configInfo.getLaunchAdInfo();
            LaunchAdVo launchAdVo;
            if (launchAdInfo != null && launchAdInfo.size() > 0) {
                for (int i = 0; i < launchAdInfo.size(); i++) {
                    launchAdVo = launchAdInfo.get(i);
                    // Null entries are skipped, and other entries' image URLs are passed on
                    // unchecked.
                    if (launchAdVo != null) {
                        FileUtil.cacheRemoteRes(launchAdVo.getAdImgUrl());
                    }

                }
            }

            SystemUtil.NetState netState = SystemUtil.getNetState();
            LaunchVideoInfoVo video = configInfo.getAvailableLaunchVideoInfo();
            String remoteUrl = null;
            // The 4G URL is the default. On Wi-Fi the Wi-Fi URL replaces it only when non-empty,
            // so Wi-Fi with an empty Wi-Fi URL still caches the 4G one. With no network the URL is
            // cleared.
            if (video != null) {
                String remoteUrlWifi = video.getVideoUrlWifi();
                remoteUrl = video.getVideoUrl4g();
                if (netState.equals(SystemUtil.NetState.NET_WIFI)) {
                    if (!TextUtils.isEmpty(remoteUrlWifi))
                        remoteUrl = remoteUrlWifi;
                } else if (netState == SystemUtil.NetState.NET_NO) {
                    remoteUrl = null;
                }
            }
            // Reached with a null URL when there is no available video or no network.
            FileUtil.cacheRemoteRes(remoteUrl);
        }

        return null;
    }

}
