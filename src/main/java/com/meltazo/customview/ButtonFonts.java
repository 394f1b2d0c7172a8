package com.meltazo.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonFonts extends Button {
	/**
	 * Loads font/Arial.ttf from assets on every inflation; the asset must exist.
	 */
	public ButtonFonts(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Hard code our font in
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		this.setTypeface(tf);
	}
}
