/*
 * Fixes two paths from OfflinePaths as constants: the package zip directly under the offline root,
 * and config.json inside the unpacked package directory.
 */
package app.platform.module.webresource.config;

import java.io.File;

public class OfflineFiles {

    public static final String packageZipPath =
            OfflinePaths.offlineRootDir
                    + File.separator + "WebOffLinePackage.zip";


    public static final String configJsonPath =
            OfflinePaths.packageDir
                    + File.separator + "config.json";

}
