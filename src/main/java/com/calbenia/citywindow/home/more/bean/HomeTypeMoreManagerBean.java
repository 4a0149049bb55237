/*
 * Response with grouped shortcuts: each group has a name and its list of shortcuts.
 */
package com.calbenia.citywindow.home.more.bean;

import java.util.List;

public class HomeTypeMoreManagerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ShortcutsBean> shortcuts;

        public String getName() {
            return name;
        }

        public List<ShortcutsBean> getShortcuts() {
            return shortcuts;
        }

        /**
         * Carries the same name, icon and sign as RecordsBean but has no drawPath and no setters.
         */
        public static class ShortcutsBean {
            private String name;
            private String icon;
            private String sign;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
