/*
 * Holds popup content for three moments (after a successful publish, inside a chat and in the
 * message list) plus a URL; the class only exposes getters and never assigns its fields itself.
 */
package com.dortefen.ralsavex.vo;

public class StaticWxPopupVo {

    private String mUrl;

    private WxOfficialAccountPopupVo afterPublishSuccessAndr;
    private WxOfficialAccountPopupVo inChatAndr;
    private WxOfficialAccountPopupVo inMsgListAndr;
    private com.ralsavex.module.im.vo.WxOfficialAccountPopupVo afterPublishSuccessB;


    /**
     * Returns the field with the Andr suffix; the getter's name drops it.
     */
    public WxOfficialAccountPopupVo getAfterPublishSuccess() {
        return afterPublishSuccessAndr;
    }

    /** The popup after a publish, in the form the IM module's popup manager shows. */
    public com.ralsavex.module.im.vo.WxOfficialAccountPopupVo getAfterPublishSuccessB() {
        return afterPublishSuccessB;
    }

    public WxOfficialAccountPopupVo getInChatAndr() {
        return inChatAndr;
    }

    /**
     * Returns inMsgListAndr, again without the suffix in the name.
     */
    public WxOfficialAccountPopupVo getInMsgList() {
        return inMsgListAndr;
    }

    public String getUrl() {
        return mUrl;
    }
}
