/*
 * Base for the parcelable social-network models: it keeps a numeric source, a unique id, a
 * class-type string and an account name, and fixes how these lead each parcel. The shown
 * subclasses read and write these base fields first and then their own, so every layout starts
 * with an int and then three strings. mClassType defaults to the runtime class's simple name. A
 * class-name constructor or a parcel overwrites it.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class SocialNetworkObject implements Parcelable {

    // Placeholder written to parcels in place of missing string values
    protected static final String NONE = "NONE";

    protected int mSource = 0;

    protected String mUniqueId = NONE;

    /**
     * getClass() gives the runtime class, so a subclass built through the no-argument path, such
     * as SocialNetworkPhotoTag(), records its own simple name here.
     */
    protected String mClassType = getClass().getSimpleName();

    protected String mAccountName = NONE;

    public SocialNetworkObject(){

    }

    public SocialNetworkObject(String classType, int source, String name){
        mClassType = classType;
        mSource = source;
        mAccountName = name;
    }

    public SocialNetworkObject(String className){
        mClassType = className;
    }
    
    /**
     * Takes only source and account, and only when their columns exist. The unique id stays NONE
     * and the class type stays the runtime class name.
     */
    public SocialNetworkObject(Cursor cursor){
        int columnIndex = cursor.getColumnIndex("source");
        if(columnIndex > -1)
            mSource = cursor.getInt(columnIndex);       
        columnIndex = cursor.getColumnIndex("account");
        if(columnIndex > -1)
        	mAccountName = cursor.getString(columnIndex);
    }

    public SocialNetworkObject(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The strings are stored as read, with no NONE-to-null mapping, so a null written by
     * writeToParcel comes back as null.
     */
    public void readFromParcel(Parcel in){
        mSource = in.readInt();
        mUniqueId = in.readString();
        mClassType = in.readString();
        mAccountName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(mSource);
        dest.writeString(mUniqueId);
        dest.writeString(mClassType);
        dest.writeString(mAccountName);
    }

    /**
     * Returns true unconditionally in this class.
     */
    public boolean hasBasicData(){
        return true;
    }

    public int getSource(){
        return mSource;
    }
    
    public void setUniqueId(String id){
        mUniqueId = id;
    }

    public String getUniqueId(){
        return mUniqueId;
    }
    
    public void setAccountName(String name){
    	mAccountName = name;
    }
    
    public String getAccountName(){
    	return mAccountName;
    }

    public static final Parcelable.Creator<SocialNetworkObject> CREATOR
    = new Creator<SocialNetworkObject>()
    {

        public SocialNetworkObject[] newArray( int size )
        {
            return new SocialNetworkObject[size];
        }

        public SocialNetworkObject createFromParcel( Parcel in )
        {
            return new SocialNetworkObject( in );
        }

    };
}
