/*
 * Downloads React Native bundle archives, unpacks each into a temporary file, turns it into a
 * bundle file and removes an older local copy of the same bundle, then calls
 * ZZReactNative.sendInvalidEvent to report that bundles changed. downloadFile hands the list to a
 * new thread, and download claims the shared isDownloading flag, queues one download entity per
 * version and starts FileDownloadUtil. When that utility calls onComplete, an RxJava chain on the
 * io scheduler unpacks, renames and cleans up each entity. Each way the chain can end clears
 * isDownloading, so a later call can start. Entities and versions are paired by position, so both
 * lists must keep the same order.
 */
package com.dortefen.ralsavex.reactnative.manager.policy;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileDownloader;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileManager;
import com.dortefen.ralsavex.reactnative.manager.instance.ZZReactNative;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.download.ChatImageDownloadEntity;
import com.dortefen.ralsavex.utils.download.FileDownloadUtil;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import rx.functions.Action1;
import rx.functions.Func1;

public class BundleFileDownloader implements IBundleFileDownloader {

    /**
     * Stops batches from overlapping. download sets it inside the instance lock, while the Rx
     * callbacks clear it without the lock on another thread, so it is volatile and the next caller
     * sees the cleared value.
     */
    private volatile boolean isDownloading = false;

    private BundleFileDownloader() {
    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, and JVM
     * class initialisation makes sure it is created only once, even under concurrent calls.
     */
    static class InstanceHolder {
        private static BundleFileDownloader instance = new BundleFileDownloader();
    }

    public static BundleFileDownloader getInstance() {
        if (Wormhole.check(1200253209)) {
            Wormhole.hook("8b8803a34c9ee4c6f61e0cd108a173af");
        }

        return InstanceHolder.instance;
    }

    /**
     * Builds the download target for a version. The millisecond suffix keeps repeated downloads of
     * one version apart; for example, directory "d/", save name "a" and time 5 give "d/a5.zip".
     */
    private String appendZipFileName(String dirPath, BundleVersionVo bundleVersion) {
        if (Wormhole.check(34517339)) {
            Wormhole.hook("e510782de7c45155ed712306dd75ea99");
        }

        return dirPath + bundleVersion.getSaveFileName() + System.currentTimeMillis() + ".zip";
    }

    /**
     * Path the archive is unpacked to before the rename. It has no time suffix, so
     * renameTempToBundle can get the final name by swapping the extension; for example, "d/" and
     * "a" give "d/a.temp".
     */
    private String appendTempBundleFileName(String dirPath, BundleVersionVo bundleVersion) {
        if (Wormhole.check(-1429923605)) {
            Wormhole.hook("2d262fff3bdfae722f755abdbaf1c390");
        }

        return dirPath + bundleVersion.getSaveFileName() + ".temp";
    }

    /**
     * 下载文件
     *
     * @param bundleVersions BundleVersion实体对象列表
     */
    @Override
    public void downloadFile(final ArrayList<BundleVersionVo> bundleVersions) {
        if (Wormhole.check(-2142626827)) {
            Wormhole.hook("aaf57889951870d6c5eb8fbe88649331");
        }

        // Runs the work on a new thread so the caller returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(-247633578)) {
                    Wormhole.hook("b6dfec77ae0506afaed73795e246ad38");
                }

                download(bundleVersions);
            }
        }).start();
    }

    private void download(final ArrayList<BundleVersionVo> bundleVersions) {
        if (Wormhole.check(-1757578983)) {
            Wormhole.hook("61500c0edfddf28489e1ba4e5774adb4");
        }

        // The check and the claim happen in one synchronized block, so two concurrent calls cannot
        // both get through. A null or empty list, or a batch already running, returns without a
        // word and leaves the flag as it is.
        synchronized (this) {
            if (bundleVersions == null || isDownloading || bundleVersions.size() == 0) {
                return;
            }
            isDownloading = true;
        }
        final LinkedList<ChatImageDownloadEntity> entities = new LinkedList<>();
        // Adds one entity per version in list order, so that onComplete can map an entity back to
        // its version through entities.indexOf.
        for (BundleVersionVo vo : bundleVersions) {
            String localSavePath = appendZipFileName(ZZReactNativeConfig.getDirForBundle(AppUtils.getInnerCacheDir()), vo);
            ChatImageDownloadEntity entity = new ChatImageDownloadEntity();
            entity.setUrl(vo.getRemoteUrl());
            entity.setLocalSavePath(localSavePath);
            entity.setMsgId(System.currentTimeMillis() + entity.hashCode());
            entities.add(entity);
        }

        FileDownloadUtil downloadUtil = FileDownloadUtil.getInstance(entities, new FileDownloadUtil.ChatDownloadListener() {

            // Only onComplete does any work; the start, progress, error and success callbacks
            // ignore their arguments.
            @Override
            public void startDownload() {
                if (Wormhole.check(1583226399)) {
                    Wormhole.hook("ef254e729b7bea04e7661aecbf6bdd8c");
                }

            }

            @Override
            public void update(double percent) {
                if (Wormhole.check(138119949)) {
                    Wormhole.hook("b20c87623160889993176194efda2a0d");
                }

            }

            @Override
            public void onLoadingPercent(ChatImageDownloadEntity entity) {
                if (Wormhole.check(553463404)) {
                    Wormhole.hook("141cc0793d14f7a5803d09da3b31ae3b");
                }

            }

            @Override
            public void onStart(ChatImageDownloadEntity entity) {
                if (Wormhole.check(1075377809)) {
                    Wormhole.hook("4f3a72b2dee1853301f6df7af95f6210");
                }

            }

            @Override
            public void onError(ChatImageDownloadEntity entity) {
                if (Wormhole.check(808003978)) {
                    Wormhole.hook("32cb560532c740331aa8110a56605317");
                }

            }

            @Override
            public void onSuccess(ChatImageDownloadEntity entity) {
                if (Wormhole.check(1263076476)) {
                    Wormhole.hook("c8a5d6cbf40e47ac5a551484df4e80bf");
                }

            }

            @Override
            public void onComplete() {
                if (Wormhole.check(-287384842)) {
                    Wormhole.hook("ff7a49d49ad004cf6de6c97c82e6bcb1");
                }

                // observeOn moves every step below onto an io thread, so unzipping and file moves
                // stay off the thread on which FileDownloadUtil calls onComplete.
                rx.Observable.from(entities)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .map(new Func1<ChatImageDownloadEntity, String>() {
                            @Override
                            public String call(ChatImageDownloadEntity entity) {
                                if (Wormhole.check(1545253119)) {
                                    Wormhole.hook("03a06129d6d79acd5f0cc0b8e1cc5a75");
                                }

                                String tempBundleFilePath = null;

                                // The size check guards the index lookup; for example, with
                                // versions [x, y] the entity at index 1 unpacks to y's ".temp"
                                // path. If unzipping fails, both the archive and any partial temp
                                // file are deleted and null goes down the chain.
                                if (entity != null && bundleVersions.size() > entities.indexOf(entity)) {
                                    tempBundleFilePath = appendTempBundleFileName(ZZReactNativeConfig.getDirForBundle(AppUtils.getInnerCacheDir()), bundleVersions.get(entities.indexOf(entity)));
                                    boolean decompressSuccess = FileUtil.decompressFile(entity.getLocalSavePath(), tempBundleFilePath);
                                    if (!decompressSuccess) {
                                        FileUtil.deleteFile(new File(entity.getLocalSavePath()));
                                        FileUtil.deleteFile(new File(tempBundleFilePath));
                                        tempBundleFilePath = null;
                                    }
                                }

                                return tempBundleFilePath;
                            }
                        })
                        .filter(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                if (Wormhole.check(1974609519)) {
                                    Wormhole.hook("56ae17363705d067f6588d0896f2f3d2");
                                }

                                // Drops entries that failed to unpack. A dropped entry also clears
                                // isDownloading, because it never reaches the subscriber.
                                if (StringUtils.isNullOrEmpty(s)) {
                                    isDownloading = false;
                                }
                                return !StringUtils.isNullOrEmpty(s);
                            }
                        })
                        .map(new Func1<String, String>() {
                            @Override
                            public String call(String tempBundleFilePath) {
                                if (Wormhole.check(-241772392)) {
                                    Wormhole.hook("c6987f83f7b445710da08042af22b2a1");
                                }

                                // This version object is filled from the final bundle path only to
                                // get its bundle name for the duplicate search below.
                                BundleVersionVo originalVersion = new BundleVersionVo();
                                originalVersion.setNameAndVersion(tempBundleFilePath.replace(".temp", ZZReactNativeConfig.BUNDLE_FILE_FORMAT));
                                // A failed rename sends null on, which the next map turns into
                                // false, so no refresh event is sent for that entry.
                                if (!renameTempToBundle(tempBundleFilePath)) {
                                    return null;
                                }
                                // The rename happens before the cleanup, so the new bundle exists
                                // before the old one is removed. The scan deletes the first local
                                // file that has the same bundle name but is not the new file
                                // itself, so at most one older copy goes per new bundle.
                                File newBundle = new File(tempBundleFilePath.replace(".temp", ZZReactNativeConfig.BUNDLE_FILE_FORMAT)).getAbsoluteFile();
                                ArrayList<BundleVersionVo> localBundleVersions = IBundleFileManager.Impl.getDefault().getLocalBundleFiles();
                                if (localBundleVersions != null) {
                                    for (BundleVersionVo bundleVersionVo : localBundleVersions) {
                                        if (bundleVersionVo != null && bundleVersionVo.getSaveFileName() != null
                                                && !StringUtils.isNullOrEmpty(bundleVersionVo.getFilePath())
                                                && bundleVersionVo.getBundleName().equals(originalVersion.getBundleName())
                                                && !newBundle.equals(new File(bundleVersionVo.getFilePath()).getAbsoluteFile())) {
                                            FileUtil.deleteFile(new File(bundleVersionVo.getFilePath()));
                                            break;
                                        }
                                    }
                                }

                                return tempBundleFilePath;
                            }
                        })
                        .map(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String tempBundleFilePath) {
                                if (Wormhole.check(-1588681120)) {
                                    Wormhole.hook("27be9857bad05d0139e9a3983259da5f");
                                }

                                return tempBundleFilePath != null;
                            }
                        }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (Wormhole.check(-747254185)) {
                            Wormhole.hook("347f77d3aa7988ff36577b74ba31c90f");
                        }

                        isDownloading = false;
                    }
                })
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (Wormhole.check(2011224305)) {
                                    Wormhole.hook("727b5be9909546a644cf49159beaffc2");
                                }

                                // Runs once for each entry that got past the filter. Each success
                                // sends its own invalid event, and the first call already clears
                                // isDownloading.
                                isDownloading = false;
                                if (aBoolean) {
                                    // 通知刷新bundles
                                    ZZReactNative.sendInvalidEvent();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                isDownloading = false;
                            }
                        });
            }

        });
        downloadUtil.startDownload();
    }

    /**
     * Moves "x.temp" to the same path with the configured bundle extension. An existing target is
     * deleted first, because File.renameTo may fail when the target already exists. Returns false
     * for a null or empty path or when the move fails.
     */
    private boolean renameTempToBundle(String tempBundleFilePath) {
        if (Wormhole.check(-2014531426)) {
            Wormhole.hook("378e492d1103bd801346e318b69c6d2f");
        }

        if (!StringUtils.isNullOrEmpty(tempBundleFilePath)) {
            String newBundleFilePath = tempBundleFilePath.replace(".temp", ZZReactNativeConfig.BUNDLE_FILE_FORMAT);
            File temp = new File(tempBundleFilePath);
            File newBundle = new File(newBundleFilePath);
            if (newBundle.exists()) {
                FileUtil.deleteFile(newBundle);
            }
            return temp.renameTo(newBundle);
        }
        return false;
    }
}
