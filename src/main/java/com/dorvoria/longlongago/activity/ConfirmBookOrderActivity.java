/*
 * Runs the print-order confirmation screen for one or more picture books. It reads buyer, book and
 * price details from the launching intent and shows them. On the order button it either creates a
 * new print order or pays an existing one. A new order first turns each comma-separated work id
 * into a local book record, may upload teacher-made books (only on WiFi) and the cover image, and
 * then sends the order. Server replies come back through the OrderInterfaceService callback by
 * request code, and screens opened for a result report back through onActivityResult. Both paths
 * share the activity fields, so mCoverData, serverPath and mOrderTemp must be set before the steps
 * that read them.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.CoverData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.OrderInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.BookOrderService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 确定购买的数量，
 * 	1、上传自制的绘本数据
 *  2、生成订单，进入订单确定提交界面
 *
 */
@SuppressLint({ "SimpleDateFormat", "NewApi" })
public class ConfirmBookOrderActivity extends MyActivity {
	private TextView 
			confirmbookorder_textView_name,				//用户名
			confirmbookorder_textView_address,			//用户地址
			confirmbookorder_textView_phone,			//联系电话
			confirmbookorder_textView_bookpage,			//绘本页码
			confirmbookorder_textView_bookSize,			//绘本尺寸
			confirmbookorder_textView_bookExpress;		//快递方式
	private ImageView confirmbookorder_imageView_bookPhoto;
	private TextView confirmbookorder_textView_price;			//商品总价


	
	// Group id from the intent, used only with type when loading student books by work id.
	String groupId;
	User user;
	BookOrderService bookOrderService;				//绘本订单表数据管理对象
	SaveOneBookStoryService oneBookStoryService;	//绘本存储表数据管理对象
	SaveOneBookStory saveOneBookStory;				//绘本数据管理对象
	SaveOnePageStoryService saveOnePageStoryService;			//绘本页数据管理对象
	SaveTextService saveTextService;							//绘文字单数据管理对象
	SaveBackGroundService saveBackGroundService;				//绘本背景数据管理对象
	UserService userService;										//用户信息数据管理对象
	OtherStoryBookService mOtherStoryBookService;							//扫一扫操作绘本数据管理对象
	CoverData mCoverData ;
	//---------------------资源数据的操作-------------------------------
	UploadStoryBook uploadStoryBook;
	
	//---------------------数据存储对象-------------------------------
	public List<SaveOneBookStory> saveOneBookStoryList ;
	// Filled only for student editing (studentOrTeacher 0), one entry per work id in id order;
	// entry 0 supplies the cover when there is a single book.
	public List<OtherStoryBook> otherStoryBookChoice ;
	// Ids split from work_ids; its size decides whether the cover comes from the single book or
	// must be picked in the cover editor.
	List<String> oneBookIds ;
	// Subset of saveOneBookStoryList that still needs uploading, rebuilt by UploadBooks and walked
	// with UPLOAD_DATA.
	public List<SaveOneBookStory> saveOneBookStorieUpload ;
	String work_ids;		//生成绘本Id（所生成的所有绘本id，xxx，xxx，xxx,xxx）
	String goods_id;
	String name ;			//用户名
	String address ;		//地址
	String phone ;			//联系电话
	String bookSize;		//绘本尺寸(根据绘本封面获得)
	
	String num;				//商品购买数量
	String price;			//商品单价
	String total_price;		//商品总价
	String page_number;		//绘本页码
	String bookMessage;		//订单留言
	String order_id;		//订单ID，如果输入ID，则表示已经创建了该订单
	String serverPath="";	//上传服务器的地址
	// Passed as the type argument when student books are loaded by work id.
	public  String type="2";
	String localPic;     //封面图片本地的地址
	//订单信息对象（根据网络创建订单获得）
	OrderTemp mOrderTemp;
	
	String bookOrderId;		//订单ID
	//--------------handle-----------------
	public static final int BOOKORDER_DATA = 0x4001;
	public static final int BOOKORDER_UPLOAD_DATA = 0x4002;
	public static final int BOOKORDER_DATA_MYBOOK = 0x4009;
	public static final int MYBOOKDELETE = 0x4008;
	public static final int USERLOGIN = 0x4009;		//用户登录
	public static final int COVER_PAGE = 0x4010;		//封面编辑页面
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 0x4012;			//上传自创封面背景地址
	
	public static final int BARCODE_PAY = 0x4011;    //进入二维码支付界面
	
	int studentOrTeacher;	//判断是学生编辑还是教师编辑（0，代表学生编辑，1代表老师编辑）

	OrderInterfaceService orderInterfaceService ;
	// Index of the book in saveOneBookStorieUpload that isUpload sends next; UploadBooks and the
	// end of isUpload reset it to 0.
	public int UPLOAD_DATA= 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirmbookorder);
		//屏幕的适配
		StringUtils.updataScreenOrder(this, (float)0.92, (float)0.48);
		// A tap outside the dialog-style window does not close it while an upload or order request
		// is running.
		setFinishOnTouchOutside(false);
		
		// initView must run first, because it reads the intent fields and builds the book lists
		// that initData and CreatOrderInitData use.
		initView();
		initData();
	}
	private void initView(){
		confirmbookorder_textView_name = (TextView) findViewById(R.id.confirmbookorder_textView_name);
		confirmbookorder_textView_address = (TextView) findViewById(R.id.confirmbookorder_textView_address);
		confirmbookorder_textView_phone = (TextView) findViewById(R.id.confirmbookorder_textView_phone);
		confirmbookorder_textView_bookpage = (TextView) findViewById(R.id.confirmbookorder_textView_bookpage);
		confirmbookorder_textView_bookSize = (TextView) findViewById(R.id.confirmbookorder_textView_bookSize);
		confirmbookorder_imageView_bookPhoto = (ImageView) findViewById(R.id.confirmbookorder_imageView_bookPhoto);
		confirmbookorder_textView_bookExpress = (TextView) findViewById(R.id.confirmbookorder_textView_bookExpress);
		confirmbookorder_textView_price = (TextView) findViewById(R.id.confirmbookorder_textView_price);

		bookOrderService = new BookOrderService(getApplicationContext());	//绘本订单表数据管理对象
		oneBookStoryService = new SaveOneBookStoryService(getApplicationContext());				//绘本存储表数据管理对象
		userService = new UserService(getApplicationContext());		//登录信息表数据的管理对象
		saveOnePageStoryService = new SaveOnePageStoryService(getApplicationContext());			//绘本页数据管理对象
		saveTextService = new SaveTextService(getApplicationContext());							//绘本文字页数据管理对象
		saveBackGroundService = new SaveBackGroundService(getApplicationContext());				//绘本背景数据管理对象
		mOtherStoryBookService = new OtherStoryBookService(getApplicationContext());							//扫一扫操作绘本面数据的管理对象
		// The login user may have a null userId; ConfirmBookOrderClick checks this before any
		// order is sent.
		user = userService.getLoginUser();		//登录用户对象的获取
		
		//读取购买商品信息并赋值给本地变量，方便使用
		work_ids = getIntent().getStringExtra("work_ids");
		// All values stay as strings from the intent; a missing extra leaves its field null, and
		// initData then shows the text null.
		goods_id = getIntent().getStringExtra("goods_id");
		name = getIntent().getStringExtra("name");
		address = getIntent().getStringExtra("address");
		phone = getIntent().getStringExtra("phone");
		bookSize = getIntent().getStringExtra("bookSize");
		num = getIntent().getStringExtra("num");
		price = getIntent().getStringExtra("price");
		total_price = getIntent().getStringExtra("total_price");
		page_number = getIntent().getStringExtra("page_number");
		bookMessage = getIntent().getStringExtra("bookMessage");
		order_id = getIntent().getStringExtra("order_id");
		localPic=  getIntent().getStringExtra("localPic");
		groupId=  getIntent().getStringExtra("groupId");
		// Defaults to 0, student editing, when the extra is absent.
		studentOrTeacher = getIntent().getIntExtra("studentOrTeacher",0);
		mCoverData = new CoverData();
		confirmbookorder_textView_bookpage.setVisibility(View.GONE);
		//  如果订单ID不存在，则表示该订单没有生成，则绘本数据也没有上传服务器
		if(order_id==null){
			 // Only a new order needs the book records; with an order_id the lists stay null. For
			 // example work_ids "12,15" gives two ids and two records, each from the service
			 // chosen by studentOrTeacher; a value other than 0 or 1 adds ids but no records.
			 saveOneBookStoryList = new ArrayList<SaveOneBookStory>();
			 otherStoryBookChoice = new ArrayList<OtherStoryBook>();
			 oneBookIds = new ArrayList<String>();
			 String idTemp[] =   work_ids.split(",");
			 for(int i=0;i<idTemp.length;i++){
				 oneBookIds.add(idTemp[i]);
				 if(studentOrTeacher==0){
					 OtherStoryBook otherStoryBook = mOtherStoryBookService.getAllOtherStoryBookByWorkId(idTemp[i],type,groupId);
					 otherStoryBookChoice.add(otherStoryBook);
				 }else  if(studentOrTeacher==1){
					 SaveOneBookStory saveOneBookStory =  oneBookStoryService.getSaveOneBookStoryId(idTemp[i]);
					 saveOneBookStoryList.add(saveOneBookStory);
				 }

			 }
		}
		//------------创建做接口传递数据对象----------
		 orderInterfaceService = new OrderInterfaceService(){
				// One callback serves every request this screen sends; the what code tells which
				// request the HandleResult answers.
				@Override
				public void handlerLoginInfo(HandleResult hr, int what) {
					switch (what) {
					// Reply to createPrintOrder or balanceOrder; it closes the progress dialog
					// opened by ConfirmBookOrderClick whatever the outcome.
					case BOOKORDER_UPLOAD_DATA:
						StringUtils.stopProgressDialog();
						if("true".equals(hr.getIsDownloaduccess())){
							// Any pay_status other than "2" still needs payment, so the QR payment
							// screen opens; "2" returns success to the caller at once. The success
							// toast shows in both cases.
							mOrderTemp = hr.getOrderTemp();
							// 普通订单状态
							if(!"2".equals(mOrderTemp.pay_status)){
								isBarCode();
							}else{
								Intent intent = new Intent();
								intent.putExtra("result", "true");
								//设置返回数据
								setResult(Activity.RESULT_OK,intent);
								finish();
							}
							Toast.makeText(getApplicationContext(), "提交订单成功！", Toast.LENGTH_SHORT).show();

							
						}else if("noGrade".equals(hr.getIsDownloaduccess())){
							Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_SHORT).show();
						}else if("errors".equals(hr.getIsDownloaduccess())){
							Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
						}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	
							Toast.makeText(getApplicationContext(), "链接服务器失败！", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_SHORT).show();
						}
						break;
					//----------------------我的书籍请求操作------------------------	
					case MYBOOKDELETE:
						// Success needs no action here.
						if("true".equals(hr.getIsDownloaduccess())){
						}else if("errors".equals(hr.getIsDownloaduccess())){
							StringUtils.stopProgressDialog();
							Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
						}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	
							Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
							 StringUtils.stopProgressDialog();
						}else{
							Toast.makeText(getApplicationContext(),hr.getGroupName(), Toast.LENGTH_LONG).show();
							 StringUtils.stopProgressDialog();
						}
						break;
					// Reply to the cover upload. On success groupName carries the uploaded path,
					// which is stored in serverPath before the order is created, and the dialog
					// stays open until the order reply.
					case SAVEMYSTORY_UPLOADPHOTO_COVER:
						if("true".equals(hr.getIsDownloaduccess())){
							serverPath = hr.getGroupName();
							startCreatPrintOrder();
						}else if("errors".equals(hr.getIsDownloaduccess())){
							StringUtils.stopProgressDialog();
							Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
						}else if("Nullfalse".equals(hr.getIsDownloaduccess())){		
							 StringUtils.stopProgressDialog();
							Toast.makeText(getApplicationContext(), "链接服务器失败！", Toast.LENGTH_SHORT).show();
						}else{
							 StringUtils.stopProgressDialog();
							Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_SHORT).show();
						}
					default:
						break;
					}
				}
			};

	}
	private void initData(){
		try {
			confirmbookorder_textView_name.setText("姓名："+name);
			confirmbookorder_textView_address.setText("地址："+address);
			confirmbookorder_textView_phone.setText("电话："+phone);
			confirmbookorder_textView_bookpage.setText("您要印刷的故事书共"+page_number+"页");
			//封面尺寸
			if("2".equals(bookSize)){
				// bookSize "2" shows A4, "3" shows square, and null or any other value also shows
				// A4.
				confirmbookorder_textView_bookSize.setText("封面尺寸：A4");
			}else if("3".equals(bookSize)){
				confirmbookorder_textView_bookSize.setText("封面尺寸：正方形");
			}else{
				confirmbookorder_textView_bookSize.setText("封面尺寸：A4");
			}
			//快递方式
			confirmbookorder_textView_bookExpress.setText("快递方式：普通快递方式预计7个工作人送达");
			//商品总价
			confirmbookorder_textView_price.setText("商品总价：￥"+total_price);
			// A new order takes its cover from the book data; an existing order shows the local
			// cover picture from the intent, scaled with factor 5.
			if(order_id == null){
				CreatOrderInitData();    //初始化封面数据
			}else{
				confirmbookorder_imageView_bookPhoto.setImageBitmap(BitmapUtil.getBitmapScale(localPic,5));//图片的加载
			}

		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
	}

	private void CreatOrderInitData() throws Exception{
		//新生成的第一个绘本封面封面页
		// 如果数据有一本就显示一本的封面，如果有多本，显示添加封面类型
			if(oneBookIds.size()==1){
				// With exactly one work id the cover fields come from that book. Teacher editing
				// copies the saved cover id, name, title and author. Two or more ids show a
				// placeholder that opens the cover editor when tapped.
				if(studentOrTeacher==0){
					mCoverData.cover_pic =otherStoryBookChoice.get(0).coverLocalPath;
					// Student books carry no cover name, so it is left empty.
					mCoverData.cover_name = "";
					mCoverData.cover_title = otherStoryBookChoice.get(0).work_title;
					mCoverData.cover_author = otherStoryBookChoice.get(0).nick_name;
				}else if(studentOrTeacher==1){
					mCoverData.cover_pic =saveOneBookStoryList.get(0).coverId;
					mCoverData.cover_name = saveOneBookStoryList.get(0).coverName;
					mCoverData.cover_title = saveOneBookStoryList.get(0).storyTitle;
					mCoverData.cover_author = saveOneBookStoryList.get(0).storyAuthor;
				}
				confirmbookorder_imageView_bookPhoto.setImageBitmap(BitmapUtil.getBitmapScale(mCoverData.cover_pic,5));
			}else{
				confirmbookorder_imageView_bookPhoto.setImageResource(R.drawable.bg_editpage_addpage);
				confirmbookorder_imageView_bookPhoto.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						intoCoverPage();
					}
				});
			}
	}
	
	//绘制封面编辑
	private void intoCoverPage(){
		// The editor's choice returns under COVER_PAGE and replaces mCoverData in
		// onActivityResult.
		Intent intent = new Intent(this,CoverActivity.class);
		intent.putExtra("intoName", "printPage");
		startActivityForResult(intent,COVER_PAGE);
	}
	
	
	/**
	 * 进入余额支付的界面
	 */
	private void intoPaymentMethod(){
		// Its result returns under USERLOGIN and is handled by the USERLOGIN branches of
		// onActivityResult, unlike IntoPayMethodPage, which uses BOOKORDER_DATA.
		Intent intent = new Intent(this,PaymentMethodActivity.class);
		intent.putExtra("order_id", bookOrderId);
		intent.putExtra("bookSize", ""+bookSize);
		intent.putExtra("total_price", total_price);
		intent.putExtra("payPath", "paybymyOrder");
		startActivityForResult(intent,USERLOGIN);
	}
	
	
	/***
	 * 进入支付方式页面
	 */
	private void IntoPayMethodPage(){
		// An OK result returns as BOOKORDER_DATA, which closes this screen with RESULT_OK.
		Intent intent = new Intent(this,PaymentMethodActivity.class);
		intent.putExtra("order_id", bookOrderId);
		intent.putExtra("bookSize", ""+bookSize);
		intent.putExtra("total_price", total_price);
		intent.putExtra("payPath", "paybyOrder");
		startActivityForResult(intent,BOOKORDER_DATA);
	}
	
	

	//  调用二维码支付的业务
	public void isBarCode(){
		// Reads mOrderTemp, so it can run only after a successful BOOKORDER_UPLOAD_DATA reply has
		// set it; the payment outcome returns as BARCODE_PAY.
		Intent intent = new Intent(this,EditpageResourceBarCodePayActivity.class);
		intent.putExtra("pay_url", mOrderTemp.pay_url);
		intent.putExtra("order_id", mOrderTemp.orderId);
		startActivityForResult(intent,BARCODE_PAY);
	}
	

	/**
	 * 点击下单，然后上传图片和提交订单
	 * @param view
	 */
	public void ConfirmBookOrderClick(View view){
		//现根据他登陆的信息来瞅正是否为新用户，
		//进入用户登陆的界面
		if(user.userId==null){
			//-----------------新用户，需要去登陆注册---------------
			Intent intent = new Intent(this,UserLoginActivity.class);
			// The login result returns as USERLOGIN; because user still has no userId then,
			// onActivityResult reloads the user instead of finishing.
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent,USERLOGIN);
		}else{
			// The dialog is closed by the reply handler, or by ossUploadCover if it throws.
			StringUtils.startProgressDialog(getApplicationContext());
			// No order_id means a new order: student books upload only the cover, and teacher
			// books upload their data first. With an order_id the existing order is paid from the
			// account balance.
			if(order_id==null){
				if(studentOrTeacher==0){
					ossUploadCover();
				}else if(studentOrTeacher==1){
					//直接上传数据所需的各种书籍资源
					UploadBooks();		//上传存储完成的绘本、绘本文字、图片、声音，根据账务操作封面
				}

			}else{
				balanceOrder();
			}
		}
		
	}	
	/**
	 * 上传文件到服务器
	 */
	private void UploadBooks(){
		// Each press of the order button starts again from the first book.
		UPLOAD_DATA = 0;
		//--------看是否上传过数据---------
		saveOneBookStorieUpload = new ArrayList<SaveOneBookStory>();
		for(int i=0;i<saveOneBookStoryList.size();i++){
			// Keeps a book only when isUpload is "0" and progress is not "2". For example isUpload
			// "1" is skipped, isUpload "0" with progress "2" is skipped, and isUpload "0" with
			// progress "1" is uploaded.
			if(!"0".equals(saveOneBookStoryList.get(i).isUpload )){
			}else if("2".equals(saveOneBookStoryList.get(i).progress )){
			}else{
				//该数据需要上传服务器
				saveOneBookStorieUpload.add(saveOneBookStoryList.get(i));
			}
		}
		//需要上传数据的绘本数据
		isUpload();
	}
	public void isUpload(){
		//--------仅在WiFi下上传绘本资源----------
		if("true".equals(StringUtils.isWifis(getApplicationContext()))){
			// Off WiFi no book data is sent and the flow goes straight to the cover. On WiFi each
			// call starts at most one book upload, at index UPLOAD_DATA, and returns. An empty
			// list, or an index at the list size, falls through to the cover.
			if(UPLOAD_DATA<saveOneBookStorieUpload.size()){
				//----------上传相关资源---------------------
				UploadStoryBookOpen(saveOneBookStorieUpload.get(UPLOAD_DATA));
				return;
			}
		}
		// 上传完数据
		UPLOAD_DATA = 0;
		// The cover goes up only after the book step ends, so the order is always the last
		// request.
		ossUploadCover();
		
	}
	
	public void ossUploadCover(){
		try {
			//------------上传相关数据---------------------
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
			// The object key is the cover prefix plus a 14-digit timestamp to the second plus
			// .jpg, so two uploads in the same second get the same key.
			String testObject =  OSSConfig.UPLOADOBJECT_COVER()+df.format(new Date())+".jpg";
			//上传图片
			if(mCoverData.cover_pic==null||"null".equals(mCoverData.cover_pic)){
				// When there is no cover picture (null or the text "null"), the upload is skipped
				// and the order is created with serverPath as it stands, which is empty unless an
				// earlier upload set it.
				startCreatPrintOrder();
			}else{
				// The reply arrives in handlerLoginInfo as SAVEMYSTORY_UPLOADPHOTO_COVER, which
				// goes on to startCreatPrintOrder.
				orderInterfaceService.uploadFile(this, testObject, mCoverData.cover_pic, SAVEMYSTORY_UPLOADPHOTO_COVER, false);
			}
		} catch (Exception e) {
			// On failure the crash is reported and the dialog closed, and no order is sent.
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			StringUtils.stopProgressDialog();
			e.printStackTrace();
		}
	}
	
	/**
	 * 生成订单，购买商品
	 */
	private void startCreatPrintOrder() {
		// Builds the order from the intent values, the cover fields and the uploaded cover path;
		// isFinish "0" and the fixed express text are set only here.
		BookOrder bookOrder = new BookOrder();
		bookOrder.oneBookId = work_ids;
		bookOrder.realName = name;
		bookOrder.address = address;
		bookOrder.phone = phone;
		bookOrder.bookSize = bookSize;
		bookOrder.bookNum = num;
		bookOrder.bookPrice = price;
		bookOrder.booktotal_price = total_price;
		bookOrder.page_number = page_number;
		bookOrder.bookMessage = bookMessage;
		bookOrder.bookExpress = "普通快递方式预计7个工作人送达";
		bookOrder.isFinish="0";
		// Non-null here, because ConfirmBookOrderClick sends users without a userId to login
		// instead.
		bookOrder.loginId = user.userId;
		bookOrder.cover_pic = serverPath;
		bookOrder.cover_name =mCoverData.cover_name;
		bookOrder.cover_title = mCoverData.cover_title ;
		bookOrder.cover_author = mCoverData.cover_author;
		bookOrder.goods_id = goods_id;
		// The reply returns as BOOKORDER_UPLOAD_DATA; USERLOGIN is passed along as a further
		// request code.
		orderInterfaceService.createPrintOrder(this, bookOrder, BOOKORDER_UPLOAD_DATA, false, USERLOGIN);

	}
	
	//对订单的账户余额操作
		private void balanceOrder(){
			// Shares the BOOKORDER_UPLOAD_DATA reply with new orders, so pay_status "2" finishes
			// the screen and any other status opens QR payment.
			orderInterfaceService.balanceOrder(this, order_id, BOOKORDER_UPLOAD_DATA, false, USERLOGIN);
		}
		
	//----------绘本上传资源属性值---------------------
		private void UploadStoryBookOpen(SaveOneBookStory saveOneBookStory){
			// A new UploadStoryBook is made for each book; USERLOGIN and intoName are set before
			// ossUploadCover starts its upload.
			uploadStoryBook = new UploadStoryBook(this, getApplicationContext(), saveOneBookStory.oneBookId);
			uploadStoryBook.initData(saveOneBookStory.oneBookId);
			uploadStoryBook.USERLOGIN = USERLOGIN;
			uploadStoryBook.intoName = "confirmBookorderActivity";
			uploadStoryBook.ossUploadCover();
		}
	public void OpenPaymentMethod(){
		// Public so other code can call it; it shows the upload success message and then opens the
		// payment method page under BOOKORDER_DATA.
		Toast.makeText(getApplicationContext(), "上传数据成功！", Toast.LENGTH_SHORT).show();
		IntoPayMethodPage();
	}
	
	//------------------数据请求信息----------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			//------------------进入账务余额解析----------------
			if(requestCode==BOOKORDER_DATA&&resultCode==Activity.RESULT_OK){
				// BOOKORDER_DATA covers both the payment method page and the order success page;
				// an OK from either closes this screen with RESULT_OK and no data.
				setResult(Activity.RESULT_OK);
				finish();
			}else if(requestCode==USERLOGIN&&resultCode==Activity.RESULT_OK&&user.userId!=null){
				// user here is the object from before any login. With a userId, a USERLOGIN result
				// comes from ordering or payment, and "true" ends this screen with success.
				String result = data.getStringExtra("result");
				if("true".equals(result)){
					Intent intent = new Intent();
					intent.putExtra("result", "true");
					//设置返回数据
					setResult(Activity.RESULT_OK,intent);
					finish();
				}
			}else if(requestCode==USERLOGIN&&resultCode==Activity.RESULT_OK){
				// Without a userId the result comes from the login screen; "true" reloads the user
				// so the next button press can place the order.
				String result = data.getStringExtra("result");
				if("true".equals(result)){
					//重新取得登陆用户的信息
					user = userService.getLoginUser();
				}
			//------------------二维码支付结果----------------
			}else if(requestCode==BARCODE_PAY&&resultCode==Activity.RESULT_OK){
				// Only "true" counts as paid; any other value keeps this screen open.
				String result = data.getStringExtra("result");
				if("true".equals(result)){
					//  判断是否为普通订单购买
					if(order_id==null){
						//--------------调用订单成功界面----------------------
						Intent intent = new Intent(this,BookOrderSuccessActivity.class);
						// A new order shows the success page, whose OK returns as BOOKORDER_DATA
						// and closes this screen; an existing order returns success directly.
						intent.putExtra("choiceNum", 0);
						intent.putExtra("price", total_price);
						startActivityForResult(intent, BOOKORDER_DATA);
					}else{
						
						Intent intent = new Intent();
						intent.putExtra("result", "true");
						//设置返回数据
						setResult(Activity.RESULT_OK,intent);
						finish();
					}
				}
				//--------------------  更换封面----------------------------------
			}else if(requestCode==COVER_PAGE&&resultCode==Activity.RESULT_OK){		//选中绘本
				String result = data.getStringExtra("result");
				if("true".equals(result)){
					// The editor result replaces all four cover fields and the preview;
					// ossUploadCover later uploads this cover_pic.
					mCoverData.cover_pic = data.getStringExtra("cover_pic");
					mCoverData.cover_name = data.getStringExtra("cover_name");
					mCoverData.cover_title = data.getStringExtra("cover_title");
					mCoverData.cover_author = data.getStringExtra("cover_author");
					confirmbookorder_imageView_bookPhoto.setImageBitmap(BitmapUtil.getBitmapScale(mCoverData.cover_pic,5));
				}
			}
		} catch (Exception e) {
			// Errors here, such as a null data intent on an OK result, are only printed.
			e.printStackTrace();
		}
	}

}
