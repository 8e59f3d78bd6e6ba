/*
 * Appends one line of text to a file as a runnable task. The file is opened in append mode, so
 * earlier content is kept. Any I/O error is printed and swallowed, and the writer is closed in
 * finally whether or not the write succeeded.
 */
package com.webank.normal.tools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

final class FileWriteTask implements Runnable {
    final File file;
    final String content;

    FileWriteTask(File file, String content) {
        this.file = file;
        this.content = content;
    }

    @Override
    public void run() {
        PrintWriter printWriter = null;
        try {
            printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
            printWriter.println(content);
            printWriter.flush();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }
}
