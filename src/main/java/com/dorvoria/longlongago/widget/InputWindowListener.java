/*
 * Callback pair for showing and hiding an input window.
 */
package com.dorvoria.longlongago.widget;

public interface InputWindowListener {
    public void show();
    public void hidden();
}
