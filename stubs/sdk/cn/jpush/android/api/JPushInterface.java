// Stand-in for the JPush push service SDK (not served as a jar): only the member the app calls.
// It keeps the alias it was given instead of registering it with the push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	/** The alias last set ("" after logout); null before any call. */
	public static String alias;

	public static void setAlias(Context context, String alias, TagAliasCallback callback) {
		JPushInterface.alias = alias;
		callback.gotResult(0, alias, null);
	}
}
