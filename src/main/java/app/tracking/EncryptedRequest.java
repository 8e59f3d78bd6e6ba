/*
 * Body with a single non-null string, serialized under the key encryptLittle.
 */
package app.tracking;

import androidx.annotation.NonNull;

import app.annotation.KeepFields;

@KeepFields
public class EncryptedRequest {

    @NonNull private String encryptLittle;

    public EncryptedRequest(@NonNull String encryptLittle) {
        this.encryptLittle = encryptLittle;
    }

}
