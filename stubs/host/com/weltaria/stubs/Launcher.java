// Stand-in for the Android host's part of a start (Robolectric is the host here): creates and
// resumes MainGameAct, runs the clock past the first online-time milestone, delivers a few results
// to the game, and pauses; then prints what the statistics server got. Start the server first:
//   java stubs/host/com/weltaria/stubs/StatisticsServer.java 18089 &
//   mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
package com.weltaria.stubs;

import com.weltaria.common.UserApp;
import com.weltaria.common.interior.R;
import com.weltaria.game.MainGameAct;
import com.weltaria.game.callback.GameCallback;
import com.weltaria.game.callback.GameNativeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = UserApp.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        System.out.println("host: create and resume MainGameAct");
        ActivityController<MainGameAct> game = Robolectric.buildActivity(MainGameAct.class).setup();

        System.out.println("host: 10 minutes in front");
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);

        System.out.println("host: SDK results for the game");
        GameCallback callback = GameNativeCallback.getInstance();
        callback.loginCallback(0, "{\"userId\":\"u1\"}");
        callback.platSucceedCallback("order-1", "{\"product\":\"gold_100\"}");
        System.out.println("host: the game's gold after +100: " + callback.changeUserGold(100));

        System.out.println("host: pause MainGameAct");
        game.pause();
        Thread.sleep(1000);

        URL events = new URL(new URL(RuntimeEnvironment.getApplication().getString(R.string.dbt_statistics_server_url)), "/events");
        try (InputStream in = events.openStream()) {
            System.out.println("statistics server got:\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
