/*
 * Response body whose only field, encrypt, is filled by deserialization.
 */
package app.tracking;

import androidx.annotation.NonNull;

import app.annotation.KeepFields;

@KeepFields
public class EncryptedResponse {

    @NonNull private String encrypt;

}
