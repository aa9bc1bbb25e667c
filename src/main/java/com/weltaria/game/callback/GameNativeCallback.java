/*
 * Forwards Android-side events into the cocos game's native code. Most void overrides look up the
 * current activity, cast it to MainGameAct and take its game GLSurfaceView. They then queue a
 * Runnable that calls the matching UserGameHelper native method on the GL rendering thread, so the
 * game receives these events on its render thread in the order they were queued, not on whatever
 * thread raised them. The six value-returning queries instead call their native method directly on
 * the caller's thread, because a queued Runnable cannot hand a result back. One shared instance,
 * created lazily by getInstance, is the only state the class holds.
 */
package com.weltaria.game.callback;

import android.opengl.GLSurfaceView;

import com.weltaria.common.act.v2.ActivityHelper;
import com.weltaria.game.MainGameAct;
import com.weltaria.game.UserGameHelper;

import java.util.List;
import java.util.Map;

/**
 * 用于在原生侧被cocos游戏侧监听的回调，原生侧调用
 */
public class GameNativeCallback extends GameCallback {

    /**
     * The single shared instance. It is volatile so that a thread passing the unlocked first check
     * in getInstance sees a fully constructed object, not just a non-null reference.
     */
    private static volatile GameNativeCallback instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private GameNativeCallback() {
        super();
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the instance exists. The
     * inner check, made under the class lock, stops two threads that both saw null from each
     * building an instance. The declared return type is the GameCallback base, so callers only see
     * that contract.
     */
    public static GameCallback getInstance() {
        if (instance == null) {
            synchronized (GameNativeCallback.class) {
                if (instance == null) {
                    instance = new GameNativeCallback();
                }
            }
        }
        return instance;
    }

    /**
     * Like almost every queued callback below, this one first logs and then resolves the surface
     * view through the current activity at the moment the event arrives.
     */
    @Override
    public void loginUploadUserDataCallback(final int code, final String key) {
        log("loginUploadUserDataCallback, code:" + code + ",key:" + key);
        // The cast assumes the foreground activity is a MainGameAct. If another activity type is
        // current, this throws ClassCastException before anything is queued.
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        // If the activity has no surface view, the event is dropped without error, and the log
        // line above is then its only trace.
        if (null != view) {
            // The parameters are final because this anonymous Runnable captures them. It runs
            // later on the GL thread, after this method has already returned.
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginUploadUserDataCallback(code, key);
                }
            });
        }
    }

    /**
     * Calls native code synchronously on the calling thread rather than through queueEvent, since
     * the gold total has to be returned to the caller.
     */
    @Override
    public int getTotalUserGold() {
        return UserGameHelper.nativeGetTotalUserGold();
    }

    /**
     * Uses the same dispatch as loginGetUserDataCallback, but passes the extra userId through to
     * its own native entry point.
     */
    @Override
    public void loginGetUserDataWithUserIdCallback(final int code, final String userId, final String key, final String info) {
        log("loginGetUserDataCallback, code:" + code + ",userId:" + userId + ",key:" + key + ",info:" + info);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginGetUserDataWithUserIdCallback(code, userId, key, info);
                }
            });
        }
    }

    /**
     * No null guard on the surface view here. If getGameGLSurfaceView returns null, this throws
     * NullPointerException instead of dropping the event as the guarded callbacks do.
     */
    @Override
    public void backKeyBoard() {
        log("backKeyBoard");
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeBackKeyBoard();
            }
        });
    }

    /**
     * Passes code, isLegal and errorMsg through unchanged. Nothing is logged on this path, so a
     * dropped event (null view) leaves no trace.
     */
    @Override
    public void cancelAccountCallback(final int code, final int isLegal, final String errorMsg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCancelAccountCallback(code, isLegal, errorMsg);
                }
            });
        }
    }

    /**
     * The picked image path goes to native code as the same string reference; nothing here checks
     * whether it is null or empty.
     */
    @Override
    public void imagePickCallback(final String path) {
        log("图片相册和拍照获取成功的回调, path:" + path);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeImagePickCallback(path);
                }
            });
        }
    }

    /**
     * The log labels json as "code". The native target is nativeRedeemGetAllInfo, which lacks the
     * Callback suffix that most entry points carry.
     */
    @Override
    public void redeemGetAllInfoCallback(final String json, final String msg) {
        log("redeemGetAllInfoCallback---code:" + json + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRedeemGetAllInfo(json, msg);
                }
            });
        }
    }

    /**
     * The list reference itself is captured, not copied. If the caller changes the list before the
     * GL thread runs this Runnable, native code sees the changed contents.
     */
    @Override
    public void fixOrdersByPlatCallback(final List<Map<String, String>> platOrders) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeFixOrdersByPlatCallback(platOrders);
                }
            });
        }
    }

    /**
     * Forwards the rank list query result as an int code and a message string. It shares this
     * shape with ranklistQueryRankCallback and ranklistQueryRankListCallback, but each has a
     * separate native entry.
     */
    @Override
    public void ranklistQueryUserRankListCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRanklistQueryUserRankListCallback(code, msg);
                }
            });
        }
    }

    /**
     * Same pattern as redeemGetAllInfoCallback: json and msg are logged, then handed to
     * nativeRedeemVerifyCode on the GL thread.
     */
    @Override
    public void redeemVerifyCodeCallback(final String json, final String msg) {
        log("redeemVerifyCodeCallback---code:" + json + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRedeemVerifyCode(json, msg);
                }
            });
        }
    }

    /**
     * Unguarded, so a null surface view throws NullPointerException. The log sits inside the
     * Runnable, so it is written on the GL thread and only after nativeVideoShow has returned.
     */
    @Override
    public void videoShow(final int videoFlag) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeVideoShow(videoFlag);
                log("video show, videoFlag:" + videoFlag);
            }
        });
    }

    /**
     * All four values, including the long finishDate, reach nativeTrackPayResultToServer
     * unchanged. They are logged before queueing, so the log appears even when a null view drops
     * the event.
     */
    @Override
    public void trackPayResultToServer(final String ordrID, final String ordrStatus,
                                       final String msg, final long finishDate) {
        log("trackPayResultToServer, ordrID:" + ordrID + ",ordrStatus:" + ordrStatus
                + ", msg:" + msg + ", finishDate:" + finishDate);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeTrackPayResultToServer(ordrID, ordrStatus, msg, finishDate);
                }
            });
        }
    }

    /**
     * As with fixOrdersByPlatCallback, the list is captured by reference. Native code reads
     * whatever it holds when the Runnable finally runs.
     */
    @Override
    public void failedOrdersByPlatCallback(final List<Map<String, String>> platFailedOrders) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeFailedOrdersByPlatCallback(platFailedOrders);
                }
            });
        }
    }

    /**
     * A synchronous query on the caller's thread, returning the native boolean directly.
     */
    @Override
    public boolean isInstallVersion() {
        return UserGameHelper.nativeIsInstallVersion();
    }

    /**
     * A synchronous call whose int result is returned to the caller. delGoldCount is passed as
     * given, with no range or sign check in this method.
     */
    @Override
    public int changeUserGold(final int delGoldCount) {
        return UserGameHelper.nativeChangeUserGold(delGoldCount);
    }

    /**
     * Forwards a single int flag to native code on the GL thread. Nothing is logged.
     */
    @Override
    public void checkCertificationedCallback(final int isLegal) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCheckCertificationedCallback(isLegal);
                }
            });
        }
    }

    /**
     * Logs the code and the full userInfo string before queueing. The native side gets both values
     * unchanged.
     */
    @Override
    public void loginAppServerCallback(final int code, final String userInfo) {
        log("loginAppServerCallback, code:" + code + ",userInfo:" + userInfo);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginAppServerCallback(code, userInfo);
                }
            });
        }
    }

    /**
     * A plain int code plus message forward, with no logging. A null view silently drops the
     * event.
     */
    @Override
    public void hongbaoLoginCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeHongbaoLoginCallback(code, msg);
                }
            });
        }
    }

    /**
     * Only the json payload is forwarded. The log calls it "word", but the value is passed through
     * untouched.
     */
    @Override
    public void checkSensitiveWordCallback(final String json) {
        log("checkSensitiveWordCallback---word:" + json);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCheckSensitiveWordCallback(json);
                }
            });
        }
    }

    /**
     * Unlike the redeem callbacks that take json, this one's first argument is a code string. It
     * goes to nativeRedeemGetCode as is.
     */
    @Override
    public void redeemGetCodeCallback(final String code, final String msg) {
        log("redeemGetCodeCallback---code:" + code + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRedeemGetCode(code, msg);
                }
            });
        }
    }

    /**
     * Only logs. Both int arguments are ignored, and nothing is queued to the game side.
     */
    @Override
    public void showPhotoCameraAuthorizationCallback(int i, int j) {
        log("showPhotoCameraAuthorizationCallback, 暂无需求，暂不实现");
    }

    /**
     * Follows the same code-and-message forwarding as the other ranklist callbacks, with no
     * logging.
     */
    @Override
    public void ranklistQueryRankCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRanklistQueryRankCallback(code, msg);
                }
            });
        }
    }

    /**
     * Forwards the permission boolean on the GL thread after logging it.
     */
    @Override
    public void cameraAlbumPermissionCallback(final boolean permission) {
        log("图片相册和拍照获取成功的回调, permission:" + permission);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCameraAlbumPermissionCallback(permission);
                }
            });
        }
    }

    /**
     * Synchronous: the game ID comes straight from native code on the calling thread.
     */
    @Override
    public int getGameID() {
        return UserGameHelper.nativeGetGameID();
    }

    /**
     * Three values (code, isConsent, msg) are forwarded unchanged. This method does not interpret
     * isConsent.
     */
    @Override
    public void showGDPRInAppCallback(final int code, final int isConsent, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeShowGDPRInAppCallback(code, isConsent, msg);
                }
            });
        }
    }

    /**
     * Shares nativeStartNewOrderCallback with platSucceedCallback and payFailedCallback. The first
     * argument tells the three apart: 2 here, 3 and 4 there. The third argument is an empty string
     * because this event carries no extra payload.
     */
    @Override
    public void startNewOrderCallback(final String orderID) {
        log("startNewOrderCallback, orderId:" + orderID);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeStartNewOrderCallback(2, orderID, "");
                }
            });
        }
    }

    /**
     * Unguarded: the surface view is used directly, so it must be non-null when this is called.
     * Nothing is passed besides the notification itself.
     */
    @Override
    public void afterComment() {
        log("afterComment");
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeAfterComment();
            }
        });
    }

    /**
     * Mirrors hongbaoLoginCallback with its own native entry point and the same int code and
     * message pair.
     */
    @Override
    public void hongbaoThirdUserLoginCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeHongbaoThirdUserLoginCallback(code, msg);
                }
            });
        }
    }

    /**
     * Reuses the order entry point with selector 3. The json payload takes the third slot that
     * startNewOrderCallback leaves empty.
     */
    @Override
    public void platSucceedCallback(final String orderID, final String json) {
        log("platSucceedCallback, orderId:" + orderID + ",json:" + json);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeStartNewOrderCallback(3, orderID, json);
                }
            });
        }
    }

    /**
     * Synchronous: the string returned by native code goes straight back to the caller. isDo is
     * forwarded as a short without conversion.
     */
    @Override
    public String gameSocket(String cocosJsb, String body, short isDo) {
        return UserGameHelper.nativeGameSocket(cocosJsb, body, isDo);
    }

    /**
     * The boolean result is delivered on the GL thread. If the view is missing, the result is lost
     * without error.
     */
    @Override
    public void setWallpaperForResult(final boolean result) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeSetWallpaperForResult(result);
                }
            });
        }
    }

    /**
     * Same single int forwarding as checkCertificationedCallback, but with a separate native entry
     * point.
     */
    @Override
    public void needCertificationCallback(final int isLegal) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeNeedCertificationCallback(isLegal);
                }
            });
        }
    }

    /**
     * Forwards a code and a message. The message is not parsed here.
     */
    @Override
    public void hongbaoGetUserRuleCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeHongbaoGetUserRuleCallback(code, msg);
                }
            });
        }
    }

    /**
     * Logs code, key and info, then forwards all three. The variant with a userId goes through
     * loginGetUserDataWithUserIdCallback instead.
     */
    @Override
    public void loginGetUserDataCallback(final int code, final String key, final String info) {
        log("loginGetUserDataCallback, code:" + code + ",key:" + key + ",info:" + info);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginGetUserDataCallback(code, key, info);
                }
            });
        }
    }

    /**
     * Unguarded, like videoShow. The log inside the Runnable appears only after
     * nativeAfterVideoFailed returns on the GL thread.
     */
    @Override
    public void afterVideoFailed(final int videoFlag) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeAfterVideoFailed(videoFlag);
                log("afterVideoFailed, videoFlag:" + videoFlag);
            }
        });
    }

    @Override

    public void setVideoButtonStatus(final int status) {

        // No null check on the view below, so a missing surface view throws NullPointerException
        // here.
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();

        GLSurfaceView view = mAct.getGameGLSurfaceView();

        view.queueEvent(new Runnable() {

            @Override

            public void run() {

                // The native call runs first and the log follows, both on the GL thread.
                UserGameHelper.nativeSetVideoButtonStatus(status);
                log("nativeSetVideoButtonStatus, status:" + status);

            }

        });

    }

    /**
     * Width and height are delivered in queue order behind any events already waiting on the GL
     * thread, not applied at the moment of the call.
     */
    @Override
    public void changeGlViewSize(final int width, final int height) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeChangeGlViewSize(width, height);
                }
            });
        }
    }

    /**
     * Forwards all seven values, the two doubles included, to nativeLocationCallback in one call.
     * The code does not check whether latitude or longitude are valid.
     */
    @Override
    public void locationCallback(final int code, final String country, final String province,
                                 final String city, final String message, final double latitude,
                                 final double longitude) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLocationCallback(code, country, province, city, message, latitude, longitude);
                }
            });
        }
    }

    /**
     * Forwards the single int argument, pImgPathLength, unchanged.
     */
    @Override
    public void copy2SystemDCIMCallback(final int pImgPathLength) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCopy2SystemDCIMCallback(pImgPathLength);
                }
            });
        }
    }

    /**
     * Logs the int result before queueing, so the value is recorded even if a null view drops the
     * event.
     */
    @Override
    public void requestGameOverBigAdsCallback(final int result) {
        log("requestGameOverBigAdsCallback, result:" + result);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRequestGameOverBigAdsCallback(result);
                }
            });
        }
    }

    /**
     * Unguarded: a null surface view throws. The log is written on the GL thread after the native
     * call.
     */
    @Override
    public void interstitialCloseCallback() {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();

        view.queueEvent(new Runnable() {

            @Override
            public void run() {
                UserGameHelper.nativeInterstitialCloseCallback();
                log("nativeInterstitialCloseCallback");
            }
        });
    }

    /**
     * This and the next three overrides have empty bodies. The events they receive are neither
     * logged nor forwarded to native code.
     */
    @Override
    public void onNoopEvent() {

    }

    @Override
    public void onNoopListEvent(List<Map<String, String>> offerList) {

    }

    @Override
    public void onNoopStringEvent(String adsInfoJson) {

    }

    @Override
    public void onNoopPlainEvent() {

    }

    /**
     * The QR code path is logged and then passed as is to native code on the GL thread.
     */
    @Override
    public void createQRcodeCallback(final String path) {
        log("获取二维码的回调, path:" + path);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCreateQRcodeCallback(path);
                }
            });
        }
    }

    /**
     * Even this lifecycle notice is queued rather than called directly. Native code therefore sees
     * it on the GL thread after any earlier queued events, and a null view drops it.
     */
    @Override
    public void onAppEnterBackground() {
        log("onAppEnterBackground");
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeOnAppEnterBackground();
                }
            });
        }
    }

    /**
     * Forwards only the int code. No log is written, so a dropped event leaves no record.
     */
    @Override
    public void certificationCallback(final int code) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCertificationCallback(code);
                }
            });
        }
    }

    /**
     * The log labels json as "code". Both strings go to nativeExchangeCodeVerify, which is paired
     * with exchangeCodeConfirmCallback further down.
     */
    @Override
    public void exchangeCodeVerifyCallback(final String json, final String msg) {
        log("exchangeCodeVerifyCallback---code:" + json + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeExchangeCodeVerify(json, msg);
                }
            });
        }
    }

    /**
     * All six values are logged, including receipt, then forwarded in the same order. finishDate
     * stays a long throughout.
     */
    @Override
    public void trackPlatPayResultToServer(final String ordrID, final String orderStatus,
                                           final String resMsg, final String platOrderID, final long finishDate, final String receipt) {
        log("trackPlatPayResultToServer---ordrID:" + ordrID + ",orderStatus:" + orderStatus + ",resMsg:" + resMsg + ",platOrderID:"
                + platOrderID + ",finishDate:" + finishDate + ",receipt:" + receipt);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeTrackPlatPayResultToServer(ordrID, orderStatus, resMsg, platOrderID, finishDate, receipt);
                }
            });
        }
    }

    /**
     * Only the message string is forwarded. Nothing is logged.
     */
    @Override
    public void closedOfferWallAdsPageCallback(final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeClosedOfferWallAdsPageCallback(msg);
                }
            });
        }
    }

    /**
     * The counterpart of onAppEnterBackground, with the same queue-then-deliver timing on the GL
     * thread.
     */
    @Override
    public void onAppEnterForeground() {
        log("onAppEnterForeground");
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeOnAppEnterForeground();
                }
            });
        }
    }

    /**
     * Logs before queueing, but the view is used without a null check, so a null surface view
     * throws NullPointerException after the log is written.
     */
    @Override
    public void afterShareApp(final int platType) {
        log("afterShareApp， platType：" + platType);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeAfterShareApp(platType);
            }
        });
    }

    /**
     * Unguarded. The native target is nativeInterstitialResultCallback, whose name differs from
     * this method's, and the result int is logged after that call.
     */
    @Override
    public void showInterstitialResultCallback(final int isSuccess) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();

        view.queueEvent(new Runnable() {

            @Override
            public void run() {
                UserGameHelper.nativeInterstitialResultCallback(isSuccess);
                log("showInterstitialResultCallback, result:" + isSuccess);
            }
        });
    }

    /**
     * Logs the code and userInfo, then forwards both on the GL thread.
     */
    @Override
    public void loginCallback(final int code, final String userInfo) {
        log("游戏登入回调, code:" + code + ",userInfo:" + userInfo);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginCallback(code, userInfo);
                }
            });
        }
    }

    /**
     * Synchronous: the int from nativeLauncherMiniGameCallback is returned to the caller on the
     * same thread.
     */
    @Override
    public int launcherMiniGameCallback(final int code, final String url) {
        return UserGameHelper.nativeLauncherMiniGameCallback(code, url);
    }

    /**
     * One of three ranklist query callbacks with the same code-and-message signature. Each is
     * routed to its own native entry.
     */
    @Override
    public void ranklistQueryRankListCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRanklistQueryRankListCallback(code, msg);
                }
            });
        }
    }

    /**
     * Uses order selector 4. The error message takes the third argument slot, where
     * platSucceedCallback passes json.
     */
    @Override
    public void payFailedCallback(final String orderID, final String errorMsg) {
        log("payFailedCallback, orderId:" + orderID + ",errorMsg:" + errorMsg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeStartNewOrderCallback(4, orderID, errorMsg);
                }
            });
        }
    }

    /**
     * Forwards the single userInfo string after logging it.
     */
    @Override
    public void loginGetUserInfoCallback(final String userInfo) {
        log("loginGetUserInfoCallback, userInfo:" + userInfo);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLoginGetUserInfoCallback(userInfo);
                }
            });
        }
    }

    /**
     * Here code is a String, unlike the int codes in most callbacks. It is forwarded without
     * conversion.
     */
    @Override
    public void locationByIpCallback(final String code, final String msg) {
        log("locationByIpCallback---code:" + code + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeLocationByIpCallback(code, msg);
                }
            });
        }
    }

    /**
     * Forwards an int code and message. The score exchange is handled entirely by native code.
     */
    @Override
    public void hongbaoExchangeScoreCallback(final int code, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeHongbaoExchangeScoreCallback(code, msg);
                }
            });
        }
    }

    /**
     * Logs, then passes the code and msg strings to nativeRedeemOffCode on the GL thread.
     */
    @Override
    public void redeemOffCodeCallback(final String code, final String msg) {
        log("redeemOffCodeCallback---code:" + code + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRedeemOffCode(code, msg);
                }
            });
        }
    }

    /**
     * isSuccessed is an int, not a boolean, and is passed through as received.
     */
    @Override
    public void ranklistAddRankDataCallback(final int isSuccessed, final String msg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeRanklistAddRankDataCallback(isSuccessed, msg);
                }
            });
        }
    }

    /**
     * The reward amount goes to native code through this callback, not through changeUserGold. It
     * is delivered asynchronously on the GL thread with advId.
     */
    @Override
    public void offerWallAdsRewardCallback(final String advId, final int addGoldNum) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeOfferWallAdsRewardCallback(advId, addGoldNum);
                }
            });
        }
    }

    /**
     * Forwards an int code and a userInfo string. Nothing is logged.
     */
    @Override
    public void gameServiceGetUserInfoCallback(final int code, final String userInfo) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeGameServiceGetUserInfoCallback(code, userInfo);
                }
            });
        }
    }

    /**
     * Forwards the json payload on the GL thread after logging it under the label "code".
     */
    @Override
    public void checkTestModeCallback(final String json) {
        log("checkTestModeCallback---code:" + json);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeCheckTestModeCallback(json);
                }
            });
        }
    }

    /**
     * Unguarded: needs a non-null surface view. Only videoFlag reaches native code, and the log
     * follows the native call on the GL thread.
     */
    @Override
    public void afterVideo(final int videoFlag, long time) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                UserGameHelper.nativeAfterVideo(videoFlag);
                log("afterVideo, videoFlag:" + videoFlag);
            }
        });
    }

    /**
     * Same code-and-message shape as the other hongbao callbacks, routed to
     * nativeHongbaoGetUserScoreCallback.
     */
    @Override
    public void hongbaoGetUserScoreCallback(final int code, final String strMsg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeHongbaoGetUserScoreCallback(code, strMsg);
                }
            });
        }
    }

    /**
     * Takes the same three arguments as cancelAccountCallback, but reports through a separate
     * native entry point.
     */
    @Override
    public void getCancelAccountStatusCallback(final int code, final int isLegal, final String errorMsg) {
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeGetCancelAccountStatusCallback(code, isLegal, errorMsg);
                }
            });
        }
    }

    /**
     * Logs, then forwards json and msg to nativeExchangeCodeConfirm. Which of verify and confirm
     * to call is left to the callers that invoke these callbacks.
     */
    @Override
    public void exchangeCodeConfirmCallback(final String json, final String msg) {
        log("exchangeCodeConfirmCallback---code:" + json + ",msg:" + msg);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeExchangeCodeConfirm(json, msg);
                }
            });
        }
    }

    /**
     * The productId and expiresDate strings and the int status are forwarded unchanged. They are
     * logged under the labels pProductID and iStatue.
     */
    @Override
    public void getSubscriptionResultCallBack(final String productId, final int status, final String expiresDate) {
        log("getSubscriptionResultCallBack---pProductID:" + productId + ",iStatue:" + status + ",expiresDate:" + expiresDate);
        MainGameAct mAct = (MainGameAct) ActivityHelper.getInstance().getCurrentActivity();
        GLSurfaceView view = mAct.getGameGLSurfaceView();
        if (null != view) {
            view.queueEvent(new Runnable() {
                @Override
                public void run() {
                    UserGameHelper.nativeGetSubscriptionResultCallBack(productId, status, expiresDate);
                }
            });
        }
    }

}
