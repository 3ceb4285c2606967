/*
 * Reports device memory and storage figures and formats byte counts for display. Each of the three
 * memory getters queries ActivityManager afresh through memoryInfo, so every call returns current
 * values. Storage space comes from StatFs on the data directory.
 */
package com.dorvoria.longlongago.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

/**
 * 内存和存储空间大小, 崩溃记录用
 */
public class FileSizeUtil {

	/** 总内存 (字节) */
	public static long getTotalMemorySize(Context context) {
		return memoryInfo(context).totalMem;
	}

	/** 可用内存 (字节) */
	public static long getAvailableMemory(Context context) {
		return memoryInfo(context).availMem;
	}

	/** 系统是否处于低内存运行: "true" / "false" */
	public static String getAppMemorySize(Context context) {
		return String.valueOf(memoryInfo(context).lowMemory);
	}

	/** 内部存储可用空间 (字节) */
	public static long getAvailableInternalMemorySize() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}

	/** 转换为 B / KB / MB / GB */
	public static String formatFileSize(long size) {
		DecimalFormat df = new DecimalFormat("#.00");
		// Picks the largest unit that keeps the number at least 1, and "#.00" gives two decimals.
		// For example, 1536 becomes "1.50KB" and 1023 stays "1023B".
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}

	private static ActivityManager.MemoryInfo memoryInfo(Context context) {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
		return mi;
	}
}
