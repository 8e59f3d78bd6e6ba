package app.net.body;

/**
 * Stand-in for the one-key login's encrypted request body (carrier sign-in service, not rebuilt):
 * holds the values LoginManager sets; nothing is encrypted or sent.
 */
public class EncryptedRequestBody {
    public byte[] aesKey;
    public byte[] aesIv;
    public Object body;
    public boolean compressed;
    public String keyVersion = "1";
    public String encryptedKey = "";
}
