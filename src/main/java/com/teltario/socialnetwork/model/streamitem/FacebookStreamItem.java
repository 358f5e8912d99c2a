/*
 * A Facebook stream item that fills extra state from the columns of a cursor row, or through
 * setters. This state covers the like flag, counts, recipient, location, and a description, album
 * or photos that depend on the category. The cursor constructor uses the mContentCategory value
 * left by super(cursor), and that value decides which sid_data columns are read and what they
 * mean. Parceling goes only through the parent, so this class writes and reads none of the fields
 * it declares.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.album.DetailFacebookAlbum;
import com.teltario.socialnetwork.model.album.SocialNetworkAlbum;
import com.teltario.socialnetwork.model.comment.SocialNetworkComment;
import com.teltario.socialnetwork.model.media.DetailFacebookPhoto;
import com.teltario.socialnetwork.model.media.SocialNetworkPhoto;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

import java.util.ArrayList;
import java.util.List;

public class FacebookStreamItem extends SocialNetworkStreamItem {
    public static final Parcelable.Creator<FacebookStreamItem> CREATOR
            = new Parcelable.Creator<FacebookStreamItem>() {
        public FacebookStreamItem[] newArray(int size) {
            return new FacebookStreamItem[size];
        }

        public FacebookStreamItem createFromParcel(Parcel in) {
            return new FacebookStreamItem(in);
        }
    };
    
    protected SocialNetworkAlbum mContentAlbum;
    protected SocialNetworkLocation mContentLocation;
    protected SocialNetworkUser mRecipient;
    protected boolean mLike;
    /**
     * Set only through its setter, as mComments is. Both start null.
     */
    protected List<SocialNetworkUser> mLikers;
    protected int mCommentCount;
    protected int mLikeCount;
    protected List<SocialNetworkComment> mComments;
    /**
     * Null unless a list was set or the cursor row's category is PHOTO. For PHOTO the list may be
     * empty.
     */
    protected List<SocialNetworkPhoto> mContentPhotos;
    protected String mContentDescription;

    /**
     * Sets the source after super() so it overrides anything the parent set. The cursor
     * constructor does not set the source here.
     */
    public FacebookStreamItem() {
        super();

        // Facebook source id
        mSource = SocialNetworkSource.FACEBOOK;
    }

    public FacebookStreamItem(Cursor cursor) {
        super(cursor);

        int index  = cursor.getColumnIndex("si_data1");
        if (index > -1) {
            // Boolean.valueOf gives true only for "true" in any letter case. A null or any other
            // value reads as false.
            mLike = Boolean.valueOf(cursor.getString(index));
        }

        index  = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mCommentCount = cursor.getInt(index);
        }

        index  = cursor.getColumnIndex("si_data3");
        if (index > -1) {
            mLikeCount = cursor.getInt(index);
        }

        // The si_data4 value only decides whether a recipient is made. DetailFacebookUser then
        // builds the recipient from the same cursor row.
        index = cursor.getColumnIndex("si_data4");
        if (index > -1) {
            if (!TextUtils.isEmpty(cursor.getString(index))) {
                mRecipient = new DetailFacebookUser(cursor);
            }
        }

        // The location works the same way: a non-empty si_data5 makes DetailSocialNetworkLocation
        // read from the same row.
        index = cursor.getColumnIndex("si_data5");
        if (index > -1) {
            if (!TextUtils.isEmpty(cursor.getString(index))) {
                mContentLocation = new DetailSocialNetworkLocation(cursor);
            }
        }
        
        // sid_data6 means different things by category: description text for LINK and VIDEO, and
        // the third photo id for PHOTO. Any other category leaves the description, album and
        // photos null.
        if (mContentCategory == StreamItemCategory.LINK) {
            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                mContentDescription = cursor.getString(index);
            }
        } else if (mContentCategory == StreamItemCategory.PHOTO) {
            mContentPhotos = new ArrayList<SocialNetworkPhoto>();

            // The album is built whenever this column exists, even if its value is empty. The
            // photo columns below also check their values.
            index = cursor.getColumnIndex("sid_data3");
            if (index > -1) {
                mContentAlbum = new DetailFacebookAlbum(cursor);
            }

            // Up to three photo ids come from sid_data4, sid_data5 and sid_data6, in that order.
            // Each empty one is skipped, so the values "a", "", "c" give two photos, "a" then "c".
            index = cursor.getColumnIndex("sid_data4");
            if (index > -1) {
                String photoId  = cursor.getString(index);
                
                if (!TextUtils.isEmpty(photoId)) {
                    DetailFacebookPhoto photo = new DetailFacebookPhoto(photoId);
                    
                    mContentPhotos.add(photo);
                }
            }

            index = cursor.getColumnIndex("sid_data5");
            if (index > -1) {
                String photoId  = cursor.getString(index);
                
                if (!TextUtils.isEmpty(photoId)) {
                    DetailFacebookPhoto photo = new DetailFacebookPhoto(photoId);
                    
                    mContentPhotos.add(photo);
                }
            }

            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                String photoId  = cursor.getString(index);
                
                if (!TextUtils.isEmpty(photoId)) {
                    DetailFacebookPhoto photo = new DetailFacebookPhoto(photoId);
                    
                    mContentPhotos.add(photo);
                }
            }
        } else if (mContentCategory == StreamItemCategory.VIDEO) {
            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                mContentDescription = cursor.getString(index);
            }
        }
    }

    /**
     * Only the parent's fields are read back. The like flag, counts, recipient, location, album,
     * photos, likers, comments and description keep their default values.
     */
    public FacebookStreamItem(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the parent's fields, matching the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
    
    public void setLike(boolean like) {
        mLike = like;
    }

    public boolean getLike() {
        return mLike;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setComments(List<SocialNetworkComment> comments) {
        mComments = comments;
    }

    public List<SocialNetworkComment> getComments() {
        return mComments;
    }

    public void setContentPhotos(List<SocialNetworkPhoto> contentPhotos) {
        mContentPhotos = contentPhotos;
    }

    public List<SocialNetworkPhoto> getContentPhotos() {
        return mContentPhotos;
    }
    
    public void setLikers(List<SocialNetworkUser> likers) {
        mLikers = likers;
    }
    
    public List<SocialNetworkUser> getLikers() {
        return mLikers;
    }

    public void setContentAlbum(SocialNetworkAlbum contentAlbum) {
        mContentAlbum = contentAlbum;
    }

    public SocialNetworkAlbum getContentAlbum() {
        return mContentAlbum;
    }

    public void setContentLocation(SocialNetworkLocation contentLocation) {
        mContentLocation = contentLocation;
    }

    public SocialNetworkLocation getContentLocation() {
        return mContentLocation;
    }

    public void setRecipient(SocialNetworkUser recipient) {
        mRecipient = recipient;
    }

    public SocialNetworkUser getRecipient() {
        return mRecipient;
    }

    public void setContentDescription(String contentDescription) {
        mContentDescription = contentDescription;
    }

    public String getContentDescription() {
        return mContentDescription;
    }
}
