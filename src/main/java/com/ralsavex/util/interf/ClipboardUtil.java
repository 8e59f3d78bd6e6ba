/*
 * Deprecated contract for clearing the clipboard, copying text to it and reading text back from
 * it.
 */
package com.ralsavex.util.interf;

/**
 * 复制，粘贴 text 安卓版的方法的公用类
 */
@Deprecated
public interface ClipboardUtil {

    /**
     * 清空剪切板
     */
    void clearClipboard();

    /**
     * 复制文字到剪切板
     */
    void copyTextToClipboard(String text);

    String getTextFromClip();

}
