/*
 * Holds six parallel arrays describing coin packs, where one index selects a pack's code, label,
 * price text and coin amount. Each getter returns null, or 0 for the amount, when the index is
 * outside 0..5; for example, getCoinValue(0) gives 900 and getCoinValue(6) gives 0.
 */
package com.tornevo.shenzhou.popapple.uc;

public class CoinTable {
	private String[] codes = { "006", "005", "004", "003", "002", "001" };
	private String[] coinLabels = { "900金币", "300金币", "120金币", "40金币", "15金币",
			"1金币" };
	private String[] priceTexts = { "25", "10", "5", "2", "1", "0.1" };

	private float[] prices = { 25, 10, 5, 2, 1, 0.1f };

	private int[] coinValues = {900, 300, 120, 40, 15, 1};// 游戏内得到的金币数量
	private int[] counts = { 1, 1, 1, 1, 1, 1 };

	public String getCode(int i) {
		return codes.length > i && i >= 0 ? codes[i] : null;
	}

	public String getPriceText(int i) {
		return priceTexts.length > i && i >= 0 ? priceTexts[i] : null;
	}

	public String getCoinLabel(int i) {
		return coinLabels.length > i && i >= 0 ? coinLabels[i] : null;
	}

	public int getCoinValue(int i) {
		return coinValues.length > i && i >= 0 ? coinValues[i] : 0;
	}
}
