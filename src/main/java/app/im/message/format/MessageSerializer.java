/*
 * Base class for the per-type serializers: each subclass's toXml returns one element string, or an
 * empty result, for a message. The subclasses build that string with one of two helpers.
 * buildElement takes name/value pairs and writes only the non-empty attributes. format fills a
 * printf-style template after processFormatArgs has replaced nulls and escaped the String
 * arguments. Both helpers send their values through escapeXml.
 */
package app.im.message.format;

import android.text.TextUtils;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.log.ZLog;
import im.support.StringUtils2;

import java.util.Locale;

/**
 * 描述：新版消息格式：消息转换抽象父类
 */
public abstract class MessageSerializer {
    /**
     * 实体转换为xml
     *
     * @param vo 消息vo
     */
    public abstract String toXml(MessageVo vo);


    /**
     * 构造元素
     *
     * @param tagName       元素名
     * @param attributeName 属性的 K/V 数组
     */
    public final String buildElement(String tagName, String... attributeName) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tagName);
        // Values come in key/value pairs. With an odd count the last key has no value and is
        // skipped, so for 5 items only pairs 0-1 and 2-3 are read.
        for (int i = 0; i < attributeName.length - 1; i += 2) {
            String key = attributeName[i];
            String value = attributeName[i + 1];
            // Escaping first turns a null value into an empty string. The check below therefore
            // drops null and empty values, as well as empty keys.
            value = escapeXml(value);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                sb.append(' ').append(key)
                        .append('=').append("\"").append(value).append("\"");
            }
        }
        sb.append("/>");
        return sb.toString();
    }

    @Deprecated
    public final String format(String format, Object... args) {
        // A fixed locale makes number formatting independent of the device setting.
        return String.format(Locale.CHINESE, format, processFormatArgs(args));
    }

    public static String escapeXml(String str) {
        if (StringUtils2.isEmptyString(str)) {
            return "";
        }
        // The ampersand is replaced first so that the entities added by later steps are not
        // escaped again; a<b&c becomes a&lt;b&amp;c. Newline and carriage return become numeric
        // references so they keep their value inside attribute quotes.
        String xml = str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'",
                "&apos;").replace("\"", "&quot;").replace("\n", "&#10;").replace("\r", "&#13;");
        // Every call is traced, including the ones made from buildElement and format.
        ZLog.traceFormat("escapeSymbols src: %1$s  dst: %2$s", str, xml);
        return xml;
    }

    /**
     * 对字符串内容转行xml格式
     *
     * @param args 输入字符串数组
     */
    @Deprecated
    private Object[] processFormatArgs(Object[] args) {
        if (args.length > 0) {
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; ++i) {
                values[i] = args[i];
                // A null becomes empty so the template prints nothing instead of "null". Arguments
                // that are not strings pass through unescaped.
                if (args[i] == null) {
                    values[i] = "";
                }
                if (values[i] instanceof String) {
                    values[i] = escapeXml((String) values[i]);
                }
            }
            return values;
        } else {
            return args;
        }
    }



}
