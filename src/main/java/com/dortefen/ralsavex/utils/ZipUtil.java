/*
 * Extracts a zip archive into a directory and deflates byte arrays in memory, the two jobs sharing
 * no state. The String overload of unZipFiles only wraps the path and delegates to the File
 * overload. That overload prepares the target folder, then walks every entry, dropping any whose
 * resolved path escapes the target, and copies file contents in 1024-byte chunks. compress runs a
 * Deflater at best compression over the whole input and returns zlib-format bytes.
 */
package com.dortefen.ralsavex.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {

    public static void unZipFiles(String zipPath, String descDir) throws IOException {
        unZipFiles(new File(zipPath), descDir);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void unZipFiles(File zipFile, String descDir)
            throws IOException {
        File pathFile = new File(descDir);
        if(!pathFile.exists())
        {
            pathFile.mkdirs();
        }
        // mkdirs can fail silently, or descDir can name an existing plain file, so both cases are
        // rejected before the archive is opened.
        if (!pathFile.isDirectory()) {
            throw new IOException("NEED A DIRECTORY TO UNZIP");
        }
        ZipFile zip = new ZipFile(zipFile);
        try {
        for (Enumeration entries = zip.entries(); entries.hasMoreElements();) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String zipEntryName = entry.getName();
            InputStream in = null;
            OutputStream out = null;
            try {
                in = zip.getInputStream(entry);

                // The regex "\\*" matches a literal asterisk, so each asterisk in an entry name
                // becomes a path separator.
                String outPath = (descDir + File.separator + zipEntryName)
                        .replaceAll("\\*", "/");
                File file = new File(outPath);
                // skip entries that would be written outside the target directory
                if (!file.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    // Appending the separator to the prefix stops a sibling such as "out2" from
                    // passing as "out", and also drops an entry that resolves to the target
                    // directory itself.
                    continue;
                }
                // A directory entry creates its folder; a file entry gets its parent folders.
                if (entry.isDirectory()) {
                    file.mkdirs();
                }
                // This also catches a file entry whose path already exists on disk as a directory,
                // which is then left untouched.
                if (file.isDirectory()) {
                    continue;
                }
                // Archives need not carry separate directory entries, so each file creates its own
                // parent folders.
                file.getParentFile().mkdirs();
                out = new FileOutputStream(outPath);
                byte[] buf1 = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = in.read(buf1)) > 0) {
                    out.write(buf1, 0, len);
                }
                // Closing here releases each entry's handles before the next one; the finally
                // block repeats the close on the failure path and ignores its errors.
                in.close();
                out.close();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }

        }
        } finally {
            // The archive is closed even when an entry fails, and that exception still reaches the
            // caller, skipping the remaining entries.
            zip.close();
        }
        System.out.println("******************解压完毕********************");

    }
    
    public static byte[] compress(byte[] sourceData) {
        // A null or empty input is returned as the same reference, not compressed.
        if (sourceData == null || sourceData.length == 0) {
            return sourceData;
        }
        int bufferLength = sourceData.length;
        // The initial capacity is the input size; the stream grows if the compressed form is
        // larger.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
                bufferLength);
        Deflater deflater = new Deflater();
        try {
            deflater.setLevel(Deflater.BEST_COMPRESSION);
            deflater.setInput(sourceData, 0, bufferLength);
            // finish marks the input complete, so deflate keeps emitting output until finished
            // reports true.
            deflater.finish();

            byte[] outBuffer = new byte[1024];
            int len;
            while (!deflater.finished()) {
                len = deflater.deflate(outBuffer);
                outputStream.write(outBuffer, 0, len);
            }
        } finally {
            // end releases the deflater's native memory even if writing fails.
            deflater.end();
        }
        sourceData = outputStream.toByteArray();
        return sourceData;
    }
}
