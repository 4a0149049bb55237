/*
 * Read-only holder for a reply: a status code and, in data, the user's profile fields. There are
 * no setters or constructors, so the private fields can only be filled by reflection, as JSON
 * parsers do. Missing fields stay null, or 0 for ints.
 */
package com.calbenia.citywindow;

public class QueryMessageBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Profile of the current user. authenticationStatus and dealerRole are numeric codes whose
     * values are not interpreted here.
     */
    public static class DataBean {
        private String photoUrl;
        private String userName;
        private int authenticationStatus;
        private String realName;
        private String cardNumber;
        /**
         * Typed Object, so it takes whatever JSON value arrives; callers must check its runtime
         * type.
         */
        private Object inviteCode;
        private String headPhoto;
        private int dealerRole;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUserName() {
            return userName;
        }

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getRealName() {
            return realName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public Object getInviteCode() {
            return inviteCode;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public int getDealerRole() {
            return dealerRole;
        }
    }
}
