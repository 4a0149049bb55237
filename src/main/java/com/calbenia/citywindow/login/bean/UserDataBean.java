/*
 * Read-only response model with a result code and message, plus a data part that nests the user
 * profile and two tokens. The verification screen reads data only when the code is 200, taking the
 * user id and tokens for storage.
 */
package com.calbenia.citywindow.login.bean;

import java.io.Serializable;

public class UserDataBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, like UserBean, so both can be put into a Bundle; the outer class is not.
     */
    public static class DataBean implements Serializable {
        private UserBean user;
        /**
         * Stored under the preference key token after a successful code login or registration.
         */
        private String accessToken;
        private String refreshToken;

        public UserBean getUser() {
            return user;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public static class UserBean implements Serializable {
            private String sex;
            private String photoUrl;
            private String realName;
            /**
             * A long id, saved under the preference key userid.
             */
            private long userId;
            private String userName;
            private int userRoleRights;
            private String account;
            private String cardNumber;
            private int authenticationStatus;
            /**
             * A user-level token separate from accessToken, stored under USER_INNER after login.
             */
            private String token;

            public String getSex() {
                return sex;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getRealName() {
                return realName;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getUserRoleRights() {
                return userRoleRights;
            }

            public String getAccount() {
                return account;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public int getAuthenticationStatus() {
                return authenticationStatus;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
