/*
 * Holds a public page's profile text fields, an opening-hours table, fan and check-in counts and a
 * nested SocialNetworkLocation. Objects are filled through setters, or rebuilt from a Parcel in
 * the order writeToParcel uses. The Cursor constructor fills only the base source and account.
 * getDBOpeningHours flattens the hours table into one display string.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SocialNetworkPage extends SocialNetworkObject{
    
    private String mId;

    private String mName;

    private String mAbout;

    private String mBudgets;

    private String mCategories;

    private String mCoverThumbnailUrl;

    private String mCoverUrl;

    private String mDescription;

    private String mFeatures;

    private String mGeneralInfo;

    private String mPageUrl;

    private String mPhone;

    private String mType;

    private String mWebsite;

    /**
     * Row 0 is Monday and row 6 is Sunday, matching the day names in getDBOpeningHours. The getter
     * returns and the setter stores this same array reference.
     */
    private String[][] mOpeningHours;

    private int mCheckinsCount;

    private int mFansCount;

    private SocialNetworkLocation mLocation;

    /**
     * Only this constructor allocates the opening-hours table. The class-name and Cursor
     * constructors leave it null, and getDBOpeningHours then returns an empty string.
     */
    public SocialNetworkPage(){
        super(SocialNetworkPage.class.getSimpleName());    
        // one row per weekday, two time ranges per day
        mOpeningHours = new String[7][2];
    }
    
    public SocialNetworkPage(String className){
        super(className);    
    }

    /**
     * Only the base columns are read, so every page field stays null or 0 and the hours table
     * stays null.
     */
    public SocialNetworkPage(Cursor c){
        super(c);   
    }

    public SocialNetworkPage(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the base fields, then the page fields, in the order writeToParcel writes them.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mId = in.readString();
        mName = in.readString();
        mAbout = in.readString();
        mBudgets = in.readString();
        mCategories = in.readString();
        mCoverThumbnailUrl = in.readString();
        mCoverUrl = in.readString();
        mDescription = in.readString();
        mFeatures = in.readString();
        mGeneralInfo = in.readString();
        mPageUrl = in.readString();
        mPhone = in.readString();
        mType = in.readString();
        mWebsite = in.readString();
        // The table travels by Java serialization, so the cast restores the String[][] that was
        // written, and a null table comes back null.
        mOpeningHours = (String[][]) in.readSerializable();
        mCheckinsCount = in.readInt();
        mFansCount = in.readInt();
        // A location written as null comes back null. Otherwise the location's own CREATOR
        // rebuilds it, using this class's loader.
        mLocation = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written as they are, null included, with no NONE marker, because readFromParcel
     * stores whatever it reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mAbout);
        dest.writeString(mBudgets);
        dest.writeString(mCategories);
        dest.writeString(mCoverThumbnailUrl);
        dest.writeString(mCoverUrl);
        dest.writeString(mDescription);
        dest.writeString(mFeatures);
        dest.writeString(mGeneralInfo);
        dest.writeString(mPageUrl);
        dest.writeString(mPhone);
        dest.writeString(mType);
        dest.writeString(mWebsite);
        dest.writeSerializable(mOpeningHours);
        dest.writeInt(mCheckinsCount);
        dest.writeInt(mFansCount);
        dest.writeParcelable(mLocation, 0);
    }
    
    public void setLocation(SocialNetworkLocation location){
        mLocation = location;
    }

    public SocialNetworkLocation getLocation(){
        return mLocation;
    }
    
    public void setId(String id){
        mId = id;
    }
    
    public String getId(){
        return mId;
    }
    
    public void setName(String name){
        mName = name;
    }
    
    public String getName(){
        return mName;
    }
    
    public void setCheckinsCount(int count){
        mCheckinsCount = count;
    }
    
    public int getCheckinsCount(){
        return mCheckinsCount;
    }
    
    public void setFansCount(int count){
        mFansCount = count;
    }
    
    public int getFansCount(){
        return mFansCount;
    }
    
    public void setAbout(String about){
        mAbout = about;        
    }
    
    public String getAbout(){
        return mAbout;
    }
    
    public void setBudgets(String budgets){
        mBudgets = budgets;
    }
    
    public String getBudgets(){
        return mBudgets;
    }
    
    public void setCategories(String categories){
        mCategories = categories;
    }
    
    public String getCategories(){
        return mCategories;
    }
    
    public void setCoverThumbnailUrl(String url){
        mCoverThumbnailUrl = url;
    }
    
    public String getCoverThumbnailUrl(){
        return mCoverThumbnailUrl;
    }
    
    public void setCoverUrl(String url){
        mCoverUrl = url;
    }
    
    public String getCoverUrl(){
        return mCoverUrl;
    }
    
    public void setDescription(String description){
        mDescription = description;
    }
    
    public String getDescription(){
        return mDescription;
    }
    
    public void setFeatures(String features){
        mFeatures = features;
    }
    
    public String getFeatures(){
        return mFeatures;
    }
    
    public void setGeneralInfo(String indo){
        mGeneralInfo = indo;
    }
    
    public String getGeneralInfo(){
        return mGeneralInfo;
    }
    
    public void setPageUrl(String url){
        mPageUrl = url;
    }
    
    public String getPageUrl(){
        return mPageUrl;
    }
    
    public void setPhone(String phone){
        mPhone = phone;
    }
    
    public String getPhone(){
        return mPhone;
    }
    
    public void setType(String type){
        mType = type;
    }
    
    public String getType(){
        return mType;
    }
    
    public void setWebsite(String website){
        mWebsite = website;
    }
    
    public String getWebsite(){
        return mWebsite;
    }
    
    public void setOpeningHours(String[][] hours){
        mOpeningHours = hours;
    }
    
    public String[][] getOpeningHours(){
        return mOpeningHours;
    }
    
    /**
     * Builds one entry per open day: the day name followed by its non-empty slots, with entries
     * joined by ", ". Within a day each slot gets a leading space, and slots are separated by "/".
     * Rows {"9-12","14-18"} and {"10-16",null} give "Mon 9-12/ 14-18, Tue 10-16". A null table
     * gives "".
     */
    public String getDBOpeningHours(){
        StringBuilder hours = new StringBuilder();
        String [] day = new String[] {      
                "Mon",
                "Tue",
                "Wed",
                "Thu",
                "Fri",
                "Sat",
                "Sun"
                };
        // Preconditions: at most seven rows, because day has seven names. Each row must be
        // non-null and hold at least one slot.
        if(mOpeningHours != null)
        for(int i = 0; i < mOpeningHours.length; i++){
            String[] todayHours = mOpeningHours[i];
            // A day counts as open only when its first slot is set. A day with only its second
            // slot filled is left out entirely.
            if(!TextUtils.isEmpty(todayHours[0])){
                // The separator goes in only after the first day entry, so the result never starts
                // with a comma.
                if(!TextUtils.isEmpty(hours.toString()))
                    hours.append(", ");
                hours.append(day[i]);
                String tmp = "";
                for(int j = 0; j < todayHours.length; j++){
                    if(!TextUtils.isEmpty(todayHours[j])){
                        if(!TextUtils.isEmpty(tmp))
                            tmp = tmp + "/";
                        tmp = tmp + " " + todayHours[j];                     
                    }
                }
                hours.append(tmp);
                
            }
            
        }
            
        return hours.toString();
    }


    public static final Parcelable.Creator<SocialNetworkPage> CREATOR = new Creator<SocialNetworkPage>()
    {

        public SocialNetworkPage[] newArray(int size)
        {
            return new SocialNetworkPage[size];
        }

        public SocialNetworkPage createFromParcel(Parcel in)
        {
            return new SocialNetworkPage(in);
        }

    };
}
