package com.ralsavex.shortvideo;

/**
 * Description 点击事件回调的 key
 */
public interface ClickItemKey {

    /**
     * Changing this value changes the key that every caller matching on it sees.
     */
    String SMALL_APPENDAGE = "SmallAppendageByVideo";
}
