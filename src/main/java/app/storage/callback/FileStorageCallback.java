package app.storage.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

/**
 * Adds only the Robust patch field and overrides no interface method, so it is abstract.
 */
public abstract class FileStorageCallback implements ZZFileStorage.FileStorageWriteCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
}
