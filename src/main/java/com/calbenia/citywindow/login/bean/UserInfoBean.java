/*
 * Mutable flat user record. It holds the same profile fields as UserDataBean's user, the access
 * and refresh tokens, and a login flag kept as text. Every field has a plain getter and setter
 * with no checks, so nulls and any values pass through unchanged.
 */
package com.calbenia.citywindow.login.bean;

public class UserInfoBean {
    /**
     * The login flag is kept as text rather than a boolean, so comparisons must be made on
     * strings.
     */
    private String islogin;
    private String photoUrl;
    private String realName;
    private String sex;
    private int userRoleRights;
    private String userName;
    /**
     * A long, matching UserBean.userId, so ids beyond the int range fit.
     */
    private long userId;
    private String account;
    /**
     * Status and role rights are ints, as in UserBean; their codes are not interpreted here.
     */
    private int authenticationStatus;
    private String cardNumber;
    /**
     * Both tokens sit beside the profile here, whereas UserDataBean keeps them in DataBean rather
     * than in UserBean.
     */
    private String accessToken;
    private String refreshToken;

    public String getIslogin() {
        return islogin;
    }

    public void setIslogin(String islogin) {
        this.islogin = islogin;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserRoleRights() {
        return userRoleRights;
    }

    public void setUserRoleRights(int userRoleRights) {
        this.userRoleRights = userRoleRights;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
