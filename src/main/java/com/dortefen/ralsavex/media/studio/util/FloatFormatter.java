/*
 * Formats a float as a seconds label with exactly one decimal, rounding down, through one shared
 * DecimalFormat held by an eagerly created instance.
 */
package com.dortefen.ralsavex.media.studio.util;

import com.ralsavex.wormhole.Wormhole;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 用于处理float精度的问题
 */
public class FloatFormatter {
    private DecimalFormat formatter;

    public static FloatFormatter instance = new FloatFormatter();

    // 使用饿汉模式
    public static FloatFormatter getInstance() {
        if (Wormhole.check(973737735)) {
            Wormhole.hook("4afdb98f5a71f65050fa36879c85a3b7");
        }
        return instance;
    }

    public FloatFormatter() {
        // The pattern gives at least one integer digit, exactly one decimal and a literal "s"
        // suffix, so 3.27f becomes "3.2s".
        formatter = new DecimalFormat("#0.0s");
    }

    // 对float 显示的值进行格式化
    public String formatFloat(float params) {
        if (Wormhole.check(2128328008)) {
            Wormhole.hook("b992028508da1058bb7730442575d8cc", params);
        }
        // If an exception is thrown, the empty string is returned.
        String result = "";
        try {
            formatter.setRoundingMode(RoundingMode.FLOOR);
            // Going through Float.toString keeps the short decimal. 0.7f widened directly is
            // 0.69999998..., which FLOOR would turn into "0.6s", while "0.7" parses to 0.7 and
            // gives "0.7s".
            result = formatter.format(Double.parseDouble(Float.toString(params)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
