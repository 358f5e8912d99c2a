/*
 * Drives the provider through a ContentResolver under Robolectric, with ProviderHost arranging who
 * the caller is. Each test starts with two packages signed with the test certificate installed and
 * the service package calling from pid 4242, and ends with ProviderHost.reset. Helpers build
 * string-only ContentValues, insert users and albums, read one column of a query into a list, and
 * write small image files. The tests then check upserts, the dirty flag of images still to
 * download, cascading deletes, notifications, batches, access rules and account encryption.
 */
package com.teltario.provider.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.teltario.provider.SocialNetworkContract;
import com.teltario.provider.SocialNetworkContract.Albums;
import com.teltario.provider.SocialNetworkContract.Media;
import com.teltario.provider.SocialNetworkContract.StreamItemData;
import com.teltario.provider.SocialNetworkContract.StreamItems;
import com.teltario.provider.SocialNetworkContract.UserData;
import com.teltario.provider.SocialNetworkContract.Users;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworkProviderTest {

    /**
     * Every row is written with this plain account, and the last test checks that it never reaches
     * the database file as is.
     */
    private static final String ACCOUNT = "me@example.com";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void permitTheServiceApp() throws Exception {
        // ProviderHost.call looks up the caller's uid, so both packages are installed before the
        // call.
        ProviderHost.install(app, "com.teltario.calendar", ProviderHost.TEST_CERTIFICATE);
        ProviderHost.install(app, "com.teltario.server.azs", ProviderHost.TEST_CERTIFICATE);
        // Makes the service package the caller at pid 4242, a pid that a later test hands to an
        // unsigned package.
        ProviderHost.call(app, "com.teltario.server.azs", 4242);
    }

    @After
    public void tearDown() throws Exception {
        ProviderHost.reset();
    }

    /**
     * Takes key and value pairs and stores each value through String.valueOf, so 1 becomes "1" and
     * a null value becomes the text "null"; an odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    /**
     * Returns the row id parsed from the inserted Uri; a refused insert would give null and throw
     * NullPointerException here, so tests that expect refusal call the resolver directly.
     */
    private long insertUser(String userId, String name) {
        Uri uri = resolver.insert(Users.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                "user_id", userId, "user_name", name, "relation", "FRIEND", "gender", "FEMALE"));
        return Long.parseLong(uri.getLastPathSegment());
    }

    /**
     * The extra pairs go through values() and are merged over the defaults; for example,
     * insertAlbum("a2", "u1", "cover", path) adds a cover file.
     */
    private long insertAlbum(String albumId, String authorId, Object... more) {
        ContentValues values = values("source", 1, "account", ACCOUNT, "album_id", albumId,
                "album_name", "name of " + albumId, "author_id", authorId);
        values.putAll(values(more));
        return Long.parseLong(resolver.insert(Albums.CONTENT_URI, values).getLastPathSegment());
    }

    /**
     * Collects the column in the order the provider returns rows, and passes no arguments as null
     * rather than as an empty array; a null cursor, as a refused query returns, would throw
     * NullPointerException.
     */
    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> result = new ArrayList<>();
        try (Cursor c = resolver.query(uri, null, selection, args.length == 0 ? null : args, null)) {
            while (c.moveToNext()) {
                result.add(c.getString(c.getColumnIndexOrThrow(column)));
            }
        }
        return result;
    }

    /**
     * Each file holds its own name as UTF-8, so reading a file back shows which one a descriptor
     * opened.
     */
    private File image(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void usersUpsertAndKeepAnImagePerType() throws Exception {
        long ann = insertUser("u1", "Ann");
        long bob = insertUser("u2", "Bob");
        // Inserting the same user_id again returns the same row id and replaces the name.
        assertEquals(ann, insertUser("u1", "Ann Lee"));
        assertEquals(Arrays.asList("Ann Lee", "Bob"), column(Users.CONTENT_URI, "user_name", null));

        File annAvatar = image("ann-avatar.jpg");
        File bobAvatar = image("bob-avatar.jpg");
        resolver.insert(UserData.Avator.CONTENT_AVATOR_URI, values("raw_user_id", ann,
                "usd_data1", annAvatar.getPath(), "usd_data2", "http://a/ann"));
        resolver.insert(UserData.Cover.CONTENT_COVER_URI, values("raw_user_id", ann, "usd_data2", "http://c/ann"));
        resolver.insert(UserData.Avator.CONTENT_AVATOR_URI, values("raw_user_id", bob,
                "usd_data1", bobAvatar.getPath(), "usd_data2", "http://a/bob"));
        // Rows come back in insertion order: Ann's avatar, her cover, then Bob's avatar.
        assertEquals(Arrays.asList("avator", "cover", "avator"), column(UserData.CONTENT_URI, "data_type", null));
        // the image is still to download only where the row has a URL and no file
        assertEquals(Arrays.asList("0", "1", "0"), column(UserData.CONTENT_URI, "dirty", null));

        // The Uri's last segment is the user's row id, not the data row's, and the bytes read are
        // those of Ann's avatar file.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(
                Uri.withAppendedPath(UserData.Avator.CONTENT_AVATOR_URI, String.valueOf(ann)), "r");
                FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            assertEquals("ann-avatar.jpg", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A user detail query carries the avatar's usd_data1, the path of Ann's file.
        assertEquals(Arrays.asList(annAvatar.getPath()),
                column(Users.DETAIL_CONTENT_URI, "usd_data1", "_id = ?", String.valueOf(ann)));

        // Updating one user's avatar leaves the other users' avatars alone.
        assertEquals(1, resolver.update(UserData.Avator.CONTENT_AVATOR_URI,
                values("raw_user_id", ann, "usd_data2", "http://a/ann2"), "raw_user_id = ?",
                new String[] { String.valueOf(ann) }));
        assertEquals(Arrays.asList("http://a/ann2", "http://c/ann", "http://a/bob"),
                column(UserData.CONTENT_URI, "usd_data2", null));
        // Bob's file still exists, so the update removed no file of a row it did not match.
        assertTrue(bobAvatar.exists());

        // Deleting a user deletes its image rows and their files.
        assertEquals(1, resolver.delete(Users.CONTENT_URI, "user_id = ?", new String[] { "u2" }));
        assertFalse(bobAvatar.exists());
        // The two rows left are Ann's avatar and Ann's cover.
        assertEquals(2, column(UserData.CONTENT_URI, "_id", null).size());
    }

    @Test
    public void albumsAndMediaMarkImagesStillToDownload() throws Exception {
        insertUser("u1", "Ann");
        File cover = image("cover-a2.jpg");
        // a1 has only a cover URL, while a2 has both a cover file and a URL, which gives dirty 1
        // and 0.
        long a1 = insertAlbum("a1", "u1", "cover_url", "http://c/a1");
        long a2 = insertAlbum("a2", "u1", "cover", cover.getPath(), "cover_url", "http://c/a2");
        // The same album_id again gives the same row id and no new row.
        assertEquals(a1, insertAlbum("a1", "u1", "cover_url", "http://c/a1"));
        assertEquals(Arrays.asList("1", "0"), column(Albums.CONTENT_URI, "dirty", null));

        // a1 now has its file, so its dirty flag is 0, while a2's URL changes, which marks it
        // dirty even though its cover file is still set.
        resolver.update(Uri.withAppendedPath(Albums.CONTENT_URI, String.valueOf(a1)),
                values("cover", image("cover-a1.jpg").getPath()), null, null);
        resolver.update(Uri.withAppendedPath(Albums.CONTENT_URI, String.valueOf(a2)),
                values("cover_url", "http://c/a2-new"), null, null);
        assertEquals(Arrays.asList("0", "1"), column(Albums.CONTENT_URI, "dirty", null));

        // m1 has URLs but no thumbnail_data, while m2 also has a thumbnail file, which gives dirty
        // 1 and 0.
        resolver.insert(Media.CONTENT_URI, values("source", 1, "account", ACCOUNT, "media_id", "m1",
                "media_type", "photo", "media_mimetype", "image/jpeg", "raw_album_id", a1,
                "author_id", "u1", "thumbnail_url", "http://t/m1", "media_url", "http://m/m1"));
        resolver.insert(Media.CONTENT_URI, values("source", 1, "account", ACCOUNT, "media_id", "m2",
                "media_type", "photo", "media_mimetype", "image/jpeg", "raw_album_id", a2,
                "author_id", "u1", "thumbnail_url", "http://t/m2", "media_url", "http://m/m2",
                "thumbnail_data", image("m2.jpg").getPath()));
        assertEquals(Arrays.asList("1", "0"), column(Media.CONTENT_URI, "dirty", null));
        // The detail join resolves each raw_album_id to that album's own album_id.
        assertEquals(Arrays.asList("a1", "a2"), column(Media.DETAIL_CONTENT_URI, "album_id", null));

        // Deleting a2 removes its cover file and leaves a1 as the only album.
        resolver.delete(Albums.CONTENT_URI, "album_id = ?", new String[] { "a2" });
        assertFalse(cover.exists());
        assertEquals(Arrays.asList("a1"), column(Albums.CONTENT_URI, "album_id", null));
    }

    @Test
    public void deletingAlbumsNotifiesEachAlbumOfAnAuthor() {
        long ann = insertUser("u1", "Ann");
        // author_id is the text "null", which names no inserted user.
        insertAlbum("a0", "null");
        long a1 = insertAlbum("a1", "u1");
        // Counts the notifications made so far, so that only those of the delete below are
        // compared.
        int before = shadowOf(resolver).getNotifiedUris().size();
        // Both albums are deleted, yet only one Uri is notified, and no Uri of the whole table:
        // the user row id followed by the album row id, for example .../1/2 for user row 1 and
        // album row 2.
        assertEquals(2, resolver.delete(Albums.CONTENT_URI, null, null));
        List<Uri> notified = new ArrayList<>();
        for (ShadowContentResolver.NotifiedUri n : shadowOf(resolver).getNotifiedUris().subList(before,
                shadowOf(resolver).getNotifiedUris().size())) {
            notified.add(n.uri);
        }
        // the album without an author is passed over, the next one is still notified
        assertEquals(Arrays.asList(Uri.withAppendedPath(Uri.withAppendedPath(Albums.CONTENT_URI,
                String.valueOf(ann)), String.valueOf(a1))), notified);
    }

    @Test
    public void streamItemsAndTheirData() throws Exception {
        insertUser("u1", "Ann");
        insertAlbum("a1", "u1");
        // s1 is a photo item with timestamp 2, and s2 is a status item with timestamp 1.
        long item = Long.parseLong(resolver.insert(StreamItems.CONTENT_URI, values("source", 1,
                "account", ACCOUNT, "streamitem_id", "s1", "streamitem_category", "photo",
                "author_id", "u1", "timestamp", 2, "message", "look")).getLastPathSegment());
        resolver.insert(StreamItems.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                "streamitem_id", "s2", "streamitem_category", "status", "author_id", "u1",
                "timestamp", 1, "message", "hi"));
        // s1 gets two data rows: a status row whose sid_data1 is "ann", and a photo row with a URL
        // in sid_data2 and the album id a1 in sid_data3.
        resolver.insert(StreamItemData.Status.CONTENT_STATUS_URI, values("raw_streamitem_id", item, "sid_data1", "ann"));
        resolver.insert(StreamItemData.Photo.CONTENT_PHOTO_URI, values("raw_streamitem_id", item,
                "sid_data2", "http://p/s1", "sid_data3", "a1"));
        assertEquals(Arrays.asList("look", "hi"), column(StreamItems.CONTENT_URI, "message", null));
        // The status row has nothing to download, while the photo row has a URL and no file yet.
        assertEquals(Arrays.asList("0", "1"), column(StreamItemData.CONTENT_URI, "dirty", null));

        // The detail query joins the photo's album and its author.
        try (Cursor c = resolver.query(StreamItems.DETAIL_CONTENT_URI, null,
                "_id = ? AND stream_item_data.data_type = ?", new String[] { String.valueOf(item), "photo" }, null)) {
            assertTrue(c.moveToFirst());
            // album_name comes through sid_data3 = "a1", and user_name comes through the item's
            // author_id = "u1".
            assertEquals("name of a1", c.getString(c.getColumnIndexOrThrow("album_name")));
            assertEquals("Ann", c.getString(c.getColumnIndexOrThrow("user_name")));
        }

        // Updating the photo row of the item leaves its status row as it was.
        File photo = image("s1.jpg");
        // The appended id is the stream item's row id, and the photo type in the Uri picks its
        // photo row.
        Uri photoUri = Uri.withAppendedPath(StreamItemData.Photo.CONTENT_PHOTO_URI, String.valueOf(item));
        // Setting the file in sid_data1 clears the photo row's dirty flag.
        assertEquals(1, resolver.update(photoUri, values("sid_data1", photo.getPath()), null, null));
        assertEquals(Arrays.asList("status", "photo"), column(StreamItemData.CONTENT_URI, "data_type", null));
        assertEquals(Arrays.asList("ann", photo.getPath()), column(StreamItemData.CONTENT_URI, "sid_data1", null));
        assertEquals(Arrays.asList("0", "0"), column(StreamItemData.CONTENT_URI, "dirty", null));
        // Writing the URL the row already has keeps dirty at 0; only a different URL sets it back
        // to 1.
        resolver.update(photoUri, values("sid_data2", "http://p/s1"), null, null);
        assertEquals(Arrays.asList("0", "0"), column(StreamItemData.CONTENT_URI, "dirty", null));
        resolver.update(photoUri, values("sid_data2", "http://p/s1-new"), null, null);
        assertEquals(Arrays.asList("0", "1"), column(StreamItemData.CONTENT_URI, "dirty", null));

        // Deleting s1 removes both of its data rows and the photo file; s2 had no data rows.
        resolver.delete(StreamItems.CONTENT_URI, "streamitem_id = ?", new String[] { "s1" });
        assertFalse(photo.exists());
        assertEquals(0, column(StreamItemData.CONTENT_URI, "_id", null).size());
    }

    @Test
    public void commentsLocationsEventsGroupsCheckinsAndPages() {
        insertUser("u1", "Ann");
        // Makes two rows of each kind, with ids ending in "1" and "2" and timestamps or
        // coordinates of 1 and 2.
        for (String id : new String[] { "1", "2" }) {
            resolver.insert(SocialNetworkContract.Comments.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "comment_id", "c" + id, "author_id", "u1", "parent_object_type", "STREAMITEM",
                    "parent_object_id", "s1", "message", "comment " + id, "timestamp", id));
            resolver.insert(SocialNetworkContract.Locations.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "location_id", "l" + id, "latitude", id, "longitude", id, "location_name", "place " + id));
            resolver.insert(SocialNetworkContract.Events.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "event_id", "e" + id, "event_name", "event " + id));
            resolver.insert(SocialNetworkContract.FriendGroups.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "group_id", "g" + id, "group_name", "group " + id));
            resolver.insert(SocialNetworkContract.Checkins.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "checkin_id", "k" + id, "author_id", "u1", "created_time", id));
            resolver.insert(SocialNetworkContract.Pages.CONTENT_URI, values("source", 1, "account", ACCOUNT,
                    "page_id", "p" + id, "page_name", "page " + id));
        }
        // The comments detail query joins each comment's author_id to the user row, which gives
        // Ann for both comments.
        assertEquals(Arrays.asList("Ann", "Ann"),
                column(SocialNetworkContract.Comments.DETAIL_CONTENT_URI, "user_name", "parent_object_id = ?", "s1"));
        // "2" is the comment's _id; in a fresh table the two comments are rows 1 and 2.
        assertEquals(1, resolver.update(Uri.withAppendedPath(SocialNetworkContract.Comments.CONTENT_URI, "2"),
                values("message", "edited"), null, null));
        assertEquals(Arrays.asList("comment 1", "edited"),
                column(SocialNetworkContract.Comments.CONTENT_URI, "message", null));
        Uri first = Uri.withAppendedPath(SocialNetworkContract.Comments.CONTENT_URI, "1");
        // A row Uri queries just that row, and deleting it leaves only the edited comment.
        assertEquals(Arrays.asList("comment 1"), column(first, "message", null));
        assertEquals(1, resolver.delete(first, null, null));
        assertEquals(Arrays.asList("edited"), column(SocialNetworkContract.Comments.CONTENT_URI, "message", null));
        assertEquals(Arrays.asList("place 1", "place 2"),
                column(SocialNetworkContract.Locations.CONTENT_URI, "location_name", null));
        assertEquals(1, resolver.delete(SocialNetworkContract.Events.CONTENT_URI, "event_id = ?", new String[] { "e1" }));
        assertEquals(Arrays.asList("event 2"), column(SocialNetworkContract.Events.CONTENT_URI, "event_name", null));
        assertEquals(Arrays.asList("group 1", "group 2"),
                column(SocialNetworkContract.FriendGroups.CONTENT_URI, "group_name", null));
        // Checkins come back in reverse of insertion, k2 (created_time 2) before k1.
        assertEquals(Arrays.asList("k2", "k1"), column(SocialNetworkContract.Checkins.CONTENT_URI, "checkin_id", null));
        assertEquals(Arrays.asList("page 1", "page 2"), column(SocialNetworkContract.Pages.CONTENT_URI, "page_name", null));
    }

    @Test
    public void limitOffsetAndBatches() throws Exception {
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        for (String name : new String[] { "Ann", "Bob", "Cid" }) {
            batch.add(ContentProviderOperation.newInsert(Users.CONTENT_URI).withValues(values("source", 1,
                    "account", ACCOUNT, "user_id", name, "user_name", name, "relation", "FRIEND", "gender", "MALE")).build());
        }
        // All three inserts succeed, with one result each.
        assertEquals(3, resolver.applyBatch(SocialNetworkContract.AUTHORITY, batch).length);
        // A limit of 2 and an offset of 1 over Ann, Bob and Cid skip Ann and return the next two.
        Uri page = Users.CONTENT_URI.buildUpon().appendQueryParameter("limit", "2")
                .appendQueryParameter("offset", "1").build();
        assertEquals(Arrays.asList("Bob", "Cid"), column(page, "user_name", null));

        // A batch with an operation that fails leaves nothing behind.
        ArrayList<ContentProviderOperation> failing = new ArrayList<>();
        failing.add(ContentProviderOperation.newInsert(Users.CONTENT_URI).withValues(values("source", 1,
                "account", ACCOUNT, "user_id", "Dan", "user_name", "Dan", "relation", "FRIEND", "gender", "MALE")).build());
        // Eve has only source, account and user_id, without the name, relation and gender that Dan
        // has, and the provider refuses her insert.
        failing.add(ContentProviderOperation.newInsert(Users.CONTENT_URI).withValues(values("source", 1,
                "account", ACCOUNT, "user_id", "Eve")).build());
        try {
            resolver.applyBatch(SocialNetworkContract.AUTHORITY, failing);
            fail("the batch went through");
        } catch (OperationApplicationException expected) {
        }
        // Dan, inserted before the failure in the same batch, is gone too, because the batch ran
        // as one transaction.
        assertEquals(Arrays.asList("Ann", "Bob", "Cid"), column(Users.CONTENT_URI, "user_name", null));
    }

    @Test
    public void onlyPermittedCallersReadAndWrite() throws Exception {
        // The user is written while the service package is still the caller.
        insertUser("u1", "Ann");
        ProviderHost.install(app, "com.example.unsigned", ProviderHost.OTHER_CERTIFICATE);
        // The new caller is signed with the other certificate and calls from a new pid.
        ProviderHost.call(app, "com.example.unsigned", 5151);
        // A refused caller gets null from query and insert and -1 from update and delete, not an
        // exception.
        assertNull(resolver.query(Users.CONTENT_URI, null, null, null, null));
        assertNull(resolver.insert(Users.CONTENT_URI, values("user_id", "u2")));
        assertEquals(-1, resolver.update(Users.CONTENT_URI, values("user_name", "x"), null, null));
        assertEquals(-1, resolver.delete(Users.CONTENT_URI, null, null));
        // nor when its process bears the service app's name, or takes the pid that the service app had
        ProviderHost.call(app, "com.example.unsigned", "com.teltario.server.azs", 7171);
        // The process name alone does not get the caller through.
        assertNull(resolver.query(Users.CONTENT_URI, null, null, null, null));
        // The unsigned package now holds pid 4242, because call removed the service package's
        // process from that pid.
        ProviderHost.call(app, "com.example.unsigned", 4242);
        assertNull(resolver.query(Users.CONTENT_URI, null, null, null, null));
        assertEquals(-1, resolver.delete(Users.CONTENT_URI, null, null));

        // Signed with the key of the permitted apps, but not the service app: it reads, it may not write.
        ProviderHost.call(app, "com.teltario.calendar", 6161);
        assertEquals(Arrays.asList("Ann"), column(Users.CONTENT_URI, "user_name", null));
        // Writes from this package are refused just as they are from the unsigned one.
        assertNull(resolver.insert(Users.CONTENT_URI, values("user_id", "u2")));
        assertEquals(-1, resolver.delete(Users.CONTENT_URI, null, null));
    }

    @Test
    public void accountsAreStoredEncryptedAndReadBackPlain() {
        insertUser("u1", "Ann");
        insertUser("u2", "Bob");
        // SecureCursor decrypts the stored text, so the plain account comes back.
        assertEquals(Arrays.asList(ACCOUNT, ACCOUNT), column(Users.CONTENT_URI, "account", null));
        // The account argument is encrypted before the query runs, and because equal texts encrypt
        // alike it matches both stored rows.
        assertEquals(Arrays.asList("Ann", "Bob"), column(Users.CONTENT_URI, "user_name", "account = ?", ACCOUNT));
        // Only the first placeholder, the one after account, is encrypted; "u2" goes through
        // plain.
        assertEquals(Arrays.asList("Bob"), column(Users.DETAIL_CONTENT_URI, "user_name",
                "account = ? AND user_id = ?", ACCOUNT, "u2"));

        List<String> stored = new ArrayList<>();
        // Opens the database file directly and read-only, so nothing is decrypted and the stored
        // text is what comes back.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("socialnetwork.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT account, user_name FROM users ORDER BY _id", null)) {
            while (c.moveToNext()) {
                stored.add(c.getString(0));
                assertFalse(c.getString(0).contains("example"));
            }
        }
        // The stored text differs from the plain account, and both rows hold the same stored text
        // because the encryption is deterministic.
        assertNotEquals(ACCOUNT, stored.get(0));
        assertEquals(stored.get(0), stored.get(1));
    }
}
