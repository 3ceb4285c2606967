/*
 * Runs blocking HTTP requests with HttpURLConnection: a form POST, a GET, two file downloads, and
 * multipart uploads whose body is written by hand. Every response body and download goes through
 * copy, and readText turns a body into a UTF-8 string. Results follow one convention: the reply
 * text or "true" on success, "false" on a download with a non-200 status, and null on an
 * exception. The volatile statics process and isContinue are shared across threads, so another
 * thread can poll progress and cancel a running downLoadFiles.
 */
package com.dorvoria.longlongago.util;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 网络请求工具: 同步执行, 只在 DownloadAsyncTask 的后台线程里调用.
 * 连不上服务器时返回 null, 调用方据此报 "Nullfalse".
 */
public class HttpUtil {
	/** downLoadFiles 的下载进度 0..100 */
	public static volatile int process = 0;
	/** 置为 false 时 downLoadFiles 停止下载 */
	public static volatile boolean isContinue = true;
	/**
	 * Separates the parts in upload, so it must not occur inside any field value or file content.
	 */
	private static final String BOUNDARY = "----selbelioBoundary7MA4YWxk";

	/** 表单 POST (UTF-8), 返回服务器的回复 */
	public static String post(Context context, String url, List<BasicNameValuePair> params) {
		try {
			StringBuilder body = new StringBuilder();
			for (BasicNameValuePair pair : params) {
				if (body.length() > 0) {
					body.append('&');
				}
				// URLEncoder applies form encoding, so a space becomes "+". For example, the pair
				// ("a b", "1") is sent as "a+b=1".
				body.append(URLEncoder.encode(pair.getName(), "UTF-8"));
				// 值为 null 时只发送参数名
				if (pair.getValue() != null) {
					body.append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// The body is written first and the reply read afterwards, which completes the
			// request. An error status makes getInputStream throw, so the caller gets null.
			return readText(conn);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String get(Context context, String url) {
		try {
			return readText((HttpURLConnection) new URL(url).openConnection());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 下载文件到 savePath, 成功返回 "true" */
	public static String downLoadFile(Context context, String savePath, String serverPath) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(serverPath).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "false";
			}
			copy(conn.getInputStream(), new FileOutputStream(savePath), false, 0);
			return "true";
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 带进度的下载 (新版本 apk): 进度写入 process, isContinue 为 false 时停止; 没有的目录先建好 */
	public static String downLoadFiles(Context context, String savePath, String serverPath) {
		// Both are reset on every call, so a cancel or the progress left over from the previous
		// download does not affect this one.
		isContinue = true;
		process = 0;
		new File(savePath).getParentFile().mkdirs();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(serverPath).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "false";
			}
			// getContentLength is -1 when the server sends no length; copy then leaves process at
			// 0 until it is set to 100 below.
			if (!copy(conn.getInputStream(), new FileOutputStream(savePath), true, conn.getContentLength())) {
				// 下载被取消
				new File(savePath).delete();
				return "false";
			}
			process = 100;
			return "true";
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 上传一个文件 (multipart/form-data), 返回服务器的回复 */
	public static String uploadFileUtil(Context context, String urlStr, String filePath, String fileName) {
		List<String[]> files = new ArrayList<String[]>();
		files.add(new String[] { "file", fileName, filePath });
		return upload(urlStr, new HashMap<String, String>(), files);
	}

	/** 同步上传 RequestParams 中的文本参数和文件 */
	@SuppressWarnings("unchecked")
	public static String uploadFile(Context context, String serviceUrl, RequestParams params) {
		List<String[]> files = new ArrayList<String[]>();
		try {
			// Reads the private fields urlParams and fileParams of the library's RequestParams by
			// reflection. If either field is absent, getDeclaredField throws and the method
			// returns null.
			Field urlParams = RequestParams.class.getDeclaredField("urlParams");
			Field fileParams = RequestParams.class.getDeclaredField("fileParams");
			urlParams.setAccessible(true);
			fileParams.setAccessible(true);
			for (Map.Entry<String, RequestParams.FileWrapper> entry
					: ((Map<String, RequestParams.FileWrapper>) fileParams.get(params)).entrySet()) {
				File file = entry.getValue().file;
				files.add(new String[] { entry.getKey(), file.getName(), file.getPath() });
			}
			return upload(serviceUrl, (Map<String, String>) urlParams.get(params), files);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** files: 每项为 {参数名, 文件名, 本地路径} */
	private static String upload(String url, Map<String, String> fields, List<String[]> files) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			for (Map.Entry<String, String> field : fields.entrySet()) {
				// Each text part is a boundary line, a Content-Disposition header with the field
				// name, a blank line, and then the value as raw UTF-8 with no escaping.
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
						+ "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes("UTF-8"));
			}
			for (String[] file : files) {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file[0]
						+ "\"; filename=\"" + file[1]
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				FileInputStream in = new FileInputStream(file[2]);
				try {
					byte[] buffer = new byte[8192];
					int len;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
				} finally {
					in.close();
				}
				// A CRLF ends the file content before the next boundary line.
				out.write("\r\n".getBytes("UTF-8"));
			}
			// The closing boundary carries a trailing "--", which marks the end of the multipart
			// body.
			out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			out.close();
			return readText(conn);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String readText(HttpURLConnection conn) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A reply body gets no progress updates or cancel checks.
		copy(conn.getInputStream(), out, false, 0);
		return out.toString("UTF-8");
	}

	/** 复制流; progress 时检查 isContinue 并按总长 total 更新 process, 被取消时返回 false */
	private static boolean copy(InputStream in, OutputStream out, boolean progress, int total) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			// done is a long, so done * 100 stays exact past about 21 MB, where an int product
			// would overflow.
			long done = 0;
			int len;
			while ((len = in.read(buffer)) != -1) {
				// Cancellation is checked after each read and before that chunk is written, so the
				// chunk just read is never written. The finally block still closes both streams.
				if (progress && !isContinue) {
					return false;
				}
				out.write(buffer, 0, len);
				done += len;
				if (progress && total > 0) {
					// Example: total 2000000 and done 500000 give process 25.
					process = (int) (done * 100 / total);
				}
			}
			return true;
		} finally {
			in.close();
			out.close();
		}
	}
}
