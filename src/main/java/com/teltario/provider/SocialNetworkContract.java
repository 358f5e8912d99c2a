package com.teltario.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract between the provider registered under AUTHORITY and its clients. Every column name here
 * is a compile-time String constant, so client classes compile its value in. Renaming a column
 * string means recompiling every client as well as changing the provider's schema.
 */
public final class SocialNetworkContract {
    
    public static final String AUTHORITY = "com.teltario.socialnetwork";
    
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
    /**
     * Key names only. Whoever reads these parameters must use the same literals.
     */
    public static final String OFFSET_PARAM_KEY = "offset";

    public static final String LIMIT_PARAM_KEY = "limit";

    /**
     * Columns shared by every table class that extends SocialNetworkData. With BaseColumns, such a
     * class offers _ID ("_id"), _COUNT, ACCOUNT_NAME ("account") and SOURCE ("source"). The "_id
     * ASC" default sort orders rely on that _ID name.
     */
    protected interface SocialNetworkBaseColumns {
    	public static final String ACCOUNT_NAME = "account";
		public static final String SOURCE = "source";
    }

    /**
     * Has no members of its own; it only bundles BaseColumns with the shared account and source
     * names. StreamItemData and UserData implement BaseColumns directly, so they lack ACCOUNT_NAME
     * and SOURCE.
     */
    public static class SocialNetworkData implements BaseColumns, SocialNetworkBaseColumns {
    }


    /**
     * Each source-prefixed constant below (FB_, LN_, PK_, PS_, RR_, SW_, TT_, TW_) is an alias for
     * one of the generic us_dataN columns, not a column of its own. The same physical column holds
     * different data depending on the user source, so a value read through one prefix only means
     * something for rows of that source. Users.DEFAULT_SORT_ORDER sorts on USER_NAME with SQLite's
     * COLLATE NOCASE, which folds case only for ASCII letters.
     */
    protected interface UsersColumns {
        /**
         * The ID of this user, unique within the input source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String USER_ID = "user_id";
        
        /**
         * The user name of this user.
         * <P>Type: TEXT (String)</P>
         */
        public static final String USER_NAME = "user_name";

        /**
         * The user relation.
         * <P>Type: TEXT (String)</P>
         */
        public static final String RELATION = "relation";
        
        /**
         * The user current location.
         * <P>Type: TEXT (String)</P>
         */
        public static final String CURRENTLOC = "current_loc";
               
        /**
         * The user gender.
         * <P>Type: Integer</P>
         */
        public static final String GENDER = "gender";
        
        /**
         * The user date of birthday "yyyy-mm-dd".
         * <P>Type: TEXT (String)</P>
         */
        public static final String BIRTHDAY = "birthday";
        		 
        /**
         * Generic data columns, the meaning is depending on the user source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String DATA1 = "us_data1";
        /**
         * Fifteen generic slots, us_data1 to us_data15. Every source mapping below must stay
         * within them.
         */
        public static final String DATA2 = "us_data2";
        public static final String DATA3 = "us_data3";
        public static final String DATA4 = "us_data4";
        public static final String DATA5 = "us_data5";
        public static final String DATA6 = "us_data6";
        public static final String DATA7 = "us_data7";
		public static final String DATA8 = "us_data8";
		public static final String DATA9 = "us_data9";
		public static final String DATA10 = "us_data10";
		public static final String DATA11 = "us_data11";
		public static final String DATA12 = "us_data12";
	    public static final String DATA13 = "us_data13";
	    public static final String DATA14 = "us_data14";
	    public static final String DATA15 = "us_data15";

		/**
		 * Example of the overlap: FB_ABOUT_MESSAGE, LN_EDUCATIONS, PK_AVATOR, RR_EMPLOYMENT,
		 * SW_INTRODUCTION, TT_DESCRIPTION and TW_IDOL_COUNT all name us_data1. Moving one mapping
		 * to another slot changes the meaning of data already stored under it.
		 */
		public static final String FB_ABOUT_MESSAGE = "us_data1";
		public static final String FB_ACTIVITIES = "us_data2";
		public static final String FB_CATEGORY = "us_data3";
		public static final String FB_DESCRIPTION = "us_data4";
		public static final String FB_EMAIL = "us_data5";
		public static final String FB_INTERESTS = "us_data6";
		public static final String FB_PRIVACY = "us_data7";
		public static final String FB_RELATIONSHIP_STATUS = "us_data8";

		/** Hometown.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_HOMETOWN = "us_data9";
		/**
		 * us_data10 is also the column named by the deprecated TT_WEBSITE_URL.
		 */
		public static final String FB_FANS_COUNT = "us_data10";
		public static final String FB_MEMBERS_COUNT = "us_data11";
		public static final String FB_PARTNER_ID = "us_data12";

		/**
		 * LN_ mappings reuse us_data1 to us_data9, the same slots as the FB_ block above.
		 */
		public static final String LN_EDUCATIONS = "us_data1";
		public static final String LN_HEADLINE = "us_data2";
		public static final String LN_INDUSTRY = "us_data3";
		public static final String LN_INTERESTS = "us_data4";
		public static final String LN_SKILLS = "us_data5";
		public static final String LN_MEMBERS_COUNT = "us_data6";
		public static final String LN_FRIENDS_COUNT = "us_data7";
		public static final String LN_DESCRIPTION = "us_data8";
		public static final String LN_FOLLOWERS_COUNT = "us_data9";

		public static final String PK_AVATOR = "us_data1";
		public static final String PK_FANS_COUNT = "us_data2";
		public static final String PK_FRIENDS_COUNT = "us_data3";
		public static final String PK_KARMA = "us_data4";

		/**
		 * PS_ACCOUNT_ID takes the last slot, us_data15, apart from the low-numbered slots the
		 * other sources fill.
		 */
		public static final String PS_ACCOUNT_ID = "us_data15";

		public static final String RR_EMPLOYMENT = "us_data1";
		public static final String RR_EDUCATION = "us_data2";
		public static final String RR_GROUP = "us_data3";
		public static final String RR_INTERESTS = "us_data4";
		public static final String RR_HOMETOWN = "us_data5";

		public static final String SW_INTRODUCTION = "us_data1";
		public static final String SW_FOLLOWER_COUNT = "us_data2";
		public static final String SW_FOLLOWING_COUNT = "us_data3";

		public static final String TT_DESCRIPTION = "us_data1";
		public static final String TT_FOLLOWER_COUNT = "us_data2";
		public static final String TT_FOLLOWING_COUNT = "us_data3";
		/**
		 * Maps to us_data10, which FB_FANS_COUNT also uses; only rows from the TT_ source give it
		 * this meaning.
		 */
		@Deprecated
		public static final String TT_WEBSITE_URL = "us_data10";

		public static final String TW_IDOL_COUNT = "us_data1";
		public static final String TW_FAN_COUNT = "us_data2";
		public static final String TW_FAVORITE_COUNT = "us_data3";
    }

    /**
     * As with users, the source-prefixed names here alias the generic si_dataN columns. For
     * example, FB_LIKE, TT_RETWEETED, SW_FAVORITE, RR_TYPE_CODEC, TW_COMMENTS_COUNT,
     * PK_COMMENTS_COUNT and LN_COMMENTABLE all resolve to si_data1. TIME_STAMP ("timestamp") is
     * the column StreamItems.DEFAULT_SORT_ORDER sorts on, newest first.
     */
    protected interface StreamItemsColumns {
        /**
         * The ID of the streamItem.
         * <P>Type: Long</P>
         */
        public static final String STREAMITEM_ID = "streamitem_id";
         
        /**
         * The message body.
         * <P>Type: TEXT (String)</P>
         */
        public static final String MESSAGE = "message";
        
		/** The category of streamItem.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String STREAMITEM_CATEGORY = "streamitem_category";

        /** The author(user) ID.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String AUTHOR_ID = "author_id";
		
		/** The time when the streamItem is created.
		 * <P>Type: TIME STAMP</P>
		 */
		public static final String TIME_STAMP = "timestamp";

        /**
         * Generic data columns, the meaning is depending on the streamItem source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String DATA1 = "si_data1";
        /**
         * Ten generic slots, si_data1 to si_data10.
         */
        public static final String DATA2 = "si_data2";
        public static final String DATA3 = "si_data3";
        public static final String DATA4 = "si_data4";
        public static final String DATA5 = "si_data5";
        public static final String DATA6 = "si_data6";
        public static final String DATA7 = "si_data7";
        public static final String DATA8 = "si_data8";
        public static final String DATA9 = "si_data9";
        public static final String DATA10 = "si_data10";

		/** Facebook says about story(streamItem) like.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_LIKE = "si_data1";

		/** Facebook says about story(streamItem) comments count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_COMMENTS_COUNT = "si_data2";
		
		/** Facebook says about story(streamItem) likes count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_LIKES_COUNT = "si_data3";

		/** Facebook says about story(streamItem) recipient ID.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_RECIPIENT_ID = "si_data4";

		/** Facebook says about story(streamItem) location ID.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String FB_ATTACHED_LOCATION_ID = "si_data5";
		
		/** Twitter says about streamItem retweet.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TT_RETWEETED = "si_data1";
		
		/** Twitter says about streamItem retweet list.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TT_RETWEET_ID = "si_data2";

		/** Sina weibo says about favorite.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_FAVORITE = "si_data1";

		/** Sina weibo says about original comments count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_COMMENTS_COUNT = "si_data2";

		/** Sina weibo says about repost count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_REPOSTS_COUNT = "si_data3";
		
		/** Sina weibo says about favorite count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_FAVORITES_COUNT = "si_data4";
		
		/** Sina weibo says about original repost id.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_REPOST_ID = "si_data5";
		
		/** Sina weibo says about geo place_id.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String SW_ATTACHED_LOCATION_ID = "si_data6";
		
		/** LinkedIn says about comments count.
		 * <P>Type: INTEGER</P>
		 */
		public static final String LN_COMMENTS_COUNT = "si_data5";
		
		/** LinkedIn says about likes count.
		 * <P>Type: INTEGER</P>
		 */
		public static final String LN_LIKES_COUNT = "si_data6";
		
		/** 
		 * The codec of LinkedIn streamItem type.
		 * si_data1: streamItem comment category
		 * si_data2: streamItem like category
		 * si_data3: streamItem like
		 * si_data4: streamItem follow category
		 * si_data5: streamItem comments count
		 * si_data6: streamItem Likes count
		 * si_data7: streamItem type(status, link, photo, video) codec 
		 * si_data8: streamItem share ID
		 * si_data9: attached location id
		 * <P>Type: INTEGER</P>
		 */
		public static final String LN_COMMENTABLE = "si_data1";
		public static final String LN_LIKABLE = "si_data2";
		public static final String LN_LIKE = "si_data3";
		public static final String LN_FOLLOW = "si_data4";
		/**
		 * LN_ puts its counts in si_data5 and si_data6 and continues at si_data7 here. For other
		 * sources, si_data5 is FB_ATTACHED_LOCATION_ID or SW_REPOST_ID.
		 */
		public static final String LN_TYPE_CODEC ="si_data7";
		public static final String LN_SHARE_ID = "si_data8";
		public static final String LN_ATTACHED_LOCATION_ID = "si_data9";
			
		/** Renren says about geo place_id.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String RR_ATTACHED_LOCATION_ID = "si_data4";
		/**
		 * RR_ slots are declared out of order: RR_TYPE_CODEC is si_data1, RR_FAVORITE si_data2,
		 * RR_COMMENTS_COUNT si_data3 and RR_ATTACHED_LOCATION_ID si_data4.
		 */
		public static final String RR_FAVORITE = "si_data2";
		public static final String RR_COMMENTS_COUNT = "si_data3";
		public static final String RR_TYPE_CODEC = "si_data1";
		
        /** Twitter says about retweet list.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TW_REPOST_ID = "si_data3";

		/** Twitter says about comments count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TW_COMMENTS_COUNT = "si_data1";

		/** Twitter says about repost count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TW_REPOSTS_COUNT = "si_data2";

		/** Plurk says about comments count.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PK_COMMENTS_COUNT = "si_data1";

		/** Plurk says about favorite.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PK_FAVORITE = "si_data2";
		
		/** Plurk says about Muted.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PK_MUTED = "si_data3";

		/** Plurk says about unread.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PK_UNREAD = "si_data4";
    }
    
    /**
     * PARENT_ID and PARENT_TYPE together identify what a comment belongs to. PARENT_ID alone can
     * match a media, a stream item or an album.
     */
    protected interface CommentsColumns {
    	/**
         * The ID of the comment, unique within the input source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String COMMENT_ID = "comment_id";
            
    	/**
    	 * Same column name "author_id" as in StreamItemsColumns, MediaColumns, AlbumsColumns and
    	 * CheckinsColumns.
    	 */
    	public static final String AUTHOR_ID = "author_id";
    	
    	public static final String PARENT_ID = "parent_object_id";
    	
    	/** This parent object type: media(0) or streamItem(1) or album(2).
		 * <P>Type: INTEGER</P>
		 */
    	public static final String PARENT_TYPE = "parent_object_type";
    	
        /**
         * The comment body.
         * <P>Type: TEXT (String)</P>
         */
        public static final String MESSAGE = "message";
             
    	/** Comment timestamp.
		 * <P>Type: TIME STAMP</P>
		 */
    	public static final String TIMESTAMP = "timestamp";

    	/**
    	 * Five generic slots. FB_LIKE_COUNT and FB_USERS_LIKE below are aliases for cm_data1 and
    	 * cm_data2.
    	 */
    	public static final String DATA1 = "cm_data1";
    	public static final String DATA2 = "cm_data2";
    	public static final String DATA3 = "cm_data3";
    	public static final String DATA4 = "cm_data4";
    	public static final String DATA5 = "cm_data5";
    	    	
    	/** Facebook says this comment total like count.
		 * <P>Type: INTEGER</P>
		 */
    	public static final String FB_LIKE_COUNT = "cm_data1";
    	
    	/** Facebook says this comment users who like.
		 * <P>Type: TEXT (String)</P>
		 */
    	public static final String FB_USERS_LIKE = "cm_data2";
    }
    
    /**
     * Rows here carry no ACCOUNT_NAME or SOURCE; RAW_STREAMITEM_ID links each one to its stream
     * item. The meaning of sid_data1 to sid_data10 depends on the row's kind, as mapped by the
     * nested classes of StreamItemData.
     */
    protected interface StreamItemDataColumns {
        /**
         * The raw streamItem Id of this data row.
         * <p>
         * Type: Long
         * </p>
         */
        public static final String RAW_STREAMITEM_ID = "raw_streamitem_id";
         
        /**
         * Generic data column, the meaning is depending on streamItem information type. 
         * <P>Type: TEXT (String)</P>
         */
        public static final String DATA1 = "sid_data1";
        public static final String DATA2 = "sid_data2";
        public static final String DATA3 = "sid_data3";
        public static final String DATA4 = "sid_data4";
        public static final String DATA5 = "sid_data5";
        public static final String DATA6 = "sid_data6";
        public static final String DATA7 = "sid_data7";
        public static final String DATA8 = "sid_data8";
        public static final String DATA9 = "sid_data9";
        public static final String DATA10 = "sid_data10";
    
        /**
         * Whether this streamItem data dirty. A dirty row may indicate that it is modified or newly created.
         * <P>Type: TIME STAMP</P>
         */
        public static final String DIRTY = "dirty";
        /**
         * Shares the name "data_type" with UserDataColumns.DATA_TYPE.
         */
        public static final String DATA_TYPE = "data_type";
    }

    /**
     * Rows are linked by RAW_STREAMITEM_ID, like StreamItemDataColumns. Its generic slots use the
     * sil_ prefix, which is distinct from the sid_ columns.
     */
    protected interface StreamItemLikersColumns {
        /**
         * The raw streamItem Id of a liker.
         * <p>
         * Type: Long
         * </p>
         */
        public static final String RAW_STREAMITEM_ID = "raw_streamitem_id";
         
        /**
         * Generic data column, the meaning is depending on the liker information type. 
         * <P>Type: TEXT (String)</P>
         */
        public static final String DATA1 = "sil_data1";
        
        public static final String DATA2 = "sil_data2";
        public static final String DATA3 = "sil_data3";
        public static final String DATA4 = "sil_data4";
        public static final String DATA5 = "sil_data5";
        public static final String DATA6 = "sil_data6";
        public static final String DATA7 = "sil_data7";
        public static final String DATA8 = "sil_data8";
        public static final String DATA9 = "sil_data9";
        public static final String DATA10 = "sil_data10";
    }

    /**
     * Media rows of every type share these columns. The CONTENT_TYPE values of Media.Photo and
     * Media.Video, "photo" and "video", are the media types that tell them apart.
     */
    protected interface MediaColumns {
        /**
         * The raw album Id of a media.
         * <p>
         * Type: Long
         * </p>
         */
        public static final String RAW_ALBUM_ID = "raw_album_id";

        /**
         * The ID of the media, unique within the input source.
         * <P>Type: TEXT (String)</P>  
         */
        public static final String MEDIA_ID = "media_id";
        public static final String MEDIA_NAME = "media_name";
        public static final String MEDIA_TYPE = "media_type";
        public static final String MEDIA_URL = "media_url";
        public static final String MEDIA_MIMETYPE = "media_mimetype";

        /**
         * Deprecated aliases: PHOTO_ID, PHOTO_NAME and PHOTO_URL resolve to the same strings as
         * MEDIA_ID, MEDIA_NAME and MEDIA_URL, so old and new names read the same column.
         */
        @Deprecated
        public static final String PHOTO_ID = "media_id";
        @Deprecated
        public static final String PHOTO_NAME = "media_name";
        @Deprecated
        public static final String PHOTO_URL = "media_url";
        
        /**
         * Thumbnail picture URL.
         * <P>Type: TEXT (String)</P>
         */
        public static final String THUMBNAIL_URL = "thumbnail_url"; 
        public static final String THUMBNAIL_DATA = "thumbnail_data";        
    
        public static final String AUTHOR_ID = "author_id";
    
        /**
		 * The time when the media was created.
		 * <P>Type: INTEGER (Long)</P>
		 */
		public static final String CREATED_TIME_STAMP = "created_time_stamp";
		/**
		 * Last modification time.
		 * <P>Type: TIME STAMP</P>
		 */
		public static final String MODIFIED_TIME_STAMP = "modified_time_stamp";
        
		/**
		 * The index of album(In renren it is the index of photo in the album).
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String ALBUM_INDEX = "album_index";

		/**
		 * WIDTH and HEIGHT are the same strings as the deprecated FB_, FK_ and PS_ width and
		 * height names below.
		 */
		public static final String WIDTH = "width";
		public static final String HEIGHT = "height";

        /**
         * Generic data columns, the meaning is depending on the media source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String DATA1 = "ph_data1";
        /**
         * Ten generic slots. ph_data1 serves as both FB_LIKE and PS_AWESOME_ID. ph_data10 serves
         * as IS_RECENT_PHOTO, Media.Photo.IS_RECENT_PHOTO and Media.Video.FB_LENGTH; which meaning
         * applies depends on source and media type.
         */
        public static final String DATA2 = "ph_data2";
        public static final String DATA3 = "ph_data3";
        public static final String DATA4 = "ph_data4";
        public static final String DATA5 = "ph_data5";
        public static final String DATA6 = "ph_data6";
        public static final String DATA7 = "ph_data7";
        public static final String DATA8 = "ph_data8";
        public static final String DATA9 = "ph_data9";
        public static final String DATA10 = "ph_data10";
        
        /**
         * Facebook says this a photo width.
         */
    	@Deprecated
    	public static final String FB_WIDTH = "width";
    	@Deprecated
    	public static final String FB_HEIGHT = "height";
    	/**
    	 * Same string as COMMENTS_COUNT, which its own doc says is an entry and not a column
    	 * value.
    	 */
    	@Deprecated
    	public static final String FB_COMMENTS_COUNT = "comments_count";

    	@Deprecated
    	public static final String FK_WIDTH = "width";
    	@Deprecated
    	public static final String FK_HEIGHT = "height";
    	@Deprecated
    	public static final String FK_COMMENTS_COUNT = "comments_count";
    	
		/**
		 * Facebook says this photo is a recentPhoto.
		 */
		@Deprecated
		public static final String IS_RECENT_PHOTO = "ph_data10";

    	/**
         * Facebook says this photo like.
         */
    	public static final String FB_LIKE = "ph_data1";
    	
    	/**
         * Facebook says this photo total like count.
         */
    	public static final String FB_LIKE_COUNT = "ph_data3";

    	/**
         * Facebook says this photo object id for like photo.
         */
    	public static final String FB_OBJECT_ID = "ph_data7";

    	/**
         * PhotoSocial awesome ID.
         */
        public static final String PS_AWESOME_ID = "ph_data1";
        
        
        /**
         * The count of comments.
         * Just a entry. In fact, do not use it as column value.
         */
    	public static final String COMMENTS_COUNT = "comments_count";
    	
    	/**
         * PhotoSocial comments count.
         */
    	@Deprecated
        public static final String PS_COMMENTS_COUNT = "comments_count";
    	@Deprecated
        public static final String PS_HEIGHT = "height";
    	@Deprecated
        public static final String PS_WIDTH = "width";
        
        /**
         * Renren comments count.
         */
    	@Deprecated
        public static final String RR_COMMENTS_COUNT = "comments_count";

        /**
         * Whether this media dirty. A dirty media may indicate that the media is modified or newly created.
         * <P>Type: TIME STAMP</P>
         */
        public static final String DIRTY = "dirty";
    }

    /**
     * PS_ALBUM_TYPE, RR_HAS_PASSWORD and DATA1 all name al_data1, and RR_VISIBILITY names
     * al_data2. These are source-specific readings of the generic slots declared further down.
     */
    protected interface AlbumsColumns {
        /**
         * The ID of the album, unique within the input source.
         * <P>Type: TEXT (String)</P>
         */
        public static final String ALBUM_ID = "album_id";

        /**
         * The type of the album, system or customized.
         * <P>Type: TEXT (String)</P>
         */
        public static final String PS_ALBUM_TYPE = "al_data1";

        /**
         * The name of the album.
         * <P>Type: TEXT (String)</P>
         */
        public static final String ALBUM_NAME = "album_name";
      
        public static final String DESCRIPTION = "description";
        
        /** @hide*/
        public static final String COVER = "cover";
        
        /** 
         * The count of photo in this album.
         * <P>Type: INTEGER</P>
         */
        public static final String MEDIA_COUNT = "media_count";
        /**
         * Deprecated alias of MEDIA_COUNT; both name "media_count".
         */
        @Deprecated
        public static final String PHOTO_COUNT = "media_count";

        public static final String LOCATION = "location";
		        
        public static final String AUTHOR_ID = "author_id";
        
        /**
		 * Album creation time.
		 * <P>Type: TIME STAMP</P>
		 */
        public static final String CREATED_TIME_STAMP = "created_time";
        
        /**
		 * Album last modification time.
		 * <P>Type: TIME STAMP</P>
		 */
        public static final String MODIFIED_TIME_STAMP = "modified_time";
        
      /** URL for the cover photo.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String COVER_URL = "cover_url";
		
		/** In Facebook the link to this album on Facebook. 
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String LINK = "link";

		/** Renren album can have password.
		 * <P>Type: INTEGER</P>
		 */
	    public static final String RR_HAS_PASSWORD = "al_data1";

		/** Renren album visibility.
		 * <P>Type: INTEGER</P>
		 */
	      public static final String RR_VISIBILITY = "al_data2";

	    public static final String COVER_MIMETYPE = "cover_mimetype";

		/**
		 * Five generic slots. al_data1 and al_data2 are already claimed by the PS_ and RR_ aliases
		 * above.
		 */
		public static final String DATA1 = "al_data1";
		public static final String DATA2 = "al_data2";
		public static final String DATA3 = "al_data3";
		public static final String DATA4 = "al_data4";
		public static final String DATA5 = "al_data5";
        /**
         * Whether this album dirty. A dirty album may indicate that the album is modified or newly created.
         * <P>Type: TIME STAMP</P>
         */
        public static final String DIRTY = "dirty";
        
    }

    /**
     * CREATED_TIME_STAMP ("created_time") is the column Checkins.DEFAULT_SORT_ORDER sorts on,
     * newest first, so renaming one means changing the other. PAGE_ID uses the same name as
     * PagesColumns.PAGE_ID.
     */
    protected interface CheckinsColumns {
        /**
         * The ID of the checkin, unique within the input source.
         * <P>Type: Long</P>
         */
        public static final String CHECKIN_ID = "checkin_id";
         
        /**
         * The ID of the page.
         * <P>Type: TEXT (String)</P>
         */
        public static final String PAGE_ID = "page_id";

		/** The author(user) ID.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String AUTHOR_ID = "author_id";
		
		/** The time when the checkin is created.
		 * <P>Type: TIME STAMP</P>
		 */
		public static final String CREATED_TIME_STAMP = "created_time";
		
		// Optional columns.
		public static final String DATA1 = "ci_data1";
		/**
		 * Five optional slots, ci_data1 to ci_data5, with no source aliases declared.
		 */
		public static final String DATA2 = "ci_data2";
		public static final String DATA3 = "ci_data3";
		public static final String DATA4 = "ci_data4";
		public static final String DATA5 = "ci_data5";
    }

    protected interface PagesColumns {
        /**
         * The ID of this page, unique within the input source.
         * <P>Type: Long</P>
         */
        public static final String PAGE_ID = "page_id";
        
        /**
         * The name of this page.
         * <P>Type: TEXT (String)</P>
         */
        public static final String PAGE_NAME = "page_name";
    
        /** The location ID.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String LOCATION_ID = "location_id";
		
        public static final String DESCRIPTION = "description";
         
        /**
         * Just a string like this: "Entertainer,Music,Musician/band,Shopping,mall,..."
         * <P>Type: TEXT (String)</P>
         */
        public static final String CATEGORIES = "categories";

		/** The count of checkins.
		 * <P>Type: INTEGER</P>
		 */
		public static final String CHECKINS_COUNT = "checkins_count";

		/** The count of fans.
		 * <P>Type: INTEGER</P>
		 */
		public static final String FANS_COUNT = "fans_count";
        
		public static final String COVER_URL = "cover_url";
		
		/** The type of page. 
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String TYPE = "type";
    
		/** The phone number of page.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PHONE = "phone";
		
		/** The price range.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PRICE_RANGE = "price_range";
		
		/** The cover thumbnail URL.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String COVER_THUMBNAIL_URL = "cover_thumbnail_url";
		
		/** The FB about page.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String ABOUT = "about";

		/** The URL of the page.
		 * <P>Type: TEXT (String)</P>
		 */
		public static final String PAGE_URL = "page_url";
		/**
		 * Page detail columns without their own docs. Each string is the literal column name and
		 * must match the provider's schema exactly.
		 */
		public static final String CULINARY_TEAM = "culinary_team";
		public static final String FEATURES = "features";
		public static final String GENERAL_MANAGER = "general_manager";
		public static final String GENERAL_INFO = "general_info";
		public static final String BUDGETS = "budgets";
		public static final String SPECIALTIES = "specialties";
		public static final String SERVICES = "services";
		public static final String FOOD_STYLES = "fodd_styles";
		public static final String PAYMENT_OPTIONS = "payment_options";
		public static final String WEBSITE = "website";
		public static final String OPENING_HOURS = "opening_hours";
    }
    
    /**
     * MEMBER_IDS holds the whole member list in one text value. Changing membership means
     * rewriting that value.
     */
    protected interface FriendGroupsColumns {
        /**
         * The unique ID of this group in database.
         * <P>Type: Long</P>
         */
        public static final String GROUP_ID = "group_id";
        
        /**
         * The category of this group, such as "Family","Skating", etc.
         * <P>Type: TEXT (String)</P>
         */
        public static final String GROUP_NAME = "group_name";
        
    	/**
         * Just a string like this: "10001,10002,12015,12345,..."
         * <P>Type: TEXT (String)</P>
         */
        public static final String MEMBER_IDS = "member_ids";
    }
    
    /**
     * @hide
     */
    protected interface EventsColumns {

    	/** Event ID.
		 * <P>Type: INTEGER (Long)</P>
		 */
        public static final String EVENT_ID = "event_id";

		/** Event name.
		 * <P>Type: TEXT (String)</P>
		 */
        public static final String EVENT_NAME = "event_name";

		/** Start time of this event.
		 * <P>Type: TEXT (String)</P>
		 */
        public static final String START_TIME = "start_time";
        
        /**
		 * End time of this event.
		 * <P>Type: TEXT (String)</P>
		 */
        public static final String END_TIME = "end_time";
        
        /**
         * Description of the location.
         * <P>Type: TEXT (String)</P>
         */
        public static final String LOCATION_NAME = "location_name";
        
        /**
         * Attendance status.
         * <P>Type: TEXT (String)</P>
         */
        public static final String ATTEND_STATUS = "attend_status";
        
        /**
         * Creators ID.
         * <P>Type: TEXT (String)</P>
         */
        public static final String CREATOR_ID = "creator_id";
    }
    
    /**
     * LOCATION_ID uses the same column name, "location_id", as PagesColumns.LOCATION_ID.
     */
    protected interface LocationsColumns {
		public static final String LOCATION_ID = "location_id";
		public static final String LOCATION_NAME = "location_name";
		public static final String LONGITUDE = "longitude";
		public static final String LATITUDE = "latitude";
		public static final String COUNTRY = "country";
		public static final String CITY = "city";
		public static final String STREET = "street";
		public static final String ZIP_CODE = "zip_code";
		public static final String LOCATION_CATEGORY = "location_category";
	}
    
     
    /**
     * Stores media.
     */
    public final static class Media extends SocialNetworkData implements MediaColumns {

        /**
         * The content:// style URL for the top-level media URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "media");
        
        /**
         * The content:// style URL for the detailed info about the media(with authorName...) 
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
        
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
        
        /**
         * Photo and Video hold no columns of their own. They rename MediaColumns entries, reached
         * through the enclosing Media class, for one media type. CONTENT_TYPE is the media type
         * value for photos.
         */
        public static final class Photo {
            /**
             * The media type of photos.
             */
        	public static final String CONTENT_TYPE = "photo";

            /**
             * The URL of the photo.
             */
            public static final String PHOTO_URL = MEDIA_URL;

            /**
             * Is a recent photo.
             */
            public static final String IS_RECENT_PHOTO = DATA10;
        }
         
        /**
         * Same pattern for videos. FB_LENGTH reuses ph_data10, the column Photo uses for
         * IS_RECENT_PHOTO.
         */
        public static final class Video {
            /**
             * The media type of videos.
             */
        	public static final String CONTENT_TYPE = "video";

            /**
             * The URL of the video.
             */
            public static final String VIDEO_URL = MEDIA_URL;

            /**
             * The length of video(just for Facebook).
             */
            public static final String FB_LENGTH = DATA10;
        }
       
    }

    /**
     * Stores albums.
     */
    public static final class Albums extends SocialNetworkData implements AlbumsColumns {
        /**
         * The content:// style URL for the top-level albums URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "albums");

        /**
         * The content:// style URL for the detailed info about the album
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
 
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * Stores pages.
     */
    public static final class Pages extends SocialNetworkData implements PagesColumns {
        /**
         * The content:// style URL for the top-level pages URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "pages");

        /**
         * The content:// style URL for the detailed info about the page
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
 
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * Stores checkins.
     */
    public static final class Checkins extends SocialNetworkData implements CheckinsColumns {
        /**
         * The content:// style URL for the top-level checkins URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "checkins");

        /**
         * The content:// style URL for the detailed info about the checkin
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
 
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "created_time DESC";
    }

    /**
     * The table store the comments about media or streamItem or album.
     */
    public final static class Comments extends SocialNetworkData implements CommentsColumns {

        /**
         * The content:// style URL for the top-level comments URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "comments");
        
        /**
         * The content:// style URL for the detailed info about the comments(with authorName...) 
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
        
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * The table store the meta data about stream item/event.
     */
    public final static class StreamItems extends SocialNetworkData implements StreamItemsColumns {

        /**
         * The content:// style URL for the top-level stream items URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "stream_items");
        
        /**
         * The content:// style URL for the detailed info about the stream items(with authorName...) 
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");
        
        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "timestamp DESC";
    }

    public final static class StreamItemData implements BaseColumns, StreamItemDataColumns {
        /**
         * The content:// style URL for the top-level stream item data URI
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "stream_item_data");

        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
        
        /**
         * DATA1 to DATA6 here resolve through StreamItemDataColumns, inherited by StreamItemData;
         * for example, DATA1 is "sid_data1".
         */
        public static final class Photo {

            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_PHOTO_URI = Uri.withAppendedPath(StreamItemData.CONTENT_URI, "photo");

            public static final String CONTENT_TYPE = "photo";
	    /**
	     * For the LN_, TW_, SW_, PK_ and TT_ sources, the image sits in sid_data1 and its URL in
	     * sid_data2. FB_ and RR_ instead use sid_data3 to sid_data6 for an album ID and photo IDs.
	     */
	    public static final String LN_PHOTO_IMAGE = DATA1;
	    public static final String LN_PHOTO_IMAGE_URL = DATA2;
            public static final String TW_PHOTO_IMAGE = DATA1;
            public static final String TW_PHOTO_IMAGE_URL = DATA2;
            public static final String SW_PHOTO_IMAGE = DATA1;
            public static final String SW_PHOTO_IMAGE_URL = DATA2;
            public static final String FB_ALBUM_ID = DATA3;
            /**
             * Three photo ID slots, sid_data4 to sid_data6, shared by FB_ and RR_.
             */
            public static final String FB_PHOTO_ID1 = DATA4;
            public static final String FB_PHOTO_ID2 = DATA5;
            public static final String FB_PHOTO_ID3 = DATA6;
            public static final String RR_ALBUM_ID = DATA3;
            public static final String RR_PHOTO_ID1 = DATA4;
            public static final String RR_PHOTO_ID2 = DATA5;
            public static final String RR_PHOTO_ID3 = DATA6;
            public static final String PK_PHOTO_IMAGE = DATA1;
            public static final String PK_PHOTO_IMAGE_URL = DATA2;
	    public static final String TT_PHOTO_IMAGE = DATA1;
	    public static final String TT_PHOTO_IMAGE_URL = DATA2;
	    
        }
       
        /**
         * The video mappings are common to all sources except the description, which FB_ and RR_
         * both put in sid_data6.
         */
        public static final class Video {

            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_VIDEO_URI = Uri.withAppendedPath(StreamItemData.CONTENT_URI, "video");

            public static final String CONTENT_TYPE = "video";
            public static final String VIDEO_IMAGE = DATA1;
            public static final String VIDEO_IMAGE_URL = DATA2;
            public static final String VIDEO_NAME = DATA3;
            public static final String VIDEO_URL = DATA4;
            public static final String FB_VIDEO_DESCRIPTION = DATA6;
            public static final String RR_VIDEO_DESCRIPTION = DATA6;
        }

        /**
         * Same layout as Video: image, image URL, name and URL in sid_data1 to sid_data4, with
         * each source's description in sid_data6.
         */
        public static final class Link {
            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_LINK_URI = Uri.withAppendedPath(StreamItemData.CONTENT_URI, "link");

            public static final String CONTENT_TYPE = "link";
	    public static final String LINK_IMAGE = DATA1;
            public static final String LINK_IMAGE_URL = DATA2;
            public static final String LINK_NAME = DATA3;
            public static final String LINK_URL = DATA4;
            public static final String FB_LINK_DESCRIPTION = DATA6;
            public static final String LN_LINK_DESCRIPTION = DATA6;
            public static final String RR_LINK_DESCRIPTION = DATA6;
        }

        /**
         * Status maps only LN_ person fields, sid_data1 to sid_data5.
         */
        public static final class Status {
            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_STATUS_URI = Uri.withAppendedPath(StreamItemData.CONTENT_URI, "status");

            public static final String CONTENT_TYPE = "status";

            public static final String LN_PERSON_AVATOR = DATA1;
	    public static final String LN_PERSON_AVATOR_URL = DATA2;
            public static final String LN_PERSON_ID = DATA3;
            public static final String LN_PERSON_NAME = DATA4;
            public static final String LN_PERSON_RECOMMENT = DATA5;
        }
        
    }

    /**
     * Stores users.
     */
    public final static class Users extends SocialNetworkData implements UsersColumns {

        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "users");

        /**
         * The content:// style URL for the detailed info of this user with specific id
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(CONTENT_URI, "detail_info");

        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "user_name COLLATE NOCASE ASC";

    }

    /**
     * UserData is declared before UserDataColumns. Java resolves member types anywhere in the
     * enclosing class, so the order does not matter. Rows link to a user by RAW_USER_ID and have
     * no ACCOUNT_NAME or SOURCE.
     */
    public final static class UserData implements BaseColumns, UserDataColumns {

        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "user_data");

        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";

        public static final class Avator {
            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_AVATOR_URI = Uri.withAppendedPath(UserData.CONTENT_URI, "avator");

            public static final String CONTENT_TYPE = "avator";
            public static final String AVATOR = DATA1;
            public static final String AVATOR_URL = DATA2;
        }
        
        public static final class RecentPhoto {
            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_RECENTPHOTO_URI = Uri.withAppendedPath(UserData.CONTENT_URI, "recent_photo");

            public static final String CONTENT_TYPE = "recent_photo";
            public static final String RECENT_PHOTO = DATA1;
            public static final String RECENT_PHOTO_URL = DATA2;
        }

       public static final class Cover {
            /**
             * content:// style URL for this table.
             */
            public static final Uri CONTENT_COVER_URI = Uri.withAppendedPath(UserData.CONTENT_URI, "cover");

            public static final String CONTENT_TYPE = "cover";
            public static final String COVER = DATA1;
            public static final String COVER_URL = DATA2;
        }

    }


    /** @hide */
    protected interface UserDataColumns {

        /**
        * The raw user Id which this user belong to.
        * <p>
        * Type: Long
        * </p>
        */
       public static final String RAW_USER_ID = "raw_user_id";


        /**
        * A generic column for use by sync adapters. The content provider stores the value of this column but does not
        * change or use it otherwise.
        * <P>
        * Type: TEXT
        * </P>
        */
        public static final String DATA1 = "usd_data1";

        /**
         * Five generic slots; the nested classes of UserData map only the first two.
         */
        public static final String DATA2 = "usd_data2";
        public static final String DATA3 = "usd_data3";
        public static final String DATA4 = "usd_data4";
        public static final String DATA5 = "usd_data5";

        /**
         * Same column name as StreamItemDataColumns.DATA_TYPE.
         */
        public static final String DATA_TYPE = "data_type";
        public static final String DIRTY = "dirty";
    }

    /**
     * Stores locations.
     */
    public final static class Locations extends SocialNetworkData implements LocationsColumns {
        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "locations");
         
        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * Stores events.
     * @hide
     */
    public final static class Events extends SocialNetworkData implements EventsColumns {
        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "events");
 
        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * Stores friend groups.
     */
    public final static class FriendGroups extends SocialNetworkData implements FriendGroupsColumns {
    	
        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "friend_groups");
 
        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

    /**
     * Stores photos.
     * @deprecated Use {@link Media} instead.
     */
    @Deprecated
    public static final class Photos extends SocialNetworkData implements MediaColumns {
        /**
         * The content:// style URL for the top-level photos URI
         */
        public static final Uri CONTENT_URI = SocialNetworkContract.Media.CONTENT_URI;

        /**
         * The content:// style URL for the detailed info about the photo
         */
        public static final Uri DETAIL_CONTENT_URI = Uri.withAppendedPath(Photos.CONTENT_URI, "detail_info");

        /**
         * The default sort order for this table.
         */
        public static final String DEFAULT_SORT_ORDER = "_id ASC";
    }

}
