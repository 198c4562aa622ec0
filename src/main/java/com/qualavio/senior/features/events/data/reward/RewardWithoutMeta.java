package com.qualavio.senior.features.events.data.reward;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reward an event carries ("reward" of an event): its id and the time it goes live (ISO).
 * Java getters, so Kotlin reads both {@code reward._id} and {@code reward.get_id()}.
 */
public class RewardWithoutMeta implements Parcelable {
    private final String _id;
    private final String live_time;

    public RewardWithoutMeta(String _id, String live_time) {
        this._id = _id;
        this.live_time = live_time;
    }

    protected RewardWithoutMeta(Parcel in) {
        _id = in.readString();
        live_time = in.readString();
    }

    public String get_id() {
        return _id;
    }

    public String getLive_time() {
        return live_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(live_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardWithoutMeta> CREATOR = new Creator<RewardWithoutMeta>() {
        @Override
        public RewardWithoutMeta createFromParcel(Parcel in) {
            return new RewardWithoutMeta(in);
        }

        @Override
        public RewardWithoutMeta[] newArray(int size) {
            return new RewardWithoutMeta[size];
        }
    };
}
