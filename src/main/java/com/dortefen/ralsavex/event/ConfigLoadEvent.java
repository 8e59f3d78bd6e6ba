/*
 * Turns a list of key/value pairs into a fresh ConfigInfoVo of tab icon file names. It then
 * deletes each file in the cache directory that no pair names. Call setCacheDir before
 * updateConfig, or the cleanup is skipped. getConfig returns null until updateConfig has run once.
 */
package com.dortefen.ralsavex.event;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.KeyValueVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConfigLoadEvent extends RequestEvent {

    private ConfigInfoVo config;

    public ConfigLoadEvent() {
        Class<Hack> hack = Hack.class;
    }

    public ConfigInfoVo getConfig() {
        return config;
    }


    /**
     * 更新配置并清除无用配置
     */
    public void updateConfig(List<KeyValueVo> vos) {
        List<String> keepFiles = new ArrayList<>(10);
        // Each call replaces the previous config, so a key missing from this list ends up unset
        // rather than kept from an earlier load.
        config = new ConfigInfoVo();
        for (KeyValueVo vo : vos) {
            String filename = vo.getValue();


            // Keys match case-sensitively and each picks one setter. A pair with an unknown key
            // sets nothing, but its value is still kept below. For example, (HOME_ICON,
            // /cache/a.png) sets the home icon and protects /cache/a.png from deletion.
            if ("HOME_ICON".equals(vo.getKey())) {
                config.setTabHomeIconUrl(filename);
            } else if ("HOME_HL_ICON".equals(vo.getKey())) {
                config.setTabHomeHlIconUrl(filename);
            } else if ("CTG_ICON".equals(vo.getKey())) {
                config.setTabCtgIconUrl(filename);
            } else if ("CTG_HL_ICON".equals(vo.getKey())) {
                config.setTabCtgHlIconUrl(filename);
            } else if ("PUB_ICON".equals(vo.getKey())) {
                config.setTabPubIconUrl(filename);
            } else if ("PUB_HL_ICON".equals(vo.getKey())) {
                config.setTabPubHlIconUrl(filename);
            } else if ("MSG_ICON".equals(vo.getKey())) {
                config.setTabMsgIconUrl(filename);
            } else if ("MSG_HL_ICON".equals(vo.getKey())) {
                config.setTabMsgHlIconUrl(filename);
            } else if ("MINE_ICON".equals(vo.getKey())) {
                config.setTabMineIconUrl(filename);
            } else if ("MINE_HL_ICON".equals(vo.getKey())) {
                config.setTabMineHlIconUrl(filename);
            }
            // Only non-empty values are collected, so a null or empty value never protects any
            // file.
            if (!TextUtils.isEmpty(filename)) {
                keepFiles.add(filename);
            }


        }
        if (!TextUtils.isEmpty(cacheDir)) {
            File dir = new File(cacheDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] children = dir.listFiles();
                for (File f : children) {
                    String filename = f.getAbsolutePath();
                    // Values are compared with each child's absolute path. A file survives only if
                    // some value equals that full path exactly; a bare file name such as a.png
                    // matches nothing, so its file is deleted.
                    if (!keepFiles.contains(filename)) {
                        f.delete();
                    }
                }
            }
        }
    }

    private String cacheDir;

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }
}
