/*
 * Hosts the Unity player and bridges it to the account SDK (GameSdk), the GCloudAppLifecycle
 * observers and Android services. Each lifecycle callback is passed on to GameSdk and
 * GCloudAppLifecycle after or before the base class runs. SDK actions are posted with
 * runOnUiThread. Results go back to Unity through PluginListener, which sendMsgToUnity turns into
 * UnitySendMessage calls. Shared state includes the activityBack flag, kept by onPause and
 * onResume and read by onStart and onStop, and the splash flags healthSplashed and gameResLoaded.
 * A static initializer loads the native plugins when the class is loaded, before any instance
 * exists.
 */
package hk.com.selvalia.lan.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.gcore.gcloud.plugin.GCloudAppLifecycle;
import com.unity3d.player.UnityPlayer;
import hk.com.selvalia.lan.and.UnityPlayerActivity;

import hk.com.selvalia.lan.sdk.utils.NSDKPermission;
import hk.com.selvalia.lan.sdk.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.sdk.user.GameSdk;
import lib.sdk.device.emulator.EmulatorDetector;
import lib.sdk.device.emulator.EmulatorCallback;

public class NGameActivity extends UnityPlayerActivity {
    private static final String TAG = "unity.NGameActivity";
    /**
     * True from onPause until the next onResume. onStart and onStop read it to decide whether to
     * replay the base class's resume or pause steps.
     */
    private boolean activityBack = false;

	private Button button;

	private ImageView splashView = null;
	/**
	 * Delay in milliseconds for each splash stage: the image changes at 3000 ms and may be removed
	 * at 6000 ms.
	 */
	private long SPLASH_TIME = 3 * 1000;
    /**
     * Set once the second splash delay has passed; removal of the splash also needs gameResLoaded.
     */
    private boolean healthSplashed = false;
    /**
     * Set on the UI thread by setResLoaded; autoSplashView checks it when its removal timer fires.
     */
    private boolean gameResLoaded = false;
	/**
	 * Created lazily on the UI thread by playVideoView; destroyVideoView and setInitFinished use
	 * it without a null check, so playVideoView must run first.
	 */
	private VideoViewHelper videoViewHelper;

    private String httpCallbackObject = "";
    private String httpCallbackMethod = "";
    /**
     * Held in milliseconds; setHttpTimeout converts from seconds.
     */
    private int httpTimeout = 5000;
    private boolean httpDNS = false;

    /**
     * Contents of the optional test file read by loadTestConfig; null when the file is absent or
     * reading fails.
     */
    private String testCfg = null;
 
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String BUGLY_APP_ID_ANDROID = "YOUR_BUGLY_APP_ID";

    //region tDM
    static {
        // Runs once at class load, so these libraries are requested before onCreate. Each name
        // goes through loadPluginByReflection, which falls back to System.loadLibrary.
        loadPluginByReflection("TDataMaster");
        loadPluginByReflection("GVoice");
        loadPluginByReflection("gcloud");
        loadPluginByReflection("CrashSightPlugin");
    }
    //endregion tDM

    //region permission
    final String permissions[] = {Manifest.permission.READ_PHONE_STATE};
    /**
     * The storage and audio requests use this one code, so their results cannot be told apart by
     * request code; the base permissions go through NSDKPermission, with its own.
     */
    private final int PermissionRequestCode = 100;

    /**
     * MODIFY_AUDIO_SETTINGS is a normal permission granted at install, so the filter in
     * NSDKPermission.requestPermissions usually leaves only the entries from permissions.
     */
    private void GCloudSDKRequestDynamicPermissions() {
        // The list holds MODIFY_AUDIO_SETTINGS first, then each entry of permissions in order.
        List<String> perList = new ArrayList<String>();
        perList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        for (String permission : permissions) {
            perList.add(permission);
        }
        NSDKPermission.getIntance().requestPermissions(perList.toArray(new String[0]));
    }

    public void GCloudSDKRequestBasePermissions() {
        // The init callback is the only place shown where GameSdk.onActivityCreate runs, so the
        // SDK's activity setup waits on NSDKPermission calling back.
        Log.d(TAG, "GCloudSDKRequestBasePermissions");
    	// init is called before the request so that isInited is already true when results arrive,
    	// which routes them to NSDKPermission in onRequestPermissionsResult rather than only
    	// logging them.
    	NSDKPermission.getIntance().init(this, new NSDKPermission.CallbackListener() {
            @Override
            public void callback() {
                GameSdk.getInstance().onActivityCreate(NGameActivity.this);
            }
        });
        GCloudSDKRequestDynamicPermissions();
    }

    public void GCloudSDKRequestStoragePermission() {
        // Storage permissions are only requested up to API 28; on newer releases nothing is asked,
        // and GCloudSDKStoragePermissionGranted reports true for them.
        if (Build.VERSION.SDK_INT <= 28){
            List<String> perList = new ArrayList<String>();
            perList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            perList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            RequestPermission(this, perList, PermissionRequestCode);
        }
    }

    public boolean GCloudSDKStoragePermissionGranted() {
        // Mirrors the request method: above API 28 the check is skipped and access counts as
        // granted.
        if(Build.VERSION.SDK_INT > 28) {
            return true;
        }
        // Both write and read must be granted; either one missing returns false.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return  false;
        }
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return  false;
        }
        return true;
    }

    public void GCloudSDKRequestAudioPermission() {
        List<String> perList = new ArrayList<String>();
        perList.add(Manifest.permission.RECORD_AUDIO);
        // Only RECORD_AUDIO is asked for. If it is already granted, RequestPermission filters it
        // out and shows no dialog, so no result callback follows.
        RequestPermission(this, perList, PermissionRequestCode);
    }

    private void RequestPermission(Activity activity, List<String> permissions, int requestCode) {
        // A null activity or list is ignored silently; null entries inside the list are skipped
        // below.
        if (activity == null || permissions == null) {
            return;
        }
        List<String> perList = new ArrayList<String>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            // Keeps only permissions not yet granted. For example, with WRITE granted and READ
            // not, only READ is requested.
            if (permission != null && ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                perList.add(permission);
            }
        }

        // An empty list means nothing is requested, so onRequestPermissionsResult is not called
        // for this request code.
        if (perList.size() > 0) {
            ActivityCompat.requestPermissions(activity, perList.toArray(new String[perList.size()]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to GCloudAppLifecycle first, whatever its request code, including the
        // shared code used by storage and audio requests.
        GCloudAppLifecycle.Instance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results reach NSDKPermission only after its init; before that they are just logged as
        // name:result pairs, where 0 is granted and -1 denied.
        if(NSDKPermission.getIntance().isInited()) {
            NSDKPermission.getIntance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            StringBuilder sb = new StringBuilder("onRequestPermissionsResult ");
            sb.append("requestCode:"+requestCode);
            for (int i = 0; i < permissions.length; i++)
                sb.append(" "+permissions[i]+":"+grantResults[i]);
            Log.i(TAG, sb.toString());
        }
    }
    //endregion permission

    //region function
    public String getAppVersion() {
        // These getters only pass on to Util, with this activity or the application context as the
        // context argument.
        return Util.getAppVersion(this);
    }
    public int getAppBuild() {
        return Util.getAppBuild(this);
    }
    public String getDeviceName() {
        return Util.getDeviceName();
    }
    public String getDeviceType() {
        return Util.getDeviceType();
    }
    public int getSysVersion() {
        return Util.getSysVersion();
    }
   public String getUserAgent(){
        return Util.getUserAgent(this);
    }
    public String getUUID() {
        return Util.getUUID(this);
    }
    public String getIMEI() {
        return Util.getIMEI(this);
    }
    public String getMacAddress() {
        return Util.getMacAddress(this);
    }
    public String getSimOperator() {
        return Util.getSimOperator(this);
    }
    public String getSimOperatorName() {
        return Util.getSimOperatorName(this);
    }
    public String getManufacturer() {
        return Util.getManufacturer();
    }
    public String getPersistentPath() {
        return Util.getPersistentPath(getApplicationContext());
    }
    public String getExternalPersistentPath() {
        return Util.getExternalPersistentPath(getApplicationContext());
    }
    public String getTempPath() {
        return Util.getTempPath(getApplicationContext());
    }
    public String getExternalTempPath() {
        return Util.getExternalTempPath(getApplicationContext());
    }
    public boolean isAppInstalled(String scheme) {
        return Util.isAppInstalled(this, scheme);
    }
    public int getNetworkType() {
        return Util.getNetworkType(this);
    }
    public boolean isApkDebugable() {
        return Util.isApkDebugable(this);
    }
    public boolean isEmulator() {
        // The callback only logs the detector's info; the boolean comes straight from
        // EmulatorDetector.isEmulator.
        return EmulatorDetector.isEmulator(this, new EmulatorCallback() {
            @Override
            public void onEmulatorInfo(String info) {
                if (!Util.isNullOrEmpty(info)){
                    Log.d(TAG, "emulatorInfo:" + info);
                } else {
                    Log.d(TAG, "emulatorInfo: null");
                }
            }
        });
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called right after super so the base context exists when MultiDex loads its secondary
        // dex files.
        MultiDex.install(this);
    }

    public void SavePhoto(String path) {
        // A file that cannot be decoded yields null and the method returns without writing
        // anything.
        Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getPath());
        if (bitmap == null) {
            return;
        }
        // The current time in milliseconds names the file, so saves made in different milliseconds
        // get distinct names.
        String fileName = System.currentTimeMillis() +".jpg";
        // Saves under the app's own Pictures directory in an images subfolder.
        File appDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images"); //目标目录
        if (!appDir.exists()) {
            // mkdir makes only the last level; its result is ignored, and a failure surfaces as
            // FileNotFoundException below.
            boolean flag = appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file,false);
            // Quality 100 is the highest JPEG setting. Write errors are printed and the method
            // goes on to the gallery steps anyway.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Adds the saved image to the shared MediaStore gallery under the same file name.
            MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
                    file.getAbsolutePath(),fileName,null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Scanning runs asynchronously; the listener rebroadcasts the scanned uri and then
            // hops to the UI thread, because the completion callback is not guaranteed to run
            // there.
            MediaScannerConnection.scanFile(this,
                    new String[]{file.getAbsolutePath() },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String s, Uri uri) {
                            Intent mediaScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            NGameActivity.this.sendBroadcast(mediaScanIntent);
                            NGameActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
        } else {
            //version < Android 4.4
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            // Before KitKat, a media-mounted broadcast on the parent folder asks the system to
            // rescan it.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

    public static void loadPluginByReflection(String libName) {
        try {
            // The class is looked up by name so the build does not need it at compile time; any
            // failure, including an exception thrown inside loadLibrary, falls to the catch.
            String className = "com.gcore.gcloud.plugin.PluginUtils";
            Class<?> pluginUtilsCls = Class.forName(className);
            Method setImplByChannel = pluginUtilsCls.getDeclaredMethod("loadLibrary", String.class);
            // loadLibrary is invoked with the Class object as receiver, which is ignored for a
            // static method.
            setImplByChannel.invoke(pluginUtilsCls, libName);
        }
        catch (Exception e){
            e.printStackTrace();
            try {
                // Fallback when the plugin loader cannot be reached: loads the library directly by
                // its plain name.
                System.loadLibrary(libName);
            }
            catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }
    //endregion function

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate");
        Log.d(TAG, "PermissionsChange v2");
        super.onCreate(savedInstanceState);
        // Window and system-UI flags are set right after the base onCreate, before any content is
        // played.
        InitDisplayCutoutMode();
		// The test file is read before anything else can call readTestConfig.
		loadTestConfig();
            String logo = "general/video/splash.mp4";
            // directPlay false copies the bundled asset to external storage first. Because
            // onCreate runs on the UI thread, runOnUiThread runs this at once and videoViewHelper
            // exists when the call returns.
            playVideoView(logo, false);
            
            GCloudAppLifecycle lifecycle = GCloudAppLifecycle.Instance;
            // Observers are registered by class name before lifecycle.onCreate, so they receive
            // the create event.
            lifecycle.addObserverByName("com.gsdk.gcloud.GCloudAppLifecycleListener");
            lifecycle.addObserverByName("com.tdatamaster.tdm.gcloud.lifecycle.PluginReportLifecycle");
            lifecycle.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();

        // The result only decides which line is logged. For example, a value of 2048 falls inside
        // the 1 to 2500 range and logs "close", while 0 logs "open" unless an emulator is
        // detected.
        float heapSize = Util.getTotalMemory(this);
        if (isEmulator() || (heapSize < 2500 && heapSize > 1) ){
            Log.d(TAG, "emulator reporter close");
        } else {
            Log.d(TAG, "emulator reporter open");
        }

        GameSdk.getInstance().onStart(this);
        GCloudAppLifecycle.Instance.onStart();

		// A trace of leaving and returning: onPause sets the flag, onStop replays base pause,
		// onRestart follows, then onStart sees the flag and replays base onResume and focus-gained
		// before the real onResume clears it. These calls go to the base class, not this onResume,
		// so GameSdk and GCloudAppLifecycle get no extra resume and the flag stays set.
		if(activityBack) {
			Log.d(TAG, "call onResume because activity background");
			super.onResume();
			super.onWindowFocusChanged(true);
		}
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "onRestart");
        super.onRestart();
        GameSdk.getInstance().onRestart(this);
        GCloudAppLifecycle.Instance.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Stored before forwarding so that later getIntent calls, in this class or the SDKs, see
        // the new intent.
        this.setIntent(intent);
        GameSdk.getInstance().onNewIntent(this, intent);
        GCloudAppLifecycle.Instance.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        GameSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
        GCloudAppLifecycle.Instance.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
		// Because onPause always sets the flag first, a normal stop replays the base class's pause
		// and focus-lost steps before super.onStop.
		if(activityBack) {
			super.onPause();
			super.onWindowFocusChanged(false);
		}
        super.onStop();
        GameSdk.getInstance().onStop(this);
        GCloudAppLifecycle.Instance.onStop();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
		// Cleared before super.onResume so a later onStart does not replay the resume steps.
		activityBack = false;
        super.onResume();
        GameSdk.getInstance().onResume(this);
        GCloudAppLifecycle.Instance.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
		// Set before super.onPause so that onStop, which follows a pause, sees it.
		activityBack = true;
        super.onPause();
        GameSdk.getInstance().onPause(this);
        GCloudAppLifecycle.Instance.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // GameSdk is told before the base teardown runs; GCloudAppLifecycle is told after.
        GameSdk.getInstance().onActivityDestroy(this);
        super.onDestroy();
        GCloudAppLifecycle.Instance.onDestroy();
    }

    public UnityPlayer getUnityPlayer(){
        // player is the field inherited from the base activity.
        return player;
    }

    public void initSdk() {
        Log.i(TAG, "initSdk");
		runOnUiThread(new Runnable() {
            public void run() {
				// PluginListener is a singleton, so the set*Callback methods below write into the
				// same object that init2 receives here.
				PluginListener pluginListener = PluginListener.getInstance();
				// setup comes before init2 so that SDK results arriving during init can already be
				// forwarded to Unity through sendMsgToUnity.
				pluginListener.setup(NGameActivity.this, new PluginListener.UnityMessageSender() {
					@Override
					public void sendMessage(String obj, String method, String arg) {
                        NGameActivity.this.sendMsgToUnity(obj, method, arg);
					}
				});
                GameSdk.getInstance().init2(NGameActivity.this, pluginListener);
            }
        });
    }

    public void setUserInfo(String user) {
        Log.i(TAG, "setUserInfo");
        Log.d(TAG, "setUserInfo: "+user);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().setUserInfo(user);
            }
        });
    }

    public void login() {
        Log.i(TAG, "login");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().login();
            }
        });
    }

    public void switchAccount() {
        Log.i(TAG, "switchAccount");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().switchAccount();
            }
        });
    }

    public void setLoginCallback(String objName, String funName) {
    	PluginListener.getInstance().setLoginCallback(objName, funName);
	}

    public void setLogoutCallback(String objName, String funName) {
        PluginListener.getInstance().setLogoutCallback(objName, funName);
    }

	public void setInitCallback(String objName, String funName) {
        PluginListener.getInstance().setInitCallback(objName, funName);
	}


	public void setSwitchAccountCallback(String objName, String funName) {
        PluginListener.getInstance().setSwitchAccountCallback(objName, funName);
	}

    public void logout() {
        Log.i(TAG, "logout");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().logout();
            }
        });
    }

    public void openUserCenter() {
        Log.i(TAG, "openUserCenter");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().openUserCenter();
            }
        });
    }

	public void setQuitCallback(String objName, String funName) {
        PluginListener.getInstance().setQuitCallback(objName, funName);
	}

	public void quit() {
        Log.i(TAG, "quit");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().quit();
            }
        });
	}

    public void setPayCallback(String objName, String funName) {
        PluginListener.getInstance().setPayCallback(objName, funName);
    }

	public void pay(final int accountType, final String orderId, final String price, final String orderInfo) {
		Log.i(TAG, "pay");
        Log.d(TAG, "orderInfo:"+orderInfo);
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().pay(accountType, orderId, price, orderInfo);
            }
        });
	}

	public void setSdkUserInfo(final String user) {
        // The info log reads "setUserInfo" like setUserInfo's own, so only the debug line tells
        // the two calls apart.
        Log.i(TAG, "setUserInfo");
        Log.d(TAG, "setSdkUserInfo: "+user);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().setSdkUserInfo(user);
            }
        });
	}

    public void setGotUserInfoCallback(String objName, String funName) {
        PluginListener.getInstance().setGotUserInfoCallback(objName, funName);
    }

	public void doRealName() {
		Log.i(TAG, "doRealName");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().doRealName();
            }
        });
	}
	
    public void setSettingVisible(final boolean visible) {
		Log.i(TAG, "setSettingVisible " + visible);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().setSettingVisible(visible);
            }
        });
	}

	public void setShareCallback(String objName, String funName) {
        PluginListener.getInstance().setShareCallback(objName, funName);
	}

	public void share(final int type, final String title, final String desc, final String config) {
        Log.i(TAG, "share");
        Log.d(TAG, "share: "+desc);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().share(type, title, desc, config);
            }
        });
	}

	public void checkUpdate() {
		Log.i(TAG, "checkUpdate");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameSdk.getInstance().checkUpdate();
            }
        });
	}

	public void setResLoaded() {
        Log.i(TAG, "setResLoaded healthSplashed:" + healthSplashed);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "setResLoaded2 healthSplashed:" + healthSplashed);
                // The flag is written on the UI thread, where the splash timer runnable also reads
                // it.
                gameResLoaded = true;
                if (healthSplashed) {
                }
            }
        });
	}

    public void setHttpCallback(String obj, String method) {
        httpCallbackObject = obj;
        httpCallbackMethod = method;
    }

    public void setHttpTimeout(int timeout) {
        // Seconds become milliseconds: 5 gives 5000, the default.
        httpTimeout = timeout * 1000;
    }

    public void setHttpDNS(boolean open) {
        httpDNS = open;
    }

    public void httpRequest(String type, String key, String data) {
        Log.d(TAG, "httpRequest is not implement in oversea app");
    }

	public void updateApp(String url) {
        Util.updateApp(this,url);
    }

    void playVideoView(final String video, final boolean directPlay) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoViewHelper == null) {
                    videoViewHelper = new VideoViewHelper();
                }
                if (directPlay) {
                    videoViewHelper.playVideo(NGameActivity.this, video, directPlay);
                } else {
                    try {
                        // Non-direct videos play from the app's external files dir under update/
                        // plus the asset path, e.g. update/general/video/splash.mp4 for the
                        // startup video.
                        String fullFileName = getExternalFilesDir(null).getPath() + "/update/" + video;
                        File file = new File(fullFileName);
                        // The copy happens only when the target is missing, so a file already at
                        // that path is played as it is, without comparing it to the asset.
                        if( !file.exists() ) {
                            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                                throw new Exception("playVideoView mkdirs fail !!!" + file.getParentFile().getAbsolutePath());
                            }

                            InputStream videoIns = getAssets().open(video);
                            FileOutputStream videoOut = new FileOutputStream(new File(fullFileName), false);
                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            // Copies in 1024-byte blocks until read returns -1 at end of stream.
                            while ((bytesRead = videoIns.read(buffer)) != -1) {
                                videoOut.write(buffer, 0, bytesRead);
                            }
                            videoOut.flush();
                            videoOut.close();
                            videoIns.close();
                        }

                        videoViewHelper.playVideo(NGameActivity.this, fullFileName, directPlay);
                    } catch (Exception e) {
                        Log.e(TAG, "playVideoView copy Exception");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    void destroyVideoView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoViewHelper.destroyVideoView();
            }
        });
    }

    void setInitFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoViewHelper.onInitFinished();
            }
        });
    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        Util.launchAppDetail(this, appPkg, marketPkg);
    }

    public void removePermissionCache() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MSDK_POLICY_PREFERENCES", Context.MODE_PRIVATE);
        // The contains check avoids opening an editor when the key is absent; apply writes
        // asynchronously.
        if (preferences.contains("MSDK_PERMISSION_CONFIRMED")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("MSDK_PERMISSION_CONFIRMED");
            editor.apply();
        }
    }

    public void removePolicyCache() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MSDK_POLICY_PREFERENCES", Context.MODE_PRIVATE);
        // Same pattern as removePermissionCache, on the policy key of the same preferences file.
        if (preferences.contains("MSDK_POLICY_ALLOWED")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("MSDK_POLICY_ALLOWED");
            editor.apply();
        }
    }

	public void testJavaCrash() {
		Log.e(TAG, "testJavaCrash");
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the runnable runs there after 100 ms.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
		        NGameActivity.this.button.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
			        }
		        });
            }
        }, 100);
	}

    @SuppressLint("InlinedApi")
    private void InitDisplayCutoutMode() {
        // Cutout mode exists from API 28; on older releases only the system UI flags below apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets content extend into the cutout area along the short screen edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setSystemUiVisibility();
    }

    @SuppressLint("InlinedApi")
	private void setSystemUiVisibility() {
	    int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
	            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	            | View.SYSTEM_UI_FLAG_FULLSCREEN;
		// IMMERSIVE_STICKY exists from KitKat. With it, bars swiped into view hide again on their
		// own and the flags stay in place.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
		getWindow().getDecorView().setSystemUiVisibility(flags);
		return;
	}
	
    public String readTestConfig() {
		return testCfg;
	}

	public void sendMsgToUnity(final String obj, final String cb, final String data) {
		Log.d(TAG, "sendMsgToUnity");
		// Hops to the UI thread; messages posted from one thread reach Unity in the order they
		// were sent.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, obj + " cb:" + cb + " data:" + data);
				UnityPlayer.UnitySendMessage(obj, cb, data);
			}
		});
	}
	
	private void loadTestConfig() {
        try {
            // An empty type returns the root of the app's external files dir, or null when storage
            // is unavailable, in which case testCfg stays null.
            File file = this.getExternalFilesDir("");
            if ( file != null ) {
                testCfg = Util.loadFile(file.getAbsolutePath() + "/lovetest.txt");
                if ( !Util.isNullOrEmpty(testCfg) ) Log.d(TAG, testCfg);
            }
        } catch ( Exception e ) {

        }
	}

	public String readFile(String name, String obj, String cb) {
		String context = Util.loadAssetsFile(getApplicationContext(), name);
        // Unity receives the name and content joined by a pipe; for name a.txt and content x the
        // message is "a.txt|x". A null content is formatted as the text null.
        sendMsgToUnity(obj, cb, String.format("%s|%s", name, context));
        return context;
	}

	
	private void autoSplashView() {
        // The logo shows at once; both timers below use Handlers bound to the calling thread's
        // Looper.
        initSplashView("logo" + getSplashSuffix());

		// delay to change splash image
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
                changeSplashImage("health" + getSplashSuffix());
			}
		}, SPLASH_TIME);

		// delay to remove splash image
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
                Log.i(TAG, "autoSplashView removeSplashView gameResLoaded:" + gameResLoaded);
                // Marks the health image as shown. Removal happens here only if resources are
                // already loaded at this moment.
                healthSplashed = true;
                if (gameResLoaded) {
                    removeSplashView();
                }
			}
		}, SPLASH_TIME * 2);
	}

    private String getSplashSuffix() {
        double ratio = Util.getScreenAspectRatio(this);
        // 16/9 is about 1.778, so the limits are about 1.956 and 1.422. A ratio of 2.0 gives "_x",
        // 4/3 (about 1.333) gives "_ipad", and 16/9 gives no suffix.
        double wideScreenMinValue = 16.0F / 9 * 1.1;
        double pictureScreenMaxValue = 16.0F / 9 * 0.8;
        if (ratio >= wideScreenMinValue) {
            return "_x";
        } else if (ratio <= pictureScreenMaxValue) {
            return "_ipad";
        }
        return "";
    }

    private void initSplashView(final String imageName) {
		Log.d(TAG, "initSplashView");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	splashView = new ImageView(NGameActivity.this);
		        // getIdentifier returns 0 for a missing drawable, and a background of 0 leaves the
		        // view with no image.
		        int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());
		        splashView.setBackgroundResource(resID);
				// The view is added on top of the Unity player's view, so it covers the game until
				// removed.
				player.addView(splashView);
			}
		});
	}
	
	private void removeSplashView() {
		Log.i(TAG, "removeSplashView");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The null check and reset make repeated removal calls do nothing.
				if(splashView != null) {
					player.removeView(splashView);
					splashView = null;
				}
			}
		});
	}

    public void removeSplash() {}
    
	private void changeSplashImage(final String imageName) {
        Log.d(TAG, "changeSplashImage");
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses splashView from initSplashView; runnables posted to the UI thread run in
                // order, so it must have been posted earlier.
                int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());
                splashView.setBackgroundResource(resID);
            }
        });
	}
	
    private static String getStringFromInputStream(InputStream inputStream) throws IOException 
	{
		ByteArrayOutputStream buf = null;
		try 
		{
		    buf = new ByteArrayOutputStream();
		    byte[] buffer = new byte[1024];
		    int length;
		    // Reads until end of stream; the caller keeps ownership of inputStream, which is not
		    // closed here.
		    while ((length = inputStream.read(buffer)) != -1) 
			{
		        buf.write(buffer, 0, length);
		    }
		    // toString decodes the bytes with the platform default charset.
		    return buf.toString();
		} 
		finally 
		{
			if (buf != null) 
			{
				try 
				{
					// Closing a ByteArrayOutputStream has no effect, so this catch is not expected
					// to fire.
					buf.close();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		}
    }
}
