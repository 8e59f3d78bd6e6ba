package com.ralsavex.publish.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Helpers of the publish parameter pages. A parameter with a value list is answered by selecting
 * values (ValuesInfo.isSelected); one without a list is typed in (ParamsInfo.getParamValue) and
 * checked against its input regex.
 */
public final class PublishParamUtil {

    /** Name of the parameter the last checkNecessaryParams stopped at; "" when all passed. */
    public static String failMsg = "";

    private PublishParamUtil() {
    }

    /** True for an empty regex, or when the whole value matches it (a broken regex checks nothing). */
    public static boolean matchesRegex(String value, String regex) {
        if (TextUtils.isEmpty(regex)) {
            return true;
        }
        if (value == null) {
            return false;
        }
        try {
            return Pattern.compile(regex).matcher(value).matches();
        } catch (PatternSyntaxException e) {
            return true;
        }
    }

    /** The non-empty names joined by the separator, e.g. ["A", "", "B"] with " | " gives "A | B". */
    public static SpannableStringBuilder joinParamNames(List<String> names, String separator) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (names != null) {
            for (String name : names) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(name);
            }
        }
        return builder;
    }

    /** The selected values' names joined by ",", or the typed value of a parameter without values. */
    private static String valueText(ParamsInfo param) {
        List<ValuesInfo> values = param.getValues();
        if (values == null || values.isEmpty()) {
            return param.getParamValue() == null ? "" : param.getParamValue().trim();
        }
        List<String> selected = new ArrayList<>();
        for (ValuesInfo value : values) {
            if (value != null && value.isSelected()) {
                selected.add(value.getVName());
            }
        }
        return joinParamNames(selected, ",").toString();
    }

    /** An unanswered parameter is valid only when optional; a typed value must match its regex. */
    private static boolean isValid(ParamsInfo param) {
        String text = valueText(param);
        if (TextUtils.isEmpty(text)) {
            return !param.isNecessary();
        }
        List<ValuesInfo> values = param.getValues();
        return (values != null && !values.isEmpty()) || matchesRegex(text, param.getInputCheckRegex());
    }

    /** How many of the parameters are valid (answered, or optional and left empty). */
    public static int getValidParamCount(List<ParamsInfo> params) {
        int count = 0;
        if (params != null) {
            for (ParamsInfo param : params) {
                if (param != null && isValid(param)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * False at the first parameter that is not valid, whose name goes to failMsg; with showTip the
     * user is told which one (its own false tip first for a wrong typed value).
     */
    public static boolean checkNecessaryParams(List<ParamsInfo> params, boolean showTip) {
        if (params != null) {
            for (ParamsInfo param : params) {
                if (param == null || isValid(param)) {
                    continue;
                }
                failMsg = param.getParamName() == null ? "" : param.getParamName();
                if (showTip) {
                    boolean typed = param.getValues() == null || param.getValues().isEmpty();
                    String tip;
                    if (TextUtils.isEmpty(valueText(param))) {
                        tip = (typed ? "请填写" : "请选择") + failMsg;
                    } else {
                        tip = TextUtils.isEmpty(param.getFalseTip()) ? "请填写正确的" + failMsg : param.getFalseTip();
                    }
                    Crouton.makeText(tip, Style.ALERT).show();
                }
                return false;
            }
        }
        failMsg = "";
        return true;
    }

    /**
     * [0]: the answers as "name:value" pairs joined by ";" (the brand first as "brand:name"), used
     * to tell whether anything changed and sent as the parameter summary. [1]: the answers' texts
     * joined by the separator, the brand first unless pgPost is 1 (the pangu post picks its brand
     * on a page of its own).
     */
    public static String[] buildParamTexts(List<ParamsInfo> params, String brandName, String separator, int pgPost) {
        StringBuilder summary = new StringBuilder();
        List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(brandName)) {
            summary.append("brand:").append(brandName);
            if (pgPost != 1) {
                texts.add(brandName);
            }
        }
        if (params != null) {
            for (ParamsInfo param : params) {
                if (param == null) {
                    continue;
                }
                String text = valueText(param);
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                if (summary.length() > 0) {
                    summary.append(';');
                }
                summary.append(param.getParamName()).append(':').append(text);
                texts.add(text);
            }
        }
        return new String[]{summary.toString(), joinParamNames(texts, separator).toString()};
    }

    /** buildParamTexts with the brand and "•" between the texts. */
    public static String[] getParamSummary(List<ParamsInfo> params, String brandName) {
        return buildParamTexts(params, brandName, "•", 0);
    }
}
