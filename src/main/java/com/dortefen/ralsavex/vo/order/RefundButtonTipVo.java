package com.dortefen.ralsavex.vo.order;

/**
 * A tip shown with a refund button: its key and text.
 */
public class RefundButtonTipVo {
    private String key;
    private String text;

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
