/*
 * Extracts a zip file into a target directory, returning true once every entry has been read and
 * false on any error. Entries stream from a ZipInputStream: directory entries are made with
 * mkdirs, while file entries get their parent folders made one level at a time and their bytes
 * copied through a 1 KB buffer. Entries whose canonical path falls outside the target directory
 * are skipped. All streams are passed to QrShareInfo.close in the finally block.
 */
package app.track;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.platform.module.webresource.common.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUnpacker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean unzip(String cacheFilePath,String targetPath){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cacheFilePath, targetPath}, null, changeQuickRedirect, true, 76837, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        FileInputStream fileInputStream = null ;
        ZipInputStream zipInputStream = null ;
        FileOutputStream fileOutputStream = null;
        String tag = "zip unfold:" ;
        try {
            fileInputStream = new FileInputStream(cacheFilePath);
            zipInputStream = new ZipInputStream(fileInputStream);

            File targetFile = new File(targetPath);
            // Only the last path level is made, and the mkdir result is not checked; a failure
            // surfaces later when an entry cannot be written.
            if (!targetFile.exists()) {
                // 如果目录不存在，创建目录
                targetFile.mkdir();
            }
            // every extracted entry has to stay below this path
            String targetRoot = targetFile.getCanonicalPath() + File.separator;

            ZipEntry zipEntry;
            String name;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                name = zipEntry.getName();
                LogUtils.log(tag + name);

                // skip entries whose path leads outside the target directory
                if (!new File(targetPath + File.separator + name).getCanonicalPath().startsWith(targetRoot)) {
                    // A name such as "../x.js" resolves above targetRoot and is passed over
                    // silently, without the "done" log; the unzip can still return true.
                    continue;
                }

                if (zipEntry.isDirectory()) {
                    // 如果是目录，创建相应的目录
                    name = name.substring(0, name.length() - 1);
                    File file = new File(targetPath + File.separator + name);
                    file.mkdirs();
                } else {
                    // 如果是文件，创建父目录并写入文件内容
                    File file = new File(targetPath + File.separator + name);
                    // For "js/lib/a.js" this gives js, lib and a.js; the loop stops before the
                    // last part, making targetPath/js and then targetPath/js/lib.
                    String[] names = name.split(File.separator);
                    File f =  new File(targetPath); // 父目录的文件路径
                    for (int i = 0 ;i<names.length-1 ;i++){
                        String folder = names[i] ;
                        f = new File(f,folder);
                        if(!f.exists()){
                            f.mkdir();
                        }
                    }

                    // An existing file is left in place by createNewFile, and the stream opened
                    // next overwrites it from the start.
                    file.createNewFile();
                    fileOutputStream = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, after which getNextEntry
                    // moves on to the next one.
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    // Each file's stream is closed here; if a copy fails midway, the stream is
                    // still open and the finally block passes it to QrShareInfo.close.
                    fileOutputStream.close();
                }
                LogUtils.log(tag + name + "done");
            }

            // Reached after the last entry, skipped entries included.
            return true;
        } catch (Throwable e) {
            // Any Throwable, even an Error, ends extraction with false and leaves entries already
            // written on disk.
            e.printStackTrace();
        } finally {
            // 关闭流
            QrShareInfo.close(fileInputStream);
            QrShareInfo.close(fileOutputStream);
            QrShareInfo.close(zipInputStream);
        }
        return false ;
    }
}
