/*
 * Deletes single files or whole folder trees; deleteFile ignores a null or empty path.
 */
package com.dorvoria.longlongago.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具: 路径不存在或为空时什么也不做
 */
public class FileUtils {

	/** sd卡根目录, 结尾不带 "/" */
	public static String getSdcard() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** 删除一个文件 */
	public static void deleteFile(String path) {
		if (path != null && !"".equals(path)) {
			new File(path).delete();
		}
	}

	/** 删除文件夹及其中所有内容 (路径以 "/" 结尾) */
	public static void deleteSdcardFolder(Context context, String folderPath) {
		deleteDirectory(context, folderPath);
	}

	/** 递归删除文件夹 */
	public static void deleteDirectory(Context context, String dirPath) {
		delete(new File(dirPath));
	}

	private static void delete(File file) {
		// Children are deleted first because File.delete fails on a non-empty folder. listFiles
		// returns null for a plain file or a missing path, which ends the recursion.
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delete(child);
			}
		}
		file.delete();
	}
}
