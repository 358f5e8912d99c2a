/*
 * Exposes a SQLite-backed content provider for social-network data: users and their images,
 * albums, media, stream items and their typed data, comments, locations, events, friend groups,
 * check-ins and pages. Every URI is decoded through one static UriMatcher. Each public entry point
 * checks a caller permission through SecurityCheckManager, then picks a table and selection from
 * the match code. Values and selection arguments pass through SecureWrapper before reaching
 * SQLite, and query results are copied into a SecureCursor. Writes to albums, media and image rows
 * first read parent rows to build change-notification URIs, delete image files named in path
 * columns, and recompute a dirty flag. applyBatch runs operations inside one per-thread
 * SocialNetworkTransaction with periodic yield points.
 */
package com.teltario.provider.socialnetwork;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteTransactionListener;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.teltario.provider.SocialNetworkContract;
import com.teltario.provider.socialnetwork.security.SecureCursor;
import com.teltario.provider.socialnetwork.security.SecureWrapper;
import com.teltario.provider.socialnetwork.utils.LogUtils;
import com.teltario.socialnetwork.SecurityCheckManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SQLiteTransactionListener only so startTransaction can register this provider on the
 * transaction it opens. The three callbacks at the end of the class do nothing. All instance state
 * is the database helper and the per-thread transaction holder, both set in onCreate.
 */
public class SocialNetworkProvider extends ContentProvider implements
        SQLiteTransactionListener {
    private static final boolean DEBUG = false;
    private static final String TAG = SocialNetworkProvider.class
            .getSimpleName();
    /**
     * Limit on how many operations applyBatch runs between two yield points. If no yield-allowed
     * operation arrives, the 501st operation counted since the batch start or the last yield makes
     * applyBatch throw OperationApplicationException.
     */
    private static final int MAX_OPERATIONS_PER_YIELD_POINT = 500;

    /**
     * Shared by every entry point and by the helpers that re-match a URI. match returns
     * UriMatcher.NO_MATCH (-1) for an unknown URI, which lands in each switch's default branch.
     */
    private static UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Match codes are grouped by thousands per table. The xx01 code is the collection, xx02 is one
     * row addressed by its _id in the last segment, and higher codes are detail-info joins or
     * typed sub-paths. The numbers only have to be distinct within this matcher.
     */
    private static final int ALBUMS = 1001;
    private static final int ALBUM_ID = 1002;
    private static final int ALBUM_DETAIL_INFO = 1003;

    private static final int MEDIA = 2001;
    private static final int MEDIA_ID = 2002;
    private static final int MEDIA_DETAIL_INFO = 2003;

    private static final int USERS = 3001;
    private static final int USER_ID = 3002;
    private static final int USERS_DETAIL_INFO = 3003;

    /**
     * On the avator, cover and recent_photo sub-paths, path segment 1 is stored as data_type. On
     * the ID variants, segment 2 is the owning users _id (raw_user_id), not a user_data row id.
     * For example, user_data/cover/7 means the cover row of user 7.
     */
    private static final int USER_DATA = 4001;
    private static final int USER_DATA_AVATOR = 4002;
    private static final int USER_DATA_ID_AVATOR = 4003;
    private static final int USER_DATA_COVER = 4004;
    private static final int USER_DATA_ID_COVER = 4005;
    private static final int USER_DATA_RECENT_PHOTO = 4006;
    private static final int USER_DATA_ID_RECENT_PHOTO = 4007;

    private static final int LOCATIONS = 5001;
    private static final int LOCATIONS_ID = 5002;

    private static final int STREAM_ITEMS = 6001;
    private static final int STREAM_ITEM_ID = 6002;
    private static final int STREAM_ITEMS_DETAIL_INFO = 6003;

    /**
     * Mirrors the user_data layout. Segment 1 (status, link, photo or video) becomes data_type,
     * and on the ID variants segment 2 is the parent stream item's _id, matched against
     * raw_streamitem_id.
     */
    private static final int STREAM_ITEM_DATA = 7001;
    private static final int STREAM_ITEM_DATA_STATUS = 7002;
    private static final int STREAM_ITEM_DATA_LINK = 7003;
    private static final int STREAM_ITEM_DATA_PHOTO = 7004;
    private static final int STREAM_ITEM_DATA_VIDEO = 7005;
    private static final int STREAM_ITEM_DATA_ID_STATUS = 7006;
    private static final int STREAM_ITEM_DATA_ID_LINK = 7007;
    private static final int STREAM_ITEM_DATA_ID_PHOTO = 7008;
    private static final int STREAM_ITEM_DATA_ID_VIDEO = 7009;

    private static final int COMMENTS = 8001;
    private static final int COMMENT_ID = 8002;
    private static final int COMMENTS_DETAIL_INFO = 8003;

    private static final int EVENTS = 9001;
    private static final int EVENT_ID = 9002;

    private static final int FRIEND_GROUPS = 10001;
    private static final int FRIEND_GROUP_ID = 10002;

    private static final int CHECKINS = 11001;
    private static final int CHECKIN_ID = 11002;

    private static final int PAGES = 12001;
    private static final int PAGE_ID = 12002;

    /**
     * Maps the unqualified names callers use to table-qualified names. The detail-info joins need
     * this because _id, source and other columns also exist in the joined tables and would be
     * ambiguous. When the caller passes no projection, the whole map becomes the default column
     * list.
     */
    private static ProjectionMap sAlbumProjectionMap = ProjectionMap.builder()
            .add("_id", "albums._id")
            .add("source", "albums.source")
            .add("album_id", "albums.album_id")
            .add("album_name", "albums.album_name")
            .add("author_id", "albums.author_id")
            .add("description", "albums.description")
            .add("media_count", "albums.media_count")
            .add("location", "albums.location")
            .add("created_time", "albums.created_time")
            .add("modified_time", "albums.modified_time")
            .add("link", "albums.link")
            .add("dirty", "albums.dirty")
            .add("cover", "albums.cover")
            .add("cover_url", "albums.cover_url")
            .add("cover_mimetype", "albums.cover_mimetype")
            .add("al_data1", "albums.al_data1")
            .add("al_data2", "albums.al_data2")
            .add("al_data3", "albums.al_data3")
            .add("al_data4", "albums.al_data4")
            .add("al_data5", "albums.al_data5")
            .build();

    /**
     * Qualified media columns for the MEDIA_DETAIL_INFO join. Explicit projection names found here
     * are rewritten, and the full map is the default projection.
     */
    private static ProjectionMap sMediaProjectionMap = ProjectionMap.builder()
            .add("_id", "media._id")
            .add("source", "media.source")
            .add("raw_album_id", "media.raw_album_id")
            .add("media_id", "media.media_id")
            .add("media_type", "media.media_type")
            .add("media_mimetype", "media.media_mimetype")
            .add("author_id", "media.author_id")
            .add("media_url", "media.media_url")
            .add("media_name", "media.media_name")
            .add("thumbnail_url", "media.thumbnail_url")
            .add("created_time_stamp", "media.created_time_stamp")
            .add("modified_time_stamp", "media.modified_time_stamp")
            .add("dirty", "media.dirty")
            .add("thumbnail_data", "media.thumbnail_data")
            .add("album_index", "media.album_index")
            .add("ph_data1", "media.ph_data1")
            .add("ph_data2", "media.ph_data2")
            .add("ph_data3", "media.ph_data3")
            .add("ph_data4", "media.ph_data4")
            .add("ph_data5", "media.ph_data5")
            .add("ph_data6", "media.ph_data6")
            .add("ph_data7", "media.ph_data7")
            .add("ph_data8", "media.ph_data8")
            .add("ph_data9", "media.ph_data9")
            .add("ph_data10", "media.ph_data10")
            .build();

    /**
     * Qualified users columns for the USERS_DETAIL_INFO join, which also brings in the avatar row
     * and the current location.
     */
    private static ProjectionMap sUserProjectionMap = ProjectionMap.builder()
            .add("_id", "users._id")
            .add("source", "users.source")
            .add("user_id", "users.user_id")
            .add("user_name", "users.user_name")
            .add("relation", "users.relation")
            .add("gender", "users.gender")
            .add("birthday", "users.birthday")
            .add("current_loc", "users.current_loc")
            .add("us_data1", "users.us_data1")
            .add("us_data2", "users.us_data2")
            .add("us_data3", "users.us_data3")
            .add("us_data4", "users.us_data4")
            .add("us_data5", "users.us_data5")
            .add("us_data6", "users.us_data6")
            .add("us_data7", "users.us_data7")
            .add("us_data8", "users.us_data8")
            .add("us_data9", "users.us_data9")
            .add("us_data10", "users.us_data10")
            .add("us_data11", "users.us_data11")
            .add("us_data12", "users.us_data12")
            .add("us_data13", "users.us_data13")
            .add("us_data14", "users.us_data14")
            .add("us_data15", "users.us_data15")
            .build();

    /**
     * Qualified stream_items columns. Only these names are rewritten when a stream-item detail
     * query lists its own projection.
     */
    private static ProjectionMap sStreamItemProjectionMap = ProjectionMap.builder()
            .add("_id", "stream_items._id")
            .add("source", "stream_items.source")
            .add("streamitem_id", "stream_items.streamitem_id")
            .add("streamitem_category", "stream_items.streamitem_category")
            .add("author_id", "stream_items.author_id")
            .add("message", "stream_items.message")
            .add("timestamp", "stream_items.timestamp")
            .add("si_data1", "stream_items.si_data1")
            .add("si_data2", "stream_items.si_data2")
            .add("si_data3", "stream_items.si_data3")
            .add("si_data4", "stream_items.si_data4")
            .add("si_data5", "stream_items.si_data5")
            .add("si_data6", "stream_items.si_data6")
            .add("si_data7", "stream_items.si_data7")
            .add("si_data8", "stream_items.si_data8")
            .add("si_data9", "stream_items.si_data9")
            .add("si_data10", "stream_items.si_data10")
            .build();

    /**
     * Contains no _id or source entry, and it is only merged into the default projection. A caller
     * that lists sid_dataN explicitly gets the bare name passed through unchanged.
     */
    private static ProjectionMap sStreamItemDataProjectionMap = ProjectionMap.builder()
            .add("sid_data1", "stream_item_data.sid_data1")
            .add("sid_data2", "stream_item_data.sid_data2")
            .add("sid_data3", "stream_item_data.sid_data3")
            .add("sid_data4", "stream_item_data.sid_data4")
            .add("sid_data5", "stream_item_data.sid_data5")
            .add("sid_data6", "stream_item_data.sid_data6")
            .add("sid_data7", "stream_item_data.sid_data7")
            .add("sid_data8", "stream_item_data.sid_data8")
            .add("sid_data9", "stream_item_data.sid_data9")
            .add("sid_data10", "stream_item_data.sid_data10")
            .build();

    /**
     * Qualified comments columns for the COMMENTS_DETAIL_INFO join with the author and the
     * author's avatar.
     */
    private static ProjectionMap sCommentProjectionMap = ProjectionMap.builder()
            .add("_id", "comments._id")
            .add("source", "comments.source")
            .add("comment_id", "comments.comment_id")
            .add("author_id", "comments.author_id")
            .add("parent_object_type", "comments.parent_object_type")
            .add("parent_object_id", "comments.parent_object_id")
            .add("message", "comments.message")
            .add("timestamp", "comments.timestamp")
            .add("cm_data1", "comments.cm_data1")
            .add("cm_data2", "comments.cm_data2")
            .add("cm_data3", "comments.cm_data3")
            .add("cm_data4", "comments.cm_data4")
            .add("cm_data5", "comments.cm_data5")
            .build();

    static {
        // The # wildcard matches only digits. Because of that, albums/detail_info and albums/12
        // never collide, whatever the registration order, and the same holds for the other
        // detail_info paths.
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "albums", ALBUMS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "albums/#", ALBUM_ID);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "albums/detail_info", ALBUM_DETAIL_INFO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "media", MEDIA);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "media/#", MEDIA_ID);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "media/detail_info", MEDIA_DETAIL_INFO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "users", USERS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "users/#", USER_ID);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "users/detail_info", USERS_DETAIL_INFO);

        // The bare user_data and stream_item_data collections have their own codes. They are used
        // by delete, query and the internal lookups, which pass the caller's selection through
        // unchanged.
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data", USER_DATA);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/avator", USER_DATA_AVATOR);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/avator/#", USER_DATA_ID_AVATOR);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/cover", USER_DATA_COVER);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/cover/#", USER_DATA_ID_COVER);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/recent_photo", USER_DATA_RECENT_PHOTO);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "user_data/recent_photo/#", USER_DATA_ID_RECENT_PHOTO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "locations", LOCATIONS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "locations/#", LOCATIONS_ID);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_items", STREAM_ITEMS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_items/#", STREAM_ITEM_ID);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_items/detail_info", STREAM_ITEMS_DETAIL_INFO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data", STREAM_ITEM_DATA);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/status", STREAM_ITEM_DATA_STATUS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/link", STREAM_ITEM_DATA_LINK);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/photo", STREAM_ITEM_DATA_PHOTO);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/video", STREAM_ITEM_DATA_VIDEO);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/status/#", STREAM_ITEM_DATA_ID_STATUS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/link/#", STREAM_ITEM_DATA_ID_LINK);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/photo/#", STREAM_ITEM_DATA_ID_PHOTO);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "stream_item_data/video/#", STREAM_ITEM_DATA_ID_VIDEO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "comments", COMMENTS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "comments/#", COMMENT_ID);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "comments/detail_info", COMMENTS_DETAIL_INFO);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "events", EVENTS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "events/#", EVENT_ID);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "friend_groups", FRIEND_GROUPS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "friend_groups/#", FRIEND_GROUP_ID);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "checkins", CHECKINS);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "checkins/#", CHECKIN_ID);

        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "pages", PAGES);
        sUriMatcher.addURI(SocialNetworkContract.AUTHORITY, "pages/#", PAGE_ID);
    }

    /**
     * Set in onCreate. Every operation asks it for a readable or writable database at the moment
     * of use instead of keeping an SQLiteDatabase field.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Holds one SocialNetworkTransaction per thread, set by startTransaction and cleared by
     * endTransaction. Batches running on different threads therefore never see each other's
     * transaction object.
     */
    private ThreadLocal<SocialNetworkTransaction> mTransactionHolder;
    /**
     * Sleep time in milliseconds passed to yieldIfContendedSafely. After handing the lock to a
     * waiting thread, the batch thread pauses this long before reopening its transaction.
     */
    protected static final int SLEEP_AFTER_YIELD_DELAY = 10;

    /**
     * Resolves the URI to a table and selection, then does side work before the delete: removing
     * child rows, removing image files, and building notification URIs from rows that are about to
     * disappear. It then deletes through the private delete and returns the row count, or -1
     * without write permission. The side work must come first because afterwards the selection no
     * longer finds those rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!callingHasWritePermission()) {
            LogUtils.e(TAG, "No write permission to delete " + uri);
            return -1;
        }
        String tableName = null;
        Uri effectedUriBase = null;
        String albumAuthorId = null;
        String userRawId = null;
        String mediaRawAlbumId = null;
        // URIs are gathered while the switch runs and are notified only after the delete reports
        // at least one removed row.
        List<Uri> effectedUris = new ArrayList<Uri>();
        switch (sUriMatcher.match(uri)) {
            // Each matching user's user_data rows are removed first, through the public delete
            // with the UserData URI, so any cleanup that path performs covers them too. Only then
            // are the users rows deleted by the shared delete below. The nested call repeats the
            // write-permission check.
            case USERS:
                // Delete user data images files when deleting users
                Cursor usc = query(SocialNetworkContract.Users.CONTENT_URI,
                        new String[] {
                            "_id",
                        }, selection, selectionArgs, null);

                try {
                    while (usc.moveToNext()) {
                        int rawUserIndex = usc.getColumnIndex("_id");
                        if (rawUserIndex >= 0) {
                            delete(
                                    SocialNetworkContract.UserData.CONTENT_URI,
                                    "raw_user_id = ?",
                                    new String[] {
                                        usc.getString(rawUserIndex)
                                    });
                        }
                    }
                } finally {
                    usc.close();
                }
                tableName = "users";
                break;
            // Passing "nonewimage" as the path to keep means deleteImageStorage spares a stored
            // file only if its path is exactly that string. In effect, every non-empty usd_data1
            // file of the matched rows is deleted.
            case USER_DATA:
            case USER_DATA_AVATOR:
            case USER_DATA_COVER:
            case USER_DATA_RECENT_PHOTO:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "user_data";
                break;
            // For a URI such as user_data/cover/7, the caller's selection is discarded and
            // replaced by data_type "cover" and raw_user_id "7". deleteImageStorage derives the
            // same selection from the URI itself, so calling it before the replacement loses
            // nothing.
            case USER_DATA_ID_AVATOR:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_RECENT_PHOTO:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "user_data";
                selection = "data_type = ? AND raw_user_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                break;
            case MEDIA_DETAIL_INFO:
                break;
            case MEDIA:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "media";
                // Reads every matching row's raw_album_id and _id to build URIs of the form
                // Media.CONTENT_URI/<raw_album_id>/<_id>. For example, media row 12 in album 3
                // yields .../media/3/12. A row whose raw_album_id column is missing from the
                // cursor adds no URI.
                Cursor c = query(SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                                "_id",
                                "raw_album_id"
                        }, selection, selectionArgs, null);

                try {
                    while (c.moveToNext()) {
                        int albumIdIndex = c.getColumnIndex("raw_album_id");
                        if (albumIdIndex >= 0) {
                            effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Media.CONTENT_URI,
                                    c.getString(albumIdIndex));
                            int mediaRawIdIndex = c.getColumnIndex("_id");
                            if (mediaRawIdIndex >= 0) {
                                effectedUris.add(Uri.withAppendedPath(effectedUriBase,
                                        c.getString(mediaRawIdIndex)));
                            }
                        }
                    }
                } finally {
                    c.close();
                }

                break;
            // The last segment becomes the _id selection, and the row's album is read before the
            // row is gone. If no album is found, the row is still deleted, but nothing is notified
            // and only an error is logged.
            case MEDIA_ID:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "media";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                mediaRawAlbumId = getQueryResult(
                        SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                            "raw_album_id",
                        }, selection, selectionArgs, "raw_album_id");
                if (!TextUtils.isEmpty(mediaRawAlbumId)) {
                    effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Media.CONTENT_URI,
                            mediaRawAlbumId);
                    effectedUris.add(Uri.withAppendedPath(effectedUriBase, uri.getLastPathSegment()));
                } else {
                    LogUtils.e(TAG, "cannot find album when update " + uri);
                }

                break;
            // Two lookups resolve the notification target: first the album's author_id, then the
            // users row whose user_id equals it. Together they give Albums.CONTENT_URI/<users
            // _id>/<album _id>. Without a matching users row, the album is still deleted and only
            // logged.
            case ALBUM_ID:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "albums";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                albumAuthorId = getQueryResult(
                        SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                                "author_id",
                        }, selection, selectionArgs, "author_id");
                userRawId = getQueryResult(SocialNetworkContract.Users.CONTENT_URI,
                        new String[] {
                                "_id"
                        }, "user_id = ?",
                        new String[] {
                                albumAuthorId
                        }, "_id");

                if (!TextUtils.isEmpty(userRawId)) {
                    effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Albums.CONTENT_URI,
                            userRawId);
                    effectedUris.add(Uri.withAppendedPath(effectedUriBase, uri.getLastPathSegment()));
                } else {
                    LogUtils.e(TAG, "cannot find author when update " + uri);
                }

                break;
            // Album ids are listed up front, then each album's author is resolved separately.
            // Albums whose author_id is null or the literal text "null" get no notification URI,
            // but the shared delete below still removes them because it uses the caller's
            // selection.
            case ALBUMS:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "albums";
                List<String> albumRawIds = getQueryResults(
                        SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                                "_id"
                        },
                        selection, selectionArgs, "_id");
                for (String albumRawId : albumRawIds) {
                    albumAuthorId = getQueryResult(
                            SocialNetworkContract.Albums.CONTENT_URI,
                            new String[] {
                                    "author_id"
                            },
                            "_id = ?", new String[] {
                                albumRawId
                            },
                            "author_id");
                    if (albumAuthorId == null || albumAuthorId.equals("null")) {
                        continue;
                    } else {
                        userRawId = getQueryResult(
                                SocialNetworkContract.Users.CONTENT_URI,
                                new String[] {
                                    "_id"
                                },
                                "user_id = ?", new String[] {
                                    albumAuthorId
                                },
                                "_id");
                        if (!TextUtils.isEmpty(userRawId)) {
                            effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Albums.CONTENT_URI,
                                    userRawId);
                            effectedUris.add(Uri.withAppendedPath(effectedUriBase, albumRawId));
                        } else {
                            LogUtils.e(TAG, "cannot find author when update " + uri);
                        }
                    }
                }

                break;
            case LOCATIONS_ID:
                tableName = "locations";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case LOCATIONS:
                tableName = "locations";
                break;
            case STREAM_ITEMS_DETAIL_INFO:
                break;
            // Deleting one stream item by id removes only its stream_items row. The child
            // stream_item_data cleanup runs only for the STREAM_ITEMS collection code.
            case STREAM_ITEM_ID:
                tableName = "stream_items";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            // As with users, each matching stream item's stream_item_data rows are deleted first,
            // keyed on raw_streamitem_id, and the stream items follow in the shared delete.
            case STREAM_ITEMS:
                Cursor sisc = query(SocialNetworkContract.StreamItems.CONTENT_URI,
                        new String[] {
                            "_id",
                        },
                        selection, selectionArgs, null);

                try {
                    while (sisc.moveToNext()) {
                        int rawStreamItemIndex = sisc
                                .getColumnIndex("_id");
                        if (rawStreamItemIndex >= 0) {
                            delete(
                                    SocialNetworkContract.StreamItemData.CONTENT_URI,
                                    "raw_streamitem_id = ?",
                                    new String[] {
                                        sisc.getString(rawStreamItemIndex)
                                    });
                        }
                    }
                } finally {
                    sisc.close();
                }
                tableName = "stream_items";
                break;
            case USER_ID:
                tableName = "users";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case ALBUM_DETAIL_INFO:
                break;
            case USERS_DETAIL_INFO:
                break;
            // For example, stream_item_data/photo/5 selects data_type "photo" and
            // raw_streamitem_id "5". The file cleanup computes the same selection from the URI
            // before it is set here.
            case STREAM_ITEM_DATA_ID_STATUS:
            case STREAM_ITEM_DATA_ID_LINK:
            case STREAM_ITEM_DATA_ID_PHOTO:
            case STREAM_ITEM_DATA_ID_VIDEO:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "stream_item_data";
                selection = "data_type = ? AND raw_streamitem_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                break;
            // Collection and typed paths keep the caller's selection unchanged. The typed path is
            // not added as a data_type filter on delete, unlike update on the user_data paths.
            case STREAM_ITEM_DATA:
            case STREAM_ITEM_DATA_STATUS:
            case STREAM_ITEM_DATA_LINK:
            case STREAM_ITEM_DATA_PHOTO:
            case STREAM_ITEM_DATA_VIDEO:
                deleteImageStorage(uri, selection, selectionArgs, "nonewimage");
                tableName = "stream_item_data";
                break;
            case COMMENTS:
                tableName = "comments";
                break;
            case COMMENT_ID:
                tableName = "comments";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case COMMENTS_DETAIL_INFO:
                break;
            case EVENTS:
                tableName = "events";
                break;
            case EVENT_ID:
                tableName = "events";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case FRIEND_GROUPS:
                tableName = "friend_groups";
                break;
            case FRIEND_GROUP_ID:
                tableName = "friend_groups";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case CHECKINS:
                tableName = "checkins";
                break;
            case CHECKIN_ID:
                tableName = "checkins";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case PAGES:
                tableName = "pages";
                break;
            case PAGE_ID:
                tableName = "pages";
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            default:
                break;
        }
        // Every branch funnels into one delete. The selection and args here are either the
        // caller's or the id-based replacements set above.
        int count = delete(tableName, selection, selectionArgs);

        // Nothing is sent when the delete matched no rows, even if URIs were collected during the
        // switch.
        if (count > 0 && effectedUris != null) {
            for (Uri u : effectedUris) {
                getContext().getContentResolver().notifyChange(u, null);
            }
        }
        return count;
    }

    /**
     * Passes the selection args through SecureWrapper.encryptSelectionArgs together with the
     * selection before binding them, the same wrapper insert and update apply to values.
     * SQLiteDatabase.delete returns the number of removed rows, and a null selection removes every
     * row of the table.
     */
    private int delete(String tableName, String selection, String[] selectionArgs) {
        String[] encryptSelectionArgs = SecureWrapper.getInstance(getContext()).encryptSelectionArgs(
                selection, selectionArgs);
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return db.delete(tableName, selection, encryptSelectionArgs);
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * For each match code, chooses between a plain insert, replace-on-conflict or
     * ignore-on-conflict, with dirty-flag and data_type preparation where needed. It returns
     * uri/<rowId> for a positive row id and null otherwise. Null is also returned without write
     * permission and for single-row URIs, which insert nothing. A parent URI is notified only when
     * one could be resolved.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!callingHasWritePermission()) {
            LogUtils.e(TAG, "No write permission to insert " + uri);
            return null;
        }

        long rawId = -1;
        // Set only for user-image inserts. Their notification URI already names the owner, so the
        // new row id must not be appended to it.
        boolean grandParentFlag = false;
        Uri effectedUriBase = null;
        String albumRawId = null;
        switch (sUriMatcher.match(uri)) {
            // Acts as an upsert keyed on user_id and source. If lookupUser finds a row, it is
            // updated in place through users/<id> and that id is returned. Otherwise a new users
            // row is inserted.
            case USERS:
                String userId = values.getAsString("user_id");
                String source = values.getAsString("source");
                rawId = lookupUser(userId, source);
                if (rawId > 0)
                    update(Uri.withAppendedPath(SocialNetworkContract.Users.CONTENT_URI,
                            String.valueOf(rawId)), values, null, null);
                else {
                    rawId = insert("users", null, values);
                }
                break;
            // The image kind comes from the path: inserting at user_data/avator stores data_type
            // "avator". CONFLICT_REPLACE makes a row that collides with an existing one under the
            // table's constraints replace it instead of failing. putDirtyStatus runs first so the
            // flag is stored with the row.
            case USER_DATA_AVATOR:
            case USER_DATA_COVER:
            case USER_DATA_RECENT_PHOTO:
                grandParentFlag = true;
                putDirtyStatus(uri, values);
                values.put("data_type", uri.getPathSegments().get(1));
                rawId = insertWithOnConflict("user_data", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                // The stored raw_user_id is read back from the new row to notify
                // uri/<raw_user_id>. For example, a cover insert for user 7 notifies
                // user_data/cover/7, the same form the ID paths use.
                if (rawId > 0) {
                    Cursor c = query(SocialNetworkContract.UserData.CONTENT_URI,
                            new String[] {
                                "raw_user_id",
                            }, "_id = ?",
                            new String[] {
                                String.valueOf(rawId)
                            },
                            null);
                    try {
                        if (c.moveToFirst()) {
                            int userRawIdIndex = c
                                    .getColumnIndex("raw_user_id");
                            if (userRawIdIndex >= 0) {
                                effectedUriBase = Uri
                                        .withAppendedPath(uri, c.getString(userRawIdIndex));
                            }
                        }
                    } finally {
                        c.close();
                    }
                }
                break;
            case STREAM_ITEMS:
                rawId = insertWithOnConflict("stream_items", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            // With CONFLICT_IGNORE, SQLiteDatabase returns -1 for an album that collides with an
            // existing row. That case falls to the lookup below, so the caller still receives the
            // existing row's URI.
            case ALBUMS:
                putDirtyStatus(uri, values);
                rawId = insertWithOnConflict("albums", null, values,
                        SQLiteDatabase.CONFLICT_IGNORE);
                if (rawId > 0) {
                    // The notification target needs the author's users _id. It is skipped when
                    // author_id is absent or no users row has that user_id.
                    if (values.containsKey("author_id")) {
                        Cursor c = query(SocialNetworkContract.Users.CONTENT_URI,
                                new String[] {
                                    "_id"
                                },
                                "user_id = ?",
                                new String[] {
                                    values.getAsString("author_id")
                                },
                                null);
                        try {
                            if (c.moveToFirst()) {
                                int authorIdIndex = c.getColumnIndex("_id");
                                if (authorIdIndex >= 0) {
                                    effectedUriBase = Uri
                                            .withAppendedPath(uri, c.getString(authorIdIndex));
                                }
                            }
                        } finally {
                            c.close();
                        }
                    }
                } else {
                    // The album already exists, so return its row id
                    albumRawId = getQueryResult(
                            SocialNetworkContract.Albums.CONTENT_URI,
                            new String[] {
                                "_id",
                            },
                            "source = ? AND album_id = ?",
                            new String[] {
                                    values.getAsString("source"),
                                    values.getAsString("album_id")
                            },
                            "_id");
                    // source and album_id identify the existing album. If no row matches, rawId
                    // stays -1 and insert returns null.
                    if (!TextUtils.isEmpty(albumRawId)) {
                        rawId = Long.parseLong(albumRawId);
                    }
                }
                break;
            // Ignore-on-conflict with no fallback lookup: a colliding media row produces a null
            // result and no notification.
            case MEDIA:
                putDirtyStatus(uri, values);
                rawId = insertWithOnConflict("media", null, values,
                        SQLiteDatabase.CONFLICT_IGNORE);
                break;
            case COMMENTS:
                rawId = insert(
                        "comments",
                        null,
                        values);
                break;
            case LOCATIONS:
                rawId = insertWithOnConflict("locations", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            // Single-row URIs accept no inserts. rawId stays -1, so insert returns null without
            // touching the database.
            case USER_DATA_ID_AVATOR:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_RECENT_PHOTO:
            case USER_ID:
            case MEDIA_ID:
            case ALBUM_ID:
            case LOCATIONS_ID:
                break;
            // The bare collection inserts values as given, with no data_type or dirty flag derived
            // from the path.
            case STREAM_ITEM_DATA:
                rawId = insert(
                        "stream_item_data",
                        null,
                        values);
                break;
            // A typed path stamps data_type from segment 1, for example "link" for
            // stream_item_data/link, after putDirtyStatus has set the flag from sid_data1 and
            // sid_data2.
            case STREAM_ITEM_DATA_STATUS:
            case STREAM_ITEM_DATA_LINK:
            case STREAM_ITEM_DATA_PHOTO:
            case STREAM_ITEM_DATA_VIDEO:
                putDirtyStatus(uri, values);
                values.put("data_type",
                        uri.getPathSegments().get(1));
                rawId = insert(
                        "stream_item_data",
                        null,
                        values);
                break;
            case STREAM_ITEM_ID:
                break;
            case EVENT_ID:
                break;
            case EVENTS:
                rawId = insert(
                        "events",
                        null,
                        values);
                break;
            case FRIEND_GROUP_ID:
                break;
            case FRIEND_GROUPS:
                rawId = insert(
                        "friend_groups",
                        null,
                        values);
                break;
            case CHECKINS:
                rawId = insertWithOnConflict("checkins", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            case CHECKIN_ID:
                break;
            case PAGES:
                rawId = insertWithOnConflict("pages", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            case PAGE_ID:
                break;
            default:
                rawId = -1;
                break;
        }
        Uri uriResult = null;
        // For example, inserting into albums creates row 42 by an author whose users _id is 5. The
        // call returns albums/42 and notifies albums/5/42. For user images, the owner URI built
        // above is notified as it is.
        if (rawId > 0) {
            uriResult = Uri.withAppendedPath(uri, String.valueOf(rawId));
            if (effectedUriBase != null) {
                Uri effectedUri = null;
                if (!grandParentFlag) {
                    effectedUri = Uri.withAppendedPath(effectedUriBase, String.valueOf(rawId));
                } else {
                    effectedUri = effectedUriBase;
                }
                getContext().getContentResolver().notifyChange(effectedUri, null);
            }
        }
        return uriResult;
    }

    /**
     * The values pass through SecureWrapper.encryptContentValues before SQLiteDatabase.insert,
     * which returns the new rowid or -1 on error.
     */
    private long insert(String tableName, String nullColumnHack, ContentValues initialValues) {
        ContentValues encryptContentValues = SecureWrapper.getInstance(getContext())
                .encryptContentValues(initialValues);

        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return db.insert(tableName, nullColumnHack, encryptContentValues);
    }

    /**
     * Same as insert, but forwards the SQLiteDatabase conflict algorithm. Under CONFLICT_IGNORE, a
     * collision yields -1 rather than a row id.
     */
    private long insertWithOnConflict(String tableName, String nullColumnHack,
            ContentValues initialValues, int conflictAlgorithm) {
        ContentValues encryptContentValues = SecureWrapper.getInstance(getContext())
                .encryptContentValues(initialValues);

        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return db.insertWithOnConflict(tableName, nullColumnHack, encryptContentValues,
                conflictAlgorithm);
    }

    /**
     * Only fetches the shared DatabaseHelper and creates the per-thread transaction holder. This
     * method opens no database itself, so the first real operation is what asks the helper for
     * one.
     */
    @Override
    public boolean onCreate() {
        LogUtils.d(TAG, "onCreate");
        mDatabaseHelper = DatabaseHelper.getInstance(getContext());
        mTransactionHolder = new ThreadLocal<SocialNetworkTransaction>();
        return false;
    }

    /**
     * Configures an SQLiteQueryBuilder per match code. Plain tables get a default sort. ID paths
     * discard the caller's selection for one pinned to the URI. Detail-info paths join related
     * tables under a strict projection map and qualify bare selection names. Limit and offset come
     * from URI query parameters. Without read permission it returns null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // Query the database, copy the rows into a SecureCursor that decrypts them,
        // then close the raw cursor.
        if (!callingHasReadPermission()) {
            LogUtils.e(TAG, "No read permission to query " + uri);
            return null;
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // Both stay null unless the URI carries a non-negative integer under the contract's limit
        // or offset key.
        String limit = getLimit(uri);
        String offset = getOffset(uri);

        switch (sUriMatcher.match(uri)) {
            // Default sorts apply only when the caller passes none. Users sort by name
            // case-insensitively, stream items newest first by timestamp, check-ins by
            // created_time descending, and most other tables by _id.
            case USERS:
                qb.setTables("users");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "user_name COLLATE NOCASE ASC";
                }
                break;
            case USER_DATA:
                qb.setTables("user_data");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case STREAM_ITEMS:
                qb.setTables("stream_items");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "timestamp DESC";
                }
                break;
            case MEDIA:
                qb.setTables("media");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case STREAM_ITEM_DATA:
                qb.setTables("stream_item_data");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case ALBUMS:
                qb.setTables("albums");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            // For example, user_data/avator/7 becomes data_type "avator" and raw_user_id "7",
            // replacing whatever selection the caller gave.
            case USER_DATA_ID_RECENT_PHOTO:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_AVATOR:
                qb.setTables("user_data");
                selection = "data_type = ? AND raw_user_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case COMMENTS:
                qb.setTables("comments");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case LOCATIONS:
                qb.setTables("locations");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            // The projection map must be installed before the query runs. The selection is
            // rewritten so a bare name like _id refers to comments rather than a joined table, and
            // for the same reason the default sort is qualified.
            case COMMENTS_DETAIL_INFO:
                setTablesAndProjectionMapForComment(qb, projection);
                selection = getStrictSelection(uri, selection);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "comments._id ASC";
                }
                break;
            case EVENTS:
                qb.setTables("events");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case FRIEND_GROUPS:
                qb.setTables("friend_groups");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            case CHECKINS:
                qb.setTables("checkins");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "created_time DESC";
                }
                break;
            case PAGES:
                qb.setTables("pages");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "_id ASC";
                }
                break;
            // The stream-item join yields one row per stream_item_data row, so paging with limit
            // or offset counts joined rows, not stream items.
            case STREAM_ITEMS_DETAIL_INFO:
                setTablesAndProjectionMapForStreamItem(qb, projection);
                selection = getStrictSelection(uri, selection);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "stream_items._id ASC";
                }
                break;
            case ALBUM_DETAIL_INFO:
                setTablesAndProjectionMapForAlbum(qb, projection);
                selection = getStrictSelection(uri, selection);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "albums._id ASC";
                }
                break;
            case MEDIA_DETAIL_INFO:
                setTablesAndProjectionMapForMedia(qb, projection);
                selection = getStrictSelection(uri, selection);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "media._id ASC";
                }
                break;
            case USERS_DETAIL_INFO:
                setTablesAndProjectionMapForUser(qb, projection);
                selection = getStrictSelection(uri, selection);
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "user_name COLLATE NOCASE ASC";
                }
                break;
            case ALBUM_ID:
            case MEDIA_ID:
            case USER_ID:
            case LOCATIONS_ID:
            case STREAM_ITEM_ID:
            case COMMENT_ID:
            case EVENT_ID:
            case FRIEND_GROUP_ID:
            case CHECKIN_ID:
            case PAGE_ID:
                // each of these paths is named after its table
                qb.setTables(uri.getPathSegments().get(0));
                // The caller's selection and args are replaced, not combined, with the id from the
                // last path segment.
                selection = "_id = ?";
                selectionArgs = new String[] { uri.getLastPathSegment() };
                break;
            case STREAM_ITEM_DATA_ID_STATUS:
            case STREAM_ITEM_DATA_ID_LINK:
            case STREAM_ITEM_DATA_ID_PHOTO:
            case STREAM_ITEM_DATA_ID_VIDEO:
                qb.setTables("stream_item_data");
                selection = "data_type = ? AND raw_streamitem_id = ?";
                // Both values come from the path. For example, stream_item_data/video/9 selects
                // data_type "video" and raw_streamitem_id "9".
                selectionArgs = new String[] { uri.getPathSegments().get(1), uri.getPathSegments().get(2) };
                break;
            default:
                break;
        }

        // Group-by and having are passed as null. The overload merges limit and offset into one
        // LIMIT clause.
        Cursor cursor = this.query(qb
                , projection, selection,
                selectionArgs, null, null, sortOrder, limit, offset
                );
        // The SecureCursor is filled completely before the finally closes the database cursor, so
        // the caller receives a cursor that no longer depends on the open database result.
        try {
            SecureCursor secureCursor = new SecureCursor(getContext(), null, cursor.getColumnNames());
            secureCursor.fillFromCursor(cursor);
            return secureCursor;
        } finally {
            cursor.close();
        }
    }

    /**
     * The lower-level query used by query(Uri, ...). It passes the selection args through
     * SecureWrapper together with the selection before binding them. The groupBy and having
     * parameters are accepted but not forwarded.
     */
    public Cursor query(SQLiteQueryBuilder qb, String[] projectionIn,
            String selection, String[] selectionArgs, String groupBy,
            String having, String sortOrder, String limit, String offset) {

        // intercept the selection and encrypt the selection args
        String[] encryptSelectionArgs = SecureWrapper.getInstance(getContext()).encryptSelectionArgs(
                selection, selectionArgs);

        // SQLite's "LIMIT offset, count" form merges the two values. Limit 20 with offset 40 gives
        // "40, 20". Offset 40 alone gives "40, -1", where -1 means no row cap. Without an offset,
        // the limit passes through unchanged, and null means no LIMIT clause.
        String newlimit = limit;
        if (!TextUtils.isEmpty(offset)) {
            newlimit = offset + ", " + (limit == null ? "-1" : limit);
        }

        final SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        return qb.query(db, projectionIn, selection, encryptSelectionArgs, null, null,
                sortOrder, newlimit);
    }

    /**
     * Like delete, resolves the table and selection per code, and before writing runs image
     * cleanup, dirty-flag computation and notification-URI collection. It then updates with
     * CONFLICT_REPLACE and notifies only if at least one row changed. Without write permission it
     * returns -1.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        if (!callingHasWritePermission()) {
            LogUtils.e(TAG, "No write permission to update " + uri);
            return -1;
        }

        String tableName = null;
        Uri effectedUriBase = null;
        String userRawId = null;
        String albumAuthorId = null;
        String mediaRawAlbumId = null;
        List<Uri> effectedUris = new ArrayList<Uri>();

        switch (sUriMatcher.match(uri)) {
            case USERS:
                tableName = "users";
                break;
            case USER_DATA_AVATOR:
            case USER_DATA_COVER:
            case USER_DATA_RECENT_PHOTO:
                // the caller's rows of this type only
                selection = DatabaseUtils.concatenateWhere(selection, "data_type = ?");
                selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
                        new String[] { uri.getPathSegments().get(1) });
                // Image cleanup uses the already narrowed selection and treats the incoming
                // usd_data1 as the path to keep. With usd_data1 "/a.jpg", a stored "/b.jpg" is
                // deleted and a stored "/a.jpg" is kept. If usd_data1 is absent, no file is
                // deleted.
                deleteImageStorage(uri, selection, selectionArgs,
                        values.getAsString("usd_data1"));
                tableName = "user_data";
                // The owner comes from the values, not the selection. For example, updating
                // user_data/cover with raw_user_id 7 notifies UserData.CONTENT_URI/cover/7.
                // Without raw_user_id the update still runs, but nothing is notified.
                if (!TextUtils.isEmpty(values.getAsString("raw_user_id"))) {
                    effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.UserData.CONTENT_URI,
                            uri.getLastPathSegment());
                    effectedUris.add(Uri.withAppendedPath(effectedUriBase, values.getAsString("raw_user_id")));
                } else {
                    LogUtils.e(TAG, "cannot find user when update " + uri);
                }
                break;
            case LOCATIONS:
                tableName = "locations";
                break;
            // data_type is written back from the path, so a row replaced under CONFLICT_REPLACE
            // keeps its kind. putDirtyStatus compares the incoming sid_data1 and sid_data2 with
            // the stored row.
            case STREAM_ITEM_DATA_ID_STATUS:
            case STREAM_ITEM_DATA_ID_LINK:
            case STREAM_ITEM_DATA_ID_PHOTO:
            case STREAM_ITEM_DATA_ID_VIDEO:
                tableName = "stream_item_data";
                selection = "data_type = ? AND raw_streamitem_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                values.put("data_type",
                        uri.getPathSegments().get(1));
                putDirtyStatus(uri, values);
                break;
            case STREAM_ITEMS:
                tableName = "stream_items";
                break;
            case COMMENT_ID:
                tableName = "comments";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case COMMENTS:
                tableName = "comments";
                break;
            case CHECKIN_ID:
                tableName = "checkins";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case CHECKINS:
                tableName = "checkins";
                break;
            // Notification URIs are built per matching album as in delete, but without the
            // null-author skip: an album whose author has no users row is only logged.
            case ALBUMS:
                tableName = "albums";
                List<String> albumRawIds = getQueryResults(
                        SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                                "_id"
                        },
                        selection, selectionArgs, "_id");
                for (String albumRawId : albumRawIds) {
                    albumAuthorId = getQueryResult(
                            SocialNetworkContract.Albums.CONTENT_URI,
                            new String[] {
                                    "author_id"
                            },
                            "_id = ?", new String[] {
                                albumRawId
                            },
                            "author_id");
                    userRawId = getQueryResult(
                            SocialNetworkContract.Users.CONTENT_URI,
                            new String[] {
                                "_id"
                            },
                            "user_id = ?", new String[] {
                                albumAuthorId
                            },
                            "_id");
                    if (!TextUtils.isEmpty(userRawId)) {
                        effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Albums.CONTENT_URI,
                                userRawId);
                        effectedUris.add(Uri.withAppendedPath(effectedUriBase, albumRawId));
                    } else {
                        LogUtils.e(TAG, "cannot find author when update " + uri);
                    }
                }
                break;
            // putDirtyStatus reads the stored cover and cover_url for this id, so it must run
            // before the update overwrites them.
            case ALBUM_ID:
                tableName = "albums";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                putDirtyStatus(uri, values);
                albumAuthorId = getQueryResult(
                        SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                                "author_id",
                        }, selection, selectionArgs, "author_id");
                userRawId = getQueryResult(SocialNetworkContract.Users.CONTENT_URI,
                        new String[] {
                                "_id"
                        }, "user_id = ?",
                        new String[] {
                                albumAuthorId
                        }, "_id");

                if (!TextUtils.isEmpty(userRawId)) {
                    effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Albums.CONTENT_URI,
                            userRawId);
                    effectedUris.add(Uri.withAppendedPath(effectedUriBase, uri.getLastPathSegment()));
                } else {
                    LogUtils.e(TAG, "cannot find author when update " + uri);
                }
                break;
            case EVENT_ID:
                tableName = "events";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case EVENTS:
                tableName = "events";
                break;
            // The dirty flag is computed from the stored thumbnail columns, and the album is
            // resolved for Media.CONTENT_URI/<raw_album_id>/<_id>, both before the row changes.
            case MEDIA_ID:
                tableName = "media";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                putDirtyStatus(uri, values);
                mediaRawAlbumId = getQueryResult(
                        SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                            "raw_album_id",
                        }, selection, selectionArgs, "raw_album_id");
                if (!TextUtils.isEmpty(mediaRawAlbumId)) {
                    effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Media.CONTENT_URI,
                            mediaRawAlbumId);
                    effectedUris.add(Uri.withAppendedPath(effectedUriBase, uri.getLastPathSegment()));
                } else {
                    LogUtils.e(TAG, "cannot find album when update " + uri);
                }
                break;
            // Unlike MEDIA_ID, the collection path sets no dirty flag. It only collects
            // album-scoped notification URIs for every matching row.
            case MEDIA:
                tableName = "media";
                Cursor c = query(SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                                "_id",
                                "raw_album_id"
                        }, selection, selectionArgs, null);

                try {
                    while (c.moveToNext()) {
                        int albumIdIndex = c.getColumnIndex("raw_album_id");
                        if (albumIdIndex >= 0) {
                            effectedUriBase = Uri.withAppendedPath(SocialNetworkContract.Media.CONTENT_URI,
                                    c.getString(albumIdIndex));
                            int mediaRawIdIndex = c.getColumnIndex("_id");
                            if (mediaRawIdIndex >= 0) {
                                effectedUris.add(Uri.withAppendedPath(effectedUriBase,
                                        c.getString(mediaRawIdIndex)));
                            }
                        }
                    }
                } finally {
                    c.close();
                }
                break;
            case LOCATIONS_ID:
                tableName = "locations";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case USER_ID:
                tableName = "users";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            // deleteImageStorage derives its own selection from the URI, so calling it before the
            // selection is replaced is harmless. The URI itself, for example user_data/avator/7,
            // is the notification target.
            case USER_DATA_ID_AVATOR:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_RECENT_PHOTO:
                deleteImageStorage(uri, selection, selectionArgs,
                        values.getAsString("usd_data1"));
                tableName = "user_data";
                selection = "data_type = ? AND raw_user_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                putDirtyStatus(uri, values);
                effectedUris.add(uri);
                break;
            case STREAM_ITEM_ID:
                tableName = "stream_items";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case PAGE_ID:
                tableName = "pages";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case PAGES:
                tableName = "pages";
                break;
            case FRIEND_GROUP_ID:
                tableName = "friend_groups";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                break;
            case FRIEND_GROUPS:
                tableName = "friend_groups";
                break;
            default:
                break;
        }
        // CONFLICT_REPLACE means that if the update would break a uniqueness constraint, SQLite
        // removes the conflicting row instead of failing the statement.
        int count = updateWithOnConflict(tableName, values, selection, selectionArgs,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (count > 0 && effectedUris != null) {
            for (Uri u : effectedUris) {
                getContext().getContentResolver().notifyChange(u, null);
            }
        }
        return count;
    }

    /**
     * Both the new values and the where args pass through SecureWrapper before
     * SQLiteDatabase.updateWithOnConflict, which returns the number of changed rows.
     */
    private int updateWithOnConflict(String table, ContentValues initialValues, String whereClause,
            String[] whereArgs, int conflictAlgorithm) {
        ContentValues encryptContentValues = SecureWrapper.getInstance(getContext())
                .encryptContentValues(initialValues);
        String[] encryptSelectionArgs = SecureWrapper.getInstance(getContext()).encryptSelectionArgs(
                whereClause, whereArgs);

        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return db.updateWithOnConflict(table, encryptContentValues, whereClause,
                encryptSelectionArgs, conflictAlgorithm);
    }

    /**
     * Resolves the URI with the provider's own query, so the read check applies. For user_data ID
     * URIs, it opens the file named by the first row's usd_data1. The file is always opened
     * read-only, whatever mode is requested. Other URIs, an empty result or an empty path return
     * null, while ParcelFileDescriptor.open itself throws FileNotFoundException for a missing
     * file.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        Cursor cursor = query(uri, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                int id1;
                String filePath = null;
                switch (sUriMatcher.match(uri)) {
                    case USER_DATA_ID_AVATOR:
                    case USER_DATA_ID_COVER:
                    case USER_DATA_ID_RECENT_PHOTO:
                        id1 = cursor.getColumnIndex("usd_data1");
                        if (id1 > -1) {
                            filePath = cursor.getString(id1);
                            if (!TextUtils.isEmpty(filePath)) {
                                return ParcelFileDescriptor
                                        .open(new File(filePath),
                                                ParcelFileDescriptor.MODE_READ_ONLY);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Operations run one at a time, each receiving the results of earlier ones as back-references,
     * inside a transaction opened as a batch. Success is marked only after the last operation. Any
     * exception skips that and passes through the finally, which ends the transaction.
     */
    @Override
    public ContentProviderResult[] applyBatch(
            ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // Run all operations in a single transaction.
        int numOperations = operations.size();
        int yieldCount = 0;

        final SocialNetworkTransaction transaction = startTransaction(true);
        try {
            int backRefIndex = 0;
            ContentProviderResult[] backRefs = new ContentProviderResult[numOperations];
            int opIndex = 0;

            for (ContentProviderOperation operation : operations) {
                // opIndex counts operations since the last yield point. Without a yield-allowed
                // operation, operations 1 to 500 run and the 501st throws, reporting how many
                // yields actually happened.
                if (++opIndex > MAX_OPERATIONS_PER_YIELD_POINT) {
                    throw new OperationApplicationException(
                            "Too many content provider operations between yield points. "
                                    + "The maximum number of operations per yield point is "
                                    + MAX_OPERATIONS_PER_YIELD_POINT,
                            yieldCount);
                }
                // No yield is tried before the first operation, since backRefIndex is still 0
                // then. Resetting opIndex here means the yield-allowed operation itself is not
                // counted against the next window of 500.
                if (backRefIndex > 0 && operation.isYieldAllowed()) {
                    opIndex = 0;

                    try {
                        if (yield(transaction)) {
                            yieldCount++;
                        }
                    } catch (RuntimeException re) {
                        // A failed yield is recorded on the transaction before the exception
                        // continues to the finally block.
                        transaction.markYieldFailed();
                        throw re;
                    }
                }
                // ContentProviderOperation.apply calls back into this provider's insert, update,
                // delete or query. Earlier results are passed in so a later operation can refer to
                // a row created earlier in the same batch.
                backRefs[backRefIndex] = operation.apply(this, backRefs, backRefIndex);
                backRefIndex++;
            }

            transaction.markSuccessful(true);
            return backRefs;
        } finally {
            endTransaction(true);
        }
    }

    /**
     * Finds the database registered under the "socialnetwork" tag in startTransaction.
     * yieldIfContendedSafely commits the work so far, lets a waiting thread run, and begins again.
     * It returns true only when it actually yielded, and false when no database is registered.
     */
    private boolean yield(SocialNetworkTransaction transaction) {
        SQLiteDatabase socialNetworkDb = transaction.getDbForTag("socialnetwork");
        if (socialNetworkDb != null) {
            return socialNetworkDb.yieldIfContendedSafely(
                    SLEEP_AFTER_YIELD_DELAY);
        }
        return false;
    }

    /**
     * Reuses the thread's open transaction if there is one, so nested calls join it. Otherwise it
     * starts one on the writable database, tagged "socialnetwork" for yield and with this provider
     * as listener. If mDatabaseHelper is still null, the transaction is stored without a database.
     */
    private SocialNetworkTransaction startTransaction(boolean callerIsBatch) {
        SocialNetworkTransaction transaction = mTransactionHolder.get();
        if (transaction == null) {
            transaction = new SocialNetworkTransaction(callerIsBatch);
            if (mDatabaseHelper != null) {
                SQLiteDatabase writableDb = mDatabaseHelper.getWritableDatabase();
                transaction.startTransactionForDb(writableDb,
                        "socialnetwork", this);
            }
            mTransactionHolder.set(transaction);
        }
        return transaction;
    }

    /**
     * A batch transaction is left open when a non-batch caller ends, so only the batch that opened
     * it finishes it. The per-thread slot is cleared even if finish throws, so the next call on
     * this thread starts a new transaction.
     */
    private void endTransaction(boolean callerIsBatch) {
        SocialNetworkTransaction transaction = mTransactionHolder.get();
        if (transaction != null) {
            if (transaction.isBatch() && !callerIsBatch) {
                return;
            }

            try {
                transaction.isDirty();
                transaction.finish(callerIsBatch);
            } finally {
                mTransactionHolder.set(null);
            }
        }
    }

    /**
     * The listener callbacks need no work here. The transaction object handles commit and
     * rollback.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onCommit() {
    }

    @Override
    public void onRollback() {
    }

    /**
     * Negative or non-numeric values are logged and treated as absent. A valid value is
     * re-serialized, so "007" becomes "7".
     */
    private String getLimit(Uri uri) {
        String limitParam = getQueryParameter(uri, SocialNetworkContract.LIMIT_PARAM_KEY);
        if (limitParam != null) {
            try {
                int l = Integer.parseInt(limitParam);
                if (l < 0) {
                    LogUtils.w(TAG, "Invalid limit parameter: " + limitParam);
                } else {
                    return String.valueOf(l);
                }
            } catch (NumberFormatException e) {
                LogUtils.w(TAG, "Invalid limit parameter: " + limitParam);
            }
        }
        return null;
    }

    /**
     * Same rules as getLimit for the offset key. A negative or unparseable offset leaves the query
     * unpaged by offset.
     */
    private String getOffset(Uri uri) {
        String offsetParam = getQueryParameter(uri, SocialNetworkContract.OFFSET_PARAM_KEY);
        if (offsetParam != null) {
            try {
                int l = Integer.parseInt(offsetParam);
                if (l < 0) {
                    LogUtils.w(TAG, "Invalid offset parameter: " + offsetParam);
                } else {
                    return String.valueOf(l);
                }
            } catch (NumberFormatException e) {
                LogUtils.w(TAG, "Invalid offset parameter: " + offsetParam);
            }
        }
        return null;
    }

    /**
     * Searches the raw encoded query and decodes only the value, so the name must match its
     * encoded form. For example, in "xlimit=5&limit=10" the hit after 'x' is skipped and "10" is
     * returned for "limit". Returns null when there is no query, the name is absent, or the name
     * ends the query.
     */
    private static String getQueryParameter(Uri uri, String parameter) {
        String query = uri.getEncodedQuery();
        if (query != null) {
            int queryLength = query.length();
            int parameterLength = parameter.length();

            int index = 0;
            while (true) {
                index = query.indexOf(parameter, index);
                if (index == -1) {
                    return null;
                }

                // Make sure this is the start of the whole parameter.
                if (index > 0) {
                    char prevChar = query.charAt(index - 1);
                    if (prevChar != '?' && prevChar != '&') {
                        index += parameterLength;
                        continue;
                    }
                }

                // Find the start and end of the parameter
                index += parameterLength;
                // A name at the very end of the query, with no '=' after it, counts as having no
                // value.
                if (queryLength == index) {
                    return null;
                }
                // A match followed by something other than '=', as in "limits=3", is passed over,
                // and the search resumes right after it. A value runs up to the next '&' or the
                // end of the query.
                if (query.charAt(index) == '=') {
                    index++;

                    int ampIndex = query.indexOf('&', index);
                    String value;
                    if (ampIndex == -1) {
                        value = query.substring(index);
                    } else {
                        value = query.substring(index, ampIndex);
                    }

                    return Uri.decode(value);
                }
            }
        }
        return null;
    }

    /**
     * Sets the row's "dirty" column in the passed values, based on whether a remote reference (the
     * second column) arrives without a matching local file (the first column). Insert codes decide
     * from the values alone. ID codes compare against the stored row and may leave the flag
     * untouched. It mutates the caller's ContentValues.
     */
    private void putDirtyStatus(Uri uri, ContentValues values) {
        String dirty = null;
        String comparedCol1 = null;
        String comparedCol2 = null;
        String selection = null;
        String[] selectionArgs = null;
        String newValue1 = null;
        String newValue2 = null;
        String value1 = null;
        String value2 = null;
        switch (sUriMatcher.match(uri)) {
            case USER_DATA_AVATOR:
            case USER_DATA_COVER:
            case USER_DATA_RECENT_PHOTO:
                dirty = "dirty";
                // Insert rule: dirty is true only when usd_data2 is present and usd_data1 is
                // absent. For example, {usd_data2:"u"} gives true, {usd_data1:"p", usd_data2:"u"}
                // gives false, and an empty set gives false.
                if (values.containsKey("usd_data1")
                        || !values.containsKey("usd_data2")) {
                    values.put(dirty, false);
                } else {
                    values.put(dirty, true);
                }
                break;
            // Compares against the stored row with the same data_type and owner. If no row
            // matches, both new values stay null and the flag is left as it was.
            case USER_DATA_ID_AVATOR:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_RECENT_PHOTO:
                dirty = "dirty";
                comparedCol1 = "usd_data1";
                comparedCol2 = "usd_data2";
                selection = "data_type = ? AND raw_user_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                Cursor sc = query(SocialNetworkContract.UserData.CONTENT_URI,
                        new String[] {
                                comparedCol1, comparedCol2
                        }, selection, selectionArgs, null);
                if (sc != null) {
                    try {
                        if (sc.moveToFirst()) {
                            int id1 = sc.getColumnIndex(comparedCol1);
                            value1 = sc.getString(id1);
                            newValue1 = values.getAsString(comparedCol1);
                            int id2 = sc.getColumnIndex(comparedCol2);
                            value2 = sc.getString(id2);
                            newValue2 = values.getAsString(comparedCol2);
                        }
                    } finally {
                        sc.close();
                    }
                    // A changed non-empty usd_data2 sets dirty, and a changed usd_data1 then
                    // clears it, since it runs second. With stored ("p", "u1"), new
                    // {usd_data2:"u2"} gives true, new {usd_data1:"p2", usd_data2:"u2"} gives
                    // false, and new {usd_data2:"u1"} leaves the flag untouched.
                    if (!TextUtils.isEmpty(newValue2)
                            && !newValue2.equals(value2)) {
                        values.put(dirty, true);
                    }
                    if (newValue1 != null && !newValue1.equals(value1)) {
                        values.put(dirty, false);
                    }
                }
                break;
            // Same insert rule as the user images, using sid_data1 as the local column and
            // sid_data2 as the remote one.
            case STREAM_ITEM_DATA_STATUS:
            case STREAM_ITEM_DATA_LINK:
            case STREAM_ITEM_DATA_PHOTO:
            case STREAM_ITEM_DATA_VIDEO:
                dirty = "dirty";
                if (values.containsKey("sid_data1")
                        || !values.containsKey("sid_data2")) {
                    values.put(dirty, false);
                } else {
                    values.put(dirty, true);
                }
                break;
            // Compares against the stored stream_item_data row of this kind and parent. A changed
            // sid_data2 sets dirty, and a changed sid_data1 clears it afterwards.
            case STREAM_ITEM_DATA_ID_STATUS:
            case STREAM_ITEM_DATA_ID_LINK:
            case STREAM_ITEM_DATA_ID_PHOTO:
            case STREAM_ITEM_DATA_ID_VIDEO:
                dirty = "dirty";
                comparedCol1 = "sid_data1";
                comparedCol2 = "sid_data2";
                selection = "data_type = ? AND raw_streamitem_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
                Cursor c = query(SocialNetworkContract.StreamItemData.CONTENT_URI,
                        new String[] {
                                comparedCol1, comparedCol2
                        }, selection, selectionArgs, null);
                if (c != null) {
                    try {
                        if (c.moveToFirst()) {
                            int id1 = c.getColumnIndex(comparedCol1);
                            value1 = c.getString(id1);
                            newValue1 = values.getAsString(comparedCol1);
                            int id2 = c.getColumnIndex(comparedCol2);
                            value2 = c.getString(id2);
                            newValue2 = values.getAsString(comparedCol2);
                        }
                    } finally {
                        c.close();
                    }
                    if (!TextUtils.isEmpty(newValue2)
                            && !newValue2.equals(value2)) {
                        values.put(dirty, true);
                    }
                    if (newValue1 != null && !newValue1.equals(value1)) {
                        values.put(dirty, false);
                    }
                }
                break;
            // Album insert rule: a cover_url without a cover gives dirty true. Any cover, or no
            // cover_url, gives false.
            case ALBUMS:
                dirty = "dirty";
                if (values.containsKey("cover") ||
                        !values.containsKey("cover_url")) {
                    values.put(dirty, false);
                } else {
                    values.put(dirty, true);
                }
                break;
            // Compares the new cover and cover_url with the stored album of this id, with the same
            // ordering: a URL change marks dirty, and a cover change clears it.
            case ALBUM_ID:
                dirty = "dirty";
                comparedCol1 = "cover";
                comparedCol2 = "cover_url";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                Cursor ac = query(SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                                comparedCol1, comparedCol2
                        }, selection, selectionArgs, null);
                if (ac != null) {
                    try {
                        if (ac.moveToFirst()) {
                            int id1 = ac.getColumnIndex(comparedCol1);
                            value1 = ac.getString(id1);
                            newValue1 = values.getAsString(comparedCol1);
                            int id2 = ac.getColumnIndex(comparedCol2);
                            value2 = ac.getString(id2);
                            newValue2 = values.getAsString(comparedCol2);
                        }
                    } finally {
                        ac.close();
                    }
                    if (!TextUtils.isEmpty(newValue2)
                            && !newValue2.equals(value2)) {
                        values.put(dirty, true);
                    }
                    if (newValue1 != null && !newValue1.equals(value1)) {
                        values.put(dirty, false);
                    }
                }
                break;
            // Media insert rule: a thumbnail_url without thumbnail_data gives dirty true.
            // Otherwise it gives false.
            case MEDIA:
                dirty = "dirty";
                if (values.containsKey("thumbnail_data") ||
                        !values.containsKey("thumbnail_url")) {
                    values.put(dirty, false);
                } else {
                    values.put(dirty, true);
                }
                break;
            // Compares thumbnail_data and thumbnail_url with the stored media row. The
            // thumbnail_data comparison runs last, so it wins when both changed.
            case MEDIA_ID:
                dirty = "dirty";
                comparedCol1 = "thumbnail_data";
                comparedCol2 = "thumbnail_url";
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
                Cursor mc = query(SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                                comparedCol1, comparedCol2
                        }, selection, selectionArgs, null);
                if (mc != null) {
                    try {
                        if (mc.moveToFirst()) {
                            int id1 = mc.getColumnIndex(comparedCol1);
                            value1 = mc.getString(id1);
                            newValue1 = values.getAsString(comparedCol1);
                            int id2 = mc.getColumnIndex(comparedCol2);
                            value2 = mc.getString(id2);
                            newValue2 = values.getAsString(comparedCol2);
                        }
                    } finally {
                        mc.close();
                    }
                    if (!TextUtils.isEmpty(newValue2)
                            && !newValue2.equals(value2)) {
                        values.put(dirty, true);
                    }
                    if (newValue1 != null && !newValue1.equals(value1)) {
                        values.put(dirty, false);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Both user_id and source must match. Column 0 is _id because it is the only projected column.
     * Returns -1 when nothing matches, which insert treats as "no existing user".
     */
    private long lookupUser(String userId, String source) {
        long rawUserId = -1;
        final Cursor c = query(
                SocialNetworkContract.Users.CONTENT_URI,
                new String[] {
                    "_id"
                },
                "user_id = ?" + " AND " +
                "source = ?",
                new String[] {
                        userId,
                        source,
                },
                null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    rawUserId = c.getLong(0);
                }
            } finally {
                c.close();
            }
        }
        return rawUserId;
    }

    /**
     * Joins each album to its author's users row by user_id and to that user's avator user_data
     * row. LEFT OUTER joins keep albums with no author or avatar, filling those columns with
     * nulls. The data_type test sits in the ON clause, so it limits only the joined rows, never
     * the albums.
     */
    private void setTablesAndProjectionMapForAlbum(SQLiteQueryBuilder qb, String[] projectionIn) {
        StringBuilder tables = new StringBuilder();
        tables.append("albums");
        tables.append(" LEFT OUTER JOIN users ON (users.user_id = albums.author_id)");
        tables.append(" LEFT OUTER JOIN user_data ON (user_data.raw_user_id = users._id"
                + " AND user_data.data_type = 'avator')");
        qb.setTables(tables.toString());

        Map<String, String> columnsPresent = new HashMap<String, String>();
        if (projectionIn != null) {
            ProjectionMap.Builder projectionMapBuilder = ProjectionMap.builder();
            // Names found in the album map are rewritten in the caller's own array to their
            // qualified form, for example "_id" to "albums._id". Other names, such as
            // "users.user_name", pass through. Only the listed columns enter the projection map,
            // so strict mode refuses any column not named.
            for (int i = 0; i < projectionIn.length; i++) {
                if (sAlbumProjectionMap.containsKey(projectionIn[i]))
                    projectionIn[i] = sAlbumProjectionMap.get(projectionIn[i]);
                projectionMapBuilder = projectionMapBuilder.add(projectionIn[i]);
            }
            columnsPresent.putAll(projectionMapBuilder.build());
        } else {
            // default all columns
            columnsPresent.putAll(sAlbumProjectionMap);
            // The default projection adds the author's id and name and the avatar's usd_data1 and
            // usd_data2 under their qualified names.
            columnsPresent.put("users.user_id", "users.user_id");
            columnsPresent.put("users.user_name", "users.user_name");
            columnsPresent.put("user_data.usd_data1", "user_data.usd_data1");
            columnsPresent.put("user_data.usd_data2", "user_data.usd_data2");
        }

        qb.setProjectionMap(columnsPresent);
        // Strict mode makes SQLiteQueryBuilder reject projection columns missing from the map
        // instead of passing them to SQLite.
        qb.setStrict(true);
    }

    /**
     * Joins each media row to its album by raw_album_id, to its author by user_id, and to the
     * author's avator row. All are outer joins, so media missing any of these still appear.
     */
    private void setTablesAndProjectionMapForMedia(SQLiteQueryBuilder qb, String[] projectionIn) {
        StringBuilder tables = new StringBuilder();
        tables.append("media");
        tables.append(" LEFT OUTER JOIN albums ON (albums._id = media.raw_album_id)");
        tables.append(" LEFT OUTER JOIN users ON (users.user_id = media.author_id)");
        tables.append(" LEFT OUTER JOIN user_data ON (user_data.raw_user_id = users._id"
                + " AND user_data.data_type = 'avator')");
        qb.setTables(tables.toString());

        Map<String, String> columnsPresent = new HashMap<String, String>();
        if (projectionIn != null) {
            ProjectionMap.Builder projectionMapBuilder = ProjectionMap.builder();
            for (int i = 0; i < projectionIn.length; i++) {
                if (sMediaProjectionMap.containsKey(projectionIn[i]))
                    projectionIn[i] = sMediaProjectionMap.get(projectionIn[i]);
                projectionMapBuilder = projectionMapBuilder.add(projectionIn[i]);
            }
            columnsPresent.putAll(projectionMapBuilder.build());
        } else {
            // default all columns
            columnsPresent.putAll(sMediaProjectionMap);
            columnsPresent.put("albums.album_id", "albums.album_id");
            columnsPresent.put("users.user_id", "users.user_id");
            columnsPresent.put("users.user_name", "users.user_name");
            columnsPresent.put("user_data.usd_data1", "user_data.usd_data1");
            columnsPresent.put("user_data.usd_data2", "user_data.usd_data2");
        }

        qb.setProjectionMap(columnsPresent);
        qb.setStrict(true);
    }

    /**
     * Joins each user to their avator row and to the locations row whose location_id equals
     * current_loc. Users with neither still appear, with null joined columns.
     */
    private void setTablesAndProjectionMapForUser(SQLiteQueryBuilder qb, String[] projectionIn) {
        StringBuilder tables = new StringBuilder();
        tables.append("users");
        tables.append(" LEFT OUTER JOIN user_data ON (user_data.raw_user_id = users._id"
                + " AND user_data.data_type = 'avator')");
        tables.append(" LEFT OUTER JOIN locations ON (locations.location_id = users.current_loc)");
        qb.setTables(tables.toString());

        Map<String, String> columnsPresent = new HashMap<String, String>();
        if (projectionIn != null) {
            ProjectionMap.Builder projectionMapBuilder = ProjectionMap.builder();
            for (int i = 0; i < projectionIn.length; i++) {
                if (sUserProjectionMap.containsKey(projectionIn[i]))
                    projectionIn[i] = sUserProjectionMap.get(projectionIn[i]);
                projectionMapBuilder = projectionMapBuilder.add(projectionIn[i]);
            }
            columnsPresent.putAll(projectionMapBuilder.build());
        } else {
            // default all columns
            columnsPresent.putAll(sUserProjectionMap);
            columnsPresent.put("user_data.usd_data1", "user_data.usd_data1");
            columnsPresent.put("user_data.usd_data2", "user_data.usd_data2");
            columnsPresent.put("locations.location_id", "locations.location_id");
            columnsPresent.put("locations.location_name", "locations.location_name");
        }

        qb.setProjectionMap(columnsPresent);
        qb.setStrict(true);
    }

    /**
     * stream_item_data is joined one-to-many, so an item with three data rows appears three times
     * and an item with none appears once with nulls. Albums are matched on sid_data3 and locations
     * on si_data5.
     */
    private void setTablesAndProjectionMapForStreamItem(SQLiteQueryBuilder qb,
            String[] projectionIn) {
        StringBuilder tables = new StringBuilder();
        tables.append("stream_items");
        tables.append(" LEFT OUTER JOIN stream_item_data ON"
                + " (stream_item_data.raw_streamitem_id = stream_items._id)");
        tables.append(" LEFT OUTER JOIN users ON (users.user_id = stream_items.author_id)");
        tables.append(" LEFT OUTER JOIN user_data ON (user_data.raw_user_id = users._id"
                + " AND user_data.data_type = 'avator')");
        tables.append(" LEFT OUTER JOIN albums ON (albums.album_id = stream_item_data.sid_data3)");
        tables.append(" LEFT OUTER JOIN locations ON (locations.location_id = stream_items.si_data5)");
        qb.setTables(tables.toString());

        Map<String, String> columnsPresent = new HashMap<String, String>();
        if (projectionIn != null) {
            ProjectionMap.Builder projectionMapBuilder = ProjectionMap.builder();
            for (int i = 0; i < projectionIn.length; i++) {
                if (sStreamItemProjectionMap.containsKey(projectionIn[i]))
                    projectionIn[i] = sStreamItemProjectionMap.get(projectionIn[i]);
                projectionMapBuilder = projectionMapBuilder.add(projectionIn[i]);
            }
            columnsPresent.putAll(projectionMapBuilder.build());
        } else {
            // default all columns
            columnsPresent.putAll(sStreamItemProjectionMap);
            columnsPresent.putAll(sStreamItemDataProjectionMap);
            columnsPresent.put("users.user_id", "users.user_id");
            columnsPresent.put("users.user_name", "users.user_name");
            columnsPresent.put("user_data.usd_data1", "user_data.usd_data1");
            columnsPresent.put("user_data.usd_data2", "user_data.usd_data2");
            columnsPresent.put("albums.album_id", "albums.album_id");
            columnsPresent.put("albums.album_name", "albums.album_name");
            columnsPresent.put("locations.location_id", "locations.location_id");
            columnsPresent.put("locations.location_name", "locations.location_name");
        }
        qb.setProjectionMap(columnsPresent);
        qb.setStrict(true);
    }

    /**
     * Joins each comment to its author and the author's avator row. Explicit projections are
     * rewritten against the comments map, as for albums.
     */
    private void setTablesAndProjectionMapForComment(SQLiteQueryBuilder qb,
            String[] projectionIn) {
        StringBuilder tables = new StringBuilder();
        tables.append("comments");
        tables.append(" LEFT OUTER JOIN users ON (users.user_id = comments.author_id)");
        tables.append(" LEFT OUTER JOIN user_data ON (user_data.raw_user_id = users._id"
                + " AND user_data.data_type = 'avator')");
        qb.setTables(tables.toString());

        Map<String, String> columnsPresent = new HashMap<String, String>();
        if (projectionIn != null) {
            ProjectionMap.Builder projectionMapBuilder = ProjectionMap.builder();
            for (int i = 0; i < projectionIn.length; i++) {
                if (sCommentProjectionMap.containsKey(projectionIn[i]))
                    projectionIn[i] = sCommentProjectionMap.get(projectionIn[i]);
                projectionMapBuilder = projectionMapBuilder.add(projectionIn[i]);
            }
            columnsPresent.putAll(projectionMapBuilder.build());
        } else {
            // default all columns
            columnsPresent.putAll(sCommentProjectionMap);
            columnsPresent.put("users.user_id", "users.user_id");
            columnsPresent.put("users.user_name", "users.user_name");
            columnsPresent.put("user_data.usd_data1", "user_data.usd_data1");
            columnsPresent.put("user_data.usd_data2", "user_data.usd_data2");
        }

        qb.setProjectionMap(columnsPresent);
        qb.setStrict(true);
    }

    /**
     * For detail-info codes, qualifies the base table's columns in a caller selection, for example
     * "_id = ?" to "users._id = ?". Names not listed, and every other code, pass through
     * unchanged.
     */
    private String getStrictSelection(Uri uri, String selection) {
        switch (sUriMatcher.match(uri)) {
            case USERS_DETAIL_INFO:
                selection = replaceSelectionParam(selection, "source", "users.source");
                selection = replaceSelectionParam(selection, "account", "users.account");
                selection = replaceSelectionParam(selection, "_id", "users._id");
                break;
            case STREAM_ITEMS_DETAIL_INFO:
                selection = replaceSelectionParam(selection, "source", "stream_items.source");
                selection = replaceSelectionParam(selection, "account", "stream_items.account");
                selection = replaceSelectionParam(selection, "author_id", "stream_items.author_id");
                selection = replaceSelectionParam(selection, "_id", "stream_items._id");
                break;
            case MEDIA_DETAIL_INFO:
                selection = replaceSelectionParam(selection, "source", "media.source");
                selection = replaceSelectionParam(selection, "account", "media.account");
                selection = replaceSelectionParam(selection, "_id", "media._id");
                selection = replaceSelectionParam(selection, "author_id", "media.author_id");
                selection = replaceSelectionParam(selection, "raw_album_id", "media.raw_album_id");
                break;
            case ALBUM_DETAIL_INFO:
                selection = replaceSelectionParam(selection, "source", "albums.source");
                selection = replaceSelectionParam(selection, "account", "albums.account");
                selection = replaceSelectionParam(selection, "_id", "albums._id");
                selection = replaceSelectionParam(selection, "author_id", "albums.author_id");
                break;
            case COMMENTS_DETAIL_INFO:
                selection = replaceSelectionParam(selection, "source", "comments.source");
                selection = replaceSelectionParam(selection, "account", "comments.account");
                selection = replaceSelectionParam(selection, "_id", "comments._id");
                selection = replaceSelectionParam(selection, "author_id", "comments.author_id");
                selection = replaceSelectionParam(selection,
                        "parent_object_id",
                        "comments.parent_object_id");
                break;
            default:
                break;
        }

        return selection;
    }

    /**
     * A column name is qualified where it starts the selection or follows a space or '('. For
     * example, "source = ? AND (_id = ?)" with "_id" to "users._id" gives "source = ? AND
     * (users._id = ?)". Names preceded by other characters, as in "raw_user_id" or an already
     * qualified "users._id", are left alone. A null selection stays null.
     */
    private String replaceSelectionParam(String src, String select, String replace) {
        if (src != null) {
            if (src.startsWith(select)) {
                src = src.replaceFirst(select, replace);
            }

            src = src.replace(" " + select, " " + replace);
            src = src.replace("(" + select, "(" + replace);
        }
        return src;
    }

    /**
     * Runs the provider's own query and collects the named column from every row as strings, in
     * cursor order. Rows whose cursor lacks the column add nothing, and no match gives an empty
     * list.
     */
    private List<String> getQueryResults(Uri contentUri, String[] projection, String selection,
            String[] selectionArgs, String columnName) {
        final List<String> results = new ArrayList<String>();
        final Cursor cursor = query(contentUri, projection, selection, selectionArgs, null);
        try {
            while (cursor.moveToNext()) {
                final int idIndex = cursor.getColumnIndex(columnName);
                if (idIndex >= 0) {
                    results.add(cursor.getString(idIndex));
                }
            }
        } finally {
            cursor.close();
        }
        return results;
    }

    /**
     * Returns the first collected value, or null when the query matched nothing. Later rows are
     * ignored, so callers expecting a unique match see only the first one.
     */
    private String getQueryResult(Uri contentUri, String[] projection, String selection,
            String[] selectionArgs, String columnName) {
        final List<String> results =
                getQueryResults(contentUri, projection, selection, selectionArgs, columnName);
        if (results.isEmpty()) {
            return null;
        }
        return results.get(0);
    }

    /**
     * Before rows are removed or given a new image, reads the path column of the rows this request
     * selects and deletes those files. The columns are sid_data1 for stream item data, usd_data1
     * for user data, thumbnail_data for media, and cover for albums. Each ID code sets its
     * selection from the URI and then falls through into its collection case.
     */
    private void deleteImageStorage(Uri uri, String selection, String[] selectionArgs,
            String updateImage) {
        String pathColumn = null;
        List<String> filepaths = new ArrayList<String>();
        switch (sUriMatcher.match(uri)) {
            case STREAM_ITEM_DATA_ID_STATUS:
            case STREAM_ITEM_DATA_ID_LINK:
            case STREAM_ITEM_DATA_ID_PHOTO:
            case STREAM_ITEM_DATA_ID_VIDEO:
                selection = "data_type = ? AND raw_streamitem_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
            case STREAM_ITEM_DATA:
            case STREAM_ITEM_DATA_STATUS:
            case STREAM_ITEM_DATA_LINK:
            case STREAM_ITEM_DATA_PHOTO:
            case STREAM_ITEM_DATA_VIDEO:
                pathColumn = "sid_data1";
                filepaths = getQueryResults(
                        SocialNetworkContract.StreamItemData.CONTENT_URI,
                        new String[] {
                            pathColumn,
                        }, selection, selectionArgs, pathColumn);
                // For stream item data, updateImage is not consulted: every non-empty path found
                // is deleted if the file exists.
                for (String path : filepaths) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    if (file.exists())
                        file.delete();
                }
                break;
            case USER_DATA_ID_AVATOR:
            case USER_DATA_ID_COVER:
            case USER_DATA_ID_RECENT_PHOTO:
                selection = "data_type = ? AND raw_user_id = ?";
                selectionArgs = new String[2];
                selectionArgs[0] = uri.getPathSegments().get(1);
                selectionArgs[1] = uri.getPathSegments().get(2);
            case USER_DATA_AVATOR:
            case USER_DATA_COVER:
            case USER_DATA_RECENT_PHOTO:
            case USER_DATA:
                pathColumn = "usd_data1";
                filepaths = getQueryResults(
                        SocialNetworkContract.UserData.CONTENT_URI,
                        new String[] {
                            pathColumn,
                        }, selection, selectionArgs, pathColumn);
                // User-data files are deleted only when a non-empty replacement path is given and
                // differs from the stored one. An empty or null updateImage keeps every file.
                for (String path : filepaths) {
                    // Keep the file that is still referenced by the new value
                    if (TextUtils.isEmpty(path) || TextUtils.isEmpty(updateImage)
                            || path.equals(updateImage)) {
                        continue;
                    }
                    File file = new File(path);
                    if (file.exists())
                        file.delete();
                }
                break;
            case MEDIA_ID:
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
            case MEDIA:
                pathColumn = "thumbnail_data";
                filepaths = getQueryResults(
                        SocialNetworkContract.Media.CONTENT_URI,
                        new String[] {
                            pathColumn,
                        }, selection, selectionArgs, pathColumn);
                // Media thumbnails are deleted without an existence check. File.delete simply
                // returns false for a missing file.
                for (String path : filepaths) {
                    if (TextUtils.isEmpty(path))
                        continue;
                    new File(path).delete();
                }
                break;
            case ALBUM_ID:
                selection = "_id = ?";
                selectionArgs = new String[1];
                selectionArgs[0] = uri.getLastPathSegment();
            case ALBUMS:
                pathColumn = "cover";
                filepaths = getQueryResults(
                        SocialNetworkContract.Albums.CONTENT_URI,
                        new String[] {
                            pathColumn,
                        }, selection, selectionArgs, pathColumn);
                // Album cover files of every selected album are deleted the same way. For
                // ALBUM_ID, the selection has been pinned to the URI's last segment.
                for (String path : filepaths) {
                    if (TextUtils.isEmpty(path))
                        continue;
                    new File(path).delete();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to SecurityCheckManager with the provider's context. query uses this check
     * directly, and openFile gets it through query.
     */
    private boolean callingHasReadPermission() {
        return SecurityCheckManager.checkPermission(getContext(),
                SecurityCheckManager.PermissionType.READ_PROVIDER);
    }

    /**
     * The write counterpart, used by insert, update and delete. applyBatch is covered because each
     * operation calls one of those methods.
     */
    private boolean callingHasWritePermission() {
        return SecurityCheckManager.checkPermission(getContext(),
                SecurityCheckManager.PermissionType.WRITE_PROVIDER);
    }
}
