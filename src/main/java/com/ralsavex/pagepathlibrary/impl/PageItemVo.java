/*
 * Describes one recorded page transition and turns it into a short code string. An item is built
 * either from a live activity, which is held only weakly and may supply its own page code through
 * IPageCode, or from a bare page code with no activity. toCode picks a letter prefix from the
 * transition type, and combine joins "S", the sequence number, that prefix and the page code,
 * falling back to the stored name when no code can be found.
 */
package com.ralsavex.pagepathlibrary.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.pagepathlibrary.interf.IPageCode;

import app.activity.registry.ActivityCodes;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;

public class PageItemVo {

    /**
     * Transition kinds: toCode maps 1 to I, 2 to O, 3 to R, 4 to F0 and 5 to B0, and any other
     * value, such as -1, to N.
     */
    public static final int TYPE_ENTER = 1;
    public static final int TYPE_EXIT = 2;
    public static final int TYPE_RE_ENTER = 3;
    public static final int TYPE_BG_FG = 4;
    public static final int TYPE_FG_BG = 5;
    public static ChangeQuickRedirect changeQuickRedirect;

    private int enterType;
    private int seq;
    /**
     * Held weakly so a recorded item does not keep a finished activity alive; once the activity is
     * collected, getActivity returns null.
     */
    private WeakReference<Activity> activityItem;
    private String name;
    private String nameCode;
    /**
     * Set only by the activity constructor, when the activity implements IPageCode and declines
     * automatic codes; the string constructor leaves it false.
     */
    public boolean ignore;

    public PageItemVo(Activity activity, int enterType, int seq) {
        activityItem = new WeakReference<>(activity);
        this.enterType = enterType;
        this.name = activity.getClass().getName();
        this.seq = seq;
        if (activity instanceof IPageCode) {
            IPageCode pageCode = (IPageCode) activity;
            nameCode = pageCode.getPageNameCode().first.toString();
            ignore = !pageCode.autoAddLegoPageCode();
        }
    }

    /**
     * No activity is kept, so getActivity returns null for such items, and the code doubles as the
     * name.
     */
    public PageItemVo(String nameCode, int enterType, int seq) {
        this.enterType = enterType;
        this.seq = seq;
        this.nameCode = nameCode;
        this.name = nameCode;
    }

    private String combine(String preStr, String name) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preStr, name}, this, changeQuickRedirect, false, 79618, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // 系统代码
        if (name == null) {
            // Foreground and background transitions pass a null name, so this branch builds the
            // result from "S", the sequence and the prefix, and never consults nameCode.
            return StringUtils2.appendIntAndString(StringUtils2.newBuilderWithString("S"), seq, preStr);
        }
        // 通过系统编码转换页面编码
        if (TextUtils.isEmpty(nameCode)) {
            // The looked-up code is stored in the field, so later calls skip the lookup; if it is
            // still null, the name is used below.
            nameCode = ActivityCodes.getActivityId(name);
        }
        if (nameCode != null) {
            // For example, seq 3, prefix "I" and nameCode "home" give "S3Ihome".
            return StringUtils2.newBuilderWithString("S").append(seq).append(preStr).append(nameCode).toString();
        }
        return StringUtils2.newBuilderWithString("S").append(seq).append(preStr).append(name).toString();
    }

    public String toCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79617, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String result = name;
        // Only the string constructor can leave name null, when it is given a null code; such
        // items yield an empty code.
        if (result == null) {
            return "";
        }
        switch (enterType) {
            case TYPE_ENTER:
                result = combine("I", name);
                break;
            case TYPE_EXIT:
                result = combine("O", name);
                break;
            case TYPE_RE_ENTER:
                result = combine("R", name);
                break;
            case TYPE_BG_FG:
                result = combine("F0", null);
                break;
            case TYPE_FG_BG:
                result = combine("B0", null);
                break;
            default:
                result = combine("N", name);
                break;
        }
        return result;
    }

    public int enterType() {
        return enterType;
    }

    public Activity getActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79616, new Class[0], Activity.class);
        if (proxyResult.isSupported) {
            return (Activity) proxyResult.result;
        }
        if (activityItem == null) {
            return null;
        }
        return activityItem.get();
    }

    public String getName() {
        return name;
    }

    public int getSeq() {
        return seq;
    }
}
