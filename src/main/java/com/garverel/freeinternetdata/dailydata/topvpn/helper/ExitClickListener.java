package com.garverel.freeinternetdata.dailydata.topvpn.helper;

import android.content.DialogInterface;

import com.garverel.freeinternetdata.dailydata.topvpn.GameScreen;

/**
 * The only button of the boxes-used-up dialog: closes the game screen.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    private final GameScreen screen;

    public ExitClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.finish();
    }
}
