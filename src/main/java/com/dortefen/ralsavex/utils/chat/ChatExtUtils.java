/*
 * Gates the short-video prompt in chat on preference flags and an A/B value.
 * showFirstSendVideoPrompt shows a one-time popup to the seller only while video sending is
 * enabled and the prompt has not been disabled. It disables the prompt as soon as the popup is
 * shown or scheduled. isFirstReceivedVideo is a separate one-shot flag kept in the same
 * preferences.
 */
package com.dortefen.ralsavex.utils.chat;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;

public class ChatExtUtils {
    /**
     * Set true by init when there is saved instance state. Nothing here resets it.
     */
    public boolean isNeverSend;

    // 禁止第一次发送精品短视频的提示
    public static void disableFirstSendVideoPrompt() {
        SharedPreferenceUtils.getInstance().setBoolean("disableFirstSendVideoPrompt", true);
    }

    private static boolean isFirstSendVideoPromptEnable() {
        return !SharedPreferenceUtils.getInstance().getBoolean("disableFirstSendVideoPrompt", false);
    }

    // 显示第一次发送精品视频的提示,返回是否真的显示了
    public static boolean showFirstSendVideoPrompt(final View anchor, ChatGoodsVo vo) {
        // Shows only when the logged-in uid string equals the seller id as text, isAllowSendVideo
        // is true, and the prompt flag is still enabled.
        if (anchor == null || vo == null
                || !StringUtils.isEqual(LoginInfo.getInstance().getUid(), ""+vo.getSellerId())
                || !isAllowSendVideo()
                || !isFirstSendVideoPromptEnable()) {
            return false;
        }

        View contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_chat_first_send_video_prompt, null);
        final int wuId = DimensUtil.dip2px(234);
        final int whId = DimensUtil.dip2px(64);
        // The popup is 234x64 dp and focusable, with a transparent background. Tapping its content
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, wuId, whId, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final int margin = DimensUtil.dip2px(5);
        if (anchor.getWindowToken() != null) {
            popupWindow.showAsDropDown(anchor, margin, 0);
        } else {
            // If the anchor is not yet attached, showing waits until it is attached with a window
            // token. The listener then removes itself, so the popup is shown once.
            anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (v.getWindowToken() != null) {
                        popupWindow.showAsDropDown(v, margin, 0);
                        v.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
        // The prompt is disabled even when showing was only deferred. A popup whose anchor never
        // attaches is therefore never offered again, and true is still returned.
        disableFirstSendVideoPrompt();
        return true;
    }

    // 是否第一次收到精品短视频: true only the first time it is asked, after which the long-press prompt is not added again
    public static boolean isFirstReceivedVideo() {
        if (SharedPreferenceUtils.getInstance().getBoolean("hasReceivedVideo", false)) {
            return false;
        }
        SharedPreferenceUtils.getInstance().setBoolean("hasReceivedVideo", true);
        return true;
    }

    public static boolean isAllowSendVideo() {
        // Only the exact string "1" enables video. Any other value, including null, disables it.
        return "1".equals(ABTestUtils.getInstance().getAbtV("im_supportvideo"));
    }

    public void init(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            isNeverSend = true;
        }
    }
}
