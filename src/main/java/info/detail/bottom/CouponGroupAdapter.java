/*
 * Wraps a list of coupon group value objects by passing it to the inherited setData when
 * constructed.
 */
package info.detail.bottom;

import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;

import app.event2.CallbackEvent;

import java.util.List;

public class CouponGroupAdapter extends CallbackEvent {

    public CouponGroupAdapter(List<InfoDetailCoupon730GroupVo> list) {
        setData(list);
    }
}
