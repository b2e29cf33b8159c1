/*
 * Robolectric tests that build BreakerBlitz through a full setup and check how it wires the GL
 * views, Swarm and Chartboost. Most checks read the messages that the stubs and the activity log,
 * gathered from ShadowLog by tag, so they rely on exact text and order.
 */
package com.talritia.BreakerBlitz.google.freewithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chartboost.sdk.Chartboost;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BreakerBlitzTest {
	/**
	 * Must match the tag the activity passes to Platform and logs its delegate events under, since
	 * log() filters on it exactly.
	 */
	private static final String TAG = "BreakerBlitz2.0";

	private ActivityController<BreakerBlitz> controller;
	private BreakerBlitz activity;

	@Before
	public void launch() {
		// The shared Chartboost and the saved activity are statics that outlive one test.
		ReflectionHelpers.setStaticField(Chartboost.class, "shared", null);
		ReflectionHelpers.setStaticField(BreakerBlitz.class, "activity", null);
		// setup() runs create, start, postCreate, resume and visible, so each test begins with the
		// activity resumed.
		controller = Robolectric.buildActivity(BreakerBlitz.class).setup();
		activity = controller.get();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * With nothing logged under the tag the index is -1, and get throws IndexOutOfBoundsException.
	 */
	private static String last(String tag) {
		List<String> messages = log(tag);
		return messages.get(messages.size() - 1);
	}

	@Test
	public void gameScreenIsTheLayoutsKeptOnGlViewWithGles2AndRenderer() {
		View view = activity.findViewById(R.id.game_gl_surfaceview);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		assertTrue(view.getKeepScreenOn());
		// Reads GLSurfaceView's private fields, so these checks rely on the framework's field
		// names; 2 means OpenGL ES 2.
		assertEquals(2, (int) ReflectionHelpers.getField(view, "mEGLContextClientVersion"));
		assertTrue(ReflectionHelpers.getField(view, "mRenderer") instanceof Cocos2dxRenderer);
	}

	@Test
	public void engineGetsANewGlViewFromOnCreateView() {
		Object engineView = ReflectionHelpers.getField(activity, "mGLSurfaceView");
		assertTrue(engineView instanceof Cocos2dxGLSurfaceView);
		assertNotSame(activity.findViewById(R.id.game_gl_surfaceview), engineView);
	}

	@Test
	public void getInstanceReturnsTheRunningActivity() {
		assertSame(activity, BreakerBlitz.getInstance());
	}

	@Test
	public void swarmConnectsAsGuestWithTheAppsIdAndAuth() {
		List<String> messages = log(TAG);
		assertTrue(messages.contains("Platform created for BreakerBlitz in " + activity.getPackageName()));
		assertTrue(messages.contains("Swarm connected as guest: app id " + SwarmConsts.App.APP_ID
				+ ", auth " + SwarmConsts.App.APP_AUTH + ", through BreakerBlitz"));
	}

	@Test
	public void swarmFollowsPauseAndResume() {
		// Holds only while the Swarm resume is the latest message under TAG once setup is done.
		assertEquals("Swarm active: true", last(TAG));
		controller.pause();
		assertEquals("Swarm active: false", last(TAG));
		controller.resume();
		assertEquals("Swarm active: true", last(TAG));
	}

	@Test
	public void chartboostStartsItsSessionAndCachesThroughTheDelegate() {
		List<String> sdk = log("Chartboost");
		assertTrue(sdk.contains("onCreate BreakerBlitz, app id YOUR_CHARTBOOST_APP_ID, signature YOUR_CHARTBOOST_APP_SIGNATURE"));
		assertTrue(sdk.contains("session started for app id YOUR_CHARTBOOST_APP_ID"));
		assertTrue(sdk.contains("impressions use activities: true"));
		List<String> game = log(TAG);
		// These appear only when the delegate answers true to the should-request calls, since the
		// stub skips the did-cache callback otherwise.
		assertTrue(game.contains("SHOULD REQUEST INSTERSTITIAL 'Default'?"));
		assertTrue(game.contains("INTERSTITIAL 'Default' CACHED"));
		assertTrue(game.contains("MORE APPS CACHED"));
		// The stub bridge sets cb only in onCreate, so this shows the activity handed it the
		// shared instance.
		assertSame(Chartboost.sharedChartboost(), ReflectionHelpers.getField(activity._chartBoost, "cb"));
	}

	@Test
	public void chartboostFollowsStartStopAndDestroy() {
		assertTrue(log("Chartboost").contains("onStart BreakerBlitz"));
		controller.pause().stop();
		assertEquals("onStop BreakerBlitz", last("Chartboost"));
		controller.destroy();
		assertEquals("onDestroy BreakerBlitz", last("Chartboost"));
	}

	@Test
	public void backClosesAnOpenAdAndCachesItAgain() {
		Chartboost cb = Chartboost.sharedChartboost();
		// The stub opens only a cached location and drops it from the cache when shown, so a
		// CACHED message after back proves the close cached it again.
		cb.cacheInterstitial("LevelEnd");
		cb.showInterstitial("LevelEnd");
		ShadowLog.clear();
		activity.onBackPressed();
		// The stub returns true here because an interstitial is open, and the activity must not
		// finish in that case.
		assertFalse(activity.isFinishing());
		assertTrue(log(TAG).contains("INTERSTITIAL 'LevelEnd' CACHED"));

		// Works because the cacheMoreApps at startup left more apps cached, and the interstitial
		// steps above never clear it.
		cb.showMoreApps();
		ShadowLog.clear();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertTrue(log(TAG).contains("MORE APPS CACHED"));
	}

	@Test
	public void backWithNoAdOpenFinishesTheActivity() {
		// With no ad open the stub's onBackPressed returns false, and the default back handling
		// finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
