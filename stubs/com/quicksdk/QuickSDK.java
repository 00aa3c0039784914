/*
 * Stand-in for the QuickSDK sign-in and billing SDK: keeps the settings and the notifiers that the
 * game hands in, for Sdk, User and Payment to answer through.
 */
package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();
    private boolean isLandScape;
    private boolean showExitDialog;
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static QuickSDK getInstance() {
        return INSTANCE;
    }

    public QuickSDK setIsLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
        return this;
    }

    public QuickSDK setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
        return this;
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public QuickSDK setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
        return this;
    }

    public QuickSDK setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
        return this;
    }

    public QuickSDK setLogoutNotifier(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
        return this;
    }

    public QuickSDK setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
        return this;
    }

    public QuickSDK setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
        return this;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }
}
