/*
 * Holds the tip shown around recording a video for a category and decides whether two tips are the
 * same. Getters turn null fields into empty text, getToken joins the four getter values into one
 * string, and the static isEquals compares two tokens through the registry's string utility, so
 * equality depends on content, not identity. As in the other methods, a Robust patch can take over
 * the call before the normal body runs.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@Keep
public class PubRecordVideoTipWordVo {
    private String cateId;
    private String jumpExample;
    private String lookExample;
    private String tipMsg;

    /**
     * Static check with no receiver: two nulls are equal and a single null is not; otherwise the
     * joined tokens decide, so a tip whose tipMsg is null equals one whose tipMsg is empty if the
     * rest match.
     */
    public static boolean isEquals(PubRecordVideoTipWordVo left, PubRecordVideoTipWordVo right) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{left, right}, null, changeQuickRedirect, true, 83502, new Class[]{PubRecordVideoTipWordVo.class, PubRecordVideoTipWordVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (left == null && right == null) {
            return true;
        } else {
            if (left == null || right == null) {
                return false;
            }
            return UtilRegistry.getStringUtil().isEqual(left.getToken(), right.getToken());
        }
    }

    /**
     * Private and used only by isEquals; fields are joined in the order jump, look, tip, cate, so
     * both sides build the token the same way.
     */
    private String getToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83503, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // No separators are used, so lookExample "ab" with tipMsg "c" gives the same token as "a"
        // with "bc". A null field counts as empty text.
        return getJumpExample() + getLookExample() + getTipMsg() + getCateId();
    }

    public String getCateId() {
        String cateId = this.cateId;
        return cateId == null ? "" : cateId;
    }

    public String getJumpExample() {
        // Like the other getters, a null value is returned as empty text.
        String jumpExample = this.jumpExample;
        return jumpExample == null ? "" : jumpExample;
    }

    public String getLookExample() {
        String lookExample = this.lookExample;
        return lookExample == null ? "" : lookExample;
    }

    public String getTipMsg() {
        String tipMsg = this.tipMsg;
        return tipMsg == null ? "" : tipMsg;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setJumpExample(String jumpExample) {
        this.jumpExample = jumpExample;
    }

    public void setLookExample(String lookExample) {
        this.lookExample = lookExample;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83504, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads the raw fields rather than the getters and leaves out cateId, so the text is for
        // display and does not match what getToken compares.
        StringBuilder builder = StringUtils2.newBuilderWithString("{jumpExample='");
        StringUtils2.appendStringCharString(builder, this.jumpExample, '\'', ", lookExample='");
        StringUtils2.appendStringCharString(builder, this.lookExample, '\'', ", tipMsg='");
        return StringUtils2.appendStringTwoChars(builder, this.tipMsg, '\'', '}');
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
