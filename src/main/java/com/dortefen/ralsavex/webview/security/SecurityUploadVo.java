package com.dortefen.ralsavex.webview.security;

/**
 * The security upload's answer (respData) as the web abilities name it: the same data as the
 * offline-resource SecurityUploadVo (rst).
 */
public class SecurityUploadVo extends com.ralsavex.zzofflineresource.security.SecurityUploadVo {
}
