/*
 * Streams one byte range of a local file as an OkHttp request body, skipping bytes already sent
 * and reporting progress after each buffer. The range includes endPos, so its length is endPos -
 * startPos + 1, and an endPos of 0 means the file's length. All reading, writing and flushing
 * happen in writeTo, which prints any I/O error instead of throwing it.
 */
package app.upload.chunk;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.filetransfer.upload.ProgressCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 请求体
 */

public class ChunkRequestBody extends RequestBody {
    public static ChangeQuickRedirect changeQuickRedirect;
    public File file;
    public static MediaType mediaType = MediaType.parse("multipart/form-data");
    public ProgressCallback progressCallback;
    public int startPos;
    public int endPos;
    public int resumePos;
    public int bufferSize = 2048;

    public ChunkRequestBody(File file, int startPos, int endPos, int resumePos, ProgressCallback callback){
        this.file= file;
        this.progressCallback = callback;
        this.startPos = startPos;
        // A zero endPos stands for the whole file, so for a 5000-byte file it becomes 5000.
        // ChunkUploadRunnable clears its end to 0 when the start is not before the end.
        this.endPos = endPos == 0 ? (int) file.length() : endPos;
        this.resumePos = resumePos;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        if (PatchProxy.proxy(new Object[]{sink}, this, changeQuickRedirect, false, 56069, new Class[]{BufferedSink.class}, Void.TYPE).isSupported) {
            return;
        }
        try (RandomAccessFile file = new RandomAccessFile(this.file, "r")) {
            // The range includes endPos, so startPos 0 and endPos 4095 give a total of 4096.
            // realSend starts at resumePos, so resumed bytes count toward progress and toward the
            // loop's end.
            long total = endPos - startPos + 1;
            long realSend = resumePos;
            byte[] buffer = new byte[this.bufferSize];
            file.seek((long) startPos + resumePos);
            while (true) {
                // Each read asks for at most what remains. With total 4096 and resumePos 1024, the
                // reads are 2048 and then 1024 bytes, and the loop stops when realSend reaches
                // 4096.
                int read = total - realSend < bufferSize ?
                        file.read(buffer, 0, (int) (total - realSend)) :
                        file.read(buffer, 0, bufferSize);
                // 文件已读到末尾
                if (read == -1) {
                    break;
                }
                sink.write(buffer, 0, read);
                // Flushing after every buffer hands the bytes on before progress for them is
                // reported.
                sink.flush();

                realSend += read;
                if (progressCallback != null) {
                        progressCallback.onTransferProgress(realSend, total);
                    }

                if (total - realSend <= 0) {
                    break;
                }
            }
            // A last report of total out of total is sent even when the file ended early.
            if (progressCallback != null) {
                progressCallback.onTransferProgress(total, total);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
