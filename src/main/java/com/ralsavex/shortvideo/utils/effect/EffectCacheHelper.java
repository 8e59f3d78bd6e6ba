/*
 * Copies the bundled paster and caption effect folders from the app assets into an app cache
 * folder, parses the copied JSON index, and wraps each entry in a VideoEffectVo whose icon and
 * file paths point at the cached copies. Each load copies and parses on the io scheduler, then
 * converts and delivers on the main thread. The shared instance holds the cache path and one
 * current callback for both kinds of load. Starting a load replaces that callback and cancel
 * clears it, so only the most recent uncancelled caller hears back.
 */
package com.ralsavex.shortvideo.utils.effect;

import android.text.TextUtils;
import android.util.Log;

import com.ralsavex.shortvideo.vo.EffectCaptionVo;
import com.ralsavex.shortvideo.vo.EffectPasterVo;
import com.ralsavex.shortvideo.vo.VideoEffectVo;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.impl.UtilRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EffectCacheHelper {

    /**
     * Filled lazily by ensureCachePath and reused afterwards; an empty value makes the next access
     * ask the app util again.
     */
    private String cachePath;

    /**
     * Storing the callback first means an earlier pending load of either kind now sees a different
     * field value and drops its result.
     */
    public void loadPasters(final EffectCallback callback) {
        this.callback = callback;
        // The emitted item is only a trigger. The first observeOn moves the map onto the io
        // scheduler, and the second brings delivery back to the main thread.
        Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Func1<String, List<EffectPasterVo>>() {
                    @Override
                    public List<EffectPasterVo> call(String s) {
                        // Every call copies the assets again and overwrites earlier copies, so the
                        // JSON read next always comes from the bundled version.
                        copyAssets("paster");
                        return readPasterList("paster/paster.json");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<EffectPasterVo>>() {
                    @Override
                    public void call(List<EffectPasterVo> result) {
                        // Checks the field so a cancel() or a newer load made while loading
                        // drops the result.
                        if (callback != null && EffectCacheHelper.this.callback == callback) {
                            callback.onResult(toPasterEffects(result));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (callback != null && EffectCacheHelper.this.callback == callback) {
                            callback.onResult(null);
                        }
                        // Logging happens even when a cancel or a newer load has dropped the
                        // result.
                        ServiceRegistry.getLogger().logError("SVEffectCacheHelper", throwable);
                    }
                });
    }

    /**
     * Only the callback is cleared; any running copy and parse still finish, and the subscriber
     * discards their result.
     */
    public void cancel() {
        if (callback != null) {
            callback = null;
        }
    }

    private EffectCallback callback;

    /**
     * Returns null rather than an empty list for null or empty input, so callers get null both for
     * an error and for no entries. Each paster is changed in place. For example, icon "a.png" with
     * cache "/c" becomes "/c/paster/a.png". Pasters are tagged with type 2, while captions get 1.
     */
    private List<VideoEffectVo> toPasterEffects(List<EffectPasterVo> list) {
        List<VideoEffectVo> effectList = null;
        if (!ServiceRegistry.getCollectionUtils().isEmpty(list)) {
            effectList = new ArrayList<>();
            for (EffectPasterVo pasterVo : list) {
                pasterVo.icon = resolveEffectPath("paster", pasterVo.icon);
                pasterVo.paster = resolveEffectPath("paster", pasterVo.paster);
                pasterVo.formCache = true;
                VideoEffectVo effectVo = new VideoEffectVo();
                effectVo.setPasterVo(pasterVo);
                effectVo.setType(2);
                effectList.add(effectVo);
            }
        }
        return effectList;
    }

    /**
     * Same pipeline as loadPasters but on the caption folder, and its error path does not log.
     */
    public void loadCaptions(final EffectCallback callback) {
        this.callback = callback;
        Observable.just("").observeOn(Schedulers.io())
                .map(new Func1<String, List<EffectCaptionVo>>() {
                    @Override
                    public List<EffectCaptionVo> call(String o) {
                        copyAssets("caption");
                        return readCaptionList("caption/caption.json");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<EffectCaptionVo>>() {
                    @Override
                    public void call(List<EffectCaptionVo> result) {
                        if (callback != null && EffectCacheHelper.this.callback == callback) {
                            callback.onResult(toCaptionEffects(result));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (callback != null && EffectCacheHelper.this.callback == callback) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * Mirrors toPasterEffects through the caption setters, with null for null or empty input.
     */
    private List<VideoEffectVo> toCaptionEffects(List<EffectCaptionVo> list) {
        List<VideoEffectVo> effectList = null;
        if (!ServiceRegistry.getCollectionUtils().isEmpty(list)) {
            effectList = new ArrayList<>();
            for (EffectCaptionVo captionVo : list) {
                captionVo.setIcon(resolveEffectPath("caption", captionVo.getIcon()));
                captionVo.setCaption(resolveEffectPath("caption", captionVo.getCaption()));
                captionVo.setFormCache(true);
                VideoEffectVo effectVo = new VideoEffectVo();
                effectVo.setCaptionVo(captionVo);
                effectVo.setType(1);
                effectList.add(effectVo);
            }
        }
        return effectList;
    }

    /**
     * The JVM creates INSTANCE when Holder is first initialized on the first getInstance call, and
     * class initialization makes that creation thread-safe.
     */
    private interface Holder {
        EffectCacheHelper INSTANCE = new EffectCacheHelper();
    }

    public static EffectCacheHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The path is resolved eagerly here. If it comes back empty, each later access tries again.
     */
    private EffectCacheHelper() {
        ensureCachePath();
    }

    private String ensureCachePath() {
        if (!TextUtils.isEmpty(cachePath)) {
            return cachePath;
        }
        cachePath = UtilRegistry.getAppUtil().getAppExtendCache();
        return cachePath;
    }

    private String getCachePath() {
        ensureCachePath();
        return cachePath;
    }

    /**
     * getInstance() is this same object, since only Holder calls the private constructor. For
     * example, parent "caption" and "x.png" give cachePath/caption/x.png. A null fileName is
     * concatenated as the text "null".
     */
    private String resolveEffectPath(String parent, String fileName) {
        ensureCachePath();
        return getInstance().getCachePath() + File.separator + parent + File.separator + fileName;
    }

    /**
     * readTextFile swallows IOException and returns whatever text it collected, possibly none, and
     * that text goes straight to the parser.
     */
    private List<EffectPasterVo> readPasterList(String file) {
        ensureCachePath();
        file = cachePath + File.separator + file;
        String json = readTextFile(file);
        List<EffectPasterVo> list = ServiceRegistry.getJsonUtils().fromJsonToList(json, EffectPasterVo.class);
        return list;
    }

    private List<EffectCaptionVo> readCaptionList(String file) {
        ensureCachePath();
        file = cachePath + File.separator + file;
        String json = readTextFile(file);
        List<EffectCaptionVo> list = ServiceRegistry.getJsonUtils().fromJsonToList(json, EffectCaptionVo.class);
        return list;
    }

    /**
     * internal method which copies a file or folder in assets to the cache folder,
     * going into sub folders recursively.
     *
     * @param fileName path in assets folder
     */
    private void copyAssets(String fileName) {
        // AssetManager.list returns children for a folder and an empty array for a file, so a
        // non-empty listing means recurse. Exceptions are printed and rethrown, so one failed
        // file ends the load with an error instead of reading a partial or stale copy.
        Log.e("dev", fileName);
        ensureCachePath();

        InputStream inStream = null;
        FileOutputStream outStream = null;

        try {
            // The name is relative to the assets root, and the same relative path is rebuilt under
            // cachePath.
            File cacheFile = new File(cachePath, fileName);
            String[] fileList = ServiceRegistry.getAppInfo().getApplicationContext().getAssets().list(fileName);
            if (!ServiceRegistry.getCollectionUtils().isArrayEmpty(fileList)) {
                // The directory must exist before the recursive calls open files inside it.
                cacheFile.mkdirs();
                for (String name : fileList) {
                    copyAssets(fileName + File.separator + name);
                }
            } else {
                inStream = ServiceRegistry.getAppInfo().getApplicationContext().getAssets().open(fileName);
                // An existing file at this path is truncated and rewritten.
                outStream = new FileOutputStream(new File(cachePath, fileName));
                byte[] bytes = new byte[1024];
                while (true) {
                    int len = inStream.read(bytes);
                    if (len == -1) {
                        break;
                    }
                    outStream.write(bytes, 0, len);
                }
                outStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the exception lets it escape the Rx map as an unchecked error, which routes
            // the load to its error callback.
            throw new RuntimeException(e);
        } finally {
            // Runs on success and failure alike; for a folder both streams are still null here.
            ServiceRegistry.getFileUtils().closeStream(inStream);
            ServiceRegistry.getFileUtils().closeStream(outStream);
        }
    }

    /**
     * read text from the file.
     *
     * @param file full file path
     * @return the content of the file
     */
    private String readTextFile(String file) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String text;
            // readLine strips line terminators and none are appended, so the lines are joined with
            // no separator.
            while ((text = reader.readLine()) != null) {
                sb.append(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ServiceRegistry.getFileUtils().closeStream(reader);
        }
        return sb.toString();
    }

    /**
     * Called on the main thread with null after an error or an empty index; otherwise each element
     * wraps one paster or one caption.
     */
    public interface EffectCallback {
        void onResult(List<VideoEffectVo> list);
    }

}
