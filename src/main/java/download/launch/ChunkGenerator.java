package download.launch;

import androidx.annotation.Nullable;

import com.ralsavex.module.filetransfer.IGenerator;

import app.transfer.db.DownloadUtils;

/**
 * Id of one chunk of a transfer: the MD5 of the task's key and the chunk index, so every chunk of a
 * file gets its own, stable row id.
 */
public class ChunkGenerator implements IGenerator {

    @Override
    public String generate(String configId, @Nullable String dependence) {
        return DownloadUtils.getPathKey(configId + "_" + (dependence == null ? "" : dependence));
    }
}
