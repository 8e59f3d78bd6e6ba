/*
 * Builds order-detail text for display. buildDetailText starts from detailInfo, appends
 * detailInfo1 with a %1$s placeholder present, and passes the result to appendPayTime.
 * appendPayTime replaces the placeholder with the colored, size-12 pay duration from
 * formatDuration. The remaining helpers check status order and format dates independently.
 */
package com.dortefen.ralsavex.utils;

import android.text.SpannableStringBuilder;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData.OrderState;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderTextUtil {
    /**
     * 构建订单详情的描述文字
     */
    public static SpannableStringBuilder buildDetailText(OrderDetailVo orderDetailVo) {
        SpannableStringBuilder detailInfo1 = null;
        if (orderDetailVo == null || StringUtils.isEmpty(orderDetailVo.getDetailInfo())) {
            return detailInfo1;
        }
        detailInfo1 = new SpannableStringBuilder(orderDetailVo.getDetailInfo());
        // Both checks test that detailInfo1 is non-empty; without it detailInfo is returned
        // unchanged.
        if (hasDetailInfo1(orderDetailVo) && !StringUtils.isEmptyOrNull(orderDetailVo.getDetailInfo1())) {
            detailInfo1.append("\n\r");
            if (orderDetailVo.getDetailInfo1().contains("%1$s")) {
                detailInfo1.append(orderDetailVo.getDetailInfo1());
            } else {
                // Adds the placeholder in front when missing, so appendPayTime has %1$s to replace
                // on this path.
                detailInfo1.append("%1$s").append(orderDetailVo.getDetailInfo1());
            }
            detailInfo1 = appendPayTime(detailInfo1, orderDetailVo);
        }
        return detailInfo1;
    }

    public static SpannableStringBuilder appendPayTime(SpannableStringBuilder detailInfobBuilder,OrderDetailVo orderDetailVo) {
        SpannableStringBuilder builder;

        if (orderDetailVo.getPayTime() > 0) {
            String s = detailInfobBuilder.toString();
            int flagIndex = s.indexOf("$s");
            // Text from the first $s to the end is set to size 12; nothing is resized if none is
            // found.
            if (flagIndex != -1) {
                StringUtils.setAbsoluteSizeOnBuilder(12f, detailInfobBuilder, flagIndex, detailInfobBuilder.length());
            }
            String fillText = formatDuration(orderDetailVo.getPayTime());
            SpannableStringBuilder fillTextBuilder = colorText(fillText);
            StringUtils.setAbsoluteSizeOnBuilder(12f, fillTextBuilder, 0, fillTextBuilder.length());
            builder = StringUtils.replacePlaceholder(detailInfobBuilder, fillTextBuilder);
        } else {
            // With no positive pay time the result is the R.string.ns text alone, not the input
            // builder.
            builder = new SpannableStringBuilder(AppUtils.getContext().getResources().getString(R.string.ns));
        }
        return builder;
    }

    public static boolean hasDetailInfo1(OrderDetailVo orderDetailVo) {
        return !StringUtils.isEmpty(orderDetailVo.getDetailInfo1());
    }

    private static SpannableStringBuilder colorText(String str) {
        SpannableStringBuilder result;
        result = StringUtils.colorRange(str, 0, str.length(), AppUtils.getContext().getResources().getColor(R.color.h5));
        return result;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds; seconds show only below one
     * minute. Example: 90,061,000 ms gives 1天1小时1分, 86,400,000 gives 1天0小时0分, and 45,000 gives
     * 45秒.
     */
    public static String formatDuration(long timestamp) {
        long second = timestamp / 1000;
        long secondPart = second % 60;
        long minute = second / 60;
        long minutePart = minute % 60;
        long hour = minute / 60;
        long hourPart = hour % 24;
        long dayPart = hour / 24;

        StringBuilder builder = new StringBuilder();
        if(dayPart != 0) {
            builder.append(dayPart).append("天");
        }

        // Once a larger unit is shown, smaller ones down to minutes appear even when zero.
        if(dayPart != 0 || hourPart != 0) {
            builder.append(hourPart).append("小时");
        }

        if(dayPart != 0 || hourPart != 0 || minutePart != 0) {
            builder.append(minutePart).append("分");
        }

        if(dayPart == 0 && hourPart == 0 && minutePart == 0) {
            builder.append(secondPart).append("秒");
        }

        return builder.toString();
    }

    /**
     * 状态是否处于买家已发货及之后
     */
    public static boolean isAfterLogistics(int statusId) {
        // Compares against the enum ordinal, so status ids must follow OrderState declaration
        // order; reordering the enum changes the answer.
        return statusId >= OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal();
    }

    public static String formatDateTime(long startTime) {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // threads; it prints 24-hour time in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
        return dateFormat.format(new Date(startTime));
    }
}
