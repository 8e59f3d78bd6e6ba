package com.ralsavex.uilib.dialog.page;

/**
 * 可关闭的弹窗接口: a shown dialog, closed at once or with its closing animation
 * (the members of {@link PageCloser}).
 */
public interface CloseableDialog extends PageCloser {
}
