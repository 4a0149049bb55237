/*
 * Response listing the home shortcuts under data.records, each with a name, an icon URL, a sign
 * and a drawable id.
 */
package com.calbenia.citywindow.home.more.bean;

import java.util.List;

public class HomeTypeManagerBean {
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

        /**
         * Has setters for name, icon and drawPath, so entries can also be built in code; sign
         * comes only from parsed data.
         */
        public static class RecordsBean {
            private String name;
            private String icon;
            private String sign;
            /**
             * 0 means no local drawable. A nonzero value is a drawable resource id that
             * HomeQuitTypeAdapter shows instead of loading icon.
             */
            private int drawPath;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSign() {
                return sign;
            }

            public int getDrawPath() {
                return drawPath;
            }

            public void setDrawPath(int drawPath) {
                this.drawPath = drawPath;
            }
        }
    }
}
