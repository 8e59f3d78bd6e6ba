/*
 * Presents a MessageVo whose type is 6 as a goods card. Most fields map straight onto the
 * message's dedicated goods columns, while the two raw texts reuse reserve3 and reserve2.
 * getInstance returns a wrapper only for a non-null message of type 6, and null otherwise. As with
 * the other wrappers, each accessor first hands the call to PatchProxy through the static redirect
 * and returns its result when supported. Otherwise it works on the wrapped message directly, so a
 * read sees an earlier write at once.
 */
package com.ralsavex.im.sdk.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVoWrapperGoodsInfo {

    /**
     * Static hook consulted by every accessor and by the factory; it is shared across all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The wrapped message, modified in place by every setter.
     */
    private MessageVo messageVo;

    /**
     * Only getInstance calls this, after checking that the message is non-null and of type 6.
     */
    private MessageVoWrapperGoodsInfo(@NonNull MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    @Nullable
    public static MessageVoWrapperGoodsInfo getInstance(MessageVo messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 48684, new Class[]{MessageVo.class}, MessageVoWrapperGoodsInfo.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperGoodsInfo) proxy.result;
        } else if (messageVo != null && messageVo.getType() != null && 6 == messageVo.getType().intValue()) {
            return new MessageVoWrapperGoodsInfo(messageVo);
        }
        // Null is returned when the message is null, its type is null or its type is anything but
        // 6.
        return null;
    }


    /**
     * 猎头原文
     */
    public String getHunterRaw() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48685, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The hunter raw text uses reserve3 while the button raw text below uses reserve2, the
        // reverse of their declaration order, so check the column when editing either pair.
        return messageVo.getReserve3();
    }

    /**
     * 猎头原文
     */
    public void setHunterRaw(String hunterRaw) {
        if (PatchProxy.proxy(new Object[]{hunterRaw}, this, changeQuickRedirect, false, 48686, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve3(hunterRaw);
    }


    /**
     * 卡片按钮原文
     */
    public String getComBtnRaw() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48687, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The button raw text is read from reserve2, the column that setComBtnRaw writes.
        return messageVo.getReserve2();
    }

    /**
     * 卡片按钮原文
     */
    public void setComBtnRaw(String comBtnRaw) {
        if (PatchProxy.proxy(new Object[]{comBtnRaw}, this, changeQuickRedirect, false, 48688, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve2(comBtnRaw);
    }


    /**
     * 商品标题
     */
    public String getGoodsTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48689, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The title passes straight through to MessageVo's own goodsTitle column.
        return messageVo.getGoodsTitle();
    }

    /**
     * 商品标题
     */
    public void setGoodsTitle(String goodsTitle) {
        if (PatchProxy.proxy(new Object[]{goodsTitle}, this, changeQuickRedirect, false, 48690, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setGoodsTitle(goodsTitle);
    }

    /**
     * 商品图片
     */
    public String getGoodsPic() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48691, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The picture value is returned exactly as stored in goodsPic.
        return messageVo.getGoodsPic();
    }

    /**
     * 商品图片
     */
    public void setGoodsPic(String goodsPic) {
        if (PatchProxy.proxy(new Object[]{goodsPic}, this, changeQuickRedirect, false, 48692, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setGoodsPic(goodsPic);
    }

    /**
     * 商品价格-展示用
     */
    public String getGoodsPrice() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48693, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The display price and the non-display price are separate columns; setting one does not
        // update the other, so callers must keep them consistent.
        return messageVo.getGoodsPrice();
    }

    /**
     * 商品价格-展示用
     */
    public void setGoodsPrice(String goodsPrice) {
        if (PatchProxy.proxy(new Object[]{goodsPrice}, this, changeQuickRedirect, false, 48694, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setGoodsPrice(goodsPrice);
    }

    /**
     * 商品价格-非展示用
     */
    public String getGoodsPrice_f() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48695, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The non-display price is read from goodsPriceCent as a String with no conversion, so a
        // stored "1999" is returned as "1999".
        return messageVo.getGoodsPriceCent();
    }

    /**
     * 商品价格-非展示用
     */
    public void setGoodsPrice_f(String goodsPrice_f) {
        if (PatchProxy.proxy(new Object[]{goodsPrice_f}, this, changeQuickRedirect, false, 48696, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setGoodsPriceCent(goodsPrice_f);
    }


    /**
     * 商品ID
     */
    public String getGoodsId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48697, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The goods id is read from the goodsId column.
        return messageVo.getGoodsId();
    }

    /**
     * 商品ID
     */
    public void setGoodsId(String goodsId) {
        if (PatchProxy.proxy(new Object[]{goodsId}, this, changeQuickRedirect, false, 48698, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setGoodsId(goodsId);
    }


    /**
     * Returns goodsMetric unchanged after the proxy check, like the other goods fields.
     */
    public String getGoodsMetric() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48699, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return messageVo.getGoodsMetric();
    }

    public void setGoodsMetric(String goodsMetric) {
        if (PatchProxy.proxy(new Object[]{goodsMetric}, this, changeQuickRedirect, false, 48700, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes goodsMetric on the shared message, so a later getGoodsMetric returns this value.
        messageVo.setGoodsMetric(goodsMetric);
    }


}
