/*
 * Holds one Renren stream entry: a favorite flag, a comment count, a location, and
 * category-dependent content. That content is a description for links and videos, or an album plus
 * up to three photos for photo posts. The cursor constructor runs after the base one, so
 * mContentCategory is known when it chooses which sid_data columns to read. Photos are created
 * from id strings alone, while the album and location objects are built from the same cursor row.
 * Parcelling goes through the base class only.
 */
package com.teltario.socialnetwork.model.streamitem;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.DetailSocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.album.DetailRenrenAlbum;
import com.teltario.socialnetwork.model.album.SocialNetworkAlbum;
import com.teltario.socialnetwork.model.media.DetailRenrenPhoto;
import com.teltario.socialnetwork.model.media.SocialNetworkPhoto;

import java.util.ArrayList;
import java.util.List;

public class RenrenStreamItem extends SocialNetworkStreamItem {

    protected boolean mFavorite;
    protected int mCommentCount;
    protected int mRRPostType;
    protected String mContentDescription;
    /**
     * Non-null only for PHOTO items read from a cursor, or after setContentPhotos; for other
     * categories it stays null rather than empty, so callers must check for null.
     */
    protected List<SocialNetworkPhoto> mContentPhotos;
    protected SocialNetworkLocation mContentLocation;
    protected SocialNetworkAlbum mContentAlbum;

    public RenrenStreamItem() {
        super();
        mSource = SocialNetworkSource.RENREN;
    }

    public RenrenStreamItem(Cursor cursor) {
        super(cursor);

        int index;

        // Boolean.valueOf yields true only for the text "true" in any letter case; null or other
        // text gives false.
        index = cursor.getColumnIndex("si_data2");
        if (index > -1) {
            mFavorite = Boolean.valueOf(cursor.getString(index));
        }

        index = cursor.getColumnIndex("si_data3");
        if (index > -1) {
            mCommentCount = cursor.getInt(index);
        }

        // A location is created only when si_data4 holds non-empty text, and it then reads its own
        // columns from the same row.
        index = cursor.getColumnIndex("si_data4");
        if (index > -1
                && !TextUtils.isEmpty(cursor.getString(index))) {
            mContentLocation = new DetailSocialNetworkLocation(cursor);
        }

        // LINK and VIDEO both take their description from sid_data6. For these two categories the
        // base constructor has already filled the image path, image URL, name and URL from
        // sid_data1 to sid_data4.
        if (mContentCategory == StreamItemCategory.LINK) {
            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                mContentDescription = cursor.getString(index);
            }
        } else if (mContentCategory == StreamItemCategory.PHOTO) {
            // The list is created before any column check, so a PHOTO item read from a cursor
            // always has a list, possibly empty.
            mContentPhotos = new ArrayList<SocialNetworkPhoto>();

            // Only the presence of the sid_data3 column is checked, not its text, so the album is
            // built even when that value is null or empty in this row.
            if (cursor.getColumnIndex("sid_data3") > -1) {
                mContentAlbum = new DetailRenrenAlbum(cursor);
            }

            // Columns sid_data4, sid_data5 and sid_data6 can each hold one photo id; null or empty
            // ids are skipped and the rest keep column order. For example, ids "p1", "" and "p3"
            // give a two-photo list, p1 then p3.
            index = cursor.getColumnIndex("sid_data4");
            if (index > -1) {
                String photoId = cursor.getString(index);
                if (!TextUtils.isEmpty(photoId)) {
                    DetailRenrenPhoto photo = new DetailRenrenPhoto(photoId);
                    mContentPhotos.add(photo);
                }
            }
            index = cursor.getColumnIndex("sid_data5");
            if (index > -1) {
                String photoId = cursor.getString(index);
                if (!TextUtils.isEmpty(photoId)) {
                    DetailRenrenPhoto photo = new DetailRenrenPhoto(photoId);
                    mContentPhotos.add(photo);
                }
            }
            index = cursor.getColumnIndex("sid_data6");
            if (index > -1) {
                String photoId = cursor.getString(index);
                if (!TextUtils.isEmpty(photoId)) {
                    DetailRenrenPhoto photo = new DetailRenrenPhoto(photoId);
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

    public RenrenStreamItem(Parcel in) {
        // Reads only the base fields; this class's writeToParcel writes nothing after them, so the
        // order stays matched.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RenrenStreamItem> CREATOR = new Parcelable.Creator<RenrenStreamItem>() {
        public RenrenStreamItem createFromParcel(Parcel in) {
            return new RenrenStreamItem(in);
        }

        public RenrenStreamItem[] newArray(int size) {
            return new RenrenStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }

    public boolean getFavorite() {
        return mFavorite;
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setContentAlbum(SocialNetworkAlbum album) {
        mContentAlbum = album;
    }

    public SocialNetworkAlbum getContentAlbum() {
        return mContentAlbum;
    }

    public void setContentDescription(String description) {
        mContentDescription = description;
    }

    public String getContentDescription() {
        return mContentDescription;
    }

    public void setContentLocation(SocialNetworkLocation location) {
        mContentLocation = location;
    }

    public SocialNetworkLocation getContentLocation() {
        return mContentLocation;
    }

    /**
     * Stores the caller's list as is, so later changes to it show through getContentPhotos.
     */
    public void setContentPhotos(List<SocialNetworkPhoto> photos) {
        mContentPhotos = photos;
    }

    public List<SocialNetworkPhoto> getContentPhotos() {
        return mContentPhotos;
    }

}
