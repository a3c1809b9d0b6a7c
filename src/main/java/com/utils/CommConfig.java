/*
 * Compile-time switches for debug output and toasts, plus the application and unit identifiers for
 * two ad providers, all kept as public static final constants for other code to read.
 */
package com.utils;

public class CommConfig {
	public final static boolean DEBUG = true;
	public final static boolean SHOW_TOAST = true;

    // for ads (AdMob)
    public final static String AD_APP_ID = "ca-app-pub-3940256099942544~3347511713";
    public final static String AD_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public final static String AD_FULL_SCREEN_ID = "ca-app-pub-3940256099942544/1033173712";
    // for ads (adhub)
    public final static String ADHUB_APP_ID = "YOUR_ADHUB_APP_ID";
    public final static String ADHUB_BANNER_ID = "YOUR_ADHUB_BANNER_ID";
    public final static String ADHUB_OPEN_SCREEN_ID = "YOUR_ADHUB_OPEN_SCREEN_ID";
}
