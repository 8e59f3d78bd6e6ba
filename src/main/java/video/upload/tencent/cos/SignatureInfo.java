package video.upload.tencent.cos;

/**
 * The VOD upload signature the app server handed out; VideoUploadManagerImpl replaces it when a new
 * one arrives, and the next apply request sends it.
 */
public class SignatureInfo {
    public String signature;

    public SignatureInfo(String signature) {
        this.signature = signature;
    }
}
