/*
 * Carries two values between screens through a Parcel: an update flag and the id of the current
 * channel. writeToParcel and the Parcel constructor must keep the same field order, with the
 * boolean first as one byte and then the int.
 */
package com.calbenia.citywindow.news.channel.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 传参对象
 */
public class ChannelIntentParams implements Parcelable {

    public ChannelIntentParams(boolean isUpdate, int currentChannelId) {
        this.isUpdate = isUpdate;
        this.currentChannelId = currentChannelId;
    }

    public boolean isUpdate;

    public int currentChannelId;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as 1 or 0. On reading, any nonzero byte counts as true.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentChannelId);
    }

    public ChannelIntentParams() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing the order on one
     * side only would shift every later value.
     */
    protected ChannelIntentParams(Parcel in) {
        this.isUpdate = in.readByte() != 0;
        this.currentChannelId = in.readInt();
    }

    public static final Parcelable.Creator<ChannelIntentParams> CREATOR = new Parcelable.Creator<ChannelIntentParams>() {
        @Override
        public ChannelIntentParams createFromParcel(Parcel source) {
            return new ChannelIntentParams(source);
        }

        @Override
        public ChannelIntentParams[] newArray(int size) {
            return new ChannelIntentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ChannelIntentParams{" +
                "isUpdate=" + isUpdate +
                ", currentChannelId=" + currentChannelId +
                '}';
    }
}
