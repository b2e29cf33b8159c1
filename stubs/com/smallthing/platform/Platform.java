// Stand-in for the cross-platform layer and the Swarm social service behind it (a sign-in service,
// not rebuilt): it keeps the state that the calls set and logs it under the game's tag.
package com.smallthing.platform;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Platform {
	private static Context context;
	private static Activity activity;
	private static String tag;
	private static boolean swarmConnected;
	private static boolean swarmActive;

	public static void onCreate(Context context, Activity activity, String tag) {
		Platform.context = context;
		Platform.activity = activity;
		Platform.tag = tag;
		Log.i(tag, "Platform created for " + activity.getLocalClassName() + " in " + context.getPackageName());
	}

	public static void SocialSystem_SwarmConnectWithGuest(int appId, String appAuth) {
		swarmConnected = true;
		Log.i(tag, "Swarm connected as guest: app id " + appId + ", auth " + appAuth + ", through " + activity.getLocalClassName());
	}

	public static void SocialSystem_SwarmResume() {
		swarmActive = true;
		Log.i(tag, "Swarm active: " + swarmActive);
	}

	public static void SocialSystem_SwarmPause() {
		swarmActive = false;
		Log.i(tag, "Swarm active: " + swarmActive);
	}
}
