/*
 * Read-only reply holder with data only and no code field. RecordsBean and ListBean carry the same
 * two fields but are separate types, one per list. Values are filled by reflection, and a missing
 * list stays null.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Fans of the user's shop (request 307): new fans in records, the rest in list.
 */
public class FansListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * Same shape as records but a separate list and type; callers read the two separately.
         */
        private List<ListBean> list;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class RecordsBean {
            private String nickName;
            private String photoUrl;

            public String getNickName() {
                return nickName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }
        }

        public static class ListBean {
            private String nickName;
            private String photoUrl;

            public String getNickName() {
                return nickName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
