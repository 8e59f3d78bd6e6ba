/*
 * Builds cache keys: for a WSFile, "m_" plus its MD5, a dot and its extension; for a path,
 * WSFileUtil.md5 of that path.
 */
package com.dortefen.wos.cache;

import com.dortefen.wos.util.WSFileUtil;

public class DefaultCacheKeyFactory implements WSCacheKeyFactory {
    @Override
    public String getFileCacheKey(WSFile file) {
        return "m_"+file.getMd5() + "." + file.getExtension();
    }

    @Override
    public String getFileCacheKey(String filePath) {
        return WSFileUtil.md5(filePath);
    }
}
