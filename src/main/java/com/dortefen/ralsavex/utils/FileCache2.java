/*
 * Keeps a directory of cache files within a byte limit and a file-count limit, evicting the least
 * recently used file when either is exceeded. Use times live in the fileTimes map and on disk,
 * while totalSize and fileCount are atomic running totals. A caller gets a path from createFile,
 * writes the file itself, then passes it to recordFile; deleteEntry removes one entry. The
 * constructor also starts a thread that runs CacheScanTask with this instance.
 */
package com.dortefen.ralsavex.utils;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class FileCache2 {

	private final long maxSize;
	protected File directory;
	private final int maxCount;
	
	AtomicLong totalSize;
	AtomicInteger fileCount;

	/**
	 * File to last-use time in milliseconds; the smallest value marks the next file to evict.
	 */
	final Map<File, Long> fileTimes;
	private final DiskCache source;

	FileCache2(DiskCache source,File cacheDir, long maxSize, int maxFileCount) {
		this.source=source;
		fileTimes=Collections.synchronizedMap(new HashMap<File, Long>());
		this.directory = cacheDir;
		this.maxSize = maxSize;
		this.maxCount = maxFileCount;
		totalSize = new AtomicLong();
		fileCount=new AtomicInteger();
		startTrimThread();
	}

	private void startTrimThread() {
		new Thread(new CacheScanTask(this)).start();
	}

	void recordFile(File file) {
		int num=fileCount.get();
		// Makes room by count first: with maxCount 3 and fileCount 3, one file is evicted, the
		// count drops to 2, and the increment below brings it back to 3.
		while(num+1>maxCount){
			long du =evictOldest();
			totalSize.addAndGet(-du);
			num=fileCount.decrementAndGet();
		}
		fileCount.getAndIncrement();
		long fSize=calculateSize(file);
		long totalSize=this.totalSize.get();
		// Then makes room by bytes, stopping early if the map is empty; with maxSize 100, a total
		// of 80 and a 30-byte file, files are evicted until the total is at most 70. A file larger
		// than maxSize is still recorded.
		while(totalSize+fSize>maxSize&&!fileTimes.isEmpty()){
			long du =evictOldest();
			totalSize=this.totalSize.addAndGet(-du);
			fileCount.decrementAndGet();
		}
		totalSize=this.totalSize.addAndGet(fSize);
		Long current = System.currentTimeMillis();
		// The time is stamped on disk and in the map, so this file becomes the newest and is
		// evicted last.
		if(!file.setLastModified(current)){
			Log.w("Cache", file.getAbsolutePath()+" Sets the time this file was last modified fail");
		}
		fileTimes.put(file, current);

	}
	/**
	 * Marks key's file as just used and returns it; the file need not exist.
	 */
	private File touchFile(String key){
		File file = getFile(key);
		Long current = System.currentTimeMillis();
		if(!file.setLastModified(current)){
			Log.w("Cache", file.getAbsolutePath()+" Sets the time this file was last modified fail");
		}
		fileTimes.put(file, current);
		return file;
	
	}
	File getFile(String key) {
		// The file name is the decimal hashCode of the key, so "a" maps to the file "97".
		return new File(directory, String.valueOf(key == null ? "" : key.hashCode()));
	}
	/**
	 * The file that holds key's entry. Nothing is written here: the caller writes the file and
	 * then hands it to recordFile. A file it replaces is taken out of the totals first.
	 */
	File createFile(String key) {
		File file = getFile(key);
		if(file.exists()){
			totalSize.addAndGet(-calculateSize(file));
			fileCount.getAndDecrement();
			fileTimes.remove(file);
		}
		return file;
	}

	/**
	 * Touches the entry, measures it, then deletes it; if delete fails, it returns false and
	 * leaves the totals unchanged.
	 */
	final boolean deleteEntry(String key){
		File file=touchFile(key);
		long size=calculateSize(file);
		if(!file.delete()){
			return false;
		}
		totalSize.addAndGet(-size);
		fileCount.getAndDecrement();
		return true;
	}
	private long evictOldest() {
		long result=0;
		if(fileTimes.isEmpty()){
			return result;
		}
		File entryToDel=null;
		Set<Map.Entry<File, Long>> entrys=fileTimes.entrySet();
		Long minTime=null;
		// Iterating a synchronizedMap's entry set needs a lock on the map itself, or concurrent
		// puts could break the scan.
		synchronized(fileTimes){
			for(Map.Entry<File, Long> entry:entrys){
				if(entryToDel==null){
					entryToDel=entry.getKey();
					minTime=entry.getValue();
				}else{
					Long curTime= entry.getValue();
					// The comparison is strict, so on a tie the first entry found is kept.
					if(curTime<minTime){
						entryToDel=entry.getKey();
						minTime=curTime;
					}
				}
			}
		}
		// Size is measured before deleting. If delete fails on a file that still exists, the entry
		// stays in the map but its size is still returned.
		result = calculateSize(entryToDel);
		// An entry is dropped from the map if it was deleted or was already gone from disk.
		if(entryToDel!=null&&(entryToDel.delete()||!entryToDel.exists())) {
			fileTimes.remove(entryToDel);
		}
		return result;
	}

	/**
	 * Returns 0 for null or missing files and sums directories recursively; a listFiles result of
	 * null counts as empty.
	 */
	long calculateSize(File file) {
		long size = 0;
		if (file == null || !file.exists())
			return size;
		if (file.isFile()) {
			size += file.length();
		} else {
			if(file.isDirectory()){
			File[] childs = file.listFiles();
			 int len=childs==null?0:childs.length;
			for (int i = 0; i < len; i++) {
				size += calculateSize(childs[i]);
			}
			}

		}
		return size;

	}

}
