/*
 * Tags a user at an x/y point on a photo, keeping the point in a Coordinate and the user as a
 * SocialNetworkUser. The Parcel constructor lets the base read its fields through super(in), then
 * reads the coordinate and the user in the order writeToParcel writes them. The x and y accessors
 * delegate to the Coordinate object.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.Coordinate;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkPhotoTag extends SocialNetworkObject{
	
	protected String mPhotoId;
	
	protected Coordinate mCoordinate;
	
	protected SocialNetworkUser mTaggedUser;
	
	/**
	 * The implicit super() leaves mClassType as this class's simple name. The coordinate is
	 * created here so the x and y accessors work at once.
	 */
	public SocialNetworkPhotoTag(){
		mCoordinate = new Coordinate();
	}
	
    /**
     * super(in) runs the base readFromParcel, which this class does not override. The base fields
     * are therefore consumed before the coordinate and the user.
     */
    public SocialNetworkPhotoTag(Parcel in) {
		super(in);
		mCoordinate = in.readParcelable(getClass().getClassLoader());
		mTaggedUser = in.readParcelable(getClass().getClassLoader());
	}

    @Override
    public int describeContents() {
        return 0;
    }
	
    @Override
    public void writeToParcel(Parcel dest, int flags){
    	super.writeToParcel(dest, flags);
    	dest.writeParcelable(mCoordinate, 0);
    	dest.writeParcelable(mTaggedUser, 0);
    }
    
    /**
     * Requires mCoordinate to be non-null. A parcel written with a null coordinate leaves it null.
     */
    public void setXcoord(float x){
    	mCoordinate.setX(x);
    }
    
    public float getXcoord(){
    	return mCoordinate.getX();
    }
    
    public void setYcoord(float y){
    	mCoordinate.setY(y);
    }
    
    public float getYcoord(){
    	return mCoordinate.getY();
    }
    
    public void setTaggedUser(SocialNetworkUser user){
    	mTaggedUser = user;
    }
    
    public SocialNetworkUser getTaggedUser(){
    	return mTaggedUser;
    }
	
	public static final Parcelable.Creator<SocialNetworkPhotoTag> CREATOR
    = new Creator<SocialNetworkPhotoTag>()
    {

        public SocialNetworkPhotoTag[] newArray( int size )
        {
            return new SocialNetworkPhotoTag[size];
        }

        public SocialNetworkPhotoTag createFromParcel( Parcel in )
        {
            return new SocialNetworkPhotoTag( in );
        }

    };
  
}
