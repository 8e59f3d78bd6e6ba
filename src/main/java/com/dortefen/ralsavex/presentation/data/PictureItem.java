package com.dortefen.ralsavex.presentation.data;

/**
 * One picture of a picture-picking grid: its address, a server url for a picture already uploaded
 * or a local path for one just picked.
 */
public class PictureItem {

    private final String url;

    public PictureItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
