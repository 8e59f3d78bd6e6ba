/*
 * Groups local images into lists keyed by their folder path, so a picker can show one entry per
 * folder and that folder's images. put files a single image under the folder taken from its path,
 * while add merges a whole list under a caller-chosen key, including the FOLDER_ALL_IMAGES key.
 * getAllFoldersPath and getImagesByFolderPath read the map back, and getFolderNameByPath turns a
 * key into a display label. Every method first asks the Robust patch hook, and returns the patched
 * result instead of running its body when isSupported is set.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.TextSpanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageGallery {

    /**
     * Folder path to its images; the lists are mutable and shared with callers, so appending
     * through add or put changes lists already handed out by getImagesByFolderPath.
     */
    private Map<String, List<LocalImage>> mMap = new HashMap<String, List<LocalImage>>();
    /**
     * Sentinel key for the combined folder; put never produces it, so only add can fill it, and
     * getFolderNameByPath shows a string resource for it instead of a path segment.
     */
    public static final String FOLDER_ALL_IMAGES = "&/*/%/$/@/#folder_all_images";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns false and changes nothing for a null list; otherwise merges into an existing entry
     * or registers the key.
     */
    public boolean add(String folderPath, List<LocalImage> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{folderPath, list}, this, changeQuickRedirect, false, 4561,
                new Class[]{String.class, List.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (list == null) {
            return false;
        }
        if (mMap.containsKey(folderPath)) {
            mMap.get(folderPath).addAll(list);
        } else {
            // The caller's list object itself becomes the map value, so the caller's later changes
            // to it show up here.
            mMap.put(folderPath, list);
        }
        return true;
    }

    /**
     * Returns null for an empty path or null context; otherwise returns the text after the last
     * separator, e.g. "/sdcard/DCIM" gives "DCIM", and a path with no separator is returned whole.
     */
    public static String getFolderNameByPath(Context context, String folderPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, folderPath}, null, changeQuickRedirect, true, 4565,
                new Class[]{Context.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(folderPath) || context == null) {
            return null;
        }
        if (FOLDER_ALL_IMAGES.equals(folderPath)) {
            return context.getString(R.string.j_);
        } else {
            int index = folderPath.lastIndexOf(File.separatorChar);
            if (index < 0) {
                return folderPath;
            }
            if (index == folderPath.length()) {
                return folderPath;
            }
            // A trailing separator leaves nothing after it, so "/sdcard/DCIM/" yields an empty
            // name.
            return folderPath.substring(index + 1);
        }
    }

    /**
     * Cuts the image path at its last '/', e.g. "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM"; an
     * empty path or one without '/' gives null.
     */
    private String getFolderPath(LocalImage image) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 4562,
                new Class[]{LocalImage.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String path = image.path;
        if (TextSpanUtils.isNullOrEmptyString(path)) {
            return null;
        }
        int index = path.lastIndexOf('/');
        if (index >= 0) {
            return path.substring(0, index);
        }
        return null;
    }

    /**
     * Builds a new list on each call; HashMap iteration order is unspecified, so only the
     * all-images key has a fixed place.
     */
    public List<String> getAllFoldersPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4563, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        List<String> list = new ArrayList<>();
        Set<String> keys = mMap.keySet();
        Iterator<String> it = keys.iterator();
        String tempStr = null;
        while (it.hasNext()) {
            tempStr = it.next();
            // the "all images" folder always comes first
            if (FOLDER_ALL_IMAGES.equals(tempStr)) {
                list.add(0, tempStr);
            } else {
                list.add(tempStr);
            }
        }
        return list;
    }

    public List<LocalImage> getImagesByFolderPath(String folderPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{folderPath}, this, changeQuickRedirect, false, 4564,
                new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List<LocalImage>) result.result;
        }
        // An empty key gives null, as does a folder with no entry.
        return TextUtils.isEmpty(folderPath) ? null : mMap.get(folderPath);
    }

    /**
     * Null images, and images whose path yields no folder, are dropped silently.
     */
    public void put(LocalImage image) {
        if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 4560, new Class[]{LocalImage.class},
                void.class).isSupported) {
            return;
        }
        if (image == null) {
            return;
        } else {
            String folderPath = getFolderPath(image);
            if (folderPath == null) {
                return;
            }
            List<LocalImage> images = mMap.get(folderPath);
            if (images == null) {
                images = new ArrayList<LocalImage>();
            }
            images.add(image);
            // Re-putting an existing list is harmless; it is needed only when the list was just
            // created.
            mMap.put(folderPath, images);
        }
    }
}
