/*
 * Base for one selectable tag in an operation menu. Subclasses supply the text and the id. Each
 * tag holds its own selection flag, input flag and typed input, plus a link to its group of type
 * T. By default a tag is not preselected and not an input, and getSubtitle returns null unless it
 * is overridden.
 */
package com.dortefen.ralsavex.vo;

/**
 * 类型标签
 */
public abstract class ILanrotixOperationMenuItemVo<T extends ILanrotixOperationMenuVo> {
    private boolean isDefaultSelected = false; // tag 是否默认选中
    private boolean isInputView = false; // tag 是否具有输入类型
    /**
     * Not set by the constructor; it stays null until setGroup is called.
     */
    private T group;
    private String inputContent;

    public ILanrotixOperationMenuItemVo() {
    }

    public abstract String getText();

    public abstract String getId();

    public String getSubtitle() {
        return null;
    }

    public boolean isDefaultSelected() {
        return isDefaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        isDefaultSelected = defaultSelected;
    }

    public boolean isInputView() {
        return isInputView;
    }

    public void setInputView(boolean inputView) {
        isInputView = inputView;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public T getGroup() {
        return group;
    }

    public void setGroup(T group) {
        this.group = group;
    }
}
