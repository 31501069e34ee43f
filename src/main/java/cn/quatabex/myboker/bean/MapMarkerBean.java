/*
 * Holds one map marker's data: a LatLng position plus a number, a title and an integer DeviceID.
 * The values are set and read through plain accessors with no checks, and toString summarises all
 * four in one string.
 */
package cn.quatabex.myboker.bean;

import com.amap.api.maps.model.LatLng;

public class MapMarkerBean {
    private LatLng  mLatLng;  // 经纬度
    private String bokerCaseNumber; // 书柜编号
    private String bookCaseTitle; // 书柜名称
    /**
     * Until set, DeviceID reads 0, the default for an int field, which looks the same as a real ID
     * of 0.
     */
    private int DeviceID; // 书柜ID

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    public String getBokerCaseNumber() {
        return bokerCaseNumber;
    }

    public void setBokerCaseNumber(String bokerCaseNumber) {
        this.bokerCaseNumber = bokerCaseNumber;
    }

    public String getBookCaseTitle() {
        return bookCaseTitle;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'; for
        // example, number "A01", no title and DeviceID 3 give bokerCaseNumber='A01',
        // bookCaseTitle='null', DeviceID=3.
        return "MapMarkerBean{" +
                "mLatLng=" + mLatLng +
                ", bokerCaseNumber='" + bokerCaseNumber + '\'' +
                ", bookCaseTitle='" + bookCaseTitle + '\'' +
                ", DeviceID=" + DeviceID +
                '}';
    }

    public void setBookCaseTitle(String bookCaseTitle) {
        this.bookCaseTitle = bookCaseTitle;
    }
}
