/*
 * Lays out inflated menu items on a circle, rotates them with touch drags and flings, and snaps
 * them to fixed slots. onLayout draws every item from mStartAngle, the angle shared by
 * dispatchTouchEvent, the two fling runnables, stopScroll and setCurrentPosition. A release fling
 * runs AutoFlingRunnable1, which ends in stopScroll. stopScroll picks mCurrentPosition, enlarges
 * that image and calls mEditPageActivity.getAllScrollData(). setCurrentPosition animates toward a
 * target through AutoFlingRunnable, which ends with the same call, so mEditPageActivity has to be
 * assigned before either animation finishes.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleMenuLayoutSix extends ViewGroup {

	public EditPageActivity mEditPageActivity;

	/**
	 * Used as the circle's full size: getAngle and getQuadrant take mRadius / 2 as the centre
	 * coordinate, and child sizes and ring offsets are fractions of it.
	 */
	private int mRadius = (int) getResources().getDimension(R.dimen.y410);
	/**
	 * Images whose index modulo SHOWNUM equals mCurrentPosition get ITEMWIDTH_ACTIVITY; all others
	 * get ITEMWIDTH_NORMAL.
	 */
	public final int ITEMWIDTH_NORMAL = (int)getResources().getDimension(R.dimen.x30);
	public final int ITEMWIDTH_ACTIVITY = (int)getResources().getDimension(R.dimen.x40);
	public final int SHOWNUM;
	private int mMenuItemCount;
	/**
	 * onMeasure always reports these two sizes, whatever the parent's measure specs ask for.
	 */
	public final float mScrollWidth = (int) getResources().getDimension(R.dimen.y64);
	public final float mScrollHeight = (int) getResources().getDimension(R.dimen.x224);

	/**
	 * stopScroll and setCurrentPosition only store a value in 0..SHOWNUM-1; setMCurrentPosition
	 * stores the raw argument.
	 */
	private int mCurrentPosition = 0;

	private List<Integer> mItemImgs;
	private List<String> mItemTexts;

    private static final int FLINGABLE_VALUE = 0;
    private static final int NOCLICK_VALUE = 3;
    /**
     * Fractions of mRadius: the first shifts every item left in onLayout, and the second sets the
     * square child size.
     */
    private static final float RADIO_DEFAULT_CHILD_LOCATION = 0.1904762F;
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 0.25F;
    private static final float RADIO_PADDING_LAYOUT = 0.07692308F;//1/13

	/**
	 * A release faster than this many degrees per second starts a fling; with the default 0, any
	 * nonzero speed does.
	 */
	private int mFlingableValue = 0;

	private float mPadding;

	private float mLastX;
	private float mLastY;

	private AutoFlingRunnable mFlingRunnable;
	private AutoFlingRunnable1 mFlingRunnable1;

	/**
	 * Degrees rotated since ACTION_DOWN, used for the release speed and to decide whether the up
	 * event is swallowed.
	 */
	private float mTmpAngle;
	private long mDownTime;
	private boolean isFling;
	private boolean isFling1;

	/**
	 * mStartAngle is the angle of the first child in degrees; onLayout uses it as a running cursor
	 * and then restores it.
	 */
	private int mStartAngle = 0;
	private int mPurpseAngle = 0;// 要去的角度

	private OnMenuItemClickListener mOnMenuItemClickListener;

	private int mHeight;

	private int mMenuItemLayoutId = R.layout.circle_menu_item;

	/**
	 * Set from the item count by integer division, for example 60 for 6 items; AutoFlingRunnable1
	 * checks alignment against it, while other methods compute their own slot angle from
	 * getChildCount().
	 */
	float angleDelay = 0;

	private Bitmap[] mBitmaps;
	List<ImageView> mImageView;
	public CircleMenuLayoutSix(Context context, AttributeSet attrs) {
		this(context, attrs, 6);
	}

	/**
	 * showNum: 一圈的位置数，CircleMenuLayout 用 5
	 */
	protected CircleMenuLayoutSix(Context context, AttributeSet attrs, int showNum) {
		super(context, attrs);
		SHOWNUM = showNum;
		setPadding(0, 0, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int resHeight = (int) mScrollHeight;
		setMeasuredDimension((int) mScrollWidth, resHeight);
		// Half the fixed height, used by onLayout as the vertical centre of the ring.
		mHeight = (int) resHeight * 1 / 2;

		// 设置menu item的大小
		int childCount = getChildCount();
		// Children are measured as exact squares: a quarter of mRadius, or a third for a child
		// with the centre-item id.
		int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
		int childMode = MeasureSpec.EXACTLY;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int makeMeasureSpec = -1;
			if (child.getId() == R.id.id_circle_menu_item_center) {
				makeMeasureSpec = MeasureSpec.makeMeasureSpec(
						(int) (mRadius * RADIO_DEFAULT_CENTERITEM_DIMENSION),
						childMode);
			} else {
				makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
						childMode);
			}
			child.measure(makeMeasureSpec, makeMeasureSpec);
		}

		// Recomputed on every measure, so a value passed to setPadding(float) lasts only until the
		// next measure pass.
		mPadding = RADIO_PADDING_LAYOUT * mRadius;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener mOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = mOnMenuItemClickListener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		int layoutRadius = mRadius;

		int childCount = getChildCount();
		int cWidth = (int) (layoutRadius * RADIO_DEFAULT_CHILD_DIMENSION);

		if (childCount == 0) {
			return;
		}
		// Integer division before widening, so 7 children give 51 degrees per slot, not 51.43.
		float angleDelay = 360 / getChildCount();
		int startAngle = mStartAngle;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);

			if (child.getId() == R.id.id_circle_menu_item_center
					|| child.getVisibility() == GONE) {
				continue;
			}

			// The first child is placed at mStartAngle, and each later child one slot further
			// around. The ring's centre is at x = -RADIO_DEFAULT_CHILD_LOCATION * mRadius, y =
			// mHeight, and item centres sit at distance tmp from it.
			mStartAngle %= 360;
			float tmp = layoutRadius / 2f - cWidth / 2 - mPadding;

			int tmpX = getCenterX();
			int l1 = (int) Math.round(tmp * Math.cos(Math.toRadians(mStartAngle)) - 1f
					* cWidth / 2
                    - RADIO_DEFAULT_CHILD_LOCATION * mRadius);
			int t1 = (int) (mHeight + Math.round(tmp
					* Math.sin(Math.toRadians(mStartAngle)) - 1f * cWidth / 2));
			child.layout(l1, t1, l1 + cWidth, t1 + cWidth);
			mStartAngle += angleDelay;
		}
		// Restores the angle the loop advanced, so a layout pass never changes the rotation by
		// itself.
		mStartAngle = startAngle % 360;

	}

	private int getCenterX() {
		int tmpX = (int) Math.sqrt(mRadius * mRadius / 2);
		return tmpX;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastX = x;
			mLastY = y;
			mDownTime = System.currentTimeMillis();
			mTmpAngle = 0;
			// A touch that lands during a fling stops it and consumes the down event, so it never
			// reaches a child as a click.
			if (isFling) {
				removeCallbacks(mFlingRunnable);
				isFling = false;
				return true;
			}

			if (isFling1) {
				removeCallbacks(mFlingRunnable1);
				isFling1 = false;
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = x - mLastX;
			float dy = y - mLastY;

			// Steps under 5 pixels on either axis are ignored without updating mLastX/mLastY, so
			// small moves add up until both axes pass the threshold.
			if ((dx < 5 && dx > -5) || (dy < 5 && dy > -5)) {
				return false;
			}

			// getAngle returns asin of the vertical offset, in -90..90, so the rotation is the
			// change in that angle between the last and the current touch.
			float start = getAngle(mLastX, mLastY);
			float end = getAngle(x, y);

			mStartAngle += (end - start);

			mTmpAngle += end - start;
			// Every image returns to normal size while dragging; stopScroll enlarges the chosen
			// one again.
			resumeImageSize();
			requestLayout();
			mLastX = x;
			mLastY = y;
			break;
		case MotionEvent.ACTION_UP:
			// Degrees per second: 30 degrees over 200 ms gives 150. With 0 ms elapsed, the float
			// division gives infinity, which the int cast clamps.
			int anglePerSecond = (int) (mTmpAngle * 1000 / (System.currentTimeMillis() - mDownTime));

			if (Math.abs(anglePerSecond) > mFlingableValue && !isFling1) {

				int childCount = getChildCount();
				float angleDelay = 360 / childCount;
				// Java's % keeps the sign, so with 60-degree slots a speed of 150 gives 30 and a
				// final speed of 180, and -150 gives -180.
				int tempSecond = (int) (anglePerSecond % angleDelay);
				int finalSecond = 0;
				if (tempSecond == 0) {
					finalSecond = anglePerSecond;
				} else {
					finalSecond = anglePerSecond + tempSecond;
				}

				if (finalSecond < 0) {
					isAdd = -1;
				} else {
					isAdd = 1;
				}

				post(mFlingRunnable1 = new AutoFlingRunnable1(finalSecond));
				return true;
			}

			// A drag of more than 3 degrees consumes the up event, so a child does not treat the
			// gesture as a click.
			if (Math.abs(mTmpAngle) > 3) {
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Moves mStartAngle by a fixed step every 30 ms toward mPurpseAngle, in the direction set by
	 * isTrue.
	 */
	private class AutoFlingRunnable implements Runnable {

		private float angelPerSecond;

		public AutoFlingRunnable(float velocity) {
			this.angelPerSecond = velocity;
		}

		@Override
		public void run() {

            // mStartAngle is an int, so this test holds only when it is within 1 degree of the
            // target; the angle is then snapped onto the target exactly.
            if (mStartAngle > mPurpseAngle - 2 && mStartAngle < mPurpseAngle + 2) {
                mStartAngle = mPurpseAngle;
                setImageSize();
				isFling = false;
				mEditPageActivity.getAllScrollData();
                return;
            }
            isFling = true;
            if (isTrue) {
                mStartAngle -= angelPerSecond;
            } else {
                mStartAngle += angelPerSecond;
            }
			postDelayed(this, 30);
			requestLayout();
		}
	}


	/**
	 * Cleared when the one-degree phase is reached off a slot boundary, so later frames keep
	 * stepping one degree until alignment.
	 */
	boolean isOk = true;
	/**
	 * Sign of the one-degree steps, taken from the sign of the release speed.
	 */
	int isAdd = 1;
	/**
	 * Decaying fling: it moves by speed / 30 each 30 ms frame, then one degree per frame until
	 * mStartAngle is a multiple of angleDelay, and then calls stopScroll.
	 */
	private class AutoFlingRunnable1 implements Runnable {

		private int angelPerSecond;

		public AutoFlingRunnable1(int velocity) {
			this.angelPerSecond = velocity;
		}

		@Override
		public void run() {

			if(Math.abs(angelPerSecond) == 1){
				if (mStartAngle%angleDelay == 0) {
					isOk = true;
					isFling1 = false;
					stopScroll();
                    return;
				}else {
                    isOk = false;
                }
			}

			isFling1 = true;
			if(isOk){
				if(Math.abs(angelPerSecond) > 30){
					mStartAngle = mStartAngle+ angelPerSecond / 30;
					// Decay per frame: 180 moves 6 degrees, and the next speed is 168.
					angelPerSecond = (int) (angelPerSecond / 1.0666f);
				}else{
					angelPerSecond = 1;
					mStartAngle = mStartAngle + isAdd;
				}
			}else{
				mStartAngle = mStartAngle + isAdd;
				angelPerSecond = 1;
			}
			postDelayed(this, 30);
			requestLayout();
		}
	}

	/**
	 * Snaps to the nearest slot, then maps the slot to a position. With 60-degree slots, 100 has
	 * remainder 40, at least half, so it becomes 120. The range check then finds i = 2, and with 6
	 * children pos = 4. An angle of -20 becomes 0.
	 */
	private void stopScroll() {

		int childCount = getChildCount();
		float angleDelay = 360 / childCount;
		float angle = mStartAngle % angleDelay;
		if ((angleDelay / 2f) > angle) {
			mStartAngle -= angle;
		} else {
			mStartAngle = (int) (mStartAngle - angle + angleDelay);
		}
		// Brings negative angles into 0..359 before the slot search.
		mStartAngle = (mStartAngle % 360 + 360) % 360;
		int pos = 0;
		for (int i = 0; i < childCount; i++) {
			float start = i * angleDelay;
			float end = (i + 1) * angleDelay;
			if (start <= mStartAngle && mStartAngle < end) {
				pos = childCount - i;
				break;
			}
		}

		// Stores pos % SHOWNUM when it falls in 0..SHOWNUM-1; otherwise mCurrentPosition keeps its
		// old value.
		for (int i = 0; i < SHOWNUM; i++) {
			if ((pos % SHOWNUM) ==i) {
				mCurrentPosition = i;
				break;
			}
		}
		setImageSize();
		requestLayout();

		mEditPageActivity.getAllScrollData();
	}

	/**
	 * Both branches apply the normal size, so every image is reset.
	 */
	private void resumeImageSize(){
		for (int i = 0; i < mMenuItemCount; i++) {
			ViewGroup.LayoutParams linearParams = mImageView.get(i).getLayoutParams();
			if (mCurrentPosition == (i % SHOWNUM)) {
				linearParams.height = ITEMWIDTH_NORMAL;
				linearParams.width = ITEMWIDTH_NORMAL;
			} else {
				linearParams.height = ITEMWIDTH_NORMAL;
				linearParams.width = ITEMWIDTH_NORMAL;
			}
			mImageView.get(i).setLayoutParams(linearParams);
		}
	}

	/**
	 * With more items than SHOWNUM, several images are enlarged: 12 items, SHOWNUM 6 and position
	 * 2 enlarge items 2 and 8.
	 */
	private void setImageSize(){
		for (int i = 0; i < mMenuItemCount; i++) {
			ViewGroup.LayoutParams linearParams = mImageView.get(i).getLayoutParams();
			if (mCurrentPosition == (i % SHOWNUM)) {
                linearParams.height = ITEMWIDTH_ACTIVITY;
                linearParams.width = ITEMWIDTH_ACTIVITY;
			} else {
				linearParams.height = ITEMWIDTH_NORMAL;
				linearParams.width = ITEMWIDTH_NORMAL;
			}
			mImageView.get(i).setLayoutParams(linearParams);
		}
	}

	/**
	 * Returning true keeps the rest of a gesture coming to this view even when no child takes the
	 * down event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	private float getAngle(float xTouch, float yTouch) {
		double x = xTouch - (mRadius / 2d);
		double y = yTouch - (mRadius / 2d);
		return (float) (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
	}

    private float RADIO_DEFAULT_CENTERITEM_DIMENSION = 0.33333334F;

	/**
	 * Quadrants are counted counter-clockwise from top-right in screen coordinates, where y grows
	 * downward: 1 top-right, 2 top-left, 3 bottom-left, 4 bottom-right.
	 */
	private int getQuadrant(float x, float y) {
		int tmpX = (int) (x - mRadius / 2);
		int tmpY = (int) (y - mRadius / 2);
		if (tmpX >= 0) {
			return tmpY >= 0 ? 4 : 1;
		} else {
			return tmpY >= 0 ? 3 : 2;
		}
	}

	public void clearMenuItemIcons(){
		removeAllViews();
	}

	public void setMenuItemIconsAndTexts(List<Integer> resIds, List<String> texts) {

		// New views are added without removing earlier children; clearMenuItemIcons removes all of
		// them.
		mItemImgs = resIds;
		mItemTexts = texts;

		mImageView = new ArrayList<ImageView>();
		mViewLayout = new ArrayList<View>();


		if (resIds == null && texts == null) {
			throw new IllegalArgumentException("菜单项文本和图片至少设置其一");
		}

		// The count comes from resIds when it is given, otherwise from texts. An empty list
		// divides by zero just below.
		mMenuItemCount = resIds == null ? texts.size() : resIds.size();
		angleDelay = 360 / mMenuItemCount;
		// Failures are printed, and the count drops to the items that were added.
		try {
			addMenuItems();
		} catch (Exception e) {
			e.printStackTrace();
			mMenuItemCount = mImageView.size();
		}
	}

	public void setMenuItemLayoutId(int mMenuItemLayoutId) {
		this.mMenuItemLayoutId = mMenuItemLayoutId;
	}

	List<View> mViewLayout;
	private void addMenuItems() throws Exception {

        mBitmaps = new Bitmap[mMenuItemCount];
		LayoutInflater mInflater = LayoutInflater.from(getContext());

		for (int i = 0; i < mMenuItemCount; i++) {
            final int j = i;

			// Inflated against this group for its layout params but not attached, then added at
			// the end of the loop.
			View viewLayout = mInflater.inflate(mMenuItemLayoutId, this, false);
			ImageView imageView = (ImageView) viewLayout
					.findViewById(R.id.id_circle_menu_item_image);

			TextView tv = (TextView) viewLayout
					.findViewById(R.id.id_circle_menu_item_text);

			Bitmap bitmap = mItemImgs == null ? null : BitmapUtil.readBitMap(getContext(),mItemImgs.get(i));
			mBitmaps[i] = bitmap;
			if (imageView != null) {
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(bitmap);

				// j fixes the loop index, so the listener reports the item's index in the supplied
				// lists.
				imageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnMenuItemClickListener != null) {
							mOnMenuItemClickListener.itemClick(v, j);
						}
					}

				});

				// The starting size follows the same rule as setImageSize.
				ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
                if (mCurrentPosition == (i % SHOWNUM)) {
                    linearParams.height = ITEMWIDTH_ACTIVITY;
                    linearParams.width = ITEMWIDTH_ACTIVITY;
                } else {
                    linearParams.height = ITEMWIDTH_NORMAL;
                    linearParams.width = ITEMWIDTH_NORMAL;
                }
				imageView.setLayoutParams(linearParams);

				mImageView.add(imageView);
				mViewLayout.add(viewLayout);
			}

			if (tv != null && mItemTexts != null) {
				tv.setVisibility(View.VISIBLE);
				tv.setText(mItemTexts.get(i));
			}
			addView(viewLayout);
		}
	}

	/**
	 * itemClick receives the tapped image view and the item's index.
	 */
	public interface OnMenuItemClickListener {

		void itemClick(View view, int pos);

		void itemCenterClick(View view);

	}

	public void setFlingableValue(int mFlingableValue) {
		this.mFlingableValue = mFlingableValue;
	}

	public void setPadding(float mPadding) {
		this.mPadding = mPadding;
	}

	private int getDefaultWidth() {
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);

		DisplayMetrics outMetrics = new DisplayMetrics();

		wm.getDefaultDisplay().getMetrics(outMetrics);

		return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
	}

	public int getCurrentPosition() {
		return mCurrentPosition;
	}

    /**
     * Resets all images to normal size, stores pos % SHOWNUM, and then animates mStartAngle to 360
     * - pos * slot, for example 240 for position 2 with 60-degree slots.
     */
    public void setCurrentPosition(int currentPosition) {

        setImageSize();
        int childCount = getChildCount();
        int angleDelay = 360 / childCount;

        int tempPosition = 0;
        for (int i = 0; i < SHOWNUM; i++) {
            if ((currentPosition % SHOWNUM) ==i) {
                tempPosition = i;
                break;
            }
        }
        mCurrentPosition = tempPosition;
        resumeImageSize();


        mPurpseAngle = 360 - (currentPosition * angleDelay);
        mPurpseAngle %= 360;

        int speed = 2;
        int balance = Math.abs(mStartAngle - mPurpseAngle);
        // Within two slots, the runnable turns directly toward the target; exactly one slot apart,
        // it moves 1 degree per frame instead of 2.
        if (balance <= (angleDelay * 2)) {
            if (mStartAngle > mPurpseAngle) {
                isTrue = true;
            } else {
                isTrue = false;
            }
            if (balance == angleDelay) {
                speed = 1;
            }
        } else {
            // Farther targets shift both angles by SHOWNUM slots. With SHOWNUM 5, start 0 and
            // target 240, they become 300 and 180, so the runnable moves down 120 degrees.
            mPurpseAngle += angleDelay * SHOWNUM;
            mPurpseAngle = mPurpseAngle % 360;
            mStartAngle += angleDelay * SHOWNUM;
            mStartAngle = mStartAngle % 360;
            requestLayout();

            if (mStartAngle > mPurpseAngle) {
                isTrue = true;
            } else {
                isTrue = false;
            }
            if (Math.abs(mStartAngle - mPurpseAngle) == angleDelay) {
                speed = 1;
            }
        }

        post(mFlingRunnable = new AutoFlingRunnable(speed));
    }

    /**
     * True makes AutoFlingRunnable decrease mStartAngle; false increases it.
     */
    boolean isTrue = true;

    /**
     * Sets the position without resizing images or rotating the ring.
     */
    public void setMCurrentPosition(int currentPosition){
        mCurrentPosition = currentPosition;
	}
}
