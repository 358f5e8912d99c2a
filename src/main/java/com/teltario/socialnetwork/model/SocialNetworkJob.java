/*
 * Job posting model with nested location, company and poster objects plus string details. It is
 * parcelled through an overridable readFromParcel that mirrors writeToParcel field by field. Null
 * or empty strings and a null category are written as the sentinel "NONE" and read back as null,
 * so an empty string comes back null after a round trip. The class type passed to the base decides
 * whether the reader also expects a trailing id appended by the detail subclass.
 */
package com.teltario.socialnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkJob extends SocialNetworkObject {

    public static final Parcelable.Creator<SocialNetworkJob> CREATOR = new Parcelable.Creator<SocialNetworkJob>() {
        @Override
        public SocialNetworkJob[] newArray(int size) {
            return new SocialNetworkJob[size];
        }

        @Override
        public SocialNetworkJob createFromParcel(Parcel in) {
            return new SocialNetworkJob(in);
        }
    };
    protected JobCategory mCategory;
    protected SocialNetworkLocation mLocation;
    protected SocialNetworkUser mCompany;
    protected SocialNetworkUser mPoster;
    protected long mExpirationTime;
    protected long mPostedTime;
    protected String mCustomerJobCode;
    protected String mId;
    protected String mLink;
    protected String mDescription;
    protected String mLocationDescription;
    protected String mReferralBonus;
    protected String mRequirement;
    protected String mSalary;

    public SocialNetworkJob() {
        super(SocialNetworkJob.class.getSimpleName());
    }

    /**
     * Lets subclasses pass their own class name, which readFromParcel later compares to decide
     * whether to read the trailing id.
     */
    public SocialNetworkJob(String classType) { super(classType); }
    /**
     * Delegates to readFromParcel, which is dynamically dispatched, so a subclass override of it
     * runs here too.
     */
    public SocialNetworkJob(Parcel in) {

        readFromParcel(in);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Each nested object is read with this class's class loader, in the same order it is
        // written; a null written by writeParcelable comes back as null.
        mLocation = in.readParcelable(getClass().getClassLoader());
        mCompany = in.readParcelable(getClass().getClassLoader());
        mPoster = in.readParcelable(getClass().getClassLoader());
        // "NONE" stands for a missing category
        String category = in.readString();
        // valueOf throws IllegalArgumentException for any name that is not a JobCategory constant,
        // so the writer may emit only names from this enum or "NONE".
        if ("NONE".equals(category)) {
            mCategory = null;
        } else {
            mCategory = JobCategory.valueOf(category);
        }
        mExpirationTime = in.readLong();
        mPostedTime = in.readLong();
        mCustomerJobCode=in.readString();
        // equals is called directly on the value read, which is non-null only because
        // writeToParcel always writes a string in this slot; a parcel from another writer with a
        // null here would throw a NullPointerException.
        if(mCustomerJobCode.equals("NONE")){
            mCustomerJobCode = null;
        }
        mDescription=in.readString();
        // Example: a description of "" is written as "NONE" and comes back as null, and so does a
        // real value that is literally "NONE".
        if(mDescription.equals("NONE")){
            mDescription = null;
        }
        mId=in.readString();
        if(mId.equals("NONE")){
            mId = null;
        }
        mLocationDescription=in.readString();
        if(mLocationDescription.equals("NONE")){
            mLocationDescription = null;
        }
        mReferralBonus=in.readString();
        if(mReferralBonus.equals("NONE")){
            mReferralBonus = null;
        }
        mRequirement=in.readString();
        if(mRequirement.equals("NONE")){
            mRequirement = null;
        }
        mSalary=in.readString();
        if(mSalary.equals("NONE")){
            mSalary = null;
        }
        mLink=in.readString();
        if(mLink.equals("NONE")){
            mLink = null;
        }
        // mClassType must be non-null by this point. For a DetailSocialNetworkJob this consumes
        // the extra id that its writeToParcel appends after every field below, replacing the id
        // read above.
        if (mClassType.equals(DetailSocialNetworkJob.class.getSimpleName())) {
            mId = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written in exactly the order readFromParcel consumes them; any new field must be added
        // at the same position on both sides.
        dest.writeParcelable(mLocation, 0);
        dest.writeParcelable(mCompany, 0);
        dest.writeParcelable(mPoster, 0);
        // A null category becomes "NONE" because the reader maps that string back to null instead
        // of calling valueOf.
        dest.writeString(mCategory == null ? "NONE" : mCategory.name());
        dest.writeLong(mExpirationTime);
        dest.writeLong(mPostedTime);

        // A null or empty string is written as "NONE"; the field itself keeps its value.
        dest.writeString(TextUtils.isEmpty(mCustomerJobCode) ? "NONE" : mCustomerJobCode);

        dest.writeString(TextUtils.isEmpty(mDescription) ? "NONE" : mDescription);

        dest.writeString(TextUtils.isEmpty(mId) ? "NONE" : mId);

        dest.writeString(TextUtils.isEmpty(mLocationDescription) ? "NONE" : mLocationDescription);

        dest.writeString(TextUtils.isEmpty(mReferralBonus) ? "NONE" : mReferralBonus);

        dest.writeString(TextUtils.isEmpty(mRequirement) ? "NONE" : mRequirement);

        dest.writeString(TextUtils.isEmpty(mSalary) ? "NONE" : mSalary);

        dest.writeString(TextUtils.isEmpty(mLink) ? "NONE" : mLink);

    }

    public void setExpirationTime(long expirationTime) {
        mExpirationTime = expirationTime;
    }

    public long getExpirationTime() {
        return mExpirationTime;
    }

    public void setPostedTime(long postedTime) {
        mPostedTime = postedTime;
    }

    public long getPostedTime() {
        return mPostedTime;
    }

    public void setLocation(SocialNetworkLocation location) {
        mLocation = location;
    }

    public SocialNetworkLocation getLocation() {
        return mLocation;
    }

    public void setCompany(SocialNetworkUser company) {
        mCompany = company;
    }

    public SocialNetworkUser getCompany() {
        return mCompany;
    }

    public void setPoster(SocialNetworkUser poster) {
        mPoster = poster;
    }

    public SocialNetworkUser getPoster() {
        return mPoster;
    }

    public void setCategory(JobCategory category) {
        mCategory = category;
    }

    public JobCategory getCategory() {
        return mCategory;
    }

    public void setCustomerJobCode(String customerJobCode) {
        mCustomerJobCode = customerJobCode;
    }

    public String getCustomerJobCode() {
        return mCustomerJobCode;
    }

    public String getId() {
        return mId;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setLocationDescription(String description) {
        mLocationDescription = description;
    }

    public String getLocationDescription() {
        return mLocationDescription;
    }

    public void setReferralBonus(String bonus) {
        mReferralBonus = bonus;
    }

    public String getReferralBonus() {
        return mReferralBonus;
    }

    public void setRequirement(String requirement) {
        mRequirement = requirement;
    }

    public String getRequirement() {
        return mRequirement;
    }

    public void setSalary(String salary) {
        mSalary = salary;
    }

    public String getSalary() {
        return mSalary;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getLink() {
        return mLink;
    }

    public enum JobCategory {
        UNKNOWN,
        FULLTIME,
        PARTTIME,
        CONTRACT,
        TEMPORARY,
        OTHER
    }
}
