/*
 * Starts the game twice against a local StatsServer and checks the JSON each start posts. The
 * report must carry the device id set on the shadow TelephonyManager as imei, a fixed error_index
 * and a first-start time stamp. Its userUuid must be non-empty and the same across both starts.
 */
package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statsserver.StatsServer;

// User info: each start of the game screen reports the device and the player's UUID over HTTPS.
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

	@Test
	public void startsReportTheDeviceAndOneUuid() throws Exception {
		StatsServer stats = new StatsServer(Integer.getInteger("https.proxyPort"));
		try {
			TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
			// Set before GameRun so that the report built during start reads this id.
			shadowOf(phone).setDeviceId("861234567890123");

			new GameRun();
			String body = stats.mBodies.poll(10, TimeUnit.SECONDS);
			assertNotNull("reported over HTTPS", body);
			JSONObject first = new JSONObject(body);
			assertEquals("861234567890123", first.getString("imei"));
			assertEquals("PopApple9Game", first.getString("error_index"));
			// A date, one or more spaces, then a time, such as 2000-01-01 12:00:00.
			assertTrue(first.getString("first_time_start").matches("\\d{4}-\\d\\d-\\d\\d +\\d\\d:\\d\\d:\\d\\d"));
			assertNotEquals("", first.getString("userUuid"));

			new GameRun();
			JSONObject second = new JSONObject(stats.mBodies.poll(10, TimeUnit.SECONDS));
			// Equal values show the UUID is kept between starts rather than made anew.
			assertEquals(first.getString("userUuid"), second.getString("userUuid"));
		} finally {
			stats.stop();
		}
	}
}
