package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditBottomSecondAdapter;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.DrawingView;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Editor screen for one story page. It loads a stored page's text, background and figures into the
 * views, and keeps the current text style choices in int fields.
 */
@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {
	

	// Right-side tab buttons. In setRightInit they show the background, role, brush and word
	// icons, in order 1 to 4.
	private ImageView edit_center_right_imageView1,edit_center_right_imageView2,
	edit_center_right_imageView3,edit_center_right_imageView4;
	//背景
	private LinearLayout edit_bottom_background;
	//人物
	private LinearLayout edit_bottom_figure;
	//画笔
	private LinearLayout edit_bottom_brush;
	//文字
	private LinearLayout edit_bottom_text;

	//编辑内容底板
	private RelativeLayout edit_center_center_text_voice_relativeLayout;
							
	private EditText edit_center_center_text_voice_editText;
	
	public ImageView edit_center_center_imageView1;
	
	private FrameLayout edit_center_center_frameLayout4;
	//合成bitmap容器
	public FrameLayout edit_center_center_frameLayout3;
	
	//音频播放标志imag
	private ImageView edit_center_center_text_play_imageView1;
	
	private ImageView edit_bottom_text_imageView1,edit_bottom_text_imageView2;
	
	// Swatches 1_1 to 8_1 mark the font colour tags 1 to 8. Swatches 9_1 to 17_1 mark the
	// background colour tags 1 to 9, so tag n uses imagView(n+8)_1.
	private ImageView edit_bottom_text_color_imagView1_1,
	edit_bottom_text_color_imagView2_1,edit_bottom_text_color_imagView3_1,
	edit_bottom_text_color_imagView4_1,edit_bottom_text_color_imagView5_1,
	edit_bottom_text_color_imagView6_1,edit_bottom_text_color_imagView7_1,
	edit_bottom_text_color_imagView8_1,edit_bottom_text_color_imagView9_1,
	edit_bottom_text_color_imagView10_1,edit_bottom_text_color_imagView11_1,
	edit_bottom_text_color_imagView12_1,edit_bottom_text_color_imagView13_1,
	edit_bottom_text_color_imagView14_1,edit_bottom_text_color_imagView15_1,
	edit_bottom_text_color_imagView16_1,edit_bottom_text_color_imagView17_1;
	
	DrawingView drawingView;
	
	//二级菜单adapter
	private EditBottomFigureSecondAdapter bottomFigureSecondAdapter;
	
	//service
	private SaveFigureService saveFigureService;
	//service
	private SaveTextService saveTextService;
	
	private List<Backgrounds> editBottomBGList2 = new ArrayList<Backgrounds>();
	
	//当前背景的类型
	int parentBackground = 0;
	
	// Start values match the null-SaveText look: type 1 (sans serif), size 2 (28sp), colour 1
	// (white), background 2 (black).
	private int editBottomtexttype = 1,editBottomtextSize=2,
			editBottomtextColor=1,editBottomtextBackgroundColor=2;
	
	//是否画过画
	private boolean isBrushOk = false;
    // 定义一个matrix
	@SuppressWarnings("unused")
	private Matrix matrix;
	
	Handler myHandler;
	public List<PageData> editPageList;
	Typeface typeFace1, typeFace2;
	public String oneBookId;
	
	String mCollectResources_type;
	
	
	private void setPageText(SaveOnePageStory sopsTmp) {
		// 文字内容，判断entity类是否存在文字内容，为空则edittext要为空，否则给edittext赋值
		SaveText st;
		// With no textId the page gets empty text and the default style. Otherwise getSaveTextById
		// must return a non-null SaveText, because st is read without a check.
		if(sopsTmp.textId != null && !"".equals(sopsTmp.textId)){
			st = saveTextService.getSaveTextById(sopsTmp.textId);
		}else{
			edit_center_center_text_voice_editText.setText("");
			// 更改文字属性（大小，颜色等属性）
			ChangeText(null);
			return;
		}
		if(st.caption != null && !"".equals(st.caption)){
			edit_center_center_text_voice_editText.setText(st.caption);
		}else {
			edit_center_center_text_voice_editText.setText("");
		}
		// 更改文字属性（大小，颜色等属性）
		ChangeText(st);
		// 是否存在音频文件
		if(st.recordPath != null && !"".equals(st.recordPath)){
			// The play icon shows only when a recording path is stored.
			edit_center_center_text_play_imageView1.setVisibility(View.VISIBLE);
		}else{
			edit_center_center_text_play_imageView1.setVisibility(View.GONE);
		}
	}
	private void setPageBackground(SaveOnePageStory sopsTmp,
			SaveBackGround backGround) {
		if(sopsTmp.backGroundPath != null && !"".equals(sopsTmp.backGroundPath)){
			// backGround is read without a null check here, so callers must pass a non-null
			// SaveBackGround whenever the page has a background path.
			if("1".equals(backGround.backgroundIsphoto)){

				//就加载图片
				edit_center_center_imageView1.setImageURI(Uri.parse(sopsTmp.backGroundPath));
				// The five tags hold, in order: name, page path, the background's own path,
				// isLocalPhoto and type. Code that reads these ids depends on this order.
				edit_center_center_imageView1.setTag(R.id.background_tag_first,
						sopsTmp.backgroundName);
				edit_center_center_imageView1.setTag(R.id.background_tag_second,
						sopsTmp.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_third,
						backGround.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_fourth,
						backGround.isLocalPhoto);
				edit_center_center_imageView1.setTag(R.id.background_tag_fifth,
						backGround.backgroundtype);
				
			}else{
				//网络传输图片判断
				if(!"-1".equals(backGround.isLocalPhoto)){
					if("1".equals(backGround.isLocalPhoto)){
						//本地图片
						edit_center_center_imageView1.setImageResource(
								StringUtils.getResourceByReflects(getApplicationContext(),
										sopsTmp.backGroundPath));
					}else if("0".equals(backGround.isLocalPhoto)){
						//网络图片
						if(sopsTmp.backGroundPath != null && !"".equals(sopsTmp.backGroundPath)){
							edit_center_center_imageView1.setImageURI(Uri.parse(sopsTmp.backGroundPath));
						}else {
							edit_center_center_imageView1.setImageURI(null);
						}
					}
				}
				edit_center_center_imageView1.setTag(R.id.background_tag_first,
						sopsTmp.backgroundName);
				// Non-photo backgrounds store the path with "_small" added, while photo
				// backgrounds store the raw path.
				edit_center_center_imageView1.setTag(R.id.background_tag_second,
						sopsTmp.backGroundPath+"_small");
				edit_center_center_imageView1.setTag(R.id.background_tag_third,
						backGround.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_fourth,
						backGround.isLocalPhoto);
				edit_center_center_imageView1.setTag(R.id.background_tag_fifth,
						backGround.backgroundtype);
			}
		}else{

			edit_center_center_imageView1.setImageDrawable(null);
			edit_center_center_imageView1.setTag(R.id.background_tag_first, null);
			edit_center_center_imageView1.setTag(R.id.background_tag_second,null);
			edit_center_center_imageView1.setTag(R.id.background_tag_third, null);
			edit_center_center_imageView1.setTag(R.id.background_tag_fourth,null);
			// With no background the fifth tag holds "-1" rather than null.
			edit_center_center_imageView1.setTag(R.id.background_tag_fifth,"-1");
		}
		
		// backgroundtype and backgroundLocation must both be numeric when type is set, or parseInt
		// throws. mpo is static, so the value is shared by every user of EditBottomSecondAdapter.
		if(backGround != null && backGround.backgroundtype != null && !"".equals(backGround.backgroundtype)){
			parentBackground = Integer.parseInt(backGround.backgroundtype);
			EditBottomSecondAdapter.mpo = Integer.parseInt(backGround.backgroundLocation);
		}else{
			parentBackground = 0;
			EditBottomSecondAdapter.mpo = -1;
		}
	}
	
	// Rebuilds the figure layer of the page at EditBottomAdapter.mpo, which must be a valid index
	// into editPageList.
	private void setPageFigures() throws Exception {
		// 设置图片
    	edit_center_center_frameLayout3.removeAllViews();
		List<SaveFigure> sfs = saveFigureService.getAllSaveFigureByPageId(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
		for(int i=0;i<sfs.size();i++){
			Bitmap bitmap = null;
			// figurePath names a drawable resource only when figureIsphoto is "0" and isLocalPhoto
			// is "1". In every other case it is a file path. An empty file path leaves bitmap
			// null, and the CustomBitmap is still added.
			if(!"0".equals(sfs.get(i).figureIsphoto) || !"1".equals(sfs.get(i).isLocalPhoto)){
				if(sfs.get(i).figurePath != null && !"".equals(sfs.get(i).figurePath)){
					bitmap = BitmapUtil.getBitmapNormal(sfs.get(i).figurePath);
				}
			}else {
				bitmap = BitmapFactory.decodeResource(this.getResources(),
									StringUtils.getResourceByReflects(getApplicationContext(),
											sfs.get(i).figurePath));
			}
			CustomBitmap cb = new CustomBitmap(bitmap);
			drawingView.deleteView();
			
			cb.photoPath= sfs.get(i).figurePath;
			cb.photoName= sfs.get(i).figureName;
			cb.setId(sfs.get(i).figureId);
			cb.Isphoto = sfs.get(i).figureIsphoto;
			
			// transform, scaleX, centerX and centerY must be numeric strings. parseFloat throws on
			// null or bad text, which ends the method with only the earlier figures added and no
			// message sent.
			cb.rotation= Float.parseFloat(sfs.get(i).transform);
			cb.scale= Float.parseFloat(sfs.get(i).scaleX);
			cb.midPoint= new PointF(Float
 							.parseFloat(sfs.get(i).centerX),
					Float.parseFloat(sfs.get(i).centerY));
			cb.isFlip = sfs.get(i).isFlip;
			// Matrix.setValues reads nine values. A stored array of up to nine numbers fits, and
			// any missing entries stay 0.
			float[] values = new float[9];
			Matrix matrix = new Matrix();
			// If the JSON cannot be parsed, the figure keeps the identity matrix from new
			// Matrix().
			try {
				//解析字符串
				JSONArray jsonArray = new JSONArray(sfs.get(i).matrix);
				for (int j = 0; j < jsonArray.length(); j++) {
					values[j] = Float.valueOf(String.valueOf(jsonArray
								.getDouble(j)));
				}
			
				matrix.setValues(values);
	            
			} catch (JSONException e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			
			cb.isFlip = sfs.get(i).isFlip;
			cb.matrix = matrix;
			// This is read before addBitmap, so three figures get the values 0, 1 and 2.
			cb.i = drawingView.getViews().size();
			drawingView.addBitmap(cb);
		}
    	//发消息
		Message msg = new Message();
		msg.what = 0;
		myHandler.sendMessage(msg);
	}
	/**
	 * 右边上部控制编辑菜单初始化
	 */
	private void setRightInit() {
		//人物图片隐藏
		edit_bottom_figure.setVisibility(View.GONE);
		//画笔隐藏
		edit_bottom_brush.setVisibility(View.GONE);
		//文字隐藏
		edit_bottom_text.setVisibility(View.GONE);
		//编辑编辑内容区域
		edit_center_center_frameLayout4.setVisibility(View.GONE);
		//显示背景
		edit_bottom_background.setVisibility(View.VISIBLE);
		
		edit_center_right_imageView1.setBackgroundResource(
		R.drawable.btn_writestory_background_activated);
		edit_center_right_imageView2.setBackgroundResource(
		R.drawable.btn_writestory_role_normal);
		edit_center_right_imageView3.setBackgroundResource(
		R.drawable.btn_writestory_brush_normal);
		edit_center_right_imageView4.setBackgroundResource(
		R.drawable.btn_writestory_word_normal);
		
		//初始化背景
		if(editBottomBGList2.size() == 0){
			initWheelViewBackGround();
		}
		
		//停止触摸事件
		EditBottomFigureSecondAdapter.stopTouch();
		//不恢复画笔
		isBrushOk = false;
		
		initRollData();
	}
	
	public void initRollData() {
		mCollectResources_type = "background";
	}

	
	
	/**
	 * 修改属性后界面刷新
	 * @param st
	 */
	private void ChangeText(SaveText st){
			// captionFontStyle and captionFontSizeIndex must be empty or numeric. Values other
			// than 1 to 3 for style, or 1 and 2 for size, leave the typeface, size and field
			// unchanged.
			if(st != null){
				//如果字体为空，显示默认字体
				if((st.captionFontStyle == null) || ("".equals(st.captionFontStyle))){
					// An empty font style looks the same as style 1.
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_commn_normal);
					edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
					editBottomtexttype = 1;
				}else if(Integer.parseInt(st.captionFontStyle) == 2){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_happy_normal);
					edit_center_center_text_voice_editText.setTypeface(typeFace1);
					editBottomtexttype = 2;
				}else if(Integer.parseInt(st.captionFontStyle) == 3){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_cool_normal);
					edit_center_center_text_voice_editText.setTypeface(typeFace2);
					editBottomtexttype = 3;
				}else if(Integer.parseInt(st.captionFontStyle) == 1){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_commn_normal);
					edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
					editBottomtexttype = 1;
				}
				
				//判断字体大小
				if((st.captionFontSizeIndex == null) || ("".equals(st.captionFontSizeIndex))){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_big_normal);
					// TextView.setTextSize takes sp here, 28 for "big" and 18 for "small".
					edit_center_center_text_voice_editText.setTextSize(28);
					editBottomtextSize = 2;
				}else if(Integer.parseInt(st.captionFontSizeIndex) == 2){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_big_normal);
					edit_center_center_text_voice_editText.setTextSize(28);
					editBottomtextSize = 2;
				}else if(Integer.parseInt(st.captionFontSizeIndex) == 1){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_small_normal);
					edit_center_center_text_voice_editText.setTextSize(18);
					editBottomtextSize = 1;
				}
				
			}else {
				edit_bottom_text_imageView1.setBackgroundResource(
						R.drawable.ic_writestory_font_commn_normal);
				edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
				edit_bottom_text_imageView2.setBackgroundResource(
						R.drawable.ic_writestory_font_size_big_normal);
				edit_center_center_text_voice_editText.setTextSize(28);
			}
			
			//判断字体颜色
			ChangeTextColor(st);
			//判断字体背景颜色
			ChangeTextBackgroundColor(st);
	}
	
	// Clears all nine background swatches first, so at most one shows as selected after the
	// switch.
	private void ChangeTextBackgroundColor(SaveText st){
		
				edit_bottom_text_color_imagView9_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView10_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView11_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView12_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView13_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView14_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView15_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView16_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView17_1.setBackgroundResource(0);
						
				if(st != null){
					// An empty tag selects the same swatch as tag 2 but uses trancirBlack, not
					// textbackblack.
					if((st.captionBackgroundColorTag == null) || "".equals(st.captionBackgroundColorTag)){
						edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_relativeLayout.setBackgroundColor(
								getResources().getColor(R.color.trancirBlack));
						editBottomtextBackgroundColor = 2;
					}else {
						// The tag must be numeric. An unknown number falls to default, which
						// leaves no swatch selected and keeps the previous layout colour and
						// field.
						int colorNumber = Integer.parseInt(st.captionBackgroundColorTag);
						switch (colorNumber) {
							case 1:
								edit_bottom_text_color_imagView9_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackwhite));
								editBottomtextBackgroundColor = 1;
								break;
							case 2:
								edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackblack));
								editBottomtextBackgroundColor = 2;
								break;
							case 3:
								edit_bottom_text_color_imagView11_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackgreen));
								editBottomtextBackgroundColor = 3;
								break;
							case 4:
								edit_bottom_text_color_imagView12_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackcaramle));
								editBottomtextBackgroundColor = 4;
								break;
							case 5:
								edit_bottom_text_color_imagView13_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackblue));
								editBottomtextBackgroundColor = 5;
								break;
							case 6:
								edit_bottom_text_color_imagView14_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackdeepblue));
								editBottomtextBackgroundColor = 6;
								break;
							case 7:
								edit_bottom_text_color_imagView15_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackbluegreen));
								editBottomtextBackgroundColor = 7;
								break;
							case 8:
								edit_bottom_text_color_imagView16_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackpurple));
								editBottomtextBackgroundColor = 8;
								break;
							case 9:
								edit_bottom_text_color_imagView17_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbacktransparent));
								editBottomtextBackgroundColor = 9;
								break;
							default:
								break;
						}
					}
				}else {
					edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
					edit_center_center_text_voice_relativeLayout.setBackgroundColor(
							getResources().getColor(R.color.textbackblack));
					editBottomtextBackgroundColor = 2;
				}
		
	}
	
	// Same pattern as the background colours, for the eight font swatches. An empty tag or a null
	// st selects white (tag 1).
	private void ChangeTextColor(SaveText st){
		edit_bottom_text_color_imagView1_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView2_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView3_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView4_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView5_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView6_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView7_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView8_1.setBackgroundResource(0);
		if(st != null){
			if((st.captionFontColorTag == null) || "".equals(st.captionFontColorTag)){
				edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
				edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
				editBottomtextColor = 1;
			}else {
				// The tag must be numeric. An unknown number selects no swatch and keeps the
				// previous text colour and editBottomtextColor.
				int colorNumber = Integer.parseInt(st.captionFontColorTag);
				switch (colorNumber) {
					case 1:
						edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
						editBottomtextColor = 1;
						break;
					case 2:
						edit_bottom_text_color_imagView2_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblack));
						editBottomtextColor = 2;
						break;
					case 3:
						edit_bottom_text_color_imagView3_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblue));
						editBottomtextColor = 3;
						break;
					case 4:
						edit_bottom_text_color_imagView4_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textgreen));
						editBottomtextColor = 4;
						break;
					case 5:
						edit_bottom_text_color_imagView5_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textorange));
						editBottomtextColor = 5;
						break;
					case 6:
						edit_bottom_text_color_imagView6_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textdeeporange));
						editBottomtextColor = 6;
						break;
					case 7:
						edit_bottom_text_color_imagView7_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textred));
						editBottomtextColor = 7;
						break;
					case 8:
						edit_bottom_text_color_imagView8_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textpurple));
						editBottomtextColor = 8;
						break;
					default:
						break;
				}
			}
		}else {
			edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
			edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
			editBottomtextColor = 1;
		}
	}
    
}
