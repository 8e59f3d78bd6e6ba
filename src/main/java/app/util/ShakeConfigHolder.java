/*
 * Static holder for one ShakeConfigInfoVo; it starts null, since nothing here assigns it.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;

public class ShakeConfigHolder {
	public static ShakeConfigInfoVo shakeConfig;

	public static ChangeQuickRedirect changeQuickRedirect;
}
