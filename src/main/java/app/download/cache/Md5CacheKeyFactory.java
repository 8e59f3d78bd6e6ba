package app.download.cache;

import androidx.annotation.NonNull;

import com.dortefen.wos.cache.WSCacheKeyFactory;
import com.dortefen.wos.cache.WSFile;

import java.security.MessageDigest;

import okio.ByteString;

public class Md5CacheKeyFactory implements WSCacheKeyFactory {

    /**
     * An uploaded file's key: "m_" before its md5-based unique name (md5 "." extension).
     */
    @Override
    public String getFileCacheKey(@NonNull WSFile file) {
        return new StringBuilder().append("m_").append(file.getUniqueName()).toString();
    }

    @Override
    public String getFileCacheKey(String originUrl) {
        // Returns the 32-character lowercase hex MD5 of the URL bytes in the default charset; a
        // null URL or a hashing failure yields null.
        String key = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(originUrl.getBytes());
            key = ByteString.of(messageDigest.digest()).hex();
        } catch (Exception e) {
            // key stays null when hashing fails
        }
        return key;
    }

}
