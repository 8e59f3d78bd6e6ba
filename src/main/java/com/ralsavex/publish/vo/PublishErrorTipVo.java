/*
 * Describes a publish error tip: an index, a message with an Android-specific variant, and lists
 * of description and title words. getMsg prefers msgAndroid and falls back to msg, while setMsg
 * writes msgAndroid, so a value set through the setter wins over msg unless it is empty.
 */
package com.ralsavex.publish.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.util.ArrayList;

@Keep
public class PublishErrorTipVo {

    private String idx;
    private String msgAndroid;
    private String msg;
    private ArrayList<String> descWords;
    private ArrayList<String> titleWords;

    public ArrayList<String> getDescWords() {
        return descWords;
    }

    public String getIdx() {
        return idx;
    }

    public String getMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83514, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (TextUtils.isEmpty(this.msgAndroid)) {
            return this.msg;
        } else {
            return this.msgAndroid;
        }
    }

    public ArrayList<String> getTitleWords() {
        return titleWords;
    }

    public void setDescWords(ArrayList<String> descWords) {
        this.descWords = descWords;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setMsg(String msg) {
        // Stores into msgAndroid, not msg; msg has no setter in this class.
        this.msgAndroid = msg;
    }

    public void setTitleWords(ArrayList<String> titleWords) {
        this.titleWords = titleWords;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83515, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = StringUtils2.newBuilderWithString("PublishErrorTipVo{idx='");
        StringUtils2.appendStringCharString(builder, this.idx, '\'', ", msgAndroid='");
        StringUtils2.appendStringCharString(builder, this.msgAndroid, '\'', ", msg='");
        StringUtils2.appendStringCharString(builder, this.msg, '\'', ", descWords=");
        // The word lists are appended through StringBuilder.append, so a null list shows as the
        // text null.
        return builder.append(this.descWords).append(", titleWords=").append(this.titleWords).append('}').toString();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
