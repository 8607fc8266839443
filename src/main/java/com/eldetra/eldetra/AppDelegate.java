package com.eldetra.eldetra;

import android.app.Application;
import android.content.Intent;

import com.eldetra.eldetra.databaseold.DataContext;
import com.eldetra.eldetra.service.ChatsService;
import com.eldetra.eldetra.service.MessagesService;
import com.eldetra.eldetra.service.NotificationService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.utils.Foreground;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.IOException;

/**
 * The application. Prepares preferences, the old database context, Fresco and the foreground
 * tracker, and starts the chat, message and notification services, which nothing else starts.
 */
public class AppDelegate extends Application {

    private static AppDelegate instance;

    /**
     * Set by the chat, profile and photo screens while they are paused.
     */
    public static boolean isBackground;

    public interface OnDigitsValidationDone {
        void onDigitsValidationDone(boolean isDone);
    }

    public static AppDelegate getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        PreferenceSingleton.INSTANCE.startPreference(this);
        DataContext.putContext(this);

        // The pure-Java pipeline: the native image libraries are not used.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());

        Foreground.init(this);

        // The selfiemoji folder and its .nomedia file, which the selfiemoji downloads write into
        try {
            com.eldetra.eldetra.selfiemoji.utils.Utils.createSelfiemojiFolder(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        startService(new Intent(this, ChatsService.class));
        startService(new Intent(this, MessagesService.class));
        startService(new Intent(this, NotificationService.class));
    }
}
