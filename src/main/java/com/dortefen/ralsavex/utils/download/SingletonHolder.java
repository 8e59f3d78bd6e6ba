/*
 * Holds the single DownloadQueue, created when this class first loads.
 */
package com.dortefen.ralsavex.utils.download;

class SingletonHolder {
    static final DownloadQueue instance = new DownloadQueue();
}
