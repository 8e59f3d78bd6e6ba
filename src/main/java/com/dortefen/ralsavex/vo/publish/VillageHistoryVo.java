package com.dortefen.ralsavex.vo.publish;

/**
 * A village the user chose before, as kept in the publish page's village history
 * (sent back to the server when chosen again).
 */
public class VillageHistoryVo {

    private String villageId;
    private String villageName;
    private String businessId;
    private String businessName;
    private String address;

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
