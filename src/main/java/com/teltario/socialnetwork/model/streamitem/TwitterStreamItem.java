/*
 * Holds a TWITTER stream item with a retweet flag and a retweet id, built empty, from a Parcel or
 * from a Cursor row. In the Parcel, the superclass fields come first, then the flag as an int (1
 * or 0) and then the id, and the Parcel constructor reads them in that order. The Cursor
 * constructor reads the flag and id from si_data1 and si_data2, and for PHOTO items it also fills
 * the image path and URL from sid_data1 and sid_data2.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TwitterStreamItem extends
		SocialNetworkStreamItem {
	protected boolean mRetweet;
	protected String mRetweetId;
    
    public TwitterStreamItem() {
		mSource = SocialNetworkSource.TWITTER;
	}
    
    public TwitterStreamItem(Parcel in) {
		super(in);
		// Only exactly 1 reads as true, which matches the 1 or 0 that writeToParcel writes.
		mRetweet = in.readInt() == 1;
		mRetweetId = in.readString();
	}

    public TwitterStreamItem(Cursor cursor) {
		super(cursor);
        int index;
        index = cursor.getColumnIndex("si_data1");
        // getColumnIndex returns -1 for a column the cursor lacks, so an absent column leaves its
        // field at its default instead of failing.
        if (index > -1) {
            // Boolean.valueOf(String) gives true only for "true" in any letter case, so "TRUE"
            // gives true while "1", an empty string or a null column all give false.
            mRetweet = Boolean.valueOf(cursor.getString(index));
        }
        index = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mRetweetId = cursor.getString(index);
        }
        // This check runs after super(cursor), so it sees whatever category the superclass
        // constructor left; items of any other category keep the image fields unset by this
        // constructor.
        if (mContentCategory == StreamItemCategory.PHOTO) {
            index = cursor.getColumnIndex("sid_data1");
            if (index > -1) {
                mContentImagePath = cursor.getString(index);
            }
            index = cursor.getColumnIndex("sid_data2");
            if (index > -1) {
                mContentImageUrl = cursor.getString(index);
            }
        }
	}
    
    @Override
	public int describeContents() {
		return 0;
	}
    
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written as an int because the Parcel constructor reads an int and compares it with 1.
		dest.writeInt(mRetweet ? 1 : 0);
		dest.writeString(mRetweetId);
	}
    
    public void setRetweet(boolean retweet) {
        mRetweet = retweet;
    }

    public boolean getRetweet() {
        return mRetweet;
    }

    public static final Parcelable.Creator<TwitterStreamItem> CREATOR =
			new Parcelable.Creator<TwitterStreamItem>() {

				@Override
				public TwitterStreamItem[] newArray(int size) {
					return new TwitterStreamItem[size];
				}

				@Override
				public TwitterStreamItem createFromParcel(Parcel source) {
					return new TwitterStreamItem(source);
				}

			};
}
