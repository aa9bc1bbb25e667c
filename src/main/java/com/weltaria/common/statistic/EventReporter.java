/*
 * reportEvent reads the server URL from resources on the caller's thread, which needs
 * UserAppHelper set. It then queues a task that issues a GET request carrying the id and value as
 * URL-encoded query parameters and logs the response code.
 */
package com.weltaria.common.statistic;

import com.weltaria.common.UserAppHelper;
import com.weltaria.common.interior.R;
import com.weltaria.common.utils.LogHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each event to the statistics server, one request per event, off the main thread and in
 * the order they were reported. A failed send is logged and dropped.
 */
public class EventReporter {
    private static final String TAG = "DBT-EventReporter";
    /**
     * With one worker thread, events go out strictly one after another, and a slow reply delays
     * every later event.
     */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    public static void reportEvent(final String eventId, final String value) {
        final String serverUrl = UserAppHelper.curApp().getString(R.string.dbt_statistics_server_url);
        sender.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Encoding keeps & and = inside a value from splitting the query; for example,
                    // "a&b" is sent as a%26b.
                    URL url = new URL(serverUrl + "?id=" + URLEncoder.encode(eventId, "UTF-8")
                            + "&value=" + URLEncoder.encode(value, "UTF-8"));
                    connection = (HttpURLConnection) url.openConnection();
                    // getResponseCode is the call that sends the request and waits for the reply.
                    LogHelper.log(TAG, "event " + eventId + "=" + value + " sent: " + connection.getResponseCode());
                } catch (IOException e) {
                    LogHelper.log(TAG, "event " + eventId + "=" + value + " dropped: " + e);
                } finally {
                    if (connection != null) {
                        // The finally block releases the connection after a reply and after an
                        // IOException alike.
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
