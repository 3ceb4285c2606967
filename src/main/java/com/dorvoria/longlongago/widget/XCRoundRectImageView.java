/*
 * An ImageView whose drawing is clipped to a rounded rectangle covering the whole view.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class XCRoundRectImageView extends ImageView {

	/**
	 * 圆角半径(像素)，静态的，对所有实例生效；0 为直角
	 */
	public static float roundPx = 10;

	/**
	 * Path and rectangle are kept as fields and reset on each draw so onDraw allocates nothing.
	 */
	private Path mPath = new Path();
	private RectF mRect = new RectF();

	public XCRoundRectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 把画布裁成圆角矩形再画图片，所以不论图片从哪个 setImageXxx 设置都是圆角
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (roundPx > 0) {
			mRect.set(0, 0, getWidth(), getHeight());
			mPath.reset();
			mPath.addRoundRect(mRect, roundPx, roundPx, Path.Direction.CW);
			// Clipping before super.onDraw means the image and its background both fall inside the
			// rounded shape.
			canvas.clipPath(mPath);
		}
		super.onDraw(canvas);
	}
}
