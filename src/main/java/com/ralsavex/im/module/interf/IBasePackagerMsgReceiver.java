/*
 * Declares a receiver of PackageVo objects whose boolean result tells whether it handled the
 * package, and keeps one shared DefaultPackageVoReceiver as the static default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.data.inner.PackageVo;
import com.ralsavex.im.module.send.DefaultPackageVoReceiver;

public interface IBasePackagerMsgReceiver {

    /**
     * @return 是否已经处理
     */
    boolean receivePackageVo(PackageVo vo);

    class PackagerReceiverDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static DefaultPackageVoReceiver defaultReceiver = new DefaultPackageVoReceiver();
    }
}
