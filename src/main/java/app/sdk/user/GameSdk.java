/*
 * Singleton entry point between the game and one channel plugin. onApplicationCreate2 must run
 * first: it creates the activity list, registers lifecycleCallbacks to keep it current, and
 * instantiates the class named by the CHANNEL_PLUGIN meta-data as the ChannelPlugin. Before that,
 * channel and activities are null, and the forwarding methods throw NullPointerException. init2
 * then hands the game's SdkCallback to the plugin, and share and pay are dropped until it has
 * succeeded. The feature and lifecycle methods forward straight to the plugin.
 */
package app.sdk.user;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import hk.com.selvalia.lan.sdk.utils.NSDkConfig;
import hk.com.selvalia.lan.sdk.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class GameSdk {
	private static final String TAG = "NSDK";
    /**
     * Live activities in creation order; only lifecycleCallbacks adds and removes entries.
     */
    private List<Activity> activities;
    private ChannelPlugin channel;
    /**
     * Package-private; the first setUserInfo creates it and later calls update it in place.
     */
    UserInfo userInfo; //保存最新的角色信息
    /**
     * Set only after the plugin's init returns; read by init2, share and pay.
     */
    private boolean initialized = false;
    private static GameSdk instance;
	/**
	 * Only the created and destroyed events do work. Registered in onApplicationCreate2 once the
	 * list exists, and unregistered in onApplicationTerminate.
	 */
	private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        private String TAG = "NSDK.ActivityLifecycleCallbacks";

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.d(TAG, "onActivityCreated " + activity.getLocalClassName());
            activities.add(activity);
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d(TAG, "onActivityDestroyed " + activity.getLocalClassName());
            activities.remove(activity);
        }
        @Override
        public void onActivityPaused(Activity activity) {
        }
        @Override
        public void onActivityResumed(Activity activity) {
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
        @Override
        public void onActivityStarted(Activity activity) {
        }
        @Override
        public void onActivityStopped(Activity activity) {
        }
    };
    private GameSdk() {}

    public static GameSdk getInstance() {
        if (instance == null) {
        	synchronized(GameSdk.class) {
        		// Checked again under the lock, so a thread that waited here does not replace an
        		// instance another thread just created.
        		if (instance == null) {
        			instance = new GameSdk();
        		}
        	}
        }
        return instance;
    }

	public void setSettingVisible(boolean visible) {
    	Log.i(TAG, "setSettingVisible");
    	channel.setSettingVisible(visible);
	}

	// data: json数据
	public void setUserInfo(String data) {
    	Log.i(TAG, "setUserInfo");
    	// Reused so each JSON merges into earlier data. For example, after {"name":"A","level":5}
    	// and then {"level":6}, the plugin sees name A at level 6.
    	if (userInfo == null) {
    		userInfo = new UserInfo();
    	}
		userInfo.fromJson(data);
		channel.setUserInfo(userInfo);
	}

	public void share(int type, String title, String desc, String url) {
    	Log.i(TAG, "share");
    	if (!initialized) {
    		Log.i(TAG, "share not inited");
    		return;
    	}
    	ShareInfo info = new ShareInfo();
        info.setType(type);
        info.setTitle(title);
        info.setDesc(desc);
        info.setUrl(url);
        channel.share(info);
	}

	public void switchAccount() {
    	Log.i(TAG, "switchAccount");
    	channel.switchAccount();
	}

	public boolean containsActivity(Activity activity) {
		// Matches by equals; hasActivityNamed instead compares getLocalClassName exactly.
		for (Activity a : activities) {
			if (activity.equals(a)) {
				return true;
			}
		}
		return false;
	}

	public boolean hasActivityNamed(String name) {
		for (Activity a : activities) {
			if (name.equals(a.getLocalClassName())) {
				return true;
			}
		}
		return false;
	}

	public Activity getTopActivity() {
		// Returns the newest live activity by creation, not necessarily the resumed one. An empty
		// list makes get(-1) throw IndexOutOfBoundsException.
		int size = activities.size();
		return activities.get(size - 1);
	}

	public void checkUpdate() {
    	Log.i(TAG, "checkUpdate");
    	channel.checkUpdate();
	}

	public void doRealName() {
    	Log.i(TAG, "doRealName");
    	channel.doRealName();
	}

    public ChannelPlugin getChannel() {
    	return channel;
    }

    public void init2(Activity activity, SdkCallback callback) {
    	Log.i(TAG, "init");
    	// A repeat call is ignored along with its callback. If the plugin's init throws, the flag
    	// stays false and a later call tries again.
    	if (initialized) {
    		Log.i(TAG, "init is inited");
    		return;
    	}
    	channel.init(activity, callback);
    	initialized = true;
	}

    public void login() {
    	Log.i(TAG, "login");
    	channel.login();
	}

    public void logout() {
    	Log.i(TAG, "logout");
    	channel.logout();
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    	channel.onActivityResult(activity, requestCode, resultCode, data);
	}

	public void onApplicationCreate2(Application activity) {
    	Log.i(TAG, "onApplicationCreate");
    	try {
	    	// The list and callbacks are set up before the plugin loads, so any activity created
	    	// afterwards is tracked.
	    	activities = new ArrayList<Activity>();
	    	activity.registerActivityLifecycleCallbacks(lifecycleCallbacks);
	    	// 获取调用程序默认的 channel plugin
			Context context = activity.getApplicationContext();
			NSDkConfig.getIntance().init(context, null);

	        String channelClassName = Util.getMetaData(context, "CHANNEL_PLUGIN");
	        if (Util.isNullOrEmpty(channelClassName)) {
	        	throw new Exception("CHANNEL_PLUGIN is null! check AndroidManifest.xml");
	        }
	        Log.i(TAG, "init channelName:"+channelClassName);
			// Needs a public no-argument constructor and a class implementing ChannelPlugin.
			channel = (ChannelPlugin) Class.forName(channelClassName).newInstance();
			channel.onApplicationCreate(activity);
    	} catch (Exception e) {
			e.printStackTrace();
			Util.exitApp();
    	}
	}

	public void onApplicationTerminate(Application activity) {
    	Log.i(TAG, "onApplicationTerminate");
    	activity.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	public void onActivityCreate(Activity activity) {
    	Log.d(TAG, "onActivityCreate "+activity.getLocalClassName());
    	channel.onCreate(activity);
	}

	public void onActivityDestroy(Activity activity) {
    	Log.d(TAG, "onActivityDestroy "+activity.getLocalClassName());
    	channel.onDestroy(activity);
	}

	public void onNewIntent(Activity activity, Intent intent) {
    	channel.onNewIntent(activity, intent);
	}

	public void onPause(Activity activity) {
    	channel.onPause(activity);
	}

	public void onRestart(Activity activity) {
    	channel.onRestart(activity);
	}

	public void onResume(Activity activity) {
    	channel.onResume(activity);
	}

	public void onStart(Activity activity) {
    	channel.onStart(activity);
	}

	public void onStop(Activity activity) {
    	channel.onStop(activity);
	}

	public void openUserCenter() {
    	Log.i(TAG, "openUserCenter");
    	channel.openUserCenter();
	}

	public void pay(int type, String payId, String name, String callback) {
    	Log.i(TAG, "pay");
    	// Before init2 succeeds, the request is dropped with only a log line, and the plugin never
    	// sees it.
    	if (!initialized) {
    		Log.i(TAG, "pay not inited");
    		return;
    	}
		PayInfo info = new PayInfo();
		info.setInfo(type, payId, name, callback);
		channel.pay(info);
	}

	public void quit() {
    	Log.i(TAG, "quit");
    	channel.quit();
	}

	public void setSdkUserInfo(String data) {
    	Log.i(TAG, "setSdkUserInfo");
        // Unlike setUserInfo, each call builds a fresh SdkUserInfo.
        SdkUserInfo info = new SdkUserInfo();
        info.setData(data);
    	channel.setSdkUserInfo(info);
	}
}
