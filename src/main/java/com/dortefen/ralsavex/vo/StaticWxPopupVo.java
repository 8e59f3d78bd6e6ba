package com.dortefen.ralsavex.vo;

/**
 * Holds three popup settings, one for each place it can appear. The getters drop the "Andr" suffix
 * of the field names.
 */
public class StaticWxPopupVo {

    private String mUrl;

    private WxOfficialAccountPopupVo afterPublishSuccessAndr;
    private WxOfficialAccountPopupVo inChatAndr;
    private WxOfficialAccountPopupVo inMsgListAndr;


    public WxOfficialAccountPopupVo getAfterPublishSuccess() {
        return afterPublishSuccessAndr;
    }

    public WxOfficialAccountPopupVo getInChatAndr() {
        return inChatAndr;
    }

    public WxOfficialAccountPopupVo getInMsgList() {
        return inMsgListAndr;
    }

    public String getUrl() {
        return mUrl;
    }
}
