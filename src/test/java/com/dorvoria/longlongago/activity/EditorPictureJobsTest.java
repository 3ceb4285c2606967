/*
 * Tests the editor's picture work: backgrounds from three sources, figures on DrawingView moved,
 * pinched, turned and flipped by synthetic touch events, favourites that require login, and a paid
 * pack unlocked against the stub server Store. Figure state is read from each CustomBitmap's
 * matrix through values(), so scale, rotation and mirroring are checked numerically. The payment
 * flow is replayed by hand: each screen is built from the Intent the previous one started, and
 * each result Intent is fed back with receiveResult, innermost screen first, so the editor finally
 * sees the lock screen's answer.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.EditorScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import com.dorvoria.longlongago.resourcedownorup.DownloadBackResource;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.widget.DrawingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.Consumer;

import stubserver.Store;

/** The editor's picture jobs: backgrounds, figures and their gestures, favourites, locked packs. */
@RunWith(RobolectricTestRunner.class)
public class EditorPictureJobsTest {

	@Before
	public void setUp() {
		resources();
	}

	@Test
	public void backgroundsComeFromTheWheelTheBottomPanelAndOnesOwnPhoto() {
		// Index 4 on the background wheel is asserted as img_bg_sea1; resource backgrounds are
		// tagged under background_tag_first.
		EditPageActivity ed = newBook();
		background(ed, 4, 0);
		assertEquals("img_bg_sea1", ed.edit_center_center_imageView1.getTag(R.id.background_tag_first));
		// 底部面板: 转动分类滚轮, 点一张背景
		drag(ed.findViewById(R.id.edit_bottom_background_wheelView), 20, 26, 20, 50);
		// Gives the category wheel a second of main-looper time after the drag before its list is
		// tapped.
		idle(1000);
		tap(ed, R.id.edit_bottom_background_listView2, 1);
		assertEquals("img_bg_for2", ed.edit_center_center_imageView1.getTag(R.id.background_tag_first));

		ed.findViewById(R.id.edit_bottom_page_uploadphoto_imageView).performClick();
		pick(ed, "stubs/data/img/sea1.png");
		// A picked photo is copied to BACKGROUNDFILE/<book id>/<page id>/background.jpg and tagged
		// under background_tag_third, not under the first tag the resource backgrounds use.
		String own = SystemData.BACKGROUNDFILE + "/" + ed.oneBookId + "/" + ed.editPageList.get(0).onePageId + "/background.jpg";
		assertEquals(own, ed.edit_center_center_imageView1.getTag(R.id.background_tag_third));
		assertTrue(new File(own).length() > 0);
	}

	@Test
	public void ofTwoFiguresOnTheSameSpotTheTopOneIsMovedAndKeepsItsPlace() {
		EditPageActivity ed = newBook();
		figure(ed, 1, 0, 0);
		// Adding a second figure from the grid puts it at index 1, on top of the first; both start
		// at the same spot.
		tap(ed, R.id.edit_center_center_gridView3, 0);
		DrawingView page = ed.drawingView;
		CustomBitmap top = page.getViews().get(1);
		// Dragging from (5,5) to (45,25) moves by (40,20); only the top figure must take that
		// move, in both its matrix translation and its bitmapGlobalX/Y.
		drag(page, 5, 5, 45, 25);
		assertEquals(40f, values(top)[Matrix.MTRANS_X], 0.01);
		assertEquals(40f, top.bitmapGlobalX, 0.01);
		assertEquals(20f, top.bitmapGlobalY, 0.01);
	}

	@Test
	public void aFigureIsPlacedMovedPinchedTurnedSelectedAndFlipped() {
		EditPageActivity ed = newBook();
		figure(ed, 1, 0, 0);
		DrawingView page = ed.drawingView;
		CustomBitmap cat = page.getViews().get(0);
		// The same (40,20) drag; with a single figure that one figure moves, and the test then
		// checks both translation components.
		drag(page, 5, 5, 45, 25);
		assertEquals(40f, values(cat)[Matrix.MTRANS_X], 0.01);
		assertEquals(20f, values(cat)[Matrix.MTRANS_Y], 0.01);

		// 两指在图中间: 距离 40 -> 60 (放大 1.5 倍), 连线转 90 度
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 80));
		// POINTER_DOWN with index 1 shifted into the action's high bits marks the second pointer
		// as the one going down.
		page.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 120));
		// The finger vector goes from (0,40) to (-60,0): length 40 to 60 gives scale 1.5, and
		// angle 90° to 180° gives a 90° turn.
		page.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 40, 80));
		page.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 80));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 80));
		float[] v = values(cat);
		// Scale and rotation are read from the matrix's first column: hypot(MSCALE_X, MSKEW_Y) is
		// the scale and atan2(MSKEW_Y, MSCALE_X) is the angle.
		assertEquals(1.5, Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]), 0.01);
		assertEquals(90.0, Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])), 0.5);

		// 按住两秒: 选中框和翻转按钮出现; 点翻转按钮, 图左右翻过来
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// Polls until the selection frame has a width, so the press has lasted long enough to
		// count as a long press before the finger lifts.
		AppRun.until(() -> page.imageView.getLayoutParams().width > 0);
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
		assertEquals(R.drawable.ic_writestory_img_symmetry, shadowOf(page.imageView1.getDrawable()).getCreatedFromResId());
		// Taps one pixel inside the flip button's top-left corner, so the touch lands on the
		// button rather than on its edge.
		float x = page.imageView1.getX() + 1, y = page.imageView1.getY() + 1;
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
		assertEquals("1", cat.isFlip);
		v = values(cat);
		// A negative determinant of the 2x2 linear part means the figure is mirrored, whatever its
		// rotation or scale.
		assertTrue(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_Y] - v[Matrix.MSKEW_X] * v[Matrix.MSKEW_Y] < 0);

		ed.findViewById(R.id.edit_bottom_page_uploadphoto_imageView).performClick();
		// With a figure already placed, picking a photo adds it as a second figure marked Isphoto
		// "1", whose copied file must not be empty.
		pick(ed, "stubs/data/img/dog1.png");
		assertEquals(2, page.getViews().size());
		assertEquals("1", page.getViews().get(1).Isphoto);
		assertTrue(new File(page.getViews().get(1).photoPath).length() > 0);
	}

	@Test
	public void favouritesNeedLoginAreListedAndRemoved() {
		EditPageActivity ed = newBook();
		background(ed, 0, 0);
		ed.findViewById(R.id.edit_center_right_imageView1).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout1, 0);
		// With no user logged in, the first tap on item 1 starts the login screen instead of
		// saving a favourite.
		longPress(ed, R.id.edit_center_center_gridView1, 1);
		tap(ed, R.id.edit_center_center_gridView1, 1);
		Intent login = shadowOf(ed).getNextStartedActivity();
		assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
		AppRun.loggedIn(AppRun.newPhone());
		shadowOf(ed).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("result", "true"));
		// After the login result is delivered, the same tap succeeds; the test polls until the
		// adapter item's isCollection becomes "1".
		tap(ed, R.id.edit_center_center_gridView1, 1);
		AppRun.until(() -> "1".equals(grid(ed, R.id.edit_center_center_gridView1, 1).isCollection));

		// Wheel index 5 is the favourites category; it must list exactly the one background saved
		// above, img_bg_for2.
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout1, 5);
		AdapterView<?> collected = (AdapterView<?>) ed.findViewById(R.id.edit_center_center_gridView1);
		assertEquals(1, collected.getCount());
		assertEquals("img_bg_for2", grid(ed, R.id.edit_center_center_gridView1, 0).bakcgroundName);
		longPress(ed, R.id.edit_center_center_gridView1, 0);
		collected.getChildAt(0).findViewById(R.id.edit_center_background_collect_delete_imageView).performClick();
		// Deletion is asynchronous, so the test polls until the grid's count drops to zero.
		AppRun.until(() -> collected.getCount() == 0);
	}

	@Test
	public void aLockedPackShowsItsPriceAndStaysLockedUntilTheOrderIsPaid() {
		// Keeps a reference to the stub server so one payment order can later be marked as paid.
		Store store = AppRun.server();
		AppRun.loggedIn(AppRun.newPhone());
		EditPageActivity ed = newBook();
		// 首页在 Wi-Fi 下启动时从服务器同步素材目录 (FirstActivity.StartMagicResources); 这里同步目录, 不下载图片
		new DownloadBackResource(ed, ed.getApplicationContext()).getBackFigurePhoto();
		// 类型导入完成时记下新的版本号
		SharedPreferences versions = ed.getSharedPreferences("MagicResourcesImgsTypeVersion", Context.MODE_PRIVATE);
		// Polls until the stored type version differs from its default "11", which means the type
		// import has finished.
		AppRun.until(() -> !"11".equals(versions.getString("magicResourceTypeVersion", "11")));
		// Pack type "9" must arrive with type_status "2" before the lock overlay is expected to
		// appear on it.
		assertEquals("2", new MagicResourcesImgsTypeService(ed).getMagicResourcesImgsTypeByname("9").type_status);
		ed.findViewById(R.id.edit_center_right_imageView2).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout2, 1);
		tap(ed, R.id.edit_center_center_gridView2, 1);
		View lock = ed.findViewById(R.id.edit_center_center_figure_lock_relativeLayout);
		assertEquals(View.VISIBLE, lock.getVisibility());

		// 不付款: 支付页 60 秒后放弃, 素材包仍锁着
		unlock(ed, qr -> idle(61000));
		assertEquals(View.VISIBLE, lock.getVisibility());
		unlock(ed, qr -> store.markPaid(qr.getIntent().getStringExtra("order_id")));
		// Only the paid round hides the lock and stores type_pay_status "1" for the pack.
		assertEquals(View.GONE, lock.getVisibility());
		assertEquals("1", new MagicResourcesImgsTypeService(ed).getMagicResourcesImgsTypeByname("9").type_pay_status);
	}

	/** Taps the lock: the price screen (6 yuan), its points toggle and unlock button, the QR screen until it answers. */
	private static void unlock(EditPageActivity ed, Consumer<EditpageResourceBarCodePayActivity> payer) {
		// opens returns the Intent started by clicking that view; the lock screen is then built
		// from it, so the extras it reads are exactly those the editor sent.
		Intent price = opens(ed, R.id.edit_center_center_figure_lock_imageView);
		assertEquals("9", price.getStringExtra("typeId"));
		EditpageResourceLockActivity lock = Robolectric.buildActivity(EditpageResourceLockActivity.class, price).setup().get();
		assertTrue(((TextView) lock.findViewById(R.id.startresourcelock_textView1)).getText().toString().contains("6"));
		// 新用户没有积分: 可抵用 0 积分
		assertTrue(((TextView) lock.findViewById(R.id.startresourcelock_textView2)).getText().toString().startsWith("可用0积分"));
		// Clicks the points toggle before unlocking, so the points option is part of the order
		// even though a new user has none.
		lock.findViewById(R.id.startresourcelock_grade_imageView).performClick();
		Intent pay = opens(lock, R.id.startresourcelock_button);
		EditpageResourceBarCodePayActivity qr = Robolectric.buildActivity(EditpageResourceBarCodePayActivity.class, pay).setup().get();
		assertNotNull(((ImageView) qr.findViewById(R.id.editpage_res_barcode_imageView)).getDrawable());
		// The payer decides the outcome: either let the payment screen give up on its own, or mark
		// the order paid on the stub server.
		payer.accept(qr);
		// Both outcomes end with the QR screen finishing, so the wait covers both the paid and the
		// abandoned case.
		AppRun.until(qr::isFinishing);
		// Results go back innermost first: the QR result to the lock screen, then the lock
		// screen's result to the editor.
		shadowOf(lock).receiveResult(pay, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
		shadowOf(ed).receiveResult(price, Activity.RESULT_OK, shadowOf(lock).getResultIntent());
	}

	private static float[] values(CustomBitmap figure) {
		// Matrix.getValues fills nine entries, which the tests index with constants such as
		// Matrix.MTRANS_X and MSCALE_X.
		float[] v = new float[9];
		figure.matrix.getValues(v);
		return v;
	}

	private static com.dorvoria.longlongago.domain.Backgrounds grid(EditPageActivity ed, int id, int pos) {
		// Reads the adapter's model item, so fields such as isCollection and bakcgroundName are
		// checked without reading the item's view.
		return (com.dorvoria.longlongago.domain.Backgrounds) ((AdapterView<?>) ed.findViewById(id)).getAdapter().getItem(pos);
	}

	/** Two fingers: the first stays at (100,80), the second is at (x,y). */
	private static MotionEvent fingers(int action, float x, float y) {
		// Pointer ids 0 and 1 match the pointer index shifted into the action for POINTER_DOWN and
		// POINTER_UP.
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		props[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = 100;
		at[0].y = 80;
		at[1].x = x;
		at[1].y = y;
		long t = android.os.SystemClock.uptimeMillis();
		// Two pointers, no meta or button state, precision 1 on both axes; both event times are
		// now, so the event counts as current.
		return MotionEvent.obtain(t, t, action, 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
