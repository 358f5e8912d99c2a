package com.teltario.socialnetwork.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;
import android.os.Parcel;

import com.teltario.provider.SocialNetworkContract.Users;
import com.teltario.socialnetwork.model.album.SocialNetworkAlbum;
import com.teltario.socialnetwork.model.comment.RenrenComment;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkMessage;
import com.teltario.socialnetwork.model.parcelable.ParcelableSocialNetworkUser;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.DetailTwitterUser;
import com.teltario.socialnetwork.model.user.FacebookUser;
import com.teltario.socialnetwork.model.user.LinkedinUser;
import com.teltario.socialnetwork.model.user.RenrenUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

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
        MatrixCursor c = new MatrixCursor(new String[] { "source", "account", "user_id", "user_name",
                "relation", "gender", Users.LN_EDUCATIONS, Users.LN_HEADLINE, Users.LN_INDUSTRY,
                Users.LN_INTERESTS, Users.LN_SKILLS, Users.LN_MEMBERS_COUNT, Users.LN_FRIENDS_COUNT,
                Users.LN_DESCRIPTION });
        c.addRow(new Object[] { 256, "me", "u1", "Ann", "FRIEND", "FEMALE", "school", "head",
                "industry", "interests", "skills", 6, 7, "description" });
        c.addRow(new Object[] { 256, "me", "u2", "Bob", "ME", "MALE", "s2", "h2", "i2", "in2",
                "sk2", 60, 70, "d2" });
        c.moveToFirst();
        LinkedinUser first = new LinkedinUser(c);
        assertEquals("u1", first.getId());
        assertEquals(SocialNetworkUser.Relation.FRIEND, first.getRelation());
        assertEquals(Arrays.asList("school", "head", "industry", "interests", "skills", "description"),
                Arrays.asList(first.getEducations(), first.getHeadline(), first.getIndustry(),
                        first.getInterests(), first.getSkills(), first.getDescription()));
        assertEquals(6, first.getMembersCount());
        assertEquals(7, first.getFriendsCount());
        c.moveToNext();
        assertEquals("Bob", new LinkedinUser(c).getName());

        MatrixCursor r = new MatrixCursor(new String[] { Users.RR_EMPLOYMENT, Users.RR_EDUCATION });
        r.addRow(new Object[] { "employer", "school" });
        r.moveToFirst();
        RenrenUser renren = new RenrenUser(r);
        assertEquals("employer", renren.getEmployment());
        assertEquals("school", renren.getEducations());

        MatrixCursor a = new MatrixCursor(new String[] { "source", "account", "album_id" });
        a.addRow(new Object[] { 1, "alice@fb.example", "a1" });
        a.moveToFirst();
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
        SocialNetworkMessage message = new SocialNetworkMessage(sender, receiver, "m1", "hello", 42L);

        SocialNetworkMessage back = roundTrip(new ParcelableSocialNetworkMessage(message),
                ParcelableSocialNetworkMessage.CREATOR).getSocialNetworkMessage();

        assertEquals("m1", back.getId());
        assertEquals("hello", back.getMessage());
        assertEquals(42L, back.getCteateTime());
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
        user.writeToParcel(p, 0);
        p.writeString("next");
        p.setDataPosition(0);
        FacebookUser back = new FacebookUser(p);
        assertEquals("ann@example.com", back.getEmail());
        assertEquals("person", back.getCategory());
        assertNull(back.getAboutMessage());
        assertEquals(5, back.getFansCount());
        assertEquals(9, back.getMembersCount());
        assertEquals("next", p.readString());
        p.recycle();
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
        p.writeTypedList(jobs);
        p.writeTypedList(places);
        p.setDataPosition(0);
        List<DetailSocialNetworkJob> jobsBack = p.createTypedArrayList(DetailSocialNetworkJob.CREATOR);
        List<DetailSocialNetworkLocation> placesBack =
                p.createTypedArrayList(DetailSocialNetworkLocation.CREATOR);
        p.recycle();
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
        comment.writeToParcel(p, 0);
        p.writeInt(7);
        p.setDataPosition(0);
        Object back = RenrenComment.CREATOR.createFromParcel(p);
        assertEquals(RenrenComment.class, back.getClass());
        assertEquals(7, p.readInt());
        p.recycle();
    }

    static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        T back = creator.createFromParcel(p);
        assertFalse(p.dataAvail() > 0);
        p.recycle();
        assertNotNull(back);
        return back;
    }
}
