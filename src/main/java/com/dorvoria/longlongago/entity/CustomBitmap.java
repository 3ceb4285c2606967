/*
 * Mutable state for one sticker placed on a page: its bitmap, its transform matrix, the values
 * tracked during drag and pinch gestures, its position on the page, the values worked out for
 * saving, and where the image came from. Only id is behind accessors; every other field is public
 * and read and written directly by callers.
 */
package com.dorvoria.longlongago.entity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * 页面上的一个贴图(角色或照片)，由 DrawingView 绘制和拖动；保存时转成 SaveFigure
 */
public class CustomBitmap {

	/**
	 * 贴图id，与 SaveFigure.figureId 相同
	 */
	private String id;
	/**
	 * 贴图图片，可以为空(空路径时)，DrawingView 绘制时跳过
	 */
	public Bitmap bitmap;
	/**
	 * 贴图的变换矩阵
	 */
	public Matrix matrix = new Matrix();
	/**
	 * 拖动起点
	 */
	public PointF startPoint = new PointF();
	/**
	 * 贴图中心点
	 */
	public PointF midPoint;
	/**
	 * 旋转角度、缩放倍数
	 */
	public float rotation;
	/**
	 * Read together with rotation, not derived from the matrix here; whoever changes the matrix
	 * must keep them in step.
	 */
	public float scale;
	/**
	 * 双指按下时的角度和距离
	 */
	public float oldRotation;
	public float startDis;
	/**
	 * 贴图在页面上的中心位置
	 */
	public float bitmapGlobalX;
	public float bitmapGlobalY;
	/**
	 * 保存时算出的中心、缩放和角度
	 */
	public float savecenterX;
	/**
	 * Filled only when saving; they stay 0 until then.
	 */
	public float savecenterY;
	public float saveScale;
	public int saveRotation;
	/**
	 * 图片本地地址和名字
	 */
	public String photoPath;
	public String photoName;
	/**
	 * "0" 角色，"1" 照片
	 */
	public String Isphoto;
	/**
	 * "0" 不翻转，"1" 水平翻转
	 */
	public String isFlip;
	/**
	 * 是否本地图片
	 */
	public String isLocalPhoto;
	/**
	 * 在 DrawingView 列表中的位置
	 */
	public int i;

	/**
	 * Only the bitmap is set; matrix and startPoint start as identity and origin, midPoint and all
	 * strings start as null.
	 */
	public CustomBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
