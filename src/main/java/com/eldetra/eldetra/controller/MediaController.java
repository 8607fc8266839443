package com.eldetra.eldetra.controller;

import android.content.ContentValues;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.message.Message;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.apache.commons.lang3.time.DurationFormatUtils;

/**
 * Single shared player. The seek bar, button and duration view belong to the last item started,
 * and every callback updates those.
 */
public class MediaController implements MediaPlayer.OnCompletionListener,
        SeekBar.OnSeekBarChangeListener {

    private static MediaController INSTANCE = null;

    private String path;

    private MediaPlayer mMediaPlayer;
    private int pausedProgress;
    private ImageButton mBtnController;
    private SeekBar mSeekBar;
    private TextView durationTv;

    private MediaController() {
    }

    public static MediaController getInstance() {
        if (INSTANCE == null)
            INSTANCE = new MediaController();
        return INSTANCE;
    }

    public void playStream(String path, SeekBar seekBar, ImageButton controllerButton, TextView durationTv) {

        // Se estaba reproduciendo un stream pero se paró.
        if (this.path != null && this.path.equalsIgnoreCase(path)) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mBtnController.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // The position comes from the seek bar, which seekUpdation refreshes every 250 ms
                // while playing.
                pausedProgress = mSeekBar.getProgress();
            } else if (mMediaPlayer != null) {
                mMediaPlayer.seekTo(pausedProgress);
                mMediaPlayer.start();
                mBtnController.setImageResource(R.drawable.ic_pause_black_24dp);
                // seekUpdation reposts itself only while playing, so the polling loop has to be
                // restarted after every resume.
                seekBarRunnable.run();
            } else {
                try {
                    pausedProgress = 0;
                    prepareMediaPlayer(path, seekBar);
                    seekBarRunnable.run();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            pausedProgress = 0;
            // stopCurrentStream acts only on a player that is currently playing, and clears path,
            // so path is set after it. A paused player is released here.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                stopCurrentStream();
            } else if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            this.path = path;
            // The new button and duration view are stored before preparing, so completion and seek
            // callbacks update the newly started item.
            mBtnController = controllerButton;
            this.durationTv = durationTv;
            try {
                prepareMediaPlayer(path, seekBar);
                seekBarRunnable.run();
                mBtnController.setImageResource(R.drawable.ic_pause_black_24dp);
            } catch (Exception e) {
                Logger.e("Error playing recorded audio: " + e.toString());
            }
        }

    }

    private void prepareMediaPlayer(String path, SeekBar seekBar) throws IOException {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(this);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.setDataSource(path);
        // prepare() is synchronous, so this call waits on the calling thread until the source is
        // ready.
        mMediaPlayer.prepare();
        mMediaPlayer.seekTo(pausedProgress);
        mMediaPlayer.start();
        // Seek bar units are milliseconds, matching getDuration and seekTo. For example, a 90 s
        // clip gives a max of 90000.
        seekBar.setMax(mMediaPlayer.getDuration());
        // The previous item's seek bar no longer drives the player
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(null);
        }
        mSeekBar = seekBar;
        mSeekBar.setProgress(pausedProgress);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    public void stopCurrentStream() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pausedProgress = 0;
            this.path = null;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mBtnController.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            mSeekBar.setProgress(0);
        }
    }

    public void saveAudio(Message message) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(message.content);
                    InputStream input = url.openStream();
                    try {
                        //The sdcard directory e.g. '/sdcard' can be used directly, or
                        //more safely abstracted with getExternalStorageDirectory()
                        File storagePath = Environment.getExternalStorageDirectory();
                        // The file is named after the message id. An existing file with that name
                        // is truncated and overwritten.
                        OutputStream output = new FileOutputStream(storagePath + "/" + message.id + ".mp3");
                        Logger.d("Saving in: " + storagePath + "/" + message.id + ".mp3");

                        try {
                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            // read returns -1 only at end of stream. Data is copied in chunks of
                            // up to 1024 bytes.
                            while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
                                output.write(buffer, 0, bytesRead);
                            }
                        } catch (Exception ex) {
                            Logger.d("Audio cannot be saved!: " + ex.toString());
                        } finally {
                            output.flush();
                            output.close();
                        }
                    } catch (Exception ex) {
                        Logger.d("Audio cannot be saved!: " + ex.toString());
                    } finally {
                        input.close();
                    }
                } catch (Exception ex) {
                    Logger.d("Audio cannot be saved!: " + ex.toString());
                }
            }
        });
        t.start();

    }

    public void saveImage(Message message) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(message.content);
                    InputStream input = url.openStream();
                    try {
                        //The sdcard directory e.g. '/sdcard' can be used directly, or
                        //more safely abstracted with getExternalStorageDirectory()
                        File storagePath = Environment.getExternalStorageDirectory();
                        OutputStream output = new FileOutputStream(storagePath + "/" + message.id + ".png");
                        Logger.d("Saving in: " + storagePath + "/" + message.id + ".png");

                        try {
                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
                                output.write(buffer, 0, bytesRead);
                            }

                            // Registers the saved image in the public media store.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            values.put(MediaStore.MediaColumns.DATA, storagePath + "/" + message.id + ".png");
                            AppDelegate.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        } catch (Exception ex) {
                            Logger.d("Image cannot be saved!: " + ex.toString());
                        } finally {
                            output.flush();
                            output.close();
                        }
                    } catch (Exception ex) {
                        Logger.d("Image cannot be saved!: " + ex.toString());
                    } finally {
                        input.close();
                    }
                } catch (Exception ex) {
                    Logger.d("Image cannot be saved!: " + ex.toString());
                }
            }
        });
        t.start();
    }

    public void pauseCurrentStream() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * A no-argument Handler is bound to the looper of the thread that creates this controller.
     */
    private Handler mSeekHandler = new Handler();
    Runnable seekBarRunnable = new Runnable() {
        public void run() {
            seekUpdation();
        }
    };

    private void seekUpdation() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
            // Reposting continues only while playing. Pause, stop or completion end the loop at
            // its next run.
            mSeekHandler.postDelayed(seekBarRunnable, 250);

            // Without an hours token, formatDuration puts the whole length into minutes. For
            // example, 75000 ms gives "01:15" and 3900000 ms gives "65:00".
            durationTv.setText(DurationFormatUtils.formatDuration(mMediaPlayer.getCurrentPosition(), "mm:ss"));
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing path and releasing the player returns to the idle state. The next tap on the
        // same item then takes the prepare branch from zero.
        mSeekBar.setProgress(0);
        path = null;
        pausedProgress = 0;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mBtnController.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }


    public void durationPrePlay(String path, final TextView duration) {

        // Its own player, so the one playing and its row stay as they are
        MediaPlayer durationPlayer = new MediaPlayer();
        try {
            durationPlayer.setDataSource(path);
            // This player only reads the duration. It is never started and is released in
            // onPrepared.
            durationPlayer.prepareAsync();

            durationPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    duration.setText(DurationFormatUtils.formatDuration(mediaPlayer.getDuration(), "mm:ss"));
                    duration.invalidate();
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek the player. Updates from seekUpdation arrive with fromUser false
        // and leave playback alone.
        if (mMediaPlayer != null && fromUser) {
            mMediaPlayer.seekTo(progress);
        }
        seekBar.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaPlayer != null) {
            // Storing the drop position lets a later resume in playStream continue from where the
            // thumb was released.
            pausedProgress = seekBar.getProgress();
            mMediaPlayer.seekTo(pausedProgress);
            durationTv.setText(DurationFormatUtils.formatDuration(mMediaPlayer.getCurrentPosition(), "mm:ss"));
        }
    }

    public void resetMediaController() {
        path = "";
        // Clearing INSTANCE makes the next getInstance build a new controller with its own handler
        // and empty state.
        INSTANCE = null;
        pausedProgress = 0;
        // Releasing stops the sound as well
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
    }
}
