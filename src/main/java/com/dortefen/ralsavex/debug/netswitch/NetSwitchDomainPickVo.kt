/*
 * Pairs a domain entry with an input flag, optional suffix choices and the chosen suffix.
 */
package com.dortefen.ralsavex.debug.netswitch

class NetSwitchDomainPickVo(
	val domainNameVo: NetSwitchDomainNameVo,
	val showInput: Boolean,
	val domainSuffix: List<NetSwitchDomainNameVo>? = null,
	var selectDomainSuffix: NetSwitchDomainNameVo? = null
)
