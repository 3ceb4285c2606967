/*
 * Drives the editor's brush, text and voice tools and its first-run guide through EditorScreen's
 * helpers, each test on a new book opened after setUp has prepared the database, the stub server
 * and the resource catalogue. The brush test reads the activity's per-page bitmap and canvas lists
 * by reflection, and uses the shadow canvas's line history to see the paint of each stroke. The
 * text test saves through the title button and reopens the same book by its id, so its settings
 * must survive a save and reload. The voice and guide tests check visibility and player state
 * after clicks and idled looper time.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.EditorScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.util.RecordManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** The editor's brush, text and voice tools, and its first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolJobsTest {
	/**
	 * Colour swatches in the bar's order; index i pairs with BRUSH_COLOURS[i], so the two arrays
	 * must keep the same length (14) and the same order.
	 */
	private static final int[] BRUSH_SWATCHES = { R.id.edit_bottom_brush_color_Relativelayout1,
			R.id.edit_bottom_brush_color_Relativelayout2, R.id.edit_bottom_brush_color_Relativelayout3,
			R.id.edit_bottom_brush_color_Relativelayout4, R.id.edit_bottom_brush_color_Relativelayout5,
			R.id.edit_bottom_brush_color_Relativelayout6, R.id.edit_bottom_brush_color_Relativelayout7,
			R.id.edit_bottom_brush_color_Relativelayout8, R.id.edit_bottom_brush_color_Relativelayout9,
			R.id.edit_bottom_brush_color_Relativelayout10, R.id.edit_bottom_brush_color_Relativelayout11,
			R.id.edit_bottom_brush_color_Relativelayout12, R.id.edit_bottom_brush_color_Relativelayout13,
			R.id.edit_bottom_brush_color_Relativelayout14 };
	/**
	 * The colour resource each swatch is expected to give the stroke drawn after it, matched by
	 * index with BRUSH_SWATCHES.
	 */
	private static final int[] BRUSH_COLOURS = { R.color.cirwhite, R.color.cirgray, R.color.ciryello, R.color.cirorange,
			R.color.cirred, R.color.cirpurple, R.color.cirdeeppurple, R.color.cirBlue, R.color.cirdeepblue, R.color.cirgreen,
			R.color.cirdeepgreen, R.color.cirBluegreen, R.color.cirCaramle, R.color.cirBlack };
	/** Brush wheel: 0 painting brush, 1 brush, 2 eraser, 3 pencil, 4 pen. */
	private static final int[] BRUSHES = { 0, 1, 3, 4 };

	/**
	 * Runs before every test, because the editor reads the catalogue and the services as it opens;
	 * the catalogue import runs inline here instead of on the home screen's thread.
	 */
	@Before
	public void setUp() {
		resources();
	}

	@Test
	public void brushesDrawInEachColourOnThePagesLayerAndTheEraserWipesIt() {
		EditPageActivity ed = newBook();
		// The third right-hand tab shows the brush wheel and the layer that strokes are drawn on.
		ed.findViewById(R.id.edit_center_right_imageView3).performClick();
		ImageView layer = (ImageView) ed.findViewById(R.id.edit_center_center_brush_imageView);
		for (int i = 0; i < BRUSH_SWATCHES.length; i++) {
			// Cycles the four drawing brushes over the 14 swatches: for i = 5, 5 % 4 = 1 picks
			// brush 1, and for i = 13, 13 % 4 = 1 again; the eraser, wheel item 2, is left for the
			// end.
			wheel(ed, R.id.edit_center_left_roll_circleMenuLayout3, BRUSHES[i % BRUSHES.length]);
			ed.findViewById(BRUSH_SWATCHES[i]).performClick();
			// Each swatch's stroke goes on its own row, y = 10 + 15 * i, from 10 for the first
			// swatch to 205 for the fourteenth.
			Paint paint = stroke(ed, layer, 10 + 15 * i);
			assertEquals(ed.getResources().getColor(BRUSH_COLOURS[i]), paint.getColor());
			// Drawing brushes must paint with SRC; the mode is read from the Xfermode's
			// porterDuffMode field by reflection and compared with the enum's native value.
			assertEquals(PorterDuff.Mode.SRC.nativeInt, (int) ReflectionHelpers.getField(paint.getXfermode(), "porterDuffMode"));
		}
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout3, 2);
		Paint eraser = stroke(ed, layer, 10);
		// The eraser's stroke must use CLEAR, so it wipes the layer's pixels instead of painting a
		// colour.
		assertEquals(PorterDuff.Mode.CLEAR.nativeInt, (int) ReflectionHelpers.getField(eraser.getXfermode(), "porterDuffMode"));
	}

	/** Drags across the brush layer: the stroke lands on the current page's own layer; gives its paint. */
	private static Paint stroke(EditPageActivity ed, ImageView layer, int y) {
		// The activity keeps one bitmap and one canvas per page; EditBottomAdapter.mpo picks the
		// current page in both lists.
		List<Bitmap> layers = ReflectionHelpers.getField(ed, "alteredBitmap");
		// The layer view must show the current page's own bitmap, so a stroke drawn on it lands on
		// that page and not on another page's layer.
		assertSame(layers.get(EditBottomAdapter.mpo), ((BitmapDrawable) layer.getDrawable()).getBitmap());
		List<Canvas> canvases = ReflectionHelpers.getField(ed, "canvas");
		ShadowLegacyCanvas canvas = Shadow.extract(canvases.get(EditBottomAdapter.mpo));
		// Counts the lines already drawn, so the lines this drag adds can be found after it.
		int lines = canvas.getLinePaintHistoryCount();
		drag(layer, 10, y, 60, y);
		// The drag sends down, two moves and up, and the canvas is expected to record three lines
		// for it; the first new line's paint is returned as the stroke's paint.
		assertEquals(lines + 3, canvas.getLinePaintHistoryCount());
		return canvas.getDrawnLine(lines).paint;
	}

	@Test
	public void textTakesItsColourBackgroundFontAndSizeAndKeepsThem() {
		// Each wheel turn picks a setting and the next tap chooses its value; after reopening, the
		// editor is expected to show blue text on a blue background, the cool font and an 18 px
		// size.
		EditPageActivity ed = newBook();
		ed.findViewById(R.id.edit_center_right_imageView4).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout4, 0);
		ed.findViewById(R.id.edit_bottom_text_color_Relativelayout3).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout4, 1);
		ed.findViewById(R.id.edit_bottom_text_color_Relativelayout13).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout4, 3);
		ed.findViewById(R.id.edit_center_center_frameLayout6_type_imageView2).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout4, 4);
		ed.findViewById(R.id.edit_center_center_frameLayout6_size_imageView2).performClick();
		((EditText) ed.findViewById(R.id.edit_center_center_text_voice_editText)).setText("小猫说喵");
		// The title button is expected to save the book under ed.oneBookId, the id editBook then
		// reopens.
		ed.findViewById(R.id.main_title_button1).performClick();

		EditPageActivity again = editBook(ed.oneBookId);
		EditText text = (EditText) again.findViewById(R.id.edit_center_center_text_voice_editText);
		assertEquals("小猫说喵", text.getText().toString());
		assertEquals(again.getResources().getColor(R.color.textblue), text.getCurrentTextColor());
		assertEquals(again.getResources().getColor(R.color.textbackblue),
				((ColorDrawable) again.findViewById(R.id.edit_center_center_text_voice_relativeLayout).getBackground()).getColor());
		assertEquals(R.drawable.ic_writestory_font_cool_normal,
				shadowOf(again.findViewById(R.id.edit_bottom_text_imageView1).getBackground()).getCreatedFromResId());
		assertEquals(18f, text.getTextSize(), 0.01);
	}

	@Test
	public void thePagesVoiceIsRecordedAndPlayedBack() throws Exception {
		// The fourth tab holds the text and voice controls; the play button stays hidden until a
		// voice exists.
		EditPageActivity ed = newBook();
		ed.findViewById(R.id.edit_center_right_imageView4).performClick();
		View play = ed.findViewById(R.id.edit_center_center_text_play_imageView1);
		assertEquals(View.GONE, play.getVisibility());
		// Between its two taps, record writes an AMR header into RecordManager.file, so a
		// recording file exists when recording stops.
		record(ed);
		assertEquals(View.VISIBLE, play.getVisibility());
		// Tells the shadow player that this file lasts 2000 ms with no preparation delay, so
		// idling 2500 ms lets playback complete and isPlayAudio turn false.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RecordManager.file.getAbsolutePath()),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
		play.performClick();
		assertTrue(ed.recordManager.isPlayAudio());
		idle(2500);
		assertFalse(ed.recordManager.isPlayAudio());
	}

	@Test
	public void theGuideIsTappedThroughOnceAndNotShownAgain() {
		// The guide is a second child of the content frame, laid over the editor's layout.
		FrameLayout content = (FrameLayout) newBook().findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		// Child 1 is fetched again on every tap, so the guide must last through exactly 23 taps:
		// if it went sooner, getChildAt(1) would be null and the click would fail.
		for (int step = 0; step < 23; step++) {
			content.getChildAt(1).performClick();
		}
		assertEquals(1, content.getChildCount());
		// A second new book opens with no guide, so the app must remember the finished guide
		// beyond the first activity.
		assertEquals(1, ((FrameLayout) newBook().findViewById(android.R.id.content)).getChildCount());
	}
}
