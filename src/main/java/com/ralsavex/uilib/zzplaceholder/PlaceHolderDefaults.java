/*
 * Holds the app-wide default icons and texts for placeholders as mutable statics, and reads three
 * of the texts from string resources through ServiceRegistry once, when the class initializes.
 * PlaceHolderVo copies these values when it is constructed, so reassigning a default changes only
 * objects created afterwards.
 */
package com.ralsavex.uilib.zzplaceholder;

import com.ralsavex.uilib.R;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Des:默认值配置
 */
public class PlaceHolderDefaults {

    /**
     * 空数据资源文件
     */
    public static int emptyIconRes = R.drawable.ic_zz_place_holder_empty;
    /**
     * 请求失败资源文件
     */
    public static int errorIconRes = R.drawable.ic_zz_place_holder_error;

    /**
     * 加载中 文字
     */
    public static String loadingTextDefault = ServiceRegistry.getAppInfo().getStringById(R.string.zz_place_holder_loading_data);

    /**
     * 空数据文字
     */
    public static String emptyTextDefault = ServiceRegistry.getAppInfo().getStringById(R.string.zz_place_holder_empty_data);

    /**
     * 请求失败文字
     */
    public static String errorTextDefault = ServiceRegistry.getAppInfo().getStringById(R.string.zz_place_holder_error_data);

    public static String blankTextDefault = "默认空白文本";

    public static String defaultErrorTextDefault = "默认错误文本";
}
