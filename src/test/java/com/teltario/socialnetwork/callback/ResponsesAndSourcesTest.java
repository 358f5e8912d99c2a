/*
 * Checks the per-source response wrappers and the source and account-type lookups under
 * Robolectric. The update and post responses are looked up by source bit, and the login response
 * by source and, for Picasa, by account. Each test builds its values directly, except the first,
 * which round-trips an UpdateResponse through a Parcel. The last test reloads SocialNetworkSource
 * in a fresh class loader, so that its static setup sees an overridden SKU property.
 */
package com.teltario.socialnetwork.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Parcel;

import com.teltario.socialnetwork.constants.SocialNetworkAccount;
import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.constants.SocialNetworkStateCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResponsesAndSourcesTest {

    @Test
    public void updateAndPostResponsesAnswerPerSource() {
        UpdateResponse update = new UpdateResponse(new ArrayList<>(Arrays.asList(
                new ResponseBoolean(SocialNetworkSource.FACEBOOK, SocialNetworkStateCode.OK_REQUEST_SUCCESS),
                new ResponseBoolean(SocialNetworkSource.TWITTER, SocialNetworkStateCode.ERROR.ENGINE_NOT_LOGIN))));
        // Write, rewind to position 0, then read. Without the rewind, createFromParcel would start
        // reading at the end of the written data.
        Parcel p = Parcel.obtain();
        update.writeToParcel(p, 0);
        p.setDataPosition(0);
        update = UpdateResponse.CREATOR.createFromParcel(p);
        p.recycle();
        assertTrue(update.getIsSuccess(SocialNetworkSource.FACEBOOK));
        assertFalse(update.getIsSuccess(SocialNetworkSource.TWITTER));
        assertEquals(SocialNetworkStateCode.ERROR.ENGINE_NOT_LOGIN, update.getErrorCode(SocialNetworkSource.TWITTER));
        // A source with no entry reads as not successful and with error code 0, rather than
        // throwing.
        assertFalse(update.getIsSuccess(SocialNetworkSource.PLURK));
        assertEquals(0, update.getErrorCode(SocialNetworkSource.PLURK));
        // Two entries are held but only Facebook succeeded, so this count covers all entries, not
        // just successes.
        assertEquals(2, update.getIsSuccessCount());

        PostResponse post = new PostResponse(new ArrayList<>(Arrays.asList(
                new ResponsePostId(SocialNetworkSource.FACEBOOK, "p1", 1),
                new ResponsePostId(SocialNetworkSource.TWITTER, null, SocialNetworkStateCode.ERROR.LOGIN_FAIL))));
        assertEquals("p1", post.getPostId(SocialNetworkSource.FACEBOOK));
        assertNull(post.getPostId(SocialNetworkSource.TWITTER));
        // A source missing from the list gives a null post id, the same as a failed post.
        assertNull(post.getPostId(SocialNetworkSource.PLURK));
    }

    @Test
    public void currentLoginStatesBySourceAndAccount() {
        // Picasa appears twice with different accounts, so a lookup by source alone could not tell
        // the two apart.
        CurrentLoginResponse login = new CurrentLoginResponse(new ArrayList<>(Arrays.asList(
                new ResponseLoginState(SocialNetworkSource.FACEBOOK, CurrentLoginResponse.STATE_LOGIN, "me"),
                new ResponseLoginState(SocialNetworkSource.PICASA, CurrentLoginResponse.STATE_LOGOUT, "a@gmail.com"),
                new ResponseLoginState(SocialNetworkSource.PICASA, CurrentLoginResponse.STATE_LOGIN, "b@gmail.com"))));
        // Single-account sources ignore the account; Picasa is looked up by account.
        assertEquals(CurrentLoginResponse.STATE_LOGIN, login.getCurrentLoginState(SocialNetworkSource.FACEBOOK, "other"));
        assertEquals(CurrentLoginResponse.STATE_LOGIN, login.getCurrentLoginState(SocialNetworkSource.PICASA, "b@gmail.com"));
        assertEquals(CurrentLoginResponse.STATE_LOGOUT, login.getCurrentLoginState(SocialNetworkSource.PICASA, "a@gmail.com"));
        // A null account matches no Picasa entry and yields STATE_ERROR, as does a source with no
        // entry at all, such as Twitter on the next line.
        assertEquals(CurrentLoginResponse.STATE_ERROR, login.getCurrentLoginState(SocialNetworkSource.PICASA, null));
        assertEquals(CurrentLoginResponse.STATE_ERROR, login.getCurrentLoginState(SocialNetworkSource.TWITTER, "me"));
        // The source argument is a bit mask: Facebook or'ed with Picasa selects all three entries,
        // including Picasa's two.
        assertEquals(3, login.getCurrentLoginStateList(SocialNetworkSource.FACEBOOK | SocialNetworkSource.PICASA).size());
        assertEquals("STATE_LOGOUT", login.getStateString(CurrentLoginResponse.STATE_LOGOUT));
        // A state that is not defined, such as 99, is named STATE_ERROR; an unknown code likewise
        // maps to CODE_NOT_DEF_MSG.
        assertEquals("STATE_ERROR", login.getStateString(99));
        assertEquals(SocialNetworkStateCode.ERROR.MSG.ENGINE_NOT_LOGIN,
                SocialNetworkStateCode.getCodeMsg(SocialNetworkStateCode.ERROR.ENGINE_NOT_LOGIN));
        assertEquals(SocialNetworkStateCode.CODE_NOT_DEF_MSG, SocialNetworkStateCode.getCodeMsg(12345));
    }

    @Test
    public void sourceLookupsAndAccountTypes() {
        assertEquals(SocialNetworkSource.TWITTER_STRING, SocialNetworkSource.getSourceString(SocialNetworkSource.TWITTER));
        // The lookup expects a single source bit, so two bits or'ed together map to
        // UNKNOWN_STRING.
        assertEquals(SocialNetworkSource.UNKNOWN_STRING, SocialNetworkSource.getSourceString(
                SocialNetworkSource.FACEBOOK | SocialNetworkSource.TWITTER));
        assertTrue(SocialNetworkSource.isSourceSupport(SocialNetworkSource.FACEBOOK));
        assertFalse(SocialNetworkSource.isSourceSupport(SocialNetworkSource.RENREN));
        assertArrayEquals(SocialNetworkSource.SOURCE_ARRAY, SocialNetworkSource.getSupportSource());

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.teltario.socialnetwork.account.twitter",
                SocialNetworkAccount.getSupportAccountType(context, SocialNetworkSource.TWITTER));
        // ALL is not a single source, so it gets no account type of its own.
        assertEquals("", SocialNetworkAccount.getSupportAccountType(context, SocialNetworkSource.ALL));
        // Installing a package with this name switches the account-type prefix for the same
        // source, so the lookup depends on which packages the package manager reports.
        PackageInfo azs = new PackageInfo();
        azs.packageName = "com.teltario.server.azs";
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(azs);
        assertEquals("com.teltario.zenui.account.twitter",
                SocialNetworkAccount.getSupportAccountType(context, SocialNetworkSource.TWITTER));
    }

    @Test
    public void chinaSkuDisablesItsSources() throws Exception {
        ShadowSystemProperties.override("ro.build.asus.sku", "CN");
        // The SKU is read when the class initialises: load a fresh copy of it.
        ClassLoader parent = SocialNetworkSource.class.getClassLoader();
        String name = SocialNetworkSource.class.getName();
        byte[] bytes;
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        Class<?> fresh = new ClassLoader(parent) {
            Class<?> define() {
                return defineClass(name, bytes, 0, bytes.length);
            }
        }.define();
        Method isSourceSupport = fresh.getMethod("isSourceSupport", int.class);
        // invoke returns a boxed Boolean, so these assertions compare objects rather than
        // primitives.
        assertEquals(false, isSourceSupport.invoke(null, SocialNetworkSource.FACEBOOK));
        assertEquals(true, isSourceSupport.invoke(null, SocialNetworkSource.SINAWEIBO));
        // Under this SKU the supported list shrinks to these four sources, in exactly this order.
        assertArrayEquals(new int[] { SocialNetworkSource.FLICKR, SocialNetworkSource.SINAWEIBO,
                SocialNetworkSource.TENCENTWEIBO, SocialNetworkSource.LINKEDIN },
                (int[]) fresh.getMethod("getSupportSource").invoke(null));
    }
}
