/*
 * Drives the coin shop and the pay listeners on a game screen started through GameRun. Each
 * purchase first sets the order status the next SDKCore.pay reports, then checks the latest toast
 * and what the game side printed to stderr. A null status makes pay call onErrorResponse instead
 * of reporting a finished order. This lets every failure case be reached without a billing server.
 */
package com.tornevo.shenzhou.popapple.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import org.cocos2dx.plugin.MogoCreditsWall;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Buying coins: the C++ game calls showCreditsWallShop(row) on the plug-in it made with PopStar.
@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {

	private PopStar mGame;
	private MogoCreditsWall mShop;

	@Before
	public void startGame() {
		// Starting the game also runs the SDK init, which produces the PayInitListener log checked
		// below.
		mGame = new GameRun().game;
		mShop = new MogoCreditsWall(mGame);
	}

	/**
	 * pay clears the status after reading it, so it is set inside the captured action, right
	 * before showCreditsWallShop.
	 */
	private String buy(final String orderStatus, final int row) {
		return GameRun.gameSideOf(new Runnable() {
			@Override
			public void run() {
				SDKCore.setNextOrderStatus(orderStatus);
				mShop.showCreditsWallShop(row);
			}
		});
	}

	@Test
	public void paidOrderGivesTheGameItsCoins() {
		String gameSide = buy("00", 0);

		assertEquals("购买成功，获得900金币！", ShadowToast.getTextOfLatestToast());
		assertTrue(gameSide, gameSide.contains("game: got 900 coins from org/cocos2dx/plugin/MogoCreditsWall"));
	}

	@Test
	public void unfinishedOrUnpaidOrdersGiveNoCoins() {
		// Statuses 01 and 99 are finished orders that still give no coins, and each gets its own
		// toast.
		assertEquals("", buy("01", 3));
		assertEquals("购买2元解锁失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("", buy("99", 3));
		assertEquals("解锁失败！将会退款", ShadowToast.getTextOfLatestToast());
		// With no status, pay reports an error, and the toast still names row 1's amount, 300.
		assertEquals("", buy(null, 1));
		assertEquals("购买300金币失败！", ShadowToast.getTextOfLatestToast());
		// a row the table doesn't have
		assertEquals("", buy(null, 9));
		assertEquals("购买0金币失败！", ShadowToast.getTextOfLatestToast());
	}

	private void pay(String orderStatus, SDKCallbackListener listener) throws Exception {
		SDKCore.setNextOrderStatus(orderStatus);
		// Only order_amount and product_name are set, so the order's ATTACH_INFO comes out null.
		SDKCore.pay(mGame, new Intent().putExtra("order_amount", "2").putExtra("product_name", "解锁"), listener);
		// Lets anything the listener posted to the main looper run before the checks.
		GameRun.idle();
	}

	@Test
	public void payInitListenerLogsTradesAndToastsErrors() throws Exception {
		assertTrue(GameRun.logs("UCGameSdk").contains("pay ready (100) told to PayInitListener"));
		pay("00", new PayInitListener(mGame));
		// 2stub00 is PAY_MONEY 2, the pay type and ORDER_STATUS 00 run together in the first line
		// logged under the game's tag.
		String trade = GameRun.logs(mGame.logTag).get(0);
		assertTrue(trade, trade.contains("2stub00") && trade.endsWith("解锁"));
		pay(null, new PayInitListener(mGame));
		assertEquals("支付初始化失败!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payCallbackListenerToastsEachUnlockAnswer() throws Exception {
		PayCallbackListener unlock = new PayCallbackListener(mGame, PopStar.handler, mShop);
		pay("00", unlock);
		assertEquals("购买2元解锁成功！", ShadowToast.getTextOfLatestToast());
		pay("01", unlock);
		assertEquals("购买2元解锁失败！", ShadowToast.getTextOfLatestToast());
		pay("99", unlock);
		assertEquals("解锁失败！将会退款", ShadowToast.getTextOfLatestToast());
		pay(null, unlock);
		assertEquals("购买2元解锁 失败！", ShadowToast.getTextOfLatestToast());
	}
}
