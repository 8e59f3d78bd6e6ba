package app.core.live.module.room.panel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.live.liveroom.vo.msg.StorePacketInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.router.api.UrlRouter;

/** Popup over the store button with the store red packet (image, amount, button); opens the coupon url on click; shown by ProfitableLiveFragment. */
public class StoreRedPacketPopupWindow extends PopupWindow {
    public final LinearLayout contentView;

    public StoreRedPacketPopupWindow(Context context, StorePacketInfo info, final String jumpUrl) {
        super(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        SimpleDraweeView image = new SimpleDraweeView(context);
        UIImageUtils.setImageByString(image, info.img);
        contentView.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView money = new TextView(context);
        money.setTextColor(Color.WHITE);
        money.setText(info.money);
        contentView.addView(money);
        TextView button = new TextView(context);
        button.setTextColor(Color.WHITE);
        button.setText(info.buttonContent);
        contentView.addView(button);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlRouter.of(jumpUrl).open(v.getContext());
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }
}
