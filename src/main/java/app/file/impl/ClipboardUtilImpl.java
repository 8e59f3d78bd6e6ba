package app.file.impl;

import app.util.impl.DefaultClipboardUtil;
import com.ralsavex.module.coreutils.interf.ClipboardUtil;

/**
 * UtilExport.CLIPBOARD: the clipboard helpers of DefaultClipboardUtil under the module's type.
 */
public class ClipboardUtilImpl extends DefaultClipboardUtil implements ClipboardUtil {
}
