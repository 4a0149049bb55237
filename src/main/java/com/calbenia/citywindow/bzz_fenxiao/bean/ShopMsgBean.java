/*
 * Carries 23 string fields about a shop's license, house and contact details between Android
 * components as a Parcelable. Every field starts as an empty string, and setters store whatever
 * they are given, including null, with no validation. writeToParcel and the Parcel constructor
 * move the fields in one shared order that differs from the declaration order; that shared order
 * is what must stay in step. CREATOR rebuilds instances on the receiving side.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopMsgBean implements Parcelable {

    /**
     * These defaults hold only until something overwrites them. The Parcel constructor replaces
     * every field with what was read, which is null wherever null was written.
     */
    private String licenseType = "";
    private String licenseAddress = "";
    private String licenseNumber = "";
    private String licenseUrl = "";
    private String licenseScope = "";
    private String licenseTerm = "";
    private String licenseCompanyName = "";
    private String licenseDateOfEstablishment = "";
    /**
     * doorName is declared here but comes later in the parcel order, after userEmail.
     */
    private String houseName = "";
    private String doorName = "";
    private String houseNum = "";
    private String houseUrl = "";
    /**
     * inviteCode, phone and the other contact fields are plain strings with no format check
     * anywhere in this class.
     */
    private String inviteCode = "";
    private String licenseUserName = "";
    private String phone = "";
    private String licenseRegisteredCapital = "";
    /**
     * A setter given null replaces the empty default; the null then travels through writeString
     * and comes back as null.
     */
    private String houseUserName ="";
    private String userId = "";
    private String userEmail = "";
    private String houseAddress = "";
    /**
     * province, city and area are kept as separate strings, and nothing in this class joins them.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseAddress() {
        return licenseAddress;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getLicenseScope() {
        return licenseScope;
    }

    public void setLicenseScope(String licenseScope) {
        this.licenseScope = licenseScope;
    }

    public String getLicenseTerm() {
        return licenseTerm;
    }

    public void setLicenseTerm(String licenseTerm) {
        this.licenseTerm = licenseTerm;
    }

    public String getLicenseCompanyName() {
        return licenseCompanyName;
    }

    public void setLicenseCompanyName(String licenseCompanyName) {
        this.licenseCompanyName = licenseCompanyName;
    }

    public String getLicenseDateOfEstablishment() {
        return licenseDateOfEstablishment;
    }

    public void setLicenseDateOfEstablishment(String licenseDateOfEstablishment) {
        this.licenseDateOfEstablishment = licenseDateOfEstablishment;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseUrl() {
        return houseUrl;
    }

    public void setHouseUrl(String houseUrl) {
        this.houseUrl = houseUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getLicenseUserName() {
        return licenseUserName;
    }

    public void setLicenseUserName(String licenseUserName) {
        this.licenseUserName = licenseUserName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLicenseRegisteredCapital() {
        return licenseRegisteredCapital;
    }

    public void setLicenseRegisteredCapital(String licenseRegisteredCapital) {
        this.licenseRegisteredCapital = licenseRegisteredCapital;
    }

    public String getHouseUserName() {
        return houseUserName;
    }

    public void setHouseUserName(String houseUserName) {
        this.houseUserName = houseUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields in the order below. Each position must match the read at the same
     * position in the Parcel constructor, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.licenseType);
        dest.writeString(this.licenseAddress);
        dest.writeString(this.licenseNumber);
        dest.writeString(this.licenseUrl);
        dest.writeString(this.licenseScope);
        dest.writeString(this.licenseTerm);
        dest.writeString(this.licenseCompanyName);
        dest.writeString(this.licenseDateOfEstablishment);
        dest.writeString(this.houseName);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseUrl);
        dest.writeString(this.inviteCode);
        dest.writeString(this.licenseUserName);
        dest.writeString(this.phone);
        dest.writeString(this.licenseRegisteredCapital);
        dest.writeString(this.houseUserName);
        dest.writeString(this.userId);
        dest.writeString(this.userEmail);
        // doorName is written here, after userEmail, even though it is declared after houseName;
        // the constructor reads it at the same spot.
        dest.writeString(this.doorName);
        dest.writeString(this.houseAddress);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
    }

    /**
     * Used when building a bean field by field; all fields keep their empty-string defaults until
     * set.
     */
    public ShopMsgBean() {
    }

    /**
     * Reads back the 23 strings in write order. Field initializers have already run, so each read
     * overwrites its default.
     */
    protected ShopMsgBean(Parcel in) {
        this.licenseType = in.readString();
        this.licenseAddress = in.readString();
        this.licenseNumber = in.readString();
        this.licenseUrl = in.readString();
        this.licenseScope = in.readString();
        this.licenseTerm = in.readString();
        this.licenseCompanyName = in.readString();
        this.licenseDateOfEstablishment = in.readString();
        this.houseName = in.readString();
        this.houseNum = in.readString();
        this.houseUrl = in.readString();
        this.inviteCode = in.readString();
        this.licenseUserName = in.readString();
        this.phone = in.readString();
        this.licenseRegisteredCapital = in.readString();
        this.houseUserName = in.readString();
        this.userId = in.readString();
        this.userEmail = in.readString();
        // Read at this position to mirror the write after userEmail.
        this.doorName = in.readString();
        this.houseAddress = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild a bean and newArray to allocate typed arrays
     * when unparcelling.
     */
    public static final Parcelable.Creator<ShopMsgBean> CREATOR = new Parcelable.Creator<ShopMsgBean>() {
        @Override
        public ShopMsgBean createFromParcel(Parcel source) {
            return new ShopMsgBean(source);
        }

        @Override
        public ShopMsgBean[] newArray(int size) {
            return new ShopMsgBean[size];
        }
    };
}
