/*
 * Runs a background sync of image resources. getBackFigurePhoto asks the interface service for
 * image data using the stored image version, and every reply comes back through handlerLoginInfo,
 * which branches on the request code. A successful image reply stores the new version and requests
 * type data with the stored type version. A successful type reply stores that version, loads rows
 * not yet downloaded and starts a chain that fetches small images one by one, then large ones.
 * Each download's reply marks the row, advances a static counter and calls the next step, so the
 * chain moves forward only through these callbacks and stops when isStop is set or Wi-Fi is not
 * reported.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.CallBackBody;
import com.dorvoria.longlongago.domain.CallBackTask;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.interfaceserver.MagicResourcesImgsInterfaceService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.MyPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**************************************************************
 * 后台下载素材数据：
 * （1）获取素材图片数据及版本号
 * （2）获取素材类型数据及版本号
 * （3）把未下载的素材小图和大图下载到本地
*****************************************************************/
public class DownloadBackResource {
	
	/**
	 * Used for toasts, the Wi-Fi check and starting the task, while activity is what the
	 * preference and interface calls receive.
	 */
	Context context = null;
	Activity activity = null;
	
	/**
	 * Rows loaded when a type reply succeeds; both download chains index into it with the static
	 * counters, and until it is filled downloadNum stays 0, so neither chain reads it.
	 */
	private List<MagicResourcesImgs> magicResourcesImgs ;
	MagicResourcesImgsService magicResourcesImgsService;		
	MagicResourcesImgsTypeService resourcesImgsTypeService;
	
	/**
	 * 标志+类型
	 */
	public static final int USERLOGIN = 4000+112;
	/**
	 * Request codes passed to the interface service and returned as the what argument of
	 * handlerLoginInfo, which switches on them to pick the next step.
	 */
	public static final int MAGICRESOURCESIMGS_DATA = 4000+105;
	public static final int MAGICRESOURCESIMGSTYPE_DATA =  4000+112;
	public static final int MAGICRESOURCESIMGS_SMALLPHOTO =  4000+113;
	public static final int MAGICRESOURCESIMGS_LOWPHOTO =  4000+114;
	
	MagicResourcesImgsInterfaceService magicResourcesImgsInterfaceService;
	/**
	 * Position of the current row in each chain. They are static, so every instance shares them,
	 * and each chain resets its counter to 0 when it finishes or is stopped.
	 */
	public static int SMALL_PHOTO_NUM = 0;
	public static int LOW_PHOTO_NUM = 0;
	
	static boolean isGuide = false;
	
	/**
	 * Static switch checked at the start of every download step; setting it ends the chain at the
	 * next step and resets that chain's counter.
	 */
	public static boolean isStop = false;
	
	/**
	 * context and activity are held per instance, and each instance sets up its own interface
	 * service.
	 */
	public DownloadBackResource(final Activity activity ,final Context context){
		this.context = context;
		this.activity =activity;
		magicResourcesImgsService = new MagicResourcesImgsService(context);
		resourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
		
		// Single callback for every request this class makes; the case chosen by what decides the
		// next request, so the steps run in the order image data, type data, small images, large
		// images.
		magicResourcesImgsInterfaceService = new MagicResourcesImgsInterfaceService() {
			
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case MAGICRESOURCESIMGS_DATA:
					// On success getGroupName carries the new image version; otherwise it carries
					// the message shown in the final branch.
					if("true".equals(hr.getIsDownloaduccess())){
						 magicResourceVersion = hr.getGroupName();
						//插入或者更新版本号
						if(magicResourceVersion != null && !"".equals(magicResourceVersion)){
							// The two static fields are set before each read or write so the call
							// targets this store rather than whatever another caller left in them.
							MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsVersion";
							MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesImgs";
							MyPreferences.setParams(activity, new String[]{"magicResourceVersion"}, new String[]{magicResourceVersion});
						}
						
						//下载type数据
						MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsTypeVersion";
						MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesTypeImgs";
						List<String> keys = new ArrayList<String>();keys.add("magicResourceTypeVersion");
						List<String> values = MyPreferences.getParams(activity, keys);
						// With no stored type version the request sends "0".
						String magicResourceTypeVersion = "0";
						if(values.size() != 0){
							if(values.get(0) != null)
								magicResourceTypeVersion = values.get(0);
						}	
						final String finalMagicResourceTypeVersion = magicResourceTypeVersion;	
						magicResourcesImgsInterfaceService.getImgType(activity, finalMagicResourceTypeVersion, MAGICRESOURCESIMGSTYPE_DATA, false, MAGICRESOURCESIMGSTYPE_DATA);
					}else if("errors".equals(hr.getIsDownloaduccess())){	//有错误
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "数据请求失败！", Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	//无错误  没网络请求失败
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else{
						StringUtils.stopProgressDialog();
						Toast.makeText(context, hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case MAGICRESOURCESIMGSTYPE_DATA:  
					// Closed here for every outcome of the type reply, whereas the image reply
					// closes it only on failure, leaving it open while the type request runs.
					StringUtils.stopProgressDialog();
					if("true".equals(hr.getIsDownloaduccess())){
						String magicResourceTypeVersion = hr.getGroupName();
						//插入或者更新版本号
						if(magicResourceTypeVersion != null && !"".equals(magicResourceTypeVersion)){
							MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsTypeVersion";
							MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesTypeImgs";
							MyPreferences.setParams(activity, new String[]{"magicResourceTypeVersion"}, new String[]{magicResourceTypeVersion});
						}
						
						//下载小图
						magicResourcesImgs = magicResourcesImgsService.getMagicResourcesImgsNoUpload("0", "0"); //必须是未同步下来的   0   0
						if(magicResourcesImgs.size() != 0){
							// downloadNum is the smaller of the row count and DOWMLOADNUM: 42 rows
							// give 42, 450 rows give 300, so at most 300 rows are walked in one
							// run.
							if(magicResourcesImgs.size() < DOWMLOADNUM)
								downloadNum = magicResourcesImgs.size();
							else
								downloadNum = DOWMLOADNUM;
							downloadImgSmallPhoto();//下载小图
						}else{
							// With nothing left to fetch, the image version saved by the image
							// reply is written again from the field.
							if(magicResourceVersion != null && !"".equals(magicResourceVersion)){ //插入版本号
								MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsVersion";
								MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesImgs";
								MyPreferences.setParams(activity, new String[]{"magicResourceVersion"}, new String[]{magicResourceVersion});
							}
						}
					}else if("errors".equals(hr.getIsDownloaduccess())){	//有错误
						Toast.makeText(context, "数据请求失败！", Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	//无错误  没网络请求失败
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(context, hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
					
				case MAGICRESOURCESIMGS_SMALLPHOTO:		//小图					
					// A success flags the row in memory and in storage together with its local
					// path; any other status, including "errors", leaves the row unflagged, so a
					// later run tries it again.
					if("true".equals(hr.getIsDownloaduccess())){
						if(magicResourcesImgs != null){
							//更新为以同步
							magicResourcesImgs.get(SMALL_PHOTO_NUM).isSmall_img_nameLoad = "1";
							
							magicResourcesImgsService.updateIsSmallDownload(
									magicResourcesImgs.get(SMALL_PHOTO_NUM).img_name,
									magicResourcesImgs.get(SMALL_PHOTO_NUM).LoaclSmall_img_name, 
									magicResourcesImgs.get(SMALL_PHOTO_NUM).isSmall_img_nameLoad);
						}
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	//无错误  没网络请求失败
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}
					// The counter moves on whatever the result, so one failed image does not halt
					// the chain.
					SMALL_PHOTO_NUM++;
					downloadImgSmallPhoto();   
					
					break;
					
				case MAGICRESOURCESIMGS_LOWPHOTO:
					if("true".equals(hr.getIsDownloaduccess())){
						if(magicResourcesImgs != null){
							//更新为以同步
							magicResourcesImgs.get(LOW_PHOTO_NUM).isLow_img_nameLoad = "1";
							
							magicResourcesImgsService.updateIsLowDownload(
									magicResourcesImgs.get(LOW_PHOTO_NUM).img_name,
									magicResourcesImgs.get(LOW_PHOTO_NUM).LoaclLow_img_name, 
									magicResourcesImgs.get(LOW_PHOTO_NUM).isLow_img_nameLoad);
						}								
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){	//无错误  没网络请求失败
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}
					// As in the small case, advance and request the next large image; the final
					// step of this chain ends the run.
					LOW_PHOTO_NUM++;
					downloadImgLowPhoto();       
					
					break;
				}//end switch
				
			}
		};
	}
	
	
	/**
	 * Set only by the image reply; getBackFigurePhoto uses its own local of the same name, so
	 * reading the store there does not change this field.
	 */
	String magicResourceVersion = "";
	/**
	 * 下载数据
	 */
	public void getBackFigurePhoto(){
		MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsVersion";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesImgs";
		List<String> keys = new ArrayList<String>();keys.add("magicResourceVersion");
		List<String> values = MyPreferences.getParams(activity, keys);
		// With no stored image version the request sends "1".
		String magicResourceVersion = "1";
		if(values.size() != 0){
			if(values.get(0) != null)
				magicResourceVersion = values.get(0);
		}	
		//下载数据
		magicResourcesImgsInterfaceService.getImg(activity, magicResourceVersion, MAGICRESOURCESIMGS_DATA, false, MAGICRESOURCESIMGSTYPE_DATA);
	}
	
	
	/**
	 * Upper bound for both chains, set by the type reply; it stays 0 until then.
	 */
	int downloadNum = 0;
	public final int DOWMLOADNUM = 300;		//下载图片的数量
	
	
	/**
	 * 下载图片
	 */

	public void downloadPhoto(){
		//下面是开启一个线程
        CallBackTask callbackTask = new CallBackTask(
                new CallBackBody() {
                    @Override
                    protected void execute(Object context) throws Exception {
                    	// Both counters start at 0 so the chain begins with the first row. The
                    	// list and downloadNum must already be set by a type reply; with
                    	// downloadNum 0 both chains go straight to their else branches and no row
                    	// is read.
                    	SMALL_PHOTO_NUM = 0;	 //默认第1张图  默认值为0
                		LOW_PHOTO_NUM = 0;		//默认第1张图  默认值为0
                		
        				downloadImgSmallPhoto();
                    }

                    @Override
                    protected void onFailure(Object context) {
                        // Both outcomes only print to standard output.
                        System.out.println("\n失败后的回调函数...");
                    }

                    @Override
                    protected void onSuccess(Object context) {
                        System.out.println("\n成功后的回调函数...");
                    }
                });

        callbackTask.start(context);
	}
	
	
	/**
	 * 下载小图
	 */
	public void downloadImgSmallPhoto(){
		//判断是否需要下载
		if(isStop || !("true".equals( StringUtils.isWifis(context))) ){ //停止下载
			// Resetting to 0 means a later start walks from the first row again, skipping rows
			// already flagged.
			SMALL_PHOTO_NUM = 0;	 //默认第1张图  默认值为0
			return;
		}
		if(SMALL_PHOTO_NUM < downloadNum ){ //未全部下载完成
			System.out.println("SMALL_PHOTO_NUM："+SMALL_PHOTO_NUM+"-----img_name:"+magicResourcesImgs.get(SMALL_PHOTO_NUM).img_name);
			
			// Rows whose isLocalPhoto is not "0" or whose small image is flagged "1" are passed
			// over by calling this method again directly, so a run of such rows nests one call per
			// row.
			if(!"0".equals(magicResourcesImgs.get(SMALL_PHOTO_NUM).isLocalPhoto) || "1".equals(magicResourcesImgs.get(SMALL_PHOTO_NUM).isSmall_img_nameLoad)){ //默认是0未同步的
				SMALL_PHOTO_NUM++;
				downloadImgSmallPhoto();   //递归下载小图
				return;
			}
			
			MagicResourcesImgs m = magicResourcesImgs.get(SMALL_PHOTO_NUM);	
			
			// 创建缓存目录
			String file_dir = SystemData.MAGICRESOURCE_BACKGROUND_SMALL+"/";
			// Rows of type "role" go to the figure folder; "background" and any other type go to
			// the background folder.
			if( "background".equals(magicResourcesImgs.get(SMALL_PHOTO_NUM).resources_type) )
				file_dir = SystemData.MAGICRESOURCE_BACKGROUND_SMALL+"/";
			else if("role".equals(magicResourcesImgs.get(SMALL_PHOTO_NUM).resources_type))
				file_dir = SystemData.MAGICRESOURCE_FIGURE_SMALL+"/";
		
			File  filedir = new File(file_dir);
			if(!filedir.exists()){
				filedir.mkdirs();
			}

			// Example: img_name "tree01" with a URL ending in "b.png" gives "tree01.png". The URL
			// must contain a dot, or substring gets index -1 and throws.
			String smallname = 
					magicResourcesImgs.get(SMALL_PHOTO_NUM).img_name +	// 图片名加上网络地址中的后缀作为照片名 
					m.small_img_name.substring(m.small_img_name.lastIndexOf("."), m.small_img_name.length() );
			
			// Stored on the row before the request so the reply handler can save this path when it
			// marks the row.
			magicResourcesImgs.get(SMALL_PHOTO_NUM).LoaclSmall_img_name = file_dir+smallname;
		
			// Only the request is sent here; the chain continues when the reply arrives in
			// handlerLoginInfo.
			magicResourcesImgsInterfaceService.downloadFile(activity, m.small_img_name,file_dir +smallname , MAGICRESOURCESIMGS_SMALLPHOTO, false);   //下载小图 
			
		}else{
			// All small images are handled, so the counter is reset and the large-image chain
			// starts over the same rows.
			SMALL_PHOTO_NUM = 0;
			downloadImgLowPhoto(); //小图下载完成后，下载大图
		}
		
	}
	/**
	 * 下载大图
	 */
	public void downloadImgLowPhoto(){
		//判断是否需要下载
		if(isStop || !("true".equals( StringUtils.isWifis(context))) ){  //停止下载
			LOW_PHOTO_NUM = 0;		//默认第1张图  默认值为0
			return; 
		}
		
		if(LOW_PHOTO_NUM != 0 && LOW_PHOTO_NUM % 100 == 0){}
		
		if(LOW_PHOTO_NUM < downloadNum ){ //未全部下载完成
			System.out.println("LOW_PHOTO_NUM："+LOW_PHOTO_NUM+"-----img_name:"+magicResourcesImgs.get(LOW_PHOTO_NUM).img_name);
			
			// Same skip rule as the small chain, using the large-image flag instead.
			if(!"0".equals(magicResourcesImgs.get(LOW_PHOTO_NUM).isLocalPhoto)|| "1".equals(magicResourcesImgs.get(LOW_PHOTO_NUM).isLow_img_nameLoad) ){ //默认是0未同步的
				LOW_PHOTO_NUM++;
				downloadImgLowPhoto();   //递归下载大图
				return;
			}
			
			MagicResourcesImgs m = magicResourcesImgs.get(LOW_PHOTO_NUM);
			
			// 创建缓存目录
			String file_dir = SystemData.MAGICRESOURCE_BACKGROUND_LOW+"/";
			if( "background".equals(magicResourcesImgs.get(LOW_PHOTO_NUM).resources_type) )
				file_dir = SystemData.MAGICRESOURCE_BACKGROUND_LOW+"/";
			else if("role".equals(magicResourcesImgs.get(LOW_PHOTO_NUM).resources_type))
				file_dir = SystemData.MAGICRESOURCE_FIGURE_LOW+"/";
		
			File  filedir = new File(file_dir);
			if(!filedir.exists()){
				filedir.mkdirs();
			}

			String smallname = 
					magicResourcesImgs.get(LOW_PHOTO_NUM).img_name +	// 图片名加上网络地址中的后缀作为照片名 
					m.low_img_name.substring(m.low_img_name.lastIndexOf("."), m.low_img_name.length() );
			
			// Kept on the row so the reply handler can store it with the flag.
			magicResourcesImgs.get(LOW_PHOTO_NUM).LoaclLow_img_name = file_dir+smallname;
		
			magicResourcesImgsInterfaceService.downloadFile(activity, m.low_img_name,file_dir +smallname , MAGICRESOURCESIMGS_LOWPHOTO, false);   //下载预览图 
			
		}else{
			// End of the run: the counter returns to 0, ready for the next downloadPhoto.
			LOW_PHOTO_NUM = 0;
		}
		
	}
}
