/*
 * Builds server addresses and the device query string appended to API calls. geturlStr joins the
 * fixed data endpoint, an interface name and getSystemMessage, which collects the login token, a
 * device UUID, app version, network type, OS release, phone number and screen resolution.
 * Server_ips is a mutable static that must be set before SERVER_PATH is used; SERVER_PATHM takes
 * the host as an argument instead.
 */
package com.dorvoria.longlongago.constant;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.SystemUUIDService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.lang.reflect.Method;

public class Server_Cofig {
    public static final String TAG = "Server_Cofig";
    public static String Server_ips;
    public static final String fileName = "miface";
    public static final String Server_port = "8080";
    /**
     * channel and OS are sent verbatim as the channel and os query parameters by getSystemMessage.
     */
    public static final String channel = "1";
    public static final String OS = "android";

    public static String SERVER_PATH(Context context) {
        String path = "http://" + Server_ips + "/" + fileName + "/";
        return path;
    }

    public static String SERVERFILE_PATH(Context context) {
        return "http://resource.picturebook.example/" + "app-imgs/" + "sources/";
    }

    public static String SERVERDATA_PATH(Context context) {
        return "https://" + "api.picturebook.example/" + "api?func=";
    }

    public static String SERVER_PATHM(Context context, String ips) {
        return "http://" + ips + "/" + fileName + "/";
    }

    public static String geturlStr(Context context, Activity activity, String interfaceName) {
        // Example: interfaceName "login" gives the data path followed by
        // "login&token=...&uuid=..."; if getSystemMessage fails and returns "", the URL ends in a
        // bare "&".
        return SERVERDATA_PATH(context) + interfaceName + "&" + getSystemMessage(context, activity);
    }

    public static String getSystemMessage(Context context, Activity activity) {
        String systemMessage = "";
        try {
            UserService service = new UserService(context);
            SystemUUIDService systemUUIDService = new SystemUUIDService(context);
            User user = service.getLoginUser();
            String uuid = systemUUIDService.getSystemUUID();
            // A null or empty UUID is replaced by the value save() returns; calling equals on the
            // literal first keeps a null uuid from throwing.
            if ("".equals(uuid) || uuid == null) {
                uuid = systemUUIDService.save();
            }
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String version = packInfo.versionName;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
            String NativePhoneNumber = tm.getLine1Number();
            String currentapiVersion = Build.VERSION.RELEASE;
            String connectiontype = StringUtils.getCurrentNetType(context);
            // user.token is read without a check, so a logged-in user is expected; only
            // NameNotFoundException is caught below, and any other exception leaves this method.
            systemMessage = "token=" + user.token
                    + "&uuid=" + uuid
                    + "&version=" + version
                    + "&os=" + OS
                    + "&channel=" + channel
                    + "&net=" + connectiontype
                    + "&osversion=" + currentapiVersion
                    + "&mobile=" + NativePhoneNumber
                    + "&resolution=" + getResolution(context);

            // the message carries the login token and phone number, so it is not logged
            Log.d(TAG, "systemMessage generated");
        } catch (PackageManager.NameNotFoundException e) {
            // On a missing package the crash is reported and the still empty systemMessage is
            // returned.
            CrashTyCatch.sendCrashToWeb(context, e);
            e.printStackTrace();
        }
        return systemMessage;
    }

    /**
     * 获取设备分辨率
     */
    public static String getResolution(Context context) {
        String resolution = "";
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // The longer side always comes first, so orientation does not change the string: a
            // 1080 by 1920 portrait screen gives "1920*1080".
            if (dm.widthPixels >= dm.heightPixels) {
                resolution = dm.widthPixels + "*" + dm.heightPixels;
            } else {
                resolution = dm.heightPixels + "*" + dm.widthPixels;
            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(context, e);
            e.printStackTrace();
        }
        return resolution;
    }

    /**
     * 获取系统版本
     */
    public static String systemVersion() {
        // Returns the user-visible Android release string, not the numeric API level.
        String currentapiVersion = Build.VERSION.RELEASE;
        return currentapiVersion;
    }
}
