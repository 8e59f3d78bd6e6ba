/*
 * Copies a picked image into the public DCIM directory on a worker thread and reports the outcome
 * to the fragment's main-thread handler. The message's what holds the copy result, or -1 when the
 * path is empty or DCIM is unavailable. obj carries the new path only when the copy returned 0.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Environment;
import android.os.Message;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.File;

class SaveImageThread extends Thread {
    final LocalImageSelectListener owner;
    final String imagePath;

    SaveImageThread(LocalImageSelectListener localImageSelectListener, String str) {
        this.owner = localImageSelectListener;
        Class<Hack> hackClass = Hack.class;
        this.imagePath = str;
    }

    @Override
    public void run() {
        super.run();
        int i = -1;
        Message obtainMessage = this.owner.chatFragment.mMainThreadHandler.obtainMessage();
        if (!StringUtils.isEmptyOrNull(this.imagePath)) {
            // lastIndexOf keeps the separator, so the name starts with one. For example,
            // /a/b/pic.png becomes the DCIM path, a separator, /pic.png, then .jpg.
            String substring = this.imagePath.substring(this.imagePath.lastIndexOf(File.separator));
            Logger.d(this.owner.chatFragment.TAG, "onImageSelected name:" + substring);
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (externalStoragePublicDirectory != null) {
                String absolutePath = externalStoragePublicDirectory.getAbsolutePath();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(absolutePath).append(File.separator).append(substring).append(".jpg");
                absolutePath = stringBuilder.toString();
                i = FileUtil.copyFromFileToFile(this.imagePath, absolutePath);
                if (i == 0) {
                    obtainMessage.obj = absolutePath;
                }
            }
        }
        obtainMessage.what = i;
        // The message is always sent, so the handler is told about failures as well as successes.
        this.owner.chatFragment.mMainThreadHandler.sendMessage(obtainMessage);
    }
}
