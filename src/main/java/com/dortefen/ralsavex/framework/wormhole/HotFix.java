package com.dortefen.ralsavex.framework.wormhole;

import com.dortefen.ralsavex.framework.wormhole.bean.Element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Elements added in code, on top of those the config file puts in the wormhole database.
 * ConfigManager adds their method paths to its filter map; Wormhole traces them with the stored
 * elements of the same method path.
 */
public final class HotFix {

    private static final List<Element> sElements = new ArrayList<>();

    private HotFix() {
    }

    public static synchronized void add(String methodPath, String pageType, String actionType, String description) {
        Element element = new Element();
        element.setMethodPath(methodPath);
        element.setPageType(pageType);
        element.setActionType(actionType);
        element.setDescription(description);
        sElements.add(element);
    }

    public static synchronized List<Element> getElements() {
        return Collections.unmodifiableList(new ArrayList<>(sElements));
    }

    /**
     * Returns the stored elements (may be null) followed by the added elements whose method path
     * is methodPath.
     */
    public static synchronized List<Element> queryAndAppendElement(List<Element> stored, String methodPath) {
        List<Element> result = stored;
        for (Element element : sElements) {
            if (methodPath != null && methodPath.equals(element.getMethodPath())) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(element);
            }
        }
        return result;
    }
}
