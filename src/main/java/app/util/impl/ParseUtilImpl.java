package app.util.impl;

import com.ralsavex.util.interf.ParseUtil;

/**
 * ParseUtil for UtilRegistry. The parsing itself is app.file.impl.ParseUtilImpl's (the
 * coreutils implementation of the same methods); this class hands each call on to it.
 */
public final class ParseUtilImpl implements ParseUtil {

    private final app.file.impl.ParseUtilImpl parser = new app.file.impl.ParseUtilImpl();

    @Override
    public boolean parseBoolean(Boolean obj, boolean defaultValue) {
        return parser.parseBoolean(obj, defaultValue);
    }

    /** A string that is not a color gives 0 (transparent). */
    @Override
    public int parseColor(String colorString) {
        return parser.parseColor(colorString, 0);
    }

    @Override
    public int parseColor(String colorString, int defaultColor) {
        return parser.parseColor(colorString, defaultColor);
    }

    @Override
    public double parseDouble(String doubleString) {
        return parser.parseDouble(doubleString);
    }

    @Override
    public double parseDouble(String doubleString, double defaultValue) {
        return parser.parseDouble(doubleString, defaultValue);
    }

    @Override
    public int parseInt(Object object) {
        return parser.parseInt(object);
    }

    @Override
    public int parseInt(String intString) {
        return parser.parseInt(intString);
    }

    @Override
    public int parseInt(String intString, int defaultValue) {
        return parser.parseInt(intString, defaultValue);
    }

    @Override
    public int parseInteger(Integer integer) {
        return parser.parseInteger(integer);
    }

    @Override
    public int parseInteger(Integer integer, int defaultValue) {
        return parser.parseInteger(integer, defaultValue);
    }

    @Override
    public long parseLong(Long aLong) {
        return parser.parseLong(aLong);
    }

    @Override
    public long parseLong(Long aLong, long defaultValue) {
        return parser.parseLong(aLong, defaultValue);
    }

    @Override
    public long parseLong(String longString, long defaultValue) {
        return parser.parseLong(longString, defaultValue);
    }
}
