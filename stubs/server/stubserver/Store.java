package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's server: the data it keeps, in memory, and its rules (Api holds one handler per func).
 * The resource catalogue, the plans and prices, the matches and the seed accounts come from stubs/data/catalogue.json,
 * its pictures from stubs/data/img. Billing stays in force: every order is created unpaid, and only markPaid, which
 * a test calls itself, pays one; membership time comes only from a paid renewal.
 */
public class Store {
	public static final String API_HOST = "api.picturebook.example", FILE_HOST = "resource.picturebook.example",
			OSS_HOST = "oss.picturebook.example", OSS_BUCKET_HOST = "oss-storage.example", BUCKET = "ago-oss";
	public static final String FILES = "http://" + FILE_HOST, OSS = "http://" + OSS_BUCKET_HOST;
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
			TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	static class User {
		String id, mobile, password, nickname = "", headImg = "", sex = "", birthdate = "", isMatchUser = "0",
				role = "TEACHER";
		int fraction;
		LocalDate expired = LocalDate.now();
		final Set<String> friends = new LinkedHashSet<>(), types = new LinkedHashSet<>(),
				functions = new LinkedHashSet<>(), collected = new LinkedHashSet<>();
	}

	static class Group {
		String id, owner, name, grade, counts;
		final Set<String> members = new LinkedHashSet<>();
	}

	static class Work {
		String id, owner, tag, tagName, matchId, readStatus = "0", marketStatus = "0", level = "0", progress = "1",
				shelf = "0";
		int serial, version, views;
		boolean deleted, everShared, recommended;
		LocalDateTime created = LocalDateTime.now();
		final Map<String, String> f = new HashMap<>();
		JsonArray items = new JsonArray();

		boolean shared() {
			return !deleted && "1".equals(f.get("work_role"));
		}
	}

	static class Comment {
		String id, workId, userId, toUserId, text, score;
		LocalDateTime time = LocalDateTime.now();
	}

	static class Order {
		String id, userId, kind, ref, amount, payStatus = "0", payTime = "";
		int fraction;
		LocalDateTime created = LocalDateTime.now();
		final Map<String, String> print = new HashMap<>();
	}

	final JsonObject cat;
	final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
	final Map<String, String> codes = new HashMap<>();
	final Map<String, Group> groups = new LinkedHashMap<>();
	final Map<String, Work> works = new LinkedHashMap<>();
	/** Dubbed classics shared by their dubbers, by "<user id>_<classic's work id>". */
	final Map<String, Work> dubs = new LinkedHashMap<>();
	final List<Comment> comments = new ArrayList<>();
	final Map<String, Order> orders = new LinkedHashMap<>();
	final List<JsonObject> crashes = new ArrayList<>();
	final List<String> feedback = new ArrayList<>();
	/** Files by "host/path": the seed pictures and the APK under FILE_HOST, uploaded objects under OSS_HOST/ago-oss. */
	final Map<String, byte[]> files = new ConcurrentHashMap<>();
	final SecureRandom random = new SecureRandom();
	final String ossKeyId = "stub" + Integer.toHexString(random.nextInt()), ossSecret = Long.toHexString(random.nextLong());
	int seq, ids = 10000;

	Store(Path data) throws IOException {
		cat = JsonParser.parseString(Files.readString(data.resolve("catalogue.json"))).getAsJsonObject();
		for (JsonElement e : cat.getAsJsonArray("types")) {
			JsonObject t = e.getAsJsonObject();
			t.addProperty("type_img", FILES + "/app-imgs/sources/" + t.get("type_img").getAsString());
		}
		try (var pictures = Files.list(data.resolve("img"))) {
			for (Path p : (Iterable<Path>) pictures::iterator) {
				files.put(FILE_HOST + "/app-imgs/sources/" + p.getFileName(), Files.readAllBytes(p));
			}
		}
		for (JsonElement e : cat.getAsJsonArray("apps")) {
			Path apk = Path.of(e.getAsJsonObject().get("file").getAsString());
			if (Files.exists(apk)) {
				files.put(FILE_HOST + "/app/" + e.getAsJsonObject().get("version_num").getAsString() + ".apk", Files.readAllBytes(apk));
			}
		}
		for (JsonElement e : cat.getAsJsonArray("users")) {
			JsonObject o = e.getAsJsonObject();
			User u = newUser(o.get("mobile").getAsString(), o.get("password").getAsString());
			u.nickname = o.get("nickname").getAsString();
			u.isMatchUser = o.get("is_match_user").getAsString();
		}
	}

	// ---- what a test does itself: pay, read the phone, publish ----

	/** Pays an order, as the payment provider would report it, and gives what was bought. */
	public synchronized void markPaid(String orderId) {
		Order o = orders.get(orderId);
		User u = users.get(o.userId);
		if ("2".equals(o.payStatus)) {
			return;
		}
		o.payStatus = "2";
		o.payTime = LocalDateTime.now().format(TIME);
		u.fraction -= o.fraction;
		switch (o.kind) {
			case "renewal":
				LocalDate from = u.expired.isAfter(LocalDate.now()) ? u.expired : LocalDate.now();
				u.expired = from.plusDays(item("renewals", "goods_id", o.ref).get("days").getAsInt());
				break;
			case "type":
				u.types.add(o.ref);
				break;
			case "function":
				u.functions.add(o.ref);
				break;
			case "match":
				works.get(o.ref.substring(o.ref.indexOf(':') + 1)).matchId = o.ref.substring(0, o.ref.indexOf(':'));
				break;
			default:
		}
	}

	/** Whether the organisers take entries to their matches now; only a test's own call closes them. */
	public volatile boolean matchesOpen = true;

	/** The last SMS code sent to this phone number, or null. */
	public synchronized String smsCode(String mobile) {
		for (String purpose : new String[] {"register", "login", "reset"}) {
			if (codes.containsKey(purpose + ":" + mobile)) {
				return codes.get(purpose + ":" + mobile);
			}
		}
		return null;
	}

	/** An editor puts an uploaded work into the classic library under a tag (or takes it out with tag null). */
	public synchronized void recommend(String workId, String tag, String tagName) {
		Work w = works.get(workId);
		w.recommended = tag != null;
		if (tag != null) {
			w.tag = tag;
			w.tagName = tagName;
		}
		w.version = ++seq;
	}

	/** An editor moves a shared work to a tab of the other teachers' library: "0" stories and matches, "1" most welcome, "2" week ranking. */
	public synchronized void shelve(String workId, String tab) {
		Work w = works.get(workId);
		w.shelf = tab;
		w.version = ++seq;
	}

	// ---- shared rules ----

	User newUser(String mobile, String password) {
		User u = new User();
		u.id = String.valueOf(++ids);
		u.mobile = mobile;
		u.password = password;
		users.put(u.id, u);
		return u;
	}

	User byMobile(String mobile) {
		for (User u : users.values()) {
			if (u.mobile.equals(mobile)) {
				return u;
			}
		}
		return null;
	}

	/** A new token at each login; the user's old one is no longer honoured. */
	String login(User u) {
		tokens.values().removeIf(t -> t == u);
		String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		tokens.put(token, u);
		return token;
	}

	String sendCode(String purpose, String mobile) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(purpose + ":" + mobile, code);
		System.out.println("[stub server] SMS to " + mobile + ": " + code);
		return code;
	}

	boolean useCode(String purpose, String mobile, String code) {
		return !code.isEmpty() && code.equals(codes.get(purpose + ":" + mobile)) && codes.remove(purpose + ":" + mobile) != null;
	}

	/** Whether u may see other's works: themselves, a friend, or the teacher of a class other is in. */
	boolean canSee(User u, User other) {
		if (u == other || u.friends.contains(other.id)) {
			return true;
		}
		for (Group g : groups.values()) {
			if (g.owner.equals(u.id) && g.members.contains(other.id)) {
				return true;
			}
		}
		return false;
	}

	JsonObject item(String list, String key, String value) {
		for (JsonElement e : cat.getAsJsonArray(list)) {
			if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	Order newOrder(User u, String kind, String ref, BigDecimal price, int fraction) {
		Order o = new Order();
		o.id = String.valueOf(++ids);
		o.userId = u.id;
		o.kind = kind;
		o.ref = ref;
		o.fraction = fraction;
		BigDecimal rate = cat.get("fraction_rate").getAsBigDecimal();
		o.amount = price.subtract(BigDecimal.valueOf(fraction).divide(rate, 2, RoundingMode.DOWN)).max(BigDecimal.ZERO)
				.setScale(2, RoundingMode.HALF_UP).toPlainString();
		orders.put(o.id, o);
		return o;
	}

	// ---- files ----

	/** A file by host and path: stored or uploaded bytes, or a page made from what is stored (share, payment). */
	synchronized byte[] file(String host, String path) {
		String key = key(host, path);
		if (key.startsWith(FILE_HOST + "/share/") && (works.containsKey(path.substring(7)) || dubs.containsKey(path.substring(7)))) {
			Work w = works.containsKey(path.substring(7)) ? works.get(path.substring(7)) : dubs.get(path.substring(7));
			StringBuilder html = new StringBuilder("<html><meta charset=\"utf-8\"><h1>" + w.f.get("work_title") + "</h1><p>"
					+ w.f.get("work_author") + "</p>");
			for (JsonElement p : w.items) {
				html.append("<p><img src=\"").append(p.getAsJsonObject().get("img").getAsString()).append("\"></p>");
			}
			return html.append("</html>").toString().getBytes(StandardCharsets.UTF_8);
		}
		if (key.startsWith(FILE_HOST + "/pay/") && orders.containsKey(path.substring(5))) {
			Order o = orders.get(path.substring(5));
			return ("order " + o.id + " amount " + o.amount + " pay_status " + o.payStatus).getBytes(StandardCharsets.UTF_8);
		}
		return files.get(key);
	}

	/** Objects of bucket ago-oss are reached at the bucket's own host, OSS_BUCKET_HOST/key, and at OSS_HOST/ago-oss/key. */
	static String key(String host, String path) {
		return (OSS_BUCKET_HOST.equals(host) ? OSS_HOST + "/" + BUCKET : host) + path;
	}

	/** Whether an upload carries the OSS signature made with the credentials getOSSParameter hands out. */
	boolean signed(String authorization, String stringToSign) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(ossSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			String sign = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
			return ("OSS " + ossKeyId + ":" + sign).equals(authorization);
		} catch (GeneralSecurityException e) {
			return false;
		}
	}
}
