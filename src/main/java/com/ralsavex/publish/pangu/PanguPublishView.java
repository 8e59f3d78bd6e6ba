package com.ralsavex.publish.pangu;

import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pangu publish page as its media presenter sees it: the pictures and video the user picked,
 * the media list kept for the goods, and the upload state it shows.
 */
public interface PanguPublishView {

    /** The media list kept for the goods; empty until the first one is set. */
    List<PublishSelectedMediaVo> getSelectedMediaVos();

    void setSelectedMediaVos(List<PublishSelectedMediaVo> mediaVos);

    /** The local paths of the pictures the user picked, in order. */
    ArrayList<String> getPicPaths();

    /** The video the user picked, or null. */
    VideoVo getVideoVo();

    /** Whether pictures are being uploaded now. */
    void setUploadImage(boolean uploading);

    /** The average upload progress of the pictures, from 0 to 1. */
    void setUploadProgress(float progress);

    /** The md5 known for the picture at path, or null. */
    String getPicMd5(String path);

    /** The extra data kept for the picture at path, or null. */
    String getPicExtra(String path);
}
