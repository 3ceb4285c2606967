/*
 * Shows a small confirm dialog whose title, button texts and visible parts are chosen by the
 * "pageName" extra, then reports the user's choice back to the caller. onCreate reads pageName,
 * and for some types "Message" or "orderId", and configures the views. DeletePageClick reads the
 * same pageName to build the reply. Every reply sets RESULT_OK and carries the answer in the
 * "result" extra ("true", "false", "jump" or "setting"), so callers must read that extra rather
 * than the result code. The pageName values in onCreate, DeletePageClick and onKeyDown must stay
 * in step.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

/**
 * 自定义dialog
 * 根据上一页面传入的pageName显示相应的提示文字，并通过setResult返回用户的选择
 */
public class DeletePageActivity extends MyActivity{

	private TextView delete_page_textView_title;//提示文字
	private TextView delete_page_textView1;		//确定
	private TextView delete_page_textView2;		//取消
	private EditText delete_page_editText;		// 输入文字框
	private ImageView delete_page_imageView;	// 分割线
	String pageName;							//上一页面传过来的弹框类型
	/**
	 * Only read for "isDeleteOrder"; it is echoed back unchanged in both button replies so the
	 * caller knows which order was answered.
	 */
	String orderId;
	/**
	 * Free-form extra: shown as the title for "speaks" and "systemError", used as a "1"/"2"
	 * selector for "teacher_progress", and echoed back in the replies of several types.
	 */
	String Message;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_page);
		// setFinishOnTouchOutside needs API 11, which is why NewApi lint is suppressed on this
		// method.
		setFinishOnTouchOutside(false); // 点dialog外面不消失。
		// 初始化组件
		delete_page_textView_title = (TextView)findViewById(R.id.delete_page_textView_title);
		delete_page_textView1 = (TextView)findViewById(R.id.delete_page_textView1);
		delete_page_textView2 = (TextView)findViewById(R.id.delete_page_textView2);
		delete_page_editText = (EditText)findViewById(R.id.delete_page_editText);
		delete_page_imageView = (ImageView)findViewById(R.id.delete_page_imageView);
		// May be null if the extra is missing; every comparison below puts the constant first, so
		// a null simply matches no branch and the layout's own texts stay.
		pageName = getIntent().getStringExtra("pageName");
		Message = getIntent().getStringExtra("Message");
		// Default heights come from dimension resources; getDimension returns pixels as a float,
		// which is truncated to int. "systemError" later overrides the title height.
		delete_page_textView_title.setHeight((int) getResources().getDimension(R.dimen.x25));
		delete_page_textView1.setHeight((int)getResources().getDimension(R.dimen.x20));
		delete_page_textView2.setHeight((int)getResources().getDimension(R.dimen.x20));
		
		// The "delete" type keeps whatever title and button texts the layout defines.
		if ("delete".equals(pageName)) {
		}else if ("group".equals(pageName)) {
			delete_page_textView_title.setText("输入班级名称");
			delete_page_editText.setHint("班级名称");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
			// Only the "group" type makes the input field visible; its trimmed text comes back as
			// "groupName".
			delete_page_editText.setVisibility(View.VISIBLE);
		}else if ("return".equals(pageName)) {
			delete_page_textView_title.setText("确定退出吗?");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		}else if ("showCompetition".equals(pageName)) {
			delete_page_textView_title.setText("现在还没开赛哦！");
			delete_page_textView1.setText("确定");
			// Single-button types hide both the second button and the divider image, so only the
			// confirm button remains.
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		}else if ("noNetSave".equals(pageName)) {
			delete_page_textView_title.setText("未检测到网络，点击跳过保存到本地");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("去设置");
		}else if ("speaks".equals(pageName)) {
			delete_page_textView_title.setText(Message);
			delete_page_textView1.setText("确定");
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		}else if ("systemError".equals(pageName)) {
			delete_page_textView_title.setText(Message);
			delete_page_textView1.setText("确定");
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
			// Runs after the default x25 height above, so error messages get the taller x50 title.
			delete_page_textView_title.setHeight((int)getResources().getDimension(R.dimen.x50));
		} else if ("noUpload".equals(pageName)) {
			delete_page_textView_title.setText("还没有上传的作品别人是评论不了的，确认上传么？");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		}else if ("sendNotation".equals(pageName)) {
			delete_page_textView_title.setText("是否保存批注作业？");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		}else if ("isDeleteOrder".equals(pageName)) {
			// Read only for this type; for every other type orderId stays null.
			orderId = getIntent().getStringExtra("orderId");
			delete_page_textView_title.setText("确定要删除该订单么？");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		}else if ("paySuccess".equals(pageName)) {
			delete_page_textView_title.setText("支付成功，请耐心等候哦(\u02f6\u203e\u1dc4 \u207b\u032b \u203e\u1dc5\u02f5)");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		}else if ("isDownloadVersion".equals(pageName)) {
			delete_page_textView_title.setText("有新版本了,快去下载吧！");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
			// The text is set but the button is then hidden; declining is done with the back key,
			// see onKeyDown.
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		} else if ("deleteBooks".equals(pageName)) {
			delete_page_textView_title.setText("确定删除吗？");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		} else if ("stopdownloadApk".equals(pageName)) {
			delete_page_textView_title.setText("确定要取消下载吗？");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setText("取消");
		}  else if ("teacher_progress".equals(pageName)) {
			// Message picks the title: "1" when recommending, "2" when cancelling a
			// recommendation; any other value leaves the layout's title text.
			if ("1".equals(Message)) {
				delete_page_textView_title.setText("推荐作品以后无法撤回");
			} else if ("2".equals(Message)) {
				delete_page_textView_title.setText("确定取消推荐吗？");
			}
			delete_page_textView1.setText("推荐");
			delete_page_textView2.setText("取消");
		} else if ("loginToken".equals(pageName)) {
			delete_page_textView_title.setText("您的账号在异地登录,非本人操作请及时修改密码！");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		}else if ("myOrder".equals(pageName)) {
			delete_page_textView_title.setText("敬请期待");
			delete_page_textView1.setText("确定");
			delete_page_textView2.setVisibility(View.GONE);
			delete_page_imageView.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles clicks on the two buttons: the view id picks the button (textView1 confirms,
	 * textView2 is the second choice) and pageName picks the reply. A pageName with no branch
	 * under that button leaves the dialog open.
	 */
	public void DeletePageClick(View view){
		switch (view.getId()) {
		case R.id.delete_page_textView1:
			if ("delete".equals(pageName)) {// 确定删除
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("group".equals(pageName)) {
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// The text is trimmed, so "  A班 " comes back as "A班"; an empty field gives an
				// empty string, not null.
				intent.putExtra("groupName", delete_page_editText.getText().toString().trim());
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("addGroup".equals(pageName)) {
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("return".equals(pageName)) {// 确定退出
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("showCompetition".equals(pageName)) {// 比赛
				// Branches that only call finish() set no result, so the caller receives
				// RESULT_CANCELED and no data.
				finish();
			}else if ("noNetSave".equals(pageName)) {// 跳过，保存到本地
				// "jump" tells the caller to skip and save locally; the second button for this
				// type answers "setting" instead.
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "jump");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("speaks".equals(pageName)) {
				finish();
			}else if ("systemError".equals(pageName)) {// 系统错误
				finish();
			} else if ("noUpload".equals(pageName)) {// 未上传作品，确认上传
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("sendNotation".equals(pageName)) {// 保存作业
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("paySuccess".equals(pageName)) {// 支付成功。
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("isDeleteOrder".equals(pageName)) {// 删除订单
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// orderId is passed back so the caller can act on the order it asked about.
				intent.putExtra("orderId", orderId);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("isDownloadVersion".equals(pageName)) {// 确定下载新版本
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// Message is returned unchanged so the caller can recover the context it sent in.
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("deleteBooks".equals(pageName)) {// 确定删除
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("stopdownloadApk".equals(pageName)) {// 确定停止下载
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("teacher_progress".equals(pageName)) {// 推荐
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("loginToken".equals(pageName)) {
				finish();
			} else if ("myOrder".equals(pageName)) {// 我的订单
				finish();
			}
			break;
		// The single-button types hide this button, so it can't be clicked for them;
		// "isDownloadVersion" has a branch here even though its button is hidden.
		case R.id.delete_page_textView2:
			if ("delete".equals(pageName)) {// 取消删除
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("group".equals(pageName)) {
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("addGroup".equals(pageName)) {
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "true");
				// The key is "groupId" although the value is the typed text from the input field.
				intent.putExtra("groupId", delete_page_editText.getText().toString().trim());
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("return".equals(pageName)) {// 取消退出
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("noNetSave".equals(pageName)) {// 去设置网络
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "setting");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("noUpload".equals(pageName)) {// 未上传作品，取消上传
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("sendNotation".equals(pageName)) {// 不保存作业
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("isDeleteOrder".equals(pageName)) {// 删除订单
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("orderId", orderId);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("isDownloadVersion".equals(pageName)) {// 下载新版本
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("deleteBooks".equals(pageName)) {// 取消删除
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			} else if ("stopdownloadApk".equals(pageName)) {// 继续下载
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}else if ("teacher_progress".equals(pageName)) {// 取消推荐
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}
			break;
		}
	}
	
	/**
	 * 返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back key-down is not passed on to super.onKeyDown. Only "isDownloadVersion"
		// reacts to it, treating back as declining the download and answering "false". Key repeats
		// and all other keys fall through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if ("isDownloadVersion".equals(pageName)) {// 不下载新版本
				Intent intent = new Intent();
				// 把返回数据存入Intent
				intent.putExtra("result", "false");
				intent.putExtra("Message", Message);
				// 设置返回数据
				setResult(RESULT_OK, intent);
				finish();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
