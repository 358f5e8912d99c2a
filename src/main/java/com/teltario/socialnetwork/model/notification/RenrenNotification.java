/*
 * Renren notification that adds only a list of attached user names to the shared notification
 * fields. The no-argument constructor sets the source to RENREN. The Parcel layout is the base
 * fields followed by the list, which DetailRenrenNotification then extends with its own strings.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class RenrenNotification extends SocialNetworkNotification{
	protected List<String> mAttachedUserNames;
	
	public RenrenNotification(Parcel source){
		super(source);
		// A null list written by writeStringList is read back as null.
		mAttachedUserNames = source.createStringArrayList();
	}
	
	public RenrenNotification() {
		super();
		mSource = SocialNetworkSource.RENREN;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeStringList(mAttachedUserNames);
	}
	
	public static final Parcelable.Creator<RenrenNotification> CREATOR = new Parcelable.Creator<RenrenNotification>() {
        @Override
        public RenrenNotification[] newArray(int size) {
            return new RenrenNotification[size];
        }

        @Override
        public RenrenNotification createFromParcel(Parcel source) {
            return new RenrenNotification(source);
        }
    };
    
    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list show through
     * the getter.
     */
    public void setAttachedUserNames(List<String> userNames){
    	mAttachedUserNames = userNames;
    }
    
    public List<String> getAttachedUserNames(){
    	return mAttachedUserNames;
    }
}
