/*
 * Defines the SQLite schema for a local cache of social-network data and the helper that opens it.
 * The cached data covers albums, media, stream items, users, comments, locations, events, friend
 * groups, check-ins and pages. Nested interfaces supply table names and table-qualified column
 * names. Most tables also carry generic numbered slot columns, and per-network alias constants map
 * onto those slots, so several aliases resolve to the same physical column. Callers get a shared
 * helper through getInstance; SQLiteOpenHelper runs onCreate for a fresh file and onUpgrade when
 * the stored version is lower than DATABASE_VERSION, which discards every table and rebuilds the
 * schema.
 */
package com.teltario.provider.socialnetwork;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.teltario.provider.socialnetwork.utils.LogUtils;

/**
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call, and only then invokes onCreate or onUpgrade. The CREATE statements below are therefore the
 * only definition of what the column constants refer to.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Filled on the first getInstance call and never reset in this class, so the helper keeps the
     * first Context passed in for its whole lifetime.
     */
    private static DatabaseHelper sInstance = null;
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
     * all cached rows. Lowering it is not handled here; SQLiteOpenHelper's default downgrade
     * handling throws instead of opening the database.
     */
    private static final int DATABASE_VERSION = 16;
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    /**
     * Changing the file name makes the helper create and use a new empty database, and the old
     * file stays on disk untouched.
     */
    private static final String DATABASE_NAME = "socialnetwork.db";

    /**
     * Names used both by the CREATE statements in onCreate and by the DROP list in onUpgrade. A
     * table added to onCreate also has to be added to that DROP list; otherwise the rebuild during
     * an upgrade fails, because its CREATE TABLE meets the table that still exists.
     */
    public interface Tables {
        String ALBUMS = "albums";
        String MEDIA = "media";
        String STREAM_ITEMS = "stream_items";
        String STREAM_ITEM_DATA = "stream_item_data";
        String USERS = "users";
        String USER_DATA = "user_data";
        String COMMENTS = "comments";
        String LOCATIONS = "locations";
        String EVENTS = "events";
        String FRIEND_GROUPS = "friend_groups";
        String CHECKINS = "checkins";
        String PAGES = "pages";
    }

    /**
     * Each constant is prefixed with "users." so it stays unambiguous in joins, since _id exists
     * in every table and source and account exist in most. The numbered us_data slots hold
     * network-specific fields, and the alias groups below reuse the same slots. As a result, one
     * physical column means different things for rows written through different alias groups.
     */
    public interface UsersColumns {
        public static final String CONCRETE_ID = Tables.USERS + "._id";
        public static final String CONCRETE_USER_ID = Tables.USERS + ".user_id";
        public static final String CONCRETE_USER_NAME = Tables.USERS + ".user_name";
        public static final String CONCRETE_RELATION = Tables.USERS + ".relation";
        public static final String CONCRETE_GENDER = Tables.USERS + ".gender";
        public static final String CONCRETE_BIRTHDAY = Tables.USERS + ".birthday";
        public static final String CONCRETE_CURRENTLOC = Tables.USERS + ".current_loc";
        public static final String CONCRETE_SOURCE = Tables.USERS + ".source";
        /**
         * The constant name says ACCOUNT_NAME, but the column it names is "account"; raw SQL has
         * to use the real column name.
         */
        public static final String CONCRETE_ACCOUNT_NAME = Tables.USERS + ".account";
        public static final String CONCRETE_DATA1 = Tables.USERS + ".us_data1";
        public static final String CONCRETE_DATA2 = Tables.USERS + ".us_data2";
        public static final String CONCRETE_DATA3 = Tables.USERS + ".us_data3";
        public static final String CONCRETE_DATA4 = Tables.USERS + ".us_data4";
        public static final String CONCRETE_DATA5 = Tables.USERS + ".us_data5";
        public static final String CONCRETE_DATA6 = Tables.USERS + ".us_data6";
        public static final String CONCRETE_DATA7 = Tables.USERS + ".us_data7";
        public static final String CONCRETE_DATA8 = Tables.USERS + ".us_data8";
        public static final String CONCRETE_DATA9 = Tables.USERS + ".us_data9";
        public static final String CONCRETE_DATA10 = Tables.USERS + ".us_data10";
        public static final String CONCRETE_DATA11 = Tables.USERS + ".us_data11";
        public static final String CONCRETE_DATA12 = Tables.USERS + ".us_data12";
        public static final String CONCRETE_DATA13 = Tables.USERS + ".us_data13";
        public static final String CONCRETE_DATA14 = Tables.USERS + ".us_data14";
        public static final String CONCRETE_DATA15 = Tables.USERS + ".us_data15";

        /**
         * Every alias group starts at us_data1, so CONCRETE_FB_ABOUT_MESSAGE,
         * CONCRETE_TT_DESCRIPTION, CONCRETE_WB_INTRODUCTION, CONCRETE_RR_EMPLOYMENT,
         * CONCRETE_PK_AVATOR and CONCRETE_FK_HOMETOWN all equal "users.us_data1". A reader
         * therefore has to pick the alias that matches how the row was written.
         */
        public static final String CONCRETE_FB_ABOUT_MESSAGE = CONCRETE_DATA1;
        public static final String CONCRETE_FB_ACTIVITIES = CONCRETE_DATA2;
        public static final String CONCRETE_FB_CATEGORY = CONCRETE_DATA3;
        public static final String CONCRETE_FB_DESCRIPTION = CONCRETE_DATA4;
        public static final String CONCRETE_FB_EMAIL = CONCRETE_DATA5;
        public static final String CONCRETE_FB_INTERESTS = CONCRETE_DATA6;
        public static final String CONCRETE_FB_PRIVACY = CONCRETE_DATA7;
        public static final String CONCRETE_FB_RELATIONSHIP_STATUS = CONCRETE_DATA8;
        public static final String CONCRETE_FB_HOMETOWN = CONCRETE_DATA9;
        /**
         * Within the FB_ group the last two slots are swapped relative to declaration order:
         * members count is us_data11 and fans count is us_data10.
         */
        public static final String CONCRETE_FB_MEMBERS_COUNT = CONCRETE_DATA11;
        public static final String CONCRETE_FB_FANS_COUNT = CONCRETE_DATA10;

        public static final String CONCRETE_TT_DESCRIPTION = CONCRETE_DATA1;
        public static final String CONCRETE_TT_WEBSITE_URL = CONCRETE_DATA2;
        /**
         * All us_data slots are TEXT, so counts such as this one are stored as strings. ORDER BY
         * on them is lexical unless cast: "9" sorts after "10".
         */
        public static final String CONCRETE_TT_FOLLOWER_COUNT = CONCRETE_DATA3;
        public static final String CONCRETE_TT_FOLLOWING_COUNT = CONCRETE_DATA4;

        /**
         * Declared out of order but distinct: introduction is us_data1, follower count us_data2,
         * following count us_data3.
         */
        public static final String CONCRETE_WB_FOLLOWER_COUNT = CONCRETE_DATA2;
        public static final String CONCRETE_WB_FOLLOWING_COUNT = CONCRETE_DATA3;
        public static final String CONCRETE_WB_INTRODUCTION = CONCRETE_DATA1;

        /**
         * Employment sits in us_data1, education in us_data2 and interests in us_data3,
         * overlapping the FB_ and TT_ slots of the same numbers.
         */
        public static final String CONCRETE_RR_INTERESTS = CONCRETE_DATA3;
        public static final String CONCRETE_RR_EDUCATION = CONCRETE_DATA2;
        public static final String CONCRETE_RR_EMPLOYMENT = CONCRETE_DATA1;

        public static final String CONCRETE_PK_AVATOR = CONCRETE_DATA1;
        public static final String CONCRETE_PK_FANS_COUNT = CONCRETE_DATA2;
        public static final String CONCRETE_PK_FRIENDS_COUNT = CONCRETE_DATA3;
        public static final String CONCRETE_PK_KARMA = CONCRETE_DATA4;

        public static final String CONCRETE_FK_HOMETOWN = CONCRETE_DATA1;
    }

    /**
     * user_data rows hang off a user through raw_user_id, which is INTEGER NOT NULL, unlike the
     * TEXT user_id of users. The UNIQUE (raw_user_id, data_type) constraint in onCreate allows one
     * row per type per user, so writing a second row of the same type for the same user needs an
     * update or a replacing conflict strategy, or the insert fails.
     */
    public interface UserDataColumns {
        public static final String CONCRETE_ID = Tables.USER_DATA + "._id";
        public static final String CONCRETE_RAW_USER_ID = Tables.USER_DATA + ".raw_user_id";
        public static final String CONCRETE_DIRTY = Tables.USER_DATA + ".dirty";
        public static final String CONCRETE_DATA_TYPE = Tables.USER_DATA + ".data_type";
        public static final String CONCRETE_DATA1 = Tables.USER_DATA + ".usd_data1";
        public static final String CONCRETE_DATA2 = Tables.USER_DATA + ".usd_data2";
        public static final String CONCRETE_DATA3 = Tables.USER_DATA + ".usd_data3";
        public static final String CONCRETE_DATA4 = Tables.USER_DATA + ".usd_data4";
        public static final String CONCRETE_DATA5 = Tables.USER_DATA + ".usd_data5";

        // user cover/avator
        public static final String CONCRETE_AVATOR_URL = CONCRETE_DATA1;
        public static final String CONCRETE_AVATOR = CONCRETE_DATA2;
        /**
         * The avatar, cover and recent-photo pairs all put the URL in usd_data1 and the image in
         * usd_data2; only data_type tells them apart. A query on CONCRETE_COVER_URL without a
         * data_type filter therefore also matches avatar and recent-photo rows.
         */
        public static final String CONCRETE_COVER_URL = CONCRETE_DATA1;
        public static final String CONCRETE_COVER = CONCRETE_DATA2;
        public static final String CONCRETE_RECENT_PHOTO_URL = CONCRETE_DATA1;
        public static final String CONCRETE_RECENT_PHOTO = CONCRETE_DATA2;
    }

    /**
     * stream_items is unique on (account, source, streamitem_id, author_id), so the same
     * streamitem_id stored with two different author_id values becomes two rows. timestamp is NOT
     * NULL, so every insert must supply it.
     */
    public interface StreamItemsColumns {
        public static final String CONCRETE_ID = Tables.STREAM_ITEMS + "._id";
        public static final String CONCRETE_SOURCE = Tables.STREAM_ITEMS + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.STREAM_ITEMS + ".account";
        public static final String CONCRETE_STREAMITEM_ID = Tables.STREAM_ITEMS + ".streamitem_id";
        public static final String CONCRETE_STREAMITEM_CATEGORY = Tables.STREAM_ITEMS + ".streamitem_category";
        public static final String CONCRETE_AUTHOR_ID = Tables.STREAM_ITEMS + ".author_id";
        public static final String CONCRETE_TIME_STAMP = Tables.STREAM_ITEMS + ".timestamp";
        public static final String CONCRETE_MESSAGE = Tables.STREAM_ITEMS + ".message";
        public static final String CONCRETE_DATA1 = Tables.STREAM_ITEMS + ".si_data1";
        public static final String CONCRETE_DATA2 = Tables.STREAM_ITEMS + ".si_data2";
        public static final String CONCRETE_DATA3 = Tables.STREAM_ITEMS + ".si_data3";
        public static final String CONCRETE_DATA4 = Tables.STREAM_ITEMS + ".si_data4";
        public static final String CONCRETE_DATA5 = Tables.STREAM_ITEMS + ".si_data5";
        public static final String CONCRETE_DATA6 = Tables.STREAM_ITEMS + ".si_data6";
        public static final String CONCRETE_DATA7 = Tables.STREAM_ITEMS + ".si_data7";
        public static final String CONCRETE_DATA8 = Tables.STREAM_ITEMS + ".si_data8";
        public static final String CONCRETE_DATA9 = Tables.STREAM_ITEMS + ".si_data9";
        public static final String CONCRETE_DATA10 = Tables.STREAM_ITEMS + ".si_data10";

        /**
         * The FB_ group occupies si_data1 through si_data5; like the user slots, these are TEXT
         * columns, so like and count values come back as strings.
         */
        public static final String CONCRETE_FB_LIKE = CONCRETE_DATA1;
        public static final String CONCRETE_FB_COMMENTS_COUNT = CONCRETE_DATA2;
        public static final String CONCRETE_FB_LIKES_COUNT = CONCRETE_DATA3;
        public static final String CONCRETE_FB_RECIPIENT_ID = CONCRETE_DATA4;
        /**
         * The attached location id lives in si_data5 for the FB_ group but in si_data4 for the WB_
         * group. Code that reads it has to use the alias of the group the row was written with.
         */
        public static final String CONCRETE_FB_ATTACHED_LOCATION_ID = CONCRETE_DATA5;

        /**
         * PK_ fields reuse si_data1 and si_data2, the same slots as FB_LIKE and FB_COMMENTS_COUNT.
         */
        public static final String CONCRETE_PK_COMMENTS_COUNT = CONCRETE_DATA1;
        public static final String CONCRETE_PK_MUTED = CONCRETE_DATA2;

        public static final String CONCRETE_RR_TYPE_CODEC = CONCRETE_DATA1;

        /**
         * Retweet id is si_data2 and the retweeted flag si_data1, so the two TT_ aliases are
         * declared in reverse slot order.
         */
        public static final String CONCRETE_TT_RETWEET_ID = CONCRETE_DATA2;
        public static final String CONCRETE_TT_RETWEETED = CONCRETE_DATA1;

        /**
         * WB_ comments, reposts and repost id take si_data1 to si_data3, and the location id
         * si_data4.
         */
        public static final String CONCRETE_WB_ATTACHED_LOCATION_ID = CONCRETE_DATA4;
        public static final String CONCRETE_WB_COMMENTS_COUNT = CONCRETE_DATA1;
        public static final String CONCRETE_WB_REPOSTS_COUNT = CONCRETE_DATA2;
        public static final String CONCRETE_WB_REPOST_ID = CONCRETE_DATA3;
    }

    /**
     * Rows attach to a stream item through the INTEGER raw_streamitem_id plus a data_type string.
     * Unlike user_data, the table in onCreate has no UNIQUE constraint, so inserting the same
     * attachment twice leaves two rows.
     */
    public interface StreamItemDataColumns {
        public static final String CONCRETE_ID = Tables.STREAM_ITEM_DATA + "._id";
        public static final String CONCRETE_RAW_STREAMITEM_ID = Tables.STREAM_ITEM_DATA + ".raw_streamitem_id";
        public static final String CONCRETE_DATA_TYPE = Tables.STREAM_ITEM_DATA + ".data_type";
        public static final String CONCRETE_DIRTY = Tables.STREAM_ITEM_DATA + ".dirty";
        public static final String CONCRETE_DATA1 = Tables.STREAM_ITEM_DATA + ".sid_data1";
        public static final String CONCRETE_DATA2 = Tables.STREAM_ITEM_DATA + ".sid_data2";
        public static final String CONCRETE_DATA3 = Tables.STREAM_ITEM_DATA + ".sid_data3";
        public static final String CONCRETE_DATA4 = Tables.STREAM_ITEM_DATA + ".sid_data4";
        public static final String CONCRETE_DATA5 = Tables.STREAM_ITEM_DATA + ".sid_data5";
        public static final String CONCRETE_DATA6 = Tables.STREAM_ITEM_DATA + ".sid_data6";
        public static final String CONCRETE_DATA7 = Tables.STREAM_ITEM_DATA + ".sid_data7";
        public static final String CONCRETE_DATA8 = Tables.STREAM_ITEM_DATA + ".sid_data8";
        public static final String CONCRETE_DATA9 = Tables.STREAM_ITEM_DATA + ".sid_data9";
        public static final String CONCRETE_DATA10 = Tables.STREAM_ITEM_DATA + ".sid_data10";

        /**
         * The LINK_ and VIDEO_ groups overlap slot for slot: name, URL, image URL and image in
         * sid_data1 to sid_data4. data_type decides which reading applies.
         */
        public static final String CONCRETE_LINK_NAME = CONCRETE_DATA1;
        public static final String CONCRETE_LINK_URL = CONCRETE_DATA2;
        public static final String CONCRETE_LINK_IMAGE_URL = CONCRETE_DATA3;
        public static final String CONCRETE_LINK_IMAGE = CONCRETE_DATA4;

        public static final String CONCRETE_VIDEO_NAME = CONCRETE_DATA1;
        public static final String CONCRETE_VIDEO_URL = CONCRETE_DATA2;
        public static final String CONCRETE_VIDEO_IMAGE_URL = CONCRETE_DATA3;
        public static final String CONCRETE_VIDEO_IMAGE = CONCRETE_DATA4;

        /**
         * The FB_ album id and three photo ids also occupy sid_data1 to sid_data4, so one row
         * carries at most three photo ids. These aliases overlap the link and video slots.
         */
        public static final String CONCRETE_FB_ALBUM_ID = CONCRETE_DATA1;
        public static final String CONCRETE_FB_PHOTO_ID1 = CONCRETE_DATA2;
        public static final String CONCRETE_FB_PHOTO_ID2 = CONCRETE_DATA3;
        public static final String CONCRETE_FB_PHOTO_ID3 = CONCRETE_DATA4;
        /**
         * FB_LINK_DESCRIPTION and FB_VIDEO_DESCRIPTION both resolve to sid_data5; again only
         * data_type separates them.
         */
        public static final String CONCRETE_FB_LINK_DESCRIPTION = CONCRETE_DATA5;
        public static final String CONCRETE_FB_VIDEO_DESCRIPTION = CONCRETE_DATA5;
    }

    /**
     * albums is unique on (account, source, album_id). media_count is declared TEXT, so it sorts
     * as a string. dirty is NOT NULL without a default, so every insert must set it.
     */
    public interface AlbumsColumns {
        public static final String CONCRETE_ID = Tables.ALBUMS + "._id";
        public static final String CONCRETE_SOURCE = Tables.ALBUMS + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.ALBUMS + ".account";
        public static final String CONCRETE_ALBUM_ID = Tables.ALBUMS + ".album_id";
        public static final String CONCRETE_ALBUM_NAME = Tables.ALBUMS + ".album_name";
        public static final String CONCRETE_AUTHOR_ID = Tables.ALBUMS + ".author_id";
        public static final String CONCRETE_MEDIA_COUNT = Tables.ALBUMS + ".media_count";
        public static final String CONCRETE_CREATED_TIME_STAMP = Tables.ALBUMS + ".created_time";
        public static final String CONCRETE_MODIFIED_TIME_STAMP = Tables.ALBUMS + ".modified_time";
        public static final String CONCRETE_LINK = Tables.ALBUMS + ".link";
        public static final String CONCRETE_DESCRIPTION = Tables.ALBUMS + ".description";
        public static final String CONCRETE_LOCATION = Tables.ALBUMS + ".location";
        public static final String CONCRETE_DIRTY = Tables.ALBUMS + ".dirty";
        public static final String CONCRETE_COVER = Tables.ALBUMS + ".cover";
        public static final String CONCRETE_COVER_URL = Tables.ALBUMS + ".cover_url";
        public static final String CONCRETE_COVER_MIMETYPE = Tables.ALBUMS + ".cover_mimetype";
        public static final String CONCRETE_DATA1 = Tables.ALBUMS + ".al_data1";
        public static final String CONCRETE_DATA2 = Tables.ALBUMS + ".al_data2";
        public static final String CONCRETE_DATA3 = Tables.ALBUMS + ".al_data3";
        public static final String CONCRETE_DATA4 = Tables.ALBUMS + ".al_data4";
        public static final String CONCRETE_DATA5 = Tables.ALBUMS + ".al_data5";

        /**
         * FB_LINK is the al_data1 slot, separate from the dedicated link column named by
         * CONCRETE_LINK.
         */
        public static final String CONCRETE_FB_LINK = CONCRETE_DATA1;
        public static final String CONCRETE_FB_TIME_STAMP = CONCRETE_DATA2;

        /**
         * RR_HAS_PASSWORD shares al_data1 with FB_LINK; the stored value is a TEXT string, not a
         * boolean.
         */
        public static final String CONCRETE_RR_HAS_PASSWORD = CONCRETE_DATA1;
    }

    /**
     * media is unique on (account, source, media_id, raw_album_id), so the same media_id can be
     * stored once per album it belongs to.
     */
    public interface MediaColumns {
        public static final String CONCRETE_ID = Tables.MEDIA + "._id";
        public static final String CONCRETE_SOURCE = Tables.MEDIA + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.MEDIA + ".account";
        public static final String CONCRETE_MEDIA_ID = Tables.MEDIA + ".media_id";
        public static final String CONCRETE_MEDIA_TYPE = Tables.MEDIA + ".media_type";
        public static final String CONCRETE_MEDIA_MIMETYPE = Tables.MEDIA + ".media_mimetype";
        /**
         * raw_album_id is INTEGER NOT NULL, and thumbnail_url and media_url are NOT NULL too, so
         * an insert lacking any of them fails.
         */
        public static final String CONCRETE_RAW_ALBUM_ID = Tables.MEDIA + ".raw_album_id";
        public static final String CONCRETE_AUTHOR_ID = Tables.MEDIA + ".author_id";
        public static final String CONCRETE_THUMBNAIL_URL = Tables.MEDIA + ".thumbnail_url";
        public static final String CONCRETE_MEDIA_URL = Tables.MEDIA + ".media_url";
        public static final String CONCRETE_DIRTY = Tables.MEDIA + ".dirty";
        public static final String CONCRETE_CREATED_TIME_STAMP = Tables.MEDIA + ".created_time_stamp";
        public static final String CONCRETE_MODIFIED_TIME_STAMP = Tables.MEDIA + ".modified_time_stamp";
        public static final String CONCRETE_MEDIA_NAME = Tables.MEDIA + ".media_name";
        public static final String CONCRETE_THUMBNAIL_DATA = Tables.MEDIA + ".thumbnail_data";
        /**
         * album_index is a real INTEGER column, whereas FB_ALBUM_INDEX below is the TEXT slot
         * ph_data4; the two are separate storage locations.
         */
        public static final String CONCRETE_ALBUM_INDEX = Tables.MEDIA + ".album_index";

        public static final String CONCRETE_DATA1 = Tables.MEDIA + ".ph_data1";
        public static final String CONCRETE_DATA2 = Tables.MEDIA + ".ph_data2";
        public static final String CONCRETE_DATA3 = Tables.MEDIA + ".ph_data3";
        public static final String CONCRETE_DATA4 = Tables.MEDIA + ".ph_data4";
        public static final String CONCRETE_DATA5 = Tables.MEDIA + ".ph_data5";
        public static final String CONCRETE_DATA6 = Tables.MEDIA + ".ph_data6";
        public static final String CONCRETE_DATA7 = Tables.MEDIA + ".ph_data7";
        public static final String CONCRETE_DATA8 = Tables.MEDIA + ".ph_data8";
        public static final String CONCRETE_DATA9 = Tables.MEDIA + ".ph_data9";
        public static final String CONCRETE_DATA10 = Tables.MEDIA + ".ph_data10";

        public static final String CONCRETE_FB_LIKE = CONCRETE_DATA1;
        public static final String CONCRETE_FB_TIME_STAMP = CONCRETE_DATA5;
        public static final String CONCRETE_FB_COMMENT_COUNT = CONCRETE_DATA2;
        public static final String CONCRETE_FB_LIKE_COUNT = CONCRETE_DATA3;
        public static final String CONCRETE_FB_ALBUM_INDEX = CONCRETE_DATA4;
        /**
         * Uses ph_data10, which none of the FB_ aliases (ph_data1 to ph_data5) touch, so it can be
         * set on any media row without clobbering them.
         */
        public static final String CONCRETE_IS_RECENT_PHOTO = CONCRETE_DATA10;
    }

    /**
     * A comment points at what it comments on through the pair parent_object_type and
     * parent_object_id, both TEXT NOT NULL. Uniqueness is per (account, source, comment_id).
     */
    public interface CommentsColumns {
        public static final String CONCRETE_ID = Tables.COMMENTS + "._id";
        public static final String CONCRETE_SOURCE = Tables.COMMENTS + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.COMMENTS + ".account";
        public static final String CONCRETE_COMMENT_ID = Tables.COMMENTS + ".comment_id";
        public static final String CONCRETE_AUTHOR_ID = Tables.COMMENTS + ".author_id";
        public static final String CONCRETE_PARENT_TYPE = Tables.COMMENTS + ".parent_object_type";
        public static final String CONCRETE_PARENT_ID = Tables.COMMENTS + ".parent_object_id";
        public static final String CONCRETE_MESSAGE = Tables.COMMENTS + ".message";
        public static final String CONCRETE_TIMESTAMP = Tables.COMMENTS + ".timestamp";
        public static final String CONCRETE_DATA1 = Tables.COMMENTS + ".cm_data1";
        public static final String CONCRETE_DATA2 = Tables.COMMENTS + ".cm_data2";
        public static final String CONCRETE_DATA3 = Tables.COMMENTS + ".cm_data3";
        public static final String CONCRETE_DATA4 = Tables.COMMENTS + ".cm_data4";
        public static final String CONCRETE_DATA5 = Tables.COMMENTS + ".cm_data5";

        /**
         * Like count and the users who liked share the two first cm_data slots; both are TEXT, so
         * a list of users is stored as one string.
         */
        public static final String CONCRETE_FB_LIKE_COUNT = CONCRETE_DATA1;
        public static final String CONCRETE_FB_USERS_LIKE = CONCRETE_DATA2;
    }

    /**
     * Locations are unique on (account, source, location_id).
     */
    public interface LocationColumns {
        public static final String CONCRETE_ID = Tables.LOCATIONS + "._id";
        public static final String CONCRETE_SOURCE = Tables.LOCATIONS + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.LOCATIONS + ".account";
        public static final String CONCRETE_LOCATION_ID = Tables.LOCATIONS + ".location_id";
        public static final String CONCRETE_LOCATION_CATEGORY = Tables.LOCATIONS + ".location_category";
        public static final String CONCRETE_LOCATION_NAME = Tables.LOCATIONS + ".location_name";
        public static final String CONCRETE_COUNTRY = Tables.LOCATIONS + ".country";
        public static final String CONCRETE_ZIP_CODE = Tables.LOCATIONS + ".zip_code";
        public static final String CONCRETE_CITY = Tables.LOCATIONS + ".city";
        public static final String CONCRETE_STREET = Tables.LOCATIONS + ".street";
        /**
         * latitude and longitude are TEXT NOT NULL, so range filters in SQL compare strings unless
         * cast: as text, "10.5" sorts before "9.2".
         */
        public static final String CONCRETE_LATITUDE = Tables.LOCATIONS + ".latitude";
        public static final String CONCRETE_LONGITUDE = Tables.LOCATIONS + ".longitude";
    }

    /**
     * events is unique on (source, event_id) without account. Two accounts on the same source that
     * store the same event_id therefore collide on a single row.
     */
    public interface EventsColumns {
        public static final String CONCRETE_ID = Tables.EVENTS + "._id";
        public static final String CONCRETE_SOURCE = Tables.EVENTS + ".source";
        public static final String CONCRETE_ACCOUNT_NAME = Tables.EVENTS + ".account";
        public static final String CONCRETE_EVENT_ID = Tables.EVENTS + ".event_id";
        public static final String CONCRETE_EVENT_NAME = Tables.EVENTS + ".event_name";
        public static final String CONCRETE_START_TIME = Tables.EVENTS + ".start_time";
        public static final String CONCRETE_END_TIME = Tables.EVENTS + ".end_time";
        public static final String CONCRETE_LOCATION_NAME = Tables.EVENTS + ".location_name";
    }

    /**
     * The first call constructs the helper with DATABASE_NAME and DATABASE_VERSION, which matches
     * the one-argument constructor. Later calls return that same object and ignore their context
     * argument.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context, DatabaseHelper.DATABASE_NAME, null, DatabaseHelper.DATABASE_VERSION);
        }
        return sInstance;
    }

    /**
     * Instances built here bypass getInstance, so each is an independent helper opening the same
     * file.
     */
    public DatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The name, cursor factory and version pass straight to SQLiteOpenHelper. A different name
     * gives a separate database file with the same schema, and a different version drives
     * onUpgrade against that value instead of DATABASE_VERSION.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Called only when the file has no recorded version yet. SQLiteOpenHelper runs it inside a
     * transaction and records the version only after it returns, so an exception in any CREATE
     * leaves the file unversioned and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        LogUtils.d(TAG, "onCreate");
        // Every table declares _id INTEGER PRIMARY KEY, which aliases SQLite's rowid, so an insert
        // without _id gets the next row id. Columns typed LONG get NUMERIC affinity under SQLite's
        // type-name rules, because "LONG" contains none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA
        // or DOUB. Millisecond timestamps are still stored as integers.
        db.execSQL("CREATE TABLE " + Tables.ALBUMS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "album_id TEXT NOT NULL, "
                + "album_name TEXT NOT NULL, "
                + "author_id TEXT NOT NULL, "
                + "media_count TEXT, "
                + "created_time LONG, "
                + "modified_time LONG, "
                + "link TEXT, "
                + "description TEXT, "
                + "location TEXT, "
                + "dirty INTEGER NOT NULL, "
                + "cover TEXT, "
                + "cover_url TEXT, "
                + "cover_mimetype TEXT, "
                + "al_data1 TEXT, "
                + "al_data2 TEXT, "
                + "al_data3 TEXT, "
                + "al_data4 TEXT, "
                + "al_data5 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, album_id)"
                + ");");

        // Besides the columns named in MediaColumns, this table also has comments_count, width and
        // height as INTEGER columns.
        db.execSQL("CREATE TABLE " + Tables.MEDIA + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "media_id TEXT NOT NULL, "
                + "media_type TEXT NOT NULL, "
                + "media_mimetype TEXT NOT NULL, "
                + "raw_album_id INTEGER NOT NULL, "
                + "author_id TEXT NOT NULL, "
                + "thumbnail_url TEXT NOT NULL, "
                + "media_url TEXT NOT NULL, "
                + "dirty INTEGER NOT NULL, "
                + "created_time_stamp LONG, "
                + "modified_time_stamp LONG, "
                + "comments_count INTEGER, "
                + "width INTEGER, "
                + "height INTEGER, "
                + "media_name TEXT, "
                + "thumbnail_data TEXT, "
                + "album_index INTEGER, "
                + "ph_data1 TEXT, "
                + "ph_data2 TEXT, "
                + "ph_data3 TEXT, "
                + "ph_data4 TEXT, "
                + "ph_data5 TEXT, "
                + "ph_data6 TEXT, "
                + "ph_data7 TEXT, "
                + "ph_data8 TEXT, "
                + "ph_data9 TEXT, "
                + "ph_data10 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, media_id, raw_album_id)"
                + ");");

        // The four-column UNIQUE key here includes author_id, which differs from the three-column
        // keys of most other tables.
        db.execSQL("CREATE TABLE " + Tables.STREAM_ITEMS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "streamitem_id TEXT NOT NULL, "
                + "streamitem_category TEXT NOT NULL, "
                + "author_id TEXT NOT NULL, "
                + "timestamp LONG NOT NULL, "
                + "message TEXT, "
                + "si_data1 TEXT, "
                + "si_data2 TEXT, "
                + "si_data3 TEXT, "
                + "si_data4 TEXT, "
                + "si_data5 TEXT, "
                + "si_data6 TEXT, "
                + "si_data7 TEXT, "
                + "si_data8 TEXT, "
                + "si_data9 TEXT, "
                + "si_data10 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, streamitem_id, author_id)"
                + ");");

        // No source or account columns: ownership of these rows follows only from
        // raw_streamitem_id.
        db.execSQL("CREATE TABLE " + Tables.STREAM_ITEM_DATA + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "raw_streamitem_id INTEGER NOT NULL, "
                + "data_type TEXT NOT NULL, "
                + "dirty INTEGER NOT NULL, "
                + "sid_data1 TEXT, "
                + "sid_data2 TEXT, "
                + "sid_data3 TEXT, "
                + "sid_data4 TEXT, "
                + "sid_data5 TEXT, "
                + "sid_data6 TEXT, "
                + "sid_data7 TEXT, "
                + "sid_data8 TEXT, "
                + "sid_data9 TEXT, "
                + "sid_data10 TEXT"
                + ");");

        // relation and gender are NOT NULL, so a writer must supply some value for them even when
        // the profile has none. All fifteen us_data slots are TEXT.
        db.execSQL("CREATE TABLE " + Tables.USERS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "user_id TEXT NOT NULL, "
                + "user_name TEXT NOT NULL, "
                + "relation TEXT NOT NULL, "
                + "gender TEXT NOT NULL, "
                + "birthday TEXT, "
                + "current_loc TEXT, "
                + "us_data1 TEXT, "
                + "us_data2 TEXT, "
                + "us_data3 TEXT, "
                + "us_data4 TEXT, "
                + "us_data5 TEXT, "
                + "us_data6 TEXT, "
                + "us_data7 TEXT, "
                + "us_data8 TEXT, "
                + "us_data9 TEXT, "
                + "us_data10 TEXT, "
                + "us_data11 TEXT, "
                + "us_data12 TEXT, "
                + "us_data13 TEXT, "
                + "us_data14 TEXT, "
                + "us_data15 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, user_id)"
                + ");");

        // The UNIQUE key is (raw_user_id, data_type) rather than account and source, since the
        // parent user row already carries those.
        db.execSQL("CREATE TABLE " + Tables.USER_DATA + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "raw_user_id INTEGER NOT NULL, "
                + "data_type TEXT NOT NULL, "
                + "dirty INTEGER NOT NULL, "
                + "usd_data1 TEXT, "
                + "usd_data2 TEXT, "
                + "usd_data3 TEXT, "
                + "usd_data4 TEXT, "
                + "usd_data5 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (raw_user_id, data_type)"
                + ");");

        // message and timestamp are NOT NULL here, unlike message in stream_items, so an empty
        // comment still needs a non-null value.
        db.execSQL("CREATE TABLE " + Tables.COMMENTS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "comment_id TEXT NOT NULL, "
                + "author_id TEXT NOT NULL, "
                + "parent_object_type TEXT NOT NULL, "
                + "parent_object_id TEXT NOT NULL, "
                + "message TEXT NOT NULL, "
                + "timestamp LONG NOT NULL, "
                + "cm_data1 TEXT, "
                + "cm_data2 TEXT, "
                + "cm_data3 TEXT, "
                + "cm_data4 TEXT, "
                + "cm_data5 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, comment_id)"
                + ");");

        // Coordinates are required as NOT NULL, while every address part may be null.
        db.execSQL("CREATE TABLE " + Tables.LOCATIONS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "location_id TEXT NOT NULL, "
                + "latitude TEXT NOT NULL, "
                + "longitude TEXT NOT NULL, "
                + "location_category TEXT, "
                + "location_name TEXT, "
                + "country TEXT, "
                + "zip_code TEXT, "
                + "city TEXT, "
                + "street TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, location_id)"
                + ");");

        // creator_id and attend_status are stored here although EventsColumns names neither.
        db.execSQL("CREATE TABLE " + Tables.EVENTS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "event_id TEXT NOT NULL, "
                + "event_name TEXT NOT NULL, "
                + "creator_id TEXT, "
                + "attend_status TEXT, "
                + "start_time LONG, "
                + "end_time LONG, "
                + "location_name TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (source, event_id)"
                + ");");
        // member_ids is a single TEXT column rather than a join table, so group membership can
        // only be read and written as one whole string per group.
        db.execSQL("CREATE TABLE " + Tables.FRIEND_GROUPS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "group_id TEXT NOT NULL, "
                + "group_name TEXT NOT NULL, "
                + "member_ids TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, group_id)"
                + ");");
        // A check-in refers to its place through the TEXT page_id, and the schema declares no
        // foreign key to enforce it.
        db.execSQL("CREATE TABLE " + Tables.CHECKINS + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "checkin_id TEXT NOT NULL, "
                + "author_id TEXT NOT NULL, "
                + "created_time LONG, "
                + "page_id TEXT, "
                + "ci_data1 TEXT, "
                + "ci_data2 TEXT, "
                + "ci_data3 TEXT, "
                + "ci_data4 TEXT, "
                + "ci_data5 TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, checkin_id)"
                + ");");
        // fans_count and checkins_count are INTEGER here, unlike the TEXT count slots of users.
        // The column is spelled "fodd_styles", and queries must use that exact name.
        db.execSQL("CREATE TABLE " + Tables.PAGES + " ("
                + "_id INTEGER PRIMARY KEY, "
                + "source INTEGER NOT NULL, "
                + "account TEXT NOT NULL, "
                + "page_id TEXT NOT NULL, "
                + "page_name TEXT NOT NULL, "
                + "location_id TEXT, "
                + "fans_count INTEGER, "
                + "checkins_count INTEGER, "
                + "about TEXT, "
                + "budgets TEXT, "
                + "categories TEXT, "
                + "cover_thumbnail_url TEXT, "
                + "cover_url TEXT, "
                + "description TEXT, "
                + "features TEXT, "
                + "general_info TEXT, "
                + "opening_hours TEXT, "
                + "page_url TEXT, "
                + "phone TEXT, "
                + "type TEXT, "
                + "website TEXT, "
                + "specialties TEXT, "
                + "services TEXT, "
                + "payment_options TEXT, "
                + "culinary_team TEXT, "
                + "fodd_styles TEXT, "
                + "general_manager TEXT, "
                + "price_range TEXT, "
                + "CONSTRAINT consraint_id UNIQUE (account, source, page_id)"
                + ");");
    }

    /**
     * oldVersion and newVersion are only logged; every upgrade, from any version, drops all twelve
     * tables and recreates them, so 15→16 and 3→16 behave alike. IF EXISTS lets it run on an older
     * file that lacks some tables, and with no foreign keys declared, the drop order does not
     * matter.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.d(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + Tables.ALBUMS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MEDIA);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.STREAM_ITEMS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.STREAM_ITEM_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.USERS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.USER_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.COMMENTS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.LOCATIONS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.FRIEND_GROUPS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.CHECKINS);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.PAGES);

        // Rebuilding in the same upgrade transaction means the new version is recorded only if
        // recreation succeeds. All cached rows are gone afterwards and must be fetched again.
        onCreate(db);
    }
}
