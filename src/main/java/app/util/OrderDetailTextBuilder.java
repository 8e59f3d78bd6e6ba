/*
 * Builds the styled order-detail text. The main detail text is coloured, an optional pre line is
 * appended, and, when detailInfo1 is present, a "%1$s" placeholder line is added. That placeholder
 * is filled with a countdown of the remaining pay time, or, when pay time is not positive, the
 * whole text is replaced by a fixed string resource. formatDuration turns milliseconds into the
 * day/hour/minute/second text used for the countdown, and hasDetailInfo1 gates the placeholder
 * branch. Each step consults the patch proxy first.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 订单相关文案构造器
 */

public class OrderDetailTextBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Separator placed before each extra line. The same literal is also written inline for the pre
     * line.
     */
    private static final String START_WITH = "\n\r";

    /**
     * 构造详情里的文本
     *
     * @param detailVo 订单详情model
     * @return 组装好的字符串
     */
    public static SpannableStringBuilder buildDetailText(OrderDetailVo detailVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{detailVo}, null, changeQuickRedirect, true, 28579, new Class[]{OrderDetailVo.class}, SpannableStringBuilder.class);
        if (proxy.isSupported) return (SpannableStringBuilder) proxy.result;
        // Returns null for a missing model or empty main text, so callers must handle a null
        // builder.
        if (detailVo == null || TextEmptyChecker.isNullOrEmptyString(detailVo.getDetailInfo()))
            return null;
        SpannableStringBuilder detailBuilder = new SpannableStringBuilder(detailVo.getDetailInfo());
        // The colour span covers only the main text. SPAN_EXCLUSIVE_EXCLUSIVE does not grow over
        // text appended later.
        detailBuilder.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.f9)), 0, detailBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextEmptyChecker.isBlank(detailVo.getDetailInfopre())) {
            detailBuilder.append("\n\r");
            detailBuilder.append(detailVo.getDetailInfopre());
        }
        if (hasDetailInfo1(detailVo) && !TextEmptyChecker.isBlank(detailVo.getDetailInfo1())) {
            detailBuilder.append(START_WITH);
            // If info1 already holds "%1$s", it is used as is. Otherwise the placeholder is put in
            // front, so the countdown lands before the text.
            if(detailVo.getDetailInfo1().contains("%1$s")){
                detailBuilder.append(detailVo.getDetailInfo1());
            } else {
                detailBuilder.append("%1$s").append(detailVo.getDetailInfo1());
            }
            // 为待付款-等待付款的文案增加支付倒计时
            PatchProxyResult timeProxy = PatchProxy.proxy(new Object[]{detailBuilder, detailVo}, null, changeQuickRedirect, true, 28585, new Class[]{SpannableStringBuilder.class, OrderDetailVo.class}, SpannableStringBuilder.class);
            if (timeProxy.isSupported) {
                detailBuilder = (SpannableStringBuilder) timeProxy.result;
            } else if (detailVo.getPayTime() > 0) {
                // Searches the whole builder, including the main and pre text, for the first "$s".
                // The 13-size span then runs from there to the end.
                int startIndex = detailBuilder.toString().indexOf("$s");
                if (startIndex != -1) {
                    TextEmptyChecker.setAbsoluteSizeBuilder(13.0F, detailBuilder, startIndex, detailBuilder.length());

                }
                String duration = formatDuration(detailVo.getPayTime());
                PatchProxyResult colorProxy = PatchProxy.proxy(new Object[]{duration}, null, changeQuickRedirect, true, 28590, new Class[]{String.class}, SpannableStringBuilder.class);
                SpannableStringBuilder timeCountBuilder;
                if (colorProxy.isSupported) {
                    timeCountBuilder = (SpannableStringBuilder) colorProxy.result;
                } else {
                    timeCountBuilder = TextEmptyChecker.createColorSpanText(duration, 0, duration.length(), AppHelper.appContext.getResources().getColor(R.color.a2_));
                }
                TextEmptyChecker.setAbsoluteSizeBuilder(13.0F, timeCountBuilder, 0, timeCountBuilder.length());
                detailBuilder = TextEmptyChecker.replacePlaceholder(detailBuilder, timeCountBuilder);
            } else {
                // With payTime 0 or below, everything built so far, including the main and pre
                // text, is discarded for the fixed string resource.
                detailBuilder = new SpannableStringBuilder(AppHelper.appContext.getResources().getString(R.string.apw));
            }
        } else if (!TextEmptyChecker.isBlank(detailVo.getDetailInfopre())) {
            // With no info1 but with pre text, only the trailing pre text is sized 13, counted
            // back from the end by its length.
            TextEmptyChecker.setAbsoluteSizeBuilder(13.0F, detailBuilder, detailBuilder.length() - detailVo.getDetailInfopre().length(), detailBuilder.length());
        }
        return detailBuilder;

    }

    public static boolean hasDetailInfo1(OrderDetailVo vo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 28586, new Class[]{OrderDetailVo.class}, boolean.class);
        if (proxy.isSupported) return (boolean) proxy.result;
        // buildDetailText calls this only after checking vo for null.
        return !TextEmptyChecker.isNullOrEmptyString(vo.getDetailInfo1());
    }

    /**
     * 毫秒转化为时间格式字符串
     */
    public static String formatDuration(final long milliseconds) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{milliseconds}, null, changeQuickRedirect, true, 28591, new Class[]{long.class}, String.class);
        if (proxy.isSupported) return (String) proxy.result;
        // Example: 90061000 ms is 90061 s, which gives seconds 1, then 1501 min (minutes 1), then
        // 25 h (hours 1, days 1), so the text is "1天1小时1分". Sub-second remainders are dropped.
        long show = milliseconds / 1000;
        long newShow;
        long seconds = show % 60;

        newShow = show / 60;
        long minutes = newShow % 60;

        newShow = newShow / 60;
        long hours = newShow % 24;

        newShow = newShow / 24;

        long days = newShow;

        StringBuilder timeBuilder = new StringBuilder();

        if (days != 0) {
            timeBuilder.append(days);
            timeBuilder.append("天");
        }
        // A higher unit forces the lower units to print even when they are zero: exactly one day
        // gives "1天0小时0分". Seconds appear only under one minute, e.g. 45000 gives "45秒".
        if (days != 0 || hours != 0) {
            timeBuilder.append(hours);
            timeBuilder.append("小时");
        }
        if (days != 0 || hours != 0 || minutes != 0) {
            timeBuilder.append(minutes);
            timeBuilder.append("分");
        }
        if (days == 0 && hours == 0 && minutes == 0) {
            timeBuilder.append(seconds);
            timeBuilder.append("秒");
        }
        return timeBuilder.toString();
    }
}
