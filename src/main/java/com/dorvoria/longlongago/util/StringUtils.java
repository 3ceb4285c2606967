/*
 * Static helpers for an Android app: they turn JSON text into maps and lists, map colour codes to
 * hex strings and back, report network state, show shared progress dialogs, convert a 3x3 matrix
 * to and from a six-number string, look up drawable ids by name through reflection, and resize
 * windows. The only shared state is the three static dialog fields, so each dialog kind needs its
 * start method called before its progress setter or stop method has any effect. The matrix string
 * written by getMatrixValue is the format that getSavedMatrix and getValues read back.
 */
package com.dorvoria.longlongago.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.widget.MyProgressDialog;
import com.dorvoria.longlongago.widget.MyProgressDialogs;
import com.dorvoria.longlongago.widget.StartProgressDialogs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {
	/**
	 * One instance per dialog kind for the whole process; each stop method clears its field, so
	 * the next start builds a new dialog with the new context.
	 */
	private static MyProgressDialog progressDialog = null;
	private static MyProgressDialogs progressDialogs = null; 
	private static StartProgressDialogs startProgressDialogs= null;
  
	/*去掉多余空格*/
	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// The \s alternative already covers tabs, returns and newlines, so every whitespace
			// character is removed, including spaces between words; null input gives "".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = null;
			m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}
	
	/*获取当前控件对于屏幕的真实X和Y坐标*/
	public static PointF getViewPointF(View view) {
		// getLocationOnScreen fills index 0 with x and index 1 with y in absolute screen pixels,
		// not coordinates relative to the parent.
		int[] location = new int[2]; 
		view.getLocationOnScreen(location); 
		int x = location[0];  
		int y = location[1]; 
		System.out.println("x:" + x + "y:"+ y);
		System.out.println("图片各个角Left：" + view.getLeft() + "Right：" + view.getRight() + "Top：" + view.getTop() + "Bottom：" + view.getBottom());
		PointF pointF=new PointF(x, y);
		return pointF;
	}
	/*Json转换成Map格式*/
	@SuppressWarnings("unchecked")
	public static Map<String, Object> getMapForJson(Context context,String jsonStr) {
		Map<String, Object> map;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			@SuppressWarnings("rawtypes")
			Iterator keyIter = jsonObject.keys();
			// Values keep their org.json types, so a nested object stays a JSONObject rather than
			// becoming a Map; key order is not kept.
			map = new HashMap();
			while(keyIter.hasNext()) {
				String key = (String) keyIter.next();
				Object value = jsonObject.get(key);
				map.put(key, value);
			}
			return map;	
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();	
			// Any parse failure is reported through CrashTyCatch and yields null, so callers must
			// null-check.
			return null;
		}
    }
	
	/* Json转换成List<Map<String, Object>>格式 */
	public static List<Map<String, Object>> getlistForJson(Context context,String jsonStr) {
		List<Map<String, Object>> list = null;
		try {
			 JSONArray jsonArray= new JSONArray(jsonStr);
			 // The list is created before the loop, so a failure on a later element returns the
			 // items already added; only a failure to parse the array itself returns null.
			 list=new ArrayList<Map<String,Object>>();
			 for (int i = 0; i < jsonArray.length(); i++) {			
					// Each element is serialised and reparsed through getMapForJson; an element
					// that is not an object throws ClassCastException, which ends the loop through
					// the catch.
					JSONObject jsonObj=(JSONObject) jsonArray.get(i);
					Map<String, Object> map=StringUtils.getMapForJson(context,jsonObj.toString());			
					list.add(map);
				}	
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		return list;
   }
	
	/*验证电话号码是否合法*/
   public static boolean isMobileNO(String mobiles) {  
       boolean b = false;  
       // matches() needs the whole string to fit, so only exactly eleven digits starting with 1
       // pass; spaces or a leading + fail.
       String telRegex = "[1]\\d{10}"; // "[1]"代表第1位为数字1，"\\d{10}"代表后面是可以是0～9的数字，有10位。  
       if (TextUtils.isEmpty(mobiles))  
           b = false;  
       else  
           b = mobiles.matches(telRegex);  
       return b;  
   }
   
   /*设置字体默认颜色*/
   public static String getTextColor(String colorSize){
	   // Codes outside "1" to "8", or null, give "", which callers get instead of a colour.
	   String	color="";
	   if ("1".equals(colorSize)) {//白色
			color="ffffff";
		}else if ("2".equals(colorSize)) {//黑色
			color="000000";
		}else if ("3".equals(colorSize)) {//浅蓝色
			color="67B3DD";
		}else if ("4".equals(colorSize)) {//深绿色
			color="71BF42";
		}else if ("5".equals(colorSize)) {//浅黄色
			color="FEDF6B";
		}else if ("6".equals(colorSize)) {//橙色
			color="FDA947";
		}else if ("7".equals(colorSize)) {//红色
			color="FC302D";
		}else if ("8".equals(colorSize)) {//紫色
			color="9C49B6";
		}
	   return color;
   }
   /*颜色转换数字*/
   public static String getTextColorToNum(String colorSize){
	   String	color="";
	   // Matching is exact and case-sensitive, and any unmatched value, null included, falls back
	   // to "1", so this is not a strict inverse of getTextColor.
	   if ("ffffff".equals(colorSize)) {//白色
			color="1";
		}else if ("000000".equals(colorSize)) {//黑色
			color="2";
		}else if ("67B3DD".equals(colorSize)) {//浅蓝色
			color="3";
		}else if ("71BF42".equals(colorSize)) {//深绿色
			color="4";
		}else if ("FEDF6B".equals(colorSize)) {//浅黄色
			color="5";
		}else if ("FDA947".equals(colorSize)) {//橙色
			color="6";
		}else if ("FC302D".equals(colorSize)) {//红色
			color="7";
		}else if ("9C49B6".equals(colorSize)) {//紫色
			color="8";
		}else {
			color="1";
		}
	   return color;
   }
   /*颜色转换成字体背景颜色*/
   public static String getTextBackColor(String colorSize){
	   // This palette differs from getTextColor's apart from codes 1 and 2; an unknown code yields
	   // "".
	   String color="";
	   if ("1".equals(colorSize)) {//白色
		   color="FFFFFF";
		}else if ("2".equals(colorSize)) {//黑色
			   color="000000";
		}else if ("3".equals(colorSize)) {//深绿色
			   color="17A200";
		}else if ("4".equals(colorSize)) {//深黄色
			   color="724000";
		}else if ("5".equals(colorSize)) {//深蓝色
			   color="0087CC";
		}else if ("6".equals(colorSize)) {//深青蓝色
			   color="006089";
		}else if ("7".equals(colorSize)) {//青色
			   color="008189";
		}else if ("8".equals(colorSize)) {//桃紫色
			   color="A2007E";
		} 
	   return color;
   }
   // 背景颜色转换数字
   public static String getTextBackColorToNum(String colorSize){
	   String color="";
	   // Only uppercase hex strings match; anything unmatched maps to "2", unlike the "1" default
	   // of getTextColorToNum.
	   if ("FFFFFF".equals(colorSize)) {//白色
		   color="1";
		}else if ("000000".equals(colorSize)) {//黑色
			   color="2";
		}else if ("17A200".equals(colorSize)) {//深绿色
			   color="3";
		}else if ("724000".equals(colorSize)) {//深黄色
			   color="4";
		}else if ("0087CC".equals(colorSize)) {//深蓝色
			   color="5";
		}else if ("006089".equals(colorSize)) {//深青蓝色
			   color="6";
		}else if ("008189".equals(colorSize)) {//青色
			   color="7";
		}else if ("A2007E".equals(colorSize)) {//桃紫色
			   color="8";
		}else {
		   color="2";
		}
	   return color;
   }
   
   /*判断是否有网络连接*/
   public static String isWifis(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null NetworkInfo means there is no active network, which falls through to "false".
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null) {
			if(info.getType() == ConnectivityManager.TYPE_WIFI) {
				System.out.println("wifi网络连接==============");
				return "true";  
		    } else if(info.getType() == ConnectivityManager.TYPE_MOBILE){
		    	 System.out.println("3G网络连接==============");
		    	 // Mobile connections return the distinct string "trues", so callers compare
		    	 // strings to tell Wi-Fi ("true") from mobile.
		    	 return "trues";  
		    } else if(info.getType() == ConnectivityManager.TYPE_MOBILE_DUN){
		    	 System.out.println("3G网络连接==============");
		    	 return "trues"; 
		    }
			
		} 
		return "false";
	}
   /*判断是wifi还是2g/3g/4g*/
   public static String getCurrentNetType(Context context)  
   {  
       // "0" is also what remains for connection types other than Wi-Fi and mobile, and for mobile
       // subtypes missing from the lists below, so "0" does not always mean offline.
       String type = "0";  
       ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
       NetworkInfo info = cm.getActiveNetworkInfo();  
       if (info == null)  
       {  
           type = "0";  
       }  
       else if (info.getType() == ConnectivityManager.TYPE_WIFI)  
       {  
           type = "WIFI";  
       }  
       else if (info.getType() == ConnectivityManager.TYPE_MOBILE)  
       {  
           int subType = info.getSubtype();  
           if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_GPRS  
                   || subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_IDEN  
                   || subType == TelephonyManager.NETWORK_TYPE_EDGE)  
           {  
               type = "2G";  
           }  
           else if (subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_HSDPA  
                   || subType == TelephonyManager.NETWORK_TYPE_EVDO_0 || subType == TelephonyManager.NETWORK_TYPE_EVDO_A  
                   || subType == TelephonyManager.NETWORK_TYPE_EVDO_B  
                   || subType == TelephonyManager.NETWORK_TYPE_HSPA || subType == TelephonyManager.NETWORK_TYPE_HSUPA  
                   || subType == TelephonyManager.NETWORK_TYPE_HSPAP||subType==TelephonyManager.NETWORK_TYPE_EHRPD)  
           {  
               type = "3G";  
           }  
           else if (subType == TelephonyManager.NETWORK_TYPE_LTE)  
           {  
               type = "4G";  
           }   
       }  
       return type;  
   } 
   
   /*加载进度dialog*/
   public static void startProgressDialog(Context context) {
		// loading框
		if (progressDialog == null) {
			progressDialog = MyProgressDialog.createDialog(context);
			progressDialog.setMessage("");
		}
		// Calling start again while the dialog is showing is a no-op, so repeated calls do not
		// stack dialogs.
		if(!progressDialog.isShowing()) {
			// The window type is set before show(), since a window's type has to be fixed before
			// it is added.
			progressDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			progressDialog.show();			
		}
   }
   /*停止进度dialog*/
   public static void stopProgressDialog() {
	   if (progressDialog != null) {
		   progressDialog.dismiss();
		   progressDialog = null;
	   }
   }

   /*加载进度dialogs*/
   public  static void startProgressDialogs(Context context,int prog){//进度
	   if (progressDialogs==null) {
		   progressDialogs = MyProgressDialogs.createDialog(context);
		   // The message is set only when the dialog is created; a later call with a new prog just
		   // shows the existing dialog, so updates go through setProgressMessage.
		   progressDialogs.setMessage("下载进度"+prog+"%",prog);
	   }
	   progressDialogs.show();
   }
   
   /*设置进度*/
   public static void setProgressMessage(int prog){
	   if (progressDialogs!=null) {
		   // Before startProgressDialogs has run, or after stopProgressDialogs, the field is null
		   // and the update is dropped.
		   progressDialogs.setMessage("下载进度"+prog+"%",prog);
	   }
   }
   
   /*停止进度dialogs*/
   public  static void stopProgressDialogs(){
	   if (progressDialogs != null) {
		   progressDialogs.dismiss();
		   progressDialogs = null;
	   }
   }
   
   /*加载进度dialogs*/
   public  static void startStartProgressDialogs(Activity context,int prog){//进度
	   if (startProgressDialogs==null) {
		   startProgressDialogs = StartProgressDialogs.createDialog(context);
		   // As with startProgressDialogs, prog is applied only on creation; later values go
		   // through setStartProgressMessage.
		   startProgressDialogs.setMessage(prog+"%");
	   }
	   startProgressDialogs.show();
   }
   
   /*设置进度*/
   public static void setStartProgressMessage(int prog){
	   if (startProgressDialogs!=null) {
		   startProgressDialogs.setMessage(prog+"%");
	   }
   }
   
   /*停止进度dialogs*/
   public  static void stopStartProgressDialogs(){
	   if (startProgressDialogs != null) {
		   startProgressDialogs.dismiss();
		   startProgressDialogs = null;
	   }
   }

   /*设置笔的颜色*/
   public static int getColor(Context context,int allColors){
	   // Codes 1 to 7 pick one of seven colour resources; any other value gets the same resource
	   // as 1.
	   int color=0;
	   switch (allColors) {
		case 1:
			color=context.getResources().getColor(R.color.notaionred);
			break;
		case 2:
			color=context.getResources().getColor(R.color.notaionorange);
			break;
		case 3:
			color=context.getResources().getColor(R.color.notaionyello);
			break;
		case 4:
			color=context.getResources().getColor(R.color.notaiongreen);
			break;
		case 5:
			color=context.getResources().getColor(R.color.notaionlightblue);
			break;
		case 6:
			color=context.getResources().getColor(R.color.notaionblue);
			break;
		case 7:
			color=context.getResources().getColor(R.color.notaionperple);
			break;
		default:
			color=context.getResources().getColor(R.color.notaionred);
			break;
		}
	   return color;
   }
   /**
    * Maps pen code 1, 2 or 3 to 12, 18 or 28; any other code gives 12.
    */
   public static int getTextSize(int allPen){
	   int textSize;
	   switch (allPen) {
		case 1:
			textSize=12;
			break;
		case 2:
			textSize=18;
			break;
		case 3:
			textSize=28;
			break;
		default:
			textSize=12;
			break;
		}
	   return textSize;
   }
   /*设置笔的大小*/
   public static void geBrushSize(int allPen,Paint paint){
	   // Sets the stroke width on the paint passed in rather than returning it: code 2 gives the
	   // thinnest line (2), 3 the thickest (9), and 1 or anything else gives 4.
	   switch (allPen) {
		case 1:
			paint.setStrokeWidth(4f);
			break;
		case 2:
			paint.setStrokeWidth(2f);
			break;
		case 3:
			paint.setStrokeWidth(9f);
			break;
		default:
			paint.setStrokeWidth(4f);
			break;
		}
   }
   /*获取随机数*/
   public static String getUUId(){
	   UUID uuid = UUID.randomUUID();
	   // Removing the four dashes and uppercasing leaves a 32-character hex string.
	   return uuid.toString().replace("-", "").toUpperCase();   
   }
   
   /**
    * 通过图片名字得到该图片资源R文件中的int值
    * @param context 
    * @param imageName
    * @return
    */
   @SuppressWarnings("rawtypes")
	public static int getResourceByReflect(Context context, String imageName) {
	   int r_id = -1;
	   // Null or empty names skip reflection and return -1, the same value as a missing drawable.
	   if (imageName != null && !"".equals(imageName)) {
		   Class drawable = R.drawable.class;
			Field field;
			try {
			   field = drawable.getField(imageName);
			   // The field is static, so the argument passed to getInt is ignored; a name without
			   // a matching public field throws NoSuchFieldException and ends in -1.
			   r_id = field.getInt(field.getName());
		   } catch (Exception e) {
		   	CrashTyCatch.sendCrashToWeb(context, e);
			 r_id = -1;
			   Log.e("ERROR", "PICTURE NOT　FOUND！");
		   }
		   System.out.println(r_id);
		} 
       
       return r_id;
   }
   
   /*获取当前图片路劲是否合法*/
   public static String isPath(Context context, String imageName) {
		String path = "";
		int pathId = getResourceByReflect(context, imageName);
		// The id comes back as a decimal string, or "" when getResourceByReflect gives -1, so
		// callers test for "" rather than -1.
		if (pathId != -1) {
			path = pathId + "";
		}
		return path;
   }
   
   /*判断当前是文本还是图片 1文字 0图片*/
   public static String IsPhoto(String isPhoto){
	   // Swaps "1" and "0"; any other value, null included, yields "1".
	   String backgroundIsphoto = "1";
	   if ("1".equals(isPhoto)) {//文字
		   backgroundIsphoto = "0";
		}else if("0".equals(isPhoto)){//图片
			backgroundIsphoto = "1";
		}
	   return backgroundIsphoto;
   }
   
   /*解析矩阵参数 9个参数-转换字符串*/
   public static String getMatrixValue(Context context, String serverMatrix){
	   String serverName = "";
	   float[] values = new float[9]; 
	   try {
		   JSONArray re1 = new JSONArray(serverMatrix);
		   for (int i=0;i<re1.length();i++) {
			   // Each number is read as a double and narrowed to float through its string form;
			   // the loop assumes at most nine entries.
			   values[i]=Float.valueOf(String.valueOf(re1.getDouble(i)));
		   }
		   // Only the six affine entries are kept, in index order 0,3,4,1,2,5 (scale X, skew Y,
		   // scale Y, skew X, translate X, translate Y); for [1,0,10,0,1,20,0,0,1] the result is
		   // "1.0,0.0,1.0,0.0,10.0,20.0".
		   serverName =values[0]+","+values[3]+","+values[4]+","+values[1]+","+values[2]+","+values[5];
	   } catch (JSONException e) {
		   CrashTyCatch.sendCrashToWeb(context, e);
		   e.printStackTrace();
	   }
 	  // This runs even after a parse failure, when the result is still "" and the array holds
 	  // whatever was filled before the error.
 	  Log.e("tag", values[6]+" , "+values[7]+" , "+values[8]+" , "+values[0]+" , "+values[4]+" , "+values[1]+" , "+values[3]+" , "+values[2]+" , "+values[5]);
 	  return serverName;
   }
   
   /*把参数设置到矩阵中返回矩阵*/
   public static Matrix getSavedMatrix(String result){
	   Matrix matrix=null;
	   if (result!=null) {
			float[] values = new float[9];
			matrix = new Matrix();
			// Reads the six fields in the order getMatrixValue writes them, so
			// "1.0,0.0,1.0,0.0,10.0,20.0" restores index 2 to 10 and index 5 to 20; fewer than six
			// fields throws.
			String[] re= result.split(",");
			values[Matrix.MSCALE_X]=Float.valueOf(String.valueOf(re[0]));
			values[1] =Float.valueOf(String.valueOf(re[3]));
			values[2] =Float.valueOf(String.valueOf(re[4]));
			values[3]=Float.valueOf(String.valueOf(re[1]));
			values[4]=Float.valueOf(String.valueOf(re[2]));
			values[Matrix.MTRANS_Y]=Float.valueOf(String.valueOf(re[5]));
			// The perspective row is fixed at 0, 0, 1, so only affine transforms survive the round
			// trip.
			values[6] = 0;  
			values[7] = 0;  
			values[8] = 1;  
			matrix.setValues(values);
			Log.e("tag", values[6]+" , "+values[7]+" , "+values[8]+" , "+values[0]+" , "+values[4]+" , "+values[1]+" , "+values[3]+" , "+values[2]+" , "+values[5]);
		}
	   return matrix;
   }
   public static String getValues(Context context,String result){
	   float[] values = new float[9];
	   // getSavedMatrix returns null when result is null; getValues needs a non-null string in the
	   // six-field format.
	   Matrix matrix=getSavedMatrix(result);
	  
	   matrix.getValues(values);
	   
	   JSONArray array = new JSONArray();
		 // Each float is widened to double for the JSON array, giving all nine entries in Matrix
		 // index order.
		 for (double p : values) {
			try {
				array.put(p);
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context, e);
				e.printStackTrace();
			}
		}
	   
	   return array.toString();
   }
   
   @SuppressWarnings("rawtypes")
   public static int getResourceByReflects(Context context, String imageName) {
   // The start time is used only for the elapsed-milliseconds log below.
   long num1=System.currentTimeMillis();
       Class drawable = R.drawable.class;
       Field field;
       int r_id;
       try {
           field = drawable.getField(imageName);
           r_id = field.getInt(field.getName());
       } catch (Exception e) {
       	CrashTyCatch.sendCrashToWeb(context, e);
       	// Unlike getResourceByReflect, a missing or null name falls back to the launcher icon id,
       	// so the result is always a usable drawable id.
       	r_id = R.drawable.ic_launcher;
           Log.e("ERROR", "PICTURE NOT　FOUND！");
       }
       System.out.println(r_id);
       
       long num2=System.currentTimeMillis();
       Log.e("StringUtils", "num2:"+(num2-num1));
       return r_id;
   }
   

	public static String getException(Throwable ex){
		String result = "";
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// The main trace is written first, then each cause's trace in turn, following getCause
		// until it returns null.
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		result = writer.toString();
		return result;
	}
	
	public static String getAppVersion(Context mContext) {
    	
		String version = "";
		try {
			PackageManager packageManager = mContext
					.getApplicationContext().getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					mContext.getPackageName(), 0);
			// On NameNotFoundException the error is reported and "" is returned.
			version = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			CrashTyCatch.sendCrashToWeb(mContext, e);
			e.printStackTrace();
		}
		return version;
    }
	/*修改屏幕大小 
	activity:当前界面
	x:窗口高度占屏幕高度的比例
	y:窗口宽度占屏幕宽度的比例*/
	public static void updataScreenOrder(Activity activity,float x,float y){
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); 
		android.view.WindowManager.LayoutParams p = activity
				.getWindow().getAttributes();
		// The window is offset 500 px right and 30 px down; the login variant below uses 0,0.
		p.x = 500;  
        p.y = 30;  
		// The sizes truncate toward zero: on an 800 px tall display, x = 0.5 gives a height of
		// 400.
		p.height = (int) (d.getHeight() * x);
		p.width = (int) (d.getWidth() * y);
		activity.getWindow().setAttributes(p);
	}
	
	/*修改屏幕大小 
	activity:当前界面
	x:窗口高度占屏幕高度的比例
	y:窗口宽度占屏幕宽度的比例*/
	public static void updataScreenLogin(Activity activity,float x,float y){
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); 
		android.view.WindowManager.LayoutParams p = activity
				.getWindow().getAttributes();
		p.x = 0;  
        p.y = 0;  
		p.height = (int) (d.getHeight() * x);
		p.width = (int) (d.getWidth() * y);
		activity.getWindow().setAttributes(p);
	}
	
	
	
	/*获取当前引导页面图片*/
	public static List<Integer> getUseExplain() {
		// Returns 22 drawable ids, img1 to img22, in order.
		List<Integer> listShow=new ArrayList<Integer>();
		listShow.add(R.drawable.img1);
		listShow.add(R.drawable.img2);
		listShow.add(R.drawable.img3);
		listShow.add(R.drawable.img4);
		listShow.add(R.drawable.img5);
		listShow.add(R.drawable.img6);
		listShow.add(R.drawable.img7);
		listShow.add(R.drawable.img8);
		listShow.add(R.drawable.img9);
		listShow.add(R.drawable.img10);
		listShow.add(R.drawable.img11);
		listShow.add(R.drawable.img12);
		listShow.add(R.drawable.img13);
		listShow.add(R.drawable.img14);
		listShow.add(R.drawable.img15);
		listShow.add(R.drawable.img16);
		listShow.add(R.drawable.img17);
		listShow.add(R.drawable.img18);
		listShow.add(R.drawable.img19);
		listShow.add(R.drawable.img20);
		listShow.add(R.drawable.img21);
		listShow.add(R.drawable.img22);
		return listShow;
	}
	public static void startEnableShow(Context context,RelativeLayout parantView,View view,int alpha){
		int[] location = new int[2]; 
		// The view's screen position and size are passed to EnableUtil.setClickOk with the parent
		// layout and alpha.
		view.getLocationOnScreen(location); 
		int x = location[0];  
		int y = location[1];
		EnableUtil.setClickOk(parantView,context,x,y,view.getWidth(),view.getHeight(),alpha);
			
	}
	
	public static void setPageUser(RelativeLayout view){
		EnableUtil.setPageUser(view);
	}
}
