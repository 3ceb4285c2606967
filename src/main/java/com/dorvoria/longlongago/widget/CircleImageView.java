/*
 * Shows the ImageView content clipped to the largest circle that fits the view, then strokes an
 * optional border ring over the edge. The border width and color come from XML attributes and
 * default to 0 and black.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

/**
 * 圆形头像，可带边框(border_width、border_color)
 */
public class CircleImageView extends ImageView {

	private int mBorderWidth;
	private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path mPath = new Path();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
		mBorderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK));
		a.recycle();
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(mBorderWidth);
	}

	/**
	 * 把画布裁成圆形再画图片，所以不论图片从哪个 setImageXxx 设置都是圆的；再画边框
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Uses the smaller half-side, so a 100x80 view gets a centred circle of radius 40.
		float radius = Math.min(cx, cy);
		canvas.save();
		mPath.reset();
		mPath.addCircle(cx, cy, radius, Path.Direction.CW);
		canvas.clipPath(mPath);
		super.onDraw(canvas);
		canvas.restore();
		if (mBorderWidth > 0) {
			// A stroke is centred on its path, so pulling the radius in by half the width keeps
			// the ring inside the clip circle. For example, radius 50 with width 4 draws from 46
			// to 50.
			canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
		}
	}
}
