/*
 * Sends the tt_register event through ThirdManager only at the one stage held in triggerStage.
 * Each stage method passes its fixed stage number to shouldReport, which checks the install
 * version, the stored AF_TT_REGISTER flag and the stage match. reportRegister then sends the event
 * and sets the flag.
 */
package com.weltaria.third.manager;

import android.content.Context;

import com.weltaria.common.BaseActivityHelper;
import com.weltaria.common.UserAppHelper;
import com.weltaria.common.utils.SharedPreferencesUtil;

/**
 * 上报 tt_register 事件
 */

public class TtRegisterReporter {

    //触发时机 1=游戏时长10分钟 2=游戏时长40分钟 5=次日留存day2_start 6=次日留存day3_start 7=初始化完成
    public static int triggerStage;

    // 初始化完成
    public static void reportInitFinished(Context context){
        // Reports only when triggerStage is 7; with triggerStage 2 this returns quietly and
        // reportPlay40Min does the sending.
        if (shouldReport(7)) {
            log("初始化完成上报事件");
            reportRegister(context);
        }
    }

    // 游戏时长达40分钟
    public static void reportPlay40Min(Context context){
        if (shouldReport(2)) {
            log("游戏时长到40分钟上报事件");
            reportRegister(context);
        }
    }

    // 游戏时长达10分钟
    public static void reportPlay10Min(Context context){
        if (shouldReport(1)) {
            log("游戏时长到10分钟上报事件");
            reportRegister(context);
        }
    }

    // 次日留存
    public static void reportRetentionDay3(Context context){
        if (shouldReport(6)) {
            log("次日留存day3_start完成上报事件");
            reportRegister(context);
        }
    }

    // 次日留存
    public static void reportRetentionDay2(Context context){
        if (shouldReport(5)) {
            log("次日留存day2_start完成上报事件");
            reportRegister(context);
        }
    }


    // 上报事件
    public static void reportRegister(Context context){
        ThirdManager.getInstance().reportEvent(context,"tt_register");
        log("AF上报tt_register事件成功");
        // Storing 1 makes every later shouldReport call return false, so the gated methods send
        // the event once; calling this method directly skips those checks.
        SharedPreferencesUtil.getInstance().setInt("AF_TT_REGISTER", 1);
    }

    /**
     * 是否应该上报事件
     */
    public static boolean shouldReport(int stage){
        if (!BaseActivityHelper.isInstallVersion(UserAppHelper.curApp())){
            log("老用户不上报 tt_register 事件");
            return false;
        }

        if (SharedPreferencesUtil.getInstance().getInt("AF_TT_REGISTER", 0) == 1){
            log("已经上报过 tt_register 事件，不再上报");
            return false;
        }

        // The stage methods pass fixed non-zero stages, so only a direct call with 0 reaches this
        // branch.
        if (stage == 0){
            log("该APP不需要上报 tt_register 事件");
            return false;
        }

        // triggerStage is 0 unless assigned, and then no shown stage matches, so nothing is
        // reported.
        if (stage!=triggerStage){
            log("触发时机不符合要求不需要上报 tt_register 事件");
            return false;
        }
        log("没有上报过 tt_register 事件,继续上报");
        return true;
    }



    // 打印日志
    public static void log(String msg){
        ThirdManager.log(msg);
    }
}
