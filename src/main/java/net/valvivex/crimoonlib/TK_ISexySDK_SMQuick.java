/*
 * Connects the game to the QuickSDK user, payment and exit APIs through the TK_ISexySDK interface.
 * initSDK registers one notifier each for init, login, logout, pay and exit. Login, logout,
 * payment and exit-dialog outcomes reach the game as status strings passed to a single registered
 * Lua function id, posted to the GL thread through Projecttk.instance.runOnGLThread. The login
 * notifier fills m_bLogin, m_userid and m_token, which is_login, get_user_name and
 * getLoginUrlString then read. The constructor creates the Handler that initSDK, login and logout
 * post to, so it must run before those calls, and the host activity must forward its lifecycle
 * callbacks to the matching methods here.
 */
package net.valvivex.crimoonlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import net.valvivex.projecttk1s.Projecttk;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Suppresses the lint warning for the anonymous Handler subclass built in the constructor, which
 * keeps an implicit reference to this object.
 */
@SuppressLint("HandlerLeak")
public class TK_ISexySDK_SMQuick implements TK_ISexySDK
{
	/**
	 * Passed to Sdk.init; being public, static and non-final, these can be reassigned before
	 * initSDK reads them.
	 */
	public static String QUICKSDK_APPKEY = "YOUR_QUICKSDK_APPKEY";
	public static String QUICKSDK_CODE = "YOUR_QUICKSDK_CODE";
	/**
	 * Message codes for mHandler; its handleMessage acts on MSG_TO_INIT, MSG_TO_LOGIN and
	 * MSG_TO_LOGOUT and passes any other code straight to the base Handler.
	 */
	private final int MSG_LOGIN = 0;
	private final int MSG_PAY = 1;
	private final int MSG_TO_LOGIN = 2;
	private final int MSG_TO_TO_NORMAL = 3;
	private final int MSG_TO_LOGOUT = 4;
	private final int MSG_TO_SHOW = 7;
	private final int MSG_TO_HIDE = 6;
	private final int MSG_LOGOUT = 8;
	private final int MSG_TO_INIT = 9;
	
	/**
	 * Created in the constructor with no explicit Looper, so queued init, login and logout
	 * requests run on the thread that constructed this object.
	 */
	private Handler mHandler = null;
	
	/**
	 * Notifiers are attached before Sdk.init is called, so results from init onward have a
	 * listener; setShowExitDialog(false) is what makes exit() show its own confirmation dialog.
	 */
	@Override
	public void initSDK()
	{
		//设置SDK回调并初始化
        QuickSDK.getInstance()
        .setIsLandScape(false)//是否横屏
        .setShowExitDialog(false)//游戏退出时，是否显示SDK的退出框，true为显示，false不显示。
        .setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
        		Log.d("init test","init success");
            }

            @Override
            public void onFailed(String msg, String t) {
        		Log.d("init test","init failed:" + msg);
            }
        })
        .setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
        		Log.d("login test","login onSuccess");
                // A null UserInfo is ignored: no state changes and Lua is not notified.
                if (info != null) {
                	Log.d("login info","uid:" + info.getUID());
                	m_bChangeUser = false;
                	// Null-safe comparison: a null stored uid matches only a null new uid.
                	boolean sameUser = m_userid == null ? info.getUID() == null : m_userid.equals(info.getUID());
                	// Already logged in with a non-empty stored uid and a different new uid gives
                	// change_user; the same uid returns early without notifying Lua or refreshing
                	// the token; anything else (not logged in, or stored uid "") gives
                	// login_success. Example: logged in as "A", SDK reports "B", so m_bChangeUser
                	// becomes true and Lua receives change_user.
                	if (m_bLogin && !"".equals(m_userid) && !sameUser){
                		m_bChangeUser = true;
                	}else if (m_bLogin && !"".equals(m_userid) && sameUser) {
                		return;
					}
                	
                	
                	m_bLogin = true;                	
                	m_userid = info.getUID();
                	m_token = info.getToken();
                	// The Lua call runs later on the GL thread and reads m_bChangeUser at that
                	// time, clearing it after reporting a user change.
                	Projecttk.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        	// An id of 0, the value before setNotifyCallBack is called, or any
                        	// negative id suppresses the notification.
                        	if (m_notifyCallbackFuncId > 0){
                            	if (m_bChangeUser){
                            		m_bChangeUser = false;
                            		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"change_user");
                            	}else{
                            		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"login_success"); 
                            	}
                        	}
                        }
                	});
                }
                
            }

            @Override
            public void onCancel() {
        		Log.d("login test","login onCancel");
            }

            @Override
            public void onFailed(String msg, String t) {
            	// Clears the flag so is_login reports false after a failed login attempt.
            	m_bLogin = false;
        		Log.d("login test","login failed:" + msg);
                Projecttk.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        	if (m_notifyCallbackFuncId > 0){  
                           		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"login_failed");
                        	}
                        }
                });
            	
            	mHandler.post(new Runnable() {
	                @Override  
	                public void run() {  
	                }  
            	});
            	
            }
        })
        .setLogoutNotifier(new LogoutNotifier()
            
        {

        	@Override
        	public void onSuccess() {
        		Log.d("logout test","logout success");
        		// Only the flag is cleared; m_userid and m_token stay cached, so a later login as
        		// another uid is reported as login_success rather than change_user, since m_bLogin
        		// is false.
        		m_bLogin = false;
        		Projecttk.instance.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                    	if (m_notifyCallbackFuncId > 0){
                    		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"logout_success");
                    	}
                    }
            	});
        	}

        	@Override
        	public void onFailed(String msg, String t) {
        		Log.d("logout test","logout failed:" + msg);
        	}
        })	
        .setPayNotifier(new PayNotifier()
                {

                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID,String extrasParams) {
                    	// The three pay outcomes reach Lua as recharge_success, recharge_cancel or
                    	// recharge_failed; the order ids and extras are not forwarded.
                    	Projecttk.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {   
                            	if (m_notifyCallbackFuncId > 0){
                            		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"recharge_success");	
                            	}
                            }
                    	});
                    }

                    @Override
                    public void onCancel(String orderId) {
                    	Projecttk.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {   
                            	if (m_notifyCallbackFuncId > 0){
                            		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"recharge_cancel");	
                            	}
                            }
                    	});  
                    }

                    @Override
                    public void onFailed(String orderId, String msg, String t) {
                		Log.d("pay test","pay failed:" + msg);
                		Projecttk.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {   
                            	if (m_notifyCallbackFuncId > 0){
                            		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_notifyCallbackFuncId,"recharge_failed");	
                            	}
                            }
                    	}); 
                    }
                }).setExitNotifier(new ExitNotifier() {
					
					@Override
					public void onSuccess() {
						Log.d("ext test","exit success");
					       // On exit success the home screen is brought forward, the activity
					       // finished and the process killed, so nothing placed after killProcess
					       // would run.
					       Intent startMain = new Intent(Intent.ACTION_MAIN);
					       startMain.addCategory(Intent.CATEGORY_HOME);
					       startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					       Projecttk.getContext().startActivity(startMain);
					       Projecttk.instance.finish();
					       android.os.Process.killProcess(android.os.Process.myPid()); 
					}
					
					@Override
					public void onFailed(String msg, String t) {
						Log.d("exit test","exit failed:" + msg);
					}
				});
        
        // For platform 32 the SDK is initialized immediately on the calling thread; otherwise
        // MSG_TO_INIT is queued so Sdk.init runs on mHandler's thread on a later loop pass.
        if (get_platform() == 32){
        	Sdk.getInstance().init(Projecttk.instance, QUICKSDK_CODE,QUICKSDK_APPKEY);
        }else{
        	mHandler.sendEmptyMessage(MSG_TO_INIT);
        }
	}


	@Override
	public void login()
	{
		// Only queues the request; the outcome arrives asynchronously through the login notifier
		// set in initSDK.
		mHandler.sendEmptyMessage(MSG_TO_LOGIN);
	}
	
	
	@Override
	public void logout()
	{
		mHandler.sendEmptyMessage(MSG_TO_LOGOUT);
	}

	/**
	 * Written by SDK notifier callbacks and read by GL-thread runnables and by is_login.
	 */
	boolean m_bLogin = false;
	boolean m_bChangeUser = false;
	@Override
	public boolean is_login()
	{
		return m_bLogin;
	}


	@Override
	public int get_platform()
	{
		// A channel type of 0 is reported as 9999; every other value is returned unchanged.
		int type = Extend.getInstance().getChannelType();
		// 渠道类型为0时使用默认值
		if(type == 0)
		{
			type = 9999;
		}
		return type;
		
	}


	@Override
	public void purchase_item(String productName, String productDesc,
			String serverID, String serverName, String gameRoleName,
			String gameRoleID, String gameUserBalance, String vipLevel,
			String gameUserLevel, String productID, String productOrderID,
			float price, int count, float amount, String quantifier,
			String callbackUrl, String extrasParams)
	{
        // Role details accompany the order in Payment.pay; the party name is always sent empty
        // here, unlike setRoleInfo.
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerName(serverName);                // 区服名称
        gameRoleInfo.setGameRoleName(gameRoleName);			   // 角色名称
        gameRoleInfo.setGameRoleID(gameRoleID);				   // 角色ID
        gameRoleInfo.setGameUserLevel(gameUserLevel);		   // 角色等级
        gameRoleInfo.setVipLevel(vipLevel); 				   // VIP等级
        gameRoleInfo.setGameBalance(gameUserBalance);          // 用户游戏币余额
        gameRoleInfo.setPartyName("");						   // 帮派/公会/家族的名称。
        gameRoleInfo.setServerID(serverID);    			       // 游戏服务器id
        
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(productOrderID);  	// 厂商订单号
        orderInfo.setGoodsName(productName); 		// 商品名称
        orderInfo.setCount(count);                	// 购买数量
        
        // 经字符串转换，避免float直接转double带来的精度误差
        double primitivePrice = Double.parseDouble(String.valueOf(price));//商品的原价格
        orderInfo.setPrice(primitivePrice);
        
        double fee = Double.parseDouble(String.valueOf(amount));        		// 支付金额
        orderInfo.setAmount(fee);
        
        orderInfo.setGoodsDesc(productDesc);   	// 商品描述
        orderInfo.setGoodsID(productID);      	    // 游戏中的商品编号
        orderInfo.setCallbackUrl(callbackUrl);      // 支付结果回调地址
        orderInfo.setExtrasParams(extrasParams);    // 透传参数
        orderInfo.setQuantifier(quantifier);        // 最小计费单位
        
        // The result comes back through the PayNotifier registered in initSDK, not from this call.
        Payment.getInstance().pay(Projecttk.instance, orderInfo, gameRoleInfo);
	}

	/**
	 * No-op for this SDK, as are game_login and game_logout.
	 */
	@Override
	public void open_user_center()
	{
	}

	@Override
	public void game_login()
	{
	}


	@Override
	public void game_logout()
	{
	}


	/**
	 * 0 means no Lua function is registered, which disables all notifications.
	 */
	int m_notifyCallbackFuncId = 0;
	@Override
	public void setNotifyCallBack(int funcId)
	{
		// Replaces any earlier id; only the latest registered function receives notifications.
		m_notifyCallbackFuncId = funcId;
	}


	/**
	 * The empty string counts as "no user yet" in the login notifier's change-user check; both
	 * values are filled only by that notifier.
	 */
	String m_userid = "";
	String m_token = "";
	@Override
	public String getLoginUrlString(String serverlist)
	{
		// Built from the cached uid and token, so before any login both uid and access_code are
		// empty. Example: uid "u1", token "t" gives "login_sdkA?uid=u1&access_code=t&devid=..."
		// followed by version and channel_type.
		return "login_sdkA?" + "uid=" + m_userid + "&" + "access_code=" + m_token + "&" + "devid=" + JavaToCppHelper.getDevID() + 
				         "&" + "version=" + JavaToCppHelper.getVersion() + "&"  + "channel_type=" + Extend.getInstance().getChannelType();
	}


	@Override
	public String get_user_name()
	{
		return m_userid;
	}

	/**
	 * No-op; the user name and token come only from the login notifier.
	 */
	@Override
	public void set_user_name(String username)
	{
	}

	@Override
	public void set_token(String token)
	{
	}

	
	public TK_ISexySDK_SMQuick()
	{
		mHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch(msg.what)
				{
					case MSG_TO_INIT:
		        	{
                            Sdk.getInstance().init(Projecttk.instance, QUICKSDK_CODE,QUICKSDK_APPKEY);
		        	}
		        	break;
					case MSG_TO_LOGOUT :
		        	{   
		        		User.getInstance().logout(Projecttk.instance);          
		        	}
		        	break;
		        	case MSG_TO_LOGIN :
		        	{   
		        		User.getInstance().login(Projecttk.instance);          
		        	}
		        	break;
				}
				
				// Runs after every message, handled or not.
				super.handleMessage(msg);
			}
		};
	}


	/**
	 * Each lifecycle method forwards one-to-one to Sdk, so the host activity must call the
	 * matching method from its own callback.
	 */
	@Override
	public void onCreate(Activity activity)
	{
		Sdk.getInstance().onCreate(activity);
	}


	@Override
	public void onStart(Activity activity)
	{
		Sdk.getInstance().onStart(activity);
	}


	@Override
	public void onStop(Activity activity)
	{
		Sdk.getInstance().onStop(activity);
	}


	@Override
	public void onDestroy(Activity activity)
	{
		Sdk.getInstance().onDestroy(activity);
	}


	@Override
	public void onPause(Activity activity)
	{
		Sdk.getInstance().onPause(activity);
	}


	@Override
	public void onResume(Activity activity)
	{
		Sdk.getInstance().onResume(activity);
	}


	@Override
	public void onRestart(Activity activity)
	{
		Sdk.getInstance().onRestart(activity);
	}


	@Override
	public void onNewIntent(Intent intent)
	{
		Sdk.getInstance().onNewIntent(intent);
	}


	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		Sdk.getInstance().onActivityResult(activity,requestCode,resultCode,data);
	}


	@Override
	public void exit()
	{
		// When the SDK's own exit dialog is enabled, it does the confirming; otherwise (as initSDK
		// configures it) a local confirmation dialog is shown and Sdk.exit runs only on confirm,
		// with the ExitNotifier then ending the process.
		if(QuickSDK.getInstance().isShowExitDialog())
		{
			Sdk.getInstance().exit(Projecttk.instance);
		}
		else
		{
	        AlertDialog.Builder builder = new AlertDialog.Builder(Projecttk.getContext());
	        builder.setMessage("确认退出游戏吗？");
	        builder.setTitle("提示");

	        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                Sdk.getInstance().exit(Projecttk.instance);
	            }
	        });

	        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                dialog.dismiss();
	            }
	        });

	        builder.create().show();
		}
	}

	@Override
	public void setRoleInfo(int isCreateNew, String serverID, String serverName, String gameRoleName, String gameRoleID, String gameUserBalance, String vipLevel, String gameUserLevel,String partyName) {
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(serverID);//服务器ID
		gameRoleInfo.setServerName(serverName);//服务器名称
		gameRoleInfo.setGameRoleName(gameRoleName);//角色名称
		gameRoleInfo.setGameRoleID(gameRoleID); //角色ID
		gameRoleInfo.setGameUserLevel(gameUserLevel);//角色等级
		gameRoleInfo.setVipLevel(vipLevel);//VIP等级

		gameRoleInfo.setGameBalance(gameUserBalance);//用户游戏币余额
		gameRoleInfo.setPartyName(partyName);//公会名称
		// Only 1 marks a newly created role; any other value, including 2, counts as an existing
		// role.
		boolean bNew = false;
		if (isCreateNew == 1){
			bNew = true;
		}
		User.getInstance().setGameRoleInfo(Projecttk.instance,gameRoleInfo ,bNew);
	}


	@Override
	public String getPackageChannelName() {
		// Null or empty ChannelID in the extras config is reported as "none".
		String channelID = Extend.getInstance().getExtrasConfig("ChannelID");
		if (channelID == null || channelID.length() == 0){
			channelID = "none";
		}
		return channelID;
	}

}
