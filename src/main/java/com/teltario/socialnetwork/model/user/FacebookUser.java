/*
 * Holds a FACEBOOK user's profile: cover and recent-photo URLs and paths, text fields, hometown,
 * partner, category, and fan and member counts. A Cursor row fills the text fields, hometown,
 * category and counts from the us_data1 to us_data11 columns. A Parcel carries the superclass
 * fields first, then eleven strings in a fixed order, the hometown, the category and the two
 * counts; writeToParcel and readFromParcel must keep that order identical. Null strings travel as
 * the NONE marker and turn back into null on reading. mPartner is never parceled or read from a
 * cursor, and the cover and recent-photo fields are not read from a cursor.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;

public class FacebookUser extends SocialNetworkUser {

    protected String mCoverUrl;
    protected String mCoverPath;
    protected String mRecentPhotoUrl;
    protected String mRecentPhotoPath;
    protected String mAboutMessage;
    protected String mActivities;
    protected String mDescription;
    protected String mEmail;
    protected String mInterests;
    protected String mPrivacy;
    protected String mRelationStatus;
    protected SocialNetworkLocation mHometown;
    /**
     * Set only through setPartner; neither the Cursor constructor nor the Parcel round trip fills
     * it, so a rebuilt user has a null partner.
     */
    protected SocialNetworkUser mPartner;
    protected String mCategory;
    protected int mFansCount;
    protected int mMembersCount;

    public FacebookUser() {
        // Passes the simple name "FacebookUser" to the String constructor, which also sets the
        // source.
        this(FacebookUser.class.getSimpleName());
    }

    public FacebookUser(String className) {
        super(className);
        // Set after super(className), so the source is FACEBOOK whatever the superclass
        // constructor does; the Parcel and Cursor constructors do not set it in this class.
        mSource = SocialNetworkSource.FACEBOOK;
    }

    public FacebookUser(Parcel in) {
        // Uses the overridable readFromParcel instead of super(in), so the superclass fields are
        // read by super.readFromParcel at the top of that method.
        readFromParcel(in);
    }

    public FacebookUser(Cursor cursor) {
        super(cursor);
        // Each column is optional: getColumnIndex gives -1 for a missing column, and the field
        // then keeps its default.
        int index = -1;
        index = cursor.getColumnIndex("us_data1");
        if (index > -1) {
            mAboutMessage = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data2");
        if (index > -1) {
            mActivities = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data4");
        if (index > -1) {
            mDescription = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data5");
        if (index > -1) {
            mEmail = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data6");
        if (index > -1) {
            mInterests = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data7");
        if (index > -1) {
            mPrivacy = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data8");
        if (index > -1) {
            mRelationStatus = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data9");
        // TextUtils.isEmpty is true for null or "", so a hometown object is built only when
        // us_data9 holds text; otherwise mHometown stays null.
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            // DetailSocialNetworkLocation takes the whole cursor, so it reads its own columns from
            // the same current row.
            mHometown = new DetailSocialNetworkLocation(cursor);
        }

        // Read after the hometown, out of column-number order; the column numbers do not follow
        // the field order.
        index = cursor.getColumnIndex("us_data3");
        if (index > -1) {
            mCategory = cursor.getString(index);
        }
        index = cursor.getColumnIndex("us_data10");
        if (index > -1) {
            // The counts stay 0 when their columns are missing.
            mFansCount = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("us_data11");
        if (index > -1) {
            mMembersCount = cursor.getInt(index);
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must come first because writeToParcel writes the superclass fields before this class's
        // fields.
        super.readFromParcel(in);
        mAboutMessage = in.readString();
        // The literal "NONE" must equal the NONE marker that writeToParcel writes for null; a
        // field whose real text is "NONE" also reads back as null.
        if ("NONE".equals(mAboutMessage)) {
            mAboutMessage = null;
        }
        mActivities = in.readString();
        if ("NONE".equals(mActivities)) {
            mActivities = null;
        }
        mCoverUrl = in.readString();
        if ("NONE".equals(mCoverUrl)) {
            mCoverUrl = null;
        }
        mCoverPath = in.readString();
        if ("NONE".equals(mCoverPath)) {
            mCoverPath = null;
        }
        mDescription = in.readString();
        if ("NONE".equals(mDescription)) {
            mDescription = null;
        }
        mEmail = in.readString();
        if ("NONE".equals(mEmail)) {
            mEmail = null;
        }
        mInterests = in.readString();
        if ("NONE".equals(mInterests)) {
            mInterests = null;
        }
        mPrivacy = in.readString();
        if ("NONE".equals(mPrivacy)) {
            mPrivacy = null;
        }
        mRecentPhotoUrl = in.readString();
        if ("NONE".equals(mRecentPhotoUrl)) {
            mRecentPhotoUrl = null;
        }
        mRecentPhotoPath = in.readString();
        if ("NONE".equals(mRecentPhotoPath)) {
            mRecentPhotoPath = null;
        }
        mRelationStatus = in.readString();
        if ("NONE".equals(mRelationStatus)) {
            mRelationStatus = null;
        }
        // Reads the hometown with this class's class loader; a null written by writeParcelable
        // reads back as null.
        mHometown = (SocialNetworkLocation) in
                .readParcelable(getClass().getClassLoader());
        // The category follows the hometown, matching the order of writeToParcel.
        mCategory = in.readString();
        if ("NONE".equals(mCategory)) {
            mCategory = null;
        }
        // The two counts are last in the stream and go over as plain ints with no marker.
        mFansCount = in.readInt();
        mMembersCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same order as readFromParcel, with "NONE" for null.
        for (String value : new String[] { mAboutMessage, mActivities, mCoverUrl, mCoverPath,
                mDescription, mEmail, mInterests, mPrivacy, mRecentPhotoUrl, mRecentPhotoPath,
                mRelationStatus }) {
            // The array order, from mAboutMessage to mRelationStatus, must match the eleven reads
            // in readFromParcel one for one, or every later field would be read into the wrong
            // member.
            dest.writeString(value == null ? NONE : value);
        }
        // Written between the strings and the category because readFromParcel reads the hometown
        // at that point.
        dest.writeParcelable(mHometown, 0);
        dest.writeString(mCategory == null ? NONE : mCategory);
        dest.writeInt(mFansCount);
        dest.writeInt(mMembersCount);
    }

    public void setCoverPath(String coverPath) {
        mCoverPath = coverPath;
    }
    
    /**
     * This class has getters but no setters for the cover and recent-photo URLs;
     * DetailFacebookUser adds those setters.
     */
    public String getCoverUrl() {
        return mCoverUrl;
    }
    
    public String getCoverPath() {
        return mCoverPath;
    }

    public String getRecentPhotoUrl() {
        return mRecentPhotoUrl;
    }

    public void setRecentPhotoPath(String recentPhotoPath) {
        mRecentPhotoPath = recentPhotoPath;
    }
    
    public String getRecentPhotoPath() {
        return mRecentPhotoPath;
    }
    
    public void setAboutMessage(String aboutMessage) {
        mAboutMessage = aboutMessage;
    }

    public String getAboutMessage() {
        return mAboutMessage;
    }

    public void setActivities(String activities) {
        mActivities = activities;
    }

    public String getActivities() {
        return mActivities;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setInterests(String interests) {
        mInterests = interests;
    }

    public String getInterests() {
        return mInterests;
    }

    public void setPrivacy(String privacy) {
        mPrivacy = privacy;
    }

    public String getPrivacy() {
        return mPrivacy;
    }

    public void setRelationStatus(String relationStatus) {
        mRelationStatus = relationStatus;
    }

    public String getRelationStatus() {
        return mRelationStatus;
    }

    public void setHometown(SocialNetworkLocation hometown) {
        mHometown = hometown;
    }

    public SocialNetworkLocation getHometown() {
        return mHometown;
    }

    public void setPartner(SocialNetworkUser partner) {
        mPartner = partner;
    }

    public SocialNetworkUser getPartner() {
        return mPartner;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setFansCount(int fansCount) {
        mFansCount = fansCount;
    }

    public int getFansCount() {
        return mFansCount;
    }

    public void setMembersCount(int membersCount) {
        mMembersCount = membersCount;
    }

    public int getMembersCount() {
        return mMembersCount;
    }

    /**
     * Rebuilds through the Parcel constructor, which runs readFromParcel over the whole stream.
     */
    public static final Parcelable.Creator<FacebookUser> CREATOR =
            new Parcelable.Creator<FacebookUser>() {

                @Override
                public FacebookUser[] newArray(int size) {
                    return new FacebookUser[size];
                }

                @Override
                public FacebookUser createFromParcel(Parcel source) {
                    return new FacebookUser(source);
                }

            };
}
