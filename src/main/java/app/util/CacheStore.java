package app.util;

import android.content.Context;

import com.ralsavex.storagelibrary.file.ZZFileStorage;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * A small key -> text cache in files under the app's cache folder. Objects are stored as JSON;
 * an entry may carry a lifetime in seconds, after which it reads as absent.
 */
public class CacheStore {

    /**
     * Told when an asynchronous removal has finished.
     */
    public interface RemoveCallback {
        void onRemoved(String key, boolean removed);
    }

    private static final String DIR_NAME = "zz_cache_store";
    private static final String EXPIRY_SUFFIX = ".expiry";

    private static volatile CacheStore instance;

    private final File dir;

    private CacheStore(File dir) {
        this.dir = dir;
    }

    public static CacheStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore(new File(context.getApplicationContext().getCacheDir(), DIR_NAME));
                }
            }
        }
        return instance;
    }

    /**
     * Stores the value (a String as is, anything else as JSON) with no lifetime.
     */
    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /**
     * Stores the value for saveTimeSeconds; zero or less keeps it until it is replaced or removed.
     */
    public void put(String key, Object value, int saveTimeSeconds) {
        if (key == null) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        String text = value instanceof String ? (String) value : GsonProvider.toJson3(value);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            ZZFileStorage.writeFileText(fileOf(key), text);
            File expiry = expiryOf(key);
            if (saveTimeSeconds > 0) {
                ZZFileStorage.writeFileText(expiry, String.valueOf(System.currentTimeMillis() + saveTimeSeconds * 1000L));
            } else if (expiry.exists()) {
                expiry.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value on a background thread.
     */
    public void putObjectAsync(final String key, final Object value) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                put(key, value);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * The stored text, or null when the key is absent or its lifetime is over.
     */
    public String getString(String key) {
        if (key == null || isExpired(key)) {
            return null;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return ZZFileStorage.readFileText(file);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the stored text on a background thread and hands it to the callback (null content when
     * the key is absent or expired).
     */
    public void read(String key, ZZFileStorage.FileStorageReadCallback callback) {
        if (key == null || callback == null) {
            return;
        }
        File file = fileOf(key);
        if (isExpired(key) || !file.exists()) {
            callback.fileReadCompleted(null, file);
            return;
        }
        try {
            ZZFileStorage.readFileAsync(file, callback);
        } catch (IOException e) {
            callback.fileReadCompleted(null, file);
        }
    }

    /**
     * Deletes the entry; true when something was there.
     */
    public boolean remove(String key) {
        if (key == null) {
            return false;
        }
        expiryOf(key).delete();
        return fileOf(key).delete();
    }

    /**
     * Deletes the entry on a background thread, then tells the callback, if any.
     */
    public void removeAsync(final String key, final RemoveCallback callback) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(remove(key));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onRemoved(key, false);
                }
            }

            @Override
            public void onNext(Boolean removed) {
                if (callback != null) {
                    callback.onRemoved(key, removed != null && removed);
                }
            }
        });
    }

    private boolean isExpired(String key) {
        File expiry = expiryOf(key);
        if (!expiry.exists()) {
            return false;
        }
        try {
            long deadline = Long.parseLong(ZZFileStorage.readFileText(expiry).trim());
            if (System.currentTimeMillis() > deadline) {
                remove(key);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private File fileOf(String key) {
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private File expiryOf(String key) {
        return new File(dir, fileOf(key).getName() + EXPIRY_SUFFIX);
    }
}
