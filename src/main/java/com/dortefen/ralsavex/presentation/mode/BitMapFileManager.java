/*
 * Builds an in-memory index of the device's images from the MediaStore, grouped by parent folder,
 * for use by folder pickers. listAllDir clears and refills mFolders from two content queries:
 * images first, then mini thumbnails matched back by image id. It also stores the full list under
 * the root-directory key. addFileToFolder prepends a newly added image into both its folder list
 * and that root list. The getters read the same map, so they return meaningful data only after
 * listAllDir has run, and destroyAllCache walks the last full list to evict thumbnails from the
 * Fresco pipeline.
 */
package com.dortefen.ralsavex.presentation.mode;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.ralsavex.presentation.data.ImageViewVo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BitMapFileManager {

    /**
     * Key is a parent folder path, or FileUtil.getRootDir() for the list of every image; each list
     * keeps query order, newest first.
     */
    private HashMap<String, ArrayList<ImageViewVo>> mFolders = new HashMap<>();
    /**
     * Set by listAllDir only when the thumbnail query returned a cursor; when non-empty it is the
     * very list stored under the root key, so later prepends to the root list also appear here.
     */
    private ArrayList<ImageViewVo> allLocalPics;

    private synchronized void putMoreDataToFolders(String parent, ArrayList<ImageViewVo> values) {
        mFolders.put(parent, values);
    }

    /**
     * Files data under the folder containing its actual path, creating the list on first use;
     * index 0 prepends (new photos) and a negative index appends (query order); null data or a
     * path with no parent is ignored.
     */
    private void putToFolder(ImageViewVo data, int index) {
        if (data != null) {
            String parent = FileUtil.getParentFolder(data.getActualPath());
            if (parent != null) {
                ArrayList<ImageViewVo> values = mFolders.get(parent);
                if (values == null) {
                    values = new ArrayList<>();
                    putMoreDataToFolders(parent, values);
                }
                if (index >= 0) {
                    values.add(index, data);
                } else {
                    values.add(data);
                }
            }
        }
    }

    /**
     * 添加文件到对应文件夹
     */
    public void addFileToFolder(ImageViewVo photo) {
        // The photo goes first in both its own folder and the root list so it matches the
        // newest-first order of listAllDir; if no root list exists yet, one is created here.
        putToFolder(photo, 0);
        ArrayList<ImageViewVo> values = mFolders.get(FileUtil.getRootDir());
        if (values == null) {
            values = new ArrayList<>();
            putMoreDataToFolders(FileUtil.getRootDir(), values);
        }
        values.add(0, photo);

    }

    /**
     * Does nothing before listAllDir has filled allLocalPics; each non-null entry's thumbnail path
     * is turned into a local-scheme URI and evicted from Fresco's image caches.
     */
    public void destroyAllCache() {
        if (allLocalPics != null) {
            for (ImageViewVo imageViewVo : allLocalPics) {
                if (imageViewVo != null) {
                    Uri uri = Uri.parse(FileUtil.appendLocalScheme(imageViewVo.getThumbnailPath()));
                    Fresco.getImagePipeline().evictFromCache(uri);
                }
            }

        }
    }

    /**
     * 获得所有图片目录
     */
    public synchronized ArrayList<String> getAllFolder() {

        // Null or empty keys are skipped and the root key is moved to the front; the other folders
        // follow HashMap iteration order, which is unspecified.
        ArrayList<String> folder = new ArrayList<>();
        for (String key : mFolders.keySet()) {
            if (!StringUtils.isNullOrEmpty(key)) {
                if (FileUtil.getRootDir().equals(key)) {
                    folder.add(0, key);
                } else {
                    folder.add(key);
                }
            }
        }

        return folder;
    }

    /**
     * 获得所有图片目录信息
     */
    public synchronized HashMap<String, ArrayList<ImageViewVo>> getAllFolders() {
        // Returns the live map, not a copy, so callers see later changes and their edits affect
        // this manager.
        return mFolders;
    }

    /**
     * 获得某一目录图片信息
     */
    public List<ImageViewVo> getPicsInFolder(String folder) {
        // Null when the folder has no images or listAllDir has not run.
        return mFolders.get(folder);
    }

    /**
     * 遍历媒体数据库获得所有图片目录
     */
    public ArrayList<ImageViewVo> listAllDir() {
        // Returns null when the provider gives no cursor, has no rows, or the query throws
        // SecurityException or SQLiteDiskIOException; in those cases the folder map has already
        // been cleared.
        ContentResolver cr;
        Cursor imageCursor = null;
        Cursor thumbnailCursor;
        mFolders.clear();
        ArrayList<ImageViewVo> list = new ArrayList<>();
        String[] filePathProjection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.LATITUDE, MediaStore.Images.ImageColumns.LONGITUDE};
        SparseArray<ImageViewVo> tempOriArr = null;
        try {
            cr = AppUtils.context.getContentResolver();
            imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathProjection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
            if (imageCursor == null || imageCursor.getCount() == 0) {
                if (imageCursor != null) {
                    imageCursor.close();
                }
                return null;
            }
            // Sized to the row count; maps each MediaStore _ID to its entry so thumbnail rows can
            // be joined back by IMAGE_ID.
            tempOriArr = new SparseArray<>(imageCursor.getCount());
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            return null;
        }
        if (imageCursor != null && tempOriArr != null) {
            if (!imageCursor.moveToFirst()) {
                return null;
            }
            do {
                String image_path;
                // Column indexes follow filePathProjection: 0 is _ID, 1 DATA, 2 latitude, 3
                // longitude. Rows with no path, or whose file no longer exists on disk, are
                // dropped, so the result can be shorter than the cursor.
                image_path = imageCursor.getString(1);
                if (StringUtils.isNullOrEmpty(image_path)) {
                    continue;
                }
                File image = new File(image_path);
                if (!image.exists()) {
                    continue;
                }
                ImageViewVo temp = new ImageViewVo();
                temp.setActualPath(image_path);
                double lat = imageCursor.getDouble(2);//获取纬度
                double lng = imageCursor.getDouble(3);//获取经度
                temp.setLat(lat);
                temp.setLng(lng);
                tempOriArr.put(imageCursor.getInt(0), temp);
                list.add(temp);
                putToFolder(temp, -1);

            } while (imageCursor.moveToNext());
            imageCursor.close();
            String[] thumbnailColumns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
            try {
                Uri thumbnailQUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                // Only MINI_KIND thumbnails are requested; a SecurityException leaves
                // thumbnailCursor null, which skips both thumbnail matching and the root-key
                // registration below.
                thumbnailCursor = AppUtils.context.getContentResolver().query(thumbnailQUri, thumbnailColumns, MediaStore.Images.Thumbnails.KIND + " = ?", new String[]{MediaStore.Images.Thumbnails.MINI_KIND + ""}, null);
            } catch (SecurityException e) {
                thumbnailCursor = null;
                e.printStackTrace();
            }
            if (thumbnailCursor != null) {
                if (thumbnailCursor.moveToFirst()) {
                    do {
                        // A thumbnail whose IMAGE_ID was not kept above, or whose file is missing,
                        // is ignored, leaving that image's thumbnail path unset.
                        ImageViewVo tempOri = tempOriArr.get(thumbnailCursor.getInt(0));
                        String tempPath = thumbnailCursor.getString(1);
                        if (tempOri != null && new File(tempPath).exists()) {
                            tempPath = thumbnailCursor.getString(1);
                            tempOri.setThumbnailPath(tempPath);
                        }

                    } while (thumbnailCursor.moveToNext());
                }
                thumbnailCursor.close();


                allLocalPics = list;
                // The full list goes under the root key only when non-empty, so getAllFolder shows
                // the root entry only if at least one image was found.
                if (allLocalPics.size() > 0) {
                    putMoreDataToFolders(FileUtil.getRootDir(), allLocalPics);
                }
            }
        }

        return list;
    }

}
