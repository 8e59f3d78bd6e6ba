/*
 * Plain response holder for the certificate's version and content text.
 */
package com.ralsavex.module.qtoken.ext.ralsavex;

import androidx.annotation.Keep;

@Keep
public class PemResponse {
	public String certVersion;
	public String certContent;
}
