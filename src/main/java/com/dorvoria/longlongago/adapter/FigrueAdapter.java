package com.dorvoria.longlongago.adapter;

import android.content.Context;

import java.util.List;

/**
 * 人物分类滚轮: 和背景分类滚轮一样, 第 i 项显示第 i 个分类名
 */
public class FigrueAdapter extends BackGroundAdapter {

	public FigrueAdapter(Context context, List<String> names) {
		super(context, names);
	}
}
