/*
 * Maps an order's state, held in OrderDetailVo, to a position on a five-marker progress bar and
 * builds the UI pieces around it. getCurrStep is the base: getOrderStatePercent and needShowStep
 * build on its index, and getAvailableFailStateDrawable picks an icon only when that index is
 * NO_CODE, meaning no step bar is shown. getOrderNotification builds the notice text. When a
 * second detail line exists, getNeedRefreshNotification fills its %1$s placeholder with a colored
 * duration from turnTimeToString. The percent helpers all assume five markers each unit wide,
 * separated by four equal gaps of (width - 5*unit)/4.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData.OrderState;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderStateUtil {
    /**
     * Step indexes returned by getCurrStep. NO_CODE means the state has no place on the bar, and 0
     * to 4 are the five markers in order.
     */
    public final static int NO_CODE = -1;// no index
    public final static int CREATE_CODE = 0;// init
    public final static int PAY_CODE = 1;// pay money
    public final static int SEND_CODE = 2;// seller send
    public final static int CONFIRM_CODE = 3;// buyer confirm
    public final static int COMMENT_CODE = 4;// finish

    /**
     * 根据订单状态获取progressBar当前index
     */
    public static int getCurrStep(OrderDetailVo detailVo) {
        int index;// only for order animate
        // A null order gives NO_CODE, which needShowStep reads as no step bar.
        if (detailVo == null) {
            index = NO_CODE;
        } else {
            switch (detailVo.getState()) {
                case BUYER_BEFORE_PAY:// buy order , buyer
                case SELLER_BEFORE_PAY:// be sold order, seller
                    index = CREATE_CODE;
                    break;
                case BUYER_HAS_PAY:// buy order, buyer, has pay but ? check if refund
                case BUYER_HAS_PAY_NOT_REFUND:// special case show diff
                case SELLER_HAS_PAY:// be sold order, seller
                    index = PAY_CODE;
                    break;
                case BUYER_HAS_SEND_LOGISTICS:// buy order, buyer, seller has send
                case SELLER_HAS_SEND_LOGISTICS:// be sold order, seller, too
                case BUYER_HAS_SEND_FACE:// buy order, buyer, face to face
                case BUYER_HAS_SEND_NOT_REFUND://special case, show diff
                case SELLER_HAS_SEND_FACE:
                case BUYER_HAS_PAY_REFUND_FAIL:
                case SELLER_HAS_PAY_REFUND_FAIL:
                case BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM://buy, buyer,  has pay but waite send logistics
                case SELLER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM:
                    index = SEND_CODE;// has pay but waite send logistics
                    break;
                case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS:// only be sold order, seller get part of money
                case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY:
                case SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS:
                case BUYER_ORDER_SUCCESS:// order success, but has no comment, show this
                case SELLER_ORDER_SUCCESS:
                case SELLER_ORDER_SUCCESS_WAIT_MONEY:
                case BUYER_HAS_SEND_CANCEL_REFUND:
                case SELLER_HAS_SEND_CANCEL_REFUND:
                case SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY:
                    index = CONFIRM_CODE;// order success, but has no comment
                    break;
                case BUYER_COMMENT_BY_BUYER:// buy order, buyer leave a comment fo seller, order finish, wait commet
                case SELLER_COMMENT_BY_BUYER:// by sold order, buyer leave a comment for seller, order finish, wait myself commet
                    // The same state gives a different index depending on who is viewing: only
                    // when isBuyer() is true does it reach COMMENT_CODE. For example,
                    // SELLER_COMMENT_BY_BUYER with isBuyer() false gives 3.
                    if (!detailVo.isBuyer()) index = CONFIRM_CODE;
                    else index = COMMENT_CODE;
                    break;
                case BUYER_COMMENT_BY_SELLER://buy order, seller leave a comment for buyer, order finish, but i buyer wait commet
                case SELLER_COMMENT_BY_SELLER:// by sold order, seller leave a comment for buyer, order finish, wait myself commet
                    // Mirror of the case above, keyed on isSeller(): only a true isSeller()
                    // reaches COMMENT_CODE, and anyone else stays at CONFIRM_CODE.
                    if (!detailVo.isSeller()) index = CONFIRM_CODE;
                    else index = COMMENT_CODE;
                    break;
                case BUYER_COMMENT_BY_ALL:// buy order, order fininish, has comment
                case SELLER_COMMENT_BY_ALL:// by sold order, order fininish, has comment
                    index = COMMENT_CODE;
                    break;
                // States not listed above get NO_CODE. These include the not-paid, cancel,
                // ask-for-refund, refund-success and arbitration states tested elsewhere in this
                // class.
                default:
                    index = NO_CODE;
                    break;
            }
        }
        return index;
    }

    /**
     * 订单状态进度[0,1]
     */
    public static float getOrderStatePercent(OrderDetailVo detailVo, float unit, float width) {
        // Returns a fraction of the bar width. It is 0 with no step and 1 at the last step;
        // otherwise it is the point half a gap past the end of the current marker.
        int currIndex = getCurrStep(detailVo);
        if (currIndex == NO_CODE) {
            return 0;
        } else if (currIndex == COMMENT_CODE) {
            return 1;
        } else {
            // Zero guards keep the division below defined. With the defaults (unit 1, width 9)
            // each gap is 1, so index 0 gives (1 + 0 + 0.5) / 9 ≈ 0.167.
            if (unit == 0) unit = 1;
            if (width == 0) width = 9;
            // The end of marker currIndex lies at unit*(1+currIndex) plus currIndex gaps, and half
            // a gap is added to that. Example with unit 10 and width 100: the gap is 12.5, so
            // PAY_CODE (1) gives (20 + 12.5 + 6.25) / 100 = 0.3875. A width below 5*unit makes the
            // gap negative.
            float percent = (unit * (1 + currIndex) + (width - 5 * unit) / 4 * currIndex + (width - 5 * unit) / 4 / 2) / width;
            return percent;
        }
    }

    /**
     * 根据当前index判断是否起码到达某个状态
     */
    public static boolean isAfterOrderStateCreateMiddlePercent(float unit, float wholeWidth, float validY) {
        // Center of the marker at index 1 (1.5 units plus one gap), as a fraction of the whole
        // width. Returns true when that fraction exceeds validY; with unit 10 and width 100 it is
        // (15 + 12.5) / 100 = 0.275.
        float orderIndexWidth = unit * 3 / 2;
        float restWidth = (wholeWidth - 5 * unit) / 4;
        float percent = (orderIndexWidth + restWidth) / wholeWidth;
        return percent > validY;
    }

    public static boolean isAfterOrderStatePayMiddlePercent(float unit, float wholeWidth, float validY) {
        // Center of the first marker (index 0): half a unit and no gap, for example 5 / 100 =
        // 0.05.
        float orderIndexWidth = unit / 2;
        float percent = orderIndexWidth / wholeWidth;
        return percent > validY;
    }

    public static boolean isAfterOrderStateSendMiddlePercent(float unit, float wholeWidth, float validY) {
        // Center of the marker at index 2: 2.5 units plus two gaps, for example (25 + 25) / 100 =
        // 0.5.
        float orderIndexWidth = 5 * unit / 2;
        float restWidth = (wholeWidth - 5 * unit) / 4 * 2;
        float percent = (orderIndexWidth + restWidth) / wholeWidth;
        return percent > validY;
    }

    public static boolean isAfterOrderStateConfirmMiddlePercent(float unit, float wholeWidth, float validY) {
        // Center of the marker at index 3: 3.5 units plus three gaps, for example (35 + 37.5) /
        // 100 = 0.725.
        float orderIndexWidth = 7 * unit / 2;
        float restWidth = (wholeWidth - 5 * unit) / 4 * 3;
        float percent = (orderIndexWidth + restWidth) / wholeWidth;
        return percent > validY;
    }

    public static boolean isAfterOrderStateCommentMiddlePercent(float unit, float wholeWidth, float validY) {
        // Center of the last marker: 4.5 units plus four gaps, which works out to wholeWidth -
        // unit/2, for example 95 / 100 = 0.95.
        float orderIndexWidth = 9 * unit / 2;
        float restWidth = (wholeWidth - 5 * unit) / 4 * 4;
        float percent = (orderIndexWidth + restWidth) / wholeWidth;
        return percent > validY;
    }

    /**
     * 订单操作信息通知
     */
    public static SpannableStringBuilder getOrderNotification(OrderDetailVo orderDetailVo) {
        // Returns null when there is no order or no primary detail text, so callers must handle
        // null.
        if (orderDetailVo != null && !StringUtils.isNullOrEmpty(orderDetailVo.getDetailInfo())) {
            SpannableStringBuilder formatNotify;
            formatNotify = new SpannableStringBuilder(orderDetailVo.getDetailInfo());
            // The second line is added only when getDetailInfo1 has text. It is separated by a
            // newline and carriage return and must carry a %1$s placeholder, which is prepended if
            // missing so the pay-time text has a slot.
            if (needRefresh(orderDetailVo)) {
                if (!StringUtils.isEmpty(orderDetailVo.getDetailInfo1())) {
                    formatNotify.append("\n\r");
                    if (orderDetailVo.getDetailInfo1().contains("%1$s")) {
                        formatNotify.append(orderDetailVo.getDetailInfo1());
                    } else {
                        formatNotify.append("%1$s").append(orderDetailVo.getDetailInfo1());
                    }
                    // This replaces formatNotify entirely. The result is either the filled text
                    // or, when payTime is not positive, only the fallback resource string, which
                    // drops the detail text.
                    formatNotify = getNeedRefreshNotification(formatNotify, orderDetailVo);
                }
            }
            return formatNotify;
        } else {
            return null;
        }
    }

    public static SpannableStringBuilder getNeedRefreshNotification(SpannableStringBuilder builder, OrderDetailVo orderDetailVo) {
        SpannableStringBuilder fillNotification;
        long payTime = orderDetailVo.getPayTime();
        // Only a positive payTime is shown. It goes through turnTimeToString, which reads it as a
        // span in milliseconds, not as a clock time.
        if (payTime > 0) {
            // Searches the full text for "$s" and applies size 12 from there to the end, so the
            // placeholder and the second line are sized apart from the first line.
            int index = builder.toString().indexOf("$s");
            if (index != -1) {
                StringUtils.setAbsoluteSizeOnBuilder(12, builder, index, builder.length());
            }
            SpannableStringBuilder spannableStringBuilder = getFormatTimeNotify(turnTimeToString(payTime));
            StringUtils.setAbsoluteSizeOnBuilder(12, spannableStringBuilder, 0, spannableStringBuilder.length());
            // The colored, size-12 duration takes the placeholder's place through
            // StringUtils.replacePlaceholder.
            fillNotification = StringUtils.replacePlaceholder(builder, spannableStringBuilder);
        } else {
            // Without a pay time the incoming builder is not used, and a fixed string resource is
            // returned instead.
            fillNotification = new SpannableStringBuilder(AppUtils.getApplicationContent().getResources().getString(R.string.notify_order_state_will_change));
        }
        return fillNotification;
    }

    private static SpannableStringBuilder getFormatTimeNotify(String timeNotify) {
        // Colors the whole string with order_state_time_color.
        return StringUtils.colorRange(timeNotify, 0, timeNotify.length(), AppUtils.getApplicationContent().getResources().getColor(R.color.order_state_time_color));
    }

    public static SpannableStringBuilder getNeedReasonNotification(SpannableStringBuilder sourceBuilder, OrderDetailVo detailVo) {
        // Fills the builder's placeholder with the order's cancel reason text.
        return StringUtils.replacePlaceholder(sourceBuilder, new SpannableStringBuilder(detailVo.getCancleReason()));
    }

    public static SpannableStringBuilder getNeedRefundMoneyNotification(SpannableStringBuilder sourceBuilder, OrderDetailVo orderDetailVo) {
        // The refund amount is inserted as String.valueOf(getRefundMoney()), with no further
        // formatting.
        String refundMoney = String.valueOf(orderDetailVo.getRefundMoney());
        return StringUtils.replacePlaceholder(sourceBuilder, new SpannableStringBuilder(refundMoney));
    }

    public static Drawable getAvailableFailStateDrawable(OrderDetailVo orderDetailVo) {
        // Stays null when there is no order or when getCurrStep places the order on the step bar;
        // an icon is chosen only for states off the bar.
        Drawable drawable = null;
        if (orderDetailVo != null) {
            if (!needShowStep(orderDetailVo)) {
                // Not-paid, cancel and refund-success states get the close icon, in the outer else
                // branch below.
                if (orderDetailVo.getState().ordinal() != OrderState.BUYER_NOT_PAY.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.SELLER_NOT_PAY.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_ORDER_CANCEL_BY_BUYER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.SELLER_ORDER_CANCEL_BY_BUYER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_ORDER_CANCEL_BY_SELLER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.SELLER_ORDER_CANCEL_BY_SELLER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_REFUND_SUCCESS.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.BUYER_REFUND_SUCCESS_WAIT_MONEY.ordinal()
                        && orderDetailVo.getState().ordinal() != OrderState.SELLER_REFUND_SUCCESS.ordinal()) {
                    // Refund requests, failed refunds on sent orders, and arbitration requests by
                    // either side get the refund-or-arbitration icon.
                    if (orderDetailVo.getState().ordinal() != OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.SELLER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.BUYER_HAS_SEND_REFUND_FAIL.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.SELLER_HAS_SEND_REFUND_FAIL.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.BUYER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.SELLER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.BUYER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal()
                            && orderDetailVo.getState().ordinal() != OrderState.SELLER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal()) {
                        // Of the remaining off-bar states, only a completed arbitration gets the
                        // success icon; every other state falls back to the close icon.
                        if (orderDetailVo.getState().ordinal() == OrderState.BUYER_ARBITRATION_COMPLETE.ordinal()
                                || orderDetailVo.getState().ordinal() == OrderState.SELLER_ARBITRATION_COMPLETE.ordinal()) {
                            drawable = AppUtils.context.getResources().getDrawable(R.drawable.order_arbi_success_state_icon);
                        } else {
                            drawable = AppUtils.context.getResources().getDrawable(R.drawable.order_close_state_icon);
                        }
                    } else {
                        drawable = AppUtils.context.getResources().getDrawable(R.drawable.order_refund_or_arbi_state_icon);
                    }
                } else {
                    drawable = AppUtils.context.getResources().getDrawable(R.drawable.order_close_state_icon);
                }
            }
        }
        return drawable;
    }

    /**
     * 订单是否需要显示时间
     */
    public static boolean needRefresh(OrderDetailVo orderDetailVo) {
        // True when the second detail line has text; getOrderNotification uses it to decide
        // whether to add that line.
        return !StringUtils.isNullOrEmpty(orderDetailVo.getDetailInfo1());
    }

    private static boolean hasComment(OrderDetailVo detailVo) {
        // True for the six comment states (by buyer, by seller or by both) on both buy and sold
        // orders.
        return detailVo.getState().ordinal() == OrderState.BUYER_COMMENT_BY_BUYER.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_COMMENT_BY_SELLER.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_COMMENT_BY_ALL.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_COMMENT_BY_BUYER.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_COMMENT_BY_SELLER.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_COMMENT_BY_ALL.ordinal();
    }

    /**
     * 订单是否需要显示步骤条
     */

    public static boolean needShowStep(OrderDetailVo detailVo) {
        int index = getCurrStep(detailVo);
        return index != NO_CODE;
    }

    private static boolean needShowRefundMoney(OrderDetailVo detailVo) {

        // A commented order still shows the refund when it was a partial refund and the viewer is
        // the buyer. Otherwise the state list below decides.
        if (hasComment(detailVo)) {
            if (detailVo.isPartRefund() && detailVo.isBuyer()) {
                return true;
            }
        }
        if (detailVo.getState().ordinal() == OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_HAS_SEND_REFUND_FAIL.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_HAS_SEND_REFUND_FAIL.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_REFUND_SUCCESS.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_REFUND_SUCCESS_WAIT_MONEY.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS.ordinal()) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean needShowReason(OrderDetailVo detailVo) {
        // True for the seven cancel states, covering cancels by either side, before and after
        // payment.
        return detailVo.getState().ordinal() == OrderState.BUYER_ORDER_CANCEL_BY_BUYER.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_ORDER_CANCEL_BY_BUYER.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_ORDER_CANCEL_BY_SELLER.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_ORDER_CANCEL_BY_SELLER.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal()
                || detailVo.getState().ordinal() == OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY.ordinal()
                || detailVo.getState().ordinal() == OrderState.SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal();
    }

    public static boolean containLogisticsInfo(int state) {
        // Relies on OrderState declaration order: any ordinal at or after BUYER_HAS_SEND_LOGISTICS
        // counts, so reordering or inserting enum constants changes the result.
        return state >= OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal();
    }

    public static String getPreUpdateTime(long updateTime) {
        // Formats an epoch time in milliseconds as month/day hour:minute, in the default time zone
        // and locale, with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        String time = format.format(new Date(updateTime));
        return time;
    }

    public static String turnTimeToString(long currTime) {
        // Treats the input as a span in milliseconds and splits it into days, hours, minutes and
        // seconds; fractions of a second are dropped.
        long interval = currTime / 1000;
        long sec = interval % 60;
        interval /= 60;
        long min = interval % 60;
        interval /= 60;
        long hour = interval % 24;
        interval /= 24;
        long day = interval;
        StringBuilder builder = new StringBuilder();
        // A larger unit pulls in every smaller unit down to minutes, so 86,400,000 ms gives
        // 1天0小时0分.
        if (day != 0) {
            builder.append(day).append("天");
        }
        if (hour != 0 || day != 0) {
            builder.append(hour).append("小时");
        }
        if (day != 0 || hour != 0 || min != 0) {
            builder.append(min).append("分");
        }
        // Seconds appear only when the span is under a minute. For example, 90,061,000 ms gives
        // 1天1小时1分, 45,000 ms gives 45秒, and 0 gives 0秒.
        if (day != 0 || hour != 0 || min != 0) {
        } else {
            builder.append(sec).append("秒");
        }
        return builder.toString();
    }
}
