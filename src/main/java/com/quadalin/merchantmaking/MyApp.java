/*
 * Application subclass that, on process start, sets up screen adaptation, publishes itself as a
 * static Context, obtains the FastData instance and initialises JPush, saving the registration ID
 * it reports.
 */
package com.quadalin.merchantmaking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.ScreenUtil;

public class MyApp extends Application {
public  static Context instanse;

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenUtil.init(this); //初始化屏幕适配
        // getInstanse returns null until this line has run.
        instanse=this;
        //创建文件，存放数据
        FastData.getInstance();
        /**
         * 初始化极光
         * 上线前关闭debugMode模式
         * */
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        String registrationID = JPushInterface.getRegistrationID(this);
        Log.i("TAG", "registerion+"+registrationID);
        // An empty ID is not passed on, so FastData keeps whatever it already held.
        if (!TextUtils.isEmpty(registrationID)){
            FastData.setRegisterID(registrationID);
        }
    }

    public static Context getInstanse() {
        return instanse;
    }
}
