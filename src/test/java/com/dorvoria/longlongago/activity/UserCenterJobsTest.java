/*
 * Robolectric tests of the user centre, each starting with Wi-Fi on and a freshly registered user
 * logged in. The screen is reached through the real home screen: home() returns the intent the
 * third button starts, centre() builds it, and manage() opens class management. Server state is
 * seeded and checked with call(), which runs one UserCenterInterfaceService request and waits for
 * its callback. Screens the centre starts are driven by answer(), which hands their result back to
 * the caller. The static helpers at the end (list rows, text lookup, clicking by label, writing
 * pictures) are package-visible for other tests.
 */
package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.MyFriendService;
import com.dorvoria.longlongago.server.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The user centre's jobs, from the home screen's third button with a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {

	/**
	 * Both fields are set anew for each test in setUp; act is a plain Activity that only serves as
	 * the context for service calls.
	 */
	private User user;
	private Activity act;

	@Before
	public void setUp() {
		AppRun.wifi();
		user = AppRun.loggedIn(AppRun.newPhone());
		// A bare Activity suffices because it is never shown; it only gives the services a
		// context.
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Nothing of this test's app still working when the next test starts. */
	@After
	public void settle() {
		// Waiting here keeps background work from one test from running into the next.
		AppRun.until(AppRun::settled);
	}

	/** What the home screen's third button opens for the logged-in user. */
	private static Intent home() {
		// Builds a new FirstActivity each time, so each call repeats the start-up.
		FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
		// 等启动时的资源导入线程做完; 启动时打开的其他页面(提醒等)不看
		AppRun.until(() -> AppRun.settled() && Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getName().endsWith("$GetJsonsThread")));
		// The empty loop drains every intent queued during start-up, so the next one read is the
		// one the button starts.
		while (shadowOf(home).getNextStartedActivity() != null) {
		}
		home.findViewById(R.id.main_imageView3).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(UserCenterActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Returns the same activity it was given, so calls can be chained as manage(centre(home())).
	 */
	private static UserCenterActivity manage(UserCenterActivity centre) {
		centre.findViewById(R.id.usercenter_relativeLayout_userManage).performClick();
		AppRun.until(AppRun::settled);
		return centre;
	}

	/** The class names the class list shows. */
	private static List<String> groups(UserCenterActivity centre) {
		List<String> names = new ArrayList<String>();
		// Items are read through the adapter rather than from drawn rows, so every class counts
		// whether or not the list has laid it out.
		for (int i = 0; i < rows(centre, R.id.usercenter_usermanager_listView).getCount(); i++) {
			names.add(((UserGroup) rows(centre, R.id.usercenter_usermanager_listView).getItem(i)).groupName);
		}
		return names;
	}

	private static String groupId(UserCenterActivity centre, int i) {
		return ((UserGroup) rows(centre, R.id.usercenter_usermanager_listView).getItem(i)).groupId;
	}

	private static List<String> friends(UserCenterActivity centre) {
		List<String> names = new ArrayList<String>();
		// The friends list may have no adapter until it has been filled; a null adapter yields an
		// empty list instead of failing.
		Adapter list = rows(centre, R.id.usercenter_usermanager_listView_myFriend);
		for (int i = 0; list != null && i < list.getCount(); i++) {
			names.add(((MyFriend) list.getItem(i)).realName);
		}
		return names;
	}

	/** One call of the user centre's service; returns what it handed back. */
	private HandleResult call(Consumer<UserCenterInterfaceService> request) {
		// A lambda can only capture effectively final locals, so the callback's result goes into a
		// one-slot array.
		HandleResult[] result = new HandleResult[1];
		request.accept(new UserCenterInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				result[0] = hr;
			}
		});
		// Waits until the callback has run; a request that never answers keeps this waiting.
		AppRun.until(() -> result[0] != null);
		return result[0];
	}

	/** A class's members as the server lists them, fetched as the class page fetches them. */
	private List<MyFriend> members(String groupId) {
		// The result handed back is ignored; the members are then read from MyFriendService for
		// this user and class.
		call(c -> c.findUserByGroupData(act, groupId, user.userId, 0, 1, false, 1));
		return new MyFriendService(act).getAllMyFriendByGroupId(user.userId, groupId);
	}

	/** The profile as the server keeps it, fetched as the user centre fetches it. */
	private User fromServer() {
		call(c -> c.findUserInfoData(act, 1, false, 1));
		return new UserService(act).getLoginUser();
	}

	/** Another registered account with this nickname; the test's user is logged in again afterwards. */
	private User account(String nickname) {
		// Order matters: the new account is logged in first so the rename applies to it, then the
		// test's user logs in again with password "pw" so that later calls run as that user.
		User other = AppRun.loggedIn(AppRun.newPhone());
		call(c -> c.updateUserData(act, nickname, null, null, null, other.userId, 1, false, 1));
		login(user.userName, "pw");
		return other;
	}

	/**
	 * Logs in through UserInterfaceService and fails the test unless getIsDownloaduccess is
	 * "true".
	 */
	private void login(String phone, String password) {
		HandleResult[] result = new HandleResult[1];
		new UserInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				result[0] = hr;
			}
		}.downloadTestLoginData(act, phone, password, 1, false, 1);
		AppRun.until(() -> result[0] != null);
		assertEquals("true", result[0].getIsDownloaduccess());
	}

	@Test
	public void theProfileShowsTheAccountItsTermAndTheHeadPhotoFromTheServer() throws Exception {
		// A 60×60 picture is uploaded, and the URL the upload hands back in getGroupName becomes
		// the profile photo.
		File picture = write(new File(act.getCacheDir(), "photo.jpg"), 60, 60);
		String url = call(c -> c.uploadFile(act, "app-imgs/" + user.userId + "/elements/p.jpg", picture.getPath(), 1, false)).getGroupName();
		// The profile is set on the server before the centre opens, so everything shown below must
		// come from the server.
		call(c -> c.updateUserData(act, "小明", url, "2015-06-07", "2", user.userId, 1, false, 1));

		UserCenterActivity centre = centre(home());
		// The centre keeps the downloaded head photo at this file.
		File head = new File(SystemData.HEADOIRTRAIT + "/head.jpg");
		ImageView photo = (ImageView) centre.findViewById(R.id.usercenter_usermessage_imageView_photo);
		AppRun.until(() -> photo.getDrawable() != null);
		// Byte-for-byte equality means the photo is saved exactly as uploaded.
		assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(head.toPath()));
		assertEquals("账号:" + user.userName, text(centre, R.id.usercenter_usermessage_account_textView));
		// The expiry date is shown with its dashes turned into dots, inside full-width
		// parentheses.
		assertEquals("（" + user.expire.replace("-", ".") + "到期）", text(centre, R.id.usercenter_usermessage_date_textView));
		assertEquals("小明", text(centre, R.id.usercenter_usermessage_username_textView));
		// The sex code "2" sent above is expected to show as 女.
		assertEquals("女", text(centre, R.id.usercenter_usermessage_sex_textView));
		assertEquals("2015.06.07", text(centre, R.id.usercenter_usermessage_age_editText));
	}

	@Test
	public void editedNameSexAndBirthdayReachTheServer() {
		UserCenterActivity centre = centre(home());
		// The first click of the finish button switches the profile to editing and its label to
		// 完成; the second click at the end saves and turns it back to 编辑.
		centre.findViewById(R.id.usercenter_usermessage_finish).performClick();
		assertEquals("完成", text(centre, R.id.usercenter_usermessage_finish));
		((EditText) centre.findViewById(R.id.usercenter_usermessage_username_textView)).setText("王老师");
		((Spinner) centre.findViewById(R.id.usercenter_usermessage_sex_spinner)).setSelection(1);
		centre.findViewById(R.id.usercenter_usermessage_age_editText).performClick();
		AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 8 is the ninth month; this is why the field
		// shows 09.
		date.updateDate(2012, 8, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.until(() -> "2012.09.05".equals(text(centre, R.id.usercenter_usermessage_age_editText)));
		centre.findViewById(R.id.usercenter_usermessage_finish).performClick();
		assertEquals("编辑", text(centre, R.id.usercenter_usermessage_finish));

		// The save is asynchronous, so the test waits until the server returns the new birthday
		// and only then checks name and sex; spinner position 1 is expected to be stored as "2".
		AppRun.until(() -> "2012-09-05".equals(fromServer().birthdate));
		assertEquals("王老师", fromServer().realName);
		assertEquals("2", fromServer().sex);
	}

	@Test
	public void aNewHeadPhotoFromTheCameraIsScaledUploadedAndSaved() throws Exception {
		// The provider must be registered under MediaStore.AUTHORITY before the centre is built,
		// so the camera path finds it.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		UserCenterActivity centre = centre(home());
		centre.findViewById(R.id.usercenter_usermessage_imageView_photo).performClick();
		// The photo tap starts ChoiceCameraOrAlbumActivity; answer drives it and passes its result
		// back to the centre.
		answer(centre, (ChoiceCameraOrAlbumActivity choice) -> {
			choice.findViewById(R.id.choicecameraOrAlbum_relativeLayout1).performClick();
			Intent[] camera = new Intent[1];
			// The camera intent is started asynchronously after the click, so it is polled for.
			AppRun.until(() -> (camera[0] = shadowOf(choice).getNextStartedActivity()) != null);
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].getAction());
			// 相机把照片写到指定的文件
			write(new File(((Uri) camera[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 600, 400);
			shadowOf(choice).receiveResult(camera[0], Activity.RESULT_OK, new Intent());
		});
		// Success is judged by the server's photo address, which must contain "/elements/" once
		// the upload is done.
		AppRun.until(() -> fromServer().photo.contains("/elements/"));
		// 600x400 按 2 的倍数缩小到不小于 150x150
		assertEquals(300, BitmapFactory.decodeFile(SystemData.HEADOIRTRAIT + "/head.jpg").getWidth());
	}

	@Test
	public void aClassIsCreatedByNameAndAnEmptyNameRefused() throws Exception {
		UserCenterActivity centre = manage(centre(home()));
		centre.findViewById(R.id.usercenter_usernanager_linearLayout_add).performClick();
		// Confirming without a name must be refused with the toast below, and no class is created.
		answer(centre, UserCenterJobsTest::ok);
		AppRun.until(() -> "请输入班级名称".equals(ShadowToast.getTextOfLatestToast()));
		centre.findViewById(R.id.usercenter_usernanager_linearLayout_add).performClick();
		answer(centre, (DeletePageActivity d) -> {
			((EditText) d.findViewById(R.id.delete_page_editText)).setText("一年级一班");
			ok(d);
		});
		// The list must then hold exactly the one new class.
		AppRun.until(() -> groups(centre).equals(List.of("一年级一班")));
	}

	@Test
	public void aMatchAccountCreatesAClassWithGradeAndSize() throws Exception {
		// Logging in with this other account before the centre opens means the add button is
		// expected to open AddClassMatchActivity instead of the name dialog.
		login("13900000000", "match2024");
		UserCenterActivity centre = manage(centre(home()));
		// The count is taken first because this account may already own classes.
		int before = rows(centre, R.id.usercenter_usermanager_listView).getCount();
		centre.findViewById(R.id.usercenter_usernanager_linearLayout_add).performClick();
		answer(centre, (AddClassMatchActivity a) -> {
			((EditText) a.findViewById(R.id.addclass_match_editText_name)).setText("赛区三班");
			((Spinner) a.findViewById(R.id.addclass_match_spinner_grade)).setSelection(2);
			// The first confirm leaves the size empty and must be refused with a toast; the
			// second, with 40 entered, goes through.
			click(a, "确定");
			assertEquals("请输入班级人数！", ShadowToast.getTextOfLatestToast());
			((EditText) a.findViewById(R.id.addclass_match_editText_num)).setText("40");
			click(a, "确定");
		});
		AppRun.until(() -> groups(centre).size() == before + 1);
		assertTrue(groups(centre).contains("赛区三班"));
	}

	@Test
	public void aClassShowsItsPupilsAndTakesOneByAccountAndLetsHimGo() throws Exception {
		// account creates a second user named 小红 and logs the test's user in again; that user's
		// phone is the account the pupil is added by.
		String pupil = account("小红").userName;
		call(c -> c.addGroupData(act, "二年级二班", null, null, user.userId, 1, false, 1));
		UserCenterActivity centre = manage(centre(home()));
		AppRun.until(() -> groups(centre).size() == 1);
		// row builds a fresh view for the first class and clicks it, which should open the class's
		// pupil panel.
		row(centre, R.id.usercenter_usermanager_listView, 0).findViewById(R.id.usrcenter_usermanager_item_linearLayout).performClick();
		assertEquals(View.VISIBLE, centre.findViewById(R.id.usercenter_usermanager_linearLayout_group).getVisibility());

		// Adding with an empty account field must only show a toast.
		centre.findViewById(R.id.usercenter_usermanager_button_group).performClick();
		assertEquals("请输入学生账号！", ShadowToast.getTextOfLatestToast());
		((EditText) centre.findViewById(R.id.usercenter_usermanager_editView_group)).setText(pupil);
		centre.findViewById(R.id.usercenter_usermanager_button_group).performClick();
		AppRun.until(() -> rows(centre, R.id.usercenter_usermanager_listView_group).getCount() == 1);
		assertEquals("小红", ((MyFriend) rows(centre, R.id.usercenter_usermanager_listView_group).getItem(0)).realName);

		// A long click opens UserCenterManagerEditActivity; its first entry removes the pupil from
		// the class.
		row(centre, R.id.usercenter_usermanager_listView_group, 0).findViewById(R.id.usercenter_usermanager_group_item_linearLayout)
				.performLongClick();
		answer(centre, (UserCenterManagerEditActivity e) -> e.findViewById(R.id.usercenter_usermanager_edit_textView1).performClick());
		AppRun.until(() -> rows(centre, R.id.usercenter_usermanager_listView_group).getCount() == 0);
		// Removal is checked on the server too, not only in the list.
		assertEquals(0, members(groupId(centre, 0)).size());
	}

	@Test
	public void classesAreRenamedAndDeletedOnTheirEditPage() throws Exception {
		call(c -> c.addGroupData(act, "甲班", null, null, user.userId, 1, false, 1));
		call(c -> c.addGroupData(act, "乙班", null, null, user.userId, 1, false, 1));
		UserCenterActivity centre = manage(centre(home()));
		AppRun.until(() -> groups(centre).size() == 2);
		// The first entry of the edit screen here opens the rename and delete page instead of
		// removing anything.
		row(centre, R.id.usercenter_usermanager_listView, 0).findViewById(R.id.usrcenter_usermanager_item_linearLayout).performLongClick();
		answer(centre, (UserCenterManagerEditActivity e) -> e.findViewById(R.id.usercenter_usermanager_edit_textView1).performClick());
		assertEquals(View.VISIBLE, centre.findViewById(R.id.userceter_usermanager_editpage).getVisibility());

		EditText name = (EditText) row(centre, R.id.usercenter_usernanager_editpage_listView, 0)
				.findViewById(R.id.userceter_usermanager_editpage_item_textView);
		name.setText("甲班(新)");
		// The rename is committed by the keyboard's done action on the row's text field.
		name.onEditorAction(EditorInfo.IME_ACTION_DONE);
		AppRun.until(() -> groups(centre).contains("甲班(新)"));
		// Row 1 is 乙班, so deleting it leaves only the renamed class.
		row(centre, R.id.usercenter_usernanager_editpage_listView, 1).findViewById(R.id.userceter_usermanager_editpage_item_imageView_delete)
				.performClick();
		AppRun.until(() -> groups(centre).equals(List.of("甲班(新)")));
		// The server's class list must agree and hold a single class.
		assertEquals(1, call(c -> c.getGroupsData(act, null, user.userId, -1, 1, false, 1)).getList().size());
	}

	@Test
	public void aPupilsWorksShowByDayAndOneOpensToCorrect() throws Exception {
		// The pupil is registered and logged in, and OSSConfig.userId is switched to the pupil
		// before the work is built and uploaded with the OrderJobsTest helpers.
		String pupil = AppRun.newPhone();
		User pupilUser = AppRun.loggedIn(pupil);
		OSSConfig.userId = pupilUser.userId;
		String work = OrderJobsTest.book(act, pupilUser.userId, "W", 1);
		OrderJobsTest.upload(act, work, "1");
		// The test's user logs in again so that the class and membership calls below are made as
		// the teacher.
		login(user.userName, "pw");
		call(c -> c.addGroupData(act, "三年级一班", null, null, user.userId, 1, false, 1));
		// The id of the only class is taken from the first entry of the server's list.
		String group = call(c -> c.getGroupsData(act, null, user.userId, -1, 1, false, 1)).getList().get(0);
		// The pupil is added to the class by phone number, the same way the user centre adds one
		// by account.
		call(c -> c.AddUserToGroup(act, group, pupil, 1, false, 1));

		UserCenterActivity centre = manage(centre(home()));
		AppRun.until(() -> groups(centre).size() == 1);
		row(centre, R.id.usercenter_usermanager_listView, 0).findViewById(R.id.usrcenter_usermanager_item_linearLayout).performClick();
		AppRun.until(() -> rows(centre, R.id.usercenter_usermanager_listView_group).getCount() == 1);
		row(centre, R.id.usercenter_usermanager_listView_group, 0).findViewById(R.id.usercenter_usermanager_group_item_linearLayout).performClick();
		// The works list has no adapter until the pupil's works load, so both null and count are
		// checked.
		AppRun.until(() -> rows(centre, R.id.usercenter_usermanager_checkwork_listView) != null
				&& rows(centre, R.id.usercenter_usermanager_checkwork_listView).getCount() == 1);
		OtherStory day = (OtherStory) rows(centre, R.id.usercenter_usermanager_checkwork_listView).getItem(0);
		assertEquals(work, day.otherStoryBooks.get(0).work_id);

		GridView grid = (GridView) row(centre, R.id.usercenter_usermanager_checkwork_listView, 0)
				.findViewById(R.id.usercenter_usermanager_checkwork_item_gridView);
		// The grid's own adapter builds the first work's cell; its image is expected to open
		// LibraryCheckWorkActivity for that work.
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.usercenter_usermanager_checkwork_item_item_imageView2).performClick();
		Intent[] opened = new Intent[1];
		AppRun.until(() -> (opened[0] = shadowOf(centre).getNextStartedActivity()) != null);
		assertEquals(LibraryCheckWorkActivity.class.getName(), opened[0].getComponent().getClassName());
		assertEquals(work, opened[0].getStringExtra("oneBookId"));
	}

	@Test
	public void searchingAPhoneWithoutNetworkSaysSo() throws Exception {
		UserCenterActivity centre = manage(centre(home()));
		((EditText) centre.findViewById(R.id.usercenter_usermanager_editText_phonebook)).setText("13900000000");
		// The default ProxySelector is swapped for one that gives no network, and the finally
		// block puts it back so later tests reach the server again.
		ProxySelector network = ProxySelector.getDefault();
		ProxySelector.setDefault(new EditorSaveJobsTest.Offline());
		try {
			click(centre, "搜索");
			AppRun.until(() -> "链接服务器失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			ProxySelector.setDefault(network);
		}
	}

	@Test
	public void friendsAreListedByPinyinPutIntoAClassAndDeleted() throws Exception {
		// Each account call registers another user and logs the test's user in again, so both
		// friends belong to the same owner.
		User zhang = account("张三"), li = account("李四");
		for (User friend : List.of(zhang, li)) {
			// Each friend is added to the "myfriend" list through the service before the centre
			// opens.
			call(c -> c.addFriendToGroupData(act, friend.userId, "myfriend", 0, 1, false, 1));
		}
		call(c -> c.addGroupData(act, "四年级一班", null, null, user.userId, 1, false, 1));
		UserCenterActivity centre = manage(centre(home()));
		centre.findViewById(R.id.usercenter_usernanager_linearLayout_myfriend).performClick();
		// 李四 (li) sorts before 张三 (zhang), which is the pinyin order the list must show.
		AppRun.until(() -> friends(centre).equals(List.of("李四", "张三")));

		// Row 1 is 张三; tapping it lists the classes he can join, and the one class exists.
		row(centre, R.id.usercenter_usermanager_listView_myFriend, 1).findViewById(R.id.usercenter_usermanager_myfriend_item_relativelayout)
				.performClick();
		AppRun.until(() -> rows(centre, R.id.usercenter_usermanager_addfriend_ListView).getCount() == 1);
		row(centre, R.id.usercenter_usermanager_addfriend_ListView, 0).findViewById(R.id.usercenter_usermanager_addfriend_item_LinearLayout)
				.performClick();
		AppRun.until(() -> centre.findViewById(R.id.usercenter_usermanager_listView_myFriend).getVisibility() == View.VISIBLE);
		// Only 张三 must then be a member of the class.
		assertEquals("张三", members(groupId(centre, 0)).get(0).realName);

		// Row 0 is 李四; deleting him leaves 张三 both in the list and on the server.
		row(centre, R.id.usercenter_usermanager_listView_myFriend, 0).findViewById(R.id.usercenter_usermanager_myfriend_item_relativelayout)
				.performLongClick();
		answer(centre, (UserCenterManagerEditActivity e) -> e.findViewById(R.id.usercenter_usermanager_edit_textView1).performClick());
		AppRun.until(() -> friends(centre).equals(List.of("张三")));
		assertEquals(List.of(zhang.userId), call(c -> c.findAllFriendsData(act, user.userId, 1, false, 1)).getList());
	}

	@Test
	public void theLetterOpensTheHelpPages() {
		UserCenterActivity centre = centre(home());
		centre.findViewById(R.id.usercenter_relativeLayout_massage).performClick();
		// The first message row opens the help pages, counted below.
		row(centre, R.id.usercenter_message_listView, 0).findViewById(R.id.usercenter_message_item_imageView).performClick();
		assertEquals(22, rows(centre, R.id.usercenter_message_listViews).getCount());
	}

	@Test
	public void settingsShowAboutAndContactAndSendFeedbackWithItsReply() {
		UserCenterActivity centre = centre(home());
		centre.findViewById(R.id.usercenter_relativeLayout_setting).performClick();
		centre.findViewById(R.id.usercenter_setting_relativeLayout_aboutUs).performClick();
		assertEquals(View.VISIBLE, centre.findViewById(R.id.usercenter_setting_aboutus).getVisibility());
		// Opening contact must hide the about panel, so only one settings panel shows at a time.
		centre.findViewById(R.id.usercenter_setting_relativeLayout_contactUs).performClick();
		assertEquals(View.VISIBLE, centre.findViewById(R.id.usercenter_setting_contactus).getVisibility());
		assertEquals(View.GONE, centre.findViewById(R.id.usercenter_setting_aboutus).getVisibility());

		centre.findViewById(R.id.usercenter_setting_relativeLayout_speaks).performClick();
		// Sending empty feedback must only show a toast.
		centre.findViewById(R.id.usercenter_setting_speaks_button).performClick();
		assertEquals("请输入发表内容！", ShadowToast.getTextOfLatestToast());
		((EditText) centre.findViewById(R.id.usercenter_setting_speaks_editText)).setText("希望多一些恐龙的背景");
		centre.findViewById(R.id.usercenter_setting_speaks_button).performClick();
		Intent[] reply = new Intent[1];
		// Sending feedback starts a page whose pageName is "speaks" and whose Message extra holds
		// the reply.
		AppRun.until(() -> (reply[0] = shadowOf(centre).getNextStartedActivity()) != null);
		assertEquals("speaks", reply[0].getStringExtra("pageName"));
		assertTrue(reply[0].getStringExtra("Message").contains("反馈"));
	}

	/** Stand-in for the device's media store: a scanned file keeps its file address, so the camera writes the file itself. */
	public static class MediaScanner extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		/**
		 * The second argument is used as a file path: the bundle returns it as a file Uri under
		 * EXTRA_STREAM.
		 */
		public Bundle call(String method, String path, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return scanned;
		}

		/**
		 * The remaining provider operations do nothing and return null or 0.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	// ---- what the tests of this package share ----

	/** The user centre as the home screen's third button opens it. */
	static UserCenterActivity centre(Intent intent) {
		// Each caller gets a new activity and waits for its loading to settle before reading it.
		UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
		AppRun.until(AppRun::settled);
		return centre;
	}

	/** The screen the caller started: opened, used as the user would, its answer handed back to the caller. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T answer(Activity caller, Consumer<T> user) throws ClassNotFoundException {
		// Reads the caller's next started intent, so nothing else may be queued before it; if
		// nothing was started this throws NullPointerException.
		Intent started = shadowOf(caller).getNextStartedActivity();
		// The class is loaded from the intent's component name, hence the unchecked cast; the
		// consumer's type parameter must match the screen that was really started.
		T screen = Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
		user.accept(screen);
		// The screen must finish as a result of what the consumer did; the wait lasts until it
		// does.
		AppRun.until(screen::isFinishing);
		// Its result code and intent are handed to the caller by hand, as a finished activity's
		// result would be.
		shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		return screen;
	}

	/** A picture of this size, as a camera or the editor writes one. */
	static File write(File file, int width, int height) {
		// Parent directories are created first so that a path inside a new folder can be written.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank ARGB_8888 bitmap of the given size is saved as JPEG at quality 90; an
			// IOException is rethrown unchecked so callers inside lambdas need not catch it.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return file;
	}

	/** A dialog screen's 确定. */
	static void ok(Activity dialog) {
		dialog.findViewById(R.id.delete_page_textView1).performClick();
	}

	/** Row i of a list as the list draws it. */
	static View row(Activity activity, int listId, int i) {
		// getView with a null convertView builds a new row view, not the one on screen, but its
		// listeners act on the same adapter data.
		ListView list = (ListView) activity.findViewById(listId);
		return list.getAdapter().getView(i, null, list);
	}

	static Adapter rows(Activity activity, int listId) {
		// Returns null when the list has no adapter yet; callers that poll such lists check for
		// null.
		return ((ListView) activity.findViewById(listId)).getAdapter();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the view showing this text (buttons without an id). */
	static void click(Activity activity, String label) {
		// The search starts at the activity's content view, so only views in its own layout can
		// match.
		find(activity.findViewById(android.R.id.content), label).performClick();
	}

	/**
	 * Depth-first search in layout order: the view itself is checked first, then each child in
	 * turn, and the first TextView whose text equals the label is returned. The result is null
	 * when nothing matches, and click then throws NullPointerException.
	 */
	static View find(View view, String label) {
		if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
