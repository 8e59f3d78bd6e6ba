/*
 * Read-only record of a village, its address and its business. The fields are package-private and
 * have no setters.
 */
package com.dortefen.ralsavex.vo.publish;

public class VillageAddressVo {

	String villageId;
	String villageName;
	String address;
	String businessId;
	String businessName;

	public String getVillageId() {
		return villageId;
	}

	public String getVillageName() {
		return villageName;
	}

	public String getAddress() {
		return address;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getBusinessName() {
		return businessName;
	}
}
