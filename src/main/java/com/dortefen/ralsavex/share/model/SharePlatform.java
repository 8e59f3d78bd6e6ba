/*
 * Fixed set of seven share targets, COPY and Contact among them.
 */
package com.dortefen.ralsavex.share.model;

public enum SharePlatform {
	WEIXIN_ZONE,
	WEIXIN,
	SINA_WEIBO,
	Q_ZONE,
	QQ,
	COPY,
	Contact
}
