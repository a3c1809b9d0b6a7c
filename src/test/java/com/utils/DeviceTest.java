/*
 * Tests Device under Robolectric. Each test first launches GameActivity, which gives Device its
 * activity. It then feeds in fake phone identifiers, a build model or a vibration time. Each test
 * checks both what Device returns and what it stores under the DeviceGuid and DeviceName keys.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.GameActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private Activity activity;

	@Before
	public void launch() {
		forgetCachedValues();
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/**
	 * Device keeps mDeviceGuid and mDeviceName in static fields, which outlive a single test.
	 * Resetting them before every launch, and again mid-test, forces the next call to look the
	 * value up again instead of returning the cached one.
	 */
	private static void forgetCachedValues() {
		ReflectionHelpers.setStaticField(Device.class, "mDeviceGuid", "");
		ReflectionHelpers.setStaticField(Device.class, "mDeviceName", "");
	}

	/**
	 * The IMEI is set through the TelephonyManager shadow and the Android ID through the
	 * Settings.Secure provider. Passing null for either makes that identifier absent.
	 */
	private void setIds(String imei, String androidId) {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId(imei);
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
	}

	@Test
	public void deviceGuidIsEncodedImeiAndAndroidIdAndReadBackOnceStored() {
		// The first call builds the guid from both identifiers and also writes it to the
		// preference store, as the next assertion checks.
		setIds("356938035643800", "979b70e444b86aa5");
		assertEquals("650ef10dd5d2bd8a3388c55420c9cd52", Device.GetDeviceGuid());
		assertEquals("650ef10dd5d2bd8a3388c55420c9cd52", Cocos2dxHelper.getStringForKey("DeviceGuid", ""));

		// Even with different identifiers and an emptied cache, the first guid comes back. This
		// proves a later lookup reads the stored value before it looks at the identifiers again.
		setIds("490154203237518", "");
		forgetCachedValues();
		assertEquals("650ef10dd5d2bd8a3388c55420c9cd52", Device.GetDeviceGuid());
	}

	@Test
	public void deviceGuidWithoutIdsIsAStoredRandomOne() {
		// With neither identifier, the result is random, so the test checks only its form (32
		// lowercase hex digits) and that it was stored.
		setIds(null, null);
		String guid = Device.GetDeviceGuid();
		assertTrue(guid.matches("[0-9a-f]{32}"));
		assertEquals(guid, Cocos2dxHelper.getStringForKey("DeviceGuid", ""));
	}

	@Test
	public void deviceGuidWithoutPhoneStatePermissionIsTheEncodedAndroidId() {
		setIds("356938035643800", "979b70e444b86aa5");
		// Without READ_PHONE_STATE the IMEI can't be read, so only the Android ID is encoded. The
		// expected value is built with EncodeDeviceGuid itself rather than written out as a
		// literal.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		assertEquals(Device.EncodeDeviceGuid("979b70e444b86aa5"), Device.GetDeviceGuid());
	}

	@Test
	public void encodingNothingGivesEmpty() {
		// Both empty and null input give "" instead of an encoded value.
		assertEquals("", Device.EncodeDeviceGuid(""));
		assertEquals("", Device.EncodeDeviceGuid(null));
	}

	@Test
	public void deviceNameIsModelAndStored() {
		// GetDeviceName returns Build.MODEL, as set on ShadowBuild, and also stores it.
		ShadowBuild.setModel("Pixel 7");
		assertEquals("Pixel 7", Device.GetDeviceName());
		assertEquals("Pixel 7", Cocos2dxHelper.getStringForKey("DeviceName", ""));
	}

	@Test
	public void shakeVibratesForTheGivenTime() {
		// The argument is in milliseconds. The shadow still reports the vibrator as running, with
		// that duration.
		Device.Shake(250);
		ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
		assertTrue(vibrator.isVibrating());
		assertEquals(250, vibrator.getMilliseconds());
	}

	@Test
	public void appVersionIsTheManifestsVersionName() {
		assertEquals("1.0", Device.getAppVersionName());
	}
}
