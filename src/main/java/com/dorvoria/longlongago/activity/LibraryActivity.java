/*
 * Shows the library menu and opens one of three screens from its click handlers: classic picture
 * books, the user's own shelf, or other teachers' works. Each handler only starts the target
 * activity and expects no result back.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.selbelio.teacher.R;

/**
 * 书库: 经典绘本、我的书架、其他老师的作品三个入口
 */
public class LibraryActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_main);
	}

	//经典绘本
	public void ClassicsClick(View view) {
		startActivity(new Intent(this, ClassicsActivity.class));
	}

	//我的书架
	public void MyLibraryClick(View view) {
		startActivity(new Intent(this, MyLibraryActivity.class));
	}

	//其他老师的作品
	public void OtherLibraryClick(View view) {
		startActivity(new Intent(this, OtherLibraryActivity.class));
	}
}
