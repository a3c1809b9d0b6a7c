/*
 * Static helpers for device identity, app version and vibration, all working through one Context
 * that init stores. GetDeviceGuid and GetDeviceName cache their value in a field and in
 * Cocos2dxHelper's key-value storage, so later calls and later launches return the first value
 * found. GetDeviceGuid and Shake need init to have run first; only getAppVersionName checks for a
 * null Context.
 */
package com.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;

public final class Device {
	private static Context mActivity = null;
	private static String mDeviceGuid = "";
	private static String mDeviceName = "";
	private static String DEVICE_GUID_PREF_KEY = "DeviceGuid";
	private static String DEVICE_NAME_PREF_KEY = "DeviceName";
	private static String mChannel = "unknown";
	
	public static void init(Context activity) {
		mActivity = activity;
	}
	
	/**
	 * Lookup order is field cache, then stored key, then a fresh value. Once a non-empty id is
	 * saved, the IMEI and ANDROID_ID are not read again, so the id stays the same across launches.
	 */
	public static String GetDeviceGuid() {
		if(mDeviceGuid.isEmpty()) {
			mDeviceGuid = Cocos2dxHelper.getStringForKey(DEVICE_GUID_PREF_KEY, "");
			if(mDeviceGuid.isEmpty()) {
				// IMEI号
				TelephonyManager telephonyManager = ((TelephonyManager) mActivity
						.getSystemService(Context.TELEPHONY_SERVICE));
				String device_id = null;
				// getDeviceId throws SecurityException when the phone-state permission is missing;
				// the IMEI part is then left empty instead of failing.
				try {
					device_id = telephonyManager.getDeviceId();
				} catch (SecurityException e) {
				}
				if(device_id == null)
					device_id = "";
				String android_id = Settings.Secure.getString(mActivity.getContentResolver(),  
						Settings.Secure.ANDROID_ID);  
				if(android_id == null)
					android_id = "";

				mDeviceGuid = device_id + android_id;
				if(mDeviceGuid.isEmpty()) {
					mDeviceGuid = UUID.randomUUID().toString();
				}
				
				mDeviceGuid = EncodeDeviceGuid(mDeviceGuid);
				if(!mDeviceGuid.isEmpty())
					Cocos2dxHelper.setStringForKey(DEVICE_GUID_PREF_KEY, mDeviceGuid);
			}
		}
		return mDeviceGuid;
	}
	
	/**
	 * Returns the MD5 of the string's default-charset bytes as 32 lowercase hex digits. It returns
	 * "" for null or empty input, or when MD5 is unavailable.
	 */
	public static String EncodeDeviceGuid(String DeviceGuid) {
		String sDigestStr = "";
		if(DeviceGuid!=null && !DeviceGuid.isEmpty()) {
			try {
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				md5.update(DeviceGuid.getBytes());
				byte[] digest = md5.digest();
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < digest.length; i++) {
					// Masking with 0xff maps a signed byte to 0..255, so byte -1 prints "ff" and
					// byte 5 prints "05".
					sb.append(String.format("%02x", digest[i] & 0xff));
				}
				sDigestStr = sb.toString();
			} catch (NoSuchAlgorithmException e) {
			}
		}
		return sDigestStr;
	}
	
	public static String GetDeviceName() {
		if(mDeviceName.isEmpty()) {
			mDeviceName = Cocos2dxHelper.getStringForKey(DEVICE_NAME_PREF_KEY, "");
			if(mDeviceName.isEmpty()) {
				mDeviceName = Build.MODEL; 
				// An empty model is not saved, so it is read again on the next call.
				if(!mDeviceName.isEmpty())
					Cocos2dxHelper.setStringForKey(DEVICE_NAME_PREF_KEY, mDeviceName);
			}
		}
		return mDeviceName;
	}
	
	public static String GetChannel() {
		return mChannel;
	}

	public static void Shake(int ms){
		Vibrator vib = (Vibrator)mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(ms);
	}
	
	public static String getAppVersionName() {
		String appVersionName = "";		
		if (mActivity != null) {
			try {
				PackageManager manager = mActivity.getPackageManager();
				PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
				appVersionName = info.versionName;
				if (null==appVersionName || 0>=appVersionName.length()) {
					appVersionName = "";
				}
			} catch (Exception ex) {
				Log.e("VersionInfo Exception");
			}
		}
		return appVersionName;
	}
	
	/**
	 * Null until ScoreInterface.OnGameCreate or OnNewEnter sets the current user id.
	 */
	public static String GetJaveUserId() {
		return ScoreInterface.sCrtJxmUserId;
	}
}
