package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.Store.Comment;
import stubserver.Store.Group;
import stubserver.Store.Order;
import stubserver.Store.User;
import stubserver.Store.Work;

/**
 * The funcs of the stand-in server, one handler each: POST /api?func=NAME&token=..&uuid=.. with form fields, a JSON
 * reply with "code" ("0" success, "401" not logged in, others an error with a readable "message") and the keys the
 * app reads. Handlers read and change only the Store.
 */
final class Api {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final String[] WORK_FIELDS = {"work_title", "work_pic", "work_author", "work_type", "work_role", "work_group_id",
			"title_type", "author_type", "work_cover_page", "work_cover", "draw_size"};
	static final String[] PAGE_FIELDS = {"img", "desc", "audio", "word_type", "word_size", "word_color", "background_color",
			"custombj", "background_img", "word_content", "word_img", "word_places", "tapes", "draw", "market_img"};

	/** An answer other than success: its code and message. */
	static final class Reply extends RuntimeException {
		final String code;

		Reply(String code, String message) {
			super(message, null, false, false);
			this.code = code;
		}
	}

	/** One request: the URL's query (token, uuid, ...) and the form fields. */
	final class Call {
		final Map<String, String> query, form;

		Call(Map<String, String> query, Map<String, String> form) {
			this.query = query;
			this.form = form;
		}

		String f(String name) {
			String v = form.get(name);
			return v == null ? "" : v.trim();
		}

		User user() {
			User u = s.tokens.get(query.get("token"));
			if (u == null) {
				throw new Reply("401", "请先登录");
			}
			return u;
		}

		/** A work the user may read: their own, or one shared or recommended to the library. */
		Work work(String id) {
			Work w = s.works.get(id);
			if (w == null || w.deleted || !(w.owner.equals(user().id) || w.shared() || w.recommended)) {
				throw fail("作品不存在");
			}
			return w;
		}

		/** A work the user may mark: one they may read, of themselves, a friend or a pupil of their class. */
		Work review(String id) {
			Work w = work(id);
			if (!s.canSee(user(), s.users.get(w.owner))) {
				throw fail("无权批改该作品");
			}
			return w;
		}

		Group ownGroup() {
			Group g = s.groups.get(f("group_id"));
			if (g == null || !g.owner.equals(user().id)) {
				throw fail("班级不存在");
			}
			return g;
		}

		User other(String id) {
			User o = s.users.get(id);
			if (o == null) {
				throw fail("用户不存在");
			}
			return o;
		}
	}

	interface Func {
		Map<String, Object> call(Call c);
	}

	final Store s;
	final Map<String, Func> funcs = new HashMap<>();

	/** The reply to one request, as JSON text. */
	String call(String func, Map<String, String> query, Map<String, String> form) {
		Map<String, Object> reply = new LinkedHashMap<>();
		try {
			Func f = funcs.get(func);
			if (f == null) {
				throw new Reply("404", "未知接口：" + func);
			}
			Map<String, Object> data;
			synchronized (s) {
				data = f.call(new Call(query, form));
			}
			reply.put("code", "0");
			reply.put("message", "成功");
			reply.putAll(data);
		} catch (Reply r) {
			reply.put("code", r.code);
			reply.put("message", r.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply.put("code", "500");
			reply.put("message", "服务器错误：" + e);
		}
		return GSON.toJson(reply);
	}

	static Reply fail(String message) {
		return new Reply("1", message);
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	static JsonArray array(String text) {
		try {
			return text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
		} catch (RuntimeException e) {
			throw fail("数据格式错误");
		}
	}

	static int number(String text) {
		try {
			return text.isEmpty() ? 0 : Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw fail("数据格式错误");
		}
	}

	static List<String> ids(String text) {
		return Arrays.stream(text.replace("[", "").replace("]", "").split(",")).map(String::trim)
				.filter(t -> !t.isEmpty()).collect(Collectors.toList());
	}

	// ---- views of stored data ----

	Map<String, Object> profile(User u) {
		return m("nickname", u.nickname, "head_img", u.headImg, "user_id", u.id, "fraction", String.valueOf(u.fraction),
				"sex", u.sex, "birthdate", u.birthdate, "is_match_user", u.isMatchUser, "expired_time", u.expired.format(Store.DAY));
	}

	Map<String, Object> member(User u) {
		return m("user_id", u.id, "mobile", u.mobile, "nickname", u.nickname, "head_img", u.headImg);
	}

	/** A work with every key the list funcs read (pages under both "items" and "work_items"). */
	Map<String, Object> view(Work w) {
		JsonArray pages = new JsonArray();
		for (JsonElement e : w.items) {
			JsonObject p = e.getAsJsonObject().deepCopy();
			for (String k : PAGE_FIELDS) {
				if (!p.has(k) || p.get(k).isJsonNull()) {
					p.addProperty(k, "");
				}
			}
			if (!p.has("item")) {
				p.add("item", new JsonArray());
			}
			pages.add(p);
		}
		User o = s.users.get(w.owner);
		Map<String, Object> v = m("work_id", w.id, "id", String.valueOf(w.serial), "user_id", w.owner, "nick_name", o.nickname,
				"user_name", o.mobile, "is_delete", w.deleted ? "1" : "0", "version", w.version, "work_view_number",
				String.valueOf(w.views), "create_time", w.created.format(Store.TIME), "read_status", w.readStatus,
				"market_status", w.marketStatus, "level", w.level, "progress", w.progress, "items", pages, "work_items", pages);
		for (String k : WORK_FIELDS) {
			v.put(k, w.f.get(k));
		}
		v.put("work_pic_small", w.f.get("work_pic"));
		return v;
	}

	Map<String, Object> share(Work w) {
		String desc = w.items.size() > 0 && w.items.get(0).getAsJsonObject().has("desc")
				? w.items.get(0).getAsJsonObject().get("desc").getAsString() : "";
		return m("share_url", Store.FILES + "/share/" + w.id, "share_title", w.f.get("work_title"), "share_desc",
				w.f.get("work_author") + " " + desc, "share_head_img", w.f.get("work_pic"));
	}

	/** Works grouped by the day they were made, newest day first. */
	List<Object> byDate(List<Work> works) {
		Map<String, List<Object>> days = new TreeMap<>(Comparator.reverseOrder());
		for (Work w : works) {
			days.computeIfAbsent(w.created.format(Store.DAY), d -> new ArrayList<>()).add(view(w));
		}
		return days.entrySet().stream().map(d -> m("date", d.getKey(), "works", d.getValue())).collect(Collectors.toList());
	}

	List<Work> worksOf(Iterable<String> owners, Predicate<Work> which) {
		List<Work> list = new ArrayList<>();
		for (String owner : owners) {
			s.works.values().stream().filter(w -> w.owner.equals(owner) && which.test(w)).forEach(list::add);
		}
		return list;
	}

	/**
	 * A library (classics or shared works) since the client's version: works changed after it, live ones with
	 * work_status "0", removed ones "1", in tag groups ordered so that the last group holds the newest version (the
	 * app keeps the last group's highest version).
	 */
	List<Object> library(String since, Predicate<Work> listed, Predicate<Work> live, Function<Work, String[]> tag) {
		int version = number(since);
		Map<String, List<Work>> tags = new LinkedHashMap<>();
		Map<String, String> names = new HashMap<>();
		for (Work w : s.works.values()) {
			if (listed.test(w) && w.version > version && (version > 0 || live.test(w))) {
				String[] t = tag.apply(w);
				tags.computeIfAbsent(t[0], k -> new ArrayList<>()).add(w);
				names.put(t[0], t[1]);
			}
		}
		return tags.entrySet().stream()
				.sorted(Comparator.comparingInt(e -> e.getValue().stream().mapToInt(w -> w.version).max().orElse(0)))
				.map(e -> m("tag", e.getKey(), "tag_name", names.get(e.getKey()), "works", e.getValue().stream().map(w -> {
					Map<String, Object> v = view(w);
					v.put("work_status", live.test(w) ? "0" : "1");
					return v;
				}).collect(Collectors.toList()))).collect(Collectors.toList());
	}

	Map<String, Object> comment(Comment c) {
		User u = s.users.get(c.userId), to = c.toUserId == null ? null : s.users.get(c.toUserId);
		return m("comment_id", c.id, "nick_name", u.nickname, "comment", c.text, "head_img", u.headImg, "date",
				c.time.format(Store.TIME), "user_id", u.id, "to_user_id", to == null ? "0" : to.id, "to_user_nick_name",
				to == null ? "" : to.nickname, "user_role", u.role, "score", c.score);
	}

	Map<String, Object> payment(Order o) {
		return m("data", m("id", o.id, "pay_url", Store.FILES + "/pay/" + o.id, "pay_status", o.payStatus));
	}

	Order order(Call c, String kind, String ref, String price, String limit) {
		User u = c.user();
		int fraction = number(c.f("use_fraction"));
		if (fraction > u.fraction) {
			throw new Reply("4014", "积分不足");
		}
		if (limit != null && fraction > number(limit)) {
			throw fail("最多可用" + limit + "积分");
		}
		return s.newOrder(u, kind, ref, new BigDecimal(price), fraction);
	}

	Order ownOrder(Call c) {
		Order o = s.orders.get(c.f("order_id"));
		if (o == null || !o.userId.equals(c.user().id)) {
			throw fail("订单不存在");
		}
		return o;
	}

	BigDecimal printPrice(JsonObject goods, List<Work> works) {
		int pages = works.stream().mapToInt(w -> w.items.size()).sum();
		return goods.get("base").getAsBigDecimal().add(goods.get("per_page").getAsBigDecimal().multiply(BigDecimal.valueOf(pages)))
				.setScale(2, RoundingMode.HALF_UP);
	}

	List<Work> printWorks(Call c) {
		List<Work> list = ids(c.f("work_ids")).stream().map(c::work).collect(Collectors.toList());
		if (list.isEmpty()) {
			throw fail("请选择作品");
		}
		return list;
	}

	Map<String, Object> image(JsonObject i) {
		JsonObject t = s.item("types", "id", i.get("type_id").getAsString());
		String url = Store.FILES + "/app-imgs/sources/" + i.get("img_name").getAsString() + ".png";
		Map<String, Object> v = m("img_name", i.get("img_name").getAsString(), "type_id", t.get("id").getAsString(),
				"low_img_name", url, "small_img_name", url, "img_sort", i.get("img_sort").getAsString(), "img_status", "0",
				"version", i.get("version").getAsInt());
		for (String k : new String[] {"resources_type", "resources_name", "group_f_type", "group_f_name", "group_s_type", "group_s_name"}) {
			v.put(k, t.get(k).getAsString());
		}
		for (String k : new String[] {"title_font", "title_color", "author_font", "author_color"}) {
			if (i.has(k)) {
				v.put(k, i.get(k).getAsString());
			}
		}
		return v;
	}

	int since(Call c, String key) {
		String params = c.f("params");
		JsonObject p = params.isEmpty() ? new JsonObject() : JsonParser.parseString(params).getAsJsonObject();
		return p.has(key) ? number(p.get(key).getAsString()) : 0;
	}

	Api(Store store) {
		s = store;
		// ---- 账号 ----
		funcs.put("loginByPass", c -> {
			User u = s.byMobile(c.f("login_id"));
			if (u == null || !u.password.equals(c.f("password"))) {
				throw fail("账号或密码错误");
			}
			Map<String, Object> r = profile(u);
			r.put("token", s.login(u));
			return r;
		});
		funcs.put("sendRegisterConfirm", c -> {
			if (s.byMobile(c.f("mobile_phone")) != null) {
				throw fail("该手机号已注册");
			}
			s.sendCode("register", c.f("mobile_phone"));
			return m();
		});
		funcs.put("userRegester", c -> {
			if (s.byMobile(c.f("mobile")) != null) {
				throw fail("该手机号已注册");
			}
			if (c.f("password").isEmpty() || !s.useCode("register", c.f("mobile"), c.f("confirm"))) {
				throw fail("验证码错误");
			}
			User u = s.newUser(c.f("mobile"), c.f("password"));
			return m("expire", u.expired.format(Store.DAY), "token", s.login(u), "user_id", u.id);
		});
		Func sendLogin = c -> {
			if (s.byMobile(c.f("mobile_phone")) == null) {
				throw fail("该手机号未注册");
			}
			s.sendCode(c.query.get("func").equals("sendLoginConfirm") ? "login" : "reset", c.f("mobile_phone"));
			return m();
		};
		funcs.put("sendLoginConfirm", sendLogin);
		funcs.put("sendResetPasswordConfirm", sendLogin);
		funcs.put("loginByConfirm", c -> {
			User u = s.byMobile(c.f("mobile"));
			if (u == null || !s.useCode("login", c.f("mobile"), c.f("confirm"))) {
				throw fail("验证码错误");
			}
			return m("expire", u.expired.format(Store.DAY), "token", s.login(u), "user_id", u.id, "nickname", u.nickname,
					"head_img", u.headImg);
		});
		funcs.put("resetPassword", c -> {
			User u = s.byMobile(c.f("mobile"));
			if (u == null || c.f("password").isEmpty() || !s.useCode("reset", c.f("mobile"), c.f("confirm"))) {
				throw fail("验证码错误");
			}
			u.password = c.f("password");
			return m();
		});
		funcs.put("updatePassword", c -> {
			// 登录框的"忘记密码"不带 token: 账号就是地址里的本机号码 (mobile), 凭旧密码改
			User u = s.tokens.containsKey(c.query.get("token")) ? c.user() : s.byMobile(c.query.get("mobile"));
			if (u == null) {
				u = c.user();
			}
			if (!u.password.equals(c.f("old_password"))) {
				throw fail("旧密码错误");
			}
			if (c.f("new_password").isEmpty() || !c.f("new_password").equals(c.f("confirm_password"))) {
				throw fail("两次输入的新密码不一致");
			}
			u.password = c.f("new_password");
			return m();
		});
		funcs.put("findUserInfo", c -> profile(c.user()));
		funcs.put("updateUser", c -> {
			User u = c.user();
			u.nickname = c.f("nickname").isEmpty() ? u.nickname : c.f("nickname");
			u.headImg = c.f("head_img").isEmpty() ? u.headImg : c.f("head_img");
			u.birthdate = c.f("birthdate").isEmpty() ? u.birthdate : c.f("birthdate");
			u.sex = c.f("sex").isEmpty() ? u.sex : c.f("sex");
			return m();
		});
		// ---- 班级与好友 ----
		funcs.put("getGroups", c -> {
			User u = c.user();
			List<Object> list = new ArrayList<>();
			for (Group g : s.groups.values()) {
				if (g.owner.equals(u.id)) {
					list.add(m("id", g.id, "group_name", g.name, "in_group", String.valueOf(g.members.contains(c.f("friend_id"))),
							"group_head_img", ""));
				}
			}
			return m("groups", list);
		});
		funcs.put("addGroup", c -> {
			if (c.f("group_name").isEmpty()) {
				throw fail("请输入班级名称");
			}
			Group g = new Group();
			g.id = String.valueOf(s.groups.size() + 101);
			while (s.groups.containsKey(g.id)) {
				g.id = String.valueOf(Integer.parseInt(g.id) + 1);
			}
			g.owner = c.user().id;
			g.name = c.f("group_name");
			g.grade = c.f("group_grade");
			g.counts = c.f("group_counts");
			s.groups.put(g.id, g);
			return m();
		});
		funcs.put("joinGroupById", c -> {
			Group g = s.groups.get(c.f("group_id"));
			if (g == null) {
				throw fail("班级不存在");
			}
			g.members.add(c.user().id);
			return m();
		});
		funcs.put("updateGroupName", c -> {
			if (c.f("group_name").isEmpty()) {
				throw fail("请输入班级名称");
			}
			c.ownGroup().name = c.f("group_name");
			return m();
		});
		funcs.put("deleteGroup", c -> {
			s.groups.remove(c.ownGroup().id);
			return m();
		});
		funcs.put("findUserByGroup", c -> {
			Group g = s.groups.get(c.f("group_id"));
			if (g == null || !(g.owner.equals(c.user().id) || g.members.contains(c.user().id))) {
				throw fail("班级不存在");
			}
			List<User> members = g.members.stream().map(s.users::get).sorted(Comparator.comparingInt((User u) -> -u.fraction))
					.collect(Collectors.toList());
			List<Object> list = new ArrayList<>();
			for (User u : members) {
				Map<String, Object> v = member(u);
				v.put("fraction", u.fraction);
				v.put("ranking", 1 + (int) members.stream().filter(o -> o.fraction > u.fraction).count());
				list.add(v);
			}
			return m("friends", list);
		});
		funcs.put("findAllFriends", c -> m("friends", c.user().friends.stream().map(id -> member(s.users.get(id)))
				.collect(Collectors.toList())));
		funcs.put("getAvailableFriends", c -> {
			User u = c.user();
			List<Object> list = new ArrayList<>();
			for (JsonElement e : array(c.f("contacts"))) {
				JsonObject contact = e.getAsJsonObject();
				String mobile = contact.has("mobile") ? contact.get("mobile").getAsString() : "";
				String name = contact.has("name") ? contact.get("name").getAsString() : "";
				User o = s.byMobile(mobile);
				list.add(m("mobile", mobile, "is_friend", o == null ? "-1" : u.friends.contains(o.id) ? "1" : "0", "user_id",
						o == null ? "" : o.id, "name", o == null || o.nickname.isEmpty() ? name : o.nickname, "head_img",
						o == null ? "" : o.headImg));
			}
			return m("contacts", list);
		});
		funcs.put("addFriendByMobile", c -> {
			User u = c.user(), o = s.byMobile(c.f("mobile"));
			return m("contacts", List.of(m("mobile", c.f("mobile"), "is_friend", o == null ? "-1" : u.friends.contains(o.id) ? "1" : "0",
					"user_id", o == null ? "" : o.id, "name", o == null ? "" : o.nickname, "head_img", o == null ? "" : o.headImg)));
		});
		funcs.put("addFriendToGroup", c -> {
			User u = c.user(), o = c.other(c.f("friend_id"));
			if (c.f("group_id").isEmpty()) {
				if (o == u) {
					throw fail("不能添加自己为好友");
				}
				u.friends.add(o.id);
				o.friends.add(u.id);
			} else {
				c.ownGroup().members.add(o.id);
			}
			return m();
		});
		funcs.put("deleteUser", c -> {
			User u = c.user(), o = c.other(c.f("friend_id"));
			if (c.f("group_id").isEmpty()) {
				u.friends.remove(o.id);
				o.friends.remove(u.id);
			} else {
				c.ownGroup().members.remove(o.id);
			}
			return m();
		});
		funcs.put("addUserToGroup", c -> {
			Group g = c.ownGroup();
			User o = s.byMobile(c.f("mobile_phone"));
			if (o == null) {
				throw fail("该账号不存在");
			}
			g.members.add(o.id);
			return m();
		});
		// ---- 作品 ----
		Func save = c -> {
			User u = c.user();
			String id = c.f("work_id");
			Work w = s.works.get(id);
			if (id.isEmpty() || w != null && !w.owner.equals(u.id)) {
				throw fail("作品编号无效");
			}
			if (w == null) {
				w = new Work();
				w.id = id;
				w.owner = u.id;
				w.serial = ++s.ids;
				s.works.put(id, w);
			}
			for (String k : WORK_FIELDS) {
				w.f.put(k, c.f(k));
			}
			w.items = array(c.f("items"));
			w.deleted = false;
			w.everShared |= w.shared();
			w.version = ++s.seq;
			return "saveAndShareWork".equals(c.query.get("func")) ? share(w) : m();
		};
		funcs.put("saveAndShareWork", save);
		funcs.put("saveWork", save);
		funcs.put("saveWork2", save);
		funcs.put("saveWorkMarket", c -> {
			Work w = c.review(c.f("work_id"));
			JsonArray marks = array(c.f("items"));
			for (int i = 0; i < marks.size() && i < w.items.size(); i++) {
				JsonObject mark = marks.get(i).getAsJsonObject();
				if (mark.has("market_img") && !mark.get("market_img").getAsString().isEmpty()) {
					w.items.get(i).getAsJsonObject().add("market_img", mark.get("market_img"));
				}
			}
			return m();
		});
		funcs.put("getWorkByUuid", c -> m("data", worksOf(List.of(c.user().id), w -> true).stream()
				.map(w -> w.deleted ? m("work_id", w.id, "is_delete", "1") : view(w)).collect(Collectors.toList())));
		funcs.put("getWorkById", c -> {
			c.work(c.f("work_id"));
			return m();
		});
		funcs.put("delWorks", c -> {
			User u = c.user();
			String ids = c.f("workids");
			if (ids.isEmpty() && !c.f("params").isEmpty()) {
				JsonObject p = JsonParser.parseString(c.f("params")).getAsJsonObject();
				ids = p.has("workids") ? p.get("workids").getAsString() : "";
			}
			List<Work> list = ids(ids).stream().map(s.works::get).filter(w -> w != null && w.owner.equals(u.id))
					.collect(Collectors.toList());
			if (list.stream().anyMatch(w -> w.recommended)) {
				throw new Reply("4021", "作品已被推荐到经典库，不能删除");
			}
			for (Work w : list) {
				w.deleted = true;
				w.version = ++s.seq;
			}
			return m();
		});
		funcs.put("getWorksByUser", c -> {
			User u = c.user(), o = c.other(c.f("user_id"));
			if (!s.canSee(u, o)) {
				throw fail("无权查看该用户的作品");
			}
			return m("data", byDate(worksOf(List.of(o.id), w -> u == o ? !w.deleted : w.shared())));
		});
		funcs.put("getNewWorksByGroup", c -> m("datas", byDate(worksOf(c.ownGroup().members, Work::shared))));
		funcs.put("getShareWorksByGroupId", c -> m("works", worksOf(c.ownGroup().members, Work::shared).stream()
				.map(this::view).collect(Collectors.toList())));
		funcs.put("getMatchWorksByGroupId", c -> m("works", worksOf(c.ownGroup().members, w -> !w.deleted && w.matchId != null)
				.stream().map(this::view).collect(Collectors.toList())));
		funcs.put("updateWorkReadStatus", c -> {
			Work w = c.review(c.f("work_id"));
			w.readStatus = c.f("read_status");
			w.marketStatus = c.f("market_status");
			return m();
		});
		funcs.put("markWork", c -> {
			c.review(c.f("work_id")).level = c.f("level");
			return m();
		});
		funcs.put("electedWorks", c -> {
			ids(c.f("work_ids")).stream().map(c::review).forEach(w -> w.progress = "2");
			return m();
		});
		funcs.put("cancelWorksElected", c -> {
			ids(c.f("work_ids")).stream().map(c::review).forEach(w -> w.progress = "1");
			return m();
		});
		funcs.put("getWorkShareInfo", c -> share(c.work(c.f("work_id"))));
		// 配音的经典绘本: work_id 为 "<用户id>_<经典作品id>", items 为每页录音的地址
		funcs.put("shareGoodWork", c -> {
			User u = c.user();
			String id = c.f("work_id");
			Work classic = id.startsWith(u.id + "_") ? s.works.get(id.substring(u.id.length() + 1)) : null;
			if (classic == null || !classic.recommended || classic.deleted) {
				throw fail("作品不存在");
			}
			JsonArray voices = array(c.f("items"));
			Work dub = new Work();
			dub.id = id;
			dub.owner = u.id;
			dub.f.putAll(classic.f);
			dub.items = classic.items.deepCopy();
			for (int i = 0; i < voices.size() && i < dub.items.size(); i++) {
				JsonObject voice = voices.get(i).getAsJsonObject();
				if (voice.has("audio") && voice.get("audio").getAsString().startsWith("http")) {
					dub.items.get(i).getAsJsonObject().add("audio", voice.get("audio"));
				}
			}
			s.dubs.put(id, dub);
			return share(dub);
		});
		funcs.put("getGoodWorks", c -> m("data", library(c.f("work_version"), w -> w.tag != null,
				w -> w.recommended && !w.deleted, w -> new String[] {w.tag, w.tagName})));
		String[] tabs = {"故事与比赛", "最受欢迎", "周排行"};
		funcs.put("getOtherUserWorks", c -> m("data", library(c.f("work_version"), w -> w.everShared, Work::shared,
				w -> new String[] {w.shelf, tabs[Integer.parseInt(w.shelf)]})));
		funcs.put("SaveWorkView", c -> {
			Work w = s.works.get(c.f("work_id"));
			if (w == null || w.deleted) {
				throw fail("作品不存在");
			}
			return m("quantity", String.valueOf(++w.views));
		});
		// ---- 评论 ----
		funcs.put("getCommentIds", c -> {
			Work w = c.work(c.f("work_id"));
			return m("data", s.comments.stream().filter(x -> x.workId.equals(w.id)).map(x -> x.id).collect(Collectors.toList()));
		});
		funcs.put("getCommentByIds", c -> {
			List<String> wanted = ids(c.f("comment_ids"));
			c.user();
			return m("data", s.comments.stream().filter(x -> wanted.contains(x.id)).map(this::comment).collect(Collectors.toList()));
		});
		funcs.put("getComment", c -> {
			Work w = c.work(c.f("work_id"));
			return m("data", s.comments.stream().filter(x -> x.workId.equals(w.id)).map(this::comment).collect(Collectors.toList()));
		});
		Func addComment = c -> {
			Comment x = new Comment();
			x.workId = c.work(c.f("work_id")).id;
			x.userId = c.user().id;
			x.text = c.f("comment");
			if (x.text.isEmpty()) {
				throw fail("请输入评论内容");
			}
			if ("replyComment".equals(c.query.get("func"))) {
				x.toUserId = c.other(c.f("user_id")).id;
				x.score = "0";
			} else {
				x.score = String.valueOf(number(c.f("score")));
			}
			x.id = String.valueOf(++s.ids);
			s.comments.add(x);
			return m();
		};
		funcs.put("addComment", addComment);
		funcs.put("replyComment", addComment);
		// ---- 比赛 ----
		funcs.put("getMatchStatus", c -> {
			c.user();
			return m("can_match", s.matchesOpen && s.cat.getAsJsonArray("matches").size() > 0 ? "1" : "0");
		});
		funcs.put("getMatchs", c -> {
			c.user();
			List<Object> list = new ArrayList<>();
			for (JsonElement e : s.cat.getAsJsonArray("matches")) {
				JsonObject match = e.getAsJsonObject();
				list.add(m("id", match.get("id").getAsString(), "remark", "<p>" + match.get("name").getAsString()
						+ "</p><p>报名费：￥" + match.get("fee").getAsString() + "</p>"));
			}
			return m("data", list);
		});
		funcs.put("joinMatch", c -> {
			JsonObject match = s.item("matches", "id", c.f("match_id"));
			Work w = c.work(c.f("work_id"));
			if (match == null || !w.owner.equals(c.user().id)) {
				throw fail("比赛或作品不存在");
			}
			return payment(order(c, "match", match.get("id").getAsString() + ":" + w.id, match.get("fee").getAsString(), null));
		});
		// ---- 订单与支付 ----
		funcs.put("getPrintWorksPrice", c -> {
			List<Work> list = printWorks(c);
			List<Object> prices = new ArrayList<>();
			for (JsonElement e : s.cat.getAsJsonArray("prints")) {
				prices.add(m("price", printPrice(e.getAsJsonObject(), list).toPlainString(), "goods_id",
						e.getAsJsonObject().get("goods_id").getAsString()));
			}
			return m("data", prices);
		});
		funcs.put("createPrintOrder", c -> {
			JsonObject goods = s.item("prints", "goods_id", c.f("goods_id"));
			List<Work> list = printWorks(c);
			int copies = number(c.f("buy_number"));
			if (goods == null || copies <= 0) {
				throw fail("请选择尺寸和数量");
			}
			if (c.f("contact_name").isEmpty() || c.f("contact_address").isEmpty() || c.f("contact_mobile").isEmpty()) {
				throw fail("请填写收货信息");
			}
			BigDecimal price = printPrice(goods, list);
			Order o = order(c, "print", goods.get("goods_id").getAsString(), price.multiply(BigDecimal.valueOf(copies)).toPlainString(), null);
			for (String k : new String[] {"remark", "work_ids", "format", "contact_name", "contact_address", "contact_mobile",
					"cover_pic", "cover_name", "cover_title", "cover_author"}) {
				o.print.put(k, c.f(k));
			}
			o.print.put("price", price.toPlainString());
			o.print.put("buy_number", String.valueOf(copies));
			o.print.put("page_number", String.valueOf(list.stream().mapToInt(w -> w.items.size()).sum()));
			if (o.print.get("cover_pic").isEmpty()) {
				o.print.put("cover_pic", list.get(0).f.get("work_pic"));
			}
			return payment(o);
		});
		funcs.put("balanceOrder", c -> payment(ownOrder(c)));
		funcs.put("findOrderById", c -> payment(ownOrder(c)));
		funcs.put("deleteOrder", c -> {
			s.orders.remove(ownOrder(c).id);
			return m();
		});
		funcs.put("findOrders", c -> {
			User u = c.user();
			List<Object> list = new ArrayList<>();
			for (Order o : s.orders.values()) {
				if (o.userId.equals(u.id) && "print".equals(o.kind)) {
					Map<String, Object> v = m("id", o.id, "goods_id", o.ref, "goods_remark", o.print.get("remark"), "goods_pic",
							o.print.get("cover_pic"), "mount", o.print.get("buy_number"), "total_price", o.amount, "pay_status",
							o.payStatus, "pay_time", o.payTime, "create_time", o.created.format(Store.TIME), "user_id", u.id,
							"work_id", o.print.get("work_ids"));
					v.putAll(o.print);
					list.add(v);
				}
			}
			return m("orders", list);
		});
		funcs.put("accountRenewals", c -> {
			JsonObject plan = s.item("renewals", "goods_id", c.f("goods_id"));
			if (plan == null) {
				throw fail("套餐不存在");
			}
			return payment(order(c, "renewal", c.f("goods_id"), plan.get("price").getAsString(), null));
		});
		funcs.put("getFractionExchange", c -> m("fraction", s.cat.get("fraction_rate").getAsString()));
		funcs.put("boughtImgType", c -> {
			JsonObject t = s.item("types", "id", c.f("img_type_id"));
			if (t == null || !"2".equals(t.get("type_status").getAsString()) || c.user().types.contains(t.get("id").getAsString())) {
				throw fail("该素材无需购买");
			}
			return payment(order(c, "type", t.get("id").getAsString(), t.get("type_price").getAsString(),
					t.get("limit_fraction").getAsString()));
		});
		funcs.put("boughtFunction", c -> {
			JsonObject f = s.item("functions", "function_id", c.f("function_id"));
			if (f == null || c.user().functions.contains(f.get("function_id").getAsString())) {
				throw fail("该功能无需购买");
			}
			return payment(order(c, "function", f.get("function_id").getAsString(), f.get("price").getAsString(),
					f.get("limit_fraction").getAsString()));
		});
		funcs.put("getBoughtType", c -> m("ids", String.join(",", c.user().types)));
		funcs.put("getBoughtFunction", c -> m("ids", String.join(",", c.user().functions)));
		funcs.put("getFunctionPrice", c -> {
			JsonObject f = s.item("functions", "function_id", c.f("function_id"));
			if (f == null) {
				throw fail("功能不存在");
			}
			return m("data", m("price", f.get("price").getAsString(), "function_name", f.get("function_name").getAsString(),
					"limit_fraction", f.get("limit_fraction").getAsString()));
		});
		// ---- 素材与存储 ----
		funcs.put("getImg", c -> {
			int version = since(c, "image_version");
			List<Object> list = new ArrayList<>();
			for (JsonElement e : s.cat.getAsJsonArray("images")) {
				if (e.getAsJsonObject().get("version").getAsInt() > version) {
					list.add(image(e.getAsJsonObject()));
				}
			}
			return m("data", list);
		});
		funcs.put("getImgType", c -> {
			int version = since(c, "type_version");
			List<Object> list = new ArrayList<>();
			for (JsonElement e : s.cat.getAsJsonArray("types")) {
				if (e.getAsJsonObject().get("version").getAsInt() > version) {
					list.add(e);
				}
			}
			return m("data", list);
		});
		funcs.put("collectImg", c -> {
			if (s.item("images", "img_name", c.f("img_names")) == null) {
				throw fail("素材不存在");
			}
			c.user().collected.add(c.f("img_names"));
			return m();
		});
		funcs.put("cancelCollectImg", c -> {
			c.user().collected.remove(c.f("img_names"));
			return m();
		});
		funcs.put("getCollectImg", c -> m("data", c.user().collected.stream()
				.filter(n -> "0".equals(c.f("resourse_type")) || c.f("resourse_type").isEmpty() || c.f("resourse_type")
						.equals(image(s.item("images", "img_name", n)).get("resources_type")))
				.map(n -> m("img_names", n)).collect(Collectors.toList())));
		funcs.put("getOSSParameter", c -> m("data", m("accessKeyId", s.ossKeyId, "endPointExternal", Store.OSS,
				"accessKeySecret", s.ossSecret)));
		// ---- 系统 ----
		funcs.put("addSystemCrashCapture", c -> {
			for (JsonElement e : array(c.f("captureList"))) {
				JsonObject report = e.getAsJsonObject();
				report.addProperty("uuid", c.query.getOrDefault("uuid", ""));
				s.crashes.add(report);
			}
			return m();
		});
		funcs.put("getAppVersion", c -> {
			JsonObject latest = null;
			for (JsonElement e : s.cat.getAsJsonArray("apps")) {
				if (latest == null || e.getAsJsonObject().get("version_num").getAsInt() > latest.get("version_num").getAsInt()) {
					latest = e.getAsJsonObject();
				}
			}
			if (latest.get("version_num").getAsInt() <= number(c.f("version_num"))) {
				throw new Reply("1", "已是最新版本");
			}
			return m("version_url", Store.FILES + "/app/" + latest.get("version_num").getAsString() + ".apk");
		});
		funcs.put("getRemindMessage", c -> {
			User u = c.user();
			long days = ChronoUnit.DAYS.between(LocalDate.now(), u.expired);
			boolean remind = days <= s.cat.get("remind_days").getAsInt();
			List<Object> goods = new ArrayList<>();
			for (JsonElement e : remind ? s.cat.getAsJsonArray("renewals") : new JsonArray()) {
				JsonObject plan = e.getAsJsonObject();
				goods.add(m("goods_id", plan.get("goods_id").getAsString(), "price", plan.get("price").getAsString(), "goods_name",
						plan.get("goods_name").getAsString(), "pic", Store.FILES + "/app-imgs/sources/" + plan.get("pic").getAsString()));
			}
			String end = u.expired.format(Store.DAY);
			return m("data", m("goods", goods, "remind_context", days < 0 ? "<p>您的会员已于" + end + "到期</p>"
					: "<p>您的会员将于" + end + "到期，剩余" + days + "天</p>", "rest_days", String.valueOf(days)));
		});
		funcs.put("addReturnMessage", c -> {
			c.user();
			if (c.f("msg").isEmpty()) {
				throw fail("请输入反馈内容");
			}
			s.feedback.add(c.f("msg"));
			return m("return_msg", "已收到您的第" + s.feedback.size() + "条反馈，谢谢！");
		});
	}
}
