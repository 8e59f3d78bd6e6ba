/*
 * Keeps chat image items in step with a download queue. Each task event is matched to messages in
 * the fragment's shared mDataList by MD5. The matching items' loading progress is updated, and on
 * completion their image path as well. The adapter is refreshed only when at least one item
 * matched. Queue-level events are ignored. Only the completion refresh keeps the list's current
 * bottom state; the other refreshes pass false.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.download.DownloadInfo;
import com.dortefen.ralsavex.utils.download.DownloadQueueListener;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;

class ChatFragmentDownloadListener implements DownloadQueueListener {
    final ChatFragment chatFragment;
    
    ChatFragmentDownloadListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onQueueStart() {
    }

    @Override
    public void onTotalProgress(double d) {
    }

    @Override
    public void onTaskComplete(DownloadInfo downloadInfo) {
        if (isValidProgressEvent(downloadInfo)) {
            // z records whether any message matched. Several messages can share one MD5, so the
            // loop does not stop at the first match.
            boolean z = false;
            for (ChatMessageVo chatMessageVo : this.chatFragment.mDataList) {
                if (StringUtils.isEqual(chatMessageVo.getMd5(), downloadInfo.getMd5())) {
                    // Resetting progress to 0 together with setting the path marks the download as
                    // finished for this item.
                    chatMessageVo.setLoadingProgress(0.0d);
                    chatMessageVo.setImagePath(downloadInfo.getFilePath());
                    z = true;
                }
            }
            if (z) {
                // Passing mIsAtBottom keeps the list at the bottom only if it already was there.
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, this.chatFragment.mIsAtBottom);
            }
        }
    }

    @Override
    public void onQueueComplete() {
    }

    @Override
    public void onTaskStart(DownloadInfo downloadInfo) {
        if (isValidProgressEvent(downloadInfo)) {
            boolean z = false;
            for (ChatMessageVo chatMessageVo : this.chatFragment.mDataList) {
                if (StringUtils.isEqual(chatMessageVo.getMd5(), downloadInfo.getMd5())) {
                    // This small nonzero value differs from the 0 set on completion or error, so
                    // it marks the task as started before any real progress arrives.
                    chatMessageVo.setLoadingProgress(0.009999999776482582d);
                    z = true;
                }
            }
            if (z) {
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
            }
        }
    }

    @Override
    public void onTaskProgress(DownloadInfo downloadInfo) {
        if (isValidProgressEvent(downloadInfo)) {
            boolean z = false;
            for (ChatMessageVo chatMessageVo : this.chatFragment.mDataList) {
                if (StringUtils.isEqual(chatMessageVo.getMd5(), downloadInfo.getMd5())) {
                    chatMessageVo.setLoadingProgress(downloadInfo.getProgress());
                    z = true;
                }
            }
            if (z) {
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
            }
        }
    }

    @Override
    public void onTaskError(DownloadInfo downloadInfo) {
        if (isValidProgressEvent(downloadInfo)) {
            boolean z = false;
            for (ChatMessageVo chatMessageVo : this.chatFragment.mDataList) {
                if (StringUtils.isEqual(chatMessageVo.getMd5(), downloadInfo.getMd5())) {
                    // On error only the progress is cleared. No image path is set, so the item
                    // keeps whatever path it had before.
                    chatMessageVo.setLoadingProgress(0.0d);
                    z = true;
                }
            }
            if (z) {
                this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
            }
        }
    }

    /**
     * Events with a null info or an id of 0 or below are dropped. For example, an id of 0 leaves
     * the list and adapter untouched.
     */
    private boolean isValidProgressEvent(DownloadInfo downloadInfo) {
        return downloadInfo != null && downloadInfo.getId() > 0;
    }
}
