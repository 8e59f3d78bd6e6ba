package app.platform.module.webresource.config;

import app.track.DisplayUtils;

import java.io.File;

public class OfflinePaths {

	/**
	 * All offline web paths are fixed at class load under the application cache directory, so
	 * DisplayUtils.application must already be set.
	 */
	public static final String offlineRootDir =
			DisplayUtils.application.getCacheDir()+
			File.separator +
			"webview_offline" ;

	public static final String skeletonDir =
			offlineRootDir
			+ File.separator +"WebOffLineSkeleton";

	public static final String packageDir =
			offlineRootDir
			+ File.separator +"WebOffLinePackage";

	/** The unpacked offline bundles. */
	public static final String bundleDir =
			offlineRootDir
			+ File.separator +"WebOffLineBundle";

	/** Bundles being downloaded or unpacked, moved to bundleDir when complete. */
	public static final String bundleTempDir =
			offlineRootDir
			+ File.separator +"WebOffLineBundleTemp";

	/** The resource files the resource loader indexes. */
	public static final String resourceDir =
			offlineRootDir
			+ File.separator +"WebOffLineResource";

	public static final String localResourceDir =
			DisplayUtils.application.getCacheDir()
			+ File.separator +"WebviewLocalResource";

}
