/*
 * Base activity for screens with up to four list views. It pauses the shared Universal Image
 * Loader instance while those lists scroll. Subclasses assign listView to listView4. On each
 * resume, every list that is not null gets its own PauseOnScrollListener, built from the
 * pauseOnScroll and pauseOnFling flags. The two flags are written to the saved instance state and
 * read back from it, so they survive when the activity is recreated.
 */
package com.dorvoria.longlongago.activity;

import android.os.Bundle;
import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

public class AbsListViewBaseActivity extends MyActivity {
    protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";
    protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    /**
     * Shared ImageLoader singleton handed to every listener, so pausing applies to all image loads
     * started through it.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Subclasses must assign these before onResume runs; a list that is still null is skipped, and
     * one assigned later gets no listener until the next resume.
     */
    protected AbsListView listView;
    protected AbsListView listView2;
    protected AbsListView listView3;
    protected AbsListView listView4;
    /**
     * Defaults: image loading pauses during a fling but keeps running during ordinary finger
     * scrolling.
     */
    protected boolean pauseOnFling = true;
    protected boolean pauseOnScroll = false;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The fallback values equal the field defaults, so a bundle without these keys leaves
        // behaviour unchanged.
        this.pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
        this.pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onRestoreInstanceState before onResume, so listeners built here already
        // use the restored flags.
        applyScrollListener();
    }

    /**
     * Each call creates a new listener per list, replacing whatever scroll listener that list had
     * before.
     */
    private void applyScrollListener() {
        if (this.listView != null) {
            this.listView.setOnScrollListener(new PauseOnScrollListener(this.imageLoader, this.pauseOnScroll, this.pauseOnFling));
        }
        if (this.listView2 != null) {
            this.listView2.setOnScrollListener(new PauseOnScrollListener(this.imageLoader, this.pauseOnScroll, this.pauseOnFling));
        }
        if (this.listView3 != null) {
            this.listView3.setOnScrollListener(new PauseOnScrollListener(this.imageLoader, this.pauseOnScroll, this.pauseOnFling));
        }
        if (this.listView4 != null) {
            this.listView4.setOnScrollListener(new PauseOnScrollListener(this.imageLoader, this.pauseOnScroll, this.pauseOnFling));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys that onRestoreInstanceState reads.
        outState.putBoolean(STATE_PAUSE_ON_SCROLL, this.pauseOnScroll);
        outState.putBoolean(STATE_PAUSE_ON_FLING, this.pauseOnFling);
    }
}
