/*
 * Holds four user-state flags as strings and turns each into a boolean. A getter is true only for
 * the exact string "1". Each getter first lets an installed patch supply the answer.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserFlags {

	public static ChangeQuickRedirect changeQuickRedirect;

	// 是否是新用户，1是新用户
	private String isNewUser;

	// 是否从来没有发布过，1是从来没有发布
	private String neverPublish;

	// 发布过但没有在售，1是
	private String hasPublishedNoOnSale;

	// 已经发布过在售（不含商家），1是
	private String hasPubOnSaleExcMerchant;

	public boolean isNewUser() {
		// When a patch handles the call, its boxed Boolean is returned and the field is not read.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32897, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// "1".equals keeps this null-safe: null, "0", " 1" or any other value all give false.
		return "1".equals(isNewUser);
	}

	public boolean isNeverPublish() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32898, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Same rule as isNewUser: only "1" means the user has never published.
		return "1".equals(neverPublish);
	}

	public boolean isHasPublishedNoOnSale() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32899, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return "1".equals(hasPublishedNoOnSale);
	}

	public boolean isHasPubOnSaleExcMerchant() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32900, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return "1".equals(hasPubOnSaleExcMerchant);
	}
}
