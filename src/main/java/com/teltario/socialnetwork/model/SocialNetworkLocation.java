/*
 * Holds a place's coordinates, address parts, category, name, id and check-in count, and moves
 * them between a database Cursor, Parcels and callers. The Cursor constructor lets the base read
 * its columns first, then fills each location column it finds. readFromParcel and writeToParcel
 * must keep one field order, with the base fields leading because the superclass handles them
 * first. Missing strings travel as the NONE marker and come back as null.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SocialNetworkLocation extends SocialNetworkObject{

    protected double mLatitude;

    protected double mLongitude;

    protected String mCategory;

    protected String mCity;

    protected String mCountry;
    
    protected String mId;

    protected String mName;

    protected String mStreet;

    protected String mZipCode;

    /**
     * Filled only by the setter or a parcel; the Cursor constructor never reads it, so a
     * cursor-built location has 0 here.
     */
    protected int mCheckinCount;

    public SocialNetworkLocation(){
        super(SocialNetworkLocation.class.getSimpleName());
    }
    
    public SocialNetworkLocation(String className){
        super(className);    
    }

    /**
     * Columns are looked up by name and skipped when getColumnIndex returns -1. A projection
     * without "city" leaves mCity null, and missing coordinates stay 0.0.
     */
    public SocialNetworkLocation(Cursor c){
        super(c);
        int subIndex = c.getColumnIndex("latitude");
        if(subIndex > -1)
            mLatitude = c.getDouble(subIndex);

        subIndex = c.getColumnIndex("longitude");
        if(subIndex > -1)
            mLongitude = c.getDouble(subIndex);

        subIndex = c.getColumnIndex("location_category");
        if(subIndex > -1)
            mCategory = c.getString(subIndex);

        subIndex = c.getColumnIndex("city");
        if(subIndex > -1)
            mCity = c.getString(subIndex);

        subIndex = c.getColumnIndex("country");
        if(subIndex > -1)
            mCountry = c.getString(subIndex);

        // mId has no setter. It comes only from this column or, for the detail type, from a
        // parcel.
        subIndex = c.getColumnIndex("location_id");
        if(subIndex > -1)
            mId = c.getString(subIndex);
        subIndex = c.getColumnIndex("location_name");
        if(subIndex > -1)
            mName = c.getString(subIndex);

        subIndex = c.getColumnIndex("street");
        if(subIndex > -1)
            mStreet = c.getString(subIndex);

        subIndex = c.getColumnIndex("zip_code");
        if(subIndex > -1)
            mZipCode = c.getString(subIndex);
    }

    public SocialNetworkLocation(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Each string read as NONE becomes null again, so a real value spelled "NONE" also comes back
     * null. The equals calls depend on writeToParcel never writing a null string here.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mCategory = in.readString();
        if(mCategory.equals(NONE))
            mCategory = null;
        mCity = in.readString();
        if(mCity.equals(NONE))
            mCity = null;
        mCountry = in.readString();
        if(mCountry.equals(NONE))
            mCountry = null;
        mName = in.readString();
        if(mName.equals(NONE))
            mName = null;
        mStreet = in.readString();
        if(mStreet.equals(NONE))
            mStreet = null;
        mZipCode = in.readString();    
        if(mZipCode.equals(NONE))
            mZipCode = null;
        mCheckinCount = in.readInt();
        // mClassType was just replaced by the string the base read, so this tests the type the
        // writer recorded. A trailing id is read after the check-in count only when that type
        // names DetailSocialNetworkLocation; otherwise mId keeps its prior value.
        if(mClassType.equals(DetailSocialNetworkLocation.class.getSimpleName()))
            mId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields, both doubles, six strings and the count in exactly the order
     * readFromParcel reads them. For example, an empty city "" goes out as "NONE" and the reading
     * side gets null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        // Null or empty strings are written as NONE. The field itself keeps its value.
        dest.writeString(TextUtils.isEmpty(mCategory) ? NONE : mCategory);
        dest.writeString(TextUtils.isEmpty(mCity) ? NONE : mCity);
        dest.writeString(TextUtils.isEmpty(mCountry) ? NONE : mCountry);
        dest.writeString(TextUtils.isEmpty(mName) ? NONE : mName);
        dest.writeString(TextUtils.isEmpty(mStreet) ? NONE : mStreet);
        dest.writeString(TextUtils.isEmpty(mZipCode) ? NONE : mZipCode);
        dest.writeInt(mCheckinCount);     
    }

    public void setLatitude(double latitude){
        mLatitude = latitude;
    }

    public double getLatitude(){
        return mLatitude;
    }

    public void setLongitude(double longitude){
        mLongitude = longitude;
    }

    public double getLongitude(){
        return mLongitude;
    }

    public void setCategory(String category){
        mCategory = category;
    }

    public String getCategory(){
        return mCategory;
    }

    public void setCity(String city){
        mCity = city;
    }

    public String getCity(){
        return mCity;
    }
    
    public String getId(){
        return mId;
    }

    public void setCountry(String country){
        mCountry = country;
    }

    public String getCountry(){
        return mCountry;
    }

    public void setName(String name){
        mName = name;
    }

    public String getName(){
        return mName;
    }

    public void setStreet(String street){
        mStreet = street;
    }

    public String getStreet(){
        return mStreet;
    }

    public void setZipCode(String zip){
        mZipCode = zip;
    }

    public String getZipCode(){
        return mZipCode;
    }

    public void setCheckinCount(int count){
        mCheckinCount = count;
    }
    
    public int getCheckinCount(){
        return mCheckinCount;
    }

    /**
     * Parcel.readParcelable finds this field to rebuild a location, for example when
     * SocialNetworkPage reads its nested mLocation.
     */
    public static final Parcelable.Creator<SocialNetworkLocation> CREATOR = new Creator<SocialNetworkLocation>()
    {

        public SocialNetworkLocation[] newArray(int size)
        {
            return new SocialNetworkLocation[size];
        }

        public SocialNetworkLocation createFromParcel(Parcel in)
        {
            return new SocialNetworkLocation(in);
        }

    };
}
