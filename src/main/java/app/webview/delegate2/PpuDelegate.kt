/*
 * Hands the logged-in user's PPU and Safe-PPU values to the web container, returning null when
 * either is null or empty. Both values are declared as supported.
 */
package app.webview.delegate2

import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.webview.container.delegate.IPpuDelegate

class PpuDelegate : IPpuDelegate {
	override fun getPpu(): String? {
		val ppu = UserLoginInfo.getInstance().ppu
		if (ppu.isNullOrEmpty()) {
			return null
		}
		val prefix = "PPU=\""
		// substring(4) drops the four characters of "PPU=", so "PPU=\"abc\"" becomes "\"abc\"". A
		// value without the prefix is returned as stored.
		return if (ppu.startsWith(prefix)) {
			// 只去掉 "PPU="，保留开头的引号
			ppu.substring(4)
		} else {
			ppu
		}
	}

	override fun getSafePpu(): String? {
		val safePPU = UserLoginInfo.getInstance().safePPU
		if (safePPU.isNullOrEmpty()) {
			return null
		}
		val prefix = "Safe-PPU=\""
		// Same rule with the nine characters of "Safe-PPU=".
		return if (safePPU.startsWith(prefix)) {
			// 只去掉 "Safe-PPU="，保留开头的引号
			safePPU.substring(9)
		} else {
			safePPU
		}
	}

	override fun supportPPU(): Boolean {
		return true
	}

	override fun supportSafePpu(): Boolean {
		return true
	}
}
