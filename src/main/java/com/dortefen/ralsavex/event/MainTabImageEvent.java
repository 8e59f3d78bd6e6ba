package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.KeyValueVo;
import com.dortefen.ralsavex.vo.MainTabVo;

import java.util.List;

/**
 * Posted on the bus when the tab images of the server's tab look are downloaded: the directory they
 * were saved in and, per image, its key and local path. getTabVo turns them back into a tab look
 * whose urls are the local files. An event without images (the server has no tab look) gives null.
 */
public class MainTabImageEvent {

    private String directory;
    private List<KeyValueVo> tabImages;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public List<KeyValueVo> getTabImages() {
        return tabImages;
    }

    public void setTabImages(List<KeyValueVo> tabImages) {
        this.tabImages = tabImages;
    }

    /** The tab look with local file paths in place of the urls; null without images. */
    public MainTabVo getTabVo() {
        if (tabImages == null || tabImages.isEmpty()) {
            return null;
        }
        MainTabVo vo = new MainTabVo();
        vo.setTabHomeUrl(paths(vo.getTabHomeUrlKey()));
        vo.setTabCtgUrl(paths(vo.getTabCtgUrlKey()));
        vo.setTabVideoUrl(paths(vo.getTabVideoUrlKey()));
        vo.setTabPubUrl(paths(vo.getTabPubUrlKey()));
        vo.setTabMsgUrl(paths(vo.getTabMsgUrlKey()));
        vo.setTabMineUrl(paths(vo.getTabMineUrlKey()));
        return vo;
    }

    /** The paths of the keys in order, up to the first key that has no image. */
    private String[] paths(String[] keys) {
        String[] found = new String[keys.length];
        int count = 0;
        for (String key : keys) {
            String path = null;
            for (KeyValueVo image : tabImages) {
                if (image != null && key.equals(image.getKey())) {
                    path = image.getValue();
                    break;
                }
            }
            if (path == null) {
                break;
            }
            found[count++] = path;
        }
        String[] result = new String[count];
        System.arraycopy(found, 0, result, 0, count);
        return result;
    }
}
