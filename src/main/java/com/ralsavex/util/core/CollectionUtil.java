package com.ralsavex.util.core;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.JsonHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ParseHelper;
import com.ralsavex.util.common.AppUtils.PrefsHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

/**
 * The helpers of {@link AppUtils} under the names these pages use: null-safe lists (also
 * getInstance), strings, resources, dp conversion, json, number parsing and preferences. Every
 * name of one helper returns the same shared helper.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static ListHelper getInstance() { return AppUtils.getListUtil(); }
    public static ListHelper getListUtil() { return AppUtils.getListUtil(); }
    public static ListHelper list() { return getListUtil(); }
    public static ListHelper listUtil() { return getListUtil(); }
    public static ListHelper lists() { return getListUtil(); }
    public static ListHelper collection() { return getListUtil(); }
    public static ListHelper collections() { return getListUtil(); }
    public static ListHelper getCollectionUtil() { return getListUtil(); }

    public static StringHelper getStringUtil() { return AppUtils.getStringUtil(); }
    public static StringHelper string() { return getStringUtil(); }
    public static StringHelper strings() { return getStringUtil(); }
    public static StringHelper str() { return getStringUtil(); }

    public static ResHelper getAppUtil() { return AppUtils.getResUtil(); }
    public static ResHelper appUtil() { return getAppUtil(); }
    public static ResHelper app() { return getAppUtil(); }
    public static ResHelper getResUtil() { return getAppUtil(); }
    public static ResHelper resUtil() { return getAppUtil(); }
    public static ResHelper getResourceUtil() { return getAppUtil(); }
    public static ResHelper resources() { return getAppUtil(); }
    public static ResHelper res() { return getAppUtil(); }
    public static ResHelper getResHelper() { return getAppUtil(); }

    public static DimensionHelper getMathUtil() { return AppUtils.dimen(); }
    public static DimensionHelper math() { return getMathUtil(); }
    public static DimensionHelper getDisplayUtil() { return getMathUtil(); }
    public static DimensionHelper display() { return getMathUtil(); }
    public static DimensionHelper getDimensionUtil() { return getMathUtil(); }
    public static DimensionHelper dimension() { return getMathUtil(); }
    public static DimensionHelper dimens() { return getMathUtil(); }
    public static DimensionHelper dimen() { return getMathUtil(); }
    public static DimensionHelper dimenUtil() { return getMathUtil(); }
    public static DimensionHelper getDensityUtil() { return getMathUtil(); }
    public static DimensionHelper device() { return getMathUtil(); }
    public static DimensionHelper getDeviceUtil() { return getMathUtil(); }

    public static JsonHelper getJsonUtil() { return AppUtils.getJsonUtil(); }
    public static JsonHelper jsonUtil() { return getJsonUtil(); }

    public static ParseHelper getParseUtil() { return AppUtils.parseUtil(); }
    public static ParseHelper parseUtil() { return getParseUtil(); }
    public static ParseHelper parser() { return getParseUtil(); }
    public static ParseHelper parse() { return getParseUtil(); }
    public static ParseHelper getNumberUtil() { return getParseUtil(); }

    public static PrefsHelper preferences() { return AppUtils.getSpUtil(); }

    public static com.ralsavex.util.interf.UrlHelper url() { return com.ralsavex.util.impl.ServiceRegistry.getUrlHelper(); }

    // The fuller helpers of this package's AppUtils.
    public static com.ralsavex.util.core.AppUtils.Lists getListHelper() { return com.ralsavex.util.core.AppUtils.getListHelper(); }
    public static com.ralsavex.util.core.AppUtils.Lists getArrayUtil() { return com.ralsavex.util.core.AppUtils.array(); }
    public static com.ralsavex.util.core.AppUtils.Dimens getDimenUtil() { return com.ralsavex.util.core.AppUtils.getDimenUtil(); }
    public static com.ralsavex.util.core.AppUtils.Screen getScreenUtil() { return com.ralsavex.util.core.AppUtils.getScreenUtil(); }
    public static com.ralsavex.util.core.AppUtils.Screen getNetworkUtil() { return com.ralsavex.util.core.AppUtils.getNetworkUtils(); }
    public static com.ralsavex.util.core.AppUtils.Keyboard getKeyboardUtil() { return com.ralsavex.util.core.AppUtils.getKeyboardUtils(); }
    public static com.ralsavex.util.core.AppUtils.Keyboard keyboard() { return getKeyboardUtil(); }
    public static com.ralsavex.util.core.AppUtils.Prices getPriceUtil() { return com.ralsavex.util.core.AppUtils.price(); }
    public static com.ralsavex.util.core.AppUtils.Prices priceUtil() { return getPriceUtil(); }
    public static com.ralsavex.util.core.AppUtils.Urls getUrlUtil() { return com.ralsavex.util.core.AppUtils.getUrlUtil(); }
    public static com.ralsavex.util.core.AppUtils.Urls urlUtil() { return getUrlUtil(); }
    public static com.ralsavex.util.core.AppUtils.Urls getUrlHelper() { return getUrlUtil(); }
    public static com.ralsavex.util.core.AppUtils.Files imageUtil() { return com.ralsavex.util.core.AppUtils.getImageUtil(); }

    public static com.ralsavex.util.interf.Logger getLogUtil() { return com.ralsavex.util.impl.ServiceRegistry.getLogger(); }
    public static Utils.Log log() { return Utils.log(); }
}
