/*
 * A sticker or effect unit with an icon, an animation file, an id, a numeric type and a flag
 * marking a local cached copy. Like the other overridden methods here, toString first offers the
 * call to the Robust patch hook.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 特效动画 单元模型
 */
@Keep
@SuppressWarnings("unused")
public class EffectPasterVo {

    /**
     * Values for type: 1 for a plain sticker or ordinary effect, 2 for an animated effect.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ANIMATION = 2;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * icon	图标
     */
    public String icon;
    /**
     * paster	动画文件
     */
    public String paster;

    /**
     * id	动画id
     */
    public String id;

    /**
     * 动画类型
     * 1正常的贴纸或普通特效  2动效
     */
    public int type;

    /**
     * 是否是本地缓存
     */
    public boolean formCache = false;

    /**
     * Lists icon, paster, id and type, and leaves formCache out. A patch that handles the call
     * replaces the whole result.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89626,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("EffectPasterVo{icon='");
        StringUtils2.appendStringCharString(sb, this.icon, '\'', ", paster='");
        StringUtils2.appendStringCharString(sb, this.paster, '\'', ", id='");
        StringUtils2.appendStringCharString(sb, this.id, '\'', ", type=");
        return StringUtils2.appendIntAndChar(sb, this.type, '}');
    }

}
