/*
 * A mutable holder for the information a publish page saves: a type, a name, pictures, features,
 * prices, a location with coordinates, a village, a business and five reserve values. Data enters
 * either through the full constructor or through the setters, and leaves through the getters. No
 * method reads any field other than its own, so the setters may be called in any order and
 * repeatedly, with the last value winning. The class has no synchronization, so threads that share
 * one instance must coordinate their own writes.
 */
package com.ralsavex.storagelibrary.dao;

/**
 * 发布页保存的信息Bean
 */

public class PublishInfo {
    /**
     * Every field is a String, prices and coordinates included. Nothing here parses, validates or
     * defaults them, so any field may be null or hold non-numeric text.
     */
    private String TypeID;
    /**
     * TypeName is held apart from TypeID, and nothing ties the two together, so changing one
     * leaves the other as it was.
     */
    private String TypeName;
    private String Name;
    private String Pics;
    private String Feature;
    /**
     * AllFeature is stored apart from Feature. Setting one never changes the other, so callers
     * must keep the two consistent.
     */
    private String AllFeature;//整合后的特征
    private String HighLight;
    /**
     * Price, OriginalPrice and TransportPrice are independent values; no method compares them or
     * derives a total or a discount from them.
     */
    private String Price;
    private String OriginalPrice;
    private String TransportPrice;
    private String Location;
    /**
     * Longitude and latitude are separate strings with no range or format check.
     */
    private String Longitude;
    private String Latitude;

    /**
     * The village and the business are each stored as a name plus an ID, and the pairs are kept in
     * step only by whoever sets them.
     */
    private String VillageName;
    private String VillageID;
    private String BusinessName;
    private String BusinessID;

    /**
     * The reserve fields have no meaning in this class; they are stored and returned exactly as
     * given.
     */
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;


    /**
     * Leaves every field null; the setters fill it in later.
     */
    public PublishInfo() {
    }

    /**
     * All 22 parameters are Strings, so swapping two arguments still compiles and silently stores
     * values in the wrong fields. Pass them in declared field order.
     */
    public PublishInfo(String typeID, String typeName, String name, String pics, String feature, String allFeature,
                       String highLight, String price, String originalPrice, String transportPrice, String location,
                       String longitude, String latitude, String villageName, String villageID, String businessName,
                       String businessID, String reserve1, String reserve2, String reserve3, String reserve4,
                       String reserve5) {
        // Each parameter is assigned straight to its field with no check or copy; the capitalised
        // fields need no this prefix because their lowercase parameter names do not shadow them.
        TypeID = typeID;
        TypeName = typeName;
        Name = name;
        Pics = pics;
        Feature = feature;
        AllFeature = allFeature;
        HighLight = highLight;
        Price = price;
        OriginalPrice = originalPrice;
        TransportPrice = transportPrice;
        Location = location;
        Longitude = longitude;
        Latitude = latitude;
        VillageName = villageName;
        VillageID = villageID;
        BusinessName = businessName;
        BusinessID = businessID;
        // The reserve parameters have the same names as their fields, so this is required here;
        // without it each line would assign the parameter to itself and leave the field null.
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
    }

    /**
     * Getters compute nothing and return exactly the reference last stored, whether it came from
     * the constructor or a setter.
     */
    public String getAllFeature() {
        return AllFeature;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public String getFeature() {
        return Feature;
    }

    public String getHighLight() {
        return HighLight;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLocation() {
        return Location;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public String getPics() {
        return Pics;
    }

    public String getPrice() {
        return Price;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public String getTransportPrice() {
        return TransportPrice;
    }

    public String getTypeID() {
        return TypeID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getVillageID() {
        return VillageID;
    }

    public String getVillageName() {
        return VillageName;
    }

    /**
     * Setters overwrite unconditionally, so passing null clears a field that held a value.
     */
    public void setAllFeature(String allFeature) {
        AllFeature = allFeature;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public void setHighLight(String highLight) {
        HighLight = highLight;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setPics(String pics) {
        Pics = pics;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * As in the constructor, this is needed because the parameter shadows the field of the same
     * name.
     */
    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    /**
     * Changing the transport price leaves Price and OriginalPrice untouched.
     */
    public void setTransportPrice(String transportPrice) {
        TransportPrice = transportPrice;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setVillageID(String villageID) {
        VillageID = villageID;
    }

    /**
     * Setting the village name does not update VillageID, so callers that change villages should
     * set both.
     */
    public void setVillageName(String villageName) {
        VillageName = villageName;
    }
}
