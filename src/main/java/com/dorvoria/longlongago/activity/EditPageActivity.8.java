package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.FloatMath;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.DrawingView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity{
	private List<Bitmap> alteredBitmap;
	private SaveTextService saveTextService;
	private List<String> PATH_NAME;
	private List<Long> recordLength;
	private List<String> recordTime;
	public  String oneBookId;
	public  String pageName;
	private SaveOnePageStoryService onePageStoryService;
	private SaveOneBookStoryService oneBookStoryService;
	public  List<PageData> editPageListAdd;
	private SaveBackGroundService saveBackGroundService;
	public  List<PageData> editPageList;
	private FrameLayout edit_center_center_frameLayout1;
	// One flag per page position, read by index mpo. "true" marks changes not yet saved.
	public  static List<String> isSaves = new ArrayList<String>();
	private List<String> textListId;
	private int editBottomtexttype = 1;
	private int editBottomtextSize = 2;
	private int editBottomtextColor = 1;
	private int editBottomtextBackgroundColor = 2;
	private SaveFigureService saveFigureService;
	private  RelativeLayout edit_center_center_text_voice_relativeLayout;
	List<Boolean> isImageAlbum;
	User user;
	UserService userService;
	public ImageView edit_center_center_imageView1;
	private  EditText edit_center_center_text_voice_editText;
	private FrameLayout edit_center_center_frameLayout5;
	private FrameLayout edit_center_center_frameLayout4;
	private Matrix matrix;
	private RelativeLayout edit_center_center_frameLayout6;
	private FrameLayout edit_center_center_frameLayout;
	
	DrawingView drawingView;
	public  String afterText;
	String beforeText;
    // 判断页面是否修改
	public void SavePageIsOk(){
		afterText = getEditText();
		// Save the current page if it is flagged or its text changed, then clear the flag.
		// Otherwise a page never stored in the database is removed.
		if("true".equals(isSaves.get(EditBottomAdapter.mpo)) || isTextChange()){
			savePageData();
			isSaves.set(EditBottomAdapter.mpo, "false");

		}else {
			if ("false".equals(onePageStoryService
					.isIdExit(editPageList.get(EditBottomAdapter.mpo).onePageId))) {
				deletePage(EditBottomAdapter.mpo);
			}
		}
	}
	public  boolean isTextChange(){
		boolean isChange = false;
		// Empty text never counts as a change, so clearing the text alone does not trigger a save.
		// beforeText must be non-null whenever afterText is non-empty.
		if(!"".equals(afterText)){
			if(!beforeText.equals(afterText)){
				isChange = true;
			}
		}
		return isChange;
	}
	public  String getEditText(){
		return edit_center_center_text_voice_editText.getText().toString();
   }
	
	@SuppressLint("SimpleDateFormat")
	public  void savePageData() {

		String screenshots2 = null;
		String screenshots1 = null;
		String burshPaths = null;
		try {
			// Overlay layouts and drawing image views are cleared before the screenshots below are
			// taken. The order of the following steps matters, because savePageMessage uses the
			// results of every earlier step.
			edit_center_center_frameLayout5.setVisibility(View.GONE);
			edit_center_center_frameLayout6.setVisibility(View.GONE);
			if (drawingView.imageView != null) {
				drawingView.imageView.setImageBitmap(null);
			}
			if (drawingView.imageView1 != null) {
				drawingView.imageView1.setImageBitmap(null);
			}
		 // 保存背景图片信息
		
		Backgrounds backgrounds = savePageBackground();
		// 保存文字录音信息
		boolean isText = savePageText();
		// 保存画笔图片信息
		burshPaths = savePageBrush();
		//保存人物信息
		savePageFigure();
		// 获取截图最后的结果
		screenshots2 = savePageScreen();
		// 保存文字截图
		screenshots1 = saveTextScreen(isText);
		
		// 用新截图更新页面列表
		
		if (screenshots2 != null) {
			PageData pageData = new PageData(
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					screenshots2);
			editPageList.set(EditBottomAdapter.mpo, pageData);
				// editPageListAdd keeps a trailing "add" entry after the pages. Same size: replace
				// the page and append the entry. Longer: replace only. Shorter: drop the last
				// item, then append the page and the entry.
				if(editPageList.size() == editPageListAdd.size()){
					editPageListAdd.set(EditBottomAdapter.mpo, pageData);
					editPageListAdd.add(new PageData("add", null));
				}else{
					if(editPageListAdd.size()>editPageList.size()){
						editPageListAdd.set(EditBottomAdapter.mpo, pageData);
					}else{
						editPageListAdd.remove(editPageListAdd.size()-1);
						editPageListAdd.add(pageData);
						editPageListAdd.add(new PageData("add", null));
					}
				}

		}
				// 保存页面完整信息
				savePageMessage(backgrounds, burshPaths, screenshots1,
						screenshots2);
				// Drawn bitmaps are released only after every record above has been written.
				drawingView.RemoveAllBitmap();
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

	}
	/**
	 * 保存人物图片信息
	 */
	private  void savePageFigure() {
		for (int i = 0; i < drawingView.getViews().size(); i++) {
			Matrix matrix = drawingView.getViews().get(i).matrix;
			float[] values = new float[9];
			matrix.getValues(values);
			JSONArray array = new JSONArray();
			for (float fl : values) {
				try {
					array.put(fl);
				} catch (Exception e) {
					CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
					e.printStackTrace();
				}
			}
			// 保存图片大小
			drawingView.getViews().get(i).saveScale = getScale(values[4],
					values[3]);
			// 保存图片中点的X轴位置
			if (drawingView.getViews().get(i).bitmapGlobalX != 0
					&& drawingView.getViews().get(i).bitmapGlobalY != 0) {
				drawingView.getViews().get(i).savecenterX = drawingView.getViews().get(i).bitmapGlobalX
						/ edit_center_center_frameLayout1.getWidth();
				// 保存图片中点的Y轴位置
				drawingView.getViews().get(i).savecenterY = drawingView.getViews().get(i).bitmapGlobalY
						/ edit_center_center_frameLayout1.getHeight();
			} else {
				drawingView.getViews().get(i).savecenterX = 0;
				drawingView.getViews().get(i).savecenterY = 0;
			}
			// 保存图片的角度
			drawingView.getViews().get(i).saveRotation = (int) (Math
					.acos(values[4] / drawingView.getViews().get(i).saveScale)
					* 180 / Math.PI);
			// 由于acos函数的取值范围为0-180，因此按翻转状态和符号将角度换算为360减去该角度

			if ("0".equals(drawingView.getViews().get(i).isFlip)) {
				if ((values[3] < 0 && values[4] < 0)
						|| (values[3] < 0 && values[4] > 0)) {
					drawingView.getViews().get(i).saveRotation = 360
							- drawingView.getViews().get(i).saveRotation;
				}
			} else {
				if ("1".equals(drawingView.getViews().get(i).isFlip)) {
					if ((values[3] > 0 && values[4] < 0)
							|| (values[3] > 0 && values[4] > 0)) {
						drawingView.getViews().get(i).saveRotation = 360
								- drawingView.getViews().get(i).saveRotation;
					}
				}
			}
			// Saved as "width,height", for example "200,300". Empty when there is no bitmap.
			String bitmapWH = "";
			if (drawingView.getViews().get(i).bitmap != null) {
				bitmapWH = drawingView.getViews().get(i).bitmap.getWidth() + ","
						+ drawingView.getViews().get(i).bitmap.getHeight();
			}
			SaveFigure saveFigure = new SaveFigure(
					drawingView.getViews().get(i).getId(),
					drawingView.getViews().get(i).photoName,
					drawingView.getViews().get(i).photoPath,
					drawingView.getViews().get(i).savecenterX + "",
					drawingView.getViews().get(i).savecenterY + "",
					drawingView.getViews().get(i).saveRotation + "",
					drawingView.getViews().get(i).saveScale + "",
					drawingView.getViews().get(i).saveScale + "", oneBookId,
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					drawingView.getViews().get(i).Isphoto, array.toString(),
					drawingView.getViews().get(i).isFlip, "", "0", bitmapWH,
					drawingView.getViews().get(i).isLocalPhoto);
			// Insert when the id is unknown, else update. The same pattern is used for pages,
			// texts and books.
			if ("false".equals(saveFigureService
					.isIdExit(drawingView.getViews().get(i).getId()))) {
				saveFigureService.save(saveFigure);
			} else {
				saveFigureService.updateSaveFigureById(saveFigure);
			}
		}

	}
	public float getScale(float x, float y) {
		// Stays -1 only if sqrt throws.
		float mscale = -1f;
		try {
			mscale = FloatMath.sqrt(x * x + y * y);
		} catch (IllegalArgumentException e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return mscale;
	}
	/**
	 * 保存结束时所有信息
	 */
	private  void savePageMessage(Backgrounds backgrounds,
			String burshPaths, String screenshots1, String screenshots2) {
		// Page records use a millisecond stamp; file names use seconds.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		SaveOnePageStory onePageStory = new SaveOnePageStory(
				editPageList.get(EditBottomAdapter.mpo).onePageId, oneBookId,
				EditBottomAdapter.mpo + 1, screenshots1, screenshots2,
				backgrounds.backgroundPhoto, burshPaths,
				textListId.get(EditBottomAdapter.mpo), null,
				backgrounds.backgroundIsphoto, df.format(new Date()),
				backgrounds.bakcgroundName);
		if ("false".equals(onePageStoryService
				.isIdExit(editPageList.get(EditBottomAdapter.mpo).onePageId))) {
			onePageStoryService.save(onePageStory);
		} else {
			onePageStoryService.updateSaveOnePageStory(onePageStory);
		}
	}
	 // 保存页面截图
	private  String savePageScreen(){
		String screenshots2;
		try {

			// The page folder is emptied first, so each page keeps only its newest screenshot. On
			// any failure this returns null and the page list is left as it was.
			String screen2 = SystemData.SCREENSHOTS2 + "/" + oneBookId + "/"
					+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
			File fileScreen2 = new File(screen2);
			if (fileScreen2.exists()) {
				FileUtils.deleteSdcardFolder(getApplicationContext(), screen2);
			}
			fileScreen2.mkdirs();

			// Text overlay hidden for the page shot. It is shown only for the text shot below,
			// then hidden again.
			edit_center_center_frameLayout4.setVisibility(View.GONE);

			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			screenshots2 = screen2 + df.format(new Date())
					+ "_screenshots2.jpg";
			BitmapUtil.savePic(BitmapUtil.takeScreenShot(EditPageActivity.this,
					(int) StringUtils.getViewPointF(
							edit_center_center_frameLayout1).x,
					(int) StringUtils.getViewPointF(
							edit_center_center_frameLayout1).y,
					edit_center_center_imageView1.getWidth(),
					edit_center_center_imageView1.getHeight()), screenshots2);

		} catch (Exception e) {
			screenshots2 = null;
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return screenshots2;
	}
	private  String saveTextScreen(boolean isText){
		String screenshots1 = null;
		try {
			if (isText) {
				// Zero width means the text layout has no size yet. No text screenshot is taken
				// and null is returned.
				if (edit_center_center_text_voice_relativeLayout.getWidth() != 0) {
					String screen1 = SystemData.SCREENSHOTS1 + "/" + oneBookId
							+ "/"
							+ editPageList.get(EditBottomAdapter.mpo).onePageId
							+ "/";

					File fileScreen1 = new File(screen1);
					if (fileScreen1.exists()) {
						FileUtils.deleteSdcardFolder(getApplicationContext(),
								screen1);
					}
					fileScreen1.mkdirs();

					edit_center_center_frameLayout4.setVisibility(View.VISIBLE);
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
					screenshots1 = screen1 + df.format(new Date())
							+ "_screenshots1.png";
					BitmapUtil.savePicPng(
							BitmapUtil.takeScreenShot1(EditPageActivity.this,
									0, 0,
									edit_center_center_text_voice_relativeLayout
											.getWidth(),
									edit_center_center_text_voice_relativeLayout
											.getHeight(),
									edit_center_center_text_voice_relativeLayout),
							screenshots1);
					edit_center_center_frameLayout4
							.setVisibility(View.GONE);
				}

			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return screenshots1;
	}
	private  String savePageBrush(){
		String burshPaths = null;
		try {
			// alteredBitmap may be shorter than the page count, and entries may be null. Either
			// way no brush path is saved.
			if (alteredBitmap.size() >= EditBottomAdapter.mpo + 1) {
				if (alteredBitmap.get(EditBottomAdapter.mpo) != null) {
					String burshPath = SystemData.BRUSHSAVEPATH + "/"
							+ oneBookId + "/"
							+ editPageList.get(EditBottomAdapter.mpo).onePageId
							+ "/";
					File fileburshPath = new File(burshPath);
					if (!fileburshPath.exists()) {
						FileUtils.deleteSdcardFolder(getApplicationContext(),
								burshPath);
					}
					fileburshPath.mkdirs();
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
					burshPaths = burshPath + df.format(new Date())
							+ "_brush.png";
					File fileBrush = new File(burshPaths);
					if (fileBrush.exists()) {
						fileBrush.delete();
					}
					BitmapUtil.saveJpegs(
							alteredBitmap.get(EditBottomAdapter.mpo), fileBrush);
				}
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return burshPaths;
	}
	private  boolean savePageText(){
		boolean isText = false;
		// 保存文字数据	
		if (textListId.size() < EditBottomAdapter.mpo + 1) {
			textListId.add(saveTextService.getTextID());
		} else {
			if (textListId.get(EditBottomAdapter.mpo) == null
					|| "".equals(textListId.get(EditBottomAdapter.mpo))) {
				textListId.set(EditBottomAdapter.mpo,
						saveTextService.getTextID());
			}
		}
		if (edit_center_center_text_voice_editText.getText().toString() != null
				&& !""
						.equals(edit_center_center_text_voice_editText
								.getText().toString())) {
			isText = true;
		}

		// Share of frame height not covered by the text layout. Example: frame 800 with text 200
		// gives 0.75.
		float localScale = (float) (edit_center_center_frameLayout1.getHeight() - edit_center_center_text_voice_relativeLayout
				.getHeight())
				/ edit_center_center_frameLayout1.getHeight();
		
		SaveText saveText = new SaveText(textListId
				.get(EditBottomAdapter.mpo),
				edit_center_center_text_voice_editText.getText().toString(), ""
						+ editBottomtexttype, ""
						+ editBottomtextSize, "" + editBottomtextColor, ""
						+ editBottomtextBackgroundColor,
				PATH_NAME.get(EditBottomAdapter.mpo), ""
						+ String.valueOf(recordLength
								.get(EditBottomAdapter.mpo)), recordTime
						.get(EditBottomAdapter.mpo), oneBookId,
				editPageList.get(EditBottomAdapter.mpo).onePageId,
				EditBottomAdapter.mpo, "" + localScale);
		if ("false".equals(saveTextService.isIdExit(textListId
				.get(EditBottomAdapter.mpo)))) {
			saveTextService.save(saveText);
		} else {
			saveTextService.updateSaveTextBySave(saveText);
		}
		return isText;
	}

	// 保存背景图片信息
	private Backgrounds savePageBackground() {
        // Expected to be "true" or "false". Any other value saves nothing and returns a null path.
        String isbackgroundExit = saveBackGroundService.getSaveBackGroundIsExitByBP(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
        Backgrounds backgrounds = new Backgrounds();
        String backgroundPath = null;
        String backgroundName = null;
        String name = (String)edit_center_center_imageView1.getTag(R.id.background_tag_first);
        String path = (String)edit_center_center_imageView1.getTag(R.id.background_tag_third);
        String isLocalPhoto = (String)edit_center_center_imageView1.getTag(R.id.background_tag_fourth);
        String type = (String)edit_center_center_imageView1.getTag(R.id.background_tag_fifth);
        backgrounds.backgroundIsphoto = null;
		if ("false".equals(isbackgroundExit)) {
			String backgroundIsphoto;
			// "1" marks an album picture, "0" anything else.
			if (isImageAlbum.get(EditBottomAdapter.mpo)) {
				backgroundIsphoto = "1";
			} else {
				backgroundIsphoto = "0";
			}
			backgroundPath = path;
			backgroundName = name;
			SaveBackGround saveBackGround = new SaveBackGround(
					backgroundPath, oneBookId,
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					backgroundIsphoto, type,
					""+EditBottomAdapter.mpo, backgroundName, "", "0", isLocalPhoto);
			saveBackGroundService.save(saveBackGround);
			backgrounds.backgroundIsphoto = backgroundIsphoto;
		} else {
			if ("true".equals(isbackgroundExit)) {
				SaveBackGround saveBackGrounds = saveBackGroundService
						.getSaveBackGround(
								oneBookId,
								editPageList.get(EditBottomAdapter.mpo).onePageId);
				// The record is updated only when the tagged path is non-empty and differs from
				// the stored one. Otherwise the stored path is kept, and the name and isphoto stay
				// null.
				if (path != null && !"".equals(path)) {
					if (!path.equals(saveBackGrounds.backGroundPath)) {
						String backgroundIsphoto;
						if (isImageAlbum.get(EditBottomAdapter.mpo)) {
							backgroundIsphoto = "1";
						} else {
							backgroundIsphoto = "0";
						}
						backgroundPath = path;
						backgroundName = name;
						SaveBackGround saveBackGround = new SaveBackGround(
								backgroundPath, oneBookId,
								editPageList.get(EditBottomAdapter.mpo).onePageId,
								backgroundIsphoto, type, ""+EditBottomAdapter.mpo, backgroundName,
								"", "0",isLocalPhoto);
						saveBackGroundService
								.updateSaveBackGroundByBP(saveBackGround);
						backgrounds.backgroundIsphoto = backgroundIsphoto;
					} else {
						backgroundPath = saveBackGrounds.backGroundPath;
					}
				}
			}
		}
		backgrounds.backgroundPhoto = backgroundPath;
		backgrounds.bakcgroundName = backgroundName;
		return backgrounds;
	}
	
	/**
	 * 保存书本
	 */
	public  void saveBook() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		String coverPath = null;
		String userId = "";
		user = userService.getLoginUser();
		// A missing user id is saved as an empty string.
		if (user.userId != null) {
			userId = user.userId;
		}
		SaveOneBookStory oneBookStory = new SaveOneBookStory(oneBookId, "", "",
				coverPath, df.format(new Date()), "0", "0",
				null, userId, "0", "0", null);
		if ("false".equals(oneBookStoryService.isBookExit(oneBookId))) {
			oneBookStoryService.save(oneBookStory);
		} else {
			oneBookStoryService.updateSaveOneBookStoryId(oneBookStory);
		}
		Toast.makeText(getApplicationContext(), "保存成功！", Toast.LENGTH_SHORT);
			
	}
	public  void MainTitleClick(View view) {
		String isLogin = userService.getIsLoginUser();
		if ("true".equals(isLogin)) {
			user = userService.getLoginUser();
			afterText = getEditText();
			if ("true".equals(isSaves.get(EditBottomAdapter.mpo))
					|| isTextChange()) {
				savePageData();
			} else {
				// A list holding only one entry is saved even without changes.
				if (editPageListAdd.size() == 1) {
					savePageData();
				}
			}

			saveBook();
			/** 停止页面音频播放 */
			stopRecordStart();
			Intent intent = new Intent(EditPageActivity.this,
					CoverActivity.class);
			intent.putExtra("oneBookId", oneBookId);
			intent.putExtra("userId", user.userId);
			// Drawing area passed as "width,height" floats, for example "720.0,960.0".
			intent.putExtra("draw_size",
					(float) edit_center_center_frameLayout.getWidth() + ","
							+ (float) edit_center_center_frameLayout.getHeight());
			// Request code 3 for the cover screen, 5 for login.
			startActivityForResult(intent, 3);
		} else {
			Intent intent = new Intent(EditPageActivity.this,
					UserLoginActivity.class);
			intent.putExtra("intopage", "editPage");
			startActivityForResult(intent, 5);

		}

	}
	@Override
	public  void leftBtnClick(View view) {
		try {
			afterText = getEditText();
			if ("true".equals(isSaves.get(EditBottomAdapter.mpo))
					|| isTextChange()) {
				savePageData();
				saveBook();
			} else if (editPageList.size() > 1) {
				saveBook();
			} else {
				if ("true".equals(oneBookStoryService.isBookExit(oneBookId))) {
					if (editPageListAdd.size() == 1) {
						savePageData();
					}
				}
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		// A result is returned only when opened from the edit page.
		if("editPage".equals(pageName)){
			Intent intents = new Intent();
			intents.putExtra("result", "true");
			setResult(RESULT_OK, intents);
		}
		finish();
		exitAnim();
		// The static flag list becomes null here and must be reassigned before this activity reads
		// it again.
		isSaves = null;
		super.leftBtnClick(view);
	}

	
}
