/*
 * Checkin model built either empty, with SocialNetworkSource.FACEBOOK as its source, or from a
 * database cursor whose optional columns supply the creation time, ids and an embedded page. A
 * creation time counts as overridden once it is set, either by the cursor or by setCreatedTime,
 * and callers can test for that with isCreatedTimeOverrided.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.text.TextUtils;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class SocialNetworkCheckin extends SocialNetworkObject {

    private long mCreatedTime;
    private String mAuthorId;
    private boolean mIsCreatedTimeOverrided;
    private String mId;
    private SocialNetworkPage mPage;

    public SocialNetworkCheckin() {
        super();
        mSource = SocialNetworkSource.FACEBOOK;
    }

    public SocialNetworkCheckin(final Cursor cursor) {
        super(cursor);

        // Each column is optional: getColumnIndex returns -1 when a column is absent, and the
        // field then keeps its default, so a cursor without created_time leaves the time at 0 and
        // the override flag false.
        int index = cursor.getColumnIndex("created_time");
        if (index > -1) {
            mIsCreatedTimeOverrided = true;
            mCreatedTime = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("checkin_id");
        if (index > -1) {
            mId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("author_id");
        if (index > -1) {
            mAuthorId = cursor.getString(index);
        }

        index = cursor.getColumnIndex("page_id");
        if (index > -1) {
            String pageId = cursor.getString(index);
            // The page is built from the same cursor row, and only when page_id is non-empty; a
            // null or empty id leaves mPage null.
            if (!TextUtils.isEmpty(pageId)) {
                mPage = new SocialNetworkPage(cursor);
            }
        }

    }

    public void setCreatedTime(long createdTime) {
        mIsCreatedTimeOverrided = true;
        mCreatedTime = createdTime;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public boolean isCreatedTimeOverrided() {
        return mIsCreatedTimeOverrided;
    }

    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public void setPage(SocialNetworkPage page) {
        mPage = page;
    }

    public SocialNetworkPage getPage() {
        return mPage;
    }
}
