package video.upload.tencent.cos;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * The video (and optional cover) one VideoUploader upload sends: type (extension) and path of each.
 */
public class UploadFileInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String fileType;
    public final String filePath;
    public final String coverType;
    public final String coverPath;
    private String md5;

    public UploadFileInfo(String fileType, String filePath, String coverType, String coverPath) {
        this.fileType = fileType;
        this.filePath = filePath;
        this.coverType = coverType;
        this.coverPath = coverPath;
    }

    /** File name without its directory and extension. */
    public String getFileName() {
        if (filePath == null) {
            return null;
        }
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public long getFileSize() {
        return filePath == null ? 0L : new File(filePath).length();
    }

    /** MD5 of the video file as lower-case hex, computed once; "" when it can't be read. */
    public synchronized String getMd5() {
        if (md5 == null) {
            md5 = "";
            if (filePath != null) {
                try (InputStream in = new FileInputStream(filePath)) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        digest.update(buffer, 0, read);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest.digest()) {
                        sb.append(String.format("%02x", b & 0xff));
                    }
                    md5 = sb.toString();
                } catch (Exception ignored) {
                    // md5 stays ""
                }
            }
        }
        return md5;
    }
}
