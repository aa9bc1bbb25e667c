/*
 * Loads a JSON asset that lists event groups keyed by online-time thresholds, picks its pad list
 * on large screens and its phone list otherwise, and registers a callback with the online-time
 * agent. On each callback the task forwards the current online time, then reports the events of
 * the first item whose threshold falls inside the latest interval. It persists the running count
 * of reported items in shared preferences, so the count survives restarts and reporting stops once
 * it equals the configured item count.
 */
package com.tallara.common.statistic;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.google.gson.Gson;
import com.weltaria.common.UserAppHelper;
import com.weltaria.common.onlinetime.DBTOnlineTimeAgent;
import com.weltaria.common.onlinetime.OnlineTimeCallback;
import com.weltaria.common.utils.SharedPreferencesUtil;
import com.weltaria.common.utils.TypeUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class OnlineTimeHelper {
    private static String TAG = "DBT-OnLineTimeHelper";

    private boolean isLargeScreen(Context context) {
        // Only the size bits of screenLayout are kept, so both LARGE and XLARGE pass the
        // comparison; normal and small screens use the phone list.
        int screenLayout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    protected static void logInfo(String str) {
        Log.i(TAG, str);
    }

    // 从assets读取在线时长配置
    private OnLineTimeStatis loadConfig() {
        BufferedReader inBuf = null;
        InputStreamReader reader = null;
        OnLineTimeStatis onLineList = null;
        try {
            InputStream configStream = UserAppHelper.curApp().getAssets().open("AppUserTimeConfig.json");
            reader = new InputStreamReader(configStream);
            inBuf = new BufferedReader(reader);
            String line;
            String result = "";
            while ((line = inBuf.readLine()) != null)
                result += line;
            logInfo("解析配置数据成功：" + result);
            Gson gson = new Gson();
            onLineList = gson.fromJson(result, OnLineTimeStatis.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The InputStreamReader is closed first and the BufferedReader second; each close is
            // guarded on its own so a failure in one still attempts the other.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inBuf != null) {
                try {
                    inBuf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return onLineList;
    }


    public void uploadOnlineTime(Context context) {
        OnLineTimeStatis onLineList = loadConfig();
        // Starts as an empty list, so a null config still yields a size of zero and a task with
        // nothing to report.
        ArrayList<OnLineTimeStatis.EventItem> mItemList = new ArrayList<>();
        if (null != onLineList) {
            if (null != onLineList.getPad()
                    && !onLineList.getPad().isEmpty()
                    && isLargeScreen(UserAppHelper.curApp())) {
                logInfo("判断类型是平板，启用平板的配置数据");
                mItemList = onLineList.getPad();
            } else {
                logInfo("判断类型是手机，启用手机的配置数据");
                mItemList = onLineList.getPhone();
            }
        }
        logInfo("配置的的数据条数：" + mItemList.size());
        // The count is stored as a string, defaulting to "0" on first run, and parsed back to an
        // int below.
        String res = SharedPreferencesUtil.getInstance().getString(context, "liveTimeUpedCount", "0");
        logInfo("已上传的数据条数：" + res);

        int upedCount = Integer.parseInt(res);
        DBTOnlineTimeAgent.instance().addTimeCallbck(new OnLineTimeUploadTask(mItemList, upedCount));
    }


    /**
     * Holds the item list and the reported-item count; the count is advanced here and written back
     * to preferences after each match.
     */
    private class OnLineTimeUploadTask implements OnlineTimeCallback {
        private int uploadedCount;
        private ArrayList<OnLineTimeStatis.EventItem> events;


        @Override
        public void onOnlineTime(Long onlineTime, int interval) {

            // Online time is forwarded on every callback, before the completion check, so it is
            // still recorded after all items have been reported.
            OnlineEventReporter.recordOnlineTime(onlineTime, interval);

            // The count is compared with the list size rather than tracking individual items, so
            // completion is judged only by the number of matches.
            if (events.size() == uploadedCount) {
                logInfo("数据已上报完成");
                return;
            }

            for (OnLineTimeStatis.EventItem item : events) {
                // 任务时间
                double itemMinTime = item.getMinTime() * 60.0;
                if (itemMinTime > (onlineTime - interval)
                        && itemMinTime <= onlineTime) {
                    logInfo("捕获配置数据与当前在线时长一致开始统计");
                    for (String event : item.getEvents()) {
                        // Event strings that fail to parse are reported as id 0.
                        OnlineEventReporter.reportOnlineEvent(TypeUtil.parseInt(event, 0));
                    }
                    uploadedCount++;
                    SharedPreferencesUtil.getInstance().setString(UserAppHelper.curApp(), "liveTimeUpedCount", String.valueOf(uploadedCount));
                    logInfo("总上报的数量：" + uploadedCount);
                    logInfo("剩余报的数量：" + (events.size() - uploadedCount));
                    // At most one item is reported per callback, even if several thresholds fall
                    // inside the same interval.
                    break;
                }
            }
        }

        private OnLineTimeUploadTask(ArrayList<OnLineTimeStatis.EventItem> events, int uploadedCount) {
            this.uploadedCount = uploadedCount;
            this.events = events;
        }
    }
}
