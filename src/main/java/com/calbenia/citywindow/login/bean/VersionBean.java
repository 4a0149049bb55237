/*
 * Read-only update-check reply with its details nested under data.
 */
package com.calbenia.citywindow.login.bean;

public class VersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String newVersion;
        private String minVersion;
        /**
         * The force-update flag is an int, while newVersion and minVersion are strings, not
         * numbers.
         */
        private int isForceUpdate;
        private String brief;
        private String url;

        public String getNewVersion() {
            return newVersion;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getBrief() {
            return brief;
        }

        public String getUrl() {
            return url;
        }
    }
}
