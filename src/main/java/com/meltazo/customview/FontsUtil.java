package com.meltazo.customview;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;

/**
 * Each method loads one Raleway face into its field, which stays null until that method is called;
 * Bold() fills typeFace. root is only stored.
 */
public class FontsUtil {

	AssetManager assets;
	View root;
	Typeface typeFace;
	Typeface typeFaceExtraBold;
	Typeface typeFaceReg;

	public FontsUtil(View root, AssetManager assets) {
		this.root = root;
		this.assets = assets;
	}

	public void ExtraBold() {
		typeFaceExtraBold = Typeface.createFromAsset(assets, "font/Raleway-ExtraBold.ttf");
	}

	public void Regular() {
		typeFaceReg = Typeface.createFromAsset(assets, "font/Raleway-Regular.ttf");
	}

	public void Bold() {
		typeFace = Typeface.createFromAsset(assets, "font/Raleway-Bold.ttf");
	}
}
