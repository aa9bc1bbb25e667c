/*
 * Abstract base for the game's callbacks on the Java side. A concrete subclass must implement
 * every abstract method, and log is the only shared code. Most methods share a name with a native
 * method of UserGameHelper, but some have no native counterpart and some take different
 * parameters.
 */
package com.weltaria.game.callback;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * The results and queries that the SDK side hands to the game.
 */
public abstract class GameCallback {
    private static final String TAG = "DBT-GameCallback";

    public abstract void loginUploadUserDataCallback(int code, String key);

    /**
     * This is one of six methods that return a value, so the subclass must answer synchronously on
     * the caller's thread.
     */
    public abstract int getTotalUserGold();

    public abstract void loginGetUserDataWithUserIdCallback(int code, String userId, String key, String info);

    public abstract void backKeyBoard();

    public abstract void cancelAccountCallback(int code, int isLegal, String errorMsg);

    public abstract void imagePickCallback(String path);

    /**
     * These six redeem and exchange-code methods end in Callback here, but their native names do
     * not: redeemGetAllInfo, redeemVerifyCode, redeemGetCode, redeemOffCode, exchangeCodeVerify
     * and exchangeCodeConfirm.
     */
    public abstract void redeemGetAllInfoCallback(String json, String msg);

    /**
     * Receives the whole order list as one java.util.List of string maps, as
     * failedOrdersByPlatCallback does.
     */
    public abstract void fixOrdersByPlatCallback(List<Map<String, String>> platOrders);

    public abstract void ranklistQueryUserRankListCallback(int code, String msg);

    public abstract void redeemVerifyCodeCallback(String json, String msg);

    public abstract void videoShow(int videoFlag);

    public abstract void trackPayResultToServer(String ordrID, String ordrStatus, String msg, long finishDate);

    public abstract void failedOrdersByPlatCallback(List<Map<String, String>> platFailedOrders);

    public abstract boolean isInstallVersion();

    public abstract int changeUserGold(int delGoldCount);

    public abstract void checkCertificationedCallback(int isLegal);

    public abstract void loginAppServerCallback(int code, String userInfo);

    public abstract void hongbaoLoginCallback(int code, String msg);

    public abstract void checkSensitiveWordCallback(String json);

    public abstract void redeemGetCodeCallback(String code, String msg);

    /**
     * UserGameHelper has no native method of this name; its two parameters are plain ints named i
     * and j.
     */
    public abstract void showPhotoCameraAuthorizationCallback(int i, int j);

    public abstract void ranklistQueryRankCallback(int code, String msg);

    public abstract void cameraAlbumPermissionCallback(boolean permission);

    public abstract int getGameID();

    public abstract void showGDPRInAppCallback(int code, int isConsent, String msg);

    /**
     * Takes only the order id, where the native form also carries a type and data.
     */
    public abstract void startNewOrderCallback(String orderID);

    public abstract void afterComment();

    public abstract void hongbaoThirdUserLoginCallback(int code, String msg);

    /**
     * Neither this nor payFailedCallback has a native method of the same name; both take an order
     * id with a json or error text.
     */
    public abstract void platSucceedCallback(String orderID, String json);

    /**
     * Returns a String to the caller, like nativeGameSocket, and isDo is a short.
     */
    public abstract String gameSocket(String cocosJsb, String body, short isDo);

    public abstract void setWallpaperForResult(boolean result);

    public abstract void needCertificationCallback(int isLegal);

    public abstract void hongbaoGetUserRuleCallback(int code, String msg);

    public abstract void loginGetUserDataCallback(int code, String key, String info);

    public abstract void afterVideoFailed(int videoFlag);

    public abstract void setVideoButtonStatus(int status);

    public abstract void changeGlViewSize(int width, int height);

    /**
     * Takes a code, three place names and a message, then latitude and longitude as doubles, in
     * the native order.
     */
    public abstract void locationCallback(int code, String country, String province, String city, String message, double latitude, double longitude);

    public abstract void copy2SystemDCIMCallback(int pImgPathLength);

    public abstract void requestGameOverBigAdsCallback(int result);

    public abstract void interstitialCloseCallback();

    /**
     * The four onNoop methods differ only in their arguments: none, a list of string maps, a json
     * string, then none again.
     */
    public abstract void onNoopEvent();

    public abstract void onNoopListEvent(List<Map<String, String>> offerList);

    public abstract void onNoopStringEvent(String adsInfoJson);

    public abstract void onNoopPlainEvent();

    public abstract void createQRcodeCallback(String path);

    /**
     * Paired with onAppEnterForeground below; each mirrors a native method of the same name.
     */
    public abstract void onAppEnterBackground();

    public abstract void certificationCallback(int code);

    public abstract void exchangeCodeVerifyCallback(String json, String msg);

    public abstract void trackPlatPayResultToServer(String ordrID, String orderStatus, String resMsg, String platOrderID, long finishDate, String receipt);

    public abstract void closedOfferWallAdsPageCallback(String msg);

    public abstract void onAppEnterForeground();

    public abstract void afterShareApp(int platType);

    /**
     * Named showInterstitialResultCallback here but nativeInterstitialResultCallback on the native
     * side.
     */
    public abstract void showInterstitialResultCallback(int isSuccess);

    public abstract void loginCallback(int code, String userInfo);

    /**
     * Returns an int despite the callback name, as its native counterpart does.
     */
    public abstract int launcherMiniGameCallback(int code, String url);

    public abstract void ranklistQueryRankListCallback(int code, String msg);

    public abstract void payFailedCallback(String orderID, String errorMsg);

    public abstract void loginGetUserInfoCallback(String userInfo);

    public abstract void locationByIpCallback(String code, String msg);

    public abstract void hongbaoExchangeScoreCallback(int code, String msg);

    public abstract void redeemOffCodeCallback(String code, String msg);

    public abstract void ranklistAddRankDataCallback(int isSuccessed, String msg);

    public abstract void offerWallAdsRewardCallback(String advId, int addGoldNum);

    public abstract void gameServiceGetUserInfoCallback(int code, String userInfo);

    public abstract void checkTestModeCallback(String json);

    /**
     * Adds a long time to the video flag that nativeAfterVideo carries.
     */
    public abstract void afterVideo(int videoFlag, long time);

    public abstract void hongbaoGetUserScoreCallback(int code, String strMsg);

    public abstract void getCancelAccountStatusCallback(int code, int isLegal, String errorMsg);

    public abstract void exchangeCodeConfirmCallback(String json, String msg);

    public abstract void getSubscriptionResultCallBack(String productId, int status, String expiresDate);

    /**
     * Logs at debug level under this class's tag, so all subclasses share one tag.
     */
    public void log(String msg) {
        Log.d(TAG, msg);
    }
}
