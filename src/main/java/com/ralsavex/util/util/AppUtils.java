package com.ralsavex.util.util;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.JsonHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ParseHelper;
import com.ralsavex.util.common.AppUtils.PrefsHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;
import com.ralsavex.util.interf.FileUtil;
import com.ralsavex.util.interf.SearchParams;

import app.util.impl.UtilRegistry;

/**
 * The helpers of {@link com.ralsavex.util.common.AppUtils} under the names these screens use:
 * lists, strings, sizes, resources, json, number parsing, preferences, and the search parameter
 * checks; prices, urls and files come from {@link com.ralsavex.util.core.AppUtils} and UtilRegistry. Every name of one helper returns the same shared helper.
 */
public final class AppUtils {

    private static final SearchParams SEARCH_PARAMS = new SearchParams();

    private AppUtils() {
    }

    private static com.ralsavex.util.common.AppUtils common() {
        return com.ralsavex.util.common.AppUtils.getInstance();
    }

    /** Screen size and dp conversion on the shared instance. */
    public static com.ralsavex.util.common.AppUtils getInstance() { return common(); }

    public static SearchParams getSearchParams() { return SEARCH_PARAMS; }

    public static ListHelper getListUtil() { return com.ralsavex.util.common.AppUtils.getListUtil(); }
    public static ListHelper getListUtils() { return getListUtil(); }
    public static ListHelper lists() { return getListUtil(); }
    public static ListHelper list() { return getListUtil(); }
    public static ListHelper listUtil() { return getListUtil(); }
    public static ListHelper listUtils() { return getListUtil(); }
    public static ListHelper collectionUtils() { return getListUtil(); }
    public static ListHelper getListHelper() { return getListUtil(); }
    public static ListHelper getListSizer() { return getListUtil(); }

    public static StringHelper getStringUtil() { return com.ralsavex.util.common.AppUtils.getStringUtil(); }
    public static StringHelper getStringUtils() { return getStringUtil(); }
    public static StringHelper stringUtil() { return getStringUtil(); }
    public static StringHelper stringUtils() { return getStringUtil(); }
    public static StringHelper strings() { return getStringUtil(); }
    public static StringHelper string() { return getStringUtil(); }
    public static StringHelper getStringChecker() { return getStringUtil(); }

    public static DimensionHelper dimen() { return com.ralsavex.util.common.AppUtils.dimen(); }
    public static DimensionHelper dimens() { return dimen(); }
    public static DimensionHelper dimension() { return dimen(); }
    public static DimensionHelper dimenUtil() { return dimen(); }
    public static DimensionHelper getDimenUtil() { return dimen(); }
    public static DimensionHelper getDimens() { return dimen(); }
    public static DimensionHelper getDimension() { return dimen(); }
    public static DimensionHelper getDimensionConverter() { return dimen(); }
    public static DimensionHelper getDisplayUtil() { return dimen(); }
    public static DimensionHelper displayUtil() { return dimen(); }
    public static DimensionHelper getDensityUtils() { return dimen(); }
    public static DimensionHelper getMathUtil() { return dimen(); }
    public static DimensionHelper mathUtil() { return dimen(); }
    public static DimensionHelper getScreenUtil() { return dimen(); }
    public static DimensionHelper getScreenUtils() { return dimen(); }
    public static DimensionHelper getScreenHelper() { return dimen(); }
    public static DimensionHelper screen() { return dimen(); }
    public static DimensionHelper device() { return dimen(); }
    public static DimensionHelper getDeviceUtil() { return dimen(); }

    public static ResHelper getResUtil() { return com.ralsavex.util.common.AppUtils.getResUtil(); }
    public static ResHelper resUtil() { return getResUtil(); }
    public static ResHelper resources() { return getResUtil(); }
    public static ResHelper resource() { return getResUtil(); }
    public static ResHelper getResources() { return getResUtil(); }
    public static ResHelper getResourceUtil() { return getResUtil(); }
    public static ResHelper getAppUtil() { return getResUtil(); }
    public static ResHelper app() { return getResUtil(); }

    public static JsonHelper getJsonUtil() { return com.ralsavex.util.common.AppUtils.getJsonUtil(); }
    public static JsonHelper jsonUtil() { return getJsonUtil(); }
    public static JsonHelper getGson() { return getJsonUtil(); }

    public static ParseHelper parseUtil() { return com.ralsavex.util.common.AppUtils.parseUtil(); }
    public static ParseHelper getParseUtil() { return parseUtil(); }
    public static ParseHelper getNumberUtil() { return parseUtil(); }
    public static ParseHelper getNumberParser() { return parseUtil(); }

    public static PrefsHelper getSpUtil() { return com.ralsavex.util.common.AppUtils.getSpUtil(); }
    public static PrefsHelper preferences() { return getSpUtil(); }
    public static PrefsHelper getPreferences() { return getSpUtil(); }
    public static PrefsHelper prefs() { return getSpUtil(); }

    public static com.ralsavex.util.core.AppUtils.Prices priceUtil() { return com.ralsavex.util.core.AppUtils.price(); }
    public static com.ralsavex.util.core.AppUtils.Prices getPriceFormatter() { return priceUtil(); }

    public static com.ralsavex.util.core.AppUtils.Urls getUrlUtil() { return com.ralsavex.util.core.AppUtils.getUrlUtil(); }

    public static FileUtil getFileUtil() { return UtilRegistry.getFileUtil(); }
}
