/*
 * Tests MyPreferences: it reads the SharedPreferences file name and guide key from static fields,
 * so the test sets them before each call. A first-visit flag is kept per activity name, and a list
 * of version values is stored by key. Switching the file name gives an independent set of flags.
 */
package com.dorvoria.longlongago.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The first-visit flag and stored version as the library screens use them. */
@RunWith(RobolectricTestRunner.class)
public class MyPreferencesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void firstVisitIsMarkedPerScreenAndFile() {
		// These statics choose the file and key for every later call, so each screen must set them
		// first.
		MyPreferences.SHAREDPREFERENCES_NAME = "classicsActivity";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_Classics";
		String name = context.getClass().getName();
		assertFalse(MyPreferences.activityIsGuided(context, name));
		// Nothing stored yet: an empty list, which the callers read as "use the default version".
		assertEquals(0, MyPreferences.getParams(context, new String[] { "classicsVersion" }).size());
		MyPreferences.setIsGuided(context, name);
		MyPreferences.setParams(context, new String[] { "classicsVersion" }, new String[] { "0" });
		assertTrue(MyPreferences.activityIsGuided(context, name));
		// The flag is kept per activity name, so another name is still unguided.
		assertFalse(MyPreferences.activityIsGuided(context, name + "X"));
		assertEquals(Arrays.asList("0"), MyPreferences.getParams(context, Arrays.asList("classicsVersion")));

		MyPreferences.SHAREDPREFERENCES_NAME = "otherlibraryActivity";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_Otherlibrary";
		// Under another file name the same activity name has no flag yet.
		assertFalse(MyPreferences.activityIsGuided(context, name));
	}
}
