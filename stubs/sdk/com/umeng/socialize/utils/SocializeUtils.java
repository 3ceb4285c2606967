package com.umeng.socialize.utils;

import android.app.Dialog;

/**
 * Stand-in for the Umeng share SDK's SocializeUtils (the SDK is served by no registry): shows
 * or closes a dialog, doing nothing when there is none or it is already so.
 */
public class SocializeUtils {

	public static void safeShowDialog(Dialog dialog) {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public static void safeCloseDialog(Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
