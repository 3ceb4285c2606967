/*
 * Uploads and downloads storage objects with HttpURLConnection, and open signs each request from
 * the static OSSConfig values, which must be filled before any call. open builds the object URL
 * with objectUrl, sets the Date, Content-Type and Authorization headers, and leaves the connection
 * unsent. The two public methods then stream the body with copy and return objectUrl on any 2xx
 * status.
 */
package com.dorvoria.longlongago.util;

import android.content.Context;
import android.util.Base64;

import com.dorvoria.longlongago.constant.OSSConfig;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OSS 文件上传下载: ENDPOINT 是 bucket 绑定的域名, 对象地址为 ENDPOINT/objectKey (如
 * http://oss-storage.example/objectKey, 批改页面按这个前缀取回 objectKey), 请求用 getOSSParameter
 * 取得的 accessKeyId / accessKeySecret 签名. 成功返回对象的地址, 失败返回 null.
 */
public class OSSUtil {
	Context mContext;

	public OSSUtil(Context context) {
		mContext = context;
	}

	/** 上传本地文件 */
	public String putObjectFromLocalFile(String objectKey, String localFilePath) {
		try {
			HttpURLConnection conn = open("PUT", objectKey);
			conn.setDoOutput(true);
			copy(new FileInputStream(localFilePath), conn.getOutputStream());
			// copy must finish writing and closing the body before getResponseCode sends the
			// request. Any 2xx status, such as 200 or 204, counts as success.
			return conn.getResponseCode() / 100 == 2 ? objectUrl(objectKey) : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 下载对象到 savePath */
	public String getObjectSample(String objectKey, String savePath) {
		try {
			HttpURLConnection conn = open("GET", objectKey);
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			copy(conn.getInputStream(), new FileOutputStream(savePath));
			return objectUrl(objectKey);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String objectUrl(String objectKey) {
		// 服务器给的地址可以不带协议, 默认 http
		String endpoint = OSSConfig.ENDPOINT.contains("://") ? OSSConfig.ENDPOINT : "http://" + OSSConfig.ENDPOINT;
		return endpoint + "/" + objectKey;
	}

	private static HttpURLConnection open(String method, String objectKey) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(objectUrl(objectKey)).openConnection();
		conn.setRequestMethod(method);
		// Locale.US and GMT keep the day and month names in English and the time in GMT whatever
		// the device settings, as the Date header needs.
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = format.format(new Date());
		// The Content-Type that is signed must equal the one that is sent. So PUT signs and sends
		// application/octet-stream, while GET signs an empty line and sends no header.
		String contentType = "PUT".equals(method) ? "application/octet-stream" : "";
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(OSSConfig.accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
		// The string to sign is the method, an empty Content-MD5 line, the content type, the date,
		// and then /bucket/objectKey. The bucket comes from ANDROID_BUCKET, not from the endpoint
		// host.
		byte[] sign = mac.doFinal((method + "\n\n" + contentType + "\n" + date + "\n/"
				+ OSSConfig.ANDROID_BUCKET + "/" + objectKey).getBytes("UTF-8"));
		conn.setRequestProperty("Date", date);
		if (!"".equals(contentType)) {
			conn.setRequestProperty("Content-Type", contentType);
		}
		conn.setRequestProperty("Authorization",
				"OSS " + OSSConfig.accessKeyId + ":" + Base64.encodeToString(sign, Base64.NO_WRAP));
		return conn;
	}

	private static void copy(InputStream in, OutputStream out) throws Exception {
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
