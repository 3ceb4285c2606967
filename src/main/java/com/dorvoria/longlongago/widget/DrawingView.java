/*
 * A touch-driven canvas that draws a stack of CustomBitmap images, each through its own matrix,
 * and lets the user pick, drag, pinch-scale, rotate and mirror them. onTouchEvent first hit-tests
 * the images from the top of the list down, writing the hit image's bounding box into the shared
 * fields globalX, globalY, width and height. If an image was hit, the gesture is handled by action
 * type; otherwise the helper views are cleared. A touch-down starts a ThreadShow timer that, after
 * two seconds of holding still, posts to handler, and handler runs test() to place the border
 * (imageView) and the mirror button (imageView1) over that same box. Both ImageView fields must be
 * assigned before the first touch, since every touch path uses them.
 */
package com.dorvoria.longlongago.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.entity.CustomBitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义画板
 */
public class DrawingView extends View {
	private final int filpPhotoWidth = (int) getResources().getDimension(
			R.dimen.x15);
	/**
	 * Extra strip added below each image's hit rectangle so that a touch on the mirror button
	 * beneath it still counts as a hit on that image.
	 */
	private final int filpPhotoHeight = (int) getResources().getDimension(
			R.dimen.x15);
	/**
	 * Snapshot of the selected image's matrix, taken at touch-down and at pinch start; each move
	 * rebuilds the matrix from this snapshot plus the total change so far, so changes do not pile
	 * up from event to event.
	 */
	private Matrix currentMatrix = new Matrix();
	// 手指按下的点的坐标
	PointF startPoint = new PointF();
	/**
	 * 绘制的图片集合
	 */
	private List<CustomBitmap> _bitmaps;
	/**
	 * 选中的view
	 */
	private CustomBitmap _curCustomBitmap;
	private Context _context;
	/**
	 * 按下的位置是否在某张图片上
	 */
	private Boolean isMove = false;
	/**
	 * 是否一直按住（长按计时）
	 */
	private volatile boolean isTimeOk = false;
	/**
	 * 当前有效的长按计时线程
	 */
	private volatile ThreadShow showThread;
	/**
	 * 翻转
	 */
	private boolean isFanzhuan = false;
	long voiceTimeStartPress = 0;
	/**
	 * 可以进行翻转操作
	 */
	boolean isFilpOk = true;
	/**
	 * 能否触摸背景
	 */
	public static boolean isTouchOk = true;
	public static float LeftX;
	public static float LeftY;
	/**
	 * mode：拖拽，缩放
	 */
	private MODE mode = MODE.NONE;

	public ImageView imageView;
	public ImageView imageView1;

	Canvas canvas1;
	// 是否已滑动或多指按下
	boolean isPointDown = false;
	private long startTime, endTime;

	/**
	 * Created with the no-argument Handler constructor, so it delivers on the looper of the thread
	 * that built the view; message 0 is the long-press signal from ThreadShow and runs test()
	 * there.
	 */
	final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				test();
				break;
			}
		}
	};
	// 全局变量
	float globalX, globalY, width, height;
	float midX, midY;

	/**
	 * Long-press timer; it loops only while the finger is held and it is still the current timer.
	 * An interrupt during the sleep lands in the catch, after which the loop re-checks and exits
	 * once a newer thread has replaced it.
	 */
	class ThreadShow extends Thread { // 内部线程类
		@Override
		public void run() {
			while (isTimeOk && showThread == this) {

				try {
					Thread.sleep(2000); // 间隔2S
					if (isTimeOk && showThread == this) {
						Log.i("yao", Thread.currentThread().getName());
						Message msg = new Message();
						msg.what = 0;
						handler.sendMessage(msg);
					}
					System.out.println("send...");
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("thread error...");
				}
			}
		}
	}

	public DrawingView(Context context) {
		super(context);
		_context = context;
		_bitmaps = new ArrayList<CustomBitmap>();
	}

	public void addBitmap(CustomBitmap bitmap) {
		_bitmaps.add(bitmap);
	}

	public List<CustomBitmap> getViews() {
		return _bitmaps;
	}

	// 将所有的添加到activity上的背景移除
	public void RemoveAllBitmap() {
		// Passing the list to its own removeAll empties it, because every element is contained in
		// the argument; no redraw is requested here.
		_bitmaps.removeAll(getViews());
	}

	/**
	 * Throws IndexOutOfBoundsException if position is outside 0..size-1, as ArrayList does.
	 */
	public void RemoveBitmap(int position) {
		_bitmaps.remove(position);

	}

	/**
	 * Images are painted in list order, so later entries cover earlier ones; this is why selection
	 * moves the chosen image to the end. Entries whose bitmap is null are skipped.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		// 实心的
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		for (CustomBitmap bitmap : _bitmaps) {
			if (bitmap.getBitmap() != null)
				canvas.drawBitmap(bitmap.getBitmap(), bitmap.matrix, paint);
		}
	}

	/**
	 * Requires either a selected image or a non-empty list. The selected image takes the matrix of
	 * the entry at location, then has that entry's stored scale and rotation applied around its
	 * midPoint.
	 */
	public void initView(int location) {
		if (_curCustomBitmap == null && _bitmaps.size() > 0) {
			_curCustomBitmap = _bitmaps.get(_bitmaps.size() - 1);
		}
		_curCustomBitmap.matrix.set(_bitmaps.get(location).matrix);
		_curCustomBitmap.matrix.postScale(_bitmaps.get(location).scale,
				_bitmaps.get(location).scale, _bitmaps.get(location).midPoint.x,
				_bitmaps.get(location).midPoint.y);
		_curCustomBitmap.matrix.postRotate(_bitmaps.get(location).rotation,
				_bitmaps.get(location).midPoint.x,
				_bitmaps.get(location).midPoint.y);

		invalidate();
	}

	public void deleteView() {
	}



	/**
	 * 拖拽缩放的模式
	 */
	private enum MODE {
		NONE, DRAG, ZOOM
	}

	/**
	 * 计算出两点的距离，失败时返回-1
	 */
	public float distance(MotionEvent event) {
		float result;
		try {
			float x = event.getX(1) - event.getX(0);
			float y = event.getY(1) - event.getY(0);
			result = FloatMath.sqrt(x * x + y * y);
		} catch (IllegalArgumentException e) {
			result = -1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 计算出两点的中点，失败时返回null
	 */
	public PointF mid(MotionEvent event) {
		PointF p;
		try {
			float midX = (event.getX(1) + event.getX(0)) / 2;
			float midY = (event.getY(1) + event.getY(0)) / 2;
			p = new PointF(midX, midY);
		} catch (IllegalArgumentException e) {
			p = null;
			e.printStackTrace();
		}
		return p;
	}

	/**
	 * 计算出旋转的角度，失败时返回-1
	 */
	public float rotation(MotionEvent event) {
		double resutl;
		try {
			double delta_x = event.getX(0) - event.getX(1);
			double delta_y = event.getY(0) - event.getY(1);
			double radians = Math.atan2(delta_y, delta_x);
			resutl = Math.toDegrees(radians);
		} catch (IllegalArgumentException e) {
			resutl = -1;
			e.printStackTrace();
		}
		return (float) resutl;
	}

	/**
	 * The hit test reads the matrix values: f[2] and f[5] are the translation, while f[3] and f[4]
	 * (skew Y and scale Y) carry the scale times the sine and cosine of the rotation. Their signs
	 * give the rotation quadrant, and so which corner the translation point sits on. Example: with
	 * no rotation at scale 1, f[3]=0 and f[4]=1, so the box is (tx, ty, W, H). At 90 degrees,
	 * f[3]=1 and f[4]=0, so it becomes (tx-H, ty, H, W). A mirrored image, where isFlip is "1",
	 * has its origin on the other side, so globalX is shifted again.
	 */
	@Override
	@SuppressLint("NewApi")
	public boolean onTouchEvent(MotionEvent event) {
		if (isTouchOk) {
			// 判断按下的位置是否在某张图片上
			for (int i = _bitmaps.size() - 1; i >= 0; i--) {
				CustomBitmap bitmap = _bitmaps.get(i);
				float[] f = new float[9];
				bitmap.matrix.getValues(f);
				// 根据矩阵的旋转分量计算图片所占的矩形区域
				globalX = f[2];
				globalY = f[5];
				width = bitmap.getBitmap().getWidth();
				height = bitmap.getBitmap().getHeight();
				if (f[3] >= 0 && f[4] >= 0) {
					globalX = f[2] - f[3] * bitmap.getBitmap().getHeight();
					width = bitmap.getBitmap().getWidth() * f[4]
							+ bitmap.getBitmap().getHeight() * f[3];
					height = bitmap.getBitmap().getWidth() * f[3]
							+ bitmap.getBitmap().getHeight() * f[4];
					if ("1".equals(bitmap.isFlip)) {
						globalX = f[2] - bitmap.getBitmap().getWidth() * f[4];
					}
				} else if (f[3] > 0 && f[4] < 0) {
					width = -bitmap.getBitmap().getWidth() * f[4]
							+ bitmap.getBitmap().getHeight() * f[3];
					height = bitmap.getBitmap().getWidth() * f[3]
							- bitmap.getBitmap().getHeight() * f[4];
					globalX = f[2] - width;
					globalY = f[5] + bitmap.getBitmap().getHeight() * f[4];
					if ("1".equals(bitmap.isFlip)) {
						globalX = f[2];
					}
				} else if (f[3] <= 0 && f[4] <= 0) {
					width = -(bitmap.getBitmap().getWidth() * f[4] + bitmap
							.getBitmap().getHeight() * f[3]);
					height = -(bitmap.getBitmap().getHeight() * f[4] + bitmap
							.getBitmap().getWidth() * f[3]);
					globalX = f[2] + bitmap.getBitmap().getWidth() * f[4];
					globalY = f[5] - height;
					if ("1".equals(bitmap.isFlip)) {
						globalX = f[2] + bitmap.getBitmap().getHeight() * f[3];
					}
				} else if (f[3] <= 0 && f[4] > 0) {
					globalY = f[5] + bitmap.getBitmap().getWidth() * f[3];
					width = bitmap.getBitmap().getWidth() * f[4]
							- bitmap.getBitmap().getHeight() * f[3];
					height = bitmap.getBitmap().getHeight() * f[4]
							- bitmap.getBitmap().getWidth() * f[3];
					if ("1".equals(bitmap.isFlip)) {
						globalX = f[2] - width;
					}
				}
				Log.e("tag", "globalX: " + globalX + " ,globalY: " + globalY
						+ " ,t: " + width + " ,b: " + height);

				// While the border and button are showing, they are moved to each box as it is
				// computed, which ends on the hit image.
				if (isFanzhuan) {
					test();
				}
				Rect rect = new Rect((int) globalX, (int) globalY,
						(int) (globalX + width), (int) (globalY + height
								+ filpPhotoHeight));
				Log.e("tag", "l: " + rect.left + " ,r: " + rect.right + " ,t: "
						+ rect.top + " ,b: " + rect.bottom);
				// 按下的位置在rect区域内
				if (rect.contains((int) event.getX(), (int) event.getY())) {
					isMove = true;
					// Stops at the first hit from the end of the list, the topmost image. If
					// nothing is hit, isMove keeps the result for the last bitmap checked, which
					// is false.
					break;
				} else {
					isMove = false;
				}
			}
			// Any touch that lands on an image writes "true" into EditPageActivity.isSaves at
			// index EditBottomAdapter.mpo.
			if (isMove) {

				EditPageActivity.isSaves.set(EditBottomAdapter.mpo, "true");
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				// 多点触摸
				case MotionEvent.ACTION_POINTER_DOWN: {
					mode = MODE.ZOOM;
					isPointDown = true;
					_curCustomBitmap.oldRotation = rotation(event);
					_curCustomBitmap.startDis = distance(event);
					if (_curCustomBitmap.startDis > 10f) {
						_curCustomBitmap.midPoint = mid(event);
						currentMatrix.set(_curCustomBitmap.matrix);
					}

				}
					break;
				case MotionEvent.ACTION_UP: {
					endTime = System.currentTimeMillis();
					if (isNotMove(event, startPoint)
							&& (endTime - startTime) > 1000) {
					}
					// Stores the box from this event's hit test on the selected image.
					_curCustomBitmap.bitmapGlobalX = globalX;
					_curCustomBitmap.bitmapGlobalY = globalY;
				}
				// ACTION_UP has no break and falls through to here, so both kinds of lift end the
				// gesture, stop the long-press timer and allow one more mirror. After a finger
				// lifts during a pinch, mode is NONE, so moves of the remaining finger change
				// nothing until a new touch-down.
				case MotionEvent.ACTION_POINTER_UP:
					mode = MODE.NONE;
					isTimeOk = false;
					isFilpOk = true;
					isPointDown = false;
					break;
				case MotionEvent.ACTION_DOWN: {
					startTime = System.currentTimeMillis();
					isTimeOk = true;
					// A new thread starts on every touch-down and replaces the previous one. It
					// fires test() after 2 s if the finger is still held and still, and ends at
					// most 2 s after isTimeOk is cleared.
					if (showThread != null) {
						showThread.interrupt();
					}
					showThread = new ThreadShow();
					showThread.start();
					startPoint.x = event.getX();
					startPoint.y = event.getY();
					mode = MODE.DRAG;
					if (_curCustomBitmap == null && _bitmaps.size() > 0) {
						_curCustomBitmap = _bitmaps.get(_bitmaps.size() - 1);
					}
					// The loop runs from bottom to top and later hits overwrite earlier ones, so
					// the topmost image under the finger ends up selected.
					boolean isChanged = false;
					// 查找你点中 的背景
					for (CustomBitmap bitmap : _bitmaps) {
						// 得到matrix的tx,ty,
						float[] f = new float[9];
						bitmap.matrix.getValues(f);

						float globalX = f[2];
						float globalY = f[5];
						float width = bitmap.getBitmap().getWidth();
						float height = bitmap.getBitmap().getHeight();
						if (f[3] >= 0 && f[4] >= 0) {
							globalX = f[2] - f[3] * bitmap.getBitmap().getHeight();
							width = bitmap.getBitmap().getWidth() * f[4]
									+ bitmap.getBitmap().getHeight() * f[3];
							height = bitmap.getBitmap().getWidth() * f[3]
									+ bitmap.getBitmap().getHeight() * f[4];
							if ("1".equals(bitmap.isFlip)) {
								globalX = f[2]
										- bitmap.getBitmap().getWidth() * f[4];
							}
						} else if (f[3] > 0 && f[4] < 0) {
							width = -bitmap.getBitmap().getWidth() * f[4]
									+ bitmap.getBitmap().getHeight() * f[3];
							height = bitmap.getBitmap().getWidth() * f[3]
									- bitmap.getBitmap().getHeight() * f[4];
							globalX = f[2] - width;
							globalY = f[5] + bitmap.getBitmap().getHeight() * f[4];
							if ("1".equals(bitmap.isFlip)) {
								globalX = f[2];
							}
						} else if (f[3] <= 0 && f[4] <= 0) {
							width = -(bitmap.getBitmap().getWidth() * f[4] + bitmap
									.getBitmap().getHeight() * f[3]);
							height = -(bitmap.getBitmap().getHeight() * f[4] + bitmap
									.getBitmap().getWidth() * f[3]);
							globalX = f[2] + bitmap.getBitmap().getWidth() * f[4];
							globalY = f[5] - height;
							if ("1".equals(bitmap.isFlip)) {
								globalX = f[2] + bitmap.getBitmap().getHeight()
										* f[3];
							}
						} else if (f[3] <= 0 && f[4] > 0) {
							globalY = f[5] + bitmap.getBitmap().getWidth() * f[3];
							width = bitmap.getBitmap().getWidth() * f[4]
									- bitmap.getBitmap().getHeight() * f[3];
							height = bitmap.getBitmap().getHeight() * f[4]
									- bitmap.getBitmap().getWidth() * f[3];
							if ("1".equals(bitmap.isFlip)) {
								globalX = f[2] - width;
							}
						}
						// Only while the button is showing: the button rectangle, padded by 10 px
						// on the sides and top, is checked. A hit mirrors the selected image
						// horizontally about the box centre and toggles isFlip between "0" and
						// "1". isFilpOk then blocks further mirrors until the finger lifts.
						if (isFanzhuan) {
							// 翻转按钮放在图片底部中间
							imageView1.setX((int) (globalX + width / 2
									- imageView1.getWidth() / 2));
							imageView1.setY((int) globalY + height);
							Rect rect = new Rect((int) (globalX + width / 2
									- imageView1.getWidth() / 2 - 10),
									(int) (globalY + height - 10),
									(int) (globalX + width / 2
											+ imageView1.getWidth() / 2 + 10),
									(int) (globalY + height + imageView1
											.getHeight()));
							Log.e("tag", "l: " + rect.left + " ,r: "
									+ rect.right + " ,t: " + rect.top + " ,b: "
									+ rect.bottom);
							if (rect.contains((int) event.getX(),
									(int) event.getY())) {
								if (isFilpOk) {
									canvas1 = new Canvas();
									Paint paint = new Paint();
									// 实心的
									paint.setStyle(Paint.Style.FILL);
									paint.setAntiAlias(true);
									// 以图片中心水平翻转
									Matrix matrix = new Matrix(currentMatrix);
									if ("1".equals(_curCustomBitmap.isFlip)) {
										_curCustomBitmap.isFlip = "0";
										matrix.postScale(-1, 1, (globalX
												+ width / 2), (globalY + height / 2));
									} else {
										_curCustomBitmap.isFlip = "1";
										matrix.postScale(-1, 1, (globalX
												+ width / 2), (globalY + height / 2));
									}
									_curCustomBitmap.matrix.set(matrix);
									isFilpOk = false;
								}
							}
						}
						int left = (int) globalX;
						int top = (int) globalY;
						int right = (int) (globalX + width);
						int bottom = (int) (globalY + height + filpPhotoHeight);
						Rect rect = new Rect(left, top, right, bottom);
						Log.e("tag", "l: " + rect.left + " ,r: " + rect.right
								+ " ,t: " + rect.top + " ,b: " + rect.bottom);
						// 按下的位置在rect区域内
						if (rect.contains((int) event.getX(),
								(int) event.getY())) {
							// Any hit on an image hides the border and the button until the next
							// long press.
							_curCustomBitmap = bitmap;
							isChanged = true;
							isFanzhuan = false;
							imageView.setImageBitmap(null);
							imageView1.setImageBitmap(null);
						}
					}

					// 不但要进行图片的移动，而且还要把背景切换到最上面
					if (isChanged) {
						// Removing and re-adding moves the image to the end of the list, so it is
						// drawn on top and found first by the reverse hit test.
						_bitmaps.remove(_curCustomBitmap);
						_bitmaps.add(_curCustomBitmap);
					}
					currentMatrix.set(_curCustomBitmap.matrix);
					_curCustomBitmap.matrix.set(currentMatrix);
					_curCustomBitmap.startPoint.set(event.getX(), event.getY());
					// 重新绘制图片
					postInvalidate();

				}
					break;
				// A move of more than 15 px on either axis from the touch-down point cancels the
				// long press and sets isPointDown, so a pending test() hides the helpers instead
				// of showing them.
				case MotionEvent.ACTION_MOVE: {
					float ddx = event.getX() - _curCustomBitmap.startPoint.x;
					float ddy = event.getY() - _curCustomBitmap.startPoint.y;
					if (ddx > 15 || ddx < -15 || ddy > 15 || ddy < -15) {
						isTimeOk = false;
						isPointDown = true;
					}
					if (mode == MODE.DRAG) {
						// dx,dy为移动的距离
						float dx = event.getX() - _curCustomBitmap.startPoint.x;
						float dy = event.getY() - _curCustomBitmap.startPoint.y;
						_curCustomBitmap.matrix.set(currentMatrix);
						_curCustomBitmap.matrix.postTranslate(dx, dy);
					} else if (mode == MODE.ZOOM) {
						float endDis = distance(event);
						if (endDis != -1) {
							_curCustomBitmap.rotation = rotation(event)
									- _curCustomBitmap.oldRotation;
							if (endDis > 10f && _curCustomBitmap.startDis > 10f) {// 缩放
								// Example: fingers 100 px apart at pointer-down and 200 px apart
								// now give scale 2, and the angle change is added as rotation;
								// both act around the pinch-start midpoint.
								float scale = endDis / _curCustomBitmap.startDis;
								_curCustomBitmap.matrix.set(currentMatrix);
								_curCustomBitmap.matrix.postScale(scale,
										scale, _curCustomBitmap.midPoint.x,
										_curCustomBitmap.midPoint.y);
								_curCustomBitmap.matrix.postRotate(
										_curCustomBitmap.rotation,
										_curCustomBitmap.midPoint.x,
										_curCustomBitmap.midPoint.y);
							}
						}
					}
				}
					break;
				}
				// Returning true keeps this view receiving the rest of the gesture. When no image
				// was hit, false is returned from the touch-down, so the later events of that
				// gesture do not reach this view.
				invalidate();

				return true;
			} else {
				imageView.setImageBitmap(null);
				imageView1.setImageBitmap(null);
				isFanzhuan = false;
			}
		} else {
			imageView.setImageBitmap(null);
			imageView1.setImageBitmap(null);
			isFanzhuan = false;
		}
		return false;
	}

	/**
	 * 长按后显示选中边框和翻转按钮，已滑动时则隐藏
	 */
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	private void test() {

		// Shows the border over the shared box, made taller by the button's height, and centres
		// the mirror button under the box. If the finger has moved or a second finger came down,
		// both are cleared instead.
		if (!isPointDown) {
			isFanzhuan = true;
			imageView.setImageResource(R.drawable.bg_border_stroke);
			imageView.setX((int) globalX);
			imageView.setY((int) globalY);
			imageView.getLayoutParams().height = (int) height
					+ imageView1.getHeight();
			imageView.getLayoutParams().width = (int) width;
			imageView1.setImageResource(R.drawable.ic_writestory_img_symmetry);
			imageView1.setX((int) (globalX + width / 2 - imageView1.getWidth() / 2));
			imageView1.setY((int) globalY + height);
		} else {
			imageView.setImageBitmap(null);
			imageView1.setImageBitmap(null);
			isFanzhuan = false;
		}

	}

	/**
	 * Compares the signed offsets from the start point: it is true when each is below 0.2. For
	 * example, a start at (10,10) and an end at (10.1,5) give true.
	 */
	private boolean isNotMove(MotionEvent event, PointF startPoint) {
		float deltaX = event.getX() - startPoint.x;
		float deltaY = event.getY() - startPoint.y;
		return deltaX < 0.2 && deltaY < 0.2;
	}


}
