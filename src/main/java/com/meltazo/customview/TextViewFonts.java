package com.meltazo.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFonts extends TextView {
	/**
	 * Same as ButtonFonts: reads font/Arial.ttf from assets for every new view.
	 */
	public TextViewFonts(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Hard code our font in
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");  
		this.setTypeface(tf);
	}
}
