/*
 * Holds the goods detail response: a result code and message, plus a data block with the shop
 * name, the spu with its shared descriptive fields, and the list of skus. The response wrappers
 * and the spu are read-only holders. Only SkusBean can be changed and passed between screens,
 * because it implements Parcelable and has setters for the fields the cart fills in. Object fields
 * that were never set stay null, so callers check data, spu and skus before using them.
 */
package com.calbenia.citywindow.mall.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Goods detail (request 515): the spu, its skus (the first is shown) and the shop name.
 */
public class GoodsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shopName;
        private SpuBean spu;
        private List<SkusBean> skus;

        public String getShopName() {
            return shopName;
        }

        public SpuBean getSpu() {
            return spu;
        }

        /**
         * May be null or empty, so index 0 has to be checked before the shown sku is read.
         */
        public List<SkusBean> getSkus() {
            return skus;
        }

        /**
         * isActual 0 real goods (shipped), 1 virtual; applyStatus 1 on sale. specItems is a JSON object
         * of option lists, images and prePrice come as text.
         */
        public static class SpuBean {
            private String id;
            private String shopId;
            private String name;
            private String image;
            private String images;
            private String introduction;
            private String prePrice;
            private String specItems;
            private int applyStatus;
            private int isActual;
            private String categoryOneName;
            private String categoryTwoName;
            private String categoryThreeName;

            public String getId() {
                return id;
            }

            public String getShopId() {
                return shopId;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getImages() {
                return images;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getPrePrice() {
                return prePrice;
            }

            public String getSpecItems() {
                return specItems;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public int getIsActual() {
                return isActual;
            }

            public String getCategoryOneName() {
                return categoryOneName;
            }

            public String getCategoryTwoName() {
                return categoryTwoName;
            }

            public String getCategoryThreeName() {
                return categoryThreeName;
            }
        }

        /**
         * Carried to the order screen as the "skusBean" extra, so it is Parcelable; the cart builds one
         * by hand with the setters. careStatus 1 followed, skuStatus 1 in stock.
         */
        public static class SkusBean implements Parcelable {
            private String id;
            private String name;
            private String image;
            private String images;
            /**
             * price is a double, but num is kept as a String, so setNum takes text.
             */
            private double price;
            private String num;
            private String skuDesc;
            private String spec;
            private int careCount;
            private int careStatus;
            private int commentNum;
            private int skuStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImages() {
                return images;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSkuDesc() {
                return skuDesc;
            }

            public String getSpec() {
                return spec;
            }

            public int getCareCount() {
                return careCount;
            }

            public int getCareStatus() {
                return careStatus;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getSkuStatus() {
                return skuStatus;
            }

            /**
             * The empty constructor lets the cart build a SkusBean field by field with the
             * setters.
             */
            public SkusBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them, since a Parcel has
             * no field names. Adding, removing or reordering a field in one method but not the
             * other shifts every later value; for example, if image were written before name, the
             * name field would receive the image url.
             */
            protected SkusBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.image = in.readString();
                this.images = in.readString();
                // readString handles null, so unset text fields come back as null, while the
                // numeric fields always come back as values, 0 when unset.
                this.price = in.readDouble();
                this.num = in.readString();
                this.skuDesc = in.readString();
                this.spec = in.readString();
                this.careCount = in.readInt();
                this.careStatus = in.readInt();
                this.commentNum = in.readInt();
                this.skuStatus = in.readInt();
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.image);
                dest.writeString(this.images);
                dest.writeDouble(this.price);
                dest.writeString(this.num);
                dest.writeString(this.skuDesc);
                dest.writeString(this.spec);
                dest.writeInt(this.careCount);
                dest.writeInt(this.careStatus);
                dest.writeInt(this.commentNum);
                dest.writeInt(this.skuStatus);
            }

            /**
             * Android needs a public static CREATOR on every Parcelable to rebuild it;
             * createFromParcel delegates to the Parcel constructor above.
             */
            public static final Creator<SkusBean> CREATOR = new Creator<SkusBean>() {
                @Override
                public SkusBean createFromParcel(Parcel source) {
                    return new SkusBean(source);
                }

                @Override
                public SkusBean[] newArray(int size) {
                    return new SkusBean[size];
                }
            };
        }
    }
}
