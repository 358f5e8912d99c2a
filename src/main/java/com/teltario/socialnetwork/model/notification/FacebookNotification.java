/*
 * Facebook notification that adds a list of attached user names and a recipient user to the common
 * notification fields. The no-argument constructor tags the source as FACEBOOK. The Parcel data is
 * the base notification's fields, then the name list, then the recipient, read back in that order.
 * DetailFacebookNotification appends its strings after these.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

import java.util.List;

public class FacebookNotification extends SocialNetworkNotification{
	protected List<String> mAttachedUserNames;
	protected SocialNetworkUser mRecipient;
	
	public FacebookNotification(Parcel source){
		super(source);
		// A list written as null comes back null from createStringArrayList, so the names can be
		// null after unparceling.
		mAttachedUserNames = source.createStringArrayList();
		// The recipient may be null; it is read with this object's class loader so
		// SocialNetworkUser subtypes can be rebuilt.
		mRecipient = source.readParcelable(getClass().getClassLoader());
	}
	
	public FacebookNotification() {
		super();
		mSource = SocialNetworkSource.FACEBOOK;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeStringList(mAttachedUserNames);
		dest.writeParcelable(mRecipient, 0);
	}
	
	public static final Parcelable.Creator<FacebookNotification> CREATOR = new Parcelable.Creator<FacebookNotification>() {
        @Override
        public FacebookNotification[] newArray(int size) {
            return new FacebookNotification[size];
        }

        @Override
        public FacebookNotification createFromParcel(Parcel source) {
            return new FacebookNotification(source);
        }
    };
    
    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getAttachedUserNames.
     */
    public void setAttachedUserNames(List<String> userNames){
    	mAttachedUserNames = userNames;
    }
    
    public List<String> getAttachedUserNames(){
    	return mAttachedUserNames;
    }
    
    public void setRecipient(SocialNetworkUser user){
    	mRecipient = user;
    }
    
    public SocialNetworkUser getRecipient(){
    	return mRecipient;
    }
}
