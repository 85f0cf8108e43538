package com.galrodex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.galrodex.ad.impl.UcAdImp;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DodADHelperTest {
	/**
	 * Holds every message sent to a game object, one line each, in the form "object.method
	 * message".
	 */
	private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
	/**
	 * Kept so tearDown can restore it; otherwise later tests would print into this buffer.
	 */
	private final PrintStream stdout = System.out;
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		// Autoflush puts each println in the buffer at once.
		System.setOut(new PrintStream(sent, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	/**
	 * Replaces the meta-data that PlatformConfig.GetMetaData reads, so it must run before Init.
	 */
	private void setMetaData(Bundle metaData) {
		shadowOf(activity.getPackageManager())
				.getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
	}

	private void init(Bundle metaData) {
		setMetaData(metaData);
		DodADHelper.getInstance().Init(activity, "AdCallback");
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The id is put as an int, as a manifest number arrives; readMetaString turns it into "1001".
	 */
	private static Bundle ucMetaData(String posId) {
		Bundle metaData = new Bundle();
		metaData.putString("DodAdType", DodADHelper.IConstants.DodUcAdType);
		metaData.putInt("DodUCADID", 1001);
		metaData.putString("DodUCPosId", posId);
		return metaData;
	}

	private void show(String param) {
		DodADHelper.getInstance().ShowVideoAD(param);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void ucChannelRewardsEachShowWithItsParam() {
		init(ucMetaData("2002"));
		show("coins:100");
		show("gems:5");
		assertEquals("AdCallback.OnMessage {\"ret\":\"0\",\"msg\":\"coins:100\"}\n"
				+ "AdCallback.OnMessage {\"ret\":\"0\",\"msg\":\"gems:5\"}\n", sent.toString());
		// No IsDebug meta-data: the SDK is not started in debug mode.
		assertTrue(ShadowLog.getLogsForTag("NGASDK").isEmpty());
	}

	@Test
	public void failedPreloadKeepsTheRewardParam() {
		init(ucMetaData("2002"));
		// The SDK started again under another app id, so the preload that the show starts fails.
		Bundle otherApp = ucMetaData("2002");
		// The factory hands out one SDK instance, so this Init replaces the stored app id for the
		// helper's channel too.
		otherApp.putInt("DodUCADID", 3003);
		setMetaData(otherApp);
		new UcAdImp().Init(activity, "Other");
		shadowOf(Looper.getMainLooper()).idle();
		show("coins:100");
		// The check uses endsWith because the failed preload may have sent messages before the
		// reward.
		assertTrue(sent.toString(), sent.toString().endsWith("AdCallback.OnMessage {\"ret\":\"0\",\"msg\":\"coins:100\"}\n"));
	}

	@Test
	public void emptyPosIdReportsLoadErrorAndShowsNothing() {
		init(ucMetaData(""));
		// The stub reports an empty posId through onErrorAd, and that failure is expected to reach
		// the game during Init.
		assertTrue(sent.toString(), sent.toString().startsWith("AdCallback.OnMessage {\"ret\":\"-2\""));
		show("coins:100");
		assertFalse(sent.toString(), sent.toString().contains("\"ret\":\"0\""));
		// No ad was ever ready: the show itself is answered.
		assertTrue(sent.toString(), sent.toString().contains("AdCallback.OnMessage {\"ret\":\"-1\",\"msg\":\"no ad loaded\"}\n"));
	}

	@Test
	public void channelWithoutSdkSendsNothing() {
		init(ucMetaData("2002"));
		Bundle metaData = ucMetaData("2002");
		metaData.putString("DodAdType", DodADHelper.IConstants.DodOppoAdType);
		init(metaData);
		show("coins:100");
		DodADHelper.getInstance().onPause();
		DodADHelper.getInstance().onResume();
		DodADHelper.getInstance().onDestroy();
		// The buffer also covers the first, UC init, so an ad that loads without error sends
		// nothing.
		assertEquals("", sent.toString());
	}

	@Test
	public void missingAdTypeThrows() {
		// readMetaString gives null for the absent key.
		assertThrows(NullPointerException.class, () -> init(new Bundle()));
	}
}
