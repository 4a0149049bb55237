/*
 * Request body with a user id and a list of order entries, each carrying only a user_nk_id. It has
 * only setters: the caller fills it and it is then serialized, with the snake_case field names as
 * keys.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

import java.util.List;

public class NKSunbmitBean {
    private long user_id;
    private List<NkOrderDtosBean> nkOrderDtos;

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setNkOrderDtos(List<NkOrderDtosBean> nkOrderDtos) {
        this.nkOrderDtos = nkOrderDtos;
    }

    public static class NkOrderDtosBean {
        private int user_nk_id;

        public void setUser_nk_id(int user_nk_id) {
            this.user_nk_id = user_nk_id;
        }
    }
}
