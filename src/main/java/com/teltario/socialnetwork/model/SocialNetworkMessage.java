/*
 * Carries one message between two users: sender, receiver, id, text and a creation time. Values
 * come from the full constructor or the setters. A Parcel round trip goes through writeToParcel
 * and readFromParcel, which list the fields in the same order after the base fields. The two users
 * travel as nested Parcelables, and a null id or text travels as the NONE marker.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkMessage extends SocialNetworkObject{
	
	protected SocialNetworkUser mSender;
	
	protected SocialNetworkUser mReceiver;
	
	protected String mId;
	
	protected String mMessage;
	
	protected long mCreateTime;
	
	public SocialNetworkMessage(){
		super(SocialNetworkMessage.class.getSimpleName());		
	}
	
	/**
	 * Stores the arguments as given; the users are kept by reference and nothing is checked for
	 * null.
	 */
	public SocialNetworkMessage(SocialNetworkUser sender, SocialNetworkUser receiver, String id, String message, long createTime){
		super(SocialNetworkMessage.class.getSimpleName());
		
		mSender = sender;
		mReceiver = receiver;
		mId = id;
		mMessage = message;
		mCreateTime = createTime;
	}
	
	public SocialNetworkMessage(Parcel in) {
		readFromParcel( in );
	}
	
	/**
	 * The users are rebuilt with this class's class loader, and a user written as null comes back
	 * null. An id or text that is literally "NONE" also comes back null.
	 */
	@Override
	public void readFromParcel(Parcel in){
		super.readFromParcel(in);
		mSender = in.readParcelable(getClass().getClassLoader());
		mReceiver = in.readParcelable(getClass().getClassLoader());
		mId = in.readString();
		if(mId.equals(NONE))
		    mId = null;
		mMessage = in.readString();
		if(mMessage.equals(NONE))
		    mMessage = null;
		mCreateTime = in.readLong();
	}

    @Override
    public int describeContents() {
        return 0;
    }
	
    @Override
    public void writeToParcel(Parcel dest, int flags){
    	super.writeToParcel(dest, flags);
    	// Flag 0 is passed for the nested users. Each writes its class and fields into this same
    	// parcel, so readFromParcel must read both users before the strings.
    	dest.writeParcelable(mSender, 0);
    	dest.writeParcelable(mReceiver, 0);
    	
        // Only null is written as NONE here, not the empty string. An empty id or message
        // therefore comes back empty.
    	dest.writeString(mId == null ? NONE : mId);
    	dest.writeString(mMessage == null ? NONE : mMessage);
    	dest.writeLong(mCreateTime);
    }

    public void setSender(SocialNetworkUser sender){
    	mSender = sender;
    }
    
    public SocialNetworkUser getSendor(){
    	return mSender;
    }
    
    public void setReceiver(SocialNetworkUser receiver){
    	mReceiver = receiver;
    }
    
    public SocialNetworkUser getReceiver(){
    	return mReceiver;
    }
    
    public void setId(String id){
    	mId = id;
    }
    
    public String getId(){
    	return mId;
    }
    
    public void setMessage(String message){
    	 mMessage = message;
    }
    
    public String getMessage(){
    	return mMessage;
    }
    
    public void setCreateTime(long time){
    	mCreateTime = time;
    }
    
    public long getCteateTime(){
    	return mCreateTime;
    }
	
	public static final Parcelable.Creator<SocialNetworkMessage> CREATOR
    = new Creator<SocialNetworkMessage>()
    {

        public SocialNetworkMessage[] newArray( int size )
        {
            return new SocialNetworkMessage[size];
        }

        public SocialNetworkMessage createFromParcel( Parcel in )
        {
            return new SocialNetworkMessage( in );
        }

    };
  
}
