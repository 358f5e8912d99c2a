/*
 * Checks that the social network model classes can be built from cursor rows whose columns carry
 * the contract names, and that each Parcelable type writes and reads back its own fields. Most
 * checks go through roundTrip, which writes an object, rewinds, rebuilds it with the type's
 * CREATOR, and fails if any written bytes are left unread. That way, a write and a read that
 * disagree in length show up. Other tests append a value after an object's data to prove the
 * reader stops exactly where the writer did, and one checks that writing leaves the source object
 * unchanged.
 */
package com.teltario.socialnetwork.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.Parcel;

import com.teltario.provider.SocialNetworkContract.Users;
import com.teltario.socialnetwork.model.album.SocialNetworkAlbum;
import com.teltario.socialnetwork.model.comment.RenrenComment;
import com.teltario.socialnetwork.model.media.FacebookPhoto;
import com.teltario.socialnetwork.model.media.FacebookVideo;
import com.teltario.socialnetwork.model.streamitem.SocialNetworkStreamItem.StreamItemCategory;
import com.teltario.socialnetwork.model.streamitem.TencentStreamItem;
import com.teltario.socialnetwork.model.streamitem.TwitterStreamItem;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkMessage;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkUser;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.DetailTwitterUser;
import com.teltario.socialnetwork.model.user.FacebookUser;
import com.teltario.socialnetwork.model.user.LinkedinUser;
import com.teltario.socialnetwork.model.user.PlurkUser;
import com.teltario.socialnetwork.model.user.RenrenUser;
import com.teltario.socialnetwork.model.user.SinaUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;
import com.teltario.socialnetwork.model.user.TencentUser;
import com.teltario.socialnetwork.model.user.TwitterUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void usersAndAlbumsAreBuiltFromTheContractColumns() {
        // The columns carry the names the constructor looks up: plain literals for the common user
        // fields and the contract's LinkedIn constants for the rest.
        MatrixCursor c = new MatrixCursor(new String[] { "source", "account", "user_id", "user_name",
                "relation", "gender", Users.LN_EDUCATIONS, Users.LN_HEADLINE, Users.LN_INDUSTRY,
                Users.LN_INTERESTS, Users.LN_SKILLS, Users.LN_MEMBERS_COUNT, Users.LN_FRIENDS_COUNT,
                Users.LN_DESCRIPTION });
        // The relation is given as the string FRIEND and comes back as the Relation enum value of
        // that name.
        c.addRow(new Object[] { 256, "me", "u1", "Ann", "FRIEND", "FEMALE", "school", "head",
                "industry", "interests", "skills", 6, 7, "description" });
        c.addRow(new Object[] { 256, "me", "u2", "Bob", "ME", "MALE", "s2", "h2", "i2", "in2",
                "sk2", 60, 70, "d2" });
        // The constructor reads the cursor's current row and does not move the cursor, so the test
        // positions it first.
        c.moveToFirst();
        LinkedinUser first = new LinkedinUser(c);
        assertEquals("u1", first.getId());
        assertEquals(SocialNetworkUser.Relation.FRIEND, first.getRelation());
        assertEquals(Arrays.asList("school", "head", "industry", "interests", "skills", "description"),
                Arrays.asList(first.getEducations(), first.getHeadline(), first.getIndustry(),
                        first.getInterests(), first.getSkills(), first.getDescription()));
        assertEquals(6, first.getMembersCount());
        assertEquals(7, first.getFriendsCount());
        // Moving to the second row and building again yields Bob, so nothing from the first user
        // carries over.
        c.moveToNext();
        assertEquals("Bob", new LinkedinUser(c).getName());

        // Only the two Renren columns exist here, and construction still succeeds without the
        // common user columns.
        MatrixCursor r = new MatrixCursor(new String[] { Users.RR_EMPLOYMENT, Users.RR_EDUCATION });
        r.addRow(new Object[] { "employer", "school" });
        r.moveToFirst();
        RenrenUser renren = new RenrenUser(r);
        assertEquals("employer", renren.getEmployment());
        assertEquals("school", renren.getEducations());

        MatrixCursor a = new MatrixCursor(new String[] { "source", "account", "album_id" });
        a.addRow(new Object[] { 1, "alice@fb.example", "a1" });
        a.moveToFirst();
        // The source comes back as the int stored in the row, and the account column comes back as
        // the account name.
        SocialNetworkAlbum album = new SocialNetworkAlbum(a);
        assertEquals(1, album.getSource());
        assertEquals("alice@fb.example", album.getAccountName());
    }

    @Test
    public void usersAndMessagesComeBackThroughTheirParcelables() {
        DetailFacebookUser sender = new DetailFacebookUser();
        sender.setId("fb1");
        sender.setName("Ann");
        sender.setRelation(SocialNetworkUser.Relation.FRIEND);
        sender.setAboutMessage("about");
        sender.setEmail("ann@example.com");
        sender.setCategory("person");
        sender.setFansCount(3);
        DetailTwitterUser receiver = new DetailTwitterUser();
        receiver.setId("tw1");
        // The sender is a DetailFacebookUser and the receiver a DetailTwitterUser, so the message
        // parcel has to carry users of two different types.
        SocialNetworkMessage message = new SocialNetworkMessage(sender, receiver, "m1", "hello", 42L);

        SocialNetworkMessage back = roundTrip(new ParcelableSocialNetworkMessage(message),
                ParcelableSocialNetworkMessage.CREATOR).getSocialNetworkMessage();

        assertEquals("m1", back.getId());
        assertEquals("hello", back.getMessage());
        assertEquals(42L, back.getCteateTime());
        // The sender comes back as a FacebookUser, so the parcel keeps the sender's platform type,
        // and its relation, about message and fans count all survive.
        FacebookUser user = (FacebookUser) back.getSendor();
        assertEquals("fb1", user.getId());
        assertEquals("Ann", user.getName());
        assertEquals(SocialNetworkUser.Relation.FRIEND, user.getRelation());
        assertEquals("about", user.getAboutMessage());
        assertEquals(3, user.getFansCount());
        assertEquals("tw1", back.getReceiver().getId());
        // A user built without a relation still crosses.
        assertEquals(SocialNetworkUser.Relation.UNKNOWN, new ParcelableSocialNetworkUser(
                new DetailTwitterUser()).getSocialNetworkUser().getRelation());
    }

    @Test
    public void facebookUserParcelKeepsItsOwnFieldsAndTheNextObject() {
        FacebookUser user = new FacebookUser();
        user.setName("Ann");
        user.setEmail("ann@example.com");
        user.setCategory("person");
        user.setFansCount(5);
        user.setMembersCount(9);
        Parcel p = Parcel.obtain();
        // A further string is written after the user. Reading it back after the constructor proves
        // the constructor consumed exactly the bytes that writeToParcel wrote.
        user.writeToParcel(p, 0);
        p.writeString("next");
        p.setDataPosition(0);
        // The Parcel constructor is called directly rather than through CREATOR, and it reads from
        // the current position.
        FacebookUser back = new FacebookUser(p);
        assertEquals("ann@example.com", back.getEmail());
        assertEquals("person", back.getCategory());
        // An about message that was never set comes back null.
        assertNull(back.getAboutMessage());
        assertEquals(5, back.getFansCount());
        assertEquals(9, back.getMembersCount());
        assertEquals("next", p.readString());
        p.recycle();
    }

    @Test
    public void everyUserTypeComesBackWholeThroughItsParcel() {
        TwitterUser twitter = new TwitterUser();
        twitter.setId("t1");
        twitter.setDescription("bio");
        twitter.setFollowerCount(3);
        twitter.setFollowingCount(4);
        // Each user type round-trips with its own fields checked as a list of boxed values, so a
        // single assertEquals compares them all at once.
        TwitterUser t = roundTrip(twitter, TwitterUser.CREATOR);
        assertEquals(Arrays.asList("t1", "bio", 3, 4), Arrays.asList(t.getId(), t.getDescription(),
                t.getFollowerCount(), t.getFollowingCount()));
        PlurkUser plurk = new PlurkUser();
        plurk.setKarma(1.5f);
        plurk.setAvator(2);
        plurk.setFansCount(5);
        plurk.setFriendsCount(6);
        PlurkUser pl = roundTrip(plurk, PlurkUser.CREATOR);
        // 1.5f is exact in binary, so comparing the boxed Float with equals is exact too.
        assertEquals(Arrays.asList(1.5f, 2, 5, 6), Arrays.asList(pl.getKarma(), pl.getAvator(),
                pl.getFansCount(), pl.getFriendsCount()));
        RenrenUser renren = new RenrenUser();
        renren.setEducations("school");
        renren.setEmployment("employer");
        renren.setGroup("group");
        renren.setInterests("chess");
        DetailSocialNetworkLocation town = new DetailSocialNetworkLocation();
        town.setName("Town");
        renren.setHometown(town);
        // The hometown is a nested DetailSocialNetworkLocation, so the Renren parcel must carry it
        // as well; its name arriving intact shows that it does.
        RenrenUser rr = roundTrip(renren, RenrenUser.CREATOR);
        assertEquals(Arrays.asList("school", "employer", "group", "chess", "Town"), Arrays.asList(
                rr.getEducations(), rr.getEmployment(), rr.getGroup(), rr.getInterests(),
                rr.getHometown().getName()));
        SinaUser sina = new SinaUser();
        sina.setIntroduction("intro");
        sina.setFollowerCount(7);
        sina.setFollowingCount(8);
        SinaUser si = roundTrip(sina, SinaUser.CREATOR);
        assertEquals(Arrays.asList("intro", 7, 8), Arrays.asList(si.getIntroduction(),
                si.getFollowerCount(), si.getFollowingCount()));
        TencentUser tencent = new TencentUser();
        tencent.setIdolCount(9);
        tencent.setFanCount(10);
        tencent.setFavoriteCount(11);
        TencentUser te = roundTrip(tencent, TencentUser.CREATOR);
        assertEquals(Arrays.asList(9, 10, 11), Arrays.asList(te.getIdolCount(), te.getFanCount(),
                te.getFavoriteCount()));
        LinkedinUser linkedin = new LinkedinUser();
        linkedin.setHeadline("head");
        linkedin.setFollowersCount(12);
        LinkedinUser li = roundTrip(linkedin, LinkedinUser.CREATOR);
        assertEquals("head", li.getHeadline());
        assertEquals(12, li.getFollowersCount());

        // Through ParcelableSocialNetworkUser: a plain type keeps its id, and a user with no
        // gender, or no user at all, can be written.
        FacebookUser plain = new FacebookUser();
        plain.setId("fb2");
        // A plain FacebookUser, not the detail type, also passes through the generic user
        // parcelable with its id intact.
        assertEquals("fb2", roundTrip(new ParcelableSocialNetworkUser(plain),
                ParcelableSocialNetworkUser.CREATOR).getSocialNetworkUser().getId());
        // Clearing the gender makes it null, and after the round trip it reads as Gender.UNKNOWN.
        twitter.setGender(null);
        assertEquals(SocialNetworkUser.Gender.UNKNOWN, roundTrip(new ParcelableSocialNetworkUser(twitter),
                ParcelableSocialNetworkUser.CREATOR).getSocialNetworkUser().getGender());
        // The no-argument wrapper holds no user, yet it still writes, and it reads back a null
        // user.
        assertNull(roundTrip(new ParcelableSocialNetworkUser(), ParcelableSocialNetworkUser.CREATOR)
                .getSocialNetworkUser());
    }

    @Test
    public void writingAParcelLeavesTheObjectAsItWas() {
        SocialNetworkJob job = new SocialNetworkJob();
        TwitterUser user = new TwitterUser();
        ParcelableSocialNetworkMessage message = new ParcelableSocialNetworkMessage(
                new SocialNetworkMessage(new DetailFacebookUser(), user, null, "hi", 1L));
        // Each value is written to a parcel that is then thrown away. The fields checked below
        // were null before the write and must still be null after it.
        for (android.os.Parcelable value : new android.os.Parcelable[] { job, user, message }) {
            Parcel p = Parcel.obtain();
            value.writeToParcel(p, 0);
            p.recycle();
        }
        assertNull(job.getSalary());
        assertNull(user.getName());
        assertNull(message.getSocialNetworkMessage().getId());
    }

    @Test
    public void mediaPagesStreamItemsAndTagsComeBackWholeThroughTheirParcels() {
        FacebookPhoto photo = new FacebookPhoto();
        photo.setLike(true);
        photo.setLikeCount(4);
        FacebookPhoto ph = roundTrip(photo, FacebookPhoto.CREATOR);
        assertTrue(ph.getLike());
        assertEquals(4, ph.getLikeCount());
        FacebookVideo video = new FacebookVideo();
        video.setLength(30);
        video.setLikeCount(2);
        FacebookVideo vi = roundTrip(video, FacebookVideo.CREATOR);
        assertEquals(30, vi.getLength());
        assertEquals(2, vi.getLikeCount());

        SocialNetworkPage page = new SocialNetworkPage();
        page.setName("Cafe");
        page.setFansCount(7);
        // getOpeningHours hands back the page's own array, so writing slot [0][0] changes the
        // page. That slot is Monday, and because it is the only one filled, getDBOpeningHours
        // gives Mon 09:00-17:00 and leaves the empty slots out.
        page.getOpeningHours()[0][0] = "09:00-17:00";
        SocialNetworkPage pg = roundTrip(page, SocialNetworkPage.CREATOR);
        assertEquals("Cafe", pg.getName());
        assertEquals(7, pg.getFansCount());
        assertEquals("Mon 09:00-17:00", pg.getDBOpeningHours());

        // Builds a Twitter stream item from a cursor row and then round-trips it. si_data1, which
        // holds the text true, comes back as getRetweet returning true.
        MatrixCursor c = new MatrixCursor(new String[] { "source", "streamitem_id", "message",
                "streamitem_category", "timestamp", "si_data1", "si_data2" });
        // The timestamp 99 becomes the created time, and the category text STATUS becomes
        // StreamItemCategory.STATUS.
        c.addRow(new Object[] { 16, "s1", "hello", "STATUS", 99L, "true", "r1" });
        c.moveToFirst();
        TwitterStreamItem item = roundTrip(new TwitterStreamItem(c), TwitterStreamItem.CREATOR);
        assertEquals(Arrays.asList("s1", "hello", StreamItemCategory.STATUS, 99L, true),
                Arrays.asList(item.getId(), item.getContentMessage(), item.getContentCategory(),
                        item.getCreatedTime(), item.getRetweet()));
        TencentStreamItem tencent = new TencentStreamItem();
        tencent.setCommentCount(3);
        tencent.setRepostCount(5);
        TencentStreamItem te = roundTrip(tencent, TencentStreamItem.CREATOR);
        assertEquals(3, te.getCommentCount());
        assertEquals(5, te.getRepostCount());

        SocialNetworkPhotoTag tag = new SocialNetworkPhotoTag();
        tag.setXcoord(0.25f);
        // A delta of 0 demands the exact float, and 0.25f is exact in binary.
        assertEquals(0.25f, roundTrip(tag, SocialNetworkPhotoTag.CREATOR).getXcoord(), 0);
    }

    @Test
    public void jobAndLocationListsComeBackWhole() {
        List<DetailSocialNetworkJob> jobs = new ArrayList<>();
        List<DetailSocialNetworkLocation> places = new ArrayList<>();
        for (String id : new String[] { "a", "b" }) {
            DetailSocialNetworkJob job = new DetailSocialNetworkJob();
            job.setId("job-" + id);
            job.setSalary("100");
            jobs.add(job);
            DetailSocialNetworkLocation place = new DetailSocialNetworkLocation();
            place.setId("place-" + id);
            place.setName("name-" + id);
            place.setLatitude(1.5);
            places.add(place);
        }
        Parcel p = Parcel.obtain();
        // Two typed lists go into one parcel and must be read back in the order they were written,
        // with each createTypedArrayList consuming one list.
        p.writeTypedList(jobs);
        p.writeTypedList(places);
        p.setDataPosition(0);
        List<DetailSocialNetworkJob> jobsBack = p.createTypedArrayList(DetailSocialNetworkJob.CREATOR);
        List<DetailSocialNetworkLocation> placesBack =
                p.createTypedArrayList(DetailSocialNetworkLocation.CREATOR);
        p.recycle();
        // Checking the second element of each list shows that the list lengths and the per-item
        // sizes line up.
        assertEquals("job-b", jobsBack.get(1).getId());
        assertEquals("100", jobsBack.get(1).getSalary());
        assertEquals("place-b", placesBack.get(1).getId());
        assertEquals("name-b", placesBack.get(1).getName());
        assertEquals(1.5, placesBack.get(1).getLatitude(), 0);
    }

    @Test
    public void renrenCommentComesBackAsItself() {
        RenrenComment comment = new RenrenComment();
        Parcel p = Parcel.obtain();
        // An int follows the comment's data. Reading 7 after createFromParcel shows the creator
        // consumed exactly what was written.
        comment.writeToParcel(p, 0);
        p.writeInt(7);
        p.setDataPosition(0);
        Object back = RenrenComment.CREATOR.createFromParcel(p);
        // The creator must build a RenrenComment itself, not a parent type, and the exact class
        // check enforces this.
        assertEquals(RenrenComment.class, back.getClass());
        assertEquals(7, p.readInt());
        p.recycle();
    }

    /**
     * Writes value, rewinds, and rebuilds it with creator. The caller pairs each value with the
     * CREATOR of its own type.
     */
    static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        T back = creator.createFromParcel(p);
        // Any bytes left after createFromParcel mean the read consumed less than writeToParcel
        // wrote.
        assertFalse(p.dataAvail() > 0);
        p.recycle();
        // A creator that returns null fails here rather than later in a test.
        assertNotNull(back);
        return back;
    }
}
