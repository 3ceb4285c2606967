package com.dorvoria.longlongago.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 不可点击
 */
public class EnableUtil {

    /**
     * Shared by every call. The window size comes from the latest setClickOk.
     */
    private static int windowHeight, windowWidth;
    private static List<ImageView> list = new ArrayList<>();

    /**
     * 设置可点击区域
     * @param parentView    父布局
     * @param context       Context
     * @param x             可点击区域坐标
     * @param y             可点击区域坐标
     * @param width         可点击区域的宽
     * @param height        可点击区域的高
     * @param alpha         不可点击区域的透明度
     */
    public static void setClickOk(RelativeLayout parentView, Context context, int x, int y, int width, int height, int alpha) {
        // The list keeps views from every setClickOk until setPageUser removes them all.
        //获取窗口大小
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // x, y, width and height must be in the same pixel units as this display size.
        windowWidth = manager.getDefaultDisplay().getWidth();
        windowHeight = manager.getDefaultDisplay().getHeight();

        // A blank view over the open rectangle, kept in the list so setPageUser removes it too.
        ImageView imageView = new ImageView(context);
        imageView.setEnabled(true);
        imageView.setX(x);
        imageView.setY(y);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(width, height);
        parentView.addView(imageView, mLayoutParams);
        list.add(imageView);

        //如果设置的横坐标不小于1，有左框
        if (x >= 1) {
            // With x = 0 there is no room on the left, so no strip is added.
            setLeftNoClick(parentView, context, x, y, width, height, alpha);
        }
        //如果设置的纵坐标不小于1，有上框
        if (y >= 1) {
            setTopNoClick(parentView, context, x, y, width, height, alpha);
        }
        //如果设置的坐标加可点击区域的宽大小比整个框的大小小，则有右框
        if (x + width < windowWidth) {
            setRightNoClick(parentView, context, x, y, width, height, alpha);
        }
        //如果设置的坐标加可点击区域的高大小比整个框的大小小，则有下框
        if (y + height < windowHeight) {
            setDownNoClick(parentView, context, x, y, width, height, alpha);
        }
    }

    /**
     * 左面框
     * @param parentView    父布局
     * @param context       Context
     * @param x             可点击区域坐标
     * @param y             可点击区域坐标
     * @param width         可点击区域的宽
     * @param height        可点击区域的高
     * @param alpha         不可点击区域的透明度
     */
    public static void setLeftNoClick(RelativeLayout parentView, Context context, int x, int y, int width, int height, int alpha) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.textbackblack));
        // alpha runs from 0 (invisible) to 255 (opaque), and it applies to the background colour
        // only.
        imageView.getBackground().setAlpha(alpha);
        imageView.setX(0);
        imageView.setY(y);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(x, height);
        parentView.addView(imageView, mLayoutParams);
        list.add(imageView);
        // Returning true consumes every touch, so views under the strip receive nothing.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 上面的框
     * @param parentView    父布局
     * @param context       Context
     * @param x             可点击区域坐标
     * @param y             可点击区域坐标
     * @param width         可点击区域的宽
     * @param height        可点击区域的高
     * @param alpha         不可点击区域的透明度
     */
    public static void setTopNoClick(RelativeLayout parentView, Context context, int x, int y, int width, int height, int alpha) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.textbackblack));
        imageView.getBackground().setAlpha(alpha);
        imageView.setX(0);
        imageView.setY(0);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(windowWidth, y);
        parentView.addView(imageView, mLayoutParams);
        list.add(imageView);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 右边的框
     * @param parentView    父布局
     * @param context       Context
     * @param x             可点击区域坐标
     * @param y             可点击区域坐标
     * @param width         可点击区域的宽
     * @param height        可点击区域的高
     * @param alpha         不可点击区域的透明度
     */
    public static void setRightNoClick(RelativeLayout parentView, Context context, int x, int y, int width, int height, int alpha) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.textbackblack));
        imageView.getBackground().setAlpha(alpha);
        imageView.setX(x + width);
        imageView.setY(y);

        // Width is whatever remains to the right of the rectangle. It is positive only because the
        // caller checked x + width < windowWidth.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(windowWidth - (x + width), height);
        parentView.addView(imageView, mLayoutParams);
        list.add(imageView);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 下面的框
     * @param parentView    父布局
     * @param context       Context
     * @param x             可点击区域坐标
     * @param y             可点击区域坐标
     * @param width         可点击区域的宽
     * @param height        可点击区域的高
     * @param alpha         不可点击区域的透明度
     */
    public static void setDownNoClick(RelativeLayout parentView, Context context, int x, int y, int width, int height, int alpha) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.textbackblack));
        imageView.getBackground().setAlpha(alpha);
        imageView.setX(0);
        imageView.setY(y + height);

        // Height is whatever remains below the rectangle, down to the window bottom.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(windowWidth, windowHeight - (y + height));
        parentView.addView(imageView, mLayoutParams);
        list.add(imageView);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 取消不可点击区域，恢复全部可点击
     * @param parentView    父布局
     */
    public static void setPageUser(RelativeLayout parentView) {
        for (int i = 0; i < list.size(); i++) {
            parentView.removeView(list.get(i));
        }
        list.clear();
    }
}
