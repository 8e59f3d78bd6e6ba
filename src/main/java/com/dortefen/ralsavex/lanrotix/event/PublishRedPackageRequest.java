package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.vo.RedPackageVo;

/**
 * Asks whether a red packet can go with goods published into a group: the group and goods choice
 * (publishRedPackageParamsVo) goes out, and the red packet offer (redPackageVo) comes back, null when
 * there is none.
 */
public class PublishRedPackageRequest extends BaseEvent {

    private PublishRedPackageParamsVo publishRedPackageParamsVo;
    private RedPackageVo redPackageVo;
    private LanrotixRedPackageDialogVo publishDialogVo;

    /** The publish red packet dialog's content that came back; null when there is none. */
    public LanrotixRedPackageDialogVo getPublishDialogVo() {
        return publishDialogVo;
    }

    public void setPublishDialogVo(LanrotixRedPackageDialogVo publishDialogVo) {
        this.publishDialogVo = publishDialogVo;
    }

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        return publishRedPackageParamsVo;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }

    public RedPackageVo getRedPackageVo() {
        return redPackageVo;
    }

    public void setRedPackageVo(RedPackageVo redPackageVo) {
        this.redPackageVo = redPackageVo;
    }
}
