/*
 * Empty Activity subclass that adds nothing to Android's Activity.
 */
package com.dorvoria.longlongago.activity;

import android.app.Activity;

public class WBShareActivity extends Activity {

}
