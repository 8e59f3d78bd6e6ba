package com.ralsavex.module.live.liveroom;

/**
 * module_name:com.ralsavex.module.live.liveroom
 * description:贴图模式
 *
 **/
public enum LiveStickerMode {

    /**
     * 默认模式
     */
    normal,


    /**
     * 编辑模式
     */
    edit;
}
