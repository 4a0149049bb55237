/*
 * Read-only reply holder for the dealer level screen, with getters over private fields filled by
 * reflection. data holds the summary values and a task list; a missing list stays null.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * The user's dealer level (request 291): level, points, wallet amount and the task list.
 */
public class HierarchyDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String walletAmount;
        private String shopName;
        /**
         * level is a number and levelName its display text; both come as sent.
         */
        private int level;
        private String levelName;
        /**
         * Total points; each TaskListBean's integral is the points for that task.
         */
        private int integral;
        private List<TaskListBean> taskList;

        public String getWalletAmount() {
            return walletAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getIntegral() {
            return integral;
        }

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        /**
         * status "0" means the task is not done yet.
         */
        public static class TaskListBean {
            private String taskName;
            private int integral;
            /**
             * A String rather than an int, so it must be compared as text, such as "0".
             */
            private String status;

            public String getTaskName() {
                return taskName;
            }

            public int getIntegral() {
                return integral;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
