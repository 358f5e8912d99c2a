/*
 * Robolectric tests of SocialNetworkManager run against the service returned by
 * StandInHost.install. Each test binds with the shared Recorder, makes requests, flushes answers
 * with StandInHost.answer() and compares the recorded event strings. The tests expect requests
 * made before signIn to fail with error 57347, and requests made after it to succeed with a hex
 * type code for each kind of request. Argument checks use refused(), which expects the call itself
 * to throw one exact exception class. Calls that take no listener are checked through listeners
 * registered on the manager, or through service.requests.
 */
package com.teltario.socialnetwork;

import static com.teltario.socialnetwork.constants.SocialNetworkSource.FACEBOOK;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.FLICKR;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.LINKEDIN;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.PICASA;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.PLURK;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.RENREN;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.SINAWEIBO;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.TENCENTWEIBO;
import static com.teltario.socialnetwork.constants.SocialNetworkSource.TWITTER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;

import com.teltario.server.snm.SocialNetworkManagerService;
import com.teltario.socialnetwork.callback.CurrentLoginResponse;
import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.SocialNetworkException;
import com.teltario.socialnetwork.model.SocialNetworkJob;
import com.teltario.socialnetwork.model.SocialNetworkListener;
import com.teltario.socialnetwork.model.SocialNetworkLocation;
import com.teltario.socialnetwork.model.SocialNetworkMessage;
import com.teltario.socialnetwork.model.SocialNetworkObserver;
import com.teltario.socialnetwork.model.SocialNetworkSourceException;
import com.teltario.socialnetwork.model.Version;
import com.teltario.socialnetwork.parameters.PostCategoryFlag;
import com.teltario.socialnetwork.parameters.VisibilityFlag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworkManagerTest {

    /**
     * One application per test; StandInHost, the manager and the account checks all use it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single sink that implements every listener kind; helpers clear its events, so each
     * assertion sees only the answers given since the last clear.
     */
    private final Recorder rec = new Recorder();
    /**
     * Returned by install. Tests read its requests list for calls that give no listener answer,
     * such as opening screens and removeDownload.
     */
    private SocialNetworkManagerService service;
    /**
     * Set by bind() or directly by the binding tests, and null until then.
     */
    private SocialNetworkManager snm;

    @Before
    public void setUp() {
        // Installing before every test means the package exists when the manager looks for it; the
        // not-installed test deletes it afterwards.
        service = StandInHost.install(app);
    }

    @After
    public void tearDown() throws Exception {
        // reset pairs with the install in setUp, so each test starts from its own install.
        StandInHost.reset();
    }

    private void bind() {
        // Passes rec as the bound listener, lets one bind step run and requires the manager to be
        // bound, then drops the bind event so tests start with an empty record.
        snm = SocialNetworkManager.getSocialNetworkManager(app, rec);
        StandInHost.runBind(1);
        assertTrue(snm.isServiceBound());
        rec.events.clear();
    }

    private void signIn(int... sources) throws Exception {
        // All logins are queued before a single answer() flush, then their events are cleared; for
        // example, signIn(FACEBOOK, PLURK, LINKEDIN) sends three logins and leaves events empty.
        for (int source : sources) {
            snm.login(source, rec);
        }
        StandInHost.answer();
        rec.events.clear();
    }

    private List<String> events() {
        // Flushes pending answers before returning the list, so it holds every answer to the
        // requests made so far.
        StandInHost.answer();
        return rec.events;
    }

    private List<String> posts() {
        // Flushes the same way but keeps only successful post events; postFailed lines don't match
        // the "post " prefix, which includes its space.
        StandInHost.answer();
        return rec.posts();
    }

    /**
     * Lets refused() take lambdas that throw checked exceptions, which Runnable cannot do.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Passes only if the call throws exactly the given type: assertSame on getClass() rejects
     * subclasses. fail() throws AssertionError, an Error that catch (Exception) does not catch, so
     * a call that doesn't throw fails the test instead of being swallowed.
     */
    private static void refused(Class<? extends Exception> type, Call call) throws Exception {
        try {
            call.run();
            fail("not refused");
        } catch (Exception e) {
            assertSame(type, e.getClass());
        }
    }

    @Test
    public void bindsTheServiceReportsAndReleases() {
        snm = SocialNetworkManager.getSocialNetworkManager(app, rec);
        StandInHost.runBind(1);
        // Binding gives exactly one answer, "bound"; after release, isServiceBound must turn
        // false.
        assertEquals(Collections.singletonList("bound"), events());
        assertTrue(snm.isServiceBound());
        assertTrue(SocialNetworkManager.isSocialNetworkServiceExist(app, StandInHost.PACKAGE));
        // getInstance returns the same manager that getSocialNetworkManager created.
        assertSame(snm, SocialNetworkManager.getInstance(app));
        snm.release();
        assertFalse(snm.isServiceBound());
    }

    @Test
    public void serviceNotInstalledReportsFailureAndRefusesRequests() throws Exception {
        // Deleting the package before the manager is created makes the bind report failure, and
        // every later request is refused at the call with SocialNetworkException.
        Shadows.shadowOf(app.getPackageManager()).deletePackage(StandInHost.PACKAGE);
        snm = SocialNetworkManager.getSocialNetworkManager(app, rec);
        StandInHost.runBind(1);
        assertEquals(Collections.singletonList("boundFailed"), events());
        assertFalse(SocialNetworkManager.isSocialNetworkServiceExist(app, StandInHost.PACKAGE));
        refused(SocialNetworkException.class, () -> snm.login(FACEBOOK));
        refused(SocialNetworkException.class, () -> snm.currentLogin());
    }

    @Test
    public void aServiceOlderThanTheLibraryIsNotBound() {
        // A service version just one below VERSION_CODE is already enough to give boundFailed and
        // leave the manager unbound.
        SocialNetworkManagerService.sVersion = new Version(SocialNetworkManager.VERSION_CODE - 1, "old");
        snm = SocialNetworkManager.getSocialNetworkManager(app, rec);
        StandInHost.runBind(1);
        assertEquals(Collections.singletonList("boundFailed"), events());
        assertFalse(snm.isServiceBound());
    }

    @Test
    public void signsInAndOutAndTellsWhoIsSignedIn() throws Exception {
        bind();
        snm.login(FACEBOOK, rec);
        // isLogin turns true right after login, before any flush, while the login event itself is
        // read later through events().
        assertTrue(snm.isLogin(FACEBOOK));
        assertFalse(snm.isLogin(TWITTER));
        assertEquals(CurrentLoginResponse.STATE_LOGIN,
                snm.currentLogin().getCurrentLoginState(FACEBOOK, MultiAccountManager.ACCOUNT_SINGLE));
        snm.logout(FACEBOOK, rec);
        // A second logout on a source that is already signed out is expected to fail with 57347,
        // the code that requests made before signIn get.
        snm.logout(FACEBOOK, rec);
        assertFalse(snm.isLogin(FACEBOOK));
        assertEquals(Arrays.asList("login 1 ACCOUNT_SINGLE", "logout 1 ACCOUNT_SINGLE",
                "logoutFailed 1 ACCOUNT_SINGLE 57347"), events());
        // Login needs a single source. FACEBOOK | TWITTER sets two bits and is refused with
        // exactly the source exception, which matches MUST_SINGLE in checkSource.
        refused(SocialNetworkSourceException.class, () -> snm.login(FACEBOOK | TWITTER));
    }

    @Test
    public void aLoginStillPendingWhenTheServiceDiesFails() throws Exception {
        bind();
        snm.login(FACEBOOK, rec);
        // The first bound connection belongs to the manager; calling onServiceDisconnected on it
        // directly ends the binding while the login answer is still pending.
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(new ComponentName(StandInHost.PACKAGE, SocialNetworkManagerService.class.getName()));
        assertFalse(snm.isServiceBound());
        // The pending login is expected to fail with source -1, ACCOUNT_NULL and 57603, not with
        // the Facebook source it was sent for.
        assertEquals("loginFailed -1 ACCOUNT_NULL 57603", events().get(0));
        // The manager binds again by itself.
        StandInHost.runBind(1);
        assertTrue(snm.isServiceBound());
    }

    @Test
    public void updatesAnswerWithTheirCodeAndFinish() throws Exception {
        bind();
        snm.updateNewsFeed(FACEBOOK, rec);
        // Before signIn, an update fails and still finishes, with getIsSuccess(FACEBOOK) false;
        // the finish event follows the per-source answer.
        assertEquals(Arrays.asList("updateFailed 1 0x103 57347", "finish 0x103 false"), events());
        signIn(FACEBOOK);
        snm.updateMyWall(FACEBOOK, rec);
        assertEquals(Arrays.asList("update 1 0x102", "finish 0x102 true"), events());
        rec.events.clear();
        snm.updateMyProfile(FACEBOOK, rec);
        snm.updateFriendList(FACEBOOK, rec);
        snm.updateGroupOfMyFriends(FACEBOOK, rec);
        snm.updateUserAlbums(FACEBOOK, "u1", rec);
        snm.updatePhotos(FACEBOOK, "a1", rec);
        snm.updateLikePhotoList(FACEBOOK, "ph1", null, rec);
        snm.updateStreamComments(FACEBOOK, "p1", rec);
        snm.updateEvent(FACEBOOK, rec);
        snm.updateFunfact(FACEBOOK, rec);
        snm.updateNotifications(FACEBOOK, rec);
        snm.updatePhotoTags(FACEBOOK, "ph1", rec);
        snm.updateUserProfiles(FACEBOOK, Arrays.asList("u1", "u2"), rec);
        snm.updateAllFriendsCheckinInfo(FACEBOOK, rec);
        List<String> codes = new ArrayList<>();
        // Keeps only the type codes of successful updates, because "update " with its space
        // excludes updateFailed. The codes come back in call order, so updateMyProfile gives the
        // first one, 0x101.
        for (String event : events()) {
            if (event.startsWith("update ")) {
                codes.add(event.split(" ")[2]);
            }
        }
        assertEquals(Arrays.asList("0x101", "0x106", "0x114", "0x108", "0x10a", "0x10f", "0x111",
                "0x10b", "0x10c", "0x10d", "0x117", "0x119", "0x118"), codes);
        // An empty profile list and a null wall owner are refused at the call, before any request
        // reaches the service.
        refused(SocialNetworkException.class, () -> snm.updateUserProfiles(FACEBOOK, new ArrayList<String>()));
        refused(SocialNetworkException.class, () -> snm.updateFriendWall(FACEBOOK, null));
    }

    @Test
    public void postsAnswerWithTheirCodeAndANewPostId() throws Exception {
        bind();
        snm.postMessage(FACEBOOK, "hello", rec);
        // Only one event is expected here, because Recorder.onFinishPost records nothing, unlike
        // onFinishUpdate.
        assertEquals(Arrays.asList("postFailed 1 0x203 57347"), events());
        signIn(FACEBOOK, TWITTER, SINAWEIBO, LINKEDIN, RENREN);
        // A real temporary file, because postPicture refuses a path that does not exist, as the
        // ".missing" check below shows.
        File picture = File.createTempFile("picture", ".jpg");
        snm.postMessage(FACEBOOK, "hello", rec);
        snm.postLink(FACEBOOK, "http://example.com", rec);
        snm.postPicture(FACEBOOK, picture.getPath(), "look", rec);
        snm.postVideo(FACEBOOK, "title", "watch", picture.getPath(), rec);
        snm.createAlbum(FACEBOOK, "album", "new", rec);
        snm.sharePost(RENREN, "p0", "share", rec);
        // reTweet and repostPost pass no listener, yet their answers are expected among rec's post
        // events.
        snm.reTweet(TWITTER, "t1", false);
        snm.repostPost(SINAWEIBO, "s1", "again");
        snm.reShare(LINKEDIN, "l1", "see", VisibilityFlag.CONNECTIONS_ONLY, rec);
        snm.flagPostOfGroup(LINKEDIN, "g1", PostCategoryFlag.JOB, rec);
        // Post ids count up over successful posts only. The failed post before signIn took none,
        // so the first success is post1 and the tenth is post10. The source numbers appear in the
        // strings: 8 for RENREN, 16 for TWITTER, 32 for SINAWEIBO and 256 for LINKEDIN.
        assertEquals(Arrays.asList("post 1 0x203 post1", "post 1 0x202 post2", "post 1 0x201 post3",
                "post 1 0x204 post4", "post 1 0x205 post5", "post 8 0x208 post6", "post 16 0x801 post7",
                "post 32 0x901 post8", "post 256 0x206 post9", "post 256 0x207 post10"), posts());
        // A null message and a missing picture file are both refused at the call.
        refused(SocialNetworkException.class, () -> snm.postMessage(FACEBOOK, null));
        refused(SocialNetworkException.class, () -> snm.postPicture(FACEBOOK, picture.getPath() + ".missing", "x"));
    }

    @Test
    public void likesMutesReplurksBookmarksAndFollowsAnswerWithTheValueAsked() throws Exception {
        bind();
        // All of these run before signIn and fail with 57347; the mute, replurk, bookmark and
        // follow failures carry no type code.
        snm.postLikeStream(FACEBOOK, "p1", true, rec);
        snm.mutePlurk(PLURK, "k1", true, rec);
        snm.rePlurk(PLURK, "k1", true, rec);
        snm.bookmarkJob(LINKEDIN, "j1", true, rec);
        snm.followPostOfGroup(LINKEDIN, "g1", true, rec);
        assertEquals(Arrays.asList("likeFailed 1 0x301 57347", "muteFailed 4 57347", "replurkFailed 4 57347",
                "bookmarkFailed 256 57347", "followFailed 256 57347"), events());
        signIn(FACEBOOK, PLURK, LINKEDIN);
        snm.postLikeStream(FACEBOOK, "p1", true, rec);
        snm.likeComment(FACEBOOK, "c1", false, rec);
        snm.likePhoto(FACEBOOK, "ph1", true, rec);
        // The id type 6 given to likeMedia comes back as the second field of its answer.
        snm.likeMedia(FACEBOOK, "m1", 6, true, rec);
        snm.mutePlurk(PLURK, "k1", true, rec);
        snm.rePlurk(PLURK, "k1", false, rec);
        snm.bookmarkJob(LINKEDIN, "j1", true, rec);
        snm.followPostOfGroup(LINKEDIN, "g1", true, rec);
        // Each answer echoes the source, id type, id and the flag asked for, so likeComment(false)
        // and rePlurk(false) report false.
        assertEquals(Arrays.asList("like 1 7 p1 0x301 true", "like 1 0 c1 0x302 false",
                "like 1 6 ph1 0x303 true", "like 1 6 m1 0x308 true", "mute 4 7 k1 true",
                "replurk 4 7 k1 false", "bookmark 256 0 j1 true", "follow 256 7 g1 true"), events());
        refused(SocialNetworkException.class, () -> snm.postLikeStream(FACEBOOK, null, true));
        // mutePlurk is refused with exactly the source exception for FACEBOOK, even when a
        // listener is given.
        refused(SocialNetworkSourceException.class, () -> snm.mutePlurk(FACEBOOK, "k1", true, rec));
    }

    @Test
    public void commentsAndRepliesAnswerWithTheirCode() throws Exception {
        bind();
        snm.addStreamComment(FACEBOOK, "p1", "nice", rec);
        assertEquals(Arrays.asList("commentFailed 1 0x601 57347"), events());
        signIn(FACEBOOK, SINAWEIBO, FLICKR);
        snm.addStreamComment(FACEBOOK, "p1", "nice", rec);
        snm.addPhotoComment(FACEBOOK, "ph1", "nice", rec);
        snm.addAlbumComment(FLICKR, "a1", "nice", rec);
        // With rec registered as the comment-add listener, one addCommentReply gives both a
        // comment event and a reply event, each with source 32 and 0x701.
        snm.registerOnCommentAddListener(rec);
        snm.addCommentReply(SINAWEIBO, "c1", "thanks", rec);
        assertEquals(Arrays.asList("comment 1 0x601", "comment 1 0x602", "comment 2 0x603",
                "comment 32 0x701", "reply 32 0x701"), events());
        rec.events.clear();
        // RENREN was not signed in during this test, so both the registered comment listener and
        // the reply listener hear a failure.
        snm.addCommentReply(RENREN, "c1", "thanks", rec);
        assertEquals(Arrays.asList("commentFailed 8 0x701 57347", "replyFailed 8 0x701 57347"),
                events());
        refused(SocialNetworkException.class, () -> snm.addStreamComment(FACEBOOK, "p1", null, rec));
    }

    @Test
    public void nearPlacesAndCheckIn() throws Exception {
        bind();
        // The call passes 121.5 and then 25.0, and the answer reports 25.0 and then 121.5, the
        // reverse of the argument order.
        snm.nearPlaces(FACEBOOK, "cafe", 121.5, 25.0, rec);
        snm.checkin(FACEBOOK, "here", "cafe", new String[0], rec);
        assertEquals(Arrays.asList("placesFailed 1 57347", "checkinFailed 1 57347"), events());
        signIn(FACEBOOK);
        snm.nearPlaces(FACEBOOK, "cafe", 121.5, 25.0, rec);
        // The check-in answer carries post1, because it is the first post made in this test.
        snm.checkin(FACEBOOK, "here", "cafe@25.0,121.5", new String[] { "u2" }, rec);
        assertEquals(Arrays.asList("places 1 25.0 121.5 [cafe]", "checkin 1 post1"), events());
        refused(SocialNetworkException.class, () -> snm.checkin(FACEBOOK, "here", null, new String[0]));
        refused(SocialNetworkException.class, () -> snm.nearPlaces(FACEBOOK, null, 0, 0, rec));
    }

    @Test
    public void jobsAndJobBookmarks() throws Exception {
        bind();
        snm.updateJobs(LINKEDIN, rec);
        assertEquals(Arrays.asList("jobsFailed 256 57347"), events());
        signIn(LINKEDIN);
        // The bookmarks are set without a listener. updateJobs then lists both jobs, while
        // updateJobBookmarks lists only j1, the one bookmarked true.
        snm.bookmarkJob(LINKEDIN, "j1", true);
        snm.bookmarkJob(LINKEDIN, "j2", false);
        snm.updateJobs(LINKEDIN, rec);
        snm.updateJobBookmarks(LINKEDIN, rec);
        assertEquals(Arrays.asList("jobs 256 [j1, j2]", "jobs 256 [j1]"), events());
        refused(SocialNetworkException.class, () -> snm.bookmarkJob(LINKEDIN, null, true));
    }

    @Test
    public void privateTimelines() throws Exception {
        bind();
        snm.updateMyPrivateTimeline(TENCENTWEIBO, rec);
        assertEquals(Arrays.asList("timelineFailed 64 57347"), events());
        signIn(TENCENTWEIBO);
        snm.updateMyPrivateTimeline(TENCENTWEIBO, rec);
        // Each timeline holds one message naming its owner: ME for the signed-in user, and the
        // given id for a friend's timeline.
        snm.updateFriendsPrivateTimeline(TENCENTWEIBO, "u2", rec);
        assertEquals(Arrays.asList("timeline 64 [message from ME]", "timeline 64 [message from u2]"),
                events());
        refused(SocialNetworkException.class, () -> snm.updateFriendsPrivateTimeline(TENCENTWEIBO, null, rec));
    }

    @Test
    public void downloadsReachOnlyTheObserversOfTheirImageType() throws Exception {
        bind();
        signIn(FACEBOOK);
        List<String> avatars = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        List<String> streamPhotos = new ArrayList<>();
        // Each cast picks which observer interface the method reference implements, and so which
        // image type that list receives.
        snm.registerImageDownloadedObserver((SocialNetworkObserver.OnAvatorDownloadedObserver) avatars::add);
        snm.registerImageDownloadedObserver((SocialNetworkObserver.OnPhotoDownloadedObserver) photos::add);
        snm.registerImageDownloadedObserver((SocialNetworkObserver.OnStreamPhotoDownloadedObserver) streamPhotos::add);
        // Each download answers only the observers of its image type. The user download reaches
        // avatars, the photo and album downloads both reach photos, and the stream item reaches
        // streamPhotos.
        snm.downloadUserObject(FACEBOOK, "u1", null);
        snm.downloadPhotoObject(FACEBOOK, "ph1", null, "a1");
        snm.downloadAlbumObject(FACEBOOK, "a1", null);
        snm.downloadStreamItemObject(FACEBOOK, "s1", null);
        snm.removeDownloadUserObject(FACEBOOK, "u1", null);
        StandInHost.answer();
        assertEquals(1, avatars.size());
        // The file name ends in 1_8_u1.jpg: source 1, then 8, the same type that
        // openProfileActivity reports for a user, then the id.
        assertTrue(avatars.get(0).endsWith("1_8_u1.jpg"));
        assertEquals(2, photos.size());
        // Index 1 holds the album download's file, because the photo download comes first; its 1
        // matches the "open 1 a1" type for albums.
        assertTrue(photos.get(1).endsWith("1_1_a1.jpg"));
        assertEquals(1, streamPhotos.size());
        // removeDownload reaches no observer, so it is checked in the service's request log
        // instead.
        assertEquals(Collections.singletonList("removeDownload 8 u1"), service.requests);
        refused(SocialNetworkException.class, () -> snm.downloadUserObject(FACEBOOK, null, null));
    }

    @Test
    public void openScreensAndMarkNotificationsReachTheService() throws Exception {
        bind();
        // None of these calls takes a listener; the service logs each one as a type and an id, for
        // example 7 for a post and 10 for an event.
        snm.openPostActivity(FACEBOOK, "p1");
        snm.openEventActivity(FACEBOOK, "e1");
        snm.openAlbumActivity(FACEBOOK, "a1");
        snm.openProfileActivity(FACEBOOK, "u1");
        snm.markNotification(FACEBOOK, "n1", null);
        assertEquals(Arrays.asList("open 7 p1", "open 10 e1", "open 1 a1", "open 8 u1",
                "markNotification 1 n1"), service.requests);
        refused(SocialNetworkException.class, () -> snm.openPostActivity(FACEBOOK, null));
        refused(SocialNetworkException.class, () -> snm.markNotification(FACEBOOK, null, null));
    }

    @Test
    public void sourceRulesAndMultiAccountNames() throws Exception {
        // checkSource works without a bound manager; 0 sets no source bit and fails as
        // SOURCE_NOT_SUPPORT.
        assertEquals(SourceCheckManager.ERROR.SOURCE_NOT_SUPPORT,
                SourceCheckManager.checkSource(0, SourceCheckManager.LOGIN).getErrorCode());
        // 504 sets several bits, yet the error is SOURCE_NOT_SUPPORT rather than MUST_SINGLE,
        // while FACEBOOK | TWITTER is legal for UPDATE_MYWALL below.
        assertEquals(SourceCheckManager.ERROR.SOURCE_NOT_SUPPORT,
                SourceCheckManager.checkSource(504, SourceCheckManager.UPDATE_MYWALL).getErrorCode());
        assertEquals(SourceCheckManager.ERROR.MUST_SINGLE,
                SourceCheckManager.checkSource(FACEBOOK | TWITTER, SourceCheckManager.LOGIN).getErrorCode());
        assertEquals(SourceCheckManager.ERROR.SOURCE_NOT_SUPPORT,
                SourceCheckManager.checkSource(FACEBOOK, SourceCheckManager.RETWEET).getErrorCode());
        assertTrue(SourceCheckManager.checkSource(TWITTER, SourceCheckManager.RETWEET).getIsLegal());
        assertTrue(SourceCheckManager.checkSource(FACEBOOK | TWITTER, SourceCheckManager.UPDATE_MYWALL).getIsLegal());
        assertTrue(SocialNetworkManager.isSourceSupport(PLURK));
        // getSupportSourceList must match SOURCE_ARRAY element for element.
        assertArrayEquals(SocialNetworkSource.SOURCE_ARRAY, SocialNetworkManager.getSupportSourceList());

        // Adding one Picasa-type account to the shadow AccountManager makes its name the only one
        // listed. ACCOUNT_LOGIN_NEW_ONE counts as available even though no account has that name.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("a@gmail.com", MultiAccountManager.PICASA_TYPE));
        assertEquals(Collections.singletonList("a@gmail.com"), MultiAccountManager.getMultiAccountName(app, PICASA));
        assertTrue(MultiAccountManager.checkAccountNameAvaiable(app, PICASA, "a@gmail.com"));
        assertFalse(MultiAccountManager.checkAccountNameAvaiable(app, PICASA, "b@gmail.com"));
        assertTrue(MultiAccountManager.checkAccountNameAvaiable(app, PICASA, MultiAccountManager.ACCOUNT_LOGIN_NEW_ONE));

        bind();
        // Logging in with a listed account name succeeds and isLogin checks that same name; an
        // unlisted name is refused at the call.
        snm.login(PICASA, "a@gmail.com", rec);
        assertTrue(snm.isLogin(PICASA, "a@gmail.com"));
        refused(SocialNetworkException.class, () -> snm.login(PICASA, "b@gmail.com"));
        refused(SocialNetworkSourceException.class, () -> snm.reTweet(FACEBOOK, "p1", false));
    }

    @Test
    public void cleanDataIsAlwaysRefused() throws Exception {
        bind();
        // cleanData is refused even when the manager is bound and the source is valid.
        refused(SocialNetworkException.class, () -> snm.cleanData(FACEBOOK, "me"));
    }

    @Test
    public void anUnregisteredListenerHearsNoMore() throws Exception {
        bind();
        signIn(FACEBOOK);
        List<String> posts = new ArrayList<>();
        SocialNetworkListener.OnPostListener onlyPosts = new SocialNetworkListener.OnPostListener() {
            public void onPostSuccess(int source, int type, String id) { posts.add(id); }
            public void onPostFailure(int source, int type, int error) { }
            public void onFinishPost(int type, PostResponse resp) { }
        };
        // A registered listener hears posts made without a listener argument. After
        // unregisterListener, the second post still runs but its id is not recorded, so the list
        // stays [post1].
        snm.registerOnPostListener(onlyPosts);
        snm.postMessage(FACEBOOK, "one");
        StandInHost.answer();
        snm.unregisterListener(onlyPosts);
        snm.postMessage(FACEBOOK, "two");
        StandInHost.answer();
        assertEquals(Arrays.asList("post1"), posts);
    }

    /** Records every answer that reaches it, in order. */
    static class Recorder implements SocialNetworkListener.OnServiceBoundListener,
            SocialNetworkListener.OnLoginListener, SocialNetworkListener.OnLogoutListener,
            SocialNetworkListener.OnUpdateListener, SocialNetworkListener.OnPostListener,
            SocialNetworkListener.OnLikeListener, SocialNetworkListener.OnMuteListener,
            SocialNetworkListener.OnRePlurkListener, SocialNetworkListener.OnBookmarkJobListener,
            SocialNetworkListener.OnFollowGroupPostListener, SocialNetworkListener.OnCommentAddListener,
            SocialNetworkListener.OnCommentReplyAddListener, SocialNetworkListener.OnNearPlaceUpdateListener, SocialNetworkListener.OnCheckinListener,
            SocialNetworkListener.OnJobsUpdateListener, SocialNetworkListener.OnTimeLineUpdateListener {

        /**
         * Package-visible so that tests can clear it between phases.
         */
        final List<String> events = new ArrayList<>();

        /**
         * Joins the parts with single spaces, adding none while the builder is empty; for example,
         * add("login", 1, "ACCOUNT_SINGLE") gives "login 1 ACCOUNT_SINGLE". A first part that
         * prints as empty leaves the next part without a leading space.
         */
        private void add(Object... parts) {
            StringBuilder event = new StringBuilder();
            for (Object part : parts) {
                event.append(event.length() == 0 ? "" : " ").append(part);
            }
            events.add(event.toString());
        }

        /**
         * Gives lower-case hex with no padding; for example, 259 becomes 0x103.
         */
        private static String hex(int type) {
            return "0x" + Integer.toHexString(type);
        }

        /**
         * Filters without clearing, so repeated calls see every successful post so far.
         */
        List<String> posts() {
            List<String> posts = new ArrayList<>();
            for (String event : events) {
                if (event.startsWith("post ")) {
                    posts.add(event);
                }
            }
            return posts;
        }

        public void onServiceBoundSuccess() { add("bound"); }
        public void onServiceBoundFailed() { add("boundFailed"); }
        public void onLoginSuccess(int source, String account) { add("login", source, account); }
        public void onLoginFailure(int source, String account, int error) { add("loginFailed", source, account, error); }
        public void onLogoutSuccess(int source, String account) { add("logout", source, account); }
        public void onLogoutFailure(int source, String account, int error) { add("logoutFailed", source, account, error); }
        public void onUpdateSuccess(int source, int type) { add("update", source, hex(type)); }
        public void onUpdateFailure(int source, int type, int error) { add("updateFailed", source, hex(type), error); }
        /**
         * Records only whether Facebook succeeded, since that is the one source the tests update.
         */
        public void onFinishUpdate(int type, UpdateResponse resp) { add("finish", hex(type), resp.getIsSuccess(FACEBOOK)); }
        public void onPostSuccess(int source, int type, String id) { add("post", source, hex(type), id); }
        public void onPostFailure(int source, int type, int error) { add("postFailed", source, hex(type), error); }
        /**
         * Records nothing, so each post gives exactly one event.
         */
        public void onFinishPost(int type, PostResponse resp) { }
        public void onLikeSuccess(int source, int idType, String id, int type, boolean like) { add("like", source, idType, id, hex(type), like); }
        public void onLikeFailure(int source, int type, int error) { add("likeFailed", source, hex(type), error); }
        public void onMuteSuccess(int source, int idType, String id, boolean mute) { add("mute", source, idType, id, mute); }
        public void onMuteFailure(int source, int error) { add("muteFailed", source, error); }
        public void onRePlurkSuccess(int source, int idType, String id, boolean rePlurk) { add("replurk", source, idType, id, rePlurk); }
        public void onRePlurkFailure(int source, int error) { add("replurkFailed", source, error); }
        public void onBookmarkSuccess(int source, int idType, String id, boolean bookmarked) { add("bookmark", source, idType, id, bookmarked); }
        public void onBookmarkFailure(int source, int error) { add("bookmarkFailed", source, error); }
        public void onFollowGroupPostSuccess(int source, int idType, String id, boolean followed) { add("follow", source, idType, id, followed); }
        public void onFollowGroupPostFailure(int source, int error) { add("followFailed", source, error); }
        public void onCommentAddSuccess(int source, int type) { add("comment", source, hex(type)); }
        public void onCommentAddFalure(int source, int type, int error) { add("commentFailed", source, hex(type), error); }
        public void onCommentReplyAddSuccess(int source, int type) { add("reply", source, hex(type)); }
        public void onCommentReplyAddFalure(int source, int type, int error) { add("replyFailed", source, hex(type), error); }
        public void onCheckinSuccess(int source, String postId) { add("checkin", source, postId); }
        public void onCheckinFailure(int source, int error) { add("checkinFailed", source, error); }

        /**
         * Keeps only the place names, such as [cafe], so the assertions don't depend on other
         * location fields.
         */
        public void onNearPlaceGetSuccess(int source, double lat, double lon, List<SocialNetworkLocation> places) {
            List<String> names = new ArrayList<>();
            for (SocialNetworkLocation place : places) {
                names.add(place.getName());
            }
            add("places", source, lat, lon, names);
        }

        public void onNearPlaceGetFailure(int source, double lat, double lon, int error) { add("placesFailed", source, error); }

        /**
         * Keeps only the job ids, in the order the answer lists them.
         */
        public void onJobsGetSuccess(int source, List<SocialNetworkJob> jobs) {
            List<String> ids = new ArrayList<>();
            for (SocialNetworkJob job : jobs) {
                ids.add(job.getId());
            }
            add("jobs", source, ids);
        }

        public void onJobsGetFailure(int source, int error) { add("jobsFailed", source, error); }

        /**
         * Keeps only the message texts, so a timeline compares as a plain list of strings.
         */
        public void onTimeLineUpdateSuccess(int source, List<SocialNetworkMessage> messages) {
            List<String> texts = new ArrayList<>();
            for (SocialNetworkMessage message : messages) {
                texts.add(message.getMessage());
            }
            add("timeline", source, texts);
        }

        public void onTimeLineUpdateFailure(int source, int error) { add("timelineFailed", source, error); }
    }
}
