/*
 * Shows the comments on one work, whose id arrives as the "oneBookId" intent extra, and lets the
 * user post a comment with a one-to-five star score or reply to a comment. Each server call goes
 * through userCommentsInterfaceService with a request code, and the result comes back to
 * handlerLoginInfo, which chooses the branch by that code. A full load asks the server for comment
 * ids, fetches only the ids missing from the local store, shows the list, and then downloadPic
 * fetches avatars one by one, using COVERNUM as the shared cursor. After a comment is posted,
 * BirdThread and MailsThread send numbered messages to myHandler in order (2, repeated 0, 1, then
 * 3), which play the send animation and finally reload the comments.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.UserCommentsAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.UserCommentsInterfaceService;
import com.dorvoria.longlongago.server.OtherStoryCommentsService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserCommentsActivity extends MyActivity {

	private ListView usercomments_listView;
	private EditText usercomments_editText;
	private Button usercomments_button_send;
	private TextView usercomments_textView;
	private RelativeLayout usercomments;

	OtherStoryCommentsService otherStoryCommentsService;
	/**
	 * Star rating for the next comment; 0 means no star is chosen and blocks sending, while
	 * UserCommenScoretClick sets 1 to 5.
	 */
	int score = 0;

	UserCommentsInterfaceService userCommentsInterfaceService;
	private UserCommentsAdapter userCommentsAdapter; // 评论
	/**
	 * List the screen currently shows; each load replaces it whole, and downloadPic indexes into
	 * it with COVERNUM.
	 */
	private List<OtherStoryComments> otherStoryComments = new ArrayList<OtherStoryComments>();
	/**
	 * Comment ids from the server; in the USERCOMMENDS_GET_NUM branch the ids already stored
	 * locally are removed from it.
	 */
	private List<String> otherStroyCommentsIds = new ArrayList<String>();

	// 登录
	User user;
	UserService userService;
	String oneBookId;

	/**
	 * Request codes passed with each service call and handed back as `what` to handlerLoginInfo to
	 * pick the branch; USERLOGIN is also the request code checked in onActivityResult.
	 */
	public static final int USERCOMMENDS_GET_DATA = 12288; // 获取评论

	public static final int USERCOMMENDS_ADD_DATA = 12289; // 添加评论

	public static final int USERCOMMENDS_GET_PHOTO = 12290; // 下载 用户评论

	public static final int USERCOMMENDS_GET_DATAS = 12291; // 根据ids获取评论

	public static final int USERCOMMENDS_GET_NUM = 12292; // 获取评论ids

	public static final int USERCOMMENDS_GET_NUMDATAS = 12293; // 获取新的评论id数据

	public static final int USERCOMMENDS_SEND_REPLAY = 12294; // 输入回复评论

	public static final int USERLOGIN = 12295; // 登录

	private AnimationDrawable AniDraw1;
	private AnimationDrawable AniDraw2;
	private AnimationDrawable AniDraw3;

	private ImageView usercomments_button_send2; // 发送评论
	private ImageView usercomments_button_mail; // 2mail
	private ImageView usercomments_button_mailfinish; // 发送成功
	private ImageView usercomments_button_bird; // 鸟

	private ImageView usercomments_imageView_1;
	private ImageView usercomments_imageView_2;
	private ImageView usercomments_imageView_3;
	private ImageView usercomments_imageView_4;
	private ImageView usercomments_imageView_5;

	int width;

	private int windowWidth, windowHeight;
	/**
	 * Cursor for the avatar chain: it is advanced after each comment is handled and reset to 0 at
	 * the end of the list or when a download fails.
	 */
	int COVERNUM = 0; // 当前下载头像的评论下标

	/**
	 * While true, downloadPic returns at once; set during a send and in onDestroy, cleared when a
	 * send fails or when the send animation ends.
	 */
	boolean isDownLoadPhoto = false;
	/**
	 * Bird offsets in pixels: X is the horizontal position, Y the vertical sway around a baseline,
	 * and isAdd the current sway direction.
	 */
	int movePositionX = 0;
	int movePositionY = 0;
	boolean isAdd = true;

	InputMethodManager imm;

	/**
	 * Keeps BirdThread posting move messages; cleared by myHandler once the bird passes the right
	 * edge, and in onDestroy.
	 */
	boolean isContinue = false;
	boolean isGetData = false;

	int currentPosition;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usercomments);

		// initView must run first because initData uses the views and the service callback that
		// initView creates.
		initView();
		initData();

	}

	private void initView() {
		usercomments_editText = (EditText) findViewById(R.id.usercomments_editText);
		usercomments_listView = (ListView) findViewById(R.id.usercomments_listView);

		usercomments = (RelativeLayout) findViewById(R.id.usercomments);

		usercomments_textView = (TextView) findViewById(R.id.usercomments_textView);

		usercomments_button_send = (Button) findViewById(R.id.usercomments_button_send);
		usercomments_button_send2 = (ImageView) findViewById(R.id.usercomments_button_send2);
		usercomments_button_bird = (ImageView) findViewById(R.id.usercomments_button_bird);
		usercomments_button_mail = (ImageView) findViewById(R.id.usercomments_button_mail);
		usercomments_button_mailfinish = (ImageView) findViewById(R.id.usercomments_button_mailfinish);

		usercomments_imageView_1 = (ImageView) findViewById(R.id.usercomments_imageView_1);
		usercomments_imageView_2 = (ImageView) findViewById(R.id.usercomments_imageView_2);
		usercomments_imageView_3 = (ImageView) findViewById(R.id.usercomments_imageView_3);
		usercomments_imageView_4 = (ImageView) findViewById(R.id.usercomments_imageView_4);
		usercomments_imageView_5 = (ImageView) findViewById(R.id.usercomments_imageView_5);

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Window size from the default display; windowHeight sets the bird's vertical baseline in
		// myHandler.
		windowWidth = windowManager.getDefaultDisplay().getWidth();
		windowHeight = windowManager.getDefaultDisplay().getHeight();

		userService = new UserService(getApplicationContext());
		oneBookId = getIntent().getStringExtra("oneBookId");
		user = userService.getLoginUser();

		otherStoryCommentsService = new OtherStoryCommentsService(getApplicationContext());
		// Every result carries a status string: "true" means success, "errors" and "Nullfalse"
		// each show a fixed toast, and any other value shows hr.getGroupName() as the message.
		userCommentsInterfaceService = new UserCommentsInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case USERCOMMENDS_GET_DATA: // 根据ID获取评论结果
					// On success, a new adapter is built over the returned list and the avatar
					// chain starts; an empty list shows the empty-state text instead.
					if ("true".equals(hr.getIsDownloaduccess())) {
						otherStoryComments = hr.getOtherStoryComments();
						if (otherStoryComments.size() != 0) {
							usercomments_textView.setVisibility(View.GONE);
							usercomments_listView.setVisibility(View.VISIBLE);
							userCommentsAdapter = new UserCommentsAdapter(UserCommentsActivity.this, getApplication(),
									otherStoryComments);
							usercomments_listView.setAdapter(userCommentsAdapter);

							downloadPic(); // 下载图片
						} else {
							usercomments_textView.setVisibility(View.VISIBLE);
							usercomments_listView.setVisibility(View.GONE);
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_ADD_DATA: // 添加评论结果
					if ("true".equals(hr.getIsDownloaduccess())) {

						// Comment posted: the input is cleared and the send button is replaced by
						// an animated image for the send animation.
						usercomments_editText.setText("");

						usercomments_button_send2.setBackgroundResource(R.drawable.mail_loading_1);
						AniDraw1 = (AnimationDrawable) usercomments_button_send2.getBackground();
						usercomments_button_send.setVisibility(View.GONE);
						usercomments_button_send2.setVisibility(View.VISIBLE);
						getMainLooper();
						// Starting the frame animation is deferred until the current thread's
						// queue is idle; returning false removes the handler after this single
						// run.
						Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
							@Override
							public boolean queueIdle() {
								if (AniDraw1.isRunning()) {
									AniDraw1.stop();
								}
								AniDraw1.start();
								// false为只执行一次，返回值为false的话，该回调方法被使用一次后即被释放
								return false;
							}
						});
						// isContinue must be true before BirdThread starts, or its move loop ends
						// at once and it jumps straight to message 1.
						isContinue = true;
						BirdThread screenShotThread = new BirdThread();
						screenShotThread.start();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						// On any failed send, the button is re-enabled and isDownLoadPhoto is
						// cleared so later avatar downloads can run again.
						usercomments_button_send.setEnabled(true);
						isDownLoadPhoto = false;
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						usercomments_button_send.setEnabled(true);
						isDownLoadPhoto = false;
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						usercomments_button_send.setEnabled(true);
						isDownLoadPhoto = false;
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_SEND_REPLAY: // 回复评论结果
					if ("true".equals(hr.getIsDownloaduccess())) {
						// After a successful reply, the whole id sync runs again so the new reply
						// is picked up.
						userCommentsInterfaceService.getCommentIdsData(UserCommentsActivity.this, user.token,
								oneBookId, USERCOMMENDS_GET_NUM, false, USERLOGIN);
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_GET_NUM: // 获取评论ID信息
					if ("true".equals(hr.getIsDownloaduccess())) {
						// Server ids minus local ids leaves only new ones; for example, server [a,
						// b, c] and local [a, b] leave [c], which is sent as the string "[c]" from
						// listIds.toString().
						otherStroyCommentsIds = hr.getOtherStroyCommentsIds();
						List<String> ids = otherStoryCommentsService.getAllIdsByWorkId(oneBookId);
						otherStroyCommentsIds.removeAll(ids);

						Iterator<String> it = otherStroyCommentsIds.iterator();
						List<String> listIds = new ArrayList<String>();
						while (it.hasNext()) {
							listIds.add(it.next());
						}

						if (listIds.size() != 0) {
							userCommentsInterfaceService.getCommentByIdsData(UserCommentsActivity.this, user.token,
									oneBookId, listIds.toString(), USERCOMMENDS_GET_NUMDATAS, false, USERLOGIN);
						} else {
							// Nothing new on the server, so the locally stored comments are shown
							// directly.
							otherStoryComments = otherStoryCommentsService
									.getAllOtherStoryCommentsByWorkId(oneBookId);
							if (otherStoryComments.size() != 0) {
								usercomments_textView.setVisibility(View.GONE);
								usercomments_listView.setVisibility(View.VISIBLE);
								userCommentsAdapter = new UserCommentsAdapter(UserCommentsActivity.this,
										getApplication(), otherStoryComments);
								usercomments_listView.setAdapter(userCommentsAdapter);

								downloadPic(); // 下载图片
							} else {
								usercomments_textView.setVisibility(View.VISIBLE);
								usercomments_listView.setVisibility(View.GONE);
							}
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_GET_NUMDATAS: // 获取评论数据信息
					if ("true".equals(hr.getIsDownloaduccess())) {
						// The list is reloaded from the local store rather than taken from hr, so
						// it holds both the older and the newly fetched comments.
						otherStoryComments = otherStoryCommentsService.getAllOtherStoryCommentsByWorkId(oneBookId);
						if (otherStoryComments.size() != 0) {
							usercomments_textView.setVisibility(View.GONE);
							usercomments_listView.setVisibility(View.VISIBLE);
							userCommentsAdapter = new UserCommentsAdapter(UserCommentsActivity.this, getApplication(),
									otherStoryComments);
							usercomments_listView.setAdapter(userCommentsAdapter);
							downloadPic(); // 下载图片
						} else {
							usercomments_textView.setVisibility(View.VISIBLE);
							usercomments_listView.setVisibility(View.GONE);
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_GET_DATAS: // 根据ID获取评论结果
					if ("true".equals(hr.getIsDownloaduccess())) {
						otherStoryComments = hr.getOtherStoryComments();
						if (otherStoryComments.size() != 0) {
							usercomments_textView.setVisibility(View.GONE);
							usercomments_listView.setVisibility(View.VISIBLE);
							// This branch only refreshes userCommentsAdapter, so it relies on an
							// earlier load having created the adapter.
							userCommentsAdapter.refreshAdapter(otherStoryComments);
							downloadPic(); // 下载图片
						} else {
							usercomments_textView.setVisibility(View.VISIBLE);
							usercomments_listView.setVisibility(View.GONE);
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case USERCOMMENDS_GET_PHOTO: // 下载评论人头像
					if ("true".equals(hr.getIsDownloaduccess())) {

						// On success, the comment is marked loaded and its local path and flag are
						// saved; then the cursor moves on and the next avatar is requested, so
						// only one download is in flight at a time.
						otherStoryComments.get(COVERNUM).isLoad = "1";
						otherStoryCommentsService.updateStaticId(otherStoryComments.get(COVERNUM).commentId,otherStoryComments.get(COVERNUM).LocalPhoto, "1");
						// 刷新适配器
						userCommentsAdapter.refreshAdapter(otherStoryComments);
						// 更新COVERNUM
						COVERNUM++;

						downloadPic(); // 下载图片

					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						// On failure the chain stops, and the cursor goes back to 0 so the next
						// load starts again from the first comment.
						COVERNUM = 0;
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						COVERNUM = 0;
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						COVERNUM = 0;
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				}
			}
		};
	}

	private void initData() {
		// Tapping the background hides the keyboard and takes focus from the input.
		usercomments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editClearFocus();// 点击后回收键盘
			}
		});
		// 输入框获得焦点事件
		usercomments_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// When the input gains focus, the soft keyboard is toggled on through imm, which
				// editClearFocus later uses to hide it.
				if (hasFocus) {
					usercomments_editText.setFocusable(true);
					usercomments_editText.setFocusableInTouchMode(true);
					usercomments_editText.requestFocus();
					
					imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE ); 
					imm.toggleSoftInput(0,
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});
		// When isWifis returns "false", only locally stored comments are shown and no avatars are
		// downloaded; otherwise the server id sync starts.
		if ("false".equals(StringUtils.isWifis(getApplicationContext()))) {
			otherStoryComments = otherStoryCommentsService.getAllOtherStoryCommentsByWorkId(oneBookId);
			if (otherStoryComments.size() != 0) {
				usercomments_textView.setVisibility(View.GONE);
				usercomments_listView.setVisibility(View.VISIBLE);
				userCommentsAdapter = new UserCommentsAdapter(UserCommentsActivity.this, getApplication(),
						otherStoryComments);
				usercomments_listView.setAdapter(userCommentsAdapter);
			} else {
				usercomments_textView.setVisibility(View.VISIBLE);
				usercomments_listView.setVisibility(View.GONE);
			}
		} else {
			userCommentsInterfaceService.getCommentIdsData(UserCommentsActivity.this, user.token, oneBookId,
					USERCOMMENDS_GET_NUM, false, USERLOGIN);
		}
	}

	@SuppressLint("NewApi")
	public void editClearFocus() {
		// imm is only set once the input has gained focus, so before that only the focus is
		// cleared.
		if (imm != null) {//隐藏软键盘
			imm.hideSoftInputFromWindow(usercomments_editText.getWindowToken(), 0); 
		}
		usercomments_editText.clearFocus();
	}

	public void UserCommentsClick(View view) {
		try {
			switch (view.getId()) {
			case R.id.usercomments_button_send:
				editClearFocus();// 点击后回收键盘
				// The layout width is captured at send time; it bounds the bird's path and the
				// point where the mail appears in myHandler.
				width = usercomments.getWidth();

				String sends = usercomments_editText.getText().toString().trim();
				// Text is trimmed first, so input of only spaces counts as empty; a score of 0 is
				// rejected next.
				if ("".equals(sends)) {
					Toast.makeText(getApplicationContext(), "请输入评论！", Toast.LENGTH_SHORT).show();
				} else {
					if (score == 0) {
						Toast.makeText(getApplicationContext(), "请输入评分！", Toast.LENGTH_SHORT).show();
					} else {
						// During the send, the button is disabled and isDownLoadPhoto pauses the
						// avatar chain until the result or the end of the animation.
						isDownLoadPhoto = true;
						usercomments_button_send.setEnabled(false);
						userCommentsInterfaceService.addCommentData(UserCommentsActivity.this, user.token, oneBookId,
								sends, score + "", USERCOMMENDS_ADD_DATA, false, USERLOGIN);
					}

				}
				break;
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
	}

	/**
	 * Posts message as a reply tied to userId on this work; the result returns as
	 * USERCOMMENDS_SEND_REPLAY.
	 */
	public void sendRepayMessage(String userId, String message) {
		userCommentsInterfaceService.replyCommentData(UserCommentsActivity.this, user.token, oneBookId, message, userId,
				USERCOMMENDS_SEND_REPLAY, false, USERLOGIN);
	}

	/**
	 * Toast for an empty reply.
	 */
	public void sendRepayMessageNull() {
		Toast.makeText(this, "请输入回复评论！", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs on the main thread and drives the send animation: 2 shows the bird, each 0 moves it one
	 * step, 1 swaps in the finish animation and starts MailsThread, and 3 restores the send button
	 * and reloads the comments.
	 */
	@SuppressLint("HandlerLeak")
	android.os.Handler myHandler = new android.os.Handler() {
		@SuppressLint("NewApi")
		@Override
		public void handleMessage(android.os.Message msg) {
			// Messages that arrive after the activity is destroyed are dropped, since the views
			// they touch are gone.
			if (isDestroyed()) {
				return;
			}
			try {
				switch (msg.what) {
				case 0:
					// X advances 30 px per tick while it stays within 0 to width plus the bird's
					// width; for example, with width 1080 and bird 100, the last step is placed at
					// 1170, the next tick sees 1200 > 1180, resets X to 0 and ends the loop.
					if (movePositionX <= width + usercomments_button_bird.getWidth() && movePositionX >= 0) {
						usercomments_button_bird.setX(movePositionX);
						movePositionX += 30;
					} else {
						movePositionX = 0;
						isContinue = false;
					}

					// 上下摆动
					if (movePositionY == 40) {
						movePositionY -= 10;
						isAdd = false;
					} else if (movePositionY == -40) {
						movePositionY += 10;
						isAdd = true;
					} else {
						if (isAdd) {
							movePositionY += 10;
						} else {
							movePositionY -= 10;
						}
					}
					// The vertical baseline is 5/16 of the window height, for example 600 px on a
					// 1920 px window.
					usercomments_button_bird.setY(windowHeight * 5 / 16 + movePositionY);

					// Once the bird passes 11/16 of the width (742 for 1080), the send image's
					// animation is cleared and the mail follows 30 px ahead of the bird and 40 px
					// below it.
					if (movePositionX >= width * 11 / 16) {
						usercomments_button_send2.setBackground(null);// 清除背景
						usercomments_button_mail.setVisibility(View.VISIBLE);
						usercomments_button_mail.setX(movePositionX + 30);
						usercomments_button_mail.setY(windowHeight * 5 / 16 + movePositionY + 40);
					}
					break;
				case 1:
					// The bird's run has ended, so the bird and mail are hidden, the offsets are
					// reset for the next send, and the finish animation is played.
					usercomments_button_mail.setVisibility(View.GONE);
					usercomments_button_bird.setVisibility(View.GONE);
					isAdd = true;
					movePositionY = 0;
					movePositionX = 0;

					usercomments_button_mailfinish.setVisibility(View.VISIBLE);
					usercomments_button_mailfinish.setBackgroundResource(R.drawable.dispare_loading_1);
					AniDraw3 = (AnimationDrawable) usercomments_button_mailfinish.getBackground();
					getMainLooper();
					Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
						@Override
						public boolean queueIdle() {
							if (AniDraw3.isRunning()) {
								AniDraw3.stop();
							}
							AniDraw3.start();
							// false为只执行一次，返回值为false的话，该回调方法被使用一次后即被释放
							return false;
						}
					});
					// MailsThread sends message 3 after two seconds, giving the finish animation
					// time to play.
					MailsThread mail = new MailsThread();
					mail.start();
					break;
				case 2:
					// First step of the animation: the bird becomes visible, and its frame
					// animation starts on the next idle pass of the queue.
					usercomments_button_bird.setVisibility(View.VISIBLE);
					usercomments_button_bird.setBackgroundResource(R.drawable.bird_loading_1);
					AniDraw2 = (AnimationDrawable) usercomments_button_bird.getBackground();
					getMainLooper();
					Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
						@Override
						public boolean queueIdle() {
							if (AniDraw2.isRunning()) {
								AniDraw2.stop();
							}
							AniDraw2.start();
							// false为只执行一次，返回值为false的话，该回调方法被使用一次后即被释放
							return false;
						}
					});
					break;

				case 3:
					// End of the animation: sending is possible again, the avatar chain is
					// unblocked, and the id sync shows the new comment.
					usercomments_button_send.setVisibility(View.VISIBLE);
					usercomments_button_mailfinish.setVisibility(View.GONE);
					usercomments_button_send.setEnabled(true);

					isDownLoadPhoto = false;
					userCommentsInterfaceService.getCommentIdsData(UserCommentsActivity.this, user.token, oneBookId,
							USERCOMMENDS_GET_NUM, false, USERLOGIN);
					break;
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}

			super.handleMessage(msg);
		}
	};

	/**
	 * Posts one move tick (what 0) to myHandler; it is called from BirdThread's loop.
	 */
	private void drawbirds1() {
		Message message = new Message();
		message.what = 0;
		myHandler.sendMessage(message);
	}

	/**
	 * Waits 1 s, shows the bird (2), posts a move every 100 ms while isContinue stays true, then
	 * sends 1; an interrupt skips the remaining messages and is reported.
	 */
	class BirdThread extends Thread {
		@Override
		public void run() {
			try {
				Thread.sleep(1000);
				Message message = new Message();
				message.what = 2;
				myHandler.sendMessage(message);

				while (isContinue) {
					drawbirds1();
					Thread.sleep(100);
				}

				Message messages = new Message();
				messages.what = 1;
				myHandler.sendMessage(messages);
			} catch (InterruptedException e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
	};

	/**
	 * Sends message 3 after a 2 s pause.
	 */
	class MailsThread extends Thread {
		@Override
		public void run() {
			try {
				Thread.sleep(2000);
				Message messages = new Message();
				messages.what = 3;
				myHandler.sendMessage(messages);
			} catch (InterruptedException e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
	};

	// 下载用户评论人头像
	private void downloadPic() {
		// Each call handles the comment at COVERNUM: a cached avatar or a missing photo URL moves
		// on at once by recursion, and an avatar that needs downloading starts a download whose
		// result re-enters through USERCOMMENDS_GET_PHOTO.
		if (!isDownLoadPhoto) {
			if (COVERNUM < otherStoryComments.size()) {
				// An avatar already in the local store gets its saved path, with no new download.
				String isLoad = otherStoryCommentsService.isImgExit(otherStoryComments.get(COVERNUM).commentId);
				if ("true".equals(isLoad)) {
					otherStoryComments.get(COVERNUM).isLoad = "1";
					otherStoryComments.get(COVERNUM).LocalPhoto = otherStoryCommentsService.getOtherStoryCommentsByWorkId(otherStoryComments.get(COVERNUM).commentId).LocalPhoto;
					userCommentsAdapter.refreshAdapter(otherStoryComments);
					COVERNUM++;

					downloadPic(); // 下载图片
				} else {
					OtherStoryComments otherStoryCommentss = otherStoryComments.get(COVERNUM);
					// A photo URL that is null, empty or the text "null" is skipped.
					if (otherStoryCommentss.CommentPhoto == null || "".equals(otherStoryCommentss.CommentPhoto)
							|| "null".equals(otherStoryCommentss.CommentPhoto)) {
						COVERNUM++;
						downloadPic(); // 下载图片
					} else {
						// The avatar is saved under SystemData.DOWNLOAD_IMG/<user_id>/, named
						// after the URL's last path segment; for example, "a/b/face.jpg" gives
						// "face.jpg".
						String testObject = SystemData.DOWNLOAD_IMG + "/" + otherStoryCommentss.user_id + "/";
						File file = new File(testObject);
						if (!file.exists()) {
							file.mkdirs();
						}

						String name = otherStoryCommentss.CommentPhoto
								.substring(otherStoryCommentss.CommentPhoto.lastIndexOf("/") + 1,
										otherStoryCommentss.CommentPhoto.length());

						// The local path is set before the download starts because the
						// USERCOMMENDS_GET_PHOTO branch saves it on success.
						otherStoryComments.get(COVERNUM).LocalPhoto = testObject + name;
						userCommentsInterfaceService.downloadFile(UserCommentsActivity.this,
								otherStoryCommentss.CommentPhoto, testObject + name, USERCOMMENDS_GET_PHOTO, false);
					}
				}
			} else {
				// End of the list is reached, so the cursor is reset for the next load.
				COVERNUM = 0;
			}
		}
	}

	/**
	 * 销毁
	 */
	@Override
	protected void onDestroy() {
		// Stops the running chains: isDownLoadPhoto blocks further avatar downloads, isContinue
		// ends BirdThread's loop, and pending handler messages are removed.
		super.onDestroy();
		// 释放内存

		isDownLoadPhoto = true;
		isContinue = false;
		myHandler.removeCallbacksAndMessages(null);
		try {
			if (AniDraw1 != null) {
				if (AniDraw1.isRunning()) {
					AniDraw1 = null;
				}
			}
			if (AniDraw2 != null) {
				if (AniDraw2.isRunning()) {
					AniDraw2 = null;
				}
			}
			if (AniDraw3 != null) {
				if (AniDraw3.isRunning()) {
					AniDraw3 = null;
				}
			}
			// Resets the adapter's static CureentPosition and drops its conViews.
			UserCommentsAdapter.CureentPosition = -1;
			if (null != userCommentsAdapter) {
				if (userCommentsAdapter.conViews != null) {
					userCommentsAdapter.conViews = null;
				}
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
	}

	/**
	 * Anchors the window at x, y = 0 and sizes it to 60% of the display width and 83% of its
	 * height; a 1080x1920 display gives 648x1593.
	 */
	public void updataScreen() {
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		p.x = 0;
		p.y = 0;
		@SuppressWarnings("deprecation")
		int heights = (int) (d.getHeight() * 0.83);
		@SuppressWarnings("deprecation")
		int widths = (int) (d.getWidth() * 0.6);
		p.height = heights;
		p.width = widths;
		getWindow().setAttributes(p); // 设置生效
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a login screen returns RESULT_OK with result "true", the stored login user is
		// reloaded, so later calls use its token.
		if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				user = userService.getLoginUser();
			}
		}
	}

	/**
	 * All five stars are reset first, then stars 1 to n are lit for the tapped star n and score
	 * becomes n; any other view sets score back to 0.
	 */
	public void UserCommenScoretClick(View view) {
		usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_normal);
		usercomments_imageView_2.setBackgroundResource(R.drawable.ic_readbook_star_normal);
		usercomments_imageView_3.setBackgroundResource(R.drawable.ic_readbook_star_normal);
		usercomments_imageView_4.setBackgroundResource(R.drawable.ic_readbook_star_normal);
		usercomments_imageView_5.setBackgroundResource(R.drawable.ic_readbook_star_normal);

		switch (view.getId()) {
		case R.id.usercomments_imageView_1:
			score = 1;
			usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			break;
		case R.id.usercomments_imageView_2:
			score = 2;
			usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_2.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			break;
		case R.id.usercomments_imageView_3:
			score = 3;
			usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_2.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_3.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			break;
		case R.id.usercomments_imageView_4:
			score = 4;
			usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_2.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_3.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_4.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			break;
		case R.id.usercomments_imageView_5:
			score = 5;
			usercomments_imageView_1.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_2.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_3.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_4.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			usercomments_imageView_5.setBackgroundResource(R.drawable.ic_readbook_star_activated);
			break;
		default:
			score = 0;
			break;
		}
	}
}
