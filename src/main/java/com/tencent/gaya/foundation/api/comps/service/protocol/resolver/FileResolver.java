package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves the response body to the file given as the last File argument and returns that file;
 * returns the raw bytes when no file was given, null when the request failed.
 */
public class FileResolver implements NetResolver {

    private final Class<?> outFile;

    private File target;

    public FileResolver(Class<?> outFile) {
        this.outFile = outFile;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof File) {
                    target = (File) arg;
                }
            }
        }
        return new JsonResolver(null).performArgs(queryRange, args);
    }

    @Override
    public Object performResult(NetResponse response, SDKLog logger) {
        if (response == null || !response.available()) {
            return null;
        }
        byte[] data = response.getDataBody().data();
        if (target == null) {
            return data;
        }
        OutputStream out = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(target);
            out.write(data);
            return target;
        } catch (Exception e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                    // the file is written or already reported as failed
                }
            }
        }
    }
}
