package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MotionEventCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureTitleAdapter;
import com.dorvoria.longlongago.adapter.EditBottomSecondAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.wheel.widget.WheelView;
import com.dorvoria.longlongago.widget.DrawingView;
import com.dorvoria.longlongago.widget.HorizontalListLongPageView;
import com.dorvoria.longlongago.widget.HorizontalListLongView;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {
	private static String TAG = "EditPageActivity";// 日志Tag
	private EditPageActivity editPageActivity;

	public String oneBookId;
	String editPageMoveName;
	public List<PageData> editPageList; // 书所有页面的ID
	public List<PageData> editPageListAdd;

	public XCRoundRectImageView edit_page_ImageView1;
	public ImageView edit_center_center_imageView1;

	private FrameLayout edit_center_center_frameLayout;
	public FrameLayout edit_center_center_frameLayout3;
	int movePosition;
	private LinearLayout edit_center;

	private Button eidt_center_left_editButton;
	private EditBottomAdapter editPageLeftAdapter;
	private EditBottomFigureTitleAdapter editBottomFigureTitleAdapter;
	// edit_bottom_background
	private LinearLayout edit_bottom_background_linearLayout1,
			edit_bottom_background_linearLayout2;
	private XCRoundRectImageView edit_bottom_background_photo_image2; // 列表上面第二级图片
	private TextView edit_bottom_background_photo_textView1,
			edit_bottom_background_photo_textView1_1;
	private HorizontalListView edit_bottom_background_listView2; // listView 底部 第二级 图片
	private EditBottomSecondAdapter bottomSecondAdapter;
	private List<Backgrounds> editBottomBGList2 = new ArrayList<Backgrounds>();

	// edit_bottom_figure
	private LinearLayout edit_bottom_figure_linearLayout1,
			edit_bottom_figure_linearLayout2;
	private ImageView edit_bottom_figure_image2; // 列表上面第二级图片
	public HorizontalListLongView edit_bottom_figure_listView2; // listView 底部 第二级
																// 图片
	private EditBottomFigureSecondAdapter bottomFigureSecondAdapter;
	public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFFGList = new ArrayList<Backgrounds>();

	private HorizontalListLongPageView edit_buttom_page_listView; // 页码列表

	private SaveBackGroundService saveBackGroundService; // 背景服务
	private SaveTextService saveTextService; // 文字服务
	private SaveOnePageStoryService onePageStoryService; // 故事服务
	private SaveFigureService saveFigureService; // 图层服务
	// Static, so it outlives this activity and is shared by all instances. It is indexed by page,
	// like the per-page lists.
	public static List<String> isSaves = new ArrayList<String>(); // 判断当前页图是否保存了
	private List<Bitmap> alteredBitmap; // 每个页面 背景图片
	private List<Canvas> canvas; // 每个画布
	private List<Paint> paint; // 每个页面画笔
	private List<String> textListId; // 文字ID
	private List<String> PATH_NAME; // 音频文件路径
	private List<Long> recordLength; // 录音文件的时间长度
	private List<String> recordTime; // 每个页面的录音文件生成的时间
	List<String> imageAlbumPath;

	DrawingView drawingView;
	Backgrounds mBackgroundType;
	EditPageInterfaceService mEditPageInterfaceService;
	UserCenterInterfaceService mUserCenterInterfaceService;
	boolean isA;

	@Override
	protected void onDestroy() {
		// Recording is stopped before the adapters' cached views are dropped.
		stopRecordStart();
		// 释放各适配器缓存的视图
		if (editBottomFigureTitleAdapter != null
				&& editBottomFigureTitleAdapter.conViews != null) {
			editBottomFigureTitleAdapter.conViews = null;
		}
		if (editPageLeftAdapter != null && editPageLeftAdapter.conViews != null) {
			editPageLeftAdapter.conViews = null;
		}
		if (bottomSecondAdapter != null && bottomSecondAdapter.conViews != null) {
			bottomSecondAdapter.conViews = null;
		}
		if (bottomFigureSecondAdapter != null
				&& bottomFigureSecondAdapter.conViews != null) {
			bottomFigureSecondAdapter.conViews = null;
		}
		editPageActivity = null;
		// RecordManager.view is static, and clearing it stops it from holding a destroyed view.
		RecordManager.view = null;
		super.onDestroy();
	}

	private void initFigureData() {
	}

	private void initBackGroundData() {
	}

	/**
	 * 背景图片的二级列表的第一个
	 */
	public void showNextBackGround(Backgrounds backgrounds, int position) {
		try {
			System.out.println(backgrounds);
			edit_bottom_background_linearLayout2.setVisibility(View.VISIBLE);
			edit_bottom_background_linearLayout1.setVisibility(View.GONE);
			edit_bottom_background_photo_textView1
					.setText(backgrounds.textName);
			edit_bottom_background_photo_textView1_1
					.setText(backgrounds.textName);
			// backgroundPhoto must be an integer string. A NumberFormatException reaches the catch
			// below after the layouts have already been switched, so failures leave the panel half
			// updated and are only reported.
			edit_bottom_background_photo_image2
					.setImageBitmap(BitmapUtil.saveImage(
							getApplicationContext(),
							Integer.parseInt(backgrounds.backgroundPhoto), 6));
			bottomSecondAdapter = new EditBottomSecondAdapter(this, this,
					editBottomBGList2);
			edit_bottom_background_listView2.setAdapter(bottomSecondAdapter);
			edit_bottom_background_photo_image2
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							edit_bottom_background_linearLayout2
									.setVisibility(View.GONE);
							edit_bottom_background_linearLayout1
									.setVisibility(View.VISIBLE);
						}
					});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
	}

	/**
	 * 图层的二级列表第一级被使用
	 */
	public void showNextFigure(Backgrounds backgrounds, int position) {
		try {
			System.out.println(backgrounds);
			edit_bottom_figure_linearLayout2.setVisibility(View.VISIBLE);
			edit_bottom_figure_linearLayout1.setVisibility(View.GONE);
			// backgroundPhoto must be an integer string here too; a failure is reported after the
			// layouts have switched.
			edit_bottom_figure_image2.setImageBitmap(BitmapUtil.saveImage(
					getApplicationContext(),
					Integer.parseInt(backgrounds.backgroundPhoto), 4));
			bottomFigureSecondAdapter = new EditBottomFigureSecondAdapter(this,
					this, editBottomFSGList);
			edit_bottom_figure_listView2.setAdapter(bottomFigureSecondAdapter);
			edit_bottom_figure_image2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					edit_bottom_figure_linearLayout2.setVisibility(View.GONE);
					edit_bottom_figure_linearLayout1
							.setVisibility(View.VISIBLE);
				}

			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

	}

	/**
	 * 图片二级列表回退
	 * 
	 * @param view
	 */
	public void onBackGroundSecondClick(View view) {
		edit_bottom_background_linearLayout2.setVisibility(View.GONE);
		edit_bottom_background_linearLayout1.setVisibility(View.VISIBLE);
	}

	/**
	 * 图层二级列表
	 * 
	 * @param view
	 */
	public void onFigureSecondClick(View view) {
		edit_bottom_figure_linearLayout2.setVisibility(View.GONE);
		edit_bottom_figure_linearLayout1.setVisibility(View.VISIBLE);
	}

	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	private void updateBackGround(String type_Id) {
		editBottomBGList2 = BackGroundConfig.getSecondPhoto(
				getApplicationContext(), type_Id);
		bottomSecondAdapter = new EditBottomSecondAdapter(this, this,
				editBottomBGList2);
		edit_bottom_background_listView2.setAdapter(bottomSecondAdapter);
		edit_bottom_background_listView2
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						EditBottomSecondAdapter.mpo = position;
						EditBottomSecondAdapter.isClick = true;
						// "1" loads a bundled resource by name, and "0" treats the name as a URI.
						// Any other value leaves the image unchanged, while the tags below are
						// still overwritten.
						if ("1".equals(editBottomBGList2.get(position).isLocalPhoto)) {
							edit_center_center_imageView1
									.setImageResource(StringUtils
											.getResourceByReflects(
													getApplicationContext(),
													editBottomBGList2
															.get(position).backgroundLowName));
						} else if ("0".equals(editBottomBGList2.get(position).isLocalPhoto)) {
							edit_center_center_imageView1
									.setImageURI(Uri
											.parse(editBottomBGList2.get(position).backgroundLowName));
						}
						// 点击背景名字
						edit_center_center_imageView1
								.setTag(R.id.background_tag_first, ""
										+ editBottomBGList2.get(position).bakcgroundName);
						// String concatenation stores a null field as the text "null", not as
						// null; the same applies to every tag here.
						edit_center_center_imageView1.setTag(
								R.id.background_tag_second, ""
										+ editBottomBGList2.get(position).backgroundSmallName);
						edit_center_center_imageView1
								.setTag(R.id.background_tag_third, ""
										+ editBottomBGList2.get(position).backgroundLowName);
						edit_center_center_imageView1
								.setTag(R.id.background_tag_fourth, ""
										+ editBottomBGList2.get(position).isLocalPhoto);
						edit_center_center_imageView1.setTag(
								R.id.background_tag_fifth, position + "");
						// 记录信息
						isSaves.set(EditBottomAdapter.mpo, "true");
					}

				});
	}

	/**
	 * 删除整本书的文件
	 * 
	 * @throws Exception
	 */
	private void deleteFile() throws Exception {
		// Each store keeps a book under base/bookId, with pages one level deeper at
		// base/bookId/pageId, which deletePage removes.
		FileUtils.deleteDirectory(editPageActivity, SystemData.BRUSHSAVEPATH
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.SCREENSHOTS1
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.SCREENSHOTS2
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.VIDEOFILE + "/"
				+ oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.BACKGROUNDFILE
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.FIGUREFILE + "/"
				+ oneBookId);
	}

	/**
	 * 删除整本书下所有的数据
	 */
	private void deleteData() {
		// 删除整个背景数据
		saveBackGroundService.deleteByBookId(oneBookId);
		// 删除文字数据
		saveTextService.deleteByBookId(oneBookId);
		// 删除绑定Id所有音频根据bookid存储 根据bookid删除音频
		onePageStoryService.deleteByBookId(oneBookId);
		// 删除所有图层图片
		saveFigureService.deleteByBookId(oneBookId);
	}

	/**
	 * 删除当前页图层
	 * 
	 * @param view
	 * @param id
	 */
	public void deleteFigureView(View view, String id, int position) {
		// Removes the last entry of the drawing view's list; an empty list would pass -1. The
		// stored figure is deleted by id only after the handler has been notified.
		drawingView.RemoveBitmap(drawingView.getViews().size() - 1);
		
		// 先把图层移除容器，然后再通知handler刷新
		Message message = new Message();
		message.what = 0;
		myHandler.sendMessage(message);
		
		saveFigureService.deleteById(id);
	}

	/**
	 * 删除当前页
	 */
	public void deletePage(int position) {
		try {
			// Files are removed before the database rows and list entries. An exception partway
			// through skips all remaining steps and is only reported.
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.BRUSHSAVEPATH + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.SCREENSHOTS1 + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.SCREENSHOTS2 + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity, SystemData.VIDEOFILE
					+ "/" + oneBookId + "/" + editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.BACKGROUNDFILE + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity, SystemData.FIGUREFILE
					+ "/" + oneBookId + "/" + editPageList.get(position).onePageId);
			saveBackGroundService.deleteByPageId(oneBookId,
							editPageList.get(position).onePageId);
			// 删除文字数据
			saveTextService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);
			// 删除绑定Id所有音频根据bookid存储 根据bookid删除音频
			onePageStoryService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);
			// 删除所有图层图片
			saveFigureService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);

			editPageList.remove(position);
			// editPageListAdd can hold an entry whose id is "add"; that entry is skipped and stays
			// in the list, while any other entry at this index is dropped together with the
			// editPageList entry.
			if(!"add".equals(editPageListAdd.get(position).onePageId)){
				editPageListAdd.remove(position);
			}
			// These per-page lists share editPageList's indexes, so each must lose the same index.
			// Otherwise later pages pick up another page's bitmap, canvas, recording or save flag.
			alteredBitmap.remove(position);
			canvas.remove(position);
			paint.remove(position);
			imageAlbumPath.remove(position);
			PATH_NAME.remove(position);
			recordLength.remove(position);
			recordTime.remove(position);
			// textListId may be shorter than the page list, so this removal is guarded to avoid an
			// IndexOutOfBoundsException.
			if (textListId.size() > position) {
				textListId.remove(position);
			}
			isSaves.remove(position);
			if(editPageList.size()>0){
				// Keeps EditBottomAdapter.mpo pointing at a page that still exists. Deleting the
				// current page when it is not the first steps back one (mpo 3, position 3 gives 2)
				// and redraws. Deleting an earlier page only shifts the index. Deleting page 0
				// while on it redraws whatever moved into slot 0. Deleting a later page changes
				// nothing.
				if(EditBottomAdapter.mpo==position&&EditBottomAdapter.mpo!=0){
					EditBottomAdapter.mpo--;
					drawingView.RemoveAllBitmap();
					// 重新设置其他页所有信息
					editPageActivity.setPage();
				}else if(EditBottomAdapter.mpo>position){
					// 删除的是前面的页，当前页下标前移
					EditBottomAdapter.mpo--;
				}else if(EditBottomAdapter.mpo==position&&EditBottomAdapter.mpo==0){
					drawingView.RemoveAllBitmap();
					editPageActivity.setPage();
				}
			}else{
				// The book is never left with zero pages. A blank page with a fresh id is created,
				// and one slot is appended to every per-page list so the indexes stay aligned.
				String onePageId = onePageStoryService.getPageId();
				editPageList.add(new PageData(onePageId, null));
				isSaves.add("false");
				textListId.add(saveTextService.getTextID());
				alteredBitmap.add(null);
				canvas.add(new Canvas());
				paint.add(new Paint());
				imageAlbumPath.add(null);
				PATH_NAME.add(null);
				recordLength.add(null);
				recordTime.add(null);
				drawingView.RemoveAllBitmap();
				// 重新设置其他页所有信息
				editPageActivity.setPage();
			}

			if (isA) {
				eidt_center_left_editButton
						.setBackgroundResource(R.drawable.edit_center_left_edit);
				isA = !isA;
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(editPageActivity,e);
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = MotionEventCompat.getActionMasked(event);

		event.getX();
		event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			Log.d(TAG, "Action was DOWN");
			break;
		case MotionEvent.ACTION_MOVE:
			event.getX();
			event.getY();
			// Centres the drag preview under the finger using raw screen coordinates. The
			// getX()/getY() results above are discarded.
			edit_page_ImageView1.setX(event.getRawX()
					- edit_page_ImageView1.getWidth() / 2);
			edit_page_ImageView1.setY(event.getRawY()
					- edit_page_ImageView1.getHeight() / 2);
			Log.d(TAG, "Action was MOVE");
			break;
		case MotionEvent.ACTION_UP:
			Log.d(TAG, "Action was UP");
			break;
		case MotionEvent.ACTION_CANCEL:
			Log.d(TAG, "Action was CANCEL");
			break;
		case MotionEvent.ACTION_OUTSIDE:
			Log.d(TAG, "Movement occurred outside bounds "
					+ "of current screen element");
			break;
		default:
			return super.onTouchEvent(event);
		}

		return true;
	}

	/**
	 * 图层拖拽松手后添加到页面
	 * 
	 * @param event
	 */
	public void figureUpAdd(MotionEvent event) {
		if ("figureMove".equals(editPageMoveName)) {
			// Cleared before adding, so a second up event for the same drag adds nothing.
			editPageMoveName = null;
			// 需要添加的位置
			float matrixX = event.getRawX() - edit_center_center_frameLayout.getX()-edit_center_center_frameLayout3.getX()
					- edit_page_ImageView1.getWidth() / 2;
			// Converts the raw drop point into frameLayout3's coordinates and centres the figure
			// on it, in the same way as matrixX. Example: rawX 500, minus offsets 40 and 60, minus
			// half of a 100-wide preview, gives 350. The halves use integer division.
			float matrixY = event.getRawY() - edit_center.getY()-edit_center_center_frameLayout3.getY()
					- edit_page_ImageView1.getHeight() / 2;
			addFigure(movePosition, matrixX, matrixY);
			Log.d(TAG, "matrixX: "+ matrixX + ";matrixY:" + matrixY);
		} else if ("".equals(editPageMoveName)) {
		}
		// Runs whether or not a figure was dropped, so the list scrolls again and the preview is
		// cleared after every release.
		edit_bottom_figure_listView2.ScrollBegin = true;
		edit_page_ImageView1.setImageDrawable(null);
	}

	/**
	 * 删除页拖动
	 * 
	 * @param event
	 */
	public void pageUpDelete(MotionEvent event) {
		// Only a drag started as a delete removes a page; any other release just stops the drag.
		if ("deleteMove".equals(editPageMoveName)) {
			editPageMoveName = null;
			deletePage(movePosition);
			editPageLeftAdapter.refreshAdapter(editPageListAdd);
		}
		stopMove();
	}

	/**
	 * 停止拖拽
	 */
	public void stopMove() {
		edit_buttom_page_listView.ScrollBegin = true;
		edit_page_ImageView1.setImageDrawable(null);
	}

	/**
	 * 加载背景锁定
	 */
	public void resourceLockClick(int position) {
		// Without a userId the login screen opens with request code 12544 and nothing is unlocked.
		if (user.userId != null) {
			functionPoint = "resourcePay";
			StringUtils.startProgressDialog(getApplicationContext());
			mBackgroundType=editBottomFFGList.get(position);

			// A limit_fraction of "0" needs no points, so the user-info request is skipped and the
			// unlock screen opens directly with fraction "0".
			if("0".equals(mBackgroundType.limit_fraction)){
				startResourceLock("0");
			}else{
				// 获取个人当前积分
				getUserInfo();
			}
		}else{
			Intent intent = new Intent(EditPageActivity.this,
					UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, 12544);
		}
	}

	/**
	 * 获取个人积分系统
	 */
	public void getUserInfo() {
		// The result arrives asynchronously under request code 12545.
		mUserCenterInterfaceService.findUserInfoData(EditPageActivity.this, 12545,
				false, 12544);
	}
	/**
	 * 使页面解锁
	 */
	public void startLockPage() {
		mEditPageInterfaceService.getFractionExchange(EditPageActivity.this, 12546,
				false, 12544);
	}
	User user;
	String functionPoint;
	FounctionPay mFounctionPay;
	/**
	 * 打开资源解锁页面
	 */
	public void startResourceLock(String fraction) {
		StringUtils.stopProgressDialog();
		if ("resourcePay".equals(functionPoint)) {
			Intent intent = new Intent(EditPageActivity.this,EditpageResourceLockActivity.class);
			intent.putExtra("functionPoint", functionPoint);
			// fraction, limit_fraction and user.fraction must be integer strings, or
			// Integer.parseInt throws, and nothing in this method catches it. Any other
			// functionPoint only closes the progress dialog.
			intent.putExtra("fraction", Integer.parseInt(fraction));
			intent.putExtra("type_price", mBackgroundType.type_price);
			intent.putExtra("limit_fraction", Integer.parseInt(mBackgroundType.limit_fraction));
			intent.putExtra("myFraction", Integer.parseInt(user.fraction));
			intent.putExtra("typeId", mBackgroundType.typeId);
			startActivityForResult(intent, 12547);
		}else if ("founctionPay".equals(functionPoint)) {
			Intent intent = new Intent(EditPageActivity.this,EditpageResourceLockActivity.class);
			intent.putExtra("functionPoint", functionPoint);
			intent.putExtra("fraction", Integer.parseInt(fraction));
			intent.putExtra("type_price", mFounctionPay.founction_price);
			intent.putExtra("limit_fraction", Integer.parseInt(mFounctionPay.limit_fraction));
			intent.putExtra("myFraction", Integer.parseInt(user.fraction));
			intent.putExtra("typeId", mFounctionPay.founctionId);
			startActivityForResult(intent, 12547);
		}
	}

	private void addFigureClick(View view,int position) {
		editPageMoveName = "figureMove";
		movePosition = position;
		if ("1".equals(editBottomFSGList.get(position).isLocalPhoto)) {
			edit_page_ImageView1
			.setImageResource(StringUtils
					.getResourceByReflects(
							getApplicationContext(), editBottomFSGList.get(position).backgroundLowName ));
		} else if ("0".equals(editBottomFSGList.get(position).isLocalPhoto)) {
			edit_page_ImageView1
			.setImageURI(Uri.parse(editBottomFSGList.get(position).backgroundLowName));
		}
		// 获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度。
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		edit_page_ImageView1.setX(location[0]);
		edit_page_ImageView1.setY(location[1]);
		// Sets the current page's isSaves entry to "true", as the other edit paths do.
		isSaves.set(EditBottomAdapter.mpo, "true");
		Log.d(TAG, "onItemLongClick: X:" + edit_page_ImageView1.getX() + "; Y:"
				+ edit_page_ImageView1.getY());
	}
	Handler myHandler;
	private void updateFigure( String type_id){
		editBottomFSGList =BackGroundConfig.getSecondPhoto(
				getApplicationContext(), type_id);
		bottomFigureSecondAdapter = new EditBottomFigureSecondAdapter(
				this, this, editBottomFSGList);
		edit_bottom_figure_listView2.setAdapter(bottomFigureSecondAdapter);
		edit_bottom_figure_listView2.mMainActivity=this;
		edit_bottom_figure_listView2
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// 图层点击事件
					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						// A tap adds the figure at 0,0; only a drag uses the drop position.
						addFigure(position, 0, 0);
						//记录信息
						isSaves.set(EditBottomAdapter.mpo, "true");
					}
				});

}
}
