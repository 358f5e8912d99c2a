/*
 * Extends FacebookUser with avatar crop settings, setters for the cover and recent-photo URLs, and
 * checks that compare those URLs with another instance of the same user. The constructors and
 * writeToParcel pass straight through to FacebookUser, so the Parcel holds only FacebookUser's
 * fields. mAvatorSettings is held only in memory: it is neither written by writeToParcel nor read
 * by any constructor. AvatorSettings carries its own Parcel format for callers that send it on its
 * own.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DetailFacebookUser extends FacebookUser {

    protected AvatorSettings mAvatorSettings;
    
    public DetailFacebookUser() {
        // Passes this class's simple name, "DetailFacebookUser", to the String constructor, which
        // hands it to FacebookUser(String); that constructor also sets the source to FACEBOOK.
        this(DetailFacebookUser.class.getSimpleName());
    }
    
    public DetailFacebookUser(String className) {
        super(className);
    }

    public DetailFacebookUser(Cursor cursor) {
        super(cursor);
    }
    
    public DetailFacebookUser(Parcel in) {
        // FacebookUser(Parcel) fills every field through readFromParcel, so this constructor reads
        // the whole stream that writeToParcel produced.
        super(in);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
    
    public void setAvatorSettings(AvatorSettings s) {
        mAvatorSettings = s;
    }
    
    public AvatorSettings getAvatorSettings() {
        return mAvatorSettings;
    }
    
    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }
    
    public void setRecentPhotoUrl(String recentPhotoUrl) {
        mRecentPhotoUrl = recentPhotoUrl;
    }
    
    public boolean hasSameCoverUrl(DetailFacebookUser ds) {
        // True only when the other user is non-null, both cover URLs are equal and non-null, and
        // both ids are equal and non-null; if this instance has a null cover URL or id, the result
        // is false even when the other's is also null.
        return ds != null && mCoverUrl != null && mCoverUrl.equals(ds.getCoverUrl()) && mId!=null && mId.equals(ds.getId());
    }
    
    public boolean hasSameRecentPhotoUrl(DetailFacebookUser ds) {
        // Same rule as hasSameCoverUrl, applied to the recent-photo URL: a null URL or id on this
        // side always gives false.
        return ds != null && mRecentPhotoUrl != null && mRecentPhotoUrl.equals(ds.getRecentPhotoUrl()) && mId!=null && mId.equals(ds.getId());
    }

    public static final Parcelable.Creator<DetailFacebookUser> CREATOR =
            new Parcelable.Creator<DetailFacebookUser>() {

                @Override
                public DetailFacebookUser[] newArray(int size) {
                    return new DetailFacebookUser[size];
                }

                @Override
                public DetailFacebookUser createFromParcel(Parcel source) {
                    return new DetailFacebookUser(source);
                }

            };
            
    /**
     * Crop settings as an int width and height and four double edges; both readFromParcel and
     * writeToParcel use the order width, height, left, top, right, bottom. The only constructor
     * takes a Parcel, and readFromParcel is public, so an existing instance can be refilled from
     * another Parcel.
     */
    public static class AvatorSettings
            implements Parcelable {
        public int width;
        public int height;
        public double left;
        public double top;
        public double right;
        public double bottom;

        
        public AvatorSettings(Parcel in) {
            readFromParcel(in);
        }
        
        public void readFromParcel(Parcel in) {
            width=in.readInt();
            height=in.readInt();
            left=in.readDouble();
            top=in.readDouble();
            right=in.readDouble();
            bottom=in.readDouble();
        }
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeDouble(left);
            dest.writeDouble(top);
            dest.writeDouble(right);
            dest.writeDouble(bottom);
        }


        /**
         * Rebuilds AvatorSettings through its Parcel constructor, which reads the six values in
         * the order writeToParcel wrote them.
         */
        public static final Parcelable.Creator<AvatorSettings> CREATOR = new Creator<AvatorSettings>() {

            public AvatorSettings createFromParcel(Parcel source) {
                return new AvatorSettings(source);
            }

            public AvatorSettings[] newArray(int length) {
                return new AvatorSettings[length];
            }
        };
        
    }
}
