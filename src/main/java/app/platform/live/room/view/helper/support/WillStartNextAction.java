package app.platform.live.room.view.helper.support;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;

import rx.functions.Action1;

/**
 * The goods card's will-start timer ran out: the auction has started without a price, so the card
 * is bound again and moves on to the price countdown.
 */
public class WillStartNextAction implements Action1<LiveProductInfo> {

    private final LiveMelteVioViewHelper helper;

    public WillStartNextAction(LiveMelteVioViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(LiveProductInfo productInfo) {
        // Only the card still showing this product moves on.
        if (productInfo == null || productInfo != helper.productInfo) {
            return;
        }
        productInfo.status = LiveProductInfo.STATUS_START_NO_PRICE;
        helper.bindProduct(productInfo);
    }
}
