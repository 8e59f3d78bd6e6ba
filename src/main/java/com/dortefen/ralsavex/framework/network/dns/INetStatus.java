/*
 * Declares callbacks that report one address's request failure or success, or pass a list of
 * addresses when all requests fail.
 */
package com.dortefen.ralsavex.framework.network.dns;

import java.util.ArrayList;

public interface INetStatus {
	
	public void onSingleRequestFailed(String failedAddress);
	public void onSingleRequestSuccess(String successAddress);
	public void onAllRequestFailed(ArrayList<String> allAddresses);
}
