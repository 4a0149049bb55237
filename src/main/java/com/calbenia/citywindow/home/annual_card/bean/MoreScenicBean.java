/*
 * Holds a response with a status code, a message and a list of scenic spot entries. Each entry can
 * also be passed between Android components as a Parcel. Entries are written to and read from the
 * Parcel field by field in one fixed order, and the static CREATOR rebuilds them on the receiving
 * side.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MoreScenicBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One scenic spot. enterNum and ticketsPrice are plain ints, so a missing value reads as 0
     * rather than null.
     */
    public static class DataBean implements Parcelable {
        private String sceneName;
        private int enterNum;
        private int ticketsPrice;
        private String sceneImageUrl;
        private String sceneLevel;
        private String sceneDetailUrl;

        public DataBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: a String, two ints, then three
         * Strings. Any mismatch shifts every later field.
         */
        protected DataBean(Parcel in) {
            sceneName = in.readString();
            enterNum = in.readInt();
            ticketsPrice = in.readInt();
            sceneImageUrl = in.readString();
            sceneLevel = in.readString();
            sceneDetailUrl = in.readString();
        }

        /**
         * Parcel uses this to rebuild entries, for example when one is read back from Intent
         * extras.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getSceneName() {
            return sceneName;
        }

        public int getEnterNum() {
            return enterNum;
        }

        public int getTicketsPrice() {
            return ticketsPrice;
        }

        public String getSceneImageUrl() {
            return sceneImageUrl;
        }

        public String getSceneLevel() {
            return sceneLevel;
        }

        public String getSceneDetailUrl() {
            return sceneDetailUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sceneName);
            dest.writeInt(enterNum);
            dest.writeInt(ticketsPrice);
            dest.writeString(sceneImageUrl);
            dest.writeString(sceneLevel);
            dest.writeString(sceneDetailUrl);
        }
    }
}
