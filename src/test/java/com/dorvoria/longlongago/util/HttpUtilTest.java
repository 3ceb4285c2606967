/*
 * Tests HttpUtil and OSSUtil transfers against a local HttpServer started before each test and
 * stopped after it. The one handler works by method: a POST is answered with its decoded form
 * body, a PUT stores its body under the request path, and any other request returns what is stored
 * there, or 404 when nothing is. The tests check the form reply, the "true"/"false"/null results
 * callers of the file download read, the APK download after a cancel, and that an OSS put returns
 * a URL the plain download can fetch.
 */
package com.dorvoria.longlongago.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The app's transfers: form POST, file download, OSS put and get, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Shared by the PUT and GET branches of the handler, keyed by request path.
	 */
	private final Map<String, byte[]> objects = new HashMap<String, byte[]>();
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which base reads back after start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// POST answers with the decoded form; PUT stores the body, GET returns what is stored.
		server.createContext("/", (HttpExchange ex) -> {
			byte[] body = ex.getRequestBody().readAllBytes();
			String path = ex.getRequestURI().getPath();
			if ("POST".equals(ex.getRequestMethod())) {
				// A POST stores nothing; the reply is the form text after URL-decoding.
				body = URLDecoder.decode(new String(body, "UTF-8"), "UTF-8").getBytes("UTF-8");
			} else if ("PUT".equals(ex.getRequestMethod())) {
				objects.put(path, body);
			} else {
				body = objects.get(path);
			}
			// A length of -1 sends no body; a missing object gives 404.
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			OutputStream out = ex.getResponseBody();
			out.write(body == null ? new byte[0] : body);
			out.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server at once.
		server.stop(0);
	}

	@Test
	public void formPostSendsUtf8FieldsAndReturnsTheReply() {
		String reply = HttpUtil.post(context, base + "/api?func=login", Arrays.asList(
				new BasicNameValuePair("login_id", "13800000001"), new BasicNameValuePair("nickname", "小龙 & co")));
		// The decoded reply joins the fields with '&' and '=', so the '&' inside the nickname
		// cannot be told apart from a separator; the check compares only the text.
		assertEquals("login_id=13800000001&nickname=小龙 & co", reply);
	}

	@Test
	public void downloadSaysTrueFalseOrNothingAsTheCallersRead() throws Exception {
		objects.put("/files/a.jpg", new byte[] { 1, 2, 3 });
		File saved = new File(context.getCacheDir(), "a.jpg");
		assertEquals("true", HttpUtil.downLoadFile(context, saved.getPath(), base + "/files/a.jpg"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(saved.toPath()));
		// A path with nothing stored gets 404, which downLoadFile reports as "false".
		assertEquals("false", HttpUtil.downLoadFile(context, saved.getPath(), base + "/files/none.jpg"));
		server.stop(0);
		// With the server stopped the connection fails, and the result is null rather than
		// "false".
		assertNull(HttpUtil.downLoadFile(context, saved.getPath(), base + "/files/a.jpg"));
	}

	@Test
	public void apkDownloadStartsAfterACancelAndReportsFullProgress() throws Exception {
		objects.put("/selbelio.apk", new byte[20000]);
		// Set as a cancel leaves it; the download must still run in full.
		HttpUtil.isContinue = false;
		File apk = new File(context.getCacheDir(), "selbelio.apk");
		assertEquals("true", HttpUtil.downLoadFiles(context, apk.getPath(), base + "/selbelio.apk"));
		assertEquals(100, HttpUtil.process);
		assertEquals(20000, apk.length());
	}

	@Test
	public void ossPutReturnsAUrlThatDownloadsTheSameFile() throws Exception {
		// Pointing the endpoint at the local server sends the OSS put and get to the same handler.
		OSSConfig.ENDPOINT = "127.0.0.1:" + server.getAddress().getPort();
		OSSConfig.accessKeyId = "id";
		OSSConfig.accessKeySecret = "secret";
		File page = new File(context.getCacheDir(), "page.jpg");
		Files.write(page.toPath(), "page".getBytes());
		String url = new OSSUtil(context).putObjectFromLocalFile("app-imgs/U1/works/B1/screen/1.jpg", page.getPath());
		// The URL is base plus the object key.
		assertEquals(base + "/app-imgs/U1/works/B1/screen/1.jpg", url);
		File back = new File(context.getCacheDir(), "back.jpg");
		assertEquals("true", HttpUtil.downLoadFile(context, back.getPath(), url));
		assertEquals("page", new String(Files.readAllBytes(back.toPath())));
		// The get writes the object to the file and returns the same URL the put gave.
		assertEquals(url, new OSSUtil(context).getObjectSample("app-imgs/U1/works/B1/screen/1.jpg", back.getPath()));
	}
}
