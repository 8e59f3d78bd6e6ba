/*
 * Text for one popup: title, body, open-button label and the event string tied to that button,
 * exposed only through getters.
 */
package com.dortefen.ralsavex.vo;

public class WxOfficialAccountPopupVo {
    private String title;
    private String content;
    private String openBtnTxt;
    private String openBtnEvent;


    public String getContent() {
        return content;
    }

    public String getOpenBtnEvent() {
        return openBtnEvent;
    }

    public String getOpenBtnTxt() {
        return openBtnTxt;
    }

    public String getTitle() {
        return title;
    }
}
