/*
 * Exposes every SDK operation as a static method that forwards its arguments unchanged to one
 * shared TK_ISexySDK implementation. The implementation is fetched once from TK_ISexySDKInstance
 * when this class initializes, and each method simply calls the same-named method on it and
 * returns its result. Callers therefore need no reference to the implementation.
 */
package net.valvivex.crimoonlib;

public class TK_SexySDK
{
	/**
	 * Resolved once at class initialization; since the field is public and non-final, reassigning
	 * it redirects every later static call.
	 */
	public static TK_ISexySDK instance =  TK_ISexySDKInstance.getInstance();
	public static void initSDK()
	{
		instance.initSDK();
	}

	public static void login()
	{
		instance.login();
	}
	
	public static void logout()
	{
		instance.logout();
	}
	
	public static boolean is_login()
	{
		return instance.is_login();
	}
	
	public static int get_platform()
	{
		return instance.get_platform();
	}
	
	/**
	 * The argument order must match the interface's purchase_item exactly, since the price and
	 * amount floats and the many String parameters are positionally interchangeable.
	 */
	public static void purchase_item(
			String productName,
	        String productDesc,
	        String serverID,
	        String serverName,
	        String gameRoleName,
	        String gameRoleID,
	        String gameUserBalance,
	        String vipLevel,
	        String gameUserLevel,
	        String productID,
	        String productOrderID,
	        float  price, 
	        int count, 
	        float amount, 
	        String quantifier,
	        String callbackUrl,
	        String extrasParams)
	{
		instance.purchase_item(productName, productDesc, serverID, 
				serverName, gameRoleName, gameRoleID, 
				gameUserBalance, vipLevel, gameUserLevel, 
				productID, productOrderID, price,
				count, amount, quantifier, callbackUrl, extrasParams);
	}
	
	public static void game_login()
	{
		instance.game_login();
	}
	
	public static void game_logout()
	{
		instance.game_logout();
	}
	
	public static void open_user_center()
	{
		instance.open_user_center();
	}
	
	public static void set_user_name(String username)
	{
		instance.set_user_name(username);
	}
	
	public static void set_token(String token)
	{
		instance.set_token(token);
	}
	
	
	public static void setNotifyCallBack(int funcId)
	{
		instance.setNotifyCallBack(funcId);
	}
	
	public static String getLoginUrlString(String serverlist)
	{
		return instance.getLoginUrlString(serverlist);
	}
	
	public static String get_user_name()
	{
		return instance.get_user_name();
	}

	/**
	 * isCreateNew is passed through unchanged; the implementation decides which values mean a new
	 * role.
	 */
	public static void setRoleInfo(
			int isCreateNew,
			String serverID, String serverName,
			String gameRoleName, String gameRoleID,
			String gameUserBalance, String vipLevel,
			String gameUserLevel,String partyName)
	{
		instance.setRoleInfo(isCreateNew,serverID, serverName, gameRoleName, gameRoleID, gameUserBalance, vipLevel, gameUserLevel, partyName);
	}

	public static String getPackageChannelName(){
		return instance.getPackageChannelName();
	}
	
}
