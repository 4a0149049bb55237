/*
 * Holds the three level category tree: a list of first level entries, each with its second level
 * entries, each of which has its third level names and images.
 */
package com.calbenia.citywindow.mall.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The mall category tree (request 293): first level categories with their second level below.
 */
public class AllBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Handed to ThemeFragment as the serializable "info" argument; chick marks the selected entry.
     */
    public static class DataBean implements Serializable {
        private String nameOne;
        /**
         * Changed through setChick; MallCategoryTabAdapter reads it to draw the selected tab in
         * red.
         */
        private boolean chick;
        private List<CategoryTwoVOSBean> categoryTwoVOS;

        public String getNameOne() {
            return nameOne;
        }

        public boolean isChick() {
            return chick;
        }

        public void setChick(boolean chick) {
            this.chick = chick;
        }

        public List<CategoryTwoVOSBean> getCategoryTwoVOS() {
            return categoryTwoVOS;
        }

        /**
         * The nested beans must also be Serializable, because serializing a DataBean writes its
         * whole lists of second and third level entries, and a non-serializable entry would throw
         * NotSerializableException.
         */
        public static class CategoryTwoVOSBean implements Serializable {
            private String nameTwo;
            private List<CategoryThreeVOSBean> categoryThreeVOS;

            public String getNameTwo() {
                return nameTwo;
            }

            public List<CategoryThreeVOSBean> getCategoryThreeVOS() {
                return categoryThreeVOS;
            }

            public static class CategoryThreeVOSBean implements Serializable {
                private String nameThree;
                private String image;

                public String getNameThree() {
                    return nameThree;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
