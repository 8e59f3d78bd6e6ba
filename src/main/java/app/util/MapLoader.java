package app.util;

/**
 * The owner of one launch-time device-info run whose failed reads are mapped to no data by
 * ErrorMapFunc (Flags is one).
 */
public interface MapLoader {
}
