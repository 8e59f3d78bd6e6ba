/*
 * Mirrors per-image upload events into ChatFragment's message list. Each per-entity callback scans
 * all of chatFragment.mDataList and updates every entry whose message id equals the entity's
 * toUserId. If any entry matched, it pushes the whole list back through setDataToAdapter. Progress
 * goes to 0.01 at prepare, 0.1 at start, 0.1 to 0.9 while uploading and 0.9 at success, and resets
 * to 0 on failure. The batch callbacks and cancel do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.ImageUploadEntity;
import com.dortefen.ralsavex.utils.ImageUploadListener;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;

class ChatImageUploadCallback implements ImageUploadListener
{
    final ChatFragment chatFragment;

    // 上传进度映射到 [minRatio, 1 - endMargin] 区间
    final double minRatio = 0.1f;
    final double endMargin = 0.1f;

    ChatImageUploadCallback(ChatFragment chatFragment) {

        this.chatFragment = chatFragment;
    }

    @Override
    public void onBatchStart() {

    }

    @Override
    public void onBatchComplete() {

    }

    @Override
    public void onBatchProgress(double progress) {

    }

    @Override
    public void onUploadCancel(ImageUploadEntity entity) {

    }

    @Override
    public void onUploadProgress(ImageUploadEntity entity) {
        if (isValidUploadInfo(entity)) {
            boolean needRefresh = false;
            for (ChatMessageVo vo : chatFragment.mDataList) {
                if (vo.getMessageId() == entity.getToUserId()) {
                    // Maps raw progress p in [0, 1] to minRatio + p * 0.8, so p = 0 gives 0.1, p =
                    // 0.5 gives 0.5 and p = 1 gives 0.9.
                    vo.setLoadingProgress(minRatio + entity.getProgress() * (1.0 - endMargin - minRatio));
                    needRefresh = true;
                }
            }
            if (needRefresh) {
                // The progress and failure refreshes pass false as the second argument, while
                // prepare, start and success pass mIsAtBottom.
                chatFragment.setDataToAdapter(chatFragment.mDataList, false);
            }
        }
    }

    @Override
    public void onBatchFailed() {

    }

    @Override
    public void onUploadFailed(ImageUploadEntity entity) {
        if (isValidUploadInfo(entity)) {
            boolean needRefresh = false;
            for (ChatMessageVo vo : chatFragment.mDataList) {
                if (vo.getMessageId() == entity.getToUserId()) {
                    vo.setLoadingProgress(0);
                    vo.setMessageStatus(4);
                    needRefresh = true;
                }
            }
            if (needRefresh) {
                chatFragment.setDataToAdapter(chatFragment.mDataList, false);
            }
        }
    }

    @Override
    public void onUploadPrepare(ImageUploadEntity entity) {
        if (isValidUploadInfo(entity)) {
            boolean needRefresh = false;
            for (ChatMessageVo vo : chatFragment.mDataList) {
                if (vo.getMessageId() == entity.getToUserId()) {
                    // 0.01 is below minRatio, so a prepared image shows less progress than one
                    // whose upload has started.
                    vo.setLoadingProgress(0.01f);
                    vo.setMessageStatus(1);
                    vo.setImagePath(entity.getCompressedMd5());
                    needRefresh = true;
                }
            }
            if (needRefresh) {
                chatFragment.setDataToAdapter(chatFragment.mDataList, chatFragment.mIsAtBottom);
            }
        }
    }

    @Override
    public void onUploadStart(ImageUploadEntity entity) {
        if (isValidUploadInfo(entity)) {
            boolean needRefresh = false;
            for (ChatMessageVo vo : chatFragment.mDataList) {
                if (vo.getMessageId() == entity.getToUserId()) {
                    vo.setLoadingProgress(minRatio);
                    vo.setMessageStatus(1);
                    vo.setImagePath(entity.getCompressedMd5());
                    needRefresh = true;
                }
            }
            if (needRefresh) {
                chatFragment.setDataToAdapter(chatFragment.mDataList, chatFragment.mIsAtBottom);
            }
        }
    }

    @Override
    public void onUploadSuccess(ImageUploadEntity entity) {
        if (isValidUploadInfo(entity)) {
            boolean needRefresh = false;
            for (ChatMessageVo vo : chatFragment.mDataList) {
                if (vo.getMessageId() == entity.getToUserId()) {
                    // Success stops at 1 - endMargin (about 0.9), not 1.0. The entry then takes
                    // its image path and md5 from the entity, and deleteMessage is called with the
                    // same id.
                    vo.setLoadingProgress(1.0 - endMargin);
                    vo.setImagePath(entity.getCompressedMd5());
                    vo.setMd5(entity.getMd5());
                    vo.setFileUploadFlag("upload_finished");
                    chatFragment.deleteMessage(vo.getMessageId());
                    needRefresh = true;
                }
            }
            if (needRefresh) {
                chatFragment.setDataToAdapter(chatFragment.mDataList, chatFragment.mIsAtBottom);
            }
        }
    }

    private boolean isValidUploadInfo(ImageUploadEntity entity) {
        // Rejects null entities and any toUserId of zero or below, so those callbacks never touch
        // the list.
        return entity != null && entity.getToUserId() > 0;
    }
}
