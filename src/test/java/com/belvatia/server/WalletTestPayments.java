package com.belvatia.server;

import java.math.BigDecimal;

/**
 * Test-side only: stands for the payment provider confirming an order, or for an income reaching
 * a member's balance. Nothing in the app or the server stand-in can do either.
 */
public final class WalletTestPayments {

    private WalletTestPayments() {
    }

    /** The provider confirms the payment of an order (its id or its pay order id "pay-<id>"). */
    public static void confirmPayment(Store store, String orderId) {
        UserWalletApi api = UserWalletApi.of(store);
        synchronized (api) {
            api.order(orderId).status = "1";
        }
    }

    /** An income to the member's balance (type 3, a promotion income), as a bill. */
    public static void credit(Store store, String memberId, String amount, String title) {
        UserWalletApi api = UserWalletApi.of(store);
        synchronized (api) {
            api.bills.add(new UserWalletApi.Bill(api.newId(), memberId, "3", "1", new BigDecimal(amount), title,
                    UserWalletApi.now(), "", ""));
        }
    }
}
