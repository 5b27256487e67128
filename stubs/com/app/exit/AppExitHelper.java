package com.app.exit;

import android.content.Context;

import brain.mind.logic.games.memory.training.event.app.FinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the app-exit SDK (not available here): exit() ends the app's remaining screens by
 * posting FinishEvent; the process is left to the system.
 */
public final class AppExitHelper {
    private static final AppExitHelper instance = new AppExitHelper();

    public static AppExitHelper get(Context context) {
        return instance;
    }

    public void exit() {
        EventBus.getDefault().post(new FinishEvent());
    }
}
