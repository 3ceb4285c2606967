/*
 * Lets the user drag an image with one finger, and rotate and pinch-zoom it with two, by building
 * up one image Matrix. onTouch records touch points in m_list_coords. A one-finger move passes the
 * newest two points to calcMove, and a two-finger move passes the newest four (the previous and
 * the current finger pair) to calcAngleScale. Both methods add to the matrix and to the static
 * lists at index i, which initView can replay into a new matrix. The static lists and isTouchOk
 * are shared by every instance.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ImageView，可对图片进行移动，缩放，旋转
 */
public class FigureImagView extends ImageView implements View.OnTouchListener {

	/**
	 * 图片旋转角度集合
	 */
	public static List<Double> angle = new ArrayList<Double>();

	/*
	 * 图片缩放比例集合
	 */
	public static List<Double> scale = new ArrayList<Double>();

	/**
	 * Per-image offsets, indexed by i like angle and scale; calcMove and calcAngleScale change the
	 * stored PointF in place.
	 */
	public static List<PointF> position = new ArrayList<PointF>();


	public static List<String> imageId = new ArrayList<String>();

	public static List<String> Isphoto = new ArrayList<String>();

	/**
	 * Index of this view's entries in the static lists. While it is -1 initView does nothing, and
	 * touch moves need it set to an existing index or the list lookups throw.
	 */
	public int i = -1;

	/**
	 * Shared switch: when false, every instance's onTouch returns false and ignores gestures.
	 */
	public static boolean isTouchOk = true;
	
	public static List<String> photoPath = new ArrayList<String>();

	private Context context;

	public FigureImagView(Context context) {
		super(context);
		initView();
		this.setOnTouchListener(this);
	}

	public FigureImagView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
		this.setOnTouchListener(this);

	}

	public FigureImagView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		// 用来存储触摸点的坐标
		m_list_coords = new ArrayList<PointF>();
		// 图片变换矩阵
		matrix = new Matrix();
		initView();
		this.setOnTouchListener(this);

	}

	public void initView() {
		// Replays saved state in the order translate, rotate, scale, with rotation and scale both
		// pivoting on the saved position.
		if (i != -1) {
			// 因为图片有默认的移动
			matrix.postTranslate(position.get(i).x, position.get(i).y); // 移动图片

			// 因为移动之后图片已多出角度旋转，所以需要把原角度旋转回来
			matrix.postRotate(angle.get(i).floatValue(),
					position.get(i).x, position.get(i).y); // 把移动的角度旋转回去

			// 因为移动之后图片已多出缩放，所以需要把图片缩放到原来的大小
			matrix.postScale((float) scale.get(i).floatValue(),
					(float) scale.get(i).floatValue(), position.get(i).x,
					position.get(i).y); // 缩放图片
			showResult();
		}

	}

	/**
	 * Points of the current gesture in arrival order. Two-finger moves append pointer 0 then
	 * pointer 1, so the newest four entries are the previous and the current finger pair.
	 */
	List<PointF> m_list_coords = new ArrayList<PointF>();
	private Matrix matrix = new Matrix();

	/**
	 * 计算移动
	 */
	void calcMove() {
		// 计算加入触摸点的个数
		int nCoordCount = m_list_coords.size();

		// 两点加入后我们进行相关计算
		if (nCoordCount >= 2) {
			// 得到开始的点
			PointF s = m_list_coords.get(nCoordCount - 2);
			// 得到最后加入到坐标
			PointF e = m_list_coords.get(nCoordCount - 1);
			// 计算两个点之间的向量
			PointF v1 = new PointF(e.x - s.x, e.y - s.y);

			// 把最后一次移动的坐标偏移量
			position.get(i).x += v1.x;
			position.get(i).y += v1.y;
			// The matrix and position[i] get the same delta; for example, points (100,200) then
			// (104,195) shift both by (4,-5).
			matrix.postTranslate(v1.x, v1.y); // 移动图片

			showResult();
		}
	}

	/**
	 * 把变换矩阵应用到图片上
	 */
	private void showResult() {
		// 通过setImageMatrix来进行移动图片的操作
		this.setImageMatrix(matrix);
	}

	/**
	 * 计算图片的旋转角度和缩放比例
	 */
	void calcAngleScale() {
		int nCoordCount = m_list_coords.size();
		// s1 and e1 are the fingers of the previous sample, and s2 and e2 are those of the newest.
		if (nCoordCount >= 4) {
			PointF s1 = m_list_coords.get(nCoordCount - 4);
			PointF e1 = m_list_coords.get(nCoordCount - 3);
			PointF s2 = m_list_coords.get(nCoordCount - 2);
			PointF e2 = m_list_coords.get(nCoordCount - 1);

			// 新增加的两个点，如果距离小于5，就舍弃点呢
			if (getLineLength(s1, s2) + getLineLength(e1, e2) < 5) {
				// Removes the last index first so the earlier index stays valid. Keeping the older
				// pair as reference lets small moves add up until together they pass 5 pixels.
				m_list_coords.remove(nCoordCount - 1);
				m_list_coords.remove(nCoordCount - 2);
				return;
			}

			// 计算旋转的中心点
			PointF center = new PointF((s2.x + e2.x) / 2, (s2.y + e2.y) / 2);

			// 计算图片缩放比例和旋转角度
			PointF v1 = new PointF(e1.x - s1.x, e1.y - s1.y);
			PointF v2 = new PointF(e2.x - s2.x, e2.y - s2.y);
			double v1len = getLineLength(v1);
			double v2len = getLineLength(v2);
			double cosAlpha = (v1.x * v2.x + v1.y * v2.y) / (v1len * v2len);
			
			// Rounding can push the ratio just above 1, where Math.acos returns NaN.
			if (cosAlpha > 1) {
				cosAlpha = 1;
			}
			// Converts to degrees; for example, v1=(1,0) and v2=(0,1) give cosAlpha 0 and about
			// 90.
			double angle2 = Math.acos(cosAlpha) * 180 / 3.14;
			System.out.println(angle2 + "");

			// 单位化
			v1.x /= v1len;
			v1.y /= v1len;
			v2.x /= v2len;
			v2.y /= v2len;

			// v2 turned by a right angle; the sign of v1 against it picks the direction. With
			// v1=(1,0) and v2=(0,1), v2Vertical is (1,0), the dot product is 1, and angle2 stays
			// positive.
			PointF v2Vertical = new PointF(v2.y, -v2.x); // v2的垂直向量
			if (v1.x * v2Vertical.x + v1.y * v2Vertical.y > 0) {// 顺时针
			} else {// 逆时针
				angle2 = -angle2;
			}

			// 角度叠加，并把角度限制在0到360之间
			angle.set(i, angle.get(i) + angle2);
			// Wraps once into [0, 360), for example 350 + 20 gives 10. Each step is at most about
			// 180, so one wrap is enough.
			if (angle.get(i) >= 360)
				angle.set(i, angle.get(i) - 360);
			if (angle.get(i) < 0)
				angle.set(i, angle.get(i) + 360);
			


			// 以中心点进行旋转
			matrix.postRotate((float) angle2, center.x, center.y);

			// 缩放
			double l1 = getLineLength(s1, e1);
			double l2 = getLineLength(s2, e2);
			// The ratio of new to old finger spread; for example, 100 px to 110 px gives 1.1. It
			// is skipped when either spread is under 5 pixels, keeping near-zero spreads out of
			// the division.
			if (!(l1 < 5 || l2 < 5)) {
				// 把缩放比例叠加到保存的比例上
				double s = l2 / l1;
				scale.set(i, scale.get(i) * s);
				matrix.postScale((float) s, (float) s, center.x, center.y);
			}
			// 位移
			position.get(i).x += (v1.x - v2.x) / 2;
			position.get(i).y += (v1.y - v2.y) / 2;

			// 这里我们计算了旋转，缩放和移动后的变化值，把这些值放入结果集中显示
			showResult();
		}
	}

	double getLineLength(PointF s, PointF e) {
		return Math.sqrt((s.x - e.x) * (s.x - e.x) + (s.y - e.y) * (s.y - e.y));
	}

	double getLineLength(PointF v) {
		return Math.sqrt(v.x * v.x + v.y * v.y);
	}

	// OnTouch事件
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the event so the gesture's later MOVE and UP events reach this
		// listener. Three or more pointers return false.
		if (isTouchOk) {
			int touchCount = event.getPointerCount();
			if (touchCount < 3) {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				// Lifting one finger drops all points, so the remaining finger starts a fresh
				// sequence instead of pairing with stale points.
				case MotionEvent.ACTION_POINTER_UP:
					m_list_coords.clear();
					break;
				case MotionEvent.ACTION_DOWN:
					m_list_coords.add(new PointF(event.getX(0), event.getY(0)));
					startTime = System.currentTimeMillis();
					startPoint.x = event.getX();
					startPoint.y = event.getY();
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					// The second finger is recorded only after the first finger's down point,
					// keeping entries in pointer-0, pointer-1 pairs.
					if (!m_list_coords.isEmpty()) {
						m_list_coords.add(new PointF(event.getX(1), event
								.getY(1)));
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (touchCount > 1) {
						m_list_coords.add(new PointF(event.getX(0), event
								.getY(0)));
						m_list_coords.add(new PointF(event.getX(1), event
								.getY(1)));
						calcAngleScale();
					} else {
						m_list_coords.add(new PointF(event.getX(0), event
								.getY(0)));
						calcMove();
					}
					break;
				case MotionEvent.ACTION_UP:
					m_list_coords.clear();
					endTime = System.currentTimeMillis();
					// 长按判断，暂无处理
					if (isNotMove(event, startPoint) && endTime - startTime > 1500) {
					}
					break;
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void deleteView() {

	}

	private long startTime;
	private long endTime;
	PointF startPoint = new PointF();

	private boolean isNotMove(MotionEvent event, PointF startPoint) {

		float x =  event.getX();
		float  y = event.getY();
		// Compares the signed offsets of pointer 0's up point from its down point against 0.2.
		return x - startPoint.x < 0.2 && y - startPoint.y < 0.2;
	}

}
