/*
 * Holds a card-list response (code, msg and a list of card records) and lets each level be written
 * to and rebuilt from an Android Parcel. Each of the three Parcelable types pairs a protected
 * Parcel constructor, a CREATOR and writeToParcel. The rule every edit must keep is that the
 * constructor reads values in the same order and with the same types that writeToParcel writes
 * them. A Parcel stores no field names, so one read out of step shifts every later field.
 * describeContents returns 0 at each level.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor is protected and takes a Parcel, so code outside this package and its
 * subclasses gets new instances through CREATOR.
 */
public class UserGetCardBean implements Parcelable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Reads code and then msg, the order writeToParcel writes them. msg can come back null,
     * because Parcel.writeString accepts null.
     */
    protected UserGetCardBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    /**
     * The Parcelable contract requires a static Parcelable.Creator field named CREATOR to rebuild
     * instances. newArray only allocates, leaving every slot null.
     */
    public static final Creator<UserGetCardBean> CREATOR = new Creator<UserGetCardBean>() {
        @Override
        public UserGetCardBean createFromParcel(Parcel in) {
            return new UserGetCardBean(in);
        }

        @Override
        public UserGetCardBean[] newArray(int size) {
            return new UserGetCardBean[size];
        }
    };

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

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any value added here must be read at the same position in the Parcel constructor, or every
     * later read misaligns.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }


    /**
     * One card record, with its own CREATOR and Parcel constructor that follow the same
     * write-then-read order rule.
     */
    public static class DataBean implements Parcelable {

        private int id;
        /**
         * The field is a boxed Long while getUserId and setUserId use primitive long. getUserId
         * unboxes it, so it throws NullPointerException while the field is null, and
         * writeLong(userId) in writeToParcel behaves the same way.
         */
        private Long userId;
        private int cardId;
        private String cardNo;
        private int source;
        private int status;
        private String receive_time;
        /**
         * activate_type, activate_time and lose_time are typed Object, so their runtime type
         * depends on whatever set them, and callers must check it before casting.
         */
        private Object activate_type;
        private Object activate_time;
        private Object lose_time;
        private NkCardSettingBean nkCardSetting;

        /**
         * Seven reads in the order id, userId, cardId, cardNo, source, status, receive_time,
         * matching writeToParcel value for value.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            userId = in.readLong();
            cardId = in.readInt();
            cardNo = in.readString();
            source = in.readInt();
            status = in.readInt();
            receive_time = in.readString();
        }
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public Object getActivate_type() {
            return activate_type;
        }

        public void setActivate_type(Object activate_type) {
            this.activate_type = activate_type;
        }

        public Object getActivate_time() {
            return activate_time;
        }

        public void setActivate_time(Object activate_time) {
            this.activate_time = activate_time;
        }

        public Object getLose_time() {
            return lose_time;
        }

        public void setLose_time(Object lose_time) {
            this.lose_time = lose_time;
        }

        public NkCardSettingBean getNkCardSetting() {
            return nkCardSetting;
        }

        public void setNkCardSetting(NkCardSettingBean nkCardSetting) {
            this.nkCardSetting = nkCardSetting;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeLong(userId);
            dest.writeInt(cardId);
            dest.writeString(cardNo);
            dest.writeInt(source);
            dest.writeInt(status);
            dest.writeString(receive_time);
        }

        /**
         * Card settings. Some fields are declared after the constructor and after the methods that
         * use them, which Java allows for instance fields, so their place in the source says
         * nothing about Parcel order.
         */
        public static class NkCardSettingBean implements Parcelable{
            /**
             * Eighteen reads in a fixed sequence, from settingId and num through to createTime and
             * updateTime. Ints, strings and the single double must match writeToParcel's type at
             * each position.
             */
            protected NkCardSettingBean(Parcel in) {
                settingId = in.readInt();
                num = in.readInt();
                settingNum = in.readString();
                applySceneNumber = in.readInt();
                areaId = in.readInt();
                cardName = in.readString();
                type = in.readString();
                cardIconUrl = in.readString();
                backgroundImageUrl = in.readString();
                barChartImageUrl = in.readString();
                imageUrl = in.readString();
                isActive = in.readInt();
                useRights = in.readString();
                // This is the only double in the sequence. Reading it with any other type would
                // misalign every field after it.
                activePrice = in.readDouble();
                onSaleStatus = in.readInt();
                onSaleTime = in.readString();
                createTime = in.readString();
                updateTime = in.readString();
            }

            public static final Creator<NkCardSettingBean> CREATOR = new Creator<NkCardSettingBean>() {
                @Override
                public NkCardSettingBean createFromParcel(Parcel in) {
                    return new NkCardSettingBean(in);
                }

                @Override
                public NkCardSettingBean[] newArray(int size) {
                    return new NkCardSettingBean[size];
                }
            };

            public int getSettingId() {
                return settingId;
            }

            public void setSettingId(int settingId) {
                this.settingId = settingId;
            }

            /**
             * setNum is separate from getNum and the num field, which are declared further down;
             * all three refer to the same int.
             */
            public void setNum(int num) {
                this.num = num;
            }


            private String settingNum;
            private int applySceneNumber;
            private int areaId;
            /**
             * 卡名称
             */
            private String cardName;
            private String type;
            /**
             * 卡图标Url
             */
            private String cardIconUrl;
            /**
             * 背景图Url
             */
            private String backgroundImageUrl;
            private String barChartImageUrl;
            private String imageUrl;
            private int isActive;
            private String useRights;
            /**
             * Stored as a binary double, so a decimal amount such as 0.1 is not held exactly.
             */
            private double activePrice;
            private int onSaleStatus;
            private String onSaleTime;
            /**
             * 创建时间
             */
            private String createTime;
            /**
             * 更新时间
             */
            private String updateTime;

            public int getNum() {
                return num;
            }
            /**
             * Declared after its getter. It is still the second value read and written in the
             * Parcel.
             */
            private int num;

            public String getSettingNum() {
                return settingNum;
            }

            public void setSettingNum(String settingNum) {
                this.settingNum = settingNum;
            }

            public int getApplySceneNumber() {
                return applySceneNumber;
            }

            public void setApplySceneNumber(int applySceneNumber) {
                this.applySceneNumber = applySceneNumber;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCardIconUrl() {
                return cardIconUrl;
            }

            public void setCardIconUrl(String cardIconUrl) {
                this.cardIconUrl = cardIconUrl;
            }

            public String getBackgroundImageUrl() {
                return backgroundImageUrl;
            }

            public void setBackgroundImageUrl(String backgroundImageUrl) {
                this.backgroundImageUrl = backgroundImageUrl;
            }

            public String getBarChartImageUrl() {
                return barChartImageUrl;
            }

            public void setBarChartImageUrl(String barChartImageUrl) {
                this.barChartImageUrl = barChartImageUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getIsActive() {
                return isActive;
            }

            public void setIsActive(int isActive) {
                this.isActive = isActive;
            }

            public String getUseRights() {
                return useRights;
            }

            public void setUseRights(String useRights) {
                this.useRights = useRights;
            }

            public double getActivePrice() {
                return activePrice;
            }

            public void setActivePrice(double activePrice) {
                this.activePrice = activePrice;
            }

            public int getOnSaleStatus() {
                return onSaleStatus;
            }

            public void setOnSaleStatus(int onSaleStatus) {
                this.onSaleStatus = onSaleStatus;
            }

            public String getOnSaleTime() {
                return onSaleTime;
            }

            public void setOnSaleTime(String onSaleTime) {
                this.onSaleTime = onSaleTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(settingId);
                dest.writeInt(num);
                dest.writeString(settingNum);
                dest.writeInt(applySceneNumber);
                dest.writeInt(areaId);
                dest.writeString(cardName);
                dest.writeString(type);
                dest.writeString(cardIconUrl);
                dest.writeString(backgroundImageUrl);
                dest.writeString(barChartImageUrl);
                dest.writeString(imageUrl);
                dest.writeInt(isActive);
                dest.writeString(useRights);
                dest.writeDouble(activePrice);
                dest.writeInt(onSaleStatus);
                dest.writeString(onSaleTime);
                dest.writeString(createTime);
                dest.writeString(updateTime);
            }
            /**
             * Declared last but written and read first, which again shows that source position
             * does not set Parcel order.
             */
            private int settingId;

        }

    }
}
