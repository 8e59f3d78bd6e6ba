package com.dortefen.ralsavex.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The info bar type the server assigned to each info bar place (for example "detail_menu"), kept
 * for the page traces that report it. A place whose type is not known yet reports "".
 */
public class InfoBarUtils {

    private static final InfoBarUtils INSTANCE = new InfoBarUtils();

    private final Map<String, String> types = new HashMap<>();

    private InfoBarUtils() {
    }

    public static InfoBarUtils getInstance() {
        return INSTANCE;
    }

    public synchronized String getInfoBarType(String place) {
        String type = types.get(place);
        return type == null ? "" : type;
    }

    public synchronized void setInfoBarType(String place, String type) {
        types.put(place, type);
    }
}
