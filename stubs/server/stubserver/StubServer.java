package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server on this machine: HTTPS on 443 for the API (https://api.picturebook.example/api),
 * HTTP on 80 for files (http://resource.picturebook.example/...) and the objects of OSS bucket ago-oss (signed PUT
 * and public GET at http://oss-storage.example/KEY, the bucket's own host, or http://oss.picturebook.example/ago-oss/KEY).
 * stubs/hosts maps these names to 127.0.0.1 and stubs/server.p12 holds the certificate; it runs from the project's root.
 */
public final class StubServer {
	private static final String RUNNING = "stubserver.running";
	private static Store store;

	private StubServer() {
	}

	/**
	 * Starts the server once and returns its store. Robolectric may load this class again in another sandbox: the
	 * sockets stay bound (kept in a system property) and are handed to the new store's handlers.
	 */
	public static synchronized Store start() {
		if (store != null) {
			return store;
		}
		try {
			Store s = new Store(Path.of("stubs/data"));
			Api api = new Api(s);
			HttpHandler apiHandler = ex -> answer(ex, api);
			HttpHandler fileHandler = ex -> file(ex, s);
			HttpServer[] servers = (HttpServer[]) System.getProperties().get(RUNNING);
			if (servers == null) {
				HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
				https.setHttpsConfigurator(new HttpsConfigurator(tls()));
				servers = new HttpServer[] {https, HttpServer.create(new InetSocketAddress(80), 0)};
				for (HttpServer server : servers) {
					server.setExecutor(Executors.newCachedThreadPool());
					server.createContext("/", ex -> ex.close());
					server.start();
				}
				System.getProperties().put(RUNNING, servers);
			}
			servers[0].removeContext("/");
			servers[0].createContext("/", apiHandler);
			servers[1].removeContext("/");
			servers[1].createContext("/", fileHandler);
			store = s;
			return s;
		} catch (Exception e) {
			throw new IllegalStateException("stub server did not start", e);
		}
	}

	public static void main(String[] args) {
		start();
		System.out.println("stub server: https://" + Store.API_HOST + "/api, " + Store.FILES + ", bucket " + Store.BUCKET
				+ " at " + Store.OSS + " (names mapped to this machine by stubs/hosts)");
	}

	private static SSLContext tls() throws Exception {
		char[] password = "changeit".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(Path.of("stubs/server.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	private static void answer(HttpExchange ex, Api api) throws IOException {
		if (!ex.getRequestURI().getPath().equals("/api")) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		Map<String, String> query = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		// The app appends its device values to the query unencoded.
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
		}
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (!pair.isEmpty()) {
				form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
		send(ex, 200, "application/json;charset=UTF-8", api.call(query.get("func"), query, form).getBytes(StandardCharsets.UTF_8));
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	private static void file(HttpExchange ex, Store s) throws IOException {
		String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
		String path = ex.getRequestURI().getPath();
		String method = ex.getRequestMethod();
		if ("PUT".equals(method)) {
			String key = Store.key(host, path), bucket = Store.OSS_HOST + "/" + Store.BUCKET + "/";
			Headers h = ex.getRequestHeaders();
			String md5 = h.getFirst("Content-MD5"), type = h.getFirst("Content-Type");
			byte[] body = ex.getRequestBody().readAllBytes();
			boolean stored = key.startsWith(bucket) && key.length() > bucket.length() && s.signed(h.getFirst("Authorization"),
					"PUT\n" + (md5 == null ? "" : md5) + "\n" + (type == null ? "" : type) + "\n" + h.getFirst("Date") + "\n/"
					+ key.substring(Store.OSS_HOST.length() + 1));
			if (stored) {
				s.files.put(key, body);
			}
			send(ex, stored ? 200 : 403, "text/plain", new byte[0]);
			return;
		}
		byte[] data = s.file(host, path);
		String ext = path.substring(path.lastIndexOf('.') + 1);
		String type = Map.of("png", "image/png", "jpg", "image/jpeg", "amr", "audio/amr", "apk",
				"application/vnd.android.package-archive").getOrDefault(ext, path.contains("/share/") ? "text/html;charset=UTF-8"
				: "application/octet-stream");
		send(ex, data == null ? 404 : 200, type, data == null || "HEAD".equals(method) ? new byte[0] : data);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
