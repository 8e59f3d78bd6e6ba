package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

/**
 * @description 用标识接口判断某个bean中是否有属性值为空
 */
@Keep
public interface INotEmptyFiledChecker {

    /**
     * 若Bean有属性值为空则返回非空的提示文字。
     * 若不为空则返回null。
     *
     * @return 空提示文字
     */
    String getEmptyFiledHint();
}
