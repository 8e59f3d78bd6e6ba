package download.launch;

import androidx.annotation.Nullable;

import com.ralsavex.module.filetransfer.IGenerator;

import app.transfer.db.DownloadUtils;

/**
 * Id of a whole-file transfer task: the MD5 of the config id (url + local path for downloads, the url
 * for lookups), so the same file always maps to the same task and database row.
 */
public class FileGenerator implements IGenerator {

    @Override
    public String generate(String configId, @Nullable String dependence) {
        String key = dependence == null ? String.valueOf(configId) : configId + dependence;
        return DownloadUtils.getPathKey(key);
    }
}
