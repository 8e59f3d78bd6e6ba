/*
 * Supplies the native crypto libraries that Conceal needs by copying them from the app's assets
 * into files/cryptolib and loading them from there with System.load. ensureCryptoLoaded runs
 * loadLibraries, which tries only once and caches both the result and any error. After a failure,
 * every later call throws CryptoInitializationException wrapping that cached error. loadLib copies
 * an asset the first time and afterwards loads the copy already on disk.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.NativeCryptoLibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SystemNativeCryptoLibrary implements NativeCryptoLibrary {
    /**
     * Loaded in list order; a failure on the first stops the second from being tried.
     */
    private static final ArrayList<String> LIBS = new ArrayList<String>() {{
        add("libconceal.so");
        add("libencryptlogv3.so");
    }};

    /**
     * One-shot flag: cleared after the first attempt so loading is never retried.
     */
    private boolean mLoadLibraries = true;
    private boolean mLibrariesLoaded = false;

    /**
     * Holds the Throwable from the failed attempt, passed on to each
     * CryptoInitializationException.
     */
    private volatile Throwable mLinkError = null;
    private Context mAppContext;

    public SystemNativeCryptoLibrary(Context context) {
        mAppContext = context;
    }

    private synchronized boolean loadLibraries() {
        if (!mLoadLibraries) {
            return mLibrariesLoaded;
        }

        try {
            for (String lib : LIBS) {
                loadLib(lib);
            }
            mLibrariesLoaded = true;
        } catch (Throwable ule) {
            mLinkError = ule;
            mLibrariesLoaded = false;
        }

        mLoadLibraries = false;

        return mLibrariesLoaded;
    }

    @Override
    public synchronized void ensureCryptoLoaded() throws CryptoInitializationException {
        if (!loadLibraries()) {
            throw new CryptoInitializationException(mLinkError);
        }
    }

    /**
     * 加载.so文件
     * 将 assets 中的so文件写入 files/cryptolib 目录下，目录若不存在则创建一个
     * 再进行加载
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public synchronized void loadLib(String name) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File fileLib = new File(mAppContext.getFilesDir().getAbsolutePath() + File.separator + "cryptolib");
            if (!fileLib.exists()) {
                // The result of mkdir is not checked; if the directory is missing, opening the
                // output stream throws IOException.
                fileLib.mkdir();
            }
            File soFile = new File(fileLib, name);
            // An existing copy is loaded as it is, so a changed asset has no effect while the old
            // file remains.
            if (soFile.exists()) {
                System.load(soFile.getAbsolutePath());
                return;
            }

            inputStream = mAppContext.getAssets().open(name);
            fos = new FileOutputStream(soFile);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            // Streams are closed before loading; the finally block closes them again and ignores
            // the errors.
            inputStream.close();
            fos.close();
            System.load(soFile.getAbsolutePath());
        } catch (IOException e) {
            throw new IOException(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                }
            }
        }
    }
}
