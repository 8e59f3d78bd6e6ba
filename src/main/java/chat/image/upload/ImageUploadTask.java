package chat.image.upload;

/**
 * One chat image on its way to the server: the message it belongs to, the local, compressed and
 * remote paths, the compressed image's size and hashes, and the upload progress. The chat
 * uploader (ChatImageUploadUtil / ChatImageUploader) fills it in and hands it to its listeners.
 * Two generations of callers read it under different field names (clientId / msgId,
 * compressPath / compressedPath, progress / uploadProgress, ...); both sets are kept here.
 */
public class ImageUploadTask {
    /** Client id of the chat message the image is sent in; 0 or less means none. */
    public long clientId;
    public long msgId;

    /** The picked image on disk. */
    public String imagePath;
    public String localPath;
    public String filePath;

    /** The compressed copy that is uploaded. */
    public String compressPath;
    public String compressedPath;

    /** Where the server stored the image, once uploaded. */
    public String url;
    public String remoteUrl;

    /** The server endpoint the image is posted to. */
    public String uploadUrl;

    public String md5;
    public String imgMd5;
    public String phash;

    /** Size of the compressed image, pixels and bytes. */
    public int width;
    public int height;
    public long size;
    public long imgSize;

    /** Upload progress, 0 to 1. */
    public float progress;
    public double uploadProgress;
}
