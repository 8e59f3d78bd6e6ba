/*
 * Describes one entry of a pop-up menu as read from JSON. Each entry holds a label bound from the
 * key itemText, a string action code, a login requirement that defaults to true, an optional jump
 * URL, an unread count and an optional confirmation dialog. The constants above give named values
 * for action codes, and all of them are distinct. Every accessor except getArg, setArg and
 * getMessageCount first runs a Wormhole check that may dispatch with its argument, then reads or
 * writes the field as usual.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.wormhole.Wormhole;

import java.io.Serializable;

/**
 * 点击圈子/群右上角弹框的条目
 */

public class PopWindowItemVo implements Serializable {
    /**
     * Fixed so that serialized entries stay readable after the class changes; altering it makes
     * earlier serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5722548633384444736L;

    /**
     * 分享
     */
    public static final String SHARE = "101";

    /**
     * 编辑
     */
    public static final String EDIT = "102";

    /**
     * 投诉
     */
    public static final String COMPLAINTS = "103";

    /**
     * 加入黑名单
     */
    public static final String BLOCK_FRIEND = "104";

    /**
     * 取消置顶（个人版）
     */
    public static final String CANCEL_TOP = "301";

    /**
     * 置顶（个人版）
     */
    public static final String ORDER_TOP = "302";

    /**
     * 关闭层主
     */
    public static final String CLOSE_DOWN = "303";

    /**
     * 移动板块
     */
    public static final String MOVE_SECTION = "304";

    /**
     * 推荐为精贴
     */
    public static final String RECOMMEND = "305";

    /**
     * 取消精贴
     */
    public static final String CANCEL_RECOMMEND = "306";

    /**
     * 默认弹框条目：退群
     */
    public static final String QUIT = "51";

    /**
     * 默认弹框条目：消息
     */
    public static final String MESSAGE = "1";

    /**
     * 默认弹框条目：我要发
     */
    public static final String MY_WANT = "2";

    /**
     * 默认弹框条目：举报
     */
    public static final String REPORT = "3";

    /**
     * “圈主添加、修改文字样式”条目点击 操作，operateId=312
     */
    public static final String QZ_XHW = "312";

    /**
     * “圈主添加、修改图片样式”条目点击 操作，operateId=313
     */
    public static final String QZ_YQRQ = "313";

    /**
     * “圈主添加、修改帖子样式”条目点击 操作，operateId=311
     */
    public static final String QZ_TC = "311";

    /**
     * 加车
     */
    public static final String BUY_CAR = "601";

    /**
     * 条目名字
     */
    @SerializedName("itemText")
    private String title;

    /**
     * 操作id
     */
    private String operateId;

    /**
     * 是否需要登录，默认需要登录
     */
    private boolean isNeedLogin = true;

    /**
     * 跳转
     */
    private String jumpUrl;

    /**
     * Unread messages behind this menu item; 0 when the server sends none.
     */
    private int messageCount;

    /**
     * Confirmation shown before the item acts; null when the item acts at once.
     */
    private LanrotixDialogWrapVo arg;

    /**
     * Callers must handle null here; that case is the normal one for items without a confirmation.
     */
    public LanrotixDialogWrapVo getArg() {
        return arg;
    }

    public void setArg(LanrotixDialogWrapVo arg) {
        this.arg = arg;
    }

    /**
     * No setter is declared, so outside deserialization the count stays at its int default of 0.
     */
    public int getMessageCount() {
        return messageCount;
    }

    public String getTitle() {
        // When Wormhole.check is true for this method's id, dispatch runs with a key; its result
        // is ignored, so the getter still returns the field afterwards.
        if (Wormhole.check(-1492241582)) {
            Wormhole.dispatch("1cc7d9c73db7f68ec1a491148018ab04");
        }
        return title;
    }

    public void setTitle(String title) {
        if (Wormhole.check(19536250)) {
            Wormhole.dispatch("01b42aac0df7c86130987c4093b1d5cf", title);
        }
        this.title = title;
    }

    /**
     * Codes are strings, so compare the result with the constants using equals, not ==; a null id
     * equals none of them.
     */
    public String getOperateId() {
        if (Wormhole.check(-2071040720)) {
            Wormhole.dispatch("477729193ab068d608ff54ab2188f591");
        }
        return operateId;
    }

    public void setOperateId(String operateId) {
        if (Wormhole.check(487933844)) {
            Wormhole.dispatch("3a4b54d915201153ae0d43f0c1a7f88e", operateId);
        }
        this.operateId = operateId;
    }

    /**
     * Gson can use the implicit no-arg constructor, which runs the field initializer, so a JSON
     * without isNeedLogin leaves this true.
     */
    public boolean isNeedLogin() {
        if (Wormhole.check(-1566347626)) {
            Wormhole.dispatch("976d6d20d3a0fb98b1086af9d99d6faa");
        }
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        if (Wormhole.check(-1581214110)) {
            Wormhole.dispatch("3a26dce9fb99756451e1caae9dac666d", needLogin);
        }
        isNeedLogin = needLogin;
    }

    public String getJumpUrl() {
        if (Wormhole.check(-1827720774)) {
            Wormhole.dispatch("7ffabb8eb135b12225d604a07ebc1728");
        }
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        if (Wormhole.check(-1729478926)) {
            Wormhole.dispatch("74201d3fef7a9bd0f359f4432a670586", jumpUrl);
        }
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        if (Wormhole.check(101414938)) {
            Wormhole.dispatch("941e0410462e3eebce9bb9b5c64ee385");
        }
        // Prints only title and operateId; the login flag, jump URL, count and arg are left out.
        return "PopWindowItemVo{" +
                "title='" + title + '\'' +
                ", operateId='" + operateId + '\'' +
                '}';
    }
}
