package com.ralsavex.uilib.a;

/**
 * 用于标记Ui模块所有的类
 */
public interface UiMarker {
}
