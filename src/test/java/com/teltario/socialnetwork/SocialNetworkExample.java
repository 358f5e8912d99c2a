/*
 * Runs one Facebook session through the manager: bind, log in, update the wall, post a message,
 * then release. Each request is followed by StandInHost.answer(), so its listener has printed
 * before the next step runs. Results go to standard output rather than being asserted, so the run
 * shows the order of callbacks and values.
 */
package com.teltario.socialnetwork;

import android.app.Application;

import com.teltario.socialnetwork.callback.PostResponse;
import com.teltario.socialnetwork.callback.UpdateResponse;
import com.teltario.socialnetwork.constants.SocialNetworkSource;
import com.teltario.socialnetwork.model.SocialNetworkListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library as an app uses it, against the stand-in service app. Run with
 * {@code mvn test -Dtest=SocialNetworkExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialNetworkExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // StandInHost.install runs before the manager is created, the same order the test suite's
        // setUp uses.
        StandInHost.install(app);

        SocialNetworkManager snm = SocialNetworkManager.getSocialNetworkManager(app,
                new SocialNetworkListener.OnServiceBoundListener() {
                    public void onServiceBoundSuccess() {
                        System.out.println("bound: success");
                    }

                    public void onServiceBoundFailed() {
                        System.out.println("bound: failed");
                    }
                });
        // runBind(1) lets the bind finish so that one of the two bound callbacks prints; the login
        // and later requests need a bound manager.
        StandInHost.runBind(1);

        snm.login(SocialNetworkSource.FACEBOOK, new SocialNetworkListener.OnLoginListener() {
            public void onLoginSuccess(int source, String account) {
                System.out.println("login: success, source " + source + ", account " + account);
            }

            public void onLoginFailure(int source, String account, int error) {
                System.out.println("login: failed, source " + source + ", error " + error);
            }
        });
        StandInHost.answer();
        // isLogin is read from the manager after the answer is flushed, so the login line prints
        // before it.
        System.out.println("isLogin(Facebook): " + snm.isLogin(SocialNetworkSource.FACEBOOK));

        snm.updateMyWall(SocialNetworkSource.FACEBOOK, new SocialNetworkListener.OnUpdateListener() {
            public void onUpdateSuccess(int source, int type) {
                System.out.println("update: success, source " + source + ", type 0x" + Integer.toHexString(type));
            }

            public void onUpdateFailure(int source, int type, int error) {
                System.out.println("update: failed, source " + source + ", error 0x" + Integer.toHexString(error));
            }

            public void onFinishUpdate(int type, UpdateResponse response) {
                // getIsSuccess is asked per source, and Facebook is the only source this update
                // was sent to.
                System.out.println("update: finished, Facebook success " + response.getIsSuccess(SocialNetworkSource.FACEBOOK));
            }
        });
        StandInHost.answer();

        snm.postMessage(SocialNetworkSource.FACEBOOK, "Hello from the example",
                new SocialNetworkListener.OnPostListener() {
                    public void onPostSuccess(int source, int type, String postId) {
                        System.out.println("post: success, source " + source + ", post id " + postId);
                    }

                    public void onPostFailure(int source, int type, int error) {
                        System.out.println("post: failed, source " + source + ", error 0x" + Integer.toHexString(error));
                    }

                    public void onFinishPost(int type, PostResponse response) {
                        // The new post id is looked up per source in the PostResponse.
                        System.out.println("post: finished, Facebook post id " + response.getPostId(SocialNetworkSource.FACEBOOK));
                    }
                });
        StandInHost.answer();
        // release unbinds the manager, and the tests show isServiceBound turning false afterwards;
        // reset is then paired with the install at the start.
        snm.release();
        StandInHost.reset();
    }
}
