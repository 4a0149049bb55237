/*
 * Outgoing request body with setters only. Gson serializes the private fields by name, so renaming
 * a field changes the JSON key. Unset ints go out as 0. Unset strings are null, and Gson leaves
 * null fields out by default.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Request body for the paged wallet and invite queries, written out with Gson:
 * {"pageNum":1,"pageSize":10,"records":{"dateString":"2024-03-05","type":"1","userId":"8"}}.
 */
public class DealMessageBodyBean {
    private int pageNum;
    private int pageSize;
    private RecordsBean records;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    /**
     * Filter block sent under "records". All three values are strings, even the numeric-looking
     * ones, so they are serialized quoted.
     */
    public static class RecordsBean {
        private String dateString;
        private String type;
        private String userId;

        public void setDateString(String dateString) {
            this.dateString = dateString;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
