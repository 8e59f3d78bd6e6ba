/*
 * Reads images, and optionally videos, from the Android MediaStore into ImageViewVo entries,
 * newest first, and groups them by parent directory. A load (loadAllItems or scanMediaStore)
 * clears itemsByDirectory, walks the media cursor, and files each entry under its folder through
 * addToDirectory. It then matches thumbnail rows back to entries by media id, and finally stores
 * the whole list as items and under the root directory name. removeMissingItems, insertItem and
 * the getters then work on that shared state, so a load must run first for them to return anything
 * useful. Every method first lets the PatchProxy hook supply a result and runs its own body only
 * when none is supported.
 */
package i.n0.d.p1.gallery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.TextSpanUtils;
import app.log.ZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 相册媒体扫描器
 */
public class GalleryMediaScanner {
    /**
     * Passed to every PatchProxy call in this class; when the hook handles a call, the method
     * returns its result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Newest-first list from the last load that ran to its end; a load that returns null leaves it
     * as it was.
     */
    public ArrayList<ImageViewVo> items = new ArrayList<>();
    /**
     * Bound in order to the two '?' placeholders of the clause from buildMediaSelection.
     */
    public static final String[] mediaTypeArgs = new String[]{String.valueOf(1), String.valueOf(3)};
    /**
     * Single argument for the videoOnly query, whose clause has one '?'.
     */
    public static final String[] videoTypeArgs = new String[]{String.valueOf(3)};
    /**
     * Maps each directory path to the entries in it, plus the root directory name to the full
     * list; cleared at the start of every load, even one that then returns null.
     */
    public final HashMap<String, ArrayList<ImageViewVo>> itemsByDirectory = new HashMap<>();

    /**
     * videoOnly takes precedence over includeVideo; with neither, only the images table is read,
     * with no size or duration filter. Returns null on a SecurityException, an
     * SQLiteDiskIOException or an empty cursor. If rows exist but every path is empty, the result
     * is an empty list and no root entry is stored. Synchronized on this, the same lock as
     * putDirectory and removeMissingItems.
     */
    @Nullable
    public synchronized ArrayList<ImageViewVo> loadAllItems(boolean includeVideo, boolean videoOnly) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(includeVideo ? (byte) 1 : (byte) 0), new Byte(videoOnly ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 26774, new Class[]{Boolean.TYPE, Boolean.TYPE},
                ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        Cursor cursor = null;
        this.itemsByDirectory.clear();
        ArrayList<ImageViewVo> arrayList = new ArrayList<>();
        String[] imageProjection = new String[]{"_id", "_data", "datetaken"};
        String[] mediaProjection = new String[]{"_id", "_data", "datetaken", "duration"};
        SparseArray<ImageViewVo> sparseArray;
        Cursor query = null;
        try {
            // With both bounds 0 this gives '0 < duration and duration <= 9223372036854775807', so
            // only rows with a positive duration pass the duration test.
            String durationSelection = buildDurationSelection(0, 0);
            // false adds the test that leaves out rows with mime type image/gif.
            String selection = buildMediaSelection(durationSelection, false);
            if (videoOnly) {
                query = UtilExport.APP.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), mediaProjection, "media_type=? AND " + durationSelection + " AND _size>0", videoTypeArgs, "date_added desc");
            } else if (includeVideo) {
                query = AppHelper.appContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), mediaProjection, selection, mediaTypeArgs, "date_added desc");
            } else {
                // This projection has three columns, so the duration check in the loop below never
                // marks an entry from this branch as video.
                query = AppHelper.appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null, "date_added desc");
            }
            // An empty result is closed and reported as null, not as an empty list.
            if (query == null || query.getCount() == 0) {
                if (query != null) {
                    query.close();
                }
                return null;
            }
            // Keyed by the row's _id so that thumbnail rows, which carry that id, can be matched
            // back to their entries.
            sparseArray = new SparseArray<>(query.getCount());
        } catch (SecurityException e) {
            e.printStackTrace();
            sparseArray = null;
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            sparseArray = null;
            if (query != null) {
                query.close();
            }
        }
        if (query == null || sparseArray == null) {
            return null;
        }
        if (query.moveToFirst()) {
            while (true) {
                String string = query.getString(1);
                // Rows with a null or empty path are skipped entirely: no entry, no id mapping and
                // no directory.
                if (!TextSpanUtils.isNullOrEmptyString(string)) {
                    ImageViewVo imageViewVo = new ImageViewVo();
                    imageViewVo.setActualPath(string);
                    imageViewVo.setFromMediaStore("1");
                    imageViewVo.setCreateTime(query.getLong(2));
                    // Column 3 exists only in the media projection. A duration of 4500 sets type
                    // 'video' and duringTime 4500; 0 or an absent column leaves the type unset.
                    if (query.getColumnCount() >= 4 && query.getLong(3) > 0) {
                        imageViewVo.setType("video");
                        imageViewVo.setDuringTime(query.getLong(3));
                    }
                    // A repeated _id overwrites the earlier mapping: both entries stay in the
                    // list, but only the later one can receive a thumbnail.
                    sparseArray.put(query.getInt(0), imageViewVo);
                    arrayList.add(imageViewVo);
                    // -1 appends, so each folder keeps the newest-first order of the cursor.
                    addToDirectory(imageViewVo, -1);
                }
                if (!query.moveToNext()) {
                    break;
                }
            }
            query.close();
            String[] thumbnailProjection = new String[]{"image_id", "_data"};
            Cursor thumbnailCursor;
            try {
                // kind 为 1 即 MINI_KIND 缩略图
                thumbnailCursor = AppHelper.appContext.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = ?", new String[]{String.valueOf(1)}, null);
            } catch (SecurityException e) {
                e.printStackTrace();
                thumbnailCursor = null;
            }
            if (thumbnailCursor != null) {
                if (thumbnailCursor.moveToFirst()) {
                    do {
                        // Thumbnail rows whose image_id matches no loaded entry are ignored; a
                        // later row for the same id overwrites an earlier one.
                        ImageViewVo thumbnailItem = sparseArray.get(thumbnailCursor.getInt(0));
                        thumbnailCursor.getString(1);
                        if (thumbnailItem != null) {
                            thumbnailItem.setThumbnailPath(thumbnailCursor.getString(1));
                        }
                    } while (thumbnailCursor.moveToNext());
                }
                thumbnailCursor.close();
            }
            // The video thumbnail pass runs only when includeVideo is true; a videoOnly call with
            // includeVideo false skips it.
            if (includeVideo) {
                String[] videoThumbnailProjection = new String[]{"video_id", "_data"};
                try {
                    cursor = AppHelper.appContext.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoThumbnailProjection, "kind = ?", new String[]{String.valueOf(1)}, null);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            ImageViewVo videoItem = sparseArray.get(cursor.getInt(0));
                            cursor.getString(1);
                            // Only entries typed 'video' take a video thumbnail, so an image whose
                            // id equals a video_id keeps its image thumbnail.
                            if (!(videoItem == null || !"video".equals(videoItem.getType()) || videoItem == null)) {
                                videoItem.setThumbnailPath(cursor.getString(1));
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
            // items is set only here, after both thumbnail passes; the root entry below is this
            // same list object.
            this.items = arrayList;
            if (this.items.size() > 0) {
                putDirectory(FileUtil2.getRootDirName(), this.items);
            }
            return arrayList;
        } else {
            query.close();
            return null;
        }
    }

    /**
     * Works like loadAllItems without the videoOnly case, but checks storage. Rows whose file is
     * absent are skipped, and a thumbnail path is set only when that file exists.
     */
    @Nullable
    public ArrayList<ImageViewVo> scanMediaStore(boolean includeVideo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(includeVideo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 26773, new Class[]{Boolean.TYPE}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        itemsByDirectory.clear();
        ArrayList<ImageViewVo> arrayList = new ArrayList<>();
        String[] imageProjection = new String[]{"_id", "_data", "datetaken"};
        String[] mediaProjection = new String[]{"_id", "_data", "datetaken", "duration"};
        Cursor query = null;
        Cursor cursor = null;
        SparseArray<ImageViewVo> sparseArray;
        String[] thumbnailProjection;
        try {
            String selection = buildMediaSelection(buildDurationSelection(0, 0), false);
            if (includeVideo) {
                query = AppHelper.appContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), mediaProjection, selection, mediaTypeArgs, "date_added desc");
            } else {
                query = AppHelper.appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null, "date_added desc");
            }
            if (query == null || query.getCount() == 0) {
                if (query != null) {
                    query.close();
                }
                return null;
            }
            sparseArray = new SparseArray<>(query.getCount());
        } catch (SecurityException e) {
            e.printStackTrace();
            sparseArray = null;
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            sparseArray = null;
            if (query != null) {
                query.close();
            }
        }
        if (query == null || sparseArray == null) {
            return null;
        }
        if (query.moveToFirst()) {
            while (true) {
                String string = query.getString(1);
                // A MediaStore row whose file is gone leaves no entry and no id mapping.
                if (!TextSpanUtils.isNullOrEmptyString(string) && StringUtils2.fileExists(string)) {
                    ImageViewVo imageViewVo = new ImageViewVo();
                    imageViewVo.setActualPath(string);
                    imageViewVo.setFromMediaStore("1");
                    imageViewVo.setCreateTime(query.getLong(2));
                    if (query.getColumnCount() >= 4 && query.getLong(3) > 0) {
                        imageViewVo.setType("video");
                        imageViewVo.setDuringTime(query.getLong(3));
                    }
                    sparseArray.put(query.getInt(0), imageViewVo);
                    arrayList.add(imageViewVo);
                    addToDirectory(imageViewVo, -1);
                }
                if (!query.moveToNext()) {
                    break;
                }
            }
            query.close();
            thumbnailProjection = new String[]{"image_id", "_data"};
            cursor = null;
            try {
                // kind 为 1 即 MINI_KIND 缩略图
                cursor = AppHelper.appContext.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = ?", new String[]{String.valueOf(1)}, null);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // A denied or null image thumbnail query returns the scanned list at once, skipping
            // the video thumbnail pass.
            if (cursor == null) {
                return arrayList;
            }
            if (cursor.moveToFirst()) {
                do {
                    ImageViewVo thumbnailItem = sparseArray.get(cursor.getInt(0));
                    String thumbnailPath = cursor.getString(1);
                    // A thumbnail file that is gone leaves the entry's thumbnail path as it was.
                    if (thumbnailItem != null && StringUtils2.fileExists(thumbnailPath)) {
                        thumbnailItem.setThumbnailPath(cursor.getString(1));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (includeVideo) {
                thumbnailProjection = new String[]{"video_id", "_data"};
                cursor = null;
                try {
                    cursor = AppHelper.appContext.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = ?", new String[]{String.valueOf(1)}, null);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                if (cursor == null) {
                    return arrayList;
                }
                if (cursor.moveToFirst()) {
                    do {
                        ImageViewVo videoItem = sparseArray.get(cursor.getInt(0));
                        String videoThumbnailPath = cursor.getString(1);
                        if (videoItem != null && "video".equals(videoItem.getType()) && StringUtils2.fileExists(videoThumbnailPath)) {
                            videoItem.setThumbnailPath(cursor.getString(1));
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            this.items = arrayList;
            if (this.items.size() > 0) {
                putDirectory(FileUtil2.getRootDirName(), this.items);
            }
            return arrayList;
        } else {
            query.close();
            return null;
        }
    }

    /**
     * With durationSelection D and includeGif false, the pieces in order read '(media_type=? AND
     * mime_type!='image/gif' OR media_type=? AND D) AND _size>0'. Since AND binds before OR in
     * SQL, the GIF test applies only to the first media type, D only to the second, and the size
     * test to both.
     */
    public static String buildMediaSelection(String durationSelection, boolean includeGif) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{durationSelection, new Byte(includeGif ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 26778, new Class[]{String.class, Boolean.TYPE},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder stringBuilder = StringUtils2.newBuilderWithString("(media_type=?");
        StringUtils2.appendFourStrings(stringBuilder, !includeGif ? " AND mime_type!='image/gif'" : "", " OR ", "media_type=? AND ", durationSelection);
        return StringUtils2.appendThreeStringsBuild(stringBuilder, ") AND ", "_size", ">0");
    }

    /**
     * minDuration is clamped to at least 0; at 0 the lower bound is strict, otherwise inclusive.
     * For example, (60000, 1000) gives '1000 <= duration and duration <= 60000'. maxDuration 0
     * means no upper limit and becomes Long.MAX_VALUE.
     */
    public final String buildDurationSelection(long maxDuration, long minDuration) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(maxDuration), new Long(minDuration)}, this, changeQuickRedirect,
                false, 26777, new Class[]{Long.TYPE, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return String.format(Locale.CHINA, "%d <%s duration and duration <= %d", new Object[]{Long.valueOf(Math.max(minDuration, 0)), Math.max(minDuration, 0) == 0 ? "" : "=", Long.valueOf(maxDuration != 0 ? Math.min(Long.MAX_VALUE, maxDuration) : Long.MAX_VALUE)});
    }

    /**
     * Predicate for removeMissingItems, with a side effect: a thumbnail path whose file is gone is
     * cleared even when the item is kept. Returns true when the actual path is empty or its file
     * is absent.
     */
    public final boolean isItemMissing(ImageViewVo imageViewVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false,
                26776, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        String thumbnailPath = imageViewVo.getThumbnailPath();
        if (!UtilExport.STRING.isEmpty(thumbnailPath) && !StringUtils2.fileExists(thumbnailPath)) {
            imageViewVo.setThumbnailPath(null);
        }
        String actualPath = imageViewVo.getActualPath();
        return UtilExport.STRING.isEmpty(actualPath) || !StringUtils2.fileExists(actualPath);
    }

    /**
     * Replaces any list already stored under the key. Java monitors are reentrant, so calls made
     * from inside a synchronized load do not block.
     */
    public final synchronized void putDirectory(String str, ArrayList<ImageViewVo> arrayList) {
        if (!PatchProxy.proxy(new Object[]{str, arrayList}, this, changeQuickRedirect,
                false, 26779, new Class[]{String.class, ArrayList.class}, Void.TYPE).isSupported) {
            this.itemsByDirectory.put(str, arrayList);
        }
    }

    /**
     * Files the entry under its parent directory, creating that folder's list on first use. index
     * -1 appends; 0 or more inserts at that position. An index past the list's size throws, and
     * the exception is logged and dropped, so the entry is left out of that folder only. A null
     * entry or path does nothing.
     */
    public final void addToDirectory(ImageViewVo imageViewVo, int index) {
        if (!PatchProxy.proxy(new Object[]{imageViewVo, Integer.valueOf(index)}, this, changeQuickRedirect,
                false, 26780, new Class[]{ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if (imageViewVo != null) {
                // 取文件所在目录的路径
                String parentPath = imageViewVo.getActualPath();
                // Patchable parent-path step. Unpatched, it cuts at the last separator, so
                // '/sdcard/DCIM/a.jpg' becomes '/sdcard/DCIM', while a path with no separator is
                // kept whole and becomes its own key.
                PatchProxyResult parentResult = PatchProxy.proxy(new Object[]{parentPath}, null,
                        FileUtil2.changeQuickRedirect, true, 28112, new Class[]{String.class}, String.class);
                if (parentResult.isSupported) {
                    parentPath = (String) parentResult.result;
                } else if (parentPath != null) {
                    int lastIndexOf = parentPath.lastIndexOf(File.separator);
                    // '/a.jpg' cuts at index 0 and yields the empty key, which getDirectoryNames
                    // skips.
                    if (lastIndexOf >= 0 && lastIndexOf < parentPath.length()) {
                        parentPath = parentPath.substring(0, lastIndexOf);
                    }
                }
                if (parentPath != null) {
                    ArrayList<ImageViewVo> arrayList = this.itemsByDirectory.get(parentPath);
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                        putDirectory(parentPath, arrayList);
                    }
                    try {
                        if (index >= 0) {
                            arrayList.add(index, imageViewVo);
                        } else {
                            arrayList.add(imageViewVo);
                        }
                    } catch (Exception e) {
                        StringBuilder message = StringUtils2.newBuilderWithString("wjk ---> ");
                        message.append(e.getMessage());
                        ZLog.info(message.toString());
                    }
                }
            }
        }
    }

    /**
     * Filters a copy of items with isItemMissing and leaves items itself unchanged. If anything
     * was removed, the map is rebuilt from the survivors and the root entry becomes that filtered
     * copy; otherwise the map is left as is. Returns whether anything was removed, and false when
     * items is null.
     */
    public synchronized boolean removeMissingItems() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26775,
                new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (this.items == null) {
            return false;
        } else {
            ArrayList<ImageViewVo> arrayList = new ArrayList<>(this.items);
            boolean removeIf = false;
            // removeIf needs API 24. The older path walks backwards so that a removal does not
            // shift the elements still to be checked.
            if (Build.VERSION.SDK_INT >= 24) {
                removeIf = arrayList.removeIf(this::isItemMissing);
            } else {
                for (int index = arrayList.size() - 1; index >= 0; index--) {
                    if (isItemMissing(arrayList.get(index))) {
                        arrayList.remove(index);
                        removeIf = true;
                    }
                }
            }
            if (removeIf) {
                // Clearing first means folders with no survivors get no key at all.
                this.itemsByDirectory.clear();
                for (ImageViewVo imageViewVo : arrayList) {
                    addToDirectory(imageViewVo, -1);
                }
                this.itemsByDirectory.put(FileUtil2.getRootDirName(), arrayList);
            }
            return removeIf;
        }
    }

    /**
     * Walks items and evicts each non-null entry's thumbnail URI from Fresco's image pipeline
     * caches, so a changed thumbnail file is loaded again on next display.
     */
    public void evictThumbnailCache() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 26781, new Class[0], Void.TYPE).isSupported) {
            ArrayList<ImageViewVo> arrayList = this.items;
            if (arrayList != null) {
                for (ImageViewVo imageViewVo : arrayList) {
                    if (imageViewVo != null) {
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        String thumbnailPath = imageViewVo.getThumbnailPath();
                        // 把本地路径转成 file:// 地址
                        PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{thumbnailPath}, null,
                                FileUtil2.changeQuickRedirect, true, 28115, new Class[]{String.class}, String.class);
                        imagePipeline.evictFromCache(Uri.parse(urlResult.isSupported ? (String) urlResult.result
                                : StringUtils2.concat("file://", thumbnailPath)));
                    }
                }
            }
        }
    }

    /**
     * The root name is moved to the front; other keys follow HashMap iteration order, which has no
     * sorting. Null or empty keys are skipped.
     */
    public ArrayList<String> getDirectoryNames() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26782,
                new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : this.itemsByDirectory.keySet()) {
            if (!TextSpanUtils.isNullOrEmptyString(str)) {
                if (FileUtil2.getRootDirName().equals(str)) {
                    arrayList.add(0, str);
                } else {
                    arrayList.add(str);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the list held in the map, not a copy, so changes to it change the map. An unknown
     * folder gives null.
     */
    public List<ImageViewVo> getItemsForDirectory(String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false,
                26783, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return this.itemsByDirectory.get(str);
    }

    /**
     * Puts the entry first in its folder and first in the root list, creating the root list if
     * absent. After a load, the root list is the same object as items, so the entry also appears
     * first in items. That stops being true once removeMissingItems has removed something and
     * rebuilt the map.
     */
    public void insertItem(ImageViewVo imageViewVo) {
        if (PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false,
                26784, new Class[]{ImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        addToDirectory(imageViewVo, 0);
        ArrayList<ImageViewVo> arrayList = this.itemsByDirectory.get(FileUtil2.getRootDirName());
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            putDirectory(FileUtil2.getRootDirName(), arrayList);
        }
        arrayList.add(0, imageViewVo);
    }
}
