/*
 * Wraps each user-centre server endpoint (friends, groups, orders, works, profile, feedback, OSS
 * upload and file download) in a DownloadAsyncTask. A public method builds the name/value form
 * parameters, resolves the endpoint URL through Server_Cofig.geturlStr and starts the task. In the
 * background step the task fetches the response text and, when it is non-empty, hands it to
 * processByCode; the success override turns the JSON into local database writes through the
 * *Service helpers and fills a HandleResult. onPostExecute then delivers a HandleResult, tagged
 * with the caller's what code, to the abstract handlerLoginInfo that a subclass implements.
 * isDownloaduccess carries the outcome: "true", "errors" for a JSON parse failure, "Nullfalse" for
 * an empty or null response, and "false" in the OSS and download paths.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.annotation.SuppressLint;
import android.app.Activity;

import cn.selbelio.teacher.R;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.addfriend;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.entity.MailListPhone;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.OtherStoryTime;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.server.BookOrderService;
import com.dorvoria.longlongago.server.MailListPhoneService;
import com.dorvoria.longlongago.server.MyFriendService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.OtherStoryTimeService;
import com.dorvoria.longlongago.server.UserGroupService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract so that a subclass supplies handlerLoginInfo; every method here returns nothing and
 * reports only through that callback.
 */
public abstract class UserCenterInterfaceService
{
	/**
	 * Helpers over the local database. No constructor creates them: each public method assigns the
	 * ones it needs from its Activity argument before starting its task. The task bodies read
	 * these fields when they run, not when they are created, so a later call on the same instance
	 * replaces the helper that a still-running earlier task will use.
	 */
	private NotationBrushService notationBrushService;
	private UserGroupService userGroupService;
	private MailListPhoneService mailListPhoneService;
	private BookOrderService bookOrderService;
	private OtherStoryBookService otherStoryBookService;
	private OtherStoryPageService otherStoryPageService;
	private OtherStoryTimeService otherStoryTimeService;
	private UserService userService;
	private MyFriendService myFriendService;

	/**
	 * A public static array of two drawable resource ids; being static, it is shared by every
	 * instance of every subclass.
	 */
	public static Integer[] friendGroupbackground = {
			R.drawable.btn_centre_bearl,
			R.drawable.btn_centre_sea_gull };
	/**
	 * Holds the same two drawables as friendGroupbackground but is a separate array object, so
	 * changing an entry in one leaves the other untouched.
	 */
	public static Integer[] friendGroupbackground1 = {
			R.drawable.btn_centre_bearl,
			R.drawable.btn_centre_sea_gull };

	int friendGroupbackgroundNum = 0;
	int friendGroupbackgroundNum1 = 0;
	/**
	 * Used only by getAvailableFriends, to serialise the whole contact list into the single
	 * contacts form field as JSON text.
	 */
	Gson gson = new Gson();

	/**
	 * 获取好友列表接口数据
	 * */
    public void findAllFriendsData(final Activity act,final String loginId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// The request carries no form fields at all, so nothing about the user is sent from here;
		// loginId is used only to tag and look up the local friend rows written in success.
		myFriendService = new MyFriendService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"findAllFriends");
		// Held in a final local so that the anonymous task below can capture it; every method in
		// this class repeats this pattern.
		final List<BasicNameValuePair> requestParams = list;
		// boolea goes straight to the DownloadAsyncTask constructor and is not read anywhere else
		// in this method.
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			// Runs off the main thread. Only for a non-null, non-empty body does it replace the
			// task's hr field with what processByCode returns for that body and the USERLOGIN
			// code; it returns 1 for a body and -1 otherwise, and onPostExecute branches on that
			// number.
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				// resultGroup is a field of the task itself. The null check comes before equals,
				// so a null body never throws here.
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				// With 1, the hr from processByCode is forwarded unchanged. With -1, the initial
				// empty hr is marked Nullfalse, so the callback can tell an empty response apart
				// from a parse error.
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			// success builds its own local hr, which shadows the task's hr field. The two are
			// different objects; the field gets its value only through processByCode.
			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				// 处理好了的结果之后需要装载到返回结果对象内
				HandleResult hr = new HandleResult();
				// If the friends array is missing, or any entry lacks one of the string fields, a
				// JSONException is thrown. Friends already collected are then neither saved nor
				// updated, because the batch writes come after the loop.
				try
				{
					// myfriendIds keeps server order and collects the user_id of every friend, new
					// or existing. myFriends1 gathers the rows to insert and myFriends2 the rows
					// to update, so each kind is written in one batch after the loop.
					List<String> myfriendIds = new ArrayList<String>();
					List<MyFriend> myFriends1=new ArrayList<MyFriend>();
					List<MyFriend> myFriends2=new ArrayList<MyFriend>();
					// 1返回结果为json类型
					JSONArray friends = resulttemp.getJSONArray("friends");
					int length = friends.length();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = friends.getJSONObject(i);
						MyFriend myFriend = new MyFriend();
						// Friends from this endpoint are stored under the fixed group id myfriend,
						// the same value that addFriendToGroupData sends as a null group_id.
						myFriend.groupId = "myfriend";
						myFriend.loginId = loginId;
						myFriend.user_id = obj.getString("user_id");
						myFriend.userName = obj.getString("mobile");
						myFriend.realName = obj.getString("nickname");
						myFriend.serverPath = obj.getString("head_img");
						// 获取好友头像
						myFriend.isLoad = "0";
						// The lookup key is mobile, group and loginId. The code reads friend.photo
						// and friend.userId directly, so the lookup must return an object even
						// when no row matches; an empty or null userId marks that case.
						MyFriend friend = myFriendService
								.getMyFriendByUserName(
										obj.getString("mobile"), "myfriend",loginId);
						// Takes the file name after the last slash. For head_img img/head/a1.png,
						// lastIndexOf finds the slash before a1.png, plus 1 starts the name, and
						// serverPaths is a1.png. A value with no slash gives -1 + 1 = 0 and keeps
						// the whole string.
						String serverPaths = obj.getString("head_img")
								.substring(
										obj.getString("head_img")
												.lastIndexOf("/") + 1,
										obj.getString("head_img").length());
						// The two file names are compared only when a local photo path exists; a
						// different name sets isLoad to 0 on the incoming row.
						if (friend.photo != null
								&& !"".equals(friend.photo))
						{
							String friendPath = friend.photo.substring(
									friend.photo.lastIndexOf("/") + 1,
									friend.photo.length());
							if (!serverPaths.equals(friendPath))
							{
								myFriend.isLoad = "0";
							}
						}
						// An existing local row passes its userId to the incoming object so the
						// update targets that row. A friend with no local row is inserted without
						// a userId being set here.
						if (!"".equals(friend.userId)
								&& friend.userId != null)
						{
							// 更新好友
							myFriend.userId = friend.userId;
							myFriends2.add(myFriend);
						} else
						{
							// 添加新好友
							myFriends1.add(myFriend);
						}
						myfriendIds.add(obj.getString("user_id"));
					}
					// Empty batches are skipped, so neither service call is ever made with an
					// empty list.
					if (myFriends1.size()!=0) {
						myFriendService.save2(myFriends1);
					}
					if (myFriends2.size()!=0) {
						myFriendService.updateMyFriendAlls(myFriends2);
					}
					// The callback receives only the list of server user_id values; the friend
					// details are reachable only through the rows just written.
					hr.setList(myfriendIds);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					// Parse failures end as errors instead of propagating, so success always
					// returns a HandleResult.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		// The argument 1 reaches doInBackground as params, which the body never reads. The same
		// call ends every method.
		dat.execute(1);
	}
	/**
	 * 获取好友分组列表数据接口数据
	 * */
    public void findUserByGroupData(final Activity act, final String group_id,final String loginId,final int position, final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Same flow as findAllFriendsData, but scoped to one group: group_id is sent as the only
		// form field and stored on each row, and position is echoed back in the result.
		myFriendService = new MyFriendService(act);
		BasicNameValuePair groupId = new BasicNameValuePair("group_id", group_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupId);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"findUserByGroup");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					// position is set on both branches, so the callback always gets it, whether or
					// not a response arrived.
					hr.setPosition(position);
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					hr.setPosition(position);
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				// 处理好了的结果之后需要装载到返回结果对象内
				HandleResult hr = new HandleResult();
				try
				{
					List<String> myGroupFriendIds = new ArrayList<String>();
					List<MyFriend> myFriends1=new ArrayList<MyFriend>();
					List<MyFriend> myFriends2=new ArrayList<MyFriend>();
					// 1返回结果为json类型
					JSONArray friends = resulttemp.getJSONArray("friends");
					int length = friends.length();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = friends.getJSONObject(i);
						MyFriend myFriend = new MyFriend();
						// Rows are stored under the requested group_id. Because the lookup key
						// includes the group, one person can have a separate row for each group
						// and another under myfriend.
						myFriend.groupId = group_id;
						myFriend.loginId = loginId;
						// 获取用户Id
						myFriend.user_id = obj.getString("user_id");
						// 获取用户名称
						myFriend.userName = obj.getString("mobile");
						// 获取用户昵称
						myFriend.realName = obj.getString("nickname");
						// 获取头像服务器路径
						myFriend.serverPath = obj.getString("head_img");
						// fraction and ranking are read with getInt. A value that cannot be
						// coerced to int throws JSONException and aborts the whole batch.
						myFriend.fraction=obj.getInt("fraction");
						myFriend.ranking=obj.getInt("ranking");
						MyFriend myFriend2=new MyFriend();
						if (myFriend2.isLoad != null
								&& !"".equals(myFriend2.isLoad)) {
							myFriend.isLoad = myFriend2.isLoad;
						} else {
							myFriend.isLoad = null;
						}
						if (myFriend2.photo != null
								&& !"".equals(myFriend2.photo)) {
							myFriend.photo = myFriend2.photo;
						} else {
							myFriend.photo = null;
						}

						// Same existence test as in findAllFriendsData, keyed by mobile, this
						// group_id and loginId.
						MyFriend friend = myFriendService
								.getMyFriendByUserName(
										obj.getString("mobile"), group_id,loginId);
						String serverPaths = obj.getString("head_img")
								.substring(
										obj.getString("head_img")
												.lastIndexOf("/") + 1,
										obj.getString("head_img").length());
						if (friend.photo != null
								&& !"".equals(friend.photo))
						{
							String friendPath = friend.photo.substring(
									friend.photo.lastIndexOf("/") + 1,
									friend.photo.length());
							if (!serverPaths.equals(friendPath))
							{
								myFriend.isLoad = "0";
							}
						}
						// Unlike findAllFriendsData, both branches add a userId to the returned
						// list. An existing row reuses its stored userId, and a new row gets a
						// fresh one from getUserId before saving, so the list holds local ids
						// rather than server user_id values.
						if (!"".equals(friend.userId)&& friend.userId != null)
						{
							// 更新好友
							myFriend.userId = friend.userId;
							myFriends2.add(myFriend);
							myGroupFriendIds.add(myFriend.userId);
						} else
						{
							// 添加新好友
							// 获取用户数据库唯一id
							myFriend.userId = myFriendService.getUserId();
							myFriends1.add(myFriend);
							myGroupFriendIds.add(myFriend.userId);
						}
					}
					if (myFriends1.size()!=0) {
						myFriendService.save2(myFriends1);
					}
					if (myFriends2.size()!=0) {
						myFriendService.updateMyFriendAlls(myFriends2);
					}
					// The group id goes back in the groupName slot of HandleResult.
					hr.setGroupName(group_id);
					hr.setList(myGroupFriendIds);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 获取分组列表数据接口
	 * */
    public void getGroupsData(final Activity act,final String friend_id,final String userId,final int position, final int what,  final boolean boolea,final int  USERLOGIN)
	{
		// friend_id is the only form field. Each returned group carries an in_group value that is
		// stored as is, and userId scopes the local group rows.
		userGroupService = new UserGroupService(act);
		BasicNameValuePair friendId = new BasicNameValuePair("friend_id", friend_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(friendId);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"getGroups");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					// On an empty response, position and friend_id are echoed here so the callback
					// can still match the failure to its request. On the 1 branch they are not set
					// here, only inside success.
					hr.setPosition(position);
					hr.setMobile(friend_id);
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				// 处理好了的结果之后需要装载到返回结果对象内
				HandleResult hr = new HandleResult();
				try
				{
					// 1返回结果为json类型
					List<String> groupId = new ArrayList<String>();
					JSONArray groups = resulttemp.getJSONArray("groups");
					int length = groups.length();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = groups.getJSONObject(i);
						UserGroup userGroup = new UserGroup();
						userGroup.groupId = obj.getString("id");
						userGroup.groupName = obj.getString("group_name");
						// in_group is kept as the server's string; nothing in this class
						// interprets it.
						userGroup.in_group = obj.getString("in_group");
						userGroup.serverPath = obj.getString("group_head_img");
						userGroup.userId = userId;
						UserGroup group = userGroupService
								.getUserByUserGroupId(
										obj.getString("id"), userId);
						// Same last-slash file-name comparison as for friend photos, applied here
						// to group_head_img.
						String serverPaths = obj.getString("group_head_img")
								.substring(
										obj.getString("group_head_img")
												.lastIndexOf("/") + 1,
										obj.getString(
												"group_head_img")
												.length());
						if (group.photo != null
								&& !"".equals(group.photo))
						{
							String friendPath = group.photo.substring(
									group.photo.lastIndexOf("/") + 1,
									group.photo.length());
							if (!serverPaths.equals(friendPath))
							{
								userGroup.isLoad = "0";
							}
						}
						// A group that is found is updated and gets isLoad 0 only when its image
						// name changed. A new group is always saved with isLoad 0.
						if (!"".equals(group.userId)
								&& group.userId != null)
						{
							// 更新分组
							userGroupService
									.updateUserGroup(userGroup);
						} else
						{
							// 添加新分组
							userGroup.isLoad = "0";
							userGroupService.save(userGroup);
						}
						// The returned list holds server group ids in server order.
						groupId.add(obj.getString("id"));
					}
					hr.setList(groupId);
					hr.setPosition(position);
					hr.setMobile(friend_id);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 创建分组接口数据
	 * */
    public void addGroupData(final Activity act,final String group_name,final String group_grade,final String group_counts,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Sends grade, name and counts as three form fields in that order. success ignores the
		// reply body and writes nothing locally, and userId is not sent.
		userGroupService = new UserGroupService(act);
		BasicNameValuePair groupGradePair = new BasicNameValuePair("group_grade", group_grade);
		BasicNameValuePair groupNamePair = new BasicNameValuePair("group_name", group_name);
		BasicNameValuePair groupCountsPair = new BasicNameValuePair("group_counts", group_counts);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupGradePair);
		list.add(groupNamePair);
		list.add(groupCountsPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"addGroup");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}
	/**
	 * 通过分组id加入组接口数据
	 * */
    public void joinGroupById(final Activity act,final String group_id,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// group_id is the only form field. As in addGroupData, the reply body is ignored and
		// nothing is written locally.
		userGroupService = new UserGroupService(act);
		BasicNameValuePair groupId = new BasicNameValuePair("group_id", group_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupId);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"joinGroupById");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 修改分组名字接口数据
	 * */
    public void updateGroupName(final Activity act,final String group_id,final String group_name,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		userGroupService = new UserGroupService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// The map is turned into pairs by iterating its keys. A HashMap has no fixed order, so
		// group_name and group_id may be sent in either order, and a null argument is sent as an
		// empty string rather than a null value.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("group_name", group_name);
		map.put("group_id", group_id);
		Iterator<String> iter = map.keySet().iterator();
		
		while (iter.hasNext()) {String key = iter.next();
			// Example: when group_name is null, map.get returns null, value becomes the empty
			// string, and the pair is group_name with an empty value.
			Object value = (map.get(key) == null ? "" : map.get(key));
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}
		
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"updateGroupName");
		final List<BasicNameValuePair> requestParams = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// The local rename is done inside success, keyed by group_id and userId, so it
				// happens only on the path that processes a server reply.
				userGroupService.updateUserGroupNameById(group_name,
						group_id, userId);
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 删除分组接口
	 * */
    public void deleteGroup(final Activity act,final String group_id,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		userGroupService = new UserGroupService(act);
		myFriendService = new MyFriendService(act);
		BasicNameValuePair groupId = new BasicNameValuePair("group_id", group_id);
		
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupId);
		
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"deleteGroup");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// Both the group row and the friend rows filed under that group are removed, each
				// keyed by group_id and userId; the group goes first and its friends after.
				userGroupService.deleteById(group_id, userId);
				myFriendService.deleteByGroupId(group_id,
						userId);
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}
	/**
	 * 通过通讯录获取可添加好友接口
	 * */
    public void getAvailableFriends(final Activity act,final List<addfriend> group_name,final String loginId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// The whole addfriend list is sent as one Gson-serialised JSON field named contacts. For
		// each mobile, the reply returns is_friend, user_id, name and head_img.
		mailListPhoneService=new MailListPhoneService(act);
		myFriendService=new MyFriendService(act);
		BasicNameValuePair contactsPair = new BasicNameValuePair("contacts", gson.toJson(group_name));
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(contactsPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"getAvailableFriends");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					
					// 1返回结果为json类型
					
					JSONArray contacts = resulttemp.getJSONArray("contacts");
					int length = contacts.length();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = contacts.getJSONObject(i);
						// Each returned contact is updated in place by phone number under loginId.
						// Contacts missing from the reply keep their previous values.
						mailListPhoneService.updateIsFriendByPhone(obj.getString("mobile"),obj.getString("is_friend"), obj.getString("user_id"),obj.getString("name"),obj.getString("head_img"),loginId);
					}
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 根据手机号加好友接口
	 * */
	public void addFriendByMobile(final Activity act,final String mobile,final int what, final boolean boolea,final int  USERLOGIN)
	{
		mailListPhoneService=new MailListPhoneService(act);
		BasicNameValuePair mobilePair = new BasicNameValuePair("mobile", mobile);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(mobilePair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"addFriendByMobile");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					
					// 1返回结果为json类型
					
					JSONArray contacts = resulttemp.getJSONArray("contacts");
					int length = contacts.length();
					// Results exist only in memory; unlike getAvailableFriends, nothing is stored.
					// contactsId is set to an empty string for every entry.
					List<MailListPhone> mailListPhones=new ArrayList<MailListPhone>();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = contacts.getJSONObject(i);
						MailListPhone mailListPhone=new MailListPhone();
						mailListPhone.isFriend=obj.getString("is_friend");
						mailListPhone.userId=obj.getString("user_id");
						mailListPhone.name=obj.getString("name");
						mailListPhone.phone=obj.getString("mobile");
						mailListPhone.contactsId="";
						mailListPhones.add(mailListPhone);
					}
					hr.setMailListPhone(mailListPhones);
					// The searched mobile is echoed back in the groupName slot.
					hr.setGroupName(mobile);
					hr.setIsDownloaduccess("true");
					
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 加入好友到分组接口数据
	 * */
	public void addFriendToGroupData(final Activity act,final String friend_id,final String group_id,final int position, final int what, final boolean boolea,final int  USERLOGIN)
	{
		myFriendService = new MyFriendService(act);
		String groopId=group_id;
		// The id myfriend, used locally for the plain friend list, is sent as a null group_id; any
		// other group id is sent unchanged.
		if ("myfriend".equals(group_id))
		{
			groopId=null;
		}
		BasicNameValuePair groupId = new BasicNameValuePair("group_id", groopId);
		BasicNameValuePair friendId = new BasicNameValuePair("friend_id", friend_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupId);
		list.add(friendId);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"addFriendToGroup");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				// The original group_id, including myfriend, is echoed back, not the null value
				// that was sent.
				hr.setGroupName(group_id);
				hr.setMobile(friend_id);
				hr.setPosition(position);
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 删除用户接口数据
	 * */
	public void deleteUserData(final Activity act,final String group_id,final String friend_id,final String intoName,final String loginId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		userService = new UserService(act);
		myFriendService = new MyFriendService(act);
		BasicNameValuePair groupId = new BasicNameValuePair("group_id", group_id);
		BasicNameValuePair friendId = new BasicNameValuePair("friend_id", friend_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupId);
		list.add(friendId);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"deleteUser");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				// A null group_id removes the friend from the main list by friend_id and loginId.
				// Otherwise the delete also uses group_id.
				HandleResult hr = new HandleResult();
				
				// 移除一条数据
				if (group_id != null)
				{
					myFriendService.deleteByGroupIdAndUser_id(group_id, friend_id,loginId);
				} else
				{
					// 从我的好友列表中删除
					myFriendService.deleteById(friend_id,loginId);
				}
				hr.setGroupName(group_id);
				// intoName is echoed in the mobile slot, next to the group id in groupName.
				hr.setMobile(intoName);
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 获取订单列表
	 * */
	public void findOrdersData(final Activity act,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// No form fields are sent. The userId argument tags each stored order as its loginId.
		bookOrderService = new BookOrderService(act);
		
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"findOrders");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					// 1返回结果为json类型
					List<String> bookIds = new ArrayList<String>();
					JSONArray contacts = resulttemp.getJSONArray("orders");
					int length = contacts.length();
					List<BookOrder> bookOrders = new ArrayList<BookOrder>();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = contacts.getJSONObject(i);
						BookOrder bookOrder = new BookOrder();
						bookOrder.bookOrderId = obj.getString("id");
						bookOrder.bookMessage= obj.getString("goods_remark");
						// goods_id is stored in bookSize and goods_remark in bookMessage;
						// findworkData fills the same fields from format and remark instead.
						bookOrder.bookSize= obj.getString("goods_id");
						bookOrder.pay_time= obj.getString("pay_time");
						bookOrder.booktotal_price=obj.getString("total_price");
						bookOrder.isFinish=obj.getString("pay_status");
						bookOrder.bookNum=obj.getString("mount");
						bookOrder.bookPrice=obj.getString("price");
						// 联系人电话
						bookOrder.phone=obj.getString("contact_mobile");
						// 联系人姓名
						bookOrder.realName=obj.getString("contact_name");
						bookOrder.create_time=obj.getString("create_time");
						bookOrder.loginId=userId;
						bookOrder.address=obj.getString("contact_address");
						bookOrder.work_pic=obj.getString("goods_pic");
						bookOrder.cover_title=obj.getString("cover_title");
						// The stored order is looked up by server id. As with friends, the lookup
						// must return an object, and an empty bookOrderId means there is no stored
						// order.
						BookOrder bookOrder2=bookOrderService.getBookOrderById(bookOrder.bookOrderId);
						// Last-slash file name of goods_pic, compared with the file name of the
						// stored localPic to decide whether the picture must be fetched again.
						String serverPaths = obj.getString("goods_pic")
								.substring(
										obj.getString("goods_pic")
												.lastIndexOf("/") + 1,
										obj.getString("goods_pic").length());
						if (bookOrder2.localPic != null
								&& !"".equals(bookOrder2.localPic))
						{
							String friendPath =bookOrder2.localPic.substring(
									bookOrder2.localPic.lastIndexOf("/") + 1,
									bookOrder2.localPic.length());
							if (!serverPaths.equals(friendPath))
							{
								bookOrder.isLoad = "0";
							}
						}
						
						
						// Existing orders are updated, keeping isLoad unless the picture name
						// changed; new orders are saved with isLoad 0.
						if (!"".equals(bookOrder2.bookOrderId)&& bookOrder2.bookOrderId != null)
						{
							// 更新订单
							bookOrderService.updateBookOrderById(bookOrder);
						} else
						{
							// 添加新订单
							bookOrder.isLoad="0";
							bookOrderService.save(bookOrder);
						}
						// Both the full BookOrder objects and their ids are returned, so the
						// callback has the order data without reading it back from the database.
						bookOrders.add(bookOrder);
						bookIds.add(obj.getString("id"));
					}
					hr.setList(bookIds);
					hr.setBookOrder(bookOrders);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 个人信息查询接口
	 * */
	public void findUserInfoData(final Activity act,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// No form fields are sent. The reply is a flat object whose fields map directly onto User.
		userService = new UserService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"findUserInfo");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			
			@Override

			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					
					// Eight reply fields are copied and written in one updateUserBaseData call at
					// the end, so a missing field throws before anything is written; expired_time
					// lands in expire.
					User user=new User();
					user.realName=resulttemp.getString("nickname");
					user.photo=resulttemp.getString("head_img");
					user.userId=resulttemp.getString("user_id");
					user.fraction=resulttemp.getString("fraction");
					user.sex=resulttemp.getString("sex");
					user.birthdate=resulttemp.getString("birthdate");
					user.is_match_user=resulttemp.getString("is_match_user");
					user.expire=resulttemp.getString("expired_time");
					userService.updateUserBaseData(user);
					
					hr.setIsDownloaduccess("true");
					
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 修改用户的昵称、头像、生日、性别接口数据
	 * */
	public void updateUserData(final Activity act, final String nickname, final String head_img, final String birthdate, final String sex,final String userId, final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Four profile fields are posted in a fixed order. The reply body is ignored and no local
		// user row is updated here.
		myFriendService = new MyFriendService(act);
		BasicNameValuePair nicknamePair = new BasicNameValuePair("nickname", nickname);
		BasicNameValuePair headImgPair = new BasicNameValuePair("head_img", head_img);
		BasicNameValuePair birthdatePair = new BasicNameValuePair("birthdate", birthdate);
		BasicNameValuePair sexPair = new BasicNameValuePair("sex", sex);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(nicknamePair);
		list.add(headImgPair);
		list.add(birthdatePair);
		list.add(sexPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"updateUser");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			
			@Override

			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		
		dat.execute(1);
	}

	/**
	 * 获取作品订单列表接口数据
	 * */
	public void findworkData(final Activity act,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Posts userId to the same findOrders endpoint that findOrdersData uses, but reads a
		// different set of fields (remark, format, buy_number, work_id, page_number) and stores
		// nothing; the orders are returned only in memory.
		BasicNameValuePair userIdPair = new BasicNameValuePair("userId", userId);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(userIdPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"findOrders");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					JSONArray contacts = resulttemp.getJSONArray("orders");
					int length = contacts.length();
					List<BookOrder> bookOrders = new ArrayList<BookOrder>();
					for (int i = 0; i < length; i++)
					{
						JSONObject obj = contacts.getJSONObject(i);
						BookOrder bookOrder = new BookOrder();
						bookOrder.bookMessage= obj.getString("remark");
						bookOrder.page_number= obj.getString("page_number");
						bookOrder.bookSize= obj.getString("format");
						bookOrder.pay_time= obj.getString("pay_time");
						bookOrder.booktotal_price=obj.getString("total_price");
						bookOrder.isFinish=obj.getString("pay_status");
						bookOrder.bookOrderId = obj.getString("id");
						bookOrder.bookNum=obj.getString("buy_number");
						bookOrder.bookPrice=obj.getString("price");
						bookOrder.phone=obj.getString("contact_mobile");
						bookOrder.realName=obj.getString("contact_name");
						bookOrder.create_time=obj.getString("create_time");
						bookOrder.oneBookId=obj.getString("work_id");
						// loginId here comes from the reply's user_id, not from the userId
						// argument.
						bookOrder.loginId=obj.getString("user_id");
						bookOrder.address=obj.getString("contact_address");
						bookOrders.add(bookOrder);
					}
					hr.setBookOrder(bookOrders);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 获取用户所有作品数据接口
	 * */
	@SuppressLint("NewApi") 
	public void getWorksByUser(final Activity act,final String userId,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Four services are set up because one reply fills books, their pages, a notation image
		// for each page, and date buckets.
		otherStoryBookService = new OtherStoryBookService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		otherStoryTimeService = new OtherStoryTimeService(act);
		notationBrushService = new NotationBrushService(act);
		BasicNameValuePair userIdPair = new BasicNameValuePair("user_id", userId);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(userIdPair);

		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"getWorksByUser");
		final List<BasicNameValuePair> requestParams = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// workId holds the last work_id reached. When parsing fails, the catch prints it
				// to point at the work being processed.
				String workId="";
				try
				{
					// 1获取data中json
					JSONArray data = resulttemp.getJSONArray("data");
					// The reply nests three levels: data is a list of date buckets, each bucket's
					// works list holds books, and each book's work_items holds pages. The loops
					// below follow that nesting.
					List<OtherStory> otherStories=new ArrayList<OtherStory>();
					int lengths = data.length();
					List<String> workIds=new ArrayList<String>();
					List<NotationBrush> notationBrushs=new ArrayList<NotationBrush>();
					// 2外循环装载时间
					for (int all=0;all<lengths;all++)
					{
						// 3内循环装载绘本书籍
						// 2.1装载时间数据
						// 2.1.1获取第all个
						JSONObject objAll = data.getJSONObject(all);
						OtherStory otherStory=new OtherStory();
						// 2.1.2获取第all个的date信息
						String date=objAll.getString("date");
						otherStory.storyTime=date;
						//2.1.3获取第all个的works信息
						JSONArray contacts = objAll.getJSONArray("works");
						// 2.2装载绘本书籍数据
						
						int length = contacts.length();
						List<OtherStoryBook> otherStoryBooks = new ArrayList<OtherStoryBook>();
						for (int i = 0; i < length; i++)
						{
							// 3.1获取第i本书籍的json对象
							JSONObject obj = contacts.getJSONObject(i);
							// 3.2创建书籍实体对象
							OtherStoryBook otherStoryBook = new OtherStoryBook();
							// 3.3获取第i本书籍的绘本Id
							otherStoryBook.work_id = obj.getString("work_id");
							// 3.4获取书籍封面信息
							otherStoryBook.work_pic = obj.getString("work_pic");
							// 3.5获取书籍标题
							otherStoryBook.work_title = obj.getString("work_title");
							//3.6给书籍时间属性赋值
							otherStoryBook.creatTime = date;
							//3.7学生id
							otherStoryBook.userId=userId;
							// Type 0 with groupId -1 marks a book fetched for one user, as opposed
							// to type 1 with a real group id in getNewWorksByGroup. The same pair
							// keys the page and book lookups below.
							otherStoryBook.type="0";
							otherStoryBook.groupId="-1";
							// 4装载绘本所有页面数据
							// 4.1获取第i本书籍的第all个时间中的绘本页面数据work_items
							String work_items = obj.getString("work_items");
							// work_items was read with getString and is parsed as an array further
							// down. With the platform org.json, getString on a nested array
							// returns its JSON text, so either form from the server parses.
							otherStoryBook.read_status = obj.getString("read_status");
							otherStoryBook.market_status = obj.getString("market_status");
							workId=obj.getString("work_id");
							// 4.2创建绘本页面数据实体对象集合（用来装载绘本所有页面）
							List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
							// 创建绘本页面数据实体对象集合（用来装载数据库中绘本新的页面）
							List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
							// 创建绘本页面数据实体对象集合（用来装载数据库中绘本已经存在的页面）
							List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
							// 4.3通过本地数据库比对获取本地数据库中存在的所有页面数据
							List<OtherStoryPage> otherStoryPagesList = otherStoryPageService.getAllOtherStoryPageByWorkId(obj.getString("work_id"),"0","-1");
							// 4.4装载绘本页面json对象
							JSONArray contacts1 = new JSONArray(work_items);
							int length1 = contacts1.length();
							// 4.5页面数据不为空时
							if (length1 != 0)
							{
								// 4.5.1装载绘本页面数据
								for (int j = 0; j < length1; j++)
								{
									JSONObject obj1 = contacts1.getJSONObject(j);
									OtherStoryPage otherStoryPageM =null;
									// Stored pages are matched with incoming ones by list
									// position, not by page number. Page j is compared with the
									// j-th stored page, and beyond the end of the stored list
									// there is nothing to compare.
									if (j<otherStoryPagesList.size()) {
										otherStoryPageM=otherStoryPagesList.get(j);
									}
									// 创建绘本页面实体类对象
									OtherStoryPage otherStoryPage = new OtherStoryPage();
									//装载通过json转换数据到绘本页面实体类（内容、声音、图片、字体颜色、背景颜色、字体大小）
									otherStoryPage.audio = obj1.getString("audio");
									otherStoryPage.background_color = obj1.getString("background_color");
									otherStoryPage.desc = obj1.getString("desc");
									otherStoryPage.img = obj1.getString("img");
									otherStoryPage.word_color = obj1.getString("word_color");
									otherStoryPage.word_size = obj1.getString("word_size");
									otherStoryPage.word_type = obj1.getString("word_type");
									otherStoryPage.oneBookId = obj.getString("work_id");
									// When a stored counterpart exists and its img differs, the
									// page is flagged for an image reload. The size check comes
									// first, so otherStoryPageM is never null when its img is
									// read.
									if (j<otherStoryPagesList.size() && !otherStoryPageM.img.equals(obj1.getString("img")))
									{
                                        otherStoryPage.isLoadImg="0";
									}
									// onePageId is 1-based: the third item, j = 2, becomes page 3.
									// The notation row below uses the same number as a string.
									otherStoryPage.onePageId = j + 1;
									// Audio is marked for reload on every sync, whether or not it
									// changed.
									otherStoryPage.isLoadAudio="0";
									otherStoryPage.userId = userId;
									otherStoryPage.type="0";
									otherStoryPage.groupId="-1";
									otherStoryPages.add(otherStoryPage);
									// The insert/update split uses the service's existence check
									// keyed by book, page number, type 0 and group -1, separately
									// from the position match above. New pages also get isLoadImg
									// 0.
									if ("true".equals(otherStoryPageService.isBookExit(otherStoryPage.oneBookId, otherStoryPage.onePageId,"0","-1")))
									{
										otherStoryPage2.add(otherStoryPage);
									} else
									{
										otherStoryPage.isLoadImg="0";
										otherStoryPage1.add(otherStoryPage);
									}
									// One NotationBrush per page carries that page's market_img
									// path. It is written at once, unlike pages, which are written
									// in batches after the loop.
									NotationBrush notationBrush = new NotationBrush();
									notationBrush.onebookId = obj.getString("work_id");
									notationBrush.onePageId = (j + 1) + "";
									notationBrush.serverPath = obj1.getString("market_img");
									notationBrush.studentId = userId;
									notationBrush.type="0";
									// The existence check receives only the book and page ids, not
									// type or studentId.
									String isExist =notationBrushService.isNotationExit(notationBrush.onebookId, notationBrush.onePageId);
									if ("true".equals(isExist))
									{
										notationBrushService.updateNotationBrushBySave(notationBrush);
									} else
									{
										notationBrush.isDownLoad="0";
										notationBrushService.save(notationBrush);
									}//判断绘本批注是否已经存在，若存在则更新，否则保存到数据库
									notationBrushs.add(notationBrush);
								}
								// Pages are written only when the work has at least one item. A
								// work with empty work_items keeps whatever pages are stored and
								// gets an empty work_items list in memory.
								if (otherStoryPage1.size() != 0)
								{ // 添加绘本页面到数据库
									otherStoryPageService.save(otherStoryPage1);
								}
								if (otherStoryPage2.size() != 0)
								{ // 更新绘本页面到数据库
									otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
								}
							}

							// 4.7给第i本书籍的work_items属性赋值
							otherStoryBook.work_items = otherStoryPages;
							// 从本地数据库中获取第i本书籍数据
							OtherStoryBook storyBook = otherStoryBookService.getAllOtherStoryBookByWorkId(otherStoryBook.work_id,"0","-1");
							// Last-slash file name of the server cover. It is compared with the
							// stored coverLocalPath name, and a difference sets isLoad 0 on the
							// incoming book.
							String serverPaths = obj.getString("work_pic").substring(obj.getString("work_pic").lastIndexOf("/") + 1,obj.getString("work_pic").length());
							if (storyBook.coverLocalPath != null&& !"".equals(storyBook.coverLocalPath))
							{
								String friendPath = storyBook.coverLocalPath.substring(storyBook.coverLocalPath.lastIndexOf("/") + 1,storyBook.coverLocalPath.length());
								if (!serverPaths.equals(friendPath))
								{
									otherStoryBook.isLoad = "0";
								}
							}
							otherStoryBooks.add(otherStoryBook);// 集合中都是time字段相同的对象
							// A stored book counts as found when its work_id is non-empty. Updates
							// keep isLoad unless the cover name changed, while new books are saved
							// with isLoad 0.
							if (storyBook.work_id != null && !"".equals(storyBook.work_id))
							{
								// 绘本存在更新绘本
								otherStoryBookService.updateOtherStoryBook(otherStoryBook);
							} else
							{
								otherStoryBook.isLoad = "0";
								// 绘本不存在添加绘本到数据库
								otherStoryBookService.save(otherStoryBook);
							}
							// workIds spans all dates in reply order, while otherStories keeps the
							// books grouped by date.
							workIds.add(obj.getString("work_id"));
						}
						otherStory.otherStoryBooks = otherStoryBooks;
						otherStories.add(otherStory);
						// 判断该时间是否存在，如果存在就更新，如果不存在就保存
						OtherStoryTime otherStoryTime = new OtherStoryTime();
						otherStoryTime.storyTime = date;
						otherStoryTime.userId = userId;
						otherStoryTime.type="0";
						// The date bucket is upserted per user with type 0, after all its books. A
						// failure inside a bucket leaves that date unrecorded, while the earlier
						// books of that date are already stored.
						if ("true".equals(otherStoryTimeService.isTimeExit(date, userId,"0")))
						{
							otherStoryTimeService.updateOtherStoryTime(otherStoryTime);
						} else
						{
							otherStoryTimeService.save(otherStoryTime);
						}
					}
					
					// The collected notation list is printed only; it is not put into the result.
					System.out.println(notationBrushs);
					// userId goes back in groupName, the work ids in list, and the dated groups in
					// otherStories.
					hr.setGroupName(userId);
					hr.setList(workIds);
					hr.setOtherStories(otherStories);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					System.out.println(workId);
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 *获取分组中学生的最新作品接口数据
	 * */
	@SuppressLint("NewApi") 
	public void getNewWorksByGroup(final Activity act,final String group_id,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Same three-level reply as getWorksByUser, but under datas and items. Rows are stored
		// with type 1 and the group id, so group copies are keyed apart from user copies of the
		// same work.
		otherStoryBookService = new OtherStoryBookService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		otherStoryTimeService = new OtherStoryTimeService(act);
		notationBrushService = new NotationBrushService(act);
		BasicNameValuePair groupIdPair = new BasicNameValuePair("group_id", group_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupIdPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"getNewWorksByGroup");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// 处理好了的结果之后需要装载到返回结果对象内
				
				try
				{


					JSONArray data = resulttemp.getJSONArray("datas");
					List<OtherStory> otherStories=new ArrayList<OtherStory>();
					List<String> workIds=new ArrayList<String>();
					int lengths = data.length();
					List<NotationBrush> notationBrushs=new ArrayList<NotationBrush>();
					// 外循环装载时间
					for (int all=0;all<lengths;all++)
					{
						JSONObject objAll = data.getJSONObject(all);
						OtherStory otherStory=new OtherStory();
						String date=objAll.getString("date");
						otherStory.storyTime=date;
						
						JSONArray contacts = objAll.getJSONArray("works");
						// 内循环装载绘本书籍
						int length = contacts.length();
						List<OtherStoryBook> otherStoryBooks = new ArrayList<OtherStoryBook>();
						for (int i = 0; i < length; i++)
						{
							// The cover comes from work_pic_small, and every book is marked isLoad
							// 0 here, so covers are always fetched again, with no file-name
							// comparison.
							JSONObject obj = contacts.getJSONObject(i);
							// 书籍实体类对象
							OtherStoryBook otherStoryBook = new OtherStoryBook();
							// 获取书籍Id
							otherStoryBook.work_id = obj.getString("work_id");
							// 获取书籍封面信息
							otherStoryBook.work_pic = obj.getString("work_pic_small");
							// 获取书籍标题
							otherStoryBook.work_title = obj.getString("work_title");
							//获取书籍创建时间
							otherStoryBook.creatTime=obj.getString("create_time");
							//标记封面需要下载
							otherStoryBook.isLoad="0";
							// The owner is taken from each work's own user_id, since one group
							// reply can hold works from several users.
							otherStoryBook.userId=obj.getString("user_id");
							otherStoryBook.type="1";
						    otherStoryBook.nick_name=obj.getString("nick_name");
							//给实体类属性其他属性赋值
							otherStoryBook.id=obj.getString("id");
							otherStoryBook.user_name=obj.getString("user_name");
							otherStoryBook.work_view_number=obj.getString("work_view_number");
							otherStoryBook.groupId=group_id;
							otherStoryBook.read_status = obj.getString("read_status");
							otherStoryBook.market_status = obj.getString("market_status");
							
							String work_items = obj.getString("items");
							// 页面实体类集合对象
							List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
							// 没有存在的页面实体类集合对象
							List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
							// 已经存在的页面实体类集合对象
							List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
							// 获取本地数据库中已存在的页面
							List<OtherStoryPage> otherStoryPageList = otherStoryPageService.getAllOtherStoryPageByWorkId(obj.getString("work_id"),"1",group_id);
							// 装载绘本页面json对象
							JSONArray contacts1 = new JSONArray(work_items);
							int length1 = contacts1.length();
							// 5.5.1装载绘本页面数据
							for (int j = 0; j < length1; j++)
							{
								//装载每一页的数据
								JSONObject obj1 = contacts1.getJSONObject(j);
								OtherStoryPage otherStoryPage = new OtherStoryPage();
								otherStoryPage.audio = obj1.getString("audio");
								otherStoryPage.background_color = obj1.getString("background_color");
								otherStoryPage.desc = obj1.getString("desc");
								otherStoryPage.img = obj1.getString("img");
								otherStoryPage.word_color = obj1.getString("word_color");
								otherStoryPage.word_size = obj1.getString("word_size");
								otherStoryPage.word_type = obj1.getString("word_type");
								otherStoryPage.oneBookId = obj.getString("work_id");
								otherStoryPage.onePageId = j + 1;
								// Every page is flagged for both image and audio reload, whatever
								// is already stored.
								otherStoryPage.isLoadImg="0";
								otherStoryPage.isLoadAudio="0";
								otherStoryPage.userId = obj.getString("user_id");
								otherStoryPage.type="1";
								otherStoryPage.groupId=group_id;

								otherStoryPages.add(otherStoryPage);
								boolean isPageExist=false;
								// Unlike getWorksByUser, existence is decided by scanning the
								// stored pages for the same onePageId, one linear search per page;
								// with 10 incoming and 10 stored pages that is up to 100
								// comparisons.
								for (int n=0;n<otherStoryPageList.size();n++)
								{
									if(otherStoryPage.onePageId ==otherStoryPageList.get(n).onePageId)
									{
										isPageExist=true;
										break;
									}
								}
								
								if (isPageExist)
								{
									otherStoryPage2.add(otherStoryPage);
								} else
								{
									otherStoryPage1.add(otherStoryPage);
								}
								NotationBrush notationBrush = new NotationBrush();
								notationBrush.onebookId = obj.getString("work_id");
								notationBrush.onePageId = (j + 1) + "";
								notationBrush.serverPath = obj1.getString("market_img");
								notationBrush.studentId = obj.getString("user_id");
								notationBrush.type="1";
								String isExist =notationBrushService.isNotationExit(notationBrush.onebookId, notationBrush.onePageId);
								if ("true".equals(isExist))
								{
									notationBrushService.updateNotationBrushBySave(notationBrush);
								} else
								{
									notationBrush.isDownLoad="0";
									notationBrushService.save(notationBrush);
								}
								notationBrushs.add(notationBrush);
							} 
							
							if (otherStoryPage1.size() != 0)
							{ // 添加绘本页面到数据库
								otherStoryPageService.save(otherStoryPage1);
							}
							if (otherStoryPage2.size() != 0)
							{ // 更新绘本页面到数据库
								otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
							}
							otherStoryBook.work_items = otherStoryPages;
							otherStoryBooks.add(otherStoryBook);
							// Book existence is checked with isBookExit for type 1 and the group
							// id, instead of reading the stored book.
							if ("true".equals(otherStoryBookService.isBookExit(otherStoryBook.work_id,"1",group_id)))
							{
								otherStoryBookService.updateOtherStoryBook(otherStoryBook);// 更新绘本
							} else
							{// 添加绘本到数据库
								otherStoryBookService.save(otherStoryBook);
							}
							workIds.add(obj.getString("work_id"));
						}
						otherStory.otherStoryBooks = otherStoryBooks;
						otherStories.add(otherStory);
						// 判断该时间是否存在，如果存在就更新，如果不存在就保存
						OtherStoryTime otherStoryTime = new OtherStoryTime();
						otherStoryTime.storyTime = date;
						otherStoryTime.groupId = group_id;
						// 判断绘本时间是否已经存在，若存在则更新，否则保存到数据库
						otherStoryTime.type="1";
						// Date buckets here are keyed by group rather than by user, and they are
						// updated through updateOtherStoryTimes rather than updateOtherStoryTime.
						if ("true".equals(otherStoryTimeService.isGroupTimeExit(date, group_id,"1")))
						{
							otherStoryTimeService.updateOtherStoryTimes(otherStoryTime);
						} else
						{
							otherStoryTimeService.save(otherStoryTime);
						}
					}
					
					System.out.println(notationBrushs);
					hr.setGroupName(group_id);
					hr.setOtherStories(otherStories);
					hr.setList(workIds);
					hr.setIsDownloaduccess("true");
					
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 发送反馈意见接口数据
	 * */
	public void addReturnMessage(final Activity act,final String msg,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// msg, the feedback text, is the only form field.
		myFriendService = new MyFriendService(act);
		BasicNameValuePair msgPair = new BasicNameValuePair("msg", msg);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(msgPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"addReturnMessage");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					
					// The server's reply text goes back in groupName.
					String return_msg = resulttemp.getString("return_msg");
					hr.setGroupName(return_msg);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					hr.setIsDownloaduccess("errors");
					e.printStackTrace();
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 删除订单接口数据
	 * */
	public void deleteOrderData(final Activity act,final String order_id,final int what, final boolean boolea,final int  USERLOGIN)
	{
		bookOrderService = new BookOrderService(act);
		BasicNameValuePair orderIdPair = new BasicNameValuePair("order_id", order_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(orderIdPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"deleteOrder");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				// The local order is removed only on the path that processes a reply, using the
				// same order_id that was sent to the server.
				HandleResult hr = new HandleResult();
				
				// 删除本地订单
				bookOrderService.deleteById(order_id);
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}
	/**
	 * 修改作品读取状态接口
	 * */
	public void updateWorkReadStatus(final Activity act,final String work_id,final String read_status,final String market_status,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Same map-to-pairs conversion as in updateGroupName: three keys in HashMap order, with
		// nulls sent as empty strings. For example, a null market_status goes out as market_status
		// with an empty value. Local rows are not changed here.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("read_status", read_status);
		map.put("market_status", market_status);
		Iterator<String> iter = map.keySet().iterator();
		
		while (iter.hasNext()) {String key = iter.next();
			Object value = (map.get(key) == null ? "" : map.get(key));
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}
		
		
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"updateWorkReadStatus");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		
		dat.execute(1);
	}
	
	/**
	 * 通过分组id把指定用户加入指定分组中接口
	 * */
	public void AddUserToGroup(final Activity act,final String group_id,final String mobile_phone,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Sends group_id and mobile_phone. The reply body is ignored beyond reaching success, and
		// nothing is stored locally.
		BasicNameValuePair groupIdPair = new BasicNameValuePair("group_id", group_id);
		BasicNameValuePair mobilePhonePair = new BasicNameValuePair("mobile_phone", mobile_phone);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(groupIdPair);
		list.add(mobilePhonePair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"addUserToGroup");
		final List<BasicNameValuePair> requestParams = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		
		dat.execute(1);
	}
	
	/**
	 * 保存作品分享记录接口
	 * */
	public void SaveShareWorkLogApiProcesser(final Activity act,final String work_id,final String share_to,final int what, final boolean boolea,final int  USERLOGIN)
	{
		// Sends work_id and share_to; nothing is stored locally and the reply body is ignored.
		BasicNameValuePair workIdPair = new BasicNameValuePair("work_id", work_id);
		BasicNameValuePair shareToPair = new BasicNameValuePair("share_to", share_to);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(workIdPair);
		list.add(shareToPair);
		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"SaveShareWorkLogApiProcesser");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		
		dat.execute(1);
	}

	/***********************
	 *Oss接口
	 */
	public void uploadFile(final Activity act,final String testObject,final String uploadFilePath,final int what, final boolean boolea){
		// Uploading takes two tasks in sequence: getOssData loads credentials into OSSConfig, and
		// only after that does startUploadFile run. The caller's what code is reported once, by
		// whichever step ends the chain.
		getOssData(act,testObject,uploadFilePath,what,boolea);
	}
	//获取OSS参数后开始上传文件
	public void getOssData(final Activity act,final String testObject,final String uploadFilePath,final int what, final boolean boolea){
		// The map is empty, so the loop adds nothing and the request has no form fields.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		Iterator<String> iter = map.keySet().iterator();

		while (iter.hasNext()) {String key = iter.next();
			Object value = (map.get(key) == null ? "" : map.get(key));
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		// 5.准备http服务器路径
		String urlStr = Server_Cofig.geturlStr(act, act,
				"getOSSParameter");
		final List<BasicNameValuePair> requestParams = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			// 返回的结果
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 请求网络
				resultGroup = downloadDB(urlStr, requestParams);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					// processByCode receives 0 here, not a caller-supplied USERLOGIN value.
					hr = processByCode(resultGroup, act,0);
					return 1;
				} else
				{
					return -1;
				}
			}

			// Set once success() has stored a complete set of OSS parameters.
			boolean ossReady = false;

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result)
			{
				super.onPostExecute(result);
				// Three outcomes. A reply with stored parameters starts the upload. A reply whose
				// data could not be parsed reports the processByCode result. No reply reports
				// false, rather than Nullfalse as the other methods do.
				if (result == 1 && ossReady)
				{
					// The upload starts only after success() stored all OSS parameters.
					// handlerLoginInfo is not called here; the upload task reports instead.
					startUploadFile(act,testObject,uploadFilePath,what,boolea);
				} else if (result == 1)
				{
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("false");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp)
			{
				HandleResult hr = new HandleResult();
				// 处理好了的结果之后需要装载到返回结果对象内
				try
				{
					// The three keys are written to static OSSConfig fields one after another. A
					// missing later key throws after the earlier fields were already overwritten,
					// which leaves a mixed set, and ossReady stays false.
					JSONObject contacts = resulttemp.getJSONObject("data");
					OSSConfig.accessKeyId=contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT=contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret=contacts.getString("accessKeySecret");
					ossReady = true;
					hr.setIsDownloaduccess("true");
				} catch (JSONException e)
				{
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * Runs uploadOSSFiles off the main thread, using the OSSConfig values that getOssData just
	 * stored. A non-empty return reaches the callback in groupName; an empty or null one is
	 * reported as Nullfalse.
	 */
	private void startUploadFile(final Activity act,final String testObject,final String uploadFilePath,final int what, final boolean boolea) {
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 上传文件
				resultGroup = uploadOSSFiles(act,testObject,uploadFilePath);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1)
				{
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject obj) {
				// Returns null because this task never processes a JSON reply; its doInBackground
				// does not call processByCode.
				return null;
			}
		};
		dat.execute(1);
	}

	/**
	 * Calls the two-argument downloadDB with savePath first and testObject second; no server
	 * parameters are requested beforehand.
	 */
	public void downloadFile(final Activity act,final String testObject,final String savePath,final int what, final boolean boolea) {
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea)
		{
			@Override
			protected Integer doInBackground(Integer... params)
			{
				// 下载文件
				resultGroup = downloadDB(savePath,testObject);
				if (resultGroup != null && !resultGroup.equals(""))
				{
					return 1;
				} else
				{
					return -1;
				}
			}

			// 处理请求网络后的返回结果
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1)
				{
					// Only a body that is exactly the text true counts as success. Any other
					// non-empty text is reported as false, and an empty or null one as Nullfalse.
					if("true".equals(resultGroup)){
						hr.setIsDownloaduccess("true");
					}else{
						hr.setIsDownloaduccess("false");
					}

					handlerLoginInfo(hr, what);
				} else
				{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}
		};
		dat.execute(1);
	}
	/**
	 * The single outlet for every request. what is the caller's own code, passed through
	 * unchanged, and hr carries isDownloaduccess plus whichever slots the method filled. It is
	 * called from onPostExecute, on the main thread.
	 */
	abstract public void handlerLoginInfo(HandleResult hr, int what);
}
