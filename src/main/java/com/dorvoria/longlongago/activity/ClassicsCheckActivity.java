/*
 * Shows one classic story, named by the "classicsName" extra, in a PageWidget with a row of page
 * dots below it. The page list is looked up in hashMaps by that name, and one 10x10 dot view is
 * created per page. initPoint must run after the dots exist, because it collects them back from
 * the layout by child index. setCurDot keeps exactly one dot enabled as the page changes. A
 * missing name gives zero dots and an empty page list.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.ClassicsCheckAdapter;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.PageWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
/**
 * 经典故事查看页面
 *
 */
public class ClassicsCheckActivity extends MyActivity{
	ClassicsCheckAdapter classicsCheckAdapter;
	HashMap<String, List<Integer>> hashMaps = new HashMap<String, List<Integer>>();// 故事包的键值对哈希表
	// 底部部分
	private LinearLayout librarycheck_ll;
	ImageView[] points;
	private int currentIndex = 0;
	private PageWidget librarycheck_view;
	
	private String classicsName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.librarycheck);
		initView();
		initData();
	}

	private void initView(){
		
	}
	
	private void initData(){

		librarycheck_view = (PageWidget) findViewById(R.id.librarycheck_view);
		librarycheck_ll = (LinearLayout) findViewById(R.id.librarycheck_ll);
		classicsName = getIntent().getStringExtra("classicsName");
		try {
			// 根据返回数据创建一样多的点
			for (int i = 0; i < hashMaps.get(classicsName).size(); i++) {
				ImageView imageView = new ImageView(this);
				imageView.setBackgroundResource(R.drawable.dot_background);
				LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
				imageView.setLayoutParams(PARA);
				// Margins are set after setLayoutParams, but on the same params object, so they
				// still apply when the dot is laid out.
				PARA.leftMargin = 5;
				PARA.rightMargin = 5;
				PARA.topMargin = 15;
				PARA.bottomMargin = 15;
				librarycheck_ll.addView(imageView);
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);//服务器记录错误信息
			e.printStackTrace();
		}
		initPoint();
		List<Integer> pages = hashMaps.get(classicsName);
		// An empty list stands in for a missing entry, so the adapter never receives null.
		classicsCheckAdapter = new ClassicsCheckAdapter(this, ClassicsCheckActivity.this, pages == null ? new ArrayList<Integer>() : pages);
		librarycheck_view.setAdapter(classicsCheckAdapter);
		currentIndex = 0;
		if (points.length > 0) {
			points[currentIndex].setEnabled(true);
		}
		if (points.length > 1) {
			points[1].setEnabled(false);
		}
		
	}
	

	/**
	 * 初始化分页点
	 */
	private void initPoint() {
		List<Integer> pages = hashMaps.get(classicsName);
		points = new ImageView[pages == null ? 0 : pages.size()];// 与数据的长度一致
		if (points.length != 0) {
			for (int i = 0; i < hashMaps.get(classicsName).size(); i++) {
				points[i] = (ImageView) librarycheck_ll.getChildAt(i);
				points[i].setEnabled(false);
				points[i].setTag(i);
			}
			currentIndex = 0;
			points[currentIndex].setEnabled(true);
		}

	}

	/**
	 * 将点状态与应展示内容数目一致
	 * 
	 * @param positon
	 */
	public void setCurDot(int positon) {
		// Moves the highlight only for an in-range, different page. For example, with 5 pages and
		// currentIndex 0, positon 2 enables dot 2, disables dot 0 and stores 2, while positon 5 or
		// a repeated 0 changes nothing.
		if ((positon >= 0 && positon <= hashMaps.get(classicsName).size() - 1) && currentIndex != positon) {
			points[positon].setEnabled(true);
			points[currentIndex].setEnabled(false);

			currentIndex = positon;
		}
	}
}
