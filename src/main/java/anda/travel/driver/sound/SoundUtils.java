package anda.travel.driver.sound;

import anda.travel.driver.common.Application;

import android.media.MediaPlayer;
import android.support.annotation.RawRes;

/**
 * Plays the app's spoken prompts from res/raw.
 */
public class SoundUtils {

    private static final SoundUtils INSTANCE = new SoundUtils();

    public static SoundUtils getInstance() {
        return INSTANCE;
    }

    public void play(@RawRes int rawRes) {
        MediaPlayer player = MediaPlayer.create(Application.getContext(), rawRes);
        // create answers null when the sound cannot be opened; then nothing plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
