/*
 * Queues chat-image downloads keyed by the image md5. createDownloadRequest drops duplicate or
 * already-downloaded images, builds a DownloadInfo and passes it to addRequest. addRequest resumes
 * the shared DownloadQueue on first use, marks the md5 as pending and notifies the progress
 * listener. Pending, failed and progress state live in three maps that cancelDownload clears
 * together for one md5.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.util.ChatImageUtils;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.download.DownloadInfo;
import com.dortefen.ralsavex.utils.download.DownloadQueue;
import com.dortefen.ralsavex.utils.download.DownloadQueueListener;
import com.dortefen.ralsavex.vo.ChatMessageVo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ChatImageDownloader {
	private boolean started = false;
	private DownloadQueue downloadQueue;
	private DownloadQueueListener progressListener;
	ChatProxy messageNotifier;

	private Map<String, Boolean> pendingMd5s;// 在发送队列中的或正在受控的图片的md5
	Map<String, Boolean> failedMd5s;// 失败的图片md5
	Map<String, Float> progressMap;// 进度
 
	DownloadQueueListener listener; 
	
	static volatile ChatImageDownloader instance;
	
	public ChatImageDownloader(DownloadQueueListener listener) {
		// The queue is created here, but addRequest resumes it only when the first request
		// arrives.
		downloadQueue = DownloadQueue.start(new LinkedList<DownloadInfo>(), listener);
		progressListener = listener;
		messageNotifier = new ChatProxy();
		pendingMd5s = new HashMap<>();
		failedMd5s = new HashMap<>();
		progressMap = new HashMap<>();
        if (progressListener == null) {
			throw new NullPointerException("ChatImageUtils没有设置进度监听器");
		}
    }
	
	
	/**
     * instance
     * @return
     */
    public static ChatImageDownloader getInstance(){
    	if (instance == null) {
            synchronized (ChatImageUploader.class) {
            	if (instance == null) {
            		// The shared instance always uses a ChatImageDownloadListener as its queue and
            		// progress listener.
            		instance = new ChatImageDownloader(new ChatImageDownloadListener());
				}
            }
    	} 
    	return instance;
    }

    /**
     * @param listener
     */
    public void setListener(DownloadQueueListener listener){
    	this.listener = listener;
    }
    public void clearListener(){
    	this.listener = null;
    }

    public void createDownloadRequest(ChatMessageVo message)
	{
		if (message == null) {
			return;
		}
		if (message.getMd5() == null) {
			return;
		}
		// An md5 already pending is skipped, so two messages carrying the same image trigger one
		// download.
		if (pendingMd5s.containsKey(message.getMd5())) {
			return;
		}
		// 检查缓存
		if (isImageCached(message)) {
			return;
		}

		// 构造下载请求
		DownloadInfo di = new DownloadInfo();
		di.setId(message.getMessageId());
		// The receiving user's id is sent as the device id, with the fixed device type "1".
		di.setDeviceId(String.valueOf(message.getToUid()));
		di.setDeviceType("1");
		di.setMd5(message.getMd5());
        // The target file path comes from the md5 alone, so every message with the same image
        // shares one file.
        di.setFilePath(ChatImageUtils.getChatImagePath(message.getMd5()));

		addRequest(di);
		
		Logger.log("ChatImageDownloadProxy", "createImageDownloadRequest " + di.getId());

	}
 
    
	/**
	 * 指定md5是否在发送队列中
	 * 
	 * @param md5
	 * @return
	 */
	public boolean isPending(String md5) {
		return (pendingMd5s.containsKey(md5));
	}

	/**
	 * Clears the md5 from the pending, failed and progress maps, which lets a later request for it
	 * be queued again. The queue itself is not touched here.
	 */
	public void cancelDownload(String md5) {
        if (StringUtils.isEmptyOrNull(md5)) return;
        failedMd5s.remove(md5);
        pendingMd5s.remove(md5);
        progressMap.remove(md5);
    }

	public boolean isFailed(String md5) {
		return failedMd5s.containsKey(md5);
	}

	/**
	 * 原图片是否已下载
	 * 
	 * @param msg
	 * @return
	 */
	public boolean isImageCached(ChatMessageVo msg) {
		boolean result = false;
		// A message without an md5 always counts as not cached.
		if (StringUtils.isEmptyOrNull(msg.getMd5())) return result;

		String imgPath = msg.getImagePath();
		if (!StringUtils.isEmptyOrNull(imgPath)) {

			if (FileUtil.isFileExist(imgPath)) {
				result = true;
			} else {
				// A recorded path whose file is gone is blanked in the stored message. The method
				// then reports false, so the image is downloaded again.
				messageNotifier.updateMessagePathById(msg.getMessageId(), "");
			}
		}
		return result;
	}
	 
	private void addRequest(DownloadInfo di) {
		if (di == null || StringUtils.isEmptyOrNull(di.getMd5())) return;
        // The started flag makes resume run once, on the first request, rather than on every
        // enqueue.
        if (!started) {
			downloadQueue.resume();
			started = true;
		}
		
		downloadQueue.enqueue(di);
		// The md5 is marked pending only after the enqueue, and it stays pending until
		// cancelDownload removes it.
		pendingMd5s.put(di.getMd5(), true);
		if (progressListener != null) {
			progressListener.onTaskStart(di);
		}

		Logger.log("ChatImageDownloadProxy", "addRequest " + di.getId());
	}

	public Float getProgress(String md5) {
		// Returns null for an empty md5 or for an md5 with no recorded progress.
		return StringUtils.isEmptyOrNull(md5) ? null : progressMap.get(md5);
	}

}
