/*
 * Carries a paged server response and lets it pass between Android components through a Parcel.
 * The top level holds a status code, a message and a DataBean. DataBean holds paging counters and
 * a list of month groups (UserInfoBean). Each group holds a list of flat entry records
 * (EnterGardenLogsBean). Each level writes its own fields and then hands nested objects to the
 * next level's writeToParcel. Each level reads them back through that level's CREATOR, so all four
 * classes must keep their write and read orders in step.
 */
package com.calbenia.citywindow.scenic_aream;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level envelope: code and msg describe the reply, and data carries the payload, which may be
 * null.
 */
public class SceneryListBean implements Parcelable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors; the three nested
     * classes return 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order int, String, Parcelable must match the Parcel constructor below. writeParcelable
     * stores the class name before the contents, and a null data is written as a null marker that
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves code at 0 and msg and data at null until the setters fill them.
     */
    public SceneryListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. DataBean's class loader is passed so that
     * readParcelable can resolve the nested class by the name stored in the parcel.
     */
    protected SceneryListBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object,
     * and newArray backs typed array reads.
     */
    public static final Creator<SceneryListBean> CREATOR = new Creator<SceneryListBean>() {
        @Override
        public SceneryListBean createFromParcel(Parcel source) {
            return new SceneryListBean(source);
        }

        @Override
        public SceneryListBean[] newArray(int size) {
            return new SceneryListBean[size];
        }
    };

    /**
     * Holds one page of the result: three paging counters and the month groups for that page.
     */
    public static class DataBean implements Parcelable {

        /**
         * The paging counters are stored as received; nothing here checks that currentPage is at
         * most totalPage or that pageSize matches the list length.
         */
        private int totalPage;
        private int pageSize;
        private int currentPage;
        /**
         * May be null or empty; both states survive a round trip through the parcel unchanged.
         */
        private List<UserInfoBean> userInfo;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<UserInfoBean> getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(List<UserInfoBean> userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes an element count (-1 for a null list) and then calls each
         * element's own writeToParcel without storing class names. For this reason the reader must
         * name the element type through its CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalPage);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.currentPage);
            dest.writeTypedList(this.userInfo);
        }

        public DataBean() {
        }

        /**
         * createTypedArrayList uses UserInfoBean.CREATOR to build a new ArrayList. A count of -1
         * gives null, and a count of 0 gives an empty list.
         */
        protected DataBean(Parcel in) {
            this.totalPage = in.readInt();
            this.pageSize = in.readInt();
            this.currentPage = in.readInt();
            this.userInfo = in.createTypedArrayList(UserInfoBean.CREATOR);
        }

        /**
         * Used by readParcelable in the outer class to rebuild this object.
         */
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
         * One group: a month label plus the entry records that belong to it.
         */
        public static class UserInfoBean implements Parcelable {

            /**
             * SceneryRecyAdapter inserts text at index 4 of this value, so a non-empty month
             * shorter than four characters fails there.
             */
            private String month;
            /**
             * Written and read as a typed list of EnterGardenLogsBean, so a null list stays null
             * after a round trip.
             */
            private List<EnterGardenLogsBean> enterGardenLogs;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public List<EnterGardenLogsBean> getEnterGardenLogs() {
                return enterGardenLogs;
            }

            public void setEnterGardenLogs(List<EnterGardenLogsBean> enterGardenLogs) {
                this.enterGardenLogs = enterGardenLogs;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The month comes first and the list second, mirroring the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.month);
                dest.writeTypedList(this.enterGardenLogs);
            }

            public UserInfoBean() {
            }

            protected UserInfoBean(Parcel in) {
                this.month = in.readString();
                this.enterGardenLogs = in.createTypedArrayList(EnterGardenLogsBean.CREATOR);
            }

            /**
             * DataBean's createTypedArrayList passes this CREATOR to rebuild each group.
             */
            public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                @Override
                public UserInfoBean createFromParcel(Parcel source) {
                    return new UserInfoBean(source);
                }

                @Override
                public UserInfoBean[] newArray(int size) {
                    return new UserInfoBean[size];
                }
            };

            /**
             * A flat record of 30 fields, each a primitive or a String, so it serialises without
             * any further nesting.
             */
            public static class EnterGardenLogsBean implements Parcelable {

                private int id;
                /**
                 * This is the only long field. It must stay paired as writeLong and readLong,
                 * because a type change on one side shifts every field after it.
                 */
                private long userId;
                private int userNkId;
                private int sceneId;
                private String sceneName;
                private int settingId;
                private String settingName;
                private String machineId;
                private String machineName;
                private int adminId;
                /**
                 * The time, date, month and year values are kept as plain strings; nothing in this
                 * class parses or checks them.
                 */
                private String enterGardenTime;
                private String enterGardenDate;
                private String enterGardenMonth;
                private String enterGardenYear;
                /**
                 * enterGardenType is an int, while enterType at the end of the list is a separate
                 * String field, and each has its own getter, setter and parcel slot.
                 */
                private int enterGardenType;
                private String activateTime;
                private String authTime;
                private String headPhoto;
                private String cardFrontImg;
                private String cardBackImg;
                private String cardRealName;
                private String cardNumber;
                private String cardAddress;
                private String residencePermitionUrl;
                private String studentIdCardUrl;
                private String workCertificationUrl;
                /**
                 * Kept as a String rather than a boolean, so callers compare its text.
                 */
                private String isFirst;
                private String createTime;
                private String updateTime;
                private String enterType;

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

                public int getUserNkId() {
                    return userNkId;
                }

                public void setUserNkId(int userNkId) {
                    this.userNkId = userNkId;
                }

                public int getSceneId() {
                    return sceneId;
                }

                public void setSceneId(int sceneId) {
                    this.sceneId = sceneId;
                }

                public String getSceneName() {
                    return sceneName;
                }

                public void setSceneName(String sceneName) {
                    this.sceneName = sceneName;
                }

                public int getSettingId() {
                    return settingId;
                }

                public void setSettingId(int settingId) {
                    this.settingId = settingId;
                }

                public String getSettingName() {
                    return settingName;
                }

                public void setSettingName(String settingName) {
                    this.settingName = settingName;
                }

                public String getMachineId() {
                    return machineId;
                }

                public void setMachineId(String machineId) {
                    this.machineId = machineId;
                }

                public String getMachineName() {
                    return machineName;
                }

                public void setMachineName(String machineName) {
                    this.machineName = machineName;
                }

                public int getAdminId() {
                    return adminId;
                }

                public void setAdminId(int adminId) {
                    this.adminId = adminId;
                }

                public String getEnterGardenTime() {
                    return enterGardenTime;
                }

                public void setEnterGardenTime(String enterGardenTime) {
                    this.enterGardenTime = enterGardenTime;
                }

                public String getEnterGardenDate() {
                    return enterGardenDate;
                }

                public void setEnterGardenDate(String enterGardenDate) {
                    this.enterGardenDate = enterGardenDate;
                }

                public String getEnterGardenMonth() {
                    return enterGardenMonth;
                }

                public void setEnterGardenMonth(String enterGardenMonth) {
                    this.enterGardenMonth = enterGardenMonth;
                }

                public String getEnterGardenYear() {
                    return enterGardenYear;
                }

                public void setEnterGardenYear(String enterGardenYear) {
                    this.enterGardenYear = enterGardenYear;
                }

                public int getEnterGardenType() {
                    return enterGardenType;
                }

                public void setEnterGardenType(int enterGardenType) {
                    this.enterGardenType = enterGardenType;
                }

                public String getActivateTime() {
                    return activateTime;
                }

                public void setActivateTime(String activateTime) {
                    this.activateTime = activateTime;
                }

                public String getAuthTime() {
                    return authTime;
                }

                public void setAuthTime(String authTime) {
                    this.authTime = authTime;
                }

                public String getHeadPhoto() {
                    return headPhoto;
                }

                public void setHeadPhoto(String headPhoto) {
                    this.headPhoto = headPhoto;
                }

                public String getCardFrontImg() {
                    return cardFrontImg;
                }

                public void setCardFrontImg(String cardFrontImg) {
                    this.cardFrontImg = cardFrontImg;
                }

                public String getCardBackImg() {
                    return cardBackImg;
                }

                public void setCardBackImg(String cardBackImg) {
                    this.cardBackImg = cardBackImg;
                }

                public String getCardRealName() {
                    return cardRealName;
                }

                public void setCardRealName(String cardRealName) {
                    this.cardRealName = cardRealName;
                }

                public String getCardNumber() {
                    return cardNumber;
                }

                public void setCardNumber(String cardNumber) {
                    this.cardNumber = cardNumber;
                }

                public String getCardAddress() {
                    return cardAddress;
                }

                public void setCardAddress(String cardAddress) {
                    this.cardAddress = cardAddress;
                }

                public String getResidencePermitionUrl() {
                    return residencePermitionUrl;
                }

                public void setResidencePermitionUrl(String residencePermitionUrl) {
                    this.residencePermitionUrl = residencePermitionUrl;
                }

                public String getStudentIdCardUrl() {
                    return studentIdCardUrl;
                }

                public void setStudentIdCardUrl(String studentIdCardUrl) {
                    this.studentIdCardUrl = studentIdCardUrl;
                }

                public String getWorkCertificationUrl() {
                    return workCertificationUrl;
                }

                public void setWorkCertificationUrl(String workCertificationUrl) {
                    this.workCertificationUrl = workCertificationUrl;
                }

                public String getIsFirst() {
                    return isFirst;
                }

                public void setIsFirst(String isFirst) {
                    this.isFirst = isFirst;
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

                public String getEnterType() {
                    return enterType;
                }

                public void setEnterType(String enterType) {
                    this.enterType = enterType;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * A Parcel has no field tags, so values are matched by position and type alone. If
                 * two String writes are swapped here but not in the constructor, their values swap
                 * silently, and an int/String mismatch garbles every later field. A new field must
                 * go at the same position in both methods.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeLong(this.userId);
                    dest.writeInt(this.userNkId);
                    dest.writeInt(this.sceneId);
                    dest.writeString(this.sceneName);
                    dest.writeInt(this.settingId);
                    dest.writeString(this.settingName);
                    dest.writeString(this.machineId);
                    dest.writeString(this.machineName);
                    dest.writeInt(this.adminId);
                    dest.writeString(this.enterGardenTime);
                    dest.writeString(this.enterGardenDate);
                    dest.writeString(this.enterGardenMonth);
                    dest.writeString(this.enterGardenYear);
                    dest.writeInt(this.enterGardenType);
                    dest.writeString(this.activateTime);
                    dest.writeString(this.authTime);
                    dest.writeString(this.headPhoto);
                    dest.writeString(this.cardFrontImg);
                    dest.writeString(this.cardBackImg);
                    dest.writeString(this.cardRealName);
                    dest.writeString(this.cardNumber);
                    dest.writeString(this.cardAddress);
                    dest.writeString(this.residencePermitionUrl);
                    dest.writeString(this.studentIdCardUrl);
                    dest.writeString(this.workCertificationUrl);
                    dest.writeString(this.isFirst);
                    dest.writeString(this.createTime);
                    dest.writeString(this.updateTime);
                    dest.writeString(this.enterType);
                }

                public EnterGardenLogsBean() {
                }

                /**
                 * Reads the 30 values in the exact order and type of writeToParcel above: int,
                 * long, int, int, String, and so on to the final String.
                 */
                protected EnterGardenLogsBean(Parcel in) {
                    this.id = in.readInt();
                    this.userId = in.readLong();
                    this.userNkId = in.readInt();
                    this.sceneId = in.readInt();
                    this.sceneName = in.readString();
                    this.settingId = in.readInt();
                    this.settingName = in.readString();
                    this.machineId = in.readString();
                    this.machineName = in.readString();
                    this.adminId = in.readInt();
                    this.enterGardenTime = in.readString();
                    this.enterGardenDate = in.readString();
                    this.enterGardenMonth = in.readString();
                    this.enterGardenYear = in.readString();
                    this.enterGardenType = in.readInt();
                    this.activateTime = in.readString();
                    this.authTime = in.readString();
                    this.headPhoto = in.readString();
                    this.cardFrontImg = in.readString();
                    this.cardBackImg = in.readString();
                    this.cardRealName = in.readString();
                    this.cardNumber = in.readString();
                    this.cardAddress = in.readString();
                    this.residencePermitionUrl = in.readString();
                    this.studentIdCardUrl = in.readString();
                    this.workCertificationUrl = in.readString();
                    this.isFirst = in.readString();
                    this.createTime = in.readString();
                    this.updateTime = in.readString();
                    this.enterType = in.readString();
                }

                /**
                 * UserInfoBean passes this CREATOR to createTypedArrayList to rebuild each record
                 * in its list.
                 */
                public static final Creator<EnterGardenLogsBean> CREATOR = new Creator<EnterGardenLogsBean>() {
                    @Override
                    public EnterGardenLogsBean createFromParcel(Parcel source) {
                        return new EnterGardenLogsBean(source);
                    }

                    @Override
                    public EnterGardenLogsBean[] newArray(int size) {
                        return new EnterGardenLogsBean[size];
                    }
                };
            }
        }
    }
}
