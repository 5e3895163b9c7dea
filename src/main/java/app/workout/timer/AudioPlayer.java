/*
 * Plays short sound files from the app's assets. It uses one MediaPlayer held by a singleton that
 * is created lazily. play rewinds and restarts the loaded file when the same name is requested
 * again. For a different name it stops and resets the player, then loads the new asset through
 * playAsset. playAsset opens the asset through MyApplication.instance and prepares it
 * synchronously before starting.
 */
package app.workout.timer;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.norbedex.fitbox.MyApplication;

import java.io.IOException;

public class AudioPlayer {

    public MediaPlayer player;
    public static AudioPlayer instance;

    /**
     * Name of the asset last loaded into player; play compares against it to choose between
     * rewinding and reloading.
     */
    public String currentPath = "";

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void play(String assetFileName) {
        if (player == null) {
            player = new MediaPlayer();
            currentPath = assetFileName;
            playAsset(assetFileName);
        } else {
            if (assetFileName.equals(currentPath)) {
                // Same file: seeking to 0 and starting again replays the already prepared clip
                // without reloading it.
                player.seekTo(0);
                player.start();
            } else {
                // Stop and reset return the MediaPlayer to its idle state, which it must be in
                // before setDataSource can be called again.
                player.stop();
                player.reset();
                currentPath = assetFileName;
                playAsset(assetFileName);
            }
        }
    }

    public final void playAsset(String assetFileName) {
        try {
            AssetFileDescriptor afd = MyApplication.instance.getAssets().openFd(assetFileName);
            // The offset and length are passed because openFd describes a region inside the
            // packaged application file, not a standalone file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer allows the caller to close the descriptor as soon as setDataSource
            // returns.
            afd.close();
            try {
                // prepare is synchronous, so start on the next lines runs only after the clip has
                // loaded.
                player.prepare();
                player.setVolume(1, 1);
                player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
