/*
 * Models a bill list response: data holds month groups, and each group holds its entries, each
 * with a subject, module and creation time as strings. BillRecyAdapter reads the groups, and
 * BillDetailsActivity reads a single entry.
 */
package com.calbenia.citywindow.mine.bean;

import java.util.List;

public class BillBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderInfoBean> orderInfo;

        public List<OrderInfoBean> getOrderInfo() {
            return orderInfo;
        }

        /**
         * month is the only field with a setter, so it is the only one code can change after
         * parsing; BillRecyAdapter hides the label when it is null or empty.
         */
        public static class OrderInfoBean {
            private String month;
            private List<OrderVosBean> orderVos;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public List<OrderVosBean> getOrderVos() {
                return orderVos;
            }

            /**
             * One entry, sent as a sticky event to BillDetailsActivity when it is tapped.
             */
            public static class OrderVosBean {
                private String subject;
                private String module;
                private String createTime;

                public String getSubject() {
                    return subject;
                }

                public String getModule() {
                    return module;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
