package download.launch;

import com.ralsavex.module.filetransfer.IDownloadConnectionCountHelper;

/**
 * Picks how many connections a resumable download uses, by content length: under 1 MiB one, under
 * 5 MiB two, under 50 MiB three, under 100 MiB four, else five; an empty length gets none.
 */
public class ChunkScheduler implements IDownloadConnectionCountHelper {

    @Override
    public int calculateConnectionCount(long contentLength) {
        if (contentLength == 0L) {
            return 0;
        }
        if (contentLength < 1048576L) {
            return 1;
        }
        if (contentLength < 5242880L) {
            return 2;
        }
        if (contentLength < 52428800L) {
            return 3;
        }
        return contentLength < 104857600L ? 4 : 5;
    }
}
