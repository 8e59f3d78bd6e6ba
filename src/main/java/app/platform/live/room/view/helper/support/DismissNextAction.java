package app.platform.live.room.view.helper.support;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;

import rx.functions.Action1;

/**
 * The goods card's dismiss timer ran out: the card still showing this product is hidden.
 */
public class DismissNextAction implements Action1<LiveProductInfo> {

    private final LiveMelteVioViewHelper helper;

    public DismissNextAction(LiveMelteVioViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(LiveProductInfo productInfo) {
        if (productInfo == null || productInfo != helper.productInfo) {
            return;
        }
        helper.hideCard(true);
    }
}
