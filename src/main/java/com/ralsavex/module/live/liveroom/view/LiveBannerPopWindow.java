/*
 * Popup that shows a banner image sized from LiveBannerInfo, passes taps to a listener and then
 * closes itself. showAsDropDown posts a delayed message to dismissHandler, whose callback closes
 * the popup if it is still showing. dismiss removes any pending message, so closing by tap,
 * outside touch or timeout leaves no timer behind. getWidth reports the width computed in the
 * constructor.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.LiveBannerInfo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import com.ralsavex.util.common.AppUtils;

/**
 * Banner浮层PopWindow
 */
public class LiveBannerPopWindow extends PopupWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width computed once in the constructor; getWidth returns it.
     */
    public int popWidth;
    // 展示一段时间后自动关闭
    public Handler dismissHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 59934, new Class[]{Message.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // The showing check keeps a late timeout harmless if the popup was already closed.
            if (isShowing()) {
                dismiss();
            }
            // Returning true marks the message as handled.
            return true;
        }
    });

    public LiveBannerPopWindow(Context context, LiveBannerInfo bannerInfo, final OnLiveBannerPopClickListener listener) {
        // Half the banner width is passed to dp2px, and float division keeps odd sizes exact: a
        // width of 301 gives 150.5f rather than 150. The height follows the same rule.
        popWidth = AppUtils.dimension().dp2px(bannerInfo.getWidth() / 2.0f);
        int popHeight = AppUtils.dimension().dp2px(bannerInfo.getHeight() / 2.0f);
        setWidth(popWidth);
        setHeight(popHeight);

        View contentView = View.inflate(context, R.layout.live_banner_pop, null);
        ZZSimpleDraweeView bannerImg = (ZZSimpleDraweeView) contentView.findViewById(R.id.live_banner);
        bannerImg.setImageURI(bannerInfo.getIntactPic());
        // These values are copied into finals at construction, so the click handler uses the
        // values as they were at that moment.
        final String goUrl = bannerInfo.goUrl;
        final String bannerType = bannerInfo.type;
        bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59935, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                if (null != listener) {
                    listener.onLiveBannerClick(bannerType, goUrl);
                }
                // The popup closes after every tap, whether or not a listener was given.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Outside touches close the popup, and focusable lets it take key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        setContentView(contentView);
        this.setAnimationStyle(R.style.pop_animation_reverse);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (PatchProxy.proxy(new Object[]{anchor, xoff, yoff}, this, changeQuickRedirect, false, 59932, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        super.showAsDropDown(anchor, xoff, yoff);

        // Message what 0 matches the removeMessages(0) in dismiss, and the popup closes 8300 ms
        // after it is shown unless something closes it earlier.
        dismissHandler.sendEmptyMessageDelayed(0, 8300);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59933, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.dismiss();

        // Clears the pending timeout so a later show starts a fresh 8300 ms timer.
        if (null != dismissHandler) {
            dismissHandler.removeMessages(0);
        }
    }

    @Override
    public int getWidth() {
        // Returns the width from construction rather than asking the superclass.
        return popWidth;
    }

    /**
     * Receives the banner's type and goUrl as captured when the popup was built.
     */
    public interface OnLiveBannerPopClickListener {
        void onLiveBannerClick(String bannerType, String goUrl);
    }
}
