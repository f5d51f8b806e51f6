/*
 * Connects the game's DJ_UserManagerBase calls to the Ld channel SDK through a singleton that
 * holds the current activity, the callbacks, and the logged-in user. Login has two stages. The SDK
 * login view returns a channel user id and session. onGotTokenInfo then posts these through
 * DJ_HttpInfoTask to the DJ login URL, and the reply adds the DJ user id and token before
 * onGotUserInfo reports a first login or an account switch. Payment first posts to the DJ pay URL
 * to get an order id, then startPayAfter opens the SDK charge view using the role saved by
 * setRoleData. appInit must run before the other calls.
 */
package com.dj.game.handle;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.dj.tools.manager.DJ_ExitCallback;
import com.dj.tools.manager.DJ_GameRoleInfo;
import com.dj.tools.manager.DJ_InitCallback;
import com.dj.tools.manager.DJ_LoginCallBack;
import com.dj.tools.manager.DJ_Notice;
import com.dj.tools.manager.DJ_PayCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserInfoListener;
import com.dj.tools.manager.DJ_UserManagerBase;
import com.dj.tools.manager.DJ_UserVoListener;
import com.dj.tools.manager.DJ_Utils;
import com.dj.tools.utils.DJ_CallBackResult;
import com.dj.tools.utils.DJ_Constants;
import com.dj.tools.utils.DJ_DataFromAssets;
import com.dj.tools.utils.DJ_HttpUtils;
import com.dj.tools.utils.DJ_Log;
import com.dj.tools.utils.DJ_ResponseResultVO;
import com.dj.tools.utils.DJ_TransType;
import com.dj.tools.utils.DJ_UserInfoParser;
import com.dj.tools.utils.DJ_UserInfoVo;
import com.dj.tools.utils.UrlRequestCallBack;
import com.dj.tools.utils.message.DJ_ProgressUtil;
import com.dj.tools.utils.message.DJ_ToastUtils;
import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.AccountApiImpl;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;

import java.util.Map;

/**
 * 雷电渠道接入
 */
public class LeiDian_ChannelManager extends DJ_UserManagerBase implements DJ_UserVoListener, DJ_UserInfoListener {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LeiDian_ChannelManager instance;
    protected static boolean isAccessTokenValid = true;
    /**
     * Static and shared. appInit, doLogin, doStartPay and onGotTokenInfo each replace it, and
     * toasts, progress dialogs and the notice activity use whichever activity was stored last.
     */
    public static Activity mActivity;

    private DJ_LoginCallBack mLoginCallBack;
    private DJ_ExitCallback mExitCallback;
    private DJ_PayCallBack mPayCallBack;
    protected boolean mIsLandscape;
    private DJ_DataFromAssets dataFromAssets;
    private ProgressDialog mProgress;
    private DJ_GameRoleInfo gameRoleInfo;
    private DJ_InitCallback dj_InitCallback;
    private DJ_HttpInfoTask mUserInfoTask;

    /**
     * Set to true by the SDK logout and exit callbacks and by doLogout, and set back to false on
     * SDK login success; while it is true, doStartPay only logs.
     */
    private boolean isLogout = false;
    /**
     * Holds the pending payment; the server's order id is written into it before startPayAfter
     * reads it.
     */
    private DJ_PayParams mPayParsms;
    /**
     * Combines the SDK's channel id and session with the DJ user id and token from the login
     * server. onGotError sets it to null and the next SDK login success creates it again.
     */
    private DJ_UserInfoVo mChannelUserInfo = new DJ_UserInfoVo();

    public static LeiDian_ChannelManager getInstance() {
        if (instance == null) {
            instance = new LeiDian_ChannelManager();
        }
        return instance;
    }

    /**
     * Until a new login rebuilds the user info, doStartPay stops with the "server connection
     * failed" toast.
     */
    private void clearLoginResult() {
        mChannelUserInfo = null;
    }

    /**
     * Built by updateUserInfoUi and passed to the login or switch-user callback.
     */
    private DJ_User localXMUser;

    /**
     * Copies four manifest meta-data values into LdInfo. The SDK result is forwarded to
     * dj_InitCallback as "initSuccess", or as code -1 with "initFail".
     */
    private void initChannelData() {
        LdInfo info = new LdInfo();
        info.gameId = DJ_Utils.getManifestMeta(mActivity, "GAME_ID");
        info.channel = DJ_Utils.getManifestMeta(mActivity, "CHANNEL_ID");
        info.sunChannel = DJ_Utils.getManifestMeta(mActivity, "SUN_CHANNEL_ID");
        info.appSecret = DJ_Utils.getManifestMeta(mActivity, "LEIDIAN_KEY");
        DJ_Log.e("gameId=" + info.gameId);
        LdSdkManger.getInstance().init(mActivity, info, new InitCallBack() {
            @Override
            public void onSuccess() {
                dj_InitCallback.onSuccess("initSuccess");
            }

            // The SDK's failure message is not passed on; callers only receive the fixed text.
            @Override
            public void onFail(String msg) {
                dj_InitCallback.onFailed(-1, "initFail");
            }
        });
        DJ_Log.d("LeiDian_ChannelManager初始化完成");
    }

    /**
     * 初始化sdk
     */
    @Override
    public void appInit(Activity activity, boolean isLandscape, DJ_InitCallback dj_InitCallback) {
        // The callback must be stored before initChannelData runs, because the channel init result
        // is delivered through it.
        this.dj_InitCallback = dj_InitCallback;
        this.mIsLandscape = isLandscape;
        mActivity = activity;
        DJ_Log.d("ChannelManager-->appInit:" + mActivity);
        initChannelData();
    }

    /**
     * 退出游戏
     */
    @Override
    public void doExitQuit(final Activity activity, DJ_ExitCallback mCallback) {
        DJ_Log.d("执行doExitQuit");
        // Only exit code 0 finishes the given activity, and the DJ_ExitCallback passed to this
        // method is not called here.
        LdSdkManger.getInstance().showExitView(activity, new ExitCallBack() {
            @Override
            public void onFinish(int code, String msg) {
                if (code == 0) {
                    activity.finish();
                }
            }
        });

    }

    /**
     * 登录游戏
     */
    @Override
    public void doLogin(final Activity activity, final DJ_LoginCallBack mCallback) {
        // Stores the callback that the HTTP task uses on login-server failure and that
        // updateUserInfoUi uses on success.
        this.mActivity = activity;
        this.mLoginCallBack = mCallback;
        LdSdkManger.getInstance().showLoginView(mActivity, new LoginCallBack() {
            @Override
            public void loginSuccess(String userId, String longId, String session) {
                // Recreates the user info if onGotError set it to null, stores userId as the
                // channel user id and session as the channel token, then starts the server stage
                // with state 0, meaning first login. longId is not used.
                isLogout = false;
                if (mChannelUserInfo == null) {
                    mChannelUserInfo = new DJ_UserInfoVo();
                }
                mChannelUserInfo.setChannelUserId(userId);
                mChannelUserInfo.setChannelToken(session);
                onGotTokenInfo(mActivity, 0);
            }

            @Override
            public void loginFail(String msg) {
                // The SDK's message is replaced by fixed text with code 1.
                mLoginCallBack.onLoginFailed(1, "登录失败");
            }

            @Override
            public void loginLogout() {
                // SDK logout and exitGame both report code 0 through the user listener;
                // accountCancellation does nothing.
                isLogout = true;
                getUserListener().onLogout(0, "注销成功");
            }

            @Override
            public void accountCancellation() {

            }

            @Override
            public void exitGame() {
                isLogout = true;
                getUserListener().onLogout(0, "退出成功");
            }
        });
    }

    @Override
    public void doLogout(Activity activity, Object mLogoutListener) {
        // Changes only local state and notifies the listener; the SDK is not told about the
        // logout.
        isLogout = true;
        getUserListener().onLogout(0, "注销成功");
        DJ_Log.d("执行doLogout");
    }

    /**
     * 支付
     */
    @Override
    public void doStartPay(final Activity activity, final DJ_PayParams payParams, final DJ_PayCallBack mCallBack) {
        this.mActivity = activity;
        this.mPayParsms = payParams;
        this.mPayCallBack = mCallBack;

        // The checks run in order. When logged out, the method only logs and the pay callback
        // never fires. When the user info is null, or the DJ user id is empty because the
        // login-server stage has not succeeded, a toast is shown and the method returns.
        if (isLogout) {
            DJ_Log.d("用户已经登出");
        } else {
            DJ_Log.d(".....请求应用服务器，开始pay支付");
            if (this.mChannelUserInfo == null) {
                DJ_Log.d("服务器连接失败。。。  ");
                DJ_ToastUtils.show(mActivity, "服务器连接失败。。。");
                return;
            }
            if (TextUtils.isEmpty(this.mChannelUserInfo.getUserId())) {
                DJ_Log.d("dj账号登录失败。。。  ");
                DJ_ToastUtils.show(mActivity, "dj账号登录失败。。。  ");
                return;
            }

            // state 2 requests an order from the server
            if (this.mUserInfoTask == null) {
                // One task is reused for payments, so its isRunning flag stops a second order
                // request while one is in progress.
                this.mUserInfoTask = new DJ_HttpInfoTask();
            }
            // The empty token has no effect, because startWork reads mPayParsms and
            // mChannelUserInfo directly and ignores its token argument.
            this.mUserInfoTask.startWork(activity, 2, "", this);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        DJ_Log.d("ChannelManager-->onActivityResult");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DJ_Log.d("ChannelManager-->onConfigurationChanged");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DJ_Log.d("ChannelManager-->onCreate:" + mActivity);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Releases the SDK when the activity is destroyed.
        LdSdkManger.getInstance().DoRelease(activity);
        DJ_Log.d("ChannelManager-->onDestroy");
    }

    @Override
    public void onGotAuthorizationCode(DJ_User localUser) {
        // A null user is only logged; any other user is passed straight to the login callback.
        if (localUser == null) {
            DJ_Log.i("localXMUser:" + null);
            return;
        }
        DJ_Log.i("localXMUser=" + localUser);
        this.mLoginCallBack.onLoginSuccess(localUser);
    }

    @Override
    public void onGotError(int errorCode) {
        DJ_Log.d("onGotError,..... ");
        // The user info is cleared, so payment is blocked until the next successful login.
        clearLoginResult();
    }

    public void onGotTokenInfo(Activity activity, final int state) {
        this.mActivity = activity;
        // A new task is created for each login, so this path is not blocked by an earlier task's
        // isRunning flag.
        mUserInfoTask = new DJ_HttpInfoTask();
        // Cancelling the dialog clears the field; if that happens before the check below, no
        // request is started.
        mProgress = DJ_ProgressUtil.showByString(mActivity, "", new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUserInfoTask != null) {
                    mUserInfoTask = null;
                }
            }
        });
        if (mUserInfoTask != null) {
            DJ_Log.d(".....");
            // State 0 marks a first login and 1 a re-login; both post to the login URL.
            mUserInfoTask.startWork(mActivity, state, mChannelUserInfo.getToken(), this);
        }
    }

    /**
     * An inner class, so it reads and writes the manager's user info, pay params, progress dialog
     * and callbacks. isRunning becomes true in urlRequestStart and false on end or exception;
     * while it is true, startWork only logs.
     */
    class DJ_HttpInfoTask implements UrlRequestCallBack {
        public boolean isRunning = false;
        private Activity mContext;
        private DJ_UserInfoListener userInfo_listener;
        private DJ_HttpUtils mHttpUtils = new DJ_HttpUtils();
        private int state;

        public void startWork(Activity activity, final int state, String token,
                              DJ_UserInfoListener dj_UserInfoListener) {
            if (!isRunning) {
                this.mContext = activity;
                this.state = state;
                this.userInfo_listener = dj_UserInfoListener;
                Map<String, String> mapParams;
                DJ_UserInfoParser backUtils = new DJ_UserInfoParser();
                // States 0 and 1 build a login request from mChannelUserInfo; any other state,
                // such as 2 from doStartPay, builds a pay request from mPayParsms. Both replies
                // are parsed by DJ_UserInfoParser.
                if (state == 0 || 1 == state) {
                    mapParams = DJ_HttpUtils.getLoginInfoRequest(mChannelUserInfo);
                    mHttpUtils.doPost(mContext, DJ_Constants.URL_LOGIN, mapParams, this, backUtils);
                } else {
                    mapParams = DJ_HttpUtils.getPayInfoRequest(mPayParsms, mChannelUserInfo);
                    mHttpUtils.doPost(mContext, DJ_Constants.URL_PAY, mapParams, this, backUtils);
                }
            } else {
                DJ_Log.e("");
            }
        }

        @Override
        public void urlRequestEnd(DJ_CallBackResult result) {
            // Cleared first so that the early returns below still allow the next request.
            isRunning = false;

            if (mProgress != null) {
                DJ_ProgressUtil.dismiss(mProgress);
                mProgress = null;
            }

            // A missing result returns without calling any login or pay callback, so the caller
            // gets no answer.
            if (result == null || result.obj == null) {
                DJ_Log.e("result or result.obj is null.");
                return;
            }

            final DJ_ResponseResultVO mUserResultVO = (DJ_ResponseResultVO) result.obj;

            // The reply's transType decides the branch, not the stored state: CREATE_USER is a
            // login reply, CREATE_ORDER is a pay reply, and any other type is only logged.
            if (mUserResultVO.transType
                    .equals(DJ_TransType.CREATE_USER.toString())) {

                // A non-empty notice URL opens DJ_Notice before the result code is checked, so it
                // is shown on success and on failure.
                if (!TextUtils.isEmpty(mUserResultVO.notice)) {
                    Intent intent = new Intent();
                    intent.putExtra("url", mUserResultVO.notice);
                    intent.setClass(mActivity, DJ_Notice.class);
                    mActivity.startActivity(intent);
                }

                // On code 0, the DJ user id and token are stored. State 0 then leads through
                // onGotUserInfo(..., true) to onLoginSuccess; any other state leads to
                // onSwitchUser.
                if (mUserResultVO.code == 0) {
                    DJ_Log.d("" + mUserResultVO.msg);
                    mChannelUserInfo.setUserId(mUserResultVO.userId);
                    mChannelUserInfo.setToken(mUserResultVO.token);

                    // start login.
                    if (state == 0) {
                        // 首次
                        userInfo_listener.onGotUserInfo(
                                mChannelUserInfo, true);
                    } else {
                        userInfo_listener.onGotUserInfo(
                                mChannelUserInfo, false);
                    }
                } else {
                    DJ_Log.d("" + mUserResultVO.msg);
                    if (mProgress != null) {
                        DJ_ProgressUtil.dismiss(mProgress);
                        mProgress = null;
                    }
                    // The failure text joins code and message, so code 1001 with message "x" is
                    // reported as "1001#x".
                    mLoginCallBack.onLoginFailed(1, mUserResultVO.code + "#" + mUserResultVO.msg);
                    return;
                }
            } else if (mUserResultVO.transType.equals(DJ_TransType.CREATE_ORDER
                    .toString())) {
                if (mUserResultVO.code == 0) {

                    DJ_Log.d("" + mUserResultVO.msg);
                    DJ_Log.d(mUserResultVO.orderId + "");

                    // The order id must be set here because startPayAfter copies it into
                    // LdPayInfo.
                    mPayParsms.setOrderId(mUserResultVO.orderId);
                    startPayAfter(mContext);
                } else {
                    DJ_Log.d("" + mUserResultVO.msg);
                    if (mProgress != null) {
                        DJ_ProgressUtil.dismiss(mProgress);
                        mProgress = null;
                    }
                    // A failed order reports code 1 with the server's message.
                    mPayCallBack.onPayCallback(1, mUserResultVO.msg);
                }
            } else {
                DJ_Log.d("" + mUserResultVO.msg);
            }
        }

        @Override
        public void urlRequestException(DJ_CallBackResult result) {
            isRunning = false;
            DJ_Log.e("urlRequestException" + result.url + "," + result.param
                    + "," + result.backString);
            DJ_ToastUtils.show(mActivity,
                    "");
            // The failure goes to the callback that matches the request: states 0 and 1 report a
            // login failure, and any other state reports a pay failure with code 1.
            if (state == 0 || 1 == state) {
                mLoginCallBack.onLoginFailed(1, "");
            } else {
                mPayCallBack.onPayCallback(1, "");
            }
            if (mProgress != null) {
                DJ_ProgressUtil.dismiss(mProgress);
                mProgress = null;
            }
        }

        @Override
        public void urlRequestStart(DJ_CallBackResult result) {
            isRunning = true;
        }
    }

    /**
     * 设置支付参数并调用渠道支付
     */
    private void startPayAfter(final Activity activity) {
        // Reads gameRoleInfo without a null check, so setRoleData must have run before a payment
        // reaches this point.
        DJ_Log.e("startPayAfter,this.mPayParsms:" + mPayParsms.toString());


        String gameId = DJ_Utils.getManifestMeta(mActivity, "GAME_ID");
        String channelId = AccountApiImpl.getInstance().getChannelId();
        String sunChannelId = AccountApiImpl.getInstance().getSunChannelId();
        String appSecret = DJ_Utils.getManifestMeta(mActivity, "LEIDIAN_KEY");
        String uid = mChannelUserInfo.getChannelUserName();
        String sign = mChannelUserInfo.getChannelUserId();


        LdPayInfo mPayInfo = new LdPayInfo();
        mPayInfo.orderId = mPayParsms.getOrderId();// 商户订单号
        // The amount is passed as the decimal string of getAmount().
        mPayInfo.amount = String.valueOf(mPayParsms.getAmount());// 金额
        mPayInfo.productId = mPayParsms.getProductId();//商品ID
        mPayInfo.productDesc = mPayParsms.getBody();//商品描述
        mPayInfo.productName = mPayParsms.getProductName();//商品名称
        mPayInfo.roleId = gameRoleInfo.getRoleId();//角色ID
        mPayInfo.roleName = gameRoleInfo.getRoleName();//角色名
        mPayInfo.serverId = gameRoleInfo.getZoneId();//服务器ID
        mPayInfo.serverName = gameRoleInfo.getZoneName();//服务器名称
        // The SDK outcome is mapped to codes 0 (success), 1 (failure) and 2 (cancel), each with
        // fixed text; the SDK's order ids and messages are dropped.
        LdSdkManger.getInstance().showChargeView(activity, mPayInfo, new PayCallback() {
            @Override
            public void paySuccess(String gameOrder, String order, String msg) {
                mPayCallBack.onPayCallback(0, "支付成功");
            }

            @Override
            public void payFail(String msg) {
                mPayCallBack.onPayCallback(1, "支付失败");
            }

            @Override
            public void payCancel() {
                mPayCallBack.onPayCallback(2, "取消支付");
            }
        });
    }

    /**
     * 根据用户信息回调登录成功或切换账号
     */
    private void updateUserInfoUi(boolean firstFlag) {
        DJ_Log.d("updateUserInfoUi.....");
        // Null or invalid user info produces no callback at all, so the login caller then waits
        // without an answer.
        if (mChannelUserInfo == null) {
            return;
        }

        if (mChannelUserInfo.isValid()) {
            localXMUser = new DJ_User(mChannelUserInfo.getUserId(),
                    mChannelUserInfo.getToken(),
                    mChannelUserInfo.getChannelUserId(),
                    mChannelUserInfo.getChannelUserName(),
                    mChannelUserInfo.getChannelToken());
            // firstFlag is true only on the state 0 path, giving onLoginSuccess; otherwise the
            // listener receives onSwitchUser with code 0.
            if (firstFlag) {
                mLoginCallBack.onLoginSuccess(localXMUser);
            } else {
                getUserListener().onSwitchUser(localXMUser, 0);
            }
        }
    }

    @Override
    public void onGotUserInfo(DJ_UserInfoVo userInfoVo, boolean firstLogin) {
        // The task passes the manager's own user info object, so this assignment normally keeps
        // the same object. A null value leads updateUserInfoUi to return early.
        DJ_ProgressUtil.dismiss(mProgress);
        this.mChannelUserInfo = userInfoVo;
        if (userInfoVo == null) {
            DJ_Log.d("UserInfo");
        } else {
            if (!userInfoVo.isValid()) {
                DJ_Log.e("");
            }
        }
        updateUserInfoUi(firstLogin);
    }


    @Override
    public void onNewIntent(Intent intent) {
        DJ_Log.d("ChannelManager-->onNewIntent");
    }

    @Override
    public void onPause(Activity activity) {
        // The SDK float view is hidden on pause and shown again in onResume.
        LdSdkManger.getInstance().hideFlowView(activity);
        DJ_Log.d("ChannelManager-->onPause");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        DJ_Log.d("ChannelManager-->onRequestPermissionsResult");
    }

    @Override
    public void onRestart(Activity activity) {
        DJ_Log.d("ChannelManager-->onRestart");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        DJ_Log.d("ChannelManager-->onRestoreInstanceState");
    }

    @Override
    public void onResume(Activity activity) {
        LdSdkManger.getInstance().showFloatView(activity);
        DJ_Log.d("ChannelManager-->onResume");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DJ_Log.d("ChannelManager-->onSaveInstanceState");
    }

    @Override
    public void onStart(Activity activity) {
        DJ_Log.d("ChannelManager-->onStart");
    }

    @Override
    public void onStop(Activity activity) {
        DJ_Log.d("ChannelManager-->onStop");
    }

    @Override
    public void setRoleData(Activity activity, DJ_GameRoleInfo roleInfo) {
        // Stored so that startPayAfter can fill in the role and server fields of each payment.
        this.gameRoleInfo = roleInfo;

        LdGameInfo mGame = new LdGameInfo();

        // The static typeId chooses the case. Cases 0 and 1 send the same LdGameInfo to enterGame;
        // any other value only stores the role.
        switch (DJ_GameRoleInfo.typeId) {
            case 0:
                mGame.uid = String.valueOf(roleInfo.getUrId());
                mGame.serverId = roleInfo.getZoneId();
                mGame.serverName = roleInfo.getZoneName();
                mGame.roleId = roleInfo.getRoleId();
                mGame.roleName = roleInfo.getRoleName();
                // roleType is always sent empty and powerNum is always 0.
                mGame.roleType = "";
                mGame.level = roleInfo.getRoleLevel();
                mGame.money = String.valueOf(roleInfo.getBalance());
                mGame.partyName = roleInfo.getPartyName();
                // getVip must be a decimal integer string; otherwise Integer.parseInt throws
                // before enterGame is called.
                mGame.vipLevel = Integer.parseInt(roleInfo.getVip());
                mGame.powerNum = 0;
                LdSdkManger.getInstance().enterGame(activity, mGame, new EntryCallback() {
                    @Override
                    public void callback(int code, String msg) {
                        DJ_Log.d("登录角色, code(" + code + ") desc:" + msg);
                    }
                });
                break;
            case 1:
                mGame.uid = String.valueOf(roleInfo.getUrId());
                mGame.serverId = roleInfo.getZoneId();
                mGame.serverName = roleInfo.getZoneName();
                mGame.roleId = roleInfo.getRoleId();
                mGame.roleName = roleInfo.getRoleName();
                mGame.roleType = "";
                mGame.level = roleInfo.getRoleLevel();
                mGame.money = String.valueOf(roleInfo.getBalance());
                mGame.partyName = roleInfo.getPartyName();
                // The same parse rule applies here: a non-numeric VIP value throws before
                // enterGame is reached.
                mGame.vipLevel = Integer.parseInt(roleInfo.getVip());
                mGame.powerNum = 0;
                LdSdkManger.getInstance().enterGame(activity, mGame, new EntryCallback() {
                    @Override
                    public void callback(int code, String msg) {
                        DJ_Log.d("登录角色, code(" + code + ") desc:" + msg);
                    }
                });
                break;
            default:
                break;
        }

    }
}
