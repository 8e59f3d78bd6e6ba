package app.utils;

import com.dortefen.ralsavex.utils.GsonUtils;

import java.util.Map;

/**
 * Builds the extraParam value that a request carries besides its own parameters.
 */
public class ParamUtils {

    /**
     * The extra parameters as one JSON string. A null or empty map gives null, so the caller adds
     * no extraParam.
     */
    public static String getExtraParam(Map<String, String> extraParams) {
        return GsonUtils.toJson(extraParams);
    }
}
