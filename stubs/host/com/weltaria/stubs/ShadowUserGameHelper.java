// Stand-in for the game's native code (the cocos C++ side behind UserGameHelper's natives), which is
// not rebuilt: a Robolectric shadow, registered in src/test/resources/robolectric.properties. Each
// native prints and records its name, arguments and thread; the ones that answer at once answer
// from this stand-in's own state (a gold total, and a game id, install flag and mini-game answer
// that a caller may set); nativeGameSocket echoes the body.
package com.weltaria.stubs;

import com.weltaria.game.UserGameHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(UserGameHelper.class)
public class ShadowUserGameHelper {
    public static final List<Call> calls = new CopyOnWriteArrayList<>();
    public static int totalGold;
    public static int gameId;
    public static boolean installVersion;
    public static int miniGameAnswer;

    public static class Call {
        public final String name;
        public final List<Object> args;
        public final String thread;

        Call(String name, List<Object> args, String thread) {
            this.name = name;
            this.args = args;
            this.thread = thread;
        }

        @Override
        public String toString() {
            return name + args + " on " + thread;
        }
    }

    private static void record(String name, Object... args) {
        Call call = new Call(name, Arrays.asList(args), Thread.currentThread().getName());
        calls.add(call);
        System.out.println("engine: " + call);
    }

    @Implementation
    protected static void nativeLoginUploadUserDataCallback(int code, String key) {
        record("nativeLoginUploadUserDataCallback", code, key);
    }

    @Implementation
    protected static int nativeGetTotalUserGold() {
        record("nativeGetTotalUserGold");
        return totalGold;
    }

    @Implementation
    protected static void nativeLoginGetUserDataWithUserIdCallback(int code, String userId, String key, String info) {
        record("nativeLoginGetUserDataWithUserIdCallback", code, userId, key, info);
    }

    @Implementation
    protected static void nativeBackKeyBoard() {
        record("nativeBackKeyBoard");
    }

    @Implementation
    protected static void nativeCancelAccountCallback(int code, int isLegal, String errorMsg) {
        record("nativeCancelAccountCallback", code, isLegal, errorMsg);
    }

    @Implementation
    protected static void nativeImagePickCallback(String path) {
        record("nativeImagePickCallback", path);
    }

    @Implementation
    protected static void nativeRedeemGetAllInfo(String json, String msg) {
        record("nativeRedeemGetAllInfo", json, msg);
    }

    @Implementation
    protected static void nativeFixOrdersByPlatCallback(List<Map<String, String>> platOrders) {
        record("nativeFixOrdersByPlatCallback", platOrders);
    }

    @Implementation
    protected static void nativeRanklistQueryUserRankListCallback(int code, String msg) {
        record("nativeRanklistQueryUserRankListCallback", code, msg);
    }

    @Implementation
    protected static void nativeRedeemVerifyCode(String json, String msg) {
        record("nativeRedeemVerifyCode", json, msg);
    }

    @Implementation
    protected static void nativeVideoShow(int videoFlag) {
        record("nativeVideoShow", videoFlag);
    }

    @Implementation
    protected static void nativeTrackPayResultToServer(String ordrID, String ordrStatus, String msg, long finishDate) {
        record("nativeTrackPayResultToServer", ordrID, ordrStatus, msg, finishDate);
    }

    @Implementation
    protected static void nativeFailedOrdersByPlatCallback(List<Map<String, String>> platFailedOrders) {
        record("nativeFailedOrdersByPlatCallback", platFailedOrders);
    }

    @Implementation
    protected static boolean nativeIsInstallVersion() {
        record("nativeIsInstallVersion");
        return installVersion;
    }

    @Implementation
    protected static int nativeChangeUserGold(int delGoldCount) {
        record("nativeChangeUserGold", delGoldCount);
        totalGold += delGoldCount;
        return totalGold;
    }

    @Implementation
    protected static void nativeCheckCertificationedCallback(int isLegal) {
        record("nativeCheckCertificationedCallback", isLegal);
    }

    @Implementation
    protected static void nativeLoginAppServerCallback(int code, String userInfo) {
        record("nativeLoginAppServerCallback", code, userInfo);
    }

    @Implementation
    protected static void nativeHongbaoLoginCallback(int code, String msg) {
        record("nativeHongbaoLoginCallback", code, msg);
    }

    @Implementation
    protected static void nativeCheckSensitiveWordCallback(String json) {
        record("nativeCheckSensitiveWordCallback", json);
    }

    @Implementation
    protected static void nativeRedeemGetCode(String code, String msg) {
        record("nativeRedeemGetCode", code, msg);
    }

    @Implementation
    protected static void nativeRanklistQueryRankCallback(int code, String msg) {
        record("nativeRanklistQueryRankCallback", code, msg);
    }

    @Implementation
    protected static void nativeCameraAlbumPermissionCallback(boolean permission) {
        record("nativeCameraAlbumPermissionCallback", permission);
    }

    @Implementation
    protected static int nativeGetGameID() {
        record("nativeGetGameID");
        return gameId;
    }

    @Implementation
    protected static void nativeShowGDPRInAppCallback(int code, int isConsent, String msg) {
        record("nativeShowGDPRInAppCallback", code, isConsent, msg);
    }

    @Implementation
    protected static void nativeStartNewOrderCallback(int type, String orderID, String data) {
        record("nativeStartNewOrderCallback", type, orderID, data);
    }

    @Implementation
    protected static void nativeAfterComment() {
        record("nativeAfterComment");
    }

    @Implementation
    protected static void nativeHongbaoThirdUserLoginCallback(int code, String msg) {
        record("nativeHongbaoThirdUserLoginCallback", code, msg);
    }

    @Implementation
    protected static String nativeGameSocket(String cocosJsb, String body, short isDo) {
        record("nativeGameSocket", cocosJsb, body, isDo);
        return body;
    }

    @Implementation
    protected static void nativeSetWallpaperForResult(boolean result) {
        record("nativeSetWallpaperForResult", result);
    }

    @Implementation
    protected static void nativeNeedCertificationCallback(int isLegal) {
        record("nativeNeedCertificationCallback", isLegal);
    }

    @Implementation
    protected static void nativeHongbaoGetUserRuleCallback(int code, String msg) {
        record("nativeHongbaoGetUserRuleCallback", code, msg);
    }

    @Implementation
    protected static void nativeLoginGetUserDataCallback(int code, String key, String info) {
        record("nativeLoginGetUserDataCallback", code, key, info);
    }

    @Implementation
    protected static void nativeAfterVideoFailed(int videoFlag) {
        record("nativeAfterVideoFailed", videoFlag);
    }

    @Implementation
    protected static void nativeSetVideoButtonStatus(int status) {
        record("nativeSetVideoButtonStatus", status);
    }

    @Implementation
    protected static void nativeChangeGlViewSize(int width, int height) {
        record("nativeChangeGlViewSize", width, height);
    }

    @Implementation
    protected static void nativeLocationCallback(int code, String country, String province, String city, String message, double latitude, double longitude) {
        record("nativeLocationCallback", code, country, province, city, message, latitude, longitude);
    }

    @Implementation
    protected static void nativeCopy2SystemDCIMCallback(int pImgPathLength) {
        record("nativeCopy2SystemDCIMCallback", pImgPathLength);
    }

    @Implementation
    protected static void nativeRequestGameOverBigAdsCallback(int result) {
        record("nativeRequestGameOverBigAdsCallback", result);
    }

    @Implementation
    protected static void nativeInterstitialCloseCallback() {
        record("nativeInterstitialCloseCallback");
    }

    @Implementation
    protected static void nativeCreateQRcodeCallback(String path) {
        record("nativeCreateQRcodeCallback", path);
    }

    @Implementation
    protected static void nativeOnAppEnterBackground() {
        record("nativeOnAppEnterBackground");
    }

    @Implementation
    protected static void nativeCertificationCallback(int code) {
        record("nativeCertificationCallback", code);
    }

    @Implementation
    protected static void nativeExchangeCodeVerify(String json, String msg) {
        record("nativeExchangeCodeVerify", json, msg);
    }

    @Implementation
    protected static void nativeTrackPlatPayResultToServer(String ordrID, String orderStatus, String resMsg, String platOrderID, long finishDate, String receipt) {
        record("nativeTrackPlatPayResultToServer", ordrID, orderStatus, resMsg, platOrderID, finishDate, receipt);
    }

    @Implementation
    protected static void nativeClosedOfferWallAdsPageCallback(String msg) {
        record("nativeClosedOfferWallAdsPageCallback", msg);
    }

    @Implementation
    protected static void nativeOnAppEnterForeground() {
        record("nativeOnAppEnterForeground");
    }

    @Implementation
    protected static void nativeAfterShareApp(int platType) {
        record("nativeAfterShareApp", platType);
    }

    @Implementation
    protected static void nativeInterstitialResultCallback(int isSuccess) {
        record("nativeInterstitialResultCallback", isSuccess);
    }

    @Implementation
    protected static void nativeLoginCallback(int code, String userInfo) {
        record("nativeLoginCallback", code, userInfo);
    }

    @Implementation
    protected static int nativeLauncherMiniGameCallback(int code, String url) {
        record("nativeLauncherMiniGameCallback", code, url);
        return miniGameAnswer;
    }

    @Implementation
    protected static void nativeRanklistQueryRankListCallback(int code, String msg) {
        record("nativeRanklistQueryRankListCallback", code, msg);
    }

    @Implementation
    protected static void nativeLoginGetUserInfoCallback(String userInfo) {
        record("nativeLoginGetUserInfoCallback", userInfo);
    }

    @Implementation
    protected static void nativeLocationByIpCallback(String code, String msg) {
        record("nativeLocationByIpCallback", code, msg);
    }

    @Implementation
    protected static void nativeHongbaoExchangeScoreCallback(int code, String msg) {
        record("nativeHongbaoExchangeScoreCallback", code, msg);
    }

    @Implementation
    protected static void nativeRedeemOffCode(String code, String msg) {
        record("nativeRedeemOffCode", code, msg);
    }

    @Implementation
    protected static void nativeRanklistAddRankDataCallback(int isSuccessed, String msg) {
        record("nativeRanklistAddRankDataCallback", isSuccessed, msg);
    }

    @Implementation
    protected static void nativeOfferWallAdsRewardCallback(String advId, int addGoldNum) {
        record("nativeOfferWallAdsRewardCallback", advId, addGoldNum);
    }

    @Implementation
    protected static void nativeGameServiceGetUserInfoCallback(int code, String userInfo) {
        record("nativeGameServiceGetUserInfoCallback", code, userInfo);
    }

    @Implementation
    protected static void nativeCheckTestModeCallback(String json) {
        record("nativeCheckTestModeCallback", json);
    }

    @Implementation
    protected static void nativeAfterVideo(int videoFlag) {
        record("nativeAfterVideo", videoFlag);
    }

    @Implementation
    protected static void nativeHongbaoGetUserScoreCallback(int code, String strMsg) {
        record("nativeHongbaoGetUserScoreCallback", code, strMsg);
    }

    @Implementation
    protected static void nativeGetCancelAccountStatusCallback(int code, int isLegal, String errorMsg) {
        record("nativeGetCancelAccountStatusCallback", code, isLegal, errorMsg);
    }

    @Implementation
    protected static void nativeExchangeCodeConfirm(String json, String msg) {
        record("nativeExchangeCodeConfirm", json, msg);
    }

    @Implementation
    protected static void nativeGetSubscriptionResultCallBack(String productId, int status, String expiresDate) {
        record("nativeGetSubscriptionResultCallBack", productId, status, expiresDate);
    }
}
