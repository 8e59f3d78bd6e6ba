package com.dortefen.ralsavex.utils;

import android.content.SharedPreferences;

import com.dortefen.ralsavex.vo.ABTestVo;

import java.util.HashMap;
import java.util.Map;

import app.abtest2.RemoteConfig;

/**
 * AB实验配置的调试读写：读出当前保存的全部实验值，编辑后整体写回。
 * The values live in RemoteConfig's preferences, the same store the fetched config is written to.
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    /** Pending edits; nothing is written until save(). */
    private SharedPreferences.Editor editor;

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /**
     * 当前保存的实验配置，key为实验标签
     */
    public synchronized Map<String, ABTestVo> getAbTestMap() {
        Map<String, ABTestVo> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : RemoteConfig.getInstance().storage.getAll().entrySet()) {
            ABTestVo vo = new ABTestVo();
            vo.setAbtk(entry.getKey());
            vo.setAbtv(entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            map.put(entry.getKey(), vo);
        }
        return map;
    }

    public synchronized void clear() {
        editor().clear();
    }

    public synchronized void put(String key, String value) {
        editor().putString(key, value);
    }

    public synchronized void save() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = RemoteConfig.getInstance().storage.edit();
        }
        return editor;
    }
}
