/*
 * Holds the self-sell option's label, tab title, process image, tip and bottom button; isValid
 * always returns true.
 */
package com.ralsavex.publish.vo.sellphone;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PublishSelfSellPhoneVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String label;
    public String tabTitle;
    public ImageInfo processImg;
    public String serverExpandTip;

    public ButtonInfo bottom;

    public boolean isValid() {
        return true;
    }
}
