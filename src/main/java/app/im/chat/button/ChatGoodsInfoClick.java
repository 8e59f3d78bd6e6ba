package app.im.chat.button;

import android.text.TextUtils;
import android.view.View;

import app.router.RouteHelper;

/**
 * The default goods-button action (buy, order detail, goods detail and every type the factory
 * does not know): a click opens the button's jump URL. A button without a URL does nothing.
 */
public class ChatGoodsInfoClick extends BaseButtonAction {

    @Override
    public void onClick(View v) {
        if (button == null || goods == null || v == null) {
            return;
        }
        String jumpUrl = button.getJumpUrl();
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouteHelper.parseRouteBusFromString(jumpUrl).jump3(v.getContext());
        }
    }
}
