package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;

import java.util.ArrayList;

/**
 * 用于接收选择图片页面给出的可上传的图片列表
 */
public interface UploadPictureVoReceiver {
    /**
     * 收到图片列表
     *
     * @param uploadPictureVoList 需要上传给服务器的图片
     * @param listener            更新上传结果的回调
     */
    void receive(ArrayList<UploadPictureVo> uploadPictureVoList, IPictureShowAndUpdateListener listener);
}
