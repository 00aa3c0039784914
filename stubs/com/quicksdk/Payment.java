/*
 * Stand-in for the QuickSDK sign-in and billing SDK's payment service: it logs the order and
 * always answers unpaid; no order is ever paid.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d(Sdk.TAG, "pay " + orderInfo + " role: " + gameRoleInfo);
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid: no billing service here", "");
    }
}
