/*
 * Carries one location report: a number string, a time, status, radius, speed, direction, latitude
 * and longitude with their type codes, circle, mode and an address. The constructor sets all of
 * these at once, and getters and setters expose them afterwards. The only field the constructor
 * leaves alone is nResult, which starts at 0 until setnResult is called.
 */
package com.priverel.poc.bean;

public class GpsNotifyBean {

    private String number;
    private long locTime;
    private int status;
    private int radius;
    private int speed;
    private int dir;
    private int laType;
    private double latitude, longitude;
    private int longType;
    private int circle;
    private int mode;
    private String address;
    /**
     * Set here rather than in the constructor, so every new instance reports getnResult() as 0
     * until a caller sets it.
     */
    private int nResult = 0;


    /**
     * Argument order differs from field order: laType comes right before latitude and longType
     * right before longitude, so a call reads (…, laType, latitude, longType, longitude, …).
     * Latitude and longitude are both doubles, so swapping them still compiles; keep each type
     * code next to its own coordinate.
     */
    public GpsNotifyBean(String number, long locTime, int status, int radius, int speed, int dir, int laType, double latitude, int longType, double longitude, int circle, int mode, String address) {
        this.number = number;
        this.locTime = locTime;
        this.status = status;
        this.radius = radius;
        this.speed = speed;
        this.dir = dir;
        this.laType = laType;
        this.latitude = latitude;
        this.longType = longType;
        this.longitude = longitude;
        this.circle = circle;
        this.mode = mode;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getCircle() {
        return circle;
    }

    public int getDir() {
        return dir;
    }

    public int getLaType() {
        return laType;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getLocTime() {
        return locTime;
    }

    public int getLongType() {
        return longType;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMode() {
        return mode;
    }

    public String getNumber() {
        return number;
    }

    public int getRadius() {
        return radius;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public int getnResult() {
        return nResult;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    public void setLaType(int laType) {
        this.laType = laType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }

    public void setLongType(int longType) {
        this.longType = longType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setnResult(int nResult) {
        this.nResult = nResult;
    }
}
