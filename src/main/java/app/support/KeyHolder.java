package app.support;

import java.security.PublicKey;

/**
 * Stand-in for the holder of the carrier sign-in service's public keys (not rebuilt): no key is
 * bundled, so both stay null and LoginManager wraps no AES key (encryptedKey is left "" or null).
 */
public class KeyHolder {
    public static KeyHolder instance;
    public PublicKey publicKey;
    public PublicKey publicKey2048;
}
