/*
 * Exposes one shared AssertUtil instance, built from AssertUtilImpl when the interface is
 * initialized.
 */
package com.ralsavex.module.assertutil.interf;

import app.assertutil.AssertUtilImpl;

public interface UtilExport {

    AssertUtil ASSERT = new AssertUtilImpl();
}
