/*
 * Plays looping background music picked at random from three bundled asset tracks, with an on/off
 * switch kept in private shared preferences that defaults to off. The single instance loads the
 * track descriptors once when it is built. play starts a random track, or resumes the paused one,
 * only while music is enabled; pause keeps the position and sets the paused flag that play checks;
 * stop releases the MediaPlayer so the next play begins a fresh random track.
 */
package brain.mind.logic.games.memory.training.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicManager {

    private MediaPlayer player;
    private List<AssetFileDescriptor> tracks = new ArrayList<>();
    /**
     * Field initialisers run in order, so context is read from GameSdk here, before assets uses it
     * below; GameSdk.init must already have run.
     */
    private Context context = GameSdk.getInstance().appContext;
    private boolean paused;
    private SharedPreferences prefs;
    private final AssetManager assets = context.getAssets();

    /**
     * Wraps the number into range with modulo, for example 4 with three tracks picks index 1; it
     * returns null when no track loaded.
     */
    private AssetFileDescriptor pickTrack(int random) {
        if (tracks == null || tracks.size() <= 0) {
            return null;
        }
        return tracks.get(random % tracks.size());
    }

    private MusicManager() {
        prefs = context.getSharedPreferences("GameMusicManager_android_music_share_file", Context.MODE_PRIVATE);
        loadTracks();
    }

    private static MusicManager instance;

    public static MusicManager getInstance() {
        synchronized (MusicManager.class) {
            if (instance == null) {
                instance = new MusicManager();
            }
            return instance;
        }
    }

    /**
     * Reuses an existing player after reset, or creates one on first use, then loads the chosen
     * descriptor's byte range, loops it and prepares synchronously before starting. Any exception
     * is swallowed, leaving the music silent.
     */
    private void playRandomTrack() {
        if (tracks == null || tracks.size() <= 0) {
            return;
        }
        int playIndex = new Random().nextInt(tracks.size());
        AssetFileDescriptor initFD = pickTrack(playIndex);
        if (initFD == null) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else {
                player.reset();
            }
            player.setDataSource(initFD.getFileDescriptor(), initFD.getStartOffset(), initFD.getLength());
            player.setLooping(true);
            player.prepare();
            player.start();
            paused = false;
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing once any track is loaded, so repeated calls keep the first list. Tracks are
     * opened in a fixed order; if one fails to open, the ones before it stay in the list.
     */
    public final void loadTracks() {
        if (tracks != null && tracks.size() > 0) {
            return;
        }
        try {
            if (tracks == null) {
                tracks = new ArrayList<AssetFileDescriptor>();
            } else {
                tracks.clear();
            }
            tracks.add(assets.openFd("m1.mp3"));
            tracks.add(assets.openFd("m2.mp3"));
            tracks.add(assets.openFd("m4_zip.mp3"));
        } catch (Exception e) {
        }
    }

    public final void setMusicEnabled(boolean enabled) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("GameMusicManager_android_music_share_file", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean("android_is_game_music_enable", enabled).apply();
    }

    /**
     * Order matters: a disabled setting or an already playing track ends the call first, then a
     * paused state resumes, and only otherwise a new random track starts.
     */
    public final void play() {
        if (!isMusicEnabled()) {
            return;
        }
        if (player != null && player.isPlaying()) {
            return;
        }
        if (paused) {
            if (player == null) {
                playRandomTrack();
            } else if (!player.isPlaying()) {
                // Seeking to the current position and starting resumes where pause left off
                // instead of restarting the track.
                player.seekTo(player.getCurrentPosition());
                player.start();
            }
            paused = false;
            return;
        }
        playRandomTrack();
    }

    public final void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /**
     * Releasing drops the player, so it is set to null and paused is cleared; the next play
     * therefore takes the new random track path.
     */
    public final void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            paused = false;
        }
    }

    public final boolean isMusicEnabled() {
        if (prefs == null) {
            prefs = context.getSharedPreferences("GameMusicManager_android_music_share_file", Context.MODE_PRIVATE);
        }
        // Music stays off until setMusicEnabled(true) has been stored.
        return prefs.getBoolean("android_is_game_music_enable", false);
    }

}
