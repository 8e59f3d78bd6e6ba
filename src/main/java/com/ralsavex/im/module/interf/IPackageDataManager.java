/*
 * Declares a manager that sends and receives PackageVo data packages, where each call returns a
 * boolean, with PackageDataManagerImpl as its shared static default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.data.inner.PackageVo;

import app.timing.PackageDataManagerImpl;

public interface IPackageDataManager {

    boolean sendDataPackage(PackageVo vo);

    boolean receiveDataPackage(PackageVo vo);

    class PackageDataManagerDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static PackageDataManagerImpl defaultManager = new PackageDataManagerImpl();
    }
}
