/*
 * Finds which of two clickable phrases a chat risk notice contains and attaches a ClickableSpan to
 * the last occurrence of that phrase. It also posts the block and report requests those phrases
 * lead to. getClickableTextType and setClickableTextSpan share the phrase constants, so a type
 * returned by the first maps to the phrase the second searches for. The request methods only post
 * an event through EventProxy, and the outcome arrives through the given callback.
 */
package com.dortefen.ralsavex.utils.chat;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.dortefen.ralsavex.event.myself.AddReportPersonEvent;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 聊天风险提示工具类
 */

public class ChatRiskTipsUtils {

    public static final String CLICKABLE_COMPLAIN_TEXT = "立即举报";
    public static final String CLICKABLE_BLOCK_TEXT = "点击屏蔽";

    public enum ClickableTextType{
        NONE,COMPLAIN,BLOCK
    }

    /**
     * 获取当前提示信息包含的可点击文字类型
     * @param tipsText 提示信息文字
     * @return         可点击文字类型（不可点击则返回NONE）
     */
    public static ClickableTextType getClickableTextType(final String tipsText){

        if (StringUtils.isEmpty(tipsText)){
            return ClickableTextType.NONE;
        }

        // The complaint phrase is checked first, so a text that holds both phrases is typed
        // COMPLAIN.
        if (-1 != tipsText.lastIndexOf(CLICKABLE_COMPLAIN_TEXT)){

            return ClickableTextType.COMPLAIN;
        }
        else if (-1 != tipsText.lastIndexOf(CLICKABLE_BLOCK_TEXT)){

            return ClickableTextType.BLOCK;
        }
        else {

            return ClickableTextType.NONE;
        }
    }

    /**
     * 根据提示信息中最后出现的可点击文字设置可点击Span
     * @param textType  可点击文字类型
     * @param tipsText  提示信息文字
     * @param clickableSpan 可点击Span
     * @return boolean if true is set successfully or not
     */
    public static boolean setClickableTextSpan(final ClickableTextType textType, final Spannable tipsText, final ClickableSpan clickableSpan){

        if (null == textType || null == tipsText || null == clickableSpan || StringUtils.isEmpty(tipsText.toString())){
            return false;
        }

        int[] spanIndexPos = null;
        switch (textType){

            case COMPLAIN:
                spanIndexPos = getSpanLastIndexPosition(tipsText.toString(), CLICKABLE_COMPLAIN_TEXT);
                break;
            case BLOCK:
                spanIndexPos = getSpanLastIndexPosition(tipsText.toString(), CLICKABLE_BLOCK_TEXT);
                break;
            default: return false;
        }

        // Both ends are -1 when the phrase is missing, for example BLOCK asked of a text that has
        // only the complaint phrase. In that case no span is set and false is returned.
        if (spanIndexPos[0] == spanIndexPos[1]){
            return false;
        }

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        tipsText.setSpan(clickableSpan, spanIndexPos[0], spanIndexPos[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;
    }

    /**
     * 获取可点击文字出现最后一次的开始与结束index值
     * @param text      文字内容
     * @param childText 包含的文字
     * @return int[]={indexOfBegin, indexOfEnd}
     */
    private static int[] getSpanLastIndexPosition(final String text, final String childText){

        int[] spanIndexPos = new int[2];
        spanIndexPos[0] = 0;
        spanIndexPos[1] = 0;

        spanIndexPos[0] = text.lastIndexOf(childText);
        // The end is exclusive: a 4-character phrase starting at 10 gives {10, 14}, and a missing
        // phrase gives {-1, -1}.
        spanIndexPos[1] = -1 != spanIndexPos[0] ? (spanIndexPos[0]+childText.length()) : -1;

        return spanIndexPos;
    }

    /**
     * 屏蔽用户
     * @param userId        屏蔽对象用户ID
     * @param requestQueue  请求队列
     * @param callback      屏蔽回调
     */
    public static boolean blockUser(final long userId, final RequestQueue requestQueue, final IEventCallBack callback) {

        BlockUserEvent dataEvent = new BlockUserEvent();
        dataEvent.setOperation(1);//增加屏蔽
        dataEvent.setUserId(String.valueOf(userId));
        dataEvent.setCallBack(callback);
        dataEvent.setRequestQueue(requestQueue);
        EventProxy.postEventToModule(dataEvent);

        // Returns true as soon as the event is posted; the result of the block request comes only
        // through callback.
        return true;
    }

    /**
     * 举报用户
     * @param userId         举报对象用户ID
     * @param reason         举报的原因
     * @param content        举报的信息内容
     * @param requestQueue   请求队列
     * @param callback       举报回调
     */
    public static boolean complainUser(final long userId, final String reason,final String content, final RequestQueue requestQueue, final IEventCallBack callback){

        AddReportPersonEvent event = new AddReportPersonEvent();
        event.setRequestQueue(requestQueue);
        event.setCallBack(callback);
        // The logged-in uid must parse as a long, or Long.parseLong throws NumberFormatException
        // before anything is posted.
        event.setMyselfId(Long.parseLong(LoginInfo.getInstance().getUid()));
        event.setOppositeId(userId);
        event.setReason(reason);
        event.setContent(content);
        EventProxy.postEventToModule(event);

        // Same as blockUser: true means only that the report event was posted.
        return true;
    }
}
