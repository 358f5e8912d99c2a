/*
 * A mutable float pair that crosses processes as a Parcel. writeToParcel writes x and then y, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must change together.
 */
package com.teltario.socialnetwork.constants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on a photo, as x and y.
 */
public class Coordinate implements Parcelable {

    private float mX;

    private float mY;

    /**
     * A new Coordinate stays at 0, 0 until its setters are called.
     */
    public Coordinate() {
    }

    public Coordinate(Parcel in) {
        mX = in.readFloat();
        mY = in.readFloat();
    }

    public void setX(float x) {
        mX = x;
    }

    public float getX() {
        return mX;
    }

    public void setY(float y) {
        mY = y;
    }

    public float getY() {
        return mY;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mX);
        dest.writeFloat(mY);
    }

    public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel in) {
            return new Coordinate(in);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
}
