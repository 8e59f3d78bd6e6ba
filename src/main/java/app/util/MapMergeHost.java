package app.util;

/**
 * The owner of one launch-time device-info run whose partial maps MapMerger joins into one (Flags
 * is one).
 */
public interface MapMergeHost {
}
