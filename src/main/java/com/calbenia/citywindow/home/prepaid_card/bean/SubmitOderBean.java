/*
 * Request body with a user id and a list of order lines, each holding a count and a setting id. It
 * has only setters, so the caller fills it and it is then serialized, with the snake_case names
 * becoming the keys.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

import java.util.List;

public class SubmitOderBean {
    private long user_id;
    private List<NkOrderDtosBean> nkOrderDtos;

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setNkOrderDtos(List<NkOrderDtosBean> nkOrderDtos) {
        this.nkOrderDtos = nkOrderDtos;
    }

    public static class NkOrderDtosBean {
        private int num;
        private int setting_id;

        public void setNum(int num) {
            this.num = num;
        }

        public void setSetting_id(int setting_id) {
            this.setting_id = setting_id;
        }
    }
}
