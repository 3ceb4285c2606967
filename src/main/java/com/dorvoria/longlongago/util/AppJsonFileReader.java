/*
 * Reads a file from the app's assets into a string by copying its bytes into memory and decoding
 * them as UTF-8.
 */
package com.dorvoria.longlongago.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的 json 文件
 */
public class AppJsonFileReader {

	/** 返回 assets 文件的全部内容, 读取失败返回 "" */
	public static String getJson(Context context, String fileName) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			InputStream in = context.getAssets().open(fileName);
			// Copies in 8 KB chunks until read returns -1 at the end of the file.
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			// Decoded only once all bytes are collected, so a multi-byte character split across
			// two reads still comes out whole.
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			// A missing or unreadable file yields an empty string, so callers cannot tell it from
			// an empty file.
			return "";
		}
	}
}
