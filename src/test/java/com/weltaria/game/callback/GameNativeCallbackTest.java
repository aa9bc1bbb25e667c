/*
 * Checks how GameNativeCallback reaches the game engine's natives, which ShadowUserGameHelper
 * records with name, arguments and thread. Result callbacks reach the GL thread in the order they
 * were made. Queries such as the gold change and the socket call answer on the caller's thread.
 * Pausing the activity sends the background call after the foreground call from resume. Since that
 * resume call is always recorded first, the subList(1, ...) steps skip it.
 */
package com.weltaria.game.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltaria.game.MainGameAct;
import com.weltaria.stubs.ShadowUserGameHelper;
import com.weltaria.stubs.ShadowUserGameHelper.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameNativeCallbackTest {
    /**
     * Field initializers run for each test instance, so every test sets up a fresh activity, and
     * TestUserApp's start clears the recorded calls first.
     */
    private final ActivityController<MainGameAct> game = Robolectric.buildActivity(MainGameAct.class).setup();
    private final GameCallback callback = GameNativeCallback.getInstance();

    /** Waits for the GL thread to have handed the engine this many calls. */
    private static List<Call> engineCalls(int count) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds and fails with the calls seen so far; the
        // returned copy does not change if more calls arrive later.
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowUserGameHelper.calls.size() < count) {
            assertTrue("the engine got " + ShadowUserGameHelper.calls, System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        return new ArrayList<>(ShadowUserGameHelper.calls);
    }

    @Test
    public void resultsReachTheEngineOnTheGlThreadInOrder() throws InterruptedException {
        // An empty list of order maps; only its identity matters, because the engine must receive
        // this very list.
        List<Map<String, String>> orders = Collections.<Map<String, String>>singletonList(new HashMap<String, String>());
        callback.loginCallback(0, "user-info");
        callback.startNewOrderCallback("order-1");
        callback.platSucceedCallback("order-2", "{\"paid\":1}");
        callback.payFailedCallback("order-3", "declined");
        callback.fixOrdersByPlatCallback(orders);

        // Six calls: the foreground call from resume, then the five results in the order they were
        // made.
        List<Call> calls = engineCalls(6).subList(1, 6);
        assertEquals(Arrays.<Object>asList(0, "user-info"), calls.get(0).args);
        // The order callbacks arrive with a type of 2, 3 or 4 in front of their arguments, and
        // startNewOrderCallback passes an empty data string.
        assertEquals(Arrays.<Object>asList(2, "order-1", ""), calls.get(1).args);
        assertEquals(Arrays.<Object>asList(3, "order-2", "{\"paid\":1}"), calls.get(2).args);
        assertEquals(Arrays.<Object>asList(4, "order-3", "declined"), calls.get(3).args);
        assertSame(orders, calls.get(4).args.get(0));
        String glThread = calls.get(0).thread;
        // GLSurfaceView names its render thread "GLThread" followed by an id.
        assertTrue(glThread, glThread.startsWith("GLThread"));
        for (Call call : calls) {
            assertEquals(glThread, call.thread);
        }
        assertEquals("nativeLoginCallback", calls.get(0).name);
        assertEquals("nativeStartNewOrderCallback", calls.get(1).name);
        assertEquals("nativeFixOrdersByPlatCallback", calls.get(4).name);
    }

    @Test
    public void queriesAnswerFromTheEngineOnTheCallersThread() throws InterruptedException {
        // Waits for the resume call so that it is index 0 and the three queries below become calls
        // 1 to 3.
        engineCalls(1);
        // Set after the app start, which resets it: a change of 5 on 100 gives 105, and the total
        // then reads back 105.
        ShadowUserGameHelper.totalGold = 100;
        assertEquals(105, callback.changeUserGold(5));
        assertEquals(105, callback.getTotalUserGold());
        // The recorded gameSocket returns the body it receives, so the answer shows that the body
        // was passed through unchanged.
        assertEquals("{\"cmd\":7}", callback.gameSocket("jsb", "{\"cmd\":7}", (short) 1));
        for (Call call : engineCalls(4).subList(1, 4)) {
            assertEquals(Thread.currentThread().getName(), call.thread);
        }
    }

    @Test
    public void resumeAndPauseReachTheEngineInOrder() throws InterruptedException {
        game.pause();
        List<Call> calls = engineCalls(2);
        assertEquals("nativeOnAppEnterForeground", calls.get(0).name);
        assertEquals("nativeOnAppEnterBackground", calls.get(1).name);
        // Unlike the queries, the background call must not run on the test's own thread.
        assertNotEquals(Thread.currentThread().getName(), calls.get(1).thread);
    }
}
