package com.AW.FillBlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.jq.game.tankdzz.Manifest;
import com.jq.game.tankdzz.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.maneger.AdsManager;
import sdk.maneger.BannerExpressActivity;

/**
 * The jobs as the game reaches them: through the launched activity and its bridge methods. Results
 * are read from what the app leaves behind: views, started intents and log lines, the Unity
 * stand-in's among them.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /**
     * JUnit runs this before each test; without it the call counts in showChapEveryThirdCall would
     * depend on which tests ran earlier.
     */
    @Before
    public void resetProcessState() {
        // The ad helpers keep their state in statics, which outlive one test's activity.
        AdsManager.isShowChap = 0;
        AdsManager.showFullVieo = 0;
        AdsManager.isShowBanner = true;
        // A banner container left over from an earlier test's activity is not carried into this
        // one.
        BannerExpressActivity.mBannerContainerLayout = null;
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so every
     * test starts from a resumed, shown activity.
     */
    private static UnityPlayerActivity launch() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock; posted loads and
     * handler work run only when a test calls this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps just the message text of the lines logged under the tag, in logging order.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Counts exact matches only, so "onLoaded: " does not count messages that merely start with
     * it.
     */
    private static int count(String tag, String message) {
        return Collections.frequency(logs(tag), message);
    }

    @Test
    public void launch_setsUpUnityUmengAndAds() {
        UnityPlayerActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The player is child 0 of the content frame; views added later, such as the banner
        // container, come after it.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(0).hasFocus());
        assertSame(activity, UnityPlayerActivity.activity);
        assertSame(activity, AdsManager.context);
        assertSame(Looper.getMainLooper(), AdsManager.handler.getLooper());
        // Exactly one UMConfigure line and one ad load after launch; a second init or load during
        // setup would break these counts.
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        assertEquals(1, count("AdSlotEventListener", "onLoaded: "));
        // Launch reaches Unity only with resume: no pause, injected event or message.
        assertEquals(List.of("resume"), logs(UnityPlayer.TAG));
    }

    @Test
    public void lifecycleAndInput_reachUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // This adds the "pause" and "resume" lines at indices 1 and 2, after the launch resume at
        // 0.
        controller.pause().resume();
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        controller.windowFocusChanged(false);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // KeyEvent(time, characters, deviceId, flags) builds an ACTION_MULTIPLE event, the third
        // injected kind.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0);
        stick.setSource(InputDevice.SOURCE_JOYSTICK);
        activity.dispatchGenericMotionEvent(stick);
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        // newIntent replaces the intent on the same activity rather than starting another one.
        assertSame(intent, activity.getIntent());
        assertSame(activity, controller.get());
        controller.pause().stop().destroy();

        List<String> unity = logs(UnityPlayer.TAG);
        assertEquals(List.of("resume", "pause", "resume"), unity.subList(0, 3));
        // Configuration's text names the orientation "land", which is how the landscape change
        // shows in the log.
        assertTrue(unity.get(3).startsWith("configurationChanged") && unity.get(3).contains("land"));
        assertEquals("windowFocusChanged false", unity.get(4));
        String[] injected = {"KeyEvent { action=ACTION_DOWN", "KeyEvent { action=ACTION_UP", "KeyEvent { action=ACTION_MULTIPLE",
                "MotionEvent { action=ACTION_DOWN", "MotionEvent { action=ACTION_MOVE"};
        for (int i = 0; i < injected.length; i++) {
            assertTrue(unity.get(5 + i), unity.get(5 + i).startsWith("injectEvent") && unity.get(5 + i).contains(injected[i]));
        }
        assertEquals(List.of("pause", "quit"), unity.subList(10, unity.size()));
    }

    @Test
    public void splash_isAddedCentredAndGoneAfter7000ms() {
        UnityPlayerActivity activity = launch();
        // SplaSh adds the view held in this static, so the test fills it first; assertSame checks
        // that the very same view is shown.
        UnityPlayerActivity.SplaShView = LayoutInflater.from(activity).inflate(R.layout.splash, null);
        activity.SplaSh();
        View splash = activity.findViewById(R.id.splasha_container);
        assertSame(UnityPlayerActivity.SplaShView, splash);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) splash.getLayoutParams()).gravity);
        // Layout frames move the looper's clock on by a few ms of their own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The extra 100 ms takes the total past 7000 ms, so the hide has run; at 6900 ms plus the
        // frames' few ms it had not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void showBanner_putsOneLoadedBannerAtTopCentre() {
        UnityPlayerActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        activity.showBanner(0);
        idle();
        activity.showBanner(0);
        idle();
        // Still two children, the player and one container holding one ad: the second call adds no
        // container, and the stub's show removes the previous ad view before adding the new one.
        assertEquals(2, content.getChildCount());
        ViewGroup container = (ViewGroup) content.getChildAt(1);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams ad = container.getChildAt(0).getLayoutParams();
        // The tolerance of one density in pixels leaves room for the dp round trip: the stub
        // multiplies the slot's dp width by density and rounds.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, ad.width, density);
        // 50 dp through the stub's rounding: at density 2.625 that is 131.25, so 131 px.
        assertEquals(Math.round(50 * density), ad.height);
    }

    @Test
    public void showChapEveryThirdCall_andFullVideo_alternateBannerAndInterstitial() {
        UnityPlayerActivity activity = launch();
        // Per call: banners opened, ads shown (banner or interstitial).
        int[][] expected = {{0, 0}, {0, 0}, {1, 1}, {1, 1}, {1, 1}, {1, 2}};
        // Calls 1 and 2 show nothing; call 3 opens a banner that shows; calls 4 and 5 add nothing;
        // call 6 shows an interstitial, so shows reach 2 while banners stay at 1.
        for (int[] after : expected) {
            activity.showChap(0);
            idle();
            assertEquals(after[0], count("oppenBanner", "1"));
            assertEquals(after[1], count("AdSlotEventListener", "onShow: "));
        }
        // The first fullVideo opens a second banner (shows 3); the next shows an interstitial
        // instead (shows 4), with banners staying at 2.
        activity.fullVideo(0);
        idle();
        assertEquals(2, count("oppenBanner", "1"));
        assertEquals(3, count("AdSlotEventListener", "onShow: "));
        activity.fullVideo(0);
        idle();
        assertEquals(2, count("oppenBanner", "1"));
        assertEquals(4, count("AdSlotEventListener", "onShow: "));
    }

    @Test
    public void showReward_playsALoadedVideoElseLoads_andReloadsAfterPlaying() {
        UnityPlayerActivity activity = launch();
        // Drops the launch lines, including its onLoaded, so the counts below cover only these
        // calls.
        ShadowLog.clear();
        activity.showReward(0);
        // Called before idle, so the loads started by the first play have not answered yet and the
        // video is still invalid after the stub's used().
        activity.showReward(0);
        idle();
        // The first call plays the video loaded at launch; its reward and close start loads. The
        // second finds no loaded video and starts one more, with no reward for Unity.
        assertEquals(1, count(UnityPlayer.TAG, "UnitySendMessage HelpfulAdsManager adsuccess9 "));
        assertEquals(1, count("AdSlotEventListener", "onPlay: "));
        assertEquals(1, count("AdSlotEventListener", "onReward: true"));
        assertEquals(3, count("AdSlotEventListener", "onLoaded: "));
        // By now the loads have answered, so this call finds a valid video and plays it, giving
        // the second reward message.
        activity.showReward(0);
        idle();
        assertEquals(2, count("AdSlotEventListener", "onPlay: "));
        assertEquals(2, count(UnityPlayer.TAG, "UnitySendMessage HelpfulAdsManager adsuccess9 "));
    }

    @Test
    public void showAds_dispatchesByType() {
        UnityPlayerActivity activity = launch();
        activity.showAds(AdsManager.ADS_TYPE.ADS_FIVESTAR.ordinal(), 0);
        idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        activity.showAds(AdsManager.ADS_TYPE.ADS_CLOSE_NATIVE.ordinal(), 0);
        idle();
        Intent tbopen = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tbopen.getAction());
        assertTrue(tbopen.getDataString().startsWith("tbopen://m.taobao.com/"));
        activity.showAds(AdsManager.ADS_TYPE.ADS_CLOSE_BANNER.ordinal(), 0);
        idle();
        activity.showAds(AdsManager.ADS_TYPE.ADS_NATIVE.ordinal(), 0);
        idle();
        // CLOSE_BANNER logs one oppenCLOSE_BANNER line, and neither it nor NATIVE starts an
        // activity.
        assertEquals(1, count("oppenCLOSE_BANNER", "1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no store or shopping app to open the links, the app carries on.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.showAds(AdsManager.ADS_TYPE.ADS_FIVESTAR.ordinal(), 0);
        idle();
        activity.showAds(AdsManager.ADS_TYPE.ADS_CLOSE_NATIVE.ordinal(), 0);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // values().length is one past the last ordinal; the failure comes from the posted task, so
        // it surfaces from idle, not from showAds.
        activity.showAds(AdsManager.ADS_TYPE.values().length, 0);
        assertThrows(ArrayIndexOutOfBoundsException.class, UnityPlayerActivityTest::idle);
    }

    @Test
    public void gameResult_goesToUnityWithTheOpenedType() {
        UnityPlayerActivity activity = launch();
        // The idle lets whatever openAd posted run before the static calls read the opened type.
        activity.openAd("reward");
        idle();
        UnityPlayerActivity.GameSuccess();
        UnityPlayerActivity.GameFall();
        // Both results name the type given to openAd, followed by #true or #false.
        assertEquals(List.of("resume", "UnitySendMessage ADManager VideoCallBack reward#true",
                "UnitySendMessage ADManager VideoCallBack reward#false"), logs(UnityPlayer.TAG));
    }

    @Test
    public void onQuit_finishesTheActivity() {
        UnityPlayerActivity activity = launch();
        // onQuit returns an empty string at once, but the finish runs as a posted task, so
        // isFinishing is checked only after idle.
        assertEquals("", activity.onQuit(0));
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugetest_logsItsArgument() {
        // No idle is needed: the argument is logged as text under "debugetest" during the call
        // itself.
        assertEquals("", launch().debugetest(7));
        assertEquals(List.of("7"), logs("debugetest"));
    }

    @Test
    public void isPkgInstalled_findsOnlyInstalledPackages() {
        UnityPlayerActivity activity = launch();
        // Robolectric's package manager knows the app's own package; any other name is not
        // installed.
        assertTrue(AdsManager.isPkgInstalled(activity, activity.getPackageName()));
        assertFalse(AdsManager.isPkgInstalled(activity, "no.such.package"));
    }

    @Test
    public void broadcastPermission_isDeclaredByTheApp() throws Exception {
        UnityPlayerActivity activity = launch();
        assertEquals(activity.getPackageName(),
                activity.getPackageManager().getPermissionInfo(Manifest.permission.KW_SDK_BROADCAST, 0).packageName);
    }
}
