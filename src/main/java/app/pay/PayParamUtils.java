/*
 * Builds the JSON text of pay parameters from ten strings and parses pay extension JSON into a
 * value object. Building first replaces null or empty arguments with defaults and puts them into a
 * map. It then writes each entry as a quoted string pair and logs the result before returning it.
 * Parsing uses the shared Gson instance and yields null for null or empty input.
 */
package app.pay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.PayExtDataVo;

import common2.DebugLog;
import app.util.JsonUtils2;
import app.util.MapUtils;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * className: PayParamUtils<p/>
 * packageName: app.pay<p/>
 * description: 支付参数组装类
 * <p/>
 * <br/>
 */
public class PayParamUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 组装支付信息，空参数以默认值代替
     *
     * @param activityId 以 token 字段写入
     * @return JSON 字符串，参数表为空时为 "null"
     */
    public static String buildPayParams(String orderId, String payId, String cateId,
                                        String infoId, String infoPic, String totalMoney,
                                        String fromWhere, String payType, String orderCategory, String activityId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId, payId, cateId, infoId, infoPic, totalMoney, fromWhere, payType, orderCategory, activityId}, null, changeQuickRedirect, true, 35097, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Id and display fields default to a single space so that they still appear in the output;
        // for example, a null orderId is written as " ".
        if (TextSpanUtils.isNullOrEmptyString(orderId)) {
            orderId = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(payId)) {
            payId = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(cateId)) {
            cateId = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(infoId)) {
            infoId = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(infoPic)) {
            infoPic = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(totalMoney)) {
            totalMoney = " ";
        }
        if (TextSpanUtils.isNullOrEmptyString(fromWhere)) {
            fromWhere = " ";
        }
        // These two fields default to "0" instead of a space; payType gets no default and is put
        // as given.
        if (TextSpanUtils.isNullOrEmptyString(orderCategory)) {
            orderCategory = "0";
        }
        if (TextSpanUtils.isNullOrEmptyString(activityId)) {
            activityId = "0";
        }

        HashMap<String, String> params = StringUtils2.newHashMapTwoPairs("orderId", orderId, "cateId", cateId);
        params.put("infoId", infoId);
        params.put("infoPic", infoPic);
        params.put("payId", payId);
        params.put("totalMoney", totalMoney);
        // The same amount is written under both totalMoney and totalMoney_f.
        params.put("totalMoney_f", totalMoney);
        params.put("fromWhere", fromWhere);
        params.put("payType", payType);
        params.put("orderCategory", orderCategory);
        params.put("token", activityId);
        String json;
        if (MapUtils.isMapEmpty(params)) {
            json = "null";
        } else {
            // Entry order follows HashMap iteration rather than the order of the put calls, so the
            // key order in the JSON can differ from the code above.
            StringBuilder builder = new StringBuilder("{");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append("\"");
                // 先写入 key 和分隔符，再追加 value
                builder.append((String) StringUtils2.appendKeyGetValue(builder, entry.getKey(), "\":\"", entry));
                // Every entry, including the last, ends with a quote and a comma; the whole text
                // then goes through cutByOffset before the closing brace is added.
                builder.append("\",");
            }
            json = StringUtils2.concatTwo(StringUtils2.cutByOffset(builder.toString(), -1, 0), "}");
        }
        DebugLog.info("asdf", StringUtils2.concatTwo("组装支付成功后需要的信息：", json));
        return json;
    }

    /**
     * 解析支付扩展数据 JSON，空串返回 null
     */
    public static PayExtDataVo parsePayExt(String ext) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ext}, null, changeQuickRedirect, true, 35098, new Class[]{String.class}, PayExtDataVo.class);
        if (result.isSupported) {
            return (PayExtDataVo) result.result;
        }
        PayExtDataVo extDataVo = null;
        if (!TextSpanUtils.isNullOrEmptyString(ext)) {
            // Gson is called directly, so an exception from malformed JSON is not caught here and
            // reaches the caller.
            extDataVo = JsonUtils2.getGson2().fromJson(ext, PayExtDataVo.class);
        }
        return extDataVo;
    }

}
