/*
 * Keeps the current colour as three channel ints and loads them into three sliders when the
 * dialog's views are created. After that it recomputes them from the sliders on every change and
 * repaints the swatch, and getColor combines them with Color.rgb.
 */
package com.valtaza.imgedit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SeekBar;

import flc.ast.R;

/**
 * A dialog that mixes a colour from red, green and blue sliders and shows it in its swatch; the caller
 * reads getColor() from its own click on the dialog's views.
 */
public class ColorPicker extends Dialog implements SeekBar.OnSeekBarChangeListener {
    private int red;
    private int green;
    private int blue;
    private SeekBar mRedBar;
    private SeekBar mGreenBar;
    private SeekBar mBlueBar;

    /**
     * Before onCreate runs, getColor returns the colour built from these arguments.
     */
    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_picker);
        mRedBar = findViewById(R.id.sb_red);
        mGreenBar = findViewById(R.id.sb_green);
        mBlueBar = findViewById(R.id.sb_blue);
        // Progress is set before the listener is attached, so these starting values do not trigger
        // onProgressChanged.
        mRedBar.setProgress(red);
        mGreenBar.setProgress(green);
        mBlueBar.setProgress(blue);
        mRedBar.setOnSeekBarChangeListener(this);
        mGreenBar.setOnSeekBarChangeListener(this);
        mBlueBar.setOnSeekBarChangeListener(this);
        // The swatch shows the starting colour before any slider moves.
        findViewById(R.id.tv_color).setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.rgb(red, green, blue);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three bars are read, not just the one that moved, so the fields match the sliders
        // whichever bar fired.
        red = mRedBar.getProgress();
        green = mGreenBar.getProgress();
        blue = mBlueBar.getProgress();
        findViewById(R.id.tv_color).setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
