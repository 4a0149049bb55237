/*
 * Carries eleven ID-card strings between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same fixed order that writeToParcel writes them. Adding,
 * removing or reordering a field therefore means changing both places the same way; otherwise
 * every later value lands in the wrong field. Null strings survive the round trip, because
 * Parcel's writeString and readString both handle null.
 */
package com.calbenia.citywindow.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IDCardInfoBean implements Parcelable {
    private String headPhoto;
    private String name;
    private String birthday;
    private String address;
    private String ethnic;
    private String gender;
    private String idNumber;
    private String issueAuthority;
    private String expiryDate;
    private String cardFrontPicture;
    private String cardBackPicture;

    /**
     * Used to build an empty instance that the setters then fill.
     */
    public IDCardInfoBean() {
    }

    /**
     * The reads must follow writeToParcel's order exactly; headPhoto is first and cardBackPicture
     * last.
     */
    protected IDCardInfoBean(Parcel in) {
        headPhoto = in.readString();
        name = in.readString();
        birthday = in.readString();
        address = in.readString();
        ethnic = in.readString();
        gender = in.readString();
        idNumber = in.readString();
        issueAuthority = in.readString();
        expiryDate = in.readString();
        cardFrontPicture = in.readString();
        cardBackPicture = in.readString();
    }

    /**
     * The framework finds this Parcelable factory by the name CREATOR, so the field must stay
     * public, static and named this way.
     */
    public static final Creator<IDCardInfoBean> CREATOR = new Creator<IDCardInfoBean>() {
        @Override
        public IDCardInfoBean createFromParcel(Parcel in) {
            return new IDCardInfoBean(in);
        }

        @Override
        public IDCardInfoBean[] newArray(int size) {
            // Returns an array of nulls that the framework then fills.
            return new IDCardInfoBean[size];
        }
    };

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCardFrontPicture() {
        return cardFrontPicture;
    }

    public void setCardFrontPicture(String cardFrontPicture) {
        this.cardFrontPicture = cardFrontPicture;
    }

    public String getCardBackPicture() {
        return cardBackPicture;
    }

    public void setCardBackPicture(String cardBackPicture) {
        this.cardBackPicture = cardBackPicture;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPhoto);
        dest.writeString(name);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(ethnic);
        dest.writeString(gender);
        dest.writeString(idNumber);
        dest.writeString(issueAuthority);
        dest.writeString(expiryDate);
        dest.writeString(cardFrontPicture);
        dest.writeString(cardBackPicture);
    }
}
