package com.eldetra.eldetra.host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;

/**
 * The device's microphone and speaker, which Robolectric's MediaRecorder and MediaPlayer only
 * track: a recording is written when it stops, as 8 kHz 8-bit mono silence lasting from start to
 * stop on the device clock; a player given such a file (a path or a URL) knows its length from its
 * size. Tests that record name {@link Microphone} in their shadows and call {@link #speaker()}.
 */
public final class Audio {

    static final int BYTES_PER_SECOND = 8000;

    private Audio() {
    }

    /** Players learn the length of what they are given; a source that cannot be read fails to open. */
    public static void speaker() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                Field field = DataSource.class.getDeclaredField("dataSource");
                field.setAccessible(true);
                String path = (String) field.get(source);
                URL url = path.contains("://") ? new URL(path) : new File(path).toURI().toURL();
                long length = 0;
                try (InputStream in = url.openStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        length += n;
                    }
                }
                return new ShadowMediaPlayer.MediaInfo((int) (length * 1000 / BYTES_PER_SECOND), 0);
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** The microphone behind MediaRecorder. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {

        private long startedAt;

        @Override
        @Implementation
        protected void start() {
            super.start();
            startedAt = SystemClock.uptimeMillis();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            byte[] silence = new byte[(int) ((SystemClock.uptimeMillis() - startedAt) * BYTES_PER_SECOND / 1000)];
            Arrays.fill(silence, (byte) 0x80);
            File out = new File(getOutputPath());
            out.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(out)) {
                o.write(silence);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
