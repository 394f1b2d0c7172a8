package com.meltazo.o2fr;

/**
 * The numbers from minValue to maxValue, one wheel item each.
 */
public class NumericWheelAdapter {

	private int minValue;
	private int maxValue;

	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	public String getItem(int index) {
		return String.valueOf(minValue + index);
	}
}
