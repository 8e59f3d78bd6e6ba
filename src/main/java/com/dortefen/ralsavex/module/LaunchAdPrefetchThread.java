/*
 * Background thread started by ConfigInfoResponse. It first saves the whole configuration through
 * LaunchAdConfigStore, then passes each launch ad's image URL to FileUtil.cacheRemoteRes.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LaunchAdConfigStore;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;

import java.util.List;

class LaunchAdPrefetchThread extends Thread {
    final ConfigInfoResponse configInfoResponse;
    final ConfigInfoVo config;

    LaunchAdPrefetchThread(ConfigInfoResponse configInfoResponse, ConfigInfoVo configInfoVo) {
        this.configInfoResponse = configInfoResponse;
        this.config = configInfoVo;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void run() {
        super.run();
        // 配置信息存储到本地
        LaunchAdConfigStore.saveConfig(config);
        // 预下载启动页广告
        List<LaunchAdVo> list = config.getLaunchAdInfo();
        // A null or empty ad list skips prefetching, and null entries are skipped one by one; the
        // config is saved in every case.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i ++) {
                if (list.get(i) != null)
                    FileUtil.cacheRemoteRes(list.get(i).getAdImgUrl());
            }
        }
    }
}
