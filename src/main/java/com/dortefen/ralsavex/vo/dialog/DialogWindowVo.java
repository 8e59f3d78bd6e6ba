package com.dortefen.ralsavex.vo.dialog;

import com.dortefen.ralsavex.function.window.dealers.AbsNativeDealer;

import java.util.List;

/**
 * A dialog window, as the server configures it or a page builds it (CommonDialogFragment): its UI
 * type (the layout, CommonDialogModule.WINDOW_UI_TYPE_*), title, text, picture and buttons, and
 * the native actions a page may put on its left and right buttons instead of server jumps.
 */
public class DialogWindowVo {

    private int uiType;
    private String title;
    private String content;
    private String pic;
    private List<DialogWindowDealVo> buttons;
    private transient AbsNativeDealer nativeLeftDealer;
    private transient AbsNativeDealer nativeRightDealer;

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<DialogWindowDealVo> getButtons() {
        return buttons;
    }

    public void setButtons(List<DialogWindowDealVo> buttons) {
        this.buttons = buttons;
    }

    public AbsNativeDealer getNativeLeftDealer() {
        return nativeLeftDealer;
    }

    public void setNativeLeftDealer(AbsNativeDealer nativeLeftDealer) {
        this.nativeLeftDealer = nativeLeftDealer;
    }

    public AbsNativeDealer getNativeRightDealer() {
        return nativeRightDealer;
    }

    public void setNativeRightDealer(AbsNativeDealer nativeRightDealer) {
        this.nativeRightDealer = nativeRightDealer;
    }
}
