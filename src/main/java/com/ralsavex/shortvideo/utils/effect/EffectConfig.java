/*
 * Constants for recording-stage effects: the sticker (Paster) and caption groups each cap
 * selection at 5 and name an assets folder plus the JSON descriptor inside it.
 */
package com.ralsavex.shortvideo.utils.effect;

/**
 * Summary: 短视频录制拍摄阶段的各种特效数量、名字及其Assets
 * 路径的管理中心
 */
public interface EffectConfig {
    interface Paster {

        /**
         * 贴纸最多选择的数量
         */
        int MAX_COUNT = 5;
        /**
         * assets目录下的贴纸
         */
        String ASSETS_FILE_NAME = "paster";
        /**
         * 资源描述文件
         */
        String ASSETS_FILE_JSON = "paster/paster.json";
    }

    interface Caption {

        /**
         * 特效最多选择的数量
         */
        int MAX_COUNT = 5;
        /**
         * assets目录下的特效
         */
        String ASSETS_FILE_NAME = "caption";
        /**
         * 资源描述文件
         */
        String ASSETS_FILE_JSON = "caption/caption.json";
    }

}
