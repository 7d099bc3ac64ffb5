/*
 * Runs the main flashlight screen, where a switch turns the torch on and off and a snapping list
 * of eleven labels picks the mode, with the mode taken as the list position modulo 11. User input
 * ends in onToggleClicked, which updates the LED icon, gives vibration and sound feedback, starts
 * TorchService, runs the on-screen off-timer and the auto-off alarm, and posts a
 * ToggleRequestEvent2 on the Otto bus. Shared preferences hold state across launches: the saved
 * position, the switch-on time used by the timer, the off interval and the no-ads purchase flag.
 * onStart decides whether to switch on automatically and starts the service. onResume installs the
 * listeners and receivers and applies the switch state, and onPause and onStop remove them again.
 */
package app.real.flashlight;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.real.flashlight.bus.BusProvider;
import app.real.flashlight.bus.PersistenceChangeEvent;
import app.real.flashlight.bus.ShutdownEvent;
import app.real.flashlight.bus.ToggleRequestEvent2;
import app.real.flashlight.service.TorchService;
import app.real.flashlight.util.PermissionUtils;
import app.real.flashlight.util.PrefsUtil;
import app.real.flashlight.util.ScreenUtils;

import com.PinkiePie;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import io.github.krtkush.lineartimer.LinearTimer;
import io.github.krtkush.lineartimer.LinearTimerStates;
import io.github.krtkush.lineartimer.LinearTimerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener,
        ActivityCompat.OnRequestPermissionsResultCallback, LinearTimer.TimerListener {

    final String TAG = "MAIN_ACTIVITY";
    private final Bus bus = BusProvider.getBus();
    /**
     * Read in onCreate and kept current through onSharedPreferenceChanged; onStart uses it to
     * decide whether the torch switches on by itself.
     */
    private boolean autoOn;
    private boolean onCreateSUCCESS = false;
    /**
     * Set when returning from the settings or screen activity, so the next onStart skips auto-on
     * once and then clears it again.
     */
    private boolean stopOnStartAutoON = false;
    /**
     * Request code passed to startActivityForResult for ScreenActivity and matched in
     * onActivityResult.
     */
    final int REQ_CODE_SCREEN_BACK = 111;
    private Button sttngsButton;
    private Button screenFlashButton;
    private CustomApplication customApp;
    private FrameLayout adContainerView;
    private ImageView ledIcon;
    private LinearLayout batLevelLay;
    private TextView batLevelTv;
    private TextView offTimeTv;
    private ImageView batLevelImg;
    private boolean sound;
    private boolean vibro;
    private boolean persist;
    /**
     * Current on/off state of the switch as the activity sees it; onToggleClicked acts on this
     * value rather than reading the widget.
     */
    private boolean switchEnabled;

    private Vibrator vibe;
    private SwitchCompat switchButton;

    private SnappingRecyclerView mSnappingRecyclerView;

    private SharedPreferences prefs;
    private boolean cameraPermissionDenied;
    private boolean cameraPermissionGranted;
    private BroadcastReceiver batteryLevelReceiver;
    /**
     * An interval above 60 minutes means no auto-off: the timer and alarm methods then do nothing
     * and the timer text shows the infinity sign.
     */
    private int offIntervalInMinutes = 5;
    private BroadcastReceiver offFlashAfterTmoutReceiver;

    private MediaPlayer mediaPlayer;
    private BillingProcessor billingProcessor;
    private FirebaseAnalytics mFirebaseAnalytics;

    private LinearTimerView linearTimerView;
    private LinearTimer mLinearTimer;

    /**
     * Position of the selected item in the snapping list, or -1 when nothing has been selected
     * yet; the mode sent to the service is this value modulo 11.
     */
    private int LAST_SELECTED_POS = -1;
    /**
     * Starts at -2 so it cannot match an unset position of -1 before the first drag.
     */
    int prev_LAST_SELECTED_POS = -2;
    private String LOG_TAG = TAG;
    /**
     * True when onCreate finds the previous switch-on still within the off interval, so the timer
     * resumes with the remaining time instead of starting fresh.
     */
    private boolean OLD_TIMER_NOT_ENDED = false;
    private AdView adView;

    /**
     * Converts the screen width from pixels to density-independent units for an adaptive banner
     * size; for example 1080 px at density 3 gives a 360 dp wide banner.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    private int getPosFromPrefs() {

        // The default of 2817 gives 2817 % 11 = 1, the same mode produceToggleRequestEvent uses
        // when nothing is selected.
        return prefs.getInt("svd_pos", 2817);
    }

    /**
     * Builds the eleven labels shown in the list: "SOS" at index 0, then "0" to "9" at indexes 1
     * to 10, which is why positions are reduced modulo 11.
     */
    private List<String> getSampleList() {

        List<String> sampleList = new ArrayList<String>();
        sampleList.add("SOS");
        for (int i = 0; i <= 9; i++) {
            sampleList.add(i + "");
        }

        return sampleList;
    }

    /**
     * Applies the current switchEnabled value to every part of the screen and the torch service,
     * and is called after every switch change, list selection, permission result and timeout
     * broadcast.
     */
    private void onToggleClicked() {
        if (switchEnabled)
            ledIcon.setImageResource(R.drawable.ic_led_on);
        else
            ledIcon.setImageResource(R.drawable.ic_led_off);

        if (vibro) vibe.vibrate(25);

        // The player exists whenever sound is on, because both are set together in onCreate. If a
        // tick is still playing, the player is stopped, released and recreated so the new tick
        // starts from the beginning; any playback error is only printed.
        if (sound) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw.sound_tick);
                }

                mediaPlayer.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The battery panel is shown only while the torch is on.
        batLevelLay.setVisibility(switchEnabled ? View.VISIBLE : View.INVISIBLE);

        // The torch is started only with camera permission; without it this falls through to the
        // off branch, so the timer, alarm and keep-screen-on flag are cleared.
        if (switchEnabled && PermissionUtils.hasCameraPermissions(MainActivity.this)) {

            MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            startService(new Intent(MainActivity.this, TorchService.class));
            startOffTimer();
            setCancelAlarm();

            // The order matters: the service is started before the event is posted, and the timer
            // and alarm both count the same off interval from this moment.
            bus.post(new ToggleRequestEvent2(true, this.persist, LAST_SELECTED_POS % 11));
        } else {
            resetOffTimer();
            abortCancelAlarm();

            MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            bus.post(new ToggleRequestEvent2(false, this.persist, LAST_SELECTED_POS % 11));
        }
    }

    /**
     * Turns the flags left by onRequestPermissionsResult into a switch state and then applies it.
     * When neither flag is set, as on a normal onResume, it only reapplies the current
     * switchEnabled.
     */
    private void processPermissionResults() {

        // A denial with no rationale to show means the user asked not to be prompted again, so the
        // only way left is the app's system settings page, which the dialog opens.
        if (cameraPermissionDenied && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.permissions);
            builder.setMessage(R.string.content_camera_permission_denied);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                            .parse("package:" + getPackageName()));
                    startActivity(intent);

                }
            });
            builder.show();

            switchEnabled = false;
            switchButton.setChecked(switchEnabled);

        } else if (cameraPermissionDenied) {
            switchEnabled = false;
            switchButton.setChecked(switchEnabled);
        } else if (cameraPermissionGranted) {
            switchEnabled = true;
            switchButton.setChecked(switchEnabled);
        }

        // Runs in every case, so the torch, timer and alarm always match the switch after this
        // call.
        onToggleClicked();

        // Both flags are cleared so that one permission result is applied only once; the next
        // onResume then sees neither flag set.
        cameraPermissionDenied = false;
        cameraPermissionGranted = false;
    }

    /**
     * Called from the timer's completion and reset callbacks. It clears the stored switch-on time
     * so a restart will not treat the old run as unfinished, and prepares a fresh timer with the
     * full interval in the INITIALIZED state that startOffTimer requires.
     */
    private void rebuildTimer() {

        prefs.edit().putLong("last_on", 0).apply();
        OLD_TIMER_NOT_ENDED = false;

        // The duration is in milliseconds; for example 5 minutes gives 5 * 60 * 1000 = 300000.
        mLinearTimer = new LinearTimer.Builder().linearTimerView(linearTimerView).duration(offIntervalInMinutes * 60 * 1000).timerListener(MainActivity.this).getCountUpdate(3, 1000).build();
    }

    /**
     * Stops a running countdown when the torch is switched off. Only an ACTIVE timer is paused and
     * reset, and an IllegalStateException from the timer is printed and ignored.
     */
    private void resetOffTimer() {

        if (offIntervalInMinutes <= 60) {
            if (mLinearTimer != null && mLinearTimer.getState() == LinearTimerStates.ACTIVE) {
                try {
                    mLinearTimer.pauseTimer();
                    mLinearTimer.resetTimer();

                    // Clearing last_on stops the next onCreate from resuming this countdown.
                    prefs.edit().putLong("last_on", 0).apply();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        } else offTimeTv.setText("\u221e");
    }

    /**
     * Skips saving while no position has been selected, so a previously saved position is not
     * overwritten with -1.
     */
    private void savePosInPrefs() {
        if (LAST_SELECTED_POS != -1)
            prefs.edit().putInt("svd_pos", LAST_SELECTED_POS).apply();
    }

    /**
     * The negative offset shifts the target item relative to the start of the list.
     */
    private void scroll2pos(int pos) {
        if (mSnappingRecyclerView != null)
            mSnappingRecyclerView.getLinearLayoutManager().scrollToPositionWithOffset(pos, -100);
    }

    private void showOrNotAds() {

        if (!prefs.getBoolean("noads_prchsd", false)) {

            if (getIntent().getBooleanExtra("sttngs_back", false) || getIntent().getBooleanExtra("screen_back", false)
                    || getIntent().getBooleanExtra("show_ad", false)) {

                PinkiePie.DianePie();

                getIntent().removeExtra("sttngs_back");
                getIntent().removeExtra("screen_back");
                getIntent().removeExtra("show_ad");
            } else
                PinkiePie.DianePie();

            // The banner view is created once and reused on later calls.
            if (adView == null) {
                adView = new AdView(this);
                adView.setAdUnitId(BuildConfig.BANNER_AD_UNIT_ID);

                adView.setAdSize(getAdSize());
            }

            new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

            PinkiePie.DianePie();
        }
    }

    /**
     * Starts the countdown only from the INITIALIZED state, so calling it again while a countdown
     * runs leaves that countdown alone.
     */
    private void startOffTimer() {

        if (offIntervalInMinutes <= 60) {

            if (mLinearTimer.getState() == LinearTimerStates.INITIALIZED) {

                try {
                    mLinearTimer.startTimer();

                    // When a countdown resumed from an earlier run is started, the original
                    // switch-on time stays stored, so the remaining time is still measured from
                    // the first switch-on.
                    if (!OLD_TIMER_NOT_ENDED) {
                        prefs.edit().putLong("last_on", System.currentTimeMillis()).apply();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        } else offTimeTv.setText("\u221e");
    }

    /**
     * Uses the same receiver intent and request code 0 as setCancelAlarm, so the PendingIntent
     * matches the scheduled one and the alarm can be cancelled.
     */
    public void abortCancelAlarm() {
        if (offIntervalInMinutes <= 60) {

            Intent intent = new Intent(this, AutoOffAlarmReceiver.class);
            PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.cancel(sender);
            // Cancelling the PendingIntent as well lets the FLAG_NO_CREATE check in setCancelAlarm
            // find nothing, so the next switch-on schedules a new alarm.
            sender.cancel();
        }
    }

    /**
     * Countdown finished: prepare a new full-length timer for the next switch-on.
     */
    @Override
    public void animationComplete() {

        rebuildTimer();
    }

    /**
     * Runs only on the first launch, from onCreate. It turns a stored key string into the billing
     * key by swapping the case of each ASCII letter and leaving all other bytes as they are, then
     * connects to the billing service if it is available.
     */
    public void getPurchasedProducts() {

        final byte[] bS = "LICENSE_KEY_PLACEHOLDER".getBytes();

        //----- start decode encoded key -----
        for (int b = 0; b < bS.length; b++) {

            if (bS[b] >= 65 && bS[b] <= 90) {   // A-Z
                bS[b] = (byte) ((bS[b] - 65) + 97);
            } else if (bS[b] >= 97 && bS[b] <= 122) { // a-z
                bS[b] = (byte) ((bS[b] - 97) + 65);
            }
        }

        String rawK = new String(bS);
        //-----  end decode encoded key  -----

        if (BillingProcessor.isIabServiceAvailable(this)) {
            // After the connection is ready, owned purchases are loaded; once the history is
            // restored, the no-ads flag is saved from whether the ads-off product is owned.
            // showOrNotAds reads that flag.
            billingProcessor = new BillingProcessor(this, rawK, new BillingProcessor.IBillingHandler() {
                @Override
                public void onProductPurchased(String productId, TransactionDetails details) {
                }

                @Override
                public void onPurchaseHistoryRestored() {

                    prefs.edit().putBoolean("noads_prchsd",
                            billingProcessor.isPurchased("real.flash.adsoff")).apply();
                }

                @Override
                public void onBillingError(int errorCode, Throwable error) {

                }

                @Override
                public void onBillingInitialized() {
                    billingProcessor.loadOwnedPurchasesFromGoogle();
                }
            });

            billingProcessor.initialize();
        }
    }

    /**
     * Probes the camera by opening it. An open that fails with a RuntimeException counts as in
     * use; an open that works is released again in finally before returning false.
     */
    public boolean isCameraInUse() {
        FirebaseCrash.log(LOG_TAG + " isCameraInUse()");
        Camera camTest = null;
        try {
            camTest = Camera.open();
        } catch (RuntimeException e) {
            return true;
        } finally {
            if (camTest != null) camTest.release();
        }

        return false;
    }

    /**
     * Only an OK result from the screen activity counts. It suppresses the next auto-on and marks
     * the intent so the next showOrNotAds call takes its returning branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_SCREEN_BACK) {
                stopOnStartAutoON = true;

                getIntent().putExtra("screen_back", true);
            }
        }
    }

    /**
     * Reads the settings, builds the views and the off-timer, and wires up the switch touch
     * handling, the mode list and both buttons. The switch's checked listener is installed later,
     * in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseCrash.log(LOG_TAG + " onCreate()");
        setContentView(R.layout.activity_main);

        // Coming back from settings must not switch the torch on again by itself.
        if (getIntent().getBooleanExtra("sttngs_back", false)) {
            stopOnStartAutoON = true;
        }

        customApp = (CustomApplication) getApplication();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A zero first_start means this is the first launch, so the time is recorded and purchases
        // are checked once.
        if (prefs.getLong("first_start", 0) == 0) {
            prefs.edit().putLong("first_start", System.currentTimeMillis()).apply();
            FirebaseCrash.log(LOG_TAG + " first RUN, getPurchasedProducts()");

            getPurchasedProducts();
        }

        autoOn = prefs.getBoolean("auto_on", true);
        persist = prefs.getBoolean("persistence", true);

        vibro = prefs.getBoolean("vibro_fback", true);
        sound = PrefsUtil.getSoundOnOffPref(this);
        offIntervalInMinutes = prefs.getInt("off_tout", 5);

        // The tick player is created only when sound is on; onToggleClicked relies on this because
        // sound is not reread later.
        if (sound) mediaPlayer = MediaPlayer.create(this, R.raw.sound_tick);

        LinearLayout bckgndLayout = (LinearLayout) findViewById(R.id.backroundLay);
        bckgndLayout.setBackgroundResource(PrefsUtil.getPaletteResource(this));

        // Devices without a camera flash are sent to the screen-light activity instead.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Intent sttngsIntent = new Intent(this, ScreenActivity.class);
            startActivity(sttngsIntent);

            finish();
        }

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        adContainerView = findViewById(R.id.ad_view_container);
        ledIcon = (ImageView) findViewById(R.id.led_image);
        switchButton = (SwitchCompat) findViewById(R.id.switcher);
        batLevelLay = (LinearLayout) findViewById(R.id.bat_lvl_lay);
        batLevelTv = (TextView) findViewById(R.id.bat_lvl_tv);
        offTimeTv = (TextView) findViewById(R.id.off_timer_tv);
        batLevelImg = (ImageView) findViewById(R.id.bat_lvl_img);
        batLevelLay.setVisibility(View.INVISIBLE);

        //---- timer init section
        linearTimerView = findViewById(R.id.linearTimer);

        // A last_on of 0 gives an elapsed time equal to the current clock time, which is always
        // past the interval, so no old countdown is resumed.
        long lastON = prefs.getLong("last_on", 0);
        long MILLIS_seconds = System.currentTimeMillis() - lastON;
        long millis_in_offInterval = offIntervalInMinutes * 60 * 1000;
        // Example: with a 5 minute interval (300000 ms) and 120000 ms elapsed, the old countdown
        // has not ended.
        OLD_TIMER_NOT_ENDED = MILLIS_seconds >= millis_in_offInterval ? false : true;

        if (persist && OLD_TIMER_NOT_ENDED) {

            // The part already used is drawn as an arc: 360 * 120000 / 300000 = 144 degrees, and
            // the timer runs for the remaining 300000 - 120000 = 180000 ms.
            long preFillAngle = 360L * MILLIS_seconds / millis_in_offInterval;

            mLinearTimer = new LinearTimer.Builder()
                    .linearTimerView(linearTimerView)
                    .duration(offIntervalInMinutes * 60 * 1000 - MILLIS_seconds)
                    .preFillAngle(preFillAngle)
                    .timerListener(this)
                    .getCountUpdate(3, 1000)
                    .build();

        } else {
            mLinearTimer = new LinearTimer.Builder()
                    .linearTimerView(linearTimerView)
                    .duration(offIntervalInMinutes * 60 * 1000)
                    .timerListener(this)
                    .getCountUpdate(3, 1000)
                    .build();
        }

        // Hides the battery panel while the finger drags the switch and restores it on release or
        // cancel according to the current state.
        switchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        if (!switchEnabled)
                            batLevelLay.setVisibility(View.INVISIBLE);
                        else batLevelLay.setVisibility(View.VISIBLE);

                        break;

                    case MotionEvent.ACTION_MOVE:

                        batLevelLay.setVisibility(View.INVISIBLE);

                        break;
                }

                // Returning false leaves the touch to the switch, so it still toggles normally.
                return false;
            }
        });

        mSnappingRecyclerView = (SnappingRecyclerView) findViewById(android.R.id.list);
        mSnappingRecyclerView.enableViewScaling(false);

        SampleAdapter mAdapter = new SampleAdapter(getSampleList());
        mSnappingRecyclerView.setAdapter(mAdapter);
        // A snap selection resets the old item's look, highlights the new one, stores the position
        // and then calls onToggleClicked, so the service receives the new mode.
        mSnappingRecyclerView.setOnViewSelectedListener(new SnappingRecyclerView.OnViewSelectedListener() {

            @Override
            public void onSelected(View view, int position) {

                if (vibro) vibe.vibrate(25);

                // findViewByPosition returns null when the old item is off screen; it is then
                // simply not reset.
                if (LAST_SELECTED_POS != position) {
                    //deselect

                    View child = mSnappingRecyclerView.getLayoutManager().findViewByPosition(LAST_SELECTED_POS);
                    if (child != null) {
                        TextView itemTv = (TextView) child.findViewById(R.id.item_tview);
                        itemTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_lght));
                        child.findViewById(R.id.circle_view).setBackgroundResource(R.drawable.rectangle1);
                    }
                }

                TextView tView = (TextView) view.findViewById(R.id.item_tview);

                LAST_SELECTED_POS = position;

                tView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.green_highlight));
                view.findViewById(R.id.circle_view).setBackgroundResource(R.drawable.rectangle2);

                onToggleClicked();
            }
        });
        // Removes the highlight as soon as a drag starts. If the list comes to rest on the same
        // position as before the drag, the highlight is put back when scrolling goes idle.
        mSnappingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    if (LAST_SELECTED_POS > 0) {
                        //deselect
                        prev_LAST_SELECTED_POS = LAST_SELECTED_POS;

                        View child = mSnappingRecyclerView.getLayoutManager().findViewByPosition(LAST_SELECTED_POS);
                        if (child != null) {
                            TextView itemTv = (TextView) child.findViewById(R.id.item_tview);
                            itemTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_lght));
                            child.findViewById(R.id.circle_view).setBackgroundResource(R.drawable.rectangle1);
                        }
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //if current item is the same with previous
                    if (prev_LAST_SELECTED_POS == LAST_SELECTED_POS) {
                        View child = mSnappingRecyclerView.getLayoutManager().findViewByPosition(LAST_SELECTED_POS);
                        if (child != null) {
                            TextView itemTv = (TextView) child.findViewById(R.id.item_tview);
                            itemTv.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.green_highlight));
                            child.findViewById(R.id.circle_view).setBackgroundResource(R.drawable.rectangle2);
                        }
                    }
                }
            }

        });

        // Hands off to the screen-light activity: the torch service is stopped and an off event is
        // posted before the activity starts for a result.
        screenFlashButton = (Button) findViewById(R.id.bttn_screen);
        screenFlashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(new Intent(MainActivity.this, TorchService.class));
                bus.post(new ToggleRequestEvent2(false, persist, LAST_SELECTED_POS % 11));

                Intent screenIntent = new Intent(MainActivity.this, ScreenActivity.class);
                startActivityForResult(screenIntent, REQ_CODE_SCREEN_BACK);
                overridePendingTransition(0, 0);
            }
        });

        // Stops the torch, logs the button press, clears the timer and alarm, and replaces this
        // activity with the settings screen.
        sttngsButton = (Button) findViewById(R.id.bttn_sttngs);
        sttngsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                stopService(new Intent(MainActivity.this, TorchService.class));
                bus.post(new ToggleRequestEvent2(false, persist, LAST_SELECTED_POS % 11));


                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "bttn_sttngs");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Settings");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");

                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                resetOffTimer();
                abortCancelAlarm();
                finish();

                Intent sttngsIntent = new Intent(MainActivity.this, SttngsActivity.class);
                startActivity(sttngsIntent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Releases the billing connection and the tick player before saving the mode position.
     */
    @Override
    protected void onDestroy() {

        FirebaseCrash.log(LOG_TAG + " onDestroy()");
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();

        // 2816 is a multiple of 11, so the stored value modulo 11 still equals LAST_SELECTED_POS %
        // 11. For example, position 5 is stored as 2821, and 2821 % 11 = 5. With no position
        // selected (-1) the saved one stays.
        if (LAST_SELECTED_POS != -1)
            prefs.edit().putInt("svd_pos", (LAST_SELECTED_POS % 11) + 2816).apply();
    }

    /**
     * The checked listener is removed so that setChecked calls while paused, such as the one in
     * onStart, do not trigger onToggleClicked. onResume installs it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        FirebaseCrash.log(LOG_TAG + " onPause()");

        switchButton.setOnCheckedChangeListener(null);
        bus.unregister(this);

        savePosInPrefs();
        // Unregisters the receivers registered in onResume; each onResume creates new ones.
        if (batteryLevelReceiver != null)
            unregisterReceiver(batteryLevelReceiver);

        if (offFlashAfterTmoutReceiver != null)
            unregisterReceiver(offFlashAfterTmoutReceiver);

    }

    /**
     * Request code 0 is handled as the camera permission request. Only a single granted result
     * counts as granted; an empty result counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0:

                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraPermissionDenied = false;
                    cameraPermissionGranted = true;
                } else {
                    cameraPermissionDenied = true;
                    cameraPermissionGranted = false;
                }

                processPermissionResults();

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseCrash.log(LOG_TAG + " onResume()");
        bus.register(this);

        processPermissionResults();

        // With permission, the switch state is applied directly, and turning it off also marks and
        // shows an ad. Without permission, checking it only asks for the camera permission; the
        // answer returns through onRequestPermissionsResult.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (PermissionUtils.hasCameraPermissions(MainActivity.this)) {
                    switchEnabled = isChecked;

                    //on switch OFF - show ad
                    if (!switchEnabled) {

                        getIntent().putExtra("show_ad", true); //show Ad when switch OFF

                        showOrNotAds();
                    }

                    onToggleClicked();

                } else if (isChecked)
                    PermissionUtils.requestCameraPermission(MainActivity.this);
            }
        });

        // Read again here because the interval may have changed in the settings screen.
        offIntervalInMinutes = prefs.getInt("off_tout", 5);

        if (offIntervalInMinutes <= 60) {

            // Handles the timeout broadcast by switching the torch off just as a user tap would.
            offFlashAfterTmoutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    switchEnabled = false;
                    switchButton.setChecked(switchEnabled);
                    onToggleClicked();
                }
            };

            registerReceiver(offFlashAfterTmoutReceiver, new IntentFilter("app.real.flashlight.updatebroadcast"));
        }

        //register BatteryLevel receiver
        batteryLevelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Example: level 45 on scale 100 gives 45.0, shown as "45%" with the half-battery
                // icon, since 45 is above 20 but not above 50.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                float batteryLevel = (float) level / scale * 100;

                batLevelTv.setText(String.format("%d", ((long) batteryLevel)) + "%");

                if (batteryLevel > 85) batLevelImg.setImageResource(R.mipmap.bat100);
                else if (batteryLevel > 50) batLevelImg.setImageResource(R.mipmap.bat80);
                else if (batteryLevel > 20) batLevelImg.setImageResource(R.mipmap.bat50);
                else batLevelImg.setImageResource(R.mipmap.bat_min);
            }
        };

        // Battery-changed is a sticky broadcast, so the receiver gets the current level right
        // after registering.
        registerReceiver(batteryLevelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // The saved position is scrolled to only on the first resume after onCreate, so later
        // resumes keep whatever position the user has left.
        if (!onCreateSUCCESS) {
            ((LinearLayoutManager) mSnappingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(getPosFromPrefs(), -100);
        }

        showOrNotAds();

        onCreateSUCCESS = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Registered in onStart and unregistered in onStop, so changes made while the activity is
     * stopped are not seen here.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("auto_on")) {
            autoOn = sharedPreferences.getBoolean(key, false);
        } else if (key.equals("persistence")) {
            persist = sharedPreferences.getBoolean(key, false);
            bus.post(new PersistenceChangeEvent(persist));
        }
    }

    /**
     * Delivered only while registered on the bus, between onResume and onPause; it shows the error
     * and closes the screen.
     */
    @Subscribe
    public void onShutdownEvent(ShutdownEvent event) {

        Toast.makeText(this, event.getError(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Decides whether the torch starts by itself. Before Android M a camera held by another app
     * blocks the screen, unless TorchService is already running in the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FirebaseCrash.log(LOG_TAG + " onStart()");

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs.registerOnSharedPreferenceChangeListener(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && isCameraInUse() && !TorchService.isServiceRunningInForeground(this, TorchService.class)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
            builder.setTitle(getString(R.string.camera_busy_title));
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.camera_busy_message));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    finish();
                }
            });
            builder.show();
        } else if (PermissionUtils.hasCameraPermissions(this)) {
            //rebuild last chosen mode

            LAST_SELECTED_POS = getPosFromPrefs();
            // The service is always started when permission is held; the auto_on and mode extras
            // are added only when the torch should come on by itself.
            Intent tmpIntent = new Intent(this, TorchService.class);
            // Auto-on applies either when enabled in the settings or when an unfinished countdown
            // from the last run must continue. setChecked here does not run the listener, because
            // it is installed only in onResume, where processPermissionResults then applies the
            // state.
            if (!stopOnStartAutoON) {
                if (autoOn) {
                    tmpIntent.putExtra("auto_on", true);
                    tmpIntent.putExtra("mode", LAST_SELECTED_POS % 11);

                    switchEnabled = true;
                    switchButton.setChecked(switchEnabled);
                } else {
                    if (OLD_TIMER_NOT_ENDED) {
                        //restart flash to continue Off Timer
                        tmpIntent.putExtra("auto_on", true);
                        tmpIntent.putExtra("mode", LAST_SELECTED_POS % 11);

                        switchEnabled = true;
                        switchButton.setChecked(switchEnabled);

                    }
                }
            } else stopOnStartAutoON = false;

            // Persistence is passed on every start so the service knows whether to keep the torch
            // on after the screen is left.
            tmpIntent.putExtra("persistence", persist);

            startService(tmpIntent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FirebaseCrash.log(LOG_TAG + " onStop()");
        prefs.unregisterOnSharedPreferenceChangeListener(this);

        // The service keeps running after the activity stops only when the torch is on and
        // persistence is enabled.
        if (!switchEnabled || !persist)
            stopService(new Intent(this, TorchService.class));
    }

    /**
     * A reset of the countdown also prepares a new full-length timer.
     */
    @Override
    public void onTimerReset() {
        rebuildTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The timer circle gets half the settings button's width as its radius. This runs on focus
        // change, after layout, because before layout the width is still 0.
        int radius = (int) ScreenUtils.convertPixelsToDp((sttngsButton.getWidth() / 2), this);
        linearTimerView.setCircleRadiusInDp(radius);
    }

    /**
     * Otto calls this when a subscriber registers, so it gets the current state at once; the event
     * is marked as produced, and mode 1 is used while nothing is selected.
     */
    @Produce
    public ToggleRequestEvent2 produceToggleRequestEvent() {

        int currMode = LAST_SELECTED_POS == -1 ? 1 : LAST_SELECTED_POS % 11;
        ToggleRequestEvent2 tmpRequestEvent = new ToggleRequestEvent2(switchEnabled, persist, currMode);
        tmpRequestEvent.setProduced(true);

        String msg = "@Produce " + "\nswitchEnabled = " + switchEnabled + "\nPERSIST = " + persist
                + "\nLAST_SELECTED_POS = " + LAST_SELECTED_POS + "\nCURR_MODE = " + currMode;

        return tmpRequestEvent;
    }

    /**
     * Schedules the auto-off alarm for the off interval from now, unless a matching PendingIntent
     * already exists, so a running countdown is not pushed back.
     */
    public void setCancelAlarm() {
        if (offIntervalInMinutes <= 60) {
            Intent intent = new Intent(this, AutoOffAlarmReceiver.class);
            boolean alarmUp = (PendingIntent.getBroadcast(this, 0,
                    intent, PendingIntent.FLAG_NO_CREATE) != null);
            if (alarmUp) {
                return;
            }

            PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Before KitKat plain set fires exactly; from KitKat, setExact is needed for exact
            // timing; from M, setExactAndAllowWhileIdle also fires during Doze.
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (null != alarmManager) {
                if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (offIntervalInMinutes * 60 * 1000), sender);
                } else if (currentapiVersion < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (offIntervalInMinutes * 60 * 1000), sender);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (offIntervalInMinutes * 60 * 1000), sender);
                }
            }
        }
    }

    /**
     * Shows the remaining time as minutes and seconds on each tick from the timer.
     */
    @Override
    public void timerTick(long l) {

        Log.i("Time left", String.valueOf(l));

        // Example: 125000 ms gives 2 minutes and 125 seconds; the seconds become 125 - 120 = 5, so
        // the text reads "02:05".
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(l);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
        if (minutes > 0) {
            seconds = seconds - (minutes * 60);
        }

        String s = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(l),
                seconds);

        offTimeTv.setText(s);
    }

}
