// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private String path;
    private List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<V2TIMImage> imageList) {
        this.imageList = imageList;
    }

    /** One size of the image: original, thumbnail or large. */
    public static class V2TIMImage {
        private String UUID;
        private int type;
        private int size;
        private int width;
        private int height;
        private String url;

        public String getUUID() {
            return UUID;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        /** Nothing is stored on a server here, so a download always fails. */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
            }
        }

    }
}
