/*
 * Turns a list of key and value pairs into a new ConfigInfoVo of tab icon URLs, then deletes files
 * in a directory that no value names. Callers must call setDir before setList, or no files are
 * deleted. Each setList call replaces configInfoVo with a fresh object, so keys missing from the
 * list end up unset.
 */
package com.dortefen.ralsavex.event;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.KeyValueVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainTabEvent extends BaseEvent {
    private ConfigInfoVo configInfoVo;
    /**
     * Null until setDir runs, and a null or empty value turns off the file deletion.
     */
    private String dir;

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setList(List<KeyValueVo> list) {
        // Collects every non-empty value, whatever its key, as the set of file paths to keep.
        List<String> result = new ArrayList<>(10);
        configInfoVo = new ConfigInfoVo();
        // A null list throws here. When a key appears twice, the later value overwrites the
        // earlier one on the Vo, but both values are kept as file paths.
        for (KeyValueVo item : list) {
            String value = item.getValue();
            if ("HOME_ICON".equals(item.getKey())) {
                configInfoVo.setTabHomeIconUrl(value);
            } else if ("HOME_HL_ICON".equals(item.getKey())) {
                configInfoVo.setTabHomeHlIconUrl(value);
            } else if ("CTG_ICON".equals(item.getKey())) {
                configInfoVo.setTabCtgIconUrl(value);
            } else if ("CTG_HL_ICON".equals(item.getKey())) {
                configInfoVo.setTabCtgHlIconUrl(value);
            } else if ("PUB_ICON".equals(item.getKey())) {
                configInfoVo.setTabPubIconUrl(value);
            } else if ("PUB_HL_ICON".equals(item.getKey())) {
                configInfoVo.setTabPubHlIconUrl(value);
            } else if ("MSG_ICON".equals(item.getKey())) {
                configInfoVo.setTabMsgIconUrl(value);
            } else if ("MSG_HL_ICON".equals(item.getKey())) {
                configInfoVo.setTabMsgHlIconUrl(value);
            } else if ("MINE_ICON".equals(item.getKey())) {
                configInfoVo.setTabMineIconUrl(value);
            } else if ("MINE_HL_ICON".equals(item.getKey())) {
                configInfoVo.setTabMineHlIconUrl(value);
            }

            // Values under unknown keys are added too, so they also protect matching files from
            // deletion.
            if (!TextUtils.isEmpty(value)) {
                result.add(value);
            }
        }

        // 删除目录中不再被配置引用的文件
        if (!TextUtils.isEmpty(dir)) {
            File f = new File(dir);
            if (f.exists() && f.isDirectory()) {
                File[] files = f.listFiles();
                for (File file : files) {
                    // Matching is exact against absolute paths. For example, in dir /d holding
                    // /d/a.png and /d/b.png, a single HOME_ICON=/d/a.png value keeps a.png and
                    // deletes b.png. A relative value such as a.png protects nothing.
                    if (!result.contains(file.getAbsolutePath())) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Null until setList has run at least once.
     */
    public ConfigInfoVo getConfigInfoVo() {
        return configInfoVo;
    }
}
