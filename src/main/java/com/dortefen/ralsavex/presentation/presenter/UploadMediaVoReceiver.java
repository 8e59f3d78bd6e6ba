package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;

import java.util.ArrayList;

/**
 * 用于接收选择图片页面给出的可上传的媒体列表
 */
public interface UploadMediaVoReceiver {
    /**
     * 收到媒体列表
     *
     * @param uploadMediaVoList 需要上传给服务器的媒体
     * @param listener          更新上传结果的回调
     */
    void receive(ArrayList<PublishSelectedMediaVo> uploadMediaVoList, IMediaShowAndUpdateListener listener);
}
