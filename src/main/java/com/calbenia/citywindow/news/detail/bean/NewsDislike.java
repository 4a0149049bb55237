package com.calbenia.citywindow.news.detail.bean;

import java.util.List;

/**
 * Reasons offered by the dislike dialog (GetDisLikeList): labels to hide and report reasons.
 */
public class NewsDislike {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewsLabelResponsesBean> newsLabelResponses;
        private List<ReportNewsResponsesBean> reportNewsResponses;

        public List<NewsLabelResponsesBean> getNewsLabelResponses() {
            return newsLabelResponses;
        }

        public List<ReportNewsResponsesBean> getReportNewsResponses() {
            return reportNewsResponses;
        }

        /**
         * HasBeenLabel 1 means the label is chosen; the dialog flips it between 1 and 2.
         */
        public static class NewsLabelResponsesBean {
            private String Label;
            private int HasBeenLabel;

            public String getLabel() {
                return Label;
            }

            public int getHasBeenLabel() {
                return HasBeenLabel;
            }

            public void setHasBeenLabel(int HasBeenLabel) {
                this.HasBeenLabel = HasBeenLabel;
            }
        }

        /**
         * HasBeenReported 1 means the reason is chosen; the dialog flips it between 1 and 2. ReportOrder
         * and ReportId go back to the server with the report.
         */
        public static class ReportNewsResponsesBean {
            private String ReportOrder;
            private String ReportId;
            private String ReportContent;
            private int HasBeenReported;

            public String getReportOrder() {
                return ReportOrder;
            }

            public String getReportId() {
                return ReportId;
            }

            public String getReportContent() {
                return ReportContent;
            }

            public int getHasBeenReported() {
                return HasBeenReported;
            }

            public void setHasBeenReported(int HasBeenReported) {
                this.HasBeenReported = HasBeenReported;
            }
        }
    }
}
