/*
 * Holds a three-level response: a status code and message, a list of groups each tagged with a
 * type string, and inside each group a list of banner records. Every level keeps private fields
 * behind plain getters and setters with no checks, so a setter accepts null and a getter returns
 * exactly what was last set. The shape matches HomeMedicalBean, but each group's items use the
 * narrower BannerData type instead of MixHomeData.
 */
package com.calbenia.citywindow.medical_treatment.bean;

import java.io.Serializable;
import java.util.List;

public class MedicalHomeBean implements Serializable {
    /**
     * Stored as received; nothing here checks it, so the caller decides which value means success.
     */
    private int respCode;
    private String respMessage;

    /**
     * Null until set; getData returns this same list reference, so changes made through it change
     * this bean.
     */
    private List<MedicalHomeData> data;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public List<MedicalHomeData> getData() {
        return data;
    }

    public void setData(List<MedicalHomeData> data) {
        this.data = data;
    }

    /**
     * One group; its type string is the only thing that tells groups apart, as the activity does
     * for the same shape in HomeMedicalBean.
     */
    public static class MedicalHomeData implements Serializable {
        private String type;

        private List<BannerData> data ;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<BannerData> getData() {
            return data;
        }

        public void setData(List<BannerData> data) {
            this.data = data;
        }

        public static class BannerData implements Serializable{

            /**
             * Field names keep their capitalised, underscored spelling and the accessors mirror
             * it, e.g. F_SortCode is read by getF_SortCode.
             */
            private String F_Id;
            private String BannerImg;
            private int BannerImgState;
            /**
             * The three Object-typed fields have no fixed type here, so a caller must check the
             * runtime type before casting them.
             */
            private Object BannerStartTime;
            private Object BannerEndTime;
            private Object BannerImgLink;
            /**
             * Plain int that defaults to 0 when never set; nothing in this class sorts by it.
             */
            private int F_SortCode;
            /**
             * Kept as an unparsed String.
             */
            private String F_CreatorTime;

            public String getF_Id() {
                return F_Id;
            }

            public void setF_Id(String f_Id) {
                F_Id = f_Id;
            }

            public String getBannerImg() {
                return BannerImg;
            }

            public void setBannerImg(String bannerImg) {
                BannerImg = bannerImg;
            }

            public int getBannerImgState() {
                return BannerImgState;
            }

            public void setBannerImgState(int bannerImgState) {
                BannerImgState = bannerImgState;
            }

            public Object getBannerStartTime() {
                return BannerStartTime;
            }

            public void setBannerStartTime(Object bannerStartTime) {
                BannerStartTime = bannerStartTime;
            }

            public Object getBannerEndTime() {
                return BannerEndTime;
            }

            public void setBannerEndTime(Object bannerEndTime) {
                BannerEndTime = bannerEndTime;
            }

            public Object getBannerImgLink() {
                return BannerImgLink;
            }

            public void setBannerImgLink(Object bannerImgLink) {
                BannerImgLink = bannerImgLink;
            }

            public int getF_SortCode() {
                return F_SortCode;
            }

            public void setF_SortCode(int f_SortCode) {
                F_SortCode = f_SortCode;
            }

            public String getF_CreatorTime() {
                return F_CreatorTime;
            }

            public void setF_CreatorTime(String f_CreatorTime) {
                F_CreatorTime = f_CreatorTime;
            }
        }
    }


}
