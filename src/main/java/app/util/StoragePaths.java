/*
 * Holds a path string computed once, when the class first loads, from the external storage
 * directory and an app folder name. It therefore reflects the storage directory as it was at that
 * moment.
 */
package app.util;


import com.meituan.robust.ChangeQuickRedirect;
import android.os.Environment;

import java.io.File;

import app.util.text.StringUtils2;

public class StoragePaths {
    public static ChangeQuickRedirect changeQuickRedirect;


	// app folder on external storage, ending with a separator
	public static String path = StringUtils2.appendThreeStringsBuild(
			new StringBuilder().append(Environment.getExternalStorageDirectory().toString()),
			File.separator, "shopapp", File.separator);

}
