/*
 * Copies each change of the agreement checkbox into the checked field of a CheckedClickListener,
 * so that listener's next click hands the latest state to handleClick; the two objects share only
 * that one field.
 */
package app.login.agreement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;

/**
 * 同步协议复选框的勾选状态
 */
public class AgreementCheckListener implements CheckboxCheckedChangeListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final AgreementListeners.CheckedClickListener target;

	public AgreementCheckListener(AgreementListeners.CheckedClickListener target) {
		this.target = target;
	}

	@Override
	public void onCheckboxCheckedChange(boolean b) {
		if (PatchProxy.proxy(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50279,
				new Class[]{boolean.class}, void.class).isSupported) {
			return;
		}
		this.target.checked = b;
	}
}
