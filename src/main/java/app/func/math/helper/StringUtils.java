package app.func.math.helper;

/**
 * Small arithmetic helpers for laying out views.
 */
public class StringUtils {

    /**
     * Returns (total - unit * count) / parts: what is left of total after count units, shared
     * out over parts (the side margin of a row of dots, for example).
     */
    public static float affineFloatSub(float unit, float count, float total, float parts) {
        return (total - unit * count) / parts;
    }
}
