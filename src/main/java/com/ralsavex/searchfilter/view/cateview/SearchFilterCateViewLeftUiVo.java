/*
 * Wraps one SearchFilterCoreModelItemVo for display in the left list, adding an optional text
 * override, a UI-only selected flag and an int position set through setRightPosition. getText and
 * isSelected fall back to the wrapped object when no override or flag is set.
 */
package com.ralsavex.searchfilter.view.cateview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

public class SearchFilterCateViewLeftUiVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchFilterCoreModelItemVo mDataVo;

    public SearchFilterCoreModelItemVo getDataVo() {
        return mDataVo;
    }



    private int mRightPosition;

    public int getRightPosition() {
        return mRightPosition;
    }

    /**
     * When null, getText returns the wrapped object's text; the one-argument constructor leaves it
     * null.
     */
    private String mShowText;
    private boolean mUISelected;

    public SearchFilterCateViewLeftUiVo(SearchFilterCoreModelItemVo dataVo) {
        mDataVo = dataVo;
    }

    public SearchFilterCateViewLeftUiVo(SearchFilterCoreModelItemVo dataVo, String showText) {
        mDataVo = dataVo;
        mShowText = showText;
    }

    public String getText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61216, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (mShowText != null) {
            return mShowText;
        }
        return mDataVo.getText();
    }

    public boolean isSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61218, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The UI flag can only add selection: when it is false, the wrapped object's state still
        // decides.
        if (mUISelected) {
            return true;
        }
        return mDataVo.isSelected(mDataVo.getState());
    }

    public void setRightPosition(int rightPosition) {
        mRightPosition = rightPosition;
    }

    /**
     * Changes only the UI flag, so clearing it does not unselect an entry whose data state is
     * selected. setUiDataSelected writes both.
     */
    public void setUISelected(boolean UISelected) {
        this.mUISelected = UISelected;
    }

    public void setUiDataSelected(boolean UISelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(UISelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61217, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mUISelected = UISelected;
        // The data state is written as the string "1" when selected and "0" otherwise.
        mDataVo.setState(UISelected ? "1" : "0");
    }

}
