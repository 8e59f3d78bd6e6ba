/*
 * Describes the mic-link button: head and tail text, a jump URL, a role and an enable string.
 * Anchors get the head text unchanged through getAnchorContent. Audiences get getAudienceContent,
 * where the head sits on the first line and the tail on the second, both sized in dp.
 */
package com.ralsavex.module.live.liveroom.vo.msg.linkmic;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveLinkMicButtonInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String head;
    public String tail;
    public String jumpUrl;
    /**
     * 角色，1为主播，0为观众
     */
    private int role;
    /**
     * A string value; the link_mic_ constants below are strings too, so a match has to be a string
     * match, such as "1" and not the int 1.
     */
    public String enable;

    public static final String link_mic_ban = "0";
    public static final String link_mic_normal = "1";
    public static final String link_mic_mid = "2";


    public String getAnchorContent() {
        return head;
    }

    /**
     * 带样式效果的内容
     *
     * @return 内容
     */
    public Spannable getAudienceContent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60876, new Class[0], Spannable.class);
        if (proxyResult.isSupported) {
            return (Spannable) proxyResult.result;
        }
        SpannableStringBuilder content = new SpannableStringBuilder();
        // The head size depends on the tail. With no tail the head is 13dp; with a tail both lines
        // are 12dp. For example, head "Apply" with tail "3 waiting" gives two 12dp lines.
        int textSize = 13;
        SpannableString tail = null;
        if (!TextUtils.isEmpty(this.tail)) {
            tail = new SpannableString(this.tail);
            // The second argument true makes the size count in dp rather than pixels.
            tail.setSpan(new AbsoluteSizeSpan(12, true), 0, this.tail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSize = 12;
        }
        SpannableString head = null;
        if (!TextUtils.isEmpty(this.head)) {
            head = new SpannableString(this.head);
            head.setSpan(new AbsoluteSizeSpan(textSize, true), 0, this.head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (head != null) {
            content.append(head);
        }
        if (tail != null) {
            // The newline is added only when there is a tail, so a tail with no head gives an
            // empty first line followed by the tail.
            content.append("\n").append(tail);
        }
        // When both head and tail are empty, this returns an empty builder, never null.
        return content;
    }

    /**
     * A role other than 0 or 1 makes both isAnchor and isAudience return false.
     */
    public boolean isAnchor() {
        return role == 1;
    }

    public boolean isAudience() {
        return role == 0;
    }

}
