/*
 * Asks the server whether a Tinker hot patch applies to this install, and acts on the answer. On a
 * PatchEvent, onEventBackgroundThread sends channel, signature, device, OS level, optional uid and
 * the last patch version to getPatch. A valid PatchVo goes to dispatchPatch, which either installs
 * a patch (code 1) or wipes all patch state (codes -1 and 2 to 6). smartPatch reuses the file
 * already on disk when its MD5 equals the server's sk; otherwise fetchPath downloads it on a new
 * thread, checks the MD5 again and hands the file to TinkerInstaller. mPatchDir and mPatchFile are
 * set only in onEventBackgroundThread, so every other method relies on that call having run first.
 */
package com.dortefen.ralsavex.module;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.PatchEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MD5Util;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.PatchVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkUrlFactory;

public class PatchModule extends BaseModule {
    /**
     * Also used as the request tag, so cancelAll(TAG) drops any getPatch request still pending on
     * a reused queue.
     */
    private final String TAG = "PatchModule";
    private File mPatchDir;
    private File mPatchFile;
    /**
     * Preference key for the version of the patch last handed to Tinker; it is written just before
     * install and removed by cleanTinker.
     */
    public static final String patch_version = "patch_version_key";
    /**
     * Preference key read as the patchVer request parameter, defaulting to -1; this class only
     * reads and removes it and never writes it.
     */
    public static final String patch_version_last = "patch_version_last";

    /**
     * Deletes the downloaded file, Tinker's installed patch and both version keys, so the next
     * query reports patchVer -1. Any Throwable is reported and swallowed, so the response callback
     * still reaches finish(event).
     */
    private void cleanTinker() {
        if (Wormhole.check(1838851963)) {
            Wormhole.hook("b86f23b2dfaa41de4e51e68ac9c67094");
        }
        try {
            if (mPatchFile != null && mPatchFile.exists()) {
                mPatchFile.delete();
            }
            TinkerInstaller.cleanPatch(AppUtils.context);
            SharedPreferenceUtils.getInstance().remove(patch_version);
            SharedPreferenceUtils.getInstance().remove(patch_version_last);
        } catch (Throwable e) {
            AndroidUtil.postCatchException(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Picks an action by vo.getC(): 1 installs through smartPatch, -1 and 2 to 6 roll back through
     * cleanTinker, and any other code leaves patch state unchanged.
     */
    private void dispatchPatch(PatchVo vo) {
        if (Wormhole.check(-459481758)) {
            Wormhole.hook("c79e7b83f64e05988ab2eb2e407ebcad");
        }
        switch (vo.getC()) {
            case 1:
                smartPatch(vo.getSk(), vo.getUrl(), vo.getPatchVer());
                break;
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                cleanTinker();
                break;
            default:
                break;
        }
    }

    /**
     * Counts download attempts for the life of this module object, recursive retries included;
     * nothing in this class resets it.
     */
    private volatile int retyCount = 0;

    /**
     * Downloads url into mPatchFile, retries by recursion after an exception, then installs only
     * when the file's MD5 equals sk ignoring case. Starting from 0, a download that keeps failing
     * runs as attempts 1, 2 and 3, and the fourth call returns at the guard.
     */
    private void fetchPath(String sk, String url, int patchVer) {
        if (Wormhole.check(1008392871)) {
            Wormhole.hook("268f0a5b4f59db39a2f53f17021ed1ab");
        }
        if (retyCount > 2) {
            return;
        }
        retyCount++;

        // Android priority -4 is above the default of 0, so the download thread is scheduled ahead
        // of normal threads.
        android.os.Process.setThreadPriority(-4);

        // A plain file at the directory path would make mkdirs fail, so it is removed first.
        if (mPatchDir.exists() && mPatchDir.isFile()) {
            FileUtil.deleteFile(mPatchDir);
        }
        if (!mPatchDir.exists()) {
            mPatchDir.mkdirs();
        }

        FileOutputStream output = null;
        InputStream input = null;
        try {
            if (!mPatchFile.exists()) {
                mPatchFile.createNewFile();
            }
            // Opening the stream truncates the file, so each attempt starts from zero bytes.
            output = new FileOutputStream(mPatchFile);
            OkUrlFactory okUrlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
            HttpURLConnection conn = okUrlFactory.open(new URL(url));
            // Connect and read timeouts are 10 seconds each; a timeout throws and leads to a
            // retry.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // HttpURLConnection throws from getInputStream on error statuses, so those land in the
            // catch block and are retried; a non-200 status that does not throw takes the return
            // below.
            input = conn.getInputStream();
            if (conn.getResponseCode() == 200) {
                byte[] buffer = new byte[32768]; //32K
                int length = 0;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                    output.flush();
                }
                output.flush();
                Logger.d(TAG, "patch file save success");
            } else {
                // The finally block still closes both streams on this early return, and nothing is
                // installed.
                return;
            }
        } catch (Exception e) {
            // drop the partial download and retry
            if (mPatchFile.exists() && mPatchFile.isFile()) {
                mPatchFile.delete();
            }
            e.printStackTrace();
            // The retry runs on this same thread, and this frame returns without checking the
            // file, so the recursive call decides the outcome.
            fetchPath(sk, url, patchVer);
            return;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The check runs after finally has closed the streams, so the MD5 covers every written
        // byte.
        if (mPatchFile.exists() && mPatchFile.isFile()) {
            if (sk.equalsIgnoreCase(MD5Util.getMd5ByFile(mPatchFile))) {
                try {
                    // The version is stored before Tinker is called, so it stays recorded even if
                    // onReceiveUpgradePatch throws.
                    SharedPreferenceUtils.getInstance().setInt(patch_version, patchVer);
                    TinkerInstaller.onReceiveUpgradePatch(AppUtils.context, mPatchFile.getAbsolutePath());
                } catch (Exception e) {
                    AndroidUtil.postCatchException(TAG, e.toString());
                }
            }
        }
    }

    /**
     * Skips a second download: a file on disk that already hashes to sk is installed at once on
     * the calling thread. Otherwise fetchPath runs on a new thread, so the response callback goes
     * on to finish(event) without waiting for the download.
     */
    private void smartPatch(final String sk, final String url, final int patchVer) {
        if (Wormhole.check(-558091287)) {
            Wormhole.hook("929e192b63ff02cf2b18082285a9d934");
        }
        if (sk.equalsIgnoreCase(MD5Util.getMd5ByFile(mPatchFile))) {
            try {
                SharedPreferenceUtils.getInstance().setInt(patch_version, patchVer);
                TinkerInstaller.onReceiveUpgradePatch(AppUtils.context, mPatchFile.getAbsolutePath());
            } catch (Exception e) {
                AndroidUtil.postCatchException(TAG, e.toString());
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(1759738595)) {
                        Wormhole.hook("a5f0bebb93a3e304455860d81aed2841");
                    }

                    fetchPath(sk, url, patchVer);
                }
            }).start();
        }
    }

    /**
     * Each response path below ends in finish(event), which pairs with startExecute here.
     */
    public void onEventBackgroundThread(final PatchEvent event) {
        if (Wormhole.check(-852388259)) {
            Wormhole.hook("edbdd72708dbe528f90d1a97c1bb1ca4");
        }
        if (isFree) {
            startExecute(event);

            // The file name is fixed, so each new download overwrites the previous patch file.
            mPatchDir = AppUtils.context.getDir("patchs", Context.MODE_PRIVATE);
            mPatchFile = new File(mPatchDir, "zz_patch_v.zpk");
            RequestQueue queue = event.getRequestQueue();
            // A missing queue is replaced by a new Volley queue; a supplied queue first loses any
            // request tagged TAG, so only the latest query stays queued.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.context);
            } else {
                queue.cancelAll(TAG);
            }

            Map<String, String> stringMap = new HashMap<String, String>();
            stringMap.put("channel", AppUtils.getChannel());
            stringMap.put("sk", AppUtils.getSingInfo());
            stringMap.put("deviceToken", AndroidUtil.getDeviceID());
            stringMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            String uid = LoginInfo.getInstance().getUid();
            if (!TextUtils.isEmpty(uid)) {
                stringMap.put("uid", uid);
            }
            // Sends the stored patch_version_last, or -1 when it is absent, for example after
            // cleanTinker removed it.
            stringMap.put("patchVer", String.valueOf(SharedPreferenceUtils.getInstance().getInt(patch_version_last, -1)));
            Logger.d(TAG, stringMap);
            mUrl = Config.HTTPS_SERVER_URL + "getPatch";
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, stringMap, new ZZStringResponse<PatchVo>(PatchVo.class) {
                public void deliverPatch(PatchVo vo) {
                    if (Wormhole.check(1142251226)) {
                        Wormhole.hook("70b658c9ff70fe5af28df1c0a4fe047a");
                    }
                    // A null or invalid reply skips dispatch but still finishes the event.
                    if (vo != null && vo.isValid()) {
                        dispatchPatch(vo);

                    }
                    Logger.d(TAG, vo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1149481216)) {
                        Wormhole.hook("554c27f7bd9f0bb40072a99bcafcbd5d");
                    }
                    Logger.d(TAG, error.toString());
                    finish(event);
                }

                @Override
                public void onFail(String content) {
                    if (Wormhole.check(-1891720180)) {
                        Wormhole.hook("c90f2d40ce2d9283c1b625ab4a024c28");
                    }
                    Logger.d(TAG, content);
                    finish(event);
                }

                @Override
                public void onSuccess(PatchVo data) {
                    deliverPatch(data);
                }
            }, queue, null);

            request.setTag(TAG);

            queue.add(request);
        }
    }
}
