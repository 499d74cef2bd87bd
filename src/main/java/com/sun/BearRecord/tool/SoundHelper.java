/*
 * Plays a short sound by raw resource name and lets the finished player release itself. Names with
 * no matching resource are skipped silently.
 */
package com.sun.BearRecord.tool;

import android.content.Context;
import android.media.MediaPlayer;

// 打卡音效
public class SoundHelper {

    // soundName 为 raw 资源名（yinxiao02..yinxiao11），"wu" 没有对应资源，不播放
    public static void playSound(Context context, String soundName) {
        int resId = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
        // getIdentifier returns 0 when no raw resource has this name, which is the case for "wu".
        if (resId == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, resId);
        // MediaPlayer.create returns null when the player can't be prepared, so this also ends
        // quietly.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // No reference to the player is kept, so releasing it on completion is the only
                // cleanup it gets.
                mp.release();
            }
        });
        player.start();
    }
}
