/*
 * Hosts the Unity player as the whole content view and acts as the bridge between the game and the
 * ad code. The public bridge methods record their arguments, post a numbered Message to the static
 * mHandler, and its handleMessage dispatches to AdsManager. The static activity field is set in
 * onCreate, and AdsManager and the ad classes use it as their context. Results go back to Unity
 * through UnitySendMessage to the "ADManager" object. Lifecycle, focus, configuration and input
 * events are forwarded to mUnityPlayer, and UMengSDK is paused and resumed alongside it.
 */
package com.AW.FillBlock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.jq.game.tankdzz.R;
import com.unity3d.player.UnityPlayer;

import sdk.maneger.AdsManager;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
	/**
	 * Null until the first onCreate runs; static helpers and every ad class read it as their
	 * activity and context.
	 */
	public static UnityPlayerActivity activity;
	public static int rewardVideo = 0;
	public static int fullVideo = 0;
	/**
	 * AdsType and AdsIndex mirror the last showAds arguments; AdsManager keeps its own copy of
	 * them in sendAds.
	 */
	public static int AdsType = -1;
	public static int AdsIndex = -1;
	public static View SplaShView;
	public static boolean isYYXad = true;
	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before content is added, so this has to come before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// activity must be assigned before AdsManager.adsInit, which reads
		// UnityPlayerActivity.activity as its context and casts it for JniAdsHandler.
		activity = this;
		UMengSDK.init();//友盟
		AdsManager.adsInit();//广告初始化
	}
	/**
	 * Adds SplaShView centred over the content now and hides splasha_container 7000 ms later;
	 * SplaShView must already be assigned.
	 */
	public void SplaSh(){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				activity.findViewById(R.id.splasha_container).setVisibility(View.GONE);
			}
		}, 7000);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		activity.addContentView(SplaShView ,params);
	}

	public static void onshowbanner(){
		AdsManager.oppenBanner();
	}
	public static void onshowChap(){
		AdsManager.oppenADS_PLAQUE();
	}
	public static void onshowReward(){
		AdsManager.oppenADS_VIDEO();
	}
	public static void onshowFullVideo(){
		AdsManager.oppenADS_Full_VIDEO();
	}
	//-----------------------------------UNITYADS-------------------------------------------------
	public int showAds(int type,int num){
		Message m = new Message();
		m.what = 101;
		m.arg1 = type;
		m.arg2 = num;
		AdsType = type;
		AdsIndex = num;
		mHandler.sendMessage(m);
		return 0;
	}
	public int getVideoLimitOpenNum(){
		return 1;
	}
	/**
	 * str is kept in yyxAdTepy, which GameSuccess and GameFall later prefix to their callback;
	 * message 103 reaches onshowYYXReward, whose body is empty.
	 */
	public void openAd(String str){
		Message m = new Message();
		m.what = 103;
		yyxAdTepy = str;
		mHandler.sendMessage(m);
	}
	public static String yyxAdTepy = "";
	/**
	 * These query methods ignore their arguments and return fixed answers.
	 */
	public boolean isAdReady(String str){
		return true;
	}
	public boolean isAdTypeExist(String str){
		return true;
	}
	public void openYsAd(String str,int type,int num,int num1 ,int num2){

	}
	public void closeAd(String str){

	}
	public String getAdPositionParam(String a,String b){
		return "";
	}
	public boolean isAdBeOpenInLevel(String str ,int num){
		return true;
	}
	public static void showFullVideoSwitch(){

	}
	/**
	 * Message 100 ends in exits, which finishes the activity; like the show* bridges below, it
	 * always returns an empty string.
	 */
	public String onQuit(int i){
		Message m = new Message();
		m.what = 100;
		mHandler.sendMessage(m);
		return "";
	}
	public String showBanner(int i){
		Message m = new Message();
		m.what = 105;
		mHandler.sendMessage(m);
		return "";
	}
	public String showChap(int i){
		Message m = new Message();
		m.what = 106;
		mHandler.sendMessage(m);
		return "";
	}
	public String showReward(int i){
		Message m = new Message();
		m.what = 107;
		mHandler.sendMessage(m);
		return "";
	}
	public String fullVideo(int i){
		Message m = new Message();
		m.what = 108;
		mHandler.sendMessage(m);
		return "";
	}
	public String debugetest(int i){
		Log.e("debugetest", "" + i);
		return "";
	}
	/**
	 * Sends "<yyxAdTepy>#true"; for example, after openAd("coin") Unity's ADManager.VideoCallBack
	 * receives "coin#true". GameFall sends the same with "#false".
	 */
	public static void GameSuccess(){
		UnityPlayer.UnitySendMessage("ADManager", "VideoCallBack",yyxAdTepy  + "#" + "true");
	}
	public static void GameFall(){
		UnityPlayer.UnitySendMessage("ADManager", "VideoCallBack",yyxAdTepy + "#" + "false");
	}
	public static void onshowYYXReward(){
	}
	public static void exits(){
		activity.finish();
	}
	//--------------------------------------------------------------------------------------------

	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) // 处理消息
		{
			switch (msg.what) // 获取消息
			{
				case 103:
					onshowYYXReward();
					break;
				case 100:
					exits();
					break;
				case 101:
					AdsManager.sendAds(msg.arg1, msg.arg2);
					break;
				case 105:
					onshowbanner();
					break;
				case 106:
					onshowChap();
					break;
				case 107:
					onshowReward();
					break;
				case 108:
					onshowFullVideo();
					break;
			}
		}
	};

	@Override protected void onNewIntent(Intent intent)
	{
		// To support deep linking, we need to make sure that the client can get access to
		// the last sent intent. The clients access this through a JNI api that allows them
		// to get the intent set on launch. To update that after launch we have to manually
		// replace the intent with the one caught here.
		setIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		UMengSDK.onPause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		UMengSDK.onResume();
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();
	}

	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
	}

	// This ensures the layout will be correct.
	@Override public void onConfigurationChanged(Configuration newConfig)
	{

		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity here; single down and up events pass
		// through super and reach onKeyDown and onKeyUp, which inject them as well.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
}
