/*
 * Runs a grid memory round: a short countdown, then a random set of cells in a square grid lights
 * up briefly and goes plain, and the player must tap every lit cell. The int `state` is the phase
 * code shared by the countdown chain, the adapter's binding and the click handler. Codes: 0 ready,
 * 1 showing, 2 hidden, 5 taps open, 3 after a correct tap, 4 after a wrong tap. `startWithMode`
 * sets level, difficulty and score and calls `startGame`. A cleared round raises the score and the
 * highlight count, or the difficulty; a wrong tap, or a cleared difficulty in mode 0, stores
 * records and reports the finish to the listener.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.memory.MemoryResources.DrawableResources;
import brain.mind.logic.games.memory.training.memory.MemoryResources.IdResources;
import brain.mind.logic.games.memory.training.memory.MemoryResources.LayoutResources;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.memory.memoryGrid.util.MemoryGridChangedEvent;
import brain.mind.logic.games.memory.training.memory.memoryGrid.model.DifficultyLevelInfo;

public class MemoryGridGameView extends FrameLayout {
    /**
     * Phase code read by the adapter and the click handler; every change is also reported through
     * `onStateChanged` when a listener is set.
     */
    public int state;
    /**
     * Side length of the square grid, so a round has `matrixWidth * matrixWidth` cells; it is
     * always recomputed from `difficulty` with `getMatrixWidth`.
     */
    int matrixWidth;
    /**
     * Number of cells lit per round; it grows by one after each cleared round and is never raised
     * above 30.
     */
    int colorGridCount;
    /**
     * Counts rounds at the current difficulty; `startWithMode` leaves it at 1 for the first round
     * and promotion resets it to 0 before the increment.
     */
    int roundIndex;
    int score;
    int level;
    int difficulty;
    /**
     * Only mode 0 loads saved progress at start and saves it when a difficulty is cleared.
     */
    int mode;
    Context context;
    private View readyView;
    private TextView countdownText;
    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    private SpacingItemDecoration spacingDecoration;
    private GridAdapter adapter;

    /**
     * The adapter holds this same list object, so `resetCells` refills what the adapter shows and
     * a notify call redraws it.
     */
    private ArrayList<GridCell> cells = new ArrayList<>();

    /**
     * Last tapped position; it is -1 until a tap, and only that cell gets the tick or cross icon.
     */
    private int clickedPosition = -1;
    private int correctCount;
    /**
     * Number shown on the ready screen; it starts at 3 and `countdownRunnable` lowers it once per
     * tick.
     */
    private int countdown = 3;

    public Handler handler;
    public Runnable countdownRunnable;

    MemoryGridGameListener listener;

    public MemoryGridGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutResources.layout_memory_grid_game_view, this);
        //获取组件控件
        readyView = findViewById(IdResources.layout_ready);
        countdownText = findViewById(IdResources.tv_countdown);
        recyclerView = findViewById(IdResources.recycler_view);
        //Grid格子
        layoutManager = new GridLayoutManager(context, 3);//格子行列
        recyclerView.setLayoutManager(layoutManager);
        spacingDecoration = new SpacingItemDecoration();
        recyclerView.addItemDecoration(spacingDecoration);
        adapter =new GridAdapter(cells);
        recyclerView.setAdapter(adapter);
        //倒计时
        handler = new Handler();
        // Each tick runs 500 ms after the last; from 3 it shows 2, then 1, and the next tick
        // begins the reveal, about 1.5 s after `startGame`. The reveal then steps on: 50 ms to
        // show the grid, 500 ms to light cells (state 1), 1000 ms to hide them (state 2), and 100
        // ms more to state 5.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdown == 1) {
                    AsyncExecutor.postMainDelayed(50L, new Runnable() {
                        @Override
                        public void run() {
                            readyView.setVisibility(GONE);
                            recyclerView.setVisibility(VISIBLE);
                            //随机生成n个彩色格子
                            AsyncExecutor.postMainDelayed(500L, new Runnable() {
                                @Override
                                public void run() {
                                    // Cells are drawn from a copy and each pick is removed from
                                    // it, so the same cell is never lit twice and at most the grid
                                    // size is lit even if `colorGridCount` is larger.
                                    List<GridCell> tempGCs = new ArrayList<>(cells);
                                    if (tempGCs.size() > 0) {
                                        int x = Math.min(tempGCs.size(), colorGridCount);
                                        for (int i = 0; i < x; i++) {
                                            int index = (new Random()).nextInt(tempGCs.size());
                                            // `position` equals the list index because
                                            // `resetCells` assigns it that way, so this marks the
                                            // chosen cell in the real list.
                                            cells.get(tempGCs.get(index).position).highlighted = true;
                                            tempGCs.remove(index);
                                        }
                                    }
                                    //显示彩色格子 状态：显示中
                                    state = 1;
                                    if (listener != null) {
                                        listener.onStateChanged(state);
                                    }
                                    // Rebinds every cell so case 1 paints the lit cells white.
                                    adapter.notifyDataSetChanged();
                                    //显示格子 状态：等待
                                    AsyncExecutor.postMainDelayed(1000L, new Runnable() {
                                        @Override
                                        public void run() {
                                            state = 2;
                                            if (listener != null) {
                                                listener.onStateChanged(state);
                                            }
                                            // In state 2 every cell binds to the plain background,
                                            // which hides the pattern.
                                            adapter.notifyDataSetChanged();
                                            AsyncExecutor.postMainDelayed(100L, new Runnable() {
                                                @Override
                                                public void run() {
                                                    // No adapter case handles 5, so nothing is redrawn;
                                                    // this state only opens the grid to taps, since the
                                                    // click handler rejects 0, 1, 2 and 4.
                                                    state = 5;
                                                    if (listener != null) {
                                                        listener.onStateChanged(state);
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    countdownText.setText(String.valueOf(--countdown));
                    handler.postDelayed(countdownRunnable, 500);
                }
            }
        };
    }

    /**
     * Maps difficulty to grid width: 0 gives 3, 1 to 4 give 4, and higher values use the
     * difficulty itself up to 10. For example 7 gives a 7×7 grid and 12 gives 10.
     */
    static int getMatrixWidth(int difficulty) {
        // Difficulty => MatrixWidth
        // 0 => 3
        // 1-4 => 4
        int matrixWidth = 3;
        if (difficulty != 0 && difficulty != 1 && difficulty != 2 &&
                difficulty != 3 && difficulty != 4) {
            matrixWidth = difficulty > 10 ? 10 : difficulty;
        } else if (difficulty != 0) {
            matrixWidth = 4;
        }
        return matrixWidth;
    }

    /**
     * Maps difficulty to the starting highlight count: 0 gives 2, 1 to 4 give difficulty + 1, and
     * higher values give half the difficulty rounded up, capped at 30. For example 7 and 8 both
     * give 4.
     */
    static int getColorGridCount(int difficulty) {
        int colorGridCount;
        if (difficulty == 0) {
            colorGridCount = 2;
        } else if (difficulty == 1 || difficulty == 2 ||
                difficulty == 3 || difficulty == 4) {
            colorGridCount = difficulty + 1;
        } else {
            colorGridCount = difficulty % 2 == 1 ? difficulty + 1 : difficulty;
            colorGridCount /= 2;
            if (colorGridCount > 30) {
                colorGridCount = 30;
            }
        }
        return colorGridCount;
    }

    /**
     * Uses the shorter side of the display, so the grid size does not change with orientation.
     */
    private int getScreenWidth() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * Sizes the grid from the shorter screen side, with a cell of 12/61 of it and a spacing of
     * 3/305. For a 1080 px side that is 212 and 10, and a 4-wide grid needs 4*212+10 = 858 px.
     */
    private void updateLayoutSize() {
        int layoutWidth = getScreenWidth();
        int spaceSize = getScreenWidth() * 3 / 305;
        int gridSize = getScreenWidth() * 12 / 61;

        // When the default sizes overflow, cells become 20 spacings each so the row fits exactly.
        // For a 6-wide grid on 1080 px: spacing 1080/121 = 8, cell 21600/121 = 178, width 6*178+8
        // = 1076.
        if (matrixWidth * gridSize + spaceSize > getScreenWidth()) {
            spaceSize = getScreenWidth() / (20 * matrixWidth + 1);
            gridSize = 20 * getScreenWidth() / (20 * matrixWidth + 1);
        }
        // The RecyclerView is narrowed to the grid's width when that is smaller than the screen
        // side; otherwise it keeps the full side.
        if (getScreenWidth() > matrixWidth * gridSize + spaceSize) {
            layoutWidth = matrixWidth * gridSize + spaceSize;
        }
        // Assumes the RecyclerView sits in a RelativeLayout; new params are built only when none
        // are set yet.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = layoutWidth;
        }
        recyclerView.setLayoutParams(layoutParams);
        // The new spacing is picked up on the next layout pass, which `startGame` triggers by
        // resetting the layout manager and notifying the adapter.
        spacingDecoration.spacing = spaceSize;
    }

    /**
     * Starts one round with the current difficulty fields. The countdown is posted first but first
     * runs 500 ms later, so the cells are rebuilt and resized synchronously before any tick reads
     * them.
     */
    public final void startGame() {
        if (listener != null) {
            listener.onProgressChanged(difficulty, matrixWidth, roundIndex);
        }
        state = 0; //准备状态
        if (listener != null) {
            listener.onStateChanged(state);
        }
        // Per-round tap state must be cleared here, or the previous round's count and last tap
        // would leak into the new grid.
        clickedPosition = -1;
        correctCount = 0;
        countdown = 3;

        countdownText.setText(String.valueOf(countdown));
        readyView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        handler.postDelayed(countdownRunnable, 500);

        resetCells();
        updateLayoutSize();
        // The span count must equal the grid width so every row holds exactly `matrixWidth` cells.
        layoutManager.setSpanCount(matrixWidth);//重置列数
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
    }

    /**
     * In mode 0 saved progress is read back, with `row` holding the level, `column` the difficulty
     * and `value` the score. Any other mode, or no saved data, starts at level 1, difficulty 0 and
     * score 0.
     */
    public final void startWithMode(int mode) {
        this.mode = mode;
        DifficultyLevelInfo levelInfo = null;
        if (this.mode == 0) {
            levelInfo = MemoryGridPrefs.getObject(context, "brain_pref_key_memory_grid_game_last_difficulty_level_info", DifficultyLevelInfo.class);
        }
        if (levelInfo == null) {
            level = 1;
            difficulty = 0;
            matrixWidth = getMatrixWidth(difficulty);
            colorGridCount = getColorGridCount(difficulty);
            score = 0;
        } else {
            level = levelInfo.row;
            difficulty = levelInfo.column;
            matrixWidth = getMatrixWidth(difficulty);
            colorGridCount = getColorGridCount(difficulty);
            score = levelInfo.value;
        }
        roundIndex = 0;
        MemoryGridPrefs.putLong(context,
                "brain_pref_key_memory_grid_game_last_play_time", System.currentTimeMillis());
        // The first round therefore reports `roundIndex` 1 through `onProgressChanged`.
        roundIndex++;
        startGame();
    }

    /**
     * Appends the current level and score to their stored history lists, creating each list when
     * none is stored. It then posts a `MemoryGridChangedEvent` and passes `result` to the
     * listener.
     */
    final void saveRecordsAndFinish(final int result) {
        List levelRecords = MemoryGridPrefs.getList(context,
                "brain_pref_key_memory_grid_game_all_level_records", Integer[].class);
        if (levelRecords == null) {
            levelRecords = new ArrayList<>();
        }
        levelRecords.add(Integer.valueOf(level));
        MemoryGridPrefs.putList(context,
                "brain_pref_key_memory_grid_game_all_level_records", levelRecords);
        List scoreRecords = MemoryGridPrefs.getList(context,
                "brain_pref_key_memory_grid_game_all_score_records", Integer[].class);
        if (scoreRecords == null) {
            scoreRecords = new ArrayList<>();
        }
        scoreRecords.add(Integer.valueOf(score));
        MemoryGridPrefs.putList(context,
                "brain_pref_key_memory_grid_game_all_score_records", scoreRecords);
        EventBus.getDefault().post(new MemoryGridChangedEvent());
        if (listener != null) {
            listener.onGameFinished(difficulty, mode, result);
        }
    }

    /**
     * Builds fresh cells with every flag false, so no highlight or reveal carries over between
     * rounds.
     */
    private void resetCells() {
        cells.clear();
        for (int i = 0; i < matrixWidth * matrixWidth; i++) {
            GridCell gridCell = new GridCell();
            gridCell.position = i;
            cells.add(gridCell);
        }
    }

    public int getCurrentMatrixWidth() {
        return matrixWidth;
    }

    public int getCurrentLevel() {
        return level;
    }

    public int getCurrentGameScore() {
        return score;
    }

    //内部类的定义，格子数据
    final class GridCell {
        //格子位置
        int position;
        //被选中：白色闪
        boolean selected;
        //表明用户已经点击了这个格子
        boolean revealed;
        //表明这个格子是必须选中的
        boolean highlighted;

        GridCell() {
        }
    }

    //内部类的定义，格子适配器
    final class GridAdapter extends RecyclerView.Adapter {
        /**
         * Same list object as the view's `cells`, not a copy.
         */
        private final List<GridCell> cells;

        GridAdapter(List<GridCell> cells) {
            this.cells = cells;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(LayoutResources.layout_memory_grid_game_view_item, parent, false);
            return new GridViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            // The tag carries the bound position to the click listener; rebinding refreshes it
            // when a holder is reused for another cell.
            gridViewHolder.rootView.setTag(position);
            GridCell gridCell = getItem(position);
            if (gridCell == null) {
                return;
            }
            //默认图标 GONE
            gridViewHolder.stateIcon.setVisibility(GONE);
            switch (state) {
                case 0:
                    //readyView
                    gridViewHolder.rootView.setBackgroundResource(DrawableResources.bg_4dffffff_round_8dp);
                    break;
                case 1:
                    //显示需要记住的彩色格子
                    if (gridCell.highlighted) {
                        gridViewHolder.rootView.setBackgroundResource(DrawableResources.bg_white_round_8dp);
                    } else {
                        gridViewHolder.rootView.setBackgroundResource(DrawableResources.bg_4dffffff_round_8dp);
                    }
                    break;
                case 2:
                    //gridView
                    gridViewHolder.rootView.setBackgroundResource(DrawableResources.bg_4dffffff_round_8dp);
                    break;
                // Correct taps rebind only the tapped cell, so the round-complete check runs in
                // that bind. Once `correctCount` reaches `colorGridCount`, it shows a tick and
                // advances 500 ms later.
                case 3:
                    //被选中：白色闪
                    gridViewHolder.rootView.setBackgroundResource(gridCell.selected ? DrawableResources.bg_white_round_8dp : DrawableResources.bg_4dffffff_round_8dp);
                    if ((position == clickedPosition)) {
                        if (correctCount >= colorGridCount) {
                            gridViewHolder.stateIcon.setVisibility(VISIBLE);
                            gridViewHolder.stateIcon.setImageResource(DrawableResources.ic_gou_bg_white);
                            //进行一个n毫秒的停顿
                            AsyncExecutor.postMainDelayed(500L, new Runnable() {
                                @Override
                                public void run() {
                                    //过关，进入下一轮
                                    score += matrixWidth * colorGridCount;
                                    level++;
                                    //判定是否升级
                                    if (roundIndex >= getMatrixWidth(difficulty)) {
                                        //升级
                                        difficulty += 1;
                                        matrixWidth = getMatrixWidth(difficulty);
                                        colorGridCount = getColorGridCount(difficulty);
                                        roundIndex = 0;

                                        // Mode 0 stores the new level, difficulty and score as
                                        // JSON under the key `startWithMode` reads. It then ends
                                        // with result 1 and returns before starting another round;
                                        // other modes go straight to the next difficulty.
                                        if (mode == 0) {
                                            DifficultyLevelInfo levelInfo = new DifficultyLevelInfo();
                                            levelInfo.row = level;
                                            levelInfo.column = difficulty;
                                            levelInfo.value = score;
                                            SharedPreferences.Editor editor = MemoryGridPrefs.getEditor(context);
                                            editor.putString("brain_pref_key_memory_grid_game_last_difficulty_level_info", new Gson().toJson(levelInfo));
                                            editor.commit();
                                            saveRecordsAndFinish(1);
                                            return;
                                        }
                                    } else {
                                        // Within a difficulty each cleared round lights one more
                                        // cell; at difficulty 1 the counts run 2, 3, 4 and 5.
                                        colorGridCount += 1;
                                        colorGridCount = Math.min(30, colorGridCount);
                                    }
                                    // After promotion this sets `roundIndex` back to 1 for the new
                                    // difficulty's first round.
                                    roundIndex ++;
                                    startGame();
                                }
                            });
                        }
                    }
                    break;
                // After a wrong tap, lit cells the player found stay white and missed lit cells
                // get the miss background. The wrong cell turns red with a cross, and 500 ms later
                // the game finishes with result 0.
                case 4:
                    //选中了不该选中的
                    gridViewHolder.rootView.setBackgroundResource(gridCell.highlighted ? gridCell.revealed ? DrawableResources.bg_white_round_8dp : DrawableResources.bg_no_click_when_wrong : DrawableResources.bg_4dffffff_round_8dp);
                    if ((position == clickedPosition)) {
                        gridViewHolder.rootView.setBackgroundResource(DrawableResources.bg_red_round_8dp);
                        gridViewHolder.stateIcon.setVisibility(VISIBLE);
                        gridViewHolder.stateIcon.setImageResource(DrawableResources.icon_cha);
                        //进行一个n毫秒的停顿
                        AsyncExecutor.postMainDelayed(500L, new Runnable() {
                            @Override
                            public void run() {
                                saveRecordsAndFinish(0);
                            }
                        });
                    }
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return cells != null ? cells.size() : 0;
        }

        final GridCell getItem(int position) {
            return cells != null ? cells.get(position) : null;
        }

        final class GridViewHolder extends RecyclerView.ViewHolder {
            //格子背景视图
            public View rootView;
            //对错图标
            public ImageView stateIcon;

            public GridViewHolder(View itemView) {
                super(itemView);
                rootView = itemView.findViewById(IdResources.root_view);
                stateIcon = itemView.findViewById(IdResources.iv_state);

                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps count only in states 3 and 5; they are ignored while the pattern is
                        // shown or hidden, after a wrong tap, and once every lit cell is found.
                        if (state == 0 || state == 1 || state == 2) {
                            return;
                        }
                        if (state == 4) {
                            return;
                        }
                        if (correctCount >= colorGridCount) {
                            return;
                        }
                        if (rootView.getTag() == null) {
                            return;
                        }
                        // The tag holds the position from the holder's latest bind.
                        int position = (int) rootView.getTag();
                        GridCell gridCell = getItem(position);
                        clickedPosition = position;
                        if (gridCell == null){
                            return;
                        }
                        // A revealed cell cannot be counted twice, so repeated taps on a found
                        // cell change nothing.
                        if (gridCell.revealed) {
                            return;
                        }
                        gridCell.revealed = true;
                        // The correct path rebinds just this cell, which paints it white and runs
                        // the completion check in case 3.
                        if (gridCell.highlighted) {
                            correctCount++;
                            state = 3;
                            if (listener != null) {
                                listener.onStateChanged(state);
                            }
                            gridCell.selected = true;
                            //更新标记
                            adapter.notifyItemChanged(position);
                        } else {
                            //状态改变
                            state = 4;
                            if (listener != null) {
                                listener.onStateChanged(state);
                            }
                            //全部更新一次
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    // RecyclerView 内容间距
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Set by `updateLayoutSize`; every side of every cell gets this inset, so the gap between
         * neighbours is twice the value.
         */
        int spacing;
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.right = spacing;
            outRect.left = spacing;
        }
    }

    //MemoryGridGameListener 监听view的各种状态
    public interface MemoryGridGameListener {
        /**
         * result is 1 when a difficulty was cleared in mode 0 and 0 after a wrong tap.
         */
        void onGameFinished(int difficulty, int mode, int result /* Status of game, 0 for failure 1 for success*/);

        /**
         * Called at the start of each round with the difficulty, grid width and 1-based round
         * number at that moment.
         */
        void onProgressChanged(int difficulty, int matrixWidth, int roundIndex);

        void onStateChanged(int state);
    }

    /**
     * The listener may be null; every callback site checks for that before calling.
     */
    public void setMemoryGridGameListener(MemoryGridGameListener listener) {
        this.listener = listener;
    }
}
