package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureViewPageAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.DrawingView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "ShowToast", "SimpleDateFormat"})
public class EditPageActivity extends EditPageBasicActivity {
    public static List<String> isSaves = new ArrayList<String>();
    public String oneBookId;
    public List<PageData> editPageList;
    String functionPoint;
    String imageFiPath;
    List<String> imageAlbumPath;
    List<Boolean> isImageAlbum;
    File file;
    private EditPageActivity editPageActivity;
    private SaveBackGroundService saveBackGroundService;
    private MagicResourcesImgsTypeService magicResourcesImgsTypeService;
    FounctionPayService mFounctionPayService;
    FounctionPay mFounctionPay;
    public String type_figure_name;
    public int mFigureFirPosition = 0;
    public int mFigureSecPosition = 0;
    public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();
    public List<Backgrounds> editBottomFFGList = new ArrayList<Backgrounds>();
    private SaveFigureService saveFigureService;
    private SaveOnePageStoryService onePageStoryService;
    private List<View> listViews;
    EditPageCenterFigureViewPageAdapter mEditPageCenterFigureViewPageAdapter;
    EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;
    private ImageView edit_bottom_text_color_imagView1_1;
    private ImageView edit_bottom_text_color_imagView2_1;
    private ImageView edit_bottom_text_color_imagView3_1;
    private ImageView edit_bottom_text_color_imagView4_1;
    private ImageView edit_bottom_text_color_imagView5_1;
    private ImageView edit_bottom_text_color_imagView6_1;
    private ImageView edit_bottom_text_color_imagView7_1;
    private ImageView edit_bottom_text_color_imagView8_1;
    private ImageView edit_bottom_text_color_imagView9_1;
    private ImageView edit_bottom_text_color_imagView10_1;
    private ImageView edit_bottom_text_color_imagView11_1;
    private ImageView edit_bottom_text_color_imagView12_1;
    private ImageView edit_bottom_text_color_imagView13_1;
    private ImageView edit_bottom_text_color_imagView14_1;
    private ImageView edit_bottom_text_color_imagView15_1;
    private ImageView edit_bottom_text_color_imagView16_1;
    private ImageView edit_bottom_text_color_imagView17_1;
    private RelativeLayout edit_center_center_text_voice_relativeLayout;
    private EditText edit_center_center_text_voice_editText;
    private RelativeLayout edit_center_center_framelayout5_linearLayout3;
    private ViewPager edit_center_center_framelayout5_viewpager;
    private ImageView edit_center_center_brush_imageView;
    DrawingView drawingView;
    private RelativeLayout edit_center_center_figure_lock_relativeLayout;
    public ImageView edit_center_center_imageView1;
    private int editBottomtextColor = 1;
    private int editBottomtextBackgroundColor = 2;
    UserService userService;
    User user;
    String beforeText;
    Backgrounds mBackgroundType;
    private int rightClickNum;
    Handler myHandler;


    public void EditButtomTextColorClick(View view) {
        edit_bottom_text_color_imagView1_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView2_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView3_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView4_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView5_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView6_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView7_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView8_1.setBackgroundResource(0);
        switch (view.getId()) {
            case R.id.edit_bottom_text_color_Relativelayout1:
                edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
                editBottomtextColor = 1;
                break;
            case R.id.edit_bottom_text_color_Relativelayout2:
                edit_bottom_text_color_imagView2_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblack));
                editBottomtextColor = 2;
                break;
            case R.id.edit_bottom_text_color_Relativelayout3:
                edit_bottom_text_color_imagView3_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblue));
                editBottomtextColor = 3;
                break;
            case R.id.edit_bottom_text_color_Relativelayout4:
                edit_bottom_text_color_imagView4_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textgreen));
                editBottomtextColor = 4;
                break;
            case R.id.edit_bottom_text_color_Relativelayout5:
                edit_bottom_text_color_imagView5_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textorange));
                editBottomtextColor = 5;
                break;
            case R.id.edit_bottom_text_color_Relativelayout6:
                edit_bottom_text_color_imagView6_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textdeeporange));
                editBottomtextColor = 6;
                break;
            case R.id.edit_bottom_text_color_Relativelayout7:
                edit_bottom_text_color_imagView7_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textred));
                editBottomtextColor = 7;
                break;
            case R.id.edit_bottom_text_color_Relativelayout8:
                edit_bottom_text_color_imagView8_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textpurple));
                editBottomtextColor = 8;
                break;

        }

        isSaves.set(EditBottomAdapter.mpo, "true");

    }

    public void EditButtomTextBackgoundClick(View view) {
        edit_bottom_text_color_imagView9_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView10_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView11_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView12_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView13_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView14_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView15_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView16_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView17_1.setBackgroundResource(0);
        switch (view.getId()) {
            case R.id.edit_bottom_text_color_Relativelayout9:
                edit_bottom_text_color_imagView9_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackwhite));
                editBottomtextBackgroundColor = 1;
                break;
            case R.id.edit_bottom_text_color_Relativelayout10:
                edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackblack));
                editBottomtextBackgroundColor = 2;
                break;
            case R.id.edit_bottom_text_color_Relativelayout11:
                edit_bottom_text_color_imagView11_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackgreen));
                editBottomtextBackgroundColor = 3;
                break;
            case R.id.edit_bottom_text_color_Relativelayout12:
                edit_bottom_text_color_imagView12_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackcaramle));
                editBottomtextBackgroundColor = 4;
                break;
            case R.id.edit_bottom_text_color_Relativelayout13:
                edit_bottom_text_color_imagView13_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackblue));
                editBottomtextBackgroundColor = 5;
                break;
            case R.id.edit_bottom_text_color_Relativelayout14:
                edit_bottom_text_color_imagView14_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackdeepblue));
                editBottomtextBackgroundColor = 6;
                break;
            case R.id.edit_bottom_text_color_Relativelayout15:
                edit_bottom_text_color_imagView15_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackbluegreen));
                editBottomtextBackgroundColor = 7;
                break;
            case R.id.edit_bottom_text_color_Relativelayout16:
                edit_bottom_text_color_imagView16_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackpurple));
                editBottomtextBackgroundColor = 8;
                break;
            case R.id.edit_bottom_text_color_Relativelayout17:
                edit_bottom_text_color_imagView17_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbacktransparent));
                editBottomtextBackgroundColor = 9;
                break;

        }

        isSaves.set(EditBottomAdapter.mpo, "true");

    }

    public void EditBottomClickOpenPhoto(View view) {
        uploadMyPhoto();
    }

    private void uploadMyPhoto() {
        if (rightClickNum == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String imagePaths = SystemData.BACKGROUNDFILE + "/" + oneBookId + "/" + editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
            File file = new File(imagePaths);
            if (!file.exists()) {
                file.mkdirs();
            }
            imageAlbumPath.set(EditBottomAdapter.mpo, imagePaths + "background.jpg");
            startActivityForResult(intent, 1);
        } else if (rightClickNum == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String imagePaths = SystemData.FIGUREFILE + "/" + oneBookId + "/" + editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
            File file = new File(imagePaths);
            if (!file.exists()) {
                file.mkdirs();
            }
            imageFiPath = imagePaths + System.currentTimeMillis() + ".jpg";
            startActivityForResult(intent, 2);

        }
    }

    // Copies the picked photo into the page's figure folder and adds it to the drawing view
    private void FigureReponse(Intent data) throws Exception {
        if (data != null) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = editPageActivity.managedQuery(uri, proj, null, null, null);
            if (actualimagecursor != null) {
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                if (!img_path.contains("file")) {
                    img_path = "file:" + img_path;
                }
                java.net.URI u = java.net.URI.create(img_path);
                String tempPath = new File(u).getPath();
                String imagepath = imageFiPath;
                if (!imagepath.contains("file")) {
                    imagepath = "file:" + imageFiPath;
                }
                u = java.net.URI.create(imagepath);
                String savePath = new File(u).getPath();
                File photo = new File(tempPath);
                if (photo.isFile()) {
                    Bitmap phoneBitmap = BitmapUtil.getBitmap(photo.getAbsolutePath());
                    if (phoneBitmap != null) {
                        BitmapUtil.saveJpeg(phoneBitmap, new File(savePath));
                    }
                }
                Bitmap bmp1 = BitmapUtil.getBitmap(imageFiPath);
                CustomBitmap customBitmap1 = new CustomBitmap(
                        bmp1);
                drawingView.deleteView();
                customBitmap1.photoPath = imageFiPath;
                customBitmap1.photoName = null;
                customBitmap1.setId(saveFigureService.getSaveFigureId());
                customBitmap1.Isphoto = "1";
                customBitmap1.rotation = 0;
                customBitmap1.scale = 1f;
                customBitmap1.midPoint = new PointF(
                        drawingView.getWidth() / 2, drawingView.getHeight() / 2);
                customBitmap1.i = drawingView.getViews().size();
                customBitmap1.isFlip = "0";
                drawingView.addBitmap(customBitmap1);
                Message message = new Message();
                message.what = 0;
                myHandler.sendMessage(message);
                imageFiPath = null;

                isSaves.set(EditBottomAdapter.mpo, "true");
            } else {
                finish();
                Toast.makeText(this, "提取图片失败！", Toast.LENGTH_LONG).show();
            }
        }

    }

    private void BackgroundReponse(Intent data) throws Exception {
        if (data != null) {
            isImageAlbum.set(EditBottomAdapter.mpo, true);
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = editPageActivity.managedQuery(uri, proj, null, null, null);
            if (actualimagecursor != null) {
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                if (!img_path.contains("file")) {
                    img_path = "file:" + img_path;
                }
                java.net.URI u = java.net.URI.create(img_path);
                String tempPath = new File(u).getPath();
                String imagepath = imageAlbumPath.get(EditBottomAdapter.mpo);
                if (!imagepath.contains("file")) {
                    imagepath = "file:" + imageAlbumPath.get(EditBottomAdapter.mpo);
                }
                u = java.net.URI.create(imagepath);
                String savePath = new File(u).getPath();
                File photo = new File(tempPath);
                if (photo.isFile()) {
                    Bitmap phoneBitmap = BitmapUtil.getBitmap(photo.getAbsolutePath());
                    if (phoneBitmap != null) {
                        BitmapUtil.saveJpeg(phoneBitmap, new File(savePath));
                    }
                }
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getApplicationContext()
                        .getContentResolver(), Uri.fromFile(new File(imageAlbumPath.get(EditBottomAdapter.mpo))));
                edit_center_center_imageView1.setImageBitmap(bmp);
                edit_center_center_imageView1.setTag(R.id.background_tag_first, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第一个为图片路径
                edit_center_center_imageView1.setTag(R.id.background_tag_second, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第二个为背景路径
                edit_center_center_imageView1.setTag(R.id.background_tag_third, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第三个为背景绘制路径
                edit_center_center_imageView1.setTag(R.id.background_tag_fourth, "-1");
                edit_center_center_imageView1.setTag(R.id.background_tag_fifth, "-1");

                isSaves.set(EditBottomAdapter.mpo, "true");
            } else {
                finish();
                Toast.makeText(this, "提取图片失败！", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                BackgroundReponse(data);
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                FigureReponse(data);
            } else if ((resultCode == RESULT_OK) && (requestCode == 3)) {
                String result = data.getStringExtra("result");
                if ("true".equals(result)) {
                    finish();
                } else {
                    setPage();
                }

            } else if ((resultCode == RESULT_OK) && (requestCode == 5)) {
                String result = data.getStringExtra("result");
                if ("true".equals(result)) {
                    user = userService.getLoginUser();
                } else {
                    setPage();

                }
            } else if (requestCode == 12544 && resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (("true").equals(result)) {
                    user = userService.getLoginUser();
                    if (edit_center_center_framelayout5_linearLayout3.getVisibility() == View.VISIBLE) {
                        editBottomFFGList = BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(), "role", type_figure_name);
                        if ("2".equals(editBottomFFGList.get(mFigureSecPosition).type_status)
                                && "0".equals(editBottomFFGList.get(mFigureSecPosition).type_pay_status)) {
                            edit_center_center_figure_lock_relativeLayout.setVisibility(View.VISIBLE);
                            // The lock overlay swallows all touches
                            edit_center_center_figure_lock_relativeLayout.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return true;
                                }
                            });
                        } else {
                            edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
                        }

                    }
                }


            } else if (requestCode == 12547 && resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (("true").equals(result)) {//支付成功，修改本地支付点信息
                    if ("resourcePay".equals(functionPoint)) {
                        magicResourcesImgsTypeService.updateTypeStutasPath(mBackgroundType.typeId, "1");
                        edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
                    } else if ("founctionPay".equals(functionPoint)) {
                        mFounctionPayService.updateTypeStutasPath(mFounctionPay.founctionId, "1");
                    }
                }


            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void setPageViews() {

        editBottomFFGList = BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(), "role", type_figure_name);
        edit_center_center_framelayout5_viewpager.setOffscreenPageLimit(3);
        mEditPageCenterFigureViewPageAdapter = new EditPageCenterFigureViewPageAdapter(this, getApplicationContext(), listViews, editBottomFFGList);
        edit_center_center_framelayout5_viewpager.setAdapter(mEditPageCenterFigureViewPageAdapter);
        edit_center_center_framelayout5_viewpager.setCurrentItem(mFigureFirPosition);
        mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
    }

    @SuppressLint("NewApi")
    public void setPage() {
        stopRecordStart();
        drawingView.RemoveAllBitmap();
        try {
            SaveOnePageStory onePageStory = onePageStoryService.getSaveOnePageStoryById(editPageList.get(EditBottomAdapter.mpo).onePageId);
            SaveBackGround saveBackGround = saveBackGroundService.getSaveBackGround(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
            setPageBackground(onePageStory, saveBackGround);
            setPageBrush(onePageStory);
            setPageText(onePageStory);
            rightClickNum = 0;
            setRightInit();
            setScrollImage();
            beforeText = this.getEditText();
            System.out.println(beforeText);
            setPageFigures();
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
            e.printStackTrace();
        }
    }

    private void setPageBrush(SaveOnePageStory onePageStory) {
        if (onePageStory.brushPath != null && !"".equals(onePageStory.brushPath)) {
            edit_center_center_brush_imageView.setImageURI(Uri.parse(onePageStory.brushPath));//画笔

        } else {
            edit_center_center_brush_imageView.setImageDrawable(null);

        }
    }

}
