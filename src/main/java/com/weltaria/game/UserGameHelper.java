/*
 * Declares static native methods with no Java body, so each call runs straight in the game's
 * native library and throws UnsatisfiedLinkError if that library is not loaded. Most are void and
 * carry a result into the game; six return a value that the Java caller reads back. Most names
 * reappear in GameCallback without the native prefix.
 */
package com.weltaria.game;

import java.util.List;
import java.util.Map;

/**
 * The bridge to the game's native code: each method is implemented there.
 */
public class UserGameHelper {
    public static native void nativeLoginUploadUserDataCallback(int code, String key);

    /**
     * One of the six value-returning calls; the int comes back synchronously, so the caller waits
     * for the native answer.
     */
    public static native int nativeGetTotalUserGold();

    public static native void nativeLoginGetUserDataWithUserIdCallback(int code, String userId, String key, String info);

    public static native void nativeBackKeyBoard();

    public static native void nativeCancelAccountCallback(int code, int isLegal, String errorMsg);

    public static native void nativeImagePickCallback(String path);

    /**
     * GameCallback calls this redeemGetAllInfoCallback. The verify and confirm calls below also
     * pass a json text with a message.
     */
    public static native void nativeRedeemGetAllInfo(String json, String msg);

    /**
     * The list of string maps crosses JNI as one Java object reference, not a converted native
     * array, and the failed-orders call passes its list the same way.
     */
    public static native void nativeFixOrdersByPlatCallback(List<Map<String, String>> platOrders);

    public static native void nativeRanklistQueryUserRankListCallback(int code, String msg);

    public static native void nativeRedeemVerifyCode(String json, String msg);

    public static native void nativeVideoShow(int videoFlag);

    /**
     * finishDate is a 64-bit jlong in native code, and GameCallback's method of the same name
     * takes the same four parameters.
     */
    public static native void nativeTrackPayResultToServer(String ordrID, String ordrStatus, String msg, long finishDate);

    public static native void nativeFailedOrdersByPlatCallback(List<Map<String, String>> platFailedOrders);

    /**
     * Returns a boolean to the Java caller, matching GameCallback.isInstallVersion.
     */
    public static native boolean nativeIsInstallVersion();

    /**
     * Returns an int; the argument passes through unchanged, sign included, with no range check
     * here.
     */
    public static native int nativeChangeUserGold(int delGoldCount);

    public static native void nativeCheckCertificationedCallback(int isLegal);

    public static native void nativeLoginAppServerCallback(int code, String userInfo);

    public static native void nativeHongbaoLoginCallback(int code, String msg);

    public static native void nativeCheckSensitiveWordCallback(String json);

    public static native void nativeRedeemGetCode(String code, String msg);

    public static native void nativeRanklistQueryRankCallback(int code, String msg);

    public static native void nativeCameraAlbumPermissionCallback(boolean permission);

    public static native int nativeGetGameID();

    public static native void nativeShowGDPRInAppCallback(int code, int isConsent, String msg);

    /**
     * Passes a type and data alongside the order id, while GameCallback.startNewOrderCallback
     * takes only the order id.
     */
    public static native void nativeStartNewOrderCallback(int type, String orderID, String data);

    public static native void nativeAfterComment();

    public static native void nativeHongbaoThirdUserLoginCallback(int code, String msg);

    /**
     * The only call that returns a String; isDo arrives in native code as a 16-bit jshort.
     */
    public static native String nativeGameSocket(String cocosJsb, String body, short isDo);

    public static native void nativeSetWallpaperForResult(boolean result);

    public static native void nativeNeedCertificationCallback(int isLegal);

    public static native void nativeHongbaoGetUserRuleCallback(int code, String msg);

    public static native void nativeLoginGetUserDataCallback(int code, String key, String info);

    public static native void nativeAfterVideoFailed(int videoFlag);

    public static native void nativeSetVideoButtonStatus(int status);

    public static native void nativeChangeGlViewSize(int width, int height);

    /**
     * The arguments are, in order, a code, three place names, a message, then latitude and
     * longitude as doubles.
     */
    public static native void nativeLocationCallback(int code, String country, String province, String city, String message, double latitude, double longitude);

    public static native void nativeCopy2SystemDCIMCallback(int pImgPathLength);

    public static native void nativeRequestGameOverBigAdsCallback(int result);

    public static native void nativeInterstitialCloseCallback();

    public static native void nativeCreateQRcodeCallback(String path);

    /**
     * This is the counterpart of nativeOnAppEnterForeground below; GameCallback has both as
     * onAppEnterBackground and onAppEnterForeground.
     */
    public static native void nativeOnAppEnterBackground();

    public static native void nativeCertificationCallback(int code);

    public static native void nativeExchangeCodeVerify(String json, String msg);

    /**
     * Adds a platform order id before finishDate and a receipt after it, compared with
     * nativeTrackPayResultToServer.
     */
    public static native void nativeTrackPlatPayResultToServer(String ordrID, String orderStatus, String resMsg, String platOrderID, long finishDate, String receipt);

    public static native void nativeClosedOfferWallAdsPageCallback(String msg);

    public static native void nativeOnAppEnterForeground();

    public static native void nativeAfterShareApp(int platType);

    /**
     * GameCallback names this showInterstitialResultCallback and takes the same int.
     */
    public static native void nativeInterstitialResultCallback(int isSuccess);

    public static native void nativeLoginCallback(int code, String userInfo);

    /**
     * Despite the callback name, it returns an int to its Java caller, as
     * GameCallback.launcherMiniGameCallback does.
     */
    public static native int nativeLauncherMiniGameCallback(int code, String url);

    public static native void nativeRanklistQueryRankListCallback(int code, String msg);

    public static native void nativeLoginGetUserInfoCallback(String userInfo);

    public static native void nativeLocationByIpCallback(String code, String msg);

    public static native void nativeHongbaoExchangeScoreCallback(int code, String msg);

    public static native void nativeRedeemOffCode(String code, String msg);

    public static native void nativeRanklistAddRankDataCallback(int isSuccessed, String msg);

    public static native void nativeOfferWallAdsRewardCallback(String advId, int addGoldNum);

    public static native void nativeGameServiceGetUserInfoCallback(int code, String userInfo);

    public static native void nativeCheckTestModeCallback(String json);

    /**
     * Passes only the video flag, while GameCallback.afterVideo also takes a long time.
     */
    public static native void nativeAfterVideo(int videoFlag);

    public static native void nativeHongbaoGetUserScoreCallback(int code, String strMsg);

    public static native void nativeGetCancelAccountStatusCallback(int code, int isLegal, String errorMsg);

    public static native void nativeExchangeCodeConfirm(String json, String msg);

    public static native void nativeGetSubscriptionResultCallBack(String productId, int status, String expiresDate);
}
