/*
 * Holds one page of comments on a goods item: a result code and a data block whose records give
 * each commenter's name, avatar url, text, star score and attached pictures.
 */
package com.calbenia.citywindow.mall.goods.bean;

import java.util.List;

/**
 * Comments of a goods item (request 516), paged in data.records. pics is a comma separated list
 * of urls.
 */
public class GoodsCommentBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String userName;
            private String userPhotoUrl;
            private String content;
            /**
             * A whole number score; the bean does no range check.
             */
            private int commentStar;
            private String pics;

            public String getUserName() {
                return userName;
            }

            public String getUserPhotoUrl() {
                return userPhotoUrl;
            }

            public String getContent() {
                return content;
            }

            public int getCommentStar() {
                return commentStar;
            }

            public String getPics() {
                // Kept as one string, so it must be null-checked and split before it is used as
                // urls.
                return pics;
            }
        }
    }
}
