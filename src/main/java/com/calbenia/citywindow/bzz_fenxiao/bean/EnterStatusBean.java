/*
 * Holds a status response: an int code, a message, and a nested DataBean of int application states
 * plus remark strings, all reached through plain getters and setters with no logic.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

public class EnterStatusBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading the nested fields.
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
     * The int fields start at 0, so an unset value reads the same as an explicit 0. The four
     * strings start empty, so their getters return an empty string rather than null unless a
     * setter stores null.
     */
    public static class DataBean {
        private int distributorApply;
        private int dealerRole;
        private int manageApply;
        private int shopApply;
        private int isShow;
        /**
         * These empty defaults let callers show or compare the remarks without a null check, as
         * long as nothing sets them to null.
         */
        private String shopApplyRemark = "";
        private String distributorApplyRemark = "";
        private String manageApplyRemark = "";
        private String inviteShopId = "";

        public String getInviteShopId() {
            return inviteShopId;
        }

        public void setInviteShopId(String inviteShopId) {
            this.inviteShopId = inviteShopId;
        }

        public int getDistributorApply() {
            return distributorApply;
        }

        public void setDistributorApply(int distributorApply) {
            this.distributorApply = distributorApply;
        }

        public int getDealerRole() {
            return dealerRole;
        }

        public void setDealerRole(int dealerRole) {
            this.dealerRole = dealerRole;
        }

        public int getManageApply() {
            return manageApply;
        }

        public void setManageApply(int manageApply) {
            this.manageApply = manageApply;
        }

        public int getShopApply() {
            return shopApply;
        }

        public void setShopApply(int shopApply) {
            this.shopApply = shopApply;
        }

        public String getShopApplyRemark() {
            return shopApplyRemark;
        }

        public void setShopApplyRemark(String shopApplyRemark) {
            this.shopApplyRemark = shopApplyRemark;
        }

        public String getDistributorApplyRemark() {
            return distributorApplyRemark;
        }

        public void setDistributorApplyRemark(String distributorApplyRemark) {
            this.distributorApplyRemark = distributorApplyRemark;
        }

        public String getManageApplyRemark() {
            return manageApplyRemark;
        }

        public void setManageApplyRemark(String manageApplyRemark) {
            this.manageApplyRemark = manageApplyRemark;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }
}
