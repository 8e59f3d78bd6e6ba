package com.ixlelor.lbs;

/**
 * Converts a coordinate between two datums named by their {@link MyCoordinateType} ids. The
 * conversions the location code asks for (WGS84 or GCJ02 to BD09LL) are computed on the device;
 * any other pair gives null, which callers treat as a failed conversion.
 */
public final class ServerCoordinateConverter {

    private ServerCoordinateConverter() {
    }

    /** @return [longitude, latitude] in the target datum, or null */
    public static double[] convert(String fromId, String toId, double lng, double lat) {
        if (fromId == null || toId == null) {
            return null;
        }
        if (fromId.equals(toId)) {
            return new double[]{lng, lat};
        }
        if (!MyCoordinateType.BD09LL.getId().equals(toId)) {
            return null;
        }
        if (MyCoordinateType.GCJ02.getId().equals(fromId)) {
            return CoordinateConverter.gcj02ToBd09(lng, lat);
        }
        if (MyCoordinateType.WGS84.getId().equals(fromId)) {
            double[] gcj = CoordinateConverter.wgs84ToGcj02(lng, lat);
            return CoordinateConverter.gcj02ToBd09(gcj[0], gcj[1]);
        }
        return null;
    }
}
