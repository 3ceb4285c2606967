/*
 * Supplies the editor's category labels, drawable-id strips and image lists, and seeds its local
 * resource tables from two bundled JSON files on first run. getMagicResourceJson checks a
 * preferences flag and, when it is unset, writes two pay records and starts GetJsonsThread. That
 * thread's getJsons parses both files, splits entries into new and known rows, saves or updates
 * them through the services, and then sets the flag and the version preferences. While parsing,
 * getJsons keeps a percentage in static counters, which myHandler passes to StringUtils whenever a
 * ProcessThread posts message 0. The query methods fetch rows from the two services, turn them
 * into Backgrounds or name lists, and leave the result in public static fields that the next call
 * of the same kind replaces.
 */
package com.dorvoria.longlongago.constant;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.server.CollectResourcesService;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.util.AppJsonFileReader;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.MyPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and no instance state exists; each query rebuilds the service fields with
 * the Context it is given.
 */
public class BackGroundConfig {
    /**
     * Type catalogue that getJsons reads first through AppJsonFileReader; its entries are matched
     * to stored rows by "id".
     */
    private static final String fileNameType = "magicresourcesimgtype.json";
    /**
     * Image catalogue that getJsons reads second; its entries are matched to stored rows by
     * "img_name".
     */
    private static final String fileName = "magicresourcesimg.json";
    /**
     * When this holds a running ticker, stopThread and getJsons end it by clearing its run flag
     * and then interrupting it; getMagicResourceJson keeps its GetJsonsThread in a local variable
     * instead.
     */
    static ProcessThread getJsonsThread;
    public static List<Integer> editBottomBGList = null;
    public static List<Backgrounds> editBottomBGList1 = null;
    /**
     * Every Backgrounds query below assigns a fresh list here and returns it, so the caller's list
     * and this field are the same object until the next query.
     */
    public static List<Backgrounds> editBottomBGList2 = null;
    public static List<Backgrounds> editBottomFGList1 = null;
    public static List<Backgrounds> editBottomFGList2s = null;
    /**
     * Set only by getBackgroundNameType.
     */
    public static List<String> editBottomBGListName = null;
    public static List<Integer> editBottomFGList2 = null;
    /**
     * Shared by getFRolesName and the three name queries; whichever of them ran last decides what
     * it holds.
     */
    public static List<String> editBottomFGListName = null;
    public static List<Integer> editBottomFGList = null;
    private static CollectResourcesService mCollectResourcesService;
    /**
     * Stays null until getMagicResourceJson runs initFounctionPoint, which creates the service for
     * the pay records.
     */
    public static FounctionPayService mFounctionPayService;
    private static MagicResourcesImgsService magicResourcesImgsService;
    private static MagicResourcesImgsTypeService magicResourcesImgsTypeService;
    public static List<List<Backgrounds>> editBottomBGList2s = null;
    public static List<Backgrounds> editBottomBGListM = null;
    public static List<MagicResourcesImgs> magicResourcesImgs;
    /**
     * Set by getFigureSecondName and getFigureFirstName. getJsons and the image queries declare
     * locals with these same names, so they do not write either static field.
     */
    public static List<MagicResourcesImgsType> magicResourcesImgsTypes;
    /**
     * allLength is the sum of both JSON array lengths and currentLength counts entries processed
     * so far; getJsons writes them on its worker thread and myHandler reads the resulting ratio.
     */
    static int allLength = 0;
    static int currentLength = 0;
    /**
     * Percentage from 0 to 100; for example, 50 of 200 entries gives 25.0, and myHandler truncates
     * it to an int.
     */
    static float currentRatio = 0;
    /**
     * Built during class initialization with the no-argument constructor, so it uses the Looper of
     * whichever thread first loads this class; that thread must have a Looper, as the main thread
     * does, or construction throws.
     */
    static Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 0, which ProcessThread posts every 500 ms, pushes the current percentage;
            // other codes are ignored.
            switch (msg.what) {
                case 0:
                    StringUtils.setStartProgressMessage((int) currentRatio);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds a fixed label list for positions 0 to 6, holding 16, 33, 3, 3, 4, 3 and 3 labels
     * respectively, and stores it in editBottomFGListName. A position outside 0 to 6 matches no
     * case and returns whatever that field held before, which is null if nothing has set it.
     */
    public static List<String> getFRolesName(int position) {
        switch (position) {
            case 0:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("巫师");
                editBottomFGListName.add("父母");
                editBottomFGListName.add("勇士");
                editBottomFGListName.add("海盗");
                editBottomFGListName.add("伙伴");
                editBottomFGListName.add("宇宙");
                editBottomFGListName.add("精灵");
                editBottomFGListName.add("老人");
                editBottomFGListName.add("婴儿");
                editBottomFGListName.add("老师");
                editBottomFGListName.add("医生");
                editBottomFGListName.add("土著");
                editBottomFGListName.add("王国");
                editBottomFGListName.add("机器");
                editBottomFGListName.add("农民");
                editBottomFGListName.add("工人");
                break;
            case 1:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("牛");
                editBottomFGListName.add("昆虫");
                editBottomFGListName.add("兔子");
                editBottomFGListName.add("狼");
                editBottomFGListName.add("企鹅");
                editBottomFGListName.add("熊");
                editBottomFGListName.add("老虎");
                editBottomFGListName.add("青蛙");
                editBottomFGListName.add("鸭");
                editBottomFGListName.add("鹿");
                editBottomFGListName.add("蛇");
                editBottomFGListName.add("羊");
                editBottomFGListName.add("马");
                editBottomFGListName.add("狮子");
                editBottomFGListName.add("猪");
                editBottomFGListName.add("猫");
                editBottomFGListName.add("鼠");
                editBottomFGListName.add("鸟");
                editBottomFGListName.add("树懒");
                editBottomFGListName.add("豹子");
                editBottomFGListName.add("刺猬");
                editBottomFGListName.add("大象");
                editBottomFGListName.add("鳄鱼");
                editBottomFGListName.add("狗");
                editBottomFGListName.add("怪物");
                editBottomFGListName.add("海豹");
                editBottomFGListName.add("海洋");
                editBottomFGListName.add("河马");
                editBottomFGListName.add("猴子");
                editBottomFGListName.add("狐狸");
                editBottomFGListName.add("鸡");
                editBottomFGListName.add("考拉");
                editBottomFGListName.add("恐龙");
                break;
            case 2:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("花草");
                editBottomFGListName.add("树木");
                editBottomFGListName.add("蘑菇");
                break;
            case 3:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("用品");
                editBottomFGListName.add("家具");
                editBottomFGListName.add("餐具");
                break;
            case 4:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("居民");
                editBottomFGListName.add("城堡");
                editBottomFGListName.add("乐园");
                editBottomFGListName.add("学校");
                break;
            case 5:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("陆地");
                editBottomFGListName.add("天空");
                editBottomFGListName.add("海洋");
                break;
            case 6:
                editBottomFGListName = new ArrayList<String>();
                editBottomFGListName.add("食物");
                editBottomFGListName.add("道具");
                editBottomFGListName.add("娱乐");
                break;
        }

        return editBottomFGListName;
    }

    /**
     * Seven fixed top-level labels in display order; each call makes a new list that no field
     * keeps.
     */
    public static List<String> getFigureType() {
        List<String> editBottomFGTitleList = new ArrayList<String>();
        editBottomFGTitleList.add("人物");
        editBottomFGTitleList.add("动物");
        editBottomFGTitleList.add("植物");
        editBottomFGTitleList.add("家居");
        editBottomFGTitleList.add("建筑");
        editBottomFGTitleList.add("交通工具");
        editBottomFGTitleList.add("其他");
        return editBottomFGTitleList;
    }

    /**
     * Second-level group names under one first-level type, as the type service returns them; the
     * result also replaces editBottomFGListName, which getFRolesName shares.
     */
    public static List<String> getFigureSecondNameType(Context context, String resources_type, String group_f_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        editBottomFGListName = magicResourcesImgsTypeService.getGroupSecNameByFirst(resources_type, group_f_type);
        return editBottomFGListName;
    }

    /**
     * Returns full type rows instead of names for the same first-level filter, and overwrites any
     * list that getFigureFirstName left in magicResourcesImgsTypes.
     */
    public static List<MagicResourcesImgsType> getFigureSecondName(Context context, String resources_type, String group_f_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        magicResourcesImgsTypes = magicResourcesImgsTypeService.getMagicResourcesImgsTypeByFirtype(resources_type, group_f_type);
        return magicResourcesImgsTypes;
    }

    /**
     * First-level group names for one resource type; like the other name queries, it overwrites
     * editBottomFGListName.
     */
    public static List<String> getFigureFirstNameType(Context context, String resources_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        editBottomFGListName = magicResourcesImgsTypeService.getGroupFirstName(resources_type);
        return editBottomFGListName;
    }

    /**
     * All type rows of one resource type, stored in magicResourcesImgsTypes.
     */
    public static List<MagicResourcesImgsType> getFigureFirstName(Context context, String resources_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        magicResourcesImgsTypes = magicResourcesImgsTypeService.getMagicResourcesImgsTypeByRestype(resources_type);
        return magicResourcesImgsTypes;
    }

    /**
     * Looks up one type row by the given id through getMagicResourcesImgsTypeByname; nothing is
     * cached.
     */
    public static MagicResourcesImgsType getMagicResourcesImgsType(Context context, String type_Id) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        MagicResourcesImgsType magicResourcesImgsType = magicResourcesImgsTypeService.getMagicResourcesImgsTypeByname(type_Id);
        return magicResourcesImgsType;
    }

    /**
     * Looks up one type row by resource type and second-level type; unlike the list queries, it
     * writes no static field.
     */
    public static MagicResourcesImgsType getTypeBySecType(Context context, String resource_type, String group_s_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        MagicResourcesImgsType magicResourcesImgsType = magicResourcesImgsTypeService.getMagicResourcesImgsTypeBySectype(resource_type, group_s_type);
        return magicResourcesImgsType;
    }

    /**
     * Second-level names for one resource type, kept in editBottomBGListName.
     */
    public static List<String> getBackgroundNameType(Context context, String resources_type) {
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        editBottomBGListName = magicResourcesImgsTypeService.getGroupSecName(resources_type);
        return editBottomBGListName;
    }

    /**
     * Turns the image rows for a resource type and both group names into Backgrounds that carry
     * only the display name, the two local file names and the local flag.
     */
    public static List<Backgrounds> getSecondPhotos(Context context, String resources_type, String group_f_name, String group_s_name) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getMagicResourcesImgsTypeBySecName(resources_type,group_f_name,group_s_name);

        // An empty query result gives an empty list.
        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            // A row is kept when isLocalPhoto is "1", or when it is "0" and both load flags are
            // "1". Any other value, including null, drops the row, and putting the literal first
            // keeps null fields from throwing; for example, a row with "0", "1", "0" is skipped.
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Uses the same filter as getSecondPhotos, selected by resource type and second-level type,
     * but each Backgrounds also carries order, group name, type, collection flag, and the title
     * and author font and colour.
     */
    public static List<Backgrounds> getBackgroundSecondPhoto(Context context, String resource_type, String group_s_type) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getMagicResourcesImgsTypeBySectype(resource_type, group_s_type);

        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                // backgroundIsphoto receives the image's order value.
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_s_name = resourcesImgs.group_s_name;
                backgrounds.resources_type = resourcesImgs.resources_type;
                backgrounds.isCollection = resourcesImgs.isCollection;
                backgrounds.title_font = resourcesImgs.title_font;
                backgrounds.title_color = resourcesImgs.title_color;
                backgrounds.author_font = resourcesImgs.author_font;
                backgrounds.author_color = resourcesImgs.author_color;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Applies the same filter and copy as getBackgroundSecondPhoto to every image row under one
     * type id.
     */
    public static List<Backgrounds> getSecondPhoto(Context context, String type_id) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getMagicResourcesImgsTypeByTypeId(type_id);
        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_s_name = resourcesImgs.group_s_name;
                backgrounds.resources_type = resourcesImgs.resources_type;
                backgrounds.isCollection = resourcesImgs.isCollection;
                backgrounds.title_font = resourcesImgs.title_font;
                backgrounds.title_color = resourcesImgs.title_color;
                backgrounds.author_font = resourcesImgs.author_font;
                backgrounds.author_color = resourcesImgs.author_color;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Applies the same filter and copy to all image rows of one resource type; getJsons fills the
     * font and colour fields only for entries whose resource type is "cover".
     */
    public static List<Backgrounds> getCoverPhoto(Context context, String resource_type) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getMagicResourcesImgsTypeByRes(resource_type);
        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_s_name = resourcesImgs.group_s_name;
                backgrounds.resources_type = resourcesImgs.resources_type;
                backgrounds.isCollection = resourcesImgs.isCollection;
                backgrounds.title_font = resourcesImgs.title_font;
                backgrounds.title_color = resourcesImgs.title_color;
                backgrounds.author_font = resourcesImgs.author_font;
                backgrounds.author_color = resourcesImgs.author_color;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Applies the same filter and copy to the rows that the service returns for this resource type
     * and collection value.
     */
    public static List<Backgrounds> getCollectPhoto(Context context, String resourceType, String isCollection) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getMagicResourceCollection(resourceType, isCollection);
        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_s_name = resourcesImgs.group_s_name;
                backgrounds.resources_type = resourcesImgs.resources_type;
                backgrounds.isCollection = resourcesImgs.isCollection;
                backgrounds.title_font = resourcesImgs.title_font;
                backgrounds.title_color = resourcesImgs.title_color;
                backgrounds.author_font = resourcesImgs.author_font;
                backgrounds.author_color = resourcesImgs.author_color;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Unlike its neighbours, this builds one Backgrounds per type row rather than per image, and
     * applies no local or loaded filter, so every returned type appears with its status, price and
     * pay fields.
     */
    public static List<Backgrounds> getFirstFigurePhotoType(Context context, String resources_type, String group_f_type) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgsType> magicResourcesImgsTypes = magicResourcesImgsTypeService.getAllMagicResourcesImgsTypeByFirtype(resources_type, group_f_type);

        for (MagicResourcesImgsType magicResourcesImgsType : magicResourcesImgsTypes) {
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.typeId = magicResourcesImgsType.type_id;
            // group_f_type comes from the argument, not the row, so every entry gets the caller's
            // value.
            backgrounds.group_f_type = group_f_type;
            backgrounds.group_f_name = magicResourcesImgsType.group_f_name;
            backgrounds.group_s_type = magicResourcesImgsType.group_s_type;
            backgrounds.group_s_name = magicResourcesImgsType.group_s_name;
            backgrounds.type_status = magicResourcesImgsType.type_status;
            backgrounds.type_price = magicResourcesImgsType.type_price;
            backgrounds.type_pay_status = magicResourcesImgsType.type_pay_status;
            backgrounds.limit_fraction = magicResourcesImgsType.limit_fraction;
            // The type's icon name, which getJsons derived from type_img by dropping the path and
            // the extension.
            backgrounds.bakcgroundName = magicResourcesImgsType.img_name;
            backgrounds.img_path = magicResourcesImgsType.img_path;
            backgrounds.isLocalPhoto = magicResourcesImgsType.isLocalPhoto;
            editBottomBGList2.add(backgrounds);
        }
        return editBottomBGList2;
    }

    /**
     * Filtered image rows for one second-level group; only the names, the local flag, the order
     * and the caller's first-level type are copied.
     */
    public static List<Backgrounds> getSecondFigurePhoto(Context context, String resources_type, String group_f_type, String group_s_type) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getGroupSecondPhoto(resources_type, group_f_type, group_s_type);

        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_f_type = group_f_type;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * Filtered image rows for a whole first-level group; each entry keeps its own group_s_type so
     * callers can tell the second-level groups apart.
     */
    public static List<Backgrounds> getFirstFigurePhoto(Context context, String resources_type, String group_f_type) {
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        editBottomBGList2 = new ArrayList<Backgrounds>();
        List<MagicResourcesImgs> magicResourcesImgs = magicResourcesImgsService.getGroupFirstPhoto(resources_type, group_f_type);

        for (MagicResourcesImgs resourcesImgs : magicResourcesImgs) {
            Backgrounds backgrounds = new Backgrounds();
            if ("1".equals(resourcesImgs.isLocalPhoto) || ("0".equals(resourcesImgs.isLocalPhoto) && "1".equals(resourcesImgs.isLow_img_nameLoad) && "1".equals(resourcesImgs.isSmall_img_nameLoad))) {
                backgrounds.bakcgroundName = resourcesImgs.img_name;
                backgrounds.backgroundSmallName = resourcesImgs.LoaclSmall_img_name;
                backgrounds.backgroundLowName = resourcesImgs.LoaclLow_img_name;
                backgrounds.isLocalPhoto = resourcesImgs.isLocalPhoto;
                backgrounds.backgroundIsphoto = resourcesImgs.img_order;
                backgrounds.group_s_type = resourcesImgs.group_s_type;
                backgrounds.group_f_type = group_f_type;
                editBottomBGList2.add(backgrounds);
            }
        }
        return editBottomBGList2;
    }

    /**
     * 首次运行时在后台读取资源图片的json文件
     *
     * @param act
     * @param context
     */
    public static void getMagicResourceJson(Activity act, Context context) {
        // MyPreferences reads these static names on each call, so they must be set before
        // activityIsGuided. getJsons later switches them to other store names, and any
        // MyPreferences use in between sees whatever was set last.
        MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgs";
        MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesImgs";
        // The flag is keyed by the runtime class name of the given context. getJsons sets it under
        // this store name only after both files are processed, so a run that stops earlier leaves
        // it unset and the next call seeds again.
        boolean isGuide = MyPreferences.activityIsGuided(context, context.getClass().getName());
        if (!isGuide) {
            // The pay records are written on the calling thread before the worker starts, so they
            // exist even if parsing fails later.
            initFounctionPoint(context);
            GetJsonsThread getJsonsThread = new GetJsonsThread(context);
            // The thread lives only in this local variable, not in the getJsonsThread field; it
            // ends when getJsons returns or throws.
            getJsonsThread.start();
        }
    }

    /**
     * Seeds two fixed pay records with ids "1" and "2". Both have status "1", a limit_fraction of
     * "100000" and a price of "20", all stored as strings, and both are saved in one call.
     */
    private static void initFounctionPoint(Context context) {
        mFounctionPayService = new FounctionPayService(context);
        List<FounctionPay> founctionPays = new ArrayList<FounctionPay>();
        FounctionPay founctionPay = new FounctionPay();
        founctionPay.founctionId = "1";
        founctionPay.founctionName = "上传功能收费";
        founctionPay.founction_pay_status = "1";
        founctionPay.limit_fraction = "100000";
        founctionPay.founction_price = "20";
        founctionPays.add(founctionPay);

        FounctionPay founctionPay2 = new FounctionPay();
        founctionPay2.founctionId = "2";
        founctionPay2.founctionName = "头像功能收费";
        founctionPay2.founction_pay_status = "1";
        founctionPay2.limit_fraction = "100000";
        founctionPay2.founction_price = "20";
        founctionPays.add(founctionPay2);

        mFounctionPayService.save(founctionPays);
    }

    /**
     * 停止获取图片json线程
     */
    public static void stopThread() {
        // The run flag is cleared before the interrupt so that the loop sees false when the
        // interrupted sleep returns, and exits; nulling the field then makes a second call do
        // nothing.
        if (getJsonsThread != null) {
            getJsonsThread.setRun(false);
            getJsonsThread.interrupt();
            getJsonsThread = null;
        }
    }

    /**
     * Runs getJsons off the calling thread. Any exception, including runtime ones that getJsons
     * does not catch itself, is reported through CrashTyCatch and printed, and the thread then
     * ends.
     */
    static class GetJsonsThread extends Thread {
        Context context;

        /**
         * The context is used both by getJsons and for crash reports, and the thread holds it
         * until it ends.
         */
        public GetJsonsThread(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void run() {
            try {
                BackGroundConfig.getJsons(context);
            } catch (Exception e) {
                CrashTyCatch.sendCrashToWeb(context,e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Progress ticker that posts message 0 to myHandler every 500 ms while isRun is true. isRun
     * starts false, so setRun(true) must be called before start, or run returns at once.
     */
    static class ProcessThread extends Thread {
        private boolean isRun;
        Context context;

        public ProcessThread(Context context) {
            super();
            this.context = context;
        }

        public boolean isRun() {
            return isRun;
        }

        public void setRun(boolean isRun) {
            this.isRun = isRun;
        }

        @Override
        public void run() {
            // An interrupt alone does not end this loop; only a false isRun does, which is why
            // stopThread and getJsons clear the flag before interrupting.
            while (isRun) {
                // Each tick sends a new Message with only its code set; the handler reads
                // currentRatio when it handles the message.
                Message message = new Message();
                message.what = 0;
                BackGroundConfig.myHandler.sendMessage(message);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    CrashTyCatch.sendCrashToWeb(context,e);
                    // Restores the interrupt status that the exception cleared, after reporting
                    // the interruption.
                    Thread.currentThread().interrupt();
                }
            }
            // Leaves the thread marked as interrupted as it finishes.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 获取图片的json文件
     *
     * @param context
     */
    public static void getJsons(Context context) {
        // Start time for the elapsed-milliseconds log at the end.
        long num1 = System.currentTimeMillis();
        // The services are rebuilt with this context and stay in the static fields after the
        // method returns.
        magicResourcesImgsService = new MagicResourcesImgsService(context);
        magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(context);
        try {
            // Both files are read and parsed before any entry is processed, so allLength covers
            // both arrays. A missing "data" array throws JSONException and nothing is saved.
            String type = AppJsonFileReader.getJson(context, fileNameType);
            JSONObject resulttempType = new JSONObject(type);
            JSONArray dataType = resulttempType.getJSONArray("data");
            List<MagicResourcesImgsType> magicResourcesImgsTypes = new ArrayList<MagicResourcesImgsType>();
            int lengthsType = dataType.length();
            String result = AppJsonFileReader.getJson(context, fileName);
            JSONObject resulttemp = new JSONObject(result);
            JSONArray data = resulttemp.getJSONArray("data");
            List<MagicResourcesImgs> magicResourcesImgs = new ArrayList<MagicResourcesImgs>();
            int lengths = data.length();
            // For example, 40 type entries and 160 images give 200, so each processed entry adds
            // 0.5 to the ratio.
            allLength = lengthsType + lengths;
            currentLength = 0;
            JSONObject obj;

            List<MagicResourcesImgsType> magicResourcesImgsType1 = new ArrayList<MagicResourcesImgsType>();
            List<MagicResourcesImgsType> magicResourcesImgsType2 = new ArrayList<MagicResourcesImgsType>();
            // Stored type rows are loaded once; each incoming id is then checked against them by a
            // linear scan, so the work grows with entries times stored rows.
            List<MagicResourcesImgsType> imgs1 = magicResourcesImgsTypeService.getAllMagicResourcesImgsType();
            for (int i = 0; i < lengthsType; i++) {
                obj = dataType.getJSONObject(i);
                MagicResourcesImgsType magicResourcesImgsType = new MagicResourcesImgsType();
                magicResourcesImgsType.type_id = obj.getString("id");
                magicResourcesImgsType.resources_type = obj.getString("resources_type");
                magicResourcesImgsType.resources_name = obj.getString("resources_name");
                magicResourcesImgsType.group_f_type = obj.getString("group_f_type");
                magicResourcesImgsType.group_f_name = obj.getString("group_f_name");
                magicResourcesImgsType.group_s_type = obj.getString("group_s_type");
                magicResourcesImgsType.group_s_name = obj.getString("group_s_name");
                magicResourcesImgsType.group_t_type = obj.getString("group_t_type");
                magicResourcesImgsType.group_t_name = obj.getString("group_t_name");
                String type_img = obj.getString("type_img");
                // Keeps the text after the last slash, so "bg/icons/tree.png" becomes "tree.png",
                // and a name with no slash stays whole because lastIndexOf gives -1. The next line
                // drops the extension to give "tree"; a name with no dot makes substring(0, -1)
                // throw a StringIndexOutOfBoundsException, which this method's JSONException
                // handler does not catch.
                String img_name = type_img.substring(type_img.lastIndexOf("/") + 1, type_img.length());
                magicResourcesImgsType.img_name = img_name.substring(0, img_name.lastIndexOf("."));
                // For a JSON null, getString returns the text "null", so null orders become -1; a
                // missing key throws JSONException instead.
                if (obj.getString("group_f_order") != null && !"null".equals(obj.getString("group_f_order"))) {
                    magicResourcesImgsType.group_f_order = obj.getInt("group_f_order");
                } else {
                    magicResourcesImgsType.group_f_order = -1;
                }
                if (obj.getString("group_s_order") != null && !"null".equals(obj.getString("group_s_order"))) {
                    magicResourcesImgsType.group_s_order = obj.getInt("group_s_order");
                } else {
                    magicResourcesImgsType.group_s_order = -1;
                }
                // The incoming data has no third-level order, so it is always -1.
                magicResourcesImgsType.group_t_order = -1;
                boolean isExist = false;
                for (int j = 0; j < imgs1.size(); j++) {
                    // The first stored row with the same type_id is enough to count the entry as
                    // known.
                    if (obj.getString("id").equals(imgs1.get(j).type_id)) {
                        isExist = true;
                        break;
                    }
                }
                // New types are saved with type_pay_status "0"; known types go to the update list
                // without that field being set here.
                if (!isExist) {
                    magicResourcesImgsType.type_pay_status = "0";
                    magicResourcesImgsType1.add(magicResourcesImgsType);
                } else {
                    magicResourcesImgsType2.add(magicResourcesImgsType);
                }
                magicResourcesImgsTypes.add(magicResourcesImgsType);
                currentLength++;
                // The product is computed in int before the float division; for example, 3 of 8
                // entries gives 37.5.
                currentRatio = (float) (currentLength * 100) / allLength;
            }
            // Save and update run only for non-empty lists, so a catalogue that is all new, or all
            // known, makes just one of the two calls.
            if (magicResourcesImgsType1.size() != 0) {
                magicResourcesImgsTypeService.save(magicResourcesImgsType1);
            }
            if (magicResourcesImgsType2.size() != 0) {
                magicResourcesImgsTypeService.updateMagicResourcesImgsType(magicResourcesImgsType2);
            }

            List<MagicResourcesImgs> magicResourcesImg1 = new ArrayList<MagicResourcesImgs>();
            List<MagicResourcesImgs> magicResourcesImg2 = new ArrayList<MagicResourcesImgs>();
            // All stored image rows are loaded once for the name lookup below.
            List<MagicResourcesImgs> imgs = magicResourcesImgsService.getAllMagicResourcesImgs();
            for (int i = 0; i < lengths; i++) {
                MagicResourcesImgs magicResourcesImg = new MagicResourcesImgs();
                obj = data.getJSONObject(i);
                magicResourcesImg.img_name = obj.getString("img_name");
                magicResourcesImg.resources_type = obj.getString("resources_type");
                magicResourcesImg.resources_name = obj.getString("resources_name");
                magicResourcesImg.group_f_type = obj.getString("group_f_type");
                magicResourcesImg.group_f_name = obj.getString("group_f_name");
                magicResourcesImg.group_s_type = obj.getString("group_s_type");
                magicResourcesImg.group_s_name = obj.getString("group_s_name");
                magicResourcesImg.type_id = obj.getString("type_id");
                // Third-level groups and the remote image names are blank for every entry from the
                // file.
                magicResourcesImg.group_t_type = "";
                magicResourcesImg.group_t_name = "";
                magicResourcesImg.low_img_name = "";
                magicResourcesImg.small_img_name = "";
                // Local names follow a fixed pattern: the low image uses the bare img_name and the
                // small one adds "_small", so "forest01" gives "forest01" and "forest01_small".
                magicResourcesImg.LoaclLow_img_name = obj.getString("img_name");
                magicResourcesImg.LoaclSmall_img_name = obj.getString("img_name") + "_small";
                // Because every entry is marked as local, the filters in the Backgrounds queries
                // accept these rows whatever their load flags say.
                magicResourcesImg.isLocalPhoto = "1";
                magicResourcesImg.img_static = "0";
                magicResourcesImg.version = obj.getString("version");

                // Only cover entries read the title and author keys; getString would throw on
                // entries that lack them.
                if ("cover".equals(obj.getString("resources_type"))) {
                    magicResourcesImg.author_color = obj.getString("author_color");
                    magicResourcesImg.author_font = obj.getString("author_font");
                    magicResourcesImg.title_color = obj.getString("title_color");
                    magicResourcesImg.title_font = obj.getString("title_font");
                }
                boolean isExist = false;
                for (int j = 0; j < imgs.size(); j++) {
                    // Image identity is img_name, not an id; the stored rows are loaded before the
                    // loop, so two entries with the same name in the file take the same branch.
                    if (obj.getString("img_name").equals(imgs.get(j).img_name)) {
                        isExist = true;
                        break;
                    }
                }

                // New images start with both load flags "1" and a collection flag of "0"; known
                // images are updated without these three fields being set here.
                if (!isExist) {
                    magicResourcesImg.isLow_img_nameLoad = "1";
                    magicResourcesImg.isSmall_img_nameLoad = "1";
                    magicResourcesImg.isCollection = "0";
                    magicResourcesImg1.add(magicResourcesImg);
                } else {
                    magicResourcesImg2.add(magicResourcesImg);
                }

                magicResourcesImgs.add(magicResourcesImg);
                currentLength++;
                currentRatio = (float) (currentLength * 100) / allLength;
            }

            if (magicResourcesImg1.size() != 0) {
                magicResourcesImgsService.save(magicResourcesImg1);
            }
            if (magicResourcesImg2.size() != 0) {
                magicResourcesImgsService.updateMagicResourcesImgsType(magicResourcesImg2);
            }

            // Stops the stored progress ticker, if it is still running, now that every entry has
            // been counted.
            if (BackGroundConfig.getJsonsThread != null && BackGroundConfig.getJsonsThread.isAlive()) {
                BackGroundConfig.getJsonsThread.setRun(false);
                BackGroundConfig.getJsonsThread.interrupt();
            }

            // Marks first-run seeding as done under the store name still set from
            // getMagicResourceJson, so the check there skips the import next time.
            MyPreferences.setIsGuided(context, context.getClass().getName());
            // The store names are switched before each write because MyPreferences reads them
            // statically; reordering these lines would put the values into the wrong store.
            MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsVersion";
            MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesImgs";
            // Records the fixed resource version string in its own store, then marks that store as
            // guided as well.
            MyPreferences.setParams(context,
                    new String[]{"magicResourceVersion"},
                    new String[]{"20170329"});
            MyPreferences.setIsGuided(context, context.getClass().getName());
            // The type version goes to a third store, which is written here but not marked as
            // guided.
            MyPreferences.SHAREDPREFERENCES_NAME = "MagicResourcesImgsTypeVersion";
            MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MagicResourcesTypeImgs";
            MyPreferences.setParams(context,
                    new String[]{"magicResourceTypeVersion"},
                    new String[]{"11"});

            long num2 = System.currentTimeMillis();
            // Logs the elapsed milliseconds at error level; for example, a start of 1000 and an
            // end of 3500 logs "num2:2500".
            Log.e("BackGroundConfig", "num2:" + (num2 - num1));
        } catch (JSONException e) {
            CrashTyCatch.sendCrashToWeb(context,e);
            e.printStackTrace();
        }
    }


    /**
     * Returns the six background category icons repeated temp times in the same order, so temp 2
     * yields 12 ids; zero or a negative value gives an empty list.
     */
    public static List<Integer> getBackgroundScroll(int temp) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < temp; i++) {
            list.add(R.drawable.ic_forest_large_normal);
            list.add(R.drawable.ic_sky_large_normal);
            list.add(R.drawable.ic_city_large_normal);
            list.add(R.drawable.ic_countryside_large_normal);
            list.add(R.drawable.ic_sea_large_normal);
            list.add(R.drawable.ic_collect_large_normal);
        }
        return list;
    }

    /**
     * Repeats six figure category icons in the same way; both strips end each cycle with the
     * collect icon.
     */
    public static List<Integer> getFigureScroll(int temp) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < temp; i++) {
            list.add(R.drawable.ic_hum_large_normal);
            list.add(R.drawable.ic_ani_large_normal);
            list.add(R.drawable.ic_prop_large_normal);
            list.add(R.drawable.ic_plant_large_normal);
            list.add(R.drawable.ic_theme_large_normal);
            list.add(R.drawable.ic_collect_large_normal);
        }
        return list;
    }

    /**
     * Five drawing tool icons repeated a fixed four times, giving 20 ids in all.
     */
    public static List<Integer> getBrushScroll() {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < 4; i++) {
            list.add(R.drawable.ic_paintingbrush_large_normal);
            list.add(R.drawable.ic_brush_large_normal);
            list.add(R.drawable.ic_eraser_large_normal);
            list.add(R.drawable.ic_pencil_large_normal);
            list.add(R.drawable.ic_pen_large_normal);
        }
        return list;
    }

    /**
     * Five text tool icons repeated four times, giving 20 ids in the same layout as
     * getBrushScroll.
     */
    public static List<Integer> getTextScroll() {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < 4; i++) {
            list.add(R.drawable.ic_fontcolor_large_normal);
            list.add(R.drawable.ic_bgcolour_large_normal);
            list.add(R.drawable.ic_tape_large_normal);
            list.add(R.drawable.ic_font_large_normal);
            list.add(R.drawable.ic_wordsize_large_normal);
        }
        return list;
    }
}
