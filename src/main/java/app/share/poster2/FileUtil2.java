/*
 * Makes sure a file and its parent directory exist before something writes to the file;
 * SaveBitmapOnSubscribe calls createFileAndParentDir before it opens its JPEG output. Both methods
 * go through PatchProxy first and log their outcome with Logger.debug.
 */
package app.share.poster2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.logger.Logger;

import java.io.File;
import java.io.IOException;

public final class FileUtil2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns true when the parent directory is available and the file either already existed or
     * was made by createNewFile; an IOException is printed and turns the result into false.
     */
    public static boolean createFileAndParentDir(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 38836, new Class[] {File.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean isCreateNewFileOk = false;
        if (createParentDir(file)) {
            isCreateNewFileOk = true;
            if (!file.exists()) {
                try {
                    isCreateNewFileOk = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    isCreateNewFileOk = false;
                }
            }
        }
        Logger.debug("FileUtil", "createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + isCreateNewFileOk);
        return isCreateNewFileOk;
    }

    /**
     * Returns false for null and true when the file or its parent already exists. Otherwise it
     * returns the result of mkdirs, which creates every missing ancestor, for example both a/ and
     * a/b/ for a/b/c.jpg.
     */
    public static boolean createParentDir(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 38834, new Class[] {File.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            File fileDir = file.getParentFile();
            if (!fileDir.exists()) {
                boolean isMkdirs = fileDir.mkdirs();
                Logger.debug("FileUtil", "createParentDir.dir = " + fileDir + ", isMkdirs = " + isMkdirs);
                return isMkdirs;
            }
        }
        return true;
    }
}
