/*
 * Draws a row of ten star slots joined by line segments and lights the first N of them, either at
 * once or with a pop-in animation for the stars between a current and a target count. The
 * constructor inflates the layout, looks up the thirty child views and sizes each star slot as a
 * square. refreshStars then shows the static state held in starCount. startAnimation sets that
 * static state, waits, and then animates one star at a time: each animateStar run, when it
 * finishes, lights the next line and starts the next star. The runs share animIndex and
 * totalStars, and the listener is told once the target or the tenth star is reached.
 */
package brain.mind.logic.games.memory.training.base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import brain.mind.logic.games.memory.training.base.ResourceIds;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;

public class StarViewForAnim extends FrameLayout {

    private Context mContext;
    /**
     * Receives onAnimFinished when a chained animation started by startAnimation ends; it may be
     * null, in which case the end passes silently.
     */
    private StarAnimListener animListener;
    //星星布局，共10个
    private View starLayout1;
    private View starLayout2;
    private View starLayout3;
    private View starLayout4;
    private View starLayout5;
    private View starLayout6;
    private View starLayout7;
    private View starLayout8;
    private View starLayout9;
    private View starLayout10;
    //星星，共10个
    private ImageView starImage1;
    private ImageView starImage2;
    private ImageView starImage3;
    private ImageView starImage4;
    private ImageView starImage5;
    private ImageView starImage6;
    private ImageView starImage7;
    private ImageView starImage8;
    private ImageView starImage9;
    private ImageView starImage10;
    //星星之前的连线,共10条
    private ImageView starLineImage1;
    private ImageView starLineImage2;
    private ImageView starLineImage3;
    private ImageView starLineImage4;
    private ImageView starLineImage5;
    private ImageView starLineImage6;
    private ImageView starLineImage7;
    private ImageView starLineImage8;
    private ImageView starLineImage9;
    private ImageView starLineImage10;
    //界面显示的最新数量
    private int starCount;
    //动画执行的数量
    private int totalStars;
    /**
     * 1-based number of the star being animated. startAnimation's runnable sets it to starCount +
     * 1, and each finished star advances it by one, so the end check in animateStar can compare it
     * against totalStars and 10.
     */
    private int animIndex;//星星动画执行的索引
    /**
     * Edge length in pixels of each square star slot, read from the starSize attribute with dp24
     * as the fallback and applied by setViewParams.
     */
    private int starSize;

    /**
     * The order of steps matters: the layout must be inflated before initViews can find the
     * children, and initViews must run before setViewParams reads each slot's params, or those
     * calls get null views.
     */
    public StarViewForAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(ResourceIds.LayoutIds.layout_star_view_for_anim, this);
        // When attrs is null this block is skipped and starSize keeps its field default of 0.
        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if reading the
            // dimension throws.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.StarView, 0, 0);
            try {
                // getDimensionPixelSize returns the attribute already converted to pixels; the
                // fallback comes from getDimensionPixelOffset, which truncates the dp value rather
                // than rounding it.
                starSize = a.getDimensionPixelSize(ResourceIds.StyleableAttrs.StarView_starSize, mContext.getResources().getDimensionPixelOffset(ResourceIds.DimenIds.dp24));
            } finally {
                a.recycle();
            }
        }
        initViews();
        // Each of the ten slots is made starSize by starSize.
        setViewParams(starLayout1);
        setViewParams(starLayout2);
        setViewParams(starLayout3);
        setViewParams(starLayout4);
        setViewParams(starLayout5);
        setViewParams(starLayout6);
        setViewParams(starLayout7);
        setViewParams(starLayout8);
        setViewParams(starLayout9);
        setViewParams(starLayout10);
    }

    /**
     * Binds the thirty children by id from the layout inflated in the constructor, so it must run
     * after inflation. Slot, star and line fields with the same number belong together everywhere
     * else in the class.
     */
    private void initViews() {
        starLayout1 = findViewById(ResourceIds.ViewIds.layout_star_1);
        starLayout2 = findViewById(ResourceIds.ViewIds.layout_star_2);
        starLayout3 = findViewById(ResourceIds.ViewIds.layout_star_3);
        starLayout4 = findViewById(ResourceIds.ViewIds.layout_star_4);
        starLayout5 = findViewById(ResourceIds.ViewIds.layout_star_5);
        starLayout6 = findViewById(ResourceIds.ViewIds.layout_star_6);
        starLayout7 = findViewById(ResourceIds.ViewIds.layout_star_7);
        starLayout8 = findViewById(ResourceIds.ViewIds.layout_star_8);
        starLayout9 = findViewById(ResourceIds.ViewIds.layout_star_9);
        starLayout10 = findViewById(ResourceIds.ViewIds.layout_star_10);

        starImage1 = findViewById(ResourceIds.ViewIds.iv_star_1);
        starImage2 = findViewById(ResourceIds.ViewIds.iv_star_2);
        starImage3 = findViewById(ResourceIds.ViewIds.iv_star_3);
        starImage4 = findViewById(ResourceIds.ViewIds.iv_star_4);
        starImage5 = findViewById(ResourceIds.ViewIds.iv_star_5);
        starImage6 = findViewById(ResourceIds.ViewIds.iv_star_6);
        starImage7 = findViewById(ResourceIds.ViewIds.iv_star_7);
        starImage8 = findViewById(ResourceIds.ViewIds.iv_star_8);
        starImage9 = findViewById(ResourceIds.ViewIds.iv_star_9);
        starImage10 = findViewById(ResourceIds.ViewIds.iv_star_10);

        starLineImage1 = findViewById(ResourceIds.ViewIds.iv_star_line_1);
        starLineImage2 = findViewById(ResourceIds.ViewIds.iv_star_line_2);
        starLineImage3 = findViewById(ResourceIds.ViewIds.iv_star_line_3);
        starLineImage4 = findViewById(ResourceIds.ViewIds.iv_star_line_4);
        starLineImage5 = findViewById(ResourceIds.ViewIds.iv_star_line_5);
        starLineImage6 = findViewById(ResourceIds.ViewIds.iv_star_line_6);
        starLineImage7 = findViewById(ResourceIds.ViewIds.iv_star_line_7);
        starLineImage8 = findViewById(ResourceIds.ViewIds.iv_star_line_8);
        starLineImage9 = findViewById(ResourceIds.ViewIds.iv_star_line_9);
        starLineImage10 = findViewById(ResourceIds.ViewIds.iv_star_line_10);
    }

    private void refreshStars() {
        // Hiding all ten first means that a lower count than before removes stars shown by an
        // earlier call.
        starImage1.setVisibility(GONE);
        starImage2.setVisibility(GONE);
        starImage3.setVisibility(GONE);
        starImage4.setVisibility(GONE);
        starImage5.setVisibility(GONE);
        starImage6.setVisibility(GONE);
        starImage7.setVisibility(GONE);
        starImage8.setVisibility(GONE);
        starImage9.setVisibility(GONE);
        starImage10.setVisibility(GONE);
        switch (starCount) {
            case 0:
                break;
            case 1:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                break;
            case 2:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                break;
            case 3:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                break;
            case 4:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                break;
            case 5:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                break;
            case 6:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                starImage6.setVisibility(View.VISIBLE);
                break;
            case 7:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                starImage6.setVisibility(View.VISIBLE);
                starImage7.setVisibility(View.VISIBLE);
                break;
            case 8:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage8.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                starImage6.setVisibility(View.VISIBLE);
                starImage7.setVisibility(View.VISIBLE);
                starImage8.setVisibility(View.VISIBLE);
                break;
            case 9:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage8.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage9.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                starImage6.setVisibility(View.VISIBLE);
                starImage7.setVisibility(View.VISIBLE);
                starImage8.setVisibility(View.VISIBLE);
                starImage9.setVisibility(View.VISIBLE);
                break;
            // Any count of 10 or more lands here and lights all ten.
            default:
                starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage8.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage9.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starLineImage10.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                starImage1.setVisibility(View.VISIBLE);
                starImage2.setVisibility(View.VISIBLE);
                starImage3.setVisibility(View.VISIBLE);
                starImage4.setVisibility(View.VISIBLE);
                starImage5.setVisibility(View.VISIBLE);
                starImage6.setVisibility(View.VISIBLE);
                starImage7.setVisibility(View.VISIBLE);
                starImage8.setVisibility(View.VISIBLE);
                starImage9.setVisibility(View.VISIBLE);
                starImage10.setVisibility(View.VISIBLE);
                break;
        }
    }

    //开始执行动画
    public final void startAnimation(int currentStarCount, int totalStars) {
        // currentStarCount stars are shown at once, and the ones after it, up to totalStars and at
        // most ten, are animated in order. Example: startAnimation(3, 6) shows stars 1 to 3, then
        // after the delay pops in star 4, then 5, then 6, and calls the listener once after star 6
        // ends.
        this.starCount = currentStarCount;
        // totalStars is stored for the end check in animateStar, where the chain stops once
        // animIndex reaches it.
        this.totalStars = totalStars;
        // Negative counts are raised to 0 so refreshStars takes case 0 rather than the default
        // branch, which lights all ten.
        if (starCount < 0) {
            starCount = 0;
        }
        refreshStars();
        // With all ten already lit, or no star above the current count, there is nothing to
        // animate. The listener is not called on this path.
        if (starCount >= 10 || starCount >= totalStars) return;
        // The first star starts 500 ms later through AsyncExecutor.postMainDelayed, so the static
        // state is on screen first. The runnable reads starCount when it runs, not when it is
        // posted, so a setStarNoAnim or a second startAnimation call within the delay changes
        // which star starts.
        AsyncExecutor.postMainDelayed(500L, new Runnable() {
            @Override
            public void run() {
                // The first star animated is starCount + 1.
                animIndex = starCount;
                animIndex += 1;
                // Each case lights the line of its number and pops in the star of the same number.
                // The remaining stars are started one by one from animateStar's end callback.
                switch (animIndex) {
                    case 1:
                        starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage1);
                        break;
                    case 2:
                        starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage2);
                        break;
                    case 3:
                        starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage3);
                        break;
                    case 4:
                        starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage4);
                        break;
                    case 5:
                        starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage5);
                        break;
                    case 6:
                        starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage6);
                        break;
                    case 7:
                        starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage7);
                        break;
                    case 8:
                        starLineImage8.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage8);
                        break;
                    case 9:
                        starLineImage9.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage9);
                        break;
                    case 10:
                        starLineImage10.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                        animateStar(starImage10);
                        break;
                }
            }
        });
    }

    /**
     * The listener field is read only when the last star of a chain ends, so a listener set
     * partway through an animation still receives that finish call.
     */
    public void setAnimListener(StarAnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Shows count stars with no animation. The count is not clamped here, and animIndex and
     * totalStars are left unchanged.
     */
    public void setStarNoAnim(int count) {
        this.starCount = count;
        refreshStars();
    }

    /**
     * Forces the view to a starSize square. Existing params are edited in place, so their subclass
     * type and margins are kept; only a view without params gets plain ViewGroup.LayoutParams.
     * setLayoutParams is called in both cases so the new size is laid out.
     */
    public void setViewParams(View view) {
        ViewGroup.LayoutParams starParams = view.getLayoutParams();
        if (starParams == null) {
            starParams = new ViewGroup.LayoutParams(starSize, starSize);
        } else {
            starParams.width = starParams.height = starSize;
        }
        view.setLayoutParams(starParams);
    }


    /**
     * Pops in one star by scaling it from 0 to 1.2 and back to 1 over 200 ms, then continues the
     * chain: the end callback starts the next star, so stars run strictly one after another and
     * each call covers a single step.
     */
    private void animateStar(final View view) {
        // Three keyframes produce an overshoot: halfway through, the scale is 1.2, and at 200 ms
        // it settles at 1.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.2f, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same value goes to both axes so the star scales uniformly.
                float value = (Float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Scale is set to 0 before the star is made visible. refreshStars left it GONE,
                // and this way it does not appear at a leftover scale before the first update.
                super.onAnimationStart(animation);
                view.setScaleX(0);
                view.setScaleY(0);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The chain continues while fewer than totalStars and fewer than ten stars are
                // lit. The cap of ten matches the ten views, so a totalStars above 10 stops at
                // star 10. Example with totalStars 6: after star 6 ends, animIndex is 6, the test
                // fails and the listener is called.
                if (animIndex < totalStars && animIndex < 10) {
                    animIndex += 1;
                    // These cases mirror those in startAnimation: the line and the star of the new
                    // number are lit, and that star's own animation carries the chain on.
                    switch (animIndex) {
                        case 1:
                            starLineImage1.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage1);
                            break;
                        case 2:
                            starLineImage2.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage2);
                            break;
                        case 3:
                            starLineImage3.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage3);
                            break;
                        case 4:
                            starLineImage4.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage4);
                            break;
                        case 5:
                            starLineImage5.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage5);
                            break;
                        case 6:
                            starLineImage6.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage6);
                            break;
                        case 7:
                            starLineImage7.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage7);
                            break;
                        case 8:
                            starLineImage8.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage8);
                            break;
                        case 9:
                            starLineImage9.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage9);
                            break;
                        case 10:
                            starLineImage10.setBackgroundResource(ResourceIds.DrawableIds.bg_ffff9d27_round_8dp);
                            animateStar(starImage10);
                            break;
                    }
                } else {
                    // Reached only on the last star of a chain, so onAnimFinished fires once for
                    // each startAnimation that animates at least one star.
                    if (null != animListener) {
                        animListener.onAnimFinished();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Callback for the end of an animated sequence. It is not invoked when startAnimation has
     * nothing to animate, nor by setStarNoAnim.
     */
    public interface StarAnimListener {
        void onAnimFinished();
    }
}
