/*
 * Holds a password-login response: a numeric code and a message wrapping a DataBean, which carries
 * the access and refresh token strings and a UserBean with the user's fields. Every member is a
 * private field with a plain getter and setter, so each value comes back exactly as it was set.
 */
package com.calbenia.citywindow.login.bean;

public class PasswordLogin {

    /**
     * Until their setters run, code reads 0 and msg and data read null.
     */
    private int code;
    private String msg;
    /**
     * When data is null, getData returns null, so a chained call such as getData().getUser()
     * throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing PasswordLogin instance.
     */
    public static class DataBean {

        /**
         * Both tokens are kept as plain strings side by side; this class only stores them and does
         * not check or refresh them.
         */
        private String accessToken;
        private UserBean user;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        /**
         * Most fields are typed Object. Only authenticationStatus, photoUrl, sex, userId, userName
         * and userRoleRights have concrete types.
         */
        public static class UserBean {

            /**
             * An Object field keeps whatever its setter receives, whether a String, a number, a
             * map or null, so code reading one must test its runtime type before casting.
             */
            private Object account;
            private Object accountStatus;
            /**
             * A primitive int, so it reads 0 when never set, and 0 cannot be told apart from a
             * missing value; sex and userRoleRights behave the same way.
             */
            private int authenticationStatus;
            private Object blockAddressTimes;
            private Object cancelDate;
            private Object cancelTimes;
            private Object defaultLoginType;
            private Object email;
            private Object exitLoginDate;
            private Object frozenDate;
            private Object frozenSet;
            private Object frozenTimes;
            private Object gainChannel;
            private Object graphAmount;
            private Object graphVerifyTimes;
            private Object ifOpenBook;
            private Object ifOpenCameraPhoto;
            private Object ifOpenInform;
            private Object ifOpenLocation;
            private Object ifOpenMicrophone;
            private Object ifOpenMotionData;
            private Object invoiceTimes;
            private Object loginDevice;
            private Object loginTimes;
            private Object loginTypeSort;
            private Object macAddress;
            private Object openCredit;
            private Object operator;
            private Object password;
            private Object passwordForgetTimes;
            private Object passwordLoginTimes;
            private Object passwordUpdateTimes;
            private Object personalitySign;
            /**
             * A String that stays null until set, so code that displays it has to allow for null.
             */
            private String photoUrl;
            private Object prefectureCity;
            private Object province;
            private Object registerDate;
            private Object registerGraphTransitDate;
            private Object registerGraphVerifyNumber;
            private Object registerGraphVerifyTimes;
            private Object registerNoteTimes;
            private Object registerSengVerifyCodeDate;
            private Object registerTimes;
            private Object salt;
            private Object sendVerifyCodeTimes;
            private int sex;
            private Object shippingAddressTimes;
            private Object standardRegisterDate;
            private Object standardVerifyCodeTimes;
            private Object thawingDate;
            private Object titlesDate;
            private Object titlesSet;
            private Object titlesTimes;
            private Object unfreezeTimes;
            private Object unlockDate;
            private Object unlockTimes;
            /**
             * A primitive long that reads 0 until set. Passing getUserId() as objects[0] to
             * TestModel.getData with code 24 boxes it to a Long, which is the type that method's
             * cast accepts.
             */
            private long userId;
            /**
             * A String that stays null until set, like photoUrl.
             */
            private String userName;
            private Object userNameId;
            private Object userNameIdUpdateStatus;
            private int userRoleRights;
            private Object userType;
            private Object verifyCodeLoginTimes;

            /**
             * The Object getters hand back the stored reference itself, so changes made through a
             * mutable value, such as a map, show up on the next read.
             */
            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(Object accountStatus) {
                this.accountStatus = accountStatus;
            }

            /**
             * Returns 0 when the status was never set, not null.
             */
            public int getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(int authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public Object getBlockAddressTimes() {
                return blockAddressTimes;
            }

            public void setBlockAddressTimes(Object blockAddressTimes) {
                this.blockAddressTimes = blockAddressTimes;
            }

            public Object getCancelDate() {
                return cancelDate;
            }

            public void setCancelDate(Object cancelDate) {
                this.cancelDate = cancelDate;
            }

            public Object getCancelTimes() {
                return cancelTimes;
            }

            public void setCancelTimes(Object cancelTimes) {
                this.cancelTimes = cancelTimes;
            }

            public Object getDefaultLoginType() {
                return defaultLoginType;
            }

            public void setDefaultLoginType(Object defaultLoginType) {
                this.defaultLoginType = defaultLoginType;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getExitLoginDate() {
                return exitLoginDate;
            }

            public void setExitLoginDate(Object exitLoginDate) {
                this.exitLoginDate = exitLoginDate;
            }

            public Object getFrozenDate() {
                return frozenDate;
            }

            public void setFrozenDate(Object frozenDate) {
                this.frozenDate = frozenDate;
            }

            public Object getFrozenSet() {
                return frozenSet;
            }

            public void setFrozenSet(Object frozenSet) {
                this.frozenSet = frozenSet;
            }

            public Object getFrozenTimes() {
                return frozenTimes;
            }

            public void setFrozenTimes(Object frozenTimes) {
                this.frozenTimes = frozenTimes;
            }

            public Object getGainChannel() {
                return gainChannel;
            }

            public void setGainChannel(Object gainChannel) {
                this.gainChannel = gainChannel;
            }

            public Object getGraphAmount() {
                return graphAmount;
            }

            public void setGraphAmount(Object graphAmount) {
                this.graphAmount = graphAmount;
            }

            public Object getGraphVerifyTimes() {
                return graphVerifyTimes;
            }

            public void setGraphVerifyTimes(Object graphVerifyTimes) {
                this.graphVerifyTimes = graphVerifyTimes;
            }

            public Object getIfOpenBook() {
                return ifOpenBook;
            }

            public void setIfOpenBook(Object ifOpenBook) {
                this.ifOpenBook = ifOpenBook;
            }

            public Object getIfOpenCameraPhoto() {
                return ifOpenCameraPhoto;
            }

            public void setIfOpenCameraPhoto(Object ifOpenCameraPhoto) {
                this.ifOpenCameraPhoto = ifOpenCameraPhoto;
            }

            public Object getIfOpenInform() {
                return ifOpenInform;
            }

            public void setIfOpenInform(Object ifOpenInform) {
                this.ifOpenInform = ifOpenInform;
            }

            public Object getIfOpenLocation() {
                return ifOpenLocation;
            }

            public void setIfOpenLocation(Object ifOpenLocation) {
                this.ifOpenLocation = ifOpenLocation;
            }

            public Object getIfOpenMicrophone() {
                return ifOpenMicrophone;
            }

            public void setIfOpenMicrophone(Object ifOpenMicrophone) {
                this.ifOpenMicrophone = ifOpenMicrophone;
            }

            public Object getIfOpenMotionData() {
                return ifOpenMotionData;
            }

            public void setIfOpenMotionData(Object ifOpenMotionData) {
                this.ifOpenMotionData = ifOpenMotionData;
            }

            public Object getInvoiceTimes() {
                return invoiceTimes;
            }

            public void setInvoiceTimes(Object invoiceTimes) {
                this.invoiceTimes = invoiceTimes;
            }

            public Object getLoginDevice() {
                return loginDevice;
            }

            public void setLoginDevice(Object loginDevice) {
                this.loginDevice = loginDevice;
            }

            public Object getLoginTimes() {
                return loginTimes;
            }

            public void setLoginTimes(Object loginTimes) {
                this.loginTimes = loginTimes;
            }

            public Object getLoginTypeSort() {
                return loginTypeSort;
            }

            public void setLoginTypeSort(Object loginTypeSort) {
                this.loginTypeSort = loginTypeSort;
            }

            public Object getMacAddress() {
                return macAddress;
            }

            public void setMacAddress(Object macAddress) {
                this.macAddress = macAddress;
            }

            public Object getOpenCredit() {
                return openCredit;
            }

            public void setOpenCredit(Object openCredit) {
                this.openCredit = openCredit;
            }

            public Object getOperator() {
                return operator;
            }

            public void setOperator(Object operator) {
                this.operator = operator;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getPasswordForgetTimes() {
                return passwordForgetTimes;
            }

            public void setPasswordForgetTimes(Object passwordForgetTimes) {
                this.passwordForgetTimes = passwordForgetTimes;
            }

            public Object getPasswordLoginTimes() {
                return passwordLoginTimes;
            }

            public void setPasswordLoginTimes(Object passwordLoginTimes) {
                this.passwordLoginTimes = passwordLoginTimes;
            }

            public Object getPasswordUpdateTimes() {
                return passwordUpdateTimes;
            }

            public void setPasswordUpdateTimes(Object passwordUpdateTimes) {
                this.passwordUpdateTimes = passwordUpdateTimes;
            }

            public Object getPersonalitySign() {
                return personalitySign;
            }

            public void setPersonalitySign(Object personalitySign) {
                this.personalitySign = personalitySign;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public Object getPrefectureCity() {
                return prefectureCity;
            }

            public void setPrefectureCity(Object prefectureCity) {
                this.prefectureCity = prefectureCity;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getRegisterDate() {
                return registerDate;
            }

            public void setRegisterDate(Object registerDate) {
                this.registerDate = registerDate;
            }

            public Object getRegisterGraphTransitDate() {
                return registerGraphTransitDate;
            }

            public void setRegisterGraphTransitDate(Object registerGraphTransitDate) {
                this.registerGraphTransitDate = registerGraphTransitDate;
            }

            public Object getRegisterGraphVerifyNumber() {
                return registerGraphVerifyNumber;
            }

            public void setRegisterGraphVerifyNumber(Object registerGraphVerifyNumber) {
                this.registerGraphVerifyNumber = registerGraphVerifyNumber;
            }

            public Object getRegisterGraphVerifyTimes() {
                return registerGraphVerifyTimes;
            }

            public void setRegisterGraphVerifyTimes(Object registerGraphVerifyTimes) {
                this.registerGraphVerifyTimes = registerGraphVerifyTimes;
            }

            public Object getRegisterNoteTimes() {
                return registerNoteTimes;
            }

            public void setRegisterNoteTimes(Object registerNoteTimes) {
                this.registerNoteTimes = registerNoteTimes;
            }

            public Object getRegisterSengVerifyCodeDate() {
                return registerSengVerifyCodeDate;
            }

            public void setRegisterSengVerifyCodeDate(Object registerSengVerifyCodeDate) {
                this.registerSengVerifyCodeDate = registerSengVerifyCodeDate;
            }

            public Object getRegisterTimes() {
                return registerTimes;
            }

            public void setRegisterTimes(Object registerTimes) {
                this.registerTimes = registerTimes;
            }

            public Object getSalt() {
                return salt;
            }

            public void setSalt(Object salt) {
                this.salt = salt;
            }

            public Object getSendVerifyCodeTimes() {
                return sendVerifyCodeTimes;
            }

            public void setSendVerifyCodeTimes(Object sendVerifyCodeTimes) {
                this.sendVerifyCodeTimes = sendVerifyCodeTimes;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public Object getShippingAddressTimes() {
                return shippingAddressTimes;
            }

            public void setShippingAddressTimes(Object shippingAddressTimes) {
                this.shippingAddressTimes = shippingAddressTimes;
            }

            public Object getStandardRegisterDate() {
                return standardRegisterDate;
            }

            public void setStandardRegisterDate(Object standardRegisterDate) {
                this.standardRegisterDate = standardRegisterDate;
            }

            public Object getStandardVerifyCodeTimes() {
                return standardVerifyCodeTimes;
            }

            public void setStandardVerifyCodeTimes(Object standardVerifyCodeTimes) {
                this.standardVerifyCodeTimes = standardVerifyCodeTimes;
            }

            public Object getThawingDate() {
                return thawingDate;
            }

            public void setThawingDate(Object thawingDate) {
                this.thawingDate = thawingDate;
            }

            public Object getTitlesDate() {
                return titlesDate;
            }

            public void setTitlesDate(Object titlesDate) {
                this.titlesDate = titlesDate;
            }

            public Object getTitlesSet() {
                return titlesSet;
            }

            public void setTitlesSet(Object titlesSet) {
                this.titlesSet = titlesSet;
            }

            public Object getTitlesTimes() {
                return titlesTimes;
            }

            public void setTitlesTimes(Object titlesTimes) {
                this.titlesTimes = titlesTimes;
            }

            public Object getUnfreezeTimes() {
                return unfreezeTimes;
            }

            public void setUnfreezeTimes(Object unfreezeTimes) {
                this.unfreezeTimes = unfreezeTimes;
            }

            public Object getUnlockDate() {
                return unlockDate;
            }

            public void setUnlockDate(Object unlockDate) {
                this.unlockDate = unlockDate;
            }

            public Object getUnlockTimes() {
                return unlockTimes;
            }

            public void setUnlockTimes(Object unlockTimes) {
                this.unlockTimes = unlockTimes;
            }

            /**
             * Returns 0 when no id was set, so a caller cannot tell a missing id from an id of 0
             * by this value alone.
             */
            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserNameId() {
                return userNameId;
            }

            public void setUserNameId(Object userNameId) {
                this.userNameId = userNameId;
            }

            public Object getUserNameIdUpdateStatus() {
                return userNameIdUpdateStatus;
            }

            public void setUserNameIdUpdateStatus(Object userNameIdUpdateStatus) {
                this.userNameIdUpdateStatus = userNameIdUpdateStatus;
            }

            /**
             * Like the other int fields, reads 0 until a value is set.
             */
            public int getUserRoleRights() {
                return userRoleRights;
            }

            public void setUserRoleRights(int userRoleRights) {
                this.userRoleRights = userRoleRights;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getVerifyCodeLoginTimes() {
                return verifyCodeLoginTimes;
            }

            public void setVerifyCodeLoginTimes(Object verifyCodeLoginTimes) {
                this.verifyCodeLoginTimes = verifyCodeLoginTimes;
            }
        }
    }
}
