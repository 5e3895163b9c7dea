/*
 * Runs a workout session: it picks an exercise list from the intent's Workout, then alternates a
 * rest overlay that previews the next exercise with the exercise screen. After the last exercise
 * it saves the session stats and shows a finish dialog. showRest and showExercise configure the
 * shared WorkoutTimer and call resumeTimers, which starts a fresh countdown; pauseTimers cancels
 * it, and the pause button's activated state is the paused flag. Back presses and lifecycle
 * callbacks pause, resume or save the session, while interstitial and banner ads load alongside.
 */
package com.norbedex.fitbox.workout;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.logging.SdkLog;
import com.google.android.gms.internal.client.AdClient;
import com.norbedex.fitbox.R;

import app.quit.QuitWorkoutDialog;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdHelper;
import app.ads.InterstitialAdListener;
import app.workout.callbacks.WorkoutDialogListener;
import app.workout.callbacks.WorkoutHost;
import app.workout.model.Exercise;
import app.workout.model.Workout;
import app.workout.model.WorkoutStats;
import app.workout.timer.AudioPlayer;
import app.workout.timer.ExerciseCountdownTimer;
import app.workout.timer.TotalCountdownTimer;
import app.workout.timer.WorkoutTimer;
import core.vendor.mobile.design.util.CommonUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BurnActivity extends AppCompatActivity implements View.OnClickListener, WorkoutDialogListener {
    public static final String TAG = BurnActivity.class.getSimpleName();
    /**
     * Created in onCreate and shown again on each back press; onResume checks whether it is
     * attached before restarting the timers.
     */
    public QuitWorkoutDialog quitFragment;
    @BindView(R.id.burn_pause_button)
    public ImageView pauseButton;
    @BindView(R.id.burn_exercise_name)
    public TextView exerciseName;
    @BindView(R.id.exercise_duration_count)
    public TextView durationCountText;
    @BindView(R.id.exercise_count_elapsed_timer_textview)
    public TextView countExerciseTimerText;
    @BindView(R.id.burn_info_button)
    public ImageView infoButton;
    @BindView(R.id.burn_sound_on_off)
    public ImageView soundButton;
    @BindView(R.id.burn_exercise_img_preview)
    public ImageView exercisePreview;
    @BindView(R.id.burn_skip_arrow)
    public ImageView skipArrow;
    @BindView(R.id.burn_previous_arrow)
    public ImageView previousArrow;
    @BindView(R.id.rest_break_root_layout)
    public ConstraintLayout restRootLayout;
    @BindView(R.id.rest_preview_image)
    public ImageView nextExercisePreviewImage;
    @BindView(R.id.rest_exercise_title)
    public TextView nextExerciseTitle;
    @BindView(R.id.rest_exercise_duration)
    public TextView nextExerciseDuration;
    @BindView(R.id.rest_duration_count)
    public TextView restTimerText;
    @BindView(R.id.rest_skip_arrow)
    public ImageView skipRestArrow;
    @BindView(R.id.burn_workout_progress_bar)
    public ProgressBar workoutProgress;
    @BindView(R.id.burn_exercise_progress_bar)
    public ProgressBar durationProgress;
    @BindView(R.id.burn_count_exercise_progress_bar)
    public ProgressBar countProgress;
    @BindView(R.id.rest_progress_bar)
    public ProgressBar restProgress;
    @BindView(R.id.rest_message_textView)
    public TextView message;
    @BindView(R.id.rest_ad_container)
    public RelativeLayout restAdContainer;
    /**
     * Starts one before the first exercise because showRest increments it before use, so the first
     * showRest call in onCreate moves it to 0 and previews exercise 0.
     */
    public int currentIndex = -1;
    public List<Exercise> exercises;
    public WorkoutTimer timer;
    /**
     * The text on the rest overlay: "Get Ready" for the opening countdown, then replaced in
     * onCreate for the rests that follow.
     */
    public String restMessage;
    /**
     * The rest length handed to the timer: 4 for the opening countdown, after which onCreate sets
     * it to 21 for later rests.
     */
    public int restSeconds = 4;
    public WorkoutHost timerListener = new TimerHost();

    /**
     * The host both countdown timers reach this activity through, by its activity field.
     */
    public class TimerHost implements WorkoutHost {
        public final BurnActivity activity = BurnActivity.this;

        /**
         * Shows the duration progress bar with a slide-up animation.
         */
        @Override
        public void onReadyForWorkout() {
            // Posting to the UI thread lets this run from any thread, since views may only be
            // changed on the main thread.
            runOnUiThread(() -> {
                durationProgress.setVisibility(View.VISIBLE);
                Animation slideDown = AnimationUtils.loadAnimation(BurnActivity.this,
                        R.anim.slide_up_anim);
                durationProgress.startAnimation(slideDown);
            });
        }

    }
    public ExerciseInfoFragment infoFragment;
    public InterstitialAdHelper adManager;
    public BannerAdManager restAdHelper;
    /**
     * Set by onPause so that onResume restarts timers only after a real pause. It is not set on
     * the first resume after onCreate, where showRest already started the countdown.
     */
    public boolean wasPaused;

    /**
     * Moves the given activity past its current exercise: to a rest if more exercises remain,
     * otherwise to the finish dialog.
     */
    public static void onExerciseTimerFinished(BurnActivity activity) {
        activity.advanceAfterExercise();
    }

    public static void onRestTimerFinished(BurnActivity activity) {
        activity.startExercise();
    }

    public final void startExercise() {
        // The overlay is hidden even when no exercise remains; the start sound and the exercise
        // screen follow only while currentIndex is inside the list.
        restRootLayout.setVisibility(View.GONE);
        if (currentIndex < exercises.size()) {
            AudioPlayer.getInstance().play("voice_start.wav");
            showExercise();
        }
    }

    /**
     * The activated pause button is the flag the pause click handler reads; resumeTimers later
     * restarts from timer.pendingMillis.
     */
    public final void pauseTimers() {
        pauseButton.setActivated(true);
        timer.cancelTimers();
    }

    @Override
    public void onResumeWorkout() {
        resumeTimers();
    }

    public final void resumeTimers() {
        pauseButton.setActivated(false);
        // Cancels first so two countdowns never run at once. The new countdown ticks every 100 ms
        // from pendingMillis.
        timer.cancelTimers();
        // Restart the countdown that belongs to the current timer type (0 = exercise, otherwise rest)
        if (timer.mode == 0) {
            timer.exerciseTimer = new ExerciseCountdownTimer(timer, timer.pendingMillis, 100L);
            timer.exerciseTimer.start();
        } else {
            timer.totalTimer = new TotalCountdownTimer(timer, timer.pendingMillis, 100L);
            timer.totalTimer.start();
        }
    }

    @Override
    public void onQuit() {
        // Saving before finish clears the session counters, so the save in onStop that follows
        // finds a count below 1 and stores nothing a second time.
        saveSessionData();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is a static shared across the process, so it is created only when no
        // earlier code has made one.
        if (InterstitialAdHelper.interstitialAd == null) {
            InterstitialAdHelper.interstitialAd = new InterstitialAd(getApplicationContext());
            InterstitialAdHelper.interstitialAd.setAdListener(new InterstitialAdListener(adManager));
        }
        // Show the interstitial when it is ready, otherwise request a new one if a load is pending
        AdClient adClient = InterstitialAdHelper.interstitialAd.client;
        boolean loaded;
        try {
            // Without a delegate the ad cannot be ready; a RemoteException from isReady is logged
            // and also counted as not ready.
            if (adClient.delegate != null) {
                loaded = adClient.delegate.isReady();
            } else {
                loaded = false;
            }
        } catch (RemoteException e) {
            SdkLog.warn("#008 Must be called on the main UI thread.", e);
            loaded = false;
        }
        if (loaded) {
            InterstitialAdHelper.interstitialAd.show();
        } else if (adManager.adFailed) {
            adManager.adFailed = false;
            InterstitialAdHelper.loadAd();
        }

        pauseTimers();
        if (quitFragment == null) {
            quitFragment = new QuitWorkoutDialog();
        }
        quitFragment.show(getSupportFragmentManager(), "quitFragment");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Done and skip both end the current exercise early, leading to the next rest or,
            // after the last exercise, to the finish dialog.
            case R.id.burn_done_tick_button:
            case R.id.burn_skip_arrow:
                advanceAfterExercise();
                break;
            case R.id.burn_pause_button:
                // An activated pause button means the session is paused, so a click resumes;
                // otherwise the click pauses.
                if (pauseButton.isActivated()) {
                    resumeTimers();
                } else {
                    pauseTimers();
                }
                break;
            case R.id.burn_info_button:
                pauseTimers();
                if (infoFragment == null) {
                    // The dialog is built once with index 0, and each opening then gives it the
                    // activity's current index.
                    infoFragment = ExerciseInfoFragment.newInstance(exercises, 0);
                }
                infoFragment.show(getSupportFragmentManager(), "infoFragment");
                infoFragment.currentIndex = currentIndex;
                break;
            case R.id.burn_previous_arrow:
                // Stepping back goes straight to the earlier exercise with no rest and
                // reconfigures its countdown; at index 0 the arrow is only hidden.
                if (currentIndex > 0) {
                    currentIndex--;
                    showExercise();
                } else {
                    previousArrow.setVisibility(View.GONE);
                }
                break;
            case R.id.rest_skip_arrow:
                startExercise();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_burn);
        ButterKnife.bind(this);

        // The workout arrives serialized under "workout". For types other than daily, the "level"
        // extra, defaulting to 0, picks which level's exercise list is used.
        Workout workout = (Workout) getIntent().getSerializableExtra("workout");
        if (workout.getType() != Workout.TYPE_DAILY) {
            int level = getIntent().getIntExtra("level", 0);

            switch (level) {
                case Workout.LEVEL_BEGINNER:
                    exercises = workout.getBeginner().getExerciseList();
                    break;
                case Workout.LEVEL_INTERMEDIATE:
                    exercises = workout.getIntermediate().getExerciseList();
                    break;
                case Workout.LEVEL_ADVANCED:
                    exercises = workout.getAdvanced().getExerciseList();
                    break;
            }
        }

        restAdHelper = new BannerAdManager();
        restAdHelper.container = restAdContainer;
        restAdHelper.context = this;
        // Arrays.asList wraps the array in a fixed-size list, which shuffle can still reorder in
        // place before it is copied back to an array for the banner helper.
        List<String> adIds = Arrays.asList(getResources().getStringArray(R.array.rest_banner_ad_list));
        Collections.shuffle(adIds);
        restAdHelper.adUnitIds = adIds.toArray(new String[adIds.size()]);

        pauseButton.setActivated(false);
        quitFragment = new QuitWorkoutDialog();
        timer = new WorkoutTimer();
        timer.host = timerListener;
        timer.secondsView = durationCountText;
        timer.totalView = restTimerText;
        timer.remainingView = countExerciseTimerText;

        // The opening rest uses the "Get Ready" text and the 4-second length; both fields change
        // right after, for the rests that follow.
        restMessage = "Get Ready";
        showRest();
        restMessage = "Take Rest\nGet ready for next exercise";
        restSeconds = 21;

        // The maximum is the exercise count and showExercise sets progress to currentIndex + 1.
        // With 8 exercises, the bar reads 1 at the first exercise and is full at the last.
        workoutProgress.setMax(exercises.size());

        Drawable drawable = workoutProgress.getProgressDrawable();
        // mutate gives this bar its own drawable state, so the colour filter doesn't spread to
        // other views sharing the same drawable.
        drawable.mutate().setColorFilter(CommonUtils.getThemeColor(this, R.attr.colorAccent), PorterDuff.Mode.SRC_IN);
        workoutProgress.setProgress(0);

        adManager = new InterstitialAdHelper();
        if (InterstitialAdHelper.interstitialAd == null) {
            InterstitialAdHelper.interstitialAd = new InterstitialAd(getApplicationContext());
            InterstitialAdHelper.interstitialAd.setAdListener(new InterstitialAdListener(adManager));
        }
        InterstitialAdHelper.loadAd();

        skipArrow.setOnClickListener(this);
        previousArrow.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        findViewById(R.id.burn_done_tick_button)
                .setOnClickListener(this);
        // Makes the rest overlay clickable so touches don't reach the views below it.
        restRootLayout.setOnClickListener(null);
        skipRestArrow.setOnClickListener(this);
    }

    /**
     * Called when home button or lock button is pressed while this activity is on foreground
     */
    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        pauseTimers();
    }

    /**
     * Called when screen is unLocked while this activity is on foreground
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Timers stay stopped while the quit dialog is attached. They also stay untouched when
            // wasPaused is false, as on the first resume after onCreate.
            if (!quitFragment.isAdded() && wasPaused) {
                wasPaused = false;
                resumeTimers();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onStop() {
        super.onStop();
        saveSessionData();
    }

    /**
     * Counts below 1 store nothing and leave the counters alone. Otherwise the totals are stamped
     * with today's date and saved, and the counters are reset. For example, a session of 3
     * exercises is saved once, and an immediate second call sees a count of 0 and returns.
     */
    public final void saveSessionData() {
        WorkoutStats totalSessionStat = new WorkoutStats();
        totalSessionStat.setCount(timer.sessionCount);
        totalSessionStat.setSeconds(timer.sessionSeconds);

        Log.d(TAG, "saveExerciseData: " + totalSessionStat.getCount() + "    " + totalSessionStat.getSeconds());
        if (totalSessionStat.getCount() < 1)
            return;

        totalSessionStat.setDateMillis(CommonUtils.getTodayMillis());
        CommonUtils.saveWorkoutStats(totalSessionStat);

        timer.sessionSeconds = 0;
        timer.sessionCount = 0;
        timer.firstRound = true;
    }

    public final void advanceAfterExercise() {
        AudioPlayer.getInstance().play("voice_end.wav");
        // With 8 exercises, indices 0 to 6 lead to a rest, which moves to the next index, and
        // index 7 ends the workout.
        if (currentIndex < exercises.size() - 1) {
            showRest();
        } else {
            // Timers are cancelled and storeCounts runs before the session totals are read, so
            // anything it adds to them is part of the saved stats.
            timer.cancelTimers();
            timer.storeCounts();
            SharedPreferences.Editor editor = CommonUtils.getPreferences().edit();
            editor.putBoolean("RETURN_TO_HOME_PAGE", true);
            editor.apply();

            WorkoutStats totalSessionStat = new WorkoutStats();
            totalSessionStat.setCount(timer.sessionCount);
            totalSessionStat.setSeconds(timer.sessionSeconds);

            totalSessionStat.setDateMillis(CommonUtils.getTodayMillis());
            // saveWorkoutStats returns a stat that the finish dialog receives as "today_stat",
            // next to this session's own totals.
            WorkoutStats todayStat = CommonUtils.saveWorkoutStats(totalSessionStat);

            FinishBurnFragment fragment = new FinishBurnFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("session_stat", totalSessionStat);
            bundle.putSerializable("today_stat", todayStat);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(),
                    FinishBurnFragment.class.getSimpleName());

            // With the counters cleared, the save in onStop finds a count below 1 and does not
            // store this session twice.
            timer.sessionSeconds = 0;
            timer.sessionCount = 0;
            timer.firstRound = true;
        }
    }

    public final void showExercise() {
        // The back arrow is hidden on the first exercise, where there is nothing to return to.
        if (currentIndex < 1) {
            previousArrow.setVisibility(View.GONE);
        } else {
            previousArrow.setVisibility(View.VISIBLE);
        }

        workoutProgress.setProgress(currentIndex + 1);
        Glide.with(this).load(CommonUtils.resolveImageUrl(
                exercises.get(currentIndex).getImg_url(), this))
                .into(exercisePreview);

        exerciseName.setText(exercises.get(currentIndex).getName());
        // Type 1 exercises show a repetition count such as x12 plus the elapsed-time text, and
        // none of the three progress bars is made visible here. The timer is given the count bar
        // and true as its third argument.
        if (exercises.get(currentIndex).getType() == 1) {
            durationCountText.setText(String.format(Locale.getDefault(), "x%d",
                    exercises.get(currentIndex).getCount()));
            restProgress.setVisibility(View.GONE);
            countProgress.setVisibility(View.GONE);
            durationProgress.setVisibility(View.GONE);
            countExerciseTimerText.setText("");
            countExerciseTimerText.setVisibility(View.VISIBLE);
            timer.configure(1200, 0, true, countProgress);

        } else {
            // Every other type shows its duration through formatElapsedTime, so 45 seconds reads
            // 00:45, and the duration bar is made visible.
            durationCountText.setText(DateUtils.formatElapsedTime(
                    exercises.get(currentIndex).getDuration()));
            restProgress.setVisibility(View.GONE);
            countProgress.setVisibility(View.GONE);
            durationProgress.setVisibility(View.VISIBLE);
            countExerciseTimerText.setVisibility(View.INVISIBLE);
            timer.configure(exercises.get(currentIndex).getDuration() + 1,
                    0, false, durationProgress);

        }

        // resumeTimers cancels any countdown still running before starting the one just
        // configured.
        resumeTimers();
    }

    public final void showRest() {
        message.setText(restMessage);
        // Incrementing before any lookup makes the overlay preview the exercise that comes next.
        // Callers must make sure one exists, as advanceAfterExercise does.
        currentIndex++;
        restRootLayout.setVisibility(View.VISIBLE);

        restProgress.setVisibility(View.VISIBLE);
        countProgress.setVisibility(View.GONE);
        durationProgress.setVisibility(View.GONE);
        countExerciseTimerText.setVisibility(View.INVISIBLE);

        restAdHelper.currentIndex = restAdHelper.maxIndex;
        restAdHelper.loadNextAd();
        timer.configure(restSeconds, 1, false, restProgress);

        Glide.with(this).load(CommonUtils.resolveImageUrl(
                exercises.get(currentIndex).getImg_url(), this))
                .into(nextExercisePreviewImage);
        nextExerciseTitle.setText(exercises.get(currentIndex).getName());

        // The preview label follows the same type rule as showExercise: a count such as X 12 for
        // type 1, a duration such as 00:45 otherwise.
        if (exercises.get(currentIndex).getType() == 1) {
            nextExerciseDuration.setText(String.format(Locale.getDefault(), "X %d",
                    exercises.get(currentIndex).getCount()));
        } else {
            nextExerciseDuration.setText(DateUtils.formatElapsedTime(
                    exercises.get(currentIndex).getDuration()));
        }

        resumeTimers();
    }
}
