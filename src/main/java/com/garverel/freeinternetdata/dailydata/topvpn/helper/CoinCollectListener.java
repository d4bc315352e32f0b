package com.garverel.freeinternetdata.dailydata.topvpn.helper;

import android.content.DialogInterface;

import com.garverel.freeinternetdata.dailydata.topvpn.GameScreen;

/**
 * The win dialog's Collect button: adds the prize to the stored "coin", shows the new balance and
 * opens the tap gate again.
 */
public class CoinCollectListener implements DialogInterface.OnClickListener {
    private final GameScreen screen;
    private final int coin;

    public CoinCollectListener(GameScreen screen, int coin) {
        this.screen = screen;
        this.coin = coin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.prefs.putInt("coin", screen.prefs.getInt("coin") + coin);
        screen.refreshCoinLabel();
        screen.canTap = true;
    }
}
