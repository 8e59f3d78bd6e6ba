/*
 * Recomputes cache statistics for the owner's directory: each top-level entry's size from
 * owner.calculateSize is summed and counted, and its last-modified time goes into the owner's
 * shared fileTimes map.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;

/**
 * 扫描缓存目录，统计文件总大小和数量，并记录各文件的修改时间
 */
class CacheScanTask implements Runnable {
	final FileCache2 owner;
	CacheScanTask(FileCache2 owner) {
		this.owner = owner;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void run() {
		File[] files = owner.directory.listFiles();
        if(files != null) {
            long newTotal = 0;
            int newCount = 0;
            for (File file : files) {
                newTotal += owner.calculateSize(file);
                newCount++;
                owner.fileTimes.put(file, file.lastModified());
            }
            // Written once after the loop, so a partial sum is never stored; if listFiles returned
            // null, the previous totals stay.
            owner.totalSize.set(newTotal);
            owner.fileCount.set(newCount);
        }
	}
}
