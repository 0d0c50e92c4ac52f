/*
 * Plays a video over the Unity player layout, sized against the screen's aspect ratio. The view is
 * removed once the video has completed and onInitFinished has been called, in whichever order
 * those two events come, or at once on a playback error. playVideo must run before anything can be
 * removed, because it sets the activity and the view that destroyVideoView uses.
 */
package hk.com.selvalia.lan.plugin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class VideoViewHelper {
    private static final String TAG = "unity.VideoViewHelper";

    NGameActivity activity;

    VideoView videoView = null;
    int seekPosition = 0;
    boolean playbackFinished = false;
    boolean startedOnce = false;
    /**
     * Reset by playVideo and set on completion; together with gameInited it decides when the view
     * is removed.
     */
    boolean playFinished = false;
    boolean gameInited = false;

    void destroyVideoView(){
        Log.i(TAG, "destroyVideoView" );
        activity.getUnityPlayer().removeView(videoView);
        videoView = null;
    }

    public void playVideo(NGameActivity nActivity, String videoPath, boolean bLoop)//播放视频
    {
        Log.d(TAG, "playVideoView " + videoPath);

        activity = nActivity;
        FrameLayout m_layout = nActivity.getUnityPlayer();
        playFinished = false;
        Window window = nActivity.getWindow();
        // 1、设置背景为黑色
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        // 2、设置VideoView播放视频
        videoView = new VideoView(nActivity);
        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);
        videoView.requestFocus();

        // Real metrics give the full display size in pixels.
        WindowManager wm = window.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        //返回屏幕的宽高，单位：像素
        int dmwidth = dm.widthPixels;
        int dmheight = dm.heightPixels;

        // Fit the video size to the screen's aspect ratio
        float baseAspect = 2.1653333f;
        // Height over width; casting dmheight first makes this a float division.
        float realAspect = (float) dmheight/dmwidth;

        int width = dmwidth;
        int height = dmheight;
        // Worked examples: 1080x2400 gives 2.222, above the base, so width becomes
        // (int)(2400/2.1653333)=1108 and height stays 2400; 1080x1920 gives 1.778, so height
        // becomes (int)(1080*2.1653333)=2338; 1920x1080 gives 0.5625, so height becomes 3415 and
        // width 607. An aspect exactly equal to the base keeps the full screen size.
        if( realAspect > baseAspect) {
            width = (int) (dmheight / baseAspect);
        }else if(realAspect < baseAspect){
            if( realAspect > 1.6786666f){
                height = (int) (dmwidth * baseAspect);
            }else if(realAspect > 1.5786666f){
                height = (int) (dmwidth * 3.9439998f * 0.5f * 0.99f);
            }else {
                height = (int) (dmwidth * 1.7786666f);
                width = (int) (dmwidth * realAspect / 1.7786666f);
            }
        }

        // The view is centered, so any size larger than the screen extends equally past both
        // edges.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        //3、将视频添加到布局容器
        m_layout.addView(videoView);

        //4、播放监听事件
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The first prepare starts playback directly; any later prepare instead restarts
                // the view once a seek completes.
                if( !startedOnce){
                    mp.start();
                    startedOnce = true;
                }else {
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoView.start();
                        }
                    });
                }
            }
        });
        //5、播放失败的监听
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Log.i(TAG, String.format("VideoViewHelper onError isGameInited:%b", gameInited) );
                // Returning true marks the error as handled, so the completion listener is not
                // called for it.
                videoView.stopPlayback();
                destroyVideoView();
                return true;
            }
        });
        //6、播放完成的监听
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.i(TAG, String.format("VideoViewHelper onCompletion isGameInited:%b", gameInited) );
                playbackFinished = true;
                playFinished = true;
                // If init has not finished yet, the view stays until onInitFinished sees
                // playFinished.
                if (gameInited) {
                    destroyVideoView();
                }
            }
        });
    }

    void onInitFinished() {
        Log.i(TAG, String.format("setInitFinished playFinished:%b", playFinished) );
        gameInited = true;
        // If the video is still playing, its completion will remove the view instead.
        if (playFinished) {
            destroyVideoView();
        }
    }
}
