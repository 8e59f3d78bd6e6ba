/*
 * Wraps a MessageVo whose type is 10 as a contact card, mapping its kind, name, risk tip and the
 * two conversation texts onto the message's columns. getInstance is the only way to construct a
 * wrapper, and it returns null for a null message, a null type or any other type. Each accessor
 * first offers the call to PatchProxy through the shared static redirect and returns early if the
 * call is supported. Otherwise it reads or writes the wrapped message in place.
 */
package com.ralsavex.im.sdk.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVoWrapperContactCard {

    /**
     * Shared static hook passed to PatchProxy by every method here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 类型（mobile-手机号,wechat-微信号,qq-QQ号）
     */
    public static final String TYPE_MOBILE = "mobile";
    /**
     * setType accepts any String, so a value outside these three is stored and returned unchanged;
     * compare with equals, not ==.
     */
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_QQ = "qq";

    /**
     * The wrapped message, which holds every contact-card field in its own columns.
     */
    private MessageVo messageVo;

    private MessageVoWrapperContactCard(@NonNull MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    @Nullable
    public static MessageVoWrapperContactCard getInstance(MessageVo messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 48673, new Class[]{MessageVo.class}, MessageVoWrapperContactCard.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperContactCard) proxy.result;
        } else if (messageVo != null && messageVo.getType() != null && 10 == messageVo.getType().intValue()) {
            return new MessageVoWrapperContactCard(messageVo);
        }
        // Null is returned for a missing message, a null type or any type other than 10.
        return null;
    }


    /**
     * 联系人的类型（mobile-手机号,wechat-微信号,qq-QQ号）
     * 请使用 final value TYPE_MOBILE/TYPE_WECHAT/TYPE_QQ 进行比较
     */
    public String getType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48675, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The contact kind is kept in pokeSceneType. This is separate from MessageVo.getType,
        // which stays 10 for every wrapped message, so the two getType methods return different
        // things.
        return messageVo.getPokeSceneType();
    }

    /**
     * 联系人的类型（mobile-手机号,wechat-微信号,qq-QQ号）
     */
    public void setType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 48674, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setPokeSceneType(type);
    }


    /**
     * The contact name is stored in reserve1 and written back by setName.
     */
    public String getName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48677, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The getter and setName both use reserve1; changing one side alone would break the round
        // trip.
        return messageVo.getReserve1();
    }

    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 48676, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve1(name);
    }

    /**
     * 风险提示语
     */
    public String getRiskTip() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48679, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The risk tip uses reserve2.
        return messageVo.getReserve2();
    }

    /**
     * 风险提示语
     */
    public void setRiskTip(String riskTip) {
        if (PatchProxy.proxy(new Object[]{riskTip}, this, changeQuickRedirect, false, 48678, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve2(riskTip);
    }






    /**
     * 会话-接收方文字
     */
    public String getReceiveTip() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48681, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The receiver-side text is kept in reserve3.
        return messageVo.getReserve3();
    }

    /**
     * 会话-接收方文字
     */
    public void setReceiveTip(String receiveTip) {
        if (PatchProxy.proxy(new Object[]{receiveTip}, this, changeQuickRedirect, false, 48680, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve3(receiveTip);
    }




    /**
     * 会话-发送方文字
     */
    public String getSendTip() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48683, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The sender-side text uses reserve4. The five fields occupy five distinct columns, so no
        // setter clobbers another field.
        return messageVo.getReserve4();
    }

    /**
     * 会话-发送方文字
     */
    public void setSendTip(String sendTip) {
        if (PatchProxy.proxy(new Object[]{sendTip}, this, changeQuickRedirect, false, 48682, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The proxy check above runs first; if the proxy handles the call, reserve4 is not
        // written.
        messageVo.setReserve4(sendTip);
    }
}
