/*
 * Gives a typed business-card view of a MessageVo whose type is 11, reading and writing each card
 * field through one of the message's generic columns. getInstance is the only way to build a
 * wrapper, and it returns null unless the message exists and has type 11. Every accessor first
 * offers the call to PatchProxy with the shared static redirect; if the proxy reports it supports
 * the call, its result is returned and the body is skipped. Otherwise the accessor goes straight
 * to the wrapped MessageVo, so setters change that same object and nothing is cached here.
 */
package com.ralsavex.im.sdk.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVoWrapperBusinessCard {

    /**
     * Static hook handed to PatchProxy by every method of this class, the factory included; one
     * assignment affects all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The wrapped message; all card data lives in its columns, so this wrapper holds no field
     * values of its own.
     */
    private MessageVo messageVo;

    /**
     * Private so that only getInstance, which checks the type first, can create a wrapper; the
     * argument must not be null.
     */
    private MessageVoWrapperBusinessCard(@NonNull MessageVo messageVo) {
        this.messageVo = messageVo;
    }

    @Nullable
    public static MessageVoWrapperBusinessCard getInstance(MessageVo messageVo) {
        // The target is null and the static flag is true here because this is a static method with
        // no instance yet.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 48648, new Class[]{MessageVo.class}, MessageVoWrapperBusinessCard.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperBusinessCard) proxy.result;
        } else if (messageVo != null && messageVo.getType() != null && 11 == messageVo.getType().intValue()) {
            return new MessageVoWrapperBusinessCard(messageVo);
        }
        // Reached for a null message, a null type or any type other than 11, for example a type-10
        // message, so callers must check the result for null.
        return null;
    }


    /**
     * 对方头像
     */
    public String getHeadImgUrl() {
        // A proxy result replaces the column read and is cast to String, so the proxy must return
        // a String or null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48649, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The avatar URL is kept in reserve1, and setHeadImgUrl writes the same column; both sides
        // must name the same column or a value set will not read back.
        return messageVo.getReserve1();
    }

    /**
     * 对方头像
     */
    public void setHeadImgUrl(String headImgUrl) {
        // When the proxy handles the call, the column is left untouched.
        if (PatchProxy.proxy(new Object[]{headImgUrl}, this, changeQuickRedirect, false, 48650, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve1(headImgUrl);
    }


    /**
     * 对方会员标识
     */
    public String getUserLevelImgUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48651, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The membership badge uses reserve2, paired with setUserLevelImgUrl.
        return messageVo.getReserve2();
    }

    /**
     * 对方会员标识
     */
    public void setUserLevelImgUrl(String userLevelImgUrl) {
        if (PatchProxy.proxy(new Object[]{userLevelImgUrl}, this, changeQuickRedirect, false, 48652, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve2(userLevelImgUrl);
    }


    /**
     * 对方用户标签
     */
    public String getUserIdLabels() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48653, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // User labels are kept in reserve3, which the setter below also writes.
        return messageVo.getReserve3();
    }

    /**
     * 对方用户标签
     */
    public void setUserIdLabels(String userIdLabels) {
        if (PatchProxy.proxy(new Object[]{userIdLabels}, this, changeQuickRedirect, false, 48654, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve3(userIdLabels);
    }


    /**
     * 专卖信息
     */
    public String getSalesInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48655, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The sales info takes reserve4, the last of the reserve columns used by this card.
        return messageVo.getReserve4();
    }

    /**
     * 专卖信息
     */
    public void setSalesInfo(String salesInfo) {
        if (PatchProxy.proxy(new Object[]{salesInfo}, this, changeQuickRedirect, false, 48656, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setReserve4(salesInfo);
    }


    /**
     * 专卖品类
     */
    public String getCatesInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48657, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Categories are stored in videoLocalPicPath rather than a reserve column; getCatesInfo
        // and setCatesInfo must keep naming the same column.
        return messageVo.getVideoLocalPicPath();
    }

    /**
     * 专卖品类
     */
    public void setCatesInfo(String catesInfo) {
        if (PatchProxy.proxy(new Object[]{catesInfo}, this, changeQuickRedirect, false, 48658, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setVideoLocalPicPath(catesInfo);
    }


    /**
     * 微信号
     */
    public String getWechat() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48659, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The value set by setWechat is read back from the videoMd5 column.
        return messageVo.getVideoMd5();
    }

    /**
     * 微信号
     */
    public void setWechat(String wechat) {
        if (PatchProxy.proxy(new Object[]{wechat}, this, changeQuickRedirect, false, 48660, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setVideoMd5(wechat);
    }


    /**
     * 手机号
     */
    public String getMobile() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48661, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The mobile number sits in videoPicMd5; it is kept as a plain String with no format
        // check.
        return messageVo.getVideoPicMd5();
    }

    /**
     * 手机号
     */
    public void setMobile(String mobile) {
        if (PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 48662, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setVideoPicMd5(mobile);
    }

    /**
     * 综合评分
     */
    public String getAvgScore() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48663, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The overall score stays a String in videoPicUrl; no parsing or range check happens, so
        // "4.8" or an empty string comes back exactly as set.
        return messageVo.getVideoPicUrl();
    }

    /**
     * 综合评分
     */
    public void setAvgScore(String avgScore) {
        if (PatchProxy.proxy(new Object[]{avgScore}, this, changeQuickRedirect, false, 48664, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setVideoPicUrl(avgScore);
    }


    /**
     * 描述相符
     */
    public String getDescScore() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48665, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The description score is kept in videoUrl, also as an unparsed String.
        return messageVo.getVideoUrl();
    }

    /**
     * 描述相符
     */
    public void setDescScore(String descScore) {
        if (PatchProxy.proxy(new Object[]{descScore}, this, changeQuickRedirect, false, 48666, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setVideoUrl(descScore);
    }




    /**
     *  服务态度
     */
    public String getAttitudeScore() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48667, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The service-attitude score is stored in imgLocalPath.
        return messageVo.getImgLocalPath();
    }

    /**
     *  服务态度
     */
    public void setAttitudeScore(String attitudeScore) {
        if (PatchProxy.proxy(new Object[]{attitudeScore}, this, changeQuickRedirect, false, 48668, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setImgLocalPath(attitudeScore);
    }


    /**
     * 用户nickname
     */
    public String getNickname() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48669, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The nickname is kept in imgMd5.
        return messageVo.getImgMd5();
    }

    /**
     * 用户nickname
     */
    public void setNickname(String nickname) {
        if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 48670, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageVo.setImgMd5(nickname);
    }



    /**
     * 原文
     */
    public String getRaw() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48671, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The raw text sits in imgSize. Each of the twelve card fields uses its own column, so no
        // setter overwrites another field.
        return messageVo.getImgSize();
    }

    /**
     * 原文
     */
    public void setRaw(String raw) {
        if (PatchProxy.proxy(new Object[]{raw}, this, changeQuickRedirect, false, 48672, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the same imgSize column that getRaw reads.
        messageVo.setImgSize(raw);
    }

}
