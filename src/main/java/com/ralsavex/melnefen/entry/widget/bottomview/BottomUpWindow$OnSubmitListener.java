package com.ralsavex.melnefen.entry.widget.bottomview;

/**
 * 从底部向上弹起的窗口。
 */
public interface BottomUpWindow$OnSubmitListener {
    /** 点击取消 */
    void cancel();

    /** 点击确定，并带返回结果 */
    void submit(Object result);
}
