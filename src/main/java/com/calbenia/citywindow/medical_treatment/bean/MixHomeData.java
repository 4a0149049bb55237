/*
 * Flat public-field record that merges banner fields (image, state, start, end, link, sort code,
 * creation time) with number fields (URL, name, introduction, iOS link, logo). The activity keeps
 * one list of these per group type.
 */
package com.calbenia.citywindow.medical_treatment.bean;

import java.io.Serializable;

public class MixHomeData implements Serializable {

    public String F_Id;
    public String BannerImg;
    public int BannerImgState;
    public Object BannerStartTime;
    public Object BannerEndTime;
    public Object BannerImgLink;
    public int F_SortCode;
    public String F_CreatorTime;
    public String NumberUrl;
    public String NumberName;
    public String NumberIntroduce;
    public String IosLink;
    public String NumberLogo;
}
