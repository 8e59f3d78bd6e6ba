package com.ralsavex.module.webview.param;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

/**
 * Base of the bridge abilities' own parameter classes: the call's JSON is parsed into a subclass, which
 * carries the callback id and the page's zpm fields of {@link InvokeParam} besides its own fields.
 */
public class RequestParam extends InvokeParam {
}
