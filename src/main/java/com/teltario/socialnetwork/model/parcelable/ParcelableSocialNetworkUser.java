/*
 * Converts a SocialNetworkUser from any of nine engines (Facebook, Flickr, Linkedin, Picasa,
 * Plurk, Renren, Sina, Tencent, Twitter) into one flat Parcelable carrier, and converts it back.
 * fillUserData copies the common fields, then checks the runtime type and copies one engine's
 * fields into a single wide set of fields that several engines share. writeToParcel writes the
 * common block and then an engine block chosen by the mClassType string. CREATOR rebuilds the
 * object through readFromParcel, which must read exactly the same sequence. getSocialNetworkUser
 * then turns the carrier into a Detail user of the matching engine. The stream has no field tags,
 * so any change to the order on one side must also be made on the other.
 */
package com.teltario.socialnetwork.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.DetailFlickrUser;
import com.teltario.socialnetwork.model.user.DetailLinkedinUser;
import com.teltario.socialnetwork.model.user.DetailPicasaUser;
import com.teltario.socialnetwork.model.user.DetailPlurkUser;
import com.teltario.socialnetwork.model.user.DetailRenrenUser;
import com.teltario.socialnetwork.model.user.DetailSinaUser;
import com.teltario.socialnetwork.model.user.DetailTencentUser;
import com.teltario.socialnetwork.model.user.DetailTwitterUser;
import com.teltario.socialnetwork.model.user.FacebookUser;
import com.teltario.socialnetwork.model.user.FlickrUser;
import com.teltario.socialnetwork.model.user.LinkedinUser;
import com.teltario.socialnetwork.model.user.PicasaUser;
import com.teltario.socialnetwork.model.user.PlurkUser;
import com.teltario.socialnetwork.model.user.RenrenUser;
import com.teltario.socialnetwork.model.user.SinaUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;
import com.teltario.socialnetwork.model.user.TencentUser;
import com.teltario.socialnetwork.model.user.TwitterUser;
import com.teltario.provider.socialnetwork.utils.LogUtils;

public class ParcelableSocialNetworkUser extends SocialNetworkObject {
	/**
	 * Common block: fillUserData fills it for every user, writeToParcel writes it first, and
	 * fillSocialNetworkUser copies it back.
	 */
	protected String mAvatorUrl;
	protected String mAvatorPath;
	protected String mBirthday;
	protected String mName;
	/**
	 * Gender and relation travel as enum constant names. A null value is written as "NONE" and
	 * read back as UNKNOWN, so null does not survive a round trip.
	 */
	protected SocialNetworkUser.Gender mGender;
	protected SocialNetworkUser.Relation mRelation;
	/**
	 * Nested Parcelable written with writeParcelable, so a null location is carried as null.
	 */
	protected SocialNetworkLocation mCurrentLocation;

	/**
	 * Plurk only, like mAvator. Both are primitives and go through the parcel without the "NONE"
	 * sentinel.
	 */
	protected float mKarma;
	/**
	 * Facebook only, as are mAboutMessage, mActivities, mCoverPath and mEmail.
	 */
	protected String mRelationStatus;
	protected int mAvator;
	/**
	 * Shared by Facebook and Plurk. Tencent's fan count is kept in the separate mFanCount.
	 */
	protected int mFansCount;
	/**
	 * Shared by Linkedin and Plurk.
	 */
	protected int mFriendsCount;
	protected String mAboutMessage;
	protected String mActivities;
	protected String mCoverPath;
	protected String mEmail;

	/**
	 * fillUserData sets this for every user, but it is parceled only in each engine's detail
	 * block. For a class type that matches no engine, the id is neither written nor read.
	 */
	protected String mId;
	/**
	 * Flickr and Picasa both use these three flags. They are parceled as int 1 or 0.
	 */
	protected boolean mIsContact;
	protected boolean mIsFamily;
	protected boolean mIsFriend;

	/**
	 * Several of these are shared: mDescription by Facebook, Linkedin and Twitter; mInterests by
	 * Facebook, Linkedin and Renren; mEducations by Linkedin and Renren.
	 */
	protected String mDescription;
	protected String mEducations;
	protected String mHeadline;
	protected String mIndustry;
	protected String mInterests;
	protected String mSkills;
	/**
	 * Linkedin's count. Sina and Twitter use mFollowerCount instead, so the two names must not be
	 * swapped in a read or write method.
	 */
	protected int mFollowersCount;
	protected String mWebsiteUrl;

	/**
	 * Renren only. The parcel order is educations, employment, group, interests, which differs
	 * from the declaration order here.
	 */
	protected String mGroup;
	protected String mEmployment;

	/**
	 * Sina's introduction and Tencent's favorite count.
	 */
	protected String mIntroduction;
	protected int mFavoriteCount;

	/**
	 * Carried by Facebook and Renren, each time as a nested Parcelable in the engine's base block.
	 */
	protected SocialNetworkLocation mHometown;

	/**
	 * mCategory is Facebook's. mMembersCount is shared by Facebook and Linkedin.
	 */
	protected String mCategory;
	protected int mMembersCount;
	/**
	 * Written with writeParcelable, so the partner travels as a nested Parcelable object inside
	 * the Facebook base block.
	 */
	protected SocialNetworkUser mPartner;
	/**
	 * Filled only when the source is a DetailFacebookUser. It is parceled in the Facebook detail
	 * block, before the id.
	 */
	protected DetailFacebookUser.AvatorSettings mAvatorSettings;

	/**
	 * Tencent's counts. mFollowingCount and mFollowerCount below belong to Sina and Twitter.
	 */
	protected int mIdolCount;
	protected int mFanCount;
	protected int mFollowingCount;
	protected int mFollowerCount;

	/**
	 * Facebook only. Both URLs are written after the hometown and partner parcelables, not with
	 * the other strings.
	 */
	protected String mCoverUrl;
	protected String mRecentPhotoUrl;
	protected String mRecentPhotoPath;
	protected String mPrivacy;

	/**
	 * Log tag for the LogUtils.d calls in the fill methods.
	 */
	private static final String TAG = "ParcelableSocialNetworkUser";

	/**
	 * createFromParcel builds instances through the Parcel constructor, so reading always goes
	 * through readFromParcel. newArray only allocates an empty array.
	 */
	public static final Parcelable.Creator<ParcelableSocialNetworkUser> CREATOR = new Parcelable.Creator<ParcelableSocialNetworkUser>() {
		@Override
		public ParcelableSocialNetworkUser createFromParcel(Parcel in) {
			return new ParcelableSocialNetworkUser(in);
		}

		@Override
		public ParcelableSocialNetworkUser[] newArray(int size) {
			return new ParcelableSocialNetworkUser[size];
		}
	};

	/**
	 * Passes "ParcelableSocialNetworkUser", which matches none of the engine names tested when
	 * writing, reading or rebuilding. If that name is the class type, only the common block is
	 * parceled and getSocialNetworkUser returns null.
	 */
	public ParcelableSocialNetworkUser() {
		this(ParcelableSocialNetworkUser.class.getSimpleName());
	}

	/**
	 * Engine fields are parceled only when the class type is a plain or Detail engine simple name,
	 * such as "TwitterUser". Any other value parcels only the common block.
	 */
	public ParcelableSocialNetworkUser(String className) {
		super(className);
	}

	/**
	 * The class type is the runtime simple name of snu, for example "DetailTwitterUser". That name
	 * alone later picks the engine block that is written.
	 */
	public ParcelableSocialNetworkUser(SocialNetworkUser snu) {
		super(snu.getClass().getSimpleName(), snu.getSource(), snu.getAccountName());
		fillUserData(snu);
	}

	/**
	 * A null snu changes nothing. Fields outside the matched engine's set keep their values, so a
	 * carrier refilled from another engine keeps the earlier engine's values, though only the
	 * class type's block is parceled.
	 */
	public void fillUserData(SocialNetworkUser snu) {
		if (null != snu) {
			LogUtils.d(TAG, "fillUserData");
			mGender = snu.getGender();
			LogUtils.d(TAG, "mGender = " + mGender);
			mRelation = snu.getRelation();
			LogUtils.d(TAG, "mRelation = " + mRelation);
			mAvatorUrl = snu.getAvatorUrl();
			LogUtils.d(TAG, "mAvatorUrl = " + mAvatorUrl);
			mAvatorPath = snu.getAvatorPath();
			LogUtils.d(TAG, "mAvatorPath = " + mAvatorPath);
			mBirthday = snu.getBirthday();
			LogUtils.d(TAG, "mBirthday = " + mBirthday);
			mId = snu.getId();
			LogUtils.d(TAG, "mId = " + mId);
			mName = snu.getName();
			LogUtils.d(TAG, "mName = " + mName);
			mCurrentLocation = snu.getCurrentLocation();
			LogUtils.d(TAG, "mCurrentLocation");
			// Engine fields are copied after the common ones. mId, already set above from getId,
			// is not touched by any engine branch.
			fillEngineUserData(snu);
		}
	}

	/**
	 * The dispatch uses instanceof on the runtime type, and the first matching branch wins, so at
	 * most one engine's fields are copied. Parceling dispatches on the mClassType string instead.
	 * The two agree when the class type came from snu's own simple name.
	 */
	private void fillEngineUserData(SocialNetworkUser snu) {
		if (snu instanceof FacebookUser) {
			LogUtils.d(TAG, "fillFacebookUser");
			FacebookUser fu = (FacebookUser)snu;
			mAboutMessage = fu.getAboutMessage();
			LogUtils.d(TAG, "    mAboutMessage" + mAboutMessage);
			mActivities = fu.getActivities();
			LogUtils.d(TAG, "    mActivities" + mActivities);
			mCoverUrl = fu.getCoverUrl();
			LogUtils.d(TAG, "    mCoverUrl" + mCoverUrl);
			mCoverPath = fu.getCoverPath();
			LogUtils.d(TAG, "    mCoverPath" + mCoverPath);
			mDescription = fu.getDescription();
			LogUtils.d(TAG, "    mDescription" + mDescription);
			mEmail = fu.getEmail();
			LogUtils.d(TAG, "    mEmail" + mEmail);
			mInterests = fu.getInterests();
			LogUtils.d(TAG, "    mInterests" + mInterests);
			mPrivacy = fu.getPrivacy();
			LogUtils.d(TAG, "    mPrivacy" + mPrivacy);
			mRecentPhotoUrl = fu.getRecentPhotoUrl();
			LogUtils.d(TAG, "    mRecentPhotoUrl" + mRecentPhotoUrl);
			mRecentPhotoPath = fu.getRecentPhotoPath();
			LogUtils.d(TAG, "    mRecentPhotoPath" + mRecentPhotoPath);
			mRelationStatus = fu.getRelationStatus();
			LogUtils.d(TAG, "    mRelationStatus" + mRelationStatus);
			mHometown = fu.getHometown();
			LogUtils.d(TAG, "    mHometown" + mHometown);
			mPartner = fu.getPartner();
			LogUtils.d(TAG, "    mPartner" + mPartner);
			mCategory = fu.getCategory();
			LogUtils.d(TAG, "    mCategory" + mCategory);
			mFansCount = fu.getFansCount();
			LogUtils.d(TAG, "    mFansCount" + mFansCount);
			mMembersCount = fu.getMembersCount();
			LogUtils.d(TAG, "    mMembersCount" + mMembersCount);
		} else if (snu instanceof FlickrUser) {
			LogUtils.d(TAG, "fillFlickrUser");
			FlickrUser fu = (FlickrUser)snu;
			mIsContact = fu.getIsContact();
			LogUtils.d(TAG, "    mIsContact" + mIsContact);
			mIsFamily = fu.getIsFamily();
			LogUtils.d(TAG, "    mIsFamily" + mIsFamily);
			mIsFriend = fu.getIsFriend();
			LogUtils.d(TAG, "    mIsFriend" + mIsFriend);
		} else if (snu instanceof LinkedinUser) {
			LogUtils.d(TAG, "fillLinkedinUser");
			LinkedinUser lu = (LinkedinUser)snu;
			mDescription = lu.getDescription();
			LogUtils.d(TAG, "    mDescription" + mDescription);
			mEducations = lu.getEducations();
			LogUtils.d(TAG, "    mEducations" + mEducations);
			mHeadline = lu.getHeadline();
			LogUtils.d(TAG, "    mHeadline" + mHeadline);
			mIndustry = lu.getIndustry();
			LogUtils.d(TAG, "    mIndustry" + mIndustry);
			mInterests = lu.getInterests();
			LogUtils.d(TAG, "    mInterests" + mInterests);
			mSkills = lu.getSkills();
			LogUtils.d(TAG, "    mSkills" + mSkills);
			mFriendsCount = lu.getFriendsCount();
			LogUtils.d(TAG, "    mFriendsCount" + mFriendsCount);
			mFollowersCount = lu.getFollowersCount();
			LogUtils.d(TAG, "    mFollowersCount" + mFollowersCount);
			mMembersCount = lu.getMembersCount();
			LogUtils.d(TAG, "    mMembersCount" + mMembersCount);
		} else if (snu instanceof PicasaUser) {
			LogUtils.d(TAG, "fillPicasaUser");
			PicasaUser pu = (PicasaUser)snu;
			mIsContact = pu.getIsContact();
			LogUtils.d(TAG, "    mIsContact" + mIsContact);
			mIsFamily = pu.getIsFamily();
			LogUtils.d(TAG, "    mIsFamily" + mIsFamily);
			mIsFriend = pu.getIsFriend();
			LogUtils.d(TAG, "    mIsFriend" + mIsFriend);
		} else if (snu instanceof PlurkUser) {
			LogUtils.d(TAG, "fillPlurkUser");
			PlurkUser pu = (PlurkUser)snu;
			// Unlike the Facebook, Flickr, Linkedin and Picasa branches, this branch and the later
			// ones log only the branch name, not each value.
			mKarma = pu.getKarma();
			mAvator = pu.getAvator();
			mFansCount = pu.getFansCount();
			mFriendsCount = pu.getFriendsCount();
		} else if (snu instanceof RenrenUser) {
			LogUtils.d(TAG, "fillRenrenUser");
			RenrenUser ru = (RenrenUser)snu;
			mEducations = ru.getEducations();
			mEmployment = ru.getEmployment();
			mGroup = ru.getGroup();
			mInterests = ru.getInterests();
			mHometown = ru.getHometown();
		} else if (snu instanceof SinaUser) {
			LogUtils.d(TAG, "fillSinaUser");
			SinaUser su = (SinaUser)snu;
			mIntroduction = su.getIntroduction();
			mFollowerCount = su.getFollowerCount();
			mFollowingCount = su.getFollowingCount();
		} else if (snu instanceof TencentUser) {
			LogUtils.d(TAG, "fillTencentUser");
			TencentUser tu = (TencentUser)snu;
			mIdolCount = tu.getIdolCount();
			mFanCount = tu.getFanCount();
			mFavoriteCount = tu.getFavoriteCount();
		} else if (snu instanceof TwitterUser) {
			LogUtils.d(TAG, "fillTwitterUser");
			TwitterUser tu = (TwitterUser)snu;
			mDescription = tu.getDescription();
			mWebsiteUrl = tu.getWebsiteUrl();
			mFollowerCount = tu.getFollowerCount();
			mFollowingCount = tu.getFollowingCount();
		}
		// Runs after whichever branch matched, including when none did, so a Detail subtype gets
		// its extra data on top of the engine fields.
		fillDetailEngineUser(snu);
	}

	/**
	 * The Facebook avatar settings are the only extra data. Other Detail types get nothing beyond
	 * their engine fields and the id.
	 */
	private void fillDetailEngineUser(SocialNetworkUser snu) {
		if (snu instanceof DetailFacebookUser) {
			DetailFacebookUser dfu = (DetailFacebookUser)snu;
			mAvatorSettings = dfu.getAvatorSettings();
		}
	}

	/**
	 * Passes no class name to the superclass constructor. Every field this class declares is set
	 * by readFromParcel.
	 */
	public ParcelableSocialNetworkUser(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public void readFromParcel(Parcel in) {
		// Base state must be read first, in the order the base class wrote it. mClassType, which
		// this class never assigns, must be set by the time readUserFromParcel branches on it.
		super.readFromParcel(in);
		// writeToParcel never writes null for these strings, so readString returns a non-null
		// value here and "NONE" maps back to null.
		mAvatorUrl = in.readString();
		if (mAvatorUrl.equals("NONE")) {
			mAvatorUrl = null;
		}
		mAvatorPath = in.readString();
		if (mAvatorPath.equals("NONE")) {
			mAvatorPath = null;
		}
		mBirthday = in.readString();
		if (mBirthday.equals("NONE")) {
			mBirthday = null;
		}
		mName = in.readString();
		if (mName.equals("NONE")) {
			mName = null;
		}
		// valueOf needs an exact constant name, which the writer produces with name(). "NONE" is
		// first replaced by UNKNOWN: a null gender is written as "NONE" and read back as
		// Gender.UNKNOWN.
		String gender = in.readString();
		if (gender.equals("NONE")) {
			gender = SocialNetworkUser.Gender.UNKNOWN.name();
		}
		mGender = SocialNetworkUser.Gender.valueOf(gender);
		String relation = in.readString();
		if (relation.equals("NONE")) {
			relation = SocialNetworkUser.Relation.UNKNOWN.name();
		}
		mRelation = SocialNetworkUser.Relation.valueOf(relation);
		// This class's loader lets readParcelable find the location class. A null written by
		// writeParcelable reads back as null.
		mCurrentLocation = in.readParcelable(getClass().getClassLoader());
		// Engine fields follow the common block in the stream, so this must be the last read.
		readUserFromParcel(in);
	}

	/**
	 * A plain name and its Detail name share the base block, then the second block that holds the
	 * id, and for Facebook also the avatar settings. An unrecognised class type reads nothing more.
	 * The branch order and content must mirror writeUserToParcel.
	 */
	private void readUserFromParcel(Parcel in) {
		if ((mClassType.equals(FacebookUser.class.getSimpleName()))
			|| (mClassType.equals(DetailFacebookUser.class.getSimpleName()))) {
			readFacebookUser(in, false);
			readFacebookUser(in, true);

		} else if ((mClassType.equals(FlickrUser.class.getSimpleName()))
			|| (mClassType.equals(DetailFlickrUser.class.getSimpleName()))) {
			readFlickrUser(in, false);
			readFlickrUser(in, true);

		} else if ((mClassType.equals(LinkedinUser.class.getSimpleName()))
			|| (mClassType.equals(DetailLinkedinUser.class.getSimpleName()))) {
			readLinkedinUser(in, false);
			readLinkedinUser(in, true);

		} else if ((mClassType.equals(PicasaUser.class.getSimpleName()))
			|| (mClassType.equals(DetailPicasaUser.class.getSimpleName()))) {
			readPicasaUser(in, false);
			readPicasaUser(in, true);

		} else if ((mClassType.equals(PlurkUser.class.getSimpleName()))
			|| (mClassType.equals(DetailPlurkUser.class.getSimpleName()))) {
			readPlurkUser(in, false);
			readPlurkUser(in, true);

		} else if ((mClassType.equals(RenrenUser.class.getSimpleName()))
			|| (mClassType.equals(DetailRenrenUser.class.getSimpleName()))) {
			readRenrenUser(in, false);
			readRenrenUser(in, true);

		} else if ((mClassType.equals(SinaUser.class.getSimpleName()))
			|| (mClassType.equals(DetailSinaUser.class.getSimpleName()))) {
			readSinaUser(in, false);
			readSinaUser(in, true);

		} else if ((mClassType.equals(TencentUser.class.getSimpleName()))
			|| (mClassType.equals(DetailTencentUser.class.getSimpleName()))) {
			readTencentUser(in, false);
			readTencentUser(in, true);

		} else if ((mClassType.equals(TwitterUser.class.getSimpleName()))
			|| (mClassType.equals(DetailTwitterUser.class.getSimpleName()))) {
			readTwitterUser(in, false);
			readTwitterUser(in, true);

		}
	}

	/**
	 * Base block: ten strings, then two ints, then hometown and partner, then the cover and recent
	 * photo URLs. Detail block: avatar settings, then id. The order must match writeFacebookUser
	 * exactly.
	 */
	private void readFacebookUser(Parcel in, boolean isDetail) {
		// Reads are positional with no field tags. One read out of place shifts every later value,
		// so each field lands in the wrong member.
		if (!isDetail) {
			mAboutMessage = in.readString();
			if (mAboutMessage.equals("NONE")) {
				mAboutMessage = null;
			}
			mActivities = in.readString();
			if (mActivities.equals("NONE")) {
				mActivities = null;
			}
			mCategory = in.readString();
			if (mCategory.equals("NONE")) {
				mCategory = null;
			}
			mCoverPath = in.readString();
			if (mCoverPath.equals("NONE")) {
				mCoverPath = null;
			}
			mDescription = in.readString();
			if (mDescription.equals("NONE")) {
				mDescription = null;
			}
			mEmail = in.readString();
			if (mEmail.equals("NONE")) {
				mEmail = null;
			}
			mInterests = in.readString();
			if (mInterests.equals("NONE")) {
				mInterests = null;
			}
			mPrivacy = in.readString();
			if (mPrivacy.equals("NONE")) {
				mPrivacy = null;
			}
			mRecentPhotoPath = in.readString();
			if (mRecentPhotoPath.equals("NONE")) {
				mRecentPhotoPath = null;
			}
			mRelationStatus = in.readString();
			if (mRelationStatus.equals("NONE")) {
				mRelationStatus = null;
			}
			// Counts are primitives and carry no "NONE" sentinel, so zero is a real value.
			mFansCount = in.readInt();
			mMembersCount = in.readInt();
			mHometown = in.readParcelable(getClass().getClassLoader());
			mPartner = in.readParcelable(getClass().getClassLoader());
			mCoverUrl = in.readString();
			if (mCoverUrl.equals("NONE")) {
				mCoverUrl = null;
			}
			mRecentPhotoUrl = in.readString();
			if (mRecentPhotoUrl.equals("NONE")) {
				mRecentPhotoUrl = null;
			}
		} else {
			// Null avatar settings written by writeParcelable come back as null.
			mAvatorSettings = in.readParcelable(getClass().getClassLoader());
			// mId travels in the detail block, which plain and Detail class types both carry.
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * The base block is three flags, and any positive int counts as true: the writer's 1 gives
	 * true and 0 gives false. The detail block is the id alone.
	 */
	private void readFlickrUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			int isContact = in.readInt();
			if (isContact > 0) {
				mIsContact = true;
			} else {
				mIsContact = false;
			}
			int isFamily = in.readInt();
			if (isFamily > 0) {
				mIsFamily = true;
			} else {
				mIsFamily = false;
			}
			int isFriend = in.readInt();
			if (isFriend > 0) {
				mIsFriend = true;
			} else {
				mIsFriend = false;
			}
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Base block: six strings, then the friends, followers and members counts, in that order.
	 */
	private void readLinkedinUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mDescription = in.readString();
			if (mDescription.equals("NONE")) {
				mDescription = null;
			}
			mEducations = in.readString();
			if (mEducations.equals("NONE")) {
				mEducations = null;
			}
			mHeadline = in.readString();
			if (mHeadline.equals("NONE")) {
				mHeadline = null;
			}
			mIndustry = in.readString();
			if (mIndustry.equals("NONE")) {
				mIndustry = null;
			}
			mInterests = in.readString();
			if (mInterests.equals("NONE")) {
				mInterests = null;
			}
			mSkills = in.readString();
			if (mSkills.equals("NONE")) {
				mSkills = null;
			}
			mFriendsCount = in.readInt();
			mFollowersCount = in.readInt();
			mMembersCount = in.readInt();
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Same layout as the Flickr block: three int flags with the same greater-than-zero test, then
	 * the id in the detail block.
	 */
	private void readPicasaUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			int isContact = in.readInt();
			if (isContact > 0) {
				mIsContact = true;
			} else {
				mIsContact = false;
			}
			int isFamily = in.readInt();
			if (isFamily > 0) {
				mIsFamily = true;
			} else {
				mIsFamily = false;
			}
			int isFriend = in.readInt();
			if (isFriend > 0) {
				mIsFriend = true;
			} else {
				mIsFriend = false;
			}
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Karma is a float and must be read with readFloat to match writeFloat. Avatar, fans and
	 * friends follow as ints.
	 */
	private void readPlurkUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mKarma = in.readFloat();
			mAvator = in.readInt();
			mFansCount = in.readInt();
			mFriendsCount = in.readInt();
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Four strings in the order educations, employment, group, interests, then the hometown as a
	 * nested Parcelable.
	 */
	private void readRenrenUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mEducations = in.readString();
			if (mEducations.equals("NONE")) {
				mEducations = null;
			}
			mEmployment = in.readString();
			if (mEmployment.equals("NONE")) {
				mEmployment = null;
			}
			mGroup = in.readString();
			if (mGroup.equals("NONE")) {
				mGroup = null;
			}
			mInterests = in.readString();
			if (mInterests.equals("NONE")) {
				mInterests = null;
			}
			mHometown = in.readParcelable(getClass().getClassLoader());
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * The introduction string, then the follower count before the following count.
	 */
	private void readSinaUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mIntroduction = in.readString();
			if (mIntroduction.equals("NONE")) {
				mIntroduction = null;
			}
			mFollowerCount = in.readInt();
			mFollowingCount = in.readInt();
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Three ints: idol, fan, favorite, the order writeTencentUser uses.
	 */
	private void readTencentUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mIdolCount = in.readInt();
			mFanCount = in.readInt();
			mFavoriteCount = in.readInt();
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * Description and website URL strings, then the follower count before the following count.
	 */
	private void readTwitterUser(Parcel in, boolean isDetail) {
		if (!isDetail) {
			mDescription = in.readString();
			if (mDescription.equals("NONE")) {
				mDescription = null;
			}
			mWebsiteUrl = in.readString();
			if (mWebsiteUrl.equals("NONE")) {
				mWebsiteUrl = null;
			}
			mFollowerCount = in.readInt();
			mFollowingCount = in.readInt();
		} else {
			mId = in.readString();
			if (mId.equals("NONE")) {
				mId = null;
			}
		}
	}

	/**
	 * A null String field or a null mGender or mRelation is written as "NONE"; the object itself
	 * keeps its null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes first, and its readFromParcel is likewise called first on the
		// reading side.
		super.writeToParcel(dest, flags);
		dest.writeString(mAvatorUrl == null ? "NONE" : mAvatorUrl);
		dest.writeString(mAvatorPath == null ? "NONE" : mAvatorPath);
		dest.writeString(mBirthday == null ? "NONE" : mBirthday);
		dest.writeString(mName == null ? "NONE" : mName);
		dest.writeString(mGender == null ? "NONE" : mGender.name());
		dest.writeString(mRelation == null ? "NONE" : mRelation.name());
		// Flags 0. A null location is written as null and read back as null.
		dest.writeParcelable(mCurrentLocation, 0);
		// The engine block goes last, matching readUserFromParcel as the last step of
		// readFromParcel.
		writeUserToParcel(dest, flags);
	}

	/**
	 * Must stay in step with readUserFromParcel. A plain or Detail class type writes the base block
	 * and then the detail block, and the reader expects both.
	 */
	private void writeUserToParcel(Parcel dest, int flags) {
		// For an unrecognised class type, nothing is written after the common block, so the id and
		// all engine fields are dropped.
		if ((mClassType.equals(FacebookUser.class.getSimpleName()))
			|| (mClassType.equals(DetailFacebookUser.class.getSimpleName()))) {
			writeFacebookUser(dest, flags, false);
			writeFacebookUser(dest, flags, true);
		} else if ((mClassType.equals(FlickrUser.class.getSimpleName()))
			|| (mClassType.equals(DetailFlickrUser.class.getSimpleName()))) {
			writeFlickrUser(dest, flags, false);
			writeFlickrUser(dest, flags, true);
		} else if ((mClassType.equals(LinkedinUser.class.getSimpleName()))
			|| (mClassType.equals(DetailLinkedinUser.class.getSimpleName()))) {
			writeLinkedinUser(dest, flags, false);
			writeLinkedinUser(dest, flags, true);
		} else if ((mClassType.equals(PicasaUser.class.getSimpleName()))
			|| (mClassType.equals(DetailPicasaUser.class.getSimpleName()))) {
			writePicasaUser(dest, flags, false);
			writePicasaUser(dest, flags, true);
		} else if ((mClassType.equals(PlurkUser.class.getSimpleName()))
			|| (mClassType.equals(DetailPlurkUser.class.getSimpleName()))) {
			writePlurkUser(dest, flags, false);
			writePlurkUser(dest, flags, true);
		} else if ((mClassType.equals(RenrenUser.class.getSimpleName()))
			|| (mClassType.equals(DetailRenrenUser.class.getSimpleName()))) {
			writeRenrenUser(dest, flags, false);
			writeRenrenUser(dest, flags, true);
		} else if ((mClassType.equals(SinaUser.class.getSimpleName()))
			|| (mClassType.equals(DetailSinaUser.class.getSimpleName()))) {
			writeSinaUser(dest, flags, false);
			writeSinaUser(dest, flags, true);
		} else if ((mClassType.equals(TencentUser.class.getSimpleName()))
			|| (mClassType.equals(DetailTencentUser.class.getSimpleName()))) {
			writeTencentUser(dest, flags, false);
			writeTencentUser(dest, flags, true);
		} else if ((mClassType.equals(TwitterUser.class.getSimpleName()))
			|| (mClassType.equals(DetailTwitterUser.class.getSimpleName()))) {
			writeTwitterUser(dest, flags, false);
			writeTwitterUser(dest, flags, true);
		}
	}

	/**
	 * Order here: ten strings, two ints, hometown, partner, cover URL, recent photo URL. The detail
	 * block holds the avatar settings, then the id.
	 */
	private void writeFacebookUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeString(mAboutMessage == null ? "NONE" : mAboutMessage);
			dest.writeString(mActivities == null ? "NONE" : mActivities);
			dest.writeString(mCategory == null ? "NONE" : mCategory);
			dest.writeString(mCoverPath == null ? "NONE" : mCoverPath);
			dest.writeString(mDescription == null ? "NONE" : mDescription);
			dest.writeString(mEmail == null ? "NONE" : mEmail);
			dest.writeString(mInterests == null ? "NONE" : mInterests);
			dest.writeString(mPrivacy == null ? "NONE" : mPrivacy);
			dest.writeString(mRecentPhotoPath == null ? "NONE" : mRecentPhotoPath);
			dest.writeString(mRelationStatus == null ? "NONE" : mRelationStatus);
			dest.writeInt(mFansCount);
			dest.writeInt(mMembersCount);
			// Nested parcelables use flags 0, not the caller's flags. Null values are carried as
			// null.
			dest.writeParcelable(mHometown, 0);
			dest.writeParcelable(mPartner, 0);
			dest.writeString(mCoverUrl == null ? "NONE" : mCoverUrl);
			dest.writeString(mRecentPhotoUrl == null ? "NONE" : mRecentPhotoUrl);
		} else {
			dest.writeParcelable(mAvatorSettings, 0);
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Booleans are written as int 1 or 0 so that readFlickrUser's greater-than-zero test restores
	 * them.
	 */
	private void writeFlickrUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			if (mIsContact) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
			if (mIsFamily) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
			if (mIsFriend) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * The order mirrors readLinkedinUser: six strings, then friends, followers, members.
	 */
	private void writeLinkedinUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeString(mDescription == null ? "NONE" : mDescription);
			dest.writeString(mEducations == null ? "NONE" : mEducations);
			dest.writeString(mHeadline == null ? "NONE" : mHeadline);
			dest.writeString(mIndustry == null ? "NONE" : mIndustry);
			dest.writeString(mInterests == null ? "NONE" : mInterests);
			dest.writeString(mSkills == null ? "NONE" : mSkills);
			dest.writeInt(mFriendsCount);
			dest.writeInt(mFollowersCount);
			dest.writeInt(mMembersCount);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Same encoding as writeFlickrUser, read back by readPicasaUser.
	 */
	private void writePicasaUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			if (mIsContact) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
			if (mIsFamily) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
			if (mIsFriend) {
				dest.writeInt(1);
			} else {
				dest.writeInt(0);
			}
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Karma goes as a float, then three ints. Primitives need no "NONE" sentinel.
	 */
	private void writePlurkUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeFloat(mKarma);
			dest.writeInt(mAvator);
			dest.writeInt(mFansCount);
			dest.writeInt(mFriendsCount);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * The hometown comes after the four strings, as readRenrenUser expects.
	 */
	private void writeRenrenUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeString(mEducations == null ? "NONE" : mEducations);
			dest.writeString(mEmployment == null ? "NONE" : mEmployment);
			dest.writeString(mGroup == null ? "NONE" : mGroup);
			dest.writeString(mInterests == null ? "NONE" : mInterests);
			dest.writeParcelable(mHometown, 0);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * The follower count is written before the following count, and readSinaUser reads them in
	 * that order.
	 */
	private void writeSinaUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeString(mIntroduction == null ? "NONE" : mIntroduction);
			dest.writeInt(mFollowerCount);
			dest.writeInt(mFollowingCount);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Idol, fan, favorite, matching readTencentUser.
	 */
	private void writeTencentUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeInt(mIdolCount);
			dest.writeInt(mFanCount);
			dest.writeInt(mFavoriteCount);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Two strings with the "NONE" sentinel, then the follower and following counts, matching
	 * readTwitterUser.
	 */
	private void writeTwitterUser(Parcel dest, int flags, boolean isDetail) {
		if (!isDetail) {
			dest.writeString(mDescription == null ? "NONE" : mDescription);
			dest.writeString(mWebsiteUrl == null ? "NONE" : mWebsiteUrl);
			dest.writeInt(mFollowerCount);
			dest.writeInt(mFollowingCount);
		} else {
			dest.writeString(mId == null ? "NONE" : mId);
		}
	}

	/**
	 * Always builds the engine's Detail subtype, whether the class type is the plain or the Detail
	 * name: "TwitterUser" and "DetailTwitterUser" both yield a DetailTwitterUser. A null or
	 * unrecognised class type returns null.
	 */
	public SocialNetworkUser getSocialNetworkUser() {
		if (mClassType != null) {
			if (mClassType.equals(FacebookUser.class.getSimpleName())
				|| mClassType.equals(DetailFacebookUser.class.getSimpleName())) {
				return newFacebookUser();
			}
			if (mClassType.equals(FlickrUser.class.getSimpleName())
				|| mClassType.equals(DetailFlickrUser.class.getSimpleName())) {
				return newFlickrUser();
			}
			if (mClassType.equals(LinkedinUser.class.getSimpleName())
				|| mClassType.equals(DetailLinkedinUser.class.getSimpleName())) {
				return newLinkedinUser();
			}
			if (mClassType.equals(PicasaUser.class.getSimpleName())
				|| mClassType.equals(DetailPicasaUser.class.getSimpleName())) {
				return newPicasaUser();
			}
			if (mClassType.equals(PlurkUser.class.getSimpleName())
				|| mClassType.equals(DetailPlurkUser.class.getSimpleName())) {
				return newPlurkUser();
			}
			if (mClassType.equals(RenrenUser.class.getSimpleName())
				|| mClassType.equals(DetailRenrenUser.class.getSimpleName())) {
				return newRenrenUser();
			}
			if (mClassType.equals(SinaUser.class.getSimpleName())
				|| mClassType.equals(DetailSinaUser.class.getSimpleName())) {
				return newSinaUser();
			}
			if (mClassType.equals(TencentUser.class.getSimpleName())
				|| mClassType.equals(DetailTencentUser.class.getSimpleName())) {
				return newTencentUser();
			}
			if (mClassType.equals(TwitterUser.class.getSimpleName())
				|| mClassType.equals(DetailTwitterUser.class.getSimpleName())) {
				return newTwitterUser();
			}
		}
		return null;
	}

	/**
	 * Common fields go in first through fillSocialNetworkUser. Then come every Facebook base
	 * field, the id and the avatar settings, mirroring what the two Facebook parcel blocks carry.
	 */
	private DetailFacebookUser newFacebookUser() {
		DetailFacebookUser dfu = new DetailFacebookUser();
		fillSocialNetworkUser(dfu);
		dfu.setAboutMessage(mAboutMessage);
		dfu.setActivities(mActivities);
		dfu.setCategory(mCategory);
		dfu.setCoverPath(mCoverPath);
		dfu.setDescription(mDescription);
		dfu.setEmail(mEmail);
		dfu.setInterests(mInterests);
		dfu.setPrivacy(mPrivacy);
		dfu.setRecentPhotoPath(mRecentPhotoPath);
		dfu.setRelationStatus(mRelationStatus);
		dfu.setFansCount(mFansCount);
		dfu.setMembersCount(mMembersCount);
		dfu.setHometown(mHometown);
		dfu.setPartner(mPartner);
		dfu.setCoverUrl(mCoverUrl);
		dfu.setRecentPhotoUrl(mRecentPhotoUrl);
		dfu.setId(mId);
		dfu.setAvatorSettings(mAvatorSettings);
		return dfu;
	}

	/**
	 * Copies the flags and the id only. Fields this carrier holds for other engines are not
	 * transferred.
	 */
	private DetailFlickrUser newFlickrUser() {
		DetailFlickrUser dfu = new DetailFlickrUser();
		fillSocialNetworkUser(dfu);
		dfu.setIsContact(mIsContact);
		dfu.setIsFamily(mIsFamily);
		dfu.setIsFriend(mIsFriend);
		dfu.setId(mId);
		return dfu;
	}

	/**
	 * Copies the Linkedin base fields, including the shared mDescription, mInterests, mEducations
	 * and mMembersCount, then the id.
	 */
	private DetailLinkedinUser newLinkedinUser() {
		DetailLinkedinUser dlu = new DetailLinkedinUser();
		fillSocialNetworkUser(dlu);
		dlu.setDescription(mDescription);
		dlu.setEducations(mEducations);
		dlu.setHeadline(mHeadline);
		dlu.setIndustry(mIndustry);
		dlu.setInterests(mInterests);
		dlu.setSkills(mSkills);
		dlu.setFriendsCount(mFriendsCount);
		dlu.setFollowersCount(mFollowersCount);
		dlu.setMembersCount(mMembersCount);
		dlu.setId(mId);
		return dlu;
	}

	/**
	 * Same fields as newFlickrUser, set on a DetailPicasaUser.
	 */
	private DetailPicasaUser newPicasaUser() {
		DetailPicasaUser dpu = new DetailPicasaUser();
		fillSocialNetworkUser(dpu);
		dpu.setIsContact(mIsContact);
		dpu.setIsFamily(mIsFamily);
		dpu.setIsFriend(mIsFriend);
		dpu.setId(mId);
		return dpu;
	}

	/**
	 * Karma, avatar, and the fans and friends counts, then the id.
	 */
	private DetailPlurkUser newPlurkUser() {
		DetailPlurkUser dpu = new DetailPlurkUser();
		fillSocialNetworkUser(dpu);
		dpu.setKarma(mKarma);
		dpu.setAvator(mAvator);
		dpu.setFansCount(mFansCount);
		dpu.setFriendsCount(mFriendsCount);
		dpu.setId(mId);
		return dpu;
	}

	/**
	 * Renren's four strings and the hometown, then the id.
	 */
	private DetailRenrenUser newRenrenUser() {
		DetailRenrenUser dru = new DetailRenrenUser();
		fillSocialNetworkUser(dru);
		dru.setEducations(mEducations);
		dru.setEmployment(mEmployment);
		dru.setGroup(mGroup);
		dru.setInterests(mInterests);
		dru.setHometown(mHometown);
		dru.setId(mId);
		return dru;
	}

	/**
	 * Uses mFollowerCount, not Linkedin's mFollowersCount.
	 */
	private DetailSinaUser newSinaUser() {
		DetailSinaUser dsu = new DetailSinaUser();
		fillSocialNetworkUser(dsu);
		dsu.setIntroduction(mIntroduction);
		dsu.setFollowerCount(mFollowerCount);
		dsu.setFollowingCount(mFollowingCount);
		dsu.setId(mId);
		return dsu;
	}

	/**
	 * Tencent uses mFanCount, not the mFansCount shared by Facebook and Plurk.
	 */
	private DetailTencentUser newTencentUser() {
		DetailTencentUser dtu = new DetailTencentUser();
		fillSocialNetworkUser(dtu);
		dtu.setIdolCount(mIdolCount);
		dtu.setFanCount(mFanCount);
		dtu.setFavoriteCount(mFavoriteCount);
		dtu.setId(mId);
		return dtu;
	}

	/**
	 * Twitter's description, website and counts, then the id.
	 */
	private DetailTwitterUser newTwitterUser() {
		DetailTwitterUser dtu = new DetailTwitterUser();
		fillSocialNetworkUser(dtu);
		dtu.setDescription(mDescription);
		dtu.setWebsiteUrl(mWebsiteUrl);
		dtu.setFollowerCount(mFollowerCount);
		dtu.setFollowingCount(mFollowingCount);
		dtu.setId(mId);
		return dtu;
	}

	/**
	 * Every caller passes a freshly built object, so the null check never fires for the callers
	 * here. After a parcel round trip, a null gender or relation arrives here as UNKNOWN.
	 */
	private void fillSocialNetworkUser(SocialNetworkUser snu) {
		if (null != snu) {
			snu.setAvatorUrl(mAvatorUrl);
			snu.setAvatorPath(mAvatorPath);
			snu.setBirthday(mBirthday);
			snu.setName(mName);
			snu.setGender(mGender);
			snu.setRelation(mRelation);
			snu.setCurrentLocation(mCurrentLocation);
		}
	}
}
