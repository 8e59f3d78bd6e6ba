package com.ralsavex.checkorder.callback.request;

import android.app.Activity;

import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.checkorder.callback.RedEnvelopeListener;

import java.util.Map;

/**
 * What the confirm-order page hands to the host's order handler when the buyer opens the red
 * envelope choice: the page, the order's address, goods and red envelopes, whether it is consigned
 * ("1" or "0"), and the listener that takes the chosen red envelopes back.
 */
public class ConfirmActionRequest {

    private final Activity activity;
    private final String addressId;
    private final String from;
    private final String infoId;
    private final DefaultRedListVo redList;
    private final String consign;
    private final Map<String, String> availableRedParamMap;
    private final RedEnvelopeListener listener;

    public ConfirmActionRequest(Activity activity, String addressId, String from, String infoId,
                                DefaultRedListVo redList, String consign,
                                Map<String, String> availableRedParamMap, RedEnvelopeListener listener) {
        this.activity = activity;
        this.addressId = addressId;
        this.from = from;
        this.infoId = infoId;
        this.redList = redList;
        this.consign = consign;
        this.availableRedParamMap = availableRedParamMap;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getFrom() {
        return from;
    }

    public String getInfoId() {
        return infoId;
    }

    public DefaultRedListVo getRedList() {
        return redList;
    }

    public String getConsign() {
        return consign;
    }

    public Map<String, String> getAvailableRedParamMap() {
        return availableRedParamMap;
    }

    public RedEnvelopeListener getListener() {
        return listener;
    }
}
