package app.support;

import java.security.PublicKey;

/**
 * RSA public keys that wrap the per-request AES key of the one-key login. None is bundled here:
 * until a key is set, LoginManager sends an empty encrypted key.
 */
public class KeyHolder {
    public static KeyHolder instance;
    /** Key for the default (keyVersion 1) requests. */
    public PublicKey publicKey;
    /** 2048-bit key for requests that ask for use2048PublicKey. */
    public PublicKey publicKey2048;
}
