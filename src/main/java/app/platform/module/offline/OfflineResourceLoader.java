package app.platform.module.offline;

import java.util.Map;

/**
 * Index of the offline resources unpacked under OfflinePaths.resourceDir: resource url to local
 * file path. While loading is true the index is being rebuilt and must not be replaced.
 */
public class OfflineResourceLoader {

    /**
     * url -> local file path, or null when nothing is loaded.
     */
    public volatile Map<String, String> resources;

    public volatile boolean loading;

    /**
     * The local file for a url, or null when the url has no offline copy.
     */
    public String getLocalPath(String url) {
        Map<String, String> current = resources;
        return current == null || url == null ? null : current.get(url);
    }

    /**
     * Drops the index, so the next lookup finds nothing until resources are loaded again.
     */
    public void reset() {
        resources = null;
        loading = false;
    }
}
