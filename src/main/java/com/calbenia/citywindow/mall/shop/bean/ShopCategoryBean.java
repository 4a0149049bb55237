/*
 * Models a response holding a status code, a message and a list of top-level entries. Each entry
 * has an id, a name, a creation time and a list of child entries carrying the same three fields.
 * The outer class and each entry are Parcelable, so the whole tree can be written to a Parcel and
 * rebuilt from it. Child entries travel inside their entry's list as Serializable objects. Each
 * Parcel constructor reads fields in exactly the order its writeToParcel wrote them, so the two
 * must always change together.
 */
package com.calbenia.citywindow.mall.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCategoryBean implements Parcelable {

    private int code;
    private String msg;
    /**
     * Stays null until set, but the Parcel constructor always assigns a fresh ArrayList before
     * filling it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the code, then the message, then the list; the Parcel constructor reads them back
        // in that order, and swapping any two writes would misread every later field.
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeList(this.data);
    }

    public ShopCategoryBean() {
    }

    protected ShopCategoryBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        // A new list is allocated here because readList adds into an existing list rather than
        // returning one; the class loader lets each element be recreated as a DataBean.
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Used to rebuild instances from a Parcel; newArray only allocates the array and leaves every
     * slot null.
     */
    public static final Creator<ShopCategoryBean> CREATOR = new Creator<ShopCategoryBean>() {
        @Override
        public ShopCategoryBean createFromParcel(Parcel source) {
            return new ShopCategoryBean(source);
        }

        @Override
        public ShopCategoryBean[] newArray(int size) {
            return new ShopCategoryBean[size];
        }
    };

    /**
     * One top-level entry, laid out in the Parcel as id, name, creation time, then the list of
     * children.
     */
    public static class DataBean implements Parcelable {

        private String createTime;
        private int oneTagId;
        private String oneTagName;
        private List<MallTwoTagVOSBean> mallTwoTagVOS;

        public int getOneTagId() {
            return oneTagId;
        }

        public void setOneTagId(int oneTagId) {
            this.oneTagId = oneTagId;
        }

        public String getOneTagName() {
            return oneTagName;
        }

        public void setOneTagName(String oneTagName) {
            this.oneTagName = oneTagName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<MallTwoTagVOSBean> getMallTwoTagVOS() {
            return mallTwoTagVOS;
        }

        public void setMallTwoTagVOS(List<MallTwoTagVOSBean> mallTwoTagVOS) {
            this.mallTwoTagVOS = mallTwoTagVOS;
        }




        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The name is written before createTime, unlike the field declaration order; the
            // constructor below reads in this same order.
            dest.writeInt(this.oneTagId);
            dest.writeString(this.oneTagName);
            dest.writeString(this.createTime);
            // writeList needs each MallTwoTagVOSBean to be Parcelable or Serializable; the
            // nested class is Serializable, so its elements are written by serialization.
            dest.writeList(this.mallTwoTagVOS);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.oneTagId = in.readInt();
            this.oneTagName = in.readString();
            this.createTime = in.readString();
            // Follows the same pattern as the outer constructor: allocate the list, then fill it,
            // with this class loader used to resolve the serialized child class.
            this.mallTwoTagVOS = new ArrayList<MallTwoTagVOSBean>();
            in.readList(this.mallTwoTagVOS, MallTwoTagVOSBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * A plain Serializable holder with no Parcel code of its own; it is carried only through
         * the entry's list.
         */
        public static class MallTwoTagVOSBean implements Serializable {

            private String createTime;
            private int twoTagId;
            private String twoTagName;

            public int getTwoTagId() {
                return twoTagId;
            }

            public void setTwoTagId(int twoTagId) {
                this.twoTagId = twoTagId;
            }

            public String getTwoTagName() {
                return twoTagName;
            }

            public void setTwoTagName(String twoTagName) {
                this.twoTagName = twoTagName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

        }
    }
}
