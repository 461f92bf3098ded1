/*
 * A plain mutable holder with a getter and a setter for each field and no logic of its own. String
 * fields stay null and numeric fields stay 0 until they are set, so an unset room count reads the
 * same as zero.
 */
package com.miretia.xiaoer_public.mvp.model;

/**
 * One rental listing as the rent detail screens show it. rentType is "entire", "singleRoom" or
 * "bed"; lastUpdated is epoch milliseconds; furniture names the facilities the house has.
 */
public class RentHouseDetailBean {
    private String title;
    /**
     * totalFloor, floorStatus and buildYear below are text, not numbers, so they keep whatever
     * format they were given and compare as text.
     */
    private String forward;
    private String totalFloor;
    private String floorStatus;
    /**
     * The room counts are ints that default to 0; nothing here rejects negative values.
     */
    private int bedRooms;
    private int livingRooms;
    private int toilets;
    private String rentType;
    private String location;
    private String buildYear;
    private String decorateType;
    private String requiredGender;
    private String community;
    private String region;
    /**
     * An unset value is 0, which reads as the start of the epoch.
     */
    private long lastUpdated;
    /**
     * Both are doubles with no rounding here, so they keep the precision they were given.
     */
    private double totalPrice;
    private double buildArea;
    /**
     * One string, not a list, holds all the facility names.
     */
    private String furniture;

    /**
     * The accessors do no checking: setters store any value, including null and out-of-range
     * numbers, and getters return it unchanged.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getForward() { return forward; }
    public void setForward(String forward) { this.forward = forward; }
    public String getTotalFloor() { return totalFloor; }
    public void setTotalFloor(String totalFloor) { this.totalFloor = totalFloor; }
    public String getFloorStatus() { return floorStatus; }
    public void setFloorStatus(String floorStatus) { this.floorStatus = floorStatus; }
    public int getBedRooms() { return bedRooms; }
    public void setBedRooms(int bedRooms) { this.bedRooms = bedRooms; }
    public int getLivingRooms() { return livingRooms; }
    public void setLivingRooms(int livingRooms) { this.livingRooms = livingRooms; }
    public int getToilets() { return toilets; }
    public void setToilets(int toilets) { this.toilets = toilets; }
    public String getRentType() { return rentType; }
    public void setRentType(String rentType) { this.rentType = rentType; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getBuildYear() { return buildYear; }
    public void setBuildYear(String buildYear) { this.buildYear = buildYear; }
    public String getDecorateType() { return decorateType; }
    public void setDecorateType(String decorateType) { this.decorateType = decorateType; }
    public String getRequiredGender() { return requiredGender; }
    public void setRequiredGender(String requiredGender) { this.requiredGender = requiredGender; }
    public String getCommunity() { return community; }
    public void setCommunity(String community) { this.community = community; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public long getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(long lastUpdated) { this.lastUpdated = lastUpdated; }
    public double getTotalPrice() { return totalPrice; }
    public void setTotalPrice(double totalPrice) { this.totalPrice = totalPrice; }
    public double getBuildArea() { return buildArea; }
    public void setBuildArea(double buildArea) { this.buildArea = buildArea; }
    public String getFurniture() { return furniture; }
    public void setFurniture(String furniture) { this.furniture = furniture; }
}
