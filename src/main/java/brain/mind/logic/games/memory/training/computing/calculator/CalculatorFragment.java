/*
 * Runs a timed mental-arithmetic round: an expression built for the current level is shown, the
 * player taps digits, and once the typed text is as long as the answer it is judged, scored and
 * animated. startTimer must run before play. It schedules a 100 ms tick on a background Timer that
 * counts remainingTime down and posts progress updates to the UI thread. At zero it sets gameOver,
 * may update the saved chain record and shows the finish view. Flags such as notStarted, paused,
 * showingTutorial, animating and gameOver are shared by the timer thread, the click handlers and
 * the helper listener classes, and they decide which input is accepted. Background music cycles
 * through asset tracks using one MediaPlayer.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.view.GameFinishView;
import brain.mind.logic.games.memory.training.computing.ResourceIds;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.computing.expression.ExpressionBuilder;
import brain.mind.logic.games.memory.training.computing.expression.OperatorUtils;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public final class CalculatorFragment extends Fragment implements
        View.OnClickListener {
    /**
     * Receives the game start, restart, next-game and finish events; it is assigned from outside
     * this class.
     */
    public CalculatorCallback callback;

    AppCompatActivity activity;
    ImageView answerImage;
    private View backView;

    private Button digitButton0, digitButton1, digitButton2,
            digitButton3, digitButton4, digitButton5, digitButton6,
            digitButton7, digitButton8, digitButton9;
    private ImageView musicButton;
    private TextView titleText;
    TextView answerText;
    private TextView helpButton;
    private Button playButton;
    private ImageView pauseButton;
    private View tutorialView, pauseView;
    private ProgressBar timeBar;
    /**
     * Package-visible so CalculatorFinishListener can cancel it when leaving; each startTimer call
     * replaces it with a new Timer.
     */
    Timer timer;
    private TimerTask timerTask;
    private ViewPager viewPager;
    /**
     * startTimer replaces maxTime with a value based on the level, so the 25 s here never reaches
     * the bar once a round starts; remainingTime counts down from maxTime in 100 ms steps.
     */
    private int maxTime = 25 * 1000, remainingTime = maxTime;
    /**
     * Decimal string of the current question's result, checked by both length and text when
     * judging; it holds "-1" until generateQuestion first runs.
     */
    private String answer = "-1";
    private TextView puzzleText;
    private int score = 0;
    /**
     * Stays true until the play button starts the first round; while it is true, pauseGame does
     * nothing and the tutorial's back button leaves the game.
     */
    public boolean notStarted = true;
    private LinearLayout adLayout;
    private Button clearButton;
    /**
     * True while help is open mid-game; pauseGame does nothing while it is set.
     */
    public boolean showingTutorial = false;
    /**
     * AnswerAnimationListener sets this for the length of the answer animation; digit and clear
     * taps are ignored while it is true.
     */
    boolean animating = false;
    private AnimatorSet animatorSet;
    /**
     * Set on the timer thread at time-out and read by the click handlers; only the restart button
     * clears it.
     */
    public boolean gameOver = false;

    /**
     * Level codes start at 1000; the shown level is level - 1000, and onViewCreated reads the real
     * value from the launching intent.
     */
    private int level = 1000;

    /**
     * While true, timer ticks are skipped, so remainingTime freezes.
     */
    public boolean paused = false;

    private GameFinishView finishView;

    private View statusBarGameView;
    private View statusBarHelpView;
    private View statusBarPauseView;
    /**
     * Remembers the last requested state so onViewCreated can apply it after the views are found.
     */
    private boolean statusBarShown;
    private TextView restartPauseText;
    private TextView exitText;
    private TextView continueText;
    private TextView nextGameText;

    /**
     * Stays off until the first start reads MusicManager; it is checked before every pause, resume
     * or stop of the music.
     */
    private boolean musicOn = false;

    private TextView levelText;

    /**
     * AnswerAnimationListener updates these; correctCount and totalCount give the accuracy, and
     * streakCount decides whether time-out unlocks a level.
     */
    int correctCount = 0, totalCount = 0, streakCount = 0;

    /**
     * Cancels any earlier timer, picks the time budget from the level, then ticks every 100 ms.
     * Levels up to 1004 get 40 s, up to 1008 get 50 s, and higher levels get 60 s.
     */
    private void startTimer() {
        // Cancelling the old task and timer keeps a restart from leaving two tick loops running at
        // once.
        if (timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        maxTime = level <= 1004 ? 40*1000 : (level <= 1008? 50*1000 : 60*1000);
        timeBar.setMax(maxTime);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task keeps firing while paused or after the game ends, but returns without
                // counting, so the clock holds still.
                if (gameOver || paused) {
                    return;
                }
                if (remainingTime > 0) {
                    // Each tick removes 100 ms to match the schedule period; for example, 40,000
                    // ms reaches 0 after 400 ticks, and the next tick ends the game.
                    remainingTime -= 100;
                    // change progress bar background
                    CalculatorFragment.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the drawable update once the activity has been destroyed.
                            if (CalculatorFragment.this.activity.getLifecycle()
                                    .getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                // Any remaining time at or above one sixth of maxTime takes this
                                // branch, and lower non-negative time takes the next one; both
                                // branches set the same drawable.
                                if (remainingTime >= maxTime * 5 / 6 ||
                                        remainingTime >= maxTime * 4 / 6 ||
                                        remainingTime >= maxTime * 3 / 6 ||
                                        remainingTime >= maxTime * 2 / 6 ||
                                        remainingTime >= maxTime * 1 / 6) {
                                    timeBar.setProgressDrawable(getResources().getDrawable(ResourceIds.DrawableIds.progressbar_bg_60));
                                } else if (remainingTime >= 0) {
                                    timeBar.setProgressDrawable(getResources().getDrawable(ResourceIds.DrawableIds.progressbar_bg_60));
                                }
                            }
                        }
                    });
                    timeBar.setProgress(remainingTime);
                } else {
                    // gameOver is set on the timer thread before the finish work is posted, so
                    // later ticks return at once.
                    gameOver = true;
                    CalculatorFragment.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Percentage rounded to two decimals: 7 correct of 9 gives 77.777…,
                            // times 100 rounds to 7778, which gives 77.78. With no answers, 0/0 is
                            // NaN, Math.round turns it into 0, and the accuracy is 0.0.
                            double accuracyPercentage = Math.round((double)(correctCount*100)/totalCount * 100.0) / 100.0;
                            finishView.setVisibility(View.VISIBLE);
                            if (musicOn) stopMusic();
                            int unlockedLevel = 0;
                            int chainCount = PrefsHelper.getInt(activity, "brain_pref_key_compute_calculator_game_all_chain_records", 0);
                            // a streak of ten correct answers unlocks the next level
                            if (streakCount >= 10) {
                                // A stored record of 0 or less becomes 1, which unlocks at once:
                                // unlockedLevel becomes 1, level rises by one and the record is
                                // reset to 0 before saving. A stored value above 1 is saved back
                                // unchanged with no unlock.
                                if (chainCount <= 0) {
                                    chainCount++;
                                }
                                if (chainCount == 1) {
                                    unlockedLevel = 1;
                                    level++;
                                    chainCount = 0;
                                }
                                PrefsHelper.putInt(activity, "brain_pref_key_compute_calculator_game_all_chain_records", chainCount);
                            }
                            // Shown as level - 1000, which after an unlock is already the new
                            // level.
                            finishView.showResult(GameType.CALCULATOR, unlockedLevel, level -1000);
                            if(callback != null) {
                                // The level reported to the callback is capped at 1010.
                                callback.onGameFinished(score, accuracyPercentage, level > 1010? 1010:level);
                            }
                        }
                    });
                }
            }
        };
        // Reset after maxTime is recomputed, so the bar starts full for the new time budget.
        remainingTime = maxTime;
        generateQuestion();
        // Stores the time of this start under the last-show-help key.
        PrefsHelper.getEditor(this.activity).putLong(
                "brain_pref_key_compute_calculator_game_last_show_help_time",
                System.currentTimeMillis()).commit();
        // The first tick fires at once and then every 100 ms on the Timer's background thread.
        timer.schedule(timerTask, 0, 100);
    }


    /**
     * Saves the level, shows level - 1000, then keeps building expressions until one evaluates to
     * a non-negative result, whose string becomes the answer. Each level from 1000 to 1010 sets
     * the number of operands and which are one- or two-digit. buildSimple is used for two operands
     * and buildTree for three or four, and builder.count is always one less than the operand
     * count.
     */
    void generateQuestion() {
        PrefsHelper.putInt(activity, "brain_pref_key_compute_calculator_game_all_level_records", level);
        levelText.setText(String.valueOf(level - 1000));
        while (true) {
            ExpressionBuilder builder = new ExpressionBuilder(level);
            // Limits 1000 and 1001 build the same shape: two single digits joined by one operator.
            if (builder.limit == 1000) {
                builder.count = 1;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomDigit()};
                builder.buildSimple(operands);
            } else if (builder.limit == 1001) {
                builder.count = 1;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomDigit()};
                builder.buildSimple(operands);
            } else if (builder.limit == 1002) {
                builder.count = 2;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomDigit(), OperatorUtils.randomDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1003) {
                builder.count = 1;
                // From 1003 on, two-digit operands appear; here a single digit is paired with a
                // two-digit number.
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildSimple(operands);
            } else if (builder.limit == 1004) {
                builder.count = 3;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomDigit(), OperatorUtils.randomDigit(), OperatorUtils.randomDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1005) {
                builder.count = 1;
                int[] operands = new int[]{OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildSimple(operands);
            } else if (builder.limit == 1006) {
                builder.count = 2;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1007) {
                builder.count = 2;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1008) {
                builder.count = 2;
                int[] operands = new int[]{OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1009) {
                builder.count = 3;
                int[] operands = new int[]{OperatorUtils.randomDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildTree(operands);
            } else if (builder.limit == 1010) {
                builder.count = 3;
                int[] operands = new int[]{OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit(), OperatorUtils.randomTwoDigit()};
                builder.buildTree(operands);
            }
            answer = builder.root.evaluate();
            // The shown keypad has only the digits 0-9, so a negative answer could not be typed;
            // such results are redrawn. evaluate must return an integer string, or parseInt
            // throws.
            if (Integer.parseInt(answer) >= 0) {
                puzzleText.setText(builder.toString());
                break;
            }
        }
    }

    /**
     * Appends each digit button's tag. There is no enter key: input is judged when its length
     * matches the answer's. For answer "42", typing 4 waits, typing 2 compares "42" and is
     * correct, and typing 5 then 1 gives "51", which is wrong.
     */
    private View.OnClickListener digitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (animating || gameOver) {
                return;
            }
            answerText.setText(answerText.getText().toString() + v.getTag());
            String currentAnswer = answerText.getText().toString().trim();
            if (answer.length() == currentAnswer.length()) {
                boolean userAnswerIsCorrect = answerText.getText().toString().trim().equals(answer);
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                animatorSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(answerImage, "scaleX", 1f,
                        1.5f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(answerImage, "scaleY",
                        1f, 1.5f);
                int points = 0;
                if (userAnswerIsCorrect) {
                    points = getPoints();
                    answerImage.setImageResource(ResourceIds.DrawableIds.ico_dui);
                } else {
                    // A wrong answer costs half the level's points, rounded down by integer
                    // division: at level 1000, 5 / 2 = 2, so the penalty is -2.
                    points = getPoints() / 2 * (-1);
                    answerImage.setImageResource(ResourceIds.DrawableIds.ico_cuo);
                }
                // The score never goes below zero; a penalty that would make it negative is
                // dropped entirely, so a score of 3 with a -10 penalty stays 3.
                if (score + points >= 0) {
                    score += points;
                }
                animatorSet.setDuration(300);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // The listener updates the counters when the 300 ms animation starts and loads the
                // next question when it ends.
                animatorSet.addListener(new AnswerAnimationListener(CalculatorFragment.this, userAnswerIsCorrect));
                animatorSet.play(scaleX).with(scaleY);
                animatorSet.start();
            }
        }
    };

    /**
     * Points grow with the level, from 5 at 1000 to 400 at 1010; any other level gets 10.
     */
    private int getPoints() {
        return level == 1000 ? 5 :
                (level == 1001 ? 10 :
                        (level == 1002 ? 20 :
                                (level == 1003 ? 30 :
                                        (level == 1004 ? 50 :
                                                (level == 1005 ? 70 :
                                                        (level == 1006 ? 100 :
                                                                (level == 1007 ? 150 :
                                                                        (level == 1008 ? 200 :
                                                                                (level == 1009 ? 300 :
                                                                                        (level == 1010 ? 400 : 10))))))))));

    }

    public void pauseGame() {
        // Acts only on a started game whose pause overlay is hidden and whose tutorial is not
        // showing, so repeated calls do nothing.
        if (!notStarted && pauseView.getVisibility() == View.GONE && !showingTutorial) {
            paused = true;
            pauseView.setVisibility(View.VISIBLE);
            if (musicOn) pauseMusic();
        }
    }

    private MediaPlayer mediaPlayer = null;
    /**
     * musicIndex starts at a random one of the three assets and moves forward, wrapping around, on
     * completion or error.
     */
    private String[] musicFiles = {"m1.mp3", "m2.mp3", "m4_zip.mp3"};
    private int musicIndex = new Random().nextInt(3);

    /**
     * Releases any current player, then opens the asset at musicIndex and prepares it
     * asynchronously; playback begins in onPrepared, so this returns before any sound starts.
     */
    private void playMusic() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = activity.getAssets().openFd(musicFiles[musicIndex]);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Tries the next track, wrapping from the last to index 0; returning true
                    // marks the error as handled, so the completion listener is not also called.
                    if (musicIndex < musicFiles.length - 1) {
                        musicIndex++;
                    } else {
                        musicIndex = 0;
                    }
                    playMusic();
                    return true;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完成后，切换下一首音乐
                    if (musicIndex < musicFiles.length - 1) {
                        musicIndex++;
                    } else {
                        musicIndex = 0;
                    }
                    playMusic();
                }
            });

            // Looping is off so that onCompletion fires and moves on to the next track.
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures such as a missing asset are only printed; the game goes on without music.
            e.printStackTrace();
        }
    }

    /**
     * 暂停音乐
     */
    private void pauseMusic() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 恢复音乐
     */
    private void resumeMusic() {
        try {
            // Restarts only an existing paused player; after stopMusic the player is null, and
            // only playMusic brings sound back.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止音乐
     */
    private void stopMusic() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return LayoutInflater.from(getActivity()).inflate(ResourceIds.LayoutIds.fragment_calculator, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The level comes from the launching intent and defaults to 1000, which is shown as 0.
        level = activity.getIntent().getIntExtra("compute_game_level", 1000);
        digitButton0 = view.findViewById(ResourceIds.ViewIds.btnc0);
        digitButton1 = view.findViewById(ResourceIds.ViewIds.btnc1);
        digitButton2 = view.findViewById(ResourceIds.ViewIds.btnc2);
        digitButton3 = view.findViewById(ResourceIds.ViewIds.btnc3);
        digitButton4 = view.findViewById(ResourceIds.ViewIds.btnc4);
        digitButton5 = view.findViewById(ResourceIds.ViewIds.btnc5);
        digitButton6 = view.findViewById(ResourceIds.ViewIds.btnc6);
        digitButton7 = view.findViewById(ResourceIds.ViewIds.btnc7);
        digitButton8 = view.findViewById(ResourceIds.ViewIds.btnc8);
        digitButton9 = view.findViewById(ResourceIds.ViewIds.btnc9);
        pauseButton = view.findViewById(ResourceIds.ViewIds.ivpause);
        answerImage = view.findViewById(ResourceIds.ViewIds.ivraw);
        musicButton = view.findViewById(ResourceIds.ViewIds.ivmusic);
        backView = view.findViewById(ResourceIds.ViewIds.backview);
        clearButton = view.findViewById(ResourceIds.ViewIds.btncclear);
        puzzleText = view.findViewById(ResourceIds.ViewIds.tvpuzzle);
        titleText = view.findViewById(ResourceIds.ViewIds.tv_title);
        answerText = view.findViewById(ResourceIds.ViewIds.tvanswer);
        levelText = view.findViewById(ResourceIds.ViewIds.game_level);
        helpButton = view.findViewById(ResourceIds.ViewIds.tvhelp);
        timeBar = view.findViewById(ResourceIds.ViewIds.pbtime);
        finishView = view.findViewById(ResourceIds.ViewIds.llfinishedgame);
        pauseView = view.findViewById(ResourceIds.ViewIds.flgamepause);
        restartPauseText = view.findViewById(ResourceIds.ViewIds.tvrestartpause);
        exitText = view.findViewById(ResourceIds.ViewIds.tvexit);
        nextGameText = view.findViewById(ResourceIds.ViewIds.tvnextgame);
        continueText = view.findViewById(ResourceIds.ViewIds.tvcontinue);
        adLayout = view.findViewById(ResourceIds.ViewIds.layout_ad_playing_game);

        statusBarGameView = view.findViewById(ResourceIds.ViewIds.status_bar_height_view_game);
        statusBarPauseView = view.findViewById(ResourceIds.ViewIds.status_bar_height_view_pause);
        statusBarHelpView = view.findViewById(ResourceIds.ViewIds.status_bar_height_view_help);
        // The finish view's buttons report back through a listener that reads and writes this
        // fragment's fields.
        finishView.setButtonsListener(new CalculatorFinishListener(this));

        digitButton0.setOnClickListener(digitClickListener);
        digitButton1.setOnClickListener(digitClickListener);
        digitButton2.setOnClickListener(digitClickListener);
        digitButton3.setOnClickListener(digitClickListener);
        digitButton4.setOnClickListener(digitClickListener);
        digitButton5.setOnClickListener(digitClickListener);
        digitButton6.setOnClickListener(digitClickListener);
        digitButton7.setOnClickListener(digitClickListener);
        digitButton8.setOnClickListener(digitClickListener);
        digitButton9.setOnClickListener(digitClickListener);
        clearButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        restartPauseText.setOnClickListener(this);
        exitText.setOnClickListener(this);
        continueText.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backView.setOnClickListener(this);
        nextGameText.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        // Applies a visibility set before the views existed; setStatusBarVisible skips views that
        // are still null.
        setStatusBarVisible(statusBarShown);

        // tutorial guide
        tutorialView = view.findViewById(ResourceIds.ViewIds.tutorial);
        playButton = tutorialView.findViewById(ResourceIds.ViewIds.btnplay);
        tutorialView.findViewById(ResourceIds.ViewIds.ivback).setOnClickListener(this);
        playButton.setOnClickListener(this);
        viewPager = tutorialView.findViewById(ResourceIds.ViewIds.vp);
        viewPager.setAdapter(new GuidePagerAdapter(this));
        ImageView point0 = view.findViewById(ResourceIds.ViewIds.ivp0);
        ImageView point1 = view.findViewById(ResourceIds.ViewIds.ivp1);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this, point0, point1));

        SharedPreferences  preferences = activity
                .getSharedPreferences(
                        "android_brain_compute_logic_training_mind_games_analyze",
                        Context.MODE_PRIVATE);
        boolean hasShowHelp = preferences.getBoolean(
                "pref_key_compute_calculator_game_all_help_records", false);
        // On later visits the pager jumps to page 1 and play is clicked, which starts the round at
        // once because notStarted is still true; on the first visit the flag is saved and the
        // tutorial waits for the player.
        if (hasShowHelp) {
            viewPager.setCurrentItem(1, false);
            playButton.callOnClick();
        } else {
            PrefsHelper.getEditor(this.activity).putBoolean(
                    "pref_key_compute_calculator_game_all_help_records",
                    true).commit();
        }

        GameDialogHelper.getInstance().listener.onGameCreated();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Music pauses with the fragment; onResume brings it back unless the game is paused.
        if(musicOn){
            pauseMusic();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the music and cancels the timer so no ticks run after the view is gone.
        stopMusic();
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    /**
     * Clears paused, replaces the current question and clears the typed input; remaining time
     * carries on from where the skipped ticks left it. Exceptions are printed and swallowed.
     */
    public void continueGame() {
        try {
            paused = false;
            generateQuestion();
            answerText.setText("");
            pauseView.setVisibility(View.GONE);
            if(musicOn)
            {
                resumeMusic();
            }
            if (callback != null) {
                callback.onGameStart();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setStatusBarVisible(boolean visible) {
        // Stored first so onViewCreated can apply it if this runs before the views exist.
        statusBarShown = visible;
        if (statusBarGameView != null) statusBarGameView.setVisibility(statusBarShown ? View.VISIBLE : View.GONE);
        if (statusBarHelpView != null) statusBarHelpView.setVisibility(statusBarShown ? View.VISIBLE : View.GONE);
        if (statusBarPauseView != null) statusBarPauseView.setVisibility(statusBarShown ? View.VISIBLE : View.GONE);
        if (finishView != null)finishView.setStatusBarVisible(statusBarShown);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ResourceIds.ViewIds.btncclear) {
            if (animating || gameOver) {
                return;
            }
            answerText.setText("");
        } else if (viewId == ResourceIds.ViewIds.ivpause) {
            if (gameOver || paused) {
                return;
            }
            pauseGame();
        } else if (viewId == ResourceIds.ViewIds.tvcontinue || viewId == ResourceIds.ViewIds.backview) {
            if (gameOver) {
                return;
            }
            continueGame();
        } else if (viewId == ResourceIds.ViewIds.tvrestartpause) {
            // Restart resets the score and counts but keeps a streak of ten or more, so it still
            // counts toward an unlock at the next time-out.
            timeBar.setProgress(maxTime);
            answerText.setText("");
            score = 0;
            correctCount = 0;
            if (streakCount < 10) streakCount = 0;
            totalCount = 0;
            gameOver = false;
            paused = true;
            startTimer();
            pauseView.setVisibility(View.GONE);
            paused = false;
            if (musicOn) {
                resumeMusic();
            }
        } else if(viewId == ResourceIds.ViewIds.tvexit)
        {
            if(timer != null)
            {
                timer.cancel();
            }
            paused = false;
            GameDialogHelper.getInstance().listener.onLeaveGame(activity);
        } else if(viewId == ResourceIds.ViewIds.ivback) {
            // Before the first start, back from the tutorial leaves the game; after that it closes
            // help and continues through the continue button's handler, which also draws a new
            // question.
            if (notStarted) {
                if (timer != null) timer.cancel();
                GameDialogHelper.getInstance().listener.onLeaveGame(activity);
                return;
            }
            showingTutorial = false;
            tutorialView.setVisibility(View.GONE);
            continueText.callOnClick();
            if (musicOn) {
                resumeMusic();
            }
        } else if(viewId == ResourceIds.ViewIds.btnplay)
        {
            if (notStarted) {
                // The first press on page 0 only moves to page 1; the round starts on a press from
                // page 1.
                if (viewPager.getCurrentItem() <= 0) {
                    viewPager.setCurrentItem(1, true);
                    return;
                }

                if (callback != null) {
                    callback.onGameStart();
                }
                GameDialogHelper.getInstance().listener.bindView(adLayout, GameType.CALCULATOR);

                tutorialView.setVisibility(View.GONE);
                score = 0;
                remainingTime = maxTime;
                startTimer();
                notStarted = false;
                // The music setting is read from MusicManager only here; the music button writes
                // it back when toggled.
                musicOn = MusicManager.getInstance().isMusicEnabled();
                if(musicOn)
                {
                    musicButton.setImageResource(ResourceIds.DrawableIds.icon_sound_on);
                    playMusic();
                }
                else
                {
                    musicButton.setImageResource(ResourceIds.DrawableIds.icon_sound_off);
                    stopMusic();
                }
                return;
            }
            // Once started, play in the tutorial closes help and continues like the back button.
            showingTutorial = false;
            if(musicOn)
            {
                resumeMusic();
            }
            tutorialView.setVisibility(View.GONE);
            continueText.callOnClick();
        } else if(viewId == ResourceIds.ViewIds.tvhelp) {
            playButton.setText(ResourceIds.StringIds.coutinue);
            viewPager.setCurrentItem(0, false);
            // Opening help pauses the game through the pause button, before showingTutorial is
            // set, since pauseGame skips the pause while the tutorial shows.
            pauseButton.callOnClick();
            // Set after the pause click so pauseGame is not blocked by its own tutorial check.
            showingTutorial = true;
            if(musicOn)
            {
                pauseMusic();
            }
            tutorialView.setVisibility(View.VISIBLE);
        }  else if(viewId == ResourceIds.ViewIds.tvnextgame) {
            // Stops the clock before handing over to the next game.
            if(timer != null)
            {
                timer.cancel();
            }
            paused = false;
            callback.onNextGame();
        }  else if(viewId == ResourceIds.ViewIds.ivmusic) {
            if(musicOn)
            {
                musicOn = false;
                musicButton.setImageResource(ResourceIds.DrawableIds.icon_sound_off);
                stopMusic();
            }
            else
            {
                musicOn = true;
                musicButton.setImageResource(ResourceIds.DrawableIds.icon_sound_on);
                playMusic();
            }
            MusicManager.getInstance().setMusicEnabled(musicOn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) {
            // Reported on every resume, not only the first.
            callback.onGameStart();
        }
        if (musicOn && !paused) {
            resumeMusic();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses an active game, so its clock stops while it cannot be seen.
        if (gameOver || paused) {
            return;
        }
        pauseGame();
    }

    /**
     * Host hooks; onGameFinished gets the score, an accuracy percentage with two decimals, and the
     * level capped at 1010.
     */
    public interface CalculatorCallback {
        void onGameStart();

        void onGameRestart();

        void onNextGame();

        void onGameFinished(int score, double accuracy, int level);
    }

}
